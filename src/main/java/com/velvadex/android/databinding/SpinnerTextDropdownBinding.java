/*
 * Wraps the spinner dropdown layout, whose root is a single CheckedTextView stored as both
 * rootView and text1. inflate builds the view and hands it to bind, which rejects a null root and
 * otherwise casts it without any child lookup. No other state is kept.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.CheckedTextView;

import unnamed.NullPointerThrower;

public final class SpinnerTextDropdownBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private SpinnerTextDropdownBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTextDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerTextDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not the parent, because attachToParent is always false at
    // inflation. A parent given with true must be non-null.
    View root = inflater.inflate(R.layout.spinner_text_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTextDropdownBinding bind(@NonNull View rootView) {
    // Null is reported by parameter name through NullPointerThrower before any cast.
    if (rootView == null) {
      NullPointerThrower.throwNullPointer("rootView");
      return null;
    }

    // The root is bound as text1 directly. A root of any other class fails this cast.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new SpinnerTextDropdownBinding((CheckedTextView) rootView, text1);
  }
}
