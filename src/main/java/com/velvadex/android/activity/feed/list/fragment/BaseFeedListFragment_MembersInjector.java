/*
 * Fills a BaseFeedListFragment's injected fields from eighteen providers stored at creation.
 * injectMembers first sets the six fields handled by BaseFragment_MembersInjector. It then sets
 * twelve fields declared on the fragment through this class's static setters. Ten of those twelve
 * receive a value fetched with get() at injection time. The other two, the PrivacyDialog and
 * WorkoutFeedItem fields, receive the provider object itself. This lets the fragment obtain those
 * objects later, whenever it calls get().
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
 * Keeps providers instead of resolved objects, so the same injector can fill any number of
 * fragment instances. Each injectMembers call reads fresh values.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseFeedListFragment_MembersInjector implements MembersInjector<BaseFeedListFragment> {
  // The first six providers map to fields set through BaseFragment_MembersInjector. The remaining
  // twelve map to fields on BaseFeedListFragment.
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<ActivityFeedSyncConsumer> activityFeedSyncConsumerProvider;

  // Supplies the fragment's adapter field. Whether each fragment gets its own FeedRecyclerAdapter
  // or a shared one depends on that binding's scope.
  private final Provider<FeedRecyclerAdapter> adapterProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<FeedPreferencesStore> feedPreferencesStoreProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  // Unlike most providers here, this one is never resolved by the injector. It is handed to the
  // fragment as is.
  private final Provider<PrivacyDialog> privacyDialogProvider;

  private final Provider<UserManager> userManagerProvider;

  // Also handed over unresolved, so the fragment decides when, and how often, to ask it for a
  // WorkoutFeedItem.
  private final Provider<WorkoutFeedItem> workoutFeedItemProvider;

  private final Provider<PopupMenuHelper> popupMenuHelperProvider;

  private final Provider<GoogleAdsManager> googleAdsManagerProvider;

  private final Provider<FeedRouteGeometryLoader> feedRouteGeometryLoaderProvider;

  // Stores the providers without resolving any of them. Nulls are not checked, so a null provider
  // only fails once injectMembers calls its get() or the fragment later uses it.
  private BaseFeedListFragment_MembersInjector(Provider<Context> appContextProvider,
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
      Provider<FeedRouteGeometryLoader> feedRouteGeometryLoaderProvider) {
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
  }

  // The only way to build this injector, since the constructor is private. The eighteen providers
  // are forwarded positionally, so the argument order must match the parameter order exactly. Two
  // providers of the same type placed in the wrong order would compile and fill the wrong fields.
  public static MembersInjector<BaseFeedListFragment> create(Provider<Context> appContextProvider,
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
      Provider<FeedRouteGeometryLoader> feedRouteGeometryLoaderProvider) {
    return new BaseFeedListFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, imageCacheProvider, activityFeedSyncConsumerProvider, adapterProvider, activityTypeManagerHelperProvider, feedPreferencesStoreProvider, activityFeedAnalyticsHelperProvider, privacyDialogProvider, userManagerProvider, workoutFeedItemProvider, popupMenuHelperProvider, googleAdsManagerProvider, feedRouteGeometryLoaderProvider);
  }

  // Sets all eighteen fields in declaration order. Sixteen values come from get() at this moment,
  // and two providers are stored unresolved. If any get() throws, the fields before it are already
  // assigned and the later ones stay unset.
  @Override
  public void injectMembers(BaseFeedListFragment instance) {
    // Base-class fields go first, through BaseFragment_MembersInjector, before any field this
    // class owns.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // From here on the fields are declared on BaseFeedListFragment and are set by the setters
    // below.
    injectImageCache(instance, imageCacheProvider.get());
    injectActivityFeedSyncConsumer(instance, activityFeedSyncConsumerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectFeedPreferencesStore(instance, feedPreferencesStoreProvider.get());
    injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    // Passes the provider, not privacyDialogProvider.get(), so no PrivacyDialog is built during
    // injection. Each later get() by the fragment yields whatever the binding's scope dictates.
    injectPrivacyDialogProvider(instance, privacyDialogProvider);
    injectUserManager(instance, userManagerProvider.get());
    // Same pattern as the PrivacyDialog provider: the fragment receives the WorkoutFeedItem
    // provider itself and can request objects from it after injection.
    injectWorkoutFeedItemProvider(instance, workoutFeedItemProvider);
    injectPopupMenuHelper(instance, popupMenuHelperProvider.get());
    injectGoogleAdsManager(instance, googleAdsManagerProvider.get());
    // The last field filled. By this point every field this injector handles has been assigned.
    injectFeedRouteGeometryLoader(instance, feedRouteGeometryLoaderProvider.get());
  }

  // Public and static, so one field can be set without an injector instance. It writes the field
  // directly, which compiles only while that field is not private.
  public static void injectImageCache(BaseFeedListFragment instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  public static void injectActivityFeedSyncConsumer(BaseFeedListFragment instance,
      ActivityFeedSyncConsumer activityFeedSyncConsumer) {
    instance.activityFeedSyncConsumer = activityFeedSyncConsumer;
  }

  // Replaces whatever adapter the fragment already held. The same overwrite applies in every
  // setter here.
  public static void injectAdapter(BaseFeedListFragment instance, FeedRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectActivityTypeManagerHelper(BaseFeedListFragment instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  public static void injectFeedPreferencesStore(BaseFeedListFragment instance,
      FeedPreferencesStore feedPreferencesStore) {
    instance.feedPreferencesStore = feedPreferencesStore;
  }

  public static void injectActivityFeedAnalyticsHelper(BaseFeedListFragment instance,
      ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper) {
    instance.activityFeedAnalyticsHelper = activityFeedAnalyticsHelper;
  }

  // The parameter is typed as javax.inject.Provider. injectMembers passes a
  // dagger.internal.Provider, which compiles because that type is a subtype of
  // javax.inject.Provider.
  public static void injectPrivacyDialogProvider(BaseFeedListFragment instance,
      javax.inject.Provider<PrivacyDialog> privacyDialogProvider) {
    instance.privacyDialogProvider = privacyDialogProvider;
  }

  public static void injectUserManager(BaseFeedListFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  // Stores the provider itself, like the PrivacyDialog setter, so the fragment field holds a
  // factory rather than a WorkoutFeedItem.
  public static void injectWorkoutFeedItemProvider(BaseFeedListFragment instance,
      javax.inject.Provider<WorkoutFeedItem> workoutFeedItemProvider) {
    instance.workoutFeedItemProvider = workoutFeedItemProvider;
  }

  public static void injectPopupMenuHelper(BaseFeedListFragment instance,
      PopupMenuHelper popupMenuHelper) {
    instance.popupMenuHelper = popupMenuHelper;
  }

  public static void injectGoogleAdsManager(BaseFeedListFragment instance,
      GoogleAdsManager googleAdsManager) {
    instance.googleAdsManager = googleAdsManager;
  }

  // Sets the last field that injectMembers fills.
  public static void injectFeedRouteGeometryLoader(BaseFeedListFragment instance,
      FeedRouteGeometryLoader feedRouteGeometryLoader) {
    instance.feedRouteGeometryLoader = feedRouteGeometryLoader;
  }
}
