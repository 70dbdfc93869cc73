/*
 * Ads listener that, when an ad opens, asks the host to post its delayed task.
 */
package kr.teltevex.vibration;

import com.google.android.gms.ads.AdListener;

final class AdOpenedListener extends AdListener {
    private SmartVibration host;

    AdOpenedListener(SmartVibration host) {

        this.host = host;
    }

    @Override
    public final void onAdOpened() {
        SmartVibration.postDelayedTask(host);
    }
}
