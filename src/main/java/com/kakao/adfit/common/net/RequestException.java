package com.kakao.adfit.common.net;

public final class RequestException extends Exception {

    RequestException(String s) {
        this(s, null);
    }

    /**
     * initCause is allowed here because super(s) leaves the cause unset; a null throwable is
     * accepted.
     */
    RequestException(String s, Throwable throwable) {
        super(s);
        initCause(throwable);
    }
}
