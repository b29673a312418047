package com.velvadex.android.activity.friend;

// Hilt generate injection point for Fragments like FriendSearchChoice
public interface FriendSearchChoice_GeneratedInjector {
  /**
   * Hilt calls this to inject the fields of a FriendSearchChoice.
   */
  void injectFriendSearchChoice(FriendSearchChoice friendSearchChoice);
}
