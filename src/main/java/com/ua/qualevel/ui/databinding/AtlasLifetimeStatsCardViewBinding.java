/*
 * Binds the atlas_lifetime_stats_card_view layout, a CardView holding a loading countdown ring and
 * five stat sub-views, and gives typed access to them. Each stat appears twice: as a LinearLayout
 * found under one ID, and as a nested binding built by passing the view found under the matching
 * _layout ID to AtlasStatsViewBinding.bind or AtlasLargeStatsViewBinding.bind. bind checks the IDs
 * in alphabetical field order, calling those nested binds as it goes, and stops at the first
 * missing view. AtlasLargeStatsViewBinding.bind reports its own missing children, so that failure
 * comes from that class, not from the break path here.
 */
package com.ua.qualevel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ua.qualevel.ui.R;
import com.ua.qualevel.ui.UaCountDownRing;

public final class AtlasLifetimeStatsCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found under activity_distance_stats_view; the paired Layout field is a different view, found
   * under activity_distance_stats_view_layout and wrapped in its own binding.
   */
  @NonNull
  public final LinearLayout activityDistanceStatsView;

  /**
   * Its root is a view inside this card's tree, so its fields point into this card, not into a
   * separately inflated copy.
   */
  @NonNull
  public final AtlasStatsViewBinding activityDistanceStatsViewLayout;

  @NonNull
  public final LinearLayout activityStepsStatsView;

  @NonNull
  public final AtlasStatsViewBinding activityStepsStatsViewLayout;

  @NonNull
  public final TextView atlasLifetimeStatsLabel;

  /**
   * The cast in bind requires the layout to declare this exact custom class, or a subclass, at
   * that ID.
   */
  @NonNull
  public final UaCountDownRing atlasLifetimeStatsLoadingCountdownRing;

  @NonNull
  public final ConstraintLayout atlasShoeHomeLifetimeStats;

  /**
   * Not looked up by ID: it is the root CardView itself, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final CardView atlasShoeHomeLifetimeStatsCardView;

  @NonNull
  public final LinearLayout progressCountdownRingLayout;

  @NonNull
  public final LinearLayout totalStepsStatsView;

  /**
   * Unlike the four other nested bindings, this one is an AtlasLargeStatsViewBinding, so its view
   * must be a LinearLayout with statLabel and statValue children.
   */
  @NonNull
  public final AtlasLargeStatsViewBinding totalStepsStatsViewLayout;

  @NonNull
  public final LinearLayout workoutDistanceStatsView;

  @NonNull
  public final AtlasStatsViewBinding workoutDistanceStatsViewLayout;

  @NonNull
  public final LinearLayout workoutStepsStatsView;

  @NonNull
  public final AtlasStatsViewBinding workoutStepsStatsViewLayout;

  /**
   * Arguments follow field order, and every nested binding passed in has already been fully bound.
   */
  private AtlasLifetimeStatsCardViewBinding(@NonNull CardView rootView,
      @NonNull LinearLayout activityDistanceStatsView,
      @NonNull AtlasStatsViewBinding activityDistanceStatsViewLayout,
      @NonNull LinearLayout activityStepsStatsView,
      @NonNull AtlasStatsViewBinding activityStepsStatsViewLayout,
      @NonNull TextView atlasLifetimeStatsLabel,
      @NonNull UaCountDownRing atlasLifetimeStatsLoadingCountdownRing,
      @NonNull ConstraintLayout atlasShoeHomeLifetimeStats,
      @NonNull CardView atlasShoeHomeLifetimeStatsCardView,
      @NonNull LinearLayout progressCountdownRingLayout,
      @NonNull LinearLayout totalStepsStatsView,
      @NonNull AtlasLargeStatsViewBinding totalStepsStatsViewLayout,
      @NonNull LinearLayout workoutDistanceStatsView,
      @NonNull AtlasStatsViewBinding workoutDistanceStatsViewLayout,
      @NonNull LinearLayout workoutStepsStatsView,
      @NonNull AtlasStatsViewBinding workoutStepsStatsViewLayout) {
    this.rootView = rootView;
    this.activityDistanceStatsView = activityDistanceStatsView;
    this.activityDistanceStatsViewLayout = activityDistanceStatsViewLayout;
    this.activityStepsStatsView = activityStepsStatsView;
    this.activityStepsStatsViewLayout = activityStepsStatsViewLayout;
    this.atlasLifetimeStatsLabel = atlasLifetimeStatsLabel;
    this.atlasLifetimeStatsLoadingCountdownRing = atlasLifetimeStatsLoadingCountdownRing;
    this.atlasShoeHomeLifetimeStats = atlasShoeHomeLifetimeStats;
    this.atlasShoeHomeLifetimeStatsCardView = atlasShoeHomeLifetimeStatsCardView;
    this.progressCountdownRingLayout = progressCountdownRingLayout;
    this.totalStepsStatsView = totalStepsStatsView;
    this.totalStepsStatsViewLayout = totalStepsStatsViewLayout;
    this.workoutDistanceStatsView = workoutDistanceStatsView;
    this.workoutDistanceStatsViewLayout = workoutDistanceStatsViewLayout;
    this.workoutStepsStatsView = workoutStepsStatsView;
    this.workoutStepsStatsViewLayout = workoutStepsStatsViewLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AtlasLifetimeStatsCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtlasLifetimeStatsCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches directly; addView below does so only on request, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.atlas_lifetime_stats_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtlasLifetimeStatsCardViewBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed, so the message below names it.
    missingId: {
      id = R.id.activity_distance_stats_view;
      LinearLayout activityDistanceStatsView = (LinearLayout) rootView.findViewById(id);
      if (activityDistanceStatsView == null) {
        break missingId;
      }

      id = R.id.activity_distance_stats_view_layout;
      // Fetched as a plain View, because the nested binding's bind decides which root type it
      // needs.
      View activityDistanceStatsViewLayout = rootView.findViewById(id);
      if (activityDistanceStatsViewLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found; if it throws, none of the later lookups
      // here run.
      AtlasStatsViewBinding binding_activityDistanceStatsViewLayout = AtlasStatsViewBinding.bind(activityDistanceStatsViewLayout);

      id = R.id.activity_steps_stats_view;
      LinearLayout activityStepsStatsView = (LinearLayout) rootView.findViewById(id);
      if (activityStepsStatsView == null) {
        break missingId;
      }

      id = R.id.activity_steps_stats_view_layout;
      View activityStepsStatsViewLayout = rootView.findViewById(id);
      if (activityStepsStatsViewLayout == null) {
        break missingId;
      }
      AtlasStatsViewBinding binding_activityStepsStatsViewLayout = AtlasStatsViewBinding.bind(activityStepsStatsViewLayout);

      id = R.id.atlas_lifetime_stats_label;
      TextView atlasLifetimeStatsLabel = (TextView) rootView.findViewById(id);
      if (atlasLifetimeStatsLabel == null) {
        break missingId;
      }

      id = R.id.atlas_lifetime_stats_loading_countdown_ring;
      // A view of a different class at this ID throws ClassCastException at this cast, not the
      // missing-ID exception.
      UaCountDownRing atlasLifetimeStatsLoadingCountdownRing = (UaCountDownRing) rootView.findViewById(id);
      if (atlasLifetimeStatsLoadingCountdownRing == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_lifetime_stats;
      ConstraintLayout atlasShoeHomeLifetimeStats = (ConstraintLayout) rootView.findViewById(id);
      if (atlasShoeHomeLifetimeStats == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so it can never trigger a break.
      CardView atlasShoeHomeLifetimeStatsCardView = (CardView) rootView;

      id = R.id.progress_countdown_ring_layout;
      LinearLayout progressCountdownRingLayout = (LinearLayout) rootView.findViewById(id);
      if (progressCountdownRingLayout == null) {
        break missingId;
      }

      id = R.id.total_steps_stats_view;
      LinearLayout totalStepsStatsView = (LinearLayout) rootView.findViewById(id);
      if (totalStepsStatsView == null) {
        break missingId;
      }

      id = R.id.total_steps_stats_view_layout;
      View totalStepsStatsViewLayout = rootView.findViewById(id);
      if (totalStepsStatsViewLayout == null) {
        break missingId;
      }
      // For example, if the included large stats view lacks statValue,
      // AtlasLargeStatsViewBinding.bind reports statValue, and workout_distance_stats_view is
      // never searched.
      AtlasLargeStatsViewBinding binding_totalStepsStatsViewLayout = AtlasLargeStatsViewBinding.bind(totalStepsStatsViewLayout);

      id = R.id.workout_distance_stats_view;
      LinearLayout workoutDistanceStatsView = (LinearLayout) rootView.findViewById(id);
      if (workoutDistanceStatsView == null) {
        break missingId;
      }

      id = R.id.workout_distance_stats_view_layout;
      View workoutDistanceStatsViewLayout = rootView.findViewById(id);
      if (workoutDistanceStatsViewLayout == null) {
        break missingId;
      }
      AtlasStatsViewBinding binding_workoutDistanceStatsViewLayout = AtlasStatsViewBinding.bind(workoutDistanceStatsViewLayout);

      id = R.id.workout_steps_stats_view;
      LinearLayout workoutStepsStatsView = (LinearLayout) rootView.findViewById(id);
      if (workoutStepsStatsView == null) {
        break missingId;
      }

      id = R.id.workout_steps_stats_view_layout;
      View workoutStepsStatsViewLayout = rootView.findViewById(id);
      if (workoutStepsStatsViewLayout == null) {
        break missingId;
      }
      AtlasStatsViewBinding binding_workoutStepsStatsViewLayout = AtlasStatsViewBinding.bind(workoutStepsStatsViewLayout);

      // rootView is cast to CardView again here, so the private root and
      // atlasShoeHomeLifetimeStatsCardView hold the same instance.
      return new AtlasLifetimeStatsCardViewBinding((CardView) rootView, activityDistanceStatsView,
          binding_activityDistanceStatsViewLayout, activityStepsStatsView,
          binding_activityStepsStatsViewLayout, atlasLifetimeStatsLabel,
          atlasLifetimeStatsLoadingCountdownRing, atlasShoeHomeLifetimeStats,
          atlasShoeHomeLifetimeStatsCardView, progressCountdownRingLayout, totalStepsStatsView,
          binding_totalStepsStatsViewLayout, workoutDistanceStatsView,
          binding_workoutDistanceStatsViewLayout, workoutStepsStatsView,
          binding_workoutStepsStatsViewLayout);
    }
    // Only IDs looked up directly in this method reach here; missing children of the large stats
    // sub-view are reported by its own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
