package com.velvadex.android.activity.challenge.friendchallenge.fragment;

/**
 * Declares the hook used to inject a FriendChallengeReviewFragment instance.
 */
public interface FriendChallengeReviewFragment_GeneratedInjector {
  void injectFriendChallengeReviewFragment(FriendChallengeReviewFragment friendChallengeReviewFragment);
}
