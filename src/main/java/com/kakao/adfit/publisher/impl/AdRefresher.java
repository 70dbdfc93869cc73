/*
 * Refreshes ads for one AdView on a dedicated background thread. refreshAd takes a cached AdData
 * from AdCache when one is still valid for the view's interval, and otherwise fetches one with
 * parameters from AdParamStore and caches it. Results go through RefreshHandler: message 1 carries
 * the ad to updateAd and message 0 carries the failure. The state moves from READY to LIVE when
 * the thread starts, toggles between LIVE and PAUSE, and becomes DEAD on destroy. Methods that
 * change the state are synchronized on the refresher.
 */
package com.kakao.adfit.publisher.impl;

import com.kakao.adfit.publisher.AdView;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AdRefresher {

    /**
     * Static, so it is shared by every refresher. It starts at MIN_PRIORITY and holds the last
     * priority read or successfully set.
     */
    public static final AtomicInteger currentThreadPriority = new AtomicInteger(Thread.MIN_PRIORITY);
    static final String logTag = AdRefresher.class.getSimpleName();
    private final Thread refreshThread;
    private final RefreshRunnable refreshRunnable;
    private boolean autoRefreshEnabled;
    /**
     * Changed only inside synchronized methods. refreshAd reaches it through pauseRefresh, which
     * takes the same lock.
     */
    RefreshState state;
    final RefreshHandler handler;
    final AdParamStore paramStore;
    AdView adView;

    public AdRefresher(final AdView adView) {
        this.state = RefreshState.READY;
        if (adView == null) {
            Logger.log("Cannot initialize ad refresh task");
        }
        this.adView = adView;
        this.paramStore = AdParamStore.getInstance(this.adView.getContext());
        this.handler = new RefreshHandler(this);
        this.refreshRunnable = new RefreshRunnable(this, this.adView);
        // Created here but started only by setAutoRefreshEnabled when the state is READY. A Thread
        // can be started once, and the move to LIVE keeps it from being started again.
        this.refreshThread = new Thread(this.refreshRunnable, "AdFit AdViewUpdater");
    }

    static void refreshAd(final AdRefresher refresher, final AdView adView) {
        Logger.log(AdRefresher.logTag, "refreshAd");
        try {
            final String serverUrl = Logger.getServerUrl();
            final Map map = refresher.paramStore.getParams(adView.getClientId());
            final long lastRequestTime = AdCache.getLastRequestTime();
            final long currentTimeMillis = System.currentTimeMillis();
            AdData adData = AdCache.get(adView.getRequestInterval());
            // On a cache miss, "rt" carries the whole seconds since the previous request, skipped
            // when lastRequestTime is 0. For example, 45,300 ms gives 45. "b" is "F" when the view
            // is shown and "B" otherwise.
            if (adData == null) {
                if (lastRequestTime != 0L) {
                    // seconds since the previous request
                    map.put("rt", (int) ((currentTimeMillis - lastRequestTime) / 1000L));
                }
                map.put("b", adView.isShown() ? "F" : "B");
                adData = AdFetcher.fetch(refresher.adView.getContext(), serverUrl, map);
                AdCache.put(adData);
            }
            refresher.handler.sendMessage(refresher.handler.obtainMessage(1, adData));
        } catch (final AdException e) {
            // An unknown client id also pauses refreshing. The no-ad error is expected, so it is
            // not logged as an SDK exception. Every AdException is still reported through message
            // 0.
            if (AdErrorCode.AD_DOWNLOAD_ERROR_UNKNOWN_CLIENTID == e.getErrorCode()) {
                refresher.pauseRefresh();
            }
            if (AdErrorCode.AD_DOWNLOAD_ERROR_NOAD != e.getErrorCode()) {
                Logger.log(AdRefresher.logTag, "SDK Exception", e);
            }
            refresher.handler.sendMessage(refresher.handler.obtainMessage(0, e));
        } catch (final Throwable t) {
            Logger.log(AdRefresher.logTag, "SDK Exception", t);
            refresher.handler.sendMessage(refresher.handler.obtainMessage(0, t));
        }
    }

    /**
     * Acts only from LIVE. From READY, PAUSE or DEAD it does nothing.
     */
    final synchronized void pauseRefresh() {
        if (this.state.equals(RefreshState.LIVE)) {
            this.state = RefreshState.PAUSE;
            this.refreshRunnable.pause();
            Logger.log(AdRefresher.logTag, "\uad11\uace0 Thread(" + this.refreshRunnable + ") \uc77c\uc2dc \uc815\uc9c0");
        }
    }

    /**
     * DEAD is final. Because adView is cleared here, a later call that enables refreshing only
     * logs a warning.
     */
    public synchronized void destroy() {
        this.state = RefreshState.DEAD;
        if (this.refreshThread.isAlive()) {
            this.refreshThread.interrupt();
            Logger.log(AdRefresher.logTag, "\uad11\uace0 Thread(" + this.refreshThread.toString() + ") \uc815\uc9c0");
        }
        this.pauseRefresh();
        this.adView = null;
    }

    /**
     * Reads the thread's actual priority and also stores it in the shared static.
     */
    public int getThreadPriority() {
        currentThreadPriority.set(refreshThread.getPriority());
        return currentThreadPriority.get();
    }

    /**
     * Only delegates to Logger.forceRefresh; the refresh state is not touched.
     */
    public void requestForceRefresh() {
        Logger.forceRefresh();
    }

    /**
     * Enabling acts only when the view exists and is visible. From READY it starts the thread;
     * from PAUSE it resumes, first resetting the view state if it is opened; from DEAD it throws.
     * Disabling pauses, and only while LIVE.
     */
    public synchronized void setAutoRefreshEnabled(final boolean autoRefreshEnabled) {
        this.autoRefreshEnabled = autoRefreshEnabled;
        if (this.autoRefreshEnabled) {
            if (this.adView == null) {
                Logger.warn("Cannot draw ad.");
            } else if (this.adView.isViewVisible()) {
                if (!this.autoRefreshEnabled) {
                    Logger.log(AdRefresher.logTag, "AdFit view cannot be refreshed. Check out the network status of current device.");
                    this.handler.sendMessage(this.handler.obtainMessage(0, new AdException(AdErrorCode.AD_DOWNLOAD_ERROR_FAILTODRAW, "AdFit view cannot be refreshed. Check out the network status of current device.")));
                } else {
                    if (RefreshState.READY.equals(this.state)) {
                        Logger.log(AdRefresher.logTag, "\uad11\uace0 Thread(" + this.refreshRunnable + ") \uc2dc\uc791");
                        this.state = RefreshState.LIVE;
                        this.refreshThread.start();
                    }
                    if (this.state.equals(RefreshState.DEAD)) {
                        throw new IllegalStateException("Ad Refresh state is already dead.");
                    }
                    if (RefreshState.PAUSE.equals(this.state)) {
                        this.state = RefreshState.LIVE;
                        if (this.adView.getAdViewState().isOpened()) {
                            this.adView.resetAdViewState();
                        }
                        this.refreshRunnable.resume();
                        Logger.log(AdRefresher.logTag, "\uad11\uace0 Thread(" + this.refreshRunnable + ") \uc7ac\uc2dc\uc791");
                    }
                }
            }
        } else {
            this.pauseRefresh();
        }
    }

    /**
     * Thread.setPriority throws for values outside MIN_PRIORITY..MAX_PRIORITY or when the caller
     * lacks permission. In that case the old priority is restored and the shared static keeps its
     * previous value.
     */
    public void setThreadPriority(final int priority) {
        final int oldPriority = refreshThread.getPriority();
        try {
            Logger.log(AdRefresher.logTag, "Current thread priority is " + oldPriority);
            Logger.log(AdRefresher.logTag, "Try to change current thread priority : " + priority);
            refreshThread.setPriority(priority);
            AdRefresher.currentThreadPriority.set(priority);
        } catch (final Exception ex) {
            Logger.log(AdRefresher.logTag, ex.toString(), ex);
            Logger.log(AdRefresher.logTag, "Reset to set default thread priority...");
            refreshThread.setPriority(oldPriority);
            return;
        }
        Logger.log(AdRefresher.logTag, "Thread priority has been changed into " + refreshThread.getPriority());
    }

    /**
     * Called on the handler's thread with the AdData from message 1.
     */
    public abstract void updateAd(final AdData adData);
}
