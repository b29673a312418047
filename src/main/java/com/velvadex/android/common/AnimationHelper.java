package com.velvadex.android.common;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Slides a panel open or shut by animating its height between 0 and its full height: an expanded
 * panel is shown first and grows to full height, a collapsed one shrinks to 0 and is then hidden.
 */
public class AnimationHelper {

    public enum Type {
        EXPANDED,
        COLLAPSED
    }

    private static final long DURATION_MS = 300L;

    private final int fullHeight;

    public AnimationHelper(int fullHeight) {
        this.fullHeight = fullHeight;
    }

    public void start(final View view, final Type type) {
        if (view == null) {
            return;
        }
        final boolean expand = type == Type.EXPANDED;
        ValueAnimator animator = expand ? ValueAnimator.ofInt(0, fullHeight) : ValueAnimator.ofInt(fullHeight, 0);
        animator.setDuration(DURATION_MS);
        if (expand) {
            view.setVisibility(View.VISIBLE);
        }
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                params.height = (int) animation.getAnimatedValue();
                view.setLayoutParams(params);
            }
            // The end state is set on the last frame, so a shut panel takes no room.
            if (animation.getAnimatedFraction() >= 1f && !expand) {
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }
}
