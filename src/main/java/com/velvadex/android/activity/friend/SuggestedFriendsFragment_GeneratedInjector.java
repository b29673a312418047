package com.velvadex.android.activity.friend;

// Hilt generate injection point for Fragments like SuggestedFriendsFragment
public interface SuggestedFriendsFragment_GeneratedInjector {
  /**
   * Hilt calls this to inject the fields of a SuggestedFriendsFragment.
   */
  void injectSuggestedFriendsFragment(SuggestedFriendsFragment suggestedFriendsFragment);
}
