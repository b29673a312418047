/*
 * Lets Dagger construct PhotoViewerAnalyticsImpl: create keeps the analytics-manager provider, and
 * get resolves it and delegates to newInstance. Each get builds a new object, because this factory
 * never reuses one.
 */
package com.velvadex.android.record.finish.photos;

import com.velvadex.android.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhotoViewerAnalyticsImpl_Factory implements Factory<PhotoViewerAnalyticsImpl> {
  private final Provider<AnalyticsManager> analyticsProvider;

  private PhotoViewerAnalyticsImpl_Factory(Provider<AnalyticsManager> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PhotoViewerAnalyticsImpl get() {
    // The manager is resolved on every get call rather than once in the constructor.
    return newInstance(analyticsProvider.get());
  }

  public static PhotoViewerAnalyticsImpl_Factory create(
      Provider<AnalyticsManager> analyticsProvider) {
    return new PhotoViewerAnalyticsImpl_Factory(analyticsProvider);
  }

  public static PhotoViewerAnalyticsImpl newInstance(AnalyticsManager analytics) {
    return new PhotoViewerAnalyticsImpl(analytics);
  }
}
