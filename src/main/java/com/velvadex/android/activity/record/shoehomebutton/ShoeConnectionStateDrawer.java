package com.velvadex.android.activity.record.shoehomebutton;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;

import com.velvadex.android.R;

/**
 *
 * This is a non-modal drawer that houses a shoe image displayed over the shoe page indicator when the shoe is
 * connected
 *
 */
public class ShoeConnectionStateDrawer extends RelativeLayout {

    /**
     * Time in milliseconds the drawer stays down between sliding down and sliding back up.
     */
    public static final int DRAWER_DISPLAY_TIME = 3000;
    public static final int SLIDE_ANIMATION_DURATION = 500;

    /**
     * Translation Y values in pixels for the inflated drawer view: down shows it, up moves it 520
     * pixels above its layout position.
     */
    private static final int Y_TRANSLATION_DOWN = 500;
    private static final int Y_TRANSLATION_UP = -520;

    private GestureDetectorCompat flingDetector;
    private AnimatorSet animatorSet;

    private View backgroundGradientView;
    private View shoeConnectionStateDrawerView;

    private Animator.AnimatorListener slideDownAnimationListener;
    private Animator.AnimatorListener slideUpAnimationListener;
    private ImageView shoeImage;

    public ShoeConnectionStateDrawer(Context context) {
        super(context);
        init(context);
    }

    public ShoeConnectionStateDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public ShoeConnectionStateDrawer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

// region Public methods

    /**
     * Initializes the drawer layout
     * @param context with which to inflate the layout
     */
    public void init(Context context) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates into this layout, so the returned view is this drawer itself and translations
        // move the whole drawer.
        shoeConnectionStateDrawerView = inflater.inflate(R.layout.shoe_status_drawer, this);

        shoeImage = (ImageView) shoeConnectionStateDrawerView.findViewById(R.id.shoe_image);
        backgroundGradientView = shoeConnectionStateDrawerView.findViewById(R.id.background_gradient);
    }

    /**
     * Dismisses the view by hiding it and cancelling any pending animations.
     */
    public void dismiss() {
        // A fresh slide-up is started before the cancel. animatorSet is only set by show(), so
        // the cancel is skipped until show() has run.
        getMoveUpAnimator().start();
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    // region GestureDetectorCompat listeners

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The fling detector only watches events; the return value still comes from the
        // superclass, so children keep their touches.
        if(flingDetector != null){
            flingDetector.onTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Displays this view.
     */
    public void show() {
        ObjectAnimator moveDownAnimator = getMoveDownAnimator();
        ObjectAnimator moveUpAnimator = getMoveUpAnimator();

        animatorSet = new AnimatorSet();
        // The sequence is slide down, then the 3000 ms hold, then slide up, for about 4 seconds in
        // total. Each call builds new animators and replaces the previous set without cancelling
        // it.
        animatorSet.play(moveUpAnimator).after(DRAWER_DISPLAY_TIME).after(moveDownAnimator);
        animatorSet.start();
        setVisibility(VISIBLE);
    }

    /**
     * Sets the animation listener that will be notified for the MoveDown Animation.
     * This ensures that the listener will also be used when the MoveDown animation is created
     */
    public void setSlideDownAnimationListener(Animator.AnimatorListener listener) {
        slideDownAnimationListener = listener;
    }

    /**
     * Sets the animation listener that will be notified for the MoveUp Animation.
     * This ensures that the listener will also be used when the MoveUp animation is created
     * @param listener The listener to be added to the MoveUp animation.
     */
    public void setSlideUpAnimationListener(Animator.AnimatorListener listener) {
        slideUpAnimationListener = listener;
    }

    /**
     * Sets the gesture detector for detecting flings up/down.
     * @param gestureListener The gesture detector used for detecting gestures on this view.
     */
    public void setFlingDetector(GestureDetector.SimpleOnGestureListener gestureListener) {
        if(gestureListener != null) {
            // A null listener leaves any earlier detector in place.
            flingDetector = new GestureDetectorCompat(getContext(), gestureListener);
        }
    }

    // end region

    // region Protected and private methods

    /**
     * Creates a Move Down aka Slide down animation that also reveals the gradient background
     * @return {@link android.animation.ObjectAnimator} for moving this drawer down.
     */
    private ObjectAnimator getMoveDownAnimator() {
        // The reveal starts at once, when the animator is built, not when the slide-down plays. It
        // only runs when the gradient view is attached to a window.
        Animator circularRevealAnimator = buildCircularRevealAnimation();
        if(circularRevealAnimator != null) {
            circularRevealAnimator.start();
        }
        ObjectAnimator moveDown = ObjectAnimator.ofFloat(shoeConnectionStateDrawerView, TRANSLATION_Y, Y_TRANSLATION_DOWN);
        moveDown.setDuration(SLIDE_ANIMATION_DURATION);
        moveDown.setInterpolator(new DecelerateInterpolator());
        if (slideDownAnimationListener != null) {
            moveDown.addListener(slideDownAnimationListener);
        }
        // This listener is always added after the optional external one, so it gets callbacks
        // second.
        moveDown.addListener(new ShoeConnectionDrawerSlideDownListener());
        return moveDown;
    }

    /**
     * Creates an animator for sliding up the Shoe Connection state drawer
     * @return {@link android.animation.ObjectAnimator} for moving this drawer up
     */
    private ObjectAnimator getMoveUpAnimator() {
        ObjectAnimator moveUp = ObjectAnimator.ofFloat(shoeConnectionStateDrawerView, TRANSLATION_Y, Y_TRANSLATION_UP);
        moveUp.setDuration(SLIDE_ANIMATION_DURATION);
        moveUp.setInterpolator(new DecelerateInterpolator());
        if (slideUpAnimationListener != null) {
            moveUp.addListener(slideUpAnimationListener);
        }
        return moveUp;
    }

    /**
     * Creates an Android {@link Build.VERSION_CODES#LOLLIPOP} reveal animation for displaying the background gradient
     * @return {@link Animator} for revealing the background gradient.
     */
    private Animator buildCircularRevealAnimation(){
        // createCircularReveal cannot run on a detached view, so in that case no reveal is built
        // and the caller gets null.
        if (ViewCompat.isAttachedToWindow(backgroundGradientView)) {

            // get the center for the clipping circle
            int cx = (backgroundGradientView.getLeft() + backgroundGradientView.getRight()) / 2;
            int cy = (backgroundGradientView.getTop() + backgroundGradientView.getBottom()) / 2;

            // get the final radius for the clipping circle
            int dx = Math.max(cx, backgroundGradientView.getWidth() - cx);
            // Finds the larger distance from the centre to an edge, so the final circle covers the
            // whole view; hypot(3, 4) gives 5, for example.
            int dy = Math.max(cy, backgroundGradientView.getHeight() - cy);
            float finalRadius = (float) Math.hypot(dx, dy);

            // the reveal always starts from the top edge
            Animator anim =
                    ViewAnimationUtils.createCircularReveal(backgroundGradientView, cx, 0, 0, finalRadius);
            anim.setInterpolator(new AccelerateDecelerateInterpolator());
            anim.setDuration(SLIDE_ANIMATION_DURATION);
            return anim;
        }
        return null;
    }
    // end region

    // region getters

    public ImageView getShoeImage() {
        return shoeImage;
    }

    // end region

    public View getShoeBackgroundGradientView() {
        return backgroundGradientView;
    }

// region Animation Listener

    public class ShoeConnectionDrawerSlideDownListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }


    }

    // end region
}
