/*
 * Drives the chart screens as a user would, starting from Lotto Texas's row in MainActivity's tabs
 * over the stub lottery data. Each test taps a button, starts the activity that tap asked for, and
 * waits on the main looper for its download before reading what is shown. The cases cover the hot,
 * cold and overdue lists, the side-by-side compare screen, the sort-by-numbers and sort-by-rank
 * charts, the error toasts when chart downloads fail, and the dialog closing when the rank screen
 * is destroyed. Failures are forced by a default ProxySelector that sends chosen requests to a
 * closed local port.
 */
package com.veltavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.jjoe64.graphview.series.DataPointInterface;
import com.jjoe64.graphview.series.Series;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Robolectric runs these tests on the JVM with a shadowed Android framework.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartsTest extends AppTest {

    /** A row of the tab for Lotto Texas, whose 14 draws are in stubs/lottery-data/draws.json. */
    private static View lottoTexasRow(int tab) {
        // Row 0 of the first-run location dialog is picked each time; tab 2 keeps its rows in
        // lvHotCold, the others in lvCharts.
        MainActivity main = startMain(0);
        main.mBottomTab.getTabAt(tab).select();
        // rows() lays the screen out first; without layout, the list has no child views to return.
        return rows(tab == 2 ? main.lvHotCold : main.lvCharts).get(0);
    }

    private static List<String> shownRows(Activity screen, int listId) {
        ListView list = (ListView) screen.findViewById(listId);
        // The adapter is set only in the request callback, so its presence marks the end of the
        // load.
        waitFor("the numbers", () -> list.getAdapter() != null);
        return texts(list);
    }

    @Test
    public void hotColdAndOverdueNumbersListTheirFigures() {
        View row = lottoTexasRow(2);
        row.findViewById(R.id.hotNumbersButton).performClick();
        // Each row is formatted by listSection from the top_hot_numbers section: number, two
        // spaces, dash, two spaces, hits.
        assertEquals(List.of("37  -  6 hits", "4  -  5 hits", "36  -  4 hits", "38  -  4 hits", "53  -  4 hits"),
                shownRows(follow((Activity) row.getContext(), ActivityLotteryStatistics.class), R.id.lvNumbers));
        // On this row, the sortByRank button opens the cold list, whose numbers all show 0 hits
        // over the stub draws.
        row.findViewById(R.id.sortByRank).performClick();
        assertEquals(List.of("1  -  0 hits", "2  -  0 hits", "11  -  0 hits", "17  -  0 hits", "18  -  0 hits"),
                shownRows(follow((Activity) row.getContext(), ActivityLotteryStatistics.class), R.id.lvNumbers));
        row.findViewById(R.id.overdueNumbersButton).performClick();
        // With 14 draws in the stub, number 1 is reported as last drawn 14 draws ago.
        assertEquals("1  -  drawn 14 draws ago",
                shownRows(follow((Activity) row.getContext(), ActivityLotteryStatistics.class), R.id.lvNumbers).get(0));
    }

    @Test
    public void compareShowsHotAndColdSideBySide() {
        View row = lottoTexasRow(2);
        row.findViewById(R.id.compareNumbersButton).performClick();
        ActivityCompareLotteryStatistics compare = follow((Activity) row.getContext(), ActivityCompareLotteryStatistics.class);
        // One answer feeds both lists; their first rows match the hot and cold screens above.
        assertEquals("37  -  6 hits", shownRows(compare, R.id.lvHot).get(0));
        assertEquals("1  -  0 hits", shownRows(compare, R.id.lvCold).get(0));
    }

    @Test
    public void sortByNumbersChartsEachNumberByRankOverTheChosenDraws() {
        View row = lottoTexasRow(3);
        row.findViewById(R.id.sortByNumbersButton).performClick();
        ActivityChoseDrawAmountNumberGraph chooser = follow((Activity) row.getContext(), ActivityChoseDrawAmountNumberGraph.class);
        // Text 0 is the header title, text 1 the "name" extra.
        assertEquals("Lotto Texas", texts(chooser.getWindow().getDecorView()).get(1));
        ListView draws = (ListView) chooser.findViewById(R.id.lvDraws);
        // Without layout the list has no child at position 0 to click.
        layOut(draws);
        // Position 0 sends amounts[0], which the chart below shows to be the last 5 draws.
        draws.performItemClick(draws.getChildAt(0), 0, 0);
        ActivityLineGraph graph = follow(chooser, ActivityLineGraph.class);
        // mChart gets its data only when the download is handled.
        waitFor("the chart", () -> graph.mChart.getData() != null);
        LineData data = graph.mChart.getData();
        // over the last 5 draws, 4 came up 3 times, then 5, 6, 28 and 53 twice
        assertEquals(List.of("4", "5", "6", "28", "53"), data.getXVals().subList(0, 5));
        List<Entry> entries = data.getDataSets().get(0).getValues();
        // The data holds 54 entries, and the 54th has the value 54.
        assertEquals(54, entries.size());
        assertEquals(54f, entries.get(53).getVal(), 0f);
    }

    /** Lotto Texas's sort-by-rank chooser, once its first draw amount is picked. */
    private static ActivityChoseDrawAmountLineGraph rankChooserAfterAPick() {
        // Tab 3 is the charts tab; its row has the sort-by-rank button.
        View row = lottoTexasRow(3);
        row.findViewById(R.id.sortByRankButton).performClick();
        ActivityChoseDrawAmountLineGraph chooser = follow((Activity) row.getContext(), ActivityChoseDrawAmountLineGraph.class);
        ListView draws = (ListView) chooser.findViewById(R.id.lvDraws);
        layOut(draws);
        // The tap only queues the graph's intent; callers either follow it or build the screen
        // from it themselves.
        draws.performItemClick(draws.getChildAt(0), 0, 0);
        return chooser;
    }

    @Test
    public void sortByRankGraphsHitsAndRanksOverTheChosenDrawsAndGoesBackToTheChooser() {
        ActivityGraphsSortRank graph = follow(rankChooserAfterAPick(), ActivityGraphsSortRank.class);
        assertEquals("Graph By Rank", graph.headerTitle.getText().toString());
        // The bar graph's two series are used as the sign that loading has finished.
        waitFor("the graphs", () -> graph.hitAndRankBarGraph.getSeries().size() == 2);
        List<Double> hits = values(graph.chartGraph1.getSeries().get(0));
        List<Double> ranks = values(graph.rankByNumberGraph.getSeries().get(0));
        assertEquals(54, hits.size());
        // number 4 came up 3 times in the last 5 draws and ranks first; number 1 never did, behind
        // the 24 numbers that came up
        assertEquals(List.of(0.0, 3.0), List.of(hits.get(0), hits.get(3)));
        // Index 3 is number 4 and index 0 is number 1.
        assertEquals(List.of(1.0, 25.0), List.of(ranks.get(3), ranks.get(0)));

        graph.onBackPressed();
        // Going back starts the chooser again, carrying the game id on.
        ActivityChoseDrawAmountLineGraph back = follow(graph, ActivityChoseDrawAmountLineGraph.class);
        // "101" is Lotto Texas's game id in the stub data.
        assertEquals("101", back.gameId);
    }

    @Test
    public void rankGraphsWhoseDataDoesNotComeSayToTryAgainLater() throws IOException {
        // The intent is kept so each screen below is built after the proxy is in place.
        Intent next = shadowOf(rankChooserAfterAPick()).getNextStartedActivity();
        int closedPort;
        // Closing the socket frees the port, so a connection to it is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        ProxySelector direct = ProxySelector.getDefault();
        // An array so the anonymous selector can count down. With 1, the first chart request sees
        // 1, which is not <= 0, and goes direct; the next sees 0 and is sent to the closed port.
        int[] chartsLeft = {1};
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // chart requests past the first chartsLeft find no network
                if (uri.getPath().endsWith("xml_freq_chart") && chartsLeft[0]-- <= 0) {
                    return List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", closedPort)));
                }
                return direct.select(uri);
            }

            // Nothing to do; the app sees the failure through its own request.
            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            // only the rank download fails: the number graphs show, the rank bars don't
            ActivityGraphsSortRank graph = Robolectric.buildActivity(ActivityGraphsSortRank.class, next).setup().get();
            // One toast, for the single failed chart download.
            waitFor("the toast", () -> ShadowToast.shownToastCount() == 1);
            assertEquals("Something went wrong, please try again later", ShadowToast.getTextOfLatestToast());
            assertEquals(1, graph.chartGraph1.getSeries().size());
            // The number graph got its series; the rank bars got none.
            assertEquals(0, graph.hitAndRankBarGraph.getSeries().size());

            // both fail
            chartsLeft[0] = 0;
            ActivityGraphsSortRank offline = Robolectric.buildActivity(ActivityGraphsSortRank.class, next).setup().get();
            // Toast counts carry over from the screen above, so 1 + 2 failures gives 3.
            waitFor("the toasts", () -> ShadowToast.shownToastCount() == 3);
            // The loading dialog is closed even when both downloads fail.
            assertFalse(offline.pDialog.isShowing());
            assertEquals(0, offline.chartGraph1.getSeries().size());
        } finally {
            // Puts the default selector back even if an assertion fails.
            ProxySelector.setDefault(direct);
        }
    }

    @Test
    public void closingTheRankGraphsWhileTheyLoadClosesTheirDialog() {
        Intent next = shadowOf(rankChooserAfterAPick()).getNextStartedActivity();
        // the downloads never start, as on a slow network
        ShadowPausedAsyncTask.overrideExecutor(download -> { });
        ActivityController<ActivityGraphsSortRank> graph = Robolectric.buildActivity(ActivityGraphsSortRank.class, next).setup();
        assertTrue(graph.get().pDialog.isShowing());
        graph.pause().stop().destroy();
        // Destroying the screen closes its still-loading dialog.
        assertFalse(graph.get().pDialog.isShowing());
    }

    private static List<Double> values(Series<?> series) {
        List<Double> values = new ArrayList<>();
        // Asks for points from the lowest to the highest x, so every point comes back in x order;
        // only the y values are kept.
        Iterator<? extends DataPointInterface> points = series.getValues(series.getLowestValueX(), series.getHighestValueX());
        while (points.hasNext()) {
            values.add(points.next().getY());
        }
        return values;
    }
}
