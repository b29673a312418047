/*
 * Binds the fragment_shoe_calibration_loading layout, a LinearLayout root with one required
 * TextView. Both inflate overloads finish in bind, which builds the binding if that TextView is in
 * the tree and otherwise reports its id by resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class FragmentShoeCalibrationLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shoeCalibrationLoadingText;

  private FragmentShoeCalibrationLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shoeCalibrationLoadingText) {
    this.rootView = rootView;
    this.shoeCalibrationLoadingText = shoeCalibrationLoadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoeCalibrationLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoeCalibrationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so bind always receives the layout root and
    // never the parent.
    View root = inflater.inflate(R.layout.fragment_shoe_calibration_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoeCalibrationLoadingBinding bind(@NonNull View rootView) {
    int id = R.id.shoe_calibration_loading_text;
    TextView shoeCalibrationLoadingText = ViewBindings.findChildViewById(rootView, id);
    // With only one required child no labeled block is needed, and the missing case is reported
    // right here.
    if (shoeCalibrationLoadingText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
      return null;
    }

    // The cast requires the given root to be this layout's LinearLayout; another view type throws
    // ClassCastException.
    return new FragmentShoeCalibrationLoadingBinding((LinearLayout) rootView,
        shoeCalibrationLoadingText);
  }
}
