package com.kakao.adfit.publisher.impl;

import android.util.Log;

/**
 * The SDK's log, the ad server's address and the refresh signal shared by the refresh threads.
 */
final class Logger {
    static final String TAG = "AdFit";
    /** The system property that points the SDK at another ad server, such as a local one. */
    static final String SERVER_URL_PROPERTY = "adfit.server.url";
    /**
     * Used when the property is unset; the tests set the property to their local server.
     */
    static final String DEFAULT_SERVER_URL = "https://display.adserver.example/sdk/banner";
    /** Refresh threads wait on this lock; forceRefresh wakes them. */
    static final Object REFRESH_LOCK = new Object();
    /**
     * Guarded by REFRESH_LOCK. A counter rather than a flag: each thread compares it with its own
     * snapshot, so no thread misses a forced refresh.
     */
    static int forceCount = 0;

    private static final ErrorCallback OPEN_LOGGER = new ErrorCallback() {
        @Override
        public void onOpen() {
            log(TAG, "Ad opened");
        }
    };

    static void log(final String message) {
        Log.d(TAG, message);
    }

    static void log(final String tag, final String message) {
        // The log tag is always TAG and the given tag becomes a prefix, e.g. "Refresher: Refresh
        // thread ended".
        Log.d(TAG, tag + ": " + message);
    }

    static void log(final String tag, final String message, final Throwable t) {
        Log.d(TAG, tag + ": " + message, t);
    }

    static void warn(final String message) {
        Log.w(TAG, message);
    }

    static String getServerUrl() {
        // Read on every call, so a property set later applies to the next request.
        return System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL);
    }

    /** Wakes every refresh thread so that it requests a new ad now. */
    static void forceRefresh() {
        synchronized (REFRESH_LOCK) {
            forceCount++;
            REFRESH_LOCK.notifyAll();
        }
    }

    static ErrorCallback getErrorCallback() {
        return OPEN_LOGGER;
    }
}
