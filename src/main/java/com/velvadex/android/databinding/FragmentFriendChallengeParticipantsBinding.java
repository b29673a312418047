package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvadex.android.R;

import unnamed.NullPointerThrower;

/**
 * Holds the add-friends button and the participant list of fragment_friend_challenge_participants;
 * both are non-null after bind().
 */
public final class FragmentFriendChallengeParticipantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addFriendsButton;

  @NonNull
  public final RecyclerView friendChallengeParticipantsRecyclerView;

  private FragmentFriendChallengeParticipantsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addFriendsButton,
      @NonNull RecyclerView friendChallengeParticipantsRecyclerView) {
    this.rootView = rootView;
    this.addFriendsButton = addFriendsButton;
    this.friendChallengeParticipantsRecyclerView = friendChallengeParticipantsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendChallengeParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendChallengeParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the optional attach follows explicitly.
    View root = inflater.inflate(R.layout.fragment_friend_challenge_participants, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendChallengeParticipantsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.add_friends_button;
      MaterialButton addFriendsButton = ViewBindings.findChildViewById(rootView, id);
      if (addFriendsButton == null) {
        break missingId;
      }

      id = R.id.friend_challenge_participants_recycler_view;
      RecyclerView friendChallengeParticipantsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeParticipantsRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new FragmentFriendChallengeParticipantsBinding((LinearLayout) rootView,
          addFriendsButton, friendChallengeParticipantsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Unreachable after the throw; kept so every path returns.
    return null;
  }
}
