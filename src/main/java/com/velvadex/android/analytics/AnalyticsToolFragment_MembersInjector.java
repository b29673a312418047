package com.velvadex.android.analytics;

import com.velvadex.android.common.AnalyticsDebugCache;

/**
 * Static setter for AnalyticsToolFragment's own injected property; BaseFragment's are set first
 * through BaseFragment_MembersInjector.
 */
public final class AnalyticsToolFragment_MembersInjector {
  private AnalyticsToolFragment_MembersInjector() {
  }

  public static void injectAnalyticsDebugCache(AnalyticsToolFragment instance,
      AnalyticsDebugCache analyticsDebugCache) {
    instance.analyticsDebugCache = analyticsDebugCache;
  }
}
