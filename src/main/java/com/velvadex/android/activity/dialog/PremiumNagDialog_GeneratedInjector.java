package com.velvadex.android.activity.dialog;

/**
 * Declares the hook used to inject a PremiumNagDialog instance.
 */
public interface PremiumNagDialog_GeneratedInjector {
  void injectPremiumNagDialog(PremiumNagDialog premiumNagDialog);
}
