package com.velvadex.android.activity.record.communitymetrics;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.BounceInterpolator;
import android.widget.RelativeLayout;

import com.velvadex.android.R;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.CommunityMetricStorage;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.event.type.CommunityMetricsRetrieved;
import com.velvadex.android.event.type.RecordStartedEvent;
import com.velvadex.android.record.popups.PopupFinishedEvent;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.ui.widget.TextView;
import com.squareup.otto.Subscribe;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.premium.user.UserManager;

import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

/** CommunityMetricsController manages the displaying and logic of community metrics
 *
 */
public class CommunityMetricsController extends BaseController {

    /**
     * These bounds are compared against the distance after conversion to miles or kilometers, not
     * against meters.
     */
    private final Double COMMUNITY_METRICS_LOWER_BOUND = 1e6;
    private final Double COMMUNITY_METRICS_MIDDLE_BOUND = 1e8;

    @Inject
    CommunityMetricStorage communityMetricStorage;

    @Inject
    AnalyticsManager analyticsManager;

    @ForFragment
    @Inject
    Context context;

    @Inject
    RolloutManager rolloutManager;

    @ForApplication
    @Inject
    UserManager userManager;

    @Inject
    public CommunityMetricsController() {
    }

    private RelativeLayout communityMetrics;
    private TextView numberView;
    private TextView unitView;
    private TextView communityLabel;

    /**
     * This value is shared by the counter animation and the start offset of the fade-out and
     * shrink, so the text stays on screen for as long as the count runs.
     */
    private final int ANIMATION_DURATION = 5000;
    private final int BEGINNING_METRICS_WIDTH = 50;
    private final int METERS_IN_KILOMETER = 1000;
    private final int NUM_MILLISECS_IN_SECOND = 1000;
    /**
     * This is the exact international mile in meters, used to convert the meter totals for
     * imperial users.
     */
    private final double METERS_IN_MILE = 1609.344;

    @Inject
    EventBus eventBus;

    @Override
    public BaseController register() {
        // Subscriptions to record-start and metrics-retrieved events are only received while the
        // controller is registered. Calls to unregister should be paired with this one.
        eventBus.register(this);
        return this;
    }

    @Override
    public BaseController unregister() {
        eventBus.unregister(this);
        return this;
    }

    /** setCommunityMetricsContainer establishes communityMetricsContainer
     *
     * @param communityMetricsContainer The view that holds the community metrics number and units views
     * @return the community metrics controller
     */
    public CommunityMetricsController setCommunityMetricsContainer(RelativeLayout communityMetricsContainer) {
        // All four view setters must be called before showCommunityMetrics or any event handler
        // runs, since those dereference the views without checking.
        communityMetrics = communityMetricsContainer;
        return this;
    }

    /** Sets community metrics number view
     *
     * @param number The view that displays the number
     * @return The CommunityMetricsController
     */
    public CommunityMetricsController setCommunityMetricsNumberView(TextView number) {
        numberView = number;
        return this;
    }

    /** Sets community metrics unit view
     *
     * @param unit The view that displays the unit
     * @return The CommunityMetricsController
     */
    public CommunityMetricsController setCommunityMetricsUnitsView(TextView unit) {
        unitView = unit;
        return this;
    }

    /** Sets community metrics label view
     *
     * @param label The view that displays the community metric label
     * @return The CommunityMetricsController
     */
    public CommunityMetricsController setCommunityMetricsLabel(TextView label) {
        communityLabel = label;
        return this;
    }

    /** Shows the community metrics if a community metrics value exists
     *
     */
    public void showCommunityMetrics() {
        // getCurrentUser() is dereferenced directly, so this method needs a current user to be
        // present.
        boolean userPrefersImperial = (userManager.getCurrentUser().getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL);
        Double communityDistance = getTotalCommunityDistance(userPrefersImperial);

        // Nothing animates unless the rollout flag is on and the extrapolated distance is
        // positive. Either way a PopupFinishedEvent is still posted below, so listeners waiting on
        // it are released even when the pill is not shown.
        if(rolloutManager.shouldShowCommunityMetrics() && (communityDistance > 0)) {
            sendViewedMetricsAnalyticsEvent();

            // The container fades in over one second after a one-second delay. Its end listener
            // then chains the resize, counter and text animations.
            AlphaAnimation fadeInAnimation = new AlphaAnimation(0, 1);
            fadeInAnimation.setDuration(1000);
            fadeInAnimation.setStartOffset(1000);
            fadeInAnimation.setAnimationListener(new MyCommunityMetricsFadeInAnimation(communityDistance));

            communityMetrics.setVisibility(View.VISIBLE);
            communityLabel.setText(
                    String.format(context.getResources().getString(R.string.community_metrics_details_label),
                            Calendar.getInstance().get(Calendar.YEAR))
            );

            // The unit label follows the same imperial choice that was used to convert the
            // distance, so the number and the unit always agree.
            int unitsText = userPrefersImperial ? R.string.mile : R.string.km;
            unitView.setText(context.getString(unitsText).toUpperCase());
            communityMetrics.startAnimation(fadeInAnimation);
            communityMetrics.setOnClickListener(new MyCommunityMetricsOnClickListener());
        }

        eventBus.post(new PopupFinishedEvent());
    }

    /**
     * Creates a  widthAnimation
     *
     * @param communityDistance The total community distance
     * @return The resizing animation
     */
    public ResizeWidthAnimation createNewResizeWidthAnimation(Double communityDistance) {
        Resources r = context.getResources();

        // This is the starting width of the pill in dp. Despite its name, it is passed as
        // ResizeWidthAnimation's start width.
        float heightDp = 50f;
        float heightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, r.getDisplayMetrics());

        float newWidthDp = getCommunityMetricsWidth(communityDistance);
        float newWidthPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, newWidthDp, r.getDisplayMetrics());

        ResizeWidthAnimation anim = new ResizeWidthAnimation(communityMetrics, (int)heightPx, (int)newWidthPx);
        anim.setInterpolator(new BounceInterpolator());
        anim.setDuration(1000);

        return anim;
    }

    /** Creates the animator that counts the community number up
     *
     * @return The counting animator
     */
    public ValueAnimator createValueAnimator(Double communityDistance) {
        ValueAnimator va = new ValueAnimator();
        // The counter runs from the truncated distance up to 1,500 above it over
        // ANIMATION_DURATION. The int values also let the update listener cast the animated value
        // to Integer.
        va.setObjectValues(communityDistance.intValue(), communityDistance.intValue()+1500);

        UserCounterValueAnimator userCounterValueAnimator = new UserCounterValueAnimator();
        va.addUpdateListener(userCounterValueAnimator);

        va.setDuration(ANIMATION_DURATION);

        return va;
    }

    /** Animation custom class that contains the code to animate the community number as the numbers are increased.
     *
     */
    private class UserCounterValueAnimator implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // The cast holds only because createValueAnimator supplies Integer object values.
            // Switching those to another type would throw ClassCastException here.
            int maxVal = (Integer) animation.getAnimatedValue();

            // Add commas where appropriate.
            String text = String.format(Locale.getDefault(), "%,d", maxVal);
            numberView.setText(text);
        }
    }

    private void sendViewedMetricsAnalyticsEvent() {
        analyticsManager.trackGenericEvent("community_metric_displayed");
    }

    /**
     * Gets the total community distance
     *
     * @param userPrefersImperialMeasurements A boolean that indicates if user prefers imperial or not
     * @return The total community distance
     */
    public Double getTotalCommunityDistance(boolean userPrefersImperialMeasurements) {
        Double baseCommunityMetricDistance = communityMetricStorage.getAggregate();

        // Elapsed whole seconds since the last metrics request, with the millisecond remainder
        // dropped by long division. A request 90,500 ms ago gives 90 seconds.
        long numSecondsPassed = (long)((((Calendar.getInstance().getTimeInMillis() -
                communityMetricStorage.getLastCommunityMetricsRequest()) / NUM_MILLISECS_IN_SECOND)));

        Double communityMetricsRateOfChange = communityMetricStorage.getRateOfChange();
        // The distance is extrapolated from the stored aggregate in meters at the stored
        // per-second rate, then converted to display units. An aggregate of 5,000,000 m plus a
        // rate of 10 m/s over 90 s gives 5,000,900 m, which is 5,000.9 km or about 3,107.4 miles.
        Double totalCommunityDistance = (baseCommunityMetricDistance + (communityMetricsRateOfChange * numSecondsPassed))
                / (userPrefersImperialMeasurements ? METERS_IN_MILE : METERS_IN_KILOMETER);

        return totalCommunityDistance;
    }

    /** Listener responsible for the fade in animation
     *
     */
    private class MyCommunityMetricsFadeInAnimation implements Animation.AnimationListener {
        Double communityDistance;

        MyCommunityMetricsFadeInAnimation(Double communityDistance) {
            this.communityDistance = communityDistance;
        }

        @Override
        public void onAnimationStart(Animation animation){}

        @Override
        public void onAnimationRepeat(Animation animation){}

        @Override
        public void onAnimationEnd(Animation animation){
            // Create new width resizing animation
            ResizeWidthAnimation anim = createNewResizeWidthAnimation(communityDistance);
            Animation fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
            anim.setAnimationListener(new MyResizeWidthAnimationListener(fadeInAnimation));
            fadeInAnimation.setAnimationListener(new MyTextFadeInAnimationListener(communityDistance));

            // Do animation
            ValueAnimator va = createValueAnimator(communityDistance);
            va.start();
            communityMetrics.startAnimation(anim);
        }
    }

    /** Animation listener that shows the text views and fades them in once the resizing animation ends
     *
     */
    private class MyResizeWidthAnimationListener implements Animation.AnimationListener {
        Animation fadeInAnimation;

        MyResizeWidthAnimationListener(Animation fadeInAnimation) {
            this.fadeInAnimation = fadeInAnimation;
        }

        @Override
        public void onAnimationStart(Animation animation){}

        @Override
        public void onAnimationRepeat(Animation animation){}

        @Override
        public void onAnimationEnd(Animation animation){
            // The text views are made visible before their fade starts. On a GONE view the
            // animation would have nothing to show.
            numberView.setVisibility(View.VISIBLE);
            unitView.setVisibility(View.VISIBLE);
            communityLabel.setVisibility(View.VISIBLE);

            // All three views share one Animation instance, so they fade together. Its end
            // listener therefore fires once per view and can schedule the fade-out more than once.
            numberView.startAnimation(fadeInAnimation);
            unitView.startAnimation(fadeInAnimation);
            communityLabel.startAnimation(fadeInAnimation);
        }
    }

    /** Animation listener responsible for fading out the views and starting the resizing animation
     *
     */
    private class MyTextFadeInAnimationListener implements Animation.AnimationListener {
        Double totalCommunityDistance;

        MyTextFadeInAnimationListener(Double totalCommunityDistance) {
            this.totalCommunityDistance = totalCommunityDistance;
        }

        @Override
        public void onAnimationStart(Animation animation){}

        @Override
        public void onAnimationRepeat(Animation animation){}

        @Override
        public void onAnimationEnd(Animation animation) {
            AnimationSet set = new AnimationSet(false);

            AlphaAnimation alphaAnimation = new AlphaAnimation(1,0);
            // The fade-out and the shrink both wait ANIMATION_DURATION. This lets the count finish
            // before the pill closes.
            alphaAnimation.setStartOffset(ANIMATION_DURATION);
            alphaAnimation.setDuration(1000);

            Resources resources = context.getResources();
            float widthPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, getCommunityMetricsWidth(totalCommunityDistance), resources.getDisplayMetrics());
            // The end width is 45 dp, just under the 50 dp starting width, so the pill shrinks
            // back slightly smaller than it began.
            float heightPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BEGINNING_METRICS_WIDTH - 5, resources.getDisplayMetrics());

            ResizeWidthAnimation anim = new ResizeWidthAnimation(communityMetrics, (int)widthPixels, (int)heightPixels);
            anim.setInterpolator(new AnticipateInterpolator());
            anim.setAnimationListener(new EndCommunityMetricsAnimationListener());
            anim.setStartOffset(ANIMATION_DURATION);
            anim.setDuration(1000);

            numberView.startAnimation(alphaAnimation);
            unitView.startAnimation(alphaAnimation);
            communityLabel.startAnimation(alphaAnimation);
            set.addAnimation(anim);
            communityMetrics.startAnimation(set);

            // Setting GONE right after starting the delayed fade hides the text at once. The fade
            // therefore has no visible effect on views that are no longer drawn.
            numberView.setVisibility(View.GONE);
            unitView.setVisibility(View.GONE);
            communityLabel.setVisibility(View.GONE);
        }
    }

    /** Listener that fades out and hides the community metrics container when the shrinking animation ends
     *
     */
    private class EndCommunityMetricsAnimationListener implements Animation.AnimationListener {
        @Override
        public void onAnimationEnd(Animation animation) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
            alphaAnimation.setDuration(500);
            communityMetrics.startAnimation(alphaAnimation);
            // The container is hidden straight after its fade begins, so the fade-out is not seen.
            communityMetrics.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /** Returns the ending width for the community metrics pill.
     *
     * @param communityDistance The total community distance
     * @return the ending width of the community metrics pill
     */
    private int getCommunityMetricsWidth(Double communityDistance){
        // The pill width in dp grows with the size of the distance in display units. Below 1e6 it
        // is 170, below 1e8 it is 180, and from 1e8 up it is 190.
        int communityMetricsWidth = 190;

        if (communityDistance < COMMUNITY_METRICS_LOWER_BOUND) {
            communityMetricsWidth = 170;
        } else if (communityDistance < COMMUNITY_METRICS_MIDDLE_BOUND) {
            communityMetricsWidth = 180;
        }

        return communityMetricsWidth;
    }

    /** Stops the animations if a recording is started
     *
     * @param be The RecordStartedEvent event
     */
    @Subscribe
    public void onRecordStartedEvent(RecordStartedEvent be) {
        // Every running animation is cleared before hiding the container. Without this, pending
        // end listeners could make the views visible again after a recording has started.
        communityMetrics.clearAnimation();
        numberView.clearAnimation();
        unitView.clearAnimation();
        communityLabel.clearAnimation();

        communityMetrics.setVisibility(View.GONE);

        // This mirrors showCommunityMetrics, so a popup sequence is released whether the metrics
        // finish normally or are cut short by a recording.
        eventBus.post(new PopupFinishedEvent());
    }

    /** Called if the communityMetricsRetrieved event is received.
     *
     * @param E The event
     */
    @Subscribe
    public void communityMetricsReceived(CommunityMetricsRetrieved E) {
        // The values are recomputed from storage when the event arrives. The event's own contents
        // are not read.
        showCommunityMetrics();
    }

    /** Listener that tracks a tap on the community metrics view.
     *
     */
    private class MyCommunityMetricsOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            analyticsManager.trackGenericEvent(
                    "community_metric_tapped",
                    AnalyticsManager.mapOf("screen_name", "community_metric_view")
            );
        }
    }
}
