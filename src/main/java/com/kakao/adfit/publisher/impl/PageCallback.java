package com.kakao.adfit.publisher.impl;

/** Called when the ad page cannot be shown. */
public interface PageCallback {
    /**
     * Gets the failure message and the URL of the page that failed.
     */
    void onError(String message, String url);
}
