package com.velvadex.android.activity.dialog;

/**
 * Declares the hook used to inject a PrivacyAlertDialogFragment instance.
 */
public interface PrivacyAlertDialogFragment_GeneratedInjector {
  void injectPrivacyAlertDialogFragment(PrivacyAlertDialogFragment privacyAlertDialogFragment);
}
