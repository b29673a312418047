package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fennora.baselayer.component.header.SectionHeader;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

/**
 * Binding for fragment_goal_details: the loading bar, and the content it stands for until the goal
 * and its progress are in (the title, the progress card and the five stats).
 */
public final class FragmentGoalDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final GoalStatItemBinding caloriesStat;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final GoalStatItemBinding distanceStat;

  @NonNull
  public final GoalStatItemBinding durationStat;

  @NonNull
  public final GoalProgressCardBinding goalProgressCard;

  @NonNull
  public final SectionHeader goalText;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final GoalStatItemBinding totalWeeksStat;

  @NonNull
  public final GoalStatItemBinding workoutsStat;

  private FragmentGoalDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull GoalStatItemBinding caloriesStat,
      @NonNull LinearLayout content,
      @NonNull GoalStatItemBinding distanceStat,
      @NonNull GoalStatItemBinding durationStat,
      @NonNull GoalProgressCardBinding goalProgressCard,
      @NonNull SectionHeader goalText,
      @NonNull ProgressBar loading,
      @NonNull GoalStatItemBinding totalWeeksStat,
      @NonNull GoalStatItemBinding workoutsStat) {
    this.rootView = rootView;
    this.caloriesStat = caloriesStat;
    this.content = content;
    this.distanceStat = distanceStat;
    this.durationStat = durationStat;
    this.goalProgressCard = goalProgressCard;
    this.goalText = goalText;
    this.loading = loading;
    this.totalWeeksStat = totalWeeksStat;
    this.workoutsStat = workoutsStat;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalDetailsBinding bind(@NonNull View rootView) {

    // On a break, id names the first view that is missing.
    int id;
    missingId:
    {
      id = R.id.calories_stat;
      View caloriesStat = ViewBindings.findChildViewById(rootView, id);
      if (caloriesStat == null) {
        break missingId;
      }
      GoalStatItemBinding binding_caloriesStat = GoalStatItemBinding.bind(caloriesStat);

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.distance_stat;
      View distanceStat = ViewBindings.findChildViewById(rootView, id);
      if (distanceStat == null) {
        break missingId;
      }
      GoalStatItemBinding binding_distanceStat = GoalStatItemBinding.bind(distanceStat);

      id = R.id.duration_stat;
      View durationStat = ViewBindings.findChildViewById(rootView, id);
      if (durationStat == null) {
        break missingId;
      }
      GoalStatItemBinding binding_durationStat = GoalStatItemBinding.bind(durationStat);

      id = R.id.goal_progress_card;
      View goalProgressCard = ViewBindings.findChildViewById(rootView, id);
      if (goalProgressCard == null) {
        break missingId;
      }
      GoalProgressCardBinding binding_goalProgressCard = GoalProgressCardBinding.bind(goalProgressCard);

      id = R.id.goal_text;
      SectionHeader goalText = ViewBindings.findChildViewById(rootView, id);
      if (goalText == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.total_weeks_stat;
      View totalWeeksStat = ViewBindings.findChildViewById(rootView, id);
      if (totalWeeksStat == null) {
        break missingId;
      }
      GoalStatItemBinding binding_totalWeeksStat = GoalStatItemBinding.bind(totalWeeksStat);

      id = R.id.workouts_stat;
      View workoutsStat = ViewBindings.findChildViewById(rootView, id);
      if (workoutsStat == null) {
        break missingId;
      }
      GoalStatItemBinding binding_workoutsStat = GoalStatItemBinding.bind(workoutsStat);

      return new FragmentGoalDetailsBinding((CoordinatorLayout) rootView,
          binding_caloriesStat,
          content,
          binding_distanceStat,
          binding_durationStat,
          binding_goalProgressCard,
          goalText,
          loading,
          binding_totalWeeksStat,
          binding_workoutsStat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static FragmentGoalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_goal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
