package com.kakao.adfit.publisher.impl;

import android.view.MotionEvent;
import android.view.View;

final class FocusOnTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // On ACTION_DOWN or ACTION_UP it takes focus if missing. It never consumes the event.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP: {
                if (!view.hasFocus()) {
                    view.requestFocus();
                    return false;
                }
            }
        }
        return false;
    }
}
