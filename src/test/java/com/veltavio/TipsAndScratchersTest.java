/*
 * Covers the tips screens and the scratcher lists reached from the HOME tab. A tip row opens its
 * video with ACTION_VIEW, and "Read more" opens a detail screen whose back arrow returns to the
 * tips. The scratcher helpers chain: priceGroups opens HOME and waits for three groups. openGroup
 * clicks one of those groups on a fresh main screen, and tickets waits for the list and collects
 * each row's first text, the ticket name.
 */
package com.veltavio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TipsAndScratchersTest extends AppTest {

    @Test
    public void homeOpensTheTipsWithWatchAndReadMore() {
        MainActivity main = startMain(0);
        main.mBottomTab.getTabAt(5).select();
        main.mTvTips.performClick();
        TipsActivity tips = follow(main, TipsActivity.class);
        // The tips screen adds exactly one ad banner to mLlAdView.
        assertEquals("one banner", 1, tips.mLlAdView.getChildCount());
        waitFor("the tips", () -> tips.mTipsListView.getAdapter() != null);
        View tip = rows(tips.mTipsListView).get(0);
        assertEquals(List.of("Mix odd and even",
                "Most winning draws hold both odd and even numbers, so pick a mix of the two.", "Watch video", "Read more"),
                texts(tip));

        tip.findViewById(R.id.watchVideo).performClick();
        // The watch button starts ACTION_VIEW with the tip's video URL.
        Intent video = shadowOf(tips).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("http://localhost/video/odd-even", video.getDataString());
        // where no app plays the video, a toast says so, here and on read more
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tip.findViewById(R.id.watchVideo).performClick();
        assertEquals("Sorry! No app can play this video", ShadowToast.getTextOfLatestToast());

        tip.findViewById(R.id.readMore).performClick();
        ReadMoreActivity more = follow(tips, ReadMoreActivity.class);
        assertEquals(List.of("Lottery Tips", "Mix odd and even",
                "Most winning draws hold both odd and even numbers, so pick a mix of the two.", "Watch video"),
                texts(more.getWindow().getDecorView()));
        more.findViewById(R.id.btWatch).performClick();
        // Two toasts in all: one from the tip's watch button and one from btWatch, as no app plays
        // the video on either screen.
        assertEquals(2, ShadowToast.shownToastCount());
        more.mIvBack.performClick();
        // The back arrow on ReadMoreActivity returns to TipsActivity.
        follow(more, TipsActivity.class);
    }

    /** Opens the HOME tab and returns its scratcher price groups once they are listed. */
    private static List<View> priceGroups(MainActivity main) {
        main.mBottomTab.getTabAt(5).select();
        // Three groups: "All" plus one for each ticket price.
        waitFor("the price groups", () -> main.mLvScratchers.getAdapter().getCount() == 3);
        return rows(main.mLvScratchers);
    }

    /** From a new main screen's HOME tab, opens the price group at the given row. */
    private static ScratcherActivity openGroup(int row) {
        MainActivity main = startMain(0);
        priceGroups(main).get(row).performClick();
        return follow(main, ScratcherActivity.class);
    }

    private static List<String> tickets(ScratcherActivity scratchers) {
        waitFor("the tickets", () -> scratchers.mlvScratcher.getAdapter() != null);
        List<String> names = new ArrayList<>();
        for (View row : rows(scratchers.mlvScratcher)) {
            names.add(texts(row).get(0));
        }
        return names;
    }

    @Test
    public void allScratcherListsEveryTicketOfTheLocation() {
        ScratcherActivity scratchers = openGroup(0);
        assertEquals("All Scratcher", scratchers.mTvTitle.getText().toString());
        assertEquals(List.of("Lucky 7s", "Gold Rush", "Cash Blast"), tickets(scratchers));
    }

    @Test
    public void priceGroupsComeOncePerCostCheapestFirstAndListOnlyThatCost() {
        MainActivity main = startMain(0);
        List<View> rows = priceGroups(main);
        List<String> groups = new ArrayList<>();
        for (View row : rows) {
            groups.add(texts(row).get(0));
        }
        // "All Scratcher" comes first, then one group per price, cheapest first, each price only
        // once.
        assertEquals(List.of("All Scratcher", "$5 Scratchers", "$10 Scratchers"), groups);

        rows.get(1).performClick();
        ScratcherActivity scratchers = follow(main, ScratcherActivity.class);
        assertEquals("$5 Scratchers", scratchers.mTvTitle.getText().toString());
        // The $5 group lists only Lucky 7s and Cash Blast; Gold Rush belongs to the $10 group.
        assertEquals(List.of("Lucky 7s", "Cash Blast"), tickets(scratchers));
    }

    @Test
    public void aTicketRowOpensItsDetailsUnderItsTitle() {
        ScratcherActivity scratchers = openGroup(1);
        tickets(scratchers);
        rows(scratchers.mlvScratcher).get(0).performClick();
        TicketDetailActivity detail = follow(scratchers, TicketDetailActivity.class);
        // The title joins the group and ticket names with " - ", and below it come amount, start,
        // left and percentage.
        assertEquals(List.of("$5 Scratchers - Lucky 7s", "Lucky 7s", "250K", "20", "7", "35"), List.of(
                detail.mTvTitle.getText().toString(), detail.mTvName.getText().toString(),
                detail.mTvAmount.getText().toString(), detail.mTvStart.getText().toString(),
                detail.mTvLeft.getText().toString(), detail.mTvPercentage.getText().toString()));
        // The picture loads after the other fields, so the test waits until a bitmap 96 pixels
        // wide is shown.
        waitFor("the picture", () -> detail.mImgvTicket.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) detail.mImgvTicket.getDrawable()).getBitmap().getWidth() == 96);
    }
}
