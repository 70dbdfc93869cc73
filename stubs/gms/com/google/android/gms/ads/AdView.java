// Stand-in for Google Mobile Ads (play-services-ads is not served): a plain banner view that
// shows a placeholder once loaded on a connected network; a tap on that placeholder reports
// onAdOpened, as a real ad's click would. Offline it stays an empty view that takes no taps.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout implements View.OnClickListener {
    private AdListener listener;
    private boolean paused;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * No ad unit ID or size check here, unlike the real loadAd, which throws when either is unset.
     */
    public void loadAd(AdRequest request) {
        removeAllViews();
        NetworkInfo network = ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            return;
        }
        TextView banner = new TextView(getContext());
        banner.setText("AdMob banner");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.rgb(0x37, 0x47, 0x4F));
        banner.setOnClickListener(this);
        addView(banner, new LayoutParams(LayoutParams.MATCH_PARENT, AdSize.SMART_BANNER.getHeightInPixels(getContext())));
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        listener = null;
    }

    @Override
    public void onClick(View v) {
        if (!paused && listener != null) {
            listener.onAdOpened();
        }
    }
}
