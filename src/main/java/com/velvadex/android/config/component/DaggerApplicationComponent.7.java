package com.velvadex.android.config.component;
import androidx.lifecycle.ViewModel;
import com.velvadex.android.activity.activitytype.repo.ActivityTypesRepository;
import com.velvadex.android.activity.activitytype.viewmodel.ActivityTypesViewModel;
import com.velvadex.android.activity.challenge.ChallengesRepository;
import com.velvadex.android.activity.challenge.ChallengesRepository_Factory;
import com.velvadex.android.activity.challenge.challengehistory.viewmodel.ChallengeHistoryViewModel;
import com.velvadex.android.activity.challenge.challengehistory.viewmodel.ChallengeHistoryViewModel_Factory;
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeHomeViewModel;
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeHomeViewModel_Factory;
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeWebDetailViewModel;
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeWebDetailViewModel_Factory;
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ExploreChallengeViewModel;
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ExploreChallengeViewModel_Factory;
import com.velvadex.android.activity.challenge.challengehome.viewmodel.FeaturedChallengeViewModel;
import com.velvadex.android.activity.challenge.challengehome.viewmodel.FeaturedChallengeViewModel_Factory;
import com.velvadex.android.activity.challenge.challengehome.viewmodel.MyChallengesViewModel;
import com.velvadex.android.activity.challenge.challengehome.viewmodel.MyChallengesViewModel_Factory;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel_Factory;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel_Factory;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeLeaderboardViewModel;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeLeaderboardViewModel_Factory;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeParticipantViewModel;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeParticipantViewModel_Factory;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel_Factory;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectFriendsViewModel;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectFriendsViewModel_Factory;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengesViewModel;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengesViewModel_Factory;
import com.velvadex.android.activity.challenge.model.YouVsYearChallengeManager_Factory;
import com.velvadex.android.activity.dashboard.viewmodel.DashboardPagerViewModel;
import com.velvadex.android.activity.dashboard.viewmodel.DashboardTabViewModel;
import com.velvadex.android.activity.dashboard.viewmodel.TrainingPlanTabViewModel;
import com.velvadex.android.activity.dashboard.viewmodel.WorkoutsTabViewModel;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentsRepository;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentsViewModel;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentsViewModel_Factory;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentsViewModel_Factory_Impl;
import com.velvadex.android.activity.dataprivacy.DataPrivacyLocationSelectionViewModel;
import com.velvadex.android.activity.dataprivacy.DataPrivacyLocationSelectionViewModel_Factory;
import com.velvadex.android.activity.dataprivacy.DataPrivacyLocationSelectionViewModel_Factory_Impl;
import com.velvadex.android.activity.dataprivacy.ExistingUserTosViewModel;
import com.velvadex.android.activity.dataprivacy.ExistingUserTosViewModel_Factory;
import com.velvadex.android.activity.device.DeviceConnectionViewModel;
import com.velvadex.android.activity.device.connection.ConnectionViewModel;
import com.velvadex.android.activity.device.connectiondetails.ConnectionDetailsViewModel;
import com.velvadex.android.activity.feed.ActivityFeedSyncEmitter;
import com.velvadex.android.activity.feed.detail.FeedDetailViewModel;
import com.velvadex.android.activity.feed.list.viewmodel.CommunityFeedViewModel;
import com.velvadex.android.activity.feed.list.viewmodel.FeedParentViewModel;
import com.velvadex.android.activity.feed.list.viewmodel.FriendFeedListViewModel;
import com.velvadex.android.activity.feed.list.viewmodel.UserFeedViewModel;
import com.velvadex.android.activity.friend.viewmodel.FriendListViewModel;
import com.velvadex.android.activity.friend.viewmodel.SuggestedFriendsViewModel;
import com.velvadex.android.activity.friend.viewmodel.SuggestedFriendsViewModel_Factory;
import com.velvadex.android.activity.goals.GoalsRepository_Factory;
import com.velvadex.android.activity.goals.create.CreateGoalViewModel;
import com.velvadex.android.activity.goals.create.CreateGoalViewModel_Factory;
import com.velvadex.android.activity.livetracking.LiveTrackingListViewModel;
import com.velvadex.android.activity.livetracking.LiveTrackingViewModel;
import com.velvadex.android.activity.login.viewmodel.CompleteAccountViewModel;
import com.velvadex.android.activity.login.viewmodel.ForgotPasswordViewModel;
import com.velvadex.android.activity.login.viewmodel.LoginViewModel;
import com.velvadex.android.activity.login.viewmodel.PersonalizationUserViewModel;
import com.velvadex.android.activity.login.viewmodel.SignUpViewModel;
import com.velvadex.android.activity.mfp.MFPConnectViewModel;
import com.velvadex.android.activity.notifications.NotificationsViewModel;
import com.velvadex.android.activity.notificationsettings.NotificationSettingsViewModel;
import com.velvadex.android.activity.profile.viewmodel.ProfileDetailViewModel;
import com.velvadex.android.activity.profile.viewmodel.ProfileEditViewModel;
import com.velvadex.android.activity.route.RoutesRepository_Factory;
import com.velvadex.android.activity.route.viewmodel.RouteDetailViewModel;
import com.velvadex.android.activity.route.viewmodel.RouteDetailViewModel_Factory;
import com.velvadex.android.activity.route.viewmodel.RoutesListViewModel;
import com.velvadex.android.activity.route.viewmodel.RoutesListViewModel_Factory;
import com.velvadex.android.activity.settings.appsettings.PendingWorkoutsViewModel;
import com.velvadex.android.activity.settings.appsettings.PendingWorkoutsViewModel_Factory;
import com.velvadex.android.activity.settings.appsettings.SettingsViewModel;
import com.velvadex.android.activity.settings.appsettings.heartratezone.HrZoneSettingViewModel;
import com.velvadex.android.activity.settings.appsettings.heartratezone.HrZoneSettingViewModel_Factory;
import com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutViewModel;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsViewModel;
import com.velvadex.android.activity.settings.workoutsettings.coaching.viewmodel.CoachingIntervalSetupViewModel;
import com.velvadex.android.activity.settings.workoutsettings.coaching.viewmodel.CoachingSetupViewModel;
import com.velvadex.android.activity.settings.workoutsettings.coaching.viewmodel.CoachingTrainingPlanIntervalsViewModel;
import com.velvadex.android.activity.settings.workoutsettings.delaytimer.DelayTimerSettingsViewModel;
import com.velvadex.android.activity.settings.workoutsettings.formcoaching.FormCoachingSettingsViewModel;
import com.velvadex.android.activity.settings.workoutsettings.voicefeedback.VoiceFeedbackViewModel;
import com.velvadex.android.activity.trainingplan.edit.TrainingPlanCustomActivityViewModel;
import com.velvadex.android.activity.trainingplan.edit.TrainingPlanCustomActivityViewModel_Factory;
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateViewModel;
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateViewModel_Factory;
import com.velvadex.android.activity.web.viewmodel.DeleteAccountViewModel;
import com.velvadex.android.activity.workout.edit.WorkoutEditRepository_Factory;
import com.velvadex.android.activity.workout.edit.WorkoutEditViewModel;
import com.velvadex.android.activity.workout.edit.WorkoutEditViewModelOld;
import com.velvadex.android.activity.workout.edit.WorkoutEditViewModelOld_Factory;
import com.velvadex.android.activity.workout.edit.WorkoutEditViewModel_Factory;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.config.environment.EnvironmentAlignmentHelper;
import com.velvadex.android.config.module.AndroidModule;
import com.velvadex.android.config.module.AppStudioModule;
import com.velvadex.android.config.module.ApplicationModule;
import com.velvadex.android.config.module.ApplicationModule_ActivityFeedSyncConsumerFactory;
import com.velvadex.android.config.module.ApplicationModule_ActivityFeedSyncEmitterFactory;
import com.velvadex.android.config.module.ApplicationModule_AuthConsumerFactory;
import com.velvadex.android.config.module.ApplicationModule_CoreAppDataConsumerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesChallengesManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesForceUpdateFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesGoogleConsumerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesHrZonesSettingsStorageFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesMapConsumerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesMapDataEmitterFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesPermissionDataConsumerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesTrainingPlanConsumerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesUIDataEmitterFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesUnauthenticatedRetrofitClientFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesVersionStatusFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesVersionStatusManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesWearDataEmitterFactory;
import com.velvadex.android.config.module.GymWorkoutsSdkModule;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dataconsumer.consumers.ActivityFeedSyncConsumer;
import com.velvadex.android.dataconsumer.consumers.AuthConsumer;
import com.velvadex.android.dataconsumer.consumers.CoreAppDataConsumer;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl;
import com.velvadex.android.device.shoehome.ShoeHomeViewModel;
import com.velvadex.android.device.shoehome.ShoeHomeViewModel_Factory;
import com.velvadex.android.notification.NotificationActionImmediateService_Factory;
import com.velvadex.android.record.finish.viewmodel.RecordSaveViewModel;
import com.velvadex.android.record.intro.viewmodel.WhatsNewViewModel;
import com.velvadex.android.remote.wear.WearManager_Factory;
import com.velvadex.android.social.viewmodel.SocialShareViewModel;
import com.velvadex.android.sync.engine.BackgroundSyncEngineCallback;
import com.velvadex.android.sync.engine.BackgroundSyncEngineCallback_Factory;
import com.velvadex.android.user.UserPreferredLanguageHelper_Factory;
import com.velvadex.android.worker.ActivityTypeWorker;
import com.velvadex.android.worker.ActivityTypeWorker_Factory;
import com.velvadex.android.worker.ActivityTypeWorker_Factory_Impl;
import com.velvadex.android.worker.ClearRecentlyDeletedWorkoutsWorker;
import com.velvadex.android.worker.ClearRecentlyDeletedWorkoutsWorker_Factory;
import com.velvadex.android.worker.ClearRecentlyDeletedWorkoutsWorker_Factory_Impl;
import com.velvadex.android.worker.EnvironmentAlignmentWorker;
import com.velvadex.android.worker.EnvironmentAlignmentWorker_Factory;
import com.velvadex.android.worker.EnvironmentAlignmentWorker_Factory_Impl;
import com.velvadex.android.worker.FileCleanupWorker;
import com.velvadex.android.worker.FileCleanupWorker_Factory;
import com.velvadex.android.worker.FileCleanupWorker_Factory_Impl;
import com.velvadex.android.worker.GymWorkoutsActivityListWorker;
import com.velvadex.android.worker.GymWorkoutsActivityListWorker_Factory;
import com.velvadex.android.worker.GymWorkoutsActivityListWorker_Factory_Impl;
import com.velvadex.android.worker.MmfSyncBackgroundWorker;
import com.velvadex.android.worker.MmfSyncBackgroundWorker_Factory;
import com.velvadex.android.worker.MmfSyncBackgroundWorker_Factory_Impl;
import com.velvadex.android.worker.PendingWorkoutWorker;
import com.velvadex.android.worker.PendingWorkoutWorker_Factory;
import com.velvadex.android.worker.PendingWorkoutWorker_Factory_Impl;
import com.velvadex.android.worker.PremiumStatusWorker;
import com.velvadex.android.worker.PremiumStatusWorker_Factory;
import com.velvadex.android.worker.PremiumStatusWorker_Factory_Impl;
import com.velvadex.android.worker.SevenDayPeriodicWorker;
import com.velvadex.android.worker.SevenDayPeriodicWorker_Factory;
import com.velvadex.android.worker.SevenDayPeriodicWorker_Factory_Impl;
import com.velvadex.android.worker.SingleDayPeriodicWorker;
import com.velvadex.android.worker.SingleDayPeriodicWorker_Factory;
import com.velvadex.android.worker.SingleDayPeriodicWorker_Factory_Impl;
import com.velvadex.android.worker.TwelveHourPeriodicWorker;
import com.velvadex.android.worker.TwelveHourPeriodicWorker_Factory;
import com.velvadex.android.worker.TwelveHourPeriodicWorker_Factory_Impl;
import com.velvadex.android.worker.UserInfoWorker;
import com.velvadex.android.worker.UserInfoWorker_Factory;
import com.velvadex.android.worker.UserInfoWorker_Factory_Impl;
import com.velvadex.android.worker.UserLocationWorker;
import com.velvadex.android.worker.UserLocationWorker_Factory;
import com.velvadex.android.worker.UserLocationWorker_Factory_Impl;
import com.velvadex.android.workout.coaching.FormCoachingViewModel;
import com.velvadex.android.workout.model.WorkoutDetailsViewModel;
import com.velvadex.core.di.viewmodel.ViewModelFactory_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import io.uacf.studio.di.StudioModule;

import javax.inject.Provider;

/**
 * Entry class of the generated component. All provider wiring lives in the nested
 * ApplicationComponentImpl.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {

  /**
   * Implements ApplicationComponent with one provider field per binding. The fields are not
   * assigned where they are declared, so each one stays null until its assignment line runs.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {

    private Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

    private Provider<ActivityFeedSyncConsumer> activityFeedSyncConsumerProvider;

    private Provider<ActivityFeedSyncEmitter> activityFeedSyncEmitterProvider;

    private Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

    /**
     * Kept as the concrete generated factory type rather than a Provider, because
     * ActivityTypeWorker_Factory_Impl.create takes that type.
     */
    private ActivityTypeWorker_Factory activityTypeWorkerProvider;

    private Provider<ActivityTypesRepository> activityTypesRepositoryProvider;

    private Provider<ActivityTypesViewModel> activityTypesViewModelProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<AtlasShoeManagerImpl> atlasShoeManagerImplProvider;

    private Provider<AtlasShoeWorkoutManagerImpl> atlasShoeWorkoutManagerImplProvider;

    private Provider<AuthConsumer> authConsumerProvider;

    private Provider<AuthenticationManager> authenticationManagerProvider;

    private Provider<BackgroundSyncEngineCallback> backgroundSyncEngineCallbackProvider;

    private Provider<ChallengeHistoryViewModel> challengeHistoryViewModelProvider;

    private Provider<ChallengeHomeViewModel> challengeHomeViewModelProvider;

    private Provider<ChallengeWebDetailViewModel> challengeWebDetailViewModelProvider;

    private Provider<ChallengesRepository> challengesRepositoryProvider;

    /**
     * Concrete factory type, as ClearRecentlyDeletedWorkoutsWorker_Factory_Impl.create requires
     * it.
     */
    private ClearRecentlyDeletedWorkoutsWorker_Factory clearRecentlyDeletedWorkoutsWorkerProvider;

    private Provider<CoachingIntervalSetupViewModel> coachingIntervalSetupViewModelProvider;

    private Provider<CoachingSetupViewModel> coachingSetupViewModelProvider;

    private Provider<CoachingTrainingPlanIntervalsViewModel> coachingTrainingPlanIntervalsViewModelProvider;

    private Provider<CommunityFeedViewModel> communityFeedViewModelProvider;

    private Provider<CompleteAccountViewModel> completeAccountViewModelProvider;

    private Provider<ConnectionDetailsViewModel> connectionDetailsViewModelProvider;

    private Provider<ConnectionViewModel> connectionViewModelProvider;

    private Provider<CoreAppDataConsumer> coreAppDataConsumerProvider;

    private Provider<CreateGoalViewModel> createGoalViewModelProvider;

    private Provider<DashboardPagerViewModel> dashboardPagerViewModelProvider;

    private Provider<DashboardTabViewModel> dashboardTabViewModelProvider;

    private Provider<DataPrivacyConsentsRepository> dataPrivacyConsentsRepositoryProvider;

    /**
     * Concrete factory type, as DataPrivacyConsentsViewModel_Factory_Impl.create requires it.
     */
    private DataPrivacyConsentsViewModel_Factory dataPrivacyConsentsViewModelProvider;

    /**
     * Concrete factory type, as DataPrivacyLocationSelectionViewModel_Factory_Impl.create requires
     * it.
     */
    private DataPrivacyLocationSelectionViewModel_Factory dataPrivacyLocationSelectionViewModelProvider;

    private Provider<DelayTimerSettingsViewModel> delayTimerSettingsViewModelProvider;

    private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    private Provider<DeviceConnectionViewModel> deviceConnectionViewModelProvider;

    private Provider<EnvironmentAlignmentHelper> environmentAlignmentHelperProvider;

    /**
     * Concrete factory type, as EnvironmentAlignmentWorker_Factory_Impl.create requires it.
     */
    private EnvironmentAlignmentWorker_Factory environmentAlignmentWorkerProvider;

    private Provider<ExistingUserTosViewModel> existingUserTosViewModelProvider;

    private Provider<ExploreChallengeViewModel> exploreChallengeViewModelProvider;

    /**
     * These fields are numbered by assignment order in initialize6, not by type. factoryProvider
     * is the premium-status worker and 2 to 13 are the other workers. 14 and 15 are the
     * data-privacy ViewModel factories.
     */
    private Provider<PremiumStatusWorker.Factory> factoryProvider;

    private Provider<TwelveHourPeriodicWorker.Factory> factoryProvider10;

    private Provider<SevenDayPeriodicWorker.Factory> factoryProvider11;

    private Provider<SingleDayPeriodicWorker.Factory> factoryProvider12;

    private Provider<MmfSyncBackgroundWorker.Factory> factoryProvider13;

    private Provider<DataPrivacyConsentsViewModel.Factory> factoryProvider14;

    private Provider<DataPrivacyLocationSelectionViewModel.Factory> factoryProvider15;

    private Provider<UserInfoWorker.Factory> factoryProvider2;

    private Provider<UserLocationWorker.Factory> factoryProvider3;

    private Provider<EnvironmentAlignmentWorker.Factory> factoryProvider4;

    private Provider<ActivityTypeWorker.Factory> factoryProvider5;

    private Provider<GymWorkoutsActivityListWorker.Factory> factoryProvider6;

    private Provider<PendingWorkoutWorker.Factory> factoryProvider7;

    private Provider<ClearRecentlyDeletedWorkoutsWorker.Factory> factoryProvider8;

    private Provider<FileCleanupWorker.Factory> factoryProvider9;

    private Provider<FeaturedChallengeViewModel> featuredChallengeViewModelProvider;

    private Provider<FeedDetailViewModel> feedDetailViewModelProvider;

    private Provider<FeedParentViewModel> feedParentViewModelProvider;

    /**
     * Wires the last block of providers. It reads many fields that it never assigns, such as
     * providesDispatcherProvider and provideUserManagerProvider. Those fields must already hold
     * their providers when this runs, because each create call stores the reference it is given. A
     * field that is still null at that moment stays null inside the factory, even if it is
     * assigned afterwards. The same rule holds inside this method, so each assignment here comes
     * before the first line that passes its field on.
     */
    private void initialize6(final ApplicationModule applicationModuleParam,
        final AndroidModule androidModuleParam, final StudioModule studioModuleParam,
        final GymWorkoutsSdkModule gymWorkoutsSdkModuleParam,
        final AppStudioModule appStudioModuleParam) {
      this.pendingWorkoutsViewModelProvider = PendingWorkoutsViewModel_Factory.create(providesDispatcherProvider, pendingWorkoutManagerProvider);
      // Unscoped, with no DoubleCheck, so each get() builds a new repository. RouteDetailViewModel
      // and RoutesListViewModel therefore never share one instance. It is assigned before the two
      // lines that take it.
      this.routesRepositoryProvider = RoutesRepository_Factory.create(providesDispatcherProvider, providesActivityTypeManagerProvider, legacyApiHelperProvider, providesRouteManagerProvider, provideUserManagerProvider, provideUserProfilePictureManagerProvider, providesRouteLeaderboardManagerProvider);
      this.routeDetailViewModelProvider = RouteDetailViewModel_Factory.create(routesRepositoryProvider);
      this.routesListViewModelProvider = RoutesListViewModel_Factory.create(routesRepositoryProvider);
      // Also unscoped. WorkoutEditViewModel and WorkoutEditViewModelOld both receive this
      // provider, and each get() builds its own repository.
      this.workoutEditRepositoryProvider = WorkoutEditRepository_Factory.create(providesDispatcherProvider, provideTrainingPlanSessionManagerProvider, providesActivityTypeManagerProvider, activityTypeManagerHelperProvider, providesWorkoutManagerProvider, sHealthSyncManagerProvider);
      // Scoped through DoubleCheck, so the first get() creates the emitter and later calls return
      // that same instance. It is assigned before both edit view models on the next two lines and
      // before the sync consumer further down. All three are therefore handed this one emitter.
      // Moving this line below any of them would pass that field before it is set.
      this.activityFeedSyncEmitterProvider = DoubleCheck.provider(ApplicationModule_ActivityFeedSyncEmitterFactory.create(applicationModuleParam, providesDispatcherProvider));
      // Takes the same eleven providers, in the same order, as the Old variant on the next line.
      // Both are registered in the ViewModel map under their own class.
      this.workoutEditViewModelProvider = WorkoutEditViewModel_Factory.create(workoutEditRepositoryProvider, analyticsManagerProvider, workoutNameFormatProvider, provideUserManagerProvider, pendingWorkoutManagerProvider, workoutInfoMemoryCacheProvider, workoutConverterProvider, activityFeedAnalyticsHelperProvider, workoutMemoryCacheProvider, providesTrainingPlanSettingsProvider, activityFeedSyncEmitterProvider);
      this.workoutEditViewModelOldProvider = WorkoutEditViewModelOld_Factory.create(workoutEditRepositoryProvider, analyticsManagerProvider, workoutNameFormatProvider, provideUserManagerProvider, pendingWorkoutManagerProvider, workoutInfoMemoryCacheProvider, workoutConverterProvider, activityFeedAnalyticsHelperProvider, workoutMemoryCacheProvider, providesTrainingPlanSettingsProvider, activityFeedSyncEmitterProvider);
      this.trainingPlanEmptyStateViewModelProvider = TrainingPlanEmptyStateViewModel_Factory.create(trainingPlanRepositoryProvider, rolloutManagerProvider);
      this.trainingPlanCustomActivityViewModelProvider = TrainingPlanCustomActivityViewModel_Factory.create(providesDispatcherProvider, activityTypeManagerHelperProvider, provideUserManagerProvider, provideTrainingPlanRecurringManagerProvider);
      // The heart-rate zone settings storage is a singleton built from the application context. It
      // is assigned just before the ViewModel on the next line that takes it.
      this.providesHrZonesSettingsStorageProvider = DoubleCheck.provider(ApplicationModule_ProvidesHrZonesSettingsStorageFactory.create(applicationModuleParam, provideApplicationContextProvider));
      this.hrZoneSettingViewModelProvider = HrZoneSettingViewModel_Factory.create(settingsRepositoryProvider, provideUserManagerProvider, provideHearRateZoneManagerProvider, uaExceptionHandlerProvider, providesHrZonesSettingsStorageProvider);
      this.existingUserTosViewModelProvider = ExistingUserTosViewModel_Factory.create(providesDispatcherProvider, dataPrivacyConsentsRepositoryProvider, analyticsManagerProvider);
      this.shoeHomeViewModelProvider = ShoeHomeViewModel_Factory.create(atlasShoeManagerImplProvider, atlasShoeWorkoutManagerImplProvider, provideUserManagerProvider);
      // A DoubleCheck singleton, so every challenge ViewModel below shares one challenges manager.
      // It is assigned before its first use on the next line.
      this.providesChallengesManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesChallengesManagerFactory.create(applicationModuleParam, providesAuthenticatedRetrofitClientProvider, provideUrlBuilderProvider));
      this.challengeWebDetailViewModelProvider = ChallengeWebDetailViewModel_Factory.create(providesChallengesManagerProvider, provideUserManagerProvider, providesUasdkConfigProvider);
      // Unscoped and built only from the application context. It is assigned before the challenge
      // home ViewModel on the next line.
      this.youVsYearChallengeManagerProvider = YouVsYearChallengeManager_Factory.create(provideApplicationContextProvider);
      this.challengeHomeViewModelProvider = ChallengeHomeViewModel_Factory.create(providesChallengesManagerProvider, provideUserManagerProvider, youVsYearChallengeManagerProvider, providesLoyaltyStorageProvider, loyaltyEnrollmentManagerProvider, rolloutManagerProvider);
      this.friendChallengeCreateViewModelProvider = FriendChallengeCreateViewModel_Factory.create(provideApplicationContextProvider, analyticsManagerProvider, activityTypeManagerHelperProvider, providesDispatcherProvider);
      // Unscoped, so each of the friend-challenge ViewModels that take it gets its own repository
      // per get(). It is built before the first of those lines.
      this.challengesRepositoryProvider = ChallengesRepository_Factory.create(providesDispatcherProvider, provideUserManagerProvider, providesGroupManagerProvider, provideBrandChallengeManagerProvider, uaExceptionHandlerProvider, providesGroupInviteManagerProvider, providesGroupUserManagerProvider, activityTypeManagerHelperProvider, provideFriendshipManagerProvider, provideGroupLeaderBoardManagerProvider, userManagerHelperProvider, providesActivityTypeManagerProvider);
      this.friendChallengeSelectFriendsViewModelProvider = FriendChallengeSelectFriendsViewModel_Factory.create(challengesRepositoryProvider, provideUserManagerProvider, analyticsManagerProvider, providesDispatcherProvider);
      this.friendChallengeReviewViewModelProvider = FriendChallengeReviewViewModel_Factory.create(challengesRepositoryProvider, providesChallengesManagerProvider, provideUserManagerProvider, activityTypeManagerHelperProvider, providesDispatcherProvider);
      this.friendChallengeDetailsViewModelProvider = FriendChallengeDetailsViewModel_Factory.create(providesChallengesManagerProvider, challengesRepositoryProvider, activityTypesRepositoryProvider, provideUserManagerProvider, rolloutManagerProvider, providesUasdkConfigProvider, activityTypeManagerHelperProvider, providesDispatcherProvider);
      this.friendChallengeLeaderboardViewModelProvider = FriendChallengeLeaderboardViewModel_Factory.create(provideUserManagerProvider, providesUasdkConfigProvider);
      this.friendChallengesViewModelProvider = FriendChallengesViewModel_Factory.create(providesChallengesManagerProvider, provideUserManagerProvider, rolloutManagerProvider);
      this.friendChallengeParticipantViewModelProvider = FriendChallengeParticipantViewModel_Factory.create(providesUasdkConfigProvider, provideUserManagerProvider);
      this.exploreChallengeViewModelProvider = ExploreChallengeViewModel_Factory.create(providesChallengesManagerProvider, provideUserManagerProvider, rolloutManagerProvider);
      this.featuredChallengeViewModelProvider = FeaturedChallengeViewModel_Factory.create(providesChallengesManagerProvider, provideUserManagerProvider, rolloutManagerProvider);
      this.challengeHistoryViewModelProvider = ChallengeHistoryViewModel_Factory.create(providesChallengesManagerProvider, provideUserManagerProvider, rolloutManagerProvider);
      this.myChallengesViewModelProvider = MyChallengesViewModel_Factory.create(providesChallengesManagerProvider, provideUserManagerProvider, rolloutManagerProvider);
      // Unscoped, and assigned before CreateGoalViewModel, its only user in this method.
      this.goalsRepositoryProvider = GoalsRepository_Factory.create(providesDispatcherProvider, provideUserGoalManagerProvider, provideUserManagerProvider, provideUserGoalProgressManagerProvider);
      this.createGoalViewModelProvider = CreateGoalViewModel_Factory.create(goalsRepositoryProvider, analyticsManagerProvider);
      this.suggestedFriendsViewModelProvider = SuggestedFriendsViewModel_Factory.create(provideUserManagerProvider, friendListRepositoryProvider, provideFriendshipManagerProvider, uaExceptionHandlerProvider, providesDispatcherProvider);
      // Maps each ViewModel class to its provider for the shared ViewModel factory.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<?>, ViewModel>builder(66).put(TrainingPlanTabViewModel.class, trainingPlanTabViewModelProvider).put(DashboardTabViewModel.class, dashboardTabViewModelProvider).put(WorkoutsTabViewModel.class, workoutsTabViewModelProvider).put(DashboardPagerViewModel.class, dashboardPagerViewModelProvider).put(NotificationsViewModel.class, notificationsViewModelProvider).put(RecordSaveViewModel.class, recordSaveViewModelProvider).put(LiveTrackingListViewModel.class, liveTrackingListViewModelProvider).put(LiveTrackingViewModel.class, liveTrackingViewModelProvider).put(SocialShareViewModel.class, socialShareViewModelProvider).put(WorkoutDetailsViewModel.class, workoutDetailsViewModelProvider).put(RecentlyDeletedWorkoutViewModel.class, recentlyDeletedWorkoutViewModelProvider).put(FormCoachingViewModel.class, formCoachingViewModelProvider).put(UserFeedViewModel.class, userFeedViewModelProvider).put(FriendFeedListViewModel.class, friendFeedListViewModelProvider).put(CommunityFeedViewModel.class, communityFeedViewModelProvider).put(FeedParentViewModel.class, feedParentViewModelProvider).put(FeedDetailViewModel.class, feedDetailViewModelProvider).put(WhatsNewViewModel.class, whatsNewViewModelProvider).put(WorkoutSettingsViewModel.class, workoutSettingsViewModelProvider).put(FormCoachingSettingsViewModel.class, formCoachingSettingsViewModelProvider).put(DelayTimerSettingsViewModel.class, delayTimerSettingsViewModelProvider).put(CoachingSetupViewModel.class, coachingSetupViewModelProvider).put(CoachingIntervalSetupViewModel.class, coachingIntervalSetupViewModelProvider).put(CoachingTrainingPlanIntervalsViewModel.class, coachingTrainingPlanIntervalsViewModelProvider).put(ActivityTypesViewModel.class, activityTypesViewModelProvider).put(FriendListViewModel.class, friendListViewModelProvider).put(ConnectionViewModel.class, connectionViewModelProvider).put(ConnectionDetailsViewModel.class, connectionDetailsViewModelProvider).put(SettingsViewModel.class, settingsViewModelProvider).put(VoiceFeedbackViewModel.class, voiceFeedbackViewModelProvider).put(ForgotPasswordViewModel.class, forgotPasswordViewModelProvider).put(LoginViewModel.class, loginViewModelProvider).put(PersonalizationUserViewModel.class, personalizationUserViewModelProvider).put(SignUpViewModel.class, signUpViewModelProvider).put(CompleteAccountViewModel.class, completeAccountViewModelProvider).put(ProfileDetailViewModel.class, profileDetailViewModelProvider).put(ProfileEditViewModel.class, profileEditViewModelProvider).put(DeviceConnectionViewModel.class, deviceConnectionViewModelProvider).put(NotificationSettingsViewModel.class, notificationSettingsViewModelProvider).put(MFPConnectViewModel.class, mFPConnectViewModelProvider).put(DeleteAccountViewModel.class, deleteAccountViewModelProvider).put(PendingWorkoutsViewModel.class, pendingWorkoutsViewModelProvider).put(RouteDetailViewModel.class, routeDetailViewModelProvider).put(RoutesListViewModel.class, routesListViewModelProvider).put(WorkoutEditViewModel.class, workoutEditViewModelProvider).put(WorkoutEditViewModelOld.class, workoutEditViewModelOldProvider).put(TrainingPlanEmptyStateViewModel.class, trainingPlanEmptyStateViewModelProvider).put(TrainingPlanCustomActivityViewModel.class, trainingPlanCustomActivityViewModelProvider).put(HrZoneSettingViewModel.class, hrZoneSettingViewModelProvider).put(ExistingUserTosViewModel.class, existingUserTosViewModelProvider).put(ShoeHomeViewModel.class, shoeHomeViewModelProvider).put(ChallengeWebDetailViewModel.class, challengeWebDetailViewModelProvider).put(ChallengeHomeViewModel.class, challengeHomeViewModelProvider).put(FriendChallengeCreateViewModel.class, friendChallengeCreateViewModelProvider).put(FriendChallengeSelectFriendsViewModel.class, friendChallengeSelectFriendsViewModelProvider).put(FriendChallengeReviewViewModel.class, friendChallengeReviewViewModelProvider).put(FriendChallengeDetailsViewModel.class, friendChallengeDetailsViewModelProvider).put(FriendChallengeLeaderboardViewModel.class, friendChallengeLeaderboardViewModelProvider).put(FriendChallengesViewModel.class, friendChallengesViewModelProvider).put(FriendChallengeParticipantViewModel.class, friendChallengeParticipantViewModelProvider).put(ExploreChallengeViewModel.class, exploreChallengeViewModelProvider).put(FeaturedChallengeViewModel.class, featuredChallengeViewModelProvider).put(ChallengeHistoryViewModel.class, challengeHistoryViewModelProvider).put(MyChallengesViewModel.class, myChallengesViewModelProvider).put(CreateGoalViewModel.class, createGoalViewModelProvider).put(SuggestedFriendsViewModel.class, suggestedFriendsViewModelProvider).build();
      // The map built above has 66 entries, which matches the size given to builder(66). Keep that
      // size in step when a ViewModel is added or removed. The map must be built after every
      // ViewModel provider it names is assigned, and this factory after the map. DoubleCheck makes
      // this one shared factory instance. Each ViewModel provider in the map stays unscoped and
      // builds a new object on every get().
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // From here on, the consumers and emitters are DoubleCheck singletons. Each is built once on
      // its first get() and shared after that.
      this.authConsumerProvider = DoubleCheck.provider(ApplicationModule_AuthConsumerFactory.create(applicationModuleParam, providesDispatcherProvider, authenticationManagerProvider, userDataEmitterProvider));
      this.providesMapDataEmitterProvider = DoubleCheck.provider(ApplicationModule_ProvidesMapDataEmitterFactory.create(applicationModuleParam, providesDispatcherProvider));
      // Receives the provider of the map emitter assigned on the line before. The consumer and any
      // other user of that emitter therefore refer to the same singleton.
      this.providesMapConsumerProvider = DoubleCheck.provider(ApplicationModule_ProvidesMapConsumerFactory.create(applicationModuleParam, providesDispatcherProvider, providesMapDataEmitterProvider));
      this.providesTrainingPlanConsumerProvider = DoubleCheck.provider(ApplicationModule_ProvidesTrainingPlanConsumerFactory.create(applicationModuleParam, providesDispatcherProvider, providesTrainingPlanDataEmitterProvider));
      this.coreAppDataConsumerProvider = DoubleCheck.provider(ApplicationModule_CoreAppDataConsumerFactory.create(applicationModuleParam, providesCoreAppDataEmitterProvider, providesDispatcherProvider));
      // Gets the same activityFeedSyncEmitterProvider that was handed to both edit view models.
      // What they send goes through one shared emitter instance.
      this.activityFeedSyncConsumerProvider = DoubleCheck.provider(ApplicationModule_ActivityFeedSyncConsumerFactory.create(applicationModuleParam, providesDispatcherProvider, activityFeedSyncEmitterProvider));
      this.providesUIDataEmitterProvider = DoubleCheck.provider(ApplicationModule_ProvidesUIDataEmitterFactory.create(applicationModuleParam, providesDispatcherProvider));
      this.providesGoogleConsumerProvider = DoubleCheck.provider(ApplicationModule_ProvidesGoogleConsumerFactory.create(applicationModuleParam, providesDispatcherProvider, googleFitManagerProvider));
      this.providesPermissionDataConsumerProvider = DoubleCheck.provider(ApplicationModule_ProvidesPermissionDataConsumerFactory.create(applicationModuleParam, providesDispatcherProvider, permissionsManagerProvider));
      // Assigned here so the wear manager at the end of this method, which takes it, sees a
      // non-null provider.
      this.providesWearDataEmitterProvider = DoubleCheck.provider(ApplicationModule_ProvidesWearDataEmitterFactory.create(applicationModuleParam, providesDispatcherProvider));
      this.premiumStatusWorkerProvider = PremiumStatusWorker_Factory.create(premiumStatusProcessProvider, provideUserManagerProvider);
      // The _Factory_Impl wraps the generated worker factory in the worker's nested Factory type.
      // That lets the worker be created later with arguments supplied at that time. The same
      // pairing repeats for every worker below and for the two data-privacy ViewModels.
      this.factoryProvider = PremiumStatusWorker_Factory_Impl.create(premiumStatusWorkerProvider);
      // UserPreferredLanguageHelper_Factory.create() is called inline and not kept in a field. The
      // helper takes no dependencies from the graph and has no scope, so each worker gets a fresh
      // helper.
      this.userInfoWorkerProvider = UserInfoWorker_Factory.create(provideUacfUserIdentitySdkProvider, UserPreferredLanguageHelper_Factory.create(), permissionsManagerProvider, provideUserManagerProvider, userHeightWeightStorageProvider);
      this.factoryProvider2 = UserInfoWorker_Factory_Impl.create(userInfoWorkerProvider);
      this.userLocationWorkerProvider = UserLocationWorker_Factory.create(userLocationStoreProvider, locationManagerProvider);
      this.factoryProvider3 = UserLocationWorker_Factory_Impl.create(userLocationWorkerProvider);
      this.environmentAlignmentWorkerProvider = EnvironmentAlignmentWorker_Factory.create(providesServerEnvironmentManagerProvider, environmentAlignmentHelperProvider, provideUserManagerProvider);
      this.factoryProvider4 = EnvironmentAlignmentWorker_Factory_Impl.create(environmentAlignmentWorkerProvider);
      this.activityTypeWorkerProvider = ActivityTypeWorker_Factory.create(providesActivityTypeManagerProvider);
      this.factoryProvider5 = ActivityTypeWorker_Factory_Impl.create(activityTypeWorkerProvider);
      this.gymWorkoutsActivityListWorkerProvider = GymWorkoutsActivityListWorker_Factory.create(providesFitnessSessionServiceSdkProvider);
      this.factoryProvider6 = GymWorkoutsActivityListWorker_Factory_Impl.create(gymWorkoutsActivityListWorkerProvider);
      this.pendingWorkoutWorkerProvider = PendingWorkoutWorker_Factory.create(pendingWorkoutManagerProvider, provideUserManagerProvider);
      this.factoryProvider7 = PendingWorkoutWorker_Factory_Impl.create(pendingWorkoutWorkerProvider);
      this.clearRecentlyDeletedWorkoutsWorkerProvider = ClearRecentlyDeletedWorkoutsWorker_Factory.create(gymWorkoutManagerProvider, provideWorkoutInfoDaoProvider, provideRecentlyDeletedDaoProvider, workoutDataSourceProvider, mmfSystemTimeProvider);
      this.factoryProvider8 = ClearRecentlyDeletedWorkoutsWorker_Factory_Impl.create(clearRecentlyDeletedWorkoutsWorkerProvider);
      this.fileCleanupWorkerProvider = FileCleanupWorker_Factory.create(providesEventLogHarnessProvider, pendingWorkoutManagerProvider, analyticsManagerProvider);
      this.factoryProvider9 = FileCleanupWorker_Factory_Impl.create(fileCleanupWorkerProvider);
      // Created with no arguments because these three periodic workers take nothing from the
      // graph. They still go through _Factory_Impl like the other workers.
      this.twelveHourPeriodicWorkerProvider = TwelveHourPeriodicWorker_Factory.create();
      this.factoryProvider10 = TwelveHourPeriodicWorker_Factory_Impl.create(twelveHourPeriodicWorkerProvider);
      this.sevenDayPeriodicWorkerProvider = SevenDayPeriodicWorker_Factory.create();
      this.factoryProvider11 = SevenDayPeriodicWorker_Factory_Impl.create(sevenDayPeriodicWorkerProvider);
      this.singleDayPeriodicWorkerProvider = SingleDayPeriodicWorker_Factory.create();
      this.factoryProvider12 = SingleDayPeriodicWorker_Factory_Impl.create(singleDayPeriodicWorkerProvider);
      // First link of a chain in which each step is a singleton built from the one before. The
      // chain runs from the unauthenticated client to version status, then the version status
      // manager, then force update. These four lines must stay in this order, and all of them must
      // come before the sync worker that takes providesForceUpdateProvider.
      this.providesUnauthenticatedRetrofitClientProvider = DoubleCheck.provider(ApplicationModule_ProvidesUnauthenticatedRetrofitClientFactory.create(applicationModuleParam, providesOkHttpClientProvider, provideApplicationContextProvider));
      this.providesVersionStatusProvider = DoubleCheck.provider(ApplicationModule_ProvidesVersionStatusFactory.create(applicationModuleParam, providesUnauthenticatedRetrofitClientProvider, provideUrlBuilderProvider));
      this.providesVersionStatusManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesVersionStatusManagerFactory.create(applicationModuleParam, providesVersionStatusProvider));
      this.providesForceUpdateProvider = DoubleCheck.provider(ApplicationModule_ProvidesForceUpdateFactory.create(applicationModuleParam, provideApplicationContextProvider, providesVersionStatusManagerProvider, rolloutManagerProvider, providesVariantSdkProvider, providesDispatcherProvider));
      // Unscoped, so each sync worker gets its own callback instance rather than a shared one.
      this.backgroundSyncEngineCallbackProvider = BackgroundSyncEngineCallback_Factory.create(rolloutManagerProvider, providesNotificationSdkProvider);
      // Takes the force-update singleton, the sync scheduler and a fresh callback provider. Its
      // factory is then wrapped as factoryProvider13 on the next line.
      this.mmfSyncBackgroundWorkerProvider = MmfSyncBackgroundWorker_Factory.create(providesForceUpdateProvider, providesSyncSchedulerProvider, backgroundSyncEngineCallbackProvider);
      this.factoryProvider13 = MmfSyncBackgroundWorker_Factory_Impl.create(mmfSyncBackgroundWorkerProvider);
      // This ViewModel is reached through its assisted Factory type, factoryProvider14, not
      // through the class-keyed ViewModel map. The location-selection ViewModel below is handled
      // the same way.
      this.dataPrivacyConsentsViewModelProvider = DataPrivacyConsentsViewModel_Factory.create(dataPrivacyConsentsRepositoryProvider, userCreationModelManagerProvider, analyticsManagerProvider);
      this.factoryProvider14 = DataPrivacyConsentsViewModel_Factory_Impl.create(dataPrivacyConsentsViewModelProvider);
      this.dataPrivacyLocationSelectionViewModelProvider = DataPrivacyLocationSelectionViewModel_Factory.create(providesDispatcherProvider, dataPrivacyConsentsRepositoryProvider, analyticsManagerProvider, userCreationModelManagerProvider, provideUserManagerProvider);
      this.factoryProvider15 = DataPrivacyLocationSelectionViewModel_Factory_Impl.create(dataPrivacyLocationSelectionViewModelProvider);
      // A DoubleCheck singleton, so every request returns the same instance.
      this.notificationActionImmediateServiceProvider = DoubleCheck.provider(NotificationActionImmediateService_Factory.create(recordTimerProvider, recordManagerProvider, studioManagerProvider, providesDispatcherProvider));
      // A singleton built from fourteen providers, including the wear emitter assigned above. Any
      // new dependency must be assigned before this line for the reason given on the method.
      this.wearManagerProvider = DoubleCheck.provider(WearManager_Factory.create(provideApplicationContextProvider, provideUserManagerProvider, provideHearRateZoneManagerProvider, activityTypeManagerHelperProvider, recordSettingsStorageProvider, recordTimerProvider, remoteManagerProvider, providesDispatcherProvider, providesHeartRateDataEmitterProvider, providesSpeedDataEmitterProvider, providesCoreStudioDataEmitterProvider, authenticationManagerProvider, providesRecordEmitterProvider, providesWearDataEmitterProvider));
    }
  }
}
