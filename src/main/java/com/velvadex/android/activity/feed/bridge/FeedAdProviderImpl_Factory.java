/*
 * Creates FeedAdProviderImpl from three providers: a Context, a GoogleAdsManager and an
 * AnalyticsManager. create() stores them, and get() pulls one value from each in that order. It
 * hands them to newInstance(), which calls the constructor directly.
 */
package com.velvadex.android.activity.feed.bridge;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.record.finish.GoogleAdsManager;

import dagger.internal.Factory;

import unnamed.ao9;

public final class FeedAdProviderImpl_Factory implements Factory<FeedAdProviderImpl> {
  private final ao9 contextProvider;

  private final ao9 googleAdsManagerProvider;

  private final ao9 analyticsProvider;

  private FeedAdProviderImpl_Factory(ao9 contextProvider,
      ao9 googleAdsManagerProvider,
      ao9 analyticsProvider) {
    this.contextProvider = contextProvider;
    this.googleAdsManagerProvider = googleAdsManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FeedAdProviderImpl get() {
    // The three casts must match what the bindings supply. A provider that yields another type
    // fails here with ClassCastException, not when the factory is built.
    return newInstance((Context) contextProvider.get(), (GoogleAdsManager) googleAdsManagerProvider.get(), (AnalyticsManager) analyticsProvider.get());
  }

  public static FeedAdProviderImpl_Factory create(ao9 contextProvider,
      ao9 googleAdsManagerProvider,
      ao9 analyticsProvider) {
    return new FeedAdProviderImpl_Factory(contextProvider, googleAdsManagerProvider, analyticsProvider);
  }

  public static FeedAdProviderImpl newInstance(Context context,
      GoogleAdsManager googleAdsManager, AnalyticsManager analytics) {
    return new FeedAdProviderImpl(context, googleAdsManager, analytics);
  }
}
