package com.velvadex.android.activity.friend;

// Hilt generate injection point for Fragments like FriendServerSearchFragment
public interface FriendServerSearchFragment_GeneratedInjector {
  /**
   * Hilt calls this to inject the fields of a FriendServerSearchFragment.
   */
  void injectFriendServerSearchFragment(FriendServerSearchFragment friendServerSearchFragment);
}
