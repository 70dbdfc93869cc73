// Stand-in for Google Mobile Ads (play-services-ads is not served): a request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    /**
     * Only build() here; the real Builder also sets keywords and extras.
     */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
