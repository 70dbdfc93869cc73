package com.google.android.gms;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * AdFit's permission check.
 */
public final class a_2 {
    public static boolean a(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
