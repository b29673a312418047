package com.velvadex.android.device;

import android.animation.ValueAnimator;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.ShapeDrawable;
import android.view.animation.LinearInterpolator;

/**
 * The UaCountDownRing util is a collection of methods that are frequently re-used in the same
 * context.
 */

public class UaCountDownRingUtil {
    /**
     * Generates a valueAnimator for animating the start and stop degrees of the UaCountDownRing.
     * Set repeat count to -1 so the animator is infinite.
     * @return a value animator to be used to animate the start degree of a UaCountDownRing.
     */
    public static ValueAnimator getCountdownRingValueAnimator() {
        // Runs from 0 to 1 linearly each second and restarts forever. Callers map the fraction to
        // angles and must cancel the animator themselves.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(1000);
        return animator;
    }

    /**
     * Provides a shader factory implementation that draws a faded ring.
     * @param fadedColor color of the faded sections of the ring
     * @param visibleColor color of the visible sections of the ring
     * @return a shader factory that creates shaders for the faded ring
     */
    public static ShapeDrawable.ShaderFactory getFadingShaderFactory(int fadedColor,
                                                                    int visibleColor) {
        return new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                // The sweep starts at 3 o'clock. From 0 to 0.1 the ring uses a color with zero
                // alpha, then blends to visibleColor at 0.75 and to fadedColor at 1.
                SweepGradient sweepGradient = new SweepGradient(width/2, height/2,
                        new int[] {0x00FAFAFA, 0x00FAFAFA, visibleColor, fadedColor},
                        new float[] {0, (float) 0.1, (float) 0.75, 1});
                return sweepGradient;
            }
        };
    }
}
