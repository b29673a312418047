package com.velvadex.android.device.oobe.util;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * Animation util functions for shoe onboarding experience
 */
public final class ShoeOobeAnimationUtil {
    public static final ShoeOobeAnimationUtil INSTANCE;
    private static final int ANIMATION_DURATION = 1000;

    private ShoeOobeAnimationUtil() {
    }

    /**
     * Creates a looping rotation animator
     * @return a new rotation animator
     */
    public static final ValueAnimator getRotationAnimation() {
        // One cycle is a full turn from 0 to 360 degrees.
        ValueAnimator rotation = ValueAnimator.ofFloat(0.0F, 360.0F);
        // One turn per ANIMATION_DURATION, kept at a constant speed by the linear interpolator.
        rotation.setDuration(ANIMATION_DURATION);
        // The animator loops until cancelled; each call returns a fresh animator the caller must
        // start and cancel.
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        rotation.setRepeatMode(ValueAnimator.RESTART);
        rotation.setInterpolator(new LinearInterpolator());
        return rotation;
    }

    static {
        INSTANCE = new ShoeOobeAnimationUtil();
    }
}
