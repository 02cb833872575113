package com.veltavio;

import android.content.Intent;
import android.os.Bundle;

import com.veltavio.helper.Constant;

/**
 * The ticket checker that first asks for the numbers by voice (ActivitySpeakHint); the spoken
 * numbers fill the fields in order when it comes back.
 */
public class ActivityTicketCheckerSpeak extends ActivityTicketChecker {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ("speak".equals(getIntent().getStringExtra("jumpTo"))) {
            Intent speak = new Intent(this, ActivitySpeakHint.class);
            speak.putExtra("number", getIntent().getStringExtra("number"));
            startActivity(speak);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!Constant.UserSpokenNumber.isEmpty()) {
            fillNumbers(Constant.UserSpokenNumber);
            Constant.UserSpokenNumber = "";
        }
    }
}
