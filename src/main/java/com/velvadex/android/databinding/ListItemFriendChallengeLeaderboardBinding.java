/*
 * Binds the list_item_friend_challenge_leaderboard layout: a ConstraintLayout root whose avatar
 * image, nested card and three text views are exposed as final fields. Inflation through either
 * overload, or an already inflated root passed in directly, goes through bind. bind checks the
 * five children in field order and builds the object only when every one is present. If one is
 * missing, it reports the resource name of the first missing ID instead.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class ListItemFriendChallengeLeaderboardBinding implements ViewBinding {
  /**
   * The inflated root, stored with the narrower ConstraintLayout type that getRoot returns.
   */
  private final ConstraintLayout rootView;

  public final ImageView friendChallengeLeaderboardAvatarImageView;

  /**
   * Unlike the root, this card is a child found by ID, so the binding fails if the layout lacks
   * it.
   */
  public final CardView friendChallengeLeaderboardCurrentUserCard;

  public final TextView friendChallengeLeaderboardItemProgressTextView;

  public final TextView friendChallengeLeaderboardItemRankTextView;

  public final TextView friendChallengeLeaderboardItemUserNameTextView;

  private ListItemFriendChallengeLeaderboardBinding(ConstraintLayout rootView,
      ImageView friendChallengeLeaderboardAvatarImageView,
      CardView friendChallengeLeaderboardCurrentUserCard,
      TextView friendChallengeLeaderboardItemProgressTextView,
      TextView friendChallengeLeaderboardItemRankTextView,
      TextView friendChallengeLeaderboardItemUserNameTextView) {
    this.rootView = rootView;
    this.friendChallengeLeaderboardAvatarImageView = friendChallengeLeaderboardAvatarImageView;
    this.friendChallengeLeaderboardCurrentUserCard = friendChallengeLeaderboardCurrentUserCard;
    this.friendChallengeLeaderboardItemProgressTextView = friendChallengeLeaderboardItemProgressTextView;
    this.friendChallengeLeaderboardItemRankTextView = friendChallengeLeaderboardItemRankTextView;
    this.friendChallengeLeaderboardItemUserNameTextView = friendChallengeLeaderboardItemUserNameTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemFriendChallengeLeaderboardBinding inflate(LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  public static ListItemFriendChallengeLeaderboardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself; with true it would return
    // parent, and the ConstraintLayout cast in bind would be applied to the wrong view.
    View root = inflater.inflate(R.layout.list_item_friend_challenge_leaderboard, parent, false);
    if (attachToParent) {
      // Attaching is a separate step, so attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemFriendChallengeLeaderboardBinding bind(View rootView) {
    // Holds the ID of the child currently being looked up, so it is still correct when the code
    // jumps to the error path.
    int id;
    missingId: {
      id = R.id.friend_challenge_leaderboard_avatar_image_view;
      // Only descendants of rootView are searched. A root that is not a ViewGroup yields null
      // here, and the error then names the avatar ID.
      ImageView friendChallengeLeaderboardAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeLeaderboardAvatarImageView == null) {
        // The first null stops the search, so later children are never looked up once one is
        // missing.
        break missingId;
      }

      id = R.id.friend_challenge_leaderboard_current_user_card;
      CardView friendChallengeLeaderboardCurrentUserCard = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeLeaderboardCurrentUserCard == null) {
        break missingId;
      }

      id = R.id.friend_challenge_leaderboard_item_progress_text_view;
      TextView friendChallengeLeaderboardItemProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeLeaderboardItemProgressTextView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_leaderboard_item_rank_text_view;
      TextView friendChallengeLeaderboardItemRankTextView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeLeaderboardItemRankTextView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_leaderboard_item_user_name_text_view;
      TextView friendChallengeLeaderboardItemUserNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeLeaderboardItemUserNameTextView == null) {
        break missingId;
      }

      // ClassCastException results if the layout root is some other view type.
      return new ListItemFriendChallengeLeaderboardBinding((ConstraintLayout) rootView,
          friendChallengeLeaderboardAvatarImageView, friendChallengeLeaderboardCurrentUserCard,
          friendChallengeLeaderboardItemProgressTextView, friendChallengeLeaderboardItemRankTextView,
          friendChallengeLeaderboardItemUserNameTextView);
    }
    // Example: with the avatar and card present but no progress text view, this resolves the
    // progress view's ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwWith("Missing required view with ID: ".concat(missingId));
    // Only reached if throwWith returns without throwing.
    return null;
  }
}
