package com.kakao.adfit.publisher.impl;

import com.kakao.adfit.publisher.AdView;

/**
 * The refresh thread's loop: one ad request per request interval while not paused. A forced
 * refresh (Logger.forceRefresh) ends the wait early; an interrupt ends the loop.
 */
final class RefreshRunnable implements Runnable {
    private final AdRefresher refresher;
    private final AdView adView;
    /**
     * Read and written only under REFRESH_LOCK.
     */
    private boolean paused = false;

    RefreshRunnable(final AdRefresher refresher, final AdView adView) {
        this.refresher = refresher;
        this.adView = adView;
    }

    @Override
    public void run() {
        try {
            while (true) {
                final int forced;
                synchronized (Logger.REFRESH_LOCK) {
                    // A loop, since notifyAll also wakes threads the signal was not meant for.
                    while (this.paused) {
                        Logger.REFRESH_LOCK.wait();
                    }
                    // A forced refresh that comes during this request asks for another one.
                    forced = Logger.forceCount;
                }
                // Runs outside the lock, so pause, resume and forced refreshes are not held up by
                // the request.
                AdRefresher.refreshAd(this.refresher, this.adView);
                // The interval counts from the end of the request: an interval of 10 puts due
                // 10000 ms later.
                final long due = System.currentTimeMillis() + this.adView.getRequestInterval() * 1000L;
                synchronized (Logger.REFRESH_LOCK) {
                    // A forced refresh ends this wait even while paused; the request then still
                    // waits for resume at the top.
                    while (forced == Logger.forceCount) {
                        final long left = due - System.currentTimeMillis();
                        if (!this.paused && left <= 0) {
                            break;
                        }
                        // While paused, wait(0) waits with no timeout until resume or a forced
                        // refresh. After resume, an interval already over requests at once.
                        Logger.REFRESH_LOCK.wait(this.paused ? 0 : left);
                    }
                }
            }
        } catch (final InterruptedException e) {
            // An interrupt is the only way out of the loop.
            Logger.log(AdRefresher.logTag, "Refresh thread ended");
        }
    }

    void pause() {
        synchronized (Logger.REFRESH_LOCK) {
            this.paused = true;
        }
    }

    void resume() {
        synchronized (Logger.REFRESH_LOCK) {
            this.paused = false;
            Logger.REFRESH_LOCK.notifyAll();
        }
    }
}
