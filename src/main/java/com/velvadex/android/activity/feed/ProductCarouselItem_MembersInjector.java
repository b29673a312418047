/*
 * Fills the injected fields of a ProductCarouselItem that already exists, rather than creating
 * one. The injector keeps the same eleven Providers as the factory. injectMembers resolves and
 * sets them in the same order that ProductCarouselItem_Factory.provideInstance uses. The inherited
 * fields go through FeedItem_MembersInjector, and the item's own four fields go through the static
 * setters below, which the factory also calls. Calling injectMembers again on the same item
 * resolves every Provider again and overwrites each field.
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The class is stateless apart from its final Providers, so one injector can inject any number of
 * items.
 */
public final class ProductCarouselItem_MembersInjector implements MembersInjector<ProductCarouselItem> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<LikeCommentHelper> likeCommentHelperProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  private final Provider<ProductCarouselItemView> productCarouselItemViewProvider;

  private final Provider<ProductCarouselUaShopItemView> productCarouselShopItemViewProvider;

  private final Provider<ProductCarouselUaWebsiteItemView> productCarouselUaWebsiteItemViewProvider;

  private final Provider<PackageFeatures> packageFeaturesProvider;

  /**
   * The Providers are stored as given. Nothing is fetched until injectMembers runs.
   */
  public ProductCarouselItem_MembersInjector(Provider<BaseApplication> contextProvider,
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
   * Returns the injector through its MembersInjector interface, so callers depend only on
   * injectMembers and not on this concrete class.
   */
  public static MembersInjector<ProductCarouselItem> create(
      Provider<BaseApplication> contextProvider, Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<ProductCarouselItemView> productCarouselItemViewProvider,
      Provider<ProductCarouselUaShopItemView> productCarouselShopItemViewProvider,
      Provider<ProductCarouselUaWebsiteItemView> productCarouselUaWebsiteItemViewProvider,
      Provider<PackageFeatures> packageFeaturesProvider) {
    return new ProductCarouselItem_MembersInjector(contextProvider, resProvider, userManagerProvider, activityStoryManagerProvider, analyticsProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, productCarouselItemViewProvider, productCarouselShopItemViewProvider, productCarouselUaWebsiteItemViewProvider, packageFeaturesProvider);
  }

  /**
   * Must be passed a non-null instance, because the setters dereference it. The seven inherited
   * fields are set first, then the item's own fields.
   */
  @Override
  public void injectMembers(ProductCarouselItem instance) {
    FeedItem_MembersInjector.injectContext(instance, contextProvider.get());
    FeedItem_MembersInjector.injectRes(instance, resProvider.get());
    FeedItem_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    FeedItem_MembersInjector.injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    FeedItem_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    FeedItem_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    FeedItem_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    // These three calls store the Providers themselves, so no view is created while injecting.
    // Views are made only when the item calls get() on them.
    injectProductCarouselItemViewProvider(instance, productCarouselItemViewProvider);
    injectProductCarouselShopItemViewProvider(instance, productCarouselShopItemViewProvider);
    injectProductCarouselUaWebsiteItemViewProvider(instance, productCarouselUaWebsiteItemViewProvider);
    // Only this provider, of the item's own four, is resolved during injection. Its value stays
    // fixed for the item's lifetime, unless the item is injected again.
    injectPackageFeatures(instance, packageFeaturesProvider.get());
  }

  /**
   * Writes the field directly, so ProductCarouselItem must keep productCarouselItemViewProvider
   * visible within this package. Renaming the field or making it private breaks this setter.
   */
  public static void injectProductCarouselItemViewProvider(ProductCarouselItem instance,
      Provider<ProductCarouselItemView> productCarouselItemViewProvider) {
    instance.productCarouselItemViewProvider = productCarouselItemViewProvider;
  }

  /**
   * Same direct write for the shop-view Provider. A null instance throws NullPointerException at
   * the assignment.
   */
  public static void injectProductCarouselShopItemViewProvider(ProductCarouselItem instance,
      Provider<ProductCarouselUaShopItemView> productCarouselShopItemViewProvider) {
    instance.productCarouselShopItemViewProvider = productCarouselShopItemViewProvider;
  }

  /**
   * Same direct write for the website-view Provider.
   */
  public static void injectProductCarouselUaWebsiteItemViewProvider(ProductCarouselItem instance,
      Provider<ProductCarouselUaWebsiteItemView> productCarouselUaWebsiteItemViewProvider) {
    instance.productCarouselUaWebsiteItemViewProvider = productCarouselUaWebsiteItemViewProvider;
  }

  /**
   * Receives an already resolved PackageFeatures and stores it as is. It is static so that
   * ProductCarouselItem_Factory can reuse it without building an injector.
   */
  public static void injectPackageFeatures(ProductCarouselItem instance,
      PackageFeatures packageFeatures) {
    instance.packageFeatures = packageFeatures;
  }
}
