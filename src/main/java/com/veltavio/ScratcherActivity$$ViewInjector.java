/*
 * Binds the scratcher screen's back button, header title, ticket list and banner container into
 * its fields, and nulls all four again on reset. Every lookup is required, so inject fails, naming
 * the quoted field, if the layout set before ButterKnife.inject lacks one of these ids or holds a
 * view of another type.
 */
package com.veltavio;

import android.view.View;

import butterknife.ButterKnife;

public class ScratcherActivity$$ViewInjector<T extends ScratcherActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.backButtonIV, "field 'mIvBack'");
        target.mIvBack = finder.castView(view, R.id.backButtonIV, "field 'mIvBack'");
        view = finder.findRequiredView(source, R.id.headerTitle, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.headerTitle, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.lvScratcher, "field 'mlvScratcher'");
        target.mlvScratcher = finder.castView(view, R.id.lvScratcher, "field 'mlvScratcher'");
        view = finder.findRequiredView(source, R.id.adView, "field 'mLlAdView'");
        target.mLlAdView = finder.castView(view, R.id.adView, "field 'mLlAdView'");
    }

    @Override
    public void reset(T target) {
        // Clearing the references releases the views of a layout the activity no longer shows.
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mlvScratcher = null;
        target.mLlAdView = null;
    }
}
