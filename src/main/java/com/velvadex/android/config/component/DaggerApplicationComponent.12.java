package com.velvadex.android.config.component;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsRepository;
import com.velvadex.android.activity.workout.WorkoutDebugSettingsManager;
import com.velvadex.android.analytics.ViewTrackingAnalyticsHelper;
import com.velvadex.android.cache.WorkoutInfoMemoryCache;
import com.velvadex.android.cache.WorkoutMemoryCache;
import com.velvadex.android.commands.deeplink.routers.WorkoutsRouter;
import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.UacfSdkConfig;
import com.velvadex.android.config.module.ApplicationModule;
import com.velvadex.android.config.module.ApplicationModule_ProvidesNotificationSdkFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesTrainingPlanSettingsFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesVariantSdkFactory;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDao;
import com.velvadex.android.dal.workouts.WorkoutDatabase;
import com.velvadex.android.dal.workouts.WorkoutInfoDao;
import com.velvadex.android.dal.workouts.timeseries.TimeSeriesDao;
import com.velvadex.android.dataconsumer.consumers.SyncDataConsumer;
import com.velvadex.android.dataconsumer.consumers.TrainingPlanConsumer;
import com.velvadex.android.device.VersionManager;
import com.velvadex.android.record.RecordDataManager;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.registration.UserCreationModelManager;
import com.velvadex.android.remote.wear.WearDataEmitter;
import com.velvadex.android.social.ShareStoryPrivacyListener;
import com.velvadex.android.social.SocialInviteManager;
import com.velvadex.android.sponsorship.SponsorshipManager;
import com.velvadex.android.studio.config.StudioDataConsumer;
import com.velvadex.android.support.SupportManager;
import com.velvadex.android.sync.engine.MmfSyncGroup;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.android.trainingplan.TrainingPlanManager;
import com.velvadex.android.trainingplan.TrainingPlanRepository;
import com.velvadex.android.trainingplan.TrainingPlanSettings;
import com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter;
import com.velvadex.android.ui.UIDataEmitter;
import com.velvadex.android.user.UserDataEmitter;
import com.velvadex.android.voice.RawAudioManager;
import com.velvadex.android.voice.TextToSpeechManager;
import com.velvadex.android.voice.VoiceFeedbackDebugCache;
import com.velvadex.android.voice.VoiceFeedbackManager;
import com.velvadex.android.voice.VoiceFeedbackQueue;
import com.velvadex.android.workout.photos.WorkoutPhotoDeleteHelper;
import com.velvadex.core.di.viewmodel.ViewModelFactory;
import com.ua.zenvenix.gear.user.UserGearManager;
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
import com.ua.zenvenix.premium.tos.TosManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager;
import com.ua.zenvenix.user.stats.UserStatsManager;
import com.ua.jalriro.api.studio.StudioUploadManager;
import com.ua.jalriro.api.trainingPlans.TrainingPlanProgramCategoriesManager;
import com.ua.jalriro.api.zendeskAuth.ZendeskAuthManager;
import com.fennora.sync.engine.UacfSchedulerEngine;

import dagger.internal.DaggerGenerated;

import io.uacf.algorithms.sdk.UacfAlgorithmsSdk;
import io.uacf.configuration.sdk.UacfConfigurationSdk;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.identity.sdk.UacfTokenIdentitySdk;
import io.uacf.identity.sdk.UacfUserIdentitySdk;
import io.uacf.identity.sdk.UacfUserSessionIdentitySdk;
import io.uacf.identity.sdk.UacfVerifierIdentitySdk;
import io.uacf.inbox.sdk.UacfNotificationSdk;
import io.uacf.rollouts.sdk.UacfVariantSdk;
import io.uacf.studio.Studio;
import io.uacf.studio.StudioManager;
import io.uacf.studio.coordinator.StudioPlaybackCoordinator;
import io.uacf.studio.data.SpeedDataEmitter;
import io.uacf.studio.data.StrideLengthDataEmitter;
import io.uacf.studio.data.TimeSeriesWriter;
import io.uacf.studio.playback.StudioPlayback;
import io.uacf.studio.storage.StudioStorage;
import io.uacf.studio.storage.StudioTapeStorage;
import io.uacf.studio.util.StudioAnalytics;

import javax.inject.Provider;

/**
 * Outer holder whose only member is the nested implementation of ApplicationComponent; the
 * provision methods exist only on that nested class.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {
  /**
   * Answers the component's provision methods by fetching each dependency from its provider field.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Module instance passed directly to the factory methods for TrainingPlanSettings,
     * UacfNotificationSdk and UacfVariantSdk. It is final, so all three always go through the same
     * module object for the life of this component.
     */
    private final ApplicationModule applicationModule;

    /**
     * None of the Provider fields are final or initialized here, so each must be assigned before
     * its provision method runs. Calling get() on one still null throws a NullPointerException.
     */
    private Provider<SponsorCampaignManager> provideSponsorCampaignManagerProvider;

    private Provider<TimeSeriesDao> provideTimeSeriesDaoProvider;

    private Provider<TrainingPlanDynamicManager> provideTrainingPlanDynamicManagerProvider;

    private Provider<TrainingPlanProgramManager> provideTrainingPlanProgramManagerProvider;

    private Provider<TrainingPlanRecurringManager> provideTrainingPlanRecurringManagerProvider;

    private Provider<TrainingPlanSessionManager> provideTrainingPlanSessionManagerProvider;

    private Provider<TrainingPlanWorkoutStatsManager> provideTrainingPlanWorkoutStatsManagerProvider;

    private Provider<UacfConfigurationSdk> provideUacfConfigurationSdkProvider;

    private Provider<UacfTokenIdentitySdk> provideUacfTokenIdentitySdkProvider;

    private Provider<UacfUserIdentitySdk> provideUacfUserIdentitySdkProvider;

    private Provider<UacfUserSessionIdentitySdk> provideUacfUserSessionIdentitySdkProvider;

    private Provider<UacfVerifierIdentitySdk> provideUacfVerifierIdentitySdkProvider;

    private Provider<UserGearManager> provideUserGearManagerProvider;

    private Provider<UserGoalManager> provideUserGoalManagerProvider;

    private Provider<UserGoalProgressManager> provideUserGoalProgressManagerProvider;

    private Provider<UserManager> provideUserManagerProvider;

    private Provider<UserProfilePhotoManager> provideUserProfilePictureManagerProvider;

    private Provider<UserStatsManager> provideUserStatsManagerProvider;

    private Provider<WeatherManager> provideWeatherManagerProvider;

    /**
     * Unlike its neighbours, this name has no Provider suffix. It backs providesUacfAuthProvider,
     * so a search for "AuthProviderProvider" will not find it.
     */
    private Provider<UacfAuthProvider> providesAuthProvider;

    private Provider<ShareStoryPrivacyListener> providesShareStoryPrivacyListenerProvider;

    private Provider<SpeedDataEmitter> providesSpeedDataEmitterProvider;

    private Provider<StrideLengthDataEmitter> providesStrideLengthDataEmitterProvider;

    private Provider<StudioAnalytics> providesStudioAnalyticsProvider;

    private Provider<StudioPlaybackCoordinator> providesStudioPlaybackCoordinatorProvider;

    private Provider<Studio> providesStudioProvider;

    private Provider<StudioStorage> providesStudioStorageProvider;

    private Provider<StudioTapeStorage> providesStudioTapeStorageProvider;

    private Provider<StudioUploadManager> providesStudioUploadManagerProvider;

    private Provider<SyncDataConsumer> providesSyncDataConsumerProvider;

    private Provider<SyncDataEmitter> providesSyncDataEmitterProvider;

    /**
     * The binding is keyed by the parameterized type UacfSchedulerEngine<MmfSyncGroup>. A raw
     * UacfSchedulerEngine or another type argument would be a different key and would not resolve
     * to this provider.
     */
    private Provider<UacfSchedulerEngine<MmfSyncGroup>> providesSyncEngineProvider;

    private Provider<TimeSeriesWriter> providesTimeSeriesWriterProvider;

    private Provider<TosManager> providesTosManagerProvider;

    private Provider<TrainingPlanConsumer> providesTrainingPlanConsumerProvider;

    private Provider<TrainingPlanDataEmitter> providesTrainingPlanDataEmitterProvider;

    private Provider<TrainingPlanProgramCategoriesManager> providesTrainingPlanProgramCategoriesManagerProvider;

    private Provider<UIDataEmitter> providesUIDataEmitterProvider;

    private Provider<UacfAlgorithmsSdk> providesUacfAlgorithmsSdkProvider;

    /**
     * This single config provider feeds three methods: providesUacfSdkConfig, and the arguments to
     * the notification and variant SDK factories. Changing what it yields changes all three.
     */
    private Provider<UacfSdkConfig> providesUasdkConfigProvider;

    private Provider<RawAudioManager> rawAudioManagerProvider;

    private Provider<RecordDataManager> recordDataManagerProvider;

    private Provider<SocialInviteManager> socialInviteManagerProvider;

    private Provider<SponsorshipManager> sponsorshipManagerProvider;

    private Provider<StudioDataConsumer> studioDataConsumerProvider;

    private Provider<StudioManager> studioManagerProvider;

    private Provider<StudioPlayback> studioPlaybackProvider;

    private Provider<SupportManager> supportManagerProvider;

    private Provider<SystemFeatures> systemFeaturesProvider;

    private Provider<TextToSpeechManager> textToSpeechManagerProvider;

    private Provider<TrainingPlanManager> trainingPlanManagerProvider;

    private Provider<TrainingPlanRepository> trainingPlanRepositoryProvider;

    private Provider<UaExceptionHandler> uaExceptionHandlerProvider;

    private Provider<UserCreationModelManager> userCreationModelManagerProvider;

    private Provider<UserDataEmitter> userDataEmitterProvider;

    private Provider<VersionManager> versionManagerProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider;

    private Provider<VoiceFeedbackDebugCache> voiceFeedbackDebugCacheProvider;

    private Provider<VoiceFeedbackManager> voiceFeedbackManagerProvider;

    /**
     * Each provision method from here on returns whatever its provider's get() yields. Whether
     * callers share one instance or get a new one per call is decided by the provider stored in
     * the field, not by these methods.
     */
    @Override
    public ShareStoryPrivacyListener providesShareStoryPrivacyListener() {
      return providesShareStoryPrivacyListenerProvider.get();
    }

    @Override
    public SocialInviteManager providesSocialManager() {
      return socialInviteManagerProvider.get();
    }

    @Override
    public SpeedDataEmitter providesSpeedDataEmitter() {
      return providesSpeedDataEmitterProvider.get();
    }

    @Override
    public SponsorCampaignManager providesSponsorshipCampaignManager() {
      return provideSponsorCampaignManagerProvider.get();
    }

    @Override
    public SponsorshipManager providesSponsorshipManager() {
      return sponsorshipManagerProvider.get();
    }

    /**
     * Returns a RecordDataManager even though the method is named for a stats data manager. The
     * name is fixed by ApplicationComponent, and the type comes from recordDataManagerProvider.
     */
    @Override
    public RecordDataManager providesStatsDataManager() {
      return recordDataManagerProvider.get();
    }

    @Override
    public StrideLengthDataEmitter providesStrideLengthDataEmitter() {
      return providesStrideLengthDataEmitterProvider.get();
    }

    @Override
    public Studio providesStudio() {
      return providesStudioProvider.get();
    }

    @Override
    public StudioAnalytics providesStudioAnalytics() {
      return providesStudioAnalyticsProvider.get();
    }

    @Override
    public StudioDataConsumer providesStudioDataConsumer() {
      return studioDataConsumerProvider.get();
    }

    @Override
    public StudioManager providesStudioManager() {
      return studioManagerProvider.get();
    }

    @Override
    public StudioPlayback providesStudioPlayback() {
      return studioPlaybackProvider.get();
    }

    @Override
    public StudioPlaybackCoordinator providesStudioPlaybackCoordinator() {
      return providesStudioPlaybackCoordinatorProvider.get();
    }

    @Override
    public StudioStorage providesStudioStorage() {
      return providesStudioStorageProvider.get();
    }

    @Override
    public StudioTapeStorage providesStudioTapeStorage() {
      return providesStudioTapeStorageProvider.get();
    }

    @Override
    public StudioUploadManager providesStudioUploadManager() {
      return providesStudioUploadManagerProvider.get();
    }

    @Override
    public SupportManager providesSupportManager() {
      return supportManagerProvider.get();
    }

    @Override
    public SyncDataConsumer providesSyncDataConsumer() {
      return providesSyncDataConsumerProvider.get();
    }

    @Override
    public SyncDataEmitter providesSyncDataEmitter() {
      return providesSyncDataEmitterProvider.get();
    }

    @Override
    public SystemFeatures providesSystemFeatures() {
      return systemFeaturesProvider.get();
    }

    @Override
    public TextToSpeechManager providesTextToSpeechManager() {
      return textToSpeechManagerProvider.get();
    }

    @Override
    public TimeSeriesDao providesTimeSeriesDao() {
      return provideTimeSeriesDaoProvider.get();
    }

    @Override
    public TimeSeriesWriter providesTimeSeriesWriter() {
      return providesTimeSeriesWriterProvider.get();
    }

    @Override
    public UacfTokenIdentitySdk providesTokenIdentitySdk() {
      return provideUacfTokenIdentitySdkProvider.get();
    }

    /**
     * The method name says tone manager but the value is a RawAudioManager from
     * rawAudioManagerProvider. Keep the two matched if either type changes.
     */
    @Override
    public RawAudioManager providesToneManager() {
      return rawAudioManagerProvider.get();
    }

    @Override
    public TosManager providesTosManager() {
      return providesTosManagerProvider.get();
    }

    @Override
    public TrainingPlanConsumer providesTrainingPlanConsumer() {
      return providesTrainingPlanConsumerProvider.get();
    }

    @Override
    public TrainingPlanDataEmitter providesTrainingPlanDataEmitter() {
      return providesTrainingPlanDataEmitterProvider.get();
    }

    @Override
    public TrainingPlanDynamicManager providesTrainingPlanDynamicManager() {
      return provideTrainingPlanDynamicManagerProvider.get();
    }

    @Override
    public TrainingPlanManager providesTrainingPlanManager() {
      return trainingPlanManagerProvider.get();
    }

    @Override
    public TrainingPlanProgramCategoriesManager providesTrainingPlanProgramCategoriesManager() {
      return providesTrainingPlanProgramCategoriesManagerProvider.get();
    }

    @Override
    public TrainingPlanProgramManager providesTrainingPlanProgramManager() {
      return provideTrainingPlanProgramManagerProvider.get();
    }

    @Override
    public TrainingPlanRecurringManager providesTrainingPlanRecurringManager() {
      return provideTrainingPlanRecurringManagerProvider.get();
    }

    @Override
    public TrainingPlanRepository providesTrainingPlanRepository() {
      return trainingPlanRepositoryProvider.get();
    }

    @Override
    public TrainingPlanSessionManager providesTrainingPlanSessionManager() {
      return provideTrainingPlanSessionManagerProvider.get();
    }

    @Override
    public TrainingPlanSettings providesTrainingPlanSettings() {
      // No Provider field exists for TrainingPlanSettings, so every call goes straight to the
      // module's factory method with applicationModule. Nothing is held between calls in this
      // class.
      return ApplicationModule_ProvidesTrainingPlanSettingsFactory.providesTrainingPlanSettings(applicationModule);
    }

    @Override
    public TrainingPlanWorkoutStatsManager providesTrainingPlanWorkoutStatsManager() {
      return provideTrainingPlanWorkoutStatsManagerProvider.get();
    }

    @Override
    public UIDataEmitter providesUIDataEmitter() {
      return providesUIDataEmitterProvider.get();
    }

    @Override
    public UaExceptionHandler providesUaExceptionHandler() {
      return uaExceptionHandlerProvider.get();
    }

    @Override
    public UacfAlgorithmsSdk providesUacfAlgorithmsSdk() {
      return providesUacfAlgorithmsSdkProvider.get();
    }

    @Override
    public UacfAuthProvider providesUacfAuthProvider() {
      return providesAuthProvider.get();
    }

    @Override
    public UacfConfigurationSdk providesUacfConfigurationSdk() {
      return provideUacfConfigurationSdkProvider.get();
    }

    @Override
    public UacfNotificationSdk providesUacfNotificationSdk() {
      // Built on each call rather than read from a field. The config is resolved through
      // providesUasdkConfigProvider first, then handed with applicationModule to the module's
      // notification SDK method.
      return ApplicationModule_ProvidesNotificationSdkFactory.providesNotificationSdk(applicationModule, providesUasdkConfigProvider.get());
    }

    @Override
    public UacfSchedulerEngine<MmfSyncGroup> providesUacfSchedulerEngine() {
      return providesSyncEngineProvider.get();
    }

    @Override
    public UacfSdkConfig providesUacfSdkConfig() {
      // Same provider whose value is passed into the notification and variant SDK factories. The
      // config returned here matches what those factories receive only if that provider returns
      // the same instance each time.
      return providesUasdkConfigProvider.get();
    }

    @Override
    public UacfVariantSdk providesUacfVariantSdk() {
      // Same pattern as the notification SDK: a fresh factory call per invocation, with the config
      // fetched from providesUasdkConfigProvider as its argument. There is no stored provider for
      // UacfVariantSdk.
      return ApplicationModule_ProvidesVariantSdkFactory.providesVariantSdk(applicationModule, providesUasdkConfigProvider.get());
    }

    @Override
    public UserCreationModelManager providesUserCreationModelManager() {
      return userCreationModelManagerProvider.get();
    }

    @Override
    public UserDataEmitter providesUserDataEmitter() {
      return userDataEmitterProvider.get();
    }

    @Override
    public UserGearManager providesUserGearManager() {
      return provideUserGearManagerProvider.get();
    }

    @Override
    public UserGoalManager providesUserGoalManager() {
      return provideUserGoalManagerProvider.get();
    }

    @Override
    public UserGoalProgressManager providesUserGoalProgressManager() {
      return provideUserGoalProgressManagerProvider.get();
    }

    @Override
    public UacfUserIdentitySdk providesUserIdentitySdk() {
      return provideUacfUserIdentitySdkProvider.get();
    }

    @Override
    public UserManager providesUserManager() {
      return provideUserManagerProvider.get();
    }

    @Override
    public UserProfilePhotoManager providesUserProfilePhotoManager() {
      // Field name says ProfilePicture while the type and method say ProfilePhoto. It is the only
      // UserProfilePhotoManager source in this class.
      return provideUserProfilePictureManagerProvider.get();
    }

    @Override
    public UacfUserSessionIdentitySdk providesUserSessionIdentitySdk() {
      return provideUacfUserSessionIdentitySdkProvider.get();
    }

    @Override
    public UserStatsManager providesUserStatsManager() {
      return provideUserStatsManagerProvider.get();
    }

    @Override
    public UacfVerifierIdentitySdk providesVerifierIdentitySdk() {
      return provideUacfVerifierIdentitySdkProvider.get();
    }

    @Override
    public VersionManager providesVersionManager() {
      return versionManagerProvider.get();
    }

    @Override
    public ViewModelFactory providesViewModelFactory() {
      return viewModelFactoryProvider.get();
    }

    @Override
    public ViewTrackingAnalyticsHelper providesViewTrackingAnalyticsHelper() {
      return viewTrackingAnalyticsHelperProvider.get();
    }

    @Override
    public VoiceFeedbackDebugCache providesVoiceFeedbackDebugCache() {
      return voiceFeedbackDebugCacheProvider.get();
    }

    @Override
    public VoiceFeedbackManager providesVoiceFeedbackManager() {
      return voiceFeedbackManagerProvider.get();
    }

    @Override
    public VoiceFeedbackQueue providesVoiceFeedbackQueue() {
      return voiceFeedbackQueueProvider.get();
    }

    @Override
    public VoiceSettingsDao providesVoiceSettingsDao() {
      return provideVoiceSettingsDaoProvider.get();
    }

    @Override
    public WearDataEmitter providesWearDataEmitter() {
      return providesWearDataEmitterProvider.get();
    }

    @Override
    public WeatherAssociationManager providesWeatherAssociationManager() {
      return provideWeatherAssociationManagerProvider.get();
    }

    @Override
    public WeatherManager providesWeatherManager() {
      return provideWeatherManagerProvider.get();
    }

    @Override
    public WorkoutDatabase providesWorkoutDatabase() {
      return provideWorkoutDatabaseProvider.get();
    }

    @Override
    public WorkoutDebugSettingsManager providesWorkoutDebugSettingsManager() {
      return workoutDebugSettingsManagerProvider.get();
    }

    @Override
    public WorkoutInfoDao providesWorkoutInfoDao() {
      return provideWorkoutInfoDaoProvider.get();
    }

    @Override
    public WorkoutInfoMemoryCache providesWorkoutInfoMemoryCache() {
      return workoutInfoMemoryCacheProvider.get();
    }

    /**
     * The return type is written fully qualified because WorkoutManager is not among the imports.
     * Adding an import would need to avoid clashing with any other WorkoutManager brought into
     * this file.
     */
    @Override
    public com.ua.zenvenix.workout.WorkoutManager providesWorkoutManager() {
      return providesWorkoutManagerProvider.get();
    }

    @Override
    public WorkoutMemoryCache providesWorkoutMemoryCache() {
      return workoutMemoryCacheProvider.get();
    }

    @Override
    public WorkoutNameFormat providesWorkoutNameFormat() {
      return workoutNameFormatProvider.get();
    }

    @Override
    public WorkoutPhotoDeleteHelper providesWorkoutPhotoDeleteHelper() {
      return providesWorkoutPhotoDeleteHelperProvider.get();
    }

    @Override
    public RecordSettingsStorage providesWorkoutSettingStorage() {
      // Method name says workout setting storage while the type is RecordSettingsStorage from
      // recordSettingsStorageProvider. The @Override ties the name to ApplicationComponent.
      return recordSettingsStorageProvider.get();
    }

    @Override
    public WorkoutSettingsRepository providesWorkoutSettingsRepository() {
      return workoutSettingsRepositoryProvider.get();
    }

    @Override
    public WorkoutsRouter providesWorkoutsRouter() {
      return workoutsRouterProvider.get();
    }

    @Override
    public ZendeskAuthManager providesZendeskAuthManager() {
      return providesZendeskAuthManagerProvider.get();
    }
  }
}
