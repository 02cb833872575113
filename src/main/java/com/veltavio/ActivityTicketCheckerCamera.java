package com.veltavio;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.veltavio.helper.Constant;

/**
 * The ticket checker that first asks the device's barcode scanner app for the ticket; the scanned
 * numbers fill the fields in order.
 */
public class ActivityTicketCheckerCamera extends ActivityTicketChecker {
    private final int REQ_CODE_SCAN = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"), REQ_CODE_SCAN);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(), "Sorry! No barcode scanner is installed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE_SCAN && resultCode == RESULT_OK && data != null) {
            // Every run of non-digits becomes "-", e.g. "05 12 33" gives "05-12-33".
            Constant.UserScannedNumber = data.getStringExtra("SCAN_RESULT").replaceAll("\\D+", "-");
            fillNumbers(Constant.UserScannedNumber);
        }
    }
}
