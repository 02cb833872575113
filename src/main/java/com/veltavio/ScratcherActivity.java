/*
 * Lists the scratcher tickets for the price chosen on the main screen, taking that choice from the
 * pojo held by MainActivity's singleton. onCreate builds a location key from the package name and,
 * only when a connection is reported, shows a progress dialog and starts an asynchronous Parse
 * query. The query's callback turns the results into TicketPojo rows, hands them to the list
 * adapter and dismisses the dialog. The header text, the query filter and every row title change
 * when the chosen cost contains "All". Back navigation returns to MainActivity, and the analytics
 * session is paused and resumed with the screen.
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
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.moe.pushlibrary.MoEHelper;
import com.moe.pushlibrary.PayloadBuilder;
import com.moe.pushlibrary.models.InAppMessage;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.veltavio.Adapter.AdapterScracherList;
import com.veltavio.Model.TicketPojo;
import com.veltavio.helper.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ScratcherActivity extends BasedActivity {
    /**
     * Overwritten by every constructor call; getInstance returns it or constructs one that has not
     * gone through onCreate.
     */
    private static ScratcherActivity instance;
    /**
     * Copied from MainActivity's pojo in onCreate; its ticket cost drives the title, the query
     * filter and the row titles.
     */
    public TicketPojo curentPojo;
    /**
     * Created in onCreate before the query starts, so the callback always has a list to append to.
     */
    private ArrayList<TicketPojo> arrTicket;
    /**
     * Built in onCreate as beginSearchParam plus the last two characters of the package name, for
     * example "com.example.appxy" gives "com.appsmu.scratcher.xy".
     */
    public String searchForScratchers;
    public String beginSearchParam = "com.appsmu.scratcher.";
    /**
     * Stays null when no connection is reported, which is why the callback checks for null before
     * dismissing.
     */
    ProgressDialog dialog;
    private InterstitialAd mInterstitial;

    @InjectView(R.id.backButtonIV)
    ImageView mIvBack;

    @InjectView(R.id.headerTitle)
    TextView mTvTitle;

    @InjectView(R.id.lvScratcher)
    ListView mlvScratcher;

    @InjectView(R.id.adView)
    LinearLayout mLlAdView;

    //Init current context
    public ScratcherActivity() {
        instance = this;
    }

    public static synchronized ScratcherActivity getInstance() {

        if (instance == null) {
            instance = new ScratcherActivity();
        }
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screacher);
        ButterKnife.inject(this);
        mIvBack.setVisibility(View.VISIBLE);
        // MainActivity's pojo must be set before this screen starts, since getTicketCost is called
        // on it straight away.
        curentPojo = MainActivity.getInstance().pojo;
        mLlAdView.addView(Utils.getAdView(this));
        // A cost such as "5" becomes the title "$5 Scratchers"; a cost containing "All" is shown
        // as it is.
        if (curentPojo.getTicketCost().contains("All")) {
            mTvTitle.setText("" + curentPojo.getTicketCost());
        } else {
            mTvTitle.setText("$" + curentPojo.getTicketCost() + " Scratchers");
        }
        arrTicket = new ArrayList<TicketPojo>();

        // substring(length - 2) needs a package name of at least two characters, or it throws.
        String endingParam = this.getPackageName();
        searchForScratchers = beginSearchParam +
                endingParam.substring(endingParam.length() - 2);
        // When offline no dialog is shown and no query runs, so the list stays without an adapter.
        if (Utils.isConnectingToInternet(this)) {
            dialog = ProgressDialog.show(this, null, getString(R.string.msg_please_wait));
            getParseTicket("");
        }
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        AnalyticsEvent amazonEvent;
        amazonEvent = analytics.getEventClient().createEvent("Scratcher List");
        analytics.getEventClient().recordEvent(amazonEvent);
        PayloadBuilder builder = new PayloadBuilder();
        builder.putAttrString("Location", getPackageName())
                .putAttrString("App", "Scanner");
        MoEHelper.getInstance(this).trackEvent("Scratcher List",
                builder.build());
    }

    /**
     * Queries the AllTickets class for rows whose location equals searchForScratchers and, unless
     * the cost contains "All", whose ticketCost equals the chosen cost. Results arrive later
     * through the callback, which does all the list and dialog work.
     */
    private void getParseTicket(String order) {

        ParseQuery<ParseObject> query = ParseQuery.getQuery("AllTickets");
        query.whereEqualTo("location", searchForScratchers);
        if (!(curentPojo.getTicketCost().contains("All"))) {
            query.whereEqualTo("ticketCost", curentPojo.getTicketCost());
        }
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> tickets, ParseException e) {
                // A null exception means the query succeeded; tickets may still be empty, which
                // gives an empty adapter.
                if (e == null) {
                    Log.d("score", "size: " + tickets.size() + " scores");
                    // The results are serialized with Gson and read back as JSON. Only entries
                    // that carry an estimatedData object become rows, and each ticket field is
                    // read from inside that object.
                    String data = new Gson().toJson(tickets);
                    try {
                        JSONArray arrJsonResponse = new JSONArray(data);
                        for (int i = 0; i < arrJsonResponse.length(); i++) {
                            JSONObject objJsonResponse = arrJsonResponse.getJSONObject(i);
                            if (objJsonResponse.has("estimatedData")) {
                                JSONObject estimatedData = objJsonResponse.getJSONObject("estimatedData");
                                TicketPojo pojo = new TicketPojo();
                                if (estimatedData.has("ticketName")) {
                                    pojo.setTicketName(estimatedData.getString("ticketName"));
                                } else {
                                    pojo.setTicketName("");
                                }
                                // With cost "5" and ticket name "Lucky" the title is "$5
                                // Scratchers - Lucky"; a missing name leaves "$5 Scratchers - ".
                                if (curentPojo.getTicketCost().contains("All")) {
                                    pojo.setTitleName(curentPojo.getTicketCost() + " - " + pojo.getTicketName());
                                } else {
                                    pojo.setTitleName("$" + curentPojo.getTicketCost() + " Scratchers - " + pojo.getTicketName());
                                }

                                // Missing fields default to empty strings, except topPrize and the
                                // prize figures, which stay unset.
                                if (estimatedData.has("ticketCost")) {
                                    pojo.setTicketCost(estimatedData.getString("ticketCost"));
                                } else {
                                    pojo.setTicketCost("");
                                }
                                if (estimatedData.has("ticketPicture")) {
                                    pojo.setTicketImage(estimatedData.getString("ticketPicture"));
                                } else {
                                    pojo.setTicketImage("");
                                }
                                if (estimatedData.has("odds")) {
                                    pojo.setOdds(estimatedData.getString("odds"));
                                } else {
                                    pojo.setOdds("");
                                }
                                if (estimatedData.has("topPrize")) {
                                    pojo.setTopPrize(estimatedData.getString("topPrize"));
                                }
                                if (estimatedData.has("prizeAmount")) {
                                    pojo.setPrizeAmount(estimatedData.getString("prizeAmount"));
                                }
                                if (estimatedData.has("prizesStart")) {
                                    pojo.setPrizesStart(estimatedData.getString("prizesStart"));
                                }
                                if (estimatedData.has("prizesLeft")) {
                                    pojo.setPrizesLeft(estimatedData.getString("prizesLeft"));
                                }
                                if (estimatedData.has("startDate")) {
                                    pojo.setStartDate(estimatedData.getString("startDate"));
                                } else {
                                    pojo.setStartDate("");
                                }
                                // Rows are appended to the list made in onCreate and it is not
                                // cleared here, so another query would add to the earlier rows.
                                arrTicket.add(pojo);
                            }
                        }
                        // The adapter is set once, after the loop. A JSON error thrown partway
                        // through jumps to the catch, so the rows read so far are never shown.
                        AdapterScracherList adapter = new AdapterScracherList(ScratcherActivity.this, R.layout.row_scratcher_list, arrTicket);
                        mlvScratcher.setAdapter(adapter);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    // Both branches dismiss the dialog; the isShowing check keeps an already
                    // closed dialog from being dismissed again.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                } else {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // On failure only the log records the error, and the list is left without an
                    // adapter.
                    Log.d("score", "Error: " + e.getMessage());
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The interstitial is never created in this screen, so it may be null
        if (mInterstitial != null && mInterstitial.isLoaded()) {
            mInterstitial.show();
            mInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Intent redirectToMain = new Intent(ScratcherActivity.this, MainActivity.class);
                    redirectToMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(redirectToMain);
                    finish();
                }

                @Override
                public void onAdFailedToLoad(int error) {
                    super.onAdFailedToLoad(error);
                    Intent redirectToMain = new Intent(ScratcherActivity.this, MainActivity.class);
                    redirectToMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(redirectToMain);
                    finish();
                }
            });
        } else {
            // Since mInterstitial is never assigned, this is the branch taken. It brings
            // MainActivity to the top, clears the activities above it and finishes this screen.
            Intent redirectToMain = new Intent(this, MainActivity.class);
            redirectToMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(redirectToMain);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the analytics session only when a client exists, mirroring the null check in
        // onPause.
        if (analytics != null)
            analytics.getSessionClient().resumeSession();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the session and submitting events whenever the screen leaves the foreground
        // sends this screen's events out.
        if (analytics != null) {
            analytics.getSessionClient().pauseSession();
            analytics.getEventClient().submitEvents();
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
}
