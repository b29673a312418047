/*
 * Binds the fragment_atlas_calibration_tool layout, whose root must be a ConstraintLayout. It
 * exposes typed references to its button, text and image views, a custom AtlasCalibrationSeekBar
 * and a plain divider View. It also exposes one sub-layout as an AtlasWorkoutViewBinding rather
 * than as a view. Both inflate methods end in bind, which checks sixteen ids in order and throws a
 * NullPointerException naming the first one not found. For the sub-layout, bind also hands the
 * found view to AtlasWorkoutViewBinding.bind, so anything that call throws ends this bind too.
 */
package com.ua.qualevel.ui.databinding;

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

import com.ua.qualevel.ui.R;
import com.ua.qualevel.ui.calibration.AtlasCalibrationSeekBar;

public final class FragmentAtlasCalibrationToolBinding implements ViewBinding {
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

  /**
   * findViewById's generic result is assigned to this custom type in bind. A view of another class
   * under this id therefore fails with ClassCastException there, not with the missing-id message.
   */
  @NonNull
  public final AtlasCalibrationSeekBar atlasCalibrationSeekBar;

  @NonNull
  public final TextView atlasCalibrationToolAdjustedLabel;

  @NonNull
  public final TextView atlasCalibrationToolAdjustedValue;

  /**
   * Declared as a plain View, so any view class under this id is accepted.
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
   * Holds the result of AtlasWorkoutViewBinding.bind on the view found under
   * atlas_calibration_workout_view, not that view itself.
   */
  @NonNull
  public final AtlasWorkoutViewBinding atlasCalibrationWorkoutView;

  /**
   * Private. Only bind calls it, after all sixteen references have been obtained.
   */
  private FragmentAtlasCalibrationToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button atlasCalibrationConfirmButton, @NonNull TextView atlasCalibrationFactor1,
      @NonNull TextView atlasCalibrationFactor2, @NonNull TextView atlasCalibrationFactor3,
      @NonNull AtlasCalibrationSeekBar atlasCalibrationSeekBar,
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
  public static FragmentAtlasCalibrationToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtlasCalibrationToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind casts to
    // ConstraintLayout. With true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_atlas_calibration_tool, parent, false);
    // parent must be non-null when this is true. The root is added before bind runs, so it stays
    // attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtlasCalibrationToolBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup. If both the seek bar and the divider were absent, the
      // seek bar's id would be reported, because it is checked first.
      id = R.id.atlas_calibration_confirm_button;
      Button atlasCalibrationConfirmButton = rootView.findViewById(id);
      if (atlasCalibrationConfirmButton == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_factor_1;
      TextView atlasCalibrationFactor1 = rootView.findViewById(id);
      if (atlasCalibrationFactor1 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_factor_2;
      TextView atlasCalibrationFactor2 = rootView.findViewById(id);
      if (atlasCalibrationFactor2 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_factor_3;
      TextView atlasCalibrationFactor3 = rootView.findViewById(id);
      if (atlasCalibrationFactor3 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_seek_bar;
      AtlasCalibrationSeekBar atlasCalibrationSeekBar = rootView.findViewById(id);
      if (atlasCalibrationSeekBar == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_tool_adjusted_label;
      TextView atlasCalibrationToolAdjustedLabel = rootView.findViewById(id);
      if (atlasCalibrationToolAdjustedLabel == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_tool_adjusted_value;
      TextView atlasCalibrationToolAdjustedValue = rootView.findViewById(id);
      if (atlasCalibrationToolAdjustedValue == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_tool_divider;
      View atlasCalibrationToolDivider = rootView.findViewById(id);
      if (atlasCalibrationToolDivider == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_tool_factor_label;
      TextView atlasCalibrationToolFactorLabel = rootView.findViewById(id);
      if (atlasCalibrationToolFactorLabel == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_tool_factor_value;
      TextView atlasCalibrationToolFactorValue = rootView.findViewById(id);
      if (atlasCalibrationToolFactorValue == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_tool_minus_adjuster;
      ImageView atlasCalibrationToolMinusAdjuster = rootView.findViewById(id);
      if (atlasCalibrationToolMinusAdjuster == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_tool_plus_adjuster;
      ImageView atlasCalibrationToolPlusAdjuster = rootView.findViewById(id);
      if (atlasCalibrationToolPlusAdjuster == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_tool_screen_copy;
      TextView atlasCalibrationToolScreenCopy = rootView.findViewById(id);
      if (atlasCalibrationToolScreenCopy == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_tool_screen_title;
      TextView atlasCalibrationToolScreenTitle = rootView.findViewById(id);
      if (atlasCalibrationToolScreenTitle == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_tool_subcopy;
      TextView atlasCalibrationToolSubcopy = rootView.findViewById(id);
      if (atlasCalibrationToolSubcopy == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_workout_view;
      // The view is first found as a plain View, so its null check and id reporting work the same
      // way as for the views before it.
      View atlasCalibrationWorkoutView = rootView.findViewById(id);
      if (atlasCalibrationWorkoutView == null) {
        break missingId;
      }
      // Runs only once the outer view is known to be non-null. Any exception from this call passes
      // straight out of this bind, without the missing-id message below.
      AtlasWorkoutViewBinding atlasCalibrationWorkoutViewBinding = AtlasWorkoutViewBinding.bind(atlasCalibrationWorkoutView);

      // The cast throws ClassCastException if the root is not a ConstraintLayout. The constructor
      // receives the nested binding, not the raw workout view.
      return new FragmentAtlasCalibrationToolBinding((ConstraintLayout) rootView,
          atlasCalibrationConfirmButton, atlasCalibrationFactor1, atlasCalibrationFactor2,
          atlasCalibrationFactor3, atlasCalibrationSeekBar, atlasCalibrationToolAdjustedLabel,
          atlasCalibrationToolAdjustedValue, atlasCalibrationToolDivider,
          atlasCalibrationToolFactorLabel, atlasCalibrationToolFactorValue,
          atlasCalibrationToolMinusAdjuster, atlasCalibrationToolPlusAdjuster,
          atlasCalibrationToolScreenCopy, atlasCalibrationToolScreenTitle,
          atlasCalibrationToolSubcopy, atlasCalibrationWorkoutViewBinding);
    }
    // Reached only through a break, so id names the first absent view among the sixteen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
