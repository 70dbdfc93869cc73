/*
 * Checked exception carrying an AdErrorCode; without an explicit message, the code's constant name
 * becomes the message.
 */
package com.kakao.adfit.publisher.impl;

public final class AdException extends Exception {
    private final AdErrorCode errorCode;

    public AdException(final AdErrorCode errorCode) {
        this(errorCode, errorCode.toString());
    }

    public AdException(final AdErrorCode errorCode, final String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public AdErrorCode getErrorCode() {
        return this.errorCode;
    }
}
