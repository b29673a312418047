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

/**
 * Binding of the training plan action layout that the session details include; the screen reads
 * none of its children.
 */
public final class TrainingPlanActionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TrainingPlanActionLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingPlanActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingPlanActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.training_plan_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingPlanActionLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      NullPointerThrower.throwNullPointer("rootView");
      return null;
    }

    return new TrainingPlanActionLayoutBinding((LinearLayout) rootView);
  }
}
