// Stand-in for Google Mobile Ads (play-services-ads is not served): a plain banner view that
// shows a placeholder once loaded; a tap on it reports onAdOpened, as a real ad's click would.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout implements View.OnClickListener {
    private AdListener listener;
    private boolean loaded;
    private boolean paused;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void loadAd(AdRequest request) {
        removeAllViews();
        TextView banner = new TextView(getContext());
        banner.setText("AdMob banner");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.rgb(0x37, 0x47, 0x4F));
        addView(banner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loaded = true;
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
        loaded = false;
        listener = null;
    }

    @Override
    public void onClick(View v) {
        if (loaded && !paused && listener != null) {
            listener.onAdOpened();
        }
    }
}
