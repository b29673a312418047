/*
 * Binds the activity_atlas_troubleshooting layout, whose only bound view is its FrameLayout root.
 * bind therefore needs no id lookups and always stores the same object in both fields.
 */
package com.ua.qualevel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ua.qualevel.ui.R;

public final class ActivityAtlasTroubleshootingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, kept as a public field named after the root's id.
   */
  @NonNull
  public final FrameLayout atlasTroubleshootingRoot;

  private ActivityAtlasTroubleshootingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout atlasTroubleshootingRoot) {
    this.rootView = rootView;
    this.atlasTroubleshootingRoot = atlasTroubleshootingRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtlasTroubleshootingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtlasTroubleshootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here. Attaching is done by addView below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_atlas_troubleshooting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtlasTroubleshootingBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView, before the cast below is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout throws ClassCastException here.
    FrameLayout atlasTroubleshootingRoot = (FrameLayout) rootView;

    return new ActivityAtlasTroubleshootingBinding((FrameLayout) rootView,
        atlasTroubleshootingRoot);
  }
}
