package com.velvadex.android.config.component;

import android.app.NotificationManager;
import android.content.res.Resources;
import android.hardware.SensorManager;
import android.os.PowerManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.velvadex.android.activity.feed.ModerationHelper;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.livetracking.LiveTrackingSharedPrefManager;
import com.velvadex.android.activity.livetracking.RecordLiveTrackingManager;
import com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutRepository;
import com.velvadex.android.analytics.RecordAnalyticsManager;
import com.velvadex.android.analytics.RecordQualityAnalyticsCoordinator;
import com.velvadex.android.analytics.SessionStartedManager;
import com.velvadex.android.common.MfpApiManager;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.config.module.ApplicationModule;
import com.velvadex.android.config.module.ApplicationModule_ProvidesSyncV2OpDelegateFactory;
import com.velvadex.android.dal.notificationsettings.NotificationSettingsStore;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutDataEmitter;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutsDao;
import com.velvadex.android.dal.workouts.pendingphotouri.PendingWorkoutPhotoUriDao;
import com.velvadex.android.dal.workouts.recentactivity.RecentActivityDao;
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao;
import com.velvadex.android.dataconsumer.consumers.MapConsumer;
import com.velvadex.android.dataconsumer.consumers.PendingWorkoutConsumer;
import com.velvadex.android.dataconsumer.consumers.PermissionDataConsumer;
import com.velvadex.android.dataconsumer.consumers.RecordConsumer;
import com.velvadex.android.dataconsumer.consumers.RecordEmitter;
import com.velvadex.android.dataconsumer.consumers.SensorDataConsumer;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.loyalty.datastorage.LoyaltyStorage;
import com.velvadex.android.loyalty.enrollment.LoyaltyEnrollmentManager;
import com.velvadex.android.loyalty.repository.preference.PreferenceManager;
import com.velvadex.android.map.data.MapDataEmitter;
import com.velvadex.android.media.MediaEmitter;
import com.velvadex.android.media.MediaUploadManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumProductHelper;
import com.velvadex.android.record.RecordManager;
import com.velvadex.android.record.RecordNotificationManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.popups.PopupDataEmitter;
import com.velvadex.android.record.popups.PopupSettings;
import com.velvadex.android.record.popups.content.PostWorkoutContentManager;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.velvadex.android.record.prefs.RecordTimerStorage;
import com.velvadex.android.record.prefs.ScreenGlanceCountStorage;
import com.velvadex.android.remote.RemoteManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sensor.SensorDataEmitter;
import com.velvadex.android.sensor.gps.LocationDebugSettingsManager;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.sensor.gps.LocationProvider;
import com.velvadex.android.sync.engine.MmfSyncOpDelegate;
import com.velvadex.android.sync.engine.MmfSyncScheduler;
import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.sync.shealth.SHealthSyncManager;
import com.velvadex.android.sync.shealth.data.SHealthDataEmitter;
import com.velvadex.android.time.NtpSystemTime;
import com.velvadex.android.trainingplan.RoutinesRepository;
import com.myfitnesspal.android.sdk.MyFitnessPal;
import com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationManager;
import com.ua.zenvenix.internal.notifications.subscription.NotificationSubscriptionManager;
import com.ua.zenvenix.internal.promotional.PromotionalManager;
import com.ua.zenvenix.internal.remoteconnection.RemoteConnectionInternalManager;
import com.ua.zenvenix.moderation.ModerationManager;
import com.ua.zenvenix.remoteconnection.RemoteConnectionManager;
import com.ua.zenvenix.remoteconnection.RemoteConnectionTypeManager;
import com.ua.zenvenix.route.RouteManager;
import com.ua.jalriro.api.environment.ServerEnvironmentManager;
import com.ua.jalriro.api.loyalty.LoyaltyManager;
import com.ua.jalriro.api.premiumStatus.PremiumStatusManager;
import com.ua.jalriro.api.routeCourses.RouteCoursesManager;
import com.ua.jalriro.api.routeGenius.RouteGeniusManager;
import com.ua.jalriro.api.routeLeaderboard.RouteLeaderboardManager;
import com.ua.jalriro.api.util.ServerApiUrlBuilder;

import dagger.internal.DaggerGenerated;
import io.uacf.identity.sdk.UacfPasswordIdentitySdk;
import io.uacf.studio.coordinator.LogHarnessCoordinator;
import io.uacf.studio.data.LocationDataEmitter;
import io.uacf.studio.data.RecordQualityDataEmitter;
import io.uacf.studio.playback.PlaybackDataEmitter;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Holds the application-wide object graph. The outer class has no members of its own here; all the
 * wiring lives in the nested implementation.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {
  /**
   * This class is private, so other code reaches these objects only through the
   * ApplicationComponent interface. Every accessor below implements a provision method of that
   * interface and takes its name from there, which is why some method names differ from the type
   * they return.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * The module instance is kept so that its non-static provides methods can be called directly,
     * as the sync-op delegate accessor does. The field is final, so the component keeps one module
     * for its whole life.
     */
    private final ApplicationModule applicationModule;

    /**
     * Provider fields are not final and are read without a null check. Each one must be assigned
     * before its accessor is first called, or get() throws a NullPointerException. A provider for
     * a scoped binding hands back the same instance on every get(), while an unscoped one builds a
     * new instance each time. Callers should not assume two calls return the same object unless
     * the binding is scoped.
     */
    private Provider<LiveTrackingSharedPrefManager> liveTrackingSharedPrefManagerProvider;

    private Provider<LocalBroadcastManager> providesLocalBroadcastManagerProvider;

    private Provider<LocationDataEmitter> providesLocationDataEmitterProvider;

    private Provider<LocationDebugSettingsManager> locationDebugSettingsManagerProvider;

    /**
     * This is written fully qualified because the imported simple name LocationManager already
     * refers to the app's sensor.gps class. This field holds the Android platform service, and
     * importing both simple names would not compile.
     */
    private Provider<android.location.LocationManager> provideLocationManagerProvider;

    /**
     * The field name matches the type name, so locationProvider is a Provider of LocationProvider,
     * not a source of locations itself.
     */
    private Provider<LocationProvider> locationProvider;

    private Provider<LogHarnessCoordinator> providesLogHarnessCoordinatorProvider;

    private Provider<LoyaltyEnrollmentManager> loyaltyEnrollmentManagerProvider;

    private Provider<LoyaltyManager> providesLoyaltyManagerProvider;

    private Provider<LoyaltyStorage> providesLoyaltyStorageProvider;

    private Provider<MapConsumer> providesMapConsumerProvider;

    private Provider<MapDataEmitter> providesMapDataEmitterProvider;

    private Provider<MediaEmitter> providesMediaEmitterProvider;

    private Provider<MediaUploadManager> mediaUploadManagerProvider;

    private Provider<MfpApiManager> provideMfpApiManagerProvider;

    private Provider<MmfSyncScheduler> providesSyncSchedulerProvider;

    private Provider<MmfSystemTime> mmfSystemTimeProvider;

    private Provider<ModerationHelper> providesModerationHelperProvider;

    private Provider<ModerationManager> provideModerationManagerProvider;

    private Provider<MyFitnessPal> provideMyFitnessPalProvider;

    private Provider<NotificationManager> providesNotificationManagerProvider;

    private Provider<NotificationRegistrationManager> providesNotificationRegistrationManagerProvider;

    private Provider<NotificationSettingsStore> provideNotificationSettingsStoreProvider;

    private Provider<NotificationSubscriptionManager> providesNotificationSubscriptionManagerProvider;

    private Provider<NtpSystemTime> ntpSystemTimeProvider;

    private Provider<OkHttpClient> providesOkHttpClientProvider;

    private Provider<PaceSpeedFormat> paceSpeedFormatProvider;

    private Provider<UacfPasswordIdentitySdk> provideUacfPasswordIdentitySdkProvider;

    private Provider<PendingWorkoutConsumer> providesPendingWorkoutConsumerProvider;

    private Provider<PendingWorkoutDataEmitter> providesPendingWorkoutDataEmitterProvider;

    private Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

    private Provider<PendingWorkoutPhotoUriDao> providePendingWorkoutPhotoUriDaoProvider;

    private Provider<PendingWorkoutsDao> providePendingWorkoutsDaoProvider;

    private Provider<PermissionDataConsumer> providesPermissionDataConsumerProvider;

    private Provider<PermissionsManager> permissionsManagerProvider;

    private Provider<PlaybackDataEmitter> providesPlaybackDataEmitterProvider;

    private Provider<PopupDataEmitter> providesPopupDataEmitterProvider;

    private Provider<PopupSettings> popupSettingsProvider;

    private Provider<PostWorkoutContentManager> postWorkoutContentManagerProvider;

    private Provider<PowerManager> providePowerManagerProvider;

    private Provider<PreferenceManager> providesPreferenceManagerProvider;

    private Provider<PremiumManager> premiumManagerProvider;

    private Provider<PremiumProductHelper> premiumProductHelperProvider;

    private Provider<PremiumStatusManager> providesPremiumStatusManagerProvider;

    private Provider<PromotionalManager> providePromotionalManagerProvider;

    private Provider<RecentActivityDao> provideRecentActivityDaoProvider;

    private Provider<RecentlyDeletedDao> provideRecentlyDeletedDaoProvider;

    private Provider<RecentlyDeletedWorkoutRepository> recentlyDeletedWorkoutRepositoryProvider;

    private Provider<RecordConsumer> providesRecordConsumerProvider;

    private Provider<RecordEmitter> providesRecordEmitterProvider;

    private Provider<RecordAnalyticsManager> recordAnalyticsManagerProvider;

    private Provider<RecordLiveTrackingManager> recordLiveTrackingManagerProvider;

    private Provider<RecordManager> recordManagerProvider;

    private Provider<RecordNotificationManager> recordNotificationManagerProvider;

    private Provider<RecordQualityAnalyticsCoordinator> providesRecordQualityAnalyticsCoordinatorProvider;

    private Provider<RecordQualityDataEmitter> providesRecordQualityDataEmitterProvider;

    private Provider<RecordStatsStorage> recordStatsStorageProvider;

    private Provider<RecordTimer> recordTimerProvider;

    private Provider<RecordTimerStorage> recordTimerStorageProvider;

    private Provider<RemoteConnectionInternalManager> provideRemoteConnectionInternalManagerProvider;

    private Provider<RemoteConnectionManager> provideRemoteConnectionManagerProvider;

    /**
     * Each accessor only forwards to its provider. It adds no caching, null handling or locking of
     * its own, so instance lifetime and threading behaviour are whatever the provider gives.
     */
    @Override
    public SessionStartedManager providesSessionStartedManager() {
      return sessionStartedManagerProvider.get();
    }

    @Override
    public LiveTrackingSharedPrefManager providesLiveTrackingSharedPrefManager(
        ) {
      return liveTrackingSharedPrefManagerProvider.get();
    }

    @Override
    public LocalBroadcastManager providesLocalBroadcastManager() {
      return providesLocalBroadcastManagerProvider.get();
    }

    @Override
    public LocationDataEmitter providesLocationDataEmitter() {
      return providesLocationDataEmitterProvider.get();
    }

    @Override
    public LocationDebugSettingsManager providesLocationDebugSettingsManager(
        ) {
      return locationDebugSettingsManagerProvider.get();
    }

    /**
     * Returns the platform android.location.LocationManager, not the app's gps LocationManager
     * that shares its simple name.
     */
    @Override
    public android.location.LocationManager providesLocationManager() {
      return provideLocationManagerProvider.get();
    }

    @Override
    public LocationProvider providesLocationProvider() {
      // get() yields the app's LocationProvider object itself; the field is only the Provider
      // wrapper around it.
      return locationProvider.get();
    }

    @Override
    public LogHarnessCoordinator providesLogHarnessCoordinator() {
      return providesLogHarnessCoordinatorProvider.get();
    }

    @Override
    public LoyaltyEnrollmentManager providesLoyaltyEnrollmentManager() {
      return loyaltyEnrollmentManagerProvider.get();
    }

    @Override
    public LoyaltyManager providesLoyaltyManager() {
      return providesLoyaltyManagerProvider.get();
    }

    @Override
    public LoyaltyStorage providesLoyaltyStorage() {
      return providesLoyaltyStorageProvider.get();
    }

    @Override
    public MapConsumer providesMapConsumer() {
      return providesMapConsumerProvider.get();
    }

    @Override
    public MapDataEmitter providesMapDataEmitter() {
      return providesMapDataEmitterProvider.get();
    }

    @Override
    public MediaEmitter providesMediaEmitter() {
      return providesMediaEmitterProvider.get();
    }

    @Override
    public MediaUploadManager providesMediaUploadManager() {
      return mediaUploadManagerProvider.get();
    }

    @Override
    public MfpApiManager providesMfpApiManager() {
      return provideMfpApiManagerProvider.get();
    }

    /**
     * Unlike the other accessors, this one keeps no Provider field. Every call runs the module's
     * sync-op delegate method again, with preferences fetched through namedSharedPreferences() for
     * that call. Nothing is cached in this class, so whether callers share one delegate depends
     * only on what that module method returns.
     */
    @Override
    public MmfSyncOpDelegate providesMmfSyncOpDelegate() {
      // The module instance goes first because the static factory method calls the provides method
      // on it; the preferences argument follows in the module method's parameter order.
      return ApplicationModule_ProvidesSyncV2OpDelegateFactory.providesSyncV2OpDelegate(applicationModule, namedSharedPreferences());
    }

    @Override
    public MmfSyncScheduler providesMmfSyncScheduler() {
      return providesSyncSchedulerProvider.get();
    }

    @Override
    public MmfSystemTime providesMmfSystemTime() {
      return mmfSystemTimeProvider.get();
    }

    @Override
    public ModerationHelper providesModerationHelper() {
      return providesModerationHelperProvider.get();
    }

    @Override
    public ModerationManager providesModerationManager() {
      return provideModerationManagerProvider.get();
    }

    @Override
    public MyFitnessPal providesMyFitnessPal() {
      return provideMyFitnessPalProvider.get();
    }

    @Override
    public NotificationManager providesNotificationManager() {
      return providesNotificationManagerProvider.get();
    }

    @Override
    public NotificationRegistrationManager providesNotificationRegistrationManager(
        ) {
      return providesNotificationRegistrationManagerProvider.get();
    }

    @Override
    public NotificationSettingsStore providesNotificationSettingsStore() {
      return provideNotificationSettingsStoreProvider.get();
    }

    @Override
    public NotificationSubscriptionManager providesNotificationSubscriptionManager(
        ) {
      return providesNotificationSubscriptionManagerProvider.get();
    }

    @Override
    public NtpSystemTime providesNtpSystemTime() {
      return ntpSystemTimeProvider.get();
    }

    @Override
    public OkHttpClient providesOkHttpClient() {
      return providesOkHttpClientProvider.get();
    }

    @Override
    public PaceSpeedFormat providesPaceSpeedFormat() {
      return paceSpeedFormatProvider.get();
    }

    /**
     * The interface method name leaves out the Uacf prefix, but the returned type is
     * UacfPasswordIdentitySdk.
     */
    @Override
    public UacfPasswordIdentitySdk providesPasswordIdentitySdk() {
      return provideUacfPasswordIdentitySdkProvider.get();
    }

    @Override
    public PendingWorkoutConsumer providesPendingWorkoutConsumer() {
      return providesPendingWorkoutConsumerProvider.get();
    }

    @Override
    public PendingWorkoutDataEmitter providesPendingWorkoutDataEmitter() {
      return providesPendingWorkoutDataEmitterProvider.get();
    }

    @Override
    public PendingWorkoutManager providesPendingWorkoutManager() {
      return pendingWorkoutManagerProvider.get();
    }

    @Override
    public PendingWorkoutPhotoUriDao providesPendingWorkoutPhotoUriDao() {
      return providePendingWorkoutPhotoUriDaoProvider.get();
    }

    @Override
    public PendingWorkoutsDao providesPendingWorkoutsDao() {
      return providePendingWorkoutsDaoProvider.get();
    }

    @Override
    public PermissionDataConsumer providesPermissionDataConsumer() {
      return providesPermissionDataConsumerProvider.get();
    }

    @Override
    public PermissionsManager providesPermissionsManager() {
      return permissionsManagerProvider.get();
    }

    @Override
    public PlaybackDataEmitter providesPlaybackDataEmitter() {
      return providesPlaybackDataEmitterProvider.get();
    }

    @Override
    public PopupDataEmitter providesPopupDataEmitter() {
      return providesPopupDataEmitterProvider.get();
    }

    @Override
    public PopupSettings providesPopupSettings() {
      return popupSettingsProvider.get();
    }

    @Override
    public PostWorkoutContentManager providesPostWorkoutContentManager() {
      return postWorkoutContentManagerProvider.get();
    }

    @Override
    public PowerManager providesPowerManager() {
      return providePowerManagerProvider.get();
    }

    @Override
    public PreferenceManager providesPreferenceManager() {
      return providesPreferenceManagerProvider.get();
    }

    @Override
    public PremiumManager providesPremiumManager() {
      return premiumManagerProvider.get();
    }

    @Override
    public PremiumProductHelper providesPremiumProductHelper() {
      return premiumProductHelperProvider.get();
    }

    @Override
    public PremiumStatusManager providesPremiumStatusManager() {
      return providesPremiumStatusManagerProvider.get();
    }

    @Override
    public PromotionalManager providesPromotionalManager() {
      return providePromotionalManagerProvider.get();
    }

    @Override
    public RecentActivityDao providesRecentActivityDao() {
      return provideRecentActivityDaoProvider.get();
    }

    @Override
    public RecentlyDeletedDao providesRecentlyDeletedDao() {
      return provideRecentlyDeletedDaoProvider.get();
    }

    @Override
    public RecentlyDeletedWorkoutRepository providesRecentlyDeletedWorkoutRepository(
        ) {
      return recentlyDeletedWorkoutRepositoryProvider.get();
    }

    @Override
    public RecordConsumer providesRecordConsumer() {
      return providesRecordConsumerProvider.get();
    }

    @Override
    public RecordEmitter providesRecordEmitter() {
      return providesRecordEmitterProvider.get();
    }

    /**
     * Named for record-event analytics, but it returns the RecordAnalyticsManager binding.
     */
    @Override
    public RecordAnalyticsManager providesRecordEventAnalyticsManager() {
      return recordAnalyticsManagerProvider.get();
    }

    @Override
    public RecordLiveTrackingManager providesRecordLiveTrackingManager() {
      return recordLiveTrackingManagerProvider.get();
    }

    @Override
    public RecordManager providesRecordManager() {
      return recordManagerProvider.get();
    }

    @Override
    public RecordNotificationManager providesRecordNotificationManager() {
      return recordNotificationManagerProvider.get();
    }

    @Override
    public RecordQualityAnalyticsCoordinator providesRecordQualityAnalyticsCoordinator(
        ) {
      return providesRecordQualityAnalyticsCoordinatorProvider.get();
    }

    @Override
    public RecordQualityDataEmitter providesRecordQualityDataEmitter() {
      return providesRecordQualityDataEmitterProvider.get();
    }

    @Override
    public RecordStatsStorage providesRecordStatsStorage() {
      return recordStatsStorageProvider.get();
    }

    @Override
    public RecordTimer providesRecordTimer() {
      return recordTimerProvider.get();
    }

    @Override
    public RecordTimerStorage providesRecordTimerStorage() {
      return recordTimerStorageProvider.get();
    }

    @Override
    public RemoteConnectionInternalManager providesRemoteConnectionInternalManager(
        ) {
      return provideRemoteConnectionInternalManagerProvider.get();
    }

    @Override
    public RemoteConnectionManager providesRemoteConnectionManager() {
      return provideRemoteConnectionManagerProvider.get();
    }

    @Override
    public RemoteConnectionTypeManager providesRemoteConnectionTypeManager(
        ) {
      return provideRemoteConnectionTypeManagerProvider.get();
    }

    @Override
    public RemoteManager providesRemoteManager() {
      return remoteManagerProvider.get();
    }

    @Override
    public Resources providesResources() {
      return provideResourcesProvider.get();
    }

    @Override
    public RolloutManager providesRolloutManager() {
      return rolloutManagerProvider.get();
    }

    @Override
    public RouteCoursesManager providesRouteCoursesManager() {
      return providesRouteCoursesManagerProvider.get();
    }

    @Override
    public RouteGeniusManager providesRouteGeniusManager() {
      return providesRouteGeniusManagerProvider.get();
    }

    @Override
    public RouteLeaderboardManager providesRouteLeaderboardManager() {
      return providesRouteLeaderboardManagerProvider.get();
    }

    @Override
    public RouteManager providesRouteManager() {
      return providesRouteManagerProvider.get();
    }

    @Override
    public RoutinesRepository providesRoutinesRepository() {
      return routinesRepositoryProvider.get();
    }

    @Override
    public SHealthConnectManager providesSHealthConnectManager(
        ) {
      return sHealthConnectManagerProvider.get();
    }

    @Override
    public SHealthDataEmitter providesSHealthDataEmitter() {
      return sHealthDataEmitterProvider.get();
    }

    @Override
    public SHealthSyncManager providesSHealthSyncManager() {
      return sHealthSyncManagerProvider.get();
    }

    @Override
    public ScreenGlanceCountStorage providesScreenGlanceCountStorage(
        ) {
      return screenGlanceCountStorageProvider.get();
    }

    @Override
    public SelectedGearManager providesSelectedGearManager(
        ) {
      return selectedGearManagerProvider.get();
    }

    @Override
    public SensorDataConsumer providesSensorDataConsumer() {
      return sensorDataConsumerProvider.get();
    }

    @Override
    public SensorDataEmitter providesSensorDataEmitter() {
      return sensorDataEmitterProvider.get();
    }

    @Override
    public SensorManager providesSensorManager() {
      return provideSensorManagerProvider.get();
    }

    @Override
    public ServerApiUrlBuilder providesServerApiUrlBuilder() {
      return providesServerApiUrlBuilderProvider.get();
    }

    @Override
    public ServerEnvironmentManager providesServerEnvironmentManager(
        ) {
      return providesServerEnvironmentManagerProvider.get();
    }
  }
}
