package com.velvadex.android.loyalty.ui;

/**
 * The one injection entry point for LoyaltyCongratulationsFragment.
 */
public interface LoyaltyCongratulationsFragment_GeneratedInjector {
  void injectLoyaltyCongratulationsFragment(LoyaltyCongratulationsFragment loyaltyCongratulationsFragment);
}
