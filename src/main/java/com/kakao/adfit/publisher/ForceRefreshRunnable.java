package com.kakao.adfit.publisher;

import com.kakao.adfit.publisher.impl.AdUtils;

class ForceRefreshRunnable implements Runnable {

    @Override
    public void run() {
    	AdUtils.info("Resume ad refresh forcefully");
        ((AdView) null).refresher.requestForceRefresh();
    }
}
