/*
 * Lists lottery tips loaded from the Parse class LotteryTips, with a banner ad and an interstitial
 * ad shown on leaving. onCreate binds the views, starts the query when a network connection
 * exists, and begins loading the interstitial. getParseTips serialises the Parse results to JSON
 * with Gson and rebuilds each tip from its estimatedData object before handing the list to
 * AdapterTipsResult. onBackPressed returns to MainActivity, after the interstitial when one is
 * loaded. A static instance field exposes the current activity and is cleared in onDestroy.
 */
package com.veltavio;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.AnalyticsEvent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.moe.pushlibrary.MoEHelper;
import com.moe.pushlibrary.PayloadBuilder;
import com.moe.pushlibrary.models.InAppMessage;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.veltavio.Adapter.AdapterTipsResult;
import com.veltavio.Model.TicketPojo;
import com.veltavio.Model.TipsPojo;
import com.veltavio.helper.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TipsActivity extends BasedActivity {

    @InjectView(R.id.backButtonIV)
    ImageView mIvBack;
    @InjectView(R.id.headerTitle)
    TextView mTvTitle;
    @InjectView(R.id.adView)
    LinearLayout mLlAdView;
    @InjectView(R.id.tipsListview)
    ListView mTipsListView;
    private InterstitialAd mInterstitial;

    ProgressDialog dialog;
    private ArrayList<TipsPojo> arrTipsResult;
    /**
     * Holds the most recently constructed TipsActivity. The constructor sets it, getInstance
     * returns it, and onDestroy clears it when that same activity is destroyed.
     */
    private static TipsActivity instance;
    public TipsActivity() {
        instance = this;
    }
    /**
     * Returns the live activity if there is one. Otherwise it constructs a bare TipsActivity that
     * never went through onCreate, so its views and other fields are null.
     */
    public static synchronized TipsActivity getInstance() {
        if (instance == null) {
            instance = new TipsActivity();
        }
        return instance;
    }
    public String searchForScratchers;
    public String beginSearchParam = "com.appsmu.scratcher.";
    public TicketPojo curentPojo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tips);
        ButterKnife.inject(this);

        mIvBack.setVisibility(View.VISIBLE);
        // Adds the banner built by Utils.getAdView to the ad container.
        mLlAdView.addView(Utils.getAdView(this));
        mTvTitle.setText("Lottery Tips");

        arrTipsResult = new ArrayList<TipsPojo>();

        // Without a connection, neither the dialog nor the query starts, so the list stays empty.
        if (Utils.isConnectingToInternet(this)) {
            dialog = ProgressDialog.show(TipsActivity.this, null, getString(R.string.msg_please_wait));
            getParseTips();
        }

        // Create the interstitial.
        mInterstitial = new InterstitialAd(this);
        mInterstitial.setAdUnitId("YOUR_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID").build();
        // Loading starts here so the ad may be ready by the time back is pressed. onBackPressed
        // checks isLoaded before showing it.
        mInterstitial.loadAd(adRequest);

        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        // Unlike onResume and onPause, this uses analytics without a null check, so BasedActivity
        // must have set it before this screen opens.
        AnalyticsEvent amazonEvent = BasedActivity.analytics.getEventClient().createEvent("Tips Detail");
        BasedActivity.analytics.getEventClient().recordEvent(amazonEvent);
        PayloadBuilder builder = new PayloadBuilder();
        // Tags the push-library event with this package name as Location and "Scanner" as App.
        builder.putAttrString("Location", getPackageName()).putAttrString("App", "Scanner");
        MoEHelper.getInstance(this).trackEvent("Tips Detail", builder.build());
    }


    private void getParseTips() {
        // Clears the old results and detaches the adapter first, so a repeated call starts from an
        // empty list.
        arrTipsResult.clear();
        mTipsListView.setAdapter(null);

        ParseQuery<ParseObject> query = ParseQuery.getQuery("LotteryTips");
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> tips, ParseException e) {
                if (e == null) {
                    Log.d("score", "size: " + tips.size() + " scores");
                    Gson gson = new Gson();
                    // Each ParseObject is turned into JSON, and the tip fields are read back from
                    // its estimatedData object. Entries without estimatedData are skipped.
                    String tipsData = gson.toJson(tips);
                    try{

                        JSONArray arrJsonResponse= new JSONArray(tipsData);

                        for(int i=0;i<arrJsonResponse.length();i++){
                            JSONObject objJsonResponse = arrJsonResponse.getJSONObject(i);

                            if(objJsonResponse.has("estimatedData")){
                                JSONObject estimatedData =  objJsonResponse.getJSONObject("estimatedData");
                                TipsPojo pojo = new TipsPojo();
                                // A missing tip field becomes an empty string, so each TipsPojo
                                // gets all three fields set.
                                if(estimatedData.has("tipName")){
                                    pojo.setTipName(estimatedData.getString("tipName"));
                                }else pojo.setTipName("");

                                if(estimatedData.has("tipDescription")){
                                    pojo.setTipDescription(estimatedData.getString("tipDescription"));
                                    }else pojo.setTipDescription("");

                                if(estimatedData.has("tipVideo")){
                                    pojo.setTipVideo(estimatedData.getString("tipVideo"));
                                }else pojo.setTipVideo("");

                                arrTipsResult.add(pojo);
                            }
                        }
                        // The adapter is built only after the whole array has been read. A JSON
                        // error partway through skips this step and leaves the list without an
                        // adapter, although the earlier tips remain in arrTipsResult.
                        AdapterTipsResult adapter = new AdapterTipsResult(TipsActivity.this, R.layout.row_tips, arrTipsResult);
                        mTipsListView.setAdapter(adapter);
                    }catch (Exception ex) {
                        ex.printStackTrace();
                    }


                    // The wait dialog is dismissed on both success and failure. It is null when no
                    // query was started.
                    if(dialog!=null && dialog.isShowing()){
                        dialog.dismiss();
                    }
                } else {
                    if(dialog!=null && dialog.isShowing()){
                        dialog.dismiss();
                    }
                    Log.d("score", "Error: " + e.getMessage());
                }
            }
        });


    }

    public void onBackPressed(){
        // If the interstitial is ready, it is shown, and the listener then opens MainActivity when
        // the ad closes or fails. Otherwise the redirect happens at once.
        if(mInterstitial.isLoaded()) {
            mInterstitial.show();
            mInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();

                    Intent redirectToMain = new Intent(TipsActivity.this, MainActivity.class);
                    // CLEAR_TOP closes any activities above an existing MainActivity in the task
                    // instead of stacking a new one on top of them.
                    redirectToMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |   Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(redirectToMain);
                    finish();


                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);

                    Intent redirectToMain = new Intent(TipsActivity.this, MainActivity.class);
                    redirectToMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |   Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(redirectToMain);
                    finish();
                }
            });
        }
        else{
            Intent redirectToMain = new Intent(this, MainActivity.class);
            redirectToMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |   Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(redirectToMain);
            finish();

        }
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static field would otherwise keep this closed screen and its views.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (analytics != null) {
            analytics.getSessionClient().resumeSession();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (analytics != null) {
            analytics.getSessionClient().pauseSession();
            analytics.getEventClient().submitEvents();
        }
    }

    /**
     * None of these in-app message callbacks take any action here. The two that return a boolean
     * return false.
     */
    @Override
    public void onInAppShown(InAppMessage inAppMessage) {

    }

    @Override
    public boolean showInAppMessage(InAppMessage inAppMessage) {
        return false;
    }

    @Override
    public void onInAppClosed(InAppMessage inAppMessage) {

    }

    @Override
    public boolean onInAppClick(@Nullable String s, @Nullable Bundle bundle, @Nullable Uri uri) {
        return false;
    }
}
