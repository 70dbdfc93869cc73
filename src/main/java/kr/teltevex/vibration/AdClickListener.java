/*
 * When an AdFit banner is clicked, asks the host to post its delayed task through a static helper.
 */
package kr.teltevex.vibration;

import com.kakao.adfit.publisher.AdView;

final class AdClickListener implements AdView.OnAdClickedListener {
    private SmartVibration host;

    AdClickListener(SmartVibration host) {
        this.host = host;
    }

    @Override
    public final void OnAdClicked() {
        SmartVibration.postDelayedTask(host);
    }
}
