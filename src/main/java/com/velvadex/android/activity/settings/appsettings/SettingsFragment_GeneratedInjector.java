package com.velvadex.android.activity.settings.appsettings;

/**
 * Declares the hook used to inject a SettingsFragment instance.
 */
public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
