package com.veltavio;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

public class MainActivity$$ViewInjector<T extends MainActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted field name if activity_main lacks the id. castView
    // throws if the view is not the declared field type.
    view = (View) finder.findRequiredView(source, R.id.bottomTabs, "field 'mBottomTab'");
    target.mBottomTab = (TabLayout) finder.castView(view, R.id.bottomTabs, "field 'mBottomTab'");
    view = (View) finder.findRequiredView(source, R.id.backButtonIV, "field 'mIvBack'");
    target.mIvBack = (ImageView) finder.castView(view, R.id.backButtonIV, "field 'mIvBack'");
    view = (View) finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = (ImageView) finder.castView(view, R.id.refresh, "field 'refresh'");
    view = (View) finder.findRequiredView(source, R.id.menurate, "field 'rate'");
    target.rate = (ImageView) finder.castView(view, R.id.menurate, "field 'rate'");
    view = (View) finder.findRequiredView(source, R.id.location, "field 'location'");
    target.location = (ImageView) finder.castView(view, R.id.location, "field 'location'");
    view = (View) finder.findRequiredView(source, R.id.headerTitle, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.headerTitle, "field 'mTvTitle'");
    view = (View) finder.findRequiredView(source, R.id.lvTips, "field 'mlvTips'");
    target.mlvTips = (ListView) finder.castView(view, R.id.lvTips, "field 'mlvTips'");
    view = (View) finder.findRequiredView(source, R.id.llMainMenu, "field 'mLlMainMenu'");
    target.mLlMainMenu = (LinearLayout) finder.castView(view, R.id.llMainMenu, "field 'mLlMainMenu'");
    view = (View) finder.findRequiredView(source, R.id.tvRate, "field 'mTvRate'");
    target.mTvRate = (LinearLayout) finder.castView(view, R.id.tvRate, "field 'mTvRate'");
    view = (View) finder.findRequiredView(source, R.id.tvEmail, "field 'mTvEmail'");
    target.mTvEmail = (LinearLayout) finder.castView(view, R.id.tvEmail, "field 'mTvEmail'");
    view = (View) finder.findRequiredView(source, R.id.tvSuggestion, "field 'mTvSuggestion'");
    target.mTvSuggestion = (LinearLayout) finder.castView(view, R.id.tvSuggestion, "field 'mTvSuggestion'");
    view = (View) finder.findRequiredView(source, R.id.tvMoreApp, "field 'mTvMoreApp'");
    target.mTvMoreApp = (LinearLayout) finder.castView(view, R.id.tvMoreApp, "field 'mTvMoreApp'");
    view = (View) finder.findRequiredView(source, R.id.tvVideo, "field 'mTvVideo'");
    target.mTvVideo = (LinearLayout) finder.castView(view, R.id.tvVideo, "field 'mTvVideo'");
    view = (View) finder.findRequiredView(source, R.id.adView, "field 'mLlAdView'");
    target.mLlAdView = (LinearLayout) finder.castView(view, R.id.adView, "field 'mLlAdView'");
    view = (View) finder.findRequiredView(source, R.id.lvLottryResult, "field 'mLvLotteryResult'");
    target.mLvLotteryResult = (ListView) finder.castView(view, R.id.lvLottryResult, "field 'mLvLotteryResult'");
    view = (View) finder.findRequiredView(source, R.id.lvScannerGames, "field 'mLvScannerGames'");
    target.mLvScannerGames = (ListView) finder.castView(view, R.id.lvScannerGames, "field 'mLvScannerGames'");
    view = (View) finder.findRequiredView(source, R.id.lvHotCold, "field 'lvHotCold'");
    target.lvHotCold = (ListView) finder.castView(view, R.id.lvHotCold, "field 'lvHotCold'");
    view = (View) finder.findRequiredView(source, R.id.lvFavorite, "field 'lvFavorite'");
    target.lvFavorite = (ListView) finder.castView(view, R.id.lvFavorite, "field 'lvFavorite'");
    view = (View) finder.findRequiredView(source, R.id.lvCharts, "field 'lvCharts'");
    target.lvCharts = (ListView) finder.castView(view, R.id.lvCharts, "field 'lvCharts'");
    view = (View) finder.findRequiredView(source, R.id.playOnline, "field 'playOnline'");
    target.playOnline = (LinearLayout) finder.castView(view, R.id.playOnline, "field 'playOnline'");
    view = (View) finder.findRequiredView(source, R.id.tvTips, "field 'mTvTips'");
    target.mTvTips = (LinearLayout) finder.castView(view, R.id.tvTips, "field 'mTvTips'");
    view = (View) finder.findRequiredView(source, R.id.lvScratchers, "field 'mLvScratchers'");
    target.mLvScratchers = (ListView) finder.castView(view, R.id.lvScratchers, "field 'mLvScratchers'");
    view = (View) finder.findRequiredView(source, R.id.loadingAnimation, "field 'loadingAnimation'");
    target.loadingAnimation = (RelativeLayout) finder.castView(view, R.id.loadingAnimation, "field 'loadingAnimation'");
    view = (View) finder.findRequiredView(source, R.id.avi, "field 'avi'");
    target.avi = (AVLoadingIndicatorView) finder.castView(view, R.id.avi, "field 'avi'");
  }

  /**
   * Clears every bound view field on the target. After this, any of those fields used in a
   * listener or callback is null.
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
