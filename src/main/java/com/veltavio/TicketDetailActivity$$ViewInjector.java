package com.veltavio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class TicketDetailActivity$$ViewInjector<T extends TicketDetailActivity> implements ButterKnife.Injector<T> {
	public void inject(ButterKnife.Finder finder, T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.backButtonIV, "field 'mIvBack'");
		target.mIvBack = (ImageView)finder.castView(view, R.id.backButtonIV, "field 'mIvBack'");

		view = (View) finder.findRequiredView(source, R.id.headerTitle, "field 'mTvTitle'");
		target.mTvTitle = (TextView)finder.castView(view, R.id.headerTitle, "field 'mTvTitle'");

		view = (View) finder.findRequiredView(source, R.id.tvName, "field 'mTvName'");
		target.mTvName = (TextView)finder.castView(view, R.id.tvName, "field 'mTvName'");

		view = (View) finder.findRequiredView(source, R.id.tvAmount, "field 'mTvAmount'");
		target.mTvAmount = (TextView)finder.castView(view, R.id.tvAmount, "field 'mTvAmount'");

		view = (View) finder.findRequiredView(source, R.id.tvStart, "field 'mTvStart'");
		target.mTvStart = (TextView)finder.castView(view, R.id.tvStart, "field 'mTvStart'");

		view = (View) finder.findRequiredView(source, R.id.tvLeft, "field 'mTvLeft'");
		target.mTvLeft = (TextView)finder.castView(view, R.id.tvLeft, "field 'mTvLeft'");

		view = (View) finder.findRequiredView(source, R.id.tvPercentage, "field 'mTvPercentage'");
		target.mTvPercentage = (TextView)finder.castView(view, R.id.tvPercentage, "field 'mTvPercentage'");

		view = (View) finder.findRequiredView(source, R.id.imgvTicket, "field 'mImgvTicket'");
		target.mImgvTicket = (ImageView)finder.castView(view, R.id.imgvTicket, "field 'mImgvTicket'");

	}

	/**
	 * Nulls all eight bound fields, so this list must match the fields set in inject.
	 */
	public void reset(T target) {
		target.mIvBack = null;
		target.mTvTitle = null;
		target.mTvName = null;
		target.mTvAmount = null;
		target.mTvStart = null;
		target.mTvLeft = null;
		target.mTvPercentage = null;
		target.mImgvTicket = null;
	}
}
