/*
 * Holds typed references into the layout_routine_feed_details_item layout: a LinearLayout root
 * with two TextViews, one for the reps text and one for the reps number. The inflate overloads
 * produce the view tree and call bind. bind looks up the reps view, then the number view, and
 * constructs the binding only when both are present; otherwise the message names the first ID that
 * failed.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class LayoutRoutineFeedDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView routineFeedDetailsItemExerciseReps;

  @NonNull
  public final TextView routineFeedDetailsItemExerciseRepsNumber;

  private LayoutRoutineFeedDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView routineFeedDetailsItemExerciseReps,
      @NonNull TextView routineFeedDetailsItemExerciseRepsNumber) {
    this.rootView = rootView;
    this.routineFeedDetailsItemExerciseReps = routineFeedDetailsItemExerciseReps;
    this.routineFeedDetailsItemExerciseRepsNumber = routineFeedDetailsItemExerciseRepsNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoutineFeedDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoutineFeedDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_routine_feed_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoutineFeedDetailsItemBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so the shared error path at the end reports the last
    // ID tried, which is the missing one.
    int id;
    missingId: {
      id = R.id.routine_feed_details_item_exercise_reps;
      TextView routineFeedDetailsItemExerciseReps = ViewBindings.findChildViewById(rootView, id);
      if (routineFeedDetailsItemExerciseReps == null) {
        break missingId;
      }

      id = R.id.routine_feed_details_item_exercise_reps_number;
      // If the reps view exists but the number view does not, the break leaves id at
      // routine_feed_details_item_exercise_reps_number and the message reports that name.
      TextView routineFeedDetailsItemExerciseRepsNumber = ViewBindings.findChildViewById(rootView, id);
      if (routineFeedDetailsItemExerciseRepsNumber == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new LayoutRoutineFeedDetailsItemBinding((LinearLayout) rootView,
          routineFeedDetailsItemExerciseReps, routineFeedDetailsItemExerciseRepsNumber);
    }
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
