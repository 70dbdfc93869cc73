/*
 * Keeps a BroadcastReceiver together with its IntentFilter and a registered flag, which starts
 * false; toString renders both as Receiver{receiver filter=filter}.
 */
package com.kakao.adfit.common;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

final class ReceiverRecord {
    final IntentFilter filter;
    final BroadcastReceiver receiver;
    boolean registered;

    ReceiverRecord(IntentFilter filter, BroadcastReceiver receiver) {
        this.filter = filter;
        this.receiver = receiver;
    }

    public final String toString() {
        StringBuilder buf = new StringBuilder(128);
        buf.append("Receiver{");
        buf.append(receiver);
        buf.append(" filter=");
        buf.append(filter);
        buf.append("}");
        return buf.toString();
    }
}
