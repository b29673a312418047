/*
 * Wraps the view_divider_bar layout. It has no named children, so the binding holds only its
 * LinearLayout root. bind checks the root for null, casts it and builds the binding. A null root
 * is passed by name to NullPointerThrower.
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

public final class ViewDividerBarBinding implements ViewBinding {
  /**
   * The only field. It is reachable solely through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  private ViewDividerBarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDividerBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDividerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the divider's root reaches bind. A true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_divider_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDividerBarBinding bind(@NonNull View rootView) {
    // The explicit null check is the only guard, because no child lookup would otherwise touch
    // rootView.
    if (rootView == null) {
      NullPointerThrower.throwNullPointer("rootView");
      return null;
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ViewDividerBarBinding((LinearLayout) rootView);
  }
}
