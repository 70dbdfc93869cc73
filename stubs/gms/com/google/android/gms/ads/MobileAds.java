// Stand-in for Google Mobile Ads (play-services-ads is not served): no ad service is reached.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    static String appId;

    public static void initialize(Context context, String applicationCode) {
        appId = applicationCode;
    }
}
