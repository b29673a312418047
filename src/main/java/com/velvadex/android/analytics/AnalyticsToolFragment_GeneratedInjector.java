package com.velvadex.android.analytics;

/**
 * Declares the hook used to inject an AnalyticsToolFragment instance.
 */
public interface AnalyticsToolFragment_GeneratedInjector {
  void injectAnalyticsToolFragment(AnalyticsToolFragment analyticsToolFragment);
}
