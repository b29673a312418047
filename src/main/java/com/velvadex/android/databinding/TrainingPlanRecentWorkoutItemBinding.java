/*
 * Wraps the training_plan_recent_workout_item layout. Its RelativeLayout root holds an activity
 * icon, a RadioButton and two TextViews for date and title. bind looks up the four children in the
 * order icon, radio button, date, title. bind uses the root itself as recentWorkoutRowContainer
 * and builds the binding. The first child not found stops the lookups, and its resource name goes
 * into the message passed to NullPointerThrower. Both inflate overloads reach the same bind.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class TrainingPlanRecentWorkoutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityTypeIcon;

  @NonNull
  public final RadioButton radioButton;

  /**
   * The same object as rootView. It is filled from the cast root, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout recentWorkoutRowContainer;

  @NonNull
  public final TextView workoutDate;

  @NonNull
  public final TextView workoutTitle;

  private TrainingPlanRecentWorkoutItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityTypeIcon, @NonNull RadioButton radioButton,
      @NonNull RelativeLayout recentWorkoutRowContainer, @NonNull TextView workoutDate,
      @NonNull TextView workoutTitle) {
    this.rootView = rootView;
    this.activityTypeIcon = activityTypeIcon;
    this.radioButton = radioButton;
    this.recentWorkoutRowContainer = recentWorkoutRowContainer;
    this.workoutDate = workoutDate;
    this.workoutTitle = workoutTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingPlanRecentWorkoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingPlanRecentWorkoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, with attach forced off, so the returned view is
    // the row root and not the parent.
    View root = inflater.inflate(R.layout.training_plan_recent_workout_item, parent, false);
    // Attaching after inflation needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingPlanRecentWorkoutItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Example: with the icon and radio button present but workout_date absent, control breaks out
    // holding R.id.workout_date. workout_title is never searched.
    missingId: {
      id = R.id.activity_type_icon;
      ImageView activityTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityTypeIcon == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // This cast runs only after the icon and radio button are found. So a wrong root type with a
      // missing icon reports the missing id rather than a ClassCastException.
      RelativeLayout recentWorkoutRowContainer = (RelativeLayout) rootView;

      id = R.id.workout_date;
      TextView workoutDate = ViewBindings.findChildViewById(rootView, id);
      if (workoutDate == null) {
        break missingId;
      }

      id = R.id.workout_title;
      TextView workoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (workoutTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. Both casts yield the same object as
      // recentWorkoutRowContainer.
      return new TrainingPlanRecentWorkoutItemBinding((RelativeLayout) rootView, activityTypeIcon,
          radioButton, recentWorkoutRowContainer, workoutDate, workoutTitle);
    }
    // Converts the id left by the break into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Only reached if throwNullPointer does not throw.
    return null;
  }
}
