/*
 * Binds the web screen's back button, title and ad container to its fields by id, and fails on any
 * missing view. reset sets those three fields back to null.
 */
package com.veltavio;

import android.view.View;

import butterknife.ButterKnife;

public class WebviewActivity$$ViewInjector<T extends WebviewActivity> implements ButterKnife.Injector<T> {
	public void inject(ButterKnife.Finder finder, T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.backButtonIV, "field 'mIvBack'");
		target.mIvBack = finder.castView(view, R.id.backButtonIV, "field 'mIvBack'");

		view = finder.findRequiredView(source, R.id.headerTitle, "field 'mTvTitle'");
		target.mTvTitle = finder.castView(view, R.id.headerTitle, "field 'mTvTitle'");

		view = finder.findRequiredView(source, R.id.adView, "field 'mLlAdView'");
		target.mLlAdView = finder.castView(view, R.id.adView, "field 'mLlAdView'");

	}

	/**
	 * Undoes inject, so the activity stops holding these views.
	 */
	public void reset(T target) {
		target.mIvBack = null;
		target.mTvTitle = null;
		target.mLlAdView = null;
	}
}
