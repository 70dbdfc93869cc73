/*
 * Reports whether the app, or the process calling into it, has been granted the named Android
 * permission.
 */
package com.kakao.adfit.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * AdFit's permission check.
 */
public final class PermissionUtils {
    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
