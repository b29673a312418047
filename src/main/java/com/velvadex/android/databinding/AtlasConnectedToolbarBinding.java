package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;

/**
 * View binding for atlas_connected_toolbar in the app package. The whole layout is a single
 * Toolbar, so there are no child views to look up.
 */
public final class AtlasConnectedToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  private AtlasConnectedToolbarBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AtlasConnectedToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtlasConnectedToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.atlas_connected_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtlasConnectedToolbarBinding bind(@NonNull View rootView) {
    // A null check is done explicitly because there is no findViewById call here that would fail
    // first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a Toolbar.
    return new AtlasConnectedToolbarBinding((Toolbar) rootView);
  }
}
