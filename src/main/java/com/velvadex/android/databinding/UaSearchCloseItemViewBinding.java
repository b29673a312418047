/*
 * Wraps the ua_search_close_item_view layout, which is a single ImageView. That ImageView is
 * exposed both as the root and as actionModeCloseButton. bind only checks for null and casts, so
 * there is no missing-child path.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class UaSearchCloseItemViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView actionModeCloseButton;

  private UaSearchCloseItemViewBinding(@NonNull ImageView rootView,
      @NonNull ImageView actionModeCloseButton) {
    this.rootView = rootView;
    this.actionModeCloseButton = actionModeCloseButton;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static UaSearchCloseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UaSearchCloseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the ImageView itself reaches bind. When attachToParent is
    // true, a non-null parent is needed for addView.
    View root = inflater.inflate(R.layout.ua_search_close_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UaSearchCloseItemViewBinding bind(@NonNull View rootView) {
    // A null root is passed to throwNullPointer with the parameter name instead of being
    // dereferenced by the cast.
    if (rootView == null) {
      NullPointerThrower.throwNullPointer("rootView");
      return null;
    }

    // Throws ClassCastException if the inflated root is not an ImageView.
    ImageView actionModeCloseButton = (ImageView) rootView;

    // The same view fills both fields.
    return new UaSearchCloseItemViewBinding((ImageView) rootView, actionModeCloseButton);
  }
}
