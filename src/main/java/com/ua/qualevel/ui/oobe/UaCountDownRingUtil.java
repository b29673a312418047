/*
 * Supplies the countdown ring's animator, a linear sweep from 0 to 1 that repeats each second. It
 * also supplies a shader factory whose sweep gradient is rebuilt around the drawable's centre
 * whenever the drawable is resized.
 */
package com.ua.qualevel.ui.oobe;

import android.animation.ValueAnimator;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.ShapeDrawable;
import android.view.animation.LinearInterpolator;

public class UaCountDownRingUtil {
    public static ValueAnimator getCountdownRingValueAnimator() {
        ValueAnimator countdownRingAnimator = ValueAnimator.ofFloat(0, 1);
        countdownRingAnimator.setInterpolator(new LinearInterpolator());
        countdownRingAnimator.setRepeatCount(ValueAnimator.INFINITE);
        countdownRingAnimator.setRepeatMode(ValueAnimator.RESTART);
        countdownRingAnimator.setDuration(1000);
        return countdownRingAnimator;
    }

    public static ShapeDrawable.ShaderFactory getFadingShaderFactory(final int startColorValue, final int endColorValue) {
        return new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                // The gradient holds 0xFAFAFA for the first tenth of the turn, blends into
                // endColorValue by three quarters and into startColorValue at the end, so the two
                // arguments appear in reverse order; width / 2 is integer division.
                return new SweepGradient(width / 2, height / 2, new int[]{
                        0xFAFAFA, 0xFAFAFA, endColorValue, startColorValue
                }, new float[]{0, 0.1f, 0.75f, 1});
            }
        };
    }
}
