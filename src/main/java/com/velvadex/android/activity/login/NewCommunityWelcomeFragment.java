/*
 * Shows a welcome screen that greets the current user by upper-cased first name and counts a
 * number up from a fixed lower bound to a value obtained from ConfigurationManager.
 * onCreateViewSafe binds the views and creates the Handler. onStartSafe builds and starts a fresh
 * ValueAnimator whose update listener writes each value into the counter and whose end listener
 * posts a navigation runnable one second later. onStopSafe cancels the animator and removes that
 * runnable. When it runs, the runnable opens the workout routines screen if templates are pending,
 * otherwise the deep link or home screen.
 */
package com.velvadex.android.activity.login;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.configuration.ConfigurationManager;
import com.velvadex.android.gymworkouts.GymWorkoutsPreferences;
import com.velvadex.android.gymworkouts.workoutroutines.WorkoutRoutinesFragment;
import com.velvadex.android.ui.widget.TypefaceHelper;
import com.ua.zenvenix.premium.user.UserManager;

import java.util.Locale;

import javax.inject.Inject;

public class NewCommunityWelcomeFragment extends BaseFragment {

    /**
     * Delay in milliseconds between the end of the count animation and navigation.
     */
    private static int TIME_OUT = 1000;
    /**
     * Length of the count animation in milliseconds.
     */
    private static int ANIMATION_DURATION = 3000;
    /**
     * Passed to getCommunityMetricValue; the value that call returns becomes the counter's end
     * point.
     */
    private static int MAX_USER_NUMBER = 200000000;
    /**
     * Start value of the counter.
     */
    private static int LOWER_USER_BOUND = 197790333;

    @Inject
    @ForApplication
    UserManager userManager;

    @Inject
    ConfigurationManager configurationManager;

    @Inject
    GymWorkoutsPreferences gymWorkoutsPreferences;

    TextView counterTextView;
    TextView welcomeTextView;
    TextView welcomeTextFooterView;
    RelativeLayout newCommunityRootView;

    private GoToRecordScreenRunnable goToRecordScreenRunnable;

    private ValueAnimator animator;

    private Handler uiHandler;

    @Override
    public String getAnalyticsKey() {
        return null;
    }

    @Override
    protected void inject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        super.onCreateSafe(savedInstanceState);
    }

    @Override
    public boolean isShoeConnectionStateGradientBarRequired() {
        return false;
    }

    @Override
    public void onActivityCreatedSafe(Bundle savedInstanceState) {
        super.onActivityCreatedSafe(savedInstanceState);
        // Hides the host's app bar so the welcome layout fills the screen.
        getHostActivity().setShowAppbar(false);
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_new_community_welcome, container, false);
        this.counterTextView = view.findViewById(R.id.counter);
        this.welcomeTextView = view.findViewById(R.id.welcome_text);
        this.welcomeTextFooterView = view.findViewById(R.id.welcome_text_footer);
        this.newCommunityRootView = view.findViewById(R.id.new_community_root_view);
        // Needs a current user with a non-null first name; toUpperCase uses the default locale.
        welcomeTextView.setText(getString(R.string.welcome_text, userManager.getCurrentUser().getFirstName().toUpperCase()));
        welcomeTextView.setTypeface(TypefaceHelper.getDefaultCondensedBlack(getContext()));
        welcomeTextFooterView.setTypeface(TypefaceHelper.getDefaultCondensedBlack(getContext()));
        counterTextView.setTypeface(TypefaceHelper.getDefaultCondensedBlack(getContext()));
        newCommunityRootView.setBackgroundResource(R.drawable.splash_vector_bg);
        // A no-argument Handler binds to the looper of the thread running onCreateView, the UI
        // thread, so the posted navigation runs there.
        this.uiHandler = new Handler();
        return view;
    }

    @Override
    public void onStartSafe() {
        // Example: if the call returns 200000000, the counter moves 2,209,667 steps over 3000 ms,
        // about 737 per millisecond.
        int maxUserNumber = configurationManager.getCommunityMetricValue(MAX_USER_NUMBER);
        int minUserNumber = LOWER_USER_BOUND;

        MmfLogger.debug(NewCommunityWelcomeFragment.class, "minUserNumber=" + minUserNumber);
        MmfLogger.debug(NewCommunityWelcomeFragment.class, "maxUserNumber=" + maxUserNumber);

        animator = new ValueAnimator();
        animator.setObjectValues(minUserNumber, maxUserNumber);
        animator.addUpdateListener(new UserCounterValueAnimator());
        animator.addListener(new MyAnimationListener());
        animator.setDuration(ANIMATION_DURATION);
        // A new animator is built on every start, so returning to the fragment restarts the count
        // from the lower bound.
        animator.start();
    }

    @Override
    public void onStopSafe() {
        // A running animation is cancelled first; its end callback posts a runnable, which is then
        // removed together with any pending navigation.
        if (animator != null) {
            animator.cancel();
        }
        if (goToRecordScreenRunnable != null) {
            // Removes the runnable posted by the end callback; this must come after cancel, which
            // can trigger that callback and post a new runnable.
            uiHandler.removeCallbacks(goToRecordScreenRunnable);
        }
    }

    private class UserCounterValueAnimator implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(final ValueAnimator valueAnimator) {
            // The animated value must be an Integer for this cast; "%,d" adds grouping separators
            // for the default locale, e.g. 197790333 prints as "197,790,333" in an English locale.
            String formattedNumber = String.format(Locale.getDefault(), "%,d", Integer.valueOf((Integer) valueAnimator.getAnimatedValue()));
            counterTextView.setText(formattedNumber);
        }
    }

    private class MyAnimationListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Stored in the field so that onStopSafe can remove it from the handler before it
            // runs.
            goToRecordScreenRunnable = new GoToRecordScreenRunnable();
            uiHandler.postDelayed(goToRecordScreenRunnable, TIME_OUT);
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

    private class GoToRecordScreenRunnable implements Runnable {
        @Override
        public void run() {
            // The runnable fires a second after the animation ends, by which time the fragment may
            // be detached or have no host, so navigation is skipped in that case.
            if (isAdded() && getHostActivity() != null) {
                HostActivity hostActivity = getHostActivity();
                // Pending templates send the user to routines with onboarding arguments; the final
                // true is passed through to HostActivity.show.
                if (gymWorkoutsPreferences.hasPendingTemplates()) {
                    HostActivity.show(hostActivity,
                        WorkoutRoutinesFragment.class,
                        WorkoutRoutinesFragment.createArgsFromOnboarding(),
                        true);
                } else {
                    hostActivity.showDeepLinkOrHome();
                }
            }
        }
    }
}
