package com.velvadex.android.activity.friend;

// Hilt generate injection point for Fragments like FriendSearchFragment
public interface FriendSearchFragment_GeneratedInjector {
  /**
   * Hilt calls this to inject the fields of a FriendSearchFragment.
   */
  void injectFriendSearchFragment(FriendSearchFragment friendSearchFragment);
}
