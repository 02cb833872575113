/*
 * Shows one lottery tip passed in through the launching intent and lets the user open its video in
 * another app, recording screen and watch events to two analytics clients. onCreate binds the
 * views through ButterKnife after setContentView, fills in the header, banner and tip text, and
 * starts loading an interstitial ad. Leaving the screen by the header back button or the system
 * back key goes through onBackPressed. That method shows the ad if it is ready, then reopens the
 * tips screen with the activities above it cleared. The static instance points at the most
 * recently constructed activity.
 */
package com.veltavio;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.AnalyticsEvent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.moe.pushlibrary.MoEHelper;
import com.moe.pushlibrary.PayloadBuilder;
import com.moe.pushlibrary.models.InAppMessage;
import com.veltavio.Model.TicketPojo;
import com.veltavio.helper.Utils;

public class ReadMoreActivity extends BasedActivity {
    private TextView strategyName;
    private TextView strategyDescription;
    private Button strategyVideo;
    /**
     * Created and loading in onCreate and read in onBackPressed without a null check, so back
     * handling expects onCreate to have run first.
     */
    private InterstitialAd mInterstitial;
    //Keep current context
    private static ReadMoreActivity instance;
    public TicketPojo pojo;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor sharedPreferencesEditor;

    /**
     * Filled by the generated injector during ButterKnife.inject and null before that call.
     */
    @InjectView(R.id.backButtonIV)
    ImageView mIvBack;
    @InjectView(R.id.headerTitle)
    TextView mTvTitle;

    @InjectView(R.id.adView)
    LinearLayout mLlAdView;

    //Init current context
    public ReadMoreActivity() {
        // Every construction overwrites the shared static reference, including the one Android
        // makes when it launches this screen.
        instance = this;
    }

    /**
     * Returns the last constructed activity; only when none exists does it construct one directly,
     * and that object has not gone through onCreate.
     */
    public static synchronized ReadMoreActivity getInstance() {

        if (instance == null) {
            instance = new ReadMoreActivity();
        }
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.row_tips_read_more);
        // Must follow setContentView so the required lookups find backButtonIV, headerTitle and
        // adView in the inflated layout.
        ButterKnife.inject(this);
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mTvTitle.setText("Lottery Tips");
        mLlAdView.addView(Utils.getAdView(this));
        strategyName = (TextView) findViewById(R.id.tvName);
        strategyDescription = (TextView) findViewById(R.id.tvDescription);
        strategyVideo = (Button) findViewById(R.id.btWatch);
        // Kept final so the watch handler can read the tipVideo extra when the button is clicked
        // rather than now.
        final Intent strategyIntent = getIntent();
        strategyName.setText(strategyIntent.getStringExtra("tipName"));
        strategyDescription.setText(strategyIntent.getStringExtra("tipDescription"));
        strategyVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The watch event is recorded to both analytics clients before the video is
                // launched, so it is logged even when no app can open the link.
                AnalyticsEvent amazonEvent;
                amazonEvent = analytics.getEventClient().createEvent("Tip Watch");
                analytics.getEventClient().recordEvent(amazonEvent);
                PayloadBuilder builder = new PayloadBuilder();
                builder.putAttrString("Location", getPackageName())
                        .putAttrString("App", "Scanner");
                MoEHelper.getInstance(ReadMoreActivity.this).trackEvent("Tip Watch",
                        builder.build());
                // ACTION_VIEW with the tipVideo URI lets the system choose any app registered for
                // that link. If none matches, startActivity throws ActivityNotFoundException,
                // which is caught to show a toast instead of crashing.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(strategyIntent.getStringExtra("tipVideo")));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException a) {
                    Toast.makeText(ReadMoreActivity.this, "Sorry! No app can play this video", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // loadAd runs asynchronously, so the interstitial starts loading now and may be ready by
        // the time the user goes back; requests from the listed test devices receive test ads.
        mInterstitial = new InterstitialAd(this);
        mInterstitial.setAdUnitId("YOUR_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID_1")
                .addTestDevice("YOUR_TEST_DEVICE_ID_2")
                .build();
        mInterstitial.loadAd(adRequest);

        // Recorded on every onCreate, including recreation after a configuration change, so one
        // visit can log more than once.
        AnalyticsEvent amazonEvent;
        amazonEvent = analytics.getEventClient().createEvent("Tip Read More")
                .withAttribute("Location", getPackageName())
                .withAttribute("App", "Scanner");
        analytics.getEventClient().recordEvent(amazonEvent);
        PayloadBuilder builder = new PayloadBuilder();
        builder.putAttrString("Location", getPackageName())
                .putAttrString("App", "Scanner");

        MoEHelper.getInstance(this).trackEvent("Tip More Read",
                builder.build());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the session and submitting the queued events here sends this screen's recorded
        // events each time it leaves the foreground.
        if (analytics != null) {
            // Pause the session:
            analytics.getSessionClient().pauseSession();
            // Submit all the events for this session that have been recorded.
            analytics.getEventClient().submitEvents();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (analytics != null) {
            // Resume the session
            analytics.getSessionClient().resumeSession();
        }
    }

    /**
     * The in-app message hooks do nothing, and both boolean hooks return false.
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
    public boolean onInAppClick(@Nullable String screenName, @Nullable Bundle keyValuePairs, @Nullable Uri redirectionUrl) {
        return false;
    }

    @Override
    public void onBackPressed() {
        // A loaded ad is shown and navigation waits for one of the listener callbacks; without a
        // loaded ad the else branch navigates at once. Both listener callbacks and the else branch
        // end the same way.
        if (mInterstitial.isLoaded()) {
            mInterstitial.show();
            mInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Intent redirectToTips = new Intent(ReadMoreActivity.this, TipsActivity.class);
                    // CLEAR_TOP removes any activities above an existing TipsActivity in the task,
                    // and finish closes this screen, so back from the tips screen does not return
                    // here.
                    redirectToTips.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(redirectToTips);
                    finish();
                }

                @Override
                public void onAdFailedToLoad(int error) {
                    super.onAdFailedToLoad(error);
                    Intent redirectToTips = new Intent(ReadMoreActivity.this, TipsActivity.class);
                    redirectToTips.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(redirectToTips);
                    finish();
                }
            });
        } else {
            Intent redirectToTips = new Intent(this, TipsActivity.class);
            redirectToTips.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(redirectToTips);
            finish();
        }
    }
}
