package com.kakao.adfit.common.net;

public final class RequestException extends Exception {

    RequestException(String message) {
        this(message, null);
    }

    /**
     * initCause is allowed here because super(message) leaves the cause unset; a null cause is
     * accepted.
     */
    RequestException(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }
}
