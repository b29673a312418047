/*
 * Binds the activity_shoe_calibration layout: a FragmentContainerView and an included toolbar
 * under a ConstraintLayout root. inflate creates the tree and passes its root to bind. bind checks
 * the fragment container first, then the toolbar, and stops at the first missing ID. A found
 * toolbar view is turned into an AtlasConnectedToolbarBinding, so the toolbar field holds a nested
 * binding, not a view.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class ActivityShoeCalibrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fragment host view. The fragment shown inside it is not set by this class.
   */
  @NonNull
  public final FragmentContainerView calibrationNavFragment;

  /**
   * Nested binding over the toolbar view, so its children are reached through it rather than
   * through this class.
   */
  @NonNull
  public final AtlasConnectedToolbarBinding shoeToolbar;

  private ActivityShoeCalibrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView calibrationNavFragment,
      @NonNull AtlasConnectedToolbarBinding shoeToolbar) {
    this.rootView = rootView;
    this.calibrationNavFragment = calibrationNavFragment;
    this.shoeToolbar = shoeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoeCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoeCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shoe_calibration, parent, false);
    // A true flag adds the root to parent, which must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoeCalibrationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calibration_nav_fragment;
      FragmentContainerView calibrationNavFragment = ViewBindings.findChildViewById(rootView, id);
      if (calibrationNavFragment == null) {
        break missingId;
      }

      // Checked only after the fragment container was found, with the same shoe_toolbar ID the
      // shoe guide layout uses for its toolbar.
      id = R.id.shoe_toolbar;
      View shoeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shoeToolbar == null) {
        break missingId;
      }
      // Made only once the toolbar view is known to exist. Any failure inside the nested bind is
      // reported by that class, not by this method's error path.
      AtlasConnectedToolbarBinding binding_shoeToolbar = AtlasConnectedToolbarBinding.bind(shoeToolbar);

      // Reached when both IDs resolved. The root must be a ConstraintLayout for this cast to
      // succeed.
      return new ActivityShoeCalibrationBinding((ConstraintLayout) rootView,
          calibrationNavFragment, binding_shoeToolbar);
    }
    // The message names whichever of the two IDs failed first in check order.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
