package com.velvadex.android.activity.challenge.challengehome.fragment;

/**
 * Declares the hook used to inject a MyChallengesFragment instance.
 */
public interface MyChallengesFragment_GeneratedInjector {
  void injectMyChallengesFragment(MyChallengesFragment myChallengesFragment);
}
