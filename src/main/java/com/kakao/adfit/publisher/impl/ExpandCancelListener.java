/*
 * Stops the AdWebView's page load when the user cancels the progress dialog that
 * ContentWebViewClient shows. A failure while stopping is reported through the common logger
 * rather than thrown.
 */
package com.kakao.adfit.publisher.impl;

import android.content.DialogInterface;


/**
 * Stops loading the AdView when the loading dialog is cancelled.
 */
final class ExpandCancelListener implements DialogInterface.OnCancelListener {
    private AdWebView adView;

    ExpandCancelListener(AdWebView adView) {
        this.adView = adView;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        Logger.log(AdWebView.logTag, "Close window before expandable ad loaded");

        try {
            adView.stopLoading();
        } catch (Exception ex) {
            com.kakao.adfit.common.log.Logger.getInstance().report(ex);
        }
    }
}
