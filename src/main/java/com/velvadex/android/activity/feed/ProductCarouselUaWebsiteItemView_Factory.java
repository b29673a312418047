/*
 * Creates ProductCarouselUaWebsiteItemView instances for Dagger. It constructs each view with the
 * resolved context and then sets the analyticsManager field that the base class declares.
 */
package com.velvadex.android.activity.feed;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductCarouselUaWebsiteItemView_Factory implements Factory<ProductCarouselUaWebsiteItemView> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ProductCarouselUaWebsiteItemView_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ProductCarouselUaWebsiteItemView get() {
    // Each call returns a new view with its own inflated layout and click listeners.
    return provideInstance(contextProvider, analyticsManagerProvider);
  }

  public static ProductCarouselUaWebsiteItemView provideInstance(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // The constructor inflates the layout and wires the listeners before analyticsManager is
    // injected. Nothing in that path reads the field, so this order works.
    ProductCarouselUaWebsiteItemView instance = new ProductCarouselUaWebsiteItemView(contextProvider.get());
    ProductCarouselShopNowItemView_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the two Providers in a new factory, equivalent to calling the constructor.
   */
  public static ProductCarouselUaWebsiteItemView_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ProductCarouselUaWebsiteItemView_Factory(contextProvider, analyticsManagerProvider);
  }

  /**
   * Skips injection entirely. The caller must set analyticsManager, for example through
   * ProductCarouselUaWebsiteItemView_MembersInjector, before a click that launches successfully
   * reaches trackEvent.
   */
  public static ProductCarouselUaWebsiteItemView newProductCarouselUaWebsiteItemView(Context context) {
    return new ProductCarouselUaWebsiteItemView(context);
  }
}
