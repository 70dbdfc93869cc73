// Stand-in for Google Mobile Ads (play-services-ads is not served): the callback the app overrides.
package com.google.android.gms.ads;

/**
 * Only onAdOpened here, unlike the real class, which has other callbacks.
 */
public abstract class AdListener {
    public void onAdOpened() {
    }
}
