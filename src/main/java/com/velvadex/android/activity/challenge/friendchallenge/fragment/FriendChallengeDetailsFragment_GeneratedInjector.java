package com.velvadex.android.activity.challenge.friendchallenge.fragment;

/**
 * Declares the hook used to inject a FriendChallengeDetailsFragment instance.
 */
public interface FriendChallengeDetailsFragment_GeneratedInjector {
  void injectFriendChallengeDetailsFragment(FriendChallengeDetailsFragment friendChallengeDetailsFragment);
}
