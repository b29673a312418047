/*
 * Injects an AdItem that already exists, filling the same seven fields that AdItem_Factory fills
 * for new items. The six fields declared for FeedItem are set through FeedItem_MembersInjector's
 * static helpers. The AdItem's own googleAdsManager is then set through injectGoogleAdsManager
 * here. Providers are stored at construction and resolved once per field on each injectMembers
 * call, in that fixed order.
 */
package com.velvadex.android.activity.feed.list.item;

import android.content.Context;

import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.activity.social.SocialPhotoHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.record.finish.GoogleAdsManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AdItem_MembersInjector implements MembersInjector<AdItem> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<LikeCommentHelper> likeCommentHelperProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  private final Provider<SocialPhotoHelper> socialPhotoHelperProvider;

  private final Provider<GoogleAdsManager> googleAdsManagerProvider;

  /**
   * Private, so instances come only from create, which passes the providers through in this same
   * order.
   */
  private AdItem_MembersInjector(Provider<Context> contextProvider,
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

  public static MembersInjector<AdItem> create(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<SocialPhotoHelper> socialPhotoHelperProvider,
      Provider<GoogleAdsManager> googleAdsManagerProvider) {
    return new AdItem_MembersInjector(contextProvider, userManagerProvider, analyticsProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, socialPhotoHelperProvider, googleAdsManagerProvider);
  }

  @Override
  public void injectMembers(AdItem instance) {
    FeedItem_MembersInjector.injectContext(instance, contextProvider.get());
    FeedItem_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    FeedItem_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    FeedItem_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    FeedItem_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    FeedItem_MembersInjector.injectSocialPhotoHelper(instance, socialPhotoHelperProvider.get());
    // The subclass field is set last, after all FeedItem fields.
    injectGoogleAdsManager(instance, googleAdsManagerProvider.get());
  }

  /**
   * Static and public so AdItem_Factory can set the field without an injector instance. It assigns
   * directly with no null check, so a null manager is stored as given.
   */
  public static void injectGoogleAdsManager(AdItem instance, GoogleAdsManager googleAdsManager) {
    instance.googleAdsManager = googleAdsManager;
  }
}
