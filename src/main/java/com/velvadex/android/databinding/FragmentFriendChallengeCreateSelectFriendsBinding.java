/*
 * Binds the views of a friend-selection screen layout to typed fields under a FrameLayout root.
 * The inflate methods create the layout and delegate to bind. bind finds five required children by
 * id in a fixed order and builds the holder only when every one is present; otherwise it reports
 * the first missing id.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvadex.android.R;
import com.velvadex.android.ui.widget.EmptyView;

import unnamed.NullPointerThrower;

/** A view-binding for the {@code R.layout.fragment_friend_challenge_create_select_friends} resource layout. */
@SuppressWarnings("unused")
public final class FragmentFriendChallengeCreateSelectFriendsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind fills it by casting the given view to FrameLayout, so a root of
   * any other type fails.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton selectFriendConfirmButton;

  @NonNull
  public final ProgressBar selectFriendProgressBar;

  @NonNull
  public final RecyclerView selectFriendRecyclerView;

  @NonNull
  public final SwipeRefreshLayout selectFriendSwipeRefreshLayout;

  @NonNull
  public final EmptyView selectFriendsEmptyView;

  /**
   * Reached only from bind, after each child view has been found non-null.
   */
  private FragmentFriendChallengeCreateSelectFriendsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton selectFriendConfirmButton,
      @NonNull ProgressBar selectFriendProgressBar,
      @NonNull RecyclerView selectFriendRecyclerView,
      @NonNull SwipeRefreshLayout selectFriendSwipeRefreshLayout,
      @NonNull EmptyView selectFriendsEmptyView) {
    this.rootView = rootView;
    this.selectFriendConfirmButton = selectFriendConfirmButton;
    this.selectFriendProgressBar = selectFriendProgressBar;
    this.selectFriendRecyclerView = selectFriendRecyclerView;
    this.selectFriendSwipeRefreshLayout = selectFriendSwipeRefreshLayout;
    this.selectFriendsEmptyView = selectFriendsEmptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendChallengeCreateSelectFriendsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; when attachToParent is true the root is added
   * with addView afterwards, which needs parent to be non-null.
   */
  @NonNull
  public static FragmentFriendChallengeCreateSelectFriendsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_friend_challenge_create_select_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before every lookup, so a break out of the labeled block leaves it naming the view
   * that was not found. If only the empty view is absent, the first four lookups succeed and id
   * ends as R.id.select_friends_empty_View.
   */
  public static FragmentFriendChallengeCreateSelectFriendsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.select_friend_confirm_button;
      MaterialButton selectFriendConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (selectFriendConfirmButton == null) {
        break missingId;
      }

      id = R.id.select_friend_progress_bar;
      ProgressBar selectFriendProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (selectFriendProgressBar == null) {
        break missingId;
      }

      id = R.id.select_friend_recycler_view;
      RecyclerView selectFriendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectFriendRecyclerView == null) {
        break missingId;
      }

      id = R.id.select_friend_swipe_refresh_layout;
      SwipeRefreshLayout selectFriendSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectFriendSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.select_friends_empty_View;
      EmptyView selectFriendsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (selectFriendsEmptyView == null) {
        break missingId;
      }

      return new FragmentFriendChallengeCreateSelectFriendsBinding((FrameLayout) rootView,
          selectFriendConfirmButton, selectFriendProgressBar, selectFriendRecyclerView,
          selectFriendSwipeRefreshLayout, selectFriendsEmptyView);
    }
    // The message passed on below uses the resource name of that id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if the call above returns, in which case bind yields null.
    return null;
  }
}
