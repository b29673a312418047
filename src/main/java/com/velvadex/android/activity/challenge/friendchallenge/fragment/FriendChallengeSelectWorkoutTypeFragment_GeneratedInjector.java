package com.velvadex.android.activity.challenge.friendchallenge.fragment;

/**
 * Declares the hook used to inject a FriendChallengeSelectWorkoutTypeFragment instance.
 */
public interface FriendChallengeSelectWorkoutTypeFragment_GeneratedInjector {
  void injectFriendChallengeSelectWorkoutTypeFragment(FriendChallengeSelectWorkoutTypeFragment friendChallengeSelectWorkoutTypeFragment);
}
