/*
 * Lifecycle of AdRefresher: READY before the thread starts, then LIVE or PAUSE, and DEAD after
 * destroy.
 */
package com.kakao.adfit.publisher.impl;

enum RefreshState
{
    READY,
    LIVE,
    PAUSE,
    DEAD;
}
