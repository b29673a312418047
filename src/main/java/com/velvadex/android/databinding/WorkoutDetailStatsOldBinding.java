/*
 * Binds the stats section of a workout detail layout. inflate builds the tree from
 * R.layout.workout_detail_stats_old, and bind looks up its single required child, the stats view,
 * and wraps it together with the root.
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
import com.velvadex.android.stats.workout.WorkoutDetailStatsViewOld;

public final class WorkoutDetailStatsOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WorkoutDetailStatsViewOld statsView;

  private WorkoutDetailStatsOldBinding(@NonNull LinearLayout rootView,
      @NonNull WorkoutDetailStatsViewOld statsView) {
    this.rootView = rootView;
    this.statsView = statsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutDetailStatsOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutDetailStatsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating without attaching keeps the parent's layout params but returns the layout root. If
    // attachToRoot is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.workout_detail_stats_old, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutDetailStatsOldBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // If stats_view is absent, control leaves the block with id still set to it, so the thrown
    // message names that resource.
    missingId: {
      id = R.id.stats_view;
      WorkoutDetailStatsViewOld statsView = ViewBindings.findChildViewById(rootView, id);
      if (statsView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws.
      return new WorkoutDetailStatsOldBinding((LinearLayout) rootView, statsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
