/*
 * Binds the fragment_shoe_calibration_tool layout, a ConstraintLayout root with fifteen required
 * child views. These are a confirm button, labels and value texts, a divider, two image adjusters
 * and a ShoeCalibrationSeekBar. It also holds an included workout view, wrapped in its own
 * AtlasWorkoutViewBinding. The inflate overloads always end in bind, which looks up each child in
 * a fixed order, stops at the first one missing, and otherwise builds the binding. The fields are
 * public and final, so screen code reads them directly once binding succeeds.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.device.calibration.ShoeCalibrationSeekBar;

import unnamed.NullPointerThrower;

public final class FragmentShoeCalibrationToolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button atlasCalibrationConfirmButton;

  @NonNull
  public final TextView atlasCalibrationFactor1;

  @NonNull
  public final TextView atlasCalibrationFactor2;

  @NonNull
  public final TextView atlasCalibrationFactor3;

  @NonNull
  public final ShoeCalibrationSeekBar atlasCalibrationSeekBar;

  @NonNull
  public final TextView atlasCalibrationToolAdjustedLabel;

  @NonNull
  public final TextView atlasCalibrationToolAdjustedValue;

  /**
   * Held as a plain View because bind only checks that it is present and needs no widget type.
   */
  @NonNull
  public final View atlasCalibrationToolDivider;

  @NonNull
  public final TextView atlasCalibrationToolFactorLabel;

  @NonNull
  public final TextView atlasCalibrationToolFactorValue;

  @NonNull
  public final ImageView atlasCalibrationToolMinusAdjuster;

  @NonNull
  public final ImageView atlasCalibrationToolPlusAdjuster;

  @NonNull
  public final TextView atlasCalibrationToolScreenCopy;

  @NonNull
  public final TextView atlasCalibrationToolScreenTitle;

  @NonNull
  public final TextView atlasCalibrationToolSubcopy;

  /**
   * Holds a binding object rather than a view. Bind finds the view at
   * atlas_calibration_workout_view, passes it to AtlasWorkoutViewBinding.bind and stores the
   * result here.
   */
  @NonNull
  public final AtlasWorkoutViewBinding atlasCalibrationWorkoutView;

  /**
   * Takes the already-built workout binding rather than its view. It is private, so only bind
   * creates instances, after all sixteen lookups have succeeded.
   */
  private FragmentShoeCalibrationToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button atlasCalibrationConfirmButton, @NonNull TextView atlasCalibrationFactor1,
      @NonNull TextView atlasCalibrationFactor2, @NonNull TextView atlasCalibrationFactor3,
      @NonNull ShoeCalibrationSeekBar atlasCalibrationSeekBar,
      @NonNull TextView atlasCalibrationToolAdjustedLabel,
      @NonNull TextView atlasCalibrationToolAdjustedValue, @NonNull View atlasCalibrationToolDivider,
      @NonNull TextView atlasCalibrationToolFactorLabel,
      @NonNull TextView atlasCalibrationToolFactorValue,
      @NonNull ImageView atlasCalibrationToolMinusAdjuster,
      @NonNull ImageView atlasCalibrationToolPlusAdjuster,
      @NonNull TextView atlasCalibrationToolScreenCopy,
      @NonNull TextView atlasCalibrationToolScreenTitle,
      @NonNull TextView atlasCalibrationToolSubcopy,
      @NonNull AtlasWorkoutViewBinding atlasCalibrationWorkoutView) {
    this.rootView = rootView;
    this.atlasCalibrationConfirmButton = atlasCalibrationConfirmButton;
    this.atlasCalibrationFactor1 = atlasCalibrationFactor1;
    this.atlasCalibrationFactor2 = atlasCalibrationFactor2;
    this.atlasCalibrationFactor3 = atlasCalibrationFactor3;
    this.atlasCalibrationSeekBar = atlasCalibrationSeekBar;
    this.atlasCalibrationToolAdjustedLabel = atlasCalibrationToolAdjustedLabel;
    this.atlasCalibrationToolAdjustedValue = atlasCalibrationToolAdjustedValue;
    this.atlasCalibrationToolDivider = atlasCalibrationToolDivider;
    this.atlasCalibrationToolFactorLabel = atlasCalibrationToolFactorLabel;
    this.atlasCalibrationToolFactorValue = atlasCalibrationToolFactorValue;
    this.atlasCalibrationToolMinusAdjuster = atlasCalibrationToolMinusAdjuster;
    this.atlasCalibrationToolPlusAdjuster = atlasCalibrationToolPlusAdjuster;
    this.atlasCalibrationToolScreenCopy = atlasCalibrationToolScreenCopy;
    this.atlasCalibrationToolScreenTitle = atlasCalibrationToolScreenTitle;
    this.atlasCalibrationToolSubcopy = atlasCalibrationToolSubcopy;
    this.atlasCalibrationWorkoutView = atlasCalibrationWorkoutView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoeCalibrationToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoeCalibrationToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is false so the returned view is the
    // layout root that bind searches.
    View root = inflater.inflate(R.layout.fragment_shoe_calibration_tool, parent, false);
    // Adding the view by hand keeps the binding rooted at the layout; parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoeCalibrationToolBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The sixteen lookups run in this order, and the first null ends the block with id still set
    // to that lookup. For example, if the seek bar is missing, the four views before it are found
    // and discarded. The eleven after it are never searched, and the report names
    // atlas_calibration_seek_bar.
    missingId: {
      id = R.id.atlas_calibration_confirm_button;
      Button atlasCalibrationConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationConfirmButton == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_factor_1;
      TextView atlasCalibrationFactor1 = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationFactor1 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_factor_2;
      TextView atlasCalibrationFactor2 = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationFactor2 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_factor_3;
      TextView atlasCalibrationFactor3 = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationFactor3 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_seek_bar;
      // The generic lookup result is cast to ShoeCalibrationSeekBar on assignment. A view of
      // another class at this id throws ClassCastException instead of breaking out with a named
      // id.
      ShoeCalibrationSeekBar atlasCalibrationSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationSeekBar == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_tool_adjusted_label;
      TextView atlasCalibrationToolAdjustedLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationToolAdjustedLabel == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_tool_adjusted_value;
      TextView atlasCalibrationToolAdjustedValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationToolAdjustedValue == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_tool_divider;
      View atlasCalibrationToolDivider = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationToolDivider == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_tool_factor_label;
      TextView atlasCalibrationToolFactorLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationToolFactorLabel == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_tool_factor_value;
      TextView atlasCalibrationToolFactorValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationToolFactorValue == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_tool_minus_adjuster;
      ImageView atlasCalibrationToolMinusAdjuster = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationToolMinusAdjuster == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_tool_plus_adjuster;
      ImageView atlasCalibrationToolPlusAdjuster = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationToolPlusAdjuster == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_tool_screen_copy;
      TextView atlasCalibrationToolScreenCopy = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationToolScreenCopy == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_tool_screen_title;
      TextView atlasCalibrationToolScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationToolScreenTitle == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_tool_subcopy;
      TextView atlasCalibrationToolSubcopy = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationToolSubcopy == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_workout_view;
      // Looked up as a plain View because it is the root of an included layout; here only its
      // presence is checked.
      View atlasCalibrationWorkoutView = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationWorkoutView == null) {
        break missingId;
      }
      // The included view is bound only after its presence check. Any exception thrown by
      // AtlasWorkoutViewBinding.bind propagates from this call before the outer binding exists.
      AtlasWorkoutViewBinding binding__atlasCalibrationWorkoutView = AtlasWorkoutViewBinding.bind(atlasCalibrationWorkoutView);

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FragmentShoeCalibrationToolBinding((ConstraintLayout) rootView,
          atlasCalibrationConfirmButton, atlasCalibrationFactor1, atlasCalibrationFactor2,
          atlasCalibrationFactor3, atlasCalibrationSeekBar, atlasCalibrationToolAdjustedLabel,
          atlasCalibrationToolAdjustedValue, atlasCalibrationToolDivider,
          atlasCalibrationToolFactorLabel, atlasCalibrationToolFactorValue,
          atlasCalibrationToolMinusAdjuster, atlasCalibrationToolPlusAdjuster,
          atlasCalibrationToolScreenCopy, atlasCalibrationToolScreenTitle,
          atlasCalibrationToolSubcopy, binding__atlasCalibrationWorkoutView);
    }
    // The resource name of the last id tried gives the message the exact entry missing from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
