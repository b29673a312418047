/*
 * Wraps the view tree of the workout_detail_gait_coaching_bar_old layout and holds typed
 * references to its root and two text children. inflate builds the tree and passes it to bind,
 * while bind alone can wrap a tree that already exists. bind resolves each child once, and the
 * final fields never change afterwards.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

public final class WorkoutDetailGaitCoachingBarOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coachingTitle;

  @NonNull
  public final TextView coachingViewButton;

  @NonNull
  public final ConstraintLayout gaitCoachingBanner;

  /**
   * Private, so bind is the only way to get an instance, and only after every child was found.
   */
  private WorkoutDetailGaitCoachingBarOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView coachingTitle, @NonNull TextView coachingViewButton,
      @NonNull ConstraintLayout gaitCoachingBanner) {
    this.rootView = rootView;
    this.coachingTitle = coachingTitle;
    this.coachingViewButton = coachingViewButton;
    this.gaitCoachingBanner = gaitCoachingBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutDetailGaitCoachingBarOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutDetailGaitCoachingBarOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so the root gets the parent's layout params
    // without being attached; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.workout_detail_gait_coaching_bar_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutDetailGaitCoachingBarOldBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Example: with coaching_title present and coaching_view_button absent, id still holds
    // R.id.coaching_view_button at the break, so the exception names that resource.
    missingId: {
      id = R.id.coaching_title;
      TextView coachingTitle = ViewBindings.findChildViewById(rootView, id);
      if (coachingTitle == null) {
        break missingId;
      }

      id = R.id.coaching_view_button;
      TextView coachingViewButton = ViewBindings.findChildViewById(rootView, id);
      if (coachingViewButton == null) {
        break missingId;
      }

      // The banner is the root itself, cast instead of searched for, so it is the same object
      // getRoot returns.
      ConstraintLayout gaitCoachingBanner = (ConstraintLayout) rootView;

      return new WorkoutDetailGaitCoachingBarOldBinding((ConstraintLayout) rootView, coachingTitle,
          coachingViewButton, gaitCoachingBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
