/*
 * Supplies an ActivityStoryFragment with its collaborators by implementing Dagger's
 * MembersInjector contract. The constructor or create stores 26 providers, and each injectMembers
 * call later reads them and writes the results into the fragment's fields. The inherited
 * base-fragment members are set first through BaseFragment_MembersInjector, then the fragment's
 * own fields. Five dependencies are handed over as Provider objects rather than resolved values,
 * so the fragment decides when to obtain those instances. The public static inject methods let
 * other code set a single field without running the whole sequence.
 */
package com.velvadex.android.activity.feed.detail;

import android.content.Context;

import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.feed.ModerationHelper;
import com.velvadex.android.activity.feed.PopupMenuHelper;
import com.velvadex.android.activity.feed.list.item.FriendshipItem;
import com.velvadex.android.activity.feed.list.item.GroupLeaderboardItem;
import com.velvadex.android.activity.feed.list.item.StatusPostItem;
import com.velvadex.android.activity.feed.list.item.WorkoutFeedItem;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.cache.WorkoutInfoMemoryCache;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.event.EventBus;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.moderation.ModerationManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.route.RouteManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, which are final and never replaced, so one injector can
 * inject any number of fragment instances, each getting whatever its providers return at that
 * moment.
 */
public final class ActivityStoryFragment_MembersInjector implements MembersInjector<ActivityStoryFragment> {
  /**
   * The first six providers feed inherited base-fragment members, not fields declared by
   * ActivityStoryFragment; the remaining twenty feed the fragment's own fields.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  /**
   * This and the next three item providers are never resolved here: the Provider object itself is
   * stored on the fragment, so every call to get happens later inside the fragment.
   */
  private final Provider<WorkoutFeedItem> workoutItemProvider;

  private final Provider<FriendshipItem> friendshipItemProvider;

  private final Provider<StatusPostItem> statusPostItemProvider;

  private final Provider<GroupLeaderboardItem> leaderboardItemProvider;

  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<LikeCommentHelper> likeCommentHelperProvider;

  /**
   * One provider backs two different fragment fields, uaExceptionHandler and exceptionHandler;
   * injectMembers calls get on it twice, so whether both fields end up holding the same object
   * depends on how this provider is bound.
   */
  private final Provider<UaExceptionHandler> exceptionHandlerAndUaExceptionHandlerProvider;

  private final Provider<ModerationManager> moderationManagerProvider;

  private final Provider<ModerationHelper> moderationHelperProvider;

  private final Provider<WorkoutConverter> workoutConverterProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<RouteManager> routeManagerProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<PopupMenuHelper> popupMenuHelperProvider;

  private final Provider<Context> contextProvider;

  /**
   * Like the item providers, this one is stored on the fragment as a Provider, so no PrivacyDialog
   * is obtained during injection.
   */
  private final Provider<PrivacyDialog> privacyDialogProvider;

  private final Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider;

  /**
   * Only stores the references, without null checks and without calling get, so a null or broken
   * provider shows up only when injectMembers first uses it; argument order must match the
   * parameter list exactly because several providers share a type family.
   */
  public ActivityStoryFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<WorkoutFeedItem> workoutItemProvider,
      Provider<FriendshipItem> friendshipItemProvider,
      Provider<StatusPostItem> statusPostItemProvider,
      Provider<GroupLeaderboardItem> leaderboardItemProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<UaExceptionHandler> exceptionHandlerAndUaExceptionHandlerProvider,
      Provider<ModerationManager> moderationManagerProvider,
      Provider<ModerationHelper> moderationHelperProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<RouteManager> routeManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<ImageCache> imageCacheProvider,
      Provider<PopupMenuHelper> popupMenuHelperProvider,
      Provider<Context> contextProvider,
      Provider<PrivacyDialog> privacyDialogProvider,
      Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.workoutItemProvider = workoutItemProvider;
    this.friendshipItemProvider = friendshipItemProvider;
    this.statusPostItemProvider = statusPostItemProvider;
    this.leaderboardItemProvider = leaderboardItemProvider;
    this.activityStoryManagerProvider = activityStoryManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.likeCommentHelperProvider = likeCommentHelperProvider;
    this.exceptionHandlerAndUaExceptionHandlerProvider = exceptionHandlerAndUaExceptionHandlerProvider;
    this.moderationManagerProvider = moderationManagerProvider;
    this.moderationHelperProvider = moderationHelperProvider;
    this.workoutConverterProvider = workoutConverterProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.routeManagerProvider = routeManagerProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.popupMenuHelperProvider = popupMenuHelperProvider;
    this.contextProvider = contextProvider;
    this.privacyDialogProvider = privacyDialogProvider;
    this.workoutInfoMemoryCacheProvider = workoutInfoMemoryCacheProvider;
  }

  /**
   * Static factory that takes the same 26 providers in the same order and simply forwards them to
   * the constructor; it adds no checks or caching, so each call returns a new injector.
   */
  public static MembersInjector<ActivityStoryFragment> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<WorkoutFeedItem> workoutItemProvider,
      Provider<FriendshipItem> friendshipItemProvider,
      Provider<StatusPostItem> statusPostItemProvider,
      Provider<GroupLeaderboardItem> leaderboardItemProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<UaExceptionHandler> exceptionHandlerAndUaExceptionHandlerProvider,
      Provider<ModerationManager> moderationManagerProvider,
      Provider<ModerationHelper> moderationHelperProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<RouteManager> routeManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<ImageCache> imageCacheProvider,
      Provider<PopupMenuHelper> popupMenuHelperProvider, Provider<Context> contextProvider,
      Provider<PrivacyDialog> privacyDialogProvider,
      Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider) {
    return new ActivityStoryFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, workoutItemProvider, friendshipItemProvider, statusPostItemProvider, leaderboardItemProvider, activityStoryManagerProvider, userManagerProvider, likeCommentHelperProvider, exceptionHandlerAndUaExceptionHandlerProvider, moderationManagerProvider, moderationHelperProvider, workoutConverterProvider, workoutManagerProvider, routeManagerProvider, activityTypeManagerProvider, activityFeedAnalyticsHelperProvider, imageCacheProvider, popupMenuHelperProvider, contextProvider, privacyDialogProvider, workoutInfoMemoryCacheProvider);
  }

  /**
   * Resolves dependencies at the moment of the call, in a fixed order: base-fragment members
   * first, then the fragment's own fields top to bottom, and every existing value is overwritten
   * if this runs again on the same instance. Nothing checks instance for null, so a null fragment
   * fails with a NullPointerException as soon as a field is written.
   */
  @Override
  public void injectMembers(ActivityStoryFragment instance) {
    // Inherited members go through BaseFragment_MembersInjector, so this class does not assign
    // them itself; these six get calls run before any of the fragment's own fields are touched.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // The Provider itself is passed, with no get call; for example, if the fragment calls
    // workoutItemProvider.get() three times while building a list, the binding, not this injector,
    // decides whether that yields one object or three.
    injectWorkoutItemProvider(instance, workoutItemProvider);
    injectFriendshipItemProvider(instance, friendshipItemProvider);
    injectStatusPostItemProvider(instance, statusPostItemProvider);
    injectLeaderboardItemProvider(instance, leaderboardItemProvider);
    // From here each field receives a value resolved now with get, except privacyDialogProvider
    // below; the fragment sees these as plain references that do not change unless injection runs
    // again.
    injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    // First of two get calls on the shared exception-handler provider; its result goes to
    // uaExceptionHandler.
    injectUaExceptionHandler(instance, exceptionHandlerAndUaExceptionHandlerProvider.get());
    injectModerationManager(instance, moderationManagerProvider.get());
    injectModerationHelper(instance, moderationHelperProvider.get());
    injectWorkoutConverter(instance, workoutConverterProvider.get());
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectRouteManager(instance, routeManagerProvider.get());
    injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    // Second get on the same provider used for uaExceptionHandler, written to the separate
    // exceptionHandler field; removing either call leaves one of the two fields unset.
    injectExceptionHandler(instance, exceptionHandlerAndUaExceptionHandlerProvider.get());
    injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
    injectPopupMenuHelper(instance, popupMenuHelperProvider.get());
    // The fragment's own context field comes from contextProvider, separate from the
    // BaseApplication passed to injectAppContext above; the two providers are independent and may
    // yield different objects.
    injectContext(instance, contextProvider.get());
    // Stored as a Provider so the fragment can obtain a PrivacyDialog only when it needs one,
    // instead of creating one for every injection.
    injectPrivacyDialogProvider(instance, privacyDialogProvider);
    // Last assignment in the sequence; once this returns, every field handled here has been
    // written.
    injectWorkoutInfoMemoryCache(instance, workoutInfoMemoryCacheProvider.get());
  }

  /**
   * Assigns the field directly, so workoutItemProvider on the fragment must be visible from this
   * package, that is, not private; making it private breaks this line at compile time.
   */
  public static void injectWorkoutItemProvider(ActivityStoryFragment instance,
      Provider<WorkoutFeedItem> workoutItemProvider) {
    instance.workoutItemProvider = workoutItemProvider;
  }

  public static void injectFriendshipItemProvider(ActivityStoryFragment instance,
      Provider<FriendshipItem> friendshipItemProvider) {
    instance.friendshipItemProvider = friendshipItemProvider;
  }

  public static void injectStatusPostItemProvider(ActivityStoryFragment instance,
      Provider<StatusPostItem> statusPostItemProvider) {
    instance.statusPostItemProvider = statusPostItemProvider;
  }

  public static void injectLeaderboardItemProvider(ActivityStoryFragment instance,
      Provider<GroupLeaderboardItem> leaderboardItemProvider) {
    instance.leaderboardItemProvider = leaderboardItemProvider;
  }

  /**
   * Each single-field method like this one only writes the given value, null included, and
   * returns; calling it after injectMembers replaces what injection set.
   */
  public static void injectActivityStoryManager(ActivityStoryFragment instance,
      ActivityStoryManager activityStoryManager) {
    instance.activityStoryManager = activityStoryManager;
  }

  public static void injectUserManager(ActivityStoryFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectLikeCommentHelper(ActivityStoryFragment instance,
      LikeCommentHelper likeCommentHelper) {
    instance.likeCommentHelper = likeCommentHelper;
  }

  /**
   * Writes uaExceptionHandler; the value normally comes from the provider shared with
   * injectExceptionHandler.
   */
  public static void injectUaExceptionHandler(ActivityStoryFragment instance,
      UaExceptionHandler uaExceptionHandler) {
    instance.uaExceptionHandler = uaExceptionHandler;
  }

  public static void injectModerationManager(ActivityStoryFragment instance,
      ModerationManager moderationManager) {
    instance.moderationManager = moderationManager;
  }

  public static void injectModerationHelper(ActivityStoryFragment instance,
      ModerationHelper moderationHelper) {
    instance.moderationHelper = moderationHelper;
  }

  public static void injectWorkoutConverter(ActivityStoryFragment instance,
      WorkoutConverter workoutConverter) {
    instance.workoutConverter = workoutConverter;
  }

  public static void injectWorkoutManager(ActivityStoryFragment instance,
      WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  public static void injectRouteManager(ActivityStoryFragment instance, RouteManager routeManager) {
    instance.routeManager = routeManager;
  }

  public static void injectActivityTypeManager(ActivityStoryFragment instance,
      ActivityTypeManager activityTypeManager) {
    instance.activityTypeManager = activityTypeManager;
  }

  /**
   * Writes the exceptionHandler field, a different field from uaExceptionHandler even though both
   * have type UaExceptionHandler.
   */
  public static void injectExceptionHandler(ActivityStoryFragment instance,
      UaExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  public static void injectActivityFeedAnalyticsHelper(ActivityStoryFragment instance,
      ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper) {
    instance.activityFeedAnalyticsHelper = activityFeedAnalyticsHelper;
  }

  public static void injectImageCache(ActivityStoryFragment instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  public static void injectPopupMenuHelper(ActivityStoryFragment instance,
      PopupMenuHelper popupMenuHelper) {
    instance.popupMenuHelper = popupMenuHelper;
  }

  /**
   * Sets the fragment's context field directly; it takes a plain Context, not the BaseApplication
   * used for the inherited appContext member.
   */
  public static void injectContext(ActivityStoryFragment instance, Context context) {
    instance.context = context;
  }

  /**
   * Stores the Provider without calling get, so this method never creates a PrivacyDialog; passing
   * null leaves the fragment without any way to obtain one.
   */
  public static void injectPrivacyDialogProvider(ActivityStoryFragment instance,
      Provider<PrivacyDialog> privacyDialogProvider) {
    instance.privacyDialogProvider = privacyDialogProvider;
  }

  /**
   * Plain field assignment with no copying or validation; the fragment receives exactly the cache
   * reference it is given.
   */
  public static void injectWorkoutInfoMemoryCache(ActivityStoryFragment instance,
      WorkoutInfoMemoryCache workoutInfoMemoryCache) {
    instance.workoutInfoMemoryCache = workoutInfoMemoryCache;
  }
}
