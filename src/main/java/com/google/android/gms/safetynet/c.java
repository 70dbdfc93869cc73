package com.google.android.gms.safetynet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * AdFit's close callback: a receiver whose broadcast means the opened ad has been closed.
 */
public abstract class c extends BroadcastReceiver {
    public abstract void onClose();

    @Override
    public void onReceive(Context context, Intent intent) {
        onClose();
    }
}
