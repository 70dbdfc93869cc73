package com.kakao.adfit.publisher.impl;

/** Called when the user opens the ad. */
public interface ErrorCallback {
    /**
     * Logger's own implementation only logs "Ad opened".
     */
    void onOpen();
}
