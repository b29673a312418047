/*
 * Builds a new, fully injected AdItem on each get() call. A bare AdItem comes from newInstance.
 * The six fields it inherits from FeedItem are then filled through FeedItem_MembersInjector. Its
 * own googleAdsManager is set last through AdItem_MembersInjector's static helper. Providers are
 * stored at construction and resolved only inside get(), once per field per item.
 */
package com.velvadex.android.activity.feed.list.item;

import android.content.Context;

import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.activity.social.SocialPhotoHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.record.finish.GoogleAdsManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdItem_Factory implements Factory<AdItem> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<LikeCommentHelper> likeCommentHelperProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  private final Provider<SocialPhotoHelper> socialPhotoHelperProvider;

  private final Provider<GoogleAdsManager> googleAdsManagerProvider;

  /**
   * Private, so create is the only way in. Its argument order must match this parameter list.
   */
  private AdItem_Factory(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<SocialPhotoHelper> socialPhotoHelperProvider,
      Provider<GoogleAdsManager> googleAdsManagerProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.likeCommentHelperProvider = likeCommentHelperProvider;
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
    this.socialPhotoHelperProvider = socialPhotoHelperProvider;
    this.googleAdsManagerProvider = googleAdsManagerProvider;
  }

  @Override
  public AdItem get() {
    // No caching: each call makes a new AdItem and calls every provider's get() again for it.
    AdItem instance = newInstance();
    FeedItem_MembersInjector.injectContext(instance, contextProvider.get());
    FeedItem_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    FeedItem_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    FeedItem_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    FeedItem_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    FeedItem_MembersInjector.injectSocialPhotoHelper(instance, socialPhotoHelperProvider.get());
    // Reuses AdItem_MembersInjector's static helper, so access to this field lives in one place.
    // This sequence mirrors AdItem_MembersInjector.injectMembers, so a field added to AdItem needs
    // a line in both.
    AdItem_MembersInjector.injectGoogleAdsManager(instance, googleAdsManagerProvider.get());
    return instance;
  }

  public static AdItem_Factory create(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<SocialPhotoHelper> socialPhotoHelperProvider,
      Provider<GoogleAdsManager> googleAdsManagerProvider) {
    return new AdItem_Factory(contextProvider, userManagerProvider, analyticsProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, socialPhotoHelperProvider, googleAdsManagerProvider);
  }

  /**
   * Plain constructor call with no injection. An AdItem taken from here directly has none of its
   * injected fields assigned by this class.
   */
  public static AdItem newInstance() {
    return new AdItem();
  }
}
