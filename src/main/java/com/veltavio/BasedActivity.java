package com.veltavio;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.MobileAnalyticsManager;
import com.moe.pushlibrary.InAppManager;

/**
 * Base of the screens that record analytics events and take MoEngage in-app messages. The shared
 * analytics manager is created by the first screen that starts.
 */
public abstract class BasedActivity extends AppCompatActivity implements InAppManager.InAppMessageListener {

    public static MobileAnalyticsManager analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (analytics == null) {
            analytics = MobileAnalyticsManager.getOrCreateInstance(getApplicationContext());
        }
    }
}
