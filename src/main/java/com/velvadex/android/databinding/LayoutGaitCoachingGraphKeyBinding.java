/*
 * Wraps the layout_gait_coaching_graph_key layout, whose LinearLayout root is the only view
 * exposed. No children are looked up, so bind succeeds for any non-null LinearLayout root.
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

public final class LayoutGaitCoachingGraphKeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds only the root, which getRoot returns.
   */
  private LayoutGaitCoachingGraphKeyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGaitCoachingGraphKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGaitCoachingGraphKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gait_coaching_graph_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGaitCoachingGraphKeyBinding bind(@NonNull View rootView) {
    // This is the only failure path apart from the cast below. A null root is reported as rootView
    // through NullPointerThrower.
    if (rootView == null) {
      NullPointerThrower.throwNullPointer("rootView");
      return null;
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    return new LayoutGaitCoachingGraphKeyBinding((LinearLayout) rootView);
  }
}
