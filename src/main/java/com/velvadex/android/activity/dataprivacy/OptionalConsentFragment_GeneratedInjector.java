package com.velvadex.android.activity.dataprivacy;

/**
 * Declares the hook used to inject an OptionalConsentFragment instance.
 */
public interface OptionalConsentFragment_GeneratedInjector {
  void injectOptionalConsentFragment(OptionalConsentFragment optionalConsentFragment);
}
