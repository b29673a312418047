package com.velvadex.android.activity.challenge.friendchallenge.fragment;

/**
 * Declares the hook used to inject a FriendChallengesFragment instance.
 */
public interface FriendChallengesFragment_GeneratedInjector {
  void injectFriendChallengesFragment(FriendChallengesFragment friendChallengesFragment);
}
