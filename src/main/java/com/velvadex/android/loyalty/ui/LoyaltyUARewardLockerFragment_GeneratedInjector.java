package com.velvadex.android.loyalty.ui;

/**
 * The one injection entry point for LoyaltyUARewardLockerFragment.
 */
public interface LoyaltyUARewardLockerFragment_GeneratedInjector {
  void injectLoyaltyUARewardLockerFragment(LoyaltyUARewardLockerFragment loyaltyUARewardLockerFragment);
}
