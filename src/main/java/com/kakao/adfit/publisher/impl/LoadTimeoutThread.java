package com.kakao.adfit.publisher.impl;

import android.os.Handler;
import android.os.Looper;

/**
 * Thread that waits for the content to load.<br>
 * <br>
 * If the page is still loading after 30 seconds, a timeout error is
 * reported through the page callback on the main thread.
 */
final class LoadTimeoutThread extends Thread {

    private ContentWebViewClient webClient;
    final AdWebView adView;

    LoadTimeoutThread(ContentWebViewClient webClient, String name, AdWebView adView) {
        super(name);

        this.webClient = webClient;
        this.adView = adView;
    }

    /**
     * Sleeps 30 seconds, then posts a timeout to the main thread only if the page is still loading
     * and no interrupt arrived.
     */
    @Override
    public final void run() {
        long time = System.currentTimeMillis();

        try {
            Logger.log(AdWebView.logTag, "++++++++++++++++++++ Contents Loading ++++++++++++++++++++");
            // An interrupt ends this wait early; the catch sets the cleared interrupt flag again,
            // so the check below returns without reporting.
            sleep(30000);
        } catch (InterruptedException e) {
            Logger.log(AdWebView.logTag, "++++++++++++++++++++ Thread has been interrupted ++++++++++++++++++++");
            interrupt();
        }

        if (Thread.interrupted()) {
            Logger.log(AdWebView.logTag, System.currentTimeMillis() - time + " Millis");
            return;
        } else {
            Logger.log(AdWebView.logTag, System.currentTimeMillis() - time + " Millis");
            if (webClient.pageLoading.get()) {
                Logger.log(AdWebView.logTag, "++++++++++++++++++++ Thread timeout ++++++++++++++++++++");
                // Page callbacks are delivered on the main thread, so the notifier is posted to
                // the main looper.
                Handler handler =  new Handler(Looper.getMainLooper());
                handler.post(new TimeoutNotifier(this));
            } else {
                Logger.log(AdWebView.logTag, "++++++++++++++++++++ Success Loading ++++++++++++++++++++");
            }
        }
    }
}
