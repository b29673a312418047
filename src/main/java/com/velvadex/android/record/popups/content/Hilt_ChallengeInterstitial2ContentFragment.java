package com.velvadex.android.record.popups.content;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for a subclass of an injected fragment: the component manager is the bottom sheet
 * content base's, and only the injection is this fragment's own, once.
 */
public abstract class Hilt_ChallengeInterstitial2ContentFragment extends BottomSheetContentFragment {
  private boolean injected = false;

  Hilt_ChallengeInterstitial2ContentFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChallengeInterstitial2ContentFragment_GeneratedInjector) this.generatedComponent()).injectChallengeInterstitial2ContentFragment(UnsafeCasts.<ChallengeInterstitial2ContentFragment>unsafeCast(this));
    }
  }
}
