/*
 * Binds the views of a friend-challenge review screen layout to typed fields, so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up nine child views by id in a fixed order and builds the immutable holder only when all
 * of them are found. Otherwise it names the first id that has no matching view in an error
 * message. getRoot hands back the ConstraintLayout that holds the other fields.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvadex.android.R;
import com.velvadex.android.ui.widget.ProgressSpinner;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

/** A view-binding for the {@code R.layout.fragment_friend_challenge_create_review} resource layout. */
@SuppressWarnings("unused")
public final class FragmentFriendChallengeCreateReviewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the given view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton createFriendChallengeCtaButton;

  @NonNull
  public final ProgressSpinner createFriendChallengeProgressLoader;

  @NonNull
  public final RecyclerView friendChallengeCreateReviewFriendsRecyclerView;

  @NonNull
  public final TextView friendChallengeCreateReviewInviteCountTextView;

  @NonNull
  public final TextView friendChallengeCreateReviewStartDateTextView;

  @NonNull
  public final TextView friendChallengeCreateReviewSummaryTextView;

  @NonNull
  public final TextView friendChallengeCreateReviewTitleTextView;

  @NonNull
  public final ImageView friendChallengeCreateReviewTopImageView;

  @NonNull
  public final NestedScrollView reviewChallengeNestedScrollview;

  /**
   * Private so that instances come only from bind, which passes in views it has already checked
   * are non-null.
   */
  private FragmentFriendChallengeCreateReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton createFriendChallengeCtaButton,
      @NonNull ProgressSpinner createFriendChallengeProgressLoader,
      @NonNull RecyclerView friendChallengeCreateReviewFriendsRecyclerView,
      @NonNull TextView friendChallengeCreateReviewInviteCountTextView,
      @NonNull TextView friendChallengeCreateReviewStartDateTextView,
      @NonNull TextView friendChallengeCreateReviewSummaryTextView,
      @NonNull TextView friendChallengeCreateReviewTitleTextView,
      @NonNull ImageView friendChallengeCreateReviewTopImageView,
      @NonNull NestedScrollView reviewChallengeNestedScrollview) {
    this.rootView = rootView;
    this.createFriendChallengeCtaButton = createFriendChallengeCtaButton;
    this.createFriendChallengeProgressLoader = createFriendChallengeProgressLoader;
    this.friendChallengeCreateReviewFriendsRecyclerView = friendChallengeCreateReviewFriendsRecyclerView;
    this.friendChallengeCreateReviewInviteCountTextView = friendChallengeCreateReviewInviteCountTextView;
    this.friendChallengeCreateReviewStartDateTextView = friendChallengeCreateReviewStartDateTextView;
    this.friendChallengeCreateReviewSummaryTextView = friendChallengeCreateReviewSummaryTextView;
    this.friendChallengeCreateReviewTitleTextView = friendChallengeCreateReviewTitleTextView;
    this.friendChallengeCreateReviewTopImageView = friendChallengeCreateReviewTopImageView;
    this.reviewChallengeNestedScrollview = reviewChallengeNestedScrollview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentFriendChallengeCreateReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attach set to false so that layout params can be made from
   * it, then adds the root by hand when attachToParent is true. In that case parent must be
   * non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentFriendChallengeCreateReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_friend_challenge_create_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id to id before searching, so when a lookup returns null the break
   * leaves id holding exactly the id that was missing. Views are checked in the order shown, and
   * the first missing one ends the search. For example, if every view but the scroll view is
   * found, id is R.id.review_challenge_nested_scrollview when the block is left.
   */
  public static FragmentFriendChallengeCreateReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.create_friend_challenge_cta_button;
      MaterialButton createFriendChallengeCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (createFriendChallengeCtaButton == null) {
        break missingId;
      }

      id = R.id.create_friend_challenge_progress_loader;
      ProgressSpinner createFriendChallengeProgressLoader = ViewBindings.findChildViewById(rootView, id);
      if (createFriendChallengeProgressLoader == null) {
        break missingId;
      }

      id = R.id.friend_challenge_create_review_friends_recycler_view;
      RecyclerView friendChallengeCreateReviewFriendsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeCreateReviewFriendsRecyclerView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_create_review_invite_count_text_view;
      TextView friendChallengeCreateReviewInviteCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeCreateReviewInviteCountTextView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_create_review_start_date_text_view;
      TextView friendChallengeCreateReviewStartDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeCreateReviewStartDateTextView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_create_review_summary_text_view;
      TextView friendChallengeCreateReviewSummaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeCreateReviewSummaryTextView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_create_review_title_text_view;
      TextView friendChallengeCreateReviewTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeCreateReviewTitleTextView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_create_review_top_image_view;
      ImageView friendChallengeCreateReviewTopImageView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeCreateReviewTopImageView == null) {
        break missingId;
      }

      id = R.id.review_challenge_nested_scrollview;
      NestedScrollView reviewChallengeNestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (reviewChallengeNestedScrollview == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other view type fails here
      // even when all nine children exist.
      return new FragmentFriendChallengeCreateReviewBinding((ConstraintLayout) rootView,
          createFriendChallengeCtaButton, createFriendChallengeProgressLoader,
          friendChallengeCreateReviewFriendsRecyclerView,
          friendChallengeCreateReviewInviteCountTextView,
          friendChallengeCreateReviewStartDateTextView, friendChallengeCreateReviewSummaryTextView,
          friendChallengeCreateReviewTitleTextView, friendChallengeCreateReviewTopImageView,
          reviewChallengeNestedScrollview);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if the call above returns normally; the caller then receives null instead of a
    // binding.
    return null;
  }
}
