package com.velvadex.android.activity.trainingplan;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Opens and closes a section of a training plan screen by animating its height.
 */
public final class AnimUtils {

    private AnimUtils() {
    }

    /** A size in dp as pixels on the context's display. */
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Shows the view and grows it from no height to the height it measures at, over duration
     * milliseconds; at the end its layout height becomes targetHeight (a size in pixels, or
     * MATCH_PARENT / WRAP_CONTENT). The listener, if any, hears the animation's start and end.
     */
    public static void expandView(final View view, long duration, final int targetHeight, Animation.AnimationListener listener) {
        int parentWidth = view.getParent() instanceof View ? ((View) view.getParent()).getWidth() : 0;
        view.measure(parentWidth > 0 ? View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
                        : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int measuredHeight = view.getMeasuredHeight();
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = 1;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                params.height = interpolatedTime == 1f ? targetHeight : Math.max(1, (int) (measuredHeight * interpolatedTime));
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        start(view, animation, duration, listener);
    }

    /**
     * Shrinks the view from its height to none over duration milliseconds, then hides it (GONE)
     * and gives it back its layout height. The listener, if any, hears the animation's start and end.
     */
    public static void collapseView(final View view, long duration, Animation.AnimationListener listener) {
        final int initialHeight = view.getMeasuredHeight();
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        final int layoutHeight = params.height;
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1f) {
                    view.setVisibility(View.GONE);
                    params.height = layoutHeight;
                } else {
                    params.height = initialHeight - (int) (initialHeight * interpolatedTime);
                }
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        start(view, animation, duration, listener);
    }

    private static void start(View view, Animation animation, long duration, Animation.AnimationListener listener) {
        animation.setDuration(duration);
        if (listener != null) {
            animation.setAnimationListener(listener);
        }
        view.startAnimation(animation);
    }
}
