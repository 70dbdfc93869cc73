/*
 * Stateless helpers for density conversion, form encoding of a map, and method lookup and
 * invocation by reflection, plus an su-binary check on a shared instance.
 */
package com.kakao.adfit.common.util;

import android.content.Context;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

/**
 * AdFit's helpers: pixel to dp, form encoding, reflection, and the device flag sent as r=R/N.
 */
public final class CommonUtils {
    private static final CommonUtils instance = new CommonUtils();

    public static int pxToDp(float px, Context context) {
        // Divides by the display density and truncates: 100 px at density 3.0 gives 33.
        return (int) (px / context.getResources().getDisplayMetrics().density);
    }

    /** key=value pairs, URL-encoded in UTF-8 and joined with '&'. */
    public static String encodeParams(Map params) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Iterator it = params.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry entry = (Map.Entry) it.next();
                // The separator goes before every pair but the first, so an empty map yields an
                // empty string.
                if (sb.length() > 0) {
                    sb.append('&');
                }
                // Nulls become the text null through String.valueOf, and spaces encode as '+', so
                // {q: a b} gives q=a+b.
                sb.append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    public static Method getMethod(Class cls, String name, Class... types) {
        try {
            return cls.getMethod(name, types);
        } catch (NoSuchMethodException e) {
            // A missing or non-public method gives null, which callers must check before invoke.
            return null;
        }
    }

    public static Object invoke(Object target, Method method, Object... args) throws Exception {
        return method.invoke(target, args);
    }

    public static CommonUtils getInstance() {
        return instance;
    }

    /** True on a rooted device, where an su binary is present. */
    public boolean isRooted() {
        // Only these two paths are checked.
        return new File("/system/bin/su").exists() || new File("/system/xbin/su").exists();
    }
}
