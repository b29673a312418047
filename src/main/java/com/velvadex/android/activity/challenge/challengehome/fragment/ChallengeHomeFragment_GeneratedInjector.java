package com.velvadex.android.activity.challenge.challengehome.fragment;

/**
 * Declares the hook used to inject a ChallengeHomeFragment instance.
 */
public interface ChallengeHomeFragment_GeneratedInjector {
  void injectChallengeHomeFragment(ChallengeHomeFragment challengeHomeFragment);
}
