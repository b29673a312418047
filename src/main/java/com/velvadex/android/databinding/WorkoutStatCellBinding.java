/*
 * Binds a stat cell with a RelativeLayout root containing a label, an icon and a value. The fields
 * are set once in bind from lookups by id and never change, while inflate only loads
 * workout_stat_cell and defers to bind. The root is exposed twice, through getRoot() and through
 * workoutStatCell.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class WorkoutStatCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Matches the id label, not statLabel as in the numbered cell bindings.
   */
  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView statIcon;

  @NonNull
  public final TextView statValue;

  @NonNull
  public final RelativeLayout workoutStatCell;

  private WorkoutStatCellBinding(@NonNull RelativeLayout rootView, @NonNull TextView label,
      @NonNull ImageView statIcon, @NonNull TextView statValue,
      @NonNull RelativeLayout workoutStatCell) {
    this.rootView = rootView;
    this.label = label;
    this.statIcon = statIcon;
    this.statValue = statValue;
    this.workoutStatCell = workoutStatCell;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutStatCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutStatCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is this cell, not parent. If parent is given, it only supplies
    // layout params until the manual addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.workout_stat_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutStatCellBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.statIcon;
      // The view under statIcon must be an ImageView. The generic lookup casts on assignment, and
      // another type throws ClassCastException.
      ImageView statIcon = ViewBindings.findChildViewById(rootView, id);
      if (statIcon == null) {
        break missingId;
      }

      id = R.id.statValue;
      TextView statValue = ViewBindings.findChildViewById(rootView, id);
      if (statValue == null) {
        break missingId;
      }

      // No lookup is made here: the root itself is this field, and it must be a RelativeLayout.
      RelativeLayout workoutStatCell = (RelativeLayout) rootView;

      return new WorkoutStatCellBinding((RelativeLayout) rootView, label, statIcon, statValue,
          workoutStatCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
