package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

/**
 * Binds fragment_workout_settings, whose only required child is the settings list.
 */
public final class FragmentWorkoutSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView workoutSettingsRecycler;

  private FragmentWorkoutSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView workoutSettingsRecycler) {
    this.rootView = rootView;
    this.workoutSettingsRecycler = workoutSettingsRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Creates an unattached binding. The caller must add getRoot() to a container itself.
   */
  public static FragmentWorkoutSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWorkoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when attachToParent is true. In that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_workout_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWorkoutSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.workout_settings_recycler;
      RecyclerView workoutSettingsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (workoutSettingsRecycler == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentWorkoutSettingsBinding((FrameLayout) rootView, workoutSettingsRecycler);
    }
    // A missing list is reported by its resource name as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
