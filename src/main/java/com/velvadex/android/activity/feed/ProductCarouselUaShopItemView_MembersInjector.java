/*
 * Injects an already constructed ProductCarouselUaShopItemView. Its only injected field is
 * analyticsManager, which the base class declares.
 */
package com.velvadex.android.activity.feed;

import com.velvadex.android.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductCarouselUaShopItemView_MembersInjector implements MembersInjector<ProductCarouselUaShopItemView> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ProductCarouselUaShopItemView_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ProductCarouselUaShopItemView> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ProductCarouselUaShopItemView_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ProductCarouselUaShopItemView instance) {
    // Delegates to the base class's static setter because the field lives in
    // ProductCarouselShopNowItemView. The subclass has no injected fields of its own.
    ProductCarouselShopNowItemView_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }
}
