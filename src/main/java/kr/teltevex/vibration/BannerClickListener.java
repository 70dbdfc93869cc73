/*
 * Handles a click on the host's banner area. If ads are already disabled, it empties the container
 * and opens the store. Otherwise it adds a promo image chosen for the current orientation, zooms
 * it in and disables ads on the host.
 */
package kr.teltevex.vibration;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import jss.javad490.larzehsanjf.R;

final class BannerClickListener implements View.OnClickListener {
    private SmartVibration host;
    private LinearLayout container;

    BannerClickListener(SmartVibration host, LinearLayout container) {
        this.host = host;
        this.container = container;
    }

    @Override
    public final void onClick(View v) {
        if (!host.adEnabled) {
            container.removeAllViews();
            AppUtils.openStore(host, "Google");
            return;
        }
        ImageView iv = new ImageView(host);
        iv.setImageResource(host.isLandscape ? R.drawable.st_banner_land : R.drawable.st_banner_port);
        container.addView(iv);
        // Scales from zero to full size around the image's own center over 2500 ms.
        ScaleAnimation anim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(2500);
        iv.setAnimation(anim);
        anim.start();
        SmartVibration.disableAd(host);
    }
}
