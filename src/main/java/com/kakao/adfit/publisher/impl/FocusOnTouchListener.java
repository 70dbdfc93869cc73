package com.kakao.adfit.publisher.impl;

import android.view.MotionEvent;
import android.view.View;

final class FocusOnTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // On ACTION_DOWN (0) or ACTION_UP (1) it takes focus if missing. It never consumes the
        // event.
        switch (motionEvent.getAction()) {
            case 0:
            case 1: {
                if (!view.hasFocus()) {
                    view.requestFocus();
                    return false;
                }
            }
        }
        return false;
    }
}
