/*
 * Drives the main screen to check two flows: saving a favourite ticket and reading a game's past
 * draws. The counts helper switches to the FAVORITES tab and waits until both rows replace their
 * "-" placeholder. This lets the favourite test compare the counts before and after a save. That
 * test first waits for Constant.Username to be set, so the counts are read after the anonymous
 * sign-in.
 */
package com.veltavio;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.veltavio.helper.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavoritesAndPastResultsTest extends AppTest {

    /** The FAVORITES tab's counts of the two games, once they are read. */
    private static List<String> counts(MainActivity main) {
        // Selecting tab 0 first makes the tab 4 click a real selection even when FAVORITES is
        // already current, rather than a reselection.
        main.mBottomTab.getTabAt(0).select();
        main.mBottomTab.getTabAt(4).select();
        List<View> rows = rows(main.lvFavorite);
        TextView first = (TextView) rows.get(0).findViewById(R.id.favNumSaved);
        TextView second = (TextView) rows.get(1).findViewById(R.id.favNumSaved);
        // "-" is what a count shows before its value is set; waiting on both rows keeps a
        // placeholder out of the returned list.
        waitFor("the counts", () -> !first.getText().equals("-") && !second.getText().equals("-"));
        return List.of(first.getText().toString(), second.getText().toString());
    }

    @Test
    public void savedFavouriteIsListedAndCountedForItsGameOnly() {
        MainActivity main = startMain(0);
        waitFor("the anonymous user", () -> !Constant.Username.isEmpty());
        assertEquals(List.of("0", "0"), counts(main));

        rows(main.lvFavorite).get(0).findViewById(R.id.goToFavorite).performClick();
        ActivityFavoriteNumber favorites = follow(main, ActivityFavoriteNumber.class);
        ListView saved = (ListView) favorites.findViewById(R.id.lvFavorites);
        waitFor("the favourites", () -> saved.getAdapter() != null);
        assertEquals(0, saved.getAdapter().getCount());
        GridView fields = (GridView) favorites.findViewById(R.id.gvNumbers);
        layOut(fields.getRootView());
        assertEquals(6, fields.getChildCount());
        // The fields get i*7+3, so 3, 10, 17, 24, 31, 38, which the saved row shows joined by " -
        // ".
        for (int i = 0; i < 6; i++) {
            ((EditText) fields.getChildAt(i).findViewById(R.id.number)).setText(String.valueOf(i * 7 + 3));
        }
        favorites.findViewById(R.id.btSave).performClick();
        waitFor("the saved favourite", () -> saved.getAdapter().getCount() == 1);
        assertEquals(List.of("3 - 10 - 17 - 24 - 31 - 38"), texts(saved));

        favorites.findViewById(R.id.backButtonIV).performClick();
        // The first game's count goes from 0 to 1 and the second stays 0, so a favourite counts
        // only for the game whose row opened it.
        assertEquals(List.of("1", "0"), counts(main));
    }

    @Test
    public void pastResultsListTheGameDrawsNewestFirst() {
        MainActivity main = startMain(0);
        View row = rows(main.mLvLotteryResult).get(1);
        row.findViewById(R.id.llSearch).performClick();
        ActivityResultLottoPast past = follow((Activity) row.getContext(), ActivityResultLottoPast.class);
        waitFor("the draws", () -> past.mLvPastResults.getAdapter() != null);
        assertEquals(14, past.mLvPastResults.getAdapter().getCount());
        List<String> shown = texts(past.getWindow().getDecorView());
        // After the title come date and numbers pairs, newest (12/10) before 12/6, with numbers
        // spaced by two spaces.
        assertEquals(List.of("Powerball", "Wednesday, 12/10", "37  44  58  64  68", "Saturday, 12/6", "16  22  44  54  66"),
                shown.subList(0, 5));
    }
}
