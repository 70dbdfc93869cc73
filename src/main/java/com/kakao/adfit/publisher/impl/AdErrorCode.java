/*
 * Reasons an ad request or display failed, reported to AdView.OnAdFailedListener and carried by
 * AdException.
 */
package com.kakao.adfit.publisher.impl;

/**
 * Failure codes handed to AdView.OnAdFailedListener.
 */
public enum AdErrorCode {
    AD_DOWNLOAD_ERROR_NOAD,
    AD_DOWNLOAD_ERROR_HTTPFAILED,
    AD_DOWNLOAD_ERROR_FAILTODRAW,
    AD_DOWNLOAD_ERROR_SDKEXCEPTION,
    AD_DOWNLOAD_ERROR_PERMISSION_DENIED,
    AD_DOWNLOAD_ERROR_UNKNOWN_CLIENTID
}
