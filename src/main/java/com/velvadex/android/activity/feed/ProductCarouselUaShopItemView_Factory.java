/*
 * Creates ProductCarouselUaShopItemView instances for Dagger in two steps. It passes the context
 * into the constructor, which inflates the layout and attaches the click listeners, and then sets
 * analyticsManager.
 */
package com.velvadex.android.activity.feed;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductCarouselUaShopItemView_Factory implements Factory<ProductCarouselUaShopItemView> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ProductCarouselUaShopItemView_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ProductCarouselUaShopItemView get() {
    // Each call builds a new view and inflates its layout again, so views are never shared between
    // callers.
    return provideInstance(contextProvider, analyticsManagerProvider);
  }

  public static ProductCarouselUaShopItemView provideInstance(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // The context Provider is resolved once and given to the constructor. The analytics Provider
    // is resolved only after construction, so analyticsManager is still null while the layout is
    // built.
    ProductCarouselUaShopItemView instance = new ProductCarouselUaShopItemView(contextProvider.get());
    ProductCarouselShopNowItemView_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  public static ProductCarouselUaShopItemView_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ProductCarouselUaShopItemView_Factory(contextProvider, analyticsManagerProvider);
  }

  /**
   * Returns a view without analyticsManager set. It needs injectAnalyticsManager before a click
   * that launches successfully, because trackEvent reads that field.
   */
  public static ProductCarouselUaShopItemView newProductCarouselUaShopItemView(Context context) {
    return new ProductCarouselUaShopItemView(context);
  }
}
