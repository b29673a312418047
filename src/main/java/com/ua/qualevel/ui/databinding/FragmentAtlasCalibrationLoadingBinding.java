/*
 * Binds the fragment_atlas_calibration_loading layout, whose root must be a LinearLayout, to its
 * single text view. Both inflate methods end in bind, which throws a NullPointerException naming
 * atlas_calibration_loading_text if that view is absent.
 */
package com.ua.qualevel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ua.qualevel.ui.R;

public final class FragmentAtlasCalibrationLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView atlasCalibrationLoadingText;

  private FragmentAtlasCalibrationLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView atlasCalibrationLoadingText) {
    this.rootView = rootView;
    this.atlasCalibrationLoadingText = atlasCalibrationLoadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtlasCalibrationLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtlasCalibrationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned root is the layout's own. The addView below attaches it
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_atlas_calibration_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtlasCalibrationLoadingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.atlas_calibration_loading_text;
      TextView atlasCalibrationLoadingText = rootView.findViewById(id);
      if (atlasCalibrationLoadingText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentAtlasCalibrationLoadingBinding((LinearLayout) rootView,
          atlasCalibrationLoadingText);
    }
    // With only one lookup, id here is always the loading text's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
