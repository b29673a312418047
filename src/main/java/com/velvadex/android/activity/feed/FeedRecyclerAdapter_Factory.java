/*
 * Builds a fully injected FeedRecyclerAdapter from seventeen providers held by a factory object.
 * The constructor only stores the providers, and get() hands them to the static provideInstance.
 * That method calls the adapter's no-argument constructor, then fills its fields one by one, first
 * through the BaseRecyclerAdapter and ViewTrackingRecyclerAdapter injectors and then through the
 * adapter's own. Providers for the feed item types are passed on unresolved, so the adapter can
 * ask them for a new item for each story; every other dependency is resolved once per adapter.
 * create() wraps a set of providers in a factory, and newFeedRecyclerAdapter() returns an adapter
 * with none of these fields set.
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

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no adapter of its own, so each get() produces a separate FeedRecyclerAdapter with its own
 * item list, paging state and loading flag.
 */
public final class FeedRecyclerAdapter_Factory implements Factory<FeedRecyclerAdapter> {
  /**
   * Read twice for every adapter built: once for the base-class field and once for the adapter's
   * own imageCache field. Each read is a separate get(), so whether both fields end up holding the
   * same object depends on how this provider is scoped.
   */
  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider;

  private final Provider<BaseApplication> contextProvider;

  /**
   * This and the item providers below are stored in the adapter as providers, not as resolved
   * items, because the adapter needs a new item object per story rather than one shared instance.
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
   * Nothing is resolved here; every provider is only kept until get() is called, so building the
   * factory has no side effects on the dependencies.
   */
  public FeedRecyclerAdapter_Factory(Provider<ImageCache> imageCacheProvider,
      Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider,
      Provider<BaseApplication> contextProvider, Provider<WorkoutFeedItem> workoutItemProvider,
      Provider<FriendshipItem> friendshipItemProvider,
      Provider<SuggestedFriendsItem> suggestedFriendsItemProvider,
      Provider<StatusPostItem> statusPostItemProvider, Provider<GroupItem> groupItemProvider,
      Provider<GroupLeaderboardItem> groupLeaderboardItemProvider,
      Provider<ProductCarouselItem> productCarouselItemProvider,
      Provider<CommunityHeaderItem> communityHeaderItemProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<AppConfig> appConfigProvider, Provider<ModerationHelper> moderationHelperProvider,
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

  @Override
  public FeedRecyclerAdapter get() {
    // Delegates with the stored providers, so get() and a direct provideInstance call with the
    // same providers build adapters the same way.
    return provideInstance(imageCacheProvider, viewTrackingAnalyticsHelperProvider, contextProvider, workoutItemProvider, friendshipItemProvider, suggestedFriendsItemProvider, statusPostItemProvider, groupItemProvider, groupLeaderboardItemProvider, productCarouselItemProvider, communityHeaderItemProvider, activityStoryManagerProvider, premiumManagerProvider, activityTypeManagerHelperProvider, appConfigProvider, moderationHelperProvider, rolloutManagerProvider);
  }

  /**
   * Static so that a caller holding the providers can build an adapter without first creating a
   * factory object.
   */
  public static FeedRecyclerAdapter provideInstance(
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
    // The no-argument constructor sets nothing injected, so until the calls below run, every
    // injected field is null and only the field initialisers, such as the empty item list, have
    // taken effect.
    FeedRecyclerAdapter instance = new FeedRecyclerAdapter();
    // The two superclass fields are filled before any of the adapter's own, each from a fresh
    // get() on its provider.
    BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    ViewTrackingRecyclerAdapter_MembersInjector.injectViewTrackingAnalyticsHelper(instance, viewTrackingAnalyticsHelperProvider.get());
    FeedRecyclerAdapter_MembersInjector.injectContext(instance, contextProvider.get());
    // These eight calls pass the Provider objects themselves; getFeedItemForStory and
    // addCommunityFeedHeader later call get() on them, so for example a page with three workout
    // stories leads to three calls on workoutItemProvider.
    FeedRecyclerAdapter_MembersInjector.injectWorkoutItemProvider(instance, workoutItemProvider);
    FeedRecyclerAdapter_MembersInjector.injectFriendshipItemProvider(instance, friendshipItemProvider);
    FeedRecyclerAdapter_MembersInjector.injectSuggestedFriendsItemProvider(instance, suggestedFriendsItemProvider);
    FeedRecyclerAdapter_MembersInjector.injectStatusPostItemProvider(instance, statusPostItemProvider);
    FeedRecyclerAdapter_MembersInjector.injectGroupItemProvider(instance, groupItemProvider);
    FeedRecyclerAdapter_MembersInjector.injectGroupLeaderboardItemProvider(instance, groupLeaderboardItemProvider);
    FeedRecyclerAdapter_MembersInjector.injectProductCarouselItemProvider(instance, productCarouselItemProvider);
    FeedRecyclerAdapter_MembersInjector.injectCommunityHeaderItemProvider(instance, communityHeaderItemProvider);
    // From here on each dependency is resolved once at build time and that same object is what the
    // adapter uses for fetching pages, ad and premium checks, challenge view holders, app type
    // checks and moderation filtering.
    FeedRecyclerAdapter_MembersInjector.injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    FeedRecyclerAdapter_MembersInjector.injectPremiumManager(instance, premiumManagerProvider.get());
    FeedRecyclerAdapter_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    // Second read of imageCacheProvider for this adapter; this value fills the adapter's own
    // imageCache field, which clearImageCache() clears with the injected context.
    FeedRecyclerAdapter_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    FeedRecyclerAdapter_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    FeedRecyclerAdapter_MembersInjector.injectModerationHelper(instance, moderationHelperProvider.get());
    FeedRecyclerAdapter_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    return instance;
  }

  /**
   * Argument order matches the constructor's; since each parameter has a distinct provider type,
   * the values are simply forwarded in the same positions.
   */
  public static FeedRecyclerAdapter_Factory create(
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
    return new FeedRecyclerAdapter_Factory(imageCacheProvider, viewTrackingAnalyticsHelperProvider, contextProvider, workoutItemProvider, friendshipItemProvider, suggestedFriendsItemProvider, statusPostItemProvider, groupItemProvider, groupLeaderboardItemProvider, productCarouselItemProvider, communityHeaderItemProvider, activityStoryManagerProvider, premiumManagerProvider, activityTypeManagerHelperProvider, appConfigProvider, moderationHelperProvider, rolloutManagerProvider);
  }

  /**
   * Returns an adapter with every injected field still null, so its fields must be set before use;
   * for example addAll with a non-null page calls premiumManager.showAds() and
   * moderationHelper.containsStory() during filtering.
   */
  public static FeedRecyclerAdapter newFeedRecyclerAdapter() {
    return new FeedRecyclerAdapter();
  }
}
