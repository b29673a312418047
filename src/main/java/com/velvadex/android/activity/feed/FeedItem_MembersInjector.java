/*
 * Fills the injected fields of a FeedItem from seven providers, using Dagger's MembersInjector
 * contract. The constructor and the static create factory only store the providers. Each
 * injectMembers call then asks every provider for a value once, in a fixed order, and assigns it
 * through the matching static inject method. Those static methods write the FeedItem fields
 * directly, so the fields must be visible to this package. Each static method can also be called
 * alone to set a single field.
 */
package com.velvadex.android.activity.feed;

import android.content.res.Resources;

import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.BaseApplication;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedItem_MembersInjector implements MembersInjector<FeedItem> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<LikeCommentHelper> likeCommentHelperProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  public FeedItem_MembersInjector(Provider<BaseApplication> contextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider) {
    this.contextProvider = contextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.activityStoryManagerProvider = activityStoryManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.likeCommentHelperProvider = likeCommentHelperProvider;
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
  }

  /**
   * Does the same as the constructor, but returns the injector typed as the interface.
   */
  public static MembersInjector<FeedItem> create(Provider<BaseApplication> contextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider) {
    return new FeedItem_MembersInjector(contextProvider, resProvider, userManagerProvider, activityStoryManagerProvider, analyticsProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider);
  }

  /**
   * Values are fetched when injection happens, not when the injector is built. So each FeedItem
   * receives whatever the providers return at that moment. A provider that returns null leaves
   * that field null.
   */
  @Override
  public void injectMembers(FeedItem instance) {
    injectContext(instance, contextProvider.get());
    injectRes(instance, resProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
  }

  /**
   * Assigns the field with no check or other logic; the other inject methods follow the same
   * pattern for their own fields.
   */
  public static void injectContext(FeedItem instance, BaseApplication context) {
    instance.context = context;
  }

  public static void injectRes(FeedItem instance, Resources res) {
    instance.res = res;
  }

  public static void injectUserManager(FeedItem instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectActivityStoryManager(FeedItem instance,
      ActivityStoryManager activityStoryManager) {
    instance.activityStoryManager = activityStoryManager;
  }

  public static void injectAnalytics(FeedItem instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }

  public static void injectLikeCommentHelper(FeedItem instance,
      LikeCommentHelper likeCommentHelper) {
    instance.likeCommentHelper = likeCommentHelper;
  }

  public static void injectActivityFeedAnalyticsHelper(FeedItem instance,
      ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper) {
    instance.activityFeedAnalyticsHelper = activityFeedAnalyticsHelper;
  }
}
