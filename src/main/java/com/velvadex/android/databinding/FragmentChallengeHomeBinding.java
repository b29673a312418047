/*
 * Gives typed access to the challenge home layout: a FrameLayout root holding three fragment
 * containers, a progress bar, title and subtitle text, a refresh layout and a friend history row.
 * The inflate overloads create the tree and call bind. bind resolves eight children by id in the
 * order written and constructs the binding only if all are found. Unlike the history layout, the
 * SwipeRefreshLayout here is a descendant and is looked up like any other child, so it can be
 * reported missing.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class FragmentChallengeHomeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Three of the eight views are FragmentContainerView hosts: active, explore and featured.
   */
  @NonNull
  public final FragmentContainerView activeChallengeFragment;

  @NonNull
  public final ProgressBar challengeHomeProgressBar;

  /**
   * The title and subtitle use the app's TextView widget class rather than
   * android.widget.TextView.
   */
  @NonNull
  public final TextView challengeHomeSubtitle;

  @NonNull
  public final SwipeRefreshLayout challengeHomeSwipeRefreshLayout;

  @NonNull
  public final TextView challengeHomeTitle;

  @NonNull
  public final LinearLayout challengesHomeFriendHistoryLayout;

  @NonNull
  public final FragmentContainerView exploreChallengeFragment;

  @NonNull
  public final FragmentContainerView featuredChallengeFragment;

  /**
   * Parameter order matches the lookup order in bind, which is the order the ids are checked.
   */
  private FragmentChallengeHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView activeChallengeFragment,
      @NonNull ProgressBar challengeHomeProgressBar, @NonNull TextView challengeHomeSubtitle,
      @NonNull SwipeRefreshLayout challengeHomeSwipeRefreshLayout,
      @NonNull TextView challengeHomeTitle, @NonNull LinearLayout challengesHomeFriendHistoryLayout,
      @NonNull FragmentContainerView exploreChallengeFragment,
      @NonNull FragmentContainerView featuredChallengeFragment) {
    this.rootView = rootView;
    this.activeChallengeFragment = activeChallengeFragment;
    this.challengeHomeProgressBar = challengeHomeProgressBar;
    this.challengeHomeSubtitle = challengeHomeSubtitle;
    this.challengeHomeSwipeRefreshLayout = challengeHomeSwipeRefreshLayout;
    this.challengeHomeTitle = challengeHomeTitle;
    this.challengesHomeFriendHistoryLayout = challengesHomeFriendHistoryLayout;
    this.exploreChallengeFragment = exploreChallengeFragment;
    this.featuredChallengeFragment = featuredChallengeFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; passing attachToRoot false keeps the returned
    // view the FrameLayout root that bind casts.
    View root = inflater.inflate(R.layout.fragment_challenge_home, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeHomeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.active_challenge_fragment;
      // Each lookup searches rootView's descendants for the id; the declared type fixes the cast,
      // so a view of another class at the id fails rather than returning null.
      FragmentContainerView activeChallengeFragment = ViewBindings.findChildViewById(rootView, id);
      if (activeChallengeFragment == null) {
        break missingId;
      }

      id = R.id.challenge_home_progress_bar;
      ProgressBar challengeHomeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (challengeHomeProgressBar == null) {
        break missingId;
      }

      id = R.id.challenge_home_subtitle;
      TextView challengeHomeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (challengeHomeSubtitle == null) {
        break missingId;
      }

      id = R.id.challenge_home_swipe_refresh_layout;
      // Here the refresh layout is a child of the FrameLayout root, so it is searched for and
      // null-checked.
      SwipeRefreshLayout challengeHomeSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (challengeHomeSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.challenge_home_title;
      // Checks run in written order, so when several views are absent only the first is reported.
      // With both subtitle and title missing, the error names challenge_home_subtitle, not
      // challenge_home_title.
      TextView challengeHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (challengeHomeTitle == null) {
        break missingId;
      }

      id = R.id.challenges_home_friend_history_layout;
      LinearLayout challengesHomeFriendHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (challengesHomeFriendHistoryLayout == null) {
        break missingId;
      }

      id = R.id.explore_challenge_fragment;
      FragmentContainerView exploreChallengeFragment = ViewBindings.findChildViewById(rootView, id);
      if (exploreChallengeFragment == null) {
        break missingId;
      }

      id = R.id.featured_challenge_fragment;
      FragmentContainerView featuredChallengeFragment = ViewBindings.findChildViewById(rootView, id);
      if (featuredChallengeFragment == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout for this cast to succeed.
      return new FragmentChallengeHomeBinding((FrameLayout) rootView, activeChallengeFragment,
          challengeHomeProgressBar, challengeHomeSubtitle, challengeHomeSwipeRefreshLayout,
          challengeHomeTitle, challengesHomeFriendHistoryLayout, exploreChallengeFragment,
          featuredChallengeFragment);
    }
    // id is the first of the eight lookups that returned null. If everything through the friend
    // history row is found but the explore container is not, the message names
    // id/explore_challenge_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
