package com.veltavio;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Binds the four injected fields by id. findRequiredView fails when the layout lacks one.
 */
public class TipsActivity$$ViewInjector<T extends TipsActivity> implements ButterKnife.Injector<T> {
	public void inject(ButterKnife.Finder finder, T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.backButtonIV, "field 'mIvBack'");
		target.mIvBack = (ImageView)finder.castView(view, R.id.backButtonIV, "field 'mIvBack'");

		view = (View) finder.findRequiredView(source, R.id.headerTitle, "field 'mTvTitle'");
		target.mTvTitle = (TextView)finder.castView(view, R.id.headerTitle, "field 'mTvTitle'");

		view = (View) finder.findRequiredView(source, R.id.tipsListview, "field 'mTipsListView'");
		target.mTipsListView = (ListView)finder.castView(view, R.id.tipsListview, "field 'mTipsListView'");

		view = (View) finder.findRequiredView(source, R.id.adView, "field 'mLlAdView'");
		target.mLlAdView = (LinearLayout)finder.castView(view, R.id.adView, "field 'mLlAdView'");

	}

	/**
	 * Clears exactly the fields set in inject.
	 */
	public void reset(T target) {
		target.mIvBack = null;
		target.mTvTitle = null;
		target.mTipsListView = null;
		target.mLlAdView = null;
	}
}
