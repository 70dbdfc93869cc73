/*
 * Runs each page load in an AdWebView. A page start launches a LoadTimeoutThread and, with in-app
 * browsing on, a cancelable progress dialog. A finish or error clears pageLoading, interrupts that
 * thread and closes the dialog. The thread sleeps 30 seconds and, if pageLoading is still true,
 * posts a TimeoutNotifier that reports a timeout to the page callback. Clicked links get
 * visibility and rooted-device parameters and go to the view's in-app browser.
 */
package com.kakao.adfit.publisher.impl;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.kakao.adfit.common.util.CommonUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * WebViewClient for AdView private.
 */
final class ContentWebViewClient extends WebViewClient {
    /**
     * Set on the UI thread by the callbacks below and read by LoadTimeoutThread on its own thread,
     * hence atomic. It is true from construction until a finish or error.
     */
    AtomicBoolean pageLoading = null;
    private Thread delayCheckThread = null;
    private AdWebView adView;
    private ProgressDialog loadingDialog = null;

    /**
     * Create new instance with base AdView
     *
     * @param adView base AdWebView
     */
    public ContentWebViewClient(AdWebView adView) {
        super();
        this.adView = adView;
        pageLoading = new AtomicBoolean(true);
    }

    /**
     * Interrupting ends the timer's sleep early, and its run then returns without reporting a
     * timeout.
     */
    private void stopDelayCheck() {
        if (delayCheckThread != null) {
            if (delayCheckThread.isAlive()) {
                delayCheckThread.interrupt();
                delayCheckThread = null;
            }
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        Logger.log(AdWebView.logTag, "Loaded resource: " + url);
        super.onLoadResource(view, url);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Logger.log(AdWebView.logTag, "[onPageFinished] " + url);
        // Cleared before the timer is stopped, so a timer that wakes in between still sees a
        // loaded page.
        pageLoading.set(false);

        AdWebView webView = (view instanceof AdWebView) ? (AdWebView) view : null;

        // Runs only when the view is an AdWebView. The dialog flag, content and load callback come
        // from the adView given at construction, not from the view argument.
        if (webView != null) {
            webView.requestLayout();
            webView.invalidate();

            stopDelayCheck();

            try {
                if (adView.inAppBrowserEnabled) {
                    dismissLoadingDialog();
                }
            } catch (Exception ex) {
                Logger.log(AdWebView.logTag, ex.toString(), ex);
            }

            adView.clearContent();

            if (adView.getLoadCallback() != null) {
                adView.getLoadCallback().onReady();
            }
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        try {
            AdWebView webView = (view instanceof AdWebView) ? (AdWebView) view : null;

            // Stops the previous timer first, so at most one timer per client is pending even when
            // pages start back to back.
            stopDelayCheck();

            if (webView == null) {
                return;
            }
            pageLoading.set(true);

            delayCheckThread = new LoadTimeoutThread(ContentWebViewClient.this,
                    "CheckIfContentDelayLoading", webView);

            // The timer takes the priority held in AdRefresher.currentThreadPriority. If
            // setPriority throws, for instance on a value outside the allowed range, the timer
            // keeps the priority it was created with.
            int defaultPriority = delayCheckThread.getPriority();
            try {
                delayCheckThread.setPriority(AdRefresher.currentThreadPriority.get());
            } catch (Exception ex) {
                delayCheckThread.setPriority(defaultPriority);
            }
            delayCheckThread.start();

            if (adView.inAppBrowserEnabled) {
                // A dialog from an earlier start is closed before a new one is shown. Canceling
                // the new dialog stops the load through ExpandCancelListener.
                dismissLoadingDialog();
                loadingDialog = ProgressDialog.show(webView.getContext(), "",
                        "페이지를 불러오고 있습니다.\n잠시만 기다려주세요.", false);

                loadingDialog.setCancelable(true);
                loadingDialog.setOnCancelListener(new ExpandCancelListener(webView));
            }

        } catch (Exception ex) {
            Logger.log(AdWebView.logTag, ex.toString(), ex);
            com.kakao.adfit.common.log.Logger.getInstance().report(ex);
        }
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description,
            String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);

        pageLoading.set(false);
        stopDelayCheck();
        try {
            if (adView.inAppBrowserEnabled) {
                dismissLoadingDialog();
            }
        } catch (Exception ex) {
            Logger.log(AdWebView.logTag, ex.toString(), ex);
        }
        Logger.log(AdWebView.logTag, "Error: " + description);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {

        AdWebView webView = (view instanceof AdWebView) ? (AdWebView) view : null;

        if (webView == null) {
            return false;
        }

        Uri.Builder builder = Uri.parse(url).buildUpon();
        // b is F when the view is on screen and B otherwise. r is R on a rooted device and N
        // otherwise. A URL with query c=1, from a visible view on an unrooted device, becomes
        // c=1&b=F&r=N.
        builder.appendQueryParameter("b", webView.isShown() ? "F" : "B");
        builder.appendQueryParameter("r", CommonUtils.getInstance().isRooted() ? "R" : "N");
        url = builder.build().toString();

        Logger.log(AdWebView.logTag, "[shouldOverrideUrlLoading] " + url);

        // Under WebViewClient's contract, true keeps the WebView from loading the URL itself.
        return webView.openInAppBrowser(url);
    }
}
