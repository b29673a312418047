/*
 * Declares one method that takes a PremiumUpgradeFragment and returns nothing.
 */
package com.velvadex.android.premium;

public interface PremiumUpgradeFragment_GeneratedInjector {
  void injectPremiumUpgradeFragment(PremiumUpgradeFragment fragment);
}
