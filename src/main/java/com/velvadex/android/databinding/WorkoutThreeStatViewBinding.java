/*
 * Binds a row of three stat cells, each an included workout_stat_cell_1 layout wrapped in its own
 * WorkoutStatCell1Binding. bind finds stat1 and binds its children, then does the same for stat2
 * and stat3, so the nested bindings are built in that order.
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

import unnamed.NullPointerThrower;

public final class WorkoutThreeStatViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three fields share one binding type, so each cell's statLabel, statUnit and statValue are
   * reached as stat1.statValue and so on.
   */
  @NonNull
  public final WorkoutStatCell1Binding stat1;

  @NonNull
  public final WorkoutStatCell1Binding stat2;

  @NonNull
  public final WorkoutStatCell1Binding stat3;

  private WorkoutThreeStatViewBinding(@NonNull LinearLayout rootView,
      @NonNull WorkoutStatCell1Binding stat1, @NonNull WorkoutStatCell1Binding stat2,
      @NonNull WorkoutStatCell1Binding stat3) {
    this.rootView = rootView;
    this.stat1 = stat1;
    this.stat2 = stat2;
    this.stat3 = stat3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutThreeStatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutThreeStatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as this LinearLayout row. The manual addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.workout_three_stat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutThreeStatViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.stat1;
      View stat1 = ViewBindings.findChildViewById(rootView, id);
      if (stat1 == null) {
        break missingId;
      }
      // stat1 is bound before stat2 is looked up, so a child missing inside stat1 is reported by
      // the nested bind even when stat2 is also absent.
      WorkoutStatCell1Binding binding_stat1 = WorkoutStatCell1Binding.bind(stat1);

      id = R.id.stat2;
      View stat2 = ViewBindings.findChildViewById(rootView, id);
      if (stat2 == null) {
        break missingId;
      }
      WorkoutStatCell1Binding binding_stat2 = WorkoutStatCell1Binding.bind(stat2);

      // If stat3 is absent, id is R.id.stat3 at the break, and the message names stat3 after stat1
      // and stat2 have already been bound.
      id = R.id.stat3;
      View stat3 = ViewBindings.findChildViewById(rootView, id);
      if (stat3 == null) {
        break missingId;
      }
      WorkoutStatCell1Binding binding_stat3 = WorkoutStatCell1Binding.bind(stat3);

      return new WorkoutThreeStatViewBinding((LinearLayout) rootView, binding_stat1, binding_stat2,
          binding_stat3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
