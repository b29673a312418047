/*
 * Builds the pieces of a spinning countdown ring. The animator supplies a repeating fraction for
 * driving rotation, and the shader factory paints the ring's colour fade sized to the drawable.
 */
package com.ua.qualevel.ui.oobe.util;

import android.animation.ValueAnimator;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.ShapeDrawable;
import android.view.animation.LinearInterpolator;

public class UaCountDownRingUtil {

    /**
     * Runs linearly from 0 to 1 over 1000 ms and then restarts at 0 forever, so each second gives
     * one even sweep with no easing.
     */
    public static ValueAnimator getCountdownRingValueAnimator() {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(1000);
        return animator;
    }

    /**
     * ShapeDrawable calls resize with its current size, so the gradient is rebuilt centred on each
     * new size; the fixed colour holds from 0 to 0.1 of the turn, then blends to endColorValue by
     * 0.75 and startColorValue at 1.
     */
    public static ShapeDrawable.ShaderFactory getFadingShaderFactory(final int startColorValue, final int endColorValue) {
        return new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                return new SweepGradient(
                        width / 2,
                        height / 2,
                        new int[]{0xfafafa, 0xfafafa, endColorValue, startColorValue},
                        new float[]{0f, 0.1f, 0.75f, 1f});
            }
        };
    }
}
