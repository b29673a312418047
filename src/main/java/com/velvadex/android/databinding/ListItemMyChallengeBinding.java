/*
 * Binds the list_item_my_challenge layout: a CardView root that is exposed twice, as the root and
 * as a public field, plus eleven descendant views found by ID. All inflation goes through bind,
 * which looks the descendants up in field order. bind gives up at the first one missing and
 * reports its resource name. Only when every lookup succeeds does bind call the private
 * constructor, so all twelve public fields are non-null and fixed for the binding's lifetime.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class ListItemMyChallengeBinding implements ViewBinding {
  /**
   * Holds the same object as myChallengeCardView; getRoot returns it typed as CardView.
   */
  private final CardView rootView;

  public final View myChallengeBottomBackground;

  /**
   * This field is the root view itself, not a separate nested card, so changing it changes the
   * whole list item.
   */
  public final CardView myChallengeCardView;

  public final TextView myChallengeCompleted;

  /**
   * Typed as LinearLayout, so the view with this ID must be a LinearLayout or the assignment in
   * bind fails at run time.
   */
  public final LinearLayout myChallengeContentLinearLayout;

  public final TextView myChallengeDateTextView;

  public final TextView myChallengeDetailTextView;

  public final ImageView myChallengeImageView;

  public final ImageView myChallengeNextMilestoneImageView;

  public final TextView myChallengeNextMilestoneSubtitle;

  public final TextView myChallengeNextMilestoneTitle;

  public final TextView myChallengeProgressTextView;

  public final TextView myChallengeTitleTextView;

  private ListItemMyChallengeBinding(CardView rootView, View myChallengeBottomBackground,
      CardView myChallengeCardView, TextView myChallengeCompleted,
      LinearLayout myChallengeContentLinearLayout, TextView myChallengeDateTextView,
      TextView myChallengeDetailTextView, ImageView myChallengeImageView,
      ImageView myChallengeNextMilestoneImageView, TextView myChallengeNextMilestoneSubtitle,
      TextView myChallengeNextMilestoneTitle, TextView myChallengeProgressTextView,
      TextView myChallengeTitleTextView) {
    this.rootView = rootView;
    this.myChallengeBottomBackground = myChallengeBottomBackground;
    this.myChallengeCardView = myChallengeCardView;
    this.myChallengeCompleted = myChallengeCompleted;
    this.myChallengeContentLinearLayout = myChallengeContentLinearLayout;
    this.myChallengeDateTextView = myChallengeDateTextView;
    this.myChallengeDetailTextView = myChallengeDetailTextView;
    this.myChallengeImageView = myChallengeImageView;
    this.myChallengeNextMilestoneImageView = myChallengeNextMilestoneImageView;
    this.myChallengeNextMilestoneSubtitle = myChallengeNextMilestoneSubtitle;
    this.myChallengeNextMilestoneTitle = myChallengeNextMilestoneTitle;
    this.myChallengeProgressTextView = myChallengeProgressTextView;
    this.myChallengeTitleTextView = myChallengeTitleTextView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ListItemMyChallengeBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  public static ListItemMyChallengeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the CardView root itself, which bind then casts.
    // Passing true would return the parent instead.
    View root = inflater.inflate(R.layout.list_item_my_challenge, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemMyChallengeBinding bind(View rootView) {
    // After a break, id still holds the ID of the first descendant that was not found.
    int id;
    missingId: {
      id = R.id.my_challenge_bottom_background;
      // findChildViewById looks only below rootView, and yields null for every ID if rootView is
      // not a ViewGroup.
      View myChallengeBottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (myChallengeBottomBackground == null) {
        break missingId;
      }

      // Not looked up by ID: findChildViewById never matches the root, so the card is taken
      // directly from rootView. A non-CardView root throws ClassCastException here, before any
      // later lookup runs.
      CardView myChallengeCardView = (CardView) rootView;

      // The lookups that follow continue in field order, so the error message always names the
      // earliest missing child in that order.
      id = R.id.my_challenge_completed;
      TextView myChallengeCompleted = ViewBindings.findChildViewById(rootView, id);
      if (myChallengeCompleted == null) {
        break missingId;
      }

      id = R.id.my_challenge_content_linear_layout;
      LinearLayout myChallengeContentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (myChallengeContentLinearLayout == null) {
        break missingId;
      }

      id = R.id.my_challenge_date_text_view;
      TextView myChallengeDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (myChallengeDateTextView == null) {
        break missingId;
      }

      id = R.id.my_challenge_detail_text_view;
      TextView myChallengeDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (myChallengeDetailTextView == null) {
        break missingId;
      }

      id = R.id.my_challenge_image_view;
      ImageView myChallengeImageView = ViewBindings.findChildViewById(rootView, id);
      if (myChallengeImageView == null) {
        break missingId;
      }

      id = R.id.my_challenge_next_milestone_image_view;
      ImageView myChallengeNextMilestoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (myChallengeNextMilestoneImageView == null) {
        break missingId;
      }

      id = R.id.my_challenge_next_milestone_subtitle;
      TextView myChallengeNextMilestoneSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (myChallengeNextMilestoneSubtitle == null) {
        break missingId;
      }

      id = R.id.my_challenge_next_milestone_title;
      TextView myChallengeNextMilestoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (myChallengeNextMilestoneTitle == null) {
        break missingId;
      }

      id = R.id.my_challenge_progress_text_view;
      TextView myChallengeProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (myChallengeProgressTextView == null) {
        break missingId;
      }

      id = R.id.my_challenge_title_text_view;
      TextView myChallengeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (myChallengeTitleTextView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as myChallengeCardView, so both fields
      // hold one object. The cast here cannot fail, because the same cast already succeeded above.
      return new ListItemMyChallengeBinding((CardView) rootView, myChallengeBottomBackground,
          myChallengeCardView, myChallengeCompleted, myChallengeContentLinearLayout,
          myChallengeDateTextView, myChallengeDetailTextView, myChallengeImageView,
          myChallengeNextMilestoneImageView, myChallengeNextMilestoneSubtitle,
          myChallengeNextMilestoneTitle, myChallengeProgressTextView, myChallengeTitleTextView);
    }
    // Example: if the first seven lookups succeed and the next milestone subtitle is missing, id
    // is that subtitle's ID and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwWith("Missing required view with ID: ".concat(missingId));
    // Reached only if throwWith returns normally.
    return null;
  }
}
