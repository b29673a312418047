/*
 * Gives typed access to the challenge history layout, whose root is a SwipeRefreshLayout
 * containing an empty-state container and a RecyclerView. inflate builds the tree and delegates to
 * bind. bind looks up the two children by id, then reuses the root itself as the refresh layout
 * field, so only the two children can be reported missing.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class FragmentChallengeHistoryBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout challengeHistoryEmptyStateContainer;

  @NonNull
  public final RecyclerView challengeHistoryRecyclerView;

  /**
   * Refers to the same object as rootView, exposed under its own field name.
   */
  @NonNull
  public final SwipeRefreshLayout challengeHistorySwipeRefreshLayout;

  private FragmentChallengeHistoryBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout challengeHistoryEmptyStateContainer,
      @NonNull RecyclerView challengeHistoryRecyclerView,
      @NonNull SwipeRefreshLayout challengeHistorySwipeRefreshLayout) {
    this.rootView = rootView;
    this.challengeHistoryEmptyStateContainer = challengeHistoryEmptyStateContainer;
    this.challengeHistoryRecyclerView = challengeHistoryRecyclerView;
    this.challengeHistorySwipeRefreshLayout = challengeHistorySwipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built detached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root, which bind casts to
    // SwipeRefreshLayout.
    View root = inflater.inflate(R.layout.fragment_challenge_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.challenge_history_empty_state_container;
      LinearLayout challengeHistoryEmptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (challengeHistoryEmptyStateContainer == null) {
        break missingId;
      }

      id = R.id.challenge_history_recycler_view;
      // Each lookup searches below the root; a null result ends the block and reports this id.
      RecyclerView challengeHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (challengeHistoryRecyclerView == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is cast rather than searched for.
      // findChildViewById examines only descendants, and there is no null case to check here.
      SwipeRefreshLayout challengeHistorySwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // The layout's root must be a SwipeRefreshLayout for both casts to succeed.
      return new FragmentChallengeHistoryBinding((SwipeRefreshLayout) rootView,
          challengeHistoryEmptyStateContainer, challengeHistoryRecyclerView,
          challengeHistorySwipeRefreshLayout);
    }
    // id names either the empty-state container or the recycler view, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
