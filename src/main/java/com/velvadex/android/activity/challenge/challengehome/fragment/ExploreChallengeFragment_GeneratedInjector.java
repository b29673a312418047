package com.velvadex.android.activity.challenge.challengehome.fragment;

/**
 * Declares the hook used to inject an ExploreChallengeFragment instance.
 */
public interface ExploreChallengeFragment_GeneratedInjector {
  void injectExploreChallengeFragment(ExploreChallengeFragment exploreChallengeFragment);
}
