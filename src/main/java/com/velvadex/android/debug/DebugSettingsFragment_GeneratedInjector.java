package com.velvadex.android.debug;

/**
 * Declares the hook used to inject a DebugSettingsFragment instance.
 */
public interface DebugSettingsFragment_GeneratedInjector {
  void injectDebugSettingsFragment(DebugSettingsFragment debugSettingsFragment);
}
