/*
 * Handles an AdFit load failure by hiding the layout_adam container if the layout has one, having
 * the host load its default ad, then reloading the vibration view's settings.
 */
package kr.teltevex.vibration;

import android.view.View;
import android.widget.LinearLayout;

import com.kakao.adfit.publisher.AdView;

import jss.javad490.larzehsanjf.R;

final class AdFailedListener implements AdView.OnAdFailedListener {
    private SmartVibration host;

    AdFailedListener(SmartVibration host) {
        this.host = host;
    }

    @Override
    public final void OnAdFailed(com.kakao.adfit.publisher.impl.AdErrorCode errorCode, String message) {
        LinearLayout ly = host.findViewById(R.id.layout_adam);
        if (ly != null) ly.setVisibility(View.GONE);

        SmartVibration.loadDefaultAd(host);
        host.vibrationView.reloadSettings();
    }

}
