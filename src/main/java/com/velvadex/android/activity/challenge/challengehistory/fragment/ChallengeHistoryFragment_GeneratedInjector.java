package com.velvadex.android.activity.challenge.challengehistory.fragment;

/**
 * Declares the hook used to inject a ChallengeHistoryFragment instance.
 */
public interface ChallengeHistoryFragment_GeneratedInjector {
  void injectChallengeHistoryFragment(ChallengeHistoryFragment challengeHistoryFragment);
}
