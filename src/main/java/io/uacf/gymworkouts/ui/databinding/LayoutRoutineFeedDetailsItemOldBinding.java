/*
 * Binds the layout_routine_feed_details_item_old layout, a LinearLayoutCompat root holding a
 * divider View and three TextViews for exercise name, reps and reps number. bind resolves these
 * four children in a fixed order (divider, name, reps, number) and stops at the first absent one.
 * It shares the reps and reps-number IDs with LayoutRoutineFeedDetailsItemBinding. Unlike that
 * binding, it requires a LinearLayoutCompat root and two more children.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class LayoutRoutineFeedDetailsItemOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View routineFeedDetailsItemDivider;

  @NonNull
  public final TextView routineFeedDetailsItemExerciseName;

  @NonNull
  public final TextView routineFeedDetailsItemExerciseReps;

  @NonNull
  public final TextView routineFeedDetailsItemExerciseRepsNumber;

  private LayoutRoutineFeedDetailsItemOldBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View routineFeedDetailsItemDivider,
      @NonNull TextView routineFeedDetailsItemExerciseName,
      @NonNull TextView routineFeedDetailsItemExerciseReps,
      @NonNull TextView routineFeedDetailsItemExerciseRepsNumber) {
    this.rootView = rootView;
    this.routineFeedDetailsItemDivider = routineFeedDetailsItemDivider;
    this.routineFeedDetailsItemExerciseName = routineFeedDetailsItemExerciseName;
    this.routineFeedDetailsItemExerciseReps = routineFeedDetailsItemExerciseReps;
    this.routineFeedDetailsItemExerciseRepsNumber = routineFeedDetailsItemExerciseRepsNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoutineFeedDetailsItemOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoutineFeedDetailsItemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root stays the LinearLayoutCompat that bind casts; attaching to
    // parent happens next, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_routine_feed_details_item_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoutineFeedDetailsItemOldBinding bind(@NonNull View rootView) {
    // The order of the four lookups decides which ID is reported when several are missing: with
    // name and reps both absent, the message names routine_feed_details_item_exercise_name because
    // the search stops there.
    int id;
    missingId: {
      id = R.id.routine_feed_details_item_divider;
      View routineFeedDetailsItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (routineFeedDetailsItemDivider == null) {
        break missingId;
      }

      id = R.id.routine_feed_details_item_exercise_name;
      TextView routineFeedDetailsItemExerciseName = ViewBindings.findChildViewById(rootView, id);
      if (routineFeedDetailsItemExerciseName == null) {
        break missingId;
      }

      id = R.id.routine_feed_details_item_exercise_reps;
      TextView routineFeedDetailsItemExerciseReps = ViewBindings.findChildViewById(rootView, id);
      if (routineFeedDetailsItemExerciseReps == null) {
        break missingId;
      }

      id = R.id.routine_feed_details_item_exercise_reps_number;
      TextView routineFeedDetailsItemExerciseRepsNumber = ViewBindings.findChildViewById(rootView, id);
      if (routineFeedDetailsItemExerciseRepsNumber == null) {
        break missingId;
      }

      // Each child is a descendant found by ID; the root fills no field other than rootView, and
      // it must be a LinearLayoutCompat for this cast to pass.
      return new LayoutRoutineFeedDetailsItemOldBinding((LinearLayoutCompat) rootView,
          routineFeedDetailsItemDivider, routineFeedDetailsItemExerciseName,
          routineFeedDetailsItemExerciseReps, routineFeedDetailsItemExerciseRepsNumber);
    }
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
