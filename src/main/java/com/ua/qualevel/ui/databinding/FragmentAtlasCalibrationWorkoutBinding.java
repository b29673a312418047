/*
 * Turns the calibration-workout layout into a holder of typed references to its confirm button,
 * two text views and recycler, so callers reach those views without their own lookups. Either
 * inflate overload builds the view tree and hands it to bind, which looks up each required id
 * under the root in a fixed order. The holder is built only when all four views are found, so its
 * public fields are never null. A missing view ends in a NullPointerException that names its id.
 */
package com.ua.qualevel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ua.qualevel.ui.R;

public final class FragmentAtlasCalibrationWorkoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button atlasCalibrationWorkoutConfirmButton;

  @NonNull
  public final TextView atlasCalibrationWorkoutCopy;

  @NonNull
  public final RecyclerView atlasCalibrationWorkoutRecycler;

  @NonNull
  public final TextView atlasCalibrationWorkoutTitle;

  private FragmentAtlasCalibrationWorkoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button atlasCalibrationWorkoutConfirmButton,
      @NonNull TextView atlasCalibrationWorkoutCopy,
      @NonNull RecyclerView atlasCalibrationWorkoutRecycler,
      @NonNull TextView atlasCalibrationWorkoutTitle) {
    this.rootView = rootView;
    this.atlasCalibrationWorkoutConfirmButton = atlasCalibrationWorkoutConfirmButton;
    this.atlasCalibrationWorkoutCopy = atlasCalibrationWorkoutCopy;
    this.atlasCalibrationWorkoutRecycler = atlasCalibrationWorkoutRecycler;
    this.atlasCalibrationWorkoutTitle = atlasCalibrationWorkoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtlasCalibrationWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to LayoutInflater with attach set to false, so it only
   * supplies layout parameters for the root. Attaching is then done by hand, and attachToParent
   * true needs a non-null parent because addView is called on it.
   */
  @NonNull
  public static FragmentAtlasCalibrationWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_atlas_calibration_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtlasCalibrationWorkoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    // Each lookup leaves the block early on null, so only the first missing view in this order is
    // reported. If both the copy and the title were absent, the message would name the copy id.
    missingId: {
      id = R.id.atlas_calibration_workout_confirm_button;
      Button atlasCalibrationWorkoutConfirmButton = rootView.findViewById(id);
      if (atlasCalibrationWorkoutConfirmButton == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_workout_copy;
      TextView atlasCalibrationWorkoutCopy = rootView.findViewById(id);
      if (atlasCalibrationWorkoutCopy == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_workout_recycler;
      RecyclerView atlasCalibrationWorkoutRecycler = rootView.findViewById(id);
      if (atlasCalibrationWorkoutRecycler == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_workout_title;
      TextView atlasCalibrationWorkoutTitle = rootView.findViewById(id);
      if (atlasCalibrationWorkoutTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a
      // ConstraintLayout, even when all four children were found.
      return new FragmentAtlasCalibrationWorkoutBinding((ConstraintLayout) rootView,
          atlasCalibrationWorkoutConfirmButton, atlasCalibrationWorkoutCopy,
          atlasCalibrationWorkoutRecycler, atlasCalibrationWorkoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
