package com.velvadex.android.activity.record.shoehomebutton;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import java.lang.ref.WeakReference;

/**
 * Shows the shoe drawable by growing its bounds out from the button centre, with an overshoot at
 * the end.
 */
public class FotaViewState implements AtlasShoeHomeButton.ViewState {

    /**
     * Weak reference, so both the animation and the drawing stop quietly once the drawable is
     * collected.
     */
    private WeakReference<Drawable> drawableWeakReference;
    public static final int SCALE_ANIMATION_DURATION = 150;

    public FotaViewState(Drawable showShoeDrawable) {
        drawableWeakReference = new WeakReference<>(showShoeDrawable);
    }

    // region ViewState methods

    /**
     * Initialize the scaling animation to display the FOTA icon
     *
     * @param view the view to invalidate while animating
     * @param centerX the centre x position of the button
     * @param centerY the centre y position of the button
     */
    @Override
    public void onPreShow(final View view, final int centerX, final int centerY) {
        Drawable drawable = drawableWeakReference.get();
        if (drawable != null) {
            // The animated value is a half-size: a drawable 48 pixels tall animates 0 to 24,
            // giving a square bounds 48 wide centred on the button. Only the height is used, so a
            // non-square drawable ends up square.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, drawable.getIntrinsicHeight() / 2);
            valueAnimator.setDuration(SCALE_ANIMATION_DURATION);
            // The overshoot briefly makes the offset, and so the bounds, larger than the end size
            // before it settles.
            valueAnimator.setInterpolator(new OvershootInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    Drawable drawable = drawableWeakReference.get();
                    if (drawable != null) {
                        Integer centerOffset = (Integer) valueAnimator.getAnimatedValue();
                        // Bounds are set on every frame; only the final frame leaves the drawable
                        // at its full square size.
                        drawable.setBounds(centerX - centerOffset, centerY - centerOffset, centerX + centerOffset,
                                centerY + centerOffset);

                        view.postInvalidateOnAnimation();
                    }
                }
            });
            valueAnimator.start();
        }
    }

    /**
     *
     * Draws the FOTA button
     *
     * @param duration duration of the show in milliseconds
     * @param canvas {@link android.graphics.Canvas} to draw
     */
    @Override
    public void onShow(int duration, Canvas canvas) {
        Drawable drawable = drawableWeakReference.get();
        if(drawable != null){
            drawable.draw(canvas);
        }
    }

    @Override
    public void onPreHide(View view, int centerX, int centerY) {}

    @Override
    public void onHide(int duration, Canvas canvas) {}

    @Override
    public void clearState() {
    }
    // end region

    public static WeakReference getDrawableWeakReference(FotaViewState fotaViewState) {
        // Static accessor that returns the raw field, including a reference whose drawable may
        // already be cleared.
        return fotaViewState.drawableWeakReference;
    }

}
