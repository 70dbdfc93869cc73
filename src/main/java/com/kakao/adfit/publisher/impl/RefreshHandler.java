/*
 * Delivers refresh results to the view on the handler's thread. Message 1 passes AdData to
 * updateAd, and message 0 reports a failure through AdView.adFailed.
 */
package com.kakao.adfit.publisher.impl;

import android.os.Handler;
import android.os.Message;

import com.kakao.adfit.publisher.AdView;

import java.lang.ref.WeakReference;

final class RefreshHandler extends Handler {

    /**
     * A weak reference, so pending messages do not keep the refresher alive. Once the refresher is
     * collected, messages are ignored.
     */
    private WeakReference refresherRef;

    public RefreshHandler(final AdRefresher adRefresher) {
        this.refresherRef = new WeakReference<>(adRefresher);
    }

    @Override
    public final void handleMessage(final Message message) {
        final AdRefresher adRefresher = (AdRefresher) this.refresherRef.get();
        if (adRefresher != null) {
            final AdView adView = adRefresher.adView;
            switch (message.what) {
                case 0: {
                    // Failures are dropped once destroy has cleared adView.
                    if (adView != null) {
                        // An AdException keeps its own code and message. Any other Throwable
                        // becomes SDKEXCEPTION with its text, and a null payload becomes
                        // SDKEXCEPTION with that code's name.
                        final Throwable t = (Throwable) message.obj;
                        if (t instanceof AdException) {
                            final AdException ex = (AdException) t;
                            adView.adFailed(ex.getErrorCode(), ex.getMessage());
                        } else if (t != null) {
                            adView.adFailed(AdErrorCode.AD_DOWNLOAD_ERROR_SDKEXCEPTION, t.toString());
                        } else {
                            adView.adFailed(AdErrorCode.AD_DOWNLOAD_ERROR_SDKEXCEPTION, AdErrorCode.AD_DOWNLOAD_ERROR_SDKEXCEPTION.toString());
                        }
                    }
                    break;
                }
                case 1: {
                    adRefresher.updateAd((AdData) message.obj);
                    break;
                }
                default:
                    break;
            }
        }
    }
}
