/*
 * Binds the fragment_shoe_calibration_workout layout, a ConstraintLayout root with a confirm
 * button, a title TextView, a copy TextView and a RecyclerView. Both inflate overloads end in
 * bind. Bind checks the four children in order and constructs the binding only when all are
 * present; otherwise it reports the first missing id by resource name.
 */
package com.velvadex.android.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class FragmentShoeCalibrationWorkoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button shoeCalibrationWorkoutConfirmButton;

  @NonNull
  public final TextView shoeCalibrationWorkoutCopy;

  /**
   * Only the widget itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView shoeCalibrationWorkoutRecycler;

  @NonNull
  public final TextView shoeCalibrationWorkoutTitle;

  private FragmentShoeCalibrationWorkoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button shoeCalibrationWorkoutConfirmButton,
      @NonNull TextView shoeCalibrationWorkoutCopy,
      @NonNull RecyclerView shoeCalibrationWorkoutRecycler,
      @NonNull TextView shoeCalibrationWorkoutTitle) {
    this.rootView = rootView;
    this.shoeCalibrationWorkoutConfirmButton = shoeCalibrationWorkoutConfirmButton;
    this.shoeCalibrationWorkoutCopy = shoeCalibrationWorkoutCopy;
    this.shoeCalibrationWorkoutRecycler = shoeCalibrationWorkoutRecycler;
    this.shoeCalibrationWorkoutTitle = shoeCalibrationWorkoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoeCalibrationWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoeCalibrationWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment stays false so the returned view is the
    // layout root that bind searches, not the parent.
    View root = inflater.inflate(R.layout.fragment_shoe_calibration_workout, parent, false);
    // Manual attachment keeps the binding rooted at the layout; parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoeCalibrationWorkoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookups run button, copy, recycler, title. If the button and copy are found but the
    // recycler is not, id is left at shoe_calibration_workout_recycler, the title is never
    // searched, and that name is reported.
    missingId: {
      id = R.id.shoe_calibration_workout_confirm_button;
      Button shoeCalibrationWorkoutConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (shoeCalibrationWorkoutConfirmButton == null) {
        break missingId;
      }

      id = R.id.shoe_calibration_workout_copy;
      TextView shoeCalibrationWorkoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (shoeCalibrationWorkoutCopy == null) {
        break missingId;
      }

      id = R.id.shoe_calibration_workout_recycler;
      RecyclerView shoeCalibrationWorkoutRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shoeCalibrationWorkoutRecycler == null) {
        break missingId;
      }

      id = R.id.shoe_calibration_workout_title;
      TextView shoeCalibrationWorkoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (shoeCalibrationWorkoutTitle == null) {
        break missingId;
      }

      // The cast requires bind's argument to be this layout's ConstraintLayout root; another view
      // type throws ClassCastException.
      return new FragmentShoeCalibrationWorkoutBinding((ConstraintLayout) rootView,
          shoeCalibrationWorkoutConfirmButton, shoeCalibrationWorkoutCopy,
          shoeCalibrationWorkoutRecycler, shoeCalibrationWorkoutTitle);
    }
    // Converts the numeric id to its full resource name so the message identifies which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
