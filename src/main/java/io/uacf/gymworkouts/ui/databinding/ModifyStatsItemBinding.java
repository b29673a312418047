/*
 * Binds the modify_stats_item layout, whose ConstraintLayout root must contain one Switch, exposed
 * as modifyStatsItemToggle. Both inflate overloads inflate the layout and end in bind, which finds
 * the Switch and wraps it together with the root.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class ModifyStatsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch modifyStatsItemToggle;

  private ModifyStatsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch modifyStatsItemToggle) {
    this.rootView = rootView;
    this.modifyStatsItemToggle = modifyStatsItemToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyStatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not apply the root's own layout_ attributes, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modify_stats_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyStatsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById is generic, so its result is cast to Switch on assignment. A null result
      // sends control to the error path with the Switch's id.
      Switch modifyStatsItemToggle = ViewBindings.findChildViewById(rootView, R.id.modifyStatsItemToggle);
      if (modifyStatsItemToggle == null) {
        id = R.id.modifyStatsItemToggle;
        break missingId;
      }
      // getRoot later returns this same root, typed as ConstraintLayout.
      return new ModifyStatsItemBinding((ConstraintLayout) rootView, modifyStatsItemToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
