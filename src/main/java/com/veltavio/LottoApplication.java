package com.veltavio;

import android.app.Application;

import com.parse.Parse;

/**
 * Connects the app to its Parse backend; the application id, client key and server URL are
 * string resources.
 */
public class LottoApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Parse.initialize(new Parse.Configuration.Builder(this)
                .applicationId(getString(R.string.parse_app_id))
                .clientKey(getString(R.string.parse_client_key))
                .server(getString(R.string.parse_server_url))
                .build());
    }
}
