/*
 * Fills the injected fields of a WorkoutDetailFragment from twenty-one Dagger providers. Callers
 * build the injector through create or the constructor, which only store the providers, and then
 * call injectMembers once per fragment instance. injectMembers resolves the providers in a fixed
 * order. It hands the first six values to the base-class injector's static methods and sets the
 * remaining fields through the static inject methods declared here. All values but one are
 * resolved at injection time; the social share dependency is passed on as its Provider, so the
 * fragment resolves it itself. The injector holds no state beyond the final provider references,
 * so one instance can inject any number of fragments.
 */
package com.velvadex.android.workout;

import android.content.Context;

import com.velvadex.android.activity.device.atlas.AtlasSupportHelper;
import com.velvadex.android.activity.feed.ModerationHelper;
import com.velvadex.android.activity.feed.PopupMenuHelper;
import com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.cache.WorkoutInfoMemoryCache;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.social.SocialShareProcess;
import com.velvadex.android.support.SupportManager;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.moderation.ModerationManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract, so injectMembers is the only method that assigns
 * anything; the constructor and create just hold the providers.
 */
public final class WorkoutDetailFragment_MembersInjector implements MembersInjector<WorkoutDetailFragment> {
  /**
   * Providers for the six base-class fields come first. Each get() call may return a shared or a
   * fresh object, depending on how the provider is bound.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  /**
   * Providers for the fragment's own fields, declared in the same order that injectMembers uses
   * them.
   */
  private final Provider<WorkoutDetailController> workoutDetailControllerProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  private final Provider<ModerationHelper> moderationHelperProvider;

  private final Provider<ModerationManager> moderationManagerProvider;

  /**
   * Unlike every other provider here, this one is never resolved by injectMembers; it is passed
   * through unchanged.
   */
  private final Provider<SocialShareProcess> socialShareHelperProvider;

  private final Provider<PopupMenuHelper> popupMenuHelperProvider;

  private final Provider<ShopNavigationHelper> shopNavigationHelperProvider;

  private final Provider<AtlasSupportHelper> atlasSupportHelperProvider;

  /**
   * Separate from appContextProvider, which supplies the BaseApplication handed to the base class;
   * this one supplies the Context assigned to the fragment's own context field.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SupportManager> supportManagerProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  private final Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider;

  public WorkoutDetailFragment_MembersInjector(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<WorkoutDetailController> workoutDetailControllerProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<ModerationHelper> moderationHelperProvider,
      Provider<ModerationManager> moderationManagerProvider,
      Provider<SocialShareProcess> socialShareHelperProvider,
      Provider<PopupMenuHelper> popupMenuHelperProvider,
      Provider<ShopNavigationHelper> shopNavigationHelperProvider,
      Provider<AtlasSupportHelper> atlasSupportHelperProvider,
      Provider<Context> contextProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider) {
    // Stores the providers without null checks, so a null provider only shows up as a
    // NullPointerException when injectMembers calls get() on it.
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.workoutDetailControllerProvider = workoutDetailControllerProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.activityStoryManagerProvider = activityStoryManagerProvider;
    this.moderationHelperProvider = moderationHelperProvider;
    this.moderationManagerProvider = moderationManagerProvider;
    this.socialShareHelperProvider = socialShareHelperProvider;
    this.popupMenuHelperProvider = popupMenuHelperProvider;
    this.shopNavigationHelperProvider = shopNavigationHelperProvider;
    this.atlasSupportHelperProvider = atlasSupportHelperProvider;
    this.contextProvider = contextProvider;
    this.supportManagerProvider = supportManagerProvider;
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
    this.workoutInfoMemoryCacheProvider = workoutInfoMemoryCacheProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. It does no caching, so each
   * call returns a new injector over the given providers.
   */
  public static MembersInjector<WorkoutDetailFragment> create(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<WorkoutDetailController> workoutDetailControllerProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<ModerationHelper> moderationHelperProvider,
      Provider<ModerationManager> moderationManagerProvider,
      Provider<SocialShareProcess> socialShareHelperProvider,
      Provider<PopupMenuHelper> popupMenuHelperProvider,
      Provider<ShopNavigationHelper> shopNavigationHelperProvider,
      Provider<AtlasSupportHelper> atlasSupportHelperProvider,
      Provider<Context> contextProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider) {
    return new WorkoutDetailFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, workoutDetailControllerProvider, workoutManagerProvider, userManagerProvider, deviceManagerWrapperProvider, activityStoryManagerProvider, moderationHelperProvider, moderationManagerProvider, socialShareHelperProvider, popupMenuHelperProvider, shopNavigationHelperProvider, atlasSupportHelperProvider, contextProvider, supportManagerProvider, activityFeedAnalyticsHelperProvider, workoutInfoMemoryCacheProvider);
  }

  @Override
  public void injectMembers(WorkoutDetailFragment instance) {
    // Base-class members are set first, through BaseFragment_MembersInjector's static methods, so
    // they are already in place before the fragment's own fields are assigned below.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // From here each value is resolved and assigned in turn. If one get() throws, the fields
    // before it stay set and those after it stay unassigned.
    injectWorkoutDetailController(instance, workoutDetailControllerProvider.get());
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    injectModerationHelper(instance, moderationHelperProvider.get());
    injectModerationManager(instance, moderationManagerProvider.get());
    // Passes the provider itself rather than socialShareHelperProvider.get(), so injection creates
    // no SocialShareProcess; the fragment obtains one when it calls get() on its field.
    injectSocialShareHelper(instance, socialShareHelperProvider);
    injectPopupMenuHelper(instance, popupMenuHelperProvider.get());
    injectShopNavigationHelper(instance, shopNavigationHelperProvider.get());
    injectAtlasSupportHelper(instance, atlasSupportHelperProvider.get());
    injectContext(instance, contextProvider.get());
    injectSupportManager(instance, supportManagerProvider.get());
    injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    injectWorkoutInfoMemoryCache(instance, workoutInfoMemoryCacheProvider.get());
  }

  /**
   * Each static inject method writes one field directly, which requires that field to be visible
   * from this class in the same package. Because the methods are static, they can be called
   * without an injector instance.
   */
  public static void injectWorkoutDetailController(WorkoutDetailFragment instance,
      WorkoutDetailController workoutDetailController) {
    instance.workoutDetailController = workoutDetailController;
  }

  public static void injectWorkoutManager(WorkoutDetailFragment instance,
      WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  public static void injectUserManager(WorkoutDetailFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectDeviceManagerWrapper(WorkoutDetailFragment instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  public static void injectActivityStoryManager(WorkoutDetailFragment instance,
      ActivityStoryManager activityStoryManager) {
    instance.activityStoryManager = activityStoryManager;
  }

  public static void injectModerationHelper(WorkoutDetailFragment instance,
      ModerationHelper moderationHelper) {
    instance.moderationHelper = moderationHelper;
  }

  public static void injectModerationManager(WorkoutDetailFragment instance,
      ModerationManager moderationManager) {
    instance.moderationManager = moderationManager;
  }

  /**
   * The only setter that takes a Provider; the fragment's socialShareHelper field must be typed
   * Provider<SocialShareProcess> for this assignment to compile.
   */
  public static void injectSocialShareHelper(WorkoutDetailFragment instance,
      Provider<SocialShareProcess> socialShareHelper) {
    instance.socialShareHelper = socialShareHelper;
  }

  public static void injectPopupMenuHelper(WorkoutDetailFragment instance,
      PopupMenuHelper popupMenuHelper) {
    instance.popupMenuHelper = popupMenuHelper;
  }

  public static void injectShopNavigationHelper(WorkoutDetailFragment instance,
      ShopNavigationHelper shopNavigationHelper) {
    instance.shopNavigationHelper = shopNavigationHelper;
  }

  public static void injectAtlasSupportHelper(WorkoutDetailFragment instance,
      AtlasSupportHelper atlasSupportHelper) {
    instance.atlasSupportHelper = atlasSupportHelper;
  }

  /**
   * Stores whatever Context the provider returned; the base class receives its BaseApplication
   * separately through injectAppContext.
   */
  public static void injectContext(WorkoutDetailFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectSupportManager(WorkoutDetailFragment instance,
      SupportManager supportManager) {
    instance.supportManager = supportManager;
  }

  public static void injectActivityFeedAnalyticsHelper(WorkoutDetailFragment instance,
      ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper) {
    instance.activityFeedAnalyticsHelper = activityFeedAnalyticsHelper;
  }

  /**
   * This is the last assignment injectMembers makes, so once it returns, all fifteen of the
   * fragment's own fields handled here have been assigned.
   */
  public static void injectWorkoutInfoMemoryCache(WorkoutDetailFragment instance,
      WorkoutInfoMemoryCache workoutInfoMemoryCache) {
    instance.workoutInfoMemoryCache = workoutInfoMemoryCache;
  }
}
