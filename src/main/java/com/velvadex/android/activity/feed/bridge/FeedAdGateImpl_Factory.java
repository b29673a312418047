/*
 * Wraps a GoogleAdsManager provider so that Dagger can produce FeedAdGateImpl instances on demand,
 * one new gate per get() call.
 */
package com.velvadex.android.activity.feed.bridge;

import com.velvadex.android.record.finish.GoogleAdsManager;

import dagger.internal.Factory;

import unnamed.ao9;

public final class FeedAdGateImpl_Factory implements Factory<FeedAdGateImpl> {
  private final ao9 googleAdsManagerProvider;

  private FeedAdGateImpl_Factory(ao9 googleAdsManagerProvider) {
    this.googleAdsManagerProvider = googleAdsManagerProvider;
  }

  @Override
  public FeedAdGateImpl get() {
    return newInstance((GoogleAdsManager) googleAdsManagerProvider.get());
  }

  public static FeedAdGateImpl_Factory create(
      ao9 googleAdsManagerProvider) {
    return new FeedAdGateImpl_Factory(googleAdsManagerProvider);
  }

  /**
   * This static entry skips the provider, for callers that already hold a GoogleAdsManager. get()
   * also routes through it, so construction stays in one place.
   */
  public static FeedAdGateImpl newInstance(GoogleAdsManager googleAdsManager) {
    return new FeedAdGateImpl(googleAdsManager);
  }
}
