package com.veltavio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ListView;

import com.veltavio.Adapter.AdapterTicketList;
import com.veltavio.Model.TicketPojo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TipsAndScratchersTest extends AppTest {

    @Test
    public void tipsListWatchAndReadMore() {
        TipsActivity tips = Robolectric.buildActivity(TipsActivity.class).setup().get();
        waitFor("the tips", () -> tips.mTipsListView.getAdapter() != null);
        View tip = rows(tips.mTipsListView).get(0);
        assertEquals(List.of("Mix odd and even",
                "Most winning draws hold both odd and even numbers, so pick a mix of the two.", "Watch video", "Read more"),
                texts(tip));

        tip.findViewById(R.id.watchVideo).performClick();
        Intent video = shadowOf(tips).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("http://localhost/video/odd-even", video.getDataString());

        tip.findViewById(R.id.readMore).performClick();
        ReadMoreActivity more = follow(tips, ReadMoreActivity.class);
        assertEquals(List.of("Lottery Tips", "Mix odd and even",
                "Most winning draws hold both odd and even numbers, so pick a mix of the two.", "Watch video"),
                texts(more.getWindow().getDecorView()));
        more.mIvBack.performClick();
        follow(more, TipsActivity.class);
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
    public void allScratchersAreListedAfterTheMainScreenStarts() {
        startMain(0);
        ScratcherActivity scratchers = Robolectric.buildActivity(ScratcherActivity.class).setup().get();
        assertEquals("All Scratcher", scratchers.mTvTitle.getText().toString());
        assertEquals(List.of("Lucky 7s", "Gold Rush", "Cash Blast"), tickets(scratchers));
    }

    @Test
    public void aPriceGroupListsOnlyTicketsOfThatCost() {
        MainActivity main = startMain(0);
        TicketPojo fiveDollars = new TicketPojo();
        fiveDollars.setTicketCost("5");
        AdapterTicketList groups = new AdapterTicketList(main, R.layout.row_scratcher_list, new ArrayList<>(List.of(fiveDollars)));
        View group = groups.getView(0, null, new ListView(main));
        assertEquals("$5 Scratchers", texts(group).get(0));
        group.performClick();
        ScratcherActivity scratchers = follow(main, ScratcherActivity.class);
        assertEquals("$5 Scratchers", scratchers.mTvTitle.getText().toString());
        assertEquals(List.of("Lucky 7s", "Cash Blast"), tickets(scratchers));
    }

    @Test
    public void aTicketRowOpensItsDetails() {
        startMain(0);
        ScratcherActivity scratchers = Robolectric.buildActivity(ScratcherActivity.class).setup().get();
        tickets(scratchers);
        rows(scratchers.mlvScratcher).get(0).performClick();
        TicketDetailActivity detail = follow(scratchers, TicketDetailActivity.class);
        assertEquals(List.of("Lucky 7s", "250K", "20", "7", "35"), List.of(detail.mTvName.getText().toString(),
                detail.mTvAmount.getText().toString(), detail.mTvStart.getText().toString(),
                detail.mTvLeft.getText().toString(), detail.mTvPercentage.getText().toString()));
        waitFor("the picture", () -> detail.mImgvTicket.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) detail.mImgvTicket.getDrawable()).getBitmap().getWidth() == 96);
    }
}
