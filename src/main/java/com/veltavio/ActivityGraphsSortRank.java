/*
 * Shows hit and rank charts for one game, downloaded as XML from the strategies host. onCreate
 * binds views, starts loading an interstitial ad and launches two AsyncTasks with the same URL,
 * which is built from the game_id and draws extras. The first task shows a progress dialog and
 * plots the sort_by_numbers section; the second plots the sort_by_rank section. Both tasks write
 * the shared doc and sortByNodes fields in doInBackground, then read sortByNodes and the shared
 * lists on the UI thread in onPostExecute. The back key, the toolbar home item and the back icon
 * all lead to onBackPressed, which returns to the draw chooser.
 */
package com.veltavio;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.AnalyticsEvent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.LegendRenderer;
import com.jjoe64.graphview.series.BarGraphSeries;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;
import com.moe.pushlibrary.InAppManager.InAppMessageListener;
import com.moe.pushlibrary.models.InAppMessage;
import com.veltavio.helper.ServerConnection;
import com.veltavio.helper.Utils;

import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class ActivityGraphsSortRank extends BasedActivity implements View.OnClickListener, InAppMessageListener {

    public int month, day, year;
    /**
     * These are parallel lists of text values read from the XML. numbersList, numberHitList and
     * numberRankList are filled from sort_by_numbers, ballHitList and rankList from sort_by_rank,
     * and both tasks append to numbersList. Index i in one list matches index i in the others only
     * while every row supplies all three tags.
     */
    public List<String> numberHitList, numberRankList, ballHitList, rankList, numbersList;
    public TabLayout mBottomTab;
    public Activity activity;
    /**
     * chartGraph1, rankByNumberGraph and chartGraph3 are drawn by DownloadPrimaryChartData;
     * chartGraph4, chartGraph5 and hitAndRankBarGraph are drawn by DownloadSortByRank.
     */
    public GraphView chartGraph1, rankByNumberGraph, chartGraph3, chartGraph4, chartGraph5, hitAndRankBarGraph;
    public LineGraphSeries<DataPoint> series;
    public TextView gameText;
    public SharedPreferences.Editor editor;
    public Calendar c;
    public String gameId;
    /**
     * Created in DownloadPrimaryChartData.onPreExecute and dismissed when that task finishes, or
     * in onDestroy if it is still showing.
     */
    ProgressDialog pDialog;
    SharedPreferences prefs;
    /**
     * doc and sortByNodes are written in each task's doInBackground and read in its onPostExecute;
     * sortByNodes holds the children of the document's first child node.
     */
    public Document doc;
    private NodeList sortByNodes;
    @InjectView(R.id.adView)
    LinearLayout mLlAdView;
    @InjectView(R.id.backButtonIV)
    ImageView mIvBack;
    @InjectView(R.id.headerTitle)
    TextView headerTitle;
    @InjectView(R.id.mainScrollView)
    ScrollView mainScrollView;
    private InterstitialAd mInterstitial;
    /**
     * The number of draws comes from the launching intent and is sent as the draws query
     * parameter.
     */
    public String  draws;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart_sort_by_rank);
        // Injection must come after setContentView so the four @InjectView fields can be found;
        // every later use of mIvBack, headerTitle, mainScrollView and mLlAdView depends on it.
        ButterKnife.inject(this);
        mIvBack.setOnClickListener(this);
        // This listener replaces the one set just above; both routes end in onBackPressed.
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        headerTitle.setText("Graph By Rank");

        // gameId is used in the download URL and is passed back to the draw chooser in
        // onBackPressed.
        gameId = getIntent().getStringExtra("game_id");
        mBottomTab = (TabLayout) findViewById(R.id.bottomTabs);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = prefs.edit();

        numberHitList = new ArrayList<String>();
        rankList = new ArrayList<String>();

        ballHitList = new ArrayList<String>();
        numbersList = new ArrayList<String>();
        numberRankList = new ArrayList<String>();

        chartGraph1 = (GraphView) findViewById(R.id.graph);
        rankByNumberGraph = (GraphView) findViewById(R.id.graph2);
        chartGraph3 = (GraphView) findViewById(R.id.graph3);
        chartGraph4 = (GraphView) findViewById(R.id.graph4);
        chartGraph5 = (GraphView) findViewById(R.id.graph5);

        mLlAdView.addView(Utils.getAdView(this));

        // The interstitial starts loading now so that onBackPressed can show it if loading has
        // finished by then.
        mInterstitial = new InterstitialAd(this);
        mInterstitial.setAdUnitId("YOUR_AD_UNIT_ID");
        mInterstitial.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());

        hitAndRankBarGraph = (GraphView) findViewById(R.id.hitAndRankBarGraph);

        // Amazon Analytics Code...
        AnalyticsEvent chartEvent = analytics.getEventClient().createEvent("Chart");
        analytics.getEventClient().recordEvent(chartEvent);


            prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            editor = prefs.edit();
                gameId = getIntent().getStringExtra("game_id");
                draws=getIntent().getStringExtra("draws");
                // Both tasks fetch the same URL, built from gameId, a fixed src of 1 and draws;
                // each then reads a different section of the returned XML.
                new DownloadPrimaryChartData()
                        .execute(ServerConnection.STRATEGIES_HOST + "/script/xml_freq_chart?passcode=" +
                                "YOUR_PASSCODE" +
                                "&game=" + gameId + "&src=" + "1" + "&draws="+ draws);
                new DownloadSortByRank()
                        .execute(ServerConnection.STRATEGIES_HOST + "/script/xml_freq_chart?passcode=" +
                                "YOUR_PASSCODE" +
                                "&game=" + gameId + "&src=" + "1" + "&draws="+ draws);

        // A second analytics event, separate from the Chart event above, is recorded for this
        // screen.
        AnalyticsEvent amazonEvent = BasedActivity.analytics.getEventClient().createEvent("Graph - Rank");
        BasedActivity.analytics.getEventClient().recordEvent(amazonEvent);
    }


    /**
     * The in-app message callbacks do nothing; showInAppMessage and onInAppClick return false for
     * every message.
     */
    @Override
    public void onInAppShown(final InAppMessage message) {
    }

    @Override
    public boolean showInAppMessage(final InAppMessage message) {
        return false;
    }

    @Override
    public void onInAppClosed(final InAppMessage message) {
    }

    @Override
    public boolean onInAppClick(@Nullable String screenName, @Nullable Bundle extras, @Nullable Uri deepLinkUri) {
        return false;
    }

    @Override
    public void onBackPressed() {
        // When the interstitial has loaded, navigation waits for it: the chooser starts only when
        // the ad closes or reports a load failure. Otherwise the chooser starts at once. In every
        // branch game_id is passed on, and this activity is not finished here.
        if (mInterstitial.isLoaded()) {
            mInterstitial.show();
            mInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Intent goBackToDrawChoose = new Intent(ActivityGraphsSortRank.this,ActivityChoseDrawAmountLineGraph.class);
                    goBackToDrawChoose.putExtra("game_id", gameId);
                    startActivity(goBackToDrawChoose);
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    Intent goBackToDrawChoose = new Intent(ActivityGraphsSortRank.this, ActivityChoseDrawAmountLineGraph.class);
                    goBackToDrawChoose.putExtra("game_id", gameId);
                    startActivity(goBackToDrawChoose);
                }
            });
        } else {
            Intent goBackToDrawChoose = new Intent(this, ActivityChoseDrawAmountLineGraph.class);
            goBackToDrawChoose.putExtra("game_id", gameId);
            startActivity(goBackToDrawChoose);
        }
    }

    public void goRateApp() {
        // Opens the app's store listing through the market scheme. If no installed app handles it,
        // startActivity throws ActivityNotFoundException and the same listing is opened as a web
        // page instead.
        Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // Open the store as a separate task that is not kept in history
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue;
        // The toolbar home item goes through the same onBackPressed path as the back key, so it
        // can also show the interstitial; other items are left to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                returnValue = true;
                break;

            default:
                returnValue = super.onOptionsItemSelected(item);
                break;
        }

        return returnValue;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A download still running would dismiss its dialog only after this window is gone.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // Handles backButtonIV the same way as the listener set in onCreate, by calling
        // onBackPressed.
        switch (v.getId()) {
            case R.id.backButtonIV:
                onBackPressed();
                break;
        }
    }

    /**
     * Async task that downloads the chart XML and plots the data sorted by number
     */
    private class DownloadPrimaryChartData extends AsyncTask<String, Void, Void> {

        /**
         * Set in doInBackground on any exception and read in onPostExecute, which runs on the UI
         * thread after doInBackground returns.
         */
        private boolean failed;

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            // Showing progress dialog
            pDialog = new ProgressDialog(ActivityGraphsSortRank.this);
            pDialog.setTitle("Fetching your Lottery Information");
            pDialog.setMessage("Loading...");
            pDialog.setIndeterminate(false);
            pDialog.show();
        }

        /**
         * Runs off the UI thread. On any exception the error is logged and the task marked failed,
         * so that onPostExecute reports it instead of reading doc and sortByNodes.
         */
        @Override
        protected Void doInBackground(String... Url) {
            try {

                // The query string carries the passcode, so only the address before it is logged
                Log.e("Hello", Url[0].split("\\?")[0]);
                URL url = new URL(Url[0]);

                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                dbf.setExpandEntityReferences(false);
                DocumentBuilder db = dbf.newDocumentBuilder();
                // openStream performs the HTTP request on this background thread, and parse reads
                // the whole response before returning.
                doc = db.parse(new InputSource(url.openStream()));
                // normalize merges adjacent text nodes and drops empty ones under the root element
                // before the sections are scanned.
                doc.getDocumentElement().normalize();
                NodeList nodeList = doc.getChildNodes();

                // item(0) is the document's first child, normally the root element; its children
                // are the sections, such as sort_by_numbers and sort_by_rank, that each
                // onPostExecute scans by name.
                sortByNodes = nodeList.item(0).getChildNodes();


            } catch (Exception e) {
                failed = true;
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void args) {
            // On failure the dialog is closed, a retry message is shown, and no graph is drawn.
            if (failed) {
                pDialog.dismiss();
                Toast.makeText(ActivityGraphsSortRank.this, getResources().getString(R.string.try_again_later), Toast.LENGTH_SHORT).show();
                return;
            }
            for (int k = 0; k < sortByNodes.getLength(); k++) {
                Node node = sortByNodes.item(k);

                if (node.getNodeName().equals("sort_by_numbers")) {
                    Log.d("SORT BY: ", node.getNodeName());
                    NodeList numberRows = node.getChildNodes();

                    // The count covers every child node, so whitespace text between rows also
                    // counts if the XML is indented. More than 10 gives a visible X range of 1 to
                    // 5 once setMinX(1) below applies; for example, with 12 nodes, numbers 1 to 5
                    // show and the rest are reached by scrolling. Otherwise the range is 1 to 10.
                    if (numberRows.getLength() > 10) {
                        chartGraph1.getViewport().setMaxX(5);
                        rankByNumberGraph.getViewport().setMaxX(5);
                        chartGraph3.getViewport().setMaxX(5);
                    } else {
                        chartGraph1.getViewport().setMaxX(10);
                        rankByNumberGraph.getViewport().setMaxX(10);
                        chartGraph3.getViewport().setMaxX(10);

                    }

                    for (int j = 0; j < numberRows.getLength(); j++) {

                        String hit = null, rank = null, number = null;
                        Node numberRow = numberRows.item(j);
                        NodeList numberRowDetails = numberRow.getChildNodes();

                        // Text nodes have no children, so whitespace between rows is skipped here
                        // and only element rows are read.
                        if (numberRowDetails.getLength() > 0) {
                            // For a row with number 7, hit 3 and rank 2, the strings 7, 3 and 2
                            // are appended to numbersList, numberHitList and numberRankList; tags
                            // with other names are ignored.
                            for (int i = 0; i < numberRowDetails.getLength(); i++) {
                                Node numberRowDetail = numberRowDetails.item(i);

                                if (numberRowDetail.getNodeName().equals("number")) {
                                    number = numberRowDetail.getTextContent();
                                    numbersList.add(number);

                                } else if (numberRowDetail.getNodeName().equals("hit")) {
                                    hit = numberRowDetail.getTextContent();
                                    numberHitList.add(hit);

                                } else if (numberRowDetail.getNodeName().equals("rank")) {
                                    rank = numberRowDetail.getTextContent();
                                    numberRankList.add(rank);
                                }
                            }
                            System.out.println("Letter=" + number +
                                    ", guess=" + hit + ", rank=" + rank);
                        }
                    }
                }

            }
            // Points pair the lists by index, so numbersList and numberRankList need at least as
            // many entries as numberHitList. For the row above, the hits series gets (7, 3) and
            // the rank series below gets (7, 2). Each value must parse as a double, or parseDouble
            // throws NumberFormatException on the UI thread.
            DataPoint[] dps = new DataPoint[numberHitList.size()];
            for (int i = 0; i < numberHitList.size(); i++) {
                dps[i] = new DataPoint(Double.parseDouble(numbersList.get(i)), Double.parseDouble(numberHitList.get(i)));
            }

            // The title set here is replaced by Hits further down.
            LineGraphSeries<DataPoint> series = new LineGraphSeries<DataPoint>(dps);
            series.setAnimated(true);
            series.setTitle("Random Curve 1");
            series.setDrawDataPoints(true);
            series.setDataPointsRadius(20);
            series.setThickness(8);

            DataPoint[] dps2 = new DataPoint[numberHitList.size()];
            for (int i = 0; i < numberHitList.size(); i++) {
                dps2[i] = new DataPoint(Double.parseDouble(numbersList.get(i)), Double.parseDouble(numberRankList.get(i)));
            }

            LineGraphSeries<DataPoint> series1 = new LineGraphSeries<DataPoint>(dps2);
            series1.setAnimated(true);
            series1.setDrawDataPoints(true);
            series1.setColor(getResources().getColor(R.color.red_800));
            series1.setDataPointsRadius(20);
            series1.setThickness(8);

            // Manual bounds make the viewport use setMinX(1) and the setMaxX value chosen above
            // instead of fitting the data; scrolling and scaling then move within the plotted
            // points.
            chartGraph1.getViewport().setXAxisBoundsManual(true);
            chartGraph1.getViewport().setMinX(1);
            chartGraph1.getViewport().setScrollable(true);
            chartGraph1.getViewport().setScalable(true);


            chartGraph1.addSeries(series);

            rankByNumberGraph.getViewport().setXAxisBoundsManual(true);
            rankByNumberGraph.getViewport().setMinX(1);
            rankByNumberGraph.getViewport().setScrollable(true);
            rankByNumberGraph.getViewport().setScalable(true);
            rankByNumberGraph.addSeries(series1);


            chartGraph3.getViewport().setXAxisBoundsManual(true);
            chartGraph3.getViewport().setMinX(1);
            chartGraph3.getViewport().setScrollable(true);
            chartGraph3.getViewport().setScalable(true);

            // The same two series objects are also added to chartGraph3, so it overlays the hits
            // and rank that chartGraph1 and rankByNumberGraph show separately.
            chartGraph3.addSeries(series);
            chartGraph3.addSeries(series1);

            series.setTitle("Hits");
            series1.setTitle("Rank");
            chartGraph1.getLegendRenderer().setVisible(true);
            chartGraph1.getLegendRenderer().setAlign(LegendRenderer.LegendAlign.TOP);

            rankByNumberGraph.getLegendRenderer().setVisible(true);
            rankByNumberGraph.getLegendRenderer().setAlign(LegendRenderer.LegendAlign.TOP);

            chartGraph3.getLegendRenderer().setVisible(true);
            chartGraph3.getLegendRenderer().setAlign(LegendRenderer.LegendAlign.TOP);

            // chartGraph5's legend is turned on here, although its series is added by
            // DownloadSortByRank.
            chartGraph5.getLegendRenderer().setVisible(true);
            chartGraph5.getLegendRenderer().setAlign(LegendRenderer.LegendAlign.TOP);
            // The dialog is dismissed only after all plotting is done; DownloadSortByRank never
            // touches it.
            pDialog.dismiss();
        }
    }

    /**
     * Async task that downloads the chart XML and plots the data sorted by rank
     */
    private class DownloadSortByRank extends AsyncTask<String, Void, Void> {

        private boolean failed;

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            // Progress dialog is shown by DownloadPrimaryChartData
        }

        @Override
        protected Void doInBackground(String... Url) {
            try {

                // The query string carries the passcode, so only the address before it is logged
                Log.e("Hello", Url[0].split("\\?")[0]);
                URL url = new URL(Url[0]);

                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                dbf.setExpandEntityReferences(false);
                DocumentBuilder db = dbf.newDocumentBuilder();
                // Both tasks fetch the same URL and store into the same doc and sortByNodes
                // fields; each onPostExecute then looks for its own section name among the nodes.
                doc = db.parse(new InputSource(url.openStream()));
                doc.getDocumentElement().normalize();
                NodeList nodeList = doc.getChildNodes();

                sortByNodes = nodeList.item(0).getChildNodes();
            } catch (Exception e) {
                failed = true;
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Reads only the sort_by_rank section into ballHitList and rankList. The series below are
         * built from numberHitList, numberRankList and numbersList, which DownloadPrimaryChartData
         * fills, so they depend on that task's onPostExecute having already run.
         */
        @Override
        protected void onPostExecute(Void args) {
            // On failure a retry message is shown and none of the three graphs is drawn.
            if (failed) {
                Toast.makeText(ActivityGraphsSortRank.this, getResources().getString(R.string.try_again_later), Toast.LENGTH_SHORT).show();
                return;
            }

            /**
             * Bar chart for Hit and Rank
             */
            for (int k = 0; k < sortByNodes.getLength(); k++) {
                Node node = sortByNodes.item(k);

                if (node.getNodeName().equals("sort_by_rank")) {
                    NodeList numberRows = node.getChildNodes();

                    // The same rule as for sort_by_numbers applies: more than 10 child nodes sets
                    // maxX to 5 on all three graphs, otherwise to 10.
                    if (numberRows.getLength() > 10) {

                        chartGraph4.getViewport().setMaxX(5);
                        chartGraph5.getViewport().setMaxX(5);
                        hitAndRankBarGraph.getViewport().setMaxX(5);

                    } else {
                        chartGraph4.getViewport().setMaxX(10);
                        chartGraph5.getViewport().setMaxX(10);
                        hitAndRankBarGraph.getViewport().setMaxX(10);

                    }

                    for (int j = 0; j < numberRows.getLength(); j++) {

                        String hit = null, rank = null, number = null;
                        Node numberRow = numberRows.item(j);
                        NodeList numberRowDetails = numberRow.getChildNodes();

                        if (numberRowDetails.getLength() > 0) {
                            for (int i = 0; i < numberRowDetails.getLength(); i++) {
                                Node numberRowDetail = numberRowDetails.item(i);

                                if (numberRowDetail.getNodeName().equals("number")) {
                                    number = numberRowDetail.getTextContent();
                                    // Numbers from this section are appended after any entries
                                    // already in numbersList, so indexes below
                                    // numberHitList.size() keep pointing at the sort_by_numbers
                                    // numbers.
                                    numbersList.add(number);

                                } else if (numberRowDetail.getNodeName().equals("hit")) {
                                    hit = numberRowDetail.getTextContent();
                                    ballHitList.add(hit);

                                } else if (numberRowDetail.getNodeName().equals("rank")) {
                                    rank = numberRowDetail.getTextContent();
                                    rankList.add(rank);
                                }
                            }
                            System.out.println("Letter=" + number +
                                    ", guess=" + hit + ", rank=" + rank);
                        }
                    }
                }
            }
            // This rank line series is built from the sort_by_numbers data; for number 7 with rank
            // 2, it plots (7, 2).
            DataPoint[] dps3 = new DataPoint[numberHitList.size()];
            for (int i = 0; i < numberHitList.size(); i++) {
                dps3[i] = new DataPoint(Double.parseDouble(numbersList.get(i)), Double.parseDouble(numberRankList.get(i)));
            }

            LineGraphSeries<DataPoint> series3 = new LineGraphSeries<DataPoint>(dps3);
            series3.setAnimated(true);
            series3.setDrawDataPoints(true);
            series3.setColor(getResources().getColor(R.color.red_800));
            series3.setDataPointsRadius(20);
            series3.setThickness(8);

            /**
             * Bar Chart Implementation
             *
             */


            DataPoint[] dps = new DataPoint[numberHitList.size()];
            for (int i = 0; i < numberHitList.size(); i++) {
                dps[i] = new DataPoint(Double.parseDouble(numbersList.get(i)), Double.parseDouble(numberHitList.get(i)));
            }

            // series4 draws hits as bars, (7, 3) for the example row, with each bar's value
            // printed above it in red.
            BarGraphSeries<DataPoint> series4 = new BarGraphSeries<DataPoint>(dps);
            series4.setAnimated(true);
            series4.setSpacing(20);
            series4.setDrawValuesOnTop(true);
            series4.setDrawValuesOnTop(true);
            series4.setValuesOnTopColor(Color.RED);

            DataPoint[] dps2 = new DataPoint[ballHitList.size()];
            for (int i = 0; i < numberHitList.size(); i++) {
                dps2[i] = new DataPoint(Double.parseDouble(numbersList.get(i)), Double.parseDouble(numberRankList.get(i)));
            }

            // series5 holds the rank values as bars and is added to both chartGraph5 and
            // hitAndRankBarGraph.
            BarGraphSeries<DataPoint> series5 = new BarGraphSeries<DataPoint>(dps2);
            series5.setAnimated(true);
            series5.setSpacing(20);
            series5.setDrawValuesOnTop(true);
            series5.setDrawValuesOnTop(true);
            series5.setValuesOnTopColor(Color.RED);

            DataPoint[] dps3Bar = new DataPoint[ballHitList.size()];
            for (int i = 0; i < numberHitList.size(); i++) {
                dps3Bar[i] = new DataPoint(Double.parseDouble(numbersList.get(i)), Double.parseDouble(numberHitList.get(i)));
            }

            // series6 repeats the hit values as green bars so that hitAndRankBarGraph shows hits
            // and rank together.
            BarGraphSeries<DataPoint> series6 = new BarGraphSeries<DataPoint>(dps3Bar);
            series6.setAnimated(true);
            series6.setColor(getResources().getColor(R.color.green_700));
            series6.setSpacing(20);
            series6.setDrawValuesOnTop(true);
            series6.setDrawValuesOnTop(true);
            series6.setValuesOnTopColor(Color.RED);


            // chartGraph4 combines the hit bars with the red rank line, and its X range starts at
            // 1.
            chartGraph4.getViewport().setXAxisBoundsManual(true);
            chartGraph4.getViewport().setMinX(1);
            chartGraph4.getViewport().setScrollable(true);
            chartGraph4.addSeries(series4);
            chartGraph4.addSeries(series3);

            series4.setTitle("Hits");
            series3.setTitle("Rank");
            chartGraph4.getLegendRenderer().setVisible(true);
            chartGraph4.getLegendRenderer().setAlign(LegendRenderer.LegendAlign.TOP);

            // chartGraph5 shows only the rank bars; its legend was enabled by
            // DownloadPrimaryChartData.
            chartGraph5.getViewport().setXAxisBoundsManual(true);
            chartGraph5.getViewport().setScrollable(true);
            chartGraph5.getViewport().setScalable(true);
            chartGraph5.addSeries(series5);


            // hitAndRankBarGraph is the only graph with both bar series; the titles Hits and Rank
            // are set after the series are added, and no legend is enabled for it here.
            hitAndRankBarGraph.getViewport().setXAxisBoundsManual(true);
            hitAndRankBarGraph.getViewport().setScrollable(true);
            hitAndRankBarGraph.getViewport().setScalable(true);
            hitAndRankBarGraph.addSeries(series5);
            hitAndRankBarGraph.addSeries(series6);
            series6.setTitle("Hits");
            series5.setTitle("Rank");


        }
    }
}
