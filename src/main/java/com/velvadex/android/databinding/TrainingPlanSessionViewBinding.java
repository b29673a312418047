/*
 * Wraps the training_plan_session_view layout, whose FrameLayout root is also exposed as
 * infoFragment. bind looks up no children, so it needs only a non-null root of the right type. A
 * null root goes to NullPointerThrower with the parameter name.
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

public final class TrainingPlanSessionViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout infoFragment;

  private TrainingPlanSessionViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout infoFragment) {
    this.rootView = rootView;
    this.infoFragment = infoFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingPlanSessionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingPlanSessionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the FrameLayout root, not the parent, reaches bind. Attaching then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.training_plan_session_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingPlanSessionViewBinding bind(@NonNull View rootView) {
    // Null is checked explicitly because, with no child lookups, nothing else in bind would
    // dereference rootView before the cast.
    if (rootView == null) {
      NullPointerThrower.throwNullPointer("rootView");
      return null;
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    FrameLayout infoFragment = (FrameLayout) rootView;

    // Both constructor arguments are the same view.
    return new TrainingPlanSessionViewBinding((FrameLayout) rootView, infoFragment);
  }
}
