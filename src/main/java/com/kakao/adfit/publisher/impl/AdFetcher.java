package com.kakao.adfit.publisher.impl;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * Requests ads from the server and returns the first one, or null when the answer holds none.
 */
final class AdFetcher {
    static AdData fetch(final Context context, final String url, final Map params) throws AdException {
        final List ads = new AdLoader(context).loadAds(url, params);
        // Only the first ad is used. A null list from the loader means no ad.
        return ads == null ? null : (AdData) ads.get(0);
    }
}
