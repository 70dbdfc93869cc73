package com.kakao.adfit.common.inappbrowser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * AdFit's close callback: a receiver whose broadcast means the opened ad has been closed.
 */
public abstract class CloseCallback extends BroadcastReceiver {
    public abstract void onClose();

    /**
     * Any delivered intent counts as a close, whatever its action.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        onClose();
    }
}
