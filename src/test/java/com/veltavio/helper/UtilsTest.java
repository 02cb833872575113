/*
 * Checks, under Robolectric, how Utils shortens large numbers, reformats dates, splits draw
 * results, spots blank strings and reads tagged XML answers, plus how CustomDatePickerDialog
 * rewrites a spelled-out date. Each test compares fixed inputs with exact expected text, so
 * changing a format in those helpers means changing the matching expectation here.
 */
package com.veltavio.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.veltavio.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.w3c.dom.Element;

import java.util.List;

/**
 * The rules that the screens rest on when they show numbers, dates and the data service's answers.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest extends AppTest {

    @Test
    public void truncateNumberShortensByMagnitude() {
        // A decimal is kept only when it is not zero, so 40000000 gives 40M rather than 40.0M, and
        // 500 stays unsuffixed.
        assertEquals(List.of("1.2B", "40M", "1.5M", "2.5K", "500"), List.of(Utils.truncateNumber(1200000000f),
                Utils.truncateNumber(40000000f), Utils.truncateNumber(1500000f), Utils.truncateNumber(2500f),
                Utils.truncateNumber(500f)));
    }

    @Test
    public void convertDateFormatReformatsAndLeavesUnreadableDatesAlone() {
        assertEquals("Wednesday, 12/10", Utils.convertDateFormat("Wed 12/10/25", "EEE MM/dd/yy", "EEEE, M/d"));
        // Text that does not parse with the given pattern comes back unchanged instead of failing.
        assertEquals("soon", Utils.convertDateFormat("soon", "MM/dd/yyyy", "EEE. M/d"));
        assertEquals("20251210", CustomDatePickerDialog.changeDateFormatTable("10 December 2025"));
        assertEquals("Select a date", CustomDatePickerDialog.changeDateFormatTable("Select a date"));
    }

    @Test
    public void drawResultsSplitIntoNumbersAndExtraBalls() {
        // Splitting is on commas with the spaces around each part dropped, so " PB 7" becomes "PB
        // 7".
        assertEquals(List.of("5-12-33", "PB 7", "PP 2"), Utils.getListFromString("5-12-33, PB 7,PP 2"));
        assertTrue(Utils.isStringNull(" "));
        assertTrue(Utils.isStringNull(null));
        assertFalse(Utils.isStringNull("0"));
    }

    @Test
    public void answersOfTheDataServiceAreReadByTag() {
        List<Element> results = Utils.getElements("<R><result><msg>3 numbers matched</msg></result></R>", "result");
        assertEquals("3 numbers matched", Utils.getValue(results.get(0), "msg"));
        // A tag absent from the element gives an empty string, not null.
        assertEquals("", Utils.getValue(results.get(0), "draw_date"));
        // Non-XML text and null both give an empty list rather than an exception.
        assertEquals(0, Utils.getElements("Service unavailable", "result").size());
        assertEquals(0, Utils.getElements(null, "result").size());
    }
}
