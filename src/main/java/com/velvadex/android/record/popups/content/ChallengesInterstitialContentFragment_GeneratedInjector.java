/*
 * Declares a Hilt entry point in the fragment component whose single method lets that component
 * inject a ChallengesInterstitialContentFragment, with the field assignments done by
 * ChallengesInterstitialContentFragment_MembersInjector.
 */
package com.velvadex.android.record.popups.content;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChallengesInterstitialContentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChallengesInterstitialContentFragment_GeneratedInjector {
  void injectChallengesInterstitialContentFragment(
      ChallengesInterstitialContentFragment challengesInterstitialContentFragment);
}
