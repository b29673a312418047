/*
 * Builds a linear animator that sweeps from 0 to 360 once per second and restarts without end;
 * each call returns a new animator for the caller to start and cancel.
 */
package com.ua.qualevel.ui.oobe;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

public class AtlasOobeAnimationUtil {
    public static final int ANIMATION_DURATION = 1000;

    public static ValueAnimator getRotationAnimation() {
        ValueAnimator rotationValueAnimator = ValueAnimator.ofFloat(0, 360);
        rotationValueAnimator.setDuration(ANIMATION_DURATION);
        rotationValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationValueAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotationValueAnimator.setInterpolator(new LinearInterpolator());

        return rotationValueAnimator;
    }
}
