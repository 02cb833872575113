package com.veltavio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.parse.Parse;
import com.veltavio.helper.Constant;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Shared by the tests: starts MainActivity as a user would, waits on the main looper for the
 * app's network callbacks, reads what a screen shows, and lets the next test's Application
 * initialise Parse again.
 */
public abstract class AppTest {

    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ActivityController<MainActivity> main;

    /**
     * Starts MainActivity (closing the one started before, as its restart would), picks the
     * first-run location at the given row, and waits for the games.
     */
    static MainActivity startMain(int stateRow) {
        if (main != null) {
            main.pause().stop().destroy();
        }
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.getListView().setItemChecked(stateRow, true);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        waitFor("the games", () -> activity.mLvLotteryResult.getAdapter() != null);
        return activity;
    }

    /** Starts the activity that from has just asked for, checking that it is of that type. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Lays the view out on a 1080 x 1920 screen, so that lists and grids make their rows. */
    static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Lays out the view and returns the texts of its visible text views, in order. */
    static List<String> texts(View root) {
        layOut(root);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The row views of a list, laid out. */
    static List<View> rows(ListView list) {
        layOut(list.getRootView());
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    @After
    public void forgetParse() throws Exception {
        main = null;
        Constant.Username = "";
        // Its command cache can't shut down under Robolectric; the rest of Parse is reset. Parse's
        // start-up task may make the cache at any moment, so both steps hold Parse's lock.
        Field queue = Parse.class.getDeclaredField("eventuallyQueue");
        queue.setAccessible(true);
        Field lock = Parse.class.getDeclaredField("MUTEX");
        lock.setAccessible(true);
        Method destroy = Parse.class.getDeclaredMethod("destroy");
        destroy.setAccessible(true);
        synchronized (lock.get(null)) {
            queue.set(null, null);
            destroy.invoke(null);
        }
    }
}
