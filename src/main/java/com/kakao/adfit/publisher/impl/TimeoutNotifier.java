package com.kakao.adfit.publisher.impl;

/**
 * Reports a content loading timeout to the page callback.
 */
final class TimeoutNotifier implements Runnable {
    private LoadTimeoutThread thread;

    TimeoutNotifier(LoadTimeoutThread thread) {
        this.thread = thread;
    }

    @Override
    public final void run() {
        // Does nothing when no page callback is set.
        if (this.thread.adView.getPageCallback() != null) {
            this.thread.adView.getPageCallback().onError("Content Loading", "Timeout");
        }
    }
}
