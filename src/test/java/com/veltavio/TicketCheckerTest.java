/*
 * Checks the ticket checker screens, where typed, spoken or scanned numbers fill the same six
 * fields. Picking a draw date then compares those fields with that date's draw. powerballSearchRow
 * starts a fresh main screen and returns the Powerball row of the SEARCH tab. type fills the
 * fields in order, and check confirms a date in the picker and waits for the message. check
 * returns the draw date, the draw result and the message, in that order.
 */
package com.veltavio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.veltavio.helper.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TicketCheckerTest extends AppTest {

    /** The SEARCH tab's Powerball row (numbers "37 - 44 - 58 - 64 - 68", balls "PB 20 , PP 1"). */
    private static View powerballSearchRow() {
        MainActivity main = startMain(0);
        // Tab 1 is SEARCH; row 1 there is Powerball, row 0 the first game.
        main.mBottomTab.getTabAt(1).select();
        return rows(main.mLvScannerGames).get(1);
    }

    private static void type(ActivityTicketChecker checker, String... numbers) {
        GridView fields = (GridView) checker.findViewById(R.id.gvNumbers);
        // GridView makes its child rows only during layout, so the fields can be read only after
        // the root is laid out.
        layOut(fields.getRootView());
        for (int i = 0; i < numbers.length; i++) {
            ((EditText) fields.getChildAt(i).findViewById(R.id.number)).setText(numbers[i]);
        }
    }

    private static List<String> check(ActivityTicketChecker checker, int year, int month, int day) {
        checker.findViewById(R.id.tvDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so check(checker, 2025, 11, 10) asks for 12/10/2025.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The message stays empty until the answer is in, so its first text marks the end of the
        // check.
        waitFor("the answer", () -> checker.mTvDrawMsg.length() > 0);
        return List.of(checker.mTvDrawDate.getText().toString(), checker.mTvDrawResult.getText().toString(),
                checker.mTvDrawMsg.getText().toString());
    }

    @Test
    public void typedTicketIsCheckedAgainstTheDrawOfThePickedDate() {
        View row = powerballSearchRow();
        row.findViewById(R.id.textSearch).performClick();
        ActivityTicketChecker checker = follow((Activity) row.getContext(), ActivityTicketChecker.class);
        assertEquals(6, checker.arrNumbers.size());
        // Five main numbers then the PB: 37, 44 and 58 match the draw 37-44-58-64-68 and 20
        // matches PB 20, giving "3 numbers matched and the PB matched".
        type(checker, "37", "44", "58", "1", "2", "20");
        assertEquals(List.of("12/10/2025", "37-44-58-64-68,PB 20,PP 1", "3 numbers matched and the PB matched"),
                check(checker, 2025, 11, 10));
    }

    @Test
    public void aDateWithNoDrawGivesTheServiceMessage() {
        View row = powerballSearchRow();
        row.findViewById(R.id.textSearch).performClick();
        ActivityTicketChecker checker = follow((Activity) row.getContext(), ActivityTicketChecker.class);
        type(checker, "37", "44", "58", "1", "2", "20");
        // 12/11/2025 had no draw, so date and result stay empty and only the message is set.
        assertEquals(List.of("", "", "There was no draw on 12/11/2025"), check(checker, 2025, 11, 11));
    }

    @Test
    public void spokenNumbersFillTheFieldsAfterConfirmation() {
        MainActivity main = startMain(0);
        waitFor("the anonymous user", () -> !Constant.Username.isEmpty());
        main.mBottomTab.getTabAt(4).select();
        rows(main.lvFavorite).get(1).findViewById(R.id.speakSearch).performClick();
        Intent speak = shadowOf(main).getNextStartedActivity();
        ActivityController<ActivityTicketCheckerSpeak> controller =
                Robolectric.buildActivity(ActivityTicketCheckerSpeak.class, speak).setup();
        ActivityTicketCheckerSpeak checker = controller.get();
        ActivitySpeakHint hint = follow(checker, ActivitySpeakHint.class);
        // The checker is paused while the hint screen works and resumed after it closes; the
        // assertions after resume check that the spoken numbers reach it by then.
        controller.pause();
        hint.findViewById(R.id.llSpeakNumber).performClick();
        Intent recognizer = shadowOf(hint).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.getAction());
        // The word "dash" separates the numbers, and the confirmation shows them as
        // 37-44-58-1-2-20.
        ArrayList<String> heard = new ArrayList<>(List.of("37 dash 44 dash 58 dash 1 dash 2 dash 20"));
        shadowOf(hint).receiveResult(recognizer, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("37-44-58-1-2-20", confirm.getContentView().getText().toString());
        // The negative button is the one that takes the numbers: the hint then finishes and the
        // checker's fields hold them.
        confirm.getActionButton(DialogAction.NEGATIVE).performClick();
        waitFor("the hint to close", hint::isFinishing);
        controller.resume();
        assertEquals(List.of("37", "44", "58", "1", "2", "20"), checker.arrNumbers);
        // Constant.UserSpokenNumber is empty again once the checker has taken the numbers.
        assertEquals("", Constant.UserSpokenNumber);
        assertEquals("3 numbers matched and the PB matched", check(checker, 2025, 11, 10).get(2));
    }

    @Test
    public void scannedTicketFillsTheFields() {
        View row = powerballSearchRow();
        row.findViewById(R.id.scanButton).performClick();
        ActivityTicketCheckerCamera checker = follow((Activity) row.getContext(), ActivityTicketCheckerCamera.class);
        Intent scan = shadowOf(checker).getNextStartedActivityForResult().intent;
        assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
        // The scan "37 44 58, 01 02 PB20" becomes 37-44-58-01-02-20: the comma and "PB" drop out
        // and leading zeros stay.
        shadowOf(checker).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "37 44 58, 01 02 PB20"));
        assertEquals("37-44-58-01-02-20", Constant.UserScannedNumber);
        assertEquals(List.of("37", "44", "58", "01", "02", "20"), checker.arrNumbers);
    }

    @Test
    public void withoutAScannerAToastSaysSo() {
        View row = powerballSearchRow();
        row.findViewById(R.id.scanButton).performClick();
        // checkActivities(true) makes a start with no matching activity fail, as where no scanner
        // app is installed, so the camera screen shows its toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        follow((Activity) row.getContext(), ActivityTicketCheckerCamera.class);
        assertEquals("Sorry! No barcode scanner is installed", ShadowToast.getTextOfLatestToast());
    }
}
