/*
 * Cycles a sequence of string resources through two TextViews. One view slides in from the right
 * and fades in while the other slides out to the left and fades out. A TextStateMachine supplies
 * the text; after each transition it is advanced, the views swap roles, and the new incoming view
 * gets the next text. One AnimatorSet waits for the hold time, plays four animators together, and
 * restarts itself from its end listener until it is cancelled. beginTransitions must come before
 * pause and resume, and stopTransitions ends the object permanently.
 */
package com.ua.qualevel.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ua.dalnelia.DeviceLog;

public class TextSlideTransition {

    public static class Builder {

        private Context context;
        private TextView textView1, textView2;
        private TextStateMachine textStateMachine;
        private long transitionTime = DEFAULT_TRANSITION_TIME_MS,
                transitionHoldTime = DEFAULT_TRANSITION_HOLD_TIME_MS;

        public Builder(@NonNull Context context, @NonNull TextView textView1, @NonNull TextView textView2) {
            this.context = context.getApplicationContext();
            this.textView1 = textView1;
            this.textView2 = textView2;
        }

        public Builder setTransitionTime(long transitionTime) {
            this.transitionTime = transitionTime;
            return this;
        }

        public Builder setTransitionHoldTime(long holdTime) {
            this.transitionHoldTime = holdTime;
            return this;
        }

        public Builder setTextStateMachine(@NonNull TextStateMachine textStateMachine) {
            this.textStateMachine = textStateMachine;
            return this;
        }

        /**
         * Returns null rather than throwing when no state machine was set, so callers must check
         * the result.
         */
        public TextSlideTransition build() {
            if(textStateMachine == null) {
                DeviceLog.error("Must Set Text State Machine");
                return null;
            }
            return new TextSlideTransition(this);
        }
    }

    /**
     * With the defaults each cycle is a 3500 ms hold followed by a 500 ms slide and fade, about 4
     * s per text.
     */
    private static final long DEFAULT_TRANSITION_TIME_MS = 500,
            DEFAULT_TRANSITION_HOLD_TIME_MS = 3500;

    private Context context;
    private TextStateMachine textStateMachine;
    private TextView textView1, textView2, transitionOutView, transitionInView;
    private long transitionTime, transitionHoldTime;
    private ValueAnimator slideOutAnimator, slideInAnimator, fadeOutAnimator, fadeInAnimator;
    private AnimatorSet slideTransitionAnimatorSet;
    /**
     * transitionerCleared makes later calls log and return; transitionsPaused also stops the
     * update listeners from moving views; transitionCancelled keeps the end listener from
     * restarting the set.
     */
    private boolean transitionerCleared, transitionsPaused, transitionCancelled;

    private float screenWidth;

    private TextSlideTransition(Builder builder) {
        this.context = builder.context;
        this.textView1 = builder.textView1;
        this.textView2 = builder.textView2;
        this.transitionTime = builder.transitionTime;
        this.transitionHoldTime = builder.transitionHoldTime;
        this.textStateMachine = builder.textStateMachine;
    }

    public synchronized void beginTransitions() {
        if(transitionerCleared) {
            DeviceLog.error("Cannot Begin Transitions using dead transitioner.");
            return;
        }

        // Must come first because it sets screenWidth, which the next line uses to place the
        // incoming view off screen.
        createAnimationSet();
        transitionInView = textView1;
        // On a 1080-pixel-wide screen textView1 waits at x = 1080 and textView2 is hidden, so
        // nothing shows until the first hold ends.
        transitionInView.setTranslationX(screenWidth);

        transitionOutView = textView2;
        transitionOutView.setAlpha(0x0);

        // Gives the first incoming view the machine's current text before anything moves.
        updateViewText();
        slideTransitionAnimatorSet.start();
    }

    private void updateViewText() {
        this.getTransitionInTarget().setText(this.textStateMachine.getText());
    }

    /**
     * Uses the set that beginTransitions creates, so it must be called after it.
     */
    public synchronized void pauseTransitions() {
        if(transitionerCleared) {
            DeviceLog.error("Cannot pause Transitions using dead transitioner.");
            return;
        }

        if(!transitionsPaused) {
            transitionsPaused = true;
            slideTransitionAnimatorSet.pause();
        }
    }

    public synchronized void resumeTransitions() {
        if(transitionerCleared) {
            DeviceLog.error("Cannot resume Transitions using dead transitioner.");
            return;
        }

        if(transitionsPaused) {
            transitionsPaused = false;
            slideTransitionAnimatorSet.resume();
        }
    }

    /**
     * This marks the transitioner as dead and should not be used once this is called.
     */
    public synchronized void stopTransitions() {
        if(transitionerCleared) {
            DeviceLog.error("Transitioner already stopped.");
            return;
        }

        // Cancelling the set triggers onAnimationCancel, which sets transitionCancelled, so the
        // end listener does not restart the loop; then the views, context and state machine are
        // released.
        context = null;
        if(slideTransitionAnimatorSet != null) {
            slideTransitionAnimatorSet.cancel();
        }
        slideTransitionAnimatorSet = null;
        textView1 = null;
        textView2 = null;
        transitionOutView = null;
        transitionInView = null;
        textStateMachine = null;

        transitionerCleared = true;
    }

    /**
     * screenWidth is read first because the slide animators are built from it. Each animator is
     * created once and reused, so its range keeps the width it was first built with.
     */
    private void createAnimationSet() {
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;

        slideTransitionAnimatorSet = new AnimatorSet();
        // The delay applies on every start, including restarts from the end listener, so each text
        // that has just slid in stays in place for transitionHoldTime.
        slideTransitionAnimatorSet.setStartDelay(transitionHoldTime);
        slideTransitionAnimatorSet.playTogether(
                getFadeInAnimator(),
                getFadeOutAnimator(),
                getSlideInAnimator(),
                getSlideOutAnimator());
        slideTransitionAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A cancelled set reports onAnimationCancel before onAnimationEnd, so the flag is
                // already set here and the loop stops. Otherwise the state advances, the views
                // swap, the new incoming view gets its text, and the set starts again.
                if(!transitionCancelled) {
                    textStateMachine.nextState();
                    nextTransitionState();
                    updateViewText();
                    animation.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                transitionCancelled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Moves the outgoing view from 0 to -screenWidth, for example from 0 to -1080 on a 1080-pixel
     * screen, over transitionTime.
     */
    private ValueAnimator getSlideOutAnimator() {
        if(slideOutAnimator == null) {
            slideOutAnimator = ValueAnimator.ofFloat(0x0, -screenWidth);
        }

        slideOutAnimator.setDuration(transitionTime);
        slideOutAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // While paused, updates are ignored and the views stay where they are.
                if(!transitionsPaused) {
                    getTransitionOutTarget().setTranslationX((Float) animation.getAnimatedValue());
                }
            }
        });

        return slideOutAnimator;
    }

    private ValueAnimator getSlideInAnimator() {
        if(slideInAnimator == null) {
            // After a swap, the former outgoing view sits at -screenWidth with alpha 0 and jumps
            // to the right edge on the first frame, still faded out.
            slideInAnimator = ValueAnimator.ofFloat(screenWidth,  0x0);
        }

        slideInAnimator.setDuration(transitionTime);
        slideInAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if(!transitionsPaused) {
                    getTransitionInTarget().setTranslationX((Float) animation.getAnimatedValue());
                }
            }
        });

        return slideInAnimator;
    }

    private ValueAnimator getFadeInAnimator() {
        if(fadeInAnimator == null) {
            fadeInAnimator = ValueAnimator.ofFloat(0x0, 0x1);
        }

        fadeInAnimator.setDuration(transitionTime);
        fadeInAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if(!transitionsPaused) {
                    getTransitionInTarget().setAlpha((Float) animation.getAnimatedValue());
                }
            }
        });

        return fadeInAnimator;
    }

    private ValueAnimator getFadeOutAnimator() {
        if(fadeOutAnimator == null) {
            fadeOutAnimator = ValueAnimator.ofFloat(0x1, 0x0);
        }

        fadeOutAnimator.setDuration(transitionTime);
        fadeOutAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if(!transitionsPaused) {
                    getTransitionOutTarget().setAlpha((Float) animation.getAnimatedValue());
                }
            }
        });

        return fadeOutAnimator;
    }

    private TextView getTransitionOutTarget() {
        return transitionOutView;
    }

    private TextView getTransitionInTarget() {
        return transitionInView;
    }

    /**
     * The view that just slid in becomes the next to slide out, and the hidden one becomes the
     * next to receive text.
     */
    private void nextTransitionState() {
        TextView in = transitionInView;
        this.transitionInView = transitionOutView;
        this.transitionOutView = in;
    }
}
