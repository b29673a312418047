/*
 * Wraps the activity_atlas_troubleshooting layout, whose only bound view is its FrameLayout root.
 * bind does no child lookups. It checks rootView for null and stores the same root object in both
 * rootView and atlasTroubleshootingRoot, which the rest of the screen can fill at run time.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class ActivityAtlasTroubleshootingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView. No child views are looked up for this layout.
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
    View root = inflater.inflate(R.layout.activity_atlas_troubleshooting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtlasTroubleshootingBinding bind(@NonNull View rootView) {
    // With no child IDs to resolve, a null root is the only case this method rejects. It is
    // reported under the name rootView.
    if (rootView == null) {
      NullPointerThrower.throwNullPointer("rootView");
      return null;
    }

    // A root of another type fails this cast with ClassCastException.
    FrameLayout atlasTroubleshootingRoot = (FrameLayout) rootView;

    return new ActivityAtlasTroubleshootingBinding((FrameLayout) rootView,
        atlasTroubleshootingRoot);
  }
}
