/*
 * Fills the injectable fields of an existing CommunityFeedFragment from nineteen providers stored
 * when this injector is constructed. Each injectMembers call works in a fixed order. First come
 * the fields declared for BaseFragment, set through its injector's static helpers. Next come those
 * of BaseFeedListFragment, set through that injector. Last comes the fragment's own feedPrefs
 * field. Seventeen providers are resolved with get() during injection. The other two are handed to
 * the fragment unresolved, so injection creates no instance from them.
 */
package com.velvadex.android.activity.feed.list.fragment;

import android.content.Context;

import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.feed.FeedPreferencesStore;
import com.velvadex.android.activity.feed.PopupMenuHelper;
import com.velvadex.android.activity.feed.list.FeedRecyclerAdapter;
import com.velvadex.android.activity.feed.list.item.WorkoutFeedItem;
import com.velvadex.android.activity.feed.map.FeedRouteGeometryLoader;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dataconsumer.consumers.ActivityFeedSyncConsumer;
import com.velvadex.android.record.finish.GoogleAdsManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Works on an instance that already exists, so it has no get() and writes fields instead of
 * calling a constructor.
 */
public final class CommunityFeedFragment_MembersInjector implements MembersInjector<CommunityFeedFragment> {
  /**
   * Providers are kept as given and only resolved inside injectMembers, so constructing this
   * injector creates none of the dependencies.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<ActivityFeedSyncConsumer> activityFeedSyncConsumerProvider;

  private final Provider<FeedRecyclerAdapter> adapterProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  /**
   * Feeds the BaseFeedListFragment store field. The same type is supplied separately through
   * feedPrefsProvider, and the two are never merged here.
   */
  private final Provider<FeedPreferencesStore> feedPreferencesStoreProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  /**
   * Passed on to the fragment as a provider rather than resolved, unlike most fields here.
   */
  private final Provider<PrivacyDialog> privacyDialogProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<WorkoutFeedItem> workoutFeedItemProvider;

  private final Provider<PopupMenuHelper> popupMenuHelperProvider;

  private final Provider<GoogleAdsManager> googleAdsManagerProvider;

  private final Provider<FeedRouteGeometryLoader> feedRouteGeometryLoaderProvider;

  /**
   * Feeds CommunityFeedFragment's own feedPrefs field. Whether this provider and
   * feedPreferencesStoreProvider yield the same object depends on how they were bound, not on this
   * class.
   */
  private final Provider<FeedPreferencesStore> feedPrefsProvider;

  /**
   * Private, so instances come only through create. Arguments must arrive in the same order as
   * this parameter list.
   */
  private CommunityFeedFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<ImageCache> imageCacheProvider,
      Provider<ActivityFeedSyncConsumer> activityFeedSyncConsumerProvider,
      Provider<FeedRecyclerAdapter> adapterProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<FeedPreferencesStore> feedPreferencesStoreProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<PrivacyDialog> privacyDialogProvider, Provider<UserManager> userManagerProvider,
      Provider<WorkoutFeedItem> workoutFeedItemProvider,
      Provider<PopupMenuHelper> popupMenuHelperProvider,
      Provider<GoogleAdsManager> googleAdsManagerProvider,
      Provider<FeedRouteGeometryLoader> feedRouteGeometryLoaderProvider,
      Provider<FeedPreferencesStore> feedPrefsProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.activityFeedSyncConsumerProvider = activityFeedSyncConsumerProvider;
    this.adapterProvider = adapterProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.feedPreferencesStoreProvider = feedPreferencesStoreProvider;
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
    this.privacyDialogProvider = privacyDialogProvider;
    this.userManagerProvider = userManagerProvider;
    this.workoutFeedItemProvider = workoutFeedItemProvider;
    this.popupMenuHelperProvider = popupMenuHelperProvider;
    this.googleAdsManagerProvider = googleAdsManagerProvider;
    this.feedRouteGeometryLoaderProvider = feedRouteGeometryLoaderProvider;
    this.feedPrefsProvider = feedPrefsProvider;
  }

  /**
   * Both FeedPreferencesStore parameters share a type. Swapping the eleventh and nineteenth
   * arguments at a call site would still compile, and each store would then land in the other
   * field.
   */
  public static MembersInjector<CommunityFeedFragment> create(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<ImageCache> imageCacheProvider,
      Provider<ActivityFeedSyncConsumer> activityFeedSyncConsumerProvider,
      Provider<FeedRecyclerAdapter> adapterProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<FeedPreferencesStore> feedPreferencesStoreProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<PrivacyDialog> privacyDialogProvider, Provider<UserManager> userManagerProvider,
      Provider<WorkoutFeedItem> workoutFeedItemProvider,
      Provider<PopupMenuHelper> popupMenuHelperProvider,
      Provider<GoogleAdsManager> googleAdsManagerProvider,
      Provider<FeedRouteGeometryLoader> feedRouteGeometryLoaderProvider,
      Provider<FeedPreferencesStore> feedPrefsProvider) {
    return new CommunityFeedFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, imageCacheProvider, activityFeedSyncConsumerProvider, adapterProvider, activityTypeManagerHelperProvider, feedPreferencesStoreProvider, activityFeedAnalyticsHelperProvider, privacyDialogProvider, userManagerProvider, workoutFeedItemProvider, popupMenuHelperProvider, googleAdsManagerProvider, feedRouteGeometryLoaderProvider, feedPrefsProvider);
  }

  @Override
  public void injectMembers(CommunityFeedFragment instance) {
    // BaseFragment fields go first. Each provider's get() is called once per injectMembers call,
    // so injecting again asks every provider again.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // Fields declared for BaseFeedListFragment follow, set through that class's injector helpers.
    BaseFeedListFragment_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    BaseFeedListFragment_MembersInjector.injectActivityFeedSyncConsumer(instance, activityFeedSyncConsumerProvider.get());
    BaseFeedListFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    BaseFeedListFragment_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    BaseFeedListFragment_MembersInjector.injectFeedPreferencesStore(instance, feedPreferencesStoreProvider.get());
    BaseFeedListFragment_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    // The provider itself is stored, not an instance. The fragment calls get() when it needs a
    // PrivacyDialog, and nothing is built for it here.
    BaseFeedListFragment_MembersInjector.injectPrivacyDialogProvider(instance, privacyDialogProvider);
    BaseFeedListFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // Handled like the privacy dialog: the fragment receives the provider and draws
    // WorkoutFeedItem instances from it when needed.
    BaseFeedListFragment_MembersInjector.injectWorkoutFeedItemProvider(instance, workoutFeedItemProvider);
    BaseFeedListFragment_MembersInjector.injectPopupMenuHelper(instance, popupMenuHelperProvider.get());
    BaseFeedListFragment_MembersInjector.injectGoogleAdsManager(instance, googleAdsManagerProvider.get());
    BaseFeedListFragment_MembersInjector.injectFeedRouteGeometryLoader(instance, feedRouteGeometryLoaderProvider.get());
    // The only field declared on CommunityFeedFragment itself is set last, after every inherited
    // field, through the static helper below.
    injectFeedPrefs(instance, feedPrefsProvider.get());
  }

  /**
   * Static so it can be called without an injector instance. It assigns the field directly, so
   * feedPrefs must be reachable from this package.
   */
  public static void injectFeedPrefs(CommunityFeedFragment instance,
      FeedPreferencesStore feedPrefs) {
    instance.feedPrefs = feedPrefs;
  }
}
