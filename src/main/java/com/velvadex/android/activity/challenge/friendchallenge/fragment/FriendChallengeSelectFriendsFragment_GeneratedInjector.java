package com.velvadex.android.activity.challenge.friendchallenge.fragment;

/**
 * Declares the hook used to inject a FriendChallengeSelectFriendsFragment instance.
 */
public interface FriendChallengeSelectFriendsFragment_GeneratedInjector {
  void injectFriendChallengeSelectFriendsFragment(FriendChallengeSelectFriendsFragment friendChallengeSelectFriendsFragment);
}
