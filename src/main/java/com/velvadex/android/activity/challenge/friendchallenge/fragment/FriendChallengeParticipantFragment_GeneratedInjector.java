package com.velvadex.android.activity.challenge.friendchallenge.fragment;

/**
 * Declares the hook used to inject a FriendChallengeParticipantFragment instance.
 */
public interface FriendChallengeParticipantFragment_GeneratedInjector {
  void injectFriendChallengeParticipantFragment(FriendChallengeParticipantFragment friendChallengeParticipantFragment);
}
