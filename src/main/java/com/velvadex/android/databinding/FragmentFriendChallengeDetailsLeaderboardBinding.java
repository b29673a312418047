/*
 * Binds the fragment_friend_challenge_details_leaderboard layout to typed fields. inflate creates
 * the tree and passes its root to bind, which looks up six ids under that root, takes the root
 * itself as the content root, and hands them all to the private constructor. A missing id stops
 * the lookups, and its resource name is reported.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class FragmentFriendChallengeDetailsLeaderboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView friendChallengeDetailLeaderboardRecyclerView;

  @NonNull
  public final TextView friendChallengeDetailLeaderboardTitle;

  /**
   * Same object as rootView. bind assigns the root here instead of searching for an id, so this
   * field and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout leaderboardContentRoot;

  @NonNull
  public final TextView progressCardDescriptionTextView;

  @NonNull
  public final CardView progressCardPlaceCardView;

  @NonNull
  public final TextView progressCardTitleTextView;

  @NonNull
  public final TextView progressCardUserRankTextView;

  private FragmentFriendChallengeDetailsLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView friendChallengeDetailLeaderboardRecyclerView,
      @NonNull TextView friendChallengeDetailLeaderboardTitle,
      @NonNull ConstraintLayout leaderboardContentRoot,
      @NonNull TextView progressCardDescriptionTextView,
      @NonNull CardView progressCardPlaceCardView, @NonNull TextView progressCardTitleTextView,
      @NonNull TextView progressCardUserRankTextView) {
    this.rootView = rootView;
    this.friendChallengeDetailLeaderboardRecyclerView = friendChallengeDetailLeaderboardRecyclerView;
    this.friendChallengeDetailLeaderboardTitle = friendChallengeDetailLeaderboardTitle;
    this.leaderboardContentRoot = leaderboardContentRoot;
    this.progressCardDescriptionTextView = progressCardDescriptionTextView;
    this.progressCardPlaceCardView = progressCardPlaceCardView;
    this.progressCardTitleTextView = progressCardTitleTextView;
    this.progressCardUserRankTextView = progressCardUserRankTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendChallengeDetailsLeaderboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendChallengeDetailsLeaderboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout parameters; addView attaches the root
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_friend_challenge_details_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendChallengeDetailsLeaderboardBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the error report below with its id.
    int id;
    missingId: {
      id = R.id.friend_challenge_detail_leaderboard_recycler_view;
      RecyclerView friendChallengeDetailLeaderboardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeDetailLeaderboardRecyclerView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_detail_leaderboard_title;
      TextView friendChallengeDetailLeaderboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeDetailLeaderboardTitle == null) {
        break missingId;
      }

      // No lookup and no break here. The root is cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point, after the first two ids were
      // found.
      ConstraintLayout leaderboardContentRoot = (ConstraintLayout) rootView;

      // Lookups resume in alphabetical order. If the title and the rank view were both missing,
      // only the title would be reported.
      id = R.id.progress_card_description_text_view;
      TextView progressCardDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressCardDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.progress_card_place_card_view;
      CardView progressCardPlaceCardView = ViewBindings.findChildViewById(rootView, id);
      if (progressCardPlaceCardView == null) {
        break missingId;
      }

      id = R.id.progress_card_title_text_view;
      TextView progressCardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressCardTitleTextView == null) {
        break missingId;
      }

      id = R.id.progress_card_user_rank_text_view;
      TextView progressCardUserRankTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressCardUserRankTextView == null) {
        break missingId;
      }

      return new FragmentFriendChallengeDetailsLeaderboardBinding((ConstraintLayout) rootView,
          friendChallengeDetailLeaderboardRecyclerView, friendChallengeDetailLeaderboardTitle,
          leaderboardContentRoot, progressCardDescriptionTextView, progressCardPlaceCardView,
          progressCardTitleTextView, progressCardUserRankTextView);
    }
    // For example, if only the rank view is missing, the name ends in
    // :id/progress_card_user_rank_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
