/*
 * Connects the fragment_atlas_calibration_help layout, whose root must be a FrameLayout, to typed
 * references for eight text views: four with copy ids and four with title ids. Both inflate
 * methods end in bind. bind looks the views up by id in order and throws a NullPointerException
 * naming the first missing id, so a returned binding has every field set.
 */
package com.ua.qualevel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ua.qualevel.ui.R;

public final class FragmentAtlasCalibrationHelpBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, after a cast to FrameLayout, and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView atlasCalibrationHelpCopy1;

  @NonNull
  public final TextView atlasCalibrationHelpCopy2;

  @NonNull
  public final TextView atlasCalibrationHelpCopy3;

  @NonNull
  public final TextView atlasCalibrationHelpCopy4;

  @NonNull
  public final TextView atlasCalibrationHelpTitle1;

  @NonNull
  public final TextView atlasCalibrationHelpTitle2;

  @NonNull
  public final TextView atlasCalibrationHelpTitle3;

  @NonNull
  public final TextView atlasCalibrationHelpTitle4;

  /**
   * Private. Its only caller is bind, and only after bind has found all eight views.
   */
  private FragmentAtlasCalibrationHelpBinding(@NonNull FrameLayout rootView,
      @NonNull TextView atlasCalibrationHelpCopy1, @NonNull TextView atlasCalibrationHelpCopy2,
      @NonNull TextView atlasCalibrationHelpCopy3, @NonNull TextView atlasCalibrationHelpCopy4,
      @NonNull TextView atlasCalibrationHelpTitle1, @NonNull TextView atlasCalibrationHelpTitle2,
      @NonNull TextView atlasCalibrationHelpTitle3, @NonNull TextView atlasCalibrationHelpTitle4) {
    this.rootView = rootView;
    this.atlasCalibrationHelpCopy1 = atlasCalibrationHelpCopy1;
    this.atlasCalibrationHelpCopy2 = atlasCalibrationHelpCopy2;
    this.atlasCalibrationHelpCopy3 = atlasCalibrationHelpCopy3;
    this.atlasCalibrationHelpCopy4 = atlasCalibrationHelpCopy4;
    this.atlasCalibrationHelpTitle1 = atlasCalibrationHelpTitle1;
    this.atlasCalibrationHelpTitle2 = atlasCalibrationHelpTitle2;
    this.atlasCalibrationHelpTitle3 = atlasCalibrationHelpTitle3;
    this.atlasCalibrationHelpTitle4 = atlasCalibrationHelpTitle4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtlasCalibrationHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtlasCalibrationHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself. A non-null parent
    // only supplies the root's layout params, and attaching happens in the step below.
    View root = inflater.inflate(R.layout.fragment_atlas_calibration_help, parent, false);
    // When true, parent must be non-null, because addView is called on it. The root stays attached
    // even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtlasCalibrationHelpBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Copies are looked up before titles. If copy3 and title1 were both missing, the exception
      // would name atlas_calibration_help_copy3, because it is checked first.
      id = R.id.atlas_calibration_help_copy1;
      TextView atlasCalibrationHelpCopy1 = rootView.findViewById(id);
      if (atlasCalibrationHelpCopy1 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_help_copy2;
      TextView atlasCalibrationHelpCopy2 = rootView.findViewById(id);
      if (atlasCalibrationHelpCopy2 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_help_copy3;
      TextView atlasCalibrationHelpCopy3 = rootView.findViewById(id);
      if (atlasCalibrationHelpCopy3 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_help_copy4;
      TextView atlasCalibrationHelpCopy4 = rootView.findViewById(id);
      if (atlasCalibrationHelpCopy4 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_help_title1;
      TextView atlasCalibrationHelpTitle1 = rootView.findViewById(id);
      if (atlasCalibrationHelpTitle1 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_help_title2;
      TextView atlasCalibrationHelpTitle2 = rootView.findViewById(id);
      if (atlasCalibrationHelpTitle2 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_help_title3;
      TextView atlasCalibrationHelpTitle3 = rootView.findViewById(id);
      if (atlasCalibrationHelpTitle3 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_help_title4;
      TextView atlasCalibrationHelpTitle4 = rootView.findViewById(id);
      if (atlasCalibrationHelpTitle4 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // root is any view type other than a FrameLayout.
      return new FragmentAtlasCalibrationHelpBinding((FrameLayout) rootView,
          atlasCalibrationHelpCopy1, atlasCalibrationHelpCopy2, atlasCalibrationHelpCopy3,
          atlasCalibrationHelpCopy4, atlasCalibrationHelpTitle1, atlasCalibrationHelpTitle2,
          atlasCalibrationHelpTitle3, atlasCalibrationHelpTitle4);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
