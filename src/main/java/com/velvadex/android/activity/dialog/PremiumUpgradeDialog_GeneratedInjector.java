package com.velvadex.android.activity.dialog;

/**
 * Declares the hook used to inject a PremiumUpgradeDialog instance.
 */
public interface PremiumUpgradeDialog_GeneratedInjector {
  void injectPremiumUpgradeDialog(PremiumUpgradeDialog premiumUpgradeDialog);
}
