/*
 * Fills every injected member of a UserFeedFragment from twenty providers handed to the
 * constructor or to create. injectMembers works through three layers in turn. It sets the six
 * BaseFragment members through BaseFragment_MembersInjector, then the thirteen
 * BaseFeedListFragment members through BaseFeedListFragment_MembersInjector, and last the
 * fragment's own viewModelFactory through injectViewModelFactory. Most providers are resolved with
 * get() while injection runs, but three are handed over unresolved so the fragment can draw values
 * later. The injector holds only its providers and keeps nothing about the fragments it fills.
 */
package com.velvadex.android.activity.feed.list.fragment;

import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.feed.FeedPreferencesStore;
import com.velvadex.android.activity.feed.PopupMenuHelper;
import com.velvadex.android.activity.feed.list.FeedRecyclerAdapter;
import com.velvadex.android.activity.feed.list.item.WorkoutFeedItem;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dataconsumer.consumers.ActivityFeedSyncConsumer;
import com.velvadex.android.record.finish.GoogleAdsManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.social.LegacySocialShareProcess;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.core.di.viewmodel.ViewModelFactory;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserFeedFragment_MembersInjector implements MembersInjector<UserFeedFragment> {
  // The first six providers feed members declared for BaseFragment. Each field is final and set
  // once in the constructor, so one injector can be applied to any number of fragments with the
  // same providers.
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  // MultiProgressController needs no import because it sits in the record package shown in the
  // imports.
  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<ImageCache> imageCacheProvider;

  // From here through googleAdsManagerProvider, the providers feed members declared for
  // BaseFeedListFragment rather than for UserFeedFragment itself.
  private final Provider<ActivityFeedSyncConsumer> activityFeedSyncConsumerProvider;

  private final Provider<FeedRecyclerAdapter> adapterProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<FeedPreferencesStore> feedPreferencesStoreProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  // Unlike most providers here, this one is passed to the fragment as is rather than resolved, so
  // the fragment decides when and how often to ask it for a PrivacyDialog.
  private final Provider<PrivacyDialog> privacyDialogProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  // Also passed to the fragment unresolved, like privacyDialogProvider and
  // legacySocialShareProcessProvider.
  private final Provider<WorkoutFeedItem> workoutFeedItemProvider;

  private final Provider<PopupMenuHelper> popupMenuHelperProvider;

  private final Provider<LegacySocialShareProcess> legacySocialShareProcessProvider;

  private final Provider<GoogleAdsManager> googleAdsManagerProvider;

  // The only provider whose value lands on a field declared in UserFeedFragment itself. All the
  // others go to its base types.
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  // Stores the providers without calling any of them, so nothing is built until injectMembers
  // runs. Nothing here checks for null, so a null provider only fails when injectMembers uses it.
  public UserFeedFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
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
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<WorkoutFeedItem> workoutFeedItemProvider,
      Provider<PopupMenuHelper> popupMenuHelperProvider,
      Provider<LegacySocialShareProcess> legacySocialShareProcessProvider,
      Provider<GoogleAdsManager> googleAdsManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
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
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.workoutFeedItemProvider = workoutFeedItemProvider;
    this.popupMenuHelperProvider = popupMenuHelperProvider;
    this.legacySocialShareProcessProvider = legacySocialShareProcessProvider;
    this.googleAdsManagerProvider = googleAdsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Static factory taking the same positional parameters as the constructor. The argument list in
  // its return statement must stay in the constructor's order. Each parameter has a distinct type
  // argument, so a swap fails to compile.
  public static MembersInjector<UserFeedFragment> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<ImageCache> imageCacheProvider,
      Provider<ActivityFeedSyncConsumer> activityFeedSyncConsumerProvider,
      Provider<FeedRecyclerAdapter> adapterProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<FeedPreferencesStore> feedPreferencesStoreProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<PrivacyDialog> privacyDialogProvider, Provider<UserManager> userManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<WorkoutFeedItem> workoutFeedItemProvider,
      Provider<PopupMenuHelper> popupMenuHelperProvider,
      Provider<LegacySocialShareProcess> legacySocialShareProcessProvider,
      Provider<GoogleAdsManager> googleAdsManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new UserFeedFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, imageCacheProvider, activityFeedSyncConsumerProvider, adapterProvider, activityTypeManagerHelperProvider, feedPreferencesStoreProvider, activityFeedAnalyticsHelperProvider, privacyDialogProvider, userManagerProvider, rolloutManagerProvider, workoutFeedItemProvider, popupMenuHelperProvider, legacySocialShareProcessProvider, googleAdsManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserFeedFragment instance) {
    // Base-class members are set first, then BaseFeedListFragment's, then UserFeedFragment's own,
    // so each layer is filled before the layer that extends it. If any get() throws, the fields
    // after it stay unset.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // BaseFeedListFragment_MembersInjector needs no import because it is in this same package.
    BaseFeedListFragment_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    BaseFeedListFragment_MembersInjector.injectActivityFeedSyncConsumer(instance, activityFeedSyncConsumerProvider.get());
    BaseFeedListFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    BaseFeedListFragment_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    BaseFeedListFragment_MembersInjector.injectFeedPreferencesStore(instance, feedPreferencesStoreProvider.get());
    BaseFeedListFragment_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    // The provider itself is passed here, not privacyDialogProvider.get(), so no PrivacyDialog is
    // created during injection. The workout feed item and share process calls below work the same
    // way.
    BaseFeedListFragment_MembersInjector.injectPrivacyDialogProvider(instance, privacyDialogProvider);
    BaseFeedListFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFeedListFragment_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    BaseFeedListFragment_MembersInjector.injectWorkoutFeedItemProvider(instance, workoutFeedItemProvider);
    BaseFeedListFragment_MembersInjector.injectPopupMenuHelper(instance, popupMenuHelperProvider.get());
    BaseFeedListFragment_MembersInjector.injectLegacySocialShareProcess(instance, legacySocialShareProcessProvider);
    BaseFeedListFragment_MembersInjector.injectGoogleAdsManager(instance, googleAdsManagerProvider.get());
    // Called unqualified because it is this class's own static method. It runs last, after every
    // inherited member is in place.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation names the exact field this method writes. Keep it in step if the field is
  // renamed or moved. The method is public static, like the BaseFragment and BaseFeedListFragment
  // calls above, so it can run without an injector instance.
  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.fragment.UserFeedFragment.viewModelFactory")
  public static void injectViewModelFactory(UserFeedFragment instance,
      ViewModelFactory viewModelFactory) {
    // A direct field write, so viewModelFactory must be reachable from this package rather than
    // private. Whatever the provider returned, null included, is stored unchecked.
    instance.viewModelFactory = viewModelFactory;
  }
}
