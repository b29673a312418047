/*
 * Binds an AtlasLifeStatsCard to the life stats row, showing a spinning loading ring while the
 * card is loading and five stat tiles otherwise. The constructor finds each tile's layout, then
 * its statValue and statLabel children, and sets fonts. setLifeStatsCard runs on every bind: it
 * first toggles the ring and its animator, then sets tile visibility, values, unit-aware labels
 * and a click listener that reaches the presenter only when it implements LifeStatsCardPresenter.
 * Negative figures show a shared empty-value string, and step counts are grouped with the locale's
 * number format.
 */
package com.ua.qualevel.ui.shoehome.attributeCards.lifestats;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ua.qualevel.ui.AtlasTextUtil;
import com.ua.qualevel.ui.R;
import com.ua.qualevel.ui.UaCountDownRing;
import com.ua.qualevel.ui.oobe.util.AtlasOobeAnimationUtil;
import com.ua.qualevel.ui.oobe.util.UaCountDownRingUtil;
import com.ua.qualevel.ui.shoehome.attributeCards.AtlasCardViewHolder;
import com.ua.qualevel.ui.shoehome.attributeCards.AtlasShoeAttributeCardContract;

import java.text.NumberFormat;

public class AtlasLifeStatsCardViewHolder extends AtlasCardViewHolder {

    private Context context;
    private TextView allTimeStatsLabelTextView;
    private TextView totalStepsTextView;
    private TextView totalStepsLabelTextView;
    private TextView activityStepsTextView;
    private TextView activityStepsLabelTextView;
    private TextView activityDistanceTextView;
    private TextView activityDistanceLabelTextView;
    private TextView workoutStepsTextView;
    private TextView workoutStepsLabelTextView;
    private TextView workoutDistanceTextView;
    private TextView workoutDistanceLabelTextView;
    private View totalStepsStatsView;
    private View activityStepsStatsView;
    private View activityDistanceStatsView;
    private View workoutStepsStatsView;
    private View workoutDistanceStatsView;
    private View lifeStatsLoadingProgressRingLayout;
    private UaCountDownRing lifeStatsLoadingProgressRing;

    /**
     * Rotation animator for the loading ring; setLifeStatsCard starts it with
     * radarAnimationListener attached while loading and cancels it once data shows.
     */
    private ValueAnimator rotationAnimation = AtlasOobeAnimationUtil.getRotationAnimation();


    /**
     * The presenter may be null and is kept by the base class for the click listener set in each
     * bind.
     */
    public AtlasLifeStatsCardViewHolder(@NonNull View itemView,
                                        @Nullable AtlasShoeAttributeCardContract.BasePresenter presenter) {
        super(itemView, presenter);

        context = itemView.getContext();

        lifeStatsLoadingProgressRingLayout = itemView.findViewById(R.id.progress_countdown_ring_layout);
        lifeStatsLoadingProgressRing = itemView.findViewById(R.id.atlas_lifetime_stats_loading_countdown_ring);
        totalStepsStatsView = itemView.findViewById(R.id.total_steps_stats_view_layout);
        activityStepsStatsView = itemView.findViewById(R.id.activity_steps_stats_view_layout);
        activityDistanceStatsView = itemView.findViewById(R.id.activity_distance_stats_view_layout);
        workoutStepsStatsView = itemView.findViewById(R.id.workout_steps_stats_view_layout);
        workoutDistanceStatsView = itemView.findViewById(R.id.workout_distance_stats_view_layout);

        allTimeStatsLabelTextView = itemView.findViewById(R.id.atlas_lifetime_stats_label);
        // Every tile uses the same statValue and statLabel ids, so the lookups are scoped to the
        // tile's layout; searching itemView would find the first tile's views every time.
        totalStepsTextView = totalStepsStatsView.findViewById(R.id.statValue);
        totalStepsLabelTextView = totalStepsStatsView.findViewById(R.id.statLabel);
        activityStepsTextView = activityStepsStatsView.findViewById(R.id.statValue);
        activityStepsLabelTextView = activityStepsStatsView.findViewById(R.id.statLabel);
        activityDistanceTextView = activityDistanceStatsView.findViewById(R.id.statValue);
        activityDistanceLabelTextView = activityDistanceStatsView.findViewById(R.id.statLabel);
        workoutStepsTextView = workoutStepsStatsView.findViewById(R.id.statValue);
        workoutStepsLabelTextView = workoutStepsStatsView.findViewById(R.id.statLabel);
        workoutDistanceTextView = workoutDistanceStatsView.findViewById(R.id.statValue);
        workoutDistanceLabelTextView = workoutDistanceStatsView.findViewById(R.id.statLabel);

        // Fonts are set once here, and only when a context is available, since they do not change
        // per bind.
        if (context != null) {
            AtlasTextUtil.setFontBold(context, allTimeStatsLabelTextView);
            AtlasTextUtil.setFontArmourBlackCd(context, totalStepsTextView,
                    activityStepsTextView, activityDistanceTextView,
                    workoutStepsTextView, workoutDistanceTextView);
            AtlasTextUtil.setFontMediumCd(context, totalStepsLabelTextView,
                    activityStepsLabelTextView, activityDistanceLabelTextView,
                    workoutStepsLabelTextView, workoutDistanceLabelTextView);
        }
    }

    public void setLifeStatsCard(@NonNull AtlasLifeStatsCard lifeStatsCard) {

        // Unlike the badge card, only the loading flag decides the state; zero or negative figures
        // still show the tiles.
        boolean shouldDisplayLifeStatsCard = !lifeStatsCard.isLoading();

        // Configure and turn off/on the loading ring FIRST
        if (shouldDisplayLifeStatsCard) {

            // The listener is removed before cancelling so no more angles reach the ring before
            // its layout is hidden.
            rotationAnimation.removeUpdateListener(radarAnimationListener);
            rotationAnimation.cancel();
            lifeStatsLoadingProgressRingLayout.setVisibility(View.GONE);

        } else {

            lifeStatsLoadingProgressRingLayout.setVisibility(View.VISIBLE);

            // The shader factory is set on each loading bind, with the two int arguments passed
            // unchanged.
            lifeStatsLoadingProgressRing.setShaderFactory(UaCountDownRingUtil
                    .getFadingShaderFactory(-2359268, -54784));

            // Each loading bind re-registers the listener, so it is registered only once.
            rotationAnimation.removeUpdateListener(radarAnimationListener);
            // Each frame then passes the animated angle to the ring through
            // radarAnimationListener.
            rotationAnimation.addUpdateListener(radarAnimationListener);
            rotationAnimation.start();
        }

        // Now turn on/off the rest of the data
        totalStepsStatsView.setVisibility(shouldDisplayLifeStatsCard ? View.VISIBLE : View.INVISIBLE);
        activityStepsStatsView.setVisibility(shouldDisplayLifeStatsCard ? View.VISIBLE : View.INVISIBLE);
        activityDistanceStatsView.setVisibility(shouldDisplayLifeStatsCard ? View.VISIBLE : View.INVISIBLE);
        workoutStepsStatsView.setVisibility(shouldDisplayLifeStatsCard ? View.VISIBLE : View.INVISIBLE);
        workoutDistanceStatsView.setVisibility(shouldDisplayLifeStatsCard ? View.VISIBLE : View.INVISIBLE);

        // Placeholder text used for any figure below zero.
        String emptyValue = context.getString(R.string.ua_devices_shoe_home_stats_empty_value);

        int totalSteps = lifeStatsCard.getTotalSteps();
        // For example -1, the default, shows the empty value, 0 shows as a number, and 12345 is
        // grouped by formatSteps, giving 12,345 in an English locale.
        totalStepsTextView.setText(totalSteps >= 0 ? formatSteps(totalSteps) : emptyValue);

        int activitySteps = lifeStatsCard.getActivitySteps();
        activityStepsTextView.setText(activitySteps >= 0 ? formatSteps(activitySteps) : emptyValue);

        int activityDistance = lifeStatsCard.getActivityDistance();
        // Distances are written with String.valueOf, so they get no grouping: 1234 shows as 1234
        // in any locale.
        activityDistanceTextView.setText(activityDistance >= 0 ? String.valueOf(activityDistance) : emptyValue);

        int workoutSteps = lifeStatsCard.getWorkoutSteps();
        workoutStepsTextView.setText(workoutSteps >= 0 ? formatSteps(workoutSteps) : emptyValue);

        int workoutDistance = lifeStatsCard.getWorkoutDistance();
        workoutDistanceTextView.setText(workoutDistance >= 0 ? String.valueOf(workoutDistance) : emptyValue);

        // The unit follows the card's isMetric flag and goes into both distance labels, while the
        // step labels take no unit.
        String distanceUnit = lifeStatsCard.isMetric() ?
                context.getString(R.string.ua_devices_atlas_kilometers_symbol) :
                context.getString(R.string.ua_devices_atlas_miles_symbol);

        // Labels are set on every bind so a rebind with a different unit setting updates them.
        totalStepsLabelTextView.setText(context.getString(R.string.ua_devices_shoe_home_total_steps));
        activityStepsLabelTextView.setText(context.getString(R.string.ua_devices_shoe_home_all_time_stats_activity_steps_label));
        activityDistanceLabelTextView.setText(context.getString(R.string.ua_devices_shoe_home_all_time_stats_activity_distance_label, distanceUnit));
        workoutStepsLabelTextView.setText(context.getString(R.string.ua_devices_shoe_home_all_time_stats_workout_steps_label));
        workoutDistanceLabelTextView.setText(context.getString(R.string.ua_devices_shoe_home_all_time_stats_workout_distance_label, distanceUnit));
        // A new listener on the whole row replaces the previous one on each bind; a tap is
        // silently ignored unless the presenter implements LifeStatsCardPresenter, which includes
        // a null presenter.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AtlasShoeAttributeCardContract.BasePresenter presenter = getPresenter();
                if (presenter instanceof AtlasShoeAttributeCardContract.LifeStatsCardPresenter) {
                    ((AtlasShoeAttributeCardContract.LifeStatsCardPresenter) presenter).onLifeStatsClicked();
                }
            }
        });
    }

    /**
     * Method responsible for formatting a steps value based on a provided number. If a context is
     * available, return formatted value based on the context's locale number format (i.e.
     * this will apply thousands separators to the step value), otherwise return plain steps.
     * @param steps     steps to format
     * @return A formatted steps value based on the available context
     */
    private String formatSteps(int steps) {
        // The locale is read from the resources' configuration on each call, so a configuration
        // change shows on the next bind.
        if (context != null) {
            return NumberFormat.getNumberInstance(context.getResources().getConfiguration().locale).format(steps);
        } else {
            return String.valueOf(steps);
        }
    }

    /**
     * Attached only during loading; on each frame it reads the animated value as a Float and
     * rotates the ring, skipping the update if the ring view was not found.
     */
    private ValueAnimator.AnimatorUpdateListener radarAnimationListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            float rotation;
            if (lifeStatsLoadingProgressRing != null) {
                rotation = (Float) valueAnimator.getAnimatedValue();
                lifeStatsLoadingProgressRing.setRotationAngle(rotation);
            }
        }
    };
}
