package com.velvadex.android.activity.challenge.friendchallenge.fragment;

/**
 * Declares the hook used to inject a FriendChallengeCreateFragment instance.
 */
public interface FriendChallengeCreateFragment_GeneratedInjector {
  void injectFriendChallengeCreateFragment(FriendChallengeCreateFragment friendChallengeCreateFragment);
}
