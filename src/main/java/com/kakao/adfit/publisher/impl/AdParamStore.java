package com.kakao.adfit.publisher.impl;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The parameters of an ad request: the client id and the app that shows the ad.
 */
final class AdParamStore {
    private static AdParamStore instance;
    private final String packageName;

    private AdParamStore(final Context context) {
        // Read once from the first context given; later contexts are ignored.
        this.packageName = context.getPackageName();
    }

    static synchronized AdParamStore getInstance(final Context context) {
        if (instance == null) {
            // The application context is used, so an activity passed in is not kept.
            instance = new AdParamStore(context.getApplicationContext());
        }
        return instance;
    }

    Map getParams(final String clientId) {
        // A fresh map on each call, so callers may add to it. A null clientId is stored as is.
        final Map params = new HashMap();
        params.put("id", clientId);
        params.put("pkg", this.packageName);
        return params;
    }
}
