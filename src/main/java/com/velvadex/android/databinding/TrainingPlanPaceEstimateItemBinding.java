/*
 * Wraps the training_plan_pace_estimate_item layout: a ConstraintLayout root holding a RadioButton
 * and a title TextView. Inflation always goes through bind. bind casts the root, finds the two
 * children by id in a fixed order, and builds the binding. paceRowContainer is the root view
 * itself, so it and getRoot return the same object. A missing child ends in a message naming that
 * child's resource rather than in a binding.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class TrainingPlanPaceEstimateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout paceRowContainer;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView workoutTitle;

  private TrainingPlanPaceEstimateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout paceRowContainer, @NonNull RadioButton radioButton,
      @NonNull TextView workoutTitle) {
    this.rootView = rootView;
    this.paceRowContainer = paceRowContainer;
    this.radioButton = radioButton;
    this.workoutTitle = workoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingPlanPaceEstimateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingPlanPaceEstimateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the item's root. An attachToParent of true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.training_plan_pace_estimate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingPlanPaceEstimateItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when children are also missing.
      ConstraintLayout rootView0 = (ConstraintLayout) rootView;
      // Lookups run in field order. For example, if radio_button is found but workout_title is
      // not, id is left at R.id.workout_title, and that name goes into the message.
      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.workout_title;
      // The result is cast to the app's own TextView widget, so a plain android TextView with this
      // id fails with ClassCastException.
      TextView workoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (workoutTitle == null) {
        break missingId;
      }

      return new TrainingPlanPaceEstimateItemBinding((ConstraintLayout) rootView, rootView0,
          radioButton, workoutTitle);
    }
    // Resolves the id of the first missing child into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns normally.
    return null;
  }
}
