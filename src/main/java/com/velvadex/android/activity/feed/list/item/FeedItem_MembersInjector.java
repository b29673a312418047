package com.velvadex.android.activity.feed.list.item;

import android.content.Context;

import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.activity.social.SocialPhotoHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets FeedItem's injected fields; the subclasses' injectors call its static setters for the
 * fields they inherit.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeedItem_MembersInjector implements MembersInjector<FeedItem> {
  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<LikeCommentHelper> likeCommentHelperProvider;

  private final Provider<SocialPhotoHelper> socialPhotoHelperProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Context> contextProvider;

  private FeedItem_MembersInjector(Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<SocialPhotoHelper> socialPhotoHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<UserManager> userManagerProvider, Provider<Context> contextProvider) {
    this.analyticsProvider = analyticsProvider;
    this.likeCommentHelperProvider = likeCommentHelperProvider;
    this.socialPhotoHelperProvider = socialPhotoHelperProvider;
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<FeedItem> create(Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<SocialPhotoHelper> socialPhotoHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<UserManager> userManagerProvider, Provider<Context> contextProvider) {
    return new FeedItem_MembersInjector(analyticsProvider, likeCommentHelperProvider, socialPhotoHelperProvider, activityFeedAnalyticsHelperProvider, userManagerProvider, contextProvider);
  }

  @Override
  public void injectMembers(FeedItem instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    injectSocialPhotoHelper(instance, socialPhotoHelperProvider.get());
    injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectAnalytics(FeedItem instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }

  public static void injectLikeCommentHelper(FeedItem instance,
      LikeCommentHelper likeCommentHelper) {
    instance.likeCommentHelper = likeCommentHelper;
  }

  public static void injectSocialPhotoHelper(FeedItem instance,
      SocialPhotoHelper socialPhotoHelper) {
    instance.socialPhotoHelper = socialPhotoHelper;
  }

  public static void injectActivityFeedAnalyticsHelper(FeedItem instance,
      ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper) {
    instance.activityFeedAnalyticsHelper = activityFeedAnalyticsHelper;
  }

  public static void injectUserManager(FeedItem instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectContext(FeedItem instance, Context context) {
    instance.context = context;
  }
}
