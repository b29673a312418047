/*
 * Wraps the view_divider_bar_vertical layout. Like its horizontal counterpart, it has no named
 * children and keeps only a LinearLayout root. bind rejects a null root by passing the parameter
 * name to NullPointerThrower, then casts the root and builds the binding.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class ViewDividerBarVerticalBinding implements ViewBinding {
  /**
   * The only state. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  private ViewDividerBarVerticalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDividerBarVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDividerBarVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching afterwards keeps the divider's own root as
    // the view handed to bind.
    View root = inflater.inflate(R.layout.view_divider_bar_vertical, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDividerBarVerticalBinding bind(@NonNull View rootView) {
    // Null is checked explicitly because bind has no child lookups that would dereference rootView
    // first.
    if (rootView == null) {
      NullPointerThrower.throwNullPointer("rootView");
      return null;
    }

    // A root other than a LinearLayout fails here with ClassCastException.
    return new ViewDividerBarVerticalBinding((LinearLayout) rootView);
  }
}
