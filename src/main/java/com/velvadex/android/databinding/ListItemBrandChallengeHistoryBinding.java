/*
 * Binds a challenge history card: bind looks up eleven required children under a CardView root and
 * stores them in public fields, failing with the first id it cannot find. Both inflate overloads
 * end in bind, the one-argument form with no parent and no attaching, and bind can also wrap a
 * view inflated elsewhere. The constructor is private, so every instance comes from a bind call in
 * which all eleven lookups succeeded. Fields are fixed once set, so a binding stays tied to the
 * one inflated view tree it was made from.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

@SuppressWarnings("unused")
public final class ListItemBrandChallengeHistoryBinding implements ViewBinding {

  /**
   * Same object as the view passed to bind, cast to CardView; getRoot hands it back, and callers
   * attach or recycle it as the row's view.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The text fields use the app's own TextView widget class, not android.widget.TextView, so a
   * child with this id of another class throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final TextView challengeHistoryItemAdditionalMilestoneTextView;

  @NonNull
  public final TextView challengeHistoryItemDescriptionTextView;

  /**
   * Declared as a plain View, so a child of any view class with this id is accepted; only View
   * members are reachable through the field.
   */
  @NonNull
  public final View challengeHistoryItemDividerView;

  @NonNull
  public final ImageView challengeHistoryItemFirstIconImageView;

  @NonNull
  public final ImageView challengeHistoryItemFourthIconImageView;

  @NonNull
  public final TextView challengeHistoryItemGoalTextView;

  @NonNull
  public final ImageView challengeHistoryItemHeroImageView;

  @NonNull
  public final ImageView challengeHistoryItemSecondIconImageView;

  @NonNull
  public final ImageView challengeHistoryItemThirdIconImageView;

  @NonNull
  public final TextView challengeHistoryItemTitleTextView;

  @NonNull
  public final TextView challengeHistoryNoMilestoneTextView;

  private ListItemBrandChallengeHistoryBinding(@NonNull CardView rootView,
      @NonNull TextView challengeHistoryItemAdditionalMilestoneTextView,
      @NonNull TextView challengeHistoryItemDescriptionTextView,
      @NonNull View challengeHistoryItemDividerView,
      @NonNull ImageView challengeHistoryItemFirstIconImageView,
      @NonNull ImageView challengeHistoryItemFourthIconImageView,
      @NonNull TextView challengeHistoryItemGoalTextView,
      @NonNull ImageView challengeHistoryItemHeroImageView,
      @NonNull ImageView challengeHistoryItemSecondIconImageView,
      @NonNull ImageView challengeHistoryItemThirdIconImageView,
      @NonNull TextView challengeHistoryItemTitleTextView,
      @NonNull TextView challengeHistoryNoMilestoneTextView) {
    this.rootView = rootView;
    this.challengeHistoryItemAdditionalMilestoneTextView = challengeHistoryItemAdditionalMilestoneTextView;
    this.challengeHistoryItemDescriptionTextView = challengeHistoryItemDescriptionTextView;
    this.challengeHistoryItemDividerView = challengeHistoryItemDividerView;
    this.challengeHistoryItemFirstIconImageView = challengeHistoryItemFirstIconImageView;
    this.challengeHistoryItemFourthIconImageView = challengeHistoryItemFourthIconImageView;
    this.challengeHistoryItemGoalTextView = challengeHistoryItemGoalTextView;
    this.challengeHistoryItemHeroImageView = challengeHistoryItemHeroImageView;
    this.challengeHistoryItemSecondIconImageView = challengeHistoryItemSecondIconImageView;
    this.challengeHistoryItemThirdIconImageView = challengeHistoryItemThirdIconImageView;
    this.challengeHistoryItemTitleTextView = challengeHistoryItemTitleTextView;
    this.challengeHistoryNoMilestoneTextView = challengeHistoryNoMilestoneTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @SuppressWarnings("unused")
  @NonNull
  public static ListItemBrandChallengeHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the row's own
    // layout attributes get no parent-specific params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBrandChallengeHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only lent for layout params here; attaching happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_brand_challenge_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBrandChallengeHistoryBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // The eleven lookups run in the same order as the fields are declared, and the first absent
    // child ends the search; if the hero image (seventh) and the title (tenth) were both absent,
    // only the hero image's id would reach the message.
    missingId: {
      id = R.id.challenge_history_item_additional_milestone_text_view;
      TextView challengeHistoryItemAdditionalMilestoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (challengeHistoryItemAdditionalMilestoneTextView == null) {
        break missingId;
      }

      id = R.id.challenge_history_item_description_text_view;
      TextView challengeHistoryItemDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (challengeHistoryItemDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.challenge_history_item_divider_view;
      View challengeHistoryItemDividerView = ViewBindings.findChildViewById(rootView, id);
      if (challengeHistoryItemDividerView == null) {
        break missingId;
      }

      id = R.id.challenge_history_item_first_icon_image_view;
      ImageView challengeHistoryItemFirstIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (challengeHistoryItemFirstIconImageView == null) {
        break missingId;
      }

      id = R.id.challenge_history_item_fourth_icon_image_view;
      ImageView challengeHistoryItemFourthIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (challengeHistoryItemFourthIconImageView == null) {
        break missingId;
      }

      id = R.id.challenge_history_item_goal_text_view;
      TextView challengeHistoryItemGoalTextView = ViewBindings.findChildViewById(rootView, id);
      if (challengeHistoryItemGoalTextView == null) {
        break missingId;
      }

      id = R.id.challenge_history_item_hero_image_view;
      ImageView challengeHistoryItemHeroImageView = ViewBindings.findChildViewById(rootView, id);
      if (challengeHistoryItemHeroImageView == null) {
        break missingId;
      }

      id = R.id.challenge_history_item_second_icon_image_view;
      ImageView challengeHistoryItemSecondIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (challengeHistoryItemSecondIconImageView == null) {
        break missingId;
      }

      id = R.id.challenge_history_item_third_icon_image_view;
      ImageView challengeHistoryItemThirdIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (challengeHistoryItemThirdIconImageView == null) {
        break missingId;
      }

      id = R.id.challenge_history_item_title_text_view;
      TextView challengeHistoryItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (challengeHistoryItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.challenge_history_no_milestone_text_view;
      TextView challengeHistoryNoMilestoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (challengeHistoryNoMilestoneTextView == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, so reordering two TextViews or
      // ImageViews here would still compile while putting the wrong view in each field; the root
      // must also be a CardView or the cast throws ClassCastException.
      return new ListItemBrandChallengeHistoryBinding((CardView) rootView,
          challengeHistoryItemAdditionalMilestoneTextView, challengeHistoryItemDescriptionTextView,
          challengeHistoryItemDividerView, challengeHistoryItemFirstIconImageView,
          challengeHistoryItemFourthIconImageView, challengeHistoryItemGoalTextView,
          challengeHistoryItemHeroImageView, challengeHistoryItemSecondIconImageView,
          challengeHistoryItemThirdIconImageView, challengeHistoryItemTitleTextView,
          challengeHistoryNoMilestoneTextView);
    }
    // id still holds the failed lookup: with only the no-milestone text absent, all ten earlier
    // lookups succeed and the message ends in id/challenge_history_no_milestone_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns normally; Java needs a value on this path.
    return null;
  }
}
