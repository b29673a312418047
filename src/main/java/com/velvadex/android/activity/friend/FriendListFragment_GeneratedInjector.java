package com.velvadex.android.activity.friend;

/**
 * Declares the hook used to inject a FriendListFragment instance.
 */
public interface FriendListFragment_GeneratedInjector {
  void injectFriendListFragment(FriendListFragment friendListFragment);
}
