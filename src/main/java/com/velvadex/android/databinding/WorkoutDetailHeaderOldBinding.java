/*
 * Binds the workout_detail_header_old layout: bind resolves fourteen children by ID and wraps two
 * of them in nested bindings, photo_header_view in WorkoutDetailCollapsingHeaderOldBinding and
 * syncNote in AlertBannerBinding. Callers reach those two through the nested bindings' own fields
 * rather than through raw views. The root must be a LinearLayout and every child must exist, or
 * bind throws before any instance is built.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

public final class WorkoutDetailHeaderOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout activityHeader;

  @NonNull
  public final TextView activityType;

  @NonNull
  public final ImageView activityTypeIcon;

  @NonNull
  public final TextView activityTypeLabel;

  @NonNull
  public final AppCompatImageView gymWorkoutChiclet;

  @NonNull
  public final LinearLayout headerActivityRow;

  /**
   * Nested binding built from the photo_header_view child, rather than the raw view.
   */
  @NonNull
  public final WorkoutDetailCollapsingHeaderOldBinding photoHeaderView;

  @NonNull
  public final ImageView privacyButton;

  /**
   * Nested binding built from the syncNote child, in the same way as photoHeaderView.
   */
  @NonNull
  public final AlertBannerBinding syncNote;

  @NonNull
  public final RelativeLayout topHeaderRow;

  @NonNull
  public final TextView workoutDateTime;

  /**
   * Typed as plain View, so any view type under this ID passes the lookup.
   */
  @NonNull
  public final View workoutDetailHeaderGymWorkoutsBottomDivider;

  @NonNull
  public final View workoutDetailHeaderGymWorkoutsTopDivider;

  @NonNull
  public final TextView workoutName;

  /**
   * Private; only bind calls it, after all fourteen lookups and both nested binds have succeeded.
   */
  private WorkoutDetailHeaderOldBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout activityHeader, @NonNull TextView activityType,
      @NonNull ImageView activityTypeIcon, @NonNull TextView activityTypeLabel,
      @NonNull AppCompatImageView gymWorkoutChiclet, @NonNull LinearLayout headerActivityRow,
      @NonNull WorkoutDetailCollapsingHeaderOldBinding photoHeaderView,
      @NonNull ImageView privacyButton, @NonNull AlertBannerBinding syncNote,
      @NonNull RelativeLayout topHeaderRow, @NonNull TextView workoutDateTime,
      @NonNull View workoutDetailHeaderGymWorkoutsBottomDivider,
      @NonNull View workoutDetailHeaderGymWorkoutsTopDivider, @NonNull TextView workoutName) {
    this.rootView = rootView;
    this.activityHeader = activityHeader;
    this.activityType = activityType;
    this.activityTypeIcon = activityTypeIcon;
    this.activityTypeLabel = activityTypeLabel;
    this.gymWorkoutChiclet = gymWorkoutChiclet;
    this.headerActivityRow = headerActivityRow;
    this.photoHeaderView = photoHeaderView;
    this.privacyButton = privacyButton;
    this.syncNote = syncNote;
    this.topHeaderRow = topHeaderRow;
    this.workoutDateTime = workoutDateTime;
    this.workoutDetailHeaderGymWorkoutsBottomDivider = workoutDetailHeaderGymWorkoutsBottomDivider;
    this.workoutDetailHeaderGymWorkoutsTopDivider = workoutDetailHeaderGymWorkoutsTopDivider;
    this.workoutName = workoutName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutDetailHeaderOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutDetailHeaderOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so LayoutInflater only uses parent for layout params; the
    // explicit addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.workout_detail_header_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutDetailHeaderOldBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the alphabetical order of the field names, so when several children are
    // missing the exception names the earliest in that order. For example, with both
    // privacy_button and workoutName absent, id is R.id.privacy_button at the break.
    missingId: {
      id = R.id.activity_header;
      RelativeLayout activityHeader = ViewBindings.findChildViewById(rootView, id);
      if (activityHeader == null) {
        break missingId;
      }

      id = R.id.activityType;
      TextView activityType = ViewBindings.findChildViewById(rootView, id);
      if (activityType == null) {
        break missingId;
      }

      id = R.id.activityTypeIcon;
      ImageView activityTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityTypeIcon == null) {
        break missingId;
      }

      id = R.id.activityTypeLabel;
      TextView activityTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityTypeLabel == null) {
        break missingId;
      }

      id = R.id.gym_workout_chiclet;
      AppCompatImageView gymWorkoutChiclet = ViewBindings.findChildViewById(rootView, id);
      if (gymWorkoutChiclet == null) {
        break missingId;
      }

      id = R.id.header_activity_row;
      LinearLayout headerActivityRow = ViewBindings.findChildViewById(rootView, id);
      if (headerActivityRow == null) {
        break missingId;
      }

      id = R.id.photo_header_view;
      View photoHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (photoHeaderView == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found and before the later lookups. Any
      // exception it raises propagates unchanged, skipping the remaining checks and the missing-ID
      // message below.
      WorkoutDetailCollapsingHeaderOldBinding binding_photoHeaderView = WorkoutDetailCollapsingHeaderOldBinding.bind(photoHeaderView);

      id = R.id.privacy_button;
      ImageView privacyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyButton == null) {
        break missingId;
      }

      id = R.id.syncNote;
      View syncNote = ViewBindings.findChildViewById(rootView, id);
      if (syncNote == null) {
        break missingId;
      }
      // Same pattern as photo_header_view: an exception from AlertBannerBinding.bind leaves
      // top_header_row and the later children unchecked.
      AlertBannerBinding binding_syncNote = AlertBannerBinding.bind(syncNote);

      id = R.id.top_header_row;
      RelativeLayout topHeaderRow = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderRow == null) {
        break missingId;
      }

      id = R.id.workoutDateTime;
      TextView workoutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (workoutDateTime == null) {
        break missingId;
      }

      id = R.id.workout_detail_header_gym_workouts_bottom_divider;
      View workoutDetailHeaderGymWorkoutsBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (workoutDetailHeaderGymWorkoutsBottomDivider == null) {
        break missingId;
      }

      id = R.id.workout_detail_header_gym_workouts_top_divider;
      View workoutDetailHeaderGymWorkoutsTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (workoutDetailHeaderGymWorkoutsTopDivider == null) {
        break missingId;
      }

      id = R.id.workoutName;
      TextView workoutName = ViewBindings.findChildViewById(rootView, id);
      if (workoutName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup, so a root of another type
      // throws ClassCastException only when all children were found.
      return new WorkoutDetailHeaderOldBinding((LinearLayout) rootView, activityHeader, activityType,
          activityTypeIcon, activityTypeLabel, gymWorkoutChiclet, headerActivityRow,
          binding_photoHeaderView, privacyButton, binding_syncNote, topHeaderRow, workoutDateTime,
          workoutDetailHeaderGymWorkoutsBottomDivider, workoutDetailHeaderGymWorkoutsTopDivider,
          workoutName);
    }
    // Reached only through a break; id then holds the ID whose lookup returned null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
