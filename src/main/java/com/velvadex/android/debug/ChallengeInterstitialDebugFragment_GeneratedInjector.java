package com.velvadex.android.debug;

/**
 * Declares the hook used to inject a ChallengeInterstitialDebugFragment instance.
 */
public interface ChallengeInterstitialDebugFragment_GeneratedInjector {
  void injectChallengeInterstitialDebugFragment(ChallengeInterstitialDebugFragment challengeInterstitialDebugFragment);
}
