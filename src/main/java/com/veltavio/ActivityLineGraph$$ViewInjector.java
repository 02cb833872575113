/*
 * Binds the three annotated view fields of the line graph activity to views found in the given
 * source by resource id, and sets them back to null on reset.
 */
package com.veltavio;

import android.view.View;

import butterknife.ButterKnife;

public class ActivityLineGraph$$ViewInjector<T extends com.veltavio.ActivityLineGraph> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so the quoted field name is reported when the id is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.backButtonIV, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.backButtonIV, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.headerTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.headerTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.chart, "field 'mChart'");
    target.mChart = finder.castView(view, R.id.chart, "field 'mChart'");
  }

  /**
   * Clears the same three fields so the activity no longer holds its views.
   */
  @Override public void reset(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mChart = null;
  }
}
