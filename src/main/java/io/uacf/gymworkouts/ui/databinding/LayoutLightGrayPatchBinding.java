/*
 * Provides a binding for the layout_light_gray_patch layout, which exposes only its
 * ConstraintLayout root and no child views. bind therefore performs no ID lookups; its one check
 * is that rootView is not null.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class LayoutLightGrayPatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutLightGrayPatchBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLightGrayPatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLightGrayPatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.layout_light_gray_patch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLightGrayPatchBinding bind(@NonNull View rootView) {
    // With no children to resolve, this null check is the only failure path besides the cast, and
    // it passes the literal name rootView rather than a resource name.
    if (rootView == null) {
      NullPointerThrower.throwNullPointer("rootView");
      return null;
    }

    return new LayoutLightGrayPatchBinding((ConstraintLayout) rootView);
  }
}
