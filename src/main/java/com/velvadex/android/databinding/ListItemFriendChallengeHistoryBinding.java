/*
 * Wraps the inflated list_item_friend_challenge_history layout in an object that exposes its
 * CardView root and five child views as final fields. Both inflate overloads end in bind, and so
 * does any caller that already holds an inflated root. bind looks up every child by ID and calls
 * the private constructor only after all five are found. The fields are final and are assigned
 * once, from those lookups.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class ListItemFriendChallengeHistoryBinding implements ViewBinding {
  /**
   * The same view object that bind received, stored with the narrower CardView type that getRoot
   * returns.
   */
  private final CardView rootView;

  public final TextView challengeHistoryFriendItemDescriptionTextView;

  public final View challengeHistoryFriendItemDividerView;

  public final ImageView challengeHistoryFriendItemHeroImageView;

  public final TextView challengeHistoryFriendItemTitleTextView;

  public final TextView challengeHistoryFriendItemUserFinishedTextView;

  private ListItemFriendChallengeHistoryBinding(CardView rootView,
      TextView challengeHistoryFriendItemDescriptionTextView,
      View challengeHistoryFriendItemDividerView, ImageView challengeHistoryFriendItemHeroImageView,
      TextView challengeHistoryFriendItemTitleTextView,
      TextView challengeHistoryFriendItemUserFinishedTextView) {
    this.rootView = rootView;
    this.challengeHistoryFriendItemDescriptionTextView = challengeHistoryFriendItemDescriptionTextView;
    this.challengeHistoryFriendItemDividerView = challengeHistoryFriendItemDividerView;
    this.challengeHistoryFriendItemHeroImageView = challengeHistoryFriendItemHeroImageView;
    this.challengeHistoryFriendItemTitleTextView = challengeHistoryFriendItemTitleTextView;
    this.challengeHistoryFriendItemUserFinishedTextView = challengeHistoryFriendItemUserFinishedTextView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached to
   * anything.
   */
  public static ListItemFriendChallengeHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemFriendChallengeHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the item's own root rather than the
    // parent, which bind can then cast. The parent is still passed so that layout params can be
    // built for the root.
    View root = inflater.inflate(R.layout.list_item_friend_challenge_history, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemFriendChallengeHistoryBinding bind(View rootView) {
    // After a break, id still holds the last ID tried, which is the first required child that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, so reaching the
    // return inside means all five views exist.
    missingId: {
      id = R.id.challenge_history_friend_item_description_text_view;
      // findChildViewById searches only the descendants of rootView, not rootView itself. It
      // returns null when rootView is not a ViewGroup or has no such child.
      TextView challengeHistoryFriendItemDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (challengeHistoryFriendItemDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.challenge_history_friend_item_divider_view;
      View challengeHistoryFriendItemDividerView = ViewBindings.findChildViewById(rootView, id);
      if (challengeHistoryFriendItemDividerView == null) {
        break missingId;
      }

      id = R.id.challenge_history_friend_item_hero_image_view;
      ImageView challengeHistoryFriendItemHeroImageView = ViewBindings.findChildViewById(rootView, id);
      if (challengeHistoryFriendItemHeroImageView == null) {
        break missingId;
      }

      id = R.id.challenge_history_friend_item_title_text_view;
      TextView challengeHistoryFriendItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (challengeHistoryFriendItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.challenge_history_friend_item_user_finished_text_view;
      TextView challengeHistoryFriendItemUserFinishedTextView = ViewBindings.findChildViewById(rootView, id);
      if (challengeHistoryFriendItemUserFinishedTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new ListItemFriendChallengeHistoryBinding((CardView) rootView,
          challengeHistoryFriendItemDescriptionTextView, challengeHistoryFriendItemDividerView,
          challengeHistoryFriendItemHeroImageView, challengeHistoryFriendItemTitleTextView,
          challengeHistoryFriendItemUserFinishedTextView);
    }
    // Example: if the description and divider are found but the hero image is not, id is the hero
    // image ID and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwWith("Missing required view with ID: ".concat(missingId));
    // Reached only if throwWith returns normally, in which case the caller gets null instead of a
    // binding.
    return null;
  }
}
