package com.velvadex.android.activity.record.shoehomebutton;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.lang.ref.WeakReference;

/**
 * {@link AtlasShoeHomeButton.ViewState} implementation for the disconnected home button state. This state is a fade
 * out of the Shoe Icon whenever the shoe is disconnected.
 */
public class DisconnectedViewState implements AtlasShoeHomeButton.ViewState {

    /**
     * The drawable is held weakly, so every use checks for null and does nothing once it has been
     * collected.
     */
    private WeakReference<Drawable> showDrawableRef;
    private ValueAnimator disconnectedAlphaAnimator;

    /**
     * Fade length in milliseconds.
     */
    public static final int DISCONNECTED_ANIMATION_DURATION = 150;
    /**
     * Alpha values for Drawable.setAlpha, which takes 0 (transparent) to 255 (opaque).
     */
    public static final int TRANSPARENT = 0;
    public static final int OPAQUE = 255;

    /**
     * Constructor
     *
     * @param showDrawable shoe to be drawn after this state gets drawn
     */
    public DisconnectedViewState(Drawable showDrawable) {
        this.showDrawableRef = new WeakReference<>(showDrawable);
    }

    // region ViewState methods

    @Override
    public void onPreShow(final View view, int centerX, int centerY) {
        // Stops a fade still running from an earlier hide, so it cannot lower the alpha again
        // after this reset.
        if (disconnectedAlphaAnimator != null) {
            disconnectedAlphaAnimator.cancel();
        }

        Drawable shoeDrawable = showDrawableRef.get();
        if (shoeDrawable != null) {
            // Restores full alpha, because a finished or cancelled fade leaves the shared drawable
            // partly or fully transparent.
            shoeDrawable.setAlpha(OPAQUE);
            view.postInvalidate();
        }
    }

    @Override
    public void onPreHide(final View view, int centerX, int centerY) {
        // A new animator on every hide, fading the alpha linearly from 255 to 0 over 150 ms; the
        // field keeps it so onPreShow can cancel it.
        disconnectedAlphaAnimator = ValueAnimator.ofInt(OPAQUE, TRANSPARENT);
        disconnectedAlphaAnimator.setInterpolator(new LinearInterpolator());
        disconnectedAlphaAnimator.setDuration(DISCONNECTED_ANIMATION_DURATION);

        disconnectedAlphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                final Drawable shoeDrawable = showDrawableRef.get();
                if (shoeDrawable != null) {
                    // The animator was built from ints, so the animated value is an Integer alpha.
                    shoeDrawable.setAlpha((Integer) valueAnimator.getAnimatedValue());
                    view.postInvalidateOnAnimation();
                }
            }
        });

        disconnectedAlphaAnimator.start();
    }

    @Override
    public void onShow(int duration, Canvas canvas) {
        Drawable shoeDrawable = showDrawableRef.get();
        if (shoeDrawable != null) {
            shoeDrawable.draw(canvas);
        }
    }

    /**
     * Keeps drawing the shoe while it fades out.
     *
     * @param duration
     * @param canvas {@link android.graphics.Canvas} to draw
     */
    @Override
    public void onHide(int duration, Canvas canvas) {
        Drawable shoeDrawable = showDrawableRef.get();
        if (shoeDrawable != null) {
            shoeDrawable.draw(canvas);
        }
    }

    @Override
    public void clearState() {
        // Cancels any fade still running, then drops the reference.
        if (disconnectedAlphaAnimator != null) {
            disconnectedAlphaAnimator.cancel();
        }
        disconnectedAlphaAnimator = null;
    }

    // end region

}
