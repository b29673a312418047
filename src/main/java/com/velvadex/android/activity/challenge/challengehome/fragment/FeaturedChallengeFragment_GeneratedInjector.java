package com.velvadex.android.activity.challenge.challengehome.fragment;

/**
 * Declares the hook used to inject a FeaturedChallengeFragment instance.
 */
public interface FeaturedChallengeFragment_GeneratedInjector {
  void injectFeaturedChallengeFragment(FeaturedChallengeFragment featuredChallengeFragment);
}
