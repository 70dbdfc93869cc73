/*
 * Posted through a Handler by AdView.refresh, this runnable logs, then asks the view's refresher
 * for an immediate forced refresh.
 */
package com.kakao.adfit.publisher;

import com.kakao.adfit.publisher.impl.AdUtils;

class ForceRefreshRunnable implements Runnable {
    private final AdView adView;

    ForceRefreshRunnable(AdView adView) {
        this.adView = adView;
    }

    @Override
    public void run() {
    	AdUtils.info("Resume ad refresh forcefully");
        // The refresher field is read when run executes, not when the runnable was posted.
        adView.refresher.requestForceRefresh();
    }
}
