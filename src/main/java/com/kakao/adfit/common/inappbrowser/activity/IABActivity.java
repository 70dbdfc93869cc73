package com.kakao.adfit.common.inappbrowser.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.kakao.adfit.common.MessageOwner;

/**
 * The in-app browser for links an ad opens. The URL comes in the extra "inAppBrowserUrl"; closing
 * it broadcasts ACTION_CLOSED in-process, so the ad view can resume.
 */
public class IABActivity extends Activity {
    public static final String ACTION_CLOSED = "com.kakao.adfit.action.IAB_CLOSED";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links load in this WebView instead of going to another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("inAppBrowserUrl"));
    }

    @Override
    protected void onDestroy() {
        // Sent on every destroy, before super.onDestroy. With no receiver for ACTION_CLOSED the
        // broadcast is dropped.
        MessageOwner.getInstance(this).sendBroadcast(new Intent(ACTION_CLOSED));
        super.onDestroy();
    }
}
