/*
 * Opens a date picker that starts on the date already shown in a TextView, or on today. When a
 * date is picked, it writes that date back as "d MMMM yyyy" and calls the listener. A second
 * helper turns that text into compact "yyyyMMdd" form for lookups.
 */
package com.veltavio.helper;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CustomDatePickerDialog {

    public static void createDialogDateField(final Context mContext, final TextView mTvDate, final OnDateSelect onDateSelect) {
        Calendar c = Calendar.getInstance();
        String strdate = mTvDate.getText().toString();
        // The prompt text "Select a date" is skipped, and so is text that fails to parse; in
        // either case the picker opens on the current date.
        if (!strdate.equals("Select a date")) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy");
                Date d = sdf.parse(strdate);
                c.setTime(d);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int years = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // The picker reports months from zero, so monthOfYear + 1 with the "00" pattern turns 2
        // into "03".
        DatePickerDialog dpd = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                DecimalFormat mFormat = new DecimalFormat("00");
                // The text is first written as "d-MM-yyyy" only so that Utils.convertStringToDate
                // can read it back and the "MMMM" format can supply the month name. It is then
                // overwritten with the day, month name and year.
                mTvDate.setText(String.valueOf(dayOfMonth) + "-" + mFormat.format(monthOfYear + 1) + "-" + String.valueOf(year));
                Format formatter = new SimpleDateFormat("MMMM");
                String s = formatter.format(Utils.convertStringToDate(mTvDate.getText().toString(), "dd-MM-yyyy"));
                mTvDate.setText(String.valueOf(dayOfMonth) + " " + s + " " + String.valueOf(year));
                // Both picking a date and dismissing the dialog make the field clickable again.
                mTvDate.setClickable(true);
                onDateSelect.OnDateSelect();
            }
        }, years, month, day);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);

        dpd.setTitle("");
        dpd.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface arg0) {
                mTvDate.setClickable(true);
            }
        });
        dpd.show();
    }

    /**
     * Parses text in "dd MMMM yyyy" form, with month names in the default locale, and returns it
     * as "yyyyMMdd". If parsing fails, it returns the input unchanged.
     */
    public static String changeDateFormatTable(String strDate) {
        try {
            SimpleDateFormat sd = new SimpleDateFormat("dd MMMM yyyy");
            SimpleDateFormat sd2 = new SimpleDateFormat("yyyyMMdd");
            Date d = sd.parse(strDate);
            strDate = sd2.format(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strDate;
    }
}
