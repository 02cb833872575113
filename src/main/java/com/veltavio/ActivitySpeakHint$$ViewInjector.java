/*
 * Binds the four view fields of ActivitySpeakHint to the views found by id in a source object, and
 * sets them back to null in reset. inject must run before the activity reads any of those fields.
 */
package com.veltavio;

import android.view.View;

import butterknife.ButterKnife;

public class ActivitySpeakHint$$ViewInjector<T extends ActivitySpeakHint>
	implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the target field, so the finder can report which field's view
    // was missing or had the wrong type.
    view = finder.findRequiredView(source, R.id.backButtonIV, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.backButtonIV, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.headerTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.headerTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.txtHintOne, "field 'mTxtHintOne'");
    target.mTxtHintOne = finder.castView(view, R.id.txtHintOne, "field 'mTxtHintOne'");
    view = finder.findRequiredView(source, R.id.llSpeakNumber, "field 'mLlSpeakNumber'");
    target.mLlSpeakNumber = finder.castView(view, R.id.llSpeakNumber, "field 'mLlSpeakNumber'");
  }

  @Override public void reset(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTxtHintOne = null;
    target.mLlSpeakNumber = null;
  }
}
