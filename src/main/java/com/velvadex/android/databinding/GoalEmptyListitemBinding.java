/*
 * Wraps the goal_empty_listitem layout, whose root, a ListItem, is also the only bound view.
 * inflate builds the tree and hands its root to bind, which rejects null and casts the root; no
 * child lookup is needed.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;
import com.fennora.baselayer.component.listitem.ListItem;

import unnamed.NullPointerThrower;

public final class GoalEmptyListitemBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  @NonNull
  public final ListItem goalEmptyListitem;

  private GoalEmptyListitemBinding(@NonNull ListItem rootView, @NonNull ListItem goalEmptyListitem) {
    this.rootView = rootView;
    this.goalEmptyListitem = goalEmptyListitem;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalEmptyListitemBinding bind(@NonNull View rootView) {
    // A null root is passed to NullPointerThrower with the parameter name as message, so it never
    // becomes a binding.
    if (rootView == null) {
      NullPointerThrower.throwNullPointerException("rootView");
      return null;
    }

    // Both fields end up pointing at this one object; a root of any other class fails here with a
    // ClassCastException.
    ListItem goalEmptyListitem = (ListItem) rootView;

    return new GoalEmptyListitemBinding((ListItem) rootView, goalEmptyListitem);
  }

  @NonNull
  public static GoalEmptyListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalEmptyListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent set with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.goal_empty_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
