/*
 * Drives the app's main screen, where a bottom tab bar switches which content view is visible and
 * the lists behind those views are filled from network data. Loading is chained: once a location
 * is known, from preferences or a first-run dialog, getResultsList fetches draw results over HTTP
 * and handleResponce parses them into arrLottertResult. getLottoParseResults then loads the
 * location's game configuration from Parse, links each configured game to its result row and gives
 * that one list to five adapters. Tips and ticket price groups are fetched from Parse only when
 * the HOT/COLD and HOME tabs are chosen. Remote config, anonymous login, analytics and the
 * advertising id lookup run alongside in the background.
 */
package com.veltavio;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.AnalyticsEvent;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.moe.pushlibrary.MoEHelper;
import com.moe.pushlibrary.PayloadBuilder;
import com.moe.pushlibrary.models.InAppMessage;
import com.parse.ConfigCallback;
import com.parse.FindCallback;
import com.parse.LogInCallback;
import com.parse.ParseAnonymousUtils;
import com.parse.ParseConfig;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.veltavio.Adapter.AdapterFavoriteGames;
import com.veltavio.Adapter.AdapterGameCharts;
import com.veltavio.Adapter.AdapterHotColdList;
import com.veltavio.Adapter.AdapterLottoResultGames;
import com.veltavio.Adapter.AdapterScannerGamesResult;
import com.veltavio.Adapter.AdapterTicketList;
import com.veltavio.Adapter.AdapterTipsResult;
import com.veltavio.Model.LotteryResultsParsePojo;
import com.veltavio.Model.LotteryResultsPojo;
import com.veltavio.Model.TicketPojo;
import com.veltavio.Model.TipsPojo;
import com.veltavio.helper.Constant;
import com.veltavio.helper.OnRequestComplete;
import com.veltavio.helper.ServerConnection;
import com.veltavio.helper.Utils;
import com.wang.avi.AVLoadingIndicatorView;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainActivity extends BasedActivity {

    /**
     * These fields are filled by ButterKnife.inject in onCreate and cannot be used before that
     * call.
     */
    @InjectView(R.id.bottomTabs)
    TabLayout mBottomTab;
    @InjectView(R.id.backButtonIV)
    ImageView mIvBack;
    @InjectView(R.id.refresh)
    ImageView refresh;
    @InjectView(R.id.menurate)
    ImageView rate;
    @InjectView(R.id.location)
    ImageView location;
    @InjectView(R.id.headerTitle)
    TextView mTvTitle;
    @InjectView(R.id.lvTips)
    ListView mlvTips;
    @InjectView(R.id.llMainMenu)
    LinearLayout mLlMainMenu;
    @InjectView(R.id.tvRate)
    LinearLayout mTvRate;
    @InjectView(R.id.tvEmail)
    LinearLayout mTvEmail;
    @InjectView(R.id.tvSuggestion)
    LinearLayout mTvSuggestion;
    @InjectView(R.id.tvMoreApp)
    LinearLayout mTvMoreApp;
    @InjectView(R.id.tvVideo)
    LinearLayout mTvVideo;
    @InjectView(R.id.adView)
    LinearLayout mLlAdView;
    @InjectView(R.id.lvLottryResult)
    ListView mLvLotteryResult;
    @InjectView(R.id.lvScannerGames)
    ListView mLvScannerGames;

    @InjectView(R.id.lvHotCold)
    ListView lvHotCold;
    @InjectView(R.id.lvFavorite)
    ListView lvFavorite;
    @InjectView(R.id.lvCharts)
    ListView lvCharts;

    @InjectView(R.id.playOnline)
    LinearLayout playOnline;
    @InjectView(R.id.tvTips)
    LinearLayout mTvTips;
    @InjectView(R.id.lvScratchers)
    ListView mLvScratchers;

    /**
     * Key of the object inside the AppConfig row's data that holds the JSON string of configured
     * games.
     */
    private String configForApp = "configForApp";

    @InjectView(R.id.loadingAnimation)
    RelativeLayout loadingAnimation;
    @InjectView(R.id.avi)
    AVLoadingIndicatorView avi;
    /**
     * Lottery Result variable
     */
    public ArrayList<LotteryResultsPojo> arrLottertResult;
    /**
     * Game configuration parsed from Parse. All five list adapters are built on this same list,
     * and each entry can carry the index of its matching row in arrLottertResult.
     */
    private ArrayList<LotteryResultsParsePojo> arrLottertResultParse;

    public String findUrl;

    public String useUrl;

    private ArrayList<TicketPojo> arrTicket;

    /**
     * Default "All Scratcher" entry. It is created once the location is known, and
     * getParseTicketGroups places it first in the ticket list.
     */
    public TicketPojo pojo;

    private ArrayList<TipsPojo> arrTipsResult;

    private SharedPreferences sharedPref;

    private SharedPreferences.Editor editor;
    /**
     * The appIdentifier used for the AppConfig query, built from a fixed prefix plus the chosen
     * location's short code and kept in preferences under user_state_location.
     */
    public String packageSearch;

    /**
     * Location value for the AllTickets query: beginSearchParam followed by the last two
     * characters of this app's package name.
     */
    private String searchForScratchers;

    public String beginSearchParam = "com.appsmu.scratcher.";
    /**
     * Written by the constructor, so getInstance returns the most recently constructed activity.
     */
    private static MainActivity instance;
    /**
     * Shared progress dialog. It is shown when the HOT/COLD tab is picked and dismissed by
     * getParseTips, or by handleResponce when parsing fails.
     */
    ProgressDialog dialog;

    public MainActivity() {
        instance = this;
    }

    public static synchronized MainActivity getInstance() {

        if (instance == null)
            instance = new MainActivity();

        return instance;
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must follow setContentView so the ids can be found, and must precede every use of the
        // injected fields below.
        ButterKnife.inject(this);

        // Back button is hidden as this is Main activity
        mIvBack.setVisibility(View.GONE);
        // Set Title
        mTvTitle.setText(getString(R.string.app_name));


        //Rate Application

        AppRate.with(this)
                .setInstallDays(2)
                .setLaunchTimes(3)
                .setRemindInterval(2)
                .setShowLaterButton(true)
                .setDebug(false)
                        // Callback
                .setOnClickButtonListener(new OnClickButtonListener() { // callback listener.
                    @Override
                    public void onClickButton(int which) {
                        Log.d(MainActivity.class.getName(), Integer.toString(which));
                    }
                })
                .monitor();

        // Show a dialog if meets conditions
        AppRate.showRateDialogIfMeetsConditions(this);
        // Opens this app's store listing. It uses the store app's market scheme when a store
        // package is installed and otherwise falls back to the store's web page.
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String Url;

                if (isPlayStoreAvailable(MainActivity.this)) {
                    Url = "market://details?id=" + getPackageName();
                } else {
                    Url = "https://play.google.com/store/apps/details?id=" + getPackageName();
                }
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Url));
                startActivity(intent);
            }
        });

        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeYourLocation();
            }
        });

        // Starts a fresh MainActivity and finishes this one, so onCreate runs again and every list
        // is reloaded from scratch.
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent refresh = new Intent(getApplicationContext(),MainActivity.class);
                startActivity(refresh);
                finish();
            }
        });



        // Preferences hold the chosen location and the subscription prices read from remote
        // config.
        sharedPref = PreferenceManager.getDefaultSharedPreferences
                (getApplicationContext());
        editor = sharedPref.edit();




        // The tab texts set here are the keys the selection listener compares against, so renaming
        // a tab means changing both places.
        mBottomTab.addTab(mBottomTab.newTab().setText("RESULTS").setIcon(R.drawable.calen_thin));
        mBottomTab.addTab(mBottomTab.newTab().setText("SEARCH").setIcon(R.drawable.search_big));
        mBottomTab.addTab(mBottomTab.newTab().setText("HOT/COLD").setIcon(R.drawable.hot_numbers_icon));
        mBottomTab.addTab(mBottomTab.newTab().setText("CHARTS").setIcon(R.drawable.rank_by_hit));
        mBottomTab.addTab(mBottomTab.newTab().setText("FAVORITES").setIcon(R.drawable.ic_star ));
        mBottomTab.addTab(mBottomTab.newTab().setText("HOME").setIcon(R.drawable.home));


        // Create a instance of Addmob Addview class


        mLlAdView.addView(Utils.getAdView(this));

        // Initialize Resource
        arrTicket = new ArrayList<>();
        arrTipsResult = new ArrayList<>();


        // Set all other as gone
        mLvScannerGames.setVisibility(View.GONE);
        // The indicator stays up until getLottoParseResults hides it, on success or failure.
        avi.smoothToShow();
        lvHotCold.setVisibility(View.GONE);
        mLvLotteryResult.setVisibility(View.VISIBLE);
        mlvTips.setVisibility(View.GONE);
        mLlMainMenu.setVisibility(View.GONE);
        lvFavorite.setVisibility(View.GONE);
        lvCharts.setVisibility(View.GONE);


        /*User State Selection*/
        if(sharedPref.getString("user_state_location",null)==null){
            new AlertDialog.Builder(this)
                .setTitle("Select Your Location")
                .setSingleChoiceItems(R.array.states_names, 0, null)
                // Nothing loads until a location is picked, so the dialog can't be dismissed.
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        ListView lw = ((AlertDialog)dialog).getListView();
                        // setSingleChoiceItems preselected position 0, so a checked position
                        // exists even when the user taps OK without choosing.
                        String checkedItem = String.valueOf(lw.getAdapter().getItem(lw.getCheckedItemPosition()));
                        // Each entry must contain a hyphen; the part after the first one, with
                        // spaces removed and lower-cased, is the short code. For example, an entry
                        // "Alpha - AB" splits into "Alpha " and " AB" and gives "ab".
                        String finalStateShort = checkedItem.split("-")[1].replace(" ","").toLowerCase();
                        Log.d("hellostate1",finalStateShort);
                        packageSearch = "com.veltavio.lottochecker" + finalStateShort;
                        Log.d("hellostate1",packageSearch);
                        editor.putString("user_state_location", "com.veltavio.lottochecker" + finalStateShort);
                        editor.apply();
                        // Called only after packageSearch is set, because the chained
                        // getLottoParseResults queries AppConfig by it.
                        getResultsList();
                        (pojo = new TicketPojo()).setTicketCost("All Scratcher");
                    }
                })
                .show();
        }else{
            // A stored value already carries the full prefix, so it is used as is.
            packageSearch = sharedPref.getString("user_state_location",null);
            getResultsList();
            (pojo = new TicketPojo()).setTicketCost("All Scratcher");
            Log.d("hellostate",packageSearch);
        }

        // handleResponce clears and fills this list, so it must exist by the time the results
        // response is handled.
        arrLottertResult = new ArrayList<>();
        arrLottertResultParse = new ArrayList<>();
        String endingParam = getPackageName();

        // Takes the last two characters of the package name. For a package ending in "xy", the
        // result is beginSearchParam followed by "xy".
        searchForScratchers = beginSearchParam+endingParam.substring(endingParam.length()-2);




       Log.d("helloAL",searchForScratchers);


        // Logs in as an anonymous Parse user and keeps the username in Constant.Username for other
        // code to read.
        ParseAnonymousUtils.logIn(new LogInCallback() {
            @Override
            public void done(ParseUser user, ParseException e) {
                if (e != null) {
                    Log.d("MyApp", "Anonymous login failed.");
                } else {
                    Log.d("MyApp", "Anonymous user logged in." + user.getUsername());
                    Constant.Username = user.getUsername();
                }
            }
        });

        // Read prices and links from ParseConfig
        ParseConfig.getInBackground(new ConfigCallback() {
            @Override
            public void done(ParseConfig config, ParseException e) {
                // Only a fresh fetch binds the more-apps, video and play-online links and may open
                // the backup site. With the cached fallback those three views keep no click
                // action.
                if (e == null) {


                    String priceOne = config.getString("subscription_one");
                    String priceTwo = config.getString("subscription_two");
                    editor.putString("price_one",priceOne);
                    editor.putString("price_two",priceTwo);
                    editor.apply();
                    final String videoUrl = config.getString("yt_video_url");
                    final String appsUrl = config.getString("your_app_url");
                    final String playOnlineUrl = config.getString("play_online_url");
                    // Compared with "yes".equals, so a missing key simply means the backup site is
                    // not opened.
                    String showBackupWebsite = config.getString("show_backup_site");
                    String websiteUrl = config.getString("backup_site");


                    mTvMoreApp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(appsUrl));
                            startActivity(i);
                        }
                    });
                    mTvVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(videoUrl));
                            startActivity(i);
                        }
                    });

                    playOnline.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(playOnlineUrl));
                            startActivity(i);
                        }
                    });

                    // Opens the backup site in WebviewActivity, passing its address under the
                    // "website" extra.
                    if("yes".equals(showBackupWebsite)){
                        Intent startWebActivity = new Intent(MainActivity.this, WebviewActivity.class);
                        startWebActivity.putExtra("website",websiteUrl);
                        startActivity(startWebActivity);
                    }
                } else {
                    Log.e("TAG", "Failed to fetch. Using Cached Config.");
                    // Falls back to the last config kept on the device, so the welcome message
                    // below can still be read.
                    config = ParseConfig.getCurrentConfig();
                }

                // Get the message from config or fallback value.
                String welcomeMessage = config.getString("welcomeMessage", "Welcome!");
                Log.d("TAG", String.format("Welcome Messsage From Config = %s", welcomeMessage));
            }
        });


        mBottomTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Dispatches on the tab's text. Each branch makes its own view visible and hides
                // the other six, so exactly one content view shows.
                if (tab.getText().toString().equals("SEARCH")) {
                    mLvScannerGames.setVisibility(View.VISIBLE);
                    mLvLotteryResult.setVisibility(View.GONE);
                    mlvTips.setVisibility(View.GONE);
                    mLlMainMenu.setVisibility(View.GONE);
                    lvHotCold.setVisibility(View.GONE);
                    lvFavorite.setVisibility(View.GONE);
                    lvCharts.setVisibility(View.GONE);
                } else if (tab.getText().toString().equals("RESULTS")) {
                    mLvLotteryResult.setVisibility(View.VISIBLE);
                    mLvScannerGames.setVisibility(View.GONE);
                    mlvTips.setVisibility(View.GONE);
                    mLlMainMenu.setVisibility(View.GONE);
                    lvHotCold.setVisibility(View.GONE);
                    lvFavorite.setVisibility(View.GONE);
                    lvCharts.setVisibility(View.GONE);
                } else if (tab.getText().toString().equals("HOT/COLD")) {
                    lvHotCold.setVisibility(View.VISIBLE);
                    mLvScannerGames.setVisibility(View.GONE);
                    mLvLotteryResult.setVisibility(View.GONE);
                    mLlMainMenu.setVisibility(View.GONE);
                    lvFavorite.setVisibility(View.GONE);
                    mlvTips.setVisibility(View.GONE);
                    lvCharts.setVisibility(View.GONE);
                    // Tips are fetched only when online. Offline, no progress dialog is created
                    // and the tips list keeps its earlier contents.
                    if (Utils.isConnectingToInternet(MainActivity.this)) {
                        dialog = ProgressDialog.show(MainActivity.this, null,
                                getString(R.string.msg_please_wait));

                        getParseTips();
                    }

                } else if (tab.getText().toString().equals("FAVORITES")) {
                    lvFavorite.setVisibility(View.VISIBLE);
                    lvCharts.setVisibility(View.GONE);
                    mLvLotteryResult.setVisibility(View.GONE);
                    mLvScannerGames.setVisibility(View.GONE);
                    mlvTips.setVisibility(View.GONE);
                    mLlMainMenu.setVisibility(View.GONE);
                    lvHotCold.setVisibility(View.GONE);
                } else if (tab.getText().toString().equals("CHARTS")) {
                    lvCharts.setVisibility(View.VISIBLE);
                    mLvLotteryResult.setVisibility(View.GONE);
                    lvFavorite.setVisibility(View.GONE);
                    mLvScannerGames.setVisibility(View.GONE);
                    mlvTips.setVisibility(View.GONE);
                    mLlMainMenu.setVisibility(View.GONE);
                    lvHotCold.setVisibility(View.GONE);
                } else if (tab.getText().toString().equals("HOME")) {
                    mLlMainMenu.setVisibility(View.VISIBLE);
                    lvCharts.setVisibility(View.GONE);
                    lvFavorite.setVisibility(View.GONE);
                    mLvLotteryResult.setVisibility(View.GONE);
                    mLvScannerGames.setVisibility(View.GONE);
                    mlvTips.setVisibility(View.GONE);
                    lvHotCold.setVisibility(View.GONE);
                    // Loads the price groups only on the first HOME selection, since
                    // getParseTicketGroups appends to arrTicket, including the default entry.
                    if (arrTicket.isEmpty()) {
                        getParseTicketGroups();
                    }
                }


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Empty, so tapping the current tab again changes nothing and fetches nothing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Same store-listing logic as the header rate button.
        mTvRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String Url;

                if (isPlayStoreAvailable(MainActivity.this)) {
                    Url = "market://details?id=" + getPackageName();
                } else {
                    Url = "https://play.google.com/store/apps/details?id=" + getPackageName();
                }
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Url));
                startActivity(intent);
            }
        });

        mTvTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, TipsActivity.class));
            }
        });

        // Sends through the system chooser so the user picks the mail app. The recipient, subject
        // and body are fixed, and the suggestion button below sends the same content.
        mTvEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("text/plain");
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"helpdesk@support.example"});
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "I need some help with your app");
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
                startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            }
        });

        mTvSuggestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("text/plain");
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"helpdesk@support.example"});
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "I need some help with your app");
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
                startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            }
        });

        // Records a "Main Screen" event tagged with the package name through the analytics object
        // that the base activity provides.
        final AnalyticsEvent event =
                analytics.getEventClient().createEvent("Main Screen")
                        .withAttribute("App Package", getPackageName());

        analytics.getEventClient().recordEvent(event);


        PayloadBuilder builder = new PayloadBuilder();
        builder.putAttrString("Location", getPackageName());

        // Reports the same screen visit, with the package name as the Location attribute, to the
        // push library's tracker.
        MoEHelper.getInstance(this).trackEvent("Main",builder.build());

        // The advertising id lookup blocks and must not run on the main thread, so it runs on
        // AsyncTask's background executor. Each failure is caught and left silent.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(MainActivity.this);
                    final String id = adInfo != null ? adInfo.getId() : null;
                    Log.d("adidstuff",id);
                } catch (IOException e) {
                    // Unrecoverable error connecting to Google Play services.
                } catch (GooglePlayServicesNotAvailableException e) {
                    // Google Play services is not available entirely.
                } catch (GooglePlayServicesRepairableException e) {

                }
            }
        });

    }


    /**
     * mContext must be an Activity, since it is cast to one to reach the package manager. Returns
     * true on the first installed package named as either store package, and false if none
     * matches.
     */
    public static boolean isPlayStoreAvailable(Context mContext) {
        boolean isAvailable = false;
        // GET_UNINSTALLED_PACKAGES also lists packages that were removed but kept their data, so
        // these count as present.
        List<PackageInfo> packages =
                ((Activity) mContext).getApplication().getPackageManager().getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
        for (PackageInfo packageInfo : packages) {
            if (packageInfo.packageName.equals("com.google.market") || packageInfo.packageName.equals("com.android.vending")) {
                return isAvailable = true;
            }
        }
        return isAvailable;

    }


    /**
     * Empties the list and detaches the adapter before querying, so old tips do not show while the
     * LotteryTips query runs.
     */
    private void getParseTips() {

        arrTipsResult.clear();
        mlvTips.setAdapter(null);
        ParseQuery<ParseObject> query = ParseQuery.getQuery("LotteryTips");
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> tips, com.parse.ParseException e) {
                if (e == null) {
                    Log.d("score", "size: " + tips.size() + " scores");
                    // Converts the Parse objects to JSON through Gson and reads the fields from
                    // each element's estimatedData object. Elements without estimatedData are
                    // skipped.
                    String data = new Gson().toJson(tips);

                    JSONArray arrJsonResponse;
                    try {
                        arrJsonResponse = new JSONArray(data);

                        for (int i = 0; i < arrJsonResponse.length(); i++) {
                            TipsPojo pojo;
                            JSONObject objJsonResponse = arrJsonResponse.getJSONObject(i);
                            if (objJsonResponse.has("estimatedData")) {
                                JSONObject object = objJsonResponse.getJSONObject("estimatedData");
                                pojo = new TipsPojo();
                                // A missing tipName or tipDescription becomes an empty string, so
                                // the adapter never receives a null for either.
                                if (object.has("tipName"))
                                    pojo.setTipName(object.getString("tipName"));
                                else
                                    pojo.setTipName("");

                                if (object.has("tipDescription"))
                                    pojo.setTipDescription(object.getString("tipDescription"));
                                else
                                    pojo.setTipDescription("");
                                arrTipsResult.add(pojo);
                            }

                        }
                        AdapterTipsResult adapter = new AdapterTipsResult(MainActivity.this, R.layout.row_tips, arrTipsResult);
                        mlvTips.setAdapter(adapter);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }


                    // The dialog is dismissed on both the success and the error path, once the
                    // query has answered.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } else {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Log.d("score", "Error: " + e.getMessage());
                }
            }
        });

    }

    /**
     * Lists the "All Scratcher" default, then one price group per distinct ticket cost of this
     * location's AllTickets rows, cheapest first.
     */
    private void getParseTicketGroups() {
        // The default entry goes in first and the adapter is attached at once, so the list shows
        // it while the query runs.
        arrTicket.add(pojo);
        final AdapterTicketList adapter = new AdapterTicketList(this, R.layout.row_scratcher_list, arrTicket);
        mLvScratchers.setAdapter(adapter);
        ParseQuery<ParseObject> query = ParseQuery.getQuery("AllTickets");
        query.whereEqualTo("location", searchForScratchers);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> tickets, com.parse.ParseException e) {
                if (e != null) {
                    Log.d("score", "Error: " + e.getMessage());
                    return;
                }
                // Orders costs numerically and removes duplicates. "1", "10", "2" sort as 1, 2,
                // 10, and "5" and "5.00" count as one cost, keeping the first seen. Every stored
                // cost must parse as a double, because the comparator calls parseDouble on both
                // sides.
                TreeSet<String> costs = new TreeSet<>(new Comparator<String>() {
                    @Override
                    public int compare(String a, String b) {
                        return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
                    }
                });
                for (ParseObject ticket : tickets) {
                    // Rows without a ticketCost add no group.
                    if (ticket.has("ticketCost")) {
                        costs.add(ticket.getString("ticketCost"));
                    }
                }
                for (String cost : costs) {
                    TicketPojo group = new TicketPojo();
                    group.setTicketCost(cost);
                    arrTicket.add(group);
                }
                // On a query error the early return above leaves only the default entry in the
                // list.
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void getLottoParseResults(String locationSearch) {

        // Fetches the AppConfig row whose appIdentifier equals packageSearch, and uses only the
        // first row returned.
        ParseQuery<ParseObject> query = ParseQuery.getQuery("AppConfig");
        query.whereEqualTo("appIdentifier", packageSearch);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> configs, com.parse.ParseException e) {
                if (e == null) {
                    String gamesData = new Gson().toJson(configs);

                    try {
                        JSONArray arrJsonResponse = new JSONArray(gamesData);
                        if (arrJsonResponse.length() > 0) {
                            JSONObject objJsonResponse = arrJsonResponse.getJSONObject(0);
                            if (objJsonResponse.has("estimatedData")) {
                                JSONObject estimatedData = objJsonResponse.getJSONObject("estimatedData");
                                // The video links are copied into Constant only when present, so
                                // an absent key keeps whatever value Constant already held.
                                if (estimatedData.has("videoLink")) {
                                    Constant.videoLink = estimatedData.getString("videoLink");
                                }
                                if (estimatedData.has("videoTipsLink")) {
                                    Constant.videoTipsLink = estimatedData.getString("videoTipsLink");
                                }
                                if (estimatedData.has(configForApp)) {
                                    JSONObject appConfiguration = estimatedData.getJSONObject(configForApp);
                                    // games holds a JSON string, which Gson turns into the list of
                                    // configured games.
                                    String game = appConfiguration.getString("games");
                                    Gson gson = new Gson();
                                    Type type = new TypeToken<List<LotteryResultsParsePojo>>() {
                                    }.getType();
                                    List<LotteryResultsParsePojo> list = gson.fromJson(game, type);
                                    arrLottertResultParse.addAll(list);
                                    Log.e("arrLottertResultParse", "size: " + arrLottertResultParse.size() + game);
                                    // Link each configured game to its position in the results list
                                   for(int i =0;i<arrLottertResultParse.size();i++){
                                        for(int j = 0;j<arrLottertResult.size();j++){

                                            LotteryResultsParsePojo pojoParseMain = arrLottertResultParse.get(i);
                                            LotteryResultsPojo pojoMain = arrLottertResult.get(j);

                                            if(pojoParseMain.getRegion().equals(pojoMain.getStateprov_name())){
                                                if(pojoParseMain.getGameName().equals(pojoMain.getGame_name())){
                                                    arrLottertResultParse.get(i).setArrLottertResultPosition(j+"");
                                                // Sits inside the game-name check, so the scan stops
                                                // only on a full match and the first matching row
                                                // wins.
                                                break;
                                                }

                                            }
                                        }
                                    }
                                }
                            }

                            // All five adapters share arrLottertResultParse, so each tab shows the
                            // same games through a different row layout.
                            AdapterFavoriteGames adapterFavoriteGames = new AdapterFavoriteGames(MainActivity.this, R.layout.row_lottery_game_favorites, arrLottertResultParse);
                            lvFavorite.setAdapter(adapterFavoriteGames);

                            AdapterHotColdList adapterHotColdList = new AdapterHotColdList(MainActivity.this, R.layout.row_lottery_hot_cold, arrLottertResultParse);
                            lvHotCold.setAdapter(adapterHotColdList);

                            AdapterScannerGamesResult adapterScannerGamesResult = new AdapterScannerGamesResult(MainActivity.this, R.layout.row_lottery_game_scanner, arrLottertResultParse);
                            mLvScannerGames.setAdapter(adapterScannerGamesResult);

                            AdapterLottoResultGames adapterLottoResultGames = new AdapterLottoResultGames(MainActivity.this, R.layout.row_lottery_pass_four, arrLottertResultParse);
                            mLvLotteryResult.setAdapter(adapterLottoResultGames);

                            AdapterGameCharts adapterGameCharts = new AdapterGameCharts(MainActivity.this, R.layout.row_lottery_chart, arrLottertResultParse);
                            lvCharts.setAdapter(adapterGameCharts);

                        }
                    } catch (Exception e1) {
                        // Errors fall through to the hiding below, so the loading indicator goes
                        // away even when parsing fails.
                        e1.printStackTrace();
                    }
                    avi.smoothToHide();
                    loadingAnimation.setVisibility(View.GONE);

                } else {
                    avi.smoothToHide();
                    loadingAnimation.setVisibility(View.GONE);
                    Log.d("score", "Error: " + e.getMessage());
                }
            }
        });

    }

    /**
     * Call a serevr request for Getting lottery Result
     */
    private void getResultsList() {
        // The response handler ignores the exception and passes only the result on, so a failed
        // request reaches handleResponce as whatever result the server connection passes on
        // failure.
        ServerConnection.sendHttpGetRequest(this, ServerConnection.RESULTS_HOST + "/lotterydata/user@mail.example/YOUR_API_KEY/lottery.json",
                new OnRequestComplete() {
                    @Override
                    public void onRequestComplete(Exception e, String result) {
                        handleResponce(result);
                    }
                });
    }

    /*
     * It will get data from response from the server and handle accordingly
     */
    private void handleResponce(String result) {
        // Cleared first, so each response replaces the earlier results rather than adding to them.
        arrLottertResult.clear();


        // An empty result skips parsing, and the code goes straight to loading the game
        // configuration.
        if (!Utils.isStringNull(result)) {
            JSONArray arrJsonResponse;
            try {
                arrJsonResponse = new JSONArray(result);

                for (int i = 0; i < arrJsonResponse.length(); i++) {
                    JSONObject objJsonResponse = arrJsonResponse.getJSONObject(i);
                    // Each element's "results" value is read as a string and parsed by Gson into
                    // result rows. Rows from all elements are joined in order, which fixes the
                    // indexes that getLottoParseResults records.
                    if (objJsonResponse.has("results")) {
                        String strResults = objJsonResponse.getString("results");

                        Gson gson = new Gson();
                        Type type = new TypeToken<List<LotteryResultsPojo>>() {
                        }.getType();
                        List<LotteryResultsPojo> list = gson.fromJson(strResults, type);

                        arrLottertResult.addAll(list);
                    }
                }


            } catch (Exception e) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                e.printStackTrace();
                Log.d("score", "SOETIMTHING UP: " + e.getMessage());
            }

        }
        // Runs on every path, including empty or broken input, so the game lists and loading
        // indicator are always handled.
        getLottoParseResults(packageSearch);

    }

    /**
     * Same selection and parsing as the first-run dialog, but cancelable. After saving, it
     * restarts the activity so every list reloads for the new location.
     */
    public void changeYourLocation(){
        new AlertDialog.Builder(this)
                .setTitle("Select Your Location")
                .setSingleChoiceItems(R.array.states_names, 0, null)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        ListView lw = ((AlertDialog)dialog).getListView();
                        String checkedItem = String.valueOf(lw.getAdapter().getItem(lw.getCheckedItemPosition()));
                        String finalStateShort = checkedItem.split("-")[1].replace(" ","").toLowerCase();
                        Log.d("hellostate",finalStateShort);
                        packageSearch = "com.veltavio.lottochecker" + finalStateShort;
                        Log.d("hellostate",packageSearch);
                        editor.putString("user_state_location", "com.veltavio.lottochecker" + finalStateShort);
                        editor.apply();
                        Intent refresh = new Intent(getApplicationContext(),MainActivity.class);
                        startActivity(refresh);
                        finish();
                    }
                })
                .show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the analytics session and sends queued events while the screen is in the
        // background.
        if (analytics != null) {
            analytics.getSessionClient().pauseSession();
            analytics.getEventClient().submitEvents();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the session that onPause paused.
        if (analytics != null)
            analytics.getSessionClient().resumeSession();



    }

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
    public boolean onInAppClick(@Nullable String screenName, @Nullable Bundle extras, @Nullable Uri deepLinkUri) {
        return false;
    }
}
