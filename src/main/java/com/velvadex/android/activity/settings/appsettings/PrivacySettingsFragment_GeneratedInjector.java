package com.velvadex.android.activity.settings.appsettings;

/**
 * Declares the hook used to inject a PrivacySettingsFragment instance.
 */
public interface PrivacySettingsFragment_GeneratedInjector {
  void injectPrivacySettingsFragment(PrivacySettingsFragment privacySettingsFragment);
}
