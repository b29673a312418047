/*
 * Sets the injectable fields of an already built FeedRecyclerAdapter through Dagger's members
 * injection. The constructor keeps seventeen providers, and injectMembers resolves them in one
 * pass. The image cache and view-tracking helper go first, through the injectors of the adapter's
 * parent classes, and then this class's static setters fill the adapter's own fields. Service
 * dependencies are resolved with get() during that pass. The eight feed item providers are stored
 * on the adapter unresolved, so the adapter can ask for items when it needs them. Each static
 * setter can also be called on its own with a ready value.
 */
package com.velvadex.android.activity.feed;

import com.velvadex.android.analytics.ViewTrackingAnalyticsHelper;
import com.velvadex.android.analytics.ViewTrackingRecyclerAdapter_MembersInjector;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;
import com.ua.zenvenix.activitystory.ActivityStoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedRecyclerAdapter_MembersInjector implements MembersInjector<FeedRecyclerAdapter> {
  /**
   * Read twice in injectMembers: once for the parent adapter's image cache setter and once for
   * this class's own injectImageCache.
   */
  private final Provider<ImageCache> imageCacheProvider;

  /**
   * Resolved once in injectMembers and passed to ViewTrackingRecyclerAdapter_MembersInjector
   * rather than to a setter in this class.
   */
  private final Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider;

  private final Provider<BaseApplication> contextProvider;

  /**
   * This and the other seven item providers are handed to the adapter as Provider objects;
   * injectMembers never calls get() on them.
   */
  private final Provider<WorkoutFeedItem> workoutItemProvider;

  private final Provider<FriendshipItem> friendshipItemProvider;

  private final Provider<SuggestedFriendsItem> suggestedFriendsItemProvider;

  private final Provider<StatusPostItem> statusPostItemProvider;

  private final Provider<GroupItem> groupItemProvider;

  private final Provider<GroupLeaderboardItem> groupLeaderboardItemProvider;

  private final Provider<ProductCarouselItem> productCarouselItemProvider;

  private final Provider<CommunityHeaderItem> communityHeaderItemProvider;

  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<ModerationHelper> moderationHelperProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs, so building the
   * injector creates no dependencies yet.
   */
  public FeedRecyclerAdapter_MembersInjector(
      Provider<ImageCache> imageCacheProvider,
      Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider,
      Provider<BaseApplication> contextProvider,
      Provider<WorkoutFeedItem> workoutItemProvider,
      Provider<FriendshipItem> friendshipItemProvider,
      Provider<SuggestedFriendsItem> suggestedFriendsItemProvider,
      Provider<StatusPostItem> statusPostItemProvider,
      Provider<GroupItem> groupItemProvider,
      Provider<GroupLeaderboardItem> groupLeaderboardItemProvider,
      Provider<ProductCarouselItem> productCarouselItemProvider,
      Provider<CommunityHeaderItem> communityHeaderItemProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<ModerationHelper> moderationHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.imageCacheProvider = imageCacheProvider;
    this.viewTrackingAnalyticsHelperProvider = viewTrackingAnalyticsHelperProvider;
    this.contextProvider = contextProvider;
    this.workoutItemProvider = workoutItemProvider;
    this.friendshipItemProvider = friendshipItemProvider;
    this.suggestedFriendsItemProvider = suggestedFriendsItemProvider;
    this.statusPostItemProvider = statusPostItemProvider;
    this.groupItemProvider = groupItemProvider;
    this.groupLeaderboardItemProvider = groupLeaderboardItemProvider;
    this.productCarouselItemProvider = productCarouselItemProvider;
    this.communityHeaderItemProvider = communityHeaderItemProvider;
    this.activityStoryManagerProvider = activityStoryManagerProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.appConfigProvider = appConfigProvider;
    this.moderationHelperProvider = moderationHelperProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  /**
   * Takes the providers in the constructor's order and returns the injector as the MembersInjector
   * interface, so callers only see injectMembers.
   */
  public static MembersInjector<FeedRecyclerAdapter> create(
      Provider<ImageCache> imageCacheProvider,
      Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider,
      Provider<BaseApplication> contextProvider,
      Provider<WorkoutFeedItem> workoutItemProvider,
      Provider<FriendshipItem> friendshipItemProvider,
      Provider<SuggestedFriendsItem> suggestedFriendsItemProvider,
      Provider<StatusPostItem> statusPostItemProvider,
      Provider<GroupItem> groupItemProvider,
      Provider<GroupLeaderboardItem> groupLeaderboardItemProvider,
      Provider<ProductCarouselItem> productCarouselItemProvider,
      Provider<CommunityHeaderItem> communityHeaderItemProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<ModerationHelper> moderationHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new FeedRecyclerAdapter_MembersInjector(imageCacheProvider, viewTrackingAnalyticsHelperProvider, contextProvider, workoutItemProvider, friendshipItemProvider, suggestedFriendsItemProvider, statusPostItemProvider, groupItemProvider, groupLeaderboardItemProvider, productCarouselItemProvider, communityHeaderItemProvider, activityStoryManagerProvider, premiumManagerProvider, activityTypeManagerHelperProvider, appConfigProvider, moderationHelperProvider, rolloutManagerProvider);
  }

  /**
   * Call once on a constructed adapter before use. Every service field is read from its provider
   * at this moment, so a later change to a binding does not reach an adapter that is already
   * injected; only the item providers keep going back to their bindings.
   */
  @Override
  public void injectMembers(FeedRecyclerAdapter instance) {
    // These two fields are set through the injectors named after the parent adapters, before any
    // of this class's own setters run.
    BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    ViewTrackingRecyclerAdapter_MembersInjector.injectViewTrackingAnalyticsHelper(instance, viewTrackingAnalyticsHelperProvider.get());
    injectContext(instance, contextProvider.get());
    // Passed through unresolved: each later get() by the adapter goes back to the binding, which
    // for an unscoped binding yields a new item on every call.
    injectWorkoutItemProvider(instance, workoutItemProvider);
    injectFriendshipItemProvider(instance, friendshipItemProvider);
    injectSuggestedFriendsItemProvider(instance, suggestedFriendsItemProvider);
    injectStatusPostItemProvider(instance, statusPostItemProvider);
    injectGroupItemProvider(instance, groupItemProvider);
    injectGroupLeaderboardItemProvider(instance, groupLeaderboardItemProvider);
    injectProductCarouselItemProvider(instance, productCarouselItemProvider);
    injectCommunityHeaderItemProvider(instance, communityHeaderItemProvider);
    // From here on, each dependency is resolved once per injectMembers call and the adapter keeps
    // that single instance.
    injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    // A second get() on imageCacheProvider. Whether this field and the one set by the parent
    // injector hold the same ImageCache depends on how that binding is scoped.
    injectImageCache(instance, imageCacheProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectModerationHelper(instance, moderationHelperProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  /**
   * Like every static setter below, this writes the field directly with no null check, so a null
   * from a provider is stored as it is.
   */
  public static void injectContext(FeedRecyclerAdapter instance, BaseApplication context) {
    instance.context = context;
  }

  /**
   * Stores the Provider itself, so the adapter calls get() whenever it needs a WorkoutFeedItem.
   */
  public static void injectWorkoutItemProvider(FeedRecyclerAdapter instance,
      Provider<WorkoutFeedItem> workoutItemProvider) {
    instance.workoutItemProvider = workoutItemProvider;
  }

  public static void injectFriendshipItemProvider(FeedRecyclerAdapter instance,
      Provider<FriendshipItem> friendshipItemProvider) {
    instance.friendshipItemProvider = friendshipItemProvider;
  }

  public static void injectSuggestedFriendsItemProvider(FeedRecyclerAdapter instance,
      Provider<SuggestedFriendsItem> suggestedFriendsItemProvider) {
    instance.suggestedFriendsItemProvider = suggestedFriendsItemProvider;
  }

  public static void injectStatusPostItemProvider(FeedRecyclerAdapter instance,
      Provider<StatusPostItem> statusPostItemProvider) {
    instance.statusPostItemProvider = statusPostItemProvider;
  }

  public static void injectGroupItemProvider(FeedRecyclerAdapter instance,
      Provider<GroupItem> groupItemProvider) {
    instance.groupItemProvider = groupItemProvider;
  }

  public static void injectGroupLeaderboardItemProvider(FeedRecyclerAdapter instance,
      Provider<GroupLeaderboardItem> groupLeaderboardItemProvider) {
    instance.groupLeaderboardItemProvider = groupLeaderboardItemProvider;
  }

  public static void injectProductCarouselItemProvider(FeedRecyclerAdapter instance,
      Provider<ProductCarouselItem> productCarouselItemProvider) {
    instance.productCarouselItemProvider = productCarouselItemProvider;
  }

  public static void injectCommunityHeaderItemProvider(FeedRecyclerAdapter instance,
      Provider<CommunityHeaderItem> communityHeaderItemProvider) {
    instance.communityHeaderItemProvider = communityHeaderItemProvider;
  }

  /**
   * Receives a resolved instance, unlike the item setters above, which receive Providers.
   */
  public static void injectActivityStoryManager(FeedRecyclerAdapter instance,
      ActivityStoryManager activityStoryManager) {
    instance.activityStoryManager = activityStoryManager;
  }

  public static void injectPremiumManager(FeedRecyclerAdapter instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  public static void injectActivityTypeManagerHelper(FeedRecyclerAdapter instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  /**
   * Writes instance.imageCache as seen from this class; the parent adapter's image cache is set
   * through BaseRecyclerAdapter_MembersInjector instead.
   */
  public static void injectImageCache(FeedRecyclerAdapter instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  public static void injectAppConfig(FeedRecyclerAdapter instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectModerationHelper(FeedRecyclerAdapter instance,
      ModerationHelper moderationHelper) {
    instance.moderationHelper = moderationHelper;
  }

  public static void injectRolloutManager(FeedRecyclerAdapter instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}
