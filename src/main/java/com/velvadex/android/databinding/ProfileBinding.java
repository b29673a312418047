package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import io.uacf.thumbprint.ui.sdk.profile.UacfProfileHeaderView;

import unnamed.NullPointerThrower;

/**
 * Binding for R.layout.profile; every view with an id is required.
 */
public final class ProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMyGoals;

  @NonNull
  public final Button btnMyStats;

  @NonNull
  public final View ivTitleImage;

  @NonNull
  public final View ivUserImage;

  @NonNull
  public final View lProfileTitle;

  @NonNull
  public final TextView memberSince;

  @NonNull
  public final TextView profileAllCalories;

  @NonNull
  public final TextView profileAllCaloriesLabel;

  @NonNull
  public final TextView profileAllDistance;

  @NonNull
  public final TextView profileAllTime;

  @NonNull
  public final TextView profileAllWorkouts;

  @NonNull
  public final TextView profileCalories;

  @NonNull
  public final TextView profileCaloriesLabel;

  @NonNull
  public final TextView profileDistance;

  @NonNull
  public final TextView profileTime;

  @NonNull
  public final TextView profileWorkouts;

  @NonNull
  public final RelativeLayout profileHeaderLayout;

  @NonNull
  public final UacfProfileHeaderView profileHeaderView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final ScrollView svProfile;

  @NonNull
  public final TextView tLastWorkout;

  @NonNull
  public final View tLastWorkoutValue;

  @NonNull
  public final TextView tMyGoals;

  @NonNull
  public final TextView tTotalDistance;

  @NonNull
  public final View tTotalDistanceValue;

  @NonNull
  public final TextView tTotalTime;

  @NonNull
  public final View tTotalTimeValue;

  @NonNull
  public final TextView tUsername;

  @NonNull
  public final TextView userLocation;

  private ProfileBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMyGoals,
      @NonNull Button btnMyStats,
      @NonNull View ivTitleImage,
      @NonNull View ivUserImage,
      @NonNull View lProfileTitle,
      @NonNull TextView memberSince,
      @NonNull TextView profileAllCalories,
      @NonNull TextView profileAllCaloriesLabel,
      @NonNull TextView profileAllDistance,
      @NonNull TextView profileAllTime,
      @NonNull TextView profileAllWorkouts,
      @NonNull TextView profileCalories,
      @NonNull TextView profileCaloriesLabel,
      @NonNull TextView profileDistance,
      @NonNull TextView profileTime,
      @NonNull TextView profileWorkouts,
      @NonNull RelativeLayout profileHeaderLayout,
      @NonNull UacfProfileHeaderView profileHeaderView,
      @NonNull ImageView profileImage,
      @NonNull TextView profileName,
      @NonNull ScrollView svProfile,
      @NonNull TextView tLastWorkout,
      @NonNull View tLastWorkoutValue,
      @NonNull TextView tMyGoals,
      @NonNull TextView tTotalDistance,
      @NonNull View tTotalDistanceValue,
      @NonNull TextView tTotalTime,
      @NonNull View tTotalTimeValue,
      @NonNull TextView tUsername,
      @NonNull TextView userLocation) {
    this.rootView = rootView;
    this.btnMyGoals = btnMyGoals;
    this.btnMyStats = btnMyStats;
    this.ivTitleImage = ivTitleImage;
    this.ivUserImage = ivUserImage;
    this.lProfileTitle = lProfileTitle;
    this.memberSince = memberSince;
    this.profileAllCalories = profileAllCalories;
    this.profileAllCaloriesLabel = profileAllCaloriesLabel;
    this.profileAllDistance = profileAllDistance;
    this.profileAllTime = profileAllTime;
    this.profileAllWorkouts = profileAllWorkouts;
    this.profileCalories = profileCalories;
    this.profileCaloriesLabel = profileCaloriesLabel;
    this.profileDistance = profileDistance;
    this.profileTime = profileTime;
    this.profileWorkouts = profileWorkouts;
    this.profileHeaderLayout = profileHeaderLayout;
    this.profileHeaderView = profileHeaderView;
    this.profileImage = profileImage;
    this.profileName = profileName;
    this.svProfile = svProfile;
    this.tLastWorkout = tLastWorkout;
    this.tLastWorkoutValue = tLastWorkoutValue;
    this.tMyGoals = tMyGoals;
    this.tTotalDistance = tTotalDistance;
    this.tTotalDistanceValue = tTotalDistanceValue;
    this.tTotalTime = tTotalTime;
    this.tTotalTimeValue = tTotalTimeValue;
    this.tUsername = tUsername;
    this.userLocation = userLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnMyGoals;
      Button btnMyGoals = ViewBindings.findChildViewById(rootView, id);
      if (btnMyGoals == null) {
        break missingId;
      }

      id = R.id.btnMyStats;
      Button btnMyStats = ViewBindings.findChildViewById(rootView, id);
      if (btnMyStats == null) {
        break missingId;
      }

      id = R.id.ivTitleImage;
      View ivTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleImage == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      View ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.lProfileTitle;
      View lProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (lProfileTitle == null) {
        break missingId;
      }

      id = R.id.member_since;
      TextView memberSince = ViewBindings.findChildViewById(rootView, id);
      if (memberSince == null) {
        break missingId;
      }

      id = R.id.profileAllCalories;
      TextView profileAllCalories = ViewBindings.findChildViewById(rootView, id);
      if (profileAllCalories == null) {
        break missingId;
      }

      id = R.id.profileAllCaloriesLabel;
      TextView profileAllCaloriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileAllCaloriesLabel == null) {
        break missingId;
      }

      id = R.id.profileAllDistance;
      TextView profileAllDistance = ViewBindings.findChildViewById(rootView, id);
      if (profileAllDistance == null) {
        break missingId;
      }

      id = R.id.profileAllTime;
      TextView profileAllTime = ViewBindings.findChildViewById(rootView, id);
      if (profileAllTime == null) {
        break missingId;
      }

      id = R.id.profileAllWorkouts;
      TextView profileAllWorkouts = ViewBindings.findChildViewById(rootView, id);
      if (profileAllWorkouts == null) {
        break missingId;
      }

      id = R.id.profileCalories;
      TextView profileCalories = ViewBindings.findChildViewById(rootView, id);
      if (profileCalories == null) {
        break missingId;
      }

      id = R.id.profileCaloriesLabel;
      TextView profileCaloriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileCaloriesLabel == null) {
        break missingId;
      }

      id = R.id.profileDistance;
      TextView profileDistance = ViewBindings.findChildViewById(rootView, id);
      if (profileDistance == null) {
        break missingId;
      }

      id = R.id.profileTime;
      TextView profileTime = ViewBindings.findChildViewById(rootView, id);
      if (profileTime == null) {
        break missingId;
      }

      id = R.id.profileWorkouts;
      TextView profileWorkouts = ViewBindings.findChildViewById(rootView, id);
      if (profileWorkouts == null) {
        break missingId;
      }

      id = R.id.profile_header_layout;
      RelativeLayout profileHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderLayout == null) {
        break missingId;
      }

      id = R.id.profile_header_view;
      UacfProfileHeaderView profileHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderView == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.svProfile;
      ScrollView svProfile = ViewBindings.findChildViewById(rootView, id);
      if (svProfile == null) {
        break missingId;
      }

      id = R.id.tLastWorkout;
      TextView tLastWorkout = ViewBindings.findChildViewById(rootView, id);
      if (tLastWorkout == null) {
        break missingId;
      }

      id = R.id.tLastWorkoutValue;
      View tLastWorkoutValue = ViewBindings.findChildViewById(rootView, id);
      if (tLastWorkoutValue == null) {
        break missingId;
      }

      id = R.id.tMyGoals;
      TextView tMyGoals = ViewBindings.findChildViewById(rootView, id);
      if (tMyGoals == null) {
        break missingId;
      }

      id = R.id.tTotalDistance;
      TextView tTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (tTotalDistance == null) {
        break missingId;
      }

      id = R.id.tTotalDistanceValue;
      View tTotalDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tTotalDistanceValue == null) {
        break missingId;
      }

      id = R.id.tTotalTime;
      TextView tTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tTotalTime == null) {
        break missingId;
      }

      id = R.id.tTotalTimeValue;
      View tTotalTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tTotalTimeValue == null) {
        break missingId;
      }

      id = R.id.tUsername;
      TextView tUsername = ViewBindings.findChildViewById(rootView, id);
      if (tUsername == null) {
        break missingId;
      }

      id = R.id.user_location;
      TextView userLocation = ViewBindings.findChildViewById(rootView, id);
      if (userLocation == null) {
        break missingId;
      }

      return new ProfileBinding((LinearLayout) rootView, btnMyGoals, btnMyStats, ivTitleImage, ivUserImage, lProfileTitle, memberSince, profileAllCalories, profileAllCaloriesLabel, profileAllDistance, profileAllTime, profileAllWorkouts, profileCalories, profileCaloriesLabel, profileDistance, profileTime, profileWorkouts, profileHeaderLayout, profileHeaderView, profileImage, profileName, svProfile, tLastWorkout, tLastWorkoutValue, tMyGoals, tTotalDistance, tTotalDistanceValue, tTotalTime, tTotalTimeValue, tUsername, userLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
