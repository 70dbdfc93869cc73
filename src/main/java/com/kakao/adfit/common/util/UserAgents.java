package com.kakao.adfit.common.util;

import android.content.Context;
import android.webkit.WebSettings;

import com.kakao.adfit.common.net.HttpRequest;

public final class UserAgents {
    /** The WebView's user agent, or the system's HTTP agent where no WebView answers. */
    public static String getUserAgent(Context context) {
        // The WebView is asked again on every call; nothing is kept.
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (RuntimeException e) {
            return HttpRequest.defaultUserAgent();
        }
    }
}
