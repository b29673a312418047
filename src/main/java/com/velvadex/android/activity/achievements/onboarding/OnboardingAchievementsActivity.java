/*
 * Runs a multi-step onboarding screen driven entirely by chained property animations. onCreate
 * caches screen metrics and builds every animator up front, and onStart plays a parallax scroll
 * once. When that scroll ends, its listener fades the background layers and the Next button, and
 * that fade's end starts the badge pop-in and the text fade. The first Next click scrolls the
 * layers further, slides the first badge and texts off to the left and brings in a second badge
 * and texts. The second click, detected by that badge being visible, may open the shoe home screen
 * and then finishes.
 */
package com.velvadex.android.activity.achievements.onboarding;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Slide;
import android.transition.Transition;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.AppCompatActivity;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TypefaceHelper;
import com.ua.qualevel.ui.AtlasUiManager;
import com.ua.qualevel.ui.shoehome.list.AtlasShoeHomeActivity;

public class OnboardingAchievementsActivity extends AppCompatActivity {

    /**
     * Durations in milliseconds, passed to setDuration on the animators and transitions.
     */
    private static final long FADE_IN_DURATION = 750L;
    private static final long POST_CLICK_SCROLL_DURATION = 750L;
    private static final long BADGE_GROW_DURATION = 750L;
    private static final long OVERSHOOT_IN_DURATION = 750L;
    private static final long ACTIVITY_SLIDE_DURATION = 1000L;
    private static final long PARALLAX_SCROLL_DURATION = 2000L;
    private static final long SLIDE_OUT_DURATION = 500L;

    private ImageView nearParallax;
    private ImageView midParallax;
    private ImageView farParallax;
    private ImageView defyGravityImage;
    private TextView slidingTitleText;
    private TextView slidingBodyText;
    private TextView fadingHeaderText;
    private TextView fadingTitleText;
    private TextView fadingBodyText;
    /**
     * Besides being animated, this view's visibility records which step the screen is on:
     * onNextClicked treats VISIBLE as the second click.
     */
    private ImageView iWillImage;
    private TextSwitcher textSwitcher;

    private AnimatorSet scrollAnimatorSet;
    private AnimatorSet clickAnimatorSet;
    private AnimatorSet popInAnimatorSet;
    private AnimatorSet badgeGrowAnimatorSet;
    private AnimatorSet slideOutAnimatorSet;
    private ValueAnimator fadeInTextAnimator;

    /**
     * Filled in onCreate; widthPixels sets the off-screen start and end x positions, and density
     * converts the dp offsets used below to pixels.
     */
    private DisplayMetrics metrics;
    private float density;

    /**
     * Guards onStart so the intro scroll plays only the first time the activity starts, not each
     * time it returns from being stopped.
     */
    private boolean scrollStarted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, otherwise Android
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        requestWindowFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        getWindow().setAllowEnterTransitionOverlap(true);
        setContentView(R.layout.activity_onboarding_achievements);

        Transition enterTransition = new Slide();
        ((Slide) enterTransition).setSlideEdge(Gravity.RIGHT);
        enterTransition.setDuration(ACTIVITY_SLIDE_DURATION);

        getWindow().setEnterTransition(enterTransition);

        this.metrics = new DisplayMetrics();
        density = getResources().getDisplayMetrics().density;
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        nearParallax = findViewById(R.id.onboarding_near_parallax);
        midParallax = findViewById(R.id.onboarding_mid_parallax);
        farParallax = findViewById(R.id.onboarding_far_parallax);
        defyGravityImage = findViewById(R.id.defy_gravity_image);
        slidingTitleText = findViewById(R.id.sliding_title_text);
        slidingBodyText = findViewById(R.id.sliding_body_text);
        fadingHeaderText = findViewById(R.id.fading_header_text);
        iWillImage = findViewById(R.id.i_will_image);
        fadingTitleText = findViewById(R.id.fading_title_text);
        fadingBodyText = findViewById(R.id.fading_body_text);
        textSwitcher = findViewById(R.id.onboarding_next_button);
        // The factory must be set before any setText call, because the switcher builds its two
        // child TextViews from it.
        textSwitcher.setFactory(viewFactory);

        textSwitcher.setInAnimation(getApplicationContext(), android.R.anim.fade_in);
        textSwitcher.setOutAnimation(getApplicationContext(), android.R.anim.fade_out);

        // Each builder reads a view's drawable or metrics, so all of them must run after the
        // findViewById calls above.
        createParallaxScrollAnimator();
        createPopInBadgeAnimator();
        createPostClickScrollAnimator();
        createSlideOutAnimator();
        createFadeInTextAnimator();
        createBadgeGrowAnimator();

    }

    private void createParallaxScrollAnimator() {

        // Each layer moves from off the right edge toward the left. For example, with width 1080
        // and density 3, the mid layer starts at 1080 + 305*3 = 1995, and with a 2000 px drawable
        // it ends at 1080 - 1900 = -820.
        int start1 = metrics.widthPixels;
        // The near layer ends at minus its own width, so its right edge reaches the screen's left
        // edge and it leaves the view fully.
        int end1 = nearParallax.getDrawable().getIntrinsicWidth() * -1;
        float start2 = metrics.widthPixels + (305 * density);
        float end2 = metrics.widthPixels - (midParallax.getDrawable().getIntrinsicWidth() * 0.95f);
        float start3 = metrics.widthPixels + (432 * density);
        float end3 = metrics.widthPixels - (farParallax.getDrawable().getIntrinsicWidth() * 0.9f);

        ObjectAnimator animator1 = ObjectAnimator.ofFloat(nearParallax, "x",
                new float[]{start1, end1}).setDuration(PARALLAX_SCROLL_DURATION);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(midParallax, "x",
                new float[]{start2, end2}).setDuration(PARALLAX_SCROLL_DURATION);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(farParallax, "x",
                new float[]{start3, end3}).setDuration(PARALLAX_SCROLL_DURATION);

        scrollAnimatorSet = new AnimatorSet();
        scrollAnimatorSet.playTogether(animator1, animator2, animator3);
        scrollAnimatorSet.addListener(new ParallaxScrollAnimatorListener());
        // An interpolator set on the AnimatorSet is passed to all three child animators.
        scrollAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
    }

    private void createPostClickScrollAnimator() {

        // These start values equal the end values of the intro scroll, so the mid and far layers
        // continue from where they stopped without jumping.
        float start2 = metrics.widthPixels - (midParallax.getDrawable().getIntrinsicWidth() * 0.95f);
        float end2 = (midParallax.getDrawable().getIntrinsicWidth() * 0.9f) * -1;
        float start3 = metrics.widthPixels - (farParallax.getDrawable().getIntrinsicWidth() * 0.9f);
        float end3 = (farParallax.getDrawable().getIntrinsicWidth() * 0.8f) * -1;
        float start4 = metrics.widthPixels + (33 * density);
        // Centres the badge horizontally using integer division. For width 1080 and a 401 px
        // drawable: 540 - 200 = 340.
        float end4 = (metrics.widthPixels / 2) - (iWillImage.getDrawable().getIntrinsicWidth() / 2);

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(midParallax, "x",
                new float[]{start2, end2}).setDuration(POST_CLICK_SCROLL_DURATION);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(farParallax, "x",
                new float[]{start3, end3}).setDuration(POST_CLICK_SCROLL_DURATION);
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(iWillImage, "x",
                new float[]{start4, end4}).setDuration(POST_CLICK_SCROLL_DURATION);

        clickAnimatorSet = new AnimatorSet();
        clickAnimatorSet.playTogether(animator2, animator3, animator4);
        // The children keep their own 750 ms durations and the default interpolator, because the
        // set overrides neither.
        clickAnimatorSet.addListener(new ClickAnimationListener());
    }

    private void createPopInBadgeAnimator() {

        ObjectAnimator animator1 = ObjectAnimator.ofFloat(defyGravityImage, "scaleX",
                new float[]{0f, 1f});
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(defyGravityImage, "scaleY",
                new float[]{0f, 1f});

        popInAnimatorSet = new AnimatorSet();
        // A duration set on the AnimatorSet overrides the duration of each child animator.
        popInAnimatorSet.setDuration(OVERSHOOT_IN_DURATION);
        popInAnimatorSet.setInterpolator(new OvershootInterpolator());
        popInAnimatorSet.playTogether(animator1, animator2);
    }

    private void createSlideOutAnimator() {

        // With one value, ObjectAnimator starts from the property's current value, so each view
        // shifts left by one full screen width from its layout position.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(defyGravityImage, "translationX",
                new float[]{-metrics.widthPixels});
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(slidingTitleText, "translationX",
                new float[]{-metrics.widthPixels});
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(slidingBodyText, "translationX",
                new float[]{-metrics.widthPixels});

        slideOutAnimatorSet = new AnimatorSet();
        slideOutAnimatorSet.playTogether(animator1, animator2, animator3);
        slideOutAnimatorSet.setDuration(SLIDE_OUT_DURATION);
        slideOutAnimatorSet.setInterpolator(new AccelerateInterpolator());
        slideOutAnimatorSet.addListener(new SlideOutAnimationListener());
    }

    private void createBadgeGrowAnimator() {

        ObjectAnimator animator1 = ObjectAnimator.ofFloat(iWillImage, "scaleX",
                new float[]{0.4f, 1.0f});
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(iWillImage, "scaleY",
                new float[]{0.4f, 1.0f});

        badgeGrowAnimatorSet = new AnimatorSet();
        badgeGrowAnimatorSet.setDuration(BADGE_GROW_DURATION);
        badgeGrowAnimatorSet.setInterpolator(new OvershootInterpolator());
        badgeGrowAnimatorSet.playTogether(animator1, animator2);
    }

    private void createFadeInTextAnimator() {
        // The same animator is reused for both text fades; each fade adds its own update listener
        // before it starts.
        fadeInTextAnimator = ValueAnimator.ofFloat(0f, 1f);
        fadeInTextAnimator.setDuration(FADE_IN_DURATION);
    }

    /**
     * Instance field initializers run in the constructor, so this factory exists before onCreate
     * passes it to the switcher.
     */
    private ViewSwitcher.ViewFactory viewFactory = new ViewSwitcher.ViewFactory() {
        @Override
        public View makeView() {
            TextView textView = new TextView(getApplicationContext());
            textView.setAllCaps(true);
            textView.setTextColor(getResources().getColor(android.R.color.white));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setTypeface(TypefaceHelper.getDefaultCondensedBlack(getApplicationContext()));

            return textView;
        }
    };

    @Override
    protected void onStart() {
        super.onStart();

        if (!scrollStarted) {
            scrollAnimatorSet.start();
            scrollStarted = true;
        }

    }

    public void onNextClicked(View view) {

        // The badge is visible only after the first click has run, so this branch handles the
        // second click.
        if (iWillImage.getVisibility() == View.VISIBLE) {
            if (AtlasUiManager.getShouldOpenShoeHomeOnConnect()) {
                // The flag is cleared before launching, so only one later connect or click opens
                // the shoe home screen.
                AtlasUiManager.setShouldOpenShoeHomeOnConnect(false);
                Intent intent = new Intent(this, AtlasShoeHomeActivity.class);
                // CLEAR_TOP removes any activities above an existing shoe home instance in the
                // task instead of stacking a new copy on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            // The activity finishes on the second click whether or not shoe home was opened.
            finish();
            return;
        }

        clickAnimatorSet.start();
        slideOutAnimatorSet.start();
        // Set after the animators start; the click animator holds the badge's x off-screen right
        // until it slides in.
        iWillImage.setVisibility(View.VISIBLE);
    }

    private class ParallaxScrollAnimatorListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {
            // no-op
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // The near layer has scrolled fully off-screen by now, so hiding it costs nothing
            // visually.
            nearParallax.setVisibility(View.GONE);

            ObjectAnimator farParallaxAnimator = ObjectAnimator.ofFloat(farParallax, "alpha",
                    new float[]{1f, 0.5f});
            ObjectAnimator midParallaxAnimator = ObjectAnimator.ofFloat(midParallax, "alpha",
                    new float[]{1f, 0.5f});
            ObjectAnimator buttonFadeIn = ObjectAnimator.ofFloat(textSwitcher, "alpha",
                    new float[]{0f, 1f});

            // Alpha is set to zero before the view becomes visible, so the button does not flash
            // at full opacity before buttonFadeIn runs.
            textSwitcher.setAlpha(0);
            textSwitcher.setText(getString(R.string.next));
            textSwitcher.setVisibility(View.VISIBLE);

            AnimatorSet alphaAnimators = new AnimatorSet();
            alphaAnimators.playTogether(farParallaxAnimator, midParallaxAnimator, buttonFadeIn);
            // The badge and text fade-in wait for this half-transparency fade to finish, keeping
            // the steps in sequence.
            alphaAnimators.addListener(new TransparencyListener());
            alphaAnimators.start();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            // no-op
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            // no-op
        }
    }

    private class TransparencyListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {
            // no-op
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // The views are made visible in the same callback, after the animators start; the
            // pop-in begins at scale zero, so the badge is not seen at full size first.
            popInAnimatorSet.start();
            fadeInTextAnimator.addUpdateListener(new FadeInSlidingTextListener());
            fadeInTextAnimator.start();
            slidingTitleText.setVisibility(View.VISIBLE);
            slidingBodyText.setVisibility(View.VISIBLE);
            defyGravityImage.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            // no-op
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }

    private class FadeInSlidingTextListener implements ValueAnimator.AnimatorUpdateListener {

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // The animator runs from 0 to 1, so its fraction is used directly as alpha.
            float alphaValue = animation.getAnimatedFraction();

            slidingTitleText.setAlpha(alphaValue);
            slidingBodyText.setAlpha(alphaValue);
        }
    }

    private class ClickAnimationListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {
            // no-op
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Runs after the scroll has centred the badge, so the new texts fade in and the badge
            // grows only once the layers have stopped.
            fadeInTextAnimator.addUpdateListener(new FadeInTextListener());
            fadeInTextAnimator.start();
            badgeGrowAnimatorSet.start();
            fadingHeaderText.setVisibility(View.VISIBLE);
            fadingTitleText.setVisibility(View.VISIBLE);
            fadingBodyText.setVisibility(View.VISIBLE);
            // The switcher's fade-out and fade-in animations play as the label changes from Next
            // to this one.
            textSwitcher.setText(getString(R.string.onboarding_achievements_i_will_button_label));
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            // no-op
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }

    private class FadeInTextListener implements ValueAnimator.AnimatorUpdateListener {

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float alphaValue = animation.getAnimatedFraction();

            fadingHeaderText.setAlpha(alphaValue);
            fadingTitleText.setAlpha(alphaValue);
            fadingBodyText.setAlpha(alphaValue);
        }
    }

    private class SlideOutAnimationListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {
            // no-op
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // After sliding they sit a screen width to the left; GONE also removes them from
            // layout.
            defyGravityImage.setVisibility(View.GONE);
            slidingTitleText.setVisibility(View.GONE);
            slidingBodyText.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            // no-op
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            // no-op
        }
    }
}
