/*
 * Forwards single-tap-up events from AdWebView's gesture detector to the view's TouchListener.
 * Without a listener the tap is reported as not handled.
 */
package com.kakao.adfit.publisher.impl;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

    private AdWebView webView;

    TapGestureListener(final AdWebView adWebView) {
        this.webView = adWebView;
    }

    @Override
    public final boolean onSingleTapUp(final MotionEvent motionEvent) {
        return this.webView.getTouchListener() != null && this.webView.getTouchListener().onSingleTapUp(motionEvent);
    }
}
