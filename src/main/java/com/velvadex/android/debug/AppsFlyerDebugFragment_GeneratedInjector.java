package com.velvadex.android.debug;

/**
 * Declares the hook used to inject an AppsFlyerDebugFragment instance.
 */
public interface AppsFlyerDebugFragment_GeneratedInjector {
  void injectAppsFlyerDebugFragment(AppsFlyerDebugFragment appsFlyerDebugFragment);
}
