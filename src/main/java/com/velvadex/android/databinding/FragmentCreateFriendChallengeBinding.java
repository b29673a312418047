package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

/**
 * Holds the rows, fields and button of fragment_create_friend_challenge; all are non-null after bind().
 */
public final class FragmentCreateFriendChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout activityTypeRow;

  @NonNull
  public final TextView activityTypeText;

  @NonNull
  public final TextInputEditText challengeNameEditText;

  @NonNull
  public final MaterialButton createFriendChallengeCtaButton;

  @NonNull
  public final ImageView createFriendChallengeHeaderImageView;

  @NonNull
  public final LinearLayout dateRow;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final LinearLayout durationRow;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView friendsCountText;

  @NonNull
  public final SwitchMaterial isRepeatingSwitch;

  @NonNull
  public final LinearLayout selectFriendsRow;

  @NonNull
  public final LinearLayout workoutTypeRow;

  @NonNull
  public final TextView workoutTypeText;

  private FragmentCreateFriendChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activityTypeRow,
      @NonNull TextView activityTypeText,
      @NonNull TextInputEditText challengeNameEditText,
      @NonNull MaterialButton createFriendChallengeCtaButton,
      @NonNull ImageView createFriendChallengeHeaderImageView,
      @NonNull LinearLayout dateRow,
      @NonNull TextView dateText,
      @NonNull TextView dateTitle,
      @NonNull LinearLayout durationRow,
      @NonNull TextView durationText,
      @NonNull TextView friendsCountText,
      @NonNull SwitchMaterial isRepeatingSwitch,
      @NonNull LinearLayout selectFriendsRow,
      @NonNull LinearLayout workoutTypeRow,
      @NonNull TextView workoutTypeText) {
    this.rootView = rootView;
    this.activityTypeRow = activityTypeRow;
    this.activityTypeText = activityTypeText;
    this.challengeNameEditText = challengeNameEditText;
    this.createFriendChallengeCtaButton = createFriendChallengeCtaButton;
    this.createFriendChallengeHeaderImageView = createFriendChallengeHeaderImageView;
    this.dateRow = dateRow;
    this.dateText = dateText;
    this.dateTitle = dateTitle;
    this.durationRow = durationRow;
    this.durationText = durationText;
    this.friendsCountText = friendsCountText;
    this.isRepeatingSwitch = isRepeatingSwitch;
    this.selectFriendsRow = selectFriendsRow;
    this.workoutTypeRow = workoutTypeRow;
    this.workoutTypeText = workoutTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateFriendChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateFriendChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_friend_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateFriendChallengeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.activity_type_row;
      LinearLayout activityTypeRow = ViewBindings.findChildViewById(rootView, id);
      if (activityTypeRow == null) {
        break missingId;
      }

      id = R.id.activity_type_text;
      TextView activityTypeText = ViewBindings.findChildViewById(rootView, id);
      if (activityTypeText == null) {
        break missingId;
      }

      id = R.id.challenge_name_edit_text;
      TextInputEditText challengeNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (challengeNameEditText == null) {
        break missingId;
      }

      id = R.id.create_friend_challenge_cta_button;
      MaterialButton createFriendChallengeCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (createFriendChallengeCtaButton == null) {
        break missingId;
      }

      id = R.id.create_friend_challenge_header_image_view;
      ImageView createFriendChallengeHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (createFriendChallengeHeaderImageView == null) {
        break missingId;
      }

      id = R.id.date_row;
      LinearLayout dateRow = ViewBindings.findChildViewById(rootView, id);
      if (dateRow == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.date_title;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.duration_row;
      LinearLayout durationRow = ViewBindings.findChildViewById(rootView, id);
      if (durationRow == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.friends_count_text;
      TextView friendsCountText = ViewBindings.findChildViewById(rootView, id);
      if (friendsCountText == null) {
        break missingId;
      }

      id = R.id.is_repeating_switch;
      SwitchMaterial isRepeatingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (isRepeatingSwitch == null) {
        break missingId;
      }

      id = R.id.select_friends_row;
      LinearLayout selectFriendsRow = ViewBindings.findChildViewById(rootView, id);
      if (selectFriendsRow == null) {
        break missingId;
      }

      id = R.id.workout_type_row;
      LinearLayout workoutTypeRow = ViewBindings.findChildViewById(rootView, id);
      if (workoutTypeRow == null) {
        break missingId;
      }

      id = R.id.workout_type_text;
      TextView workoutTypeText = ViewBindings.findChildViewById(rootView, id);
      if (workoutTypeText == null) {
        break missingId;
      }

      return new FragmentCreateFriendChallengeBinding((ConstraintLayout) rootView, activityTypeRow, activityTypeText, challengeNameEditText, createFriendChallengeCtaButton, createFriendChallengeHeaderImageView, dateRow, dateText, dateTitle, durationRow, durationText, friendsCountText, isRepeatingSwitch, selectFriendsRow, workoutTypeRow, workoutTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
