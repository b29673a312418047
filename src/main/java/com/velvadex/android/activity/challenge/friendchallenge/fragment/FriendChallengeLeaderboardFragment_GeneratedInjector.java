package com.velvadex.android.activity.challenge.friendchallenge.fragment;

/**
 * Declares the hook used to inject a FriendChallengeLeaderboardFragment instance.
 */
public interface FriendChallengeLeaderboardFragment_GeneratedInjector {
  void injectFriendChallengeLeaderboardFragment(FriendChallengeLeaderboardFragment friendChallengeLeaderboardFragment);
}
