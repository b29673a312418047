/*
 * Binds the views of the fragment_friend_challenge_details layout to typed fields, so callers
 * reach each widget without lookups of their own. inflate builds the view tree from the layout and
 * hands its root to bind. bind looks up each required id under that root in a fixed order, wraps
 * the admin entry in its own ListItemFriendSelectionBinding, and passes every result to the
 * private constructor. When a lookup comes back null, bind stops and reports the full resource
 * name of that id. The resulting object holds only references to the views of one tree and keeps
 * no other state.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.ProgressSpinner;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

/**
 * Instances come only from bind, because the constructor is private. Every public field is final
 * and set once, so a binding keeps pointing at the views of the single tree it was built from,
 * even after that tree leaves the screen.
 */
public final class FragmentFriendChallengeDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree. It has to be a FrameLayout because bind casts the view it is given to
   * that type, and getRoot hands this same object back.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every TextView field here is the app's own com.velvadex.android.ui.widget.TextView, not
   * android.widget.TextView. The view under each such id in the layout must be that class or a
   * subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView friendChallengeAdditionalUserCountTextView;

  @NonNull
  public final TextView friendChallengeDetailActivityNameTextView;

  @NonNull
  public final CardView friendChallengeDetailActivityTypeCardView;

  @NonNull
  public final TextView friendChallengeDetailActivityTypeTextView;

  /**
   * Holds a nested binding rather than the raw view. bind finds the included view by id and passes
   * it to ListItemFriendSelectionBinding.bind, so the children of the admin row are reached
   * through this object.
   */
  @NonNull
  public final ListItemFriendSelectionBinding friendChallengeDetailAdminLayout;

  @NonNull
  public final TextView friendChallengeDetailAdminTitleTextView;

  @NonNull
  public final TextView friendChallengeDetailChallengeDetailsTitleTextView;

  @NonNull
  public final TextView friendChallengeDetailChallengeTitleTextView;

  @NonNull
  public final CardView friendChallengeDetailChallengeTypeCardView;

  @NonNull
  public final ImageView friendChallengeDetailChallengeTypeIconImageView;

  @NonNull
  public final TextView friendChallengeDetailChallengeTypeShortDescriptionTextView;

  @NonNull
  public final TextView friendChallengeDetailChallengeTypeTextView;

  @NonNull
  public final ConstraintLayout friendChallengeDetailConstraintLayout;

  @NonNull
  public final LinearLayout friendChallengeDetailContentContainer;

  @NonNull
  public final ImageView friendChallengeDetailDurationIconImageView;

  @NonNull
  public final TextView friendChallengeDetailDurationTextView;

  @NonNull
  public final ImageView friendChallengeDetailFifthAvatarImageView;

  /**
   * One of five separate avatar image views, first through fifth. Each has its own field and its
   * own lookup, with no array or list, so code that fills them has to name each field.
   */
  @NonNull
  public final ImageView friendChallengeDetailFirstAvatarImageView;

  @NonNull
  public final ImageView friendChallengeDetailFourthAvatarImageView;

  @NonNull
  public final TextView friendChallengeDetailHowToWinDetailTextView;

  @NonNull
  public final TextView friendChallengeDetailHowToWinTitleTextView;

  @NonNull
  public final LinearLayout friendChallengeDetailItemAvatarContainer;

  @NonNull
  public final MaterialButton friendChallengeDetailJoinCtaButton;

  /**
   * Declared as the app's Button class, while the join button above is a MaterialButton. Changing
   * the widget in the layout means changing this type too, or the assignment in bind fails.
   */
  @NonNull
  public final Button friendChallengeDetailLeaveEndButtonView;

  @NonNull
  public final ProgressBar friendChallengeDetailLoadingProgressBar;

  @NonNull
  public final ImageView friendChallengeDetailParticipationImageView;

  @NonNull
  public final TextView friendChallengeDetailParticipationTextView;

  /**
   * A second loading widget, distinct from the ProgressBar above; both are required ids, so the
   * layout must contain both even if only one is shown at a time.
   */
  @NonNull
  public final ProgressSpinner friendChallengeDetailProgressLoader;

  @NonNull
  public final ImageView friendChallengeDetailSecondAvatarImageView;

  @NonNull
  public final ImageView friendChallengeDetailThirdAvatarImageView;

  @NonNull
  public final ImageView friendChallengeDetailTopImageView;

  /**
   * Holds only the container view; the binding keeps no reference to whatever fragment is placed
   * inside it.
   */
  @NonNull
  public final FragmentContainerView leaderboardFragment;

  /**
   * Receives views that bind has already resolved. No lookups or checks happen here, so the
   * NonNull annotations are the only statement that none of the arguments is null.
   */
  private FragmentFriendChallengeDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView friendChallengeAdditionalUserCountTextView,
      @NonNull TextView friendChallengeDetailActivityNameTextView,
      @NonNull CardView friendChallengeDetailActivityTypeCardView,
      @NonNull TextView friendChallengeDetailActivityTypeTextView,
      @NonNull ListItemFriendSelectionBinding friendChallengeDetailAdminLayout,
      @NonNull TextView friendChallengeDetailAdminTitleTextView,
      @NonNull TextView friendChallengeDetailChallengeDetailsTitleTextView,
      @NonNull TextView friendChallengeDetailChallengeTitleTextView,
      @NonNull CardView friendChallengeDetailChallengeTypeCardView,
      @NonNull ImageView friendChallengeDetailChallengeTypeIconImageView,
      @NonNull TextView friendChallengeDetailChallengeTypeShortDescriptionTextView,
      @NonNull TextView friendChallengeDetailChallengeTypeTextView,
      @NonNull ConstraintLayout friendChallengeDetailConstraintLayout,
      @NonNull LinearLayout friendChallengeDetailContentContainer,
      @NonNull ImageView friendChallengeDetailDurationIconImageView,
      @NonNull TextView friendChallengeDetailDurationTextView,
      @NonNull ImageView friendChallengeDetailFifthAvatarImageView,
      @NonNull ImageView friendChallengeDetailFirstAvatarImageView,
      @NonNull ImageView friendChallengeDetailFourthAvatarImageView,
      @NonNull TextView friendChallengeDetailHowToWinDetailTextView,
      @NonNull TextView friendChallengeDetailHowToWinTitleTextView,
      @NonNull LinearLayout friendChallengeDetailItemAvatarContainer,
      @NonNull MaterialButton friendChallengeDetailJoinCtaButton,
      @NonNull Button friendChallengeDetailLeaveEndButtonView,
      @NonNull ProgressBar friendChallengeDetailLoadingProgressBar,
      @NonNull ImageView friendChallengeDetailParticipationImageView,
      @NonNull TextView friendChallengeDetailParticipationTextView,
      @NonNull ProgressSpinner friendChallengeDetailProgressLoader,
      @NonNull ImageView friendChallengeDetailSecondAvatarImageView,
      @NonNull ImageView friendChallengeDetailThirdAvatarImageView,
      @NonNull ImageView friendChallengeDetailTopImageView,
      @NonNull FragmentContainerView leaderboardFragment) {
    this.rootView = rootView;
    this.friendChallengeAdditionalUserCountTextView = friendChallengeAdditionalUserCountTextView;
    this.friendChallengeDetailActivityNameTextView = friendChallengeDetailActivityNameTextView;
    this.friendChallengeDetailActivityTypeCardView = friendChallengeDetailActivityTypeCardView;
    this.friendChallengeDetailActivityTypeTextView = friendChallengeDetailActivityTypeTextView;
    this.friendChallengeDetailAdminLayout = friendChallengeDetailAdminLayout;
    this.friendChallengeDetailAdminTitleTextView = friendChallengeDetailAdminTitleTextView;
    this.friendChallengeDetailChallengeDetailsTitleTextView = friendChallengeDetailChallengeDetailsTitleTextView;
    this.friendChallengeDetailChallengeTitleTextView = friendChallengeDetailChallengeTitleTextView;
    this.friendChallengeDetailChallengeTypeCardView = friendChallengeDetailChallengeTypeCardView;
    this.friendChallengeDetailChallengeTypeIconImageView = friendChallengeDetailChallengeTypeIconImageView;
    this.friendChallengeDetailChallengeTypeShortDescriptionTextView = friendChallengeDetailChallengeTypeShortDescriptionTextView;
    this.friendChallengeDetailChallengeTypeTextView = friendChallengeDetailChallengeTypeTextView;
    this.friendChallengeDetailConstraintLayout = friendChallengeDetailConstraintLayout;
    this.friendChallengeDetailContentContainer = friendChallengeDetailContentContainer;
    this.friendChallengeDetailDurationIconImageView = friendChallengeDetailDurationIconImageView;
    this.friendChallengeDetailDurationTextView = friendChallengeDetailDurationTextView;
    this.friendChallengeDetailFifthAvatarImageView = friendChallengeDetailFifthAvatarImageView;
    this.friendChallengeDetailFirstAvatarImageView = friendChallengeDetailFirstAvatarImageView;
    this.friendChallengeDetailFourthAvatarImageView = friendChallengeDetailFourthAvatarImageView;
    this.friendChallengeDetailHowToWinDetailTextView = friendChallengeDetailHowToWinDetailTextView;
    this.friendChallengeDetailHowToWinTitleTextView = friendChallengeDetailHowToWinTitleTextView;
    this.friendChallengeDetailItemAvatarContainer = friendChallengeDetailItemAvatarContainer;
    this.friendChallengeDetailJoinCtaButton = friendChallengeDetailJoinCtaButton;
    this.friendChallengeDetailLeaveEndButtonView = friendChallengeDetailLeaveEndButtonView;
    this.friendChallengeDetailLoadingProgressBar = friendChallengeDetailLoadingProgressBar;
    this.friendChallengeDetailParticipationImageView = friendChallengeDetailParticipationImageView;
    this.friendChallengeDetailParticipationTextView = friendChallengeDetailParticipationTextView;
    this.friendChallengeDetailProgressLoader = friendChallengeDetailProgressLoader;
    this.friendChallengeDetailSecondAvatarImageView = friendChallengeDetailSecondAvatarImageView;
    this.friendChallengeDetailThirdAvatarImageView = friendChallengeDetailThirdAvatarImageView;
    this.friendChallengeDetailTopImageView = friendChallengeDetailTopImageView;
    this.leaderboardFragment = leaderboardFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the exact view that was handed to bind, not a view found by id.
    return rootView;
  }

  @NonNull
  public static FragmentFriendChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching. With a null parent, the root's own layout
    // parameters from the XML are not applied, since no parent exists to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. This way the parent, if
    // given, only supplies layout parameters, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_friend_challenge_details, parent, false);
    // Attaching calls addView on parent directly, so attachToParent set to true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a root can already sit inside parent when bind reports a
    // missing id.
    return bind(root);
  }

  @NonNull
  public static FragmentFriendChallengeDetailsBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the error report below with its id.
    int id;
    // The labeled block serves as an early exit. break missingId leaves the block with id still
    // set to the view that was not found, and skips the return that builds the binding.
    missingId: {
      // findChildViewById searches the descendants of rootView for this id and returns null when
      // none matches. Its generic result is cast to the local's type, so a view of another class
      // under this id throws ClassCastException here instead of taking the break.
      id = R.id.friend_challenge_additional_user_count_text_View;
      TextView friendChallengeAdditionalUserCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeAdditionalUserCountTextView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_detail_activity_name_text_view;
      TextView friendChallengeDetailActivityNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeDetailActivityNameTextView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_detail_activity_type_card_view;
      CardView friendChallengeDetailActivityTypeCardView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeDetailActivityTypeCardView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_detail_activity_type_text_view;
      TextView friendChallengeDetailActivityTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeDetailActivityTypeTextView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_detail_admin_layout;
      // The included layout's root is fetched as a plain View, because only the presence of its id
      // is checked at this step.
      View friendChallengeDetailAdminLayout = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeDetailAdminLayout == null) {
        break missingId;
      }
      // The included row is bound right after its lookup, before the later ids are checked. Any
      // exception raised inside that call leaves bind directly, without reaching the report at the
      // end.
      ListItemFriendSelectionBinding binding_friendChallengeDetailAdminLayout = ListItemFriendSelectionBinding.bind(friendChallengeDetailAdminLayout);

      id = R.id.friend_challenge_detail_admin_title_text_view;
      TextView friendChallengeDetailAdminTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeDetailAdminTitleTextView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_detail_challenge_details_title_text_view;
      TextView friendChallengeDetailChallengeDetailsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeDetailChallengeDetailsTitleTextView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_detail_challenge_title_text_view;
      TextView friendChallengeDetailChallengeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeDetailChallengeTitleTextView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_detail_challenge_type_card_view;
      CardView friendChallengeDetailChallengeTypeCardView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeDetailChallengeTypeCardView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_detail_challenge_type_icon_image_view;
      ImageView friendChallengeDetailChallengeTypeIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeDetailChallengeTypeIconImageView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_detail_challenge_type_short_description_text_view;
      TextView friendChallengeDetailChallengeTypeShortDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeDetailChallengeTypeShortDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_detail_challenge_type_text_view;
      TextView friendChallengeDetailChallengeTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeDetailChallengeTypeTextView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_detail_constraint_layout;
      ConstraintLayout friendChallengeDetailConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeDetailConstraintLayout == null) {
        break missingId;
      }

      id = R.id.friend_challenge_detail_content_container;
      LinearLayout friendChallengeDetailContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeDetailContentContainer == null) {
        break missingId;
      }

      id = R.id.friend_challenge_detail_duration_icon_image_view;
      ImageView friendChallengeDetailDurationIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeDetailDurationIconImageView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_detail_duration_text_view;
      TextView friendChallengeDetailDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeDetailDurationTextView == null) {
        break missingId;
      }

      // The fifth avatar is checked before the first because lookups follow alphabetical order of
      // field name. If both the fifth and the second avatar were missing, the report would name
      // the fifth.
      id = R.id.friend_challenge_detail_fifth_avatar_image_view;
      ImageView friendChallengeDetailFifthAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeDetailFifthAvatarImageView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_detail_first_avatar_image_view;
      ImageView friendChallengeDetailFirstAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeDetailFirstAvatarImageView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_detail_fourth_avatar_image_view;
      ImageView friendChallengeDetailFourthAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeDetailFourthAvatarImageView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_detail_how_to_win_detail_text_view;
      TextView friendChallengeDetailHowToWinDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeDetailHowToWinDetailTextView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_detail_how_to_win_title_text_view;
      TextView friendChallengeDetailHowToWinTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeDetailHowToWinTitleTextView == null) {
        break missingId;
      }

      // The container is looked up on its own, separately from the five avatar image views; the
      // search runs from rootView, so finding the avatars does not depend on them sitting inside
      // this container.
      id = R.id.friend_challenge_detail_item_avatar_container;
      LinearLayout friendChallengeDetailItemAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeDetailItemAvatarContainer == null) {
        break missingId;
      }

      id = R.id.friend_challenge_detail_join_cta_button;
      MaterialButton friendChallengeDetailJoinCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeDetailJoinCtaButton == null) {
        break missingId;
      }

      id = R.id.friend_challenge_detail_leave_end_button_view;
      Button friendChallengeDetailLeaveEndButtonView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeDetailLeaveEndButtonView == null) {
        break missingId;
      }

      // The two loaders are checked far apart, this one and the progress loader below, because of
      // the alphabetical order, not because of where they sit in the layout.
      id = R.id.friend_challenge_detail_loading_progress_bar;
      ProgressBar friendChallengeDetailLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeDetailLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.friend_challenge_detail_participation_image_view;
      ImageView friendChallengeDetailParticipationImageView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeDetailParticipationImageView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_detail_participation_text_view;
      TextView friendChallengeDetailParticipationTextView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeDetailParticipationTextView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_detail_progress_loader;
      ProgressSpinner friendChallengeDetailProgressLoader = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeDetailProgressLoader == null) {
        break missingId;
      }

      id = R.id.friend_challenge_detail_second_avatar_image_view;
      ImageView friendChallengeDetailSecondAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeDetailSecondAvatarImageView == null) {
        break missingId;
      }

      id = R.id.friend_challenge_detail_third_avatar_image_view;
      ImageView friendChallengeDetailThirdAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeDetailThirdAvatarImageView == null) {
        break missingId;
      }

      // Example: if only the top image view is missing, every earlier lookup passes, the break
      // here leaves id equal to R.id.friend_challenge_detail_top_image_view, and the report names
      // that view.
      id = R.id.friend_challenge_detail_top_image_view;
      ImageView friendChallengeDetailTopImageView = ViewBindings.findChildViewById(rootView, id);
      if (friendChallengeDetailTopImageView == null) {
        break missingId;
      }

      // The last required id. Once it passes, every local in the block holds a found view.
      id = R.id.leaderboard_fragment;
      FragmentContainerView leaderboardFragment = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardFragment == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView to FrameLayout happens here,
      // after the searches, so a root of another type fails only after every id was found.
      return new FragmentFriendChallengeDetailsBinding((FrameLayout) rootView,
          friendChallengeAdditionalUserCountTextView, friendChallengeDetailActivityNameTextView,
          friendChallengeDetailActivityTypeCardView, friendChallengeDetailActivityTypeTextView,
          binding_friendChallengeDetailAdminLayout, friendChallengeDetailAdminTitleTextView,
          friendChallengeDetailChallengeDetailsTitleTextView,
          friendChallengeDetailChallengeTitleTextView, friendChallengeDetailChallengeTypeCardView,
          friendChallengeDetailChallengeTypeIconImageView,
          friendChallengeDetailChallengeTypeShortDescriptionTextView,
          friendChallengeDetailChallengeTypeTextView, friendChallengeDetailConstraintLayout,
          friendChallengeDetailContentContainer, friendChallengeDetailDurationIconImageView,
          friendChallengeDetailDurationTextView, friendChallengeDetailFifthAvatarImageView,
          friendChallengeDetailFirstAvatarImageView, friendChallengeDetailFourthAvatarImageView,
          friendChallengeDetailHowToWinDetailTextView, friendChallengeDetailHowToWinTitleTextView,
          friendChallengeDetailItemAvatarContainer, friendChallengeDetailJoinCtaButton,
          friendChallengeDetailLeaveEndButtonView, friendChallengeDetailLoadingProgressBar,
          friendChallengeDetailParticipationImageView, friendChallengeDetailParticipationTextView,
          friendChallengeDetailProgressLoader, friendChallengeDetailSecondAvatarImageView,
          friendChallengeDetailThirdAvatarImageView, friendChallengeDetailTopImageView,
          leaderboardFragment);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name of the
    // form package:type/entry, so the message names the view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed prefix plus that name. For example, if only the container is missing,
    // it reads Missing required view with ID: followed by the package name and
    // :id/leaderboard_fragment.
    NullPointerThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    // A binding is built only by the return inside the block; this return follows the report call.
    return null;
  }
}
