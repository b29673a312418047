/*
 * Builds fully wired ProductCarouselItem objects for Dagger. The factory holds one Provider per
 * dependency and, on each get(), creates a new item and fills it through setters in a fixed order.
 * The first seven setters belong to FeedItem_MembersInjector and receive resolved values. The next
 * three receive the view Providers themselves, so the item can ask for carousel views later, and
 * the last one receives a resolved PackageFeatures. A failure in any provider's get() propagates
 * out of provideInstance, and no item is returned.
 */
package com.velvadex.android.activity.feed;

import android.content.res.Resources;

import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.PackageFeatures;
import com.velvadex.android.config.BaseApplication;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductCarouselItem_Factory implements Factory<ProductCarouselItem> {
  /**
   * Typed as BaseApplication, and its value is passed to injectContext, so the item's context is
   * the application rather than an activity.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<LikeCommentHelper> likeCommentHelperProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  /**
   * This Provider is handed to the item itself and is never resolved here, unlike the Providers
   * above.
   */
  private final Provider<ProductCarouselItemView> productCarouselItemViewProvider;

  private final Provider<ProductCarouselUaShopItemView> productCarouselShopItemViewProvider;

  private final Provider<ProductCarouselUaWebsiteItemView> productCarouselUaWebsiteItemViewProvider;

  private final Provider<PackageFeatures> packageFeaturesProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() is called, so building the factory
   * has no side effects on the dependencies.
   */
  public ProductCarouselItem_Factory(Provider<BaseApplication> contextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<ProductCarouselItemView> productCarouselItemViewProvider,
      Provider<ProductCarouselUaShopItemView> productCarouselShopItemViewProvider,
      Provider<ProductCarouselUaWebsiteItemView> productCarouselUaWebsiteItemViewProvider,
      Provider<PackageFeatures> packageFeaturesProvider) {
    this.contextProvider = contextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.activityStoryManagerProvider = activityStoryManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.likeCommentHelperProvider = likeCommentHelperProvider;
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
    this.productCarouselItemViewProvider = productCarouselItemViewProvider;
    this.productCarouselShopItemViewProvider = productCarouselShopItemViewProvider;
    this.productCarouselUaWebsiteItemViewProvider = productCarouselUaWebsiteItemViewProvider;
    this.packageFeaturesProvider = packageFeaturesProvider;
  }

  /**
   * Delegates to the static provideInstance with this factory's stored Providers, so every call
   * yields a separate ProductCarouselItem, not a cached one.
   */
  @Override
  public ProductCarouselItem get() {
    return provideInstance(contextProvider, resProvider, userManagerProvider,
        activityStoryManagerProvider, analyticsProvider, likeCommentHelperProvider,
        activityFeedAnalyticsHelperProvider, productCarouselItemViewProvider,
        productCarouselShopItemViewProvider, productCarouselUaWebsiteItemViewProvider,
        packageFeaturesProvider);
  }

  /**
   * Static, so callers that already hold the Providers can build an item without a factory
   * instance. Parameters follow the same order as the constructor and create().
   */
  public static ProductCarouselItem provideInstance(Provider<BaseApplication> contextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<ProductCarouselItemView> productCarouselItemViewProvider,
      Provider<ProductCarouselUaShopItemView> productCarouselShopItemViewProvider,
      Provider<ProductCarouselUaWebsiteItemView> productCarouselUaWebsiteItemViewProvider,
      Provider<PackageFeatures> packageFeaturesProvider) {
    // Uses the no-argument constructor, so every dependency arrives through the setters below and
    // none are available while the constructor runs.
    ProductCarouselItem instance = new ProductCarouselItem();
    // These seven calls resolve each Provider right now, in the order written, so every dependency
    // is fetched once per item.
    FeedItem_MembersInjector.injectContext(instance, contextProvider.get());
    FeedItem_MembersInjector.injectRes(instance, resProvider.get());
    FeedItem_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    FeedItem_MembersInjector.injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    FeedItem_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    FeedItem_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    FeedItem_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    // Passes the Provider, not a view, so the item can call get() each time it needs one of these
    // views instead of keeping one view fixed at creation.
    ProductCarouselItem_MembersInjector.injectProductCarouselItemViewProvider(instance, productCarouselItemViewProvider);
    ProductCarouselItem_MembersInjector.injectProductCarouselShopItemViewProvider(instance, productCarouselShopItemViewProvider);
    ProductCarouselItem_MembersInjector.injectProductCarouselUaWebsiteItemViewProvider(instance, productCarouselUaWebsiteItemViewProvider);
    // PackageFeatures is injected last. Code that runs before this line sees the field unset.
    ProductCarouselItem_MembersInjector.injectPackageFeatures(instance, packageFeaturesProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the eleven Providers in a new factory. It is equivalent to
   * calling the constructor with the same arguments in the same order.
   */
  public static ProductCarouselItem_Factory create(Provider<BaseApplication> contextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<ProductCarouselItemView> productCarouselItemViewProvider,
      Provider<ProductCarouselUaShopItemView> productCarouselShopItemViewProvider,
      Provider<ProductCarouselUaWebsiteItemView> productCarouselUaWebsiteItemViewProvider,
      Provider<PackageFeatures> packageFeaturesProvider) {
    return new ProductCarouselItem_Factory(contextProvider, resProvider, userManagerProvider, activityStoryManagerProvider, analyticsProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, productCarouselItemViewProvider, productCarouselShopItemViewProvider, productCarouselUaWebsiteItemViewProvider, packageFeaturesProvider);
  }

  /**
   * Returns a bare item with no fields injected. The caller must inject it, for example through
   * ProductCarouselItem_MembersInjector, before using it.
   */
  public static ProductCarouselItem newProductCarouselItem() {
    return new ProductCarouselItem();
  }
}
