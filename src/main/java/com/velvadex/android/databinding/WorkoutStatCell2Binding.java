/*
 * Binds a second stat cell layout with the same child ids and field types as the first variant, so
 * code reads statLabel, statUnit and statValue the same way on either. Its inflate overloads load
 * workout_stat_cell_2 and pass the root to bind. bind checks each child and fails with the first
 * missing id's resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class WorkoutStatCell2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statLabel;

  @NonNull
  public final TextView statUnit;

  @NonNull
  public final TextView statValue;

  /**
   * Not a separate child: it is the root LinearLayout, so this field and getRoot() return one
   * object.
   */
  @NonNull
  public final LinearLayout workoutStatCell;

  private WorkoutStatCell2Binding(@NonNull LinearLayout rootView, @NonNull TextView statLabel,
      @NonNull TextView statUnit, @NonNull TextView statValue,
      @NonNull LinearLayout workoutStatCell) {
    this.rootView = rootView;
    this.statLabel = statLabel;
    this.statUnit = statUnit;
    this.statValue = statValue;
    this.workoutStatCell = workoutStatCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutStatCell2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutStatCell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so root stays the inflated LinearLayout.
    // A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.workout_stat_cell_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutStatCell2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.statLabel;
      TextView statLabel = ViewBindings.findChildViewById(rootView, id);
      if (statLabel == null) {
        break missingId;
      }

      // This is reached only when statLabel was found. id now points at statUnit, so a miss here
      // names it.
      id = R.id.statUnit;
      TextView statUnit = ViewBindings.findChildViewById(rootView, id);
      if (statUnit == null) {
        break missingId;
      }

      id = R.id.statValue;
      TextView statValue = ViewBindings.findChildViewById(rootView, id);
      if (statValue == null) {
        break missingId;
      }

      LinearLayout workoutStatCell = (LinearLayout) rootView;

      return new WorkoutStatCell2Binding((LinearLayout) rootView, statLabel, statUnit, statValue,
          workoutStatCell);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
