package com.kakao.adfit.publisher.impl;

/**
 * States of one AdLoader request.
 */
final class ResultCodes {
    /**
     * An int that was never assigned equals FAILED.
     */
    static final int FAILED = 0;
    static final int LOADING = 1;
    static final int LOADED = 2;
}
