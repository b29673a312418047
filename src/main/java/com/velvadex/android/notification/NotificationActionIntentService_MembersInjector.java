package com.velvadex.android.notification;

import android.app.NotificationManager;
import com.velvadex.android.activity.social.FriendshipHelper;
import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.ua.zenvenix.premium.user.UserManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationActionIntentService_MembersInjector implements MembersInjector<NotificationActionIntentService> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LikeCommentHelper> likeCommentHelperProvider;

  private final Provider<FriendshipHelper> friendshipHelperProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public NotificationActionIntentService_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<FriendshipHelper> friendshipHelperProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.likeCommentHelperProvider = likeCommentHelperProvider;
    this.friendshipHelperProvider = friendshipHelperProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<NotificationActionIntentService> create(
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<FriendshipHelper> friendshipHelperProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new NotificationActionIntentService_MembersInjector(userManagerProvider, analyticsManagerProvider, likeCommentHelperProvider, friendshipHelperProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(NotificationActionIntentService instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    injectFriendshipHelper(instance, friendshipHelperProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  public static void injectUserManager(NotificationActionIntentService instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAnalyticsManager(NotificationActionIntentService instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectLikeCommentHelper(NotificationActionIntentService instance,
      LikeCommentHelper likeCommentHelper) {
    instance.likeCommentHelper = likeCommentHelper;
  }

  public static void injectFriendshipHelper(NotificationActionIntentService instance,
      FriendshipHelper friendshipHelper) {
    instance.friendshipHelper = friendshipHelper;
  }

  public static void injectNotificationManager(NotificationActionIntentService instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
