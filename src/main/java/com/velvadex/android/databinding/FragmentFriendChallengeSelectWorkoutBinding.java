package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

/**
 * Holds the four challenge type rows of fragment_friend_challenge_select_workout, each a title and a check; all are non-null after bind().
 */
public final class FragmentFriendChallengeSelectWorkoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView mostCaloriesCheck;

  @NonNull
  public final LinearLayout mostCaloriesRow;

  @NonNull
  public final TextView mostCaloriesTitle;

  @NonNull
  public final ImageView mostDistanceCheck;

  @NonNull
  public final LinearLayout mostDistanceRow;

  @NonNull
  public final TextView mostDistanceTitle;

  @NonNull
  public final ImageView mostTimeCheck;

  @NonNull
  public final LinearLayout mostTimeRow;

  @NonNull
  public final TextView mostTimeTitle;

  @NonNull
  public final ImageView mostWorkoutsCheck;

  @NonNull
  public final LinearLayout mostWorkoutsRow;

  @NonNull
  public final TextView mostWorkoutsTitle;

  private FragmentFriendChallengeSelectWorkoutBinding(@NonNull ScrollView rootView,
      @NonNull ImageView mostCaloriesCheck,
      @NonNull LinearLayout mostCaloriesRow,
      @NonNull TextView mostCaloriesTitle,
      @NonNull ImageView mostDistanceCheck,
      @NonNull LinearLayout mostDistanceRow,
      @NonNull TextView mostDistanceTitle,
      @NonNull ImageView mostTimeCheck,
      @NonNull LinearLayout mostTimeRow,
      @NonNull TextView mostTimeTitle,
      @NonNull ImageView mostWorkoutsCheck,
      @NonNull LinearLayout mostWorkoutsRow,
      @NonNull TextView mostWorkoutsTitle) {
    this.rootView = rootView;
    this.mostCaloriesCheck = mostCaloriesCheck;
    this.mostCaloriesRow = mostCaloriesRow;
    this.mostCaloriesTitle = mostCaloriesTitle;
    this.mostDistanceCheck = mostDistanceCheck;
    this.mostDistanceRow = mostDistanceRow;
    this.mostDistanceTitle = mostDistanceTitle;
    this.mostTimeCheck = mostTimeCheck;
    this.mostTimeRow = mostTimeRow;
    this.mostTimeTitle = mostTimeTitle;
    this.mostWorkoutsCheck = mostWorkoutsCheck;
    this.mostWorkoutsRow = mostWorkoutsRow;
    this.mostWorkoutsTitle = mostWorkoutsTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendChallengeSelectWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendChallengeSelectWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_friend_challenge_select_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendChallengeSelectWorkoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.most_calories_check;
      ImageView mostCaloriesCheck = ViewBindings.findChildViewById(rootView, id);
      if (mostCaloriesCheck == null) {
        break missingId;
      }

      id = R.id.most_calories_row;
      LinearLayout mostCaloriesRow = ViewBindings.findChildViewById(rootView, id);
      if (mostCaloriesRow == null) {
        break missingId;
      }

      id = R.id.most_calories_title;
      TextView mostCaloriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (mostCaloriesTitle == null) {
        break missingId;
      }

      id = R.id.most_distance_check;
      ImageView mostDistanceCheck = ViewBindings.findChildViewById(rootView, id);
      if (mostDistanceCheck == null) {
        break missingId;
      }

      id = R.id.most_distance_row;
      LinearLayout mostDistanceRow = ViewBindings.findChildViewById(rootView, id);
      if (mostDistanceRow == null) {
        break missingId;
      }

      id = R.id.most_distance_title;
      TextView mostDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (mostDistanceTitle == null) {
        break missingId;
      }

      id = R.id.most_time_check;
      ImageView mostTimeCheck = ViewBindings.findChildViewById(rootView, id);
      if (mostTimeCheck == null) {
        break missingId;
      }

      id = R.id.most_time_row;
      LinearLayout mostTimeRow = ViewBindings.findChildViewById(rootView, id);
      if (mostTimeRow == null) {
        break missingId;
      }

      id = R.id.most_time_title;
      TextView mostTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (mostTimeTitle == null) {
        break missingId;
      }

      id = R.id.most_workouts_check;
      ImageView mostWorkoutsCheck = ViewBindings.findChildViewById(rootView, id);
      if (mostWorkoutsCheck == null) {
        break missingId;
      }

      id = R.id.most_workouts_row;
      LinearLayout mostWorkoutsRow = ViewBindings.findChildViewById(rootView, id);
      if (mostWorkoutsRow == null) {
        break missingId;
      }

      id = R.id.most_workouts_title;
      TextView mostWorkoutsTitle = ViewBindings.findChildViewById(rootView, id);
      if (mostWorkoutsTitle == null) {
        break missingId;
      }

      return new FragmentFriendChallengeSelectWorkoutBinding((ScrollView) rootView, mostCaloriesCheck, mostCaloriesRow, mostCaloriesTitle, mostDistanceCheck, mostDistanceRow, mostDistanceTitle, mostTimeCheck, mostTimeRow, mostTimeTitle, mostWorkoutsCheck, mostWorkoutsRow, mostWorkoutsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
