package com.velvadex.android.loyalty.ui;

/**
 * The one injection entry point for LoyaltyFailureInterstitialFragment.
 */
public interface LoyaltyFailureInterstitialFragment_GeneratedInjector {
  void injectLoyaltyFailureInterstitialFragment(LoyaltyFailureInterstitialFragment loyaltyFailureInterstitialFragment);
}
