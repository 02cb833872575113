/*
 * Binds the tips screen's back button, title, tips list and ad container to its fields by id, and
 * fails if any of them is missing from the layout. reset sets the same four fields back to null.
 */
package com.veltavio;

import android.view.View;

import butterknife.ButterKnife;

public class TipsActivity$$ViewInjector<T extends TipsActivity> implements ButterKnife.Injector<T> {
	public void inject(ButterKnife.Finder finder, T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.backButtonIV, "field 'mIvBack'");
		target.mIvBack = finder.castView(view, R.id.backButtonIV, "field 'mIvBack'");

		view = finder.findRequiredView(source, R.id.headerTitle, "field 'mTvTitle'");
		target.mTvTitle = finder.castView(view, R.id.headerTitle, "field 'mTvTitle'");

		view = finder.findRequiredView(source, R.id.tipsListview, "field 'mTipsListView'");
		target.mTipsListView = finder.castView(view, R.id.tipsListview, "field 'mTipsListView'");

		view = finder.findRequiredView(source, R.id.adView, "field 'mLlAdView'");
		target.mLlAdView = finder.castView(view, R.id.adView, "field 'mLlAdView'");

	}

	/**
	 * Undoes inject, so the activity stops holding these views.
	 */
	public void reset(T target) {
		target.mIvBack = null;
		target.mTvTitle = null;
		target.mTipsListView = null;
		target.mLlAdView = null;
	}
}
