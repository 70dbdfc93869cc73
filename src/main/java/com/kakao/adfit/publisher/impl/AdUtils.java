/*
 * Logging shortcuts under the shared AdFit tag, and the process-wide ad-cache switch that
 * AdCache.get consults.
 */
package com.kakao.adfit.publisher.impl;

import android.util.Log;

public final class AdUtils {
    /**
     * Volatile so that a change made on one thread is seen at once by threads calling AdCache.get;
     * off by default.
     */
    static volatile boolean adCacheEnabled = false;

    public static void debug(final String tag, final String message) {
        Logger.log(tag, message);
    }

    public static void info(final String message) {
        Log.i(Logger.TAG, message);
    }

    public static void warn(final String message) {
        Logger.warn(message);
    }

    public static void error(final String message) {
        Log.e(Logger.TAG, message);
    }

    public static void setAdCache(final boolean enabled) {
        adCacheEnabled = enabled;
    }

    /** With the ad cache on, a cached ad is served until the request interval has passed. */
    public static void checkRefreshSetting() {
        // Only warns; the switch itself is left as it is.
        if (adCacheEnabled) {
            warn("Ad cache is on: a cached ad is reused within the request interval");
        }
    }
}
