/*
 * Exercises MainActivity's results list, tabs, refresh, location switch, sharing, anonymous
 * sign-in and home links. Each test starts its activities with startMain and reads what they
 * render through texts. State written on a first run, such as the chosen location, carries into
 * later startMain calls within the same test. setConfig changes one parameter on the local Parse
 * server at port 1337. The test that sets show_backup_site to "yes" puts it back to "no" in a
 * finally block, which the home-link test's expectation of no web view relies on.
 */
package com.veltavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;

import com.veltavio.helper.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

    @Test
    public void firstRunSavesTheStateAndListsItsGamesLaterRunsSkipTheDialog() {
        MainActivity activity = startMain(0);
        // The first run stores the chosen state's package name under user_state_location; the
        // later start below reads it back instead of asking again.
        assertEquals("com.veltavio.lottocheckertx", PreferenceManager
                .getDefaultSharedPreferences(activity).getString("user_state_location", null));
        List<String> shown = texts(activity.mLvLotteryResult);
        assertEquals(List.of("Lotto Texas", "4 - 5 - 10 - 21 - 26 - 42", "Wednesday, 12/10", "Next draw: ", "Sat. 12/13",
                "Past results", "Share", "Powerball", "37 - 44 - 58 - 64 - 68", "PB 20 , PP 1", "Wednesday, 12/10",
                "Next draw: ", "Sat. 12/13", "Past results", "Share"), shown);

        // Clearing the dialog record means the null check below sees only dialogs from the second
        // start, which shows none because the location is already saved.
        ShadowAlertDialog.reset();
        MainActivity later = startMain(1);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Lotto Texas", texts(later.mLvLotteryResult).get(0));
    }

    @Test
    public void eachTabShowsOnlyItsOwnList() {
        MainActivity activity = startMain(0);
        List<String> labels = new ArrayList<>();
        for (int tab = 0; tab < activity.mBottomTab.getTabCount(); tab++) {
            labels.add(activity.mBottomTab.getTabAt(tab).getText().toString());
        }
        assertEquals(List.of("RESULTS", "SEARCH", "HOT/COLD", "CHARTS", "FAVORITES", "HOME"), labels);
        View[] lists = {activity.mLvLotteryResult, activity.mLvScannerGames, activity.lvHotCold, activity.lvCharts,
                activity.lvFavorite, activity.mLlMainMenu};
        // The order revisits tabs 3 and 1 and ends on HOME, so each list is checked after
        // switching away and back again.
        for (int tab : new int[]{3, 1, 4, 1, 3, 0, 2, 5}) {
            activity.mBottomTab.getTabAt(tab).select();
            waitFor("the tab", () -> true);
            for (int i = 0; i < lists.length; i++) {
                // The lists array follows the tab order, so exactly the list at index tab must be
                // visible and every other list hidden.
                assertEquals("tab " + tab + ", list " + i, i == tab, lists[i].getVisibility() == View.VISIBLE);
            }
        }
        assertEquals(2, activity.mLvScannerGames.getAdapter().getCount());
        assertEquals(2, activity.lvCharts.getAdapter().getCount());
        // HOT/COLD also reloads the tips, as written
        waitFor("the tips", () -> activity.mlvTips.getAdapter() != null && activity.mlvTips.getAdapter().getCount() == 2);
    }

    @Test
    public void refreshRestartsAndLocationSwitchesTheState() {
        MainActivity activity = startMain(0);
        activity.refresh.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Refresh restarts MainActivity and finishes the current instance rather than reloading in
        // place.
        assertTrue(activity.isFinishing());

        MainActivity texas = startMain(0);
        texas.location.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Checking item 1 picks the second state; the positive button restarts the activity, and
        // the next start lists that state's first game, "Take 5", instead of "Lotto Texas".
        dialog.getListView().setItemChecked(1, true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the restart", () -> texas.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(texas).getNextStartedActivity().getComponent().getClassName());
        MainActivity newYork = startMain(0);
        assertEquals("Take 5", texts(newYork.mLvLotteryResult).get(0));
    }

    @Test
    public void shareSendsEachGamesLatestResultAsText() {
        MainActivity activity = startMain(0);
        List<String> shared = new ArrayList<>();
        for (View row : rows(activity.mLvLotteryResult)) {
            // Each share click starts a chooser wrapping a plain-text SEND intent;
            // getNextStartedActivity takes one intent per click, keeping rows and intents in step.
            row.findViewById(R.id.llShare).performClick();
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(List.of(Intent.ACTION_SEND, "text/plain"), List.of(send.getAction(), send.getType()));
            shared.add(send.getStringExtra(Intent.EXTRA_TEXT));
        }
        // The text is the game name, a colon, then the numbers, any extra balls and the draw date
        // joined by ", ".
        assertEquals(List.of("Lotto Texas: 4 - 5 - 10 - 21 - 26 - 42, Wednesday, 12/10",
                "Powerball: 37 - 44 - 58 - 64 - 68, PB 20 , PP 1, Wednesday, 12/10"), shared);
    }

    @Test
    public void anonymousSignInSetsTheUserName() {
        startMain(0);
        waitFor("the anonymous user", () -> !Constant.Username.isEmpty());
    }

    @Test
    public void homeLinksOpenTheConfiguredPages() throws Exception {
        MainActivity activity = startMain(0);
        // The link listeners are set only once the config has arrived, so the test waits on one of
        // them before clicking any.
        waitFor("the config", () -> activity.mTvMoreApp.hasOnClickListeners());
        List<String> opened = new ArrayList<>();
        for (View link : new View[]{activity.mTvMoreApp, activity.mTvVideo, activity.playOnline, activity.mTvRate,
                activity.rate, activity.mTvEmail, activity.mTvSuggestion}) {
            link.performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // The email and suggestion links start choosers, so their wrapped action is recorded;
            // the others record their URL.
            opened.add(Intent.ACTION_CHOOSER.equals(intent.getAction())
                    ? intent.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction() : intent.getDataString());
        }
        // Both rate links, mTvRate and rate, open the same store page.
        String store = "https://play.google.com/store/apps/details?id=com.veltavio";
        assertEquals(List.of("http://localhost/apps/more", "http://localhost/video/lottery-tips", "http://localhost/play",
                store, store, Intent.ACTION_SEND, Intent.ACTION_SEND), opened);
        // show_backup_site is "no": no web view was opened
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backupSiteOpensOnlyWhenConfigSaysYes() throws Exception {
        setConfig("show_backup_site", "yes");
        try {
            MainActivity activity = startMain(0);
            waitFor("the config", () -> activity.mTvMoreApp.hasOnClickListeners());
            // With the parameter at "yes", MainActivity itself starts WebviewActivity, which loads
            // the backup URL.
            WebviewActivity web = follow(activity, WebviewActivity.class);
            assertEquals("http://localhost/backup", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        } finally {
            // Resetting in finally keeps the server at "no" for the other tests even when an
            // assertion above fails.
            setConfig("show_backup_site", "no");
        }
    }

    /** Changes one Parse config parameter with the master key, as the backend's owner would. */
    static void setConfig(String name, String value) throws Exception {
        // appId and masterKey come from the same config file the local Parse server reads, and
        // they are sent as the Parse headers.
        String settings = new String(Files.readAllBytes(Paths.get("stubs/parse/config.json")), StandardCharsets.UTF_8);
        org.json.JSONObject config = new org.json.JSONObject(settings);
        HttpURLConnection http = (HttpURLConnection) new URL("http://localhost:1337/parse/config").openConnection();
        http.setRequestMethod("PUT");
        http.setDoOutput(true);
        http.setRequestProperty("X-Parse-Application-Id", config.getString("appId"));
        http.setRequestProperty("X-Parse-Master-Key", config.getString("masterKey"));
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            // The body holds only the named parameter, e.g. {"params":{"show_backup_site":"yes"}},
            // so other config parameters are left as they are.
            out.write(("{\"params\":{\"" + name + "\":\"" + value + "\"}}").getBytes(StandardCharsets.UTF_8));
        }
        // Any status but 200 fails the calling test before it starts an activity.
        assertEquals(200, http.getResponseCode());
    }
}
