/*
 * Wraps the goal_list_item_footer layout, whose root is a plain View with no children bound.
 * inflate creates it and bind only rejects null before storing that root in both fields.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class GoalListItemFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View goalListItemFooter;

  private GoalListItemFooterBinding(@NonNull View rootView, @NonNull View goalListItemFooter) {
    this.rootView = rootView;
    this.goalListItemFooter = goalListItemFooter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalListItemFooterBinding bind(@NonNull View rootView) {
    // A null root is reported with the parameter name as message and never becomes a binding.
    if (rootView == null) {
      NullPointerThrower.throwNullPointerException("rootView");
      return null;
    }

    // No cast and no lookup happen, so a root of any View class is accepted and fills both fields.
    return new GoalListItemFooterBinding(rootView, rootView);
  }

  @NonNull
  public static GoalListItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalListItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.goal_list_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
