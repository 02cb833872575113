/*
 * Binds MainActivity's annotated view fields to views from its inflated layout and clears them
 * again. inject runs once per binding and pairs each layout id with one field: findRequiredView
 * looks the id up in source, and castView converts the found View to the field's declared type.
 * reset nulls the same fields that inject sets, so the activity keeps no view references after
 * unbinding. The id and field pairs must match the @InjectView annotations in MainActivity,
 * because the activity reads these fields directly.
 */
package com.veltavio;

import android.view.View;

import butterknife.ButterKnife;

/**
 * The type bound lets one injector serve MainActivity and any subclass of it, since the code only
 * touches fields that MainActivity declares.
 */
public class MainActivity$$ViewInjector<T extends MainActivity> implements ButterKnife.Injector<T> {
  /**
   * Runs the steps in a fixed order with no early exit, so the first missing id stops the binding
   * and leaves the later fields unset. The quoted text passed with each call names the field in
   * the error that findRequiredView raises when the id is absent from source.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each found view is only needed until it is cast
    // and stored.
    View view;
    // The bottom tab bar is bound first; MainActivity adds its tabs and a selection listener to it
    // in onCreate.
    view = finder.findRequiredView(source, R.id.bottomTabs, "field 'mBottomTab'");
    target.mBottomTab = finder.castView(view, R.id.bottomTabs, "field 'mBottomTab'");
    view = finder.findRequiredView(source, R.id.backButtonIV, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.backButtonIV, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.menurate, "field 'rate'");
    target.rate = finder.castView(view, R.id.menurate, "field 'rate'");
    view = finder.findRequiredView(source, R.id.location, "field 'location'");
    target.location = finder.castView(view, R.id.location, "field 'location'");
    view = finder.findRequiredView(source, R.id.headerTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.headerTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.lvTips, "field 'mlvTips'");
    target.mlvTips = finder.castView(view, R.id.lvTips, "field 'mlvTips'");
    view = finder.findRequiredView(source, R.id.llMainMenu, "field 'mLlMainMenu'");
    target.mLlMainMenu = finder.castView(view, R.id.llMainMenu, "field 'mLlMainMenu'");
    view = finder.findRequiredView(source, R.id.tvRate, "field 'mTvRate'");
    target.mTvRate = finder.castView(view, R.id.tvRate, "field 'mTvRate'");
    view = finder.findRequiredView(source, R.id.tvEmail, "field 'mTvEmail'");
    target.mTvEmail = finder.castView(view, R.id.tvEmail, "field 'mTvEmail'");
    view = finder.findRequiredView(source, R.id.tvSuggestion, "field 'mTvSuggestion'");
    target.mTvSuggestion = finder.castView(view, R.id.tvSuggestion, "field 'mTvSuggestion'");
    view = finder.findRequiredView(source, R.id.tvMoreApp, "field 'mTvMoreApp'");
    target.mTvMoreApp = finder.castView(view, R.id.tvMoreApp, "field 'mTvMoreApp'");
    view = finder.findRequiredView(source, R.id.tvVideo, "field 'mTvVideo'");
    target.mTvVideo = finder.castView(view, R.id.tvVideo, "field 'mTvVideo'");
    view = finder.findRequiredView(source, R.id.adView, "field 'mLlAdView'");
    target.mLlAdView = finder.castView(view, R.id.adView, "field 'mLlAdView'");
    view = finder.findRequiredView(source, R.id.lvLottryResult, "field 'mLvLotteryResult'");
    target.mLvLotteryResult = finder.castView(view, R.id.lvLottryResult, "field 'mLvLotteryResult'");
    view = finder.findRequiredView(source, R.id.lvScannerGames, "field 'mLvScannerGames'");
    target.mLvScannerGames = finder.castView(view, R.id.lvScannerGames, "field 'mLvScannerGames'");
    view = finder.findRequiredView(source, R.id.lvHotCold, "field 'lvHotCold'");
    target.lvHotCold = finder.castView(view, R.id.lvHotCold, "field 'lvHotCold'");
    view = finder.findRequiredView(source, R.id.lvFavorite, "field 'lvFavorite'");
    target.lvFavorite = finder.castView(view, R.id.lvFavorite, "field 'lvFavorite'");
    view = finder.findRequiredView(source, R.id.lvCharts, "field 'lvCharts'");
    target.lvCharts = finder.castView(view, R.id.lvCharts, "field 'lvCharts'");
    view = finder.findRequiredView(source, R.id.playOnline, "field 'playOnline'");
    target.playOnline = finder.castView(view, R.id.playOnline, "field 'playOnline'");
    view = finder.findRequiredView(source, R.id.tvTips, "field 'mTvTips'");
    target.mTvTips = finder.castView(view, R.id.tvTips, "field 'mTvTips'");
    view = finder.findRequiredView(source, R.id.lvScratchers, "field 'mLvScratchers'");
    target.mLvScratchers = finder.castView(view, R.id.lvScratchers, "field 'mLvScratchers'");
    view = finder.findRequiredView(source, R.id.loadingAnimation, "field 'loadingAnimation'");
    target.loadingAnimation = finder.castView(view, R.id.loadingAnimation, "field 'loadingAnimation'");
    // The loading indicator is bound last; MainActivity shows it while results load and hides it
    // once the Parse game configuration answers.
    view = finder.findRequiredView(source, R.id.avi, "field 'avi'");
    target.avi = finder.castView(view, R.id.avi, "field 'avi'");
  }

  /**
   * Sets to null each of the same 24 fields that inject assigns, one for one.
   */
  @Override public void reset(T target) {
    target.mBottomTab = null;
    target.mIvBack = null;
    target.refresh = null;
    target.rate = null;
    target.location = null;
    target.mTvTitle = null;
    target.mlvTips = null;
    target.mLlMainMenu = null;
    target.mTvRate = null;
    target.mTvEmail = null;
    target.mTvSuggestion = null;
    target.mTvMoreApp = null;
    target.mTvVideo = null;
    target.mLlAdView = null;
    target.mLvLotteryResult = null;
    target.mLvScannerGames = null;
    target.lvHotCold = null;
    target.lvFavorite = null;
    target.lvCharts = null;
    target.playOnline = null;
    target.mTvTips = null;
    target.mLvScratchers = null;
    target.loadingAnimation = null;
    target.avi = null;
  }
}
