/*
 * Wraps save_workout_spinner_dropdown, whose whole layout is one CheckedTextView from the app's
 * widget package, and exposes that view as both root and text1. bind does no child lookups, only a
 * null check and a cast.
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

public final class SaveWorkoutSpinnerDropdownBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private SaveWorkoutSpinnerDropdownBinding(@NonNull CheckedTextView rootView,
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
  public static SaveWorkoutSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveWorkoutSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.save_workout_spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveWorkoutSpinnerDropdownBinding bind(@NonNull View rootView) {
    // Unlike the id-based bindings, the only failure checked here is a null root, reported through
    // NullPointerThrower with the plain message "rootView".
    if (rootView == null) {
      NullPointerThrower.throwNullPointer("rootView");
      return null;
    }

    // text1 and rootView are the same object, so a layout whose top element is not this
    // CheckedTextView type fails with ClassCastException here.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new SaveWorkoutSpinnerDropdownBinding((CheckedTextView) rootView, text1);
  }
}
