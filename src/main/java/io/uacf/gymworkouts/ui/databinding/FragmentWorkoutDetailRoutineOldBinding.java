/*
 * Binds the fragment_workout_detail_routine_old layout, whose NestedScrollView root wraps a
 * Button, a title TextView, a RecyclerView, a LinearLayout container, a ProgressBar and a header
 * TextView. It covers the same roles as FragmentWorkoutDetailRoutineBinding. Here the button is a
 * plain Button and the container is a LinearLayout, where that binding uses a TextView and a
 * Group. Both inflate overloads lead to bind, which casts the root, finds the six children in a
 * fixed order, and builds the binding only when none is missing.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class FragmentWorkoutDetailRoutineOldBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Refers to the same view as rootView; bind fills both fields from the same cast.
   */
  @NonNull
  public final NestedScrollView fragmentWorkoutDetailRoutineOld;

  @NonNull
  public final Button workoutDetailRoutineButton;

  @NonNull
  public final TextView workoutDetailRoutineTitle;

  @NonNull
  public final RecyclerView workoutDetailRoutines;

  /**
   * Found by id as a descendant of the root. Because findChildViewById never matches the root
   * itself, this container has to sit below the NestedScrollView.
   */
  @NonNull
  public final LinearLayout workoutDetailRoutinesContainer;

  @NonNull
  public final ProgressBar workoutDetailRoutinesLoading;

  @NonNull
  public final TextView workoutHeaderTextView;

  private FragmentWorkoutDetailRoutineOldBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView fragmentWorkoutDetailRoutineOld,
      @NonNull Button workoutDetailRoutineButton, @NonNull TextView workoutDetailRoutineTitle,
      @NonNull RecyclerView workoutDetailRoutines,
      @NonNull LinearLayout workoutDetailRoutinesContainer,
      @NonNull ProgressBar workoutDetailRoutinesLoading, @NonNull TextView workoutHeaderTextView) {
    this.rootView = rootView;
    this.fragmentWorkoutDetailRoutineOld = fragmentWorkoutDetailRoutineOld;
    this.workoutDetailRoutineButton = workoutDetailRoutineButton;
    this.workoutDetailRoutineTitle = workoutDetailRoutineTitle;
    this.workoutDetailRoutines = workoutDetailRoutines;
    this.workoutDetailRoutinesContainer = workoutDetailRoutinesContainer;
    this.workoutDetailRoutinesLoading = workoutDetailRoutinesLoading;
    this.workoutHeaderTextView = workoutHeaderTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutDetailRoutineOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutDetailRoutineOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view only when attachToParent is true; in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_workout_detail_routine_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutDetailRoutineOldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast ahead of every lookup, so a root of the wrong type fails with ClassCastException
      // before any child id is examined. The root is taken by a cast because findChildViewById
      // does not return the root.
      NestedScrollView fragmentWorkoutDetailRoutineOld = (NestedScrollView) rootView;

      id = R.id.workout_detail_routine_button;
      Button workoutDetailRoutineButton = ViewBindings.findChildViewById(rootView, id);
      if (workoutDetailRoutineButton == null) {
        break missingId;
      }

      id = R.id.workout_detail_routine_title;
      TextView workoutDetailRoutineTitle = ViewBindings.findChildViewById(rootView, id);
      if (workoutDetailRoutineTitle == null) {
        break missingId;
      }

      id = R.id.workout_detail_routines;
      RecyclerView workoutDetailRoutines = ViewBindings.findChildViewById(rootView, id);
      if (workoutDetailRoutines == null) {
        break missingId;
      }

      // If the container is missing after the routines list was found, id is left at
      // R.id.workout_detail_routines_container, which is the value reported below.
      id = R.id.workout_detail_routines_container;
      LinearLayout workoutDetailRoutinesContainer = ViewBindings.findChildViewById(rootView, id);
      if (workoutDetailRoutinesContainer == null) {
        break missingId;
      }

      id = R.id.workout_detail_routines_loading;
      ProgressBar workoutDetailRoutinesLoading = ViewBindings.findChildViewById(rootView, id);
      if (workoutDetailRoutinesLoading == null) {
        break missingId;
      }

      id = R.id.workout_header_text_view;
      TextView workoutHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (workoutHeaderTextView == null) {
        break missingId;
      }

      return new FragmentWorkoutDetailRoutineOldBinding((NestedScrollView) rootView,
          fragmentWorkoutDetailRoutineOld, workoutDetailRoutineButton, workoutDetailRoutineTitle,
          workoutDetailRoutines, workoutDetailRoutinesContainer, workoutDetailRoutinesLoading,
          workoutHeaderTextView);
    }
    // Converts the numeric id into its package:type/name form for the message. This point is
    // reached only through a break, and id is assigned just before every break, so it always holds
    // the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
