package com.velvadex.android.loyalty.ui;

/**
 * The one injection entry point for LoyaltyZipCodeFragment.
 */
public interface LoyaltyZipCodeFragment_GeneratedInjector {
  void injectLoyaltyZipCodeFragment(LoyaltyZipCodeFragment loyaltyZipCodeFragment);
}
