package com.kakao.adfit.publisher.impl;

/** Called once the ad page has finished loading. */
public interface LoadCallback {
    /**
     * Held in WebViewSettings.loadCallback, which is null until assigned.
     */
    void onReady();
}
