package com.kakao.adfit.publisher.impl;

/**
 * The last ad fetched and when it was requested. It is served again only while the cache is on
 * (AdUtils.setAdCache) and the request interval has not passed.
 */
public final class AdCache {
    private static AdData lastAd;
    private static long lastRequestTime = 0L;

    /**
     * The int is widened before multiplying: 60 s gives 60000 ms. An interval of 0 or less never
     * serves the cache.
     */
    public static synchronized AdData get(final int intervalSeconds) {
        if (AdUtils.adCacheEnabled && lastAd != null
                && System.currentTimeMillis() - lastRequestTime < intervalSeconds * 1000L) {
            return lastAd;
        }
        return null;
    }

    public static synchronized void put(final AdData adData) {
        // The interval restarts here even when adData is null, and get never returns a null ad.
        lastAd = adData;
        lastRequestTime = System.currentTimeMillis();
    }

    public static synchronized long getLastRequestTime() {
        return lastRequestTime;
    }
}
