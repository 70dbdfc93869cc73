/*
 * Builds a matched hide/show animation pair for an AdView from its AnimationType and installs both
 * on the view. The caller's listener is attached to the hide animation only, so its callbacks mark
 * the outgoing phase.
 */
package com.kakao.adfit.publisher.impl.animation;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;

import com.kakao.adfit.publisher.AdView;

/**
 * Sets up the hide and show animations of an AdView.
 */
public final class AdAnimator {
    private final AdView adView;
    private Animation.AnimationListener listener;

    public AdAnimator(AdView adView, Animation.AnimationListener listener) {
        this.adView = adView;
        this.listener = listener;
    }

    public final void applyAnimationType(AdView.AnimationType type) {
        Animation animHide = null;
        Animation animShow = null;

        if (type == AdView.AnimationType.FLIP_HORIZONTAL) {
            // Flips pivot on the view's center as measured now, e.g. (160, 25) for a 320x50 view;
            // before layout the pivot is (0, 0). The hide half turns 0 to 90 degrees and the show
            // half 270 to 360, so the view is edge-on at the swap.
            animHide = new FlipAnimation(0, 90, adView.getWidth() / 2f, adView.getHeight() / 2f);
            animShow = new FlipAnimation(270, 360, adView.getWidth() / 2f, adView.getHeight() / 2f);

        } else if (type == AdView.AnimationType.FLIP_VERTICAL) {
            // The true flag makes FlipAnimation rotate around the Y axis instead of the X axis.
            animHide = new FlipAnimation(0, 90, adView.getWidth() / 2f, adView.getHeight() / 2f, true);
            animShow = new FlipAnimation(270, 360, adView.getWidth() / 2f, adView.getHeight() / 2f, true);

        } else if (type == AdView.AnimationType.SLIDE) {
            animHide = AnimationUtils.loadAnimation(adView.getContext(), android.R.anim.slide_out_right);
            animShow = AnimationUtils.loadAnimation(adView.getContext(), android.R.anim.slide_in_left);

        } else if (type == AdView.AnimationType.FADE) {
            animHide = AnimationUtils.loadAnimation(adView.getContext(), android.R.anim.fade_out);
            animShow = AnimationUtils.loadAnimation(adView.getContext(), android.R.anim.fade_in);

        }

        // For NONE both animations stay null, so the setters below clear any earlier ones. Each
        // pair runs 500 ms, accelerating out and decelerating in.
        if (type != AdView.AnimationType.NONE) {
            animHide.setAnimationListener(this.listener);
            animHide.setDuration(500);
            animHide.setFillAfter(false);
            animHide.setInterpolator(new AccelerateInterpolator());

            animShow.setDuration(500);
            animShow.setFillAfter(false);
            animShow.setInterpolator(new DecelerateInterpolator());
        }

        adView.setAnimationHide(animHide);
        adView.setAnimationShow(animShow);
    }
}
