package com.velvadex.android.loyalty.ui;

/**
 * The one injection entry point for LoyaltyJoinWaitingListFragment.
 */
public interface LoyaltyJoinWaitingListFragment_GeneratedInjector {
  void injectLoyaltyJoinWaitingListFragment(LoyaltyJoinWaitingListFragment loyaltyJoinWaitingListFragment);
}
