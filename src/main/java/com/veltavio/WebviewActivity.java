/*
 * Shows a web page whose URL comes from the "website" extra of the launching intent. The title is
 * the app name, the back button is hidden, and a banner ad is added to the ad container.
 */
package com.veltavio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.veltavio.helper.Utils;

public class WebviewActivity extends Activity {
    @InjectView(R.id.backButtonIV)
    ImageView mIvBack;
    @InjectView(R.id.adView)
    LinearLayout mLlAdView;
    @InjectView(R.id.headerTitle)
    TextView mTvTitle;

    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview);
        ButterKnife.inject(this);

        mIvBack.setVisibility(View.GONE);
        mTvTitle.setText(getString(R.string.app_name));

        // The web view is not among the injected fields, so it is found here by its id.
        webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setDisplayZoomControls(true);
        webView.getSettings().setJavaScriptEnabled(true);

        Intent intent = getIntent();

        mLlAdView.addView(Utils.getAdView(this));
        // Loads the URL from the "website" extra, so the code that starts this screen must put the
        // URL there.
        webView.loadUrl(intent.getStringExtra("website"));
    }
}
