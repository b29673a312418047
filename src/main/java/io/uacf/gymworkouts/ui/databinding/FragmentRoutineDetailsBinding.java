/*
 * Binds the routine details layout, whose RelativeLayout root holds a RoutinesKeyboardView and a
 * RecyclerView, to typed fields. Both inflate overloads delegate to bind, which resolves the two
 * children by id and refuses to build the binding when either one is missing.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;
import io.uacf.gymworkouts.ui.internal.RoutinesKeyboardView;

import unnamed.NullPointerThrower;

public final class FragmentRoutineDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoutinesKeyboardView keyboard;

  /**
   * Refers to the same object as rootView, so the root is reachable through this field as well as
   * through getRoot().
   */
  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final RecyclerView routineDetailsRecyclerView;

  private FragmentRoutineDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RoutinesKeyboardView keyboard, @NonNull RelativeLayout relativeContainer,
      @NonNull RecyclerView routineDetailsRecyclerView) {
    this.rootView = rootView;
    this.keyboard = keyboard;
    this.relativeContainer = relativeContainer;
    this.routineDetailsRecyclerView = routineDetailsRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoutineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoutineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params and never attaches here. When attachToParent is
    // true the view is added below, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_routine_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoutineDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.keyboard;
      RoutinesKeyboardView keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      // The container is the root itself, taken by a cast rather than a lookup, because
      // findChildViewById only searches below the root. A root that is not a RelativeLayout fails
      // here with ClassCastException, after the keyboard check has already passed.
      RelativeLayout relativeContainer = (RelativeLayout) rootView;

      id = R.id.routineDetailsRecyclerView;
      RecyclerView routineDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (routineDetailsRecyclerView == null) {
        break missingId;
      }

      return new FragmentRoutineDetailsBinding((RelativeLayout) rootView, keyboard,
          relativeContainer, routineDetailsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
