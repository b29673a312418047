/*
 * Builds ShareAnalyticsImpl for Dagger from one AnalyticsManager provider. get() resolves the
 * provider and constructs a new object every time, so a single instance comes only from a scope
 * around this factory, and newInstance skips the provider entirely.
 */
package com.velvadex.android.social.bridge;

import com.velvadex.android.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareAnalyticsImpl_Factory implements Factory<ShareAnalyticsImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private ShareAnalyticsImpl_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ShareAnalyticsImpl get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static ShareAnalyticsImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ShareAnalyticsImpl_Factory(analyticsManagerProvider);
  }

  public static ShareAnalyticsImpl newInstance(AnalyticsManager analyticsManager) {
    return new ShareAnalyticsImpl(analyticsManager);
  }
}
