/*
 * Binds plan_activity_stat_target_cell, a LinearLayout root holding two TextViews,
 * activityStatTarget and activityStatTargetSetCount. inflate hands the inflated root to bind,
 * which requires both children. The returned binding's getRoot is typed as LinearLayout rather
 * than ConstraintLayout.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class PlanActivityStatTargetCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityStatTarget;

  @NonNull
  public final TextView activityStatTargetSetCount;

  private PlanActivityStatTargetCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityStatTarget, @NonNull TextView activityStatTargetSetCount) {
    this.rootView = rootView;
    this.activityStatTarget = activityStatTarget;
    this.activityStatTargetSetCount = activityStatTargetSetCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanActivityStatTargetCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanActivityStatTargetCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below, so the parent still provides layout params.
    // attachToParent true with a null parent cannot complete.
    View root = inflater.inflate(R.layout.plan_activity_stat_target_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanActivityStatTargetCellBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, so a missing activityStatTarget is reported even when the
    // set-count view is missing too.
    missingId: {
      TextView activityStatTarget = ViewBindings.findChildViewById(rootView, R.id.activityStatTarget);
      if (activityStatTarget == null) {
        id = R.id.activityStatTarget;
        break missingId;
      }
      TextView activityStatTargetSetCount = ViewBindings.findChildViewById(rootView, R.id.activityStatTargetSetCount);
      if (activityStatTargetSetCount == null) {
        id = R.id.activityStatTargetSetCount;
        break missingId;
      }
      // The cast requires the bound root to be a LinearLayout.
      return new PlanActivityStatTargetCellBinding((LinearLayout) rootView, activityStatTarget,
          activityStatTargetSetCount);
    }
    // The resource name of the first missing id becomes part of the message passed to
    // NullPointerThrower.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
