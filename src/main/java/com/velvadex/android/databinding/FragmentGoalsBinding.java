package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fennora.baselayer.component.button.Button;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

/**
 * Binding for fragment_goals: the goals list, its loading bar and the two ways to add a goal (the
 * button of the empty state and the floating button).
 */
public final class FragmentGoalsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button addEmptyGoal;

  @NonNull
  public final FloatingActionButton addGoal;

  @NonNull
  public final RecyclerView goalsList;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentGoalsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button addEmptyGoal,
      @NonNull FloatingActionButton addGoal,
      @NonNull RecyclerView goalsList,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.addEmptyGoal = addEmptyGoal;
    this.addGoal = addGoal;
    this.goalsList = goalsList;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalsBinding bind(@NonNull View rootView) {

    // On a break, id names the first view that is missing.
    int id;
    missingId:
    {
      id = R.id.add_empty_goal;
      Button addEmptyGoal = ViewBindings.findChildViewById(rootView, id);
      if (addEmptyGoal == null) {
        break missingId;
      }

      id = R.id.add_goal;
      FloatingActionButton addGoal = ViewBindings.findChildViewById(rootView, id);
      if (addGoal == null) {
        break missingId;
      }

      id = R.id.goals_list;
      RecyclerView goalsList = ViewBindings.findChildViewById(rootView, id);
      if (goalsList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentGoalsBinding((CoordinatorLayout) rootView,
          addEmptyGoal,
          addGoal,
          goalsList,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static FragmentGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
