/*
 * Holds typed handles to the eight views of the fragment_friend_challenges layout and a slot for
 * its view model, plus static entry points that create or attach a binding. Each inflate overload
 * ends in one that passes the layout id to ViewDataBinding.inflateInternal, filling in the default
 * binding component when none is given. bind wraps a view tree that already exists. The concrete
 * subclass implements setViewModel and maps view-model state onto these views.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvadex.android.R;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengesViewModel;
import com.velvadex.android.ui.widget.TextView;

public abstract class FragmentFriendChallengesBinding extends ViewDataBinding {
  @NonNull
  public final TextView friendChallengeCreateChallengeDetailTextView;

  @NonNull
  public final TextView friendChallengeCreateChallengeTitleTextView;

  @NonNull
  public final View friendChallengeInviteDividerView;

  @NonNull
  public final TextView friendChallengeInviteHeaderTextView;

  @NonNull
  public final RecyclerView friendChallengeInviteRecyclerView;

  /**
   * This layout wraps the invite list, and the subclass binds its visibility flag from the loading
   * state, not from the invite-section state.
   */
  @NonNull
  public final SwipeRefreshLayout friendChallengeInviteSwipeRefreshLayout;

  @NonNull
  public final TextView friendChallengeJoinedHeaderTextView;

  @NonNull
  public final RecyclerView friendChallengeJoinedRecyclerView;

  /**
   * Only the subclass's setViewModel writes this field, and it also requests the rebind that
   * applies it.
   */
  @Bindable
  protected FriendChallengesViewModel mViewModel;

  /**
   * The view parameters must arrive in this exact order to match the subclass's casts. Where two
   * neighbours share a type, such as the text views, a swapped argument would bind the wrong view
   * with no cast error.
   */
  protected FragmentFriendChallengesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView friendChallengeCreateChallengeDetailTextView,
      TextView friendChallengeCreateChallengeTitleTextView, View friendChallengeInviteDividerView,
      TextView friendChallengeInviteHeaderTextView, RecyclerView friendChallengeInviteRecyclerView,
      SwipeRefreshLayout friendChallengeInviteSwipeRefreshLayout,
      TextView friendChallengeJoinedHeaderTextView, RecyclerView friendChallengeJoinedRecyclerView) {
    // _localFieldCount sizes the observer slots, one per LiveData the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.friendChallengeCreateChallengeDetailTextView = friendChallengeCreateChallengeDetailTextView;
    this.friendChallengeCreateChallengeTitleTextView = friendChallengeCreateChallengeTitleTextView;
    this.friendChallengeInviteDividerView = friendChallengeInviteDividerView;
    this.friendChallengeInviteHeaderTextView = friendChallengeInviteHeaderTextView;
    this.friendChallengeInviteRecyclerView = friendChallengeInviteRecyclerView;
    this.friendChallengeInviteSwipeRefreshLayout = friendChallengeInviteSwipeRefreshLayout;
    this.friendChallengeJoinedHeaderTextView = friendChallengeJoinedHeaderTextView;
    this.friendChallengeJoinedRecyclerView = friendChallengeJoinedRecyclerView;
  }

  @Nullable
  public FriendChallengesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable FriendChallengesViewModel viewModel);

  @NonNull
  public static FragmentFriendChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and falls through to the deprecated overload, so every
    // inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFriendChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendChallengesBinding>inflateInternal(inflater, R.layout.fragment_friend_challenges, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFriendChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentFriendChallengesBinding>inflateInternal(inflater, R.layout.fragment_friend_challenges, null, false, component);
  }

  public static FragmentFriendChallengesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendChallengesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the view. The cast holds only
    // when the view came from fragment_friend_challenges.
    return (FragmentFriendChallengesBinding)bind(component, view, R.layout.fragment_friend_challenges);
  }
}
