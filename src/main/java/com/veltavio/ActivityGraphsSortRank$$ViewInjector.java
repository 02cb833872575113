/*
 * Binds four views of ActivityGraphsSortRank by resource id: inject looks each id up in source
 * through the finder, casts it to the field's type and stores it on the target, and reset sets the
 * same four fields back to null.
 */
package com.veltavio;

import android.view.View;

import butterknife.ButterKnife;

public class ActivityGraphsSortRank$$ViewInjector<T extends ActivityGraphsSortRank> implements ButterKnife.Injector<T> {

	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The quoted field name is only used to describe this binding if the id is not found in
		// source or the cast fails.
		view = finder.findRequiredView(source, R.id.adView, "field 'mLlAdView'");
		target.mLlAdView = finder.castView(view, R.id.adView, "field 'mLlAdView'");
		view = finder.findRequiredView(source, R.id.backButtonIV, "field 'mIvBack'");
		target.mIvBack = finder.castView(view, R.id.backButtonIV, "field 'mIvBack'");
		view = finder.findRequiredView(source, R.id.headerTitle, "field 'headerTitle'");
		target.headerTitle = finder.castView(view, R.id.headerTitle, "field 'headerTitle'");
		view = finder.findRequiredView(source, R.id.mainScrollView, "field 'mainScrollView'");
		target.mainScrollView = finder.castView(view, R.id.mainScrollView, "field 'mainScrollView'");
	}

	@Override
	public void reset(T target) {
		target.mLlAdView = null;
		target.mIvBack = null;
		target.headerTitle = null;
		target.mainScrollView = null;
	}
}
