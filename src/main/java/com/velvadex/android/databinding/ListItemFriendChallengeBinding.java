/*
 * Binds a friend challenge card row: bind finds fifteen required children under a CardView root by
 * id, reuses the root itself as one more field, and stores all of them in public fields. Both
 * inflate overloads end in bind, which the private constructor's only caller is, so every binding
 * holds a full set of views. A lookup that fails stops the search at once and its id is turned
 * into a resource name for the error message. The constructor takes its views in one fixed order,
 * alphabetical by field name, and bind must pass them in that same order.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

@SuppressWarnings("unused")
public final class ListItemFriendChallengeBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView friendChallengeAdditionalUserCountTextView;

  @NonNull
  public final LinearLayout friendChallengeBodyContainer;

  /**
   * Not looked up by id: bind assigns the root view to this field, so it and rootView are the same
   * CardView object.
   */
  @NonNull
  public final CardView friendChallengeCardView;

  @NonNull
  public final ImageView friendChallengeFifthAvatarImageView;

  @NonNull
  public final ImageView friendChallengeFirstAvatarImageView;

  @NonNull
  public final ImageView friendChallengeFourthAvatarImageView;

  @NonNull
  public final LinearLayout friendChallengeListItemAvatarContainer;

  @NonNull
  public final LinearLayout friendChallengeListItemBottomContainer;

  @NonNull
  public final TextView friendChallengeListItemDescriptionTextView;

  @NonNull
  public final ImageView friendChallengeListItemLargeImageView;

  @NonNull
  public final LinearLayout friendChallengeListItemRankLinearLayout;

  @NonNull
  public final TextView friendChallengeListItemRankTextView;

  @NonNull
  public final TextView friendChallengeListItemStartEndTextView;

  @NonNull
  public final TextView friendChallengeListItemTitleTextView;

  @NonNull
  public final ImageView friendChallengeSecondAvatarImageView;

  @NonNull
  public final ImageView friendChallengeThirdAvatarImageView;

  /**
   * Parameters follow alphabetical field names rather than avatar position, so the fifth, first
   * and fourth avatars come early and the second and third last; since many parameters share a
   * type, a mismatched order in bind would compile yet wire the wrong view into a field.
   */
  private ListItemFriendChallengeBinding(@NonNull CardView rootView,
      @NonNull TextView friendChallengeAdditionalUserCountTextView,
      @NonNull LinearLayout friendChallengeBodyContainer,
      @NonNull CardView friendChallengeCardView,
      @NonNull ImageView friendChallengeFifthAvatarImageView,
      @NonNull ImageView friendChallengeFirstAvatarImageView,
      @NonNull ImageView friendChallengeFourthAvatarImageView,
      @NonNull LinearLayout friendChallengeListItemAvatarContainer,
      @NonNull LinearLayout friendChallengeListItemBottomContainer,
      @NonNull TextView friendChallengeListItemDescriptionTextView,
      @NonNull ImageView friendChallengeListItemLargeImageView,
      @NonNull LinearLayout friendChallengeListItemRankLinearLayout,
      @NonNull TextView friendChallengeListItemRankTextView,
      @NonNull TextView friendChallengeListItemStartEndTextView,
      @NonNull TextView friendChallengeListItemTitleTextView,
      @NonNull ImageView friendChallengeSecondAvatarImageView,
      @NonNull ImageView friendChallengeThirdAvatarImageView) {
    this.rootView = rootView;
    this.friendChallengeAdditionalUserCountTextView = friendChallengeAdditionalUserCountTextView;
    this.friendChallengeBodyContainer = friendChallengeBodyContainer;
    this.friendChallengeCardView = friendChallengeCardView;
    this.friendChallengeFifthAvatarImageView = friendChallengeFifthAvatarImageView;
    this.friendChallengeFirstAvatarImageView = friendChallengeFirstAvatarImageView;
    this.friendChallengeFourthAvatarImageView = friendChallengeFourthAvatarImageView;
    this.friendChallengeListItemAvatarContainer = friendChallengeListItemAvatarContainer;
    this.friendChallengeListItemBottomContainer = friendChallengeListItemBottomContainer;
    this.friendChallengeListItemDescriptionTextView = friendChallengeListItemDescriptionTextView;
    this.friendChallengeListItemLargeImageView = friendChallengeListItemLargeImageView;
    this.friendChallengeListItemRankLinearLayout = friendChallengeListItemRankLinearLayout;
    this.friendChallengeListItemRankTextView = friendChallengeListItemRankTextView;
    this.friendChallengeListItemStartEndTextView = friendChallengeListItemStartEndTextView;
    this.friendChallengeListItemTitleTextView = friendChallengeListItemTitleTextView;
    this.friendChallengeSecondAvatarImageView = friendChallengeSecondAvatarImageView;
    this.friendChallengeThirdAvatarImageView = friendChallengeThirdAvatarImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @SuppressWarnings("unused")
  @NonNull
  public static ListItemFriendChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params from one, and the row is not
    // attached; the caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFriendChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; attaching is done next and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_friend_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFriendChallengeBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // Fifteen id lookups and one root cast run in alphabetical field order; each sets id first, so
    // a break leaves id naming the first child not found, and later children are never checked.
    missingId: {
      id = R.id.friend_challenge_additional_user_count_text_View;
      // Each lookup's result is assigned to its declared type, so a child with this id of another
      // class throws ClassCastException instead of taking the missing-view path.
      TextView friendChallengeAdditionalUserCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeAdditionalUserCountTextView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_body_container;
      LinearLayout friendChallengeBodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeBodyContainer == null) {
        break missingId;
      }

      // The root is cast here, in its alphabetical slot, so a root of another class that still has
      // the first two children throws ClassCastException at this line rather than a missing-view
      // error further on.
      CardView friendChallengeCardView = (CardView) rootView;

      id = R.id.friend_challenge_fifth_avatar_image_view;
      ImageView friendChallengeFifthAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeFifthAvatarImageView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_first_avatar_image_view;
      ImageView friendChallengeFirstAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeFirstAvatarImageView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_fourth_avatar_image_view;
      ImageView friendChallengeFourthAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeFourthAvatarImageView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_list_item_avatar_container;
      LinearLayout friendChallengeListItemAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeListItemAvatarContainer == null) {
        break missingId;
      }

      id = R.id.friend_challenge_list_item_bottom_container;
      LinearLayout friendChallengeListItemBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeListItemBottomContainer == null) {
        break missingId;
      }

      id = R.id.friend_challenge_list_item_description_text_view;
      TextView friendChallengeListItemDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeListItemDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_list_item_large_image_view;
      ImageView friendChallengeListItemLargeImageView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeListItemLargeImageView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_list_item_rank_linear_layout;
      // The rank container and the rank text below are separate required children; a layout with
      // only one of them fails bind.
      LinearLayout friendChallengeListItemRankLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeListItemRankLinearLayout == null) {
        break missingId;
      }

      id = R.id.friend_challenge_list_item_rank_text_view;
      TextView friendChallengeListItemRankTextView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeListItemRankTextView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_list_item_start_end_text_view;
      TextView friendChallengeListItemStartEndTextView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeListItemStartEndTextView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_list_item_title_text_view;
      TextView friendChallengeListItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeListItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_second_avatar_image_view;
      ImageView friendChallengeSecondAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeSecondAvatarImageView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_third_avatar_image_view;
      ImageView friendChallengeThirdAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeThirdAvatarImageView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once already cast as
      // friendChallengeCardView, so getRoot and that field return the same object.
      return new ListItemFriendChallengeBinding((CardView) rootView,
          friendChallengeAdditionalUserCountTextView, friendChallengeBodyContainer,
          friendChallengeCardView, friendChallengeFifthAvatarImageView,
          friendChallengeFirstAvatarImageView, friendChallengeFourthAvatarImageView,
          friendChallengeListItemAvatarContainer, friendChallengeListItemBottomContainer,
          friendChallengeListItemDescriptionTextView, friendChallengeListItemLargeImageView,
          friendChallengeListItemRankLinearLayout, friendChallengeListItemRankTextView,
          friendChallengeListItemStartEndTextView, friendChallengeListItemTitleTextView,
          friendChallengeSecondAvatarImageView, friendChallengeThirdAvatarImageView);
    }
    // Example: with only the third avatar absent, fourteen lookups succeed, id holds the third
    // avatar's id, and the message ends in id/friend_challenge_third_avatar_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns normally; Java requires a value on this path.
    return null;
  }
}
