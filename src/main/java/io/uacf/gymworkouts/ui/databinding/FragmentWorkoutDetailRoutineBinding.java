/*
 * Binds the workout detail routine layout: a ConstraintLayout root holding two TextViews for a
 * button and a title, a constraint Group, a ProgressBar, a RecyclerView and a header TextView. The
 * root is exposed twice, through getRoot() and through fragmentWorkoutDetailRoutine, and both
 * point to the same view. Both inflate overloads end in bind. bind casts the root first, then
 * resolves the six children by id in a fixed order, and constructs the binding only if every
 * lookup succeeds.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class FragmentWorkoutDetailRoutineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills both from the one cast of the root view.
   */
  @NonNull
  public final ConstraintLayout fragmentWorkoutDetailRoutine;

  @NonNull
  public final TextView workoutDetailRoutineButtonNew;

  @NonNull
  public final TextView workoutDetailRoutineTitleNew;

  /**
   * Declared as the ConstraintLayout Group type. If the view under this id is some other class,
   * the assignment in bind fails with ClassCastException instead of reporting a missing id.
   */
  @NonNull
  public final Group workoutDetailRoutinesContainerNew;

  @NonNull
  public final ProgressBar workoutDetailRoutinesLoadingNew;

  @NonNull
  public final RecyclerView workoutDetailRoutinesNew;

  @NonNull
  public final TextView workoutHeaderTextViewNew;

  private FragmentWorkoutDetailRoutineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentWorkoutDetailRoutine,
      @NonNull TextView workoutDetailRoutineButtonNew,
      @NonNull TextView workoutDetailRoutineTitleNew,
      @NonNull Group workoutDetailRoutinesContainerNew,
      @NonNull ProgressBar workoutDetailRoutinesLoadingNew,
      @NonNull RecyclerView workoutDetailRoutinesNew, @NonNull TextView workoutHeaderTextViewNew) {
    this.rootView = rootView;
    this.fragmentWorkoutDetailRoutine = fragmentWorkoutDetailRoutine;
    this.workoutDetailRoutineButtonNew = workoutDetailRoutineButtonNew;
    this.workoutDetailRoutineTitleNew = workoutDetailRoutineTitleNew;
    this.workoutDetailRoutinesContainerNew = workoutDetailRoutinesContainerNew;
    this.workoutDetailRoutinesLoadingNew = workoutDetailRoutinesLoadingNew;
    this.workoutDetailRoutinesNew = workoutDetailRoutinesNew;
    this.workoutHeaderTextViewNew = workoutHeaderTextViewNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutDetailRoutineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutDetailRoutineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached by hand below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_workout_detail_routine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutDetailRoutineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked. The root is taken by a cast because
      // findChildViewById only searches below it.
      ConstraintLayout fragmentWorkoutDetailRoutine = (ConstraintLayout) rootView;

      // Lookups follow the constructor's parameter order. If, for example, both the title and the
      // header are missing, the block leaves at the title check and the message names
      // workout_detail_routine_title_new.
      id = R.id.workout_detail_routine_button_new;
      TextView workoutDetailRoutineButtonNew = ViewBindings.findChildViewById(rootView, id);
      if (workoutDetailRoutineButtonNew == null) {
        break missingId;
      }

      id = R.id.workout_detail_routine_title_new;
      TextView workoutDetailRoutineTitleNew = ViewBindings.findChildViewById(rootView, id);
      if (workoutDetailRoutineTitleNew == null) {
        break missingId;
      }

      id = R.id.workout_detail_routines_container_new;
      Group workoutDetailRoutinesContainerNew = ViewBindings.findChildViewById(rootView, id);
      if (workoutDetailRoutinesContainerNew == null) {
        break missingId;
      }

      id = R.id.workout_detail_routines_loading_new;
      ProgressBar workoutDetailRoutinesLoadingNew = ViewBindings.findChildViewById(rootView, id);
      if (workoutDetailRoutinesLoadingNew == null) {
        break missingId;
      }

      id = R.id.workout_detail_routines_new;
      RecyclerView workoutDetailRoutinesNew = ViewBindings.findChildViewById(rootView, id);
      if (workoutDetailRoutinesNew == null) {
        break missingId;
      }

      id = R.id.workout_header_text_view_new;
      TextView workoutHeaderTextViewNew = ViewBindings.findChildViewById(rootView, id);
      if (workoutHeaderTextViewNew == null) {
        break missingId;
      }

      return new FragmentWorkoutDetailRoutineBinding((ConstraintLayout) rootView,
          fragmentWorkoutDetailRoutine, workoutDetailRoutineButtonNew, workoutDetailRoutineTitleNew,
          workoutDetailRoutinesContainerNew, workoutDetailRoutinesLoadingNew,
          workoutDetailRoutinesNew, workoutHeaderTextViewNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
