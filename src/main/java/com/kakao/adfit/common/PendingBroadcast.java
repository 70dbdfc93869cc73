/*
 * Pairs a broadcast Intent with the list of receivers it is meant for.
 */
package com.kakao.adfit.common;

import android.content.Intent;

import java.util.ArrayList;

final class PendingBroadcast {
    final Intent intent;
    final ArrayList receivers;

    PendingBroadcast(Intent intent, ArrayList receivers) {
        this.intent = intent;
        this.receivers = receivers;
    }
}
