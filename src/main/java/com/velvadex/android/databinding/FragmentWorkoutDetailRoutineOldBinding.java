/*
 * Binds the fragment_workout_detail_routine_old layout, whose root is a scroll view holding a
 * routine title, a button, a list, a container, a loading bar and header text. The inflate
 * overloads create the view tree and hand it to bind, and bind may also be called on a root
 * inflated elsewhere. Lookups run in a fixed order and stop at the first absent view, throwing a
 * NullPointerException that carries that view's resource name. As a result, a returned binding has
 * no null fields.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

@SuppressWarnings("ALL")
public final class FragmentWorkoutDetailRoutineOldBinding implements ViewBinding {
  /**
   * Also stored in fragmentWorkoutDetailRoutineOld; both refer to the scroll view at the root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView fragmentWorkoutDetailRoutineOld;

  @NonNull
  public final Button workoutDetailRoutineButton;

  @NonNull
  public final TextView workoutDetailRoutineTitle;

  @NonNull
  public final RecyclerView workoutDetailRoutines;

  @NonNull
  public final LinearLayout workoutDetailRoutinesContainer;

  @NonNull
  public final ProgressBar workoutDetailRoutinesLoading;

  /**
   * Typed as AppCompatTextView, so the view under this id must be that class or a subclass;
   * otherwise the unchecked generic lookup throws ClassCastException at the assignment.
   */
  @NonNull
  public final AppCompatTextView workoutHeaderTextView;

  private FragmentWorkoutDetailRoutineOldBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView fragmentWorkoutDetailRoutineOld,
      @NonNull Button workoutDetailRoutineButton, @NonNull TextView workoutDetailRoutineTitle,
      @NonNull RecyclerView workoutDetailRoutines,
      @NonNull LinearLayout workoutDetailRoutinesContainer,
      @NonNull ProgressBar workoutDetailRoutinesLoading,
      @NonNull AppCompatTextView workoutHeaderTextView) {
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
    // Inflates standalone with no parent, so the inflater creates no layout params for the root
    // from its XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutDetailRoutineOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here regardless of the argument, so the inflated root is returned and passed
    // to bind rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_workout_detail_routine_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutDetailRoutineOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any id is assigned, so a root of another type fails with
      // ClassCastException and never reaches the missing-id branch.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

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
      AppCompatTextView workoutHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (workoutHeaderTextView == null) {
        break missingId;
      }

      return new FragmentWorkoutDetailRoutineOldBinding((NestedScrollView) rootView,
          nestedScrollView, workoutDetailRoutineButton, workoutDetailRoutineTitle,
          workoutDetailRoutines, workoutDetailRoutinesContainer, workoutDetailRoutinesLoading,
          workoutHeaderTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
