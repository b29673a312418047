/*
 * Binds the fragment_loyalty_u_a_reward_locker layout, a ConstraintLayout root with thirteen
 * required descendants, to public final fields. inflate builds the view tree and passes its root
 * to bind. bind looks up every child in alphabetical order of the ID names and only then calls the
 * private constructor with the root and all thirteen views. If a lookup returns null, bind skips
 * the rest and throws, naming only that first missing ID, so callers get either a complete binding
 * or an exception.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvadex.android.R;
import com.velvadex.android.ui.widget.ProgressSpinner;
import com.velvadex.android.ui.widget.TextView;

public final class FragmentLoyaltyUARewardLockerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintSubLayout;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final TextView featureFourTextView;

  @NonNull
  public final TextView featureOneTextView;

  @NonNull
  public final TextView featureThreeTextView;

  @NonNull
  public final TextView featureTwoTextView;

  @NonNull
  public final MaterialButton joinRewardsButton;

  @NonNull
  public final TextView termsAndConditionsTextView;

  @NonNull
  public final ImageView uaRewardLockerTopBannerImageView;

  @NonNull
  public final ProgressSpinner uaRewardProgress;

  @NonNull
  public final TextView uaRewardsSubtitleTextView;

  @NonNull
  public final TextView uaRewardsTitleTextView;

  @NonNull
  public final TextView whatYouGetTextView;

  /**
   * Parameters are positional and eight of them are TextView, so bind's argument list must keep
   * the same order as this signature. A swapped pair of TextViews would compile and bind the wrong
   * field.
   */
  private FragmentLoyaltyUARewardLockerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintSubLayout, @NonNull ScrollView contentScrollView,
      @NonNull TextView featureFourTextView, @NonNull TextView featureOneTextView,
      @NonNull TextView featureThreeTextView, @NonNull TextView featureTwoTextView,
      @NonNull MaterialButton joinRewardsButton, @NonNull TextView termsAndConditionsTextView,
      @NonNull ImageView uaRewardLockerTopBannerImageView, @NonNull ProgressSpinner uaRewardProgress,
      @NonNull TextView uaRewardsSubtitleTextView, @NonNull TextView uaRewardsTitleTextView,
      @NonNull TextView whatYouGetTextView) {
    this.rootView = rootView;
    this.constraintSubLayout = constraintSubLayout;
    this.contentScrollView = contentScrollView;
    this.featureFourTextView = featureFourTextView;
    this.featureOneTextView = featureOneTextView;
    this.featureThreeTextView = featureThreeTextView;
    this.featureTwoTextView = featureTwoTextView;
    this.joinRewardsButton = joinRewardsButton;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
    this.uaRewardLockerTopBannerImageView = uaRewardLockerTopBannerImageView;
    this.uaRewardProgress = uaRewardProgress;
    this.uaRewardsSubtitleTextView = uaRewardsSubtitleTextView;
    this.uaRewardsTitleTextView = uaRewardsTitleTextView;
    this.whatYouGetTextView = whatYouGetTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyUARewardLockerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyUARewardLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false builds the root's LayoutParams from parent
    // without adding it; addView then attaches it and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_loyalty_u_a_reward_locker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyUARewardLockerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Each null result breaks out with id holding the ID just tried. If join_rewards_button is
    // absent, the six lookups before it succeed, id is left at R.id.join_rewards_button, and the
    // six later lookups are skipped.
    missingId: {
      id = R.id.constraint_sub_layout;
      // findChildViewById searches the root's children and everything below them, so nested views
      // are found directly from rootView wherever they sit in the tree.
      ConstraintLayout constraintSubLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintSubLayout == null) {
        break missingId;
      }

      id = R.id.content_scroll_view;
      ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.feature_four_text_view;
      TextView featureFourTextView = ViewBindings.findChildViewById(rootView, id);
      if (featureFourTextView == null) {
        break missingId;
      }

      id = R.id.feature_one_text_view;
      TextView featureOneTextView = ViewBindings.findChildViewById(rootView, id);
      if (featureOneTextView == null) {
        break missingId;
      }

      id = R.id.feature_three_text_view;
      TextView featureThreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (featureThreeTextView == null) {
        break missingId;
      }

      id = R.id.feature_two_text_view;
      TextView featureTwoTextView = ViewBindings.findChildViewById(rootView, id);
      if (featureTwoTextView == null) {
        break missingId;
      }

      id = R.id.join_rewards_button;
      MaterialButton joinRewardsButton = ViewBindings.findChildViewById(rootView, id);
      if (joinRewardsButton == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_text_view;
      TextView termsAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTextView == null) {
        break missingId;
      }

      id = R.id.ua_reward_locker_top_banner_image_view;
      ImageView uaRewardLockerTopBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (uaRewardLockerTopBannerImageView == null) {
        break missingId;
      }

      id = R.id.ua_reward_progress;
      // ProgressSpinner is a custom view class. The implicit cast of findChildViewById's result
      // throws ClassCastException if the view under this ID is a different class, rather than
      // reaching the missing-view error.
      ProgressSpinner uaRewardProgress = ViewBindings.findChildViewById(rootView, id);
      if (uaRewardProgress == null) {
        break missingId;
      }

      id = R.id.ua_rewards_subtitle_text_view;
      TextView uaRewardsSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (uaRewardsSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.ua_rewards_title_text_view;
      TextView uaRewardsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (uaRewardsTitleTextView == null) {
        break missingId;
      }

      id = R.id.what_you_get_text_view;
      TextView whatYouGetTextView = ViewBindings.findChildViewById(rootView, id);
      if (whatYouGetTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout, even after
      // all thirteen lookups succeeded.
      return new FragmentLoyaltyUARewardLockerBinding((ConstraintLayout) rootView,
          constraintSubLayout, contentScrollView, featureFourTextView, featureOneTextView,
          featureThreeTextView, featureTwoTextView, joinRewardsButton, termsAndConditionsTextView,
          uaRewardLockerTopBannerImageView, uaRewardProgress, uaRewardsSubtitleTextView,
          uaRewardsTitleTextView, whatYouGetTextView);
    }
    // For a missing join button the message ends with the full name of join_rewards_button in
    // package:type/entry form. getResourceName throws Resources.NotFoundException if the ID is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
