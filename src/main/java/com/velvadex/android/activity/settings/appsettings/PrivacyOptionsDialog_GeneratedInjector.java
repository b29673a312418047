package com.velvadex.android.activity.settings.appsettings;

/**
 * Declares the hook used to inject a PrivacyOptionsDialog instance.
 */
public interface PrivacyOptionsDialog_GeneratedInjector {
  void injectPrivacyOptionsDialog(PrivacyOptionsDialog privacyOptionsDialog);
}
