/*
 * Handles messages on the given Looper's thread: what code 1 makes the owner run its pending
 * broadcasts, and any other code goes to the default Handler handling.
 */
package com.kakao.adfit.common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class MessageHandler extends Handler {
    private MessageOwner owner;

    MessageHandler(MessageOwner messageOwner, Looper looper) {
        super(looper);
        owner = messageOwner;
    }

    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                owner.executePendingBroadcasts();
                break;

            default:
                super.handleMessage(msg);
                break;
        }
    }
}
