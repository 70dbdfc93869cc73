package com.kakao.adfit.publisher.impl;

import android.view.MotionEvent;

/** Receives single taps on an AdWebView. */
public interface TouchListener {
    /**
     * The tap's x and y become the click's oxy value: (10, 20) gives "oxy=10x20".
     */
    boolean onSingleTapUp(MotionEvent event);
}
