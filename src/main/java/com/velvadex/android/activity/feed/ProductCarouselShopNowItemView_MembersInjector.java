/*
 * Sets the analyticsManager field that ProductCarouselShopNowItemView declares. The subclass
 * factories and injectors reuse the static injectAnalyticsManager.
 */
package com.velvadex.android.activity.feed;

import com.velvadex.android.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductCarouselShopNowItemView_MembersInjector implements MembersInjector<ProductCarouselShopNowItemView> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ProductCarouselShopNowItemView_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ProductCarouselShopNowItemView> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ProductCarouselShopNowItemView_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ProductCarouselShopNowItemView instance) {
    // Resolves the Provider on each call, so every view that is injected gets whatever instance
    // the Provider returns at that moment.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(ProductCarouselShopNowItemView instance,
      AnalyticsManager analyticsManager) {
    // Direct field write, which needs analyticsManager to stay package-visible. A null instance
    // throws NullPointerException.
    instance.analyticsManager = analyticsManager;
  }
}
