/*
 * Produces FeedAnalyticsPortImpl objects by combining an ActivityFeedAnalyticsHelper with an
 * AnalyticsManager. Both are fetched from stored providers each time get() runs.
 */
package com.velvadex.android.activity.feed.bridge;

import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;

import dagger.internal.Factory;

import unnamed.ao9;

public final class FeedAnalyticsPortImpl_Factory implements Factory<FeedAnalyticsPortImpl> {
  private final ao9 helperProvider;

  private final ao9 analyticsProvider;

  private FeedAnalyticsPortImpl_Factory(ao9 helperProvider,
      ao9 analyticsProvider) {
    this.helperProvider = helperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FeedAnalyticsPortImpl get() {
    // The helper is fetched before the analytics manager because Java evaluates arguments left to
    // right. Each call constructs a new port, and this class does no caching.
    return newInstance((ActivityFeedAnalyticsHelper) helperProvider.get(), (AnalyticsManager) analyticsProvider.get());
  }

  public static FeedAnalyticsPortImpl_Factory create(
      ao9 helperProvider,
      ao9 analyticsProvider) {
    return new FeedAnalyticsPortImpl_Factory(helperProvider, analyticsProvider);
  }

  public static FeedAnalyticsPortImpl newInstance(ActivityFeedAnalyticsHelper helper,
      AnalyticsManager analytics) {
    return new FeedAnalyticsPortImpl(helper, analytics);
  }
}
