/*
 * Dagger module that builds the app-wide singletons: the base OkHttp client and the Retrofit
 * clients on top of it, the Room databases and their DAOs, the UACF SDK objects, emitter and
 * consumer pairs that share a DispatcherProvider, and managers handed out by two UA providers.
 * Most methods either construct a class from other bindings or call a getter on
 * CustomUaProviderImpl or GzipUaProviderImpl, so those two providers are built once and then fan
 * out. The base OkHttpClient and UacfSdkConfig are the other hubs that most network and SDK
 * bindings draw on. Singleton-scoped methods run at most once per component, so side effects
 * inside them, such as SDK initialization, happen once.
 */
package com.velvadex.android.config.module;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import androidx.room.Room;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.ExternalActivityLaunchManager;
import com.velvadex.android.activity.device.atlas.ShoeFirmwareIntegrationCallback;
import com.velvadex.android.activity.device.heartrate.HrDeviceStateStorage;
import com.velvadex.android.activity.device.heartrate.HrDeviceStateStorageImpl;
import com.velvadex.android.activity.feed.ActivityFeedSyncEmitter;
import com.velvadex.android.activity.feed.FeedPreferencesStore;
import com.velvadex.android.activity.feed.ModerationHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.RecordQualityAnalyticsCoordinator;
import com.velvadex.android.analytics.UacfSessionTracker;
import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.auth.ClientId;
import com.velvadex.android.auth.UacfAppId;
import com.velvadex.android.common.CustomUrlBuilder;
import com.velvadex.android.common.GzipHttpInterceptor;
import com.velvadex.android.common.GzipUaProviderImpl;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MfpApiManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.RequestHeadersHttpInterceptor;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.common.battery.BatteryOptimizationManager;
import com.velvadex.android.common.log.MmfLoggerHttpInterceptor;
import com.velvadex.android.config.AppStateManager;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.CoreAppDataEmitter;
import com.velvadex.android.config.CustomAuthenticationProviderImpl;
import com.velvadex.android.config.CustomUaProviderImpl;
import com.velvadex.android.config.CustomUrlBuilderProviderImpl;
import com.velvadex.android.config.ForceUpdate;
import com.velvadex.android.config.NetworkConnectionStatusProviderImpl;
import com.velvadex.android.config.UacfSdkConfig;
import com.velvadex.android.config.di.BaseApplicationQualifier;
import com.velvadex.android.config.environment.EnvironmentAlignmentHelper;
import com.velvadex.android.consent.DidomiAuthProviderImpl;
import com.velvadex.android.dal.notificationsettings.NotificationSettingsDao;
import com.velvadex.android.dal.notificationsettings.NotificationSettingsDatabase;
import com.velvadex.android.dal.notificationsettings.NotificationSettingsStore;
import com.velvadex.android.dal.settings.SettingsDatabase;
import com.velvadex.android.dal.settings.gear.GearSettingsDao;
import com.velvadex.android.dal.settings.heartratezone.HrZonesSettingsStorage;
import com.velvadex.android.dal.settings.heartratezone.HrZonesSettingsStorageImpl;
import com.velvadex.android.dal.settings.voice.CoachingSettingsDao;
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDao;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDao;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.dal.workouts.RecentlyDeletedWorkoutsDatabase;
import com.velvadex.android.dal.workouts.WorkoutDatabase;
import com.velvadex.android.dal.workouts.WorkoutInfoDao;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutDataEmitter;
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
import com.velvadex.android.dataconsumer.consumers.MapConsumer;
import com.velvadex.android.dataconsumer.consumers.PendingWorkoutConsumer;
import com.velvadex.android.dataconsumer.consumers.PermissionDataConsumer;
import com.velvadex.android.dataconsumer.consumers.RecordConsumer;
import com.velvadex.android.dataconsumer.consumers.RecordEmitter;
import com.velvadex.android.dataconsumer.consumers.SensorDataConsumer;
import com.velvadex.android.dataconsumer.consumers.SyncDataConsumer;
import com.velvadex.android.dataconsumer.consumers.TrainingPlanConsumer;
import com.velvadex.android.device.BluetoothBroadcastReceiver;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.AtlasDataEmitter;
import com.velvadex.android.device.atlas.AtlasGearCreationTask;
import com.velvadex.android.device.atlas.ShoeOobeGearCreationCallback;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager;
import com.velvadex.android.device.atlas.firmware.FileDigestUtil;
import com.velvadex.android.device.fota.ShoeFirmwareUpdateData;
import com.velvadex.android.device.managers.ConnectionStateManager;
import com.velvadex.android.device.oobe.ShoeOobeGearCallback;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.map.data.MapDataEmitter;
import com.velvadex.android.media.MediaEmitter;
import com.velvadex.android.messaging.CloudMessagingManager;
import com.velvadex.android.messaging.onesignal.OneSignalIAMManager;
import com.velvadex.android.messaging.onesignal.OneSignalManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.finish.ChallengeInterstitialManager;
import com.velvadex.android.record.finish.GoogleAdsManager;
import com.velvadex.android.record.finish.PostSaveContentManager;
import com.velvadex.android.record.popups.PopupDataEmitter;
import com.velvadex.android.record.popups.PopupSettings;
import com.velvadex.android.record.popups.content.PostWorkoutContentManager;
import com.velvadex.android.remote.wear.WearDataEmitter;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.SensorDataEmitter;
import com.velvadex.android.social.ShareStoryPrivacyListener;
import com.velvadex.android.sync.engine.MmfSyncEngineDelegate;
import com.velvadex.android.sync.engine.MmfSyncGroup;
import com.velvadex.android.sync.engine.MmfSyncOpDelegate;
import com.velvadex.android.sync.engine.MmfSyncScheduler;
import com.velvadex.android.sync.engine.MmfSyncSchedulerDelegate;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.android.sync.shealth.data.SHealthDataEmitter;
import com.velvadex.android.trainingplan.DynamicPlanDao;
import com.velvadex.android.trainingplan.RecurringPlanDao;
import com.velvadex.android.trainingplan.TrainingPlanDatabase;
import com.velvadex.android.trainingplan.TrainingPlanSessionDao;
import com.velvadex.android.trainingplan.TrainingPlanSettings;
import com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter;
import com.velvadex.android.ui.UIDataEmitter;
import com.velvadex.android.user.UserDataEmitter;
import com.velvadex.android.user.UserPreferredLanguageHelper;
import com.velvadex.android.versionstatus.VersionStatusManager;
import com.velvadex.android.workout.photos.WorkoutPhotoDeleteHelper;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.core.logging.FeatureLogger;
import com.pelritor.privacy.presentation.didomi.DidomiAuthProvider;
import com.myfitnesspal.android.sdk.MyFitnessPal;
import com.ua.dalnelia.ConnectionStateCallback;
import com.ua.dalnelia.ble.feature.fota.ti.TiFirmware;
import com.ua.dalnelia.ui.connection.ConnectionStateProvider;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.gear.user.UserGearManager;
import com.ua.zenvenix.group.user.GroupUserManager;
import com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationManager;
import com.ua.zenvenix.internal.notifications.subscription.NotificationSubscriptionManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStatsManager;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;
import com.ua.zenvenix.internal.usergoal.UserGoalManager;
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressManager;
import com.ua.zenvenix.premium.tos.TosManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.challenges.ChallengesManager;
import com.ua.jalriro.api.challenges.ChallengesManagerImpl;
import com.ua.jalriro.api.communityMetrics.CommunityMetricsManager;
import com.ua.jalriro.api.communityMetrics.CommunityMetricsManagerImpl;
import com.ua.jalriro.api.didomiAuth.DidomiAuthManager;
import com.ua.jalriro.api.didomiAuth.DidomiAuthManagerImpl;
import com.ua.jalriro.api.environment.ServerEnvironmentManager;
import com.ua.jalriro.api.environment.ServerEnvironmentManagerImpl;
import com.ua.jalriro.api.gaitCoaching.GaitCoachingManager;
import com.ua.jalriro.api.gaitCoaching.GaitCoachingManagerImpl;
import com.ua.jalriro.api.gaitCoachingTest.GaitCoachingTestManager;
import com.ua.jalriro.api.gaitCoachingTest.GaitCoachingTestManagerImpl;
import com.ua.jalriro.api.premiumStatus.PremiumStatusManager;
import com.ua.jalriro.api.premiumStatus.PremiumStatusManagerImpl;
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient;
import com.ua.jalriro.api.retrofit.UnauthenticatedRetrofitClient;
import com.ua.jalriro.api.routeCourses.RouteCoursesManager;
import com.ua.jalriro.api.routeCourses.RouteCoursesManagerImpl;
import com.ua.jalriro.api.routeGenius.RouteGeniusManager;
import com.ua.jalriro.api.routeGenius.RouteGeniusManagerImpl;
import com.ua.jalriro.api.studio.StudioUploadManager;
import com.ua.jalriro.api.studio.StudioUploadManagerImpl;
import com.ua.jalriro.api.supportSession.SupportSessionUploadManager;
import com.ua.jalriro.api.supportSession.SupportSessionUploadManagerImpl;
import com.ua.jalriro.api.trainingPlans.TrainingPlanOfferingManager;
import com.ua.jalriro.api.trainingPlans.TrainingPlanOfferingManagerImpl;
import com.ua.jalriro.api.trainingPlans.TrainingPlanProgramCategoriesManager;
import com.ua.jalriro.api.trainingPlans.TrainingPlanProgramCategoriesManagerImpl;
import com.ua.jalriro.api.util.ServerApiUrlBuilder;
import com.ua.jalriro.api.versionStatus.VersionStatus;
import com.ua.jalriro.api.versionStatus.VersionStatusImpl;
import com.ua.jalriro.api.workout.InsightConfigManager;
import com.ua.jalriro.api.workout.InsightConfigManagerImpl;
import com.ua.jalriro.api.zendeskAuth.ZendeskAuthManager;
import com.ua.jalriro.api.zendeskAuth.ZendeskAuthManagerImpl;
import com.fennora.achievements.sdk.UacfAchievementSdkFactory;
import com.fennora.achievements.sdk.UacfAchievementsSdk;
import com.fennora.core.preferences.KeyedSharedPreferences;
import com.fennora.core.util.Strings;
import com.fennora.sync.engine.UacfSchedulerEngine;
import com.fennora.sync.engine.UacfSchedulerEngineBase;
import com.fennora.sync.provider.internal.model.SyncOpBase;

import dagger.Provides;

import io.uacf.configuration.sdk.UacfConfigurationSdk;
import io.uacf.consentservices.sdk.UacfConsentServiceSdk;
import io.uacf.consentservices.sdk.UacfConsentServiceSdkFactory;
import io.uacf.consentservices.sdk.UacfConsentsAppDomain;
import io.uacf.core.app.UacfUserAccountDomain;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdkInitParams;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdkManager;
import io.uacf.identity.sdk.UacfPasswordIdentitySdk;
import io.uacf.identity.sdk.UacfTokenIdentitySdk;
import io.uacf.identity.sdk.UacfUserIdentitySdk;
import io.uacf.identity.sdk.UacfUserSessionIdentitySdk;
import io.uacf.identity.sdk.UacfVerifierIdentitySdk;
import io.uacf.inbox.sdk.UacfNotificationSdk;
import io.uacf.rollouts.sdk.UacfVariantSdk;
import io.uacf.studio.Studio;
import io.uacf.studio.data.DeviceDataEmitter;
import io.uacf.studio.data.LocationDataEmitter;
import io.uacf.studio.data.RecordQualityDataEmitter;
import io.uacf.studio.storage.StudioTape;
import io.uacf.studio.time.StudioClock;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.apache.commons.io.IOUtils;

/**
 * The module has no fields. Dagger calls the static provider methods without a module instance,
 * while the instance methods need the module object, which carries no state between calls.
 */
@dagger.Module
public class ApplicationModule {

    /**
     * Exposes the bound Context under BaseApplicationQualifier by casting it. The Context in the
     * graph must therefore be the BaseApplication object itself, or the cast throws
     * ClassCastException the first time any qualified dependency is resolved. It is unscoped, but
     * every call returns the same object because the method only casts.
     */
    @Provides
    @BaseApplicationQualifier
    public static BaseApplication provideBaseApplication(Context context) {
        return (BaseApplication) context;
    }

    /**
     * Builds the second UA provider, the one whose client carries the gzip interceptor. Activity
     * story, activity type and workout managers are taken from it, while all other UA managers in
     * this module come from CustomUaProviderImpl. It also receives the UserManager bound by
     * provideUserManager, which comes from CustomUaProviderImpl, so both providers work with the
     * user manager that provider hands out.
     */
    @Singleton
    @Provides
    public static GzipUaProviderImpl provideGzipUaProvider(@BaseApplicationQualifier BaseApplication application, CustomUrlBuilder urlBuilder, ClientId clientId,
                                                             OkHttpClient okHttpClient, AuthenticationManager authManager, UserManager userManager) {
        // newBuilder starts from the injected base client's settings, so the gzip client keeps its
        // interceptors, timeouts and cache and, per OkHttp, shares its connection pool and
        // dispatcher. The injected client itself is not changed and keeps running without the gzip
        // interceptor.
        OkHttpClient.Builder builder = okHttpClient.newBuilder();
        // Appended after the header and logging interceptors added in providesOkHttpClient, so in
        // this client's application chain it runs after both of them.
        builder.addInterceptor(new GzipHttpInterceptor());
        OkHttpClient gzipClient = builder.build();

        return new GzipUaProviderImpl(application, urlBuilder, clientId, gzipClient, authManager, userManager);
    }

    /**
     * Reads the bundled raw firmware resource fully into memory and wraps it as update data made
     * of a one-element name list and a one-element TiFirmware list. On an IOException the failure
     * is logged and the method returns null. ShoeFirmwareIntegrationCallback receives whatever
     * value this binding produces.
     */
    @Singleton
    @Provides
    public static ShoeFirmwareUpdateData provideLatestFirmwareData(Context context) {
        // Reading the stream fully is what IOUtils.toByteArray does, and the raw-resource handle
        // is closed on both the success and the error path.
        try (InputStream latestFirmwareStream = context.getResources().openRawResource(R.raw.ua_footpod1310)) {
            return new ShoeFirmwareUpdateData(Collections.singletonList("ua_footpod_1_3_10"), Collections.singletonList(new TiFirmware(IOUtils.toByteArray(latestFirmwareStream))), true);
        } catch (IOException e) {
            // Only this message is written. The caught exception is neither logged nor rethrown,
            // so its cause is lost here.
            MmfLogger.error("Could not read firmware from resource");
        }

        // Reached only when reading failed, because the successful path returns from inside the
        // try block.
        return null;
    }

    /**
     * Creates the main UA provider and passes its UserManager to AuthenticationManager before
     * returning it. Because this happens inside the provider method, any class that receives
     * CustomUaProviderImpl, or a manager taken from it, finds an AuthenticationManager that has
     * already had initUserManager called. Moving that call elsewhere would let managers be handed
     * out before the link exists.
     */
    @Singleton
    @Provides
    public static CustomUaProviderImpl provideUaProvider(@BaseApplicationQualifier BaseApplication application, CustomUrlBuilder urlBuilder,
                                                         ClientId clientId, OkHttpClient okHttpClient, AuthenticationManager authManager) {
        CustomUaProviderImpl uaProvider = new CustomUaProviderImpl(application, urlBuilder, clientId, okHttpClient, authManager);
        authManager.initUserManager(uaProvider.getUserManager());
        return uaProvider;
    }

    /**
     * One receiver tied to the application context for the component's lifetime. This method only
     * constructs it and does not register it with the system.
     */
    @Singleton
    @Provides
    public static BluetoothBroadcastReceiver providesBluetoothBroadcastReceiver(@BaseApplicationQualifier BaseApplication context) {
        return new BluetoothBroadcastReceiver(context);
    }

    /**
     * Delegates to TrainingPlanSettings.getInstance, so the graph hands out whatever shared
     * instance that class keeps rather than constructing its own.
     */
    @Provides
    @Singleton
    public static TrainingPlanSettings providesTrainingPlanSettings(@BaseApplicationQualifier BaseApplication context) {
        return TrainingPlanSettings.getInstance(context);
    }

    /**
     * Consumer bindings throughout this module follow one pattern: the consumer is built with the
     * DispatcherProvider and the singleton emitter of its kind. The consumer and every other class
     * that injects that emitter therefore work on one emitter object.
     */
    @Provides
    @Singleton
    public ActivityFeedSyncConsumer activityFeedSyncConsumer(DispatcherProvider dispatcherProvider,
                                                             ActivityFeedSyncEmitter activityFeedSyncEmitter) {
        return new ActivityFeedSyncConsumer(dispatcherProvider, activityFeedSyncEmitter);
    }

    /**
     * Created once with the DispatcherProvider. The consumer above and any other injection point
     * share this instance.
     */
    @Provides
    @Singleton
    public ActivityFeedSyncEmitter activityFeedSyncEmitter(DispatcherProvider dispatcherProvider) {
        return new ActivityFeedSyncEmitter(dispatcherProvider);
    }

    /**
     * Links the AuthenticationManager to the singleton UserDataEmitter, which is built with no
     * arguments near the end of this module.
     */
    @Provides
    @Singleton
    public AuthConsumer authConsumer(DispatcherProvider dispatcherProvider, AuthenticationManager authenticationManager,
                                     UserDataEmitter userDataEmitter) {
        return new AuthConsumer(dispatcherProvider, authenticationManager, userDataEmitter);
    }

    /**
     * The parameters are declared emitter first but passed dispatcher first, which is the argument
     * order every consumer constructor here uses.
     */
    @Provides
    @Singleton
    public CoreAppDataConsumer coreAppDataConsumer(
            CoreAppDataEmitter coreAppDataEmitter,
            DispatcherProvider dispatcherProvider
    ) {
        return new CoreAppDataConsumer(dispatcherProvider, coreAppDataEmitter);
    }

    /**
     * UA managers like this one are not constructed in this module. Each is whatever the
     * provider's getter returns on its first call, and the singleton scope keeps that first
     * result, so the graph never sees a different object the provider might return later.
     */
    @Provides
    @Singleton
    public com.ua.zenvenix.actigraphy.ActigraphyManager provideActigraphyManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getActigraphyManager();
    }

    /**
     * Taken from the gzip-enabled provider, so activity story requests go through the client that
     * has GzipHttpInterceptor.
     */
    @Provides
    @Singleton
    public com.ua.zenvenix.activitystory.ActivityStoryManager provideActivityStoryManager(GzipUaProviderImpl uaProvider) {
        return uaProvider.getActivityStoryManager();
    }

    /**
     * Passes the firmware update manager, the bundled update data from provideLatestFirmwareData,
     * the RecordTimer and the dispatchers to a single callback instance. Building this callback is
     * what first triggers the read of the raw firmware resource, if nothing else has requested the
     * update data earlier.
     */
    @Provides
    @Singleton
    public ShoeFirmwareIntegrationCallback provideAtlasFirmwareIntegrationCallback(
            AtlasFirmwareUpdateManager atlasFirmwareUpdateManager,
            ShoeFirmwareUpdateData shoeFirmwareUpdateData,
            RecordTimer recordTimer,
            DispatcherProvider dispatcherProvider) {
        return new ShoeFirmwareIntegrationCallback(atlasFirmwareUpdateManager, shoeFirmwareUpdateData, recordTimer, dispatcherProvider);
    }

    /**
     * Binds the ShoeOobeGearCallback interface to the ShoeOobeGearCreationCallback implementation.
     * AtlasGearCreationTask is injected as a Provider, so the callback can call get() whenever it
     * needs a task instead of receiving one at construction. How many distinct tasks that yields
     * depends on how AtlasGearCreationTask itself is scoped.
     */
    @Provides
    @Singleton
    public ShoeOobeGearCallback provideAtlasOobeGearCallback(
            DeviceManagerWrapper deviceManager,
            Provider<AtlasGearCreationTask> gearCreationTaskProvider,
            GearManager gearManager,
            AnalyticsManager analyticsManager,
            AtlasDataEmitter atlasDataEmitter) {
        return new ShoeOobeGearCreationCallback(deviceManager, gearCreationTaskProvider, gearManager, analyticsManager, atlasDataEmitter);
    }

    @Provides
    @Singleton
    public com.ua.zenvenix.internal.brandchallenge.BrandChallengeManager provideBrandChallengeManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getBrandChallengeManager();
    }

    /**
     * Every settings DAO in this module (coaching, feedback, gear and voice) comes from the one
     * SettingsDatabase built by provideSettingsDatabase, so they all share its Room instance.
     */
    @Provides
    @Singleton
    public CoachingSettingsDao provideCoachingSettingsDao(SettingsDatabase settingsDatabase) {
        return settingsDatabase.getCoachingSettingsDao();
    }

    @Provides
    @Singleton
    public com.ua.zenvenix.actigraphy.datasource.DataSourceManager provideDataSourceManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getDataSourceManager();
    }

    @Provides
    @Singleton
    public com.ua.zenvenix.internal.devicefirmware.DeviceFirmwareManager provideDeviceFirmwareManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getDeviceFirmwareManager();
    }

    /**
     * Asking for this DAO makes Dagger build TrainingPlanDatabase first if it does not exist yet.
     * The recurring-plan and session DAOs come from that same database object.
     */
    @Provides
    @Singleton
    public DynamicPlanDao provideDynamicPlanDao(TrainingPlanDatabase trainingPlanDatabase) {
        return trainingPlanDatabase.dynamicPlanDao();
    }

    @Provides
    @Singleton
    public com.ua.zenvenix.internal.emailmarketing.EmailMarketingManager provideEmailMarketingManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getEmailMarketingManager();
    }

    @Provides
    @Singleton
    public FeedbackSettingsDao provideFeedbackSettingsDao(SettingsDatabase settingsDatabase) {
        return settingsDatabase.getFeedbackSettingsDao();
    }

    /**
     * No arguments. Scoping it only means all injectors share one instance.
     */
    @Provides
    @Singleton
    public FileDigestUtil provideFileDigestUtil() {
        return new FileDigestUtil();
    }

    /**
     * Credential managers are handed out by the same UA provider, so they share whatever
     * authentication state that provider keeps.
     */
    @Provides
    @Singleton
    public com.ua.zenvenix.authentication.FilemobileCredentialManager provideFilemobileCredentialManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getFilemobileCredentialManager();
    }

    @Provides
    @Singleton
    public com.ua.zenvenix.friendship.FriendshipManager provideFriendshipManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getFriendshipManager();
    }

    @Provides
    @Singleton
    public GearManager provideGearManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getGearManager();
    }

    @Provides
    @Singleton
    public GearSettingsDao provideGearSettingsDao(SettingsDatabase settingsDatabase) {
        return settingsDatabase.getGearSettingsDao();
    }

    @Provides
    @Singleton
    public com.ua.zenvenix.group.leaderboard.GroupLeaderboardManager provideGroupLeaderBoardManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getGroupLeaderboardManager();
    }

    @Provides
    @Singleton
    public com.ua.zenvenix.heartrate.HeartRateZonesManager provideHearRateZoneManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getHeartRateZonesManager();
    }

    @Provides
    @Singleton
    public com.ua.zenvenix.authentication.InternalTokenCredentialManager provideInternalTokenCredentialManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getInternalTokenCredentialManager();
    }

    @Provides
    @Singleton
    public com.ua.zenvenix.premium.livetracking.LiveTrackingManager provideLiveTrackingManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getLiveTrackingManager();
    }

    /**
     * Gets its collaborators by calling this module's own provider methods directly instead of
     * declaring them as parameters, so those calls run as plain Java outside Dagger's scoping. The
     * UA-provider calls return whatever the provider's getters return again. provideMyFitnessPal()
     * constructs a new MyFitnessPal for this call, separate from the instance the graph binds.
     */
    @Provides
    @Singleton
    public MfpApiManager provideMfpApiManager(CustomUaProviderImpl uaProvider, Context context) {
        return new MfpApiManager(context,
                provideRemoteConnectionInternalManager(uaProvider),
                provideMyFitnessPal(),
                provideUserManager(uaProvider));
    }

    @Provides
    @Singleton
    public com.ua.zenvenix.moderation.ModerationManager provideModerationManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getModerationManager();
    }

    /**
     * Constructed with the fixed string argument shown. As a singleton, it is shared by every
     * injector of MyFitnessPal in the graph.
     */
    @Provides
    @Singleton
    public MyFitnessPal provideMyFitnessPal() {
        return new MyFitnessPal("velvadex");
    }

    @Provides
    @Singleton
    public NotificationSettingsDao provideNotificationSettingsDao(NotificationSettingsDatabase notificationSettingsDatabase) {
        return notificationSettingsDatabase.getNotificationSettingsDao();
    }

    /**
     * Room database stored in notification_settings.db. On upgrade, Room applies MIGRATION_1_2
     * where it fits. Any version step that no registered migration covers makes Room drop and
     * recreate the tables, which discards stored notification settings. Changing the file name
     * would open a new, empty file rather than renaming the existing one.
     */
    @Provides
    @Singleton
    public NotificationSettingsDatabase provideNotificationSettingsDatabase(Context context) {
        return Room.databaseBuilder(
                context,
                NotificationSettingsDatabase.class,
                "notification_settings.db"
        ).addMigrations(NotificationSettingsDatabase.Companion.getMIGRATION_1_2())
                .fallbackToDestructiveMigration()
                .build();
    }

    /**
     * Combines server-side subscriptions, cloud messaging and the local DAO into one store.
     * OneSignalManager receives this same store instance.
     */
    @Provides
    @Singleton
    public NotificationSettingsStore provideNotificationSettingsStore(
            NotificationSubscriptionManager notificationSubscriptionManager,
            CloudMessagingManager cloudMessagingManager,
            NotificationSettingsDao notificationSettingsDao,
            DispatcherProvider dispatcherProvider) {
        return new NotificationSettingsStore(notificationSubscriptionManager, cloudMessagingManager,
                notificationSettingsDao, dispatcherProvider);
    }

    @Provides
    @Singleton
    public com.ua.zenvenix.page.association.PageAssociationManager providePageAssociationManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getPageAssociationManager();
    }

    /**
     * The binding type is PageManager, while the value comes from getPageSuperManager on the
     * provider.
     */
    @Provides
    @Singleton
    public com.ua.zenvenix.page.PageManager providePageManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getPageSuperManager();
    }

    /**
     * Workout DAOs all come from the singleton WorkoutDatabase, so they share the one Room
     * instance opened on workout.db.
     */
    @Provides
    @Singleton
    public PendingWorkoutPhotoUriDao providePendingWorkoutPhotoUriDao(WorkoutDatabase workoutDatabase) {
        return workoutDatabase.getPendingWorkoutPhotoUriDao();
    }

    @Provides
    @Singleton
    public PendingWorkoutsDao providePendingWorkoutsDao(WorkoutDatabase workoutDatabase) {
        return workoutDatabase.getPendingWorkoutDao();
    }

    @Provides
    @Singleton
    public com.ua.zenvenix.internal.promotional.PromotionalManager providePromotionalManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getPromotionalManager();
    }

    @Provides
    @Singleton
    public RecentActivityDao provideRecentActivityDao(WorkoutDatabase workoutDatabase) {
        return workoutDatabase.getRecentActivityDao();
    }

    /**
     * This DAO belongs to a separate database file from the other workout DAOs, so its rows are
     * not affected by migrations or rebuilds of workout.db.
     */
    @Provides
    @Singleton
    public RecentlyDeletedDao provideRecentlyDeletedDao(RecentlyDeletedWorkoutsDatabase recentlyDeletedWorkoutsDatabase) {
        return recentlyDeletedWorkoutsDatabase.getRecentlyDeletedDao();
    }

    /**
     * No migrations are registered, so any schema version change makes Room recreate this database
     * empty. The file name string has to stay exactly as written, character for character, or Room
     * would open a different file and existing rows would not be found.
     */
    @Provides
    @Singleton
    public RecentlyDeletedWorkoutsDatabase provideRecentlyDeletedWorkoutsDatabase(Context context) {
        return Room.databaseBuilder(context, RecentlyDeletedWorkoutsDatabase.class, "recentltyDeletedworkout.db")
                .fallbackToDestructiveMigration()
                .build();
    }

    @Provides
    @Singleton
    public RecurringPlanDao provideRecurringPlanDao(TrainingPlanDatabase trainingPlanDatabase) {
        return trainingPlanDatabase.recurringPlanDao();
    }


    /**
     * provideMfpApiManager calls this method directly, so on that path the getter is invoked again
     * outside Dagger's scoping.
     */
    @Provides
    @Singleton
    public com.ua.zenvenix.internal.remoteconnection.RemoteConnectionInternalManager provideRemoteConnectionInternalManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getRemoteConnectionInternalManager();
    }

    @Provides
    @Singleton
    public com.ua.zenvenix.remoteconnection.RemoteConnectionManager provideRemoteConnectionManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getRemoteConnectionManager();
    }

    @Provides
    @Singleton
    public com.ua.zenvenix.remoteconnection.RemoteConnectionTypeManager provideRemoteConnectionTypeManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getRemoteConnectionTypeManager();
    }

    /**
     * buildLegacyMigrations receives FeedPreferencesStore, so building settings.db requires that
     * store to exist first. Registered migrations run where they fit. The destructive fallback
     * recreates the tables for any version step they do not cover, which discards stored settings.
     */
    @Provides
    @Singleton
    public SettingsDatabase provideSettingsDatabase(Context context, FeedPreferencesStore feedPreferencesStore) {
        return Room
                .databaseBuilder(context, SettingsDatabase.class, "settings.db")
                .addMigrations(SettingsDatabase.buildLegacyMigrations(feedPreferencesStore))
                .fallbackToDestructiveMigration()
                .build();
    }

    @Provides
    @Singleton
    public com.ua.zenvenix.internal.sponsorship.SponsorCampaignManager provideSponsorCampaignManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getSponsorCampaignManager();
    }

    /**
     * Time-series data shares workout.db with pending workouts, recent activity and workout info.
     */
    @Provides
    @Singleton
    public TimeSeriesDao provideTimeSeriesDao(WorkoutDatabase workoutDatabase) {
        return workoutDatabase.getTimeSeriesDao();
    }

    @Provides
    @Singleton
    public TrainingPlanDynamicManager provideTrainingPlanDynamicManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getTrainingPlanDynamicManager();
    }

    /**
     * The provider's getter for this binding has a different name from the bound type; the binding
     * is keyed only by the return type.
     */
    @Provides
    @Singleton
    public TrainingPlanProgramManager provideTrainingPlanProgramManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getTrainingPlanTrainingPlanProgramManager();
    }

    @Provides
    @Singleton
    public TrainingPlanRecurringManager provideTrainingPlanRecurringManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getTrainingPlanRecurringManager();
    }

    @Provides
    @Singleton
    public TrainingPlanSessionDao provideTrainingPlanSessionDao(TrainingPlanDatabase trainingPlanDatabase) {
        return trainingPlanDatabase.trainingPlanSessionDao();
    }

    @Provides
    @Singleton
    public TrainingPlanSessionManager provideTrainingPlanSessionManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getTrainingPlanSessionManager();
    }

    @Provides
    @Singleton
    public TrainingPlanWorkoutStatsManager provideTrainingPlanWorkoutStatsManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getTrainingPlanTrainingPlanWorkoutStatsManager();
    }

    /**
     * The SDK objects here come from UacfSdkConfig, which has already run its whole setup chain in
     * providesUasdkConfig before any of these methods can receive it.
     */
    @Provides
    @Singleton
    public UacfConfigurationSdk provideUacfConfigurationSdk(UacfSdkConfig uacfSdkConfig) {
        return uacfSdkConfig.createConfigurationSdk();
    }

    @Provides
    @Singleton
    public UacfPasswordIdentitySdk provideUacfPasswordIdentitySdk(UacfSdkConfig uacfSdkConfig) {
        return uacfSdkConfig.createPasswordIdentitySdk();
    }

    /**
     * Built on the qualified application object. It is the one shared session tracker for the
     * component.
     */
    @Provides
    @Singleton
    public UacfSessionTracker provideUacfSessionTracker(@BaseApplicationQualifier BaseApplication context) {
        return new UacfSessionTracker(context);
    }

    @Provides
    @Singleton
    public UacfTokenIdentitySdk provideUacfTokenIdentitySdk(UacfSdkConfig uacfSdkConfig) {
        return uacfSdkConfig.createTokenIdentitySdk();
    }

    @Provides
    @Singleton
    public UacfUserIdentitySdk provideUacfUserIdentitySdk(UacfSdkConfig uacfSdkConfig) {
        return uacfSdkConfig.createUserIdentitySdk();
    }

    @Provides
    @Singleton
    public UacfUserSessionIdentitySdk provideUacfUserSessionIdentitySdk(UacfSdkConfig uacfSdkConfig) {
        return uacfSdkConfig.createUserSessionIdentitySdk();
    }

    @Provides
    @Singleton
    public UacfVerifierIdentitySdk provideUacfVerifierIdentitySdk(UacfSdkConfig uacfSdkConfig) {
        return uacfSdkConfig.createVerifierIdentitySdk();
    }

    /**
     * The Jalriro managers and VersionStatus wrap this builder in a new
     * CustomUrlBuilderProviderImpl each, but they all wrap this one CustomUrlBuilder.
     */
    @Provides
    @Singleton
    public CustomUrlBuilder provideUrlBuilder(UacfSdkConfig uacfSdkConfig) {
        return new CustomUrlBuilder(uacfSdkConfig);
    }

    @Provides
    @Singleton
    public UserGearManager provideUserGearManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getUserGearManager();
    }

    @Provides
    @Singleton
    public UserGoalManager provideUserGoalManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getUserGoalManager();
    }

    @Provides
    @Singleton
    public UserGoalProgressManager provideUserGoalProgressManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getUserGoalProgressManager();
    }

    /**
     * Many app classes inject this UserManager, and GzipUaProviderImpl receives it too. Because
     * CustomUaProviderImpl must exist first, provideUaProvider has already handed the provider's
     * user manager to AuthenticationManager before this getter runs.
     */
    @Provides
    @Singleton
    public UserManager provideUserManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getUserManager();
    }

    @Provides
    @Singleton
    public com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager provideUserProfilePictureManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getUserProfilePhotoManager();
    }

    @Provides
    @Singleton
    public com.ua.zenvenix.user.stats.UserStatsManager provideUserStatsManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getUserStatsManager();
    }

    @Provides
    @Singleton
    public VoiceSettingsDao provideVoiceSettingsDao(SettingsDatabase settingsDatabase) {
        return settingsDatabase.getVoiceSettingsDao();
    }

    @Provides
    @Singleton
    public com.ua.zenvenix.internal.weather.association.WeatherAssociationManager provideWeatherAssociationManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getWeatherAssociationManager();
    }

    @Provides
    @Singleton
    public com.ua.zenvenix.internal.weather.WeatherManager provideWeatherManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getWeatherManager();
    }

    /**
     * Unlike the other databases, workout.db also registers a Room callback from
     * addRecentActivityCallback, built with the context. Legacy migrations are applied where they
     * fit. Version steps they do not cover fall back to recreating the tables, which discards
     * pending workouts and time-series rows.
     */
    @Provides
    @Singleton
    public WorkoutDatabase provideWorkoutDatabase(Context context) {
        return Room
                .databaseBuilder(context, WorkoutDatabase.class, "workout.db")
                .addMigrations(WorkoutDatabase.buildLegacyMigrations())
                .addCallback(WorkoutDatabase.addRecentActivityCallback(context))
                .fallbackToDestructiveMigration()
                .build();
    }

    @Provides
    @Singleton
    public WorkoutInfoDao provideWorkoutInfoDao(WorkoutDatabase workoutDatabase) {
        return workoutDatabase.getWorkoutInfoDao();
    }

    /**
     * Comes from the gzip-enabled provider. RecordQualityAnalyticsCoordinator injects this same
     * type, so it receives this instance.
     */
    @Provides
    @Singleton
    public com.ua.zenvenix.activitytype.ActivityTypeManager providesActivityTypeManager(GzipUaProviderImpl uaProvider) {
        return uaProvider.getActivityTypeManager();
    }

    /**
     * The emitter passed in is the singleton from providesAtlasDataEmitter, which
     * ShoeOobeGearCreationCallback also receives. Events that callback emits therefore reach this
     * consumer's emitter.
     */
    @Provides
    @Singleton
    public AtlasDataConsumer providesAtlasDataConsumer(
            DispatcherProvider dispatcherProvider,
            AtlasDataEmitter atlasDataEmitter
    ) {
        return new AtlasDataConsumer(dispatcherProvider, atlasDataEmitter);
    }

    @Provides
    @Singleton
    public AtlasDataEmitter providesAtlasDataEmitter(DispatcherProvider dispatcherProvider) {
        return new AtlasDataEmitter(dispatcherProvider);
    }

    @Provides
    @Singleton
    public com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager providesAttachmentCompositionManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getAttachmentCompositionManger();
    }

    /**
     * Generated from the configured SDK setup. The sync scheduler delegate, the sync-settings key
     * provider, and the fitness session, achievements and consent SDKs all receive this single
     * instance.
     */
    @Provides
    @Singleton
    public UacfAuthProvider providesAuthProvider(UacfSdkConfig uacfSdkConfig) {
        return uacfSdkConfig.generateUacfAuthProvider();
    }

    /**
     * Uses the base OkHttpClient, not the gzip one, and adapts AuthenticationManager through
     * CustomAuthenticationProviderImpl. It gets its own NetworkConnectionStatusProviderImpl,
     * separate from the one made for the unauthenticated client.
     */
    @Provides
    @Singleton
    public AuthenticatedRetrofitClient providesAuthenticatedRetrofitClient(
            AuthenticationManager customAuthenticationManager,
            OkHttpClient okHttpClient,
            Context context) {
        return new AuthenticatedRetrofitClient(new CustomAuthenticationProviderImpl(customAuthenticationManager), okHttpClient,
                new NetworkConnectionStatusProviderImpl(context));
    }

    /**
     * The same PopupSettings and SystemSettings singletons that other classes inject are passed
     * here, so settings changed elsewhere are seen by this manager.
     */
    @Provides
    @Singleton
    public BatteryOptimizationManager providesBatteryOptimizationManager(
            @BaseApplicationQualifier BaseApplication context,
            SystemSettings systemSettings,
            PopupSettings popupSettings,
            DispatcherProvider dispatcherProvider
    ) {
        return new BatteryOptimizationManager(context, systemSettings, popupSettings, dispatcherProvider);
    }

    /**
     * Binds a builder rather than a finished client. Pending purchases for one-time products are
     * already enabled, and whoever injects the builder completes it and calls build. Being a
     * singleton, the same builder object is shared by all injectors.
     */
    @Provides
    @Singleton
    public BillingClient.Builder providesBillingClientBuilder(Context context) {
        return BillingClient.newBuilder(context)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
    }

    /**
     * Jalriro REST managers take the authenticated client plus one of two URL sources. Some, like
     * this one, take CustomUrlBuilder wrapped in CustomUrlBuilderProviderImpl. DidomiAuth,
     * PremiumStatus, SupportSession and Zendesk take ServerApiUrlBuilder instead. Moving a manager
     * from one to the other changes which builder supplies its URLs.
     */
    @Provides
    @Singleton
    public ChallengesManager providesChallengesManager(
            com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient authenticatedRetrofitClient,
            CustomUrlBuilder customUrlBuilder) {
        return new ChallengesManagerImpl(authenticatedRetrofitClient, new CustomUrlBuilderProviderImpl(customUrlBuilder));
    }

    @Provides
    @Singleton
    public CommunityMetricsManager providesCommunityMetricsManager(
            com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient authenticatedRetrofitClient,
            CustomUrlBuilder customUrlBuilder) {
        return new CommunityMetricsManagerImpl(authenticatedRetrofitClient, new CustomUrlBuilderProviderImpl(customUrlBuilder));
    }

    /**
     * Returns the ConnectionStateManager singleton under the callback interface instead of
     * creating a new object, so state reported through the callback is held by the same manager
     * that ConnectionStateProvider readers query.
     */
    @Provides
    @Singleton
    public ConnectionStateCallback providesConnectionStateCallback(ConnectionStateManager connectionStateManager) {
        return connectionStateManager;
    }

    /**
     * The only place the connection state manager is constructed. Both interface bindings around
     * it return this instance, so building a new manager in either of them would split the
     * connection state.
     */
    @Provides
    @Singleton
    public ConnectionStateManager providesConnectionStateManager() {
        return new ConnectionStateManager();
    }

    /**
     * The same object as the ConnectionStateCallback binding, which keeps what is written and what
     * is read in one place.
     */
    @Provides
    @Singleton
    public ConnectionStateProvider providesConnectionStateProvider(ConnectionStateManager connectionStateManager) {
        return connectionStateManager;
    }

    @Provides
    @Singleton
    public CoreAppDataEmitter providesCoreAppDataEmitter(DispatcherProvider dispatcherProvider) {
        return new CoreAppDataEmitter(dispatcherProvider);
    }

    /**
     * The emitter type here comes from the studio data package, unlike the app-level emitters
     * created in this module.
     */
    @Provides
    @Singleton
    public DeviceDataConsumer providesDeviceDataConsumer(
            DispatcherProvider dispatcherProvider,
            DeviceDataEmitter deviceDataEmitter
    ) {
        return new DeviceDataConsumer(dispatcherProvider, deviceDataEmitter);
    }

    @Provides
    @Singleton
    public DidomiAuthManager providesDidomiAuthManager(AuthenticatedRetrofitClient authenticatedRetrofitClient,
                                                       ServerApiUrlBuilder serverApiUrlBuilder) {
        return new DidomiAuthManagerImpl(authenticatedRetrofitClient, serverApiUrlBuilder);
    }

    /**
     * The privacy library's DidomiAuthProvider is backed by the DidomiAuthManager binding above,
     * together with a FeatureLogger.
     */
    @Provides
    @Singleton
    public DidomiAuthProvider providesDidomiAuthProvider(DidomiAuthManager didomiAuthManager, FeatureLogger featureLogger) {
        return new DidomiAuthProviderImpl(didomiAuthManager, featureLogger);
    }

    @Provides
    @Singleton
    public com.ua.zenvenix.internal.feature.FeatureManager providesFeatureManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getFeatureManager();
    }

    /**
     * Firebase entry points are process-wide objects obtained through getInstance; the scope only
     * stores the reference.
     */
    @Singleton
    @Provides
    public FirebaseAnalytics providesFirebaseAnalytics(Context context) {
        return FirebaseAnalytics.getInstance(context);
    }

    @Singleton
    @Provides
    public FirebaseCrashlytics providesFirebaseCrashlytics() {
        return FirebaseCrashlytics.getInstance();
    }

    @Singleton
    @Provides
    public FirebaseMessaging providesFirebaseMessaging() {
        return FirebaseMessaging.getInstance();
    }

    /**
     * Builds init params from the shared app id, a fixed app version string, the UACF auth
     * provider, the config's device id provider, the mobile BFF environment and the base
     * OkHttpClient.
     */
    @Provides
    @Singleton
    public FitnessSessionServiceSdk providesFitnessSessionServiceSdk(Context context, OkHttpClient okHttpClient, UacfAuthProvider uacfAuthProvider, UacfSdkConfig uacfSdkConfig) {
        FitnessSessionServiceSdkInitParams.Builder builder = new FitnessSessionServiceSdkInitParams.Builder();
        FitnessSessionServiceSdkInitParams params = builder.setAppId(UacfAppId.getUacfAppId())
                .setContext(context)
                .setAppVersion("26.9.0")
                .setUacfAuthProvider(uacfAuthProvider)
                .setDeviceIdProvider(uacfSdkConfig.getDeviceIdProvider())
                .setEnvironmentProvider(uacfSdkConfig.getMobileBffEnvironment())
                .setOKHttpClient(okHttpClient)
                .build();
        // initializeSdk must run before getInstance. The singleton scope means this method, and so
        // the initialization, runs once per component.
        FitnessSessionServiceSdkManager.initializeSdk(params);
        return FitnessSessionServiceSdkManager.getInstance();
    }

    @Singleton
    @Provides
    public ForceUpdate providesForceUpdate(
            @BaseApplicationQualifier BaseApplication context,
            VersionStatusManager versionStatusManager,
            RolloutManager rolloutManager,
            UacfVariantSdk uacfVariantSdk,
            DispatcherProvider dispatcherProvider
    ) {
        // Combines version status and rollout data with the application context and dispatchers.
        // The VersionStatusManager passed here ultimately uses the unauthenticated client.
        return new ForceUpdate(context, versionStatusManager, rolloutManager, dispatcherProvider);
    }

    @Provides
    @Singleton
    public GaitCoachingManager providesGaitCoachingManager(AuthenticatedRetrofitClient authenticatedRetrofitClient,
                                                           CustomUrlBuilder customUrlBuilder) {
        return new GaitCoachingManagerImpl(authenticatedRetrofitClient, new CustomUrlBuilderProviderImpl(customUrlBuilder));
    }

    @Provides
    @Singleton
    public GaitCoachingTestManager providesGaitCoachingTestManager(
            com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient authenticatedRetrofitClient,
            CustomUrlBuilder customUrlBuilder) {
        return new GaitCoachingTestManagerImpl(authenticatedRetrofitClient, new CustomUrlBuilderProviderImpl(customUrlBuilder));
    }

    /**
     * PostSaveContentManager receives this same ads manager, so the ad state it holds is shared
     * with the post-save flow.
     */
    @Provides
    @Singleton
    public GoogleAdsManager providesGoogleAdsManager(
            @BaseApplicationQualifier BaseApplication context,
            RolloutManager rolloutManager,
            UserManager userManager,
            PremiumManager premiumManager,
            AnalyticsManager analyticsManager,
            UacfSdkConfig uacfSdkConfig
    ) {
        return new GoogleAdsManager(context, rolloutManager, userManager, premiumManager, analyticsManager, uacfSdkConfig);
    }

    @Provides
    @Singleton
    public com.ua.zenvenix.group.invite.GroupInviteManager providesGroupInviteManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getGroupInviteManager();
    }

    @Provides
    @Singleton
    public com.ua.zenvenix.group.GroupManager providesGroupManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getGroupManager();
    }

    @Provides
    @Singleton
    public GroupUserManager providesGroupUserManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getGroupUserManager();
    }

    /**
     * Storage classes here take only the qualified application object, so each is created once and
     * tied to the application lifetime.
     */
    @Provides
    @Singleton
    public HrDeviceStateStorage providesHrDeviceStateStorage(
            @BaseApplicationQualifier BaseApplication context
    ) {
        return new HrDeviceStateStorageImpl(context);
    }

    @Provides
    @Singleton
    public HrZonesSettingsStorage providesHrZonesSettingsStorage(
            @BaseApplicationQualifier BaseApplication context
    ) {
        return new HrZonesSettingsStorageImpl(context);
    }

    @Provides
    @Singleton
    public ImageCache providesImageCache(
            @BaseApplicationQualifier BaseApplication context
    ) {
        return new ImageCache(context);
    }

    @Provides
    @Singleton
    public InsightConfigManager providesInsightConfigManager(AuthenticatedRetrofitClient authenticatedRetrofitClient,
                                                             CustomUrlBuilder customUrlBuilder) {
        return new InsightConfigManagerImpl(authenticatedRetrofitClient, new CustomUrlBuilderProviderImpl(customUrlBuilder));
    }

    @Provides
    @Singleton
    public MapConsumer providesMapConsumer(
            DispatcherProvider dispatcherProvider,
            MapDataEmitter mapDataEmitter) {
        return new MapConsumer(dispatcherProvider, mapDataEmitter);
    }

    @Provides
    @Singleton
    public MapDataEmitter providesMapDataEmitter(DispatcherProvider dispatcherProvider) {
        return new MapDataEmitter(dispatcherProvider);
    }

    @Provides
    @Singleton
    public MediaEmitter providesMediaEmitter(DispatcherProvider dispatcherProvider) {
        return new MediaEmitter(dispatcherProvider);
    }

    @Provides
    @Singleton
    public ModerationHelper providesModerationHelper() {
        return new ModerationHelper();
    }

    @Provides
    @Singleton
    public NotificationRegistrationManager providesNotificationRegistrationManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getNotificationRegistrationManager();
    }

    @Provides
    @Singleton
    public UacfNotificationSdk providesNotificationSdk(UacfSdkConfig uacfSdkConfig) {
        return uacfSdkConfig.createNotificationSdk();
    }

    @Provides
    @Singleton
    public NotificationSubscriptionManager providesNotificationSubscriptionManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getNotificationSubscriptionManager();
    }

    /**
     * The root HTTP client. The gzip provider derives from it through newBuilder, and the Retrofit
     * clients, UacfSdkConfig and the SDK builders inject it directly, so changes here reach all of
     * them.
     */
    @Provides
    @Singleton
    public OkHttpClient providesOkHttpClient(Context context, RequestHeadersHttpInterceptor requestHeadersHttpInterceptor,
                                             MmfLoggerHttpInterceptor mmfLoggerHttpInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // OkHttp runs application interceptors in the order they are added, so the logging
        // interceptor sees requests after the header interceptor has processed them. Swapping
        // these two lines would change what gets logged.
        builder.addInterceptor(requestHeadersHttpInterceptor);
        builder.addInterceptor(mmfLoggerHttpInterceptor);

        // Connect and write each time out after 20 seconds and reads after 40. A stalled call then
        // fails with an IOException instead of hanging.
        builder.connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS);

        // getCacheDir can return null. In that case the client is built without any HTTP cache
        // instead of failing.
        File httpCacheDir = context.getCacheDir();
        if (httpCacheDir != null) {
            File cacheDir = new File(httpCacheDir, "http_cache");
            // 10 * 1024 * 1024 = 10,485,760 bytes. That is the most OkHttp's Cache keeps in the
            // http_cache subdirectory before it evicts entries.
            int cacheSize = 10 * 1024 * 1024;
            builder.cache(new Cache(cacheDir, cacheSize));
        }

        return builder.build();
    }

    /**
     * The IAM manager is created separately and then passed into OneSignalManager, so both use the
     * same instance.
     */
    @Provides
    @Singleton
    public OneSignalIAMManager providesOneSignalIAMManager(
            AnalyticsManager analyticsManager,
            @BaseApplicationQualifier BaseApplication context,
            ExternalActivityLaunchManager externalActivityLaunchManager,
            DispatcherProvider dispatcherProvider) {
        return new OneSignalIAMManager(analyticsManager, context, externalActivityLaunchManager, dispatcherProvider);
    }

    @Provides
    @Singleton
    public OneSignalManager providesOneSignalManager(
            @BaseApplicationQualifier BaseApplication context,
            UserManager userManager,
            PermissionsManager permissionsManager,
            NotificationSettingsStore notificationSettingsStore,
            AnalyticsManager analyticsManager,
            OneSignalIAMManager iamManager,
            DispatcherProvider dispatcherProvider,
            NotificationManager notificationManager) {
        // The constructor takes notificationManager before dispatcherProvider, the reverse of this
        // method's parameter order. Keep the constructor's order when adding or moving arguments.
        return new OneSignalManager(
                context,
                userManager,
                permissionsManager,
                notificationSettingsStore,
                analyticsManager,
                iamManager,
                notificationManager,
                dispatcherProvider);
    }

    @Provides
    @Singleton
    public PendingWorkoutConsumer providesPendingWorkoutConsumer(
            DispatcherProvider dispatcherProvider,
            PendingWorkoutDataEmitter pendingWorkoutDataEmitter
    ) {
        return new PendingWorkoutConsumer(dispatcherProvider, pendingWorkoutDataEmitter);
    }

    @Provides
    @Singleton
    public PendingWorkoutDataEmitter providesPendingWorkoutDataEmitter(
            DispatcherProvider dispatcherProvider
    ) {
        return new PendingWorkoutDataEmitter(dispatcherProvider);
    }

    /**
     * Unlike the other consumers, this one is paired with PermissionsManager rather than an
     * emitter created in this module.
     */
    @Provides
    @Singleton
    public PermissionDataConsumer providesPermissionDataConsumer(
            DispatcherProvider dispatcherProvider,
            PermissionsManager permissionsManager
    ) {
        return new PermissionDataConsumer(dispatcherProvider, permissionsManager);
    }

    @Provides
    @Singleton
    public PopupDataEmitter providesPopupDataEmitter(
            DispatcherProvider dispatcherProvider
    ) {
        return new PopupDataEmitter(dispatcherProvider);
    }

    /**
     * Assembles the post-save flow from the same singleton ads, challenge-interstitial, gear and
     * user managers that the rest of the app injects.
     */
    @Provides
    @Singleton
    public PostSaveContentManager providesPostSaveContentManager(
            @BaseApplicationQualifier BaseApplication context,
            PostWorkoutContentManager postWorkoutContentManager,
            SelectedGearManager selectedGearManager,
            UserManager userManager,
            ChallengeInterstitialManager challengeInterstitialManager,
            GoogleAdsManager googleAdsManager
    ) {
        return new PostSaveContentManager(
                context, postWorkoutContentManager, selectedGearManager,
                userManager, challengeInterstitialManager, googleAdsManager);
    }

    @Provides
    @Singleton
    public PremiumStatusManager providesPremiumStatusManager(
            com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient authenticatedRetrofitClient,
            ServerApiUrlBuilder serverApiUrlBuilder) {
        return new PremiumStatusManagerImpl(authenticatedRetrofitClient, serverApiUrlBuilder);
    }

    /**
     * Shares the RecordEmitter singleton with RecordQualityAnalyticsCoordinator, so records
     * emitted there are on the emitter this consumer was built with.
     */
    @Provides
    @Singleton
    public RecordConsumer providesRecordConsumer(
            DispatcherProvider dispatcherProvider,
            RecordEmitter recordEmitter) {
        return new RecordConsumer(dispatcherProvider, recordEmitter);
    }

    @Provides
    @Singleton
    public RecordEmitter providesRecordEmitter(DispatcherProvider dispatcherProvider) {
        return new RecordEmitter(dispatcherProvider);
    }

    /**
     * Gathers fifteen collaborators and passes them in exactly the declared order. The
     * ActivityTypeManager comes from the gzip-enabled provider, and the RecordEmitter is the same
     * instance that RecordConsumer uses.
     */
    @Provides
    @Singleton
    public RecordQualityAnalyticsCoordinator providesRecordQualityAnalyticsCoordinator(
            DispatcherProvider dispatcherProvider,
            RecordTimer recordTimer,
            ActivityTypeManager activityTypeManager,
            VoiceSettingsDataSource voiceSettingsDataSource,
            DeviceManagerWrapper deviceManagerWrapper,
            PermissionsManager permissionsManager,
            HwSensorController hwSensorController,
            AnalyticsManager analyticsManager,
            RecordQualityDataEmitter recordQualityDataEmitter,
            @BaseApplicationQualifier BaseApplication context,
            ConnectivityManager connectivityManager,
            LocationDataEmitter locationDataEmitter,
            AppStateManager appStateManager,
            SystemSettings systemSettings,
            RecordEmitter recordEmitter
            ) {
        return new RecordQualityAnalyticsCoordinator(
                dispatcherProvider,
                recordTimer,
                activityTypeManager,
                voiceSettingsDataSource,
                deviceManagerWrapper,
                permissionsManager,
                hwSensorController,
                analyticsManager,
                recordQualityDataEmitter,
                context,
                connectivityManager,
                locationDataEmitter,
                appStateManager,
                systemSettings,
                recordEmitter
        );
    }

    @Provides
    @Singleton
    public RouteCoursesManager providesRouteCoursesManager(
            com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient authenticatedRetrofitClient,
            CustomUrlBuilder customUrlBuilder) {
        return new RouteCoursesManagerImpl(authenticatedRetrofitClient, new CustomUrlBuilderProviderImpl(customUrlBuilder));
    }

    /**
     * Takes only the authenticated client, with no URL source, unlike the route-courses manager
     * above it.
     */
    @Provides
    @Singleton
    public RouteGeniusManager providesRouteGeniusManager(AuthenticatedRetrofitClient authenticatedRetrofitClient) {
        return new RouteGeniusManagerImpl(authenticatedRetrofitClient);
    }

    @Provides
    @Singleton
    public com.ua.zenvenix.route.RouteManager providesRouteManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getRouteManager();
    }

    /**
     * The URL builder behind the DidomiAuth, PremiumStatus, SupportSession and Zendesk managers.
     * It is built from the qualified application object.
     */
    @Provides
    @Singleton
    public ServerApiUrlBuilder providesServerApiUrlBuilder(
            @BaseApplicationQualifier BaseApplication context) {
        return new ServerApiUrlBuilder(context);
    }

    /**
     * Like the route-genius manager, this takes only the authenticated client.
     */
    @Provides
    @Singleton
    public ServerEnvironmentManager providesServerEnvironmentManager(
            AuthenticatedRetrofitClient authenticatedRetrofitClient) {
        return new ServerEnvironmentManagerImpl(authenticatedRetrofitClient);
    }

    @Provides
    @Singleton
    public ShareStoryPrivacyListener providesShareStoryPrivacyListener() {
        return new ShareStoryPrivacyListener();
    }

    /**
     * Studio runs on the single-thread dispatcher from DispatcherProvider. The tape is attached
     * before the instance is returned, so no injector can receive a Studio without its tape.
     */
    @Provides
    @Singleton
    public Studio providesStudio(StudioClock clock, StudioTape tape, DispatcherProvider dispatcherProvider) {
        Studio studio = new Studio(clock, dispatcherProvider.singleThreadDispatcher());
        studio.setTape(tape);
        return studio;
    }

    @Provides
    @Singleton
    public StudioUploadManager providesStudioUploadManager(AuthenticatedRetrofitClient authenticatedRetrofitClient,
                                                           CustomUrlBuilder customUrlBuilder) {
        return new StudioUploadManagerImpl(authenticatedRetrofitClient, new CustomUrlBuilderProviderImpl(customUrlBuilder));
    }

    @Provides
    @Singleton
    public SupportSessionUploadManager providesSupportSessionUploadManager(
            com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient authenticatedRetrofitClient,
            ServerApiUrlBuilder serverApiUrlBuilder) {
        return new SupportSessionUploadManagerImpl(authenticatedRetrofitClient, serverApiUrlBuilder);
    }

    @Provides
    @Singleton
    public SyncDataConsumer providesSyncDataConsumer(
            DispatcherProvider dispatcherProvider,
            SyncDataEmitter syncDataEmitter
    ) {
        return new SyncDataConsumer(dispatcherProvider, syncDataEmitter);
    }

    @Provides
    @Singleton
    public SyncDataEmitter providesSyncDataEmitter(DispatcherProvider dispatcherProvider) {
        return new SyncDataEmitter(dispatcherProvider);
    }

    /**
     * Sync wiring forms a chain. This engine wraps MmfSyncEngineDelegate,
     * providesSyncSchedulerDelegate wraps the engine with the auth provider, and MmfSyncScheduler
     * wraps that delegate together with SyncDataConsumer. Injection points must ask for
     * UacfSchedulerEngine<MmfSyncGroup> with that exact type argument to get this binding.
     */
    @Provides
    @Singleton
    public UacfSchedulerEngine<MmfSyncGroup> providesSyncEngine(Context context, MmfSyncEngineDelegate mmfSyncEngineDelegate) {
        return new UacfSchedulerEngineBase<>(context, mmfSyncEngineDelegate);
    }

    /**
     * The SyncDataConsumer passed here shares its emitter with every other SyncDataEmitter
     * injector.
     */
    @Provides
    @Singleton
    public MmfSyncScheduler providesSyncScheduler(MmfSyncSchedulerDelegate mmfSyncSchedulerDelegate, SyncDataConsumer syncDataConsumer) {
        return new MmfSyncScheduler(mmfSyncSchedulerDelegate, syncDataConsumer);
    }

    @Provides
    @Singleton
    public MmfSyncSchedulerDelegate providesSyncSchedulerDelegate(
            UacfSchedulerEngine<MmfSyncGroup> uacfSchedulerEngine,
            UacfAuthProvider uacfAuthProvider) {
        return new MmfSyncSchedulerDelegate(uacfSchedulerEngine, uacfAuthProvider);
    }

    /**
     * Backs the "sync-settings" named binding with KeyedSharedPreferences over the private
     * sync-settings file. The anonymous key provider reads the UACF user id from the auth provider
     * each time getKey is called, rather than capturing it once when the preferences are built.
     */
    @Provides
    @Named("sync-settings")
    @Singleton
    public SharedPreferences providesSyncSettingsPrefs(Context context, UacfAuthProvider authProvider) {
        return new KeyedSharedPreferences(
                context.getSharedPreferences(
                        "sync-settings", Context.MODE_PRIVATE), new KeyedSharedPreferences.KeyProvider() {
            @Override
            public String getKey() {
                return Strings.toString(authProvider.getUacfUserId());
            }
        });
    }

    @Provides
    @Singleton
    public SyncOpBase providesSyncV2Op(MmfSyncOpDelegate mmfSyncOpDelegate) {
        return new SyncOpBase(mmfSyncOpDelegate);
    }

    @Provides
    @Singleton
    public MmfSyncOpDelegate providesSyncV2OpDelegate(@Named("sync-settings") SharedPreferences syncSettingsPrefs) {
        return new MmfSyncOpDelegate(syncSettingsPrefs);
    }

    @Provides
    @Singleton
    public TosManager providesTosManager(CustomUaProviderImpl uaProvider) {
        return uaProvider.getTosManager();
    }

    @Provides
    @Singleton
    public TrainingPlanOfferingManager providesTrainingOfferingManager(AuthenticatedRetrofitClient authenticatedRetrofitClient,
                                                                       CustomUrlBuilder customUrlBuilder) {
        // One of the managers that use CustomUrlBuilderProviderImpl for URLs, like the
        // program-categories manager below.
        return new TrainingPlanOfferingManagerImpl(authenticatedRetrofitClient, new CustomUrlBuilderProviderImpl(customUrlBuilder));
    }

    @Provides
    @Singleton
    public TrainingPlanConsumer providesTrainingPlanConsumer(
            DispatcherProvider dispatcherProvider,
            TrainingPlanDataEmitter trainingPlanDataEmitter
    ) {
        return new TrainingPlanConsumer(dispatcherProvider, trainingPlanDataEmitter);
    }

    @Provides
    @Singleton
    public TrainingPlanDataEmitter providesTrainingPlanDataEmitter(DispatcherProvider dispatcherProvider) {
        return new TrainingPlanDataEmitter(dispatcherProvider);
    }

    /**
     * No migrations are registered, so any schema version change makes Room recreate
     * training_plan.db empty. The dynamic, recurring and session DAOs are all read from this one
     * instance.
     */
    @Provides
    @Singleton
    public TrainingPlanDatabase providesTrainingPlanDatabase(Context context) {
        return Room
                .databaseBuilder(context, TrainingPlanDatabase.class, "training_plan.db")
                .fallbackToDestructiveMigration()
                .build();
    }


    @Provides
    @Singleton
    public TrainingPlanProgramCategoriesManager providesTrainingPlanProgramCategoriesManager(AuthenticatedRetrofitClient authenticatedRetrofitClient,
                                                                                             CustomUrlBuilder customUrlBuilder) {
        return new TrainingPlanProgramCategoriesManagerImpl(authenticatedRetrofitClient, new CustomUrlBuilderProviderImpl(customUrlBuilder));
    }

    @Provides
    @Singleton
    public UIDataEmitter providesUIDataEmitter(DispatcherProvider dispatcherProvider) {
        return new UIDataEmitter(dispatcherProvider);
    }

    /**
     * Achievements SDK for the MMF app, against the app's mobile BFF; the locale follows the same
     * rule as the consent SDK below.
     */
    @Provides
    @Singleton
    public UacfAchievementsSdk providesUacfAchievementsSdk(BaseApplication context, OkHttpClient okHttpClient, UacfAuthProvider authProvider, UacfSdkConfig uacfSdkConfig, UserPreferredLanguageHelper userPreferredLanguageHelper) {
        UacfAchievementSdkFactory.Builder builder = new UacfAchievementSdkFactory.Builder(context)
                .withAppId(UacfAppId.getUacfAppId())
                .withAppVersion("26.9.0")
                .withAuthProvider(authProvider)
                .withDeviceIdProvider(uacfSdkConfig.getDeviceIdProvider())
                .withEnvironmentProvider(uacfSdkConfig.getMobileBffEnvironment())
                .withOkHttpClient(okHttpClient);
        // Locale.getDefault() is read only once, when this singleton is built. If the device
        // locale changes later, that change does not reach this SDK instance.
        if (userPreferredLanguageHelper.findPreferredLanguage(Locale.getDefault()) != null) {
            builder.withLocale(Locale.getDefault());
        } else {
            builder.withLocale(Locale.ENGLISH);
        }
        return builder.build();
    }

    /**
     * Uses the consents API environment rather than the mobile BFF environment that the
     * achievements and fitness session SDKs use. Both the user account domain and the consents app
     * domain are set to MMF.
     */
    @Provides
    @Singleton
    public UacfConsentServiceSdk providesUacfConsentServiceSdk(Context context, OkHttpClient okHttpClient, UacfAuthProvider uacfAuthProvider, UacfSdkConfig uacfSdkConfig, UserPreferredLanguageHelper languageHelper) {
        UacfConsentServiceSdkFactory.Builder builder = new UacfConsentServiceSdkFactory.Builder(context)
                .withAppId(UacfAppId.getUacfAppId())
                .withAppVersion("26.9.0")
                .withAuthProvider(uacfAuthProvider)
                .withDeviceIdProvider(uacfSdkConfig.getDeviceIdProvider())
                .withDomain(UacfUserAccountDomain.MMF)
                .withConsentsAppDomain(UacfConsentsAppDomain.MMF)
                .withEnvironmentProvider(uacfSdkConfig.getConsentsApiEnvironment())
                .withOkHttpClient(okHttpClient);

        // A non-null result from findPreferredLanguage means the device default locale is passed
        // through. If the device default is a locale for which the helper finds nothing, the SDK
        // is built with Locale.ENGLISH instead.
        if (languageHelper.findPreferredLanguage(Locale.getDefault()) != null) {
            builder.withLocale(Locale.getDefault());
        } else {
            builder.withLocale(Locale.ENGLISH);
        }

        return builder.build();
    }

    /**
     * The five setup calls run in this fixed order before the config is returned, so every SDK
     * getter that providers call on it works on a fully set-up object. AnalyticsManager is
     * injected as a Provider, which delays building it until the config calls get().
     */
    @Provides
    @Singleton
    public UacfSdkConfig providesUasdkConfig(@BaseApplicationQualifier BaseApplication baseApplication,
                                             ClientId clientId,
                                             OkHttpClient okHttpClient,
                                             EnvironmentAlignmentHelper environmentAlignmentHelper,
                                             Provider<AnalyticsManager> analyticsManagerProvider) {
        return new UacfSdkConfig(baseApplication, clientId, okHttpClient, environmentAlignmentHelper, analyticsManagerProvider)
                .setupUacfIdentitySdk()
                .setupUacfVariantSdk()
                .setupUacfNotificationSdk()
                .setupUacfConfigurationSdk()
                .setupUacfThumbprintUiSdk();
    }

    /**
     * Shares the base OkHttpClient but has no authentication provider. It gets its own
     * network-status provider, separate from the one the authenticated client uses.
     */
    @Provides
    @Singleton
    public UnauthenticatedRetrofitClient providesUnauthenticatedRetrofitClient(
            OkHttpClient okHttpClient, Context context) {
        return new UnauthenticatedRetrofitClient(okHttpClient, new NetworkConnectionStatusProviderImpl(context));
    }

    @Provides
    @Singleton
    public UacfVariantSdk providesVariantSdk(UacfSdkConfig uacfSdkConfig) {
        return uacfSdkConfig.createVariantSdk();
    }

    /**
     * Goes through the unauthenticated client, so version status requests carry no authentication
     * provider. VersionStatusManager and then ForceUpdate are built on this binding.
     */
    @Provides
    @Singleton
    public VersionStatus providesVersionStatus(UnauthenticatedRetrofitClient unauthenticatedRetrofitClient,
                                               CustomUrlBuilder customUrlBuilder) {
        return new VersionStatusImpl(unauthenticatedRetrofitClient, new CustomUrlBuilderProviderImpl(customUrlBuilder));
    }

    @Provides
    @Singleton
    public VersionStatusManager providesVersionStatusManager(VersionStatus versionStatus) {
        return new VersionStatusManager(versionStatus);
    }

    @Provides
    @Singleton
    public WearDataEmitter providesWearDataEmitter(DispatcherProvider dispatcherProvider) {
        return new WearDataEmitter(dispatcherProvider);
    }

    /**
     * Workouts come from the gzip-enabled provider, so workout requests use the client with
     * GzipHttpInterceptor.
     */
    @Provides
    @Singleton
    public com.ua.zenvenix.workout.WorkoutManager providesWorkoutManager(GzipUaProviderImpl uaProvider) {
        return uaProvider.getWorkoutManager();
    }

    @Provides
    @Singleton
    public WorkoutPhotoDeleteHelper providesWorkoutPhotoDeleteHelper() {
        return new WorkoutPhotoDeleteHelper();
    }

    @Provides
    @Singleton
    public ZendeskAuthManager providesZendeskAuthManager(AuthenticatedRetrofitClient authenticatedRetrofitClient,
                                                         ServerApiUrlBuilder serverApiUrlBuilder) {
        return new ZendeskAuthManagerImpl(authenticatedRetrofitClient, serverApiUrlBuilder);
    }

    /**
     * Built with no arguments, unlike the other emitters here, which take a DispatcherProvider.
     */
    @Provides
    @Singleton
    public SHealthDataEmitter sHealthDataEmitter() {
        return new SHealthDataEmitter();
    }

    /**
     * Paired with the SensorDataEmitter singleton defined just below.
     */
    @Provides
    @Singleton
    public SensorDataConsumer sensorDataConsumer(
            DispatcherProvider dispatcherProvider,
            SensorDataEmitter sensorDataEmitter
    ) {
        return new SensorDataConsumer(dispatcherProvider, sensorDataEmitter);
    }

    @Provides
    @Singleton
    public SensorDataEmitter sensorDataEmitter(DispatcherProvider dispatcherProvider) {
        return new SensorDataEmitter(dispatcherProvider);
    }

    /**
     * Built with no arguments. AuthConsumer receives this same instance.
     */
    @Provides
    @Singleton
    public UserDataEmitter userDataEmitter() {
        return new UserDataEmitter();
    }


}
