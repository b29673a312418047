/*
 * Wraps the atlas_loading_view layout, binding only its RelativeLayout root with no child lookups;
 * inflate builds the tree, and bind checks and casts the root.
 */
package com.ua.qualevel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ua.qualevel.ui.R;

public final class AtlasLoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private AtlasLoadingViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtlasLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a parent before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtlasLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.atlas_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtlasLoadingViewBinding bind(@NonNull View rootView) {
    // No findViewById call would touch a null root, and casting null succeeds, so without this
    // check a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AtlasLoadingViewBinding((RelativeLayout) rootView);
  }
}
