/*
 * Stand-in for the MoEngage SDK, which no registry serves: keeps the tracked events in memory;
 * nothing is sent anywhere.
 */
package com.moe.pushlibrary;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MoEHelper {
    private static MoEHelper instance;
    public final List<String> trackedEvents = new ArrayList<>();

    public static synchronized MoEHelper getInstance(Context context) {
        if (instance == null) {
            instance = new MoEHelper();
        }
        return instance;
    }

    public void trackEvent(String action, JSONObject attributes) {
        trackedEvents.add(action + " " + attributes);
    }
}
