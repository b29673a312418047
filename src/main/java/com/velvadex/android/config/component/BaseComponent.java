/*
 * Declares a catalog of no-argument accessors, each of which hands out one ready-made dependency.
 * The dependencies include Android system services, Firebase and Play objects, identity and
 * configuration SDKs, workout storage, recording, sensors, sync, Studio playback and training
 * plans. A class that holds an implementation calls the matching method instead of building the
 * object itself. The interface sets no lifetime, so whether repeated calls return the same
 * instance is up to the implementing class. Each method is found by its return type, because
 * several method names do not spell out the type they return.
 */
package com.velvadex.android.config.component;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.res.Resources;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.velvadex.android.activity.activitytype.ActivityTypeCategoriesHelper;
import com.velvadex.android.activity.core.ExternalActivityLaunchManager;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentsRepository;
import com.velvadex.android.activity.device.atlas.AtlasSupportHelper;
import com.velvadex.android.activity.device.atlas.ShoeFirmwareIntegrationCallback;
import com.velvadex.android.activity.device.heartrate.HrDeviceStateStorage;
import com.velvadex.android.activity.feed.ActivityFeedSyncEmitter;
import com.velvadex.android.activity.feed.ModerationHelper;
import com.velvadex.android.activity.format.ActionToVerbFormat;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.livetracking.LiveTrackingRepository;
import com.velvadex.android.activity.livetracking.LiveTrackingSharedPrefManager;
import com.velvadex.android.activity.livetracking.RecordLiveTrackingManager;
import com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutRepository;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsRepository;
import com.velvadex.android.activity.settings.workoutsettings.formcoaching.FormCoachingSettingsRepository;
import com.velvadex.android.activity.workout.WorkoutDebugSettingsManager;
import com.velvadex.android.analytics.AnalyticsLogHarness;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.analytics.RecordAnalyticsManager;
import com.velvadex.android.analytics.RecordQualityAnalyticsCoordinator;
import com.velvadex.android.analytics.SessionStartedManager;
import com.velvadex.android.analytics.ViewTrackingAnalyticsHelper;
import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.auth.ClientId;
import com.velvadex.android.cache.WorkoutInfoMemoryCache;
import com.velvadex.android.cache.WorkoutMemoryCache;
import com.velvadex.android.commands.deeplink.BranchManager;
import com.velvadex.android.commands.deeplink.routers.InsightsRouter;
import com.velvadex.android.commands.deeplink.routers.WorkoutsRouter;
import com.velvadex.android.common.AnalyticsDebugCache;
import com.velvadex.android.common.CalorieCalculator;
import com.velvadex.android.common.FusedLocationDeviceManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MfpApiManager;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.common.battery.BatteryOptimizationManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.AppStateManager;
import com.velvadex.android.config.ApplicationLifecycle;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.CoreAppDataEmitter;
import com.velvadex.android.config.CustomUaProviderImpl;
import com.velvadex.android.config.UacfSdkConfig;
import com.velvadex.android.config.environment.EnvironmentAlignmentHelper;
import com.velvadex.android.configuration.ConfigurationManager;
import com.velvadex.android.dal.notificationsettings.NotificationSettingsStore;
import com.velvadex.android.dal.settings.gear.GearSettingsDao;
import com.velvadex.android.dal.settings.heartratezone.HrZonesSettingsStorage;
import com.velvadex.android.dal.settings.voice.CoachingSettingsDao;
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDao;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDao;
import com.velvadex.android.dal.workouts.WorkoutDatabase;
import com.velvadex.android.dal.workouts.WorkoutInfoDao;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutDataEmitter;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutsDao;
import com.velvadex.android.dal.workouts.pendingphotouri.PendingWorkoutPhotoUriDao;
import com.velvadex.android.dal.workouts.recentactivity.RecentActivityDao;
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao;
import com.velvadex.android.dal.workouts.timeseries.TimeSeriesDao;
import com.velvadex.android.dataconsumer.consumers.ActivityFeedSyncConsumer;
import com.velvadex.android.dataconsumer.consumers.AtlasDataConsumer;
import com.velvadex.android.dataconsumer.consumers.AuthConsumer;
import com.velvadex.android.dataconsumer.consumers.CoreAppDataConsumer;
import com.velvadex.android.dataconsumer.consumers.DeviceDataConsumer;
import com.velvadex.android.dataconsumer.consumers.GoogleConsumer;
import com.velvadex.android.dataconsumer.consumers.MapConsumer;
import com.velvadex.android.dataconsumer.consumers.PendingWorkoutConsumer;
import com.velvadex.android.dataconsumer.consumers.PermissionDataConsumer;
import com.velvadex.android.dataconsumer.consumers.RecordConsumer;
import com.velvadex.android.dataconsumer.consumers.RecordEmitter;
import com.velvadex.android.dataconsumer.consumers.SensorDataConsumer;
import com.velvadex.android.dataconsumer.consumers.SyncDataConsumer;
import com.velvadex.android.dataconsumer.consumers.TrainingPlanConsumer;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager;
import com.velvadex.android.dataprivacy.ExistingUserConsentNavigationController;
import com.velvadex.android.device.BluetoothBroadcastReceiver;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.VersionManager;
import com.velvadex.android.device.atlas.AtlasDataEmitter;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager;
import com.velvadex.android.device.atlas.firmware.FileDigestUtil;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeHomeLoaderImpl;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl;
import com.velvadex.android.device.oobe.ShoeOobeGearCallback;
import com.velvadex.android.email.EmailVerificationManager;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.gymworkouts.GymWorkoutManager;
import com.velvadex.android.loyalty.datastorage.LoyaltyStorage;
import com.velvadex.android.loyalty.enrollment.LoyaltyEnrollmentManager;
import com.velvadex.android.loyalty.repository.preference.PreferenceManager;
import com.velvadex.android.map.data.MapDataEmitter;
import com.velvadex.android.media.MediaEmitter;
import com.velvadex.android.media.MediaUploadManager;
import com.velvadex.android.messaging.CloudMessagingManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumProductHelper;
import com.velvadex.android.record.RecordDataManager;
import com.velvadex.android.record.RecordManager;
import com.velvadex.android.record.RecordNotificationManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.popups.PopupDataEmitter;
import com.velvadex.android.record.popups.PopupSettings;
import com.velvadex.android.record.popups.content.PostWorkoutContentManager;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.velvadex.android.record.prefs.RecordTimerStorage;
import com.velvadex.android.record.prefs.ScreenGlanceCountStorage;
import com.velvadex.android.registration.UserCreationModelManager;
import com.velvadex.android.remote.RemoteManager;
import com.velvadex.android.remote.wear.WearDataEmitter;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorManager;
import com.velvadex.android.sensor.SensorDataEmitter;
import com.velvadex.android.sensor.gps.GpsStatusManager;
import com.velvadex.android.sensor.gps.LocationDebugSettingsManager;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.sensor.gps.LocationProvider;
import com.velvadex.android.social.ShareStoryPrivacyListener;
import com.velvadex.android.social.SocialInviteManager;
import com.velvadex.android.sponsorship.SponsorshipManager;
import com.velvadex.android.studio.config.StudioDataConsumer;
import com.velvadex.android.support.SupportManager;
import com.velvadex.android.sync.engine.MmfSyncGroup;
import com.velvadex.android.sync.engine.MmfSyncOpDelegate;
import com.velvadex.android.sync.engine.MmfSyncScheduler;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.android.sync.googlefit.GoogleFitManager;
import com.velvadex.android.sync.mapper.ActivityTypeMapper;
import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.sync.shealth.SHealthSyncManager;
import com.velvadex.android.sync.shealth.data.SHealthDataEmitter;
import com.velvadex.android.time.NtpSystemTime;
import com.velvadex.android.trainingplan.RoutinesRepository;
import com.velvadex.android.trainingplan.TrainingPlanManager;
import com.velvadex.android.trainingplan.TrainingPlanRepository;
import com.velvadex.android.trainingplan.TrainingPlanSettings;
import com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter;
import com.velvadex.android.ui.UIDataEmitter;
import com.velvadex.android.user.UserDataEmitter;
import com.velvadex.android.voice.AudioStreamManager;
import com.velvadex.android.voice.RawAudioManager;
import com.velvadex.android.voice.TextToSpeechManager;
import com.velvadex.android.voice.VoiceFeedbackDebugCache;
import com.velvadex.android.voice.VoiceFeedbackManager;
import com.velvadex.android.voice.VoiceFeedbackQueue;
import com.velvadex.android.workout.photos.WorkoutPhotoDeleteHelper;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.core.di.viewmodel.ViewModelFactory;
import com.myfitnesspal.android.sdk.MyFitnessPal;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.authentication.FilemobileCredentialManager;
import com.ua.zenvenix.friendship.FriendshipManager;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.gear.user.UserGearManager;
import com.ua.zenvenix.group.GroupManager;
import com.ua.zenvenix.group.invite.GroupInviteManager;
import com.ua.zenvenix.group.leaderboard.GroupLeaderboardManager;
import com.ua.zenvenix.group.user.GroupUserManager;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.internal.brandchallenge.BrandChallengeManager;
import com.ua.zenvenix.internal.devicefirmware.DeviceFirmwareManager;
import com.ua.zenvenix.internal.emailmarketing.EmailMarketingManager;
import com.ua.zenvenix.internal.feature.FeatureManager;
import com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationManager;
import com.ua.zenvenix.internal.notifications.subscription.NotificationSubscriptionManager;
import com.ua.zenvenix.internal.promotional.PromotionalManager;
import com.ua.zenvenix.internal.remoteconnection.RemoteConnectionInternalManager;
import com.ua.zenvenix.internal.sponsorship.SponsorCampaignManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStatsManager;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;
import com.ua.zenvenix.internal.usergoal.UserGoalManager;
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressManager;
import com.ua.zenvenix.internal.weather.WeatherManager;
import com.ua.zenvenix.internal.weather.association.WeatherAssociationManager;
import com.ua.zenvenix.moderation.ModerationManager;
import com.ua.zenvenix.premium.livetracking.LiveTrackingManager;
import com.ua.zenvenix.premium.tos.TosManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.remoteconnection.RemoteConnectionManager;
import com.ua.zenvenix.remoteconnection.RemoteConnectionTypeManager;
import com.ua.zenvenix.route.RouteManager;
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager;
import com.ua.zenvenix.user.stats.UserStatsManager;
import com.ua.jalriro.api.challenges.ChallengesManager;
import com.ua.jalriro.api.communityMetrics.CommunityMetricsManager;
import com.ua.jalriro.api.environment.ServerEnvironmentManager;
import com.ua.jalriro.api.gaitCoaching.GaitCoachingManager;
import com.ua.jalriro.api.gaitCoachingTest.GaitCoachingTestManager;
import com.ua.jalriro.api.loyalty.LoyaltyManager;
import com.ua.jalriro.api.premiumStatus.PremiumStatusManager;
import com.ua.jalriro.api.routeCourses.RouteCoursesManager;
import com.ua.jalriro.api.routeGenius.RouteGeniusManager;
import com.ua.jalriro.api.routeLeaderboard.RouteLeaderboardManager;
import com.ua.jalriro.api.studio.StudioUploadManager;
import com.ua.jalriro.api.trainingPlans.TrainingPlanProgramCategoriesManager;
import com.ua.jalriro.api.util.ServerApiUrlBuilder;
import com.ua.jalriro.api.workout.InsightConfigManager;
import com.ua.jalriro.api.zendeskAuth.ZendeskAuthManager;
import com.fennora.sync.engine.UacfSchedulerEngine;

import io.uacf.algorithms.sdk.UacfAlgorithmsSdk;
import io.uacf.configuration.sdk.UacfConfigurationSdk;
import io.uacf.consentservices.sdk.UacfConsentServiceSdk;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;
import io.uacf.identity.sdk.UacfPasswordIdentitySdk;
import io.uacf.identity.sdk.UacfTokenIdentitySdk;
import io.uacf.identity.sdk.UacfUserIdentitySdk;
import io.uacf.identity.sdk.UacfUserSessionIdentitySdk;
import io.uacf.identity.sdk.UacfVerifierIdentitySdk;
import io.uacf.inbox.sdk.UacfNotificationSdk;
import io.uacf.rollouts.sdk.UacfVariantSdk;
import io.uacf.studio.Studio;
import io.uacf.studio.StudioManager;
import io.uacf.studio.coordinator.LogHarnessCoordinator;
import io.uacf.studio.coordinator.StudioPlaybackCoordinator;
import io.uacf.studio.data.CadenceDataEmitter;
import io.uacf.studio.data.CoreStudioDataEmitter;
import io.uacf.studio.data.DeviceDataEmitter;
import io.uacf.studio.data.HeartRateDataEmitter;
import io.uacf.studio.data.LocationDataEmitter;
import io.uacf.studio.data.RecordQualityDataEmitter;
import io.uacf.studio.data.SpeedDataEmitter;
import io.uacf.studio.data.StrideLengthDataEmitter;
import io.uacf.studio.data.TimeSeriesWriter;
import io.uacf.studio.gaitcoaching.FormCoachingStateStorage;
import io.uacf.studio.logging.EventLogHarness;
import io.uacf.studio.playback.PlaybackDataEmitter;
import io.uacf.studio.playback.StudioPlayback;
import io.uacf.studio.storage.GpsStatsStorage;
import io.uacf.studio.storage.StudioStorage;
import io.uacf.studio.storage.StudioTapeStorage;
import io.uacf.studio.util.StudioAnalytics;

import okhttp3.OkHttpClient;

/**
 * Every implementing class must define each method here or it will not compile, so adding an
 * accessor means updating every implementation too. Removing or renaming one breaks every caller
 * that uses it. Member order has no effect in a Java interface, so a new accessor can sit
 * anywhere, though nearby entries mostly run in name order, which makes them easier to find.
 */
public interface BaseComponent {

    /**
     * The format types returned from here down the file (ActionToVerbFormat, CadenceFormat,
     * CaloriesFormat, DistanceFormat, DurationFormat, PaceSpeedFormat, WorkoutNameFormat) all come
     * from the app's activity.format package. Each has its own accessor, so a screen asks only for
     * the formatters it uses.
     */
    ActionToVerbFormat providesActionToVerbFormat();

    /**
     * ActivityFeedSyncConsumer and ActivityFeedSyncEmitter on the next accessor are returned
     * separately. Nothing in this interface wires an emitter to a consumer. The same holds for the
     * other emitter and consumer pairs below, such as the Atlas, sync, sensor, record and
     * training-plan ones.
     */
    ActivityFeedSyncConsumer providesActivityFeedSyncConsumer();

    ActivityFeedSyncEmitter providesActivityFeedSyncEmitter();

    /**
     * Returns the platform android.app.ActivityManager, so a class can take it as a dependency
     * rather than looking the system service up on a Context. The other platform services in this
     * interface work the same way, including the AudioManager, NotificationManager, PowerManager,
     * SensorManager and InputMethodManager ones.
     */
    ActivityManager provideActivityManager();

    ActivityStoryManager providesActivityStoryManager();

    ActivityTypeCategoriesHelper providesActivityTypeCategoriesHelper();

    ActivityTypeManager providesActivityTypeManager();

    ActivityTypeManagerHelper providesActivityTypeManagerHelper();

    ActivityTypeMapper providesActivityTypeMapper();

    /**
     * The method name does not match the type: the return type is AnalyticsDebugCache.
     * AnalyticsLogHarness on the next accessor, EventLogHarness and LogHarnessCoordinator are
     * separate types from different packages, each with its own accessor.
     */
    AnalyticsDebugCache providesAnalyticsCache();

    AnalyticsLogHarness providesAnalyticsLogHarness();

    AnalyticsManager providesAnalyticsManager();

    AppStateManager providesAppStateManager();

    AppConfig proivdesAppConfig();

    ApplicationLifecycle providesApplicationLifecycle();

    /**
     * The declared return type is BaseApplication itself, so callers get the app's own application
     * class with no cast. Pick this accessor by that return type, not by the word Context in its
     * name.
     */
    BaseApplication providesApplicationContext();

    AtlasDataEmitter providesAtlasDataEmitter();

    AtlasDataConsumer providesAtlasDataConsumer();

    /**
     * Returns ShoeFirmwareIntegrationCallback, a type from the activity.device.atlas package, even
     * though the method name says Atlas firmware. Look it up by the return type.
     */
    ShoeFirmwareIntegrationCallback providesAtlasFirmwareIntegrationCallback();

    AtlasFirmwareUpdateManager providesAtlasFirmwareUpdateManager();

    /**
     * Returns ShoeOobeGearCallback from the device.oobe package. As with the firmware callback,
     * the method name and the type name differ.
     */
    ShoeOobeGearCallback providesAtlasOobeGearCallback();

    /**
     * This accessor and the next two return the concrete Atlas shoe Impl classes rather than an
     * abstraction. Callers therefore depend on those exact classes, and putting a different
     * implementation in place means changing these return types and every caller.
     */
    AtlasShoeHomeLoaderImpl providesAtlasShoeHomeLoaderImpl();

    AtlasShoeManagerImpl providesAtlasShoeManagerImpl();

    AtlasShoeWorkoutManagerImpl providesAtlasShoeWorkoutManagerImpl();

    AtlasSupportHelper providesAtlasSupportHelper();

    AttachmentCompositionManager providesAttachmentCompositionManager();

    AudioManager providesAudioManager();

    AudioStreamManager providesAudioStreamManager();

    /**
     * Returns the app's com.velvadex.android.auth.AuthenticationManager. UacfAuthProvider from
     * providesUacfAuthProvider and the Uacf identity SDK accessors are separate types with their
     * own methods.
     */
    AuthenticationManager providesAuthAuthenticationManager();

    AuthConsumer providesAuthConsumer();

    BatteryOptimizationManager providesBatteryOptimizationManager();

    /**
     * Returns a Play Billing BillingClient.Builder, not a finished client. The caller must finish
     * configuring it and call build(), and a built BillingClient must be connected with
     * startConnection before it can query or buy.
     */
    BillingClient.Builder providesBillingClientBuilder();

    BluetoothBroadcastReceiver providesBluetoothBroadcastReceiver();

    BranchManager providesBranchManager();

    BrandChallengeManager providesBrandChallengeManager();

    CadenceDataEmitter providesCadenceDataEmitter();

    CadenceFormat providesCadenceFormat();

    CalorieCalculator providesCalorieCalculator();

    CaloriesFormat providesCaloriesFormat();

    ChallengesManager providesChallengesManager();

    ClientId providesClientId();

    CloudMessagingManager providesCloudMessagingManager();

    CoachingSettingsDao providesCoachingSettingsDao();

    CommunityMetricsManager providesCommunityMetricsManager();

    ConfigurationManager providesConfigurationManager();

    ContentResolver providesContentResolver();

    CoreAppDataConsumer providesCoreAppDataConsumer();

    CoreAppDataEmitter providesCoreAppDataEmitter();

    CoreStudioDataEmitter providesCoreStudioDataEmitter();

    /**
     * Returns the concrete CustomUaProviderImpl class, so callers are bound to that implementation
     * rather than to any interface it may have.
     */
    CustomUaProviderImpl providesCustomUaProviderImpl();

    /**
     * This returns the app's own com.velvadex.android.dal.workouts.WorkoutManager. The
     * com.ua.zenvenix.workout.WorkoutManager accessor is providesWorkoutManager. The two types share a
     * simple name, so check the import before switching between them.
     */
    WorkoutManager providesDalWorkoutManager();

    /**
     * DataPrivacyConsentsManager, DataPrivacyConsentsRepository on the next accessor,
     * ExistingUserConsentNavigationController and the UacfConsentServiceSdk from
     * provideUacfConsentServiceSdk are four separate consent-related types, each with its own
     * accessor.
     */
    DataPrivacyConsentsManager providesDataPrivacyConsentsManager();

    DataPrivacyConsentsRepository providesDataPrivacyConsentsRepository();

    DataSourceManager providesDataSourceManager();

    DeviceDataConsumer providesDeviceDataConsumer();

    DeviceDataEmitter providesDeviceDataEmitter();

    DeviceFirmwareManager providesDeviceFirmwareManager();

    DeviceManagerWrapper providesDeviceManagerWrapper();

    DispatcherProvider providesDispatcherProvider();

    DistanceFormat providesDistanceFormat();

    DurationFormat providesDurationFormat();

    EcommManager providesEcommManager();

    EmailMarketingManager providesEmailMarketingManager();

    EmailVerificationManager providesEmailVerificationManager();

    EnvironmentAlignmentHelper providesEnvironmentAlignmentHelper();

    EventLogHarness providesEventLogHarness();

    ExistingUserConsentNavigationController providesExistingUserConsentNavigationController();

    ExternalActivityLaunchManager providesExternalActivityLaunchManager();

    FeatureManager providesFeatureManager();

    FeedbackSettingsDao providesFeedbackSettingsDao();

    FilemobileCredentialManager providesFilemobileCredentialManager();

    /**
     * Returns FileDigestUtil from the Atlas firmware package. The method name differs from the
     * type name, so search for it by return type.
     */
    FileDigestUtil providesFileDigestItil();

    /**
     * This accessor and the two that follow hand out Firebase SDK objects directly, so callers use
     * the Firebase APIs on them with no wrapper from this app in between. App-level analytics also
     * has its own AnalyticsManager from providesAnalyticsManager.
     */
    FirebaseAnalytics providesFirebaseAnalytics();

    FirebaseCrashlytics providesFirebaseCrashlytics();

    FirebaseMessaging providesFirebaseMessaging();

    FitnessSessionServiceSdk providesFitnessSessionServiceSdk();

    FormCoachingSettingsRepository providesFormCoachingSettingsRepository();

    FormCoachingStateStorage providesFormCoachingStateStorage();

    FriendshipManager providesFriendshipManager();

    /**
     * The method name does not match the type: it returns FusedLocationDeviceManager from the
     * common package. LocationDebugSettingsManager, from the gps package, has its own accessor
     * further down.
     */
    FusedLocationDeviceManager providesFusedDebugManager();

    GaitCoachingManager providesGaitCoachingManager();

    GaitCoachingTestManager providesGaitCoachingTestManager();

    /**
     * This returns the app's com.velvadex.android.sensor.gps.LocationManager. The platform
     * android.location.LocationManager comes from providesLocationManager. The names are close, so
     * pick the accessor by its return type.
     */
    LocationManager providesGpsLocationManager();

    GpsStatsStorage providesGpsStatsStorage();

    GpsStatusManager providesGpsStatusManager();

    GearManager providesGearManager();

    GearSettingsDao providesGearSettingsDao();

    /**
     * A GoogleApiClient has to be connected before most API calls through it succeed, and this
     * accessor does not show whether that has happened, so callers should not assume a connected
     * client.
     */
    GoogleApiClient providesGoogleApiClient();

    GoogleConsumer providesGoogleConsumer();

    GoogleFitManager providesGoogleFitManager();

    GroupInviteManager providesGroupInviteManager();

    GroupLeaderboardManager providesGroupLeaderboardManager();

    GroupManager providesGroupManager();

    GroupUserManager providesGroupUserManager();

    /**
     * Returns GymWorkoutManager. The method name mentions a template model manager, so look it up
     * by the return type.
     */
    GymWorkoutManager providesGymWorkoutTemplateModelManager();

    HeartRateDataEmitter providesHeartRateDataEmitter();

    HeartRateZonesManager providesHeartRateZonesManager();

    HrDeviceStateStorage providesHrDeviceStateStorage();

    HrZonesSettingsStorage providesHrZonesSettingsStorage();

    /**
     * HwSensorController, HwSensorManager on the next accessor, SensorDataEmitter,
     * SensorDataConsumer and the platform android.hardware.SensorManager are five different types.
     * Choose among them by return type, because the names overlap.
     */
    HwSensorController providesHwSensorController();

    HwSensorManager providesHwSensorManager();

    ImageCache providesImageCache();

    InputMethodManager providesInputMethodManager();

    InsightConfigManager providesInsightConfigManager();

    InsightsRouter providesInsightsRouter();

    LayoutInflater providesLayoutInflater();

    LiveTrackingManager providesLiveTrackingManager();

    LiveTrackingRepository providesLiveTrackingRepository();

    LiveTrackingSharedPrefManager providesLiveTrackingSharedPrefManager();

    /**
     * Written with its full package because the import list already binds the simple name
     * LocationManager to the app's gps class. Java allows only one import per simple name, so a
     * second import would not compile and the platform type must always be spelled out here.
     */
    android.location.LocationManager providesLocationManager();

    /**
     * LocalBroadcastManager from androidx delivers broadcasts only within this app's process, so
     * receivers registered through it never see system-wide intents.
     */
    LocalBroadcastManager providesLocalBroadcastManager();

    LocationDataEmitter providesLocationDataEmitter();

    LocationDebugSettingsManager providesLocationDebugSettingsManager();

    LocationProvider providesLocationProvider();

    LogHarnessCoordinator providesLogHarnessCoordinator();

    LoyaltyEnrollmentManager providesLoyaltyEnrollmentManager();

    LoyaltyManager providesLoyaltyManager();

    LoyaltyStorage providesLoyaltyStorage();

    UacfConsentServiceSdk provideUacfConsentServiceSdk();

    MapConsumer providesMapConsumer();

    MapDataEmitter providesMapDataEmitter();

    MediaEmitter providesMediaEmitter();

    MediaUploadManager providesMediaUploadManager();

    MfpApiManager providesMfpApiManager();

    MmfSyncOpDelegate providesMmfSyncOpDelegate();

    MmfSyncScheduler providesMmfSyncScheduler();

    /**
     * MmfSystemTime here and NtpSystemTime from providesNtpSystemTime are two distinct time
     * sources. Pick the one a class needs by its return type, since both names end in SystemTime.
     */
    MmfSystemTime providesMmfSystemTime();

    ModerationHelper providesModerationHelper();

    ModerationManager providesModerationManager();

    /**
     * Returns the MyFitnessPal SDK's entry object. MfpApiManager from providesMfpApiManager is
     * this app's own separate type.
     */
    MyFitnessPal providesMyFitnessPal();

    NotificationManager providesNotificationManager();

    NotificationRegistrationManager providesNotificationRegistrationManager();

    NotificationSettingsStore providesNotificationSettingsStore();

    NotificationSubscriptionManager providesNotificationSubscriptionManager();

    NtpSystemTime providesNtpSystemTime();

    /**
     * OkHttp clients are meant to be shared. A caller that needs different settings should call
     * newBuilder() on this client, which keeps its connection pool and dispatcher, rather than
     * building a fresh client.
     */
    OkHttpClient providesOkHttpClient();

    PaceSpeedFormat providesPaceSpeedFormat();

    /**
     * The identity SDK comes as five separate accessors (password, token, user, user-session and
     * verifier). A class depends only on the ones it calls.
     */
    UacfPasswordIdentitySdk providesPasswordIdentitySdk();

    PendingWorkoutConsumer providesPendingWorkoutConsumer();

    PendingWorkoutDataEmitter providesPendingWorkoutDataEmitter();

    PendingWorkoutManager providesPendingWorkoutManager();

    PendingWorkoutPhotoUriDao providesPendingWorkoutPhotoUriDao();

    PendingWorkoutsDao providesPendingWorkoutsDao();

    PermissionDataConsumer providesPermissionDataConsumer();

    PermissionsManager providesPermissionsManager();

    PlaybackDataEmitter providesPlaybackDataEmitter();

    PopupDataEmitter providesPopupDataEmitter();

    PopupSettings providesPopupSettings();

    PostWorkoutContentManager providesPostWorkoutContentManager();

    PowerManager providesPowerManager();

    PreferenceManager providesPreferenceManager();

    PremiumManager providesPremiumManager();

    PremiumProductHelper providesPremiumProductHelper();

    PremiumStatusManager providesPremiumStatusManager();

    PromotionalManager providesPromotionalManager();

    RecentActivityDao providesRecentActivityDao();

    RecentlyDeletedDao providesRecentlyDeletedDao();

    RecentlyDeletedWorkoutRepository providesRecentlyDeletedWorkoutRepository();

    /**
     * RecordEmitter is imported from the dataconsumer.consumers package along with RecordConsumer,
     * unlike most emitter types here, which come from their feature packages.
     */
    RecordConsumer providesRecordConsumer();

    RecordEmitter providesRecordEmitter();

    /**
     * The method name does not match the type: it returns RecordAnalyticsManager.
     * RecordQualityAnalyticsCoordinator, a few accessors down, is a separate type.
     */
    RecordAnalyticsManager providesRecordEventAnalyticsManager();

    RecordLiveTrackingManager providesRecordLiveTrackingManager();

    RecordManager providesRecordManager();

    RecordNotificationManager providesRecordNotificationManager();

    RecordQualityAnalyticsCoordinator providesRecordQualityAnalyticsCoordinator();

    RecordQualityDataEmitter providesRecordQualityDataEmitter();

    RecordStatsStorage providesRecordStatsStorage();

    /**
     * RecordTimer and RecordTimerStorage on the next accessor are separate types. Holding one does
     * not give access to the other through this interface.
     */
    RecordTimer providesRecordTimer();

    RecordTimerStorage providesRecordTimerStorage();

    RemoteConnectionInternalManager providesRemoteConnectionInternalManager();

    RemoteConnectionManager providesRemoteConnectionManager();

    RemoteConnectionTypeManager providesRemoteConnectionTypeManager();

    RemoteManager providesRemoteManager();

    Resources providesResources();

    RolloutManager providesRolloutManager();

    RouteCoursesManager providesRouteCoursesManager();

    RouteGeniusManager providesRouteGeniusManager();

    RouteLeaderboardManager providesRouteLeaderboardManager();

    RouteManager providesRouteManager();

    RoutinesRepository providesRoutinesRepository();

    ScreenGlanceCountStorage providesScreenGlanceCountStorage();

    SelectedGearManager providesSelectedGearManager();

    SensorDataConsumer providesSensorDataConsumer();

    SensorDataEmitter providesSensorDataEmitter();

    SensorManager providesSensorManager();

    ServerApiUrlBuilder providesServerApiUrlBuilder();

    ServerEnvironmentManager providesServerEnvironmentManager();

    SessionStartedManager providesSessionStartedManager();

    ShareStoryPrivacyListener providesShareStoryPrivacyListener();

    /**
     * The method name does not match the type: it returns SocialInviteManager.
     * ShareStoryPrivacyListener, just above, is a different social type.
     */
    SocialInviteManager providesSocialManager();

    SpeedDataEmitter providesSpeedDataEmitter();

    /**
     * Returns SponsorCampaignManager from the internal sponsorship package. SponsorshipManager on
     * the next accessor is the app's own, separate type.
     */
    SponsorCampaignManager providesSponsorshipCampaignManager();

    SponsorshipManager providesSponsorshipManager();

    /**
     * The S Health types come as three accessors: the connect manager, the data emitter and the
     * sync manager. Nothing here ties them together.
     */
    SHealthConnectManager providesSHealthConnectManager();

    SHealthDataEmitter providesSHealthDataEmitter();

    SHealthSyncManager providesSHealthSyncManager();

    /**
     * Returns RecordDataManager. The method name speaks of stats, so find it by the return type.
     */
    RecordDataManager providesStatsDataManager();

    StrideLengthDataEmitter providesStrideLengthDataEmitter();

    /**
     * The Studio types from here to providesStudioUploadManager come from three places. Most are
     * from io.uacf.studio, StudioUploadManager is from the api.studio package, and
     * StudioDataConsumer is from this app's studio.config package.
     */
    Studio providesStudio();

    StudioAnalytics providesStudioAnalytics();

    StudioDataConsumer providesStudioDataConsumer();

    StudioManager providesStudioManager();

    StudioPlayback providesStudioPlayback();

    StudioPlaybackCoordinator providesStudioPlaybackCoordinator();

    StudioStorage providesStudioStorage();

    StudioTapeStorage providesStudioTapeStorage();

    StudioUploadManager providesStudioUploadManager();

    SupportManager providesSupportManager();

    SyncDataConsumer providesSyncDataConsumer();

    SyncDataEmitter providesSyncDataEmitter();

    SystemFeatures providesSystemFeatures();

    TextToSpeechManager providesTextToSpeechManager();

    TimeSeriesDao providesTimeSeriesDao();

    TimeSeriesWriter providesTimeSeriesWriter();

    UacfTokenIdentitySdk providesTokenIdentitySdk();

    /**
     * The method name does not match the type: it returns RawAudioManager. AudioStreamManager and
     * TextToSpeechManager are separate voice types with their own accessors.
     */
    RawAudioManager providesToneManager();

    TosManager providesTosManager();

    TrainingPlanConsumer providesTrainingPlanConsumer();

    TrainingPlanDataEmitter providesTrainingPlanDataEmitter();

    /**
     * Training-plan types come from three sources: this app's trainingplan package (manager,
     * repository, settings, routines), the internal trainingplan packages (dynamic, program,
     * workout stats, recurring, session), and the api trainingPlans package for program
     * categories.
     */
    TrainingPlanDynamicManager providesTrainingPlanDynamicManager();

    TrainingPlanManager providesTrainingPlanManager();

    TrainingPlanProgramCategoriesManager providesTrainingPlanProgramCategoriesManager();

    TrainingPlanProgramManager providesTrainingPlanProgramManager();

    TrainingPlanRecurringManager providesTrainingPlanRecurringManager();

    TrainingPlanRepository providesTrainingPlanRepository();

    TrainingPlanSessionManager providesTrainingPlanSessionManager();

    TrainingPlanSettings providesTrainingPlanSettings();

    TrainingPlanWorkoutStatsManager providesTrainingPlanWorkoutStatsManager();

    UaExceptionHandler providesUaExceptionHandler();

    UacfAlgorithmsSdk providesUacfAlgorithmsSdk();

    UacfAuthProvider providesUacfAuthProvider();

    UacfConfigurationSdk providesUacfConfigurationSdk();

    UacfNotificationSdk providesUacfNotificationSdk();

    /**
     * The type argument ties the scheduler engine to MmfSyncGroup, so callers get sync-group
     * operations with no cast. Asking for the engine with any other type argument would not match
     * this method.
     */
    UacfSchedulerEngine<MmfSyncGroup> providesUacfSchedulerEngine();

    /**
     * UacfSdkConfig is this app's config class, separate from UacfConfigurationSdk on
     * providesUacfConfigurationSdk, even though the names are close.
     */
    UacfSdkConfig providesUacfSdkConfig();

    UacfVariantSdk providesUacfVariantSdk();

    UIDataEmitter providesUIDataEmitter();

    UserCreationModelManager providesUserCreationModelManager();

    UserDataEmitter providesUserDataEmitter();

    UserGearManager providesUserGearManager();

    UserGoalManager providesUserGoalManager();

    UserGoalProgressManager providesUserGoalProgressManager();

    UacfUserIdentitySdk providesUserIdentitySdk();

    UserManager providesUserManager();

    UserProfilePhotoManager providesUserProfilePhotoManager();

    UacfUserSessionIdentitySdk providesUserSessionIdentitySdk();

    UserStatsManager providesUserStatsManager();

    UacfVerifierIdentitySdk providesVerifierIdentitySdk();

    VersionManager providesVersionManager();

    ViewModelFactory providesViewModelFactory();

    ViewTrackingAnalyticsHelper providesViewTrackingAnalyticsHelper();

    VoiceFeedbackDebugCache providesVoiceFeedbackDebugCache();

    VoiceFeedbackManager providesVoiceFeedbackManager();

    VoiceFeedbackQueue providesVoiceFeedbackQueue();

    VoiceSettingsDao providesVoiceSettingsDao();

    WearDataEmitter providesWearDataEmitter();

    WeatherAssociationManager providesWeatherAssociationManager();

    WeatherManager providesWeatherManager();

    /**
     * The workout storage types (WorkoutDatabase, WorkoutInfoDao, TimeSeriesDao, the pending and
     * recently-deleted DAOs and the two memory caches) each have their own accessor, so callers
     * take just the layer they use.
     */
    WorkoutDatabase providesWorkoutDatabase();

    WorkoutDebugSettingsManager providesWorkoutDebugSettingsManager();

    WorkoutInfoDao providesWorkoutInfoDao();

    WorkoutInfoMemoryCache providesWorkoutInfoMemoryCache();

    /**
     * Fully qualified because the simple name WorkoutManager is already imported for the app's
     * dal.workouts class. Java cannot import both under the same simple name.
     */
    com.ua.zenvenix.workout.WorkoutManager providesWorkoutManager();

    WorkoutMemoryCache providesWorkoutMemoryCache();

    WorkoutNameFormat providesWorkoutNameFormat();

    WorkoutPhotoDeleteHelper providesWorkoutPhotoDeleteHelper();

    /**
     * Returns RecordSettingsStorage from record.prefs, not a workout-settings type.
     * WorkoutSettingsRepository on the next accessor is the separate settings repository, so check
     * the return type before swapping one for the other.
     */
    RecordSettingsStorage providesWorkoutSettingStorage();

    WorkoutSettingsRepository providesWorkoutSettingsRepository();

    /**
     * WorkoutsRouter, like InsightsRouter from providesInsightsRouter, comes from the deeplink
     * routers package, and each router has its own accessor.
     */
    WorkoutsRouter providesWorkoutsRouter();

    ZendeskAuthManager providesZendeskAuthManager();


}
