package com.kakao.adfit.publisher.impl;

/**
 * The callbacks an AdWebView hands its page events to.
 */
final class WebViewSettings {
    /**
     * There are no defaults; each callback is null until assigned.
     */
    LoadCallback loadCallback;
    PageCallback pageCallback;
    ErrorCallback errorCallback;
}
