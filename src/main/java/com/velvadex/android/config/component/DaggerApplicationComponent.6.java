package com.velvadex.android.config.component;
import com.velvadex.android.activity.activitytype.ActivityTypeCategoriesHelper;
import com.velvadex.android.activity.activitytype.ActivityTypeCategoriesHelper_Factory;
import com.velvadex.android.activity.activitytype.repo.ActivityTypesRepository;
import com.velvadex.android.activity.activitytype.repo.ActivityTypesRepository_Factory;
import com.velvadex.android.activity.activitytype.viewmodel.ActivityTypesViewModel;
import com.velvadex.android.activity.activitytype.viewmodel.ActivityTypesViewModel_Factory;
import com.velvadex.android.activity.dashboard.viewmodel.DashboardPagerViewModel;
import com.velvadex.android.activity.dashboard.viewmodel.DashboardPagerViewModel_Factory;
import com.velvadex.android.activity.dashboard.viewmodel.DashboardTabViewModel;
import com.velvadex.android.activity.dashboard.viewmodel.DashboardTabViewModel_Factory;
import com.velvadex.android.activity.dashboard.viewmodel.TrainingPlanTabViewModel_Factory;
import com.velvadex.android.activity.dashboard.viewmodel.WorkoutsTabViewModel_Factory;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentsRepository;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentsRepository_Factory;
import com.velvadex.android.activity.device.DeviceConnectionViewModel;
import com.velvadex.android.activity.device.DeviceConnectionViewModel_Factory;
import com.velvadex.android.activity.device.connection.ConnectionRepository;
import com.velvadex.android.activity.device.connection.ConnectionRepository_Factory;
import com.velvadex.android.activity.device.connection.ConnectionViewModel;
import com.velvadex.android.activity.device.connection.ConnectionViewModel_Factory;
import com.velvadex.android.activity.device.connectiondetails.ConnectionDetailsViewModel;
import com.velvadex.android.activity.device.connectiondetails.ConnectionDetailsViewModel_Factory;
import com.velvadex.android.activity.feed.FeedRepository;
import com.velvadex.android.activity.feed.FeedRepository_Factory;
import com.velvadex.android.activity.feed.detail.FeedDetailViewModel;
import com.velvadex.android.activity.feed.detail.FeedDetailViewModel_Factory;
import com.velvadex.android.activity.feed.list.viewmodel.CommunityFeedViewModel;
import com.velvadex.android.activity.feed.list.viewmodel.CommunityFeedViewModel_Factory;
import com.velvadex.android.activity.feed.list.viewmodel.FeedParentViewModel;
import com.velvadex.android.activity.feed.list.viewmodel.FeedParentViewModel_Factory;
import com.velvadex.android.activity.feed.list.viewmodel.FriendFeedListViewModel_Factory;
import com.velvadex.android.activity.feed.list.viewmodel.UserFeedViewModel_Factory;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.CaloriesFormat_Factory;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.friend.repo.FriendListRepository_Factory;
import com.velvadex.android.activity.friend.viewmodel.FriendListViewModel_Factory;
import com.velvadex.android.activity.livetracking.LiveTrackingListViewModel_Factory;
import com.velvadex.android.activity.livetracking.LiveTrackingViewModel_Factory;
import com.velvadex.android.activity.login.LoginRepository_Factory;
import com.velvadex.android.activity.login.viewmodel.CompleteAccountViewModel;
import com.velvadex.android.activity.login.viewmodel.CompleteAccountViewModel_Factory;
import com.velvadex.android.activity.login.viewmodel.ForgotPasswordViewModel;
import com.velvadex.android.activity.login.viewmodel.ForgotPasswordViewModel_Factory;
import com.velvadex.android.activity.login.viewmodel.LoginViewModel_Factory;
import com.velvadex.android.activity.login.viewmodel.PersonalizationUserViewModel_Factory;
import com.velvadex.android.activity.login.viewmodel.SignUpViewModel_Factory;
import com.velvadex.android.activity.mfp.MFPConnectViewModel_Factory;
import com.velvadex.android.activity.notifications.NotificationsViewModel_Factory;
import com.velvadex.android.activity.notificationsettings.NotificationSettingsViewModel_Factory;
import com.velvadex.android.activity.profile.ProfileRepository_Factory;
import com.velvadex.android.activity.profile.viewmodel.ProfileDetailViewModel_Factory;
import com.velvadex.android.activity.profile.viewmodel.ProfileEditViewModel_Factory;
import com.velvadex.android.activity.settings.appsettings.SettingsRepository_Factory;
import com.velvadex.android.activity.settings.appsettings.SettingsViewModel_Factory;
import com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutViewModel_Factory;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsRepository_Factory;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsViewModel_Factory;
import com.velvadex.android.activity.settings.workoutsettings.coaching.viewmodel.CoachingIntervalSetupViewModel;
import com.velvadex.android.activity.settings.workoutsettings.coaching.viewmodel.CoachingIntervalSetupViewModel_Factory;
import com.velvadex.android.activity.settings.workoutsettings.coaching.viewmodel.CoachingSetupViewModel;
import com.velvadex.android.activity.settings.workoutsettings.coaching.viewmodel.CoachingSetupViewModel_Factory;
import com.velvadex.android.activity.settings.workoutsettings.coaching.viewmodel.CoachingTrainingPlanIntervalsViewModel;
import com.velvadex.android.activity.settings.workoutsettings.coaching.viewmodel.CoachingTrainingPlanIntervalsViewModel_Factory;
import com.velvadex.android.activity.settings.workoutsettings.delaytimer.DelayTimerSettingsViewModel;
import com.velvadex.android.activity.settings.workoutsettings.delaytimer.DelayTimerSettingsViewModel_Factory;
import com.velvadex.android.activity.settings.workoutsettings.formcoaching.FormCoachingSettingsRepository;
import com.velvadex.android.activity.settings.workoutsettings.formcoaching.FormCoachingSettingsRepository_Factory;
import com.velvadex.android.activity.settings.workoutsettings.formcoaching.FormCoachingSettingsViewModel_Factory;
import com.velvadex.android.activity.settings.workoutsettings.voicefeedback.VoiceFeedbackViewModel_Factory;
import com.velvadex.android.activity.social.FriendshipHelper_Factory;
import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper_Factory;
import com.velvadex.android.activity.web.WebRepository_Factory;
import com.velvadex.android.activity.web.viewmodel.DeleteAccountViewModel;
import com.velvadex.android.activity.web.viewmodel.DeleteAccountViewModel_Factory;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.auth.login.CheckRecoveryProcess;
import com.velvadex.android.auth.login.CheckRecoveryProcess_Factory;
import com.velvadex.android.auth.login.ClearUserSettingsProcess;
import com.velvadex.android.auth.login.ClearUserSettingsProcess_Factory;
import com.velvadex.android.auth.login.UpdateUserCacheProcess_Factory;
import com.velvadex.android.auth.login.UserAnalyticsProcess_Factory;
import com.velvadex.android.auth.login.UserLoginProcess_Factory;
import com.velvadex.android.commands.deeplink.BranchManager;
import com.velvadex.android.commands.deeplink.BranchManager_Factory;
import com.velvadex.android.common.CalorieCalculator;
import com.velvadex.android.common.util.MmfDateTime_Factory;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.AppStartUpProcess;
import com.velvadex.android.config.AppStartUpProcess_Factory;
import com.velvadex.android.config.AppStoreHelper;
import com.velvadex.android.config.AppStoreHelper_Factory;
import com.velvadex.android.config.ApplicationLifecycle;
import com.velvadex.android.config.ApplicationLifecycle_Factory;
import com.velvadex.android.config.module.AndroidModule;
import com.velvadex.android.config.module.AppStudioModule;
import com.velvadex.android.config.module.AppStudioModule_ProvidesStudioPlaybackCoordinatorFactory;
import com.velvadex.android.config.module.ApplicationModule;
import com.velvadex.android.config.module.ApplicationModule_ProvideAtlasFirmwareIntegrationCallbackFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideLatestFirmwareDataFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesBatteryOptimizationManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesBillingClientBuilderFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesBluetoothBroadcastReceiverFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesCoreAppDataEmitterFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesGaitCoachingManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesNotificationSdkFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesShareStoryPrivacyListenerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesTrainingPlanSettingsFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesWorkoutPhotoDeleteHelperFactory;
import com.velvadex.android.config.module.GymWorkoutsSdkModule;
import com.velvadex.android.configuration.ConfigurationManager;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager_Factory;
import com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource;
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDataSource;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.DeletePendingWorkout;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.AtlasGearCreationTask;
import com.velvadex.android.device.atlas.AtlasRolloutManagerImpl;
import com.velvadex.android.device.atlas.ShoeOobeGearCreationCallback_Factory;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeHomeLoaderImpl;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.device.atlas.shoehome.PopulateShoeHomeTask_Factory;
import com.velvadex.android.email.EmailVerificationManager;
import com.velvadex.android.formcoaching.FormCoachingManager;
import com.velvadex.android.formcoaching.FormCoachingManager_Factory;
import com.velvadex.android.formcoaching.FormCoachingPreferences;
import com.velvadex.android.gymworkouts.GymWorkoutManager_Factory;
import com.velvadex.android.loyalty.enrollment.LoyaltyEnrollmentStatusProcess_Factory;
import com.velvadex.android.messaging.CloudMessagingManager;
import com.velvadex.android.messaging.CloudMessagingRegisterTask;
import com.velvadex.android.premium.PremiumProductItem_Factory;
import com.velvadex.android.premium.PremiumStatusProcess_Factory;
import com.velvadex.android.premium.google.GoogleBillingHelper_Factory;
import com.velvadex.android.premium.google.PurchaseAcknowledgementHandler_Factory;
import com.velvadex.android.record.finish.RecordSaveRepository_Factory;
import com.velvadex.android.record.finish.viewmodel.RecordSaveViewModel_Factory;
import com.velvadex.android.record.intro.WhatsNewHelper_Factory;
import com.velvadex.android.record.intro.viewmodel.WhatsNewViewModel_Factory;
import com.velvadex.android.record.popups.content.PostWorkoutContentManager_Factory;
import com.velvadex.android.record.prefs.AutoPauseSettingStorage;
import com.velvadex.android.record.prefs.CoachingInsightStorage;
import com.velvadex.android.registration.AgeRequirementManager;
import com.velvadex.android.registration.AgeRequirementManager_Factory;
import com.velvadex.android.registration.UserCreateProcessManager_Factory;
import com.velvadex.android.registration.UserCreateProcess_Factory;
import com.velvadex.android.social.DownloadBitmapProcess;
import com.velvadex.android.social.DownloadBitmapProcess_Factory;
import com.velvadex.android.social.viewmodel.SocialShareViewModel_Factory;
import com.velvadex.android.sync.engine.ForegroundSyncEngineCallback;
import com.velvadex.android.sync.engine.ForegroundSyncEngineCallback_Factory;
import com.velvadex.android.user.UserManagerHelper_Factory;
import com.velvadex.android.user.UserPreferredLanguageHelper_Factory;
import com.velvadex.android.user.UserProfilePhotoHack_Factory;
import com.velvadex.android.user.UserSettingsHelper_Factory;
import com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper;
import com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper_Factory;
import com.velvadex.android.workout.coaching.FormCoachingViewModel_Factory;
import com.velvadex.android.workout.model.WorkoutDetailsViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import io.uacf.studio.di.StudioModule;
import io.uacf.studio.playback.PlaybackManager_Factory;
import io.uacf.studio.playback.StudioPlayback_Factory;

import javax.inject.Provider;

/**
 * Holds the application component implementation as a private nested class, so callers never see
 * its provider fields.
 */
@DaggerGenerated
public  final class DaggerApplicationComponent {

  /**
   * Component implementation. Every field is a Provider. Those wrapped in DoubleCheck hand out one
   * cached instance for the life of this object. The rest build a new object on every get().
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

    private Provider<ActivityTypeCategoriesHelper> activityTypeCategoriesHelperProvider;

    private Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

    private Provider<ActivityTypesRepository> activityTypesRepositoryProvider;

    private Provider<ActivityTypesViewModel> activityTypesViewModelProvider;

    private Provider<AgeRequirementManager> ageRequirementManagerProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<AppConfig> appConfigProvider;

    private Provider<AppStartUpProcess> appStartUpProcessProvider;

    private Provider<AppStoreHelper> appStoreHelperProvider;

    private Provider<ApplicationLifecycle> applicationLifecycleProvider;

    private Provider<AtlasFirmwareUpdateManager> atlasFirmwareUpdateManagerProvider;

    private Provider<AtlasGearCreationTask> atlasGearCreationTaskProvider;

    private Provider<AtlasRolloutManagerImpl> atlasRolloutManagerImplProvider;

    private Provider<AtlasShoeHomeLoaderImpl> atlasShoeHomeLoaderImplProvider;

    private Provider<AtlasShoeManagerImpl> atlasShoeManagerImplProvider;

    private Provider<AuthenticationManager> authenticationManagerProvider;

    private Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider;

    private Provider<BranchManager> branchManagerProvider;

    private Provider<CalorieCalculator> calorieCalculatorProvider;

    private Provider<CaloriesFormat> caloriesFormatProvider;

    private Provider<CheckRecoveryProcess> checkRecoveryProcessProvider;

    private Provider<ClearUserSettingsProcess> clearUserSettingsProcessProvider;

    private Provider<CloudMessagingManager> cloudMessagingManagerProvider;

    private Provider<CloudMessagingRegisterTask> cloudMessagingRegisterTaskProvider;

    private Provider<CoachingInsightStorage> coachingInsightStorageProvider;

    private Provider<CoachingIntervalSetupViewModel> coachingIntervalSetupViewModelProvider;

    private Provider<CoachingSettingsDataSource> coachingSettingsDataSourceProvider;

    private Provider<CoachingSetupViewModel> coachingSetupViewModelProvider;

    private Provider<CoachingTrainingPlanIntervalsViewModel> coachingTrainingPlanIntervalsViewModelProvider;

    private Provider<CommunityFeedViewModel> communityFeedViewModelProvider;

    private Provider<CompleteAccountViewModel> completeAccountViewModelProvider;

    private Provider<ConfigurationManager> configurationManagerProvider;

    private Provider<ConnectionDetailsViewModel> connectionDetailsViewModelProvider;

    private Provider<ConnectionRepository> connectionRepositoryProvider;

    private Provider<ConnectionViewModel> connectionViewModelProvider;

    private Provider<DashboardPagerViewModel> dashboardPagerViewModelProvider;

    private Provider<DashboardTabViewModel> dashboardTabViewModelProvider;

    private Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider;

    private Provider<DataPrivacyConsentsRepository> dataPrivacyConsentsRepositoryProvider;

    private Provider<DelayTimerSettingsViewModel> delayTimerSettingsViewModelProvider;

    private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    private Provider<DeletePendingWorkout> deletePendingWorkoutProvider;

    private Provider<DeviceConnectionViewModel> deviceConnectionViewModelProvider;

    private Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

    private Provider<DistanceFormat> distanceFormatProvider;

    private Provider<DownloadBitmapProcess> downloadBitmapProcessProvider;

    private Provider<DurationFormat> durationFormatProvider;

    private Provider<EcommManager> ecommManagerProvider;

    private Provider<EmailVerificationManager> emailVerificationManagerProvider;

    private Provider<FeedDetailViewModel> feedDetailViewModelProvider;

    private Provider<FeedParentViewModel> feedParentViewModelProvider;

    private Provider<FeedRepository> feedRepositoryProvider;

    private Provider<FeedbackSettingsDataSource> feedbackSettingsDataSourceProvider;

    private Provider<ForegroundSyncEngineCallback> foregroundSyncEngineCallbackProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<FormCoachingEligibilityHelper> formCoachingEligibilityHelperProvider;

    private Provider<FormCoachingManager> formCoachingManagerProvider;

    private Provider<FormCoachingPreferences> formCoachingPreferencesProvider;

    private Provider<FormCoachingSettingsRepository> formCoachingSettingsRepositoryProvider;

    /**
     * Wires the providers for one slice of the graph. Nothing is built here: each create call only
     * stores the Provider references it is given, and objects are built later on get(). Each
     * factory keeps the reference value it sees when create runs, so every provider field passed
     * in must already be assigned, either higher up in this method or before this method is
     * called. A field that is still null at that point stays null inside the factory and fails
     * only when that dependency is first requested. Moving a line above the assignment of a field
     * it reads breaks the graph without any error at this point.
     */
    private void initialize5(final ApplicationModule applicationModuleParam,
        final AndroidModule androidModuleParam, final StudioModule studioModuleParam,
        final GymWorkoutsSdkModule gymWorkoutsSdkModuleParam, final AppStudioModule appStudioModuleParam) {
      // Cached. It must precede line 305, which captures this field.
      this.gymWorkoutManagerProvider = DoubleCheck.provider(GymWorkoutManager_Factory.create(providesFitnessSessionServiceSdkProvider, gymWorkoutsFormatterProvider, providesDispatcherProvider));
      // Reads gymWorkoutManagerProvider, so line 304 must stay above it. The
      // UserRoutePreferenceManager and MmfDateTime factories take no dependencies, so creating
      // them inline needs no field. This provider is not wrapped in DoubleCheck, so every get()
      // builds a new UserSettingsHelper.
      this.userSettingsHelperProvider = UserSettingsHelper_Factory.create(provideApplicationContextProvider, authenticationManagerProvider, provideUserManagerProvider, workoutManagerProvider, gearSettingsDatasourceProvider, deviceManagerWrapperProvider, systemFeaturesProvider, activityTypeManagerHelperProvider, hwSensorManagerProvider, cloudMessagingManagerProvider, provideMfpApiManagerProvider, notificationsPendingCountCacheProvider, userLogoutPreferencesManagerProvider, providesAuthProvider, recordSettingsStorageProvider, atlasShoeManagerImplProvider, selectedGearManagerProvider, UserRoutePreferenceManager_Factory.create(), atlasFirmwareUpdateManagerProvider, analyticsManagerProvider, provideRecentlyDeletedDaoProvider, provideWorkoutInfoDaoProvider, gymWorkoutManagerProvider, workoutDataSourceProvider, coachingInsightStorageProvider, MmfDateTime_Factory.create(), oneSignalManagerProvider);
      this.providesBluetoothBroadcastReceiverProvider = ApplicationModule_ProvidesBluetoothBroadcastReceiverFactory.create(applicationModuleParam, provideApplicationContextProvider);
      this.populateShoeHomeTaskProvider = PopulateShoeHomeTask_Factory.create(providesDispatcherProvider, provideUserManagerProvider, provideGearManagerProvider, atlasShoeManagerImplProvider, deviceManagerWrapperProvider, provideDataSourceManagerProvider);
      this.premiumProductItemProvider = PremiumProductItem_Factory.create(provideApplicationContextProvider, appConfigProvider);
      // Unscoped: every get() asks the module for a new billing client builder. The module
      // instance is passed in because the provides method is called on that object.
      this.providesBillingClientBuilderProvider = ApplicationModule_ProvidesBillingClientBuilderFactory.create(applicationModuleParam, provideApplicationContextProvider);
      // Cached, so line 312 and every later consumer share one BranchManager.
      this.branchManagerProvider = DoubleCheck.provider(BranchManager_Factory.create(analyticsManagerProvider, providesDispatcherProvider, provideConnectivityManagerProvider));
      this.purchaseAcknowledgementHandlerProvider = PurchaseAcknowledgementHandler_Factory.create(analyticsManagerProvider, providesDispatcherProvider);
      // Unscoped, so every get() builds a new GoogleBillingHelper. All of them receive the one
      // BranchManager cached at line 310. Needs premiumProductItemProvider,
      // providesBillingClientBuilderProvider, branchManagerProvider and
      // purchaseAcknowledgementHandlerProvider, all assigned on lines 308 to 311.
      this.googleBillingHelperProvider = GoogleBillingHelper_Factory.create(provideApplicationContextProvider, userDataEmitterProvider, premiumProductItemProvider, premiumProductHelperProvider, premiumManagerProvider, analyticsManagerProvider, ecommManagerProvider, providesBillingClientBuilderProvider, branchManagerProvider, providesDispatcherProvider, purchaseAcknowledgementHandlerProvider);
      this.providesNotificationSdkProvider = ApplicationModule_ProvidesNotificationSdkFactory.create(applicationModuleParam, providesUasdkConfigProvider);
      // Must follow line 313 because it captures providesNotificationSdkProvider. Lines 316 and
      // 384 in turn capture this provider, so both depend on this order.
      this.foregroundSyncEngineCallbackProvider = ForegroundSyncEngineCallback_Factory.create(rolloutManagerProvider, providesNotificationSdkProvider);
      // Cached. The module builds the battery optimization manager once from the context, system
      // settings, popup settings and dispatcher providers.
      this.providesBatteryOptimizationManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesBatteryOptimizationManagerFactory.create(applicationModuleParam, provideApplicationContextProvider, systemSettingsProvider, popupSettingsProvider, providesDispatcherProvider));
      // Captures foregroundSyncEngineCallbackProvider, googleBillingHelperProvider,
      // populateShoeHomeTaskProvider, providesBluetoothBroadcastReceiverProvider,
      // userSettingsHelperProvider and providesBatteryOptimizationManagerProvider, all assigned
      // above, so it has to stay after them. It is unscoped, so every get() yields a new
      // AppStartUpProcess. The battery optimization manager it receives is the single cached
      // instance from line 315.
      this.appStartUpProcessProvider = AppStartUpProcess_Factory.create(provideApplicationContextProvider, mmfWorkManagerProvider, provideUserManagerProvider, providesSyncSchedulerProvider, recordNotificationManagerProvider, premiumManagerProvider, googleFitManagerProvider, sHealthConnectManagerProvider, updateUserAnalyticsProcessProvider, cloudMessagingRegisterTaskProvider, userSettingsHelperProvider, providesBluetoothBroadcastReceiverProvider, populateShoeHomeTaskProvider, rolloutManagerProvider, googleBillingHelperProvider, recordManagerProvider, selectedGearManagerProvider, atlasFirmwareUpdateManagerProvider, deviceManagerWrapperProvider, dataPrivacyConsentsManagerProvider, providesDispatcherProvider, analyticsManagerProvider, ntpSystemTimeProvider, emailVerificationManagerProvider, foregroundSyncEngineCallbackProvider, providesBatteryOptimizationManagerProvider, providesSyncDataEmitterProvider);
      this.shoeOobeGearCreationCallbackProvider = ShoeOobeGearCreationCallback_Factory.create(deviceManagerWrapperProvider, atlasGearCreationTaskProvider, provideGearManagerProvider, analyticsManagerProvider, providesAtlasDataEmitterProvider);
      this.provideLatestFirmwareDataProvider = ApplicationModule_ProvideLatestFirmwareDataFactory.create(applicationModuleParam);
      // Must follow line 318, which supplies the latest-firmware provider. The module instance is
      // passed because it is the object whose provides method runs.
      this.provideAtlasFirmwareIntegrationCallbackProvider = ApplicationModule_ProvideAtlasFirmwareIntegrationCallbackFactory.create(applicationModuleParam, atlasFirmwareUpdateManagerProvider, provideLatestFirmwareDataProvider, recordTimerProvider, providesDispatcherProvider);
      // Cached, so all consumers share one core app data emitter.
      this.providesCoreAppDataEmitterProvider = DoubleCheck.provider(ApplicationModule_ProvidesCoreAppDataEmitterFactory.create(applicationModuleParam, providesDispatcherProvider));
      // Cached with DoubleCheck, so the first get() builds one ApplicationLifecycle and later
      // calls return that same object, even when calls race. It reads appStartUpProcessProvider,
      // googleBillingHelperProvider, shoeOobeGearCreationCallbackProvider,
      // provideAtlasFirmwareIntegrationCallbackProvider and providesCoreAppDataEmitterProvider, so
      // it must follow lines 312 to 320.
      this.applicationLifecycleProvider = DoubleCheck.provider(ApplicationLifecycle_Factory.create(provideApplicationContextProvider, atlasRolloutManagerImplProvider, providesSyncSchedulerProvider, appStartUpProcessProvider, analyticsManagerProvider, googleFitManagerProvider, rolloutManagerProvider, googleBillingHelperProvider, recordManagerProvider, deviceManagerWrapperProvider, providesDispatcherProvider, shoeOobeGearCreationCallbackProvider, provideAtlasFirmwareIntegrationCallbackProvider, providesConnectionStateProvider, atlasShoeHomeLoaderImplProvider, providesCoreAppDataEmitterProvider));
      // Cached coordinator. Line 324 captures it, so this line must come first.
      this.providesStudioPlaybackCoordinatorProvider = DoubleCheck.provider(AppStudioModule_ProvidesStudioPlaybackCoordinatorFactory.create(appStudioModuleParam, gpsStatusManagerProvider, recordManagerProvider, locationProvider));
      this.playbackManagerProvider = PlaybackManager_Factory.create(providesStudioSystemCoordinatorProvider, providesHeartRateDataEmitterProvider);
      // Cached, and it reads the coordinator and playback manager providers from the two lines
      // above, so those lines must stay first. PlaybackManager itself is unscoped: any other get()
      // on playbackManagerProvider builds a different PlaybackManager from the one StudioPlayback
      // receives.
      this.studioPlaybackProvider = DoubleCheck.provider(StudioPlayback_Factory.create(studioManagerProvider, providesStudioPlaybackCoordinatorProvider, playbackManagerProvider, providesDispatcherProvider, providesPlaybackDataEmitterProvider, providesHeartRateDataEmitterProvider, providesDeviceDataEmitterProvider, providesStudioSystemCoordinatorProvider, providesAtlasProducerProvider));
      // Cached gait coaching manager built by the module from the authenticated client and URL
      // builder providers.
      this.providesGaitCoachingManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesGaitCoachingManagerFactory.create(applicationModuleParam, providesAuthenticatedRetrofitClientProvider, provideUrlBuilderProvider));
      // Cached, so every consumer shares one CaloriesFormat.
      this.caloriesFormatProvider = DoubleCheck.provider(CaloriesFormat_Factory.create(provideApplicationContextProvider, provideResourcesProvider, provideUserManagerProvider, userCreationModelManagerProvider));
      // Cached, and the activity types view model on line 368 receives this single helper.
      this.activityTypeCategoriesHelperProvider = DoubleCheck.provider(ActivityTypeCategoriesHelper_Factory.create(provideApplicationContextProvider));
      this.trainingPlanAnalyticHelperProvider = TrainingPlanAnalyticHelper_Factory.create(analyticsManagerProvider);
      this.trainingPlanTabViewModelProvider = TrainingPlanTabViewModel_Factory.create(trainingPlanRepositoryProvider, routinesRepositoryProvider, provideTrainingPlanSessionManagerProvider, providesActivityTypeManagerProvider, trainingPlanManagerProvider, trainingPlanAnalyticHelperProvider, providesDispatcherProvider, rolloutManagerProvider);
      this.dashboardTabViewModelProvider = DashboardTabViewModel_Factory.create(provideUserManagerProvider, premiumManagerProvider, provideUserStatsManagerProvider, provideUserGoalProgressManagerProvider, provideUserGoalManagerProvider, analyticsManagerProvider, providesDispatcherProvider);
      this.workoutsTabViewModelProvider = WorkoutsTabViewModel_Factory.create(provideTrainingPlanSessionManagerProvider, uaExceptionHandlerProvider, providesWorkoutManagerProvider, pendingWorkoutManagerProvider, workoutConverterProvider, sHealthSyncManagerProvider, activityFeedAnalyticsHelperProvider, analyticsManagerProvider, provideUserManagerProvider, workoutAttributionHelperProvider, premiumManagerProvider, providesActivityTypeManagerProvider, providesDispatcherProvider, recentlyDeletedWorkoutRepositoryProvider, providesRouteManagerProvider);
      // Assigned once and reused at lines 333 and 377, so it must stay above both. It is unscoped,
      // so each get() calls the module again.
      this.providesTrainingPlanSettingsProvider = ApplicationModule_ProvidesTrainingPlanSettingsFactory.create(applicationModuleParam);
      this.dashboardPagerViewModelProvider = DashboardPagerViewModel_Factory.create(analyticsManagerProvider, providesTrainingPlanSettingsProvider);
      this.notificationsViewModelProvider = NotificationsViewModel_Factory.create(providesPremiumStatusManagerProvider, premiumManagerProvider, provideUserManagerProvider, providesDispatcherProvider, providesSyncDataEmitterProvider, providesNotificationSdkProvider);
      this.appStoreHelperProvider = AppStoreHelper_Factory.create(provideApplicationContextProvider);
      // Cached with no dependencies: one PostWorkoutContentManager for the whole component.
      this.postWorkoutContentManagerProvider = DoubleCheck.provider(PostWorkoutContentManager_Factory.create());
      // Unscoped. Record save and social share both read this provider, and each get() builds a
      // separate DownloadBitmapProcess.
      this.downloadBitmapProcessProvider = DownloadBitmapProcess_Factory.create(provideApplicationContextProvider, providesDispatcherProvider, appConfigProvider);
      // Reads postWorkoutContentManagerProvider from line 336 and downloadBitmapProcessProvider
      // from line 337. It is unscoped, so each get() builds a new repository.
      this.recordSaveRepositoryProvider = RecordSaveRepository_Factory.create(provideApplicationContextProvider, providesDispatcherProvider, pendingWorkoutManagerProvider, appConfigProvider, workoutConverterProvider, providesActivityTypeManagerProvider, workoutDebugSettingsManagerProvider, workoutDataSourceProvider, deletePendingWorkoutProvider, distanceFormatProvider, durationFormatProvider, paceSpeedFormatProvider, workoutNameFormatProvider, routeNameFormatProvider, providesWorkoutManagerProvider, postWorkoutContentManagerProvider, selectedGearManagerProvider, trainingPlanManagerProvider, deviceManagerWrapperProvider, workoutAttributionHelperProvider, recordStatsStorageProvider, activityTypeManagerHelperProvider, analyticsManagerProvider, downloadBitmapProcessProvider, recordAnalyticsManagerProvider, provideUserManagerProvider, providesAttachmentCompositionManagerProvider, providesFitnessSessionServiceSdkProvider, rolloutManagerProvider);
      // Needs appStoreHelperProvider from line 335 and recordSaveRepositoryProvider from line 338.
      // MmfDateTime gets its own inline factory here again because it has no dependencies.
      this.recordSaveViewModelProvider = RecordSaveViewModel_Factory.create(provideApplicationContextProvider, appStoreHelperProvider, appConfigProvider, analyticsManagerProvider, userSettingsHelperProvider, recordSaveRepositoryProvider, workoutAttributionHelperProvider, activityTypeManagerHelperProvider, MmfDateTime_Factory.create(), calorieCalculatorProvider, selectedGearManagerProvider, recordStatsStorageProvider, recordManagerProvider);
      this.userManagerHelperProvider = UserManagerHelper_Factory.create(provideUserManagerProvider);
      // Reads userManagerHelperProvider from line 340. Line 370 reuses the same provider, so line
      // 340 must stay above both.
      this.liveTrackingListViewModelProvider = LiveTrackingListViewModel_Factory.create(provideUserManagerProvider, userManagerHelperProvider, provideLiveTrackingManagerProvider, uaExceptionHandlerProvider, providesDispatcherProvider, analyticsManagerProvider, premiumManagerProvider);
      this.liveTrackingViewModelProvider = LiveTrackingViewModel_Factory.create(liveTrackingRepositoryProvider, providesDispatcherProvider);
      this.providesShareStoryPrivacyListenerProvider = DoubleCheck.provider(ApplicationModule_ProvidesShareStoryPrivacyListenerFactory.create(applicationModuleParam));
      // Uses the cached share-story privacy listener from line 343 and the same
      // downloadBitmapProcessProvider as record save.
      this.socialShareViewModelProvider = SocialShareViewModel_Factory.create(provideApplicationContextProvider, providesWorkoutManagerProvider, providesActivityTypeManagerProvider, providesDispatcherProvider, provideActivityStoryManagerProvider, appConfigProvider, providesMediaEmitterProvider, providesShareStoryPrivacyListenerProvider, providesRouteManagerProvider, downloadBitmapProcessProvider);
      // Unscoped. WorkoutDetailsViewModel and FormCoachingSettingsViewModel read this provider,
      // and each get() builds a separate FormCoachingManager.
      this.formCoachingManagerProvider = FormCoachingManager_Factory.create(provideApplicationContextProvider, userHeightWeightStorageProvider, provideResourcesProvider);
      // Cached. Workout details and the feed repository both read it and get the same helper.
      this.providesWorkoutPhotoDeleteHelperProvider = DoubleCheck.provider(ApplicationModule_ProvidesWorkoutPhotoDeleteHelperFactory.create(applicationModuleParam));
      this.workoutDetailsViewModelProvider = WorkoutDetailsViewModel_Factory.create(workoutAttributionHelperProvider, configurationManagerProvider, premiumManagerProvider, formCoachingManagerProvider, recentlyDeletedWorkoutRepositoryProvider, rolloutManagerProvider, providesWorkoutPhotoDeleteHelperProvider, activityFeedAnalyticsHelperProvider);
      this.recentlyDeletedWorkoutViewModelProvider = RecentlyDeletedWorkoutViewModel_Factory.create(provideRecentlyDeletedDaoProvider, provideWorkoutInfoDaoProvider, workoutDataSourceProvider, providesDispatcherProvider, recentlyDeletedWorkoutRepositoryProvider, analyticsManagerProvider);
      this.formCoachingEligibilityHelperProvider = FormCoachingEligibilityHelper_Factory.create(workoutAttributionHelperProvider);
      this.formCoachingViewModelProvider = FormCoachingViewModel_Factory.create(provideUserManagerProvider, rolloutManagerProvider, formCoachingEligibilityHelperProvider);
      // Unscoped, so every get() builds a new FeedRepository. The user, friend, community and
      // detail feed view models below do not share one repository through this provider. The photo
      // delete helper it receives is the cached one from line 346.
      this.feedRepositoryProvider = FeedRepository_Factory.create(provideActivityStoryManagerProvider, providesDispatcherProvider, pendingWorkoutManagerProvider, workoutConverterProvider, workoutDataSourceProvider, providesActivityTypeManagerProvider, providesWorkoutManagerProvider, provideFriendshipManagerProvider, provideUserManagerProvider, provideUserProfilePictureManagerProvider, providesGroupUserManagerProvider, providesFitnessSessionServiceSdkProvider, providesAuthProvider, rolloutManagerProvider, provideModerationManagerProvider, providesRouteManagerProvider, workoutInfoMemoryCacheProvider, workoutMemoryCacheProvider, recentlyDeletedWorkoutRepositoryProvider, providesWorkoutPhotoDeleteHelperProvider);
      this.userFeedViewModelProvider = UserFeedViewModel_Factory.create(feedRepositoryProvider, provideUserManagerProvider, providesDispatcherProvider, analyticsManagerProvider, activityFeedAnalyticsHelperProvider, providesModerationHelperProvider, workoutAttributionHelperProvider);
      this.friendFeedListViewModelProvider = FriendFeedListViewModel_Factory.create(provideUserManagerProvider, feedRepositoryProvider, providesDispatcherProvider, analyticsManagerProvider, activityFeedAnalyticsHelperProvider, providesModerationHelperProvider, workoutAttributionHelperProvider);
      this.communityFeedViewModelProvider = CommunityFeedViewModel_Factory.create(feedRepositoryProvider, analyticsManagerProvider, providesDispatcherProvider, activityFeedAnalyticsHelperProvider, providesModerationHelperProvider, provideUserManagerProvider, workoutAttributionHelperProvider);
      this.feedParentViewModelProvider = FeedParentViewModel_Factory.create(provideUserManagerProvider);
      this.feedDetailViewModelProvider = FeedDetailViewModel_Factory.create(feedRepositoryProvider, analyticsManagerProvider, providesDispatcherProvider, activityFeedAnalyticsHelperProvider, providesModerationHelperProvider, provideUserManagerProvider);
      this.whatsNewHelperProvider = WhatsNewHelper_Factory.create(provideApplicationContextProvider);
      this.whatsNewViewModelProvider = WhatsNewViewModel_Factory.create(whatsNewHelperProvider, providesDispatcherProvider, providesPopupDataEmitterProvider);
      // Cached, so the workout settings, coaching setup, coaching interval, training-plan interval
      // and voice feedback view models below all get the same repository object. State held in it
      // is shared across those screens.
      this.workoutSettingsRepositoryProvider = DoubleCheck.provider(WorkoutSettingsRepository_Factory.create(provideUserManagerProvider, provideGearManagerProvider, systemFeaturesProvider, uaExceptionHandlerProvider, providesDispatcherProvider, deviceManagerWrapperProvider, voiceSettingsDataSourceProvider, activityTypeManagerHelperProvider, coachingSettingsDataSourceProvider, feedbackSettingsDataSourceProvider));
      this.workoutSettingsViewModelProvider = WorkoutSettingsViewModel_Factory.create(workoutSettingsRepositoryProvider, autoPauseSettingStorageProvider, recordSettingsStorageProvider, recordTimerProvider, sensorDataEmitterProvider, providesDeviceDataEmitterProvider, premiumManagerProvider);
      // Cached. It reads formCoachingPreferencesProvider, which must already be set. The view
      // model on the next line always receives this one repository.
      this.formCoachingSettingsRepositoryProvider = DoubleCheck.provider(FormCoachingSettingsRepository_Factory.create(providesDispatcherProvider, voiceSettingsDataSourceProvider, formCoachingPreferencesProvider, providesFormCoachingStateStorageProvider));
      this.formCoachingSettingsViewModelProvider = FormCoachingSettingsViewModel_Factory.create(formCoachingSettingsRepositoryProvider, deviceManagerWrapperProvider, formCoachingManagerProvider, provideUserManagerProvider, analyticsManagerProvider);
      this.delayTimerSettingsViewModelProvider = DelayTimerSettingsViewModel_Factory.create(recordSettingsStorageProvider);
      this.coachingSetupViewModelProvider = CoachingSetupViewModel_Factory.create(provideUserManagerProvider, workoutSettingsRepositoryProvider, voiceFeedbackManagerProvider, providesRecordEmitterProvider);
      this.coachingIntervalSetupViewModelProvider = CoachingIntervalSetupViewModel_Factory.create(workoutSettingsRepositoryProvider, providesRecordEmitterProvider);
      this.coachingTrainingPlanIntervalsViewModelProvider = CoachingTrainingPlanIntervalsViewModel_Factory.create(workoutSettingsRepositoryProvider, voiceFeedbackManagerProvider);
      this.activityTypesRepositoryProvider = ActivityTypesRepository_Factory.create(providesDispatcherProvider, providesActivityTypeManagerProvider);
      this.activityTypesViewModelProvider = ActivityTypesViewModel_Factory.create(activityTypesRepositoryProvider, activityTypeCategoriesHelperProvider, activityTypeManagerHelperProvider, providesDispatcherProvider, analyticsManagerProvider);
      this.friendshipHelperProvider = FriendshipHelper_Factory.create(provideFriendshipManagerProvider);
      // Needs friendshipHelperProvider from line 369. The friend list view model on the next line
      // captures this repository provider.
      this.friendListRepositoryProvider = FriendListRepository_Factory.create(providesDispatcherProvider, provideFriendshipManagerProvider, provideUserManagerProvider, uaExceptionHandlerProvider, userManagerHelperProvider, friendshipHelperProvider);
      this.friendListViewModelProvider = FriendListViewModel_Factory.create(friendListRepositoryProvider, provideUserManagerProvider);
      // Unscoped. This provider is handed to the connection, connection details, device connection
      // and MFP connect view models, and each get() builds a separate ConnectionRepository.
      this.connectionRepositoryProvider = ConnectionRepository_Factory.create(providesDispatcherProvider, provideRemoteConnectionTypeManagerProvider, provideRemoteConnectionManagerProvider, provideMfpApiManagerProvider);
      this.connectionViewModelProvider = ConnectionViewModel_Factory.create(connectionRepositoryProvider);
      this.connectionDetailsViewModelProvider = ConnectionDetailsViewModel_Factory.create(connectionRepositoryProvider);
      this.settingsRepositoryProvider = SettingsRepository_Factory.create(providesDispatcherProvider, voiceSettingsDataSourceProvider, workoutDataSourceProvider, pendingWorkoutManagerProvider, userSettingsHelperProvider, deviceManagerWrapperProvider, provideUserManagerProvider, provideHearRateZoneManagerProvider, uaExceptionHandlerProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(settingsRepositoryProvider, recordTimerProvider, provideUserManagerProvider);
      // Reuses the training plan settings provider from line 332 together with the cached workout
      // settings repository.
      this.voiceFeedbackViewModelProvider = VoiceFeedbackViewModel_Factory.create(workoutSettingsRepositoryProvider, providesTrainingPlanSettingsProvider, providesRecordEmitterProvider);
      this.updateUserCacheProcessProvider = UpdateUserCacheProcess_Factory.create(provideUserManagerProvider);
      this.checkRecoveryProcessProvider = CheckRecoveryProcess_Factory.create(recordManagerProvider);
      // Captures userSettingsHelperProvider from line 305. Each get() builds a new helper for the
      // process.
      this.clearUserSettingsProcessProvider = ClearUserSettingsProcess_Factory.create(userSettingsHelperProvider);
      this.premiumStatusProcessProvider = PremiumStatusProcess_Factory.create(providesPremiumStatusManagerProvider, premiumManagerProvider, googleBillingHelperProvider);
      this.loyaltyEnrollmentStatusProcessProvider = LoyaltyEnrollmentStatusProcess_Factory.create(loyaltyEnrollmentManagerProvider);
      // Combines updateUserAnalyticsProcessProvider with the premium status and loyalty enrollment
      // processes from lines 381 and 382, which must therefore come first.
      this.userAnalyticsProcessProvider = UserAnalyticsProcess_Factory.create(updateUserAnalyticsProcessProvider, premiumStatusProcessProvider, loyaltyEnrollmentStatusProcessProvider);
      // The login process sits in the middle of a chain. It needs the processes from lines 378 to
      // 383 and the callback from line 314. It must come before lines 385, 387 and 388, which
      // capture it. It is unscoped, so each get() builds a fresh UserLoginProcess.
      this.userLoginProcessProvider = UserLoginProcess_Factory.create(provideApplicationContextProvider, authenticationManagerProvider, appConfigProvider, provideUacfUserIdentitySdkProvider, provideUacfUserSessionIdentitySdkProvider, analyticsManagerProvider, providesSyncDataEmitterProvider, updateUserCacheProcessProvider, checkRecoveryProcessProvider, clearUserSettingsProcessProvider, foregroundSyncEngineCallbackProvider, userAnalyticsProcessProvider, oneSignalManagerProvider);
      this.userCreateProcessProvider = UserCreateProcess_Factory.create(provideUserManagerProvider, authenticationManagerProvider, providesSyncDataEmitterProvider, userLoginProcessProvider, dataPrivacyConsentsManagerProvider, userCreationModelManagerProvider);
      // Must come before lines 387 and 388, which capture this provider.
      this.ageRequirementManagerProvider = AgeRequirementManager_Factory.create(provideApplicationContextProvider, userCreationModelManagerProvider, dataPrivacyConsentsManagerProvider, providesUacfConsentServiceSdkProvider);
      // Reads userCreateProcessProvider and ageRequirementManagerProvider from lines 385 and 386,
      // and userLoginProcessProvider from line 384.
      this.userCreateProcessManagerProvider = UserCreateProcessManager_Factory.create(provideUacfUserIdentitySdkProvider, userCreateProcessProvider, userCreationModelManagerProvider, provideUserManagerProvider, ageRequirementManagerProvider, provideUserProfilePictureManagerProvider, mediaUploadManagerProvider, providePromotionalManagerProvider, userLoginProcessProvider, providesDispatcherProvider, userDataEmitterProvider);
      // Last link in the login chain. It captures the login process, the user create process
      // manager and the age requirement manager set above. The four view models on lines 389 to
      // 392 read this field.
      this.loginRepositoryProvider = LoginRepository_Factory.create(providesDispatcherProvider, provideUacfPasswordIdentitySdkProvider, userLoginProcessProvider, cloudMessagingRegisterTaskProvider, populateShoeHomeTaskProvider, dataPrivacyConsentsManagerProvider, userCreateProcessManagerProvider, ageRequirementManagerProvider);
      this.forgotPasswordViewModelProvider = ForgotPasswordViewModel_Factory.create(loginRepositoryProvider, provideApplicationContextProvider, analyticsManagerProvider);
      this.loginViewModelProvider = LoginViewModel_Factory.create(loginRepositoryProvider, analyticsManagerProvider, userDataEmitterProvider);
      this.personalizationUserViewModelProvider = PersonalizationUserViewModel_Factory.create(loginRepositoryProvider, userCreationModelManagerProvider, analyticsManagerProvider, permissionsManagerProvider);
      // UserPreferredLanguageHelper has no dependencies, so it gets an inline factory here and
      // again at line 394. Each is unscoped, so no instance is shared between the two view models.
      this.signUpViewModelProvider = SignUpViewModel_Factory.create(loginRepositoryProvider, userCreationModelManagerProvider, analyticsManagerProvider, provideUserManagerProvider, userDataEmitterProvider, UserPreferredLanguageHelper_Factory.create());
      // Cached, so every consumer of this provider, including the complete-account view model on
      // the next line, gets the same repository.
      this.dataPrivacyConsentsRepositoryProvider = DoubleCheck.provider(DataPrivacyConsentsRepository_Factory.create(providesDispatcherProvider, dataPrivacyConsentsManagerProvider));
      this.completeAccountViewModelProvider = CompleteAccountViewModel_Factory.create(providesDispatcherProvider, dataPrivacyConsentsRepositoryProvider, analyticsManagerProvider, userCreationModelManagerProvider, provideUserManagerProvider, UserPreferredLanguageHelper_Factory.create());
      this.userProfilePhotoHackProvider = UserProfilePhotoHack_Factory.create(provideApplicationContextProvider, providesImageCacheProvider, mmfSystemTimeProvider, providesDispatcherProvider);
      this.profileRepositoryProvider = ProfileRepository_Factory.create(providesDispatcherProvider, provideFriendshipManagerProvider, provideUserProfilePictureManagerProvider, provideUserStatsManagerProvider, provideUserManagerProvider, provideUacfUserIdentitySdkProvider, mediaUploadManagerProvider, userProfilePhotoHackProvider);
      this.profileDetailViewModelProvider = ProfileDetailViewModel_Factory.create(profileRepositoryProvider, rolloutManagerProvider, provideUserManagerProvider);
      this.profileEditViewModelProvider = ProfileEditViewModel_Factory.create(profileRepositoryProvider, appConfigProvider, provideApplicationContextProvider);
      this.deviceConnectionViewModelProvider = DeviceConnectionViewModel_Factory.create(connectionRepositoryProvider);
      this.notificationSettingsViewModelProvider = NotificationSettingsViewModel_Factory.create(providesDispatcherProvider, provideNotificationSettingsStoreProvider, permissionsManagerProvider, oneSignalManagerProvider);
      this.mFPConnectViewModelProvider = MFPConnectViewModel_Factory.create(connectionRepositoryProvider);
      this.webRepositoryProvider = WebRepository_Factory.create(providesDispatcherProvider, deviceManagerWrapperProvider, pendingWorkoutManagerProvider, userSettingsHelperProvider);
      this.deleteAccountViewModelProvider = DeleteAccountViewModel_Factory.create(webRepositoryProvider);
    }
  }
}
