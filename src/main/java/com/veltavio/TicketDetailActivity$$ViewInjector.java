/*
 * Binds the eight views of the ticket detail screen to its fields and clears them again. inject
 * looks up each required view by id in the source, casts it to the field's type and assigns it.
 * reset sets the same fields back to null. The quoted strings name each field for the error
 * reporting of a failed lookup.
 */
package com.veltavio;

import android.view.View;

import butterknife.ButterKnife;

public class TicketDetailActivity$$ViewInjector<T extends TicketDetailActivity> implements ButterKnife.Injector<T> {
	/**
	 * Every lookup is required, so a layout missing any of these ids fails here instead of leaving
	 * a field null. Each pair writes a different field, so the order of the pairs does not matter.
	 */
	public void inject(ButterKnife.Finder finder, T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.backButtonIV, "field 'mIvBack'");
		target.mIvBack = finder.castView(view, R.id.backButtonIV, "field 'mIvBack'");

		view = finder.findRequiredView(source, R.id.headerTitle, "field 'mTvTitle'");
		target.mTvTitle = finder.castView(view, R.id.headerTitle, "field 'mTvTitle'");

		view = finder.findRequiredView(source, R.id.tvName, "field 'mTvName'");
		target.mTvName = finder.castView(view, R.id.tvName, "field 'mTvName'");

		view = finder.findRequiredView(source, R.id.tvAmount, "field 'mTvAmount'");
		target.mTvAmount = finder.castView(view, R.id.tvAmount, "field 'mTvAmount'");

		view = finder.findRequiredView(source, R.id.tvStart, "field 'mTvStart'");
		target.mTvStart = finder.castView(view, R.id.tvStart, "field 'mTvStart'");

		view = finder.findRequiredView(source, R.id.tvLeft, "field 'mTvLeft'");
		target.mTvLeft = finder.castView(view, R.id.tvLeft, "field 'mTvLeft'");

		view = finder.findRequiredView(source, R.id.tvPercentage, "field 'mTvPercentage'");
		target.mTvPercentage = finder.castView(view, R.id.tvPercentage, "field 'mTvPercentage'");

		view = finder.findRequiredView(source, R.id.imgvTicket, "field 'mImgvTicket'");
		target.mImgvTicket = finder.castView(view, R.id.imgvTicket, "field 'mImgvTicket'");

	}

	/**
	 * Clears every field that inject set, so the activity no longer holds these views after
	 * unbinding.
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
