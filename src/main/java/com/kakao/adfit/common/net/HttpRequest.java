/*
 * Holds settings for building HTTP requests: a Context that must not be null, connect and read
 * timeouts both set to 10000, and a header map. get and post reject a null URL and return a
 * Request built from this object, the URL and the method name GET or POST.
 */
package com.kakao.adfit.common.net;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public final class HttpRequest {

    private static final String userAgent;
    private int connectTimeout;
    private final Context context;
    private final Map headers;
    private int readTimeout;

    static {
        // Runs once when the class loads: on API level 8 and below, HTTP keep-alive is switched
        // off through the system property.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            System.setProperty("http.keepAlive", "false");
        }

        userAgent = System.getProperty("http.agent");
    }


    public HttpRequest(Context context) {
        connectTimeout = 10000;
        readTimeout = 10000;
        // getHeaders hands out this map itself, so package code changes it in place.
        headers = new HashMap(8);
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        } else {
            this.context = context;
            return;
        }
    }


    public static String defaultUserAgent() {
        return userAgent;
    }

    final Context getContext() {
        return context;
    }

    public final Request get(String url) {
        if (url == null) {
            throw new IllegalArgumentException("URI cannot be null");
        } else {
            return new Request(this, url, "GET");
        }
    }


    public final int getConnectTimeout() {
        return connectTimeout;
    }

    public final Request post(String url) {
        if (url == null) {
            throw new IllegalArgumentException("URI cannot be null");
        } else {
            return new Request(this, url, "POST");
        }
    }

    public final int getReadTimeout() {
        return readTimeout;
    }


    final Map getHeaders() {
        return headers;
    }

}
