package com.velvadex.android.config.component;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import androidx.lifecycle.ViewModel;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.ListenableWorker;

import com.android.billingclient.api.BillingClient;
import com.fennora.sync.engine.UacfSchedulerEngine;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.myfitnesspal.android.sdk.MyFitnessPal;
import com.ua.jalriro.api.challenges.ChallengesManager;
import com.ua.jalriro.api.communityMetrics.CommunityMetricsManager;
import com.ua.jalriro.api.environment.ServerEnvironmentManager;
import com.ua.jalriro.api.gaitCoaching.GaitCoachingManager;
import com.ua.jalriro.api.gaitCoachingTest.GaitCoachingTestManager;
import com.ua.jalriro.api.loyalty.LoyaltyManager;
import com.ua.jalriro.api.premiumStatus.PremiumStatusManager;
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient;
import com.ua.jalriro.api.routeCourses.RouteCoursesManager;
import com.ua.jalriro.api.routeGenius.RouteGeniusManager;
import com.ua.jalriro.api.routeLeaderboard.RouteLeaderboardManager;
import com.ua.jalriro.api.studio.StudioUploadManager;
import com.ua.jalriro.api.trainingPlans.TrainingPlanProgramCategoriesManager;
import com.ua.jalriro.api.util.ServerApiUrlBuilder;
import com.ua.jalriro.api.workout.InsightConfigManager;
import com.ua.jalriro.api.zendeskAuth.ZendeskAuthManager;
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
import com.velvadex.android.activity.PhotoUploadIntentService;
import com.velvadex.android.activity.PhotoUploadIntentService_MembersInjector;
import com.velvadex.android.activity.activitytype.ActivityTypeCategoriesHelper;
import com.velvadex.android.activity.activitytype.ActivityTypeCategoriesHelper_Factory;
import com.velvadex.android.activity.activitytype.repo.ActivityTypesRepository;
import com.velvadex.android.activity.activitytype.repo.ActivityTypesRepository_Factory;
import com.velvadex.android.activity.activitytype.viewmodel.ActivityTypesViewModel;
import com.velvadex.android.activity.activitytype.viewmodel.ActivityTypesViewModel_Factory;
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
import com.velvadex.android.activity.challenge.model.YouVsYearChallengeManager;
import com.velvadex.android.activity.challenge.model.YouVsYearChallengeManager_Factory;
import com.velvadex.android.activity.components.CollapsibleLayout;
import com.velvadex.android.activity.core.ExternalActivityLaunchManager;
import com.velvadex.android.activity.core.ExternalActivityLaunchManager_Factory;
import com.velvadex.android.activity.dashboard.viewmodel.DashboardPagerViewModel;
import com.velvadex.android.activity.dashboard.viewmodel.DashboardPagerViewModel_Factory;
import com.velvadex.android.activity.dashboard.viewmodel.DashboardTabViewModel;
import com.velvadex.android.activity.dashboard.viewmodel.DashboardTabViewModel_Factory;
import com.velvadex.android.activity.dashboard.viewmodel.TrainingPlanTabViewModel;
import com.velvadex.android.activity.dashboard.viewmodel.TrainingPlanTabViewModel_Factory;
import com.velvadex.android.activity.dashboard.viewmodel.WorkoutsTabViewModel;
import com.velvadex.android.activity.dashboard.viewmodel.WorkoutsTabViewModel_Factory;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentsRepository;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentsRepository_Factory;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentsViewModel;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentsViewModel_Factory;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentsViewModel_Factory_Impl;
import com.velvadex.android.activity.dataprivacy.DataPrivacyLocationSelectionViewModel;
import com.velvadex.android.activity.dataprivacy.DataPrivacyLocationSelectionViewModel_Factory;
import com.velvadex.android.activity.dataprivacy.DataPrivacyLocationSelectionViewModel_Factory_Impl;
import com.velvadex.android.activity.dataprivacy.ExistingUserTosViewModel;
import com.velvadex.android.activity.dataprivacy.ExistingUserTosViewModel_Factory;
import com.velvadex.android.activity.device.DeviceConnectionViewModel;
import com.velvadex.android.activity.device.DeviceConnectionViewModel_Factory;
import com.velvadex.android.activity.device.atlas.AtlasSupportHelper;
import com.velvadex.android.activity.device.atlas.AtlasSupportHelper_Factory;
import com.velvadex.android.activity.device.atlas.ShoeFirmwareIntegrationCallback;
import com.velvadex.android.activity.device.connection.ConnectionRepository;
import com.velvadex.android.activity.device.connection.ConnectionRepository_Factory;
import com.velvadex.android.activity.device.connection.ConnectionViewModel;
import com.velvadex.android.activity.device.connection.ConnectionViewModel_Factory;
import com.velvadex.android.activity.device.connectiondetails.ConnectionDetailsViewModel;
import com.velvadex.android.activity.device.connectiondetails.ConnectionDetailsViewModel_Factory;
import com.velvadex.android.activity.device.heartrate.HrDeviceStateStorage;
import com.velvadex.android.activity.feed.ActivityFeedSyncEmitter;
import com.velvadex.android.activity.feed.FeedPreferencesStore;
import com.velvadex.android.activity.feed.FeedPreferencesStore_Factory;
import com.velvadex.android.activity.feed.FeedRepository;
import com.velvadex.android.activity.feed.FeedRepository_Factory;
import com.velvadex.android.activity.feed.ModerationHelper;
import com.velvadex.android.activity.feed.detail.FeedDetailViewModel;
import com.velvadex.android.activity.feed.detail.FeedDetailViewModel_Factory;
import com.velvadex.android.activity.feed.list.viewmodel.CommunityFeedViewModel;
import com.velvadex.android.activity.feed.list.viewmodel.CommunityFeedViewModel_Factory;
import com.velvadex.android.activity.feed.list.viewmodel.FeedParentViewModel;
import com.velvadex.android.activity.feed.list.viewmodel.FeedParentViewModel_Factory;
import com.velvadex.android.activity.feed.list.viewmodel.FriendFeedListViewModel;
import com.velvadex.android.activity.feed.list.viewmodel.FriendFeedListViewModel_Factory;
import com.velvadex.android.activity.feed.list.viewmodel.UserFeedViewModel;
import com.velvadex.android.activity.feed.list.viewmodel.UserFeedViewModel_Factory;
import com.velvadex.android.activity.format.ActionToVerbFormat;
import com.velvadex.android.activity.format.ActionToVerbFormat_Factory;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.CadenceFormat_Factory;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.CaloriesFormat_Factory;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DistanceFormat_Factory;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.DurationFormat_Factory;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat_Factory;
import com.velvadex.android.activity.format.RouteNameFormat_Factory;
import com.velvadex.android.activity.format.StrideLengthFormat_Factory;
import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.activity.format.WeightFormat_Factory;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat_Factory;
import com.velvadex.android.activity.friend.repo.FriendListRepository_Factory;
import com.velvadex.android.activity.friend.viewmodel.FriendListViewModel;
import com.velvadex.android.activity.friend.viewmodel.FriendListViewModel_Factory;
import com.velvadex.android.activity.friend.viewmodel.SuggestedFriendsViewModel;
import com.velvadex.android.activity.friend.viewmodel.SuggestedFriendsViewModel_Factory;
import com.velvadex.android.activity.goals.GoalsRepository_Factory;
import com.velvadex.android.activity.goals.create.CreateGoalViewModel;
import com.velvadex.android.activity.goals.create.CreateGoalViewModel_Factory;
import com.velvadex.android.activity.livetracking.LiveTrackingListViewModel;
import com.velvadex.android.activity.livetracking.LiveTrackingListViewModel_Factory;
import com.velvadex.android.activity.livetracking.LiveTrackingRepository;
import com.velvadex.android.activity.livetracking.LiveTrackingRepository_Factory;
import com.velvadex.android.activity.livetracking.LiveTrackingSharedPrefManager;
import com.velvadex.android.activity.livetracking.LiveTrackingSharedPrefManager_Factory;
import com.velvadex.android.activity.livetracking.LiveTrackingViewModel;
import com.velvadex.android.activity.livetracking.LiveTrackingViewModel_Factory;
import com.velvadex.android.activity.livetracking.RecordLiveTrackingHandler_Factory;
import com.velvadex.android.activity.livetracking.RecordLiveTrackingManager;
import com.velvadex.android.activity.livetracking.RecordLiveTrackingManager_Factory;
import com.velvadex.android.activity.login.LoginRepository_Factory;
import com.velvadex.android.activity.login.viewmodel.CompleteAccountViewModel;
import com.velvadex.android.activity.login.viewmodel.CompleteAccountViewModel_Factory;
import com.velvadex.android.activity.login.viewmodel.ForgotPasswordViewModel;
import com.velvadex.android.activity.login.viewmodel.ForgotPasswordViewModel_Factory;
import com.velvadex.android.activity.login.viewmodel.LoginViewModel;
import com.velvadex.android.activity.login.viewmodel.LoginViewModel_Factory;
import com.velvadex.android.activity.login.viewmodel.PersonalizationUserViewModel;
import com.velvadex.android.activity.login.viewmodel.PersonalizationUserViewModel_Factory;
import com.velvadex.android.activity.login.viewmodel.SignUpViewModel;
import com.velvadex.android.activity.login.viewmodel.SignUpViewModel_Factory;
import com.velvadex.android.activity.mfp.MFPConnectViewModel;
import com.velvadex.android.activity.mfp.MFPConnectViewModel_Factory;
import com.velvadex.android.activity.notifications.NotificationsViewModel;
import com.velvadex.android.activity.notifications.NotificationsViewModel_Factory;
import com.velvadex.android.activity.notificationsettings.NotificationSettingsViewModel;
import com.velvadex.android.activity.notificationsettings.NotificationSettingsViewModel_Factory;
import com.velvadex.android.activity.profile.ProfileRepository_Factory;
import com.velvadex.android.activity.profile.viewmodel.ProfileDetailViewModel;
import com.velvadex.android.activity.profile.viewmodel.ProfileDetailViewModel_Factory;
import com.velvadex.android.activity.profile.viewmodel.ProfileEditViewModel;
import com.velvadex.android.activity.profile.viewmodel.ProfileEditViewModel_Factory;
import com.velvadex.android.activity.route.RoutesRepository_Factory;
import com.velvadex.android.activity.route.viewmodel.RouteDetailViewModel;
import com.velvadex.android.activity.route.viewmodel.RouteDetailViewModel_Factory;
import com.velvadex.android.activity.route.viewmodel.RoutesListViewModel;
import com.velvadex.android.activity.route.viewmodel.RoutesListViewModel_Factory;
import com.velvadex.android.activity.settings.appsettings.PendingWorkoutsViewModel;
import com.velvadex.android.activity.settings.appsettings.PendingWorkoutsViewModel_Factory;
import com.velvadex.android.activity.settings.appsettings.SettingsRepository_Factory;
import com.velvadex.android.activity.settings.appsettings.SettingsViewModel;
import com.velvadex.android.activity.settings.appsettings.SettingsViewModel_Factory;
import com.velvadex.android.activity.settings.appsettings.heartratezone.HrZoneSettingViewModel;
import com.velvadex.android.activity.settings.appsettings.heartratezone.HrZoneSettingViewModel_Factory;
import com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutRepository;
import com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutRepository_Factory;
import com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutViewModel;
import com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutViewModel_Factory;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsRepository;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsRepository_Factory;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsViewModel;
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
import com.velvadex.android.activity.settings.workoutsettings.formcoaching.FormCoachingSettingsViewModel;
import com.velvadex.android.activity.settings.workoutsettings.formcoaching.FormCoachingSettingsViewModel_Factory;
import com.velvadex.android.activity.settings.workoutsettings.voicefeedback.VoiceFeedbackViewModel;
import com.velvadex.android.activity.settings.workoutsettings.voicefeedback.VoiceFeedbackViewModel_Factory;
import com.velvadex.android.activity.social.FriendshipHelper;
import com.velvadex.android.activity.social.FriendshipHelper_Factory;
import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.activity.social.LikeCommentHelper_Factory;
import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper_Factory;
import com.velvadex.android.activity.trainingplan.edit.TrainingPlanCustomActivityViewModel;
import com.velvadex.android.activity.trainingplan.edit.TrainingPlanCustomActivityViewModel_Factory;
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateViewModel;
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateViewModel_Factory;
import com.velvadex.android.activity.web.WebRepository;
import com.velvadex.android.activity.web.WebRepository_Factory;
import com.velvadex.android.activity.web.viewmodel.DeleteAccountViewModel;
import com.velvadex.android.activity.web.viewmodel.DeleteAccountViewModel_Factory;
import com.velvadex.android.activity.workout.WorkoutDebugSettingsManager;
import com.velvadex.android.activity.workout.WorkoutDebugSettingsManager_Factory;
import com.velvadex.android.activity.workout.WorkoutPhotoUploadIntentService;
import com.velvadex.android.activity.workout.WorkoutPhotoUploadIntentService_MembersInjector;
import com.velvadex.android.activity.workout.edit.WorkoutEditRepository;
import com.velvadex.android.activity.workout.edit.WorkoutEditRepository_Factory;
import com.velvadex.android.activity.workout.edit.WorkoutEditViewModel;
import com.velvadex.android.activity.workout.edit.WorkoutEditViewModelOld;
import com.velvadex.android.activity.workout.edit.WorkoutEditViewModelOld_Factory;
import com.velvadex.android.activity.workout.edit.WorkoutEditViewModel_Factory;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper_Factory;
import com.velvadex.android.analytics.AnalyticsLogHarness;
import com.velvadex.android.analytics.AnalyticsLogHarness_Factory;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.AnalyticsManager_Factory;
import com.velvadex.android.analytics.AppInstalledReceiver;
import com.velvadex.android.analytics.AppUpgradedReceiver;
import com.velvadex.android.analytics.DeviceManagerAnalyticsWrapper;
import com.velvadex.android.analytics.DeviceManagerAnalyticsWrapper_Factory;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.analytics.EcommManager_Factory;
import com.velvadex.android.analytics.RecordAnalyticsManager;
import com.velvadex.android.analytics.RecordAnalyticsManager_Factory;
import com.velvadex.android.analytics.RecordQualityAnalyticsCoordinator;
import com.velvadex.android.analytics.SessionStartedManager;
import com.velvadex.android.analytics.SessionStartedManager_Factory;
import com.velvadex.android.analytics.SocialShareReceiver;
import com.velvadex.android.analytics.SocialShareReceiver_MembersInjector;
import com.velvadex.android.analytics.UacfSessionTracker;
import com.velvadex.android.analytics.ViewTrackingAnalyticsHelper;
import com.velvadex.android.analytics.ViewTrackingAnalyticsHelper_Factory;
import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.auth.AuthenticationManager_Factory;
import com.velvadex.android.auth.ClientId;
import com.velvadex.android.auth.ClientId_Factory;
import com.velvadex.android.auth.login.CheckRecoveryProcess;
import com.velvadex.android.auth.login.CheckRecoveryProcess_Factory;
import com.velvadex.android.auth.login.ClearUserSettingsProcess;
import com.velvadex.android.auth.login.ClearUserSettingsProcess_Factory;
import com.velvadex.android.auth.login.RegisterNotificationsProcess_Factory;
import com.velvadex.android.auth.login.UpdateUserAnalyticsProcess_Factory;
import com.velvadex.android.auth.login.UpdateUserCacheProcess_Factory;
import com.velvadex.android.auth.login.UserAnalyticsProcess_Factory;
import com.velvadex.android.auth.login.UserLoginProcess_Factory;
import com.velvadex.android.cache.WorkoutInfoMemoryCache;
import com.velvadex.android.cache.WorkoutInfoMemoryCache_Factory;
import com.velvadex.android.cache.WorkoutMemoryCache;
import com.velvadex.android.cache.WorkoutMemoryCache_Factory;
import com.velvadex.android.commands.deeplink.BranchManager;
import com.velvadex.android.commands.deeplink.BranchManager_Factory;
import com.velvadex.android.commands.deeplink.routers.InsightsRouter;
import com.velvadex.android.commands.deeplink.routers.InsightsRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.WorkoutsRouter;
import com.velvadex.android.commands.deeplink.routers.WorkoutsRouter_Factory;
import com.velvadex.android.common.AnalyticsDebugCache;
import com.velvadex.android.common.AnalyticsDebugCache_Factory;
import com.velvadex.android.common.CalorieCalculator;
import com.velvadex.android.common.CalorieCalculator_Factory;
import com.velvadex.android.common.CustomUrlBuilder;
import com.velvadex.android.common.FusedLocationDeviceManager;
import com.velvadex.android.common.FusedLocationDeviceManager_Factory;
import com.velvadex.android.common.GzipUaProviderImpl;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.LegacyApiHelper;
import com.velvadex.android.common.LegacyApiHelper_Factory;
import com.velvadex.android.common.MfpApiManager;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.common.MmfSystemTime_Factory;
import com.velvadex.android.common.PackageFeatures;
import com.velvadex.android.common.PackageFeatures_Factory;
import com.velvadex.android.common.PackageFeatures_MembersInjector;
import com.velvadex.android.common.PermissionPrefs;
import com.velvadex.android.common.PermissionPrefs_Factory;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.PermissionsManager_Factory;
import com.velvadex.android.common.RequestHeadersHttpInterceptor_Factory;
import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.common.SystemFeatures_Factory;
import com.velvadex.android.common.SystemFeatures_MembersInjector;
import com.velvadex.android.common.SystemSettings_Factory;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.common.UaExceptionHandler_Factory;
import com.velvadex.android.common.UserLogoutPreferencesManager;
import com.velvadex.android.common.UserLogoutPreferencesManager_Factory;
import com.velvadex.android.common.UserLogoutPreferencesManager_MembersInjector;
import com.velvadex.android.common.battery.BatteryOptimizationManager;
import com.velvadex.android.common.log.MmfLoggerHttpInterceptor;
import com.velvadex.android.common.log.MmfLoggerHttpInterceptor_Factory;
import com.velvadex.android.common.util.MmfDateTime;
import com.velvadex.android.common.util.MmfDateTime_Factory;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.AppConfig_Factory;
import com.velvadex.android.config.AppStartUpProcess;
import com.velvadex.android.config.AppStartUpProcess_Factory;
import com.velvadex.android.config.AppStateManager;
import com.velvadex.android.config.AppStateManager_Factory;
import com.velvadex.android.config.AppStoreHelper;
import com.velvadex.android.config.AppStoreHelper_Factory;
import com.velvadex.android.config.ApplicationLifecycle;
import com.velvadex.android.config.ApplicationLifecycle_Factory;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseIntentService;
import com.velvadex.android.config.CoreAppDataEmitter;
import com.velvadex.android.config.CustomUaProviderImpl;
import com.velvadex.android.config.UacfSdkConfig;
import com.velvadex.android.config.environment.EnvironmentAlignmentHelper;
import com.velvadex.android.config.environment.EnvironmentAlignmentHelper_Factory;
import com.velvadex.android.config.module.AndroidModule;
import com.velvadex.android.config.module.AndroidModule_ProvideActivityManagerFactory;
import com.velvadex.android.config.module.AndroidModule_ProvideConnectivityManagerFactory;
import com.velvadex.android.config.module.AndroidModule_ProvideContentResolverFactory;
import com.velvadex.android.config.module.AndroidModule_ProvideInputMethodManagerFactory;
import com.velvadex.android.config.module.AndroidModule_ProvideLocationManagerFactory;
import com.velvadex.android.config.module.AndroidModule_ProvidePowerManagerFactory;
import com.velvadex.android.config.module.AndroidModule_ProvideResourcesFactory;
import com.velvadex.android.config.module.AndroidModule_ProvideSensorManagerFactory;
import com.velvadex.android.config.module.AndroidModule_ProvidesAudioManagerFactory;
import com.velvadex.android.config.module.AndroidModule_ProvidesLayoutInflaterFactory;
import com.velvadex.android.config.module.AndroidModule_ProvidesLocalBroadcastManagerFactory;
import com.velvadex.android.config.module.AndroidModule_ProvidesNotificationManagerFactory;
import com.velvadex.android.config.module.AndroidModule_ProvidesVibratorFactory;
import com.velvadex.android.config.module.AppStudioModule;
import com.velvadex.android.config.module.AppStudioModule_ProvidesFormCoachingStateStorageFactory;
import com.velvadex.android.config.module.AppStudioModule_ProvidesLogHarnessCoordinatorFactory;
import com.velvadex.android.config.module.AppStudioModule_ProvidesStudioAnalyticsFactory;
import com.velvadex.android.config.module.AppStudioModule_ProvidesStudioDeviceCoordinatorFactory;
import com.velvadex.android.config.module.AppStudioModule_ProvidesStudioFormCoachingCoordinatorFactory;
import com.velvadex.android.config.module.AppStudioModule_ProvidesStudioLocationCoordinatorFactory;
import com.velvadex.android.config.module.AppStudioModule_ProvidesStudioPlaybackCoordinatorFactory;
import com.velvadex.android.config.module.AppStudioModule_ProvidesStudioStorageFactory;
import com.velvadex.android.config.module.AppStudioModule_ProvidesStudioSystemCoordinatorFactory;
import com.velvadex.android.config.module.AppStudioModule_ProvidesStudioTapeStorageFactory;
import com.velvadex.android.config.module.AppStudioModule_ProvidesTimeSeriesWriterFactory;
import com.velvadex.android.config.module.ApplicationModule;
import com.velvadex.android.config.module.ApplicationModule_ActivityFeedSyncConsumerFactory;
import com.velvadex.android.config.module.ApplicationModule_ActivityFeedSyncEmitterFactory;
import com.velvadex.android.config.module.ApplicationModule_AuthConsumerFactory;
import com.velvadex.android.config.module.ApplicationModule_CoreAppDataConsumerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideActivityStoryManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideApplicationContextFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideAtlasFirmwareIntegrationCallbackFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideAtlasOobeGearCallbackFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideBrandChallengeManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideCoachingSettingsDaoFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideDataSourceManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideDeviceFirmwareManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideDynamicPlanDaoFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideEmailMarketingManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideFeedbackSettingsDaoFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideFileDigestUtilFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideFilemobileCredentialManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideFriendshipManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideGearManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideGearSettingsDaoFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideGroupLeaderBoardManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideGzipUaProviderFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideHearRateZoneManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideLatestFirmwareDataFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideLiveTrackingManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideMfpApiManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideModerationManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideMyFitnessPalFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideNotificationSettingsDaoFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideNotificationSettingsDatabaseFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideNotificationSettingsStoreFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidePendingWorkoutPhotoUriDaoFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidePendingWorkoutsDaoFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidePromotionalManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideRecentActivityDaoFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideRecentlyDeletedDaoFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideRecentlyDeletedWorkoutsDatabaseFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideRecurringPlanDaoFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideRemoteConnectionInternalManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideRemoteConnectionManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideRemoteConnectionTypeManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideSettingsDatabaseFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideSponsorCampaignManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideTimeSeriesDaoFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideTrainingPlanDynamicManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideTrainingPlanProgramManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideTrainingPlanRecurringManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideTrainingPlanSessionDaoFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideTrainingPlanSessionManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideTrainingPlanWorkoutStatsManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideUaProviderFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideUacfConfigurationSdkFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideUacfPasswordIdentitySdkFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideUacfSessionTrackerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideUacfTokenIdentitySdkFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideUacfUserIdentitySdkFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideUacfUserSessionIdentitySdkFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideUacfVerifierIdentitySdkFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideUrlBuilderFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideUserGearManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideUserGoalManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideUserGoalProgressManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideUserManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideUserProfilePictureManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideUserStatsManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideVoiceSettingsDaoFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideWeatherAssociationManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideWeatherManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideWorkoutDatabaseFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideWorkoutInfoDaoFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesActivityTypeManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesAtlasDataConsumerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesAtlasDataEmitterFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesAttachmentCompositionManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesAuthProviderFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesAuthenticatedRetrofitClientFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesBatteryOptimizationManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesBillingClientBuilderFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesBluetoothBroadcastReceiverFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesChallengesManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesCommunityMetricsManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesConnectionStateManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesConnectionStateProviderFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesCoreAppDataEmitterFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesDeviceDataConsumerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesDispatcherProviderFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesFeatureManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesFirebaseAnalyticsFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesFirebaseCrashlyticsFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesFirebaseMessagingFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesFitnessSessionServiceSdkFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesForceUpdateFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesGaitCoachingManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesGaitCoachingTestManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesGoogleApiClientFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesGoogleConsumerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesGroupInviteManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesGroupManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesGroupUserManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesHrDeviceStateStorageFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesHrZonesSettingsStorageFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesImageCacheFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesInsightConfigManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesLoyaltyManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesLoyaltyStorageFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesMapConsumerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesMapDataEmitterFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesMediaEmitterFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesModerationHelperFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesNotificationRegistrationManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesNotificationSdkFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesNotificationSubscriptionManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesOkHttpClientFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesPendingWorkoutConsumerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesPendingWorkoutDataEmitterFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesPermissionDataConsumerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesPopupDataEmitterFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesPreferenceManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesPremiumStatusManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesRecordConsumerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesRecordEmitterFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesRecordQualityAnalyticsCoordinatorFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesRouteCoursesManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesRouteGeniusManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesRouteLeaderboardManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesRouteManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesServerApiUrlBuilderFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesServerEnvironmentManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesShareStoryPrivacyListenerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesStudioFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesStudioUploadManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesSyncDataConsumerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesSyncDataEmitterFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesSyncEngineFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesSyncSchedulerDelegateFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesSyncSchedulerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesSyncSettingsPrefsFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesSyncV2OpDelegateFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesSyncV2OpFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesTosManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesTrainingOfferingManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesTrainingPlanConsumerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesTrainingPlanDataEmitterFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesTrainingPlanDatabaseFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesTrainingPlanProgramCategoriesManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesTrainingPlanSettingsFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesUIDataEmitterFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesUacfAlgorithmsSdkFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesUacfConsentServiceSdkFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesUasdkConfigFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesUnauthenticatedRetrofitClientFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesVariantSdkFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesVersionStatusFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesVersionStatusManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesWearDataEmitterFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesWorkoutManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesWorkoutPhotoDeleteHelperFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesZendeskAuthManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_SHealthDataEmitterFactory;
import com.velvadex.android.config.module.ApplicationModule_SensorDataConsumerFactory;
import com.velvadex.android.config.module.ApplicationModule_SensorDataEmitterFactory;
import com.velvadex.android.config.module.ApplicationModule_UserDataEmitterFactory;
import com.velvadex.android.config.module.GymWorkoutsSdkModule;
import com.velvadex.android.config.module.GymWorkoutsSdkModule_ProvideAnalyticsBridgeFactory;
import com.velvadex.android.config.module.GymWorkoutsSdkModule_ProvideCurrentUserPreferencesFactory;
import com.velvadex.android.config.module.GymWorkoutsSdkModule_ProvideGymWorkoutsUserProviderFactory;
import com.velvadex.android.config.module.GymWorkoutsSdkModule_ProvideRolloutManagerFactory;
import com.velvadex.android.config.module.GymWorkoutsSdkModule_ProvideUiSdkCallbackFactory;
import com.velvadex.android.configuration.ConfigurationManager;
import com.velvadex.android.configuration.ConfigurationManager_Factory;
import com.velvadex.android.dal.api3.EmptyRequest31;
import com.velvadex.android.dal.api3.EmptyRequest31_Factory;
import com.velvadex.android.dal.notificationsettings.NotificationSettingsDao;
import com.velvadex.android.dal.notificationsettings.NotificationSettingsDatabase;
import com.velvadex.android.dal.notificationsettings.NotificationSettingsStore;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager_Factory;
import com.velvadex.android.dal.settings.SettingsDatabase;
import com.velvadex.android.dal.settings.gear.GearSettingsDao;
import com.velvadex.android.dal.settings.gear.GearSettingsDatasource;
import com.velvadex.android.dal.settings.gear.GearSettingsDatasource_Factory;
import com.velvadex.android.dal.settings.heartratezone.HrZonesSettingsStorage;
import com.velvadex.android.dal.settings.voice.CoachingSettingsDao;
import com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource;
import com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource_Factory;
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDao;
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDataSource;
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDataSource_Factory;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDao;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource_Factory;
import com.velvadex.android.dal.user.PremiumRetriever;
import com.velvadex.android.dal.user.PremiumRetriever_Factory;
import com.velvadex.android.dal.workouts.RecentlyDeletedWorkoutsDatabase;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.WorkoutDataSource_Factory;
import com.velvadex.android.dal.workouts.WorkoutDatabase;
import com.velvadex.android.dal.workouts.WorkoutInfoByLocalIdRetriever;
import com.velvadex.android.dal.workouts.WorkoutInfoByLocalIdRetriever_Factory;
import com.velvadex.android.dal.workouts.WorkoutInfoDao;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.dal.workouts.WorkoutManager_DeleteAllLocalWorkoutInfoTask_Factory;
import com.velvadex.android.dal.workouts.WorkoutManager_Factory;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper_Factory;
import com.velvadex.android.dal.workouts.pending.CreatePendingWorkoutTask;
import com.velvadex.android.dal.workouts.pending.CreatePendingWorkoutTask_Factory;
import com.velvadex.android.dal.workouts.pending.DeleteAllCompletePendingWorkoutTask;
import com.velvadex.android.dal.workouts.pending.DeleteAllCompletePendingWorkoutTask_Factory;
import com.velvadex.android.dal.workouts.pending.DeletePendingWorkout;
import com.velvadex.android.dal.workouts.pending.DeletePendingWorkout_Factory;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutDataEmitter;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager_Factory;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor_Factory;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutsDao;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter_Factory;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter_MembersInjector;
import com.velvadex.android.dal.workouts.pendingphotouri.PendingWorkoutPhotoUriDao;
import com.velvadex.android.dal.workouts.recentactivity.RecentActivityDao;
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao;
import com.velvadex.android.dal.workouts.timeseries.RecordTimeSeriesRetriever_Factory;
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
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager_Factory;
import com.velvadex.android.dataprivacy.ExistingUserConsentNavigationController;
import com.velvadex.android.dataprivacy.ExistingUserConsentNavigationController_Factory;
import com.velvadex.android.debug.DebugSettingsStorage;
import com.velvadex.android.debug.DebugSettingsStorage_Factory;
import com.velvadex.android.device.BluetoothBroadcastReceiver;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.DeviceManagerWrapper_Factory;
import com.velvadex.android.device.VersionManager;
import com.velvadex.android.device.VersionManager_Factory;
import com.velvadex.android.device.atlas.AtlasDataEmitter;
import com.velvadex.android.device.atlas.AtlasGearCreationTask;
import com.velvadex.android.device.atlas.AtlasGearCreationTask_Factory;
import com.velvadex.android.device.atlas.AtlasRolloutManagerImpl;
import com.velvadex.android.device.atlas.AtlasRolloutManagerImpl_Factory;
import com.velvadex.android.device.atlas.AtlasV2Shoe;
import com.velvadex.android.device.atlas.AtlasV2Shoe_Factory;
import com.velvadex.android.device.atlas.AtlasWorkoutImportIntentService;
import com.velvadex.android.device.atlas.ShoeOobeGearCreationCallback_Factory;
import com.velvadex.android.device.atlas.firmware.AtlasFileDownloadUtil;
import com.velvadex.android.device.atlas.firmware.AtlasFileDownloadUtil_Factory;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager_Factory;
import com.velvadex.android.device.atlas.firmware.FileDigestUtil;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeHomeLoaderImpl;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeHomeLoaderImpl_Factory;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeHomeUserManagerImpl;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeHomeUserManagerImpl_Factory;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl_Factory;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl_Factory;
import com.velvadex.android.device.atlas.shoehome.PopulateShoeHomeTask_Factory;
import com.velvadex.android.device.data.HeartRateDeviceWrapper;
import com.velvadex.android.device.data.HeartRateDeviceWrapper_Factory;
import com.velvadex.android.device.managers.DeviceSyncNotificationManager;
import com.velvadex.android.device.managers.DeviceSyncNotificationManager_Factory;
import com.velvadex.android.device.oobe.ShoeOobeGearCallback;
import com.velvadex.android.device.shoehome.ShoeHomeViewModel;
import com.velvadex.android.device.shoehome.ShoeHomeViewModel_Factory;
import com.velvadex.android.email.EmailVerificationManager;
import com.velvadex.android.email.EmailVerificationManager_Factory;
import com.velvadex.android.formcoaching.FormCoachingManager;
import com.velvadex.android.formcoaching.FormCoachingManager_Factory;
import com.velvadex.android.formcoaching.FormCoachingPreferences;
import com.velvadex.android.formcoaching.FormCoachingPreferences_Factory;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.gear.SelectedGearManager_Factory;
import com.velvadex.android.gymworkouts.GymWorkoutManager;
import com.velvadex.android.gymworkouts.GymWorkoutManager_Factory;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter_Factory;
import com.velvadex.android.gymworkouts.sdk.CurrentUserPreferences;
import com.velvadex.android.gymworkouts.sdk.CurrentUserPreferences_Factory;
import com.velvadex.android.gymworkouts.sdk.GymWorkoutSdkAnalyticsBridge;
import com.velvadex.android.gymworkouts.sdk.GymWorkoutSdkAnalyticsBridge_Factory;
import com.velvadex.android.gymworkouts.sdk.GymWorkouts;
import com.velvadex.android.gymworkouts.sdk.GymWorkoutsUiSdkCallbackImpl;
import com.velvadex.android.gymworkouts.sdk.GymWorkoutsUiSdkCallbackImpl_Factory;
import com.velvadex.android.gymworkouts.sdk.GymWorkoutsUserProviderImpl;
import com.velvadex.android.gymworkouts.sdk.GymWorkoutsUserProviderImpl_Factory;
import com.velvadex.android.gymworkouts.sdk.RolloutManagerBridge;
import com.velvadex.android.gymworkouts.sdk.RolloutManagerBridge_Factory;
import com.velvadex.android.gymworkouts.sdk.RolloutManagerBridge_MembersInjector;
import com.velvadex.android.loyalty.datastorage.LoyaltyStorage;
import com.velvadex.android.loyalty.enrollment.LoyaltyEnrollmentManager;
import com.velvadex.android.loyalty.enrollment.LoyaltyEnrollmentManager_Factory;
import com.velvadex.android.loyalty.enrollment.LoyaltyEnrollmentStatusProcess_Factory;
import com.velvadex.android.loyalty.repository.preference.PreferenceManager;
import com.velvadex.android.map.data.MapDataEmitter;
import com.velvadex.android.media.ImageOptimizer;
import com.velvadex.android.media.ImageOptimizer_Factory;
import com.velvadex.android.media.MediaEmitter;
import com.velvadex.android.media.MediaUploadManager;
import com.velvadex.android.media.MediaUploadManager_Factory;
import com.velvadex.android.messaging.CloudMessagingManager;
import com.velvadex.android.messaging.CloudMessagingManager_Factory;
import com.velvadex.android.messaging.CloudMessagingRegisterTask;
import com.velvadex.android.messaging.CloudMessagingRegisterTask_Factory;
import com.velvadex.android.messaging.MapMyPushListenerService;
import com.velvadex.android.messaging.NotificationChannelHelper;
import com.velvadex.android.messaging.NotificationChannelHelper_Factory;
import com.velvadex.android.messaging.NotificationChannelHelper_MembersInjector;
import com.velvadex.android.messaging.onesignal.OneSignalManager;
import com.velvadex.android.messaging.onesignal.OneSignalManager_Factory;
import com.velvadex.android.notification.NotificationActionImmediateService;
import com.velvadex.android.notification.NotificationActionImmediateService_Factory;
import com.velvadex.android.notification.NotificationActionIntentService;
import com.velvadex.android.notification.NotificationActionIntentService_MembersInjector;
import com.velvadex.android.notification.inbox.NotificationsPendingCountCache;
import com.velvadex.android.notification.inbox.NotificationsPendingCountCache_Factory;
import com.velvadex.android.notification.inbox.NotificationsPendingCountCache_MembersInjector;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumManagerPreferences_Factory;
import com.velvadex.android.premium.PremiumManager_Factory;
import com.velvadex.android.premium.PremiumNagManager;
import com.velvadex.android.premium.PremiumNagManager_Factory;
import com.velvadex.android.premium.PremiumProductHelper;
import com.velvadex.android.premium.PremiumProductHelper_Factory;
import com.velvadex.android.premium.PremiumProductItem_Factory;
import com.velvadex.android.premium.PremiumStatusProcess_Factory;
import com.velvadex.android.premium.google.GoogleBillingHelper_Factory;
import com.velvadex.android.premium.google.PurchaseAcknowledgementHandler_Factory;
import com.velvadex.android.record.RecordDataManager;
import com.velvadex.android.record.RecordDataManager_Factory;
import com.velvadex.android.record.RecordForegroundNotificationService;
import com.velvadex.android.record.RecordForegroundNotificationService_MembersInjector;
import com.velvadex.android.record.RecordFormStatsManager_Factory;
import com.velvadex.android.record.RecordManager;
import com.velvadex.android.record.RecordManager_Factory;
import com.velvadex.android.record.RecordNotificationManager;
import com.velvadex.android.record.RecordNotificationManager_Factory;
import com.velvadex.android.record.RecordStatsManager_Factory;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.RecordTimer_Factory;
import com.velvadex.android.record.finish.RecordSaveRepository_Factory;
import com.velvadex.android.record.finish.viewmodel.RecordSaveViewModel;
import com.velvadex.android.record.finish.viewmodel.RecordSaveViewModel_Factory;
import com.velvadex.android.record.intro.WhatsNewHelper;
import com.velvadex.android.record.intro.WhatsNewHelper_Factory;
import com.velvadex.android.record.intro.viewmodel.WhatsNewViewModel;
import com.velvadex.android.record.intro.viewmodel.WhatsNewViewModel_Factory;
import com.velvadex.android.record.popups.PopupDataEmitter;
import com.velvadex.android.record.popups.PopupSettings;
import com.velvadex.android.record.popups.PopupSettings_Factory;
import com.velvadex.android.record.popups.content.PostWorkoutContentManager;
import com.velvadex.android.record.popups.content.PostWorkoutContentManager_Factory;
import com.velvadex.android.record.prefs.ApplicationExitInfoStorage;
import com.velvadex.android.record.prefs.ApplicationExitInfoStorage_Factory;
import com.velvadex.android.record.prefs.AutoPauseSettingStorage;
import com.velvadex.android.record.prefs.AutoPauseSettingStorage_Factory;
import com.velvadex.android.record.prefs.CoachingInsightStorage;
import com.velvadex.android.record.prefs.CoachingInsightStorage_Factory;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.record.prefs.RecordSettingsStorage_Factory;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.velvadex.android.record.prefs.RecordStatsStorage_Factory;
import com.velvadex.android.record.prefs.RecordTimerStorage;
import com.velvadex.android.record.prefs.RecordTimerStorage_Factory;
import com.velvadex.android.record.prefs.ScreenGlanceCountStorage;
import com.velvadex.android.record.prefs.ScreenGlanceCountStorage_Factory;
import com.velvadex.android.registration.AgeRequirementManager;
import com.velvadex.android.registration.AgeRequirementManager_Factory;
import com.velvadex.android.registration.UserCreateProcessManager_Factory;
import com.velvadex.android.registration.UserCreateProcess_Factory;
import com.velvadex.android.registration.UserCreationModelManager;
import com.velvadex.android.registration.UserCreationModelManager_Factory;
import com.velvadex.android.remote.RemoteManager;
import com.velvadex.android.remote.RemoteManager_Factory;
import com.velvadex.android.remote.wear.WearDataEmitter;
import com.velvadex.android.remote.wear.WearManager;
import com.velvadex.android.remote.wear.WearManager_Factory;
import com.velvadex.android.remote.wear.WearRemoteService;
import com.velvadex.android.remote.wear.WearRemoteService_MembersInjector;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.rollout.RolloutManager_Factory;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorController_Factory;
import com.velvadex.android.sensor.HwSensorManager;
import com.velvadex.android.sensor.HwSensorManager_Factory;
import com.velvadex.android.sensor.SensorDataEmitter;
import com.velvadex.android.sensor.btle.BleSensorHeartRate;
import com.velvadex.android.sensor.btle.BleSensorHeartRate_Factory;
import com.velvadex.android.sensor.btle.BtleSensorHeartRate;
import com.velvadex.android.sensor.btle.BtleSensorHeartRate_Factory;
import com.velvadex.android.sensor.gps.GpsStatusManager;
import com.velvadex.android.sensor.gps.GpsStatusManager_Factory;
import com.velvadex.android.sensor.gps.LocationDebugSettingsManager;
import com.velvadex.android.sensor.gps.LocationDebugSettingsManager_Factory;
import com.velvadex.android.sensor.gps.LocationLogger_Factory;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.sensor.gps.LocationManager_Factory;
import com.velvadex.android.sensor.gps.LocationPreferences;
import com.velvadex.android.sensor.gps.LocationPreferences_Factory;
import com.velvadex.android.sensor.gps.LocationProvider;
import com.velvadex.android.sensor.gps.LocationProvider_Factory;
import com.velvadex.android.sensor.gps.client.AndroidLocationClient;
import com.velvadex.android.sensor.gps.client.AndroidLocationClient_Factory;
import com.velvadex.android.sensor.gps.client.MockLocationClient;
import com.velvadex.android.sensor.gps.client.MockLocationClient_Factory;
import com.velvadex.android.social.ContactManager;
import com.velvadex.android.social.ContactManager_Factory;
import com.velvadex.android.social.DownloadBitmapProcess;
import com.velvadex.android.social.DownloadBitmapProcess_Factory;
import com.velvadex.android.social.ShareStoryPrivacyListener;
import com.velvadex.android.social.SocialInviteManager;
import com.velvadex.android.social.SocialInviteManager_Factory;
import com.velvadex.android.social.viewmodel.SocialShareViewModel;
import com.velvadex.android.social.viewmodel.SocialShareViewModel_Factory;
import com.velvadex.android.sponsorship.SponsorshipManager;
import com.velvadex.android.sponsorship.SponsorshipManager_Factory;
import com.velvadex.android.stats.record.RecordStatView;
import com.velvadex.android.stats.record.RecordStatView_MembersInjector;
import com.velvadex.android.studio.config.StudioDataConsumer;
import com.velvadex.android.studio.config.StudioDataConsumer_Factory;
import com.velvadex.android.support.SupportManager;
import com.velvadex.android.support.SupportManager_Factory;
import com.velvadex.android.support.ZendeskMessagingAuthTask;
import com.velvadex.android.support.ZendeskMessagingAuthTask_Factory;
import com.velvadex.android.sync.engine.BackgroundSyncEngineCallback;
import com.velvadex.android.sync.engine.BackgroundSyncEngineCallback_Factory;
import com.velvadex.android.sync.engine.ForegroundSyncEngineCallback;
import com.velvadex.android.sync.engine.ForegroundSyncEngineCallback_Factory;
import com.velvadex.android.sync.engine.MmfSyncEngineDelegate;
import com.velvadex.android.sync.engine.MmfSyncEngineDelegate_Factory;
import com.velvadex.android.sync.engine.MmfSyncGroup;
import com.velvadex.android.sync.engine.MmfSyncOpDelegate;
import com.velvadex.android.sync.engine.MmfSyncScheduler;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.android.sync.engine.operation.PendingWorkoutOp;
import com.velvadex.android.sync.engine.operation.PendingWorkoutOp_Factory;
import com.velvadex.android.sync.engine.operation.SHealthOp_Factory;
import com.velvadex.android.sync.engine.operation.UacfUserOp_Factory;
import com.velvadex.android.sync.googlefit.GoogleFitManager;
import com.velvadex.android.sync.googlefit.GoogleFitManager_Factory;
import com.velvadex.android.sync.mapper.ActivityTypeMapper;
import com.velvadex.android.sync.mapper.ActivityTypeMapper_Factory;
import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.sync.shealth.SHealthConnectManager_Factory;
import com.velvadex.android.sync.shealth.SHealthSyncManager;
import com.velvadex.android.sync.shealth.SHealthSyncManager_Factory;
import com.velvadex.android.sync.shealth.data.SHealthDataEmitter;
import com.velvadex.android.sync.shealth.jobs.SHealthJobHelper_Factory;
import com.velvadex.android.sync.shealth.process.SHealthDeleteExerciseProcess_Factory;
import com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess_Factory;
import com.velvadex.android.sync.shealth.process.SHealthWriteExerciseProcess_Factory;
import com.velvadex.android.sync.shealth.process.SHealthWriteWorkoutsProcess_Factory;
import com.velvadex.android.time.NtpSystemTime;
import com.velvadex.android.time.NtpSystemTime_Factory;
import com.velvadex.android.trainingplan.DynamicPlanDao;
import com.velvadex.android.trainingplan.RecurringPlanDao;
import com.velvadex.android.trainingplan.RoutinesRepository;
import com.velvadex.android.trainingplan.RoutinesRepository_Factory;
import com.velvadex.android.trainingplan.TrainingPlanManager;
import com.velvadex.android.trainingplan.TrainingPlanManager_Factory;
import com.velvadex.android.trainingplan.TrainingPlanRepository;
import com.velvadex.android.trainingplan.TrainingPlanRepository_Factory;
import com.velvadex.android.trainingplan.TrainingPlanSettings;
import com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter;
import com.velvadex.android.ui.UIDataEmitter;
import com.velvadex.android.ui.widget.EditPhotoView;
import com.velvadex.android.user.UserDataEmitter;
import com.velvadex.android.user.UserHeightWeightStorage_Factory;
import com.velvadex.android.user.UserLocationStore_Factory;
import com.velvadex.android.user.UserManagerHelper_Factory;
import com.velvadex.android.user.UserPreferredLanguageHelper_Factory;
import com.velvadex.android.user.UserProfilePhotoHack_Factory;
import com.velvadex.android.user.UserSettingsHelper;
import com.velvadex.android.user.UserSettingsHelper_Factory;
import com.velvadex.android.user.UserSettingsHelper_MembersInjector;
import com.velvadex.android.voice.AudioStreamManager;
import com.velvadex.android.voice.AudioStreamManager_Factory;
import com.velvadex.android.voice.MyVoiceInstance_Factory;
import com.velvadex.android.voice.RawAudioManager;
import com.velvadex.android.voice.RawAudioManager_Factory;
import com.velvadex.android.voice.TextToSpeechManager;
import com.velvadex.android.voice.TextToSpeechManager_Factory;
import com.velvadex.android.voice.VoiceFeedbackDebugCache;
import com.velvadex.android.voice.VoiceFeedbackDebugCache_Factory;
import com.velvadex.android.voice.VoiceFeedbackManager;
import com.velvadex.android.voice.VoiceFeedbackManager_Factory;
import com.velvadex.android.voice.VoiceFeedbackQueue;
import com.velvadex.android.voice.VoiceFeedbackQueue_Factory;
import com.velvadex.android.worker.ActivityTypeWorker;
import com.velvadex.android.worker.ActivityTypeWorker_Factory;
import com.velvadex.android.worker.ActivityTypeWorker_Factory_Impl;
import com.velvadex.android.worker.ChildWorkerFactory;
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
import com.velvadex.android.worker.MmfWorkManager;
import com.velvadex.android.worker.MmfWorkManager_Factory;
import com.velvadex.android.worker.MmfWorkerFactory;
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
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.velvadex.android.workout.WorkoutAttributionHelper_Factory;
import com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper;
import com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper_Factory;
import com.velvadex.android.workout.coaching.FormCoachingHelper;
import com.velvadex.android.workout.coaching.FormCoachingHelper_Factory;
import com.velvadex.android.workout.coaching.FormCoachingViewModel;
import com.velvadex.android.workout.coaching.FormCoachingViewModel_Factory;
import com.velvadex.android.workout.model.WorkoutDetailsViewModel;
import com.velvadex.android.workout.model.WorkoutDetailsViewModel_Factory;
import com.velvadex.android.workout.photos.WorkoutPhotoDeleteHelper;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.core.di.viewmodel.ViewModelFactory;
import com.velvadex.core.di.viewmodel.ViewModelFactory_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import io.uacf.algorithms.sdk.UacfAlgorithmsSdk;
import io.uacf.configuration.sdk.UacfConfigurationSdk;
import io.uacf.consentservices.sdk.UacfConsentServiceSdk;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.core.interfaces.UacfClientEventsCallback;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsCurrentUserPreferences;
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsRolloutManager;
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsUserProvider;
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkCallback;
import io.uacf.identity.sdk.UacfPasswordIdentitySdk;
import io.uacf.identity.sdk.UacfTokenIdentitySdk;
import io.uacf.identity.sdk.UacfUserIdentitySdk;
import io.uacf.identity.sdk.UacfUserSessionIdentitySdk;
import io.uacf.identity.sdk.UacfVerifierIdentitySdk;
import io.uacf.inbox.sdk.UacfNotificationSdk;
import io.uacf.rollouts.sdk.UacfVariantSdk;
import io.uacf.studio.Studio;
import io.uacf.studio.StudioManager;
import io.uacf.studio.StudioManager_Factory;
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
import io.uacf.studio.di.StudioModule;
import io.uacf.studio.di.StudioModule_ProvidesAccelerometerProducerFactory;
import io.uacf.studio.di.StudioModule_ProvidesActivityTypeLocationAwareFilterFactory;
import io.uacf.studio.di.StudioModule_ProvidesActivityTypeNotLocationAwareFilterFactory;
import io.uacf.studio.di.StudioModule_ProvidesAtlasMedianProcessorFactory;
import io.uacf.studio.di.StudioModule_ProvidesAtlasProducerFactory;
import io.uacf.studio.di.StudioModule_ProvidesBleHeartRateProducerFactory;
import io.uacf.studio.di.StudioModule_ProvidesCadenceAcceptableRangeProcessorFactory;
import io.uacf.studio.di.StudioModule_ProvidesCadenceDataEmitterFactory;
import io.uacf.studio.di.StudioModule_ProvidesCadenceMessageProcessorFactory;
import io.uacf.studio.di.StudioModule_ProvidesCadencePercentInRangeProcessorFactory;
import io.uacf.studio.di.StudioModule_ProvidesCadenceStateProcessorFactory;
import io.uacf.studio.di.StudioModule_ProvidesCadenceTargetRangeProcessorFactory;
import io.uacf.studio.di.StudioModule_ProvidesCadenceTimeDeltaProcessorFactory;
import io.uacf.studio.di.StudioModule_ProvidesCadenceVoiceFeedbackMonitorFactory;
import io.uacf.studio.di.StudioModule_ProvidesControlProducerFactory;
import io.uacf.studio.di.StudioModule_ProvidesCoreStudioDataEmitterFactory;
import io.uacf.studio.di.StudioModule_ProvidesCurrentHeartRateMonitorFactory;
import io.uacf.studio.di.StudioModule_ProvidesDataTableMonitorFactory;
import io.uacf.studio.di.StudioModule_ProvidesDeviceDataEmitterFactory;
import io.uacf.studio.di.StudioModule_ProvidesDistanceAggregatorFactory;
import io.uacf.studio.di.StudioModule_ProvidesDistanceMovingAverageForAutoPauseSpeedProcessorFactory;
import io.uacf.studio.di.StudioModule_ProvidesDistanceMovingAverageForSpeedProcessorFactory;
import io.uacf.studio.di.StudioModule_ProvidesEnergyFromSpeedProcessorFactory;
import io.uacf.studio.di.StudioModule_ProvidesEnergyMonitorFactory;
import io.uacf.studio.di.StudioModule_ProvidesEventLogHarnessFactory;
import io.uacf.studio.di.StudioModule_ProvidesEventQueueStaleFilterFactory;
import io.uacf.studio.di.StudioModule_ProvidesFilteredLocationMonitorFactory;
import io.uacf.studio.di.StudioModule_ProvidesFootStrikeAngleAggregatorFactory;
import io.uacf.studio.di.StudioModule_ProvidesGaitCoachingMedianProcessorFactory;
import io.uacf.studio.di.StudioModule_ProvidesGpsStaleFilterFactory;
import io.uacf.studio.di.StudioModule_ProvidesGroundContactTimeAggregatorFactory;
import io.uacf.studio.di.StudioModule_ProvidesHeartRateAggregatorFactory;
import io.uacf.studio.di.StudioModule_ProvidesHeartRateDataEmitterFactory;
import io.uacf.studio.di.StudioModule_ProvidesHeartRateValidityFilterFactory;
import io.uacf.studio.di.StudioModule_ProvidesHorizontalAccuracyAggregatorFactory;
import io.uacf.studio.di.StudioModule_ProvidesHorizontalAccuracyStorageLocationMonitorFactory;
import io.uacf.studio.di.StudioModule_ProvidesIntensityProcessorFactory;
import io.uacf.studio.di.StudioModule_ProvidesIntervalProducerFactory;
import io.uacf.studio.di.StudioModule_ProvidesKalmanFilterFactory;
import io.uacf.studio.di.StudioModule_ProvidesKalmanMaximumSpeedProcessorFactory;
import io.uacf.studio.di.StudioModule_ProvidesKalmanProcessorV2Factory;
import io.uacf.studio.di.StudioModule_ProvidesKalmanWarmUpFilterFactory;
import io.uacf.studio.di.StudioModule_ProvidesLifecycleIsNotPausedFilterFactory;
import io.uacf.studio.di.StudioModule_ProvidesLifecycleIsRecordingFilterFactory;
import io.uacf.studio.di.StudioModule_ProvidesLocationDataEmitterFactory;
import io.uacf.studio.di.StudioModule_ProvidesLocationNanValueFilterFactory;
import io.uacf.studio.di.StudioModule_ProvidesLocationProducerFactory;
import io.uacf.studio.di.StudioModule_ProvidesLocationWarmUpFilterFactory;
import io.uacf.studio.di.StudioModule_ProvidesMinimumHorizontalAccuracyFilterV2Factory;
import io.uacf.studio.di.StudioModule_ProvidesNegativeTimeFilterV2Factory;
import io.uacf.studio.di.StudioModule_ProvidesPaceMonitorFactory;
import io.uacf.studio.di.StudioModule_ProvidesPedometerAggregatorFactory;
import io.uacf.studio.di.StudioModule_ProvidesPedometerProducerFactory;
import io.uacf.studio.di.StudioModule_ProvidesPlaybackDataEmitterFactory;
import io.uacf.studio.di.StudioModule_ProvidesRawLocationMonitorFactory;
import io.uacf.studio.di.StudioModule_ProvidesRecordQualityDataEmitterFactory;
import io.uacf.studio.di.StudioModule_ProvidesShoeActivityTypeSelectedFilterFactory;
import io.uacf.studio.di.StudioModule_ProvidesShoeNotConnectedFilterFactory;
import io.uacf.studio.di.StudioModule_ProvidesSourceLogMonitorFactory;
import io.uacf.studio.di.StudioModule_ProvidesSpeedAggregatorFactory;
import io.uacf.studio.di.StudioModule_ProvidesSpeedDataEmitterFactory;
import io.uacf.studio.di.StudioModule_ProvidesSpeedForTimeSeriesAggregatorFactory;
import io.uacf.studio.di.StudioModule_ProvidesSpeedForUserInterfaceAggregatorFactory;
import io.uacf.studio.di.StudioModule_ProvidesSpeedProcessorFactory;
import io.uacf.studio.di.StudioModule_ProvidesStaleEventAggregatorFactory;
import io.uacf.studio.di.StudioModule_ProvidesStaleEventQueueMonitorFactory;
import io.uacf.studio.di.StudioModule_ProvidesStaleEventQueueProducerFactory;
import io.uacf.studio.di.StudioModule_ProvidesStaleGPSAggregatorFactory;
import io.uacf.studio.di.StudioModule_ProvidesStepsActivityTypeSelectedFilterFactory;
import io.uacf.studio.di.StudioModule_ProvidesStrideCadenceAggregatorFactory;
import io.uacf.studio.di.StudioModule_ProvidesStrideLengthAggregatorFactory;
import io.uacf.studio.di.StudioModule_ProvidesStrideLengthDataEmitterFactory;
import io.uacf.studio.di.StudioModule_ProvidesStudioEventQueueCoordinatorFactory;
import io.uacf.studio.di.StudioModule_ProvidesTimeSeriesMonitorFactory;
import io.uacf.studio.di.StudioModule_ProvidesTotalWorkoutTimeProcessorFactory;
import io.uacf.studio.di.StudioModule_ProvidesUaHeartRateProducerFactory;
import io.uacf.studio.gaitcoaching.FormCoachingStateStorage;
import io.uacf.studio.logging.EventLogHarness;
import io.uacf.studio.playback.PlaybackDataEmitter;
import io.uacf.studio.playback.PlaybackManager_Factory;
import io.uacf.studio.playback.StudioPlayback;
import io.uacf.studio.playback.StudioPlayback_Factory;
import io.uacf.studio.sensor.AccelerometerProducer;
import io.uacf.studio.storage.GpsStatsStorage;
import io.uacf.studio.storage.GpsStatsStorage_Factory;
import io.uacf.studio.storage.StudioStorage;
import io.uacf.studio.storage.StudioTapeStorage;
import io.uacf.studio.storage.StudioTape_Factory;
import io.uacf.studio.system.ActivityTypeLocationAwareFilter;
import io.uacf.studio.system.ActivityTypeNotLocationAwareFilter;
import io.uacf.studio.time.StudioClock_Factory;
import io.uacf.studio.util.StudioAnalytics;

import java.util.Map;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Wiring of the application component's provider fields: builds the analytics,
 * device, sync, studio and notification providers and stores them in the fields
 * of the nested implementation class.
 *
 * Holds the application-wide object graph, with each binding exposed as a Provider field. A
 * binding wrapped in DoubleCheck yields one shared instance per component. An unwrapped factory
 * builds a fresh instance on every get().
 *
 * Holds the wiring for the application component. All providers live in the nested implementation
 * and are filled in by the initialize steps.
 *
 * Holds the application component implementation as a private nested class, so callers never see
 * its provider fields.
 *
 * Entry class of the generated component. All provider wiring lives in the nested
 * ApplicationComponentImpl.
 *
 * Holds the application-wide object graph. Everything lives in the nested implementation class,
 * which is reached only through the ApplicationComponent interface.
 *
 * Holds the only ApplicationComponent implementation. The outer class keeps no state of its own.
 *
 * Holds the application-wide component. The outer class is final and exposes nothing itself; every
 * binding lives in the nested implementation.
 *
 * Holds the application-wide object graph. The outer class has no members of its own here; all the
 * wiring lives in the nested implementation.
 *
 * Outer holder whose only member is the nested implementation of ApplicationComponent; the
 * provision methods exist only on that nested class.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {
  /**
   * Holds the provider fields and the two kept module references for the whole object graph. The
   * constructor is private, so instances come only from within the enclosing class.
   *
   * Entry point that builds the application-wide object graph. The real work is in the nested
   * ApplicationComponentImpl, which holds one Provider per binding and connects them in
   * initialize.
   *
   * Component implementation. Each Provider field is a node of the object graph. It is written
   * during initialization and then read by later wiring. The fields are not final, but
   * reassigning one afterwards would not reach factories built earlier, because those keep the
   * provider they were given.
   *
   * Every Provider field is assigned once during initialization and only read afterwards. A
   * factory keeps the Provider reference it was handed at create time. A field that is still
   * null when passed to create stays null inside that factory, even if it is assigned later.
   *
   * Each field holds a provider, not an instance. Fields wrapped in DoubleCheck create their
   * object on the first get and return that same object afterwards, including across threads.
   * Fields left unwrapped create a new object on every get.
   *
   * Component implementation. Every field is a Provider. Those wrapped in DoubleCheck hand out one
   * cached instance for the life of this object. The rest build a new object on every get().
   *
   * Implements ApplicationComponent with one provider field per binding. The fields are not
   * assigned where they are declared, so each one stays null until its assignment line runs.
   *
   * Shared dependencies are kept as Provider fields and fetched with get() at injection time.
   * Helpers built by the private no-field methods below, such as likeCommentHelper() and
   * notificationChannelHelper(), go back to their factory on every call, so each injected target
   * receives its own instance.
   *
   * Resolves every dependency exposed by ApplicationComponent. The two modules are final and fixed
   * for the life of this instance. The Provider fields are not final, and every accessor and
   * inject method below dereferences them, so all of them must be assigned before first use, or
   * the call fails with a NullPointerException.
   *
   * Implements ApplicationComponent by handing each accessor either to a stored Provider or, for a
   * few bindings, straight to an ApplicationModule factory method. The Provider fields are not
   * final and have no initializer, so they start as null. Every field an accessor reads must be
   * assigned before that accessor is first called, or its get() call throws NullPointerException.
   *
   * This class is private, so other code reaches these objects only through the
   * ApplicationComponent interface. Every accessor below implements a provision method of that
   * interface and takes its name from there, which is why some method names differ from the type
   * they return.
   *
   * Answers the component's provision methods by fetching each dependency from its provider field.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * These provider fields are not final and start as null. Any code that reads one must run
     * after the field has been assigned during construction.
     */
    private Provider<GearSettingsDao> provideGearSettingsDaoProvider;

    private Provider<VersionManager> versionManagerProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider;

    private Provider<VoiceFeedbackDebugCache> voiceFeedbackDebugCacheProvider;

    private Provider<VoiceFeedbackManager> voiceFeedbackManagerProvider;

    private Provider<VoiceFeedbackQueue> voiceFeedbackQueueProvider;

    private Provider<VoiceFeedbackViewModel> voiceFeedbackViewModelProvider;

    private Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider;

    private Provider<WearManager> wearManagerProvider;

    private Provider<WebRepository> webRepositoryProvider;

    private Provider<WeightFormat> weightFormatProvider;

    private Provider<WhatsNewHelper> whatsNewHelperProvider;

    private Provider<WhatsNewViewModel> whatsNewViewModelProvider;

    private Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

    private Provider<WorkoutConverter> workoutConverterProvider;

    private Provider<WorkoutDataSource> workoutDataSourceProvider;

    private Provider<WorkoutDebugSettingsManager> workoutDebugSettingsManagerProvider;

    private Provider<WorkoutDetailsViewModel> workoutDetailsViewModelProvider;

    private Provider<WorkoutEditRepository> workoutEditRepositoryProvider;

    private Provider<WorkoutEditViewModelOld> workoutEditViewModelOldProvider;

    private Provider<WorkoutEditViewModel> workoutEditViewModelProvider;

    private Provider<WorkoutInfoByLocalIdRetriever> workoutInfoByLocalIdRetrieverProvider;

    private Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider;

    private Provider<WorkoutManager> workoutManagerProvider;

    private Provider<WorkoutMemoryCache> workoutMemoryCacheProvider;

    private Provider<WorkoutNameFormat> workoutNameFormatProvider;

    private Provider<WorkoutSettingsRepository> workoutSettingsRepositoryProvider;

    private Provider<WorkoutSettingsViewModel> workoutSettingsViewModelProvider;

    private Provider<WorkoutsRouter> workoutsRouterProvider;

    private Provider<WorkoutsTabViewModel> workoutsTabViewModelProvider;

    private Provider<YouVsYearChallengeManager> youVsYearChallengeManagerProvider;

    private Provider<ZendeskMessagingAuthTask> zendeskMessagingAuthTaskProvider;

    /**
     * Only this module and applicationModule are kept as fields. The Android, Studio and AppStudio
     * modules are used only while the constructor passes them to the initialize steps.
     */
    private final GymWorkoutsSdkModule gymWorkoutsSdkModule;

    /**
     * Final module instance passed as the receiver to its provides methods, as in
     * namedSharedPreferences().
     *
     * Final, and passed into the static module factory methods used below. Those bindings reach
     * the module directly instead of going through a Provider field.
     *
     * The module instance is kept so that its non-static provides methods can be called directly,
     * as the sync-op delegate accessor does. The field is final, so the component keeps one module
     * for its whole life.
     *
     * Module instance passed directly to the factory methods for TrainingPlanSettings,
     * UacfNotificationSdk and UacfVariantSdk. It is final, so all three always go through the same
     * module object for the life of this component.
     */
    private final ApplicationModule applicationModule;

    /**
     * Instance field initializers run before the constructor body, so this self-reference is
     * already set when the initialize steps are called.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Providers wrapped with DoubleCheck act as per-component singletons: the first get() builds
     * the instance and every later get() returns that same object. Providers stored as a bare
     * factory build a new instance on every get().
     */
    private Provider<CustomUaProviderImpl> provideUaProvider;

    /**
     * A field declared here is null until its initialize step assigns it. Any factory that
     * receives it before that assignment keeps the null.
     */
    private Provider<ActionToVerbFormat> actionToVerbFormatProvider;

    private Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

    private Provider<ActivityTypeMapper> activityTypeMapperProvider;

    private Provider<AnalyticsDebugCache> analyticsDebugCacheProvider;

    private Provider<AnalyticsLogHarness> analyticsLogHarnessProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<AppConfig> appConfigProvider;

    private Provider<AuthenticationManager> authenticationManagerProvider;

    private Provider<ClientId> clientIdProvider;

    private Provider<CoachingSettingsDataSource> coachingSettingsDataSourceProvider;

    private Provider<ConfigurationManager> configurationManagerProvider;

    private Provider<CreatePendingWorkoutTask> createPendingWorkoutTaskProvider;

    private Provider<DeleteAllCompletePendingWorkoutTask> deleteAllCompletePendingWorkoutTaskProvider;

    private Provider<DeletePendingWorkout> deletePendingWorkoutProvider;

    private Provider<DeviceSyncNotificationManager> deviceSyncNotificationManagerProvider;

    private Provider<DistanceFormat> distanceFormatProvider;

    private Provider<DurationFormat> durationFormatProvider;

    private Provider<EnvironmentAlignmentHelper> environmentAlignmentHelperProvider;

    private Provider<FeedPreferencesStore> feedPreferencesStoreProvider;

    private Provider<GoogleFitManager> googleFitManagerProvider;

    private Provider<MmfLoggerHttpInterceptor> mmfLoggerHttpInterceptorProvider;

    private Provider<MmfSystemTime> mmfSystemTimeProvider;

    private Provider<NotificationChannelHelper> notificationChannelHelperProvider;

    private Provider<NtpSystemTime> ntpSystemTimeProvider;

    private Provider<ActivityStoryManager> provideActivityStoryManagerProvider;

    /**
     * The application binding is typed as BaseApplication, so anything taking a context
     * through this field receives that subclass.
     *
     * Each Provider field decides its own scoping. Whether repeated get() calls return one shared
     * object depends on the provider assigned here, not on the accessors that call it.
     *
     * Typed as BaseApplication rather than a plain Context. The billing-client and Bluetooth
     * receiver accessors both read their context from here each time they are called.
     */
    private Provider<BaseApplication> provideApplicationContextProvider;

    private Provider<CoachingSettingsDao> provideCoachingSettingsDaoProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    private Provider<DataSourceManager> provideDataSourceManagerProvider;

    private Provider<GzipUaProviderImpl> provideGzipUaProvider;

    private Provider<ModerationManager> provideModerationManagerProvider;

    private Provider<PendingWorkoutPhotoUriDao> providePendingWorkoutPhotoUriDaoProvider;

    private Provider<PendingWorkoutsDao> providePendingWorkoutsDaoProvider;

    private Provider<PowerManager> providePowerManagerProvider;

    private Provider<RecentActivityDao> provideRecentActivityDaoProvider;

    private Provider<RecentlyDeletedDao> provideRecentlyDeletedDaoProvider;

    private Provider<RecentlyDeletedWorkoutsDatabase> provideRecentlyDeletedWorkoutsDatabaseProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<SettingsDatabase> provideSettingsDatabaseProvider;

    private Provider<TimeSeriesDao> provideTimeSeriesDaoProvider;

    private Provider<TrainingPlanDynamicManager> provideTrainingPlanDynamicManagerProvider;

    private Provider<TrainingPlanRecurringManager> provideTrainingPlanRecurringManagerProvider;

    private Provider<TrainingPlanSessionManager> provideTrainingPlanSessionManagerProvider;

    private Provider<UacfConfigurationSdk> provideUacfConfigurationSdkProvider;

    private Provider<UacfPasswordIdentitySdk> provideUacfPasswordIdentitySdkProvider;

    private Provider<UacfSessionTracker> provideUacfSessionTrackerProvider;

    private Provider<UacfTokenIdentitySdk> provideUacfTokenIdentitySdkProvider;

    private Provider<UacfUserIdentitySdk> provideUacfUserIdentitySdkProvider;

    private Provider<UacfUserSessionIdentitySdk> provideUacfUserSessionIdentitySdkProvider;

    private Provider<UacfVerifierIdentitySdk> provideUacfVerifierIdentitySdkProvider;

    private Provider<CustomUrlBuilder> provideUrlBuilderProvider;

    private Provider<UserManager> provideUserManagerProvider;

    private Provider<VoiceSettingsDao> provideVoiceSettingsDaoProvider;

    private Provider<WorkoutDatabase> provideWorkoutDatabaseProvider;

    private Provider<WorkoutInfoDao> provideWorkoutInfoDaoProvider;

    private Provider<ActivityTypeManager> providesActivityTypeManagerProvider;

    private Provider<AttachmentCompositionManager> providesAttachmentCompositionManagerProvider;

    /**
     * Unlike its neighbours, this name has no Provider suffix. It backs providesUacfAuthProvider,
     * so a search for "AuthProviderProvider" will not find it.
     */
    private Provider<UacfAuthProvider> providesAuthProvider;

    /**
     * Read by the gait coaching test accessor together with provideUrlBuilderProvider. Both must
     * be set before that accessor runs.
     */
    private Provider<AuthenticatedRetrofitClient> providesAuthenticatedRetrofitClientProvider;

    private Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

    private Provider<AtlasFileDownloadUtil> atlasFileDownloadUtilProvider;

    private Provider<AtlasFirmwareUpdateManager> atlasFirmwareUpdateManagerProvider;

    private Provider<AtlasShoeManagerImpl> atlasShoeManagerImplProvider;

    private Provider<AtlasV2Shoe> atlasV2ShoeProvider;

    private Provider<CalorieCalculator> calorieCalculatorProvider;

    private Provider<CloudMessagingManager> cloudMessagingManagerProvider;

    private Provider<DeviceManagerAnalyticsWrapper> deviceManagerAnalyticsWrapperProvider;

    private Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

    private Provider<ExternalActivityLaunchManager> externalActivityLaunchManagerProvider;

    private Provider<GearSettingsDatasource> gearSettingsDatasourceProvider;

    private Provider<HeartRateDeviceWrapper> heartRateDeviceWrapperProvider;

    private Provider<LocationPreferences> locationPreferencesProvider;

    private Provider<MmfSyncEngineDelegate> mmfSyncEngineDelegateProvider;

    private Provider<PackageFeatures> packageFeaturesProvider;

    private Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

    private Provider<PendingWorkoutOp> pendingWorkoutOpProvider;

    private Provider<PendingWorkoutProcessor> pendingWorkoutProcessorProvider;

    private Provider<PermissionPrefs> permissionPrefsProvider;

    private Provider<PermissionsManager> permissionsManagerProvider;

    private Provider<ActivityManager> provideActivityManagerProvider;

    private Provider<BrandChallengeManager> provideBrandChallengeManagerProvider;

    private Provider<DeviceFirmwareManager> provideDeviceFirmwareManagerProvider;

    private Provider<EmailMarketingManager> provideEmailMarketingManagerProvider;

    private Provider<FileDigestUtil> provideFileDigestUtilProvider;

    private Provider<FriendshipManager> provideFriendshipManagerProvider;

    private Provider<GearManager> provideGearManagerProvider;

    private Provider<GroupLeaderboardManager> provideGroupLeaderBoardManagerProvider;

    private Provider<HeartRateZonesManager> provideHearRateZoneManagerProvider;

    private Provider<LiveTrackingManager> provideLiveTrackingManagerProvider;

    private Provider<MyFitnessPal> provideMyFitnessPalProvider;

    private Provider<NotificationSettingsDao> provideNotificationSettingsDaoProvider;

    private Provider<NotificationSettingsDatabase> provideNotificationSettingsDatabaseProvider;

    private Provider<NotificationSettingsStore> provideNotificationSettingsStoreProvider;

    private Provider<RemoteConnectionInternalManager> provideRemoteConnectionInternalManagerProvider;

    private Provider<RemoteConnectionManager> provideRemoteConnectionManagerProvider;

    private Provider<RemoteConnectionTypeManager> provideRemoteConnectionTypeManagerProvider;

    private Provider<SensorManager> provideSensorManagerProvider;

    /**
     * None of the Provider fields are final or initialized here, so each must be assigned before
     * its provision method runs. Calling get() on one still null throws a NullPointerException.
     */
    private Provider<SponsorCampaignManager> provideSponsorCampaignManagerProvider;

    private Provider<UserGoalManager> provideUserGoalManagerProvider;

    private Provider<UserGoalProgressManager> provideUserGoalProgressManagerProvider;

    private Provider<AndroidLocationClient> androidLocationClientProvider;

    private Provider<AppStateManager> appStateManagerProvider;

    private Provider<AtlasGearCreationTask> atlasGearCreationTaskProvider;

    private Provider<AudioStreamManager> audioStreamManagerProvider;

    private Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider;

    private Provider<BleSensorHeartRate> bleSensorHeartRateProvider;

    private Provider<BtleSensorHeartRate> btleSensorHeartRateProvider;

    private Provider<CadenceFormat> cadenceFormatProvider;

    private Provider<CoachingInsightStorage> coachingInsightStorageProvider;

    private Provider<ContactManager> contactManagerProvider;

    private Provider<DebugSettingsStorage> debugSettingsStorageProvider;

    private Provider<WorkoutManager.DeleteAllLocalWorkoutInfoTask> deleteAllLocalWorkoutInfoTaskProvider;

    private Provider<EcommManager> ecommManagerProvider;

    private Provider<EmailVerificationManager> emailVerificationManagerProvider;

    private Provider<EmptyRequest31> emptyRequest31Provider;

    private Provider<FeedbackSettingsDataSource> feedbackSettingsDataSourceProvider;

    private Provider<FormCoachingPreferences> formCoachingPreferencesProvider;

    private Provider<FusedLocationDeviceManager> fusedLocationDeviceManagerProvider;

    private Provider<GpsStatusManager> gpsStatusManagerProvider;

    private Provider<HwSensorController> hwSensorControllerProvider;

    private Provider<HwSensorManager> hwSensorManagerProvider;

    private Provider<LegacyApiHelper> legacyApiHelperProvider;

    private Provider<LiveTrackingRepository> liveTrackingRepositoryProvider;

    /**
     * Provider fields are not final and are read without a null check. Each one must be assigned
     * before its accessor is first called, or get() throws a NullPointerException. A provider for
     * a scoped binding hands back the same instance on every get(), while an unscoped one builds a
     * new instance each time. Callers should not assume two calls return the same object unless
     * the binding is scoped.
     */
    private Provider<LiveTrackingSharedPrefManager> liveTrackingSharedPrefManagerProvider;

    private Provider<LocationDebugSettingsManager> locationDebugSettingsManagerProvider;

    /**
     * Provider for the app's own sensor.gps LocationManager, not the platform service held by
     * provideLocationManagerProvider.
     */
    private Provider<LocationManager> locationManagerProvider;

    /**
     * Despite the name, this field is a Provider<LocationProvider>; get() returns the scoped
     * LocationProvider instance.
     *
     * The field name matches the type name, so locationProvider is a Provider of LocationProvider,
     * not a source of locations itself.
     */
    private Provider<LocationProvider> locationProvider;

    private Provider<LoyaltyEnrollmentManager> loyaltyEnrollmentManagerProvider;

    private Provider<MockLocationClient> mockLocationClientProvider;

    private Provider<PremiumManager> premiumManagerProvider;

    private Provider<PremiumNagManager> premiumNagManagerProvider;

    private Provider<PremiumProductHelper> premiumProductHelperProvider;

    private Provider<PremiumRetriever> premiumRetrieverProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<DynamicPlanDao> provideDynamicPlanDaoProvider;

    private Provider<FeedbackSettingsDao> provideFeedbackSettingsDaoProvider;

    private Provider<FilemobileCredentialManager> provideFilemobileCredentialManagerProvider;

    private Provider<InputMethodManager> provideInputMethodManagerProvider;

    /**
     * Fully qualified because the simple name LocationManager already refers to the imported
     * sensor.gps class. This field holds the platform location service.
     *
     * This is written fully qualified because the imported simple name LocationManager already
     * refers to the app's sensor.gps class. This field holds the Android platform service, and
     * importing both simple names would not compile.
     */
    private Provider<android.location.LocationManager> provideLocationManagerProvider;

    private Provider<MfpApiManager> provideMfpApiManagerProvider;

    private Provider<PromotionalManager> providePromotionalManagerProvider;

    private Provider<RecurringPlanDao> provideRecurringPlanDaoProvider;

    private Provider<ApplicationExitInfoStorage> applicationExitInfoStorageProvider;

    private Provider<AtlasRolloutManagerImpl> atlasRolloutManagerImplProvider;

    private Provider<AtlasShoeHomeLoaderImpl> atlasShoeHomeLoaderImplProvider;

    private Provider<AtlasShoeHomeUserManagerImpl> atlasShoeHomeUserManagerImplProvider;

    private Provider<AtlasShoeWorkoutManagerImpl> atlasShoeWorkoutManagerImplProvider;

    private Provider<AtlasSupportHelper> atlasSupportHelperProvider;

    private Provider<CloudMessagingRegisterTask> cloudMessagingRegisterTaskProvider;

    private Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider;

    private Provider<FormCoachingHelper> formCoachingHelperProvider;

    private Provider<GpsStatsStorage> gpsStatsStorageProvider;

    private Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider;

    private Provider<ImageOptimizer> imageOptimizerProvider;

    private Provider<InsightsRouter> insightsRouterProvider;

    private Provider<MediaUploadManager> mediaUploadManagerProvider;

    private Provider<MmfWorkManager> mmfWorkManagerProvider;

    private Provider<NotificationsPendingCountCache> notificationsPendingCountCacheProvider;

    private Provider<OneSignalManager> oneSignalManagerProvider;

    private Provider<PaceSpeedFormat> paceSpeedFormatProvider;

    private Provider<PopupSettings> popupSettingsProvider;

    private Provider<UserGearManager> provideUserGearManagerProvider;

    private Provider<UserStatsManager> provideUserStatsManagerProvider;

    private Provider<AccelerometerProducer> providesAccelerometerProducerProvider;

    private Provider<ActivityTypeLocationAwareFilter> providesActivityTypeLocationAwareFilterProvider;

    private Provider<ActivityTypeNotLocationAwareFilter> providesActivityTypeNotLocationAwareFilterProvider;

    private Provider<AtlasDataConsumer> providesAtlasDataConsumerProvider;

    private Provider<ActivityTypeCategoriesHelper> activityTypeCategoriesHelperProvider;

    private Provider<ActivityTypesRepository> activityTypesRepositoryProvider;

    private Provider<ActivityTypesViewModel> activityTypesViewModelProvider;

    private Provider<AgeRequirementManager> ageRequirementManagerProvider;

    private Provider<AppStartUpProcess> appStartUpProcessProvider;

    private Provider<AppStoreHelper> appStoreHelperProvider;

    private Provider<ApplicationLifecycle> applicationLifecycleProvider;

    private Provider<BranchManager> branchManagerProvider;

    private Provider<CaloriesFormat> caloriesFormatProvider;

    private Provider<CheckRecoveryProcess> checkRecoveryProcessProvider;

    private Provider<ClearUserSettingsProcess> clearUserSettingsProcessProvider;

    private Provider<CoachingIntervalSetupViewModel> coachingIntervalSetupViewModelProvider;

    private Provider<CoachingSetupViewModel> coachingSetupViewModelProvider;

    private Provider<CoachingTrainingPlanIntervalsViewModel> coachingTrainingPlanIntervalsViewModelProvider;

    private Provider<CommunityFeedViewModel> communityFeedViewModelProvider;

    private Provider<CompleteAccountViewModel> completeAccountViewModelProvider;

    private Provider<ConnectionDetailsViewModel> connectionDetailsViewModelProvider;

    private Provider<ConnectionRepository> connectionRepositoryProvider;

    private Provider<ConnectionViewModel> connectionViewModelProvider;

    private Provider<DashboardPagerViewModel> dashboardPagerViewModelProvider;

    private Provider<DashboardTabViewModel> dashboardTabViewModelProvider;

    private Provider<DataPrivacyConsentsRepository> dataPrivacyConsentsRepositoryProvider;

    private Provider<DelayTimerSettingsViewModel> delayTimerSettingsViewModelProvider;

    private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    private Provider<DeviceConnectionViewModel> deviceConnectionViewModelProvider;

    private Provider<DownloadBitmapProcess> downloadBitmapProcessProvider;

    private Provider<FeedDetailViewModel> feedDetailViewModelProvider;

    private Provider<FeedParentViewModel> feedParentViewModelProvider;

    private Provider<FeedRepository> feedRepositoryProvider;

    private Provider<ForegroundSyncEngineCallback> foregroundSyncEngineCallbackProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<FormCoachingEligibilityHelper> formCoachingEligibilityHelperProvider;

    private Provider<FormCoachingManager> formCoachingManagerProvider;

    private Provider<FormCoachingSettingsRepository> formCoachingSettingsRepositoryProvider;

    private Provider<ActivityFeedSyncConsumer> activityFeedSyncConsumerProvider;

    private Provider<ActivityFeedSyncEmitter> activityFeedSyncEmitterProvider;

    /**
     * Kept as the concrete generated factory type rather than a Provider, because
     * ActivityTypeWorker_Factory_Impl.create takes that type.
     */
    private ActivityTypeWorker_Factory activityTypeWorkerProvider;

    private Provider<AuthConsumer> authConsumerProvider;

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

    private Provider<CoreAppDataConsumer> coreAppDataConsumerProvider;

    private Provider<CreateGoalViewModel> createGoalViewModelProvider;

    /**
     * Concrete factory type, as DataPrivacyConsentsViewModel_Factory_Impl.create requires it.
     */
    private DataPrivacyConsentsViewModel_Factory dataPrivacyConsentsViewModelProvider;

    /**
     * Concrete factory type, as DataPrivacyLocationSelectionViewModel_Factory_Impl.create requires
     * it.
     */
    private DataPrivacyLocationSelectionViewModel_Factory dataPrivacyLocationSelectionViewModelProvider;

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
     *
     * factoryProvider through factoryProvider13 are numbered in the same order as the worker
     * classes in mapOfClassOfAndProviderOfChildWorkerFactory. Keep the field and the map key
     * together when adding or removing a worker.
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

    private Provider<SelectedGearManager> selectedGearManagerProvider;

    private Provider<GymWorkoutManager> gymWorkoutManagerProvider;

    private Provider<NotificationManager> providesNotificationManagerProvider;

    private Provider<LocalBroadcastManager> providesLocalBroadcastManagerProvider;

    private Provider<SystemFeatures> systemFeaturesProvider;

    private Provider<RecordSettingsStorage> recordSettingsStorageProvider;

    /**
     * Fully qualified because the simple name WorkoutManager already refers to the imported
     * data-layer class held by workoutManagerProvider. The two types are separate bindings.
     */
    private Provider<com.ua.zenvenix.workout.WorkoutManager> providesWorkoutManagerProvider;

    private Provider<RolloutManager> rolloutManagerProvider;

    private Provider<HeartRateDataEmitter> providesHeartRateDataEmitterProvider;

    private Provider<WearDataEmitter> providesWearDataEmitterProvider;

    private Provider<RemoteManager> remoteManagerProvider;

    private Provider<AtlasDataEmitter> providesAtlasDataEmitterProvider;

    private Provider<RecordTimer> recordTimerProvider;

    private Provider<UacfConsentServiceSdk> providesUacfConsentServiceSdkProvider;

    private Provider<NotificationActionImmediateService> notificationActionImmediateServiceProvider;

    private Provider<AudioManager> providesAudioManagerProvider;

    private Provider<FirebaseCrashlytics> providesFirebaseCrashlyticsProvider;

    private Provider<BatteryOptimizationManager> providesBatteryOptimizationManagerProvider;

    private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

    private Provider<FirebaseMessaging> providesFirebaseMessagingProvider;

    private Provider<ChallengesManager> providesChallengesManagerProvider;

    private Provider<GroupManager> providesGroupManagerProvider;

    private Provider<GroupInviteManager> providesGroupInviteManagerProvider;

    private Provider<GroupUserManager> providesGroupUserManagerProvider;

    private Provider<FeatureManager> providesFeatureManagerProvider;

    private Provider<GoogleApiClient> providesGoogleApiClientProvider;

    private Provider<CoreAppDataEmitter> providesCoreAppDataEmitterProvider;

    private Provider<CoreStudioDataEmitter> providesCoreStudioDataEmitterProvider;

    private Provider<DeviceDataEmitter> providesDeviceDataEmitterProvider;

    private Provider<CadenceDataEmitter> providesCadenceDataEmitterProvider;

    private Provider<DeviceDataConsumer> providesDeviceDataConsumerProvider;

    private Provider<GoogleConsumer> providesGoogleConsumerProvider;

    private Provider<CommunityMetricsManager> providesCommunityMetricsManagerProvider;

    private Provider<EventLogHarness> providesEventLogHarnessProvider;

    private Provider<GaitCoachingManager> providesGaitCoachingManagerProvider;

    private Provider<FormCoachingStateStorage> providesFormCoachingStateStorageProvider;

    private Provider<FitnessSessionServiceSdk> providesFitnessSessionServiceSdkProvider;

    private Provider<DispatcherProvider> providesDispatcherProvider;

    private Provider<LocationDataEmitter> providesLocationDataEmitterProvider;

    private Provider<LogHarnessCoordinator> providesLogHarnessCoordinatorProvider;

    private Provider<LoyaltyManager> providesLoyaltyManagerProvider;

    private Provider<LoyaltyStorage> providesLoyaltyStorageProvider;

    private Provider<MapConsumer> providesMapConsumerProvider;

    private Provider<MapDataEmitter> providesMapDataEmitterProvider;

    private Provider<MediaEmitter> providesMediaEmitterProvider;

    private Provider<MmfSyncScheduler> providesSyncSchedulerProvider;

    private Provider<ModerationHelper> providesModerationHelperProvider;

    private Provider<NotificationRegistrationManager> providesNotificationRegistrationManagerProvider;

    private Provider<NotificationSubscriptionManager> providesNotificationSubscriptionManagerProvider;

    private Provider<OkHttpClient> providesOkHttpClientProvider;

    private Provider<PendingWorkoutConsumer> providesPendingWorkoutConsumerProvider;

    private Provider<PendingWorkoutDataEmitter> providesPendingWorkoutDataEmitterProvider;

    private Provider<PermissionDataConsumer> providesPermissionDataConsumerProvider;

    private Provider<PlaybackDataEmitter> providesPlaybackDataEmitterProvider;

    private Provider<PopupDataEmitter> providesPopupDataEmitterProvider;

    private Provider<PostWorkoutContentManager> postWorkoutContentManagerProvider;

    private Provider<PreferenceManager> providesPreferenceManagerProvider;

    private Provider<PremiumStatusManager> providesPremiumStatusManagerProvider;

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

    private Provider<RecordTimerStorage> recordTimerStorageProvider;

    private Provider<TrainingPlanProgramManager> provideTrainingPlanProgramManagerProvider;

    private Provider<TrainingPlanWorkoutStatsManager> provideTrainingPlanWorkoutStatsManagerProvider;

    private Provider<UserProfilePhotoManager> provideUserProfilePictureManagerProvider;

    private Provider<WeatherManager> provideWeatherManagerProvider;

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

    private Provider<TextToSpeechManager> textToSpeechManagerProvider;

    private Provider<TrainingPlanManager> trainingPlanManagerProvider;

    private Provider<TrainingPlanRepository> trainingPlanRepositoryProvider;

    private Provider<UaExceptionHandler> uaExceptionHandlerProvider;

    private Provider<UserCreationModelManager> userCreationModelManagerProvider;

    private Provider<UserDataEmitter> userDataEmitterProvider;

    private ApplicationComponentImpl(ApplicationModule applicationModuleParam, AndroidModule androidModuleParam, StudioModule studioModuleParam, GymWorkoutsSdkModule gymWorkoutsSdkModuleParam, AppStudioModule appStudioModuleParam) {

      // Both modules are stored before any initialize step runs, so a factory method reached
      // during those steps finds the module field already set rather than null.
      this.applicationModule = applicationModuleParam;
      this.gymWorkoutsSdkModule = gymWorkoutsSdkModuleParam;
      // The initialize steps run in this fixed order. A non-final provider field read during one
      // step is still null unless an earlier step set it, so reordering these calls can turn a
      // working lookup into a NullPointerException.
      initialize(applicationModuleParam, androidModuleParam, studioModuleParam, gymWorkoutsSdkModuleParam, appStudioModuleParam);
      initialize2(applicationModuleParam, androidModuleParam, studioModuleParam, gymWorkoutsSdkModuleParam, appStudioModuleParam);
      initialize3(applicationModuleParam, androidModuleParam, studioModuleParam, gymWorkoutsSdkModuleParam, appStudioModuleParam);
      initialize4(applicationModuleParam, androidModuleParam, studioModuleParam, gymWorkoutsSdkModuleParam, appStudioModuleParam);
      initialize5(applicationModuleParam, androidModuleParam, studioModuleParam, gymWorkoutsSdkModuleParam, appStudioModuleParam);
      initialize6(applicationModuleParam, androidModuleParam, studioModuleParam, gymWorkoutsSdkModuleParam, appStudioModuleParam);

    }

    /**
     * A new datasource is built on every call and is not cached. It fails if
     * provideGearSettingsDaoProvider has not been assigned yet.
     */
    private GearSettingsDatasource gearSettingsDatasource() {
      return new GearSettingsDatasource(provideGearSettingsDaoProvider.get());
    }

    /**
     * A fresh bridge is created and member-injected on each call, so callers never share an
     * instance through this method.
     */
    private GymWorkoutSdkAnalyticsBridge gymWorkoutSdkAnalyticsBridge() {
      return injectGymWorkoutSdkAnalyticsBridge(GymWorkoutSdkAnalyticsBridge_Factory.newInstance());
    }

    private CoachingInsightStorage coachingInsightStorage() {
      return injectCoachingInsightStorage(CoachingInsightStorage_Factory.newInstance());
    }

    private FriendshipHelper friendshipHelper() {
      return injectFriendshipHelper(FriendshipHelper_Factory.newInstance());
    }

    /**
     * A fresh preferences object is built on every call. It is then member-injected before
     * anything else sees it.
     */
    private CurrentUserPreferences currentUserPreferences() {
      return injectCurrentUserPreferences(CurrentUserPreferences_Factory.newInstance());
    }

    /**
     * The module receives a newly built CurrentUserPreferences each time, so two calls never hand
     * it the same underlying object.
     */
    private GymWorkoutsCurrentUserPreferences gymWorkoutsCurrentUserPreferences() {
      return GymWorkoutsSdkModule_ProvideCurrentUserPreferencesFactory.provideCurrentUserPreferences(gymWorkoutsSdkModule, currentUserPreferences());
    }

    /**
     * The module decides what rollout manager to return. This method only forwards the bridge to
     * it.
     */
    private GymWorkoutsRolloutManager gymWorkoutsRolloutManager() {
      return GymWorkoutsSdkModule_ProvideRolloutManagerFactory.provideRolloutManager(gymWorkoutsSdkModule, rolloutManagerBridge());
    }

    /**
     * A fresh manager is built and member-injected on every call.
     */
    private DeviceSyncNotificationManager deviceSyncNotificationManager() {
      return injectDeviceSyncNotificationManager(DeviceSyncNotificationManager_Factory.newInstance());
    }

    /**
     * A new implementation is built and member-injected on every call. It is not stored anywhere
     * here.
     */
    private GymWorkoutsUserProviderImpl gymWorkoutsUserProviderImpl() {
      return injectGymWorkoutsUserProviderImpl(GymWorkoutsUserProviderImpl_Factory.newInstance());
    }

    /**
     * Each call wraps a newly built implementation, so user-provider state is not carried between
     * calls through this method.
     */
    private GymWorkoutsUserProvider gymWorkoutsUserProvider() {
      return GymWorkoutsSdkModule_ProvideGymWorkoutsUserProviderFactory.provideGymWorkoutsUserProvider(gymWorkoutsSdkModule, gymWorkoutsUserProviderImpl());
    }

    /**
     * A fresh callback object is built and member-injected on every call.
     */
    private GymWorkoutsUiSdkCallbackImpl gymWorkoutsUiSdkCallbackImpl() {
      return injectGymWorkoutsUiSdkCallbackImpl(GymWorkoutsUiSdkCallbackImpl_Factory.newInstance());
    }

    /**
     * Connects every binding from the five modules. No object is built here: Factory.create and
     * DoubleCheck.provider only store the providers they are given, and construction waits until
     * the first get(). Because each factory keeps the Provider reference it receives at create
     * time, any provider passed as an argument must already be assigned above the line that passes
     * it. Moving a line above its dependency would store a null provider, which fails only later,
     * when something is first injected.
     */
    private void initialize(final ApplicationModule applicationModuleParam, final AndroidModule androidModuleParam, final StudioModule studioModuleParam, final GymWorkoutsSdkModule gymWorkoutsSdkModuleParam, final AppStudioModule appStudioModuleParam) {
        // The application context is the root of the graph. Most bindings below take it, so it has
        // to be assigned first.
        this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(applicationModuleParam));
        // ClientId has no inputs. It is assigned early because the request-header interceptor, the
        // SDK config and both UA providers all read it.
        this.clientIdProvider = DoubleCheck.provider(ClientId_Factory.create());
        this.appConfigProvider = DoubleCheck.provider(AppConfig_Factory.create(provideApplicationContextProvider));
        // Stored unscoped, so each get() builds a new interceptor. The OkHttp client that uses it
        // is a singleton, though, so in practice the interceptor is requested when that one client
        // is first built.
        this.requestHeadersHttpInterceptorProvider = RequestHeadersHttpInterceptor_Factory.create(provideApplicationContextProvider, appConfigProvider, clientIdProvider);
        this.provideConnectivityManagerProvider = DoubleCheck.provider(AndroidModule_ProvideConnectivityManagerFactory.create(androidModuleParam));
        this.providePowerManagerProvider = DoubleCheck.provider(AndroidModule_ProvidePowerManagerFactory.create(androidModuleParam));
        // Also unscoped. It depends on the connectivity and power managers assigned on the two
        // lines above.
        this.mmfLoggerHttpInterceptorProvider = MmfLoggerHttpInterceptor_Factory.create(provideConnectivityManagerProvider, providePowerManagerProvider);
        // Single shared OkHttp client. It needs both interceptor providers, so it must come after
        // lines 301 and 304. The SDK config, both UA providers and the authenticated Retrofit
        // client are all built on this same instance.
        this.providesOkHttpClientProvider = DoubleCheck.provider(ApplicationModule_ProvidesOkHttpClientFactory.create(applicationModuleParam, requestHeadersHttpInterceptorProvider, mmfLoggerHttpInterceptorProvider));
        this.environmentAlignmentHelperProvider = DoubleCheck.provider(EnvironmentAlignmentHelper_Factory.create(provideApplicationContextProvider));
        // This line assigns providesUasdkConfigProvider inside the argument list, so the SDK
        // config provider exists before the URL builder captures it. Every identity SDK, the auth
        // provider, the analytics manager, the variant SDK and the configuration SDK read the
        // field below this line. If the field were first assigned any later, those factories would
        // capture null.
        this.provideUrlBuilderProvider = DoubleCheck.provider(ApplicationModule_ProvideUrlBuilderFactory.create(applicationModuleParam, providesUasdkConfigProvider = DoubleCheck.provider(ApplicationModule_ProvidesUasdkConfigFactory.create(applicationModuleParam, provideApplicationContextProvider, clientIdProvider, providesOkHttpClientProvider, environmentAlignmentHelperProvider))));
        // The three identity SDKs on these lines feed AuthenticationManager on line 312, so they
        // must stay above it.
        this.provideUacfUserSessionIdentitySdkProvider = DoubleCheck.provider(ApplicationModule_ProvideUacfUserSessionIdentitySdkFactory.create(applicationModuleParam, providesUasdkConfigProvider));
        this.provideUacfUserIdentitySdkProvider = DoubleCheck.provider(ApplicationModule_ProvideUacfUserIdentitySdkFactory.create(applicationModuleParam, providesUasdkConfigProvider));
        this.provideUacfTokenIdentitySdkProvider = DoubleCheck.provider(ApplicationModule_ProvideUacfTokenIdentitySdkFactory.create(applicationModuleParam, providesUasdkConfigProvider));
        // Unscoped dispatcher provider. Each get() calls the module method again. Many background
        // components below share this provider but not necessarily one dispatcher instance.
        this.providesDispatcherProvider = ApplicationModule_ProvidesDispatcherProviderFactory.create(applicationModuleParam);
        // AuthenticationManager is a singleton combining the session, user and token identity
        // SDKs. It must be assigned before line 313, because both UA providers and the
        // authenticated Retrofit client capture it.
        this.authenticationManagerProvider = DoubleCheck.provider(AuthenticationManager_Factory.create(provideApplicationContextProvider, provideUacfUserSessionIdentitySdkProvider, provideUacfUserIdentitySdkProvider, provideUacfTokenIdentitySdkProvider, providesDispatcherProvider));
        // Main UA provider. It combines the URL builder, client id, shared HTTP client and
        // authentication manager. The user, moderation, group, data-source, training-plan and
        // attachment managers are all created from this single instance.
        this.provideUaProvider = DoubleCheck.provider(ApplicationModule_ProvideUaProviderFactory.create(applicationModuleParam, provideUrlBuilderProvider, clientIdProvider, providesOkHttpClientProvider, authenticationManagerProvider));
        // The user manager is assigned here because the gzip provider on the next line takes it as
        // an extra input that the plain UA provider does not.
        this.provideUserManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideUserManagerFactory.create(applicationModuleParam, provideUaProvider));
        // Gzip variant of the UA provider. The activity story, activity type and workout managers
        // are built on this one rather than on the plain provider.
        this.provideGzipUaProvider = DoubleCheck.provider(ApplicationModule_ProvideGzipUaProviderFactory.create(applicationModuleParam, provideUrlBuilderProvider, clientIdProvider, providesOkHttpClientProvider, authenticationManagerProvider, provideUserManagerProvider));
        this.provideActivityStoryManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideActivityStoryManagerFactory.create(applicationModuleParam, provideGzipUaProvider));
        this.provideModerationManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideModerationManagerFactory.create(applicationModuleParam, provideUaProvider));
        this.providesActivityTypeManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesActivityTypeManagerFactory.create(applicationModuleParam, provideGzipUaProvider));
        this.providesGroupManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesGroupManagerFactory.create(applicationModuleParam, provideUaProvider));
        this.provideUacfPasswordIdentitySdkProvider = DoubleCheck.provider(ApplicationModule_ProvideUacfPasswordIdentitySdkFactory.create(applicationModuleParam, providesUasdkConfigProvider));
        this.provideUacfVerifierIdentitySdkProvider = DoubleCheck.provider(ApplicationModule_ProvideUacfVerifierIdentitySdkFactory.create(applicationModuleParam, providesUasdkConfigProvider));
        this.provideDataSourceManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideDataSourceManagerFactory.create(applicationModuleParam, provideUaProvider));
        this.providesSyncDataEmitterProvider = DoubleCheck.provider(ApplicationModule_ProvidesSyncDataEmitterFactory.create(applicationModuleParam, providesDispatcherProvider));
        this.providesAuthProvider = DoubleCheck.provider(ApplicationModule_ProvidesAuthProviderFactory.create(applicationModuleParam, providesUasdkConfigProvider));
        // The sync settings, sync delegate and sync operation chain is unscoped at every step.
        // Each request for the operation builds a new delegate and a new settings object, all
        // sharing the singleton auth provider from line 324.
        this.providesSyncSettingsPrefsProvider = ApplicationModule_ProvidesSyncSettingsPrefsFactory.create(applicationModuleParam, provideApplicationContextProvider, providesAuthProvider);
        this.providesSyncV2OpDelegateProvider = ApplicationModule_ProvidesSyncV2OpDelegateFactory.create(applicationModuleParam, providesSyncSettingsPrefsProvider);
        this.providesSyncV2OpProvider = ApplicationModule_ProvidesSyncV2OpFactory.create(applicationModuleParam, providesSyncV2OpDelegateProvider);
        // The SHealth data emitter and connect manager are singletons, so every SHealth process
        // below talks to one connection object.
        this.sHealthDataEmitterProvider = DoubleCheck.provider(ApplicationModule_SHealthDataEmitterFactory.create(applicationModuleParam));
        this.sHealthConnectManagerProvider = DoubleCheck.provider(SHealthConnectManager_Factory.create(provideApplicationContextProvider, providesDispatcherProvider, sHealthDataEmitterProvider));
        this.recordTimerStorageProvider = DoubleCheck.provider(RecordTimerStorage_Factory.create(provideApplicationContextProvider));
        // NTP time uses the record timer storage assigned just above. MmfSystemTime wraps this NTP
        // source, and every component that takes mmfSystemTimeProvider shares that single clock.
        this.ntpSystemTimeProvider = DoubleCheck.provider(NtpSystemTime_Factory.create(provideApplicationContextProvider, recordTimerStorageProvider));
        this.mmfSystemTimeProvider = DoubleCheck.provider(MmfSystemTime_Factory.create(ntpSystemTimeProvider));
        this.providesWorkoutManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesWorkoutManagerFactory.create(applicationModuleParam, provideGzipUaProvider));
        this.provideResourcesProvider = DoubleCheck.provider(AndroidModule_ProvideResourcesFactory.create(androidModuleParam));
        this.userLocationStoreProvider = UserLocationStore_Factory.create(provideApplicationContextProvider);
        this.userCreationModelManagerProvider = DoubleCheck.provider(UserCreationModelManager_Factory.create(userLocationStoreProvider, provideUserManagerProvider));
        this.actionToVerbFormatProvider = DoubleCheck.provider(ActionToVerbFormat_Factory.create());
        // One workout database instance. All five DAOs on the following lines are drawn from this
        // same singleton, so they share one database.
        this.provideWorkoutDatabaseProvider = DoubleCheck.provider(ApplicationModule_ProvideWorkoutDatabaseFactory.create(applicationModuleParam));
        this.providePendingWorkoutsDaoProvider = DoubleCheck.provider(ApplicationModule_ProvidePendingWorkoutsDaoFactory.create(applicationModuleParam, provideWorkoutDatabaseProvider));
        this.provideWorkoutInfoDaoProvider = DoubleCheck.provider(ApplicationModule_ProvideWorkoutInfoDaoFactory.create(applicationModuleParam, provideWorkoutDatabaseProvider));
        this.provideTimeSeriesDaoProvider = DoubleCheck.provider(ApplicationModule_ProvideTimeSeriesDaoFactory.create(applicationModuleParam, provideWorkoutDatabaseProvider));
        this.provideRecentActivityDaoProvider = DoubleCheck.provider(ApplicationModule_ProvideRecentActivityDaoFactory.create(applicationModuleParam, provideWorkoutDatabaseProvider));
        this.providePendingWorkoutPhotoUriDaoProvider = DoubleCheck.provider(ApplicationModule_ProvidePendingWorkoutPhotoUriDaoFactory.create(applicationModuleParam, provideWorkoutDatabaseProvider));
        // Recently deleted workouts live in a separate database with its own singleton. Only the
        // recently-deleted DAO reads from it.
        this.provideRecentlyDeletedWorkoutsDatabaseProvider = DoubleCheck.provider(ApplicationModule_ProvideRecentlyDeletedWorkoutsDatabaseFactory.create(applicationModuleParam));
        this.provideRecentlyDeletedDaoProvider = DoubleCheck.provider(ApplicationModule_ProvideRecentlyDeletedDaoFactory.create(applicationModuleParam, provideRecentlyDeletedWorkoutsDatabaseProvider));
        this.workoutConverterProvider = WorkoutConverter_Factory.create(providesWorkoutManagerProvider);
        // WorkoutDataSource is unscoped, so each injection gets a new data source. All of them
        // wrap the same singleton DAOs and clock. It needs all six DAOs and the converter, so it
        // must come after lines 339 to 346.
        this.workoutDataSourceProvider = WorkoutDataSource_Factory.create(providePendingWorkoutsDaoProvider, provideWorkoutInfoDaoProvider, provideTimeSeriesDaoProvider, provideRecentActivityDaoProvider, providePendingWorkoutPhotoUriDaoProvider, provideRecentlyDeletedDaoProvider, workoutConverterProvider, mmfSystemTimeProvider);
        this.providesRecordEmitterProvider = DoubleCheck.provider(ApplicationModule_ProvidesRecordEmitterFactory.create(applicationModuleParam, providesDispatcherProvider));
        // Record settings storage is a singleton tied to the record emitter from the line above.
        // The activity-type helper, Google Fit manager and settings database all read this one
        // instance.
        this.recordSettingsStorageProvider = DoubleCheck.provider(RecordSettingsStorage_Factory.create(provideApplicationContextProvider, providesRecordEmitterProvider));
        this.activityTypeManagerHelperProvider = DoubleCheck.provider(ActivityTypeManagerHelper_Factory.create(provideApplicationContextProvider, providesActivityTypeManagerProvider, workoutDataSourceProvider, mmfSystemTimeProvider, recordSettingsStorageProvider));
        this.durationFormatProvider = DoubleCheck.provider(DurationFormat_Factory.create(provideApplicationContextProvider, provideResourcesProvider, provideUserManagerProvider, userCreationModelManagerProvider));
        this.distanceFormatProvider = DoubleCheck.provider(DistanceFormat_Factory.create(provideApplicationContextProvider, provideResourcesProvider, provideUserManagerProvider, userCreationModelManagerProvider));
        // Workout name formatting has nine inputs. The duration and distance formats, the verb
        // format and the activity-type helper must all be assigned above it.
        this.workoutNameFormatProvider = DoubleCheck.provider(WorkoutNameFormat_Factory.create(provideApplicationContextProvider, provideResourcesProvider, provideUserManagerProvider, userCreationModelManagerProvider, providesActivityTypeManagerProvider, actionToVerbFormatProvider, activityTypeManagerHelperProvider, durationFormatProvider, distanceFormatProvider));
        // The activity type mapper and the SHealth job helper are unscoped. Each SHealth process
        // or manager that takes them gets its own copies.
        this.activityTypeMapperProvider = ActivityTypeMapper_Factory.create(provideApplicationContextProvider);
        this.sHealthJobHelperProvider = SHealthJobHelper_Factory.create(activityTypeMapperProvider);
        // The four SHealth processes are unscoped. The sync manager on line 360 is a singleton, so
        // when it is first built it receives one instance of each process. Those processes are
        // reused for the whole life of that manager.
        this.sHealthReadExercisesProcessProvider = SHealthReadExercisesProcess_Factory.create(provideApplicationContextProvider, mmfSystemTimeProvider, sHealthConnectManagerProvider, providesActivityTypeManagerProvider, provideUserManagerProvider, providesWorkoutManagerProvider, workoutNameFormatProvider, sHealthJobHelperProvider, activityTypeMapperProvider);
        this.sHealthWriteWorkoutsProcessProvider = SHealthWriteWorkoutsProcess_Factory.create(provideApplicationContextProvider, mmfSystemTimeProvider, sHealthConnectManagerProvider, sHealthJobHelperProvider, provideUserManagerProvider, providesWorkoutManagerProvider);
        this.sHealthWriteExerciseProcessProvider = SHealthWriteExerciseProcess_Factory.create(providesWorkoutManagerProvider, provideUserManagerProvider, sHealthConnectManagerProvider, sHealthJobHelperProvider);
        this.sHealthDeleteExerciseProcessProvider = SHealthDeleteExerciseProcess_Factory.create(sHealthConnectManagerProvider);
        this.sHealthSyncManagerProvider = DoubleCheck.provider(SHealthSyncManager_Factory.create(sHealthConnectManagerProvider, sHealthReadExercisesProcessProvider, sHealthWriteWorkoutsProcessProvider, sHealthWriteExerciseProcessProvider, sHealthDeleteExerciseProcessProvider, providesDispatcherProvider));
        // The sync operations are unscoped and are created per request. SHealthOp always reaches
        // the single SHealth sync manager.
        this.sHealthOpProvider = SHealthOp_Factory.create(sHealthSyncManagerProvider);
        this.uacfUserOpProvider = UacfUserOp_Factory.create(provideUacfUserIdentitySdkProvider);
        // The pending-workout tasks are unscoped. Each one gets a new WorkoutDataSource from line
        // 347 but the shared dispatcher provider.
        this.createPendingWorkoutTaskProvider = CreatePendingWorkoutTask_Factory.create(providesDispatcherProvider, workoutDataSourceProvider, providesSyncDataEmitterProvider);
        this.deletePendingWorkoutProvider = DeletePendingWorkout_Factory.create(providesDispatcherProvider, workoutDataSourceProvider);
        this.deleteAllCompletePendingWorkoutTaskProvider = DeleteAllCompletePendingWorkoutTask_Factory.create(providesDispatcherProvider, workoutDataSourceProvider);
        this.analyticsLogHarnessProvider = DoubleCheck.provider(AnalyticsLogHarness_Factory.create(provideApplicationContextProvider, mmfSystemTimeProvider));
        // The analytics debug cache depends on the log harness from the line above and on the app
        // config. It must come after both.
        this.analyticsDebugCacheProvider = DoubleCheck.provider(AnalyticsDebugCache_Factory.create(mmfSystemTimeProvider, providesDispatcherProvider, analyticsLogHarnessProvider, appConfigProvider));
        this.provideUacfSessionTrackerProvider = DoubleCheck.provider(ApplicationModule_ProvideUacfSessionTrackerFactory.create(applicationModuleParam, provideApplicationContextProvider));
        this.providesFirebaseAnalyticsProvider = DoubleCheck.provider(ApplicationModule_ProvidesFirebaseAnalyticsFactory.create(applicationModuleParam, provideApplicationContextProvider));
        this.providesFirebaseCrashlyticsProvider = DoubleCheck.provider(ApplicationModule_ProvidesFirebaseCrashlyticsFactory.create(applicationModuleParam));
        // The analytics manager has eleven inputs. Among them are the auth manager, the SDK
        // config, the user identity SDK, and both Firebase providers assigned on the two lines
        // above. It is a singleton, so all analytics share one configured instance.
        this.analyticsManagerProvider = DoubleCheck.provider(AnalyticsManager_Factory.create(provideApplicationContextProvider, appConfigProvider, authenticationManagerProvider, providesUasdkConfigProvider, provideUserManagerProvider, analyticsDebugCacheProvider, provideUacfUserIdentitySdkProvider, provideUacfSessionTrackerProvider, providesFirebaseAnalyticsProvider, providesFirebaseCrashlyticsProvider, providesDispatcherProvider));
        this.providesGoogleApiClientProvider = DoubleCheck.provider(ApplicationModule_ProvidesGoogleApiClientFactory.create(applicationModuleParam, provideApplicationContextProvider));
        this.googleFitManagerProvider = DoubleCheck.provider(GoogleFitManager_Factory.create(provideApplicationContextProvider, recordSettingsStorageProvider, providesGoogleApiClientProvider, providesActivityTypeManagerProvider, providesDispatcherProvider, activityTypeMapperProvider));
        this.feedPreferencesStoreProvider = FeedPreferencesStore_Factory.create(provideApplicationContextProvider);
        // The settings database takes the record settings storage and the feed preferences store.
        // The voice and coaching DAOs below come from this single database.
        this.provideSettingsDatabaseProvider = DoubleCheck.provider(ApplicationModule_ProvideSettingsDatabaseFactory.create(applicationModuleParam, recordSettingsStorageProvider, feedPreferencesStoreProvider));
        this.provideVoiceSettingsDaoProvider = DoubleCheck.provider(ApplicationModule_ProvideVoiceSettingsDaoFactory.create(applicationModuleParam, provideSettingsDatabaseProvider));
        // The voice and coaching data sources are unscoped wrappers around singleton DAOs. A new
        // wrapper is built on each injection.
        this.voiceSettingsDataSourceProvider = VoiceSettingsDataSource_Factory.create(provideVoiceSettingsDaoProvider);
        this.provideCoachingSettingsDaoProvider = DoubleCheck.provider(ApplicationModule_ProvideCoachingSettingsDaoFactory.create(applicationModuleParam, provideSettingsDatabaseProvider));
        this.coachingSettingsDataSourceProvider = CoachingSettingsDataSource_Factory.create(provideCoachingSettingsDaoProvider);
        this.provideTrainingPlanSessionManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideTrainingPlanSessionManagerFactory.create(applicationModuleParam, provideUaProvider));
        this.provideTrainingPlanDynamicManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideTrainingPlanDynamicManagerFactory.create(applicationModuleParam, provideUaProvider));
        this.provideTrainingPlanRecurringManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideTrainingPlanRecurringManagerFactory.create(applicationModuleParam, provideUaProvider));
        // The authenticated Retrofit client reuses the shared HTTP client and the authentication
        // manager. The training offering manager and the studio upload manager are both built on
        // it.
        this.providesAuthenticatedRetrofitClientProvider = DoubleCheck.provider(ApplicationModule_ProvidesAuthenticatedRetrofitClientFactory.create(applicationModuleParam, authenticationManagerProvider, providesOkHttpClientProvider, provideApplicationContextProvider));
        this.providesTrainingOfferingManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesTrainingOfferingManagerFactory.create(applicationModuleParam, providesAuthenticatedRetrofitClientProvider, provideUrlBuilderProvider));
        this.providesTrainingPlanDataEmitterProvider = DoubleCheck.provider(ApplicationModule_ProvidesTrainingPlanDataEmitterFactory.create(applicationModuleParam, providesDispatcherProvider));
        // The training plan manager takes the voice and coaching data source providers in two
        // argument positions each. Because those providers are unscoped, it may receive distinct
        // instances in each position. It also needs the analytics manager, so it must come after
        // line 371.
        this.trainingPlanManagerProvider = DoubleCheck.provider(TrainingPlanManager_Factory.create(provideApplicationContextProvider, voiceSettingsDataSourceProvider, coachingSettingsDataSourceProvider, providesDispatcherProvider, mmfSystemTimeProvider, provideTrainingPlanSessionManagerProvider, provideTrainingPlanDynamicManagerProvider, provideTrainingPlanRecurringManagerProvider, providesTrainingOfferingManagerProvider, voiceSettingsDataSourceProvider, coachingSettingsDataSourceProvider, provideUserManagerProvider, analyticsManagerProvider, providesTrainingPlanDataEmitterProvider));
        this.providesAttachmentCompositionManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesAttachmentCompositionManagerFactory.create(applicationModuleParam, provideUaProvider));
        this.providesNotificationManagerProvider = DoubleCheck.provider(AndroidModule_ProvidesNotificationManagerFactory.create(androidModuleParam));
        // The notification channel helper is unscoped and wraps the singleton notification
        // manager. The device sync notification manager on the next line is also unscoped, so each
        // one gets its own helper.
        this.notificationChannelHelperProvider = NotificationChannelHelper_Factory.create(provideApplicationContextProvider, providesNotificationManagerProvider);
        this.deviceSyncNotificationManagerProvider = DeviceSyncNotificationManager_Factory.create(provideApplicationContextProvider, providesNotificationManagerProvider, notificationChannelHelperProvider);
        this.providesStudioUploadManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesStudioUploadManagerFactory.create(applicationModuleParam, providesAuthenticatedRetrofitClientProvider, provideUrlBuilderProvider));
        this.recordStatsStorageProvider = DoubleCheck.provider(RecordStatsStorage_Factory.create(provideApplicationContextProvider));
        this.providesUacfAlgorithmsSdkProvider = DoubleCheck.provider(ApplicationModule_ProvidesUacfAlgorithmsSdkFactory.create(applicationModuleParam));
        // The variant SDK is unscoped. Each get() calls the module method again with the shared
        // SDK config.
        this.providesVariantSdkProvider = ApplicationModule_ProvidesVariantSdkFactory.create(applicationModuleParam, providesUasdkConfigProvider);
        this.provideUacfConfigurationSdkProvider = DoubleCheck.provider(ApplicationModule_ProvideUacfConfigurationSdkFactory.create(applicationModuleParam, providesUasdkConfigProvider));
        // The configuration manager depends only on the configuration SDK singleton assigned on
        // the line above.
        this.configurationManagerProvider = DoubleCheck.provider(ConfigurationManager_Factory.create(provideUacfConfigurationSdkProvider));
    }

    /**
     * Second stage of the wiring. Each Xxx_Factory.create call keeps the Provider references
     * it receives at that moment, not the fields themselves. So every field passed in must
     * already hold its provider, whether it was set earlier in this method or before this
     * method ran. A field read before it is assigned is stored as null, and the failure only
     * shows at the first get(). Module parameters go to the module-backed factories, which
     * call the module's provides method on each get().
     */
    private void initialize2(final ApplicationModule applicationModuleParam,
        final AndroidModule androidModuleParam,
        final StudioModule studioModuleParam,
        final GymWorkoutsSdkModule gymWorkoutsSdkModuleParam,
        final AppStudioModule appStudioModuleParam) {
      // DoubleCheck.provider memoizes: the first get() builds the instance under
      // double-checked locking, and every later get() returns that same instance. The rollout
      // manager is assigned first because many later steps take it, including the calorie
      // calculator, version manager, attribution helper, atlas shoe manager, support auth task
      // and studio coordinator.
      this.rolloutManagerProvider = DoubleCheck.provider(RolloutManager_Factory.create(provideApplicationContextProvider, providesVariantSdkProvider, provideUserManagerProvider, analyticsManagerProvider, configurationManagerProvider, providesDispatcherProvider));
      this.calorieCalculatorProvider = DoubleCheck.provider(CalorieCalculator_Factory.create(provideUserManagerProvider, providesUacfAlgorithmsSdkProvider, rolloutManagerProvider));
      // No arguments, so this manager has no injected dependencies. It must still be assigned
      // before the record timer, which receives it.
      this.recordStatsManagerProvider = DoubleCheck.provider(RecordStatsManager_Factory.create());
      this.providesFormCoachingStateStorageProvider = DoubleCheck.provider(AppStudioModule_ProvidesFormCoachingStateStorageFactory.create(appStudioModuleParam, provideApplicationContextProvider));
      // Not wrapped in DoubleCheck, so each get() builds a new RecordFormStatsManager. The
      // form-coaching storage it is built from is a singleton, so all those instances receive
      // the same storage.
      this.recordFormStatsManagerProvider = RecordFormStatsManager_Factory.create(providesFormCoachingStateStorageProvider);
      // All seven studio emitters are assigned here, before the record timer, which takes
      // every one of them. The device data emitter is also needed later by the device data
      // consumer, the atlas V2 shoe and the heart rate wrapper.
      this.providesHeartRateDataEmitterProvider = DoubleCheck.provider(StudioModule_ProvidesHeartRateDataEmitterFactory.create(studioModuleParam, providesDispatcherProvider));
      this.providesCadenceDataEmitterProvider = DoubleCheck.provider(StudioModule_ProvidesCadenceDataEmitterFactory.create(studioModuleParam));
      this.providesSpeedDataEmitterProvider = DoubleCheck.provider(StudioModule_ProvidesSpeedDataEmitterFactory.create(studioModuleParam));
      this.providesStrideLengthDataEmitterProvider = DoubleCheck.provider(StudioModule_ProvidesStrideLengthDataEmitterFactory.create(studioModuleParam));
      this.providesCoreStudioDataEmitterProvider = DoubleCheck.provider(StudioModule_ProvidesCoreStudioDataEmitterFactory.create(studioModuleParam, providesDispatcherProvider));
      this.providesLocationDataEmitterProvider = DoubleCheck.provider(StudioModule_ProvidesLocationDataEmitterFactory.create(studioModuleParam, providesDispatcherProvider));
      this.providesDeviceDataEmitterProvider = DoubleCheck.provider(StudioModule_ProvidesDeviceDataEmitterFactory.create(studioModuleParam, providesDispatcherProvider));
      // Assigned only after the calorie calculator, the stats and form stats managers and all
      // seven studio emitters, since it receives each of them. As a singleton, one timer is
      // shared by the atlas V2 shoe, heart rate wrapper, device manager wrapper and studio
      // coordinator.
      this.recordTimerProvider = DoubleCheck.provider(RecordTimer_Factory.create(mmfSystemTimeProvider, providePowerManagerProvider, analyticsManagerProvider, activityTypeManagerHelperProvider, recordStatsStorageProvider, recordTimerStorageProvider, recordSettingsStorageProvider, calorieCalculatorProvider, providesDispatcherProvider, recordStatsManagerProvider, recordFormStatsManagerProvider, providesHeartRateDataEmitterProvider, providesCadenceDataEmitterProvider, providesSpeedDataEmitterProvider, providesStrideLengthDataEmitterProvider, providesCoreStudioDataEmitterProvider, providesLocationDataEmitterProvider, providesDeviceDataEmitterProvider, providesRecordEmitterProvider));
      // Unscoped, so each get() makes a new LocationPreferences. The permissions manager that
      // takes it is a singleton, so it holds only the instance from its own first
      // construction.
      this.locationPreferencesProvider = LocationPreferences_Factory.create(provideApplicationContextProvider);
      this.permissionPrefsProvider = DoubleCheck.provider(PermissionPrefs_Factory.create(provideApplicationContextProvider));
      this.permissionsManagerProvider = DoubleCheck.provider(PermissionsManager_Factory.create(provideApplicationContextProvider, locationPreferencesProvider, permissionPrefsProvider, providesDispatcherProvider));
      this.provideGearManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideGearManagerFactory.create(applicationModuleParam, provideUaProvider));
      this.provideActivityManagerProvider = DoubleCheck.provider(AndroidModule_ProvideActivityManagerFactory.create(androidModuleParam));
      // Unscoped system settings. It needs the activity manager provider, which is assigned
      // just above for that reason.
      this.systemSettingsProvider = SystemSettings_Factory.create(provideApplicationContextProvider, providesNotificationManagerProvider, providePowerManagerProvider, provideActivityManagerProvider);
      this.provideSensorManagerProvider = DoubleCheck.provider(AndroidModule_ProvideSensorManagerFactory.create(androidModuleParam));
      this.systemFeaturesProvider = DoubleCheck.provider(SystemFeatures_Factory.create(provideApplicationContextProvider, provideSensorManagerProvider));
      this.provideGearSettingsDaoProvider = DoubleCheck.provider(ApplicationModule_ProvideGearSettingsDaoFactory.create(applicationModuleParam, provideSettingsDatabaseProvider));
      // Unscoped data source over the singleton gear settings DAO. The DAO must be assigned
      // first, and it in turn reads the settings database provider, which is set before this
      // method.
      this.gearSettingsDatasourceProvider = GearSettingsDatasource_Factory.create(provideGearSettingsDaoProvider);
      // Placeholder for the device manager wrapper. The wrapper takes the atlas V2 shoe, which
      // takes the selected gear manager and atlas shoe manager, and both of those take the
      // wrapper, so this is a cycle. DelegateFactory lets the factories below receive this
      // provider before the real one exists. Calling get() on it before setDelegate throws
      // IllegalStateException, so nothing in this method may call get().
      this.deviceManagerWrapperProvider = new DelegateFactory<>();
      this.providesConnectionStateManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesConnectionStateManagerFactory.create(applicationModuleParam));
      // Unscoped view derived from the singleton connection state manager. The manager is
      // assigned on the line above because this factory receives it.
      this.providesConnectionStateProvider = ApplicationModule_ProvidesConnectionStateProviderFactory.create(applicationModuleParam, providesConnectionStateManagerProvider);
      // Receives the still-empty wrapper placeholder. Creating a factory does not call get(),
      // so the placeholder can be passed here as long as the gear manager's first get()
      // happens after setDelegate.
      this.selectedGearManagerProvider = DoubleCheck.provider(SelectedGearManager_Factory.create(gearSettingsDatasourceProvider, provideUserManagerProvider, provideGearManagerProvider, deviceManagerWrapperProvider, providesConnectionStateProvider, providesDispatcherProvider));
      this.provideFileDigestUtilProvider = DoubleCheck.provider(ApplicationModule_ProvideFileDigestUtilFactory.create(applicationModuleParam));
      // The download util needs the HTTP client and authentication manager providers, which
      // are assigned before this method. It is assigned ahead of the firmware update manager,
      // which receives it.
      this.atlasFileDownloadUtilProvider = DoubleCheck.provider(AtlasFileDownloadUtil_Factory.create(providesOkHttpClientProvider, authenticationManagerProvider));
      // Singleton, so the atlas shoe manager, the atlas V2 shoe and the device manager wrapper
      // all share one firmware update manager.
      this.atlasFirmwareUpdateManagerProvider = DoubleCheck.provider(AtlasFirmwareUpdateManager_Factory.create(provideApplicationContextProvider, provideFileDigestUtilProvider, atlasFileDownloadUtilProvider, providesVariantSdkProvider, analyticsManagerProvider, appConfigProvider, providesDispatcherProvider));
      this.packageFeaturesProvider = PackageFeatures_Factory.create(provideApplicationContextProvider);
      // Package features is unscoped, but this singleton only ever holds the instance from its
      // first construction.
      this.versionManagerProvider = DoubleCheck.provider(VersionManager_Factory.create(provideApplicationContextProvider, configurationManagerProvider, appConfigProvider, packageFeaturesProvider, rolloutManagerProvider));
      this.workoutAttributionHelperProvider = WorkoutAttributionHelper_Factory.create(activityTypeManagerHelperProvider, rolloutManagerProvider);
      // Unscoped. The attribution helper it receives must already be assigned, because the
      // factory keeps the provider at creation time.
      this.activityFeedAnalyticsHelperProvider = ActivityFeedAnalyticsHelper_Factory.create(provideUserManagerProvider, analyticsManagerProvider, workoutAttributionHelperProvider, activityTypeManagerHelperProvider, providesWorkoutManagerProvider);
      // Each data consumer is built from the emitter assigned before it. For example, the
      // atlas consumer takes the atlas emitter, and the sensor consumer takes the sensor
      // emitter. Moving a consumer above its emitter would hand it a null provider.
      this.providesDeviceDataConsumerProvider = DoubleCheck.provider(ApplicationModule_ProvidesDeviceDataConsumerFactory.create(applicationModuleParam, providesDispatcherProvider, providesDeviceDataEmitterProvider));
      this.providesAtlasDataEmitterProvider = DoubleCheck.provider(ApplicationModule_ProvidesAtlasDataEmitterFactory.create(applicationModuleParam, providesDispatcherProvider));
      this.providesAtlasDataConsumerProvider = DoubleCheck.provider(ApplicationModule_ProvidesAtlasDataConsumerFactory.create(applicationModuleParam, providesDispatcherProvider, providesAtlasDataEmitterProvider));
      this.sensorDataEmitterProvider = DoubleCheck.provider(ApplicationModule_SensorDataEmitterFactory.create(applicationModuleParam, providesDispatcherProvider));
      this.sensorDataConsumerProvider = DoubleCheck.provider(ApplicationModule_SensorDataConsumerFactory.create(applicationModuleParam, providesDispatcherProvider, sensorDataEmitterProvider));
      // Takes thirteen providers, including the wrapper placeholder, so it must come after the
      // placeholder and after all three consumers. Its first get() is only valid once the
      // wrapper delegate is set.
      this.atlasShoeManagerImplProvider = DoubleCheck.provider(AtlasShoeManagerImpl_Factory.create(provideApplicationContextProvider, selectedGearManagerProvider, provideGearManagerProvider, deviceManagerWrapperProvider, atlasFirmwareUpdateManagerProvider, versionManagerProvider, activityFeedAnalyticsHelperProvider, providesConnectionStateProvider, providesDispatcherProvider, providesDeviceDataConsumerProvider, providesAtlasDataConsumerProvider, sensorDataConsumerProvider, rolloutManagerProvider));
      this.externalActivityLaunchManagerProvider = DoubleCheck.provider(ExternalActivityLaunchManager_Factory.create());
      // Second placeholder, for the pending workout manager. The atlas V2 shoe below receives
      // it before the manager's own dependencies, such as the processor, are built. A get()
      // before setDelegate throws IllegalStateException.
      this.pendingWorkoutManagerProvider = new DelegateFactory<>();
      this.providesServerApiUrlBuilderProvider = DoubleCheck.provider(ApplicationModule_ProvidesServerApiUrlBuilderFactory.create(applicationModuleParam, provideApplicationContextProvider));
      // The Zendesk auth manager and premium status manager both take the server API URL
      // builder assigned just above, plus the authenticated Retrofit client provider, which is
      // set before this method.
      this.providesZendeskAuthManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesZendeskAuthManagerFactory.create(applicationModuleParam, providesAuthenticatedRetrofitClientProvider, providesServerApiUrlBuilderProvider));
      this.zendeskMessagingAuthTaskProvider = ZendeskMessagingAuthTask_Factory.create(providesDispatcherProvider, providesZendeskAuthManagerProvider, provideUserManagerProvider, rolloutManagerProvider);
      this.supportManagerProvider = DoubleCheck.provider(SupportManager_Factory.create(zendeskMessagingAuthTaskProvider, analyticsManagerProvider, providesDispatcherProvider));
      // Unscoped, so each get() builds a new shoe. The application context and device data
      // emitter providers each fill two parameter positions of this factory, so both positions
      // receive the same instance. It takes both placeholders, so its first get() must follow
      // both setDelegate calls.
      this.atlasV2ShoeProvider = AtlasV2Shoe_Factory.create(provideApplicationContextProvider, providesDeviceDataEmitterProvider, provideApplicationContextProvider, analyticsManagerProvider, provideUserManagerProvider, providesSyncDataEmitterProvider, selectedGearManagerProvider, recordTimerProvider, atlasShoeManagerImplProvider, activityTypeManagerHelperProvider, provideGearManagerProvider, provideDataSourceManagerProvider, externalActivityLaunchManagerProvider, pendingWorkoutManagerProvider, deviceSyncNotificationManagerProvider, supportManagerProvider, providesDispatcherProvider, providesDeviceDataEmitterProvider, providesAtlasDataEmitterProvider, sensorDataEmitterProvider, atlasFirmwareUpdateManagerProvider);
      // Unscoped heart rate wrapper. It is assigned here, before the device manager wrapper,
      // which receives it.
      this.heartRateDeviceWrapperProvider = HeartRateDeviceWrapper_Factory.create(provideApplicationContextProvider, providesDeviceDataEmitterProvider, provideResourcesProvider, recordTimerProvider, analyticsManagerProvider, providesHeartRateDataEmitterProvider, sensorDataEmitterProvider);
      this.deviceManagerAnalyticsWrapperProvider = DoubleCheck.provider(DeviceManagerAnalyticsWrapper_Factory.create(analyticsManagerProvider));
      this.providesPopupDataEmitterProvider = DoubleCheck.provider(ApplicationModule_ProvidesPopupDataEmitterFactory.create(applicationModuleParam, providesDispatcherProvider));
      this.providesHrDeviceStateStorageProvider = DoubleCheck.provider(ApplicationModule_ProvidesHrDeviceStateStorageFactory.create(applicationModuleParam, provideApplicationContextProvider));
      // Fills the first placeholder. From here on, get() on the wrapper provider returns one
      // shared DeviceManagerWrapper. setDelegate may be called only once per DelegateFactory;
      // a second call throws IllegalStateException. It comes after everything the wrapper
      // takes, including the atlas V2 shoe, heart rate wrapper, analytics wrapper, popup
      // emitter and HR state storage.
      DelegateFactory.setDelegate(deviceManagerWrapperProvider, DoubleCheck.provider(DeviceManagerWrapper_Factory.create(provideApplicationContextProvider, permissionsManagerProvider, provideUserManagerProvider, recordTimerProvider, provideGearManagerProvider, systemSettingsProvider, systemFeaturesProvider, atlasV2ShoeProvider, heartRateDeviceWrapperProvider, deviceManagerAnalyticsWrapperProvider, atlasFirmwareUpdateManagerProvider, providesConnectionStateManagerProvider, versionManagerProvider, providesDispatcherProvider, providesPopupDataEmitterProvider, sensorDataEmitterProvider, providesHrDeviceStateStorageProvider)));
      // Takes the wrapper provider after its delegate is set. The studio clock and event log
      // harness are built on this coordinator, so it must be assigned before them.
      this.providesStudioSystemCoordinatorProvider = DoubleCheck.provider(AppStudioModule_ProvidesStudioSystemCoordinatorFactory.create(appStudioModuleParam, activityTypeManagerHelperProvider, recordTimerProvider, deviceManagerWrapperProvider, calorieCalculatorProvider, mmfSystemTimeProvider, rolloutManagerProvider));
      this.providesLogHarnessCoordinatorProvider = DoubleCheck.provider(AppStudioModule_ProvidesLogHarnessCoordinatorFactory.create(appStudioModuleParam, provideApplicationContextProvider));
      // The event log harness needs both the system coordinator and the log harness
      // coordinator assigned above. The pending workout processor then takes the harness.
      this.providesEventLogHarnessProvider = DoubleCheck.provider(StudioModule_ProvidesEventLogHarnessFactory.create(studioModuleParam, providesStudioSystemCoordinatorProvider, providesLogHarnessCoordinatorProvider));
      this.providesFitnessSessionServiceSdkProvider = DoubleCheck.provider(ApplicationModule_ProvidesFitnessSessionServiceSdkFactory.create(applicationModuleParam, provideApplicationContextProvider, providesOkHttpClientProvider, providesAuthProvider, providesUasdkConfigProvider));
      this.providesPendingWorkoutDataEmitterProvider = DoubleCheck.provider(ApplicationModule_ProvidesPendingWorkoutDataEmitterFactory.create(applicationModuleParam, providesDispatcherProvider));
      // Unscoped processor. The route preference manager factory is created inline with no
      // field and no DoubleCheck, so it is unscoped and each processor construction gets its
      // own instance. The fitness session SDK and pending workout emitter must be assigned
      // first.
      this.pendingWorkoutProcessorProvider = PendingWorkoutProcessor_Factory.create(provideApplicationContextProvider, analyticsManagerProvider, providesWorkoutManagerProvider, workoutConverterProvider, googleFitManagerProvider, provideUserManagerProvider, workoutDataSourceProvider, trainingPlanManagerProvider, sHealthSyncManagerProvider, providesAttachmentCompositionManagerProvider, deviceSyncNotificationManagerProvider, UserRoutePreferenceManager_Factory.create(), providesStudioUploadManagerProvider, providesEventLogHarnessProvider, providesFitnessSessionServiceSdkProvider, providesPendingWorkoutDataEmitterProvider);
      // Fills the second placeholder with a singleton manager built on the processor above.
      // The pending workout op next receives the same DelegateFactory field, so it sees this
      // manager.
      DelegateFactory.setDelegate(pendingWorkoutManagerProvider, DoubleCheck.provider(PendingWorkoutManager_Factory.create(workoutDataSourceProvider, createPendingWorkoutTaskProvider, deletePendingWorkoutProvider, deleteAllCompletePendingWorkoutTaskProvider, pendingWorkoutProcessorProvider, provideUserManagerProvider, recordStatsStorageProvider, providesDispatcherProvider)));
      this.pendingWorkoutOpProvider = PendingWorkoutOp_Factory.create(pendingWorkoutManagerProvider);
      // The sync chain must run in this order: delegate, then engine, then scheduler delegate.
      // The data consumer also comes before the scheduler. Each step receives the provider
      // assigned just before it.
      this.mmfSyncEngineDelegateProvider = DoubleCheck.provider(MmfSyncEngineDelegate_Factory.create(providesSyncDataEmitterProvider, providesSyncV2OpProvider, sHealthOpProvider, uacfUserOpProvider, pendingWorkoutOpProvider));
      this.providesSyncEngineProvider = DoubleCheck.provider(ApplicationModule_ProvidesSyncEngineFactory.create(applicationModuleParam, provideApplicationContextProvider, mmfSyncEngineDelegateProvider));
      this.providesSyncSchedulerDelegateProvider = DoubleCheck.provider(ApplicationModule_ProvidesSyncSchedulerDelegateFactory.create(applicationModuleParam, providesSyncEngineProvider, providesAuthProvider));
      this.providesSyncDataConsumerProvider = DoubleCheck.provider(ApplicationModule_ProvidesSyncDataConsumerFactory.create(applicationModuleParam, providesDispatcherProvider, providesSyncDataEmitterProvider));
      this.providesSyncSchedulerProvider = DoubleCheck.provider(ApplicationModule_ProvidesSyncSchedulerFactory.create(applicationModuleParam, providesSyncSchedulerDelegateProvider, providesSyncDataConsumerProvider));
      this.providesImageCacheProvider = DoubleCheck.provider(ApplicationModule_ProvidesImageCacheFactory.create(applicationModuleParam, provideApplicationContextProvider));
      // These UA SDK managers each read only the module and the UA provider, so their order
      // among themselves does not matter. Each is a singleton.
      this.providesRouteManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesRouteManagerFactory.create(applicationModuleParam, provideUaProvider));
      this.provideDeviceFirmwareManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideDeviceFirmwareManagerFactory.create(applicationModuleParam, provideUaProvider));
      this.providesTosManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesTosManagerFactory.create(applicationModuleParam, provideUaProvider));
      this.provideHearRateZoneManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideHearRateZoneManagerFactory.create(applicationModuleParam, provideUaProvider));
      this.provideFriendshipManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideFriendshipManagerFactory.create(applicationModuleParam, provideUaProvider));
      this.providesGroupUserManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesGroupUserManagerFactory.create(applicationModuleParam, provideUaProvider));
      this.provideRemoteConnectionManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideRemoteConnectionManagerFactory.create(applicationModuleParam, provideUaProvider));
      this.provideBrandChallengeManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideBrandChallengeManagerFactory.create(applicationModuleParam, provideUaProvider));
      this.provideRemoteConnectionTypeManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideRemoteConnectionTypeManagerFactory.create(applicationModuleParam, provideUaProvider));
      this.providesGroupInviteManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesGroupInviteManagerFactory.create(applicationModuleParam, provideUaProvider));
      // The preferred-language helper is created inline and unscoped, so only this SDK's
      // factory holds it.
      this.providesUacfConsentServiceSdkProvider = DoubleCheck.provider(ApplicationModule_ProvidesUacfConsentServiceSdkFactory.create(applicationModuleParam, provideApplicationContextProvider, providesOkHttpClientProvider, providesAuthProvider, providesUasdkConfigProvider, UserPreferredLanguageHelper_Factory.create()));
      this.providesNotificationSubscriptionManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesNotificationSubscriptionManagerFactory.create(applicationModuleParam, provideUaProvider));
      this.providesFirebaseMessagingProvider = DoubleCheck.provider(ApplicationModule_ProvidesFirebaseMessagingFactory.create(applicationModuleParam));
      this.providesNotificationRegistrationManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesNotificationRegistrationManagerFactory.create(applicationModuleParam, provideUaProvider));
      // Takes the Firebase messaging and notification registration providers assigned just
      // above, so it must stay after them.
      this.cloudMessagingManagerProvider = DoubleCheck.provider(CloudMessagingManager_Factory.create(provideApplicationContextProvider, providesFirebaseMessagingProvider, provideUserManagerProvider, providesNotificationRegistrationManagerProvider));
      // The notification settings chain runs database, then DAO, then store. The store also
      // takes the subscription manager and cloud messaging manager, which are assigned above
      // for that reason.
      this.provideNotificationSettingsDatabaseProvider = DoubleCheck.provider(ApplicationModule_ProvideNotificationSettingsDatabaseFactory.create(applicationModuleParam));
      this.provideNotificationSettingsDaoProvider = DoubleCheck.provider(ApplicationModule_ProvideNotificationSettingsDaoFactory.create(applicationModuleParam, provideNotificationSettingsDatabaseProvider));
      this.provideNotificationSettingsStoreProvider = DoubleCheck.provider(ApplicationModule_ProvideNotificationSettingsStoreFactory.create(applicationModuleParam, providesNotificationSubscriptionManagerProvider, cloudMessagingManagerProvider, provideNotificationSettingsDaoProvider, providesDispatcherProvider));
      this.provideRemoteConnectionInternalManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideRemoteConnectionInternalManagerFactory.create(applicationModuleParam, provideUaProvider));
      this.provideLiveTrackingManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideLiveTrackingManagerFactory.create(applicationModuleParam, provideUaProvider));
      this.providesPremiumStatusManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesPremiumStatusManagerFactory.create(applicationModuleParam, providesAuthenticatedRetrofitClientProvider, providesServerApiUrlBuilderProvider));
      this.provideUserProfilePictureManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideUserProfilePictureManagerFactory.create(applicationModuleParam, provideUaProvider));
      this.provideUserGoalManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideUserGoalManagerFactory.create(applicationModuleParam, provideUaProvider));
      this.provideUserGoalProgressManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideUserGoalProgressManagerFactory.create(applicationModuleParam, provideUaProvider));
      this.provideGroupLeaderBoardManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideGroupLeaderBoardManagerFactory.create(applicationModuleParam, provideUaProvider));
      // The clock is built on the studio system coordinator. The tape is built on its storage.
      // Both must be assigned before the studio itself, which receives them together with the
      // dispatcher.
      this.studioClockProvider = DoubleCheck.provider(StudioClock_Factory.create(providesStudioSystemCoordinatorProvider));
      this.providesStudioTapeStorageProvider = DoubleCheck.provider(AppStudioModule_ProvidesStudioTapeStorageFactory.create(appStudioModuleParam, provideApplicationContextProvider, providesDispatcherProvider));
      this.studioTapeProvider = DoubleCheck.provider(StudioTape_Factory.create(providesStudioTapeStorageProvider));
      this.providesStudioProvider = DoubleCheck.provider(ApplicationModule_ProvidesStudioFactory.create(applicationModuleParam, studioClockProvider, studioTapeProvider, providesDispatcherProvider));
      this.provideUserStatsManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideUserStatsManagerFactory.create(applicationModuleParam, provideUaProvider));
      this.provideEmailMarketingManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideEmailMarketingManagerFactory.create(applicationModuleParam, provideUaProvider));
      // The insight config manager uses the custom URL builder provider, unlike the Zendesk
      // and premium managers, which use the server API URL builder.
      this.providesInsightConfigManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesInsightConfigManagerFactory.create(applicationModuleParam, providesAuthenticatedRetrofitClientProvider, provideUrlBuilderProvider));
      this.provideMyFitnessPalProvider = DoubleCheck.provider(ApplicationModule_ProvideMyFitnessPalFactory.create(applicationModuleParam));
      this.provideSponsorCampaignManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideSponsorCampaignManagerFactory.create(applicationModuleParam, provideUaProvider));
    }

    /**
     * Wires one slice of the graph. Statements run top to bottom, and each create call keeps
     * the Provider fields exactly as they stand at that moment. So a field must be assigned
     * above every line that passes it in. Fields read here but assigned nowhere in this
     * method, such as provideUaProvider or appConfigProvider, must already be set before this
     * method runs. A line moved below its first use leaves a null Provider inside the
     * consumer, and that only fails when the consumer is first requested.
     */
    private void initialize3(final ApplicationModule applicationModuleParam, final AndroidModule androidModuleParam, final StudioModule studioModuleParam, final GymWorkoutsSdkModule gymWorkoutsSdkModuleParam, final AppStudioModule appStudioModuleParam) {
      // DoubleCheck makes creation lazy and once-only. The module method runs on the first
      // get(), and later calls from any thread return the same object.
      this.provideFilemobileCredentialManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideFilemobileCredentialManagerFactory.create(applicationModuleParam, provideUaProvider));
      this.provideInputMethodManagerProvider = DoubleCheck.provider(AndroidModule_ProvideInputMethodManagerFactory.create(androidModuleParam));
      this.providesLayoutInflaterProvider = DoubleCheck.provider(AndroidModule_ProvidesLayoutInflaterFactory.create(androidModuleParam));
      this.provideLocationManagerProvider = DoubleCheck.provider(AndroidModule_ProvideLocationManagerFactory.create(androidModuleParam));
      this.provideContentResolverProvider = DoubleCheck.provider(AndroidModule_ProvideContentResolverFactory.create(androidModuleParam));
      this.providesLocalBroadcastManagerProvider = DoubleCheck.provider(AndroidModule_ProvidesLocalBroadcastManagerFactory.create(androidModuleParam));
      this.providePromotionalManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidePromotionalManagerFactory.create(applicationModuleParam, provideUaProvider));
      this.providesAudioManagerProvider = DoubleCheck.provider(AndroidModule_ProvidesAudioManagerFactory.create(androidModuleParam));
      // Unscoped, so each consumer that calls get() receives its own LegacyApiHelper. It must
      // be assigned before premiumRetrieverProvider, which captures it.
      this.legacyApiHelperProvider = LegacyApiHelper_Factory.create(appConfigProvider, authenticationManagerProvider, provideUrlBuilderProvider);
      // Also unscoped, and it must come before premiumRetrieverProvider.
      this.emptyRequest31Provider = EmptyRequest31_Factory.create(authenticationManagerProvider, providesOkHttpClientProvider);
      // Unscoped retriever whose only consumer in this method is the scoped
      // premiumManagerProvider. Along that path it is built once, when PremiumManager is first
      // created.
      this.premiumRetrieverProvider = PremiumRetriever_Factory.create(providesDispatcherProvider, provideApplicationContextProvider, appConfigProvider, legacyApiHelperProvider, emptyRequest31Provider);
      this.premiumNagManagerProvider = PremiumNagManager_Factory.create(provideApplicationContextProvider, provideUserManagerProvider, providesVariantSdkProvider, rolloutManagerProvider);
      // Assigned before premiumManagerProvider, which captures it.
      this.userDataEmitterProvider = DoubleCheck.provider(ApplicationModule_UserDataEmitterFactory.create(applicationModuleParam));
      // PremiumManagerPreferences_Factory.create() is passed inline and unscoped, so
      // PremiumManager gets its own preferences object. This provider must be assigned before
      // atlasGearCreationTaskProvider and voiceFeedbackManagerProvider.
      this.premiumManagerProvider = DoubleCheck.provider(PremiumManager_Factory.create(provideApplicationContextProvider, appConfigProvider, premiumRetrieverProvider, premiumNagManagerProvider, analyticsManagerProvider, provideUserManagerProvider, PremiumManagerPreferences_Factory.create(), permissionsManagerProvider, rolloutManagerProvider, providesPremiumStatusManagerProvider, userDataEmitterProvider, providesDispatcherProvider));
      // Unscoped task: every get() builds a new AtlasGearCreationTask, while the scoped
      // managers it depends on are shared.
      this.atlasGearCreationTaskProvider = AtlasGearCreationTask_Factory.create(providesDispatcherProvider, provideUserManagerProvider, provideGearManagerProvider, provideDataSourceManagerProvider, analyticsManagerProvider, premiumManagerProvider, provideApplicationContextProvider, deviceManagerWrapperProvider, activityTypeManagerHelperProvider, selectedGearManagerProvider, atlasShoeManagerImplProvider);
      this.providesRouteLeaderboardManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesRouteLeaderboardManagerFactory.create(applicationModuleParam, providesAuthenticatedRetrofitClientProvider, provideUrlBuilderProvider));
      this.provideTrainingPlanProgramManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideTrainingPlanProgramManagerFactory.create(applicationModuleParam, provideUaProvider));
      this.providesFeatureManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesFeatureManagerFactory.create(applicationModuleParam, provideUaProvider));
      this.provideMfpApiManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideMfpApiManagerFactory.create(applicationModuleParam, provideUaProvider));
      this.provideUserGearManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideUserGearManagerFactory.create(applicationModuleParam, provideUaProvider));
      this.providesCommunityMetricsManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesCommunityMetricsManagerFactory.create(applicationModuleParam, providesAuthenticatedRetrofitClientProvider, provideUrlBuilderProvider));
      this.providesServerEnvironmentManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesServerEnvironmentManagerFactory.create(applicationModuleParam, providesAuthenticatedRetrofitClientProvider));
      this.providesRouteGeniusManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesRouteGeniusManagerFactory.create(applicationModuleParam, providesAuthenticatedRetrofitClientProvider));
      this.provideTrainingPlanWorkoutStatsManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideTrainingPlanWorkoutStatsManagerFactory.create(applicationModuleParam, provideUaProvider));
      this.provideWeatherAssociationManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideWeatherAssociationManagerFactory.create(applicationModuleParam, provideUaProvider));
      this.provideWeatherManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideWeatherManagerFactory.create(applicationModuleParam, provideUaProvider));
      this.providesRouteCoursesManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesRouteCoursesManagerFactory.create(applicationModuleParam, providesAuthenticatedRetrofitClientProvider, provideUrlBuilderProvider));
      this.providesModerationHelperProvider = DoubleCheck.provider(ApplicationModule_ProvidesModerationHelperFactory.create(applicationModuleParam));
      // Assigned before gpsStatusManagerProvider, which captures it.
      this.locationDebugSettingsManagerProvider = DoubleCheck.provider(LocationDebugSettingsManager_Factory.create(provideApplicationContextProvider));
      // Must come before both androidLocationClientProvider and locationManagerProvider.
      this.gpsStatusManagerProvider = DoubleCheck.provider(GpsStatusManager_Factory.create(provideApplicationContextProvider, provideLocationManagerProvider, locationDebugSettingsManagerProvider, providesLocationDataEmitterProvider, sensorDataEmitterProvider));
      // LocationLogger_Factory.create() is unscoped, so this LocationProvider and the
      // LocationManager below each get their own LocationLogger. locationProvider must be
      // assigned before the two location clients that capture it.
      this.locationProvider = DoubleCheck.provider(LocationProvider_Factory.create(LocationLogger_Factory.create(), providesLocationDataEmitterProvider));
      // Unscoped, so each get() builds a new MockLocationClient. Because
      // locationManagerProvider is scoped, that LocationManager holds one mock client and one
      // Android client for the life of the component.
      this.mockLocationClientProvider = MockLocationClient_Factory.create(provideApplicationContextProvider, mmfSystemTimeProvider, providesOkHttpClientProvider, locationProvider, providesDispatcherProvider);
      // Assigned before androidLocationClientProvider and recordAnalyticsManagerProvider,
      // which capture it.
      this.fusedLocationDeviceManagerProvider = DoubleCheck.provider(FusedLocationDeviceManager_Factory.create(provideApplicationContextProvider, rolloutManagerProvider));
      this.androidLocationClientProvider = AndroidLocationClient_Factory.create(provideApplicationContextProvider, provideLocationManagerProvider, fusedLocationDeviceManagerProvider, locationProvider, mmfSystemTimeProvider, ntpSystemTimeProvider, systemSettingsProvider, permissionsManagerProvider, gpsStatusManagerProvider, analyticsManagerProvider);
      // Must follow mockLocationClientProvider, androidLocationClientProvider and
      // gpsStatusManagerProvider. The inline LocationLogger_Factory.create() yields a logger
      // separate from the one given to LocationProvider.
      this.locationManagerProvider = DoubleCheck.provider(LocationManager_Factory.create(provideApplicationContextProvider, provideLocationManagerProvider, gpsStatusManagerProvider, systemSettingsProvider, permissionsManagerProvider, providePowerManagerProvider, analyticsManagerProvider, mmfSystemTimeProvider, recordTimerProvider, provideSensorManagerProvider, mockLocationClientProvider, androidLocationClientProvider, systemFeaturesProvider, recordStatsStorageProvider, LocationLogger_Factory.create(), providesCoreStudioDataEmitterProvider));
      // Unscoped, and it must come before recordDataManagerProvider.
      this.debugSettingsStorageProvider = DebugSettingsStorage_Factory.create(provideApplicationContextProvider);
      // UserRoutePreferenceManager_Factory.create() is passed inline and unscoped, so
      // RecordDataManager holds its own instance.
      this.recordDataManagerProvider = DoubleCheck.provider(RecordDataManager_Factory.create(UserRoutePreferenceManager_Factory.create(), provideUserManagerProvider, gearSettingsDatasourceProvider, recordTimerStorageProvider, recordStatsStorageProvider, deviceManagerWrapperProvider, selectedGearManagerProvider, debugSettingsStorageProvider, recordTimerProvider, appConfigProvider));
      // The three workout helpers assigned here are unscoped and must precede
      // workoutManagerProvider, which captures all three.
      this.workoutInfoByLocalIdRetrieverProvider = WorkoutInfoByLocalIdRetriever_Factory.create(providesDispatcherProvider, workoutDataSourceProvider);
      this.recordTimeSeriesRetrieverProvider = RecordTimeSeriesRetriever_Factory.create(providesDispatcherProvider, provideApplicationContextProvider, workoutDataSourceProvider);
      this.deleteAllLocalWorkoutInfoTaskProvider = WorkoutManager_DeleteAllLocalWorkoutInfoTask_Factory.create(providesDispatcherProvider, workoutDataSourceProvider);
      // Scoped, so the single WorkoutManager keeps one of each helper. It must be assigned
      // before the two heart-rate sensor providers.
      this.workoutManagerProvider = DoubleCheck.provider(WorkoutManager_Factory.create(workoutInfoByLocalIdRetrieverProvider, recordTimeSeriesRetrieverProvider, deleteAllLocalWorkoutInfoTaskProvider));
      // The sensor manager and the sensor controller depend on each other, so the controller is bound late.
      this.hwSensorControllerProvider = new DelegateFactory<>();
      // Captures hwSensorControllerProvider while it is still an empty DelegateFactory.
      // Calling get() on the controller before setDelegate below runs throws, because no
      // delegate is bound yet.
      this.hwSensorManagerProvider = DoubleCheck.provider(HwSensorManager_Factory.create(provideApplicationContextProvider, hwSensorControllerProvider, recordTimerProvider, provideUserManagerProvider, systemFeaturesProvider, recordTimerStorageProvider, sensorDataEmitterProvider));
      // Repeated arguments such as provideApplicationContextProvider and ntpSystemTimeProvider
      // fill separate factory parameters; dropping one shifts every later argument into the
      // wrong slot. The sensor is unscoped, so each get() builds a new one, and the scoped
      // HwSensorController keeps one of each.
      this.btleSensorHeartRateProvider = BtleSensorHeartRate_Factory.create(provideApplicationContextProvider, ntpSystemTimeProvider, workoutManagerProvider, hwSensorManagerProvider, provideUserManagerProvider, provideApplicationContextProvider, ntpSystemTimeProvider, recordTimerProvider, analyticsManagerProvider, systemSettingsProvider);
      // Same positional rule as above: twelve arguments, some repeated, each matching its own
      // factory parameter.
      this.bleSensorHeartRateProvider = BleSensorHeartRate_Factory.create(provideApplicationContextProvider, ntpSystemTimeProvider, workoutManagerProvider, hwSensorManagerProvider, provideUserManagerProvider, provideApplicationContextProvider, systemSettingsProvider, recordTimerProvider, provideApplicationContextProvider, ntpSystemTimeProvider, recordTimerProvider, analyticsManagerProvider);
      // Closes the sensor cycle. The controller needs both heart-rate sensors, they need
      // HwSensorManager, and HwSensorManager needs the controller. setDelegate must run
      // exactly once, and only after the two sensor providers exist. A second call on the same
      // DelegateFactory throws.
      DelegateFactory.setDelegate(hwSensorControllerProvider, DoubleCheck.provider(HwSensorController_Factory.create(provideApplicationContextProvider, activityTypeManagerHelperProvider, btleSensorHeartRateProvider, bleSensorHeartRateProvider, systemFeaturesProvider, systemSettingsProvider)));
      // Assigned before loyaltyEnrollmentManagerProvider, which captures it along with the
      // loyalty storage below.
      this.providesLoyaltyManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesLoyaltyManagerFactory.create(applicationModuleParam, providesAuthenticatedRetrofitClientProvider, provideUrlBuilderProvider));
      this.providesLoyaltyStorageProvider = DoubleCheck.provider(ApplicationModule_ProvidesLoyaltyStorageFactory.create(applicationModuleParam, provideApplicationContextProvider));
      this.loyaltyEnrollmentManagerProvider = DoubleCheck.provider(LoyaltyEnrollmentManager_Factory.create(providesDispatcherProvider, provideApplicationContextProvider, providesLoyaltyManagerProvider, providesLoyaltyStorageProvider, mmfSystemTimeProvider));
      // Must come before ecommManagerProvider.
      this.premiumProductHelperProvider = DoubleCheck.provider(PremiumProductHelper_Factory.create(provideApplicationContextProvider, appConfigProvider));
      this.ecommManagerProvider = DoubleCheck.provider(EcommManager_Factory.create(premiumProductHelperProvider));
      this.voiceFeedbackDebugCacheProvider = DoubleCheck.provider(VoiceFeedbackDebugCache_Factory.create(providesRecordEmitterProvider));
      this.workoutDebugSettingsManagerProvider = DoubleCheck.provider(WorkoutDebugSettingsManager_Factory.create(provideApplicationContextProvider));
      this.screenGlanceCountStorageProvider = DoubleCheck.provider(ScreenGlanceCountStorage_Factory.create(provideApplicationContextProvider));
      this.emailVerificationManagerProvider = DoubleCheck.provider(EmailVerificationManager_Factory.create(provideApplicationContextProvider, provideUserManagerProvider, provideUacfUserIdentitySdkProvider, rolloutManagerProvider, configurationManagerProvider, analyticsManagerProvider, supportManagerProvider));
      this.workoutInfoMemoryCacheProvider = DoubleCheck.provider(WorkoutInfoMemoryCache_Factory.create());
      this.workoutMemoryCacheProvider = DoubleCheck.provider(WorkoutMemoryCache_Factory.create());
      // Unscoped ContactManager. SocialInviteManager is scoped, so it holds one ContactManager
      // for the life of the component.
      this.contactManagerProvider = ContactManager_Factory.create(appConfigProvider);
      this.socialInviteManagerProvider = DoubleCheck.provider(SocialInviteManager_Factory.create(contactManagerProvider));
      this.recentlyDeletedWorkoutRepositoryProvider = DoubleCheck.provider(RecentlyDeletedWorkoutRepository_Factory.create(providesDispatcherProvider, pendingWorkoutManagerProvider, providesWorkoutManagerProvider, provideRecentlyDeletedDaoProvider, provideWorkoutInfoDaoProvider, workoutDataSourceProvider, workoutConverterProvider));
      this.providesTrainingPlanProgramCategoriesManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesTrainingPlanProgramCategoriesManagerFactory.create(applicationModuleParam, providesAuthenticatedRetrofitClientProvider, provideUrlBuilderProvider));
      // The training plan database is scoped, so the three DAOs below are all built from the
      // same database instance. It must be assigned before them.
      this.providesTrainingPlanDatabaseProvider = DoubleCheck.provider(ApplicationModule_ProvidesTrainingPlanDatabaseFactory.create(applicationModuleParam));
      this.provideDynamicPlanDaoProvider = DoubleCheck.provider(ApplicationModule_ProvideDynamicPlanDaoFactory.create(applicationModuleParam, providesTrainingPlanDatabaseProvider));
      this.provideRecurringPlanDaoProvider = DoubleCheck.provider(ApplicationModule_ProvideRecurringPlanDaoFactory.create(applicationModuleParam, providesTrainingPlanDatabaseProvider));
      this.provideTrainingPlanSessionDaoProvider = DoubleCheck.provider(ApplicationModule_ProvideTrainingPlanSessionDaoFactory.create(applicationModuleParam, providesTrainingPlanDatabaseProvider));
      // Must follow the three DAO providers and
      // providesTrainingPlanProgramCategoriesManagerProvider.
      this.trainingPlanRepositoryProvider = DoubleCheck.provider(TrainingPlanRepository_Factory.create(provideTrainingPlanSessionManagerProvider, provideTrainingPlanRecurringManagerProvider, provideTrainingPlanDynamicManagerProvider, providesTrainingOfferingManagerProvider, provideApplicationContextProvider, providesTrainingPlanProgramCategoriesManagerProvider, providesFitnessSessionServiceSdkProvider, mmfSystemTimeProvider, provideDynamicPlanDaoProvider, provideRecurringPlanDaoProvider, provideTrainingPlanSessionDaoProvider, provideUserManagerProvider, providesDispatcherProvider));
      this.liveTrackingSharedPrefManagerProvider = DoubleCheck.provider(LiveTrackingSharedPrefManager_Factory.create(provideApplicationContextProvider));
      this.liveTrackingRepositoryProvider = DoubleCheck.provider(LiveTrackingRepository_Factory.create(provideLiveTrackingManagerProvider, liveTrackingSharedPrefManagerProvider, provideUserManagerProvider, providesDispatcherProvider));
      this.routinesRepositoryProvider = DoubleCheck.provider(RoutinesRepository_Factory.create(providesFitnessSessionServiceSdkProvider));
      // Scoped DAO. feedbackSettingsDataSourceProvider wraps it unscoped, so every data source
      // it builds shares this one DAO.
      this.provideFeedbackSettingsDaoProvider = DoubleCheck.provider(ApplicationModule_ProvideFeedbackSettingsDaoFactory.create(applicationModuleParam, provideSettingsDatabaseProvider));
      this.feedbackSettingsDataSourceProvider = FeedbackSettingsDataSource_Factory.create(provideFeedbackSettingsDaoProvider);
      // Unscoped, and assigned before recordAnalyticsManagerProvider and
      // providesStudioStorageProvider.
      this.autoPauseSettingStorageProvider = AutoPauseSettingStorage_Factory.create(activityTypeManagerHelperProvider, rolloutManagerProvider, deviceManagerWrapperProvider, provideApplicationContextProvider);
      // Unscoped, so each consumer receives its own AppStateManager.
      this.appStateManagerProvider = AppStateManager_Factory.create(provideApplicationContextProvider);
      this.coachingInsightStorageProvider = CoachingInsightStorage_Factory.create(provideApplicationContextProvider);
      // Scoped, so text-to-speech and raw audio share one AudioStreamManager; it must come
      // before both.
      this.audioStreamManagerProvider = DoubleCheck.provider(AudioStreamManager_Factory.create(providesAudioManagerProvider));
      this.textToSpeechManagerProvider = DoubleCheck.provider(TextToSpeechManager_Factory.create(provideApplicationContextProvider, systemSettingsProvider, audioStreamManagerProvider, rolloutManagerProvider, providesDispatcherProvider));
      this.rawAudioManagerProvider = DoubleCheck.provider(RawAudioManager_Factory.create(provideApplicationContextProvider, systemSettingsProvider, audioStreamManagerProvider, rolloutManagerProvider, providesDispatcherProvider));
      // Must follow the two audio managers it queues for.
      this.voiceFeedbackQueueProvider = DoubleCheck.provider(VoiceFeedbackQueue_Factory.create(textToSpeechManagerProvider, rawAudioManagerProvider));
      // CadenceFormat is scoped but StrideLengthFormat below is not. VoiceFeedbackManager
      // captures both.
      this.cadenceFormatProvider = DoubleCheck.provider(CadenceFormat_Factory.create(provideApplicationContextProvider, provideResourcesProvider, provideUserManagerProvider, userCreationModelManagerProvider, activityTypeManagerHelperProvider));
      // provideUserManagerProvider appears twice because it fills two separate factory
      // parameters.
      this.strideLengthFormatProvider = StrideLengthFormat_Factory.create(provideApplicationContextProvider, provideResourcesProvider, provideUserManagerProvider, userCreationModelManagerProvider, provideUserManagerProvider);
      this.formCoachingPreferencesProvider = FormCoachingPreferences_Factory.create(provideApplicationContextProvider);
      // Assigned before studioDataConsumerProvider, which captures it.
      this.providesPlaybackDataEmitterProvider = DoubleCheck.provider(StudioModule_ProvidesPlaybackDataEmitterFactory.create(studioModuleParam, providesDispatcherProvider));
      this.studioDataConsumerProvider = DoubleCheck.provider(StudioDataConsumer_Factory.create(providesDispatcherProvider, providesHeartRateDataEmitterProvider, providesCadenceDataEmitterProvider, providesSpeedDataEmitterProvider, providesCoreStudioDataEmitterProvider, providesLocationDataEmitterProvider, providesPlaybackDataEmitterProvider));
      this.providesRecordConsumerProvider = DoubleCheck.provider(ApplicationModule_ProvidesRecordConsumerFactory.create(applicationModuleParam, providesDispatcherProvider, providesRecordEmitterProvider));
      // Must follow every provider it captures, including voiceFeedbackQueueProvider,
      // cadenceFormatProvider, strideLengthFormatProvider, studioDataConsumerProvider and
      // providesRecordConsumerProvider. MyVoiceInstance_Factory.create() is passed inline and
      // unscoped.
      this.voiceFeedbackManagerProvider = DoubleCheck.provider(VoiceFeedbackManager_Factory.create(provideApplicationContextProvider, ntpSystemTimeProvider, analyticsManagerProvider, recordTimerProvider, premiumManagerProvider, activityTypeManagerHelperProvider, provideUserManagerProvider, MyVoiceInstance_Factory.create(), voiceSettingsDataSourceProvider, feedbackSettingsDataSourceProvider, coachingSettingsDataSourceProvider, provideTrainingPlanSessionManagerProvider, voiceFeedbackQueueProvider, recordStatsStorageProvider, recordTimerStorageProvider, recordSettingsStorageProvider, cadenceFormatProvider, strideLengthFormatProvider, voiceFeedbackDebugCacheProvider, rolloutManagerProvider, deviceManagerWrapperProvider, formCoachingPreferencesProvider, coachingInsightStorageProvider, providesDispatcherProvider, studioDataConsumerProvider, providesRecordConsumerProvider));
      // Assigned before the record quality coordinator that captures it.
      this.providesRecordQualityDataEmitterProvider = DoubleCheck.provider(StudioModule_ProvidesRecordQualityDataEmitterFactory.create(studioModuleParam));
      // Captures hwSensorControllerProvider after its delegate is bound, so get() on the
      // controller no longer hits the unbound-delegate error.
      this.providesRecordQualityAnalyticsCoordinatorProvider = DoubleCheck.provider(ApplicationModule_ProvidesRecordQualityAnalyticsCoordinatorFactory.create(applicationModuleParam, providesDispatcherProvider, recordTimerProvider, providesActivityTypeManagerProvider, voiceSettingsDataSourceProvider, deviceManagerWrapperProvider, permissionsManagerProvider, hwSensorControllerProvider, analyticsManagerProvider, providesRecordQualityDataEmitterProvider, provideApplicationContextProvider, provideConnectivityManagerProvider, providesLocationDataEmitterProvider, appStateManagerProvider, systemSettingsProvider, providesRecordEmitterProvider));
      // Placed after voiceFeedbackManagerProvider and
      // providesRecordQualityAnalyticsCoordinatorProvider, both of which it captures.
      this.recordAnalyticsManagerProvider = DoubleCheck.provider(RecordAnalyticsManager_Factory.create(fusedLocationDeviceManagerProvider, analyticsManagerProvider, voiceSettingsDataSourceProvider, feedbackSettingsDataSourceProvider, coachingSettingsDataSourceProvider, recordSettingsStorageProvider, autoPauseSettingStorageProvider, activityTypeManagerHelperProvider, providesActivityTypeManagerProvider, hwSensorControllerProvider, deviceManagerWrapperProvider, appStateManagerProvider, rolloutManagerProvider, screenGlanceCountStorageProvider, coachingInsightStorageProvider, voiceFeedbackManagerProvider, formCoachingPreferencesProvider, providesDispatcherProvider, permissionsManagerProvider, providesRecordQualityAnalyticsCoordinatorProvider));
      this.providesStudioStorageProvider = DoubleCheck.provider(AppStudioModule_ProvidesStudioStorageFactory.create(appStudioModuleParam, autoPauseSettingStorageProvider, recordStatsStorageProvider));
      this.providesStudioDeviceCoordinatorProvider = DoubleCheck.provider(AppStudioModule_ProvidesStudioDeviceCoordinatorFactory.create(appStudioModuleParam, provideUserManagerProvider, deviceManagerWrapperProvider, selectedGearManagerProvider));
      // Must follow recordAnalyticsManagerProvider.
      this.providesStudioAnalyticsProvider = DoubleCheck.provider(AppStudioModule_ProvidesStudioAnalyticsFactory.create(appStudioModuleParam, selectedGearManagerProvider, deviceManagerWrapperProvider, recordAnalyticsManagerProvider, provideUserManagerProvider));
      // Assigned before providesTimeSeriesMonitorProvider, which captures it.
      this.providesTimeSeriesWriterProvider = DoubleCheck.provider(AppStudioModule_ProvidesTimeSeriesWriterFactory.create(appStudioModuleParam, workoutDataSourceProvider));
      // Unscoped, like the two lifecycle filters below, so each injection gets a new instance.
      // The shoe, steps and activity-type filters after them are scoped and shared.
      this.providesTimeSeriesMonitorProvider = StudioModule_ProvidesTimeSeriesMonitorFactory.create(studioModuleParam, providesStudioSystemCoordinatorProvider, providesTimeSeriesWriterProvider, providesDispatcherProvider);
      this.providesLifecycleIsRecordingFilterProvider = StudioModule_ProvidesLifecycleIsRecordingFilterFactory.create(studioModuleParam, providesStudioSystemCoordinatorProvider);
      this.providesLifecycleIsNotPausedFilterProvider = StudioModule_ProvidesLifecycleIsNotPausedFilterFactory.create(studioModuleParam, providesStudioSystemCoordinatorProvider);
      this.providesShoeActivityTypeSelectedFilterProvider = DoubleCheck.provider(StudioModule_ProvidesShoeActivityTypeSelectedFilterFactory.create(studioModuleParam, providesStudioSystemCoordinatorProvider));
      this.providesStepsActivityTypeSelectedFilterProvider = DoubleCheck.provider(StudioModule_ProvidesStepsActivityTypeSelectedFilterFactory.create(studioModuleParam, providesStudioSystemCoordinatorProvider));
      this.providesShoeNotConnectedFilterProvider = DoubleCheck.provider(StudioModule_ProvidesShoeNotConnectedFilterFactory.create(studioModuleParam, providesStudioSystemCoordinatorProvider));
      this.providesActivityTypeLocationAwareFilterProvider = DoubleCheck.provider(StudioModule_ProvidesActivityTypeLocationAwareFilterFactory.create(studioModuleParam, providesStudioSystemCoordinatorProvider));
      this.providesActivityTypeNotLocationAwareFilterProvider = DoubleCheck.provider(StudioModule_ProvidesActivityTypeNotLocationAwareFilterFactory.create(studioModuleParam, providesStudioSystemCoordinatorProvider));
    }

    /**
     * Wires the studio pipeline providers and the record, remote, media, device and messaging
     * providers that depend on them.
     */
    private void initialize4(final ApplicationModule applicationModuleParam, final AndroidModule androidModuleParam,
        final StudioModule studioModuleParam, final GymWorkoutsSdkModule gymWorkoutsSdkModuleParam,
        final AppStudioModule appStudioModuleParam) {
      // Every provider this method reads but does not assign, such as the system coordinator,
      // dispatcher and the data emitters, must already be set when the method starts. Each factory
      // keeps the reference it is handed at the moment of the call, so a field that is still null
      // then stays null inside that factory even if it is assigned later.
      this.providesControlProducerProvider = DoubleCheck.provider(StudioModule_ProvidesControlProducerFactory.create(studioModuleParam, providesStudioSystemCoordinatorProvider));
      // Assigned before the interval, location, Atlas, heart rate, pedometer, accelerometer and
      // stale event producers below. All of them take this field.
      this.providesStudioEventQueueCoordinatorProvider = DoubleCheck.provider(StudioModule_ProvidesStudioEventQueueCoordinatorFactory.create(studioModuleParam, providesStudioSystemCoordinatorProvider));
      this.providesIntervalProducerProvider = DoubleCheck.provider(StudioModule_ProvidesIntervalProducerFactory.create(studioModuleParam, providesStudioSystemCoordinatorProvider, providesDispatcherProvider, providesStudioEventQueueCoordinatorProvider));
      // Not wrapped in DoubleCheck: every injection of this monitor, and of the data table monitor
      // below, gets a new instance fed by the same event log harness.
      this.providesSourceLogMonitorProvider = StudioModule_ProvidesSourceLogMonitorFactory.create(studioModuleParam, providesEventLogHarnessProvider);
      this.providesDataTableMonitorProvider = StudioModule_ProvidesDataTableMonitorFactory.create(studioModuleParam, providesEventLogHarnessProvider);
      // The location producer needs the dispatcher, the location emitter, the system coordinator
      // and the event queue coordinator. The Atlas, heart rate and pedometer producers below
      // follow the same pattern with their own emitters.
      this.providesLocationProducerProvider = DoubleCheck.provider(StudioModule_ProvidesLocationProducerFactory.create(studioModuleParam, providesDispatcherProvider, providesLocationDataEmitterProvider, providesStudioSystemCoordinatorProvider, providesStudioEventQueueCoordinatorProvider));
      this.providesRawLocationMonitorProvider = StudioModule_ProvidesRawLocationMonitorFactory.create(studioModuleParam, providesLocationDataEmitterProvider);
      this.providesFilteredLocationMonitorProvider = StudioModule_ProvidesFilteredLocationMonitorFactory.create(studioModuleParam, providesLocationDataEmitterProvider);
      this.providesHorizontalAccuracyAggregatorProvider = DoubleCheck.provider(StudioModule_ProvidesHorizontalAccuracyAggregatorFactory.create(studioModuleParam));
      this.providesHorizontalAccuracyStorageLocationMonitorProvider = StudioModule_ProvidesHorizontalAccuracyStorageLocationMonitorFactory.create(studioModuleParam, providesLocationDataEmitterProvider);
      this.providesLocationNanValueFilterProvider = DoubleCheck.provider(StudioModule_ProvidesLocationNanValueFilterFactory.create(studioModuleParam));
      this.providesLocationWarmUpFilterProvider = DoubleCheck.provider(StudioModule_ProvidesLocationWarmUpFilterFactory.create(studioModuleParam));
      this.providesKalmanWarmUpFilterProvider = DoubleCheck.provider(StudioModule_ProvidesKalmanWarmUpFilterFactory.create(studioModuleParam));
      // Memoized, so the location coordinator below, the studio manager and the record manager all
      // receive the same stats storage instance.
      this.gpsStatsStorageProvider = DoubleCheck.provider(GpsStatsStorage_Factory.create());
      // Takes the stats storage assigned on the previous line. The Kalman, negative time,
      // horizontal accuracy and moving average providers below all take this coordinator, so it
      // must come first.
      this.providesStudioLocationCoordinatorProvider = DoubleCheck.provider(AppStudioModule_ProvidesStudioLocationCoordinatorFactory.create(appStudioModuleParam, gpsStatsStorageProvider, activityTypeManagerHelperProvider));
      this.providesKalmanMaximumSpeedProcessorProvider = DoubleCheck.provider(StudioModule_ProvidesKalmanMaximumSpeedProcessorFactory.create(studioModuleParam, providesStudioLocationCoordinatorProvider));
      // This factory is not wrapped in DoubleCheck, so each get builds a new filter. The memoized
      // processor on the next line calls get only once, so it keeps a single filter for the life
      // of the component.
      this.providesKalmanFilterProvider = StudioModule_ProvidesKalmanFilterFactory.create(studioModuleParam);
      this.providesKalmanProcessorV2Provider = DoubleCheck.provider(StudioModule_ProvidesKalmanProcessorV2Factory.create(studioModuleParam, providesKalmanFilterProvider));
      this.providesNegativeTimeFilterV2Provider = DoubleCheck.provider(StudioModule_ProvidesNegativeTimeFilterV2Factory.create(studioModuleParam, providesStudioLocationCoordinatorProvider));
      this.providesMinimumHorizontalAccuracyFilterV2Provider = DoubleCheck.provider(StudioModule_ProvidesMinimumHorizontalAccuracyFilterV2Factory.create(studioModuleParam, providesStudioLocationCoordinatorProvider));
      this.providesDistanceAggregatorProvider = DoubleCheck.provider(StudioModule_ProvidesDistanceAggregatorFactory.create(studioModuleParam));
      this.providesPaceMonitorProvider = StudioModule_ProvidesPaceMonitorFactory.create(studioModuleParam, providesSpeedDataEmitterProvider, providesStudioSystemCoordinatorProvider);
      this.providesDistanceMovingAverageForSpeedProcessorProvider = DoubleCheck.provider(StudioModule_ProvidesDistanceMovingAverageForSpeedProcessorFactory.create(studioModuleParam, providesStudioLocationCoordinatorProvider));
      this.providesDistanceMovingAverageForAutoPauseSpeedProcessorProvider = DoubleCheck.provider(StudioModule_ProvidesDistanceMovingAverageForAutoPauseSpeedProcessorFactory.create(studioModuleParam));
      this.providesSpeedAggregatorProvider = DoubleCheck.provider(StudioModule_ProvidesSpeedAggregatorFactory.create(studioModuleParam));
      this.providesSpeedForTimeSeriesAggregatorProvider = DoubleCheck.provider(StudioModule_ProvidesSpeedForTimeSeriesAggregatorFactory.create(studioModuleParam));
      this.providesSpeedForUserInterfaceAggregatorProvider = DoubleCheck.provider(StudioModule_ProvidesSpeedForUserInterfaceAggregatorFactory.create(studioModuleParam));
      this.providesSpeedProcessorProvider = DoubleCheck.provider(StudioModule_ProvidesSpeedProcessorFactory.create(studioModuleParam));
      this.providesAtlasProducerProvider = DoubleCheck.provider(StudioModule_ProvidesAtlasProducerFactory.create(studioModuleParam, providesDispatcherProvider, providesStudioSystemCoordinatorProvider, providesDeviceDataEmitterProvider, providesStudioEventQueueCoordinatorProvider));
      this.providesGroundContactTimeAggregatorProvider = DoubleCheck.provider(StudioModule_ProvidesGroundContactTimeAggregatorFactory.create(studioModuleParam));
      this.providesFootStrikeAngleAggregatorProvider = DoubleCheck.provider(StudioModule_ProvidesFootStrikeAngleAggregatorFactory.create(studioModuleParam));
      this.providesStrideCadenceAggregatorProvider = DoubleCheck.provider(StudioModule_ProvidesStrideCadenceAggregatorFactory.create(studioModuleParam));
      this.providesStrideLengthAggregatorProvider = DoubleCheck.provider(StudioModule_ProvidesStrideLengthAggregatorFactory.create(studioModuleParam));
      this.providesAtlasMedianProcessorProvider = DoubleCheck.provider(StudioModule_ProvidesAtlasMedianProcessorFactory.create(studioModuleParam));
      this.providesUaHeartRateProducerProvider = DoubleCheck.provider(StudioModule_ProvidesUaHeartRateProducerFactory.create(studioModuleParam, providesStudioSystemCoordinatorProvider, providesDispatcherProvider, providesHeartRateDataEmitterProvider, providesStudioEventQueueCoordinatorProvider));
      this.providesBleHeartRateProducerProvider = DoubleCheck.provider(StudioModule_ProvidesBleHeartRateProducerFactory.create(studioModuleParam, providesStudioSystemCoordinatorProvider, providesDispatcherProvider, providesHeartRateDataEmitterProvider, providesStudioEventQueueCoordinatorProvider));
      this.providesHeartRateAggregatorProvider = DoubleCheck.provider(StudioModule_ProvidesHeartRateAggregatorFactory.create(studioModuleParam));
      this.providesCurrentHeartRateMonitorProvider = StudioModule_ProvidesCurrentHeartRateMonitorFactory.create(studioModuleParam, providesHeartRateDataEmitterProvider, providesStudioSystemCoordinatorProvider);
      this.providesHeartRateValidityFilterProvider = DoubleCheck.provider(StudioModule_ProvidesHeartRateValidityFilterFactory.create(studioModuleParam));
      this.providesPedometerProducerProvider = DoubleCheck.provider(StudioModule_ProvidesPedometerProducerFactory.create(studioModuleParam, provideSensorManagerProvider, providesDispatcherProvider, providesPlaybackDataEmitterProvider, providesStudioSystemCoordinatorProvider, providesStudioEventQueueCoordinatorProvider));
      this.providesPedometerAggregatorProvider = DoubleCheck.provider(StudioModule_ProvidesPedometerAggregatorFactory.create(studioModuleParam));
      this.providesGaitCoachingMedianProcessorProvider = DoubleCheck.provider(StudioModule_ProvidesGaitCoachingMedianProcessorFactory.create(studioModuleParam, providesFormCoachingStateStorageProvider));
      // Memoized and assigned before the form coaching helper and the gym workouts formatter. Both
      // take this field, so they share one pace format instance.
      this.paceSpeedFormatProvider = DoubleCheck.provider(PaceSpeedFormat_Factory.create(provideApplicationContextProvider, provideResourcesProvider, provideUserManagerProvider, userCreationModelManagerProvider, activityTypeManagerHelperProvider, recordSettingsStorageProvider));
      this.userHeightWeightStorageProvider = UserHeightWeightStorage_Factory.create(provideApplicationContextProvider);
      // This helper is not memoized, so each get builds a new instance. The memoized coordinator
      // on the next line therefore holds the one helper it was given first. Takes the pace format
      // and height weight storage assigned just above.
      this.formCoachingHelperProvider = FormCoachingHelper_Factory.create(provideUserManagerProvider, paceSpeedFormatProvider, userHeightWeightStorageProvider, rolloutManagerProvider);
      // The cadence target range and cadence message processors below take this coordinator, so it
      // must be assigned before them.
      this.providesStudioFormCoachingCoordinatorProvider = DoubleCheck.provider(AppStudioModule_ProvidesStudioFormCoachingCoordinatorFactory.create(appStudioModuleParam, formCoachingHelperProvider, formCoachingPreferencesProvider));
      this.providesCadenceTargetRangeProcessorProvider = DoubleCheck.provider(StudioModule_ProvidesCadenceTargetRangeProcessorFactory.create(studioModuleParam, providesStudioFormCoachingCoordinatorProvider, providesFormCoachingStateStorageProvider));
      this.providesCadenceAcceptableRangeProcessorProvider = DoubleCheck.provider(StudioModule_ProvidesCadenceAcceptableRangeProcessorFactory.create(studioModuleParam));
      this.providesCadenceTimeDeltaProcessorProvider = DoubleCheck.provider(StudioModule_ProvidesCadenceTimeDeltaProcessorFactory.create(studioModuleParam));
      this.providesCadenceStateProcessorProvider = DoubleCheck.provider(StudioModule_ProvidesCadenceStateProcessorFactory.create(studioModuleParam, providesFormCoachingStateStorageProvider));
      this.providesCadencePercentInRangeProcessorProvider = DoubleCheck.provider(StudioModule_ProvidesCadencePercentInRangeProcessorFactory.create(studioModuleParam));
      this.providesCadenceMessageProcessorProvider = DoubleCheck.provider(StudioModule_ProvidesCadenceMessageProcessorFactory.create(studioModuleParam, providesStudioFormCoachingCoordinatorProvider));
      this.providesCadenceVoiceFeedbackMonitorProvider = StudioModule_ProvidesCadenceVoiceFeedbackMonitorFactory.create(studioModuleParam, providesCadenceDataEmitterProvider);
      this.providesIntensityProcessorProvider = DoubleCheck.provider(StudioModule_ProvidesIntensityProcessorFactory.create(studioModuleParam, providesStudioDeviceCoordinatorProvider));
      this.providesAccelerometerProducerProvider = DoubleCheck.provider(StudioModule_ProvidesAccelerometerProducerFactory.create(studioModuleParam, provideSensorManagerProvider, providesStudioSystemCoordinatorProvider, providesStudioEventQueueCoordinatorProvider));
      this.providesEnergyFromSpeedProcessorProvider = DoubleCheck.provider(StudioModule_ProvidesEnergyFromSpeedProcessorFactory.create(studioModuleParam, providesStudioSystemCoordinatorProvider));
      this.providesGpsStaleFilterProvider = StudioModule_ProvidesGpsStaleFilterFactory.create(studioModuleParam, providesStudioSystemCoordinatorProvider);
      this.providesEventQueueStaleFilterProvider = StudioModule_ProvidesEventQueueStaleFilterFactory.create(studioModuleParam, providesStudioSystemCoordinatorProvider);
      this.providesStaleGPSAggregatorProvider = DoubleCheck.provider(StudioModule_ProvidesStaleGPSAggregatorFactory.create(studioModuleParam));
      this.providesStaleEventAggregatorProvider = DoubleCheck.provider(StudioModule_ProvidesStaleEventAggregatorFactory.create(studioModuleParam));
      this.providesStaleEventQueueMonitorProvider = DoubleCheck.provider(StudioModule_ProvidesStaleEventQueueMonitorFactory.create(studioModuleParam, providesRecordQualityDataEmitterProvider));
      this.providesStaleEventQueueProducerProvider = DoubleCheck.provider(StudioModule_ProvidesStaleEventQueueProducerFactory.create(studioModuleParam, providesDispatcherProvider, providesStudioEventQueueCoordinatorProvider));
      this.providesEnergyMonitorProvider = DoubleCheck.provider(StudioModule_ProvidesEnergyMonitorFactory.create(studioModuleParam, providesCoreStudioDataEmitterProvider));
      this.providesTotalWorkoutTimeProcessorProvider = DoubleCheck.provider(StudioModule_ProvidesTotalWorkoutTimeProcessorFactory.create(studioModuleParam));
      // The studio manager's factory takes every studio producer, filter, processor, aggregator
      // and monitor provider. That is why this assignment sits after all of them in this method.
      // The arguments are positional, so two providers of the same type swapped here would still
      // compile but would be wired to the wrong parameter.
      this.studioManagerProvider = DoubleCheck.provider(StudioManager_Factory.create(providesHeartRateDataEmitterProvider,
          providesCadenceDataEmitterProvider, providesSpeedDataEmitterProvider,
          providesStrideLengthDataEmitterProvider, providesCoreStudioDataEmitterProvider,
          providesLocationDataEmitterProvider, providesDeviceDataEmitterProvider,
          providesRecordQualityDataEmitterProvider, providesStudioStorageProvider,
          providesStudioSystemCoordinatorProvider, providesStudioDeviceCoordinatorProvider,
          providesStudioAnalyticsProvider, providesDispatcherProvider, providesTimeSeriesMonitorProvider,
          providesLifecycleIsRecordingFilterProvider, providesLifecycleIsNotPausedFilterProvider,
          providesShoeActivityTypeSelectedFilterProvider, providesStepsActivityTypeSelectedFilterProvider,
          providesShoeNotConnectedFilterProvider, providesActivityTypeLocationAwareFilterProvider,
          providesActivityTypeNotLocationAwareFilterProvider, providesControlProducerProvider,
          providesIntervalProducerProvider, providesSourceLogMonitorProvider,
          providesDataTableMonitorProvider, providesLocationProducerProvider,
          providesRawLocationMonitorProvider, providesFilteredLocationMonitorProvider,
          providesHorizontalAccuracyAggregatorProvider,
          providesHorizontalAccuracyStorageLocationMonitorProvider, providesLocationNanValueFilterProvider,
          providesLocationWarmUpFilterProvider, providesKalmanWarmUpFilterProvider,
          providesKalmanMaximumSpeedProcessorProvider, providesKalmanProcessorV2Provider,
          providesNegativeTimeFilterV2Provider, providesMinimumHorizontalAccuracyFilterV2Provider,
          providesDistanceAggregatorProvider, providesPaceMonitorProvider,
          providesDistanceMovingAverageForSpeedProcessorProvider,
          providesDistanceMovingAverageForAutoPauseSpeedProcessorProvider, providesSpeedAggregatorProvider,
          providesSpeedForTimeSeriesAggregatorProvider, providesSpeedForUserInterfaceAggregatorProvider,
          providesSpeedProcessorProvider, providesAtlasProducerProvider,
          providesGroundContactTimeAggregatorProvider, providesFootStrikeAngleAggregatorProvider,
          providesStrideCadenceAggregatorProvider, providesStrideLengthAggregatorProvider,
          providesAtlasMedianProcessorProvider, providesUaHeartRateProducerProvider,
          providesBleHeartRateProducerProvider, providesHeartRateAggregatorProvider,
          providesCurrentHeartRateMonitorProvider, providesHeartRateValidityFilterProvider,
          providesPedometerProducerProvider, providesPedometerAggregatorProvider,
          providesGaitCoachingMedianProcessorProvider, providesCadenceTargetRangeProcessorProvider,
          providesCadenceAcceptableRangeProcessorProvider, providesCadenceTimeDeltaProcessorProvider,
          providesCadenceStateProcessorProvider, providesCadencePercentInRangeProcessorProvider,
          providesCadenceMessageProcessorProvider, providesCadenceVoiceFeedbackMonitorProvider,
          providesIntensityProcessorProvider, providesAccelerometerProducerProvider, providesStudioProvider,
          gpsStatsStorageProvider, providesEventLogHarnessProvider, providesEnergyFromSpeedProcessorProvider,
          providesGpsStaleFilterProvider, providesEventQueueStaleFilterProvider,
          providesStaleGPSAggregatorProvider, providesStaleEventAggregatorProvider,
          providesStaleEventQueueMonitorProvider, providesStaleEventQueueProducerProvider,
          providesStudioEventQueueCoordinatorProvider, providesEnergyMonitorProvider,
          providesTotalWorkoutTimeProcessorProvider));
      this.viewTrackingAnalyticsHelperProvider = DoubleCheck.provider(ViewTrackingAnalyticsHelper_Factory.create(analyticsManagerProvider));
      this.uaExceptionHandlerProvider = DoubleCheck.provider(UaExceptionHandler_Factory.create(provideApplicationContextProvider));
      // The session and notification managers are assigned here, before the record manager below,
      // because the record manager takes both fields.
      this.sessionStartedManagerProvider = DoubleCheck.provider(SessionStartedManager_Factory.create(provideApplicationContextProvider, analyticsManagerProvider, recordTimerProvider, appConfigProvider, userLocationStoreProvider, providesDispatcherProvider));
      this.recordNotificationManagerProvider = DoubleCheck.provider(RecordNotificationManager_Factory.create(provideApplicationContextProvider, distanceFormatProvider, providesNotificationManagerProvider, recordTimerProvider, durationFormatProvider, recordStatsStorageProvider, recordTimerStorageProvider, notificationChannelHelperProvider, providesDispatcherProvider, providesRecordEmitterProvider, providesLocalBroadcastManagerProvider));
      // Unscoped, so each get yields a new handler. The memoized live tracking manager on the next
      // line keeps only the handler it first receives.
      this.recordLiveTrackingHandlerProvider = RecordLiveTrackingHandler_Factory.create(providesDispatcherProvider);
      this.recordLiveTrackingManagerProvider = DoubleCheck.provider(RecordLiveTrackingManager_Factory.create(provideApplicationContextProvider, provideLiveTrackingManagerProvider, provideUserManagerProvider, ntpSystemTimeProvider, workoutManagerProvider, recordLiveTrackingHandlerProvider, recordStatsStorageProvider, recordTimerStorageProvider, providesDispatcherProvider, recordTimerProvider));
      // Assigned here because the record manager below takes it.
      this.providesVibratorProvider = DoubleCheck.provider(AndroidModule_ProvidesVibratorFactory.create(androidModuleParam));
      // Unscoped, so each get builds a new exit info storage from the same activity manager and
      // context providers.
      this.applicationExitInfoStorageProvider = ApplicationExitInfoStorage_Factory.create(provideActivityManagerProvider, provideApplicationContextProvider);
      // The record manager is built from the studio manager, session, notification, live tracking,
      // vibrator and exit info providers assigned above. Moving this line above any of them would
      // pass a null provider. The route preference factory is created inline and kept in no field,
      // so no other binding here shares it.
      this.recordManagerProvider = DoubleCheck.provider(RecordManager_Factory.create(appConfigProvider, provideUserManagerProvider, recordTimerProvider, analyticsManagerProvider, studioManagerProvider, ntpSystemTimeProvider, mmfSystemTimeProvider, systemFeaturesProvider, systemSettingsProvider, locationManagerProvider, gpsStatsStorageProvider, hwSensorManagerProvider, providesEventLogHarnessProvider, gpsStatusManagerProvider, recordDataManagerProvider, calorieCalculatorProvider, recordStatsStorageProvider, selectedGearManagerProvider, voiceFeedbackManagerProvider, deviceManagerWrapperProvider, UserRoutePreferenceManager_Factory.create(), pendingWorkoutManagerProvider, sessionStartedManagerProvider, recordSettingsStorageProvider, recordNotificationManagerProvider, autoPauseSettingStorageProvider, activityTypeManagerHelperProvider, recordLiveTrackingManagerProvider, recordAnalyticsManagerProvider, providesVibratorProvider, providesDispatcherProvider, studioDataConsumerProvider, permissionsManagerProvider, providesRecordQualityAnalyticsCoordinatorProvider, providesRecordEmitterProvider, providesPendingWorkoutDataEmitterProvider, sensorDataEmitterProvider, applicationExitInfoStorageProvider));
      // Assigned before the remote manager, which takes this route name format. It is unscoped, so
      // each get builds a new format.
      this.routeNameFormatProvider = RouteNameFormat_Factory.create(provideApplicationContextProvider, provideResourcesProvider, provideUserManagerProvider, userCreationModelManagerProvider, providesActivityTypeManagerProvider, activityTypeManagerHelperProvider);
      // Must precede the remote manager, which takes this consumer. The consumer and the record
      // manager are both fed by the same pending workout emitter provider.
      this.providesPendingWorkoutConsumerProvider = DoubleCheck.provider(ApplicationModule_ProvidesPendingWorkoutConsumerFactory.create(applicationModuleParam, providesDispatcherProvider, providesPendingWorkoutDataEmitterProvider));
      // Must follow the record manager and studio manager assignments, because it is handed both
      // fields. It must also precede the user analytics process below, which takes this field.
      this.remoteManagerProvider = DoubleCheck.provider(RemoteManager_Factory.create(provideApplicationContextProvider, recordTimerProvider, recordManagerProvider, studioManagerProvider, recordAnalyticsManagerProvider, workoutConverterProvider, deviceManagerWrapperProvider, selectedGearManagerProvider, pendingWorkoutManagerProvider, hwSensorControllerProvider, routeNameFormatProvider, workoutNameFormatProvider, activityTypeManagerHelperProvider, provideUserManagerProvider, actionToVerbFormatProvider, recordStatsStorageProvider, recordSettingsStorageProvider, providesDispatcherProvider, studioDataConsumerProvider, providesRecordEmitterProvider, providesPendingWorkoutConsumerProvider, sensorDataEmitterProvider));
      this.dataPrivacyConsentsManagerProvider = DoubleCheck.provider(DataPrivacyConsentsManager_Factory.create(providesUacfConsentServiceSdkProvider, userCreationModelManagerProvider, provideUacfUserIdentitySdkProvider, userLocationStoreProvider, rolloutManagerProvider, provideUserManagerProvider));
      // The media emitter and the image optimizer must be assigned before the upload manager,
      // which takes both. The optimizer is unscoped, so it is built anew each time the upload
      // manager asks for one.
      this.providesMediaEmitterProvider = DoubleCheck.provider(ApplicationModule_ProvidesMediaEmitterFactory.create(applicationModuleParam, providesDispatcherProvider));
      this.imageOptimizerProvider = ImageOptimizer_Factory.create(provideApplicationContextProvider);
      this.mediaUploadManagerProvider = DoubleCheck.provider(MediaUploadManager_Factory.create(provideApplicationContextProvider, authenticationManagerProvider, providesOkHttpClientProvider, provideUrlBuilderProvider, provideUserManagerProvider, provideFilemobileCredentialManagerProvider, providesMediaEmitterProvider, imageOptimizerProvider, notificationChannelHelperProvider, providesNotificationManagerProvider));
      this.atlasSupportHelperProvider = DoubleCheck.provider(AtlasSupportHelper_Factory.create(deviceManagerWrapperProvider, selectedGearManagerProvider));
      this.sponsorshipManagerProvider = DoubleCheck.provider(SponsorshipManager_Factory.create(appConfigProvider, provideApplicationContextProvider, mmfSystemTimeProvider, analyticsManagerProvider, provideUserManagerProvider, premiumManagerProvider, provideSponsorCampaignManagerProvider, providesTrainingPlanDataEmitterProvider));
      // The workouts router and the insights router on the next line are built from the same two
      // providers. Each is memoized separately, so they stay two distinct objects.
      this.workoutsRouterProvider = DoubleCheck.provider(WorkoutsRouter_Factory.create(activityFeedAnalyticsHelperProvider, rolloutManagerProvider));
      this.insightsRouterProvider = DoubleCheck.provider(InsightsRouter_Factory.create(activityFeedAnalyticsHelperProvider, rolloutManagerProvider));
      this.popupSettingsProvider = DoubleCheck.provider(PopupSettings_Factory.create(provideApplicationContextProvider, providesDispatcherProvider, providesPopupDataEmitterProvider));
      this.atlasShoeWorkoutManagerImplProvider = DoubleCheck.provider(AtlasShoeWorkoutManagerImpl_Factory.create(providesActivityTypeManagerProvider, activityTypeManagerHelperProvider, provideUserGearManagerProvider, providesWorkoutManagerProvider, workoutConverterProvider, provideUserManagerProvider, pendingWorkoutManagerProvider, deviceManagerWrapperProvider, workoutNameFormatProvider, providesDispatcherProvider, providesAtlasDataConsumerProvider));
      this.atlasShoeHomeUserManagerImplProvider = DoubleCheck.provider(AtlasShoeHomeUserManagerImpl_Factory.create(provideUserManagerProvider, rolloutManagerProvider));
      // The loader takes the shoe workout and home user providers assigned just above. It also
      // takes the shoe manager provider, which must already be set when this line runs, or the
      // loader would hold null.
      this.atlasShoeHomeLoaderImplProvider = DoubleCheck.provider(AtlasShoeHomeLoaderImpl_Factory.create(atlasShoeManagerImplProvider, atlasShoeWorkoutManagerImplProvider, atlasShoeHomeUserManagerImplProvider, providesActivityTypeManagerProvider, activityTypeManagerHelperProvider, providesWorkoutManagerProvider, workoutConverterProvider, provideUserManagerProvider, pendingWorkoutManagerProvider, deviceManagerWrapperProvider, workoutNameFormatProvider, workoutAttributionHelperProvider, providesDispatcherProvider));
      this.atlasRolloutManagerImplProvider = DoubleCheck.provider(AtlasRolloutManagerImpl_Factory.create(providesVariantSdkProvider));
      this.mmfWorkManagerProvider = DoubleCheck.provider(MmfWorkManager_Factory.create(provideApplicationContextProvider, provideUserManagerProvider));
      // The preference manager is assigned before the user analytics process on the next line,
      // which takes it. The process itself is unscoped and rebuilt on each get.
      this.providesPreferenceManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesPreferenceManagerFactory.create(applicationModuleParam, provideApplicationContextProvider));
      this.updateUserAnalyticsProcessProvider = UpdateUserAnalyticsProcess_Factory.create(appConfigProvider, provideUserManagerProvider, provideUserStatsManagerProvider, analyticsManagerProvider, premiumManagerProvider, permissionsManagerProvider, deviceManagerWrapperProvider, userLocationStoreProvider, cloudMessagingManagerProvider, sHealthConnectManagerProvider, remoteManagerProvider, provideRemoteConnectionManagerProvider, systemSettingsProvider, providesPreferenceManagerProvider, emailVerificationManagerProvider);
      // These three lines form a chain: the register task wraps the registration process, which
      // wraps this manager. None of them is memoized, so each get of the task builds a new process
      // and a new manager.
      this.oneSignalManagerProvider = OneSignalManager_Factory.create(provideApplicationContextProvider, provideUserManagerProvider, permissionsManagerProvider, provideNotificationSettingsStoreProvider, analyticsManagerProvider, providesDispatcherProvider);
      this.registerNotificationsProcessProvider = RegisterNotificationsProcess_Factory.create(cloudMessagingManagerProvider, provideUserManagerProvider, analyticsManagerProvider, oneSignalManagerProvider);
      this.cloudMessagingRegisterTaskProvider = CloudMessagingRegisterTask_Factory.create(providesDispatcherProvider, registerNotificationsProcessProvider);
      // Unscoped, so each injection gets its own cache and logout preferences manager, both built
      // from the application context.
      this.notificationsPendingCountCacheProvider = NotificationsPendingCountCache_Factory.create(provideApplicationContextProvider);
      this.userLogoutPreferencesManagerProvider = UserLogoutPreferencesManager_Factory.create(provideApplicationContextProvider);
      // The weight format must be assigned before the gym workouts formatter on the next line. The
      // formatter also takes the distance, duration and pace formats. Both are unscoped, so each
      // get builds new instances.
      this.weightFormatProvider = WeightFormat_Factory.create(provideApplicationContextProvider, provideResourcesProvider, provideUserManagerProvider, userCreationModelManagerProvider);
      this.gymWorkoutsFormatterProvider = GymWorkoutsFormatter_Factory.create(provideApplicationContextProvider, weightFormatProvider, distanceFormatProvider, durationFormatProvider, paceSpeedFormatProvider);
    }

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

    /**
     * Returns the same instance it was given, so callers may chain or ignore the result. The same
     * holds for every inject method here.
     */
    @CanIgnoreReturnValue
    private PackageFeatures injectPackageFeatures(PackageFeatures instance) {
      PackageFeatures_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
      return instance;
    }

    private LikeCommentHelper likeCommentHelper() {
      // A new helper is built and field-injected on every call, so each
      // NotificationActionIntentService gets its own copy.
      return injectLikeCommentHelper(LikeCommentHelper_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    private NotificationActionIntentService injectNotificationActionIntentService(
        NotificationActionIntentService instance) {
      NotificationActionIntentService_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      // likeCommentHelper() and friendshipHelper() are called rather than taken from a provider
      // field, so no instance is kept by this class between injections.
      NotificationActionIntentService_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelper());
      NotificationActionIntentService_MembersInjector.injectFriendshipHelper(instance, friendshipHelper());
      NotificationActionIntentService_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      NotificationActionIntentService_MembersInjector.injectNotificationManager(instance, providesNotificationManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PhotoUploadIntentService injectPhotoUploadIntentService(PhotoUploadIntentService instance) {
      PhotoUploadIntentService_MembersInjector.injectMediaUploadManager(instance, mediaUploadManagerProvider.get());
      PhotoUploadIntentService_MembersInjector.injectNotificationManager(instance, providesNotificationManagerProvider.get());
      PhotoUploadIntentService_MembersInjector.injectNotificationChannelHelper(instance, notificationChannelHelper());
      return instance;
    }

    @CanIgnoreReturnValue
    private RecordForegroundNotificationService injectRecordForegroundNotificationService(
        RecordForegroundNotificationService instance) {
      RecordForegroundNotificationService_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
      RecordForegroundNotificationService_MembersInjector.injectNotificationManager(instance, providesNotificationManagerProvider.get());
      RecordForegroundNotificationService_MembersInjector.injectLocalBroadcastManager(instance, providesLocalBroadcastManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RecordStatView injectRecordStatView(RecordStatView instance) {
      RecordStatView_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RolloutManagerBridge injectRolloutManagerBridge(RolloutManagerBridge instance) {
      RolloutManagerBridge_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SocialShareReceiver injectSocialShareReceiver(SocialShareReceiver instance) {
      SocialShareReceiver_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SystemFeatures injectSystemFeatures(SystemFeatures instance) {
      SystemFeatures_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
      SystemFeatures_MembersInjector.injectAndroidSensorManager(instance, provideSensorManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private UserLogoutPreferencesManager injectUserLogoutPreferencesManager(
        UserLogoutPreferencesManager instance) {
      UserLogoutPreferencesManager_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
      return instance;
    }

    private NotificationsPendingCountCache notificationsPendingCountCache() {
      return injectNotificationsPendingCountCache(NotificationsPendingCountCache_Factory.newInstance());
    }

    private SharedPreferences namedSharedPreferences() {
      // Not cached here. Every call goes back to the module with the current application context
      // and auth provider, so the preferences returned can depend on the auth provider's state at
      // that moment.
      return ApplicationModule_ProvidesSyncSettingsPrefsFactory.providesSyncSettingsPrefs(applicationModule, provideApplicationContextProvider.get(), providesAuthProvider.get());
    }

    @CanIgnoreReturnValue
    private UserSettingsHelper injectUserSettingsHelper(UserSettingsHelper instance) {
      UserSettingsHelper_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
      UserSettingsHelper_MembersInjector.injectAuthManager(instance, authenticationManagerProvider.get());
      UserSettingsHelper_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      UserSettingsHelper_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
      UserSettingsHelper_MembersInjector.injectGearSettingsDatasource(instance, gearSettingsDatasource());
      UserSettingsHelper_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
      UserSettingsHelper_MembersInjector.injectSystemFeatures(instance, systemFeaturesProvider.get());
      UserSettingsHelper_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
      UserSettingsHelper_MembersInjector.injectHwSensorManager(instance, hwSensorManagerProvider.get());
      UserSettingsHelper_MembersInjector.injectGcmManager(instance, cloudMessagingManagerProvider.get());
      UserSettingsHelper_MembersInjector.injectMfpApiManager(instance, provideMfpApiManagerProvider.get());
      // notificationsPendingCountCache() builds a fresh cache for each UserSettingsHelper. That
      // cache is not shared with other consumers through this class.
      UserSettingsHelper_MembersInjector.injectNotificationsPendingCountCache(instance, notificationsPendingCountCache());
      UserSettingsHelper_MembersInjector.injectUserLogoutPreferencesManager(instance, userLogoutPreferencesManager());
      UserSettingsHelper_MembersInjector.injectAuthProvider(instance, providesAuthProvider.get());
      UserSettingsHelper_MembersInjector.injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
      UserSettingsHelper_MembersInjector.injectAtlasShoeManager(instance, atlasShoeManagerImplProvider.get());
      UserSettingsHelper_MembersInjector.injectSelectedGearManager(instance, selectedGearManagerProvider.get());
      // Constructed directly with new, so every UserSettingsHelper holds its own route preference
      // manager.
      UserSettingsHelper_MembersInjector.injectUserRoutePreferenceManager(instance, new UserRoutePreferenceManager());
      UserSettingsHelper_MembersInjector.injectAtlasFirmwareUpdateManager(instance, atlasFirmwareUpdateManagerProvider.get());
      UserSettingsHelper_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      UserSettingsHelper_MembersInjector.injectRecentlyDeletedDao(instance, provideRecentlyDeletedDaoProvider.get());
      UserSettingsHelper_MembersInjector.injectWorkoutInfoDao(instance, provideWorkoutInfoDaoProvider.get());
      UserSettingsHelper_MembersInjector.injectGymWorkoutManager(instance, gymWorkoutManagerProvider.get());
      // workoutDataSource(), coachingInsightStorage() and oneSignalManager() are called per
      // injection like the other no-field helpers. Nothing they return is stored on this class.
      UserSettingsHelper_MembersInjector.injectWorkoutDataSource(instance, workoutDataSource());
      UserSettingsHelper_MembersInjector.injectCoachingInsightStorage(instance, coachingInsightStorage());
      // A new MmfDateTime per helper, not a shared instance.
      UserSettingsHelper_MembersInjector.injectMmfDateTime(instance, new MmfDateTime());
      UserSettingsHelper_MembersInjector.injectOneSignalManager(instance, oneSignalManager());
      return instance;
    }

    @CanIgnoreReturnValue
    private WorkoutConverter injectWorkoutConverter(WorkoutConverter instance) {
      // Receives the SDK workout manager from providesWorkoutManagerProvider, not the data-layer
      // one that UserSettingsHelper gets from workoutManagerProvider.
      WorkoutConverter_MembersInjector.injectWorkoutManager(instance, providesWorkoutManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WorkoutPhotoUploadIntentService injectWorkoutPhotoUploadIntentService(
        WorkoutPhotoUploadIntentService instance) {
      // The members declared on PhotoUploadIntentService are injected first, using its own
      // injector. The subclass's members follow.
      PhotoUploadIntentService_MembersInjector.injectMediaUploadManager(instance, mediaUploadManagerProvider.get());
      PhotoUploadIntentService_MembersInjector.injectNotificationManager(instance, providesNotificationManagerProvider.get());
      PhotoUploadIntentService_MembersInjector.injectNotificationChannelHelper(instance, notificationChannelHelper());
      // Shares the SDK workout manager binding with WorkoutConverter.
      WorkoutPhotoUploadIntentService_MembersInjector.injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
      WorkoutPhotoUploadIntentService_MembersInjector.injectWorkoutManager(instance, providesWorkoutManagerProvider.get());
      WorkoutPhotoUploadIntentService_MembersInjector.injectNotificationChannelHelper(instance, notificationChannelHelper());
      return instance;
    }

    /**
     * Keyed by worker class, so a worker is looked up by the class it is scheduled under. A class
     * missing here has no entry in the map. The map is rebuilt on each call, while the provider
     * values are the same fields every time.
     */
    private Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> mapOfClassOfAndProviderOfChildWorkerFactory(
        ) {
      // builderWithExpectedSize(13) matches the 13 put calls and only pre-sizes the builder.
      // ImmutableMap's build() throws if the same worker class is put twice. The raw Provider
      // casts are needed because Java generics are invariant:
      // Provider<PremiumStatusWorker.Factory> is not a Provider<ChildWorkerFactory>, even though
      // the map stores it as one.
      return ImmutableMap.<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>builderWithExpectedSize(13).put(PremiumStatusWorker.class, (Provider) factoryProvider).put(UserInfoWorker.class, (Provider) factoryProvider2).put(UserLocationWorker.class, (Provider) factoryProvider3).put(EnvironmentAlignmentWorker.class, (Provider) factoryProvider4).put(ActivityTypeWorker.class, (Provider) factoryProvider5).put(GymWorkoutsActivityListWorker.class, (Provider) factoryProvider6).put(PendingWorkoutWorker.class, (Provider) factoryProvider7).put(ClearRecentlyDeletedWorkoutsWorker.class, (Provider) factoryProvider8).put(FileCleanupWorker.class, (Provider) factoryProvider9).put(TwelveHourPeriodicWorker.class, (Provider) factoryProvider10).put(SevenDayPeriodicWorker.class, (Provider) factoryProvider11).put(SingleDayPeriodicWorker.class, (Provider) factoryProvider12).put(MmfSyncBackgroundWorker.class, (Provider) factoryProvider13).build();
    }

    private NotificationChannelHelper notificationChannelHelper() {
      // Built and injected anew on each call. PhotoUploadIntentService and
      // WorkoutPhotoUploadIntentService each get their own helper, not a shared one.
      return injectNotificationChannelHelper(NotificationChannelHelper_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    private NotificationChannelHelper injectNotificationChannelHelper(NotificationChannelHelper instance) {
      // Context and NotificationManager come from the same providers every other notification
      // consumer in this class uses.
      NotificationChannelHelper_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
      NotificationChannelHelper_MembersInjector.injectNotificationManager(instance, providesNotificationManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationsPendingCountCache injectNotificationsPendingCountCache(
        NotificationsPendingCountCache instance) {
      NotificationsPendingCountCache_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
      return instance;
    }

    /**
     * Supplies both the heart-rate and the wear data emitters alongside the wear and remote
     * managers. Each comes from its own provider field.
     */
    @CanIgnoreReturnValue
    private WearRemoteService injectWearRemoteService(WearRemoteService instance) {
      WearRemoteService_MembersInjector.injectRemoteManager(instance, remoteManagerProvider.get());
      WearRemoteService_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      WearRemoteService_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
      WearRemoteService_MembersInjector.injectWearManager(instance, wearManagerProvider.get());
      WearRemoteService_MembersInjector.injectActivityTypeManager(instance, providesActivityTypeManagerProvider.get());
      WearRemoteService_MembersInjector.injectHeartRateDataEmitter(instance, providesHeartRateDataEmitterProvider.get());
      WearRemoteService_MembersInjector.injectWearDataEmitter(instance, providesWearDataEmitterProvider.get());
      return instance;
    }

    /**
     * Builds a new OneSignalManager on every call, and nothing here caches it. The dispatcher
     * provider is obtained straight from the module rather than from a Provider field.
     */
    private OneSignalManager oneSignalManager() {
      return new OneSignalManager(provideApplicationContextProvider.get(), provideUserManagerProvider.get(), permissionsManagerProvider.get(), provideNotificationSettingsStoreProvider.get(), analyticsManagerProvider.get(), ApplicationModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(applicationModule));
    }

    /**
     * Built in two steps: constructed with no arguments, then its members are injected. Its
     * injected fields hold values only after this method returns.
     */
    private RolloutManagerBridge rolloutManagerBridge() {
      return injectRolloutManagerBridge(RolloutManagerBridge_Factory.newInstance());
    }

    /**
     * The module receives the bridge and decides which callback is returned. Each call asks the
     * module again.
     */
    private UacfClientEventsCallback uacfClientEventsCallback() {
      return GymWorkoutsSdkModule_ProvideAnalyticsBridgeFactory.provideAnalyticsBridge(gymWorkoutsSdkModule, gymWorkoutSdkAnalyticsBridge());
    }

    /**
     * Same as the analytics bridge: each call goes back through the module method.
     */
    private UacfGymWorkoutsUiSdkCallback uacfGymWorkoutsUiSdkCallback() {
      return GymWorkoutsSdkModule_ProvideUiSdkCallbackFactory.provideUiSdkCallback(gymWorkoutsSdkModule, gymWorkoutsUiSdkCallbackImpl());
    }

    /**
     * Same construct-then-inject pattern. Each call yields a separate manager, so state kept only
     * on one instance is not seen by another.
     */
    private UserLogoutPreferencesManager userLogoutPreferencesManager() {
      return injectUserLogoutPreferencesManager(UserLogoutPreferencesManager_Factory.newInstance());
    }

    /**
     * Same construct-then-inject pattern as the rollout bridge. Each call yields a separate
     * converter.
     */
    private WorkoutConverter workoutConverter() {
      return injectWorkoutConverter(WorkoutConverter_Factory.newInstance());
    }

    /**
     * Each data source gets its own WorkoutConverter from workoutConverter(). The DAOs and the
     * time source come from their providers and may be shared with other callers, depending on
     * those providers. Java evaluates the arguments left to right, so the DAO providers are read
     * before the converter is built.
     */
    private WorkoutDataSource workoutDataSource() {
      return new WorkoutDataSource(providePendingWorkoutsDaoProvider.get(), provideWorkoutInfoDaoProvider.get(), provideTimeSeriesDaoProvider.get(), provideRecentActivityDaoProvider.get(), providePendingWorkoutPhotoUriDaoProvider.get(), provideRecentlyDeletedDaoProvider.get(), workoutConverter(), mmfSystemTimeProvider.get());
    }

    @Override
    public void inject(PhotoUploadIntentService photoUploadIntentService) {
      injectPhotoUploadIntentService(photoUploadIntentService);
    }

    @Override
    public void inject(CollapsibleLayout collapsibleLayout) {
      injectCollapsibleLayout(collapsibleLayout);
    }

    @Override
    public void inject(AtlasSupportHelper atlasSupportHelper) {
      // No members to inject.
    }

    @Override
    public void inject(WorkoutPhotoUploadIntentService workoutPhotoUploadIntentService) {
      injectWorkoutPhotoUploadIntentService(workoutPhotoUploadIntentService);
    }

    @Override
    public void inject(AppInstalledReceiver appInstalledReceiver) {
      injectAppInstalledReceiver(appInstalledReceiver);
    }

    @Override
    public void inject(AppUpgradedReceiver appUpgradedReceiver) {
      injectAppUpgradedReceiver(appUpgradedReceiver);
    }

    @Override
    public void inject(DeviceManagerAnalyticsWrapper deviceManagerAnalyticsWrapper) {
      injectDeviceManagerAnalyticsWrapper(deviceManagerAnalyticsWrapper);
    }

    @Override
    public void inject(SocialShareReceiver socialShareReceiver) {
      injectSocialShareReceiver(socialShareReceiver);
    }

    @Override
    public void inject(PackageFeatures packageFeatures) {
      injectPackageFeatures(packageFeatures);
    }

    @Override
    public void inject(SystemFeatures systemFeatures) {
      injectSystemFeatures(systemFeatures);
    }

    @Override
    public void inject(BaseApplication baseApplication) {
      injectBaseApplication(baseApplication);
    }

    @Override
    public void inject(BaseIntentService baseIntentService) {
      // No members to inject.
    }

    @Override
    public void inject(BluetoothBroadcastReceiver bluetoothBroadcastReceiver) {
      injectBluetoothBroadcastReceiver(bluetoothBroadcastReceiver);
    }

    @Override
    public void inject(VersionManager versionManager) {
      // No members to inject.
    }

    @Override
    public void inject(AtlasWorkoutImportIntentService atlasWorkoutImportIntentService) {
      injectAtlasWorkoutImportIntentService(atlasWorkoutImportIntentService);
    }

    @Override
    public void inject(GymWorkouts gymWorkoutsSdkManager) {
      injectGymWorkouts(gymWorkoutsSdkManager);
    }

    @Override
    public void inject(MapMyPushListenerService mapMyPushListenerService) {
      injectMapMyPushListenerService(mapMyPushListenerService);
    }

    @Override
    public void inject(NotificationActionIntentService notificationActionIntentService) {
      injectNotificationActionIntentService(notificationActionIntentService);
    }

    @Override
    public void inject(RecordForegroundNotificationService recordForegroundNotificationService) {
      injectRecordForegroundNotificationService(recordForegroundNotificationService);
    }

    @Override
    public void inject(WearManager wearManager) {
      // No members to inject.
    }

    @Override
    public void inject(WearRemoteService wearRemoteService) {
      injectWearRemoteService(wearRemoteService);
    }

    @Override
    public void inject(RecordStatView recordStatView) {
      injectRecordStatView(recordStatView);
    }

    @Override
    public void inject(ForegroundSyncEngineCallback foregroundSyncEngineCallback) {
      injectForegroundSyncEngineCallback(foregroundSyncEngineCallback);
    }

    @Override
    public void inject(EditPhotoView editPhotoView) {
      injectEditPhotoView(editPhotoView);
    }

    @Override
    public void inject(UserSettingsHelper userSettingsHelper) {
      injectUserSettingsHelper(userSettingsHelper);
    }

    @Override
    public NotificationActionImmediateService notificationActionImmediateService() {
      return notificationActionImmediateServiceProvider.get();
    }

    @Override
    public DataPrivacyConsentsViewModel.Factory dataPrivacyConsentsViewModelFactory() {
      return factoryProvider14.get();
    }

    @Override
    public DataPrivacyLocationSelectionViewModel.Factory dataPrivacyLocationSelectionViewModelFactory(
        ) {
      return factoryProvider15.get();
    }

    /**
     * Returns a new MmfWorkerFactory on every call and requests the worker-factory map anew each
     * time. Callers that need one shared factory must keep the returned reference.
     */
    @Override
    public MmfWorkerFactory factory() {
      return new MmfWorkerFactory(mapOfClassOfAndProviderOfChildWorkerFactory());
    }

    @Override
    public AppConfig proivdesAppConfig() {
      return appConfigProvider.get();
    }

    @Override
    public ActivityManager provideActivityManager() {
      return provideActivityManagerProvider.get();
    }

    @Override
    public UacfConsentServiceSdk provideUacfConsentServiceSdk() {
      return providesUacfConsentServiceSdkProvider.get();
    }

    @Override
    public ActionToVerbFormat providesActionToVerbFormat() {
      return actionToVerbFormatProvider.get();
    }

    @Override
    public ActivityFeedSyncConsumer providesActivityFeedSyncConsumer() {
      return activityFeedSyncConsumerProvider.get();
    }

    @Override
    public ActivityFeedSyncEmitter providesActivityFeedSyncEmitter() {
      return activityFeedSyncEmitterProvider.get();
    }

    @Override
    public ActivityStoryManager providesActivityStoryManager() {
      return provideActivityStoryManagerProvider.get();
    }

    @Override
    public ActivityTypeCategoriesHelper providesActivityTypeCategoriesHelper() {
      return activityTypeCategoriesHelperProvider.get();
    }

    @Override
    public ActivityTypeManager providesActivityTypeManager() {
      return providesActivityTypeManagerProvider.get();
    }

    @Override
    public ActivityTypeManagerHelper providesActivityTypeManagerHelper() {
      return activityTypeManagerHelperProvider.get();
    }

    /**
     * Unlike most accessors here, this does not go through a Provider field. Each call constructs
     * and injects a separate ActivityTypeMapper.
     */
    @Override
    public ActivityTypeMapper providesActivityTypeMapper() {
      return injectActivityTypeMapper(ActivityTypeMapper_Factory.newInstance());
    }

    @Override
    public AnalyticsDebugCache providesAnalyticsCache() {
      return analyticsDebugCacheProvider.get();
    }

    @Override
    public AnalyticsLogHarness providesAnalyticsLogHarness() {
      return analyticsLogHarnessProvider.get();
    }

    @Override
    public AnalyticsManager providesAnalyticsManager() {
      return analyticsManagerProvider.get();
    }

    /**
     * A new AppStateManager on every call, built only from the application context.
     */
    @Override
    public AppStateManager providesAppStateManager() {
      return new AppStateManager(provideApplicationContextProvider.get());
    }

    @Override
    public BaseApplication providesApplicationContext() {
      return provideApplicationContextProvider.get();
    }

    @Override
    public ApplicationLifecycle providesApplicationLifecycle() {
      return applicationLifecycleProvider.get();
    }

    @Override
    public AtlasDataConsumer providesAtlasDataConsumer() {
      return providesAtlasDataConsumerProvider.get();
    }

    @Override
    public AtlasDataEmitter providesAtlasDataEmitter() {
      return providesAtlasDataEmitterProvider.get();
    }

    /**
     * Builds a new callback on every call. The latest firmware data and the dispatcher provider
     * are fetched from the module at this point, so each callback gets whatever those module
     * methods return at the time of the call.
     */
    @Override
    public ShoeFirmwareIntegrationCallback providesAtlasFirmwareIntegrationCallback() {
      return ApplicationModule_ProvideAtlasFirmwareIntegrationCallbackFactory.provideAtlasFirmwareIntegrationCallback(applicationModule, atlasFirmwareUpdateManagerProvider.get(), ApplicationModule_ProvideLatestFirmwareDataFactory.provideLatestFirmwareData(applicationModule), recordTimerProvider.get(), ApplicationModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(applicationModule));
    }

    @Override
    public AtlasFirmwareUpdateManager providesAtlasFirmwareUpdateManager() {
      return atlasFirmwareUpdateManagerProvider.get();
    }

    /**
     * Returns a new callback on every call, because nothing here stores the result of the module
     * method.
     */
    @Override
    public ShoeOobeGearCallback providesAtlasOobeGearCallback() {
      // atlasGearCreationTaskProvider is passed as the Provider itself, not as an instance, so the
      // callback decides when and how often to obtain a gear creation task. Every other argument
      // is resolved once, here, when the callback is built.
      return ApplicationModule_ProvideAtlasOobeGearCallbackFactory.provideAtlasOobeGearCallback(applicationModule, deviceManagerWrapperProvider.get(), atlasGearCreationTaskProvider, provideGearManagerProvider.get(), analyticsManagerProvider.get(), providesAtlasDataEmitterProvider.get());
    }

    @Override
    public AtlasShoeHomeLoaderImpl providesAtlasShoeHomeLoaderImpl() {
      return atlasShoeHomeLoaderImplProvider.get();
    }

    @Override
    public AtlasShoeManagerImpl providesAtlasShoeManagerImpl() {
      return atlasShoeManagerImplProvider.get();
    }

    @Override
    public AtlasShoeWorkoutManagerImpl providesAtlasShoeWorkoutManagerImpl() {
      return atlasShoeWorkoutManagerImplProvider.get();
    }

    @Override
    public AtlasSupportHelper providesAtlasSupportHelper() {
      return atlasSupportHelperProvider.get();
    }

    @Override
    public AttachmentCompositionManager providesAttachmentCompositionManager() {
      return providesAttachmentCompositionManagerProvider.get();
    }

    @Override
    public AudioManager providesAudioManager() {
      return providesAudioManagerProvider.get();
    }

    @Override
    public AudioStreamManager providesAudioStreamManager() {
      return audioStreamManagerProvider.get();
    }

    @Override
    public AuthenticationManager providesAuthAuthenticationManager() {
      return authenticationManagerProvider.get();
    }

    @Override
    public AuthConsumer providesAuthConsumer() {
      return authConsumerProvider.get();
    }

    /**
     * Accessors of this shape add no caching of their own. Each call is a fresh Provider.get(), so
     * whether callers share one instance depends on how the provider was built, not on anything in
     * this method.
     */
    @Override
    public ConfigurationManager providesConfigurationManager() {
      return configurationManagerProvider.get();
    }

    @Override
    public CalorieCalculator providesCalorieCalculator() {
      return calorieCalculatorProvider.get();
    }

    @Override
    public ClientId providesClientId() {
      return clientIdProvider.get();
    }

    @Override
    public FirebaseCrashlytics providesFirebaseCrashlytics() {
      return providesFirebaseCrashlyticsProvider.get();
    }

    @Override
    public DistanceFormat providesDistanceFormat() {
      return distanceFormatProvider.get();
    }

    @Override
    public DurationFormat providesDurationFormat() {
      return durationFormatProvider.get();
    }

    @Override
    public CadenceFormat providesCadenceFormat() {
      return cadenceFormatProvider.get();
    }

    @Override
    public CloudMessagingManager providesCloudMessagingManager() {
      return cloudMessagingManagerProvider.get();
    }

    @Override
    public DeviceManagerWrapper providesDeviceManagerWrapper() {
      return deviceManagerWrapperProvider.get();
    }

    @Override
    public CaloriesFormat providesCaloriesFormat() {
      return caloriesFormatProvider.get();
    }

    @Override
    public WorkoutManager providesDalWorkoutManager() {
      return workoutManagerProvider.get();
    }

    @Override
    public FusedLocationDeviceManager providesFusedDebugManager() {
      return fusedLocationDeviceManagerProvider.get();
    }

    @Override
    public EcommManager providesEcommManager() {
      return ecommManagerProvider.get();
    }

    @Override
    public BillingClient.Builder providesBillingClientBuilder() {
      // Calls the module method on every request with no stored Provider in between, so nothing in
      // this class keeps the builder between calls. The application context is fetched from its
      // provider each time.
      return ApplicationModule_ProvidesBillingClientBuilderFactory.providesBillingClientBuilder(applicationModule, provideApplicationContextProvider.get());
    }

    @Override
    public InsightsRouter providesInsightsRouter() {
      return insightsRouterProvider.get();
    }

    @Override
    public BranchManager providesBranchManager() {
      return branchManagerProvider.get();
    }

    @Override
    public EmailVerificationManager providesEmailVerificationManager() {
      return emailVerificationManagerProvider.get();
    }

    /**
     * Returns the app's own sensor.gps.LocationManager, not android.location.LocationManager; the
     * two share a simple name.
     */
    @Override
    public LocationManager providesGpsLocationManager() {
      return locationManagerProvider.get();
    }

    @Override
    public BluetoothBroadcastReceiver providesBluetoothBroadcastReceiver() {
      // As with the billing builder, the receiver comes straight from the module method on each
      // call and is not held here. Code that registers it must keep its own reference so it can
      // unregister that same object.
      return ApplicationModule_ProvidesBluetoothBroadcastReceiverFactory.providesBluetoothBroadcastReceiver(applicationModule, provideApplicationContextProvider.get());
    }

    @Override
    public ExternalActivityLaunchManager providesExternalActivityLaunchManager() {
      return externalActivityLaunchManagerProvider.get();
    }

    @Override
    public ContentResolver providesContentResolver() {
      return provideContentResolverProvider.get();
    }

    @Override
    public GoogleFitManager providesGoogleFitManager() {
      return googleFitManagerProvider.get();
    }

    @Override
    public DataPrivacyConsentsManager providesDataPrivacyConsentsManager() {
      return dataPrivacyConsentsManagerProvider.get();
    }

    @Override
    public DataPrivacyConsentsRepository providesDataPrivacyConsentsRepository() {
      return dataPrivacyConsentsRepositoryProvider.get();
    }

    @Override
    public EnvironmentAlignmentHelper providesEnvironmentAlignmentHelper() {
      return environmentAlignmentHelperProvider.get();
    }

    @Override
    public GpsStatusManager providesGpsStatusManager() {
      return gpsStatusManagerProvider.get();
    }

    @Override
    public BatteryOptimizationManager providesBatteryOptimizationManager() {
      return providesBatteryOptimizationManagerProvider.get();
    }

    @Override
    public GpsStatsStorage providesGpsStatsStorage() {
      return gpsStatsStorageProvider.get();
    }

    @Override
    public FileDigestUtil providesFileDigestItil() {
      return provideFileDigestUtilProvider.get();
    }

    @Override
    public ExistingUserConsentNavigationController providesExistingUserConsentNavigationController() {
      // Built in two steps: newInstance() runs the constructor, then
      // injectExistingUserConsentNavigationController fills the injected members. Those members
      // are therefore not yet set while the constructor runs. Each call produces a separately
      // constructed controller rather than a shared one.
      return injectExistingUserConsentNavigationController(ExistingUserConsentNavigationController_Factory.newInstance());
    }

    @Override
    public LayoutInflater providesLayoutInflater() {
      return providesLayoutInflaterProvider.get();
    }

    @Override
    public DeviceFirmwareManager providesDeviceFirmwareManager() {
      return provideDeviceFirmwareManagerProvider.get();
    }

    @Override
    public FirebaseAnalytics providesFirebaseAnalytics() {
      return providesFirebaseAnalyticsProvider.get();
    }

    @Override
    public FirebaseMessaging providesFirebaseMessaging() {
      return providesFirebaseMessagingProvider.get();
    }

    @Override
    public CoachingSettingsDao providesCoachingSettingsDao() {
      return provideCoachingSettingsDaoProvider.get();
    }

    @Override
    public GearSettingsDao providesGearSettingsDao() {
      return provideGearSettingsDaoProvider.get();
    }

    @Override
    public FeedbackSettingsDao providesFeedbackSettingsDao() {
      return provideFeedbackSettingsDaoProvider.get();
    }

    @Override
    public CustomUaProviderImpl providesCustomUaProviderImpl() {
      return provideUaProvider.get();
    }

    @Override
    public FilemobileCredentialManager providesFilemobileCredentialManager() {
      return provideFilemobileCredentialManagerProvider.get();
    }

    @Override
    public DataSourceManager providesDataSourceManager() {
      return provideDataSourceManagerProvider.get();
    }

    @Override
    public ChallengesManager providesChallengesManager() {
      return providesChallengesManagerProvider.get();
    }

    @Override
    public GroupManager providesGroupManager() {
      return providesGroupManagerProvider.get();
    }

    @Override
    public FriendshipManager providesFriendshipManager() {
      return provideFriendshipManagerProvider.get();
    }

    @Override
    public GearManager providesGearManager() {
      return provideGearManagerProvider.get();
    }

    @Override
    public GroupInviteManager providesGroupInviteManager() {
      return providesGroupInviteManagerProvider.get();
    }

    @Override
    public GroupUserManager providesGroupUserManager() {
      return providesGroupUserManagerProvider.get();
    }

    @Override
    public GroupLeaderboardManager providesGroupLeaderboardManager() {
      return provideGroupLeaderBoardManagerProvider.get();
    }

    @Override
    public FeatureManager providesFeatureManager() {
      return providesFeatureManagerProvider.get();
    }

    @Override
    public GoogleApiClient providesGoogleApiClient() {
      return providesGoogleApiClientProvider.get();
    }

    @Override
    public CoreAppDataConsumer providesCoreAppDataConsumer() {
      return coreAppDataConsumerProvider.get();
    }

    @Override
    public CoreAppDataEmitter providesCoreAppDataEmitter() {
      return providesCoreAppDataEmitterProvider.get();
    }

    @Override
    public CoreStudioDataEmitter providesCoreStudioDataEmitter() {
      return providesCoreStudioDataEmitterProvider.get();
    }

    @Override
    public DeviceDataEmitter providesDeviceDataEmitter() {
      return providesDeviceDataEmitterProvider.get();
    }

    @Override
    public HeartRateDataEmitter providesHeartRateDataEmitter() {
      return providesHeartRateDataEmitterProvider.get();
    }

    @Override
    public CadenceDataEmitter providesCadenceDataEmitter() {
      return providesCadenceDataEmitterProvider.get();
    }

    @Override
    public DeviceDataConsumer providesDeviceDataConsumer() {
      return providesDeviceDataConsumerProvider.get();
    }

    @Override
    public GoogleConsumer providesGoogleConsumer() {
      return providesGoogleConsumerProvider.get();
    }

    @Override
    public ImageCache providesImageCache() {
      return providesImageCacheProvider.get();
    }

    @Override
    public CommunityMetricsManager providesCommunityMetricsManager() {
      return providesCommunityMetricsManagerProvider.get();
    }

    @Override
    public EmailMarketingManager providesEmailMarketingManager() {
      return provideEmailMarketingManagerProvider.get();
    }

    @Override
    public EventLogHarness providesEventLogHarness() {
      return providesEventLogHarnessProvider.get();
    }

    @Override
    public GaitCoachingManager providesGaitCoachingManager() {
      return providesGaitCoachingManagerProvider.get();
    }

    @Override
    public GaitCoachingTestManager providesGaitCoachingTestManager() {
      // Resolves both dependencies at call time and hands them to the module method. Each call
      // gets whatever the retrofit-client and URL-builder providers return at that moment, and no
      // result is stored here.
      return ApplicationModule_ProvidesGaitCoachingTestManagerFactory.providesGaitCoachingTestManager(applicationModule, providesAuthenticatedRetrofitClientProvider.get(), provideUrlBuilderProvider.get());
    }

    @Override
    public FormCoachingSettingsRepository providesFormCoachingSettingsRepository() {
      return formCoachingSettingsRepositoryProvider.get();
    }

    @Override
    public FormCoachingStateStorage providesFormCoachingStateStorage() {
      return providesFormCoachingStateStorageProvider.get();
    }

    @Override
    public FitnessSessionServiceSdk providesFitnessSessionServiceSdk() {
      return providesFitnessSessionServiceSdkProvider.get();
    }

    @Override
    public InsightConfigManager providesInsightConfigManager() {
      return providesInsightConfigManagerProvider.get();
    }

    @Override
    public HwSensorController providesHwSensorController() {
      return hwSensorControllerProvider.get();
    }

    @Override
    public HwSensorManager providesHwSensorManager() {
      return hwSensorManagerProvider.get();
    }

    @Override
    public HrDeviceStateStorage providesHrDeviceStateStorage() {
      return providesHrDeviceStateStorageProvider.get();
    }

    @Override
    public HrZonesSettingsStorage providesHrZonesSettingsStorage() {
      return providesHrZonesSettingsStorageProvider.get();
    }

    @Override
    public GymWorkoutManager providesGymWorkoutTemplateModelManager() {
      return gymWorkoutManagerProvider.get();
    }

    @Override
    public BrandChallengeManager providesBrandChallengeManager() {
      return provideBrandChallengeManagerProvider.get();
    }

    @Override
    public InputMethodManager providesInputMethodManager() {
      return provideInputMethodManagerProvider.get();
    }

    @Override
    public HeartRateZonesManager providesHeartRateZonesManager() {
      return provideHearRateZoneManagerProvider.get();
    }

    @Override
    public LiveTrackingManager providesLiveTrackingManager() {
      return provideLiveTrackingManagerProvider.get();
    }

    @Override
    public LiveTrackingRepository providesLiveTrackingRepository() {
      return liveTrackingRepositoryProvider.get();
    }

    @Override
    public DispatcherProvider providesDispatcherProvider() {
      // Takes only the module, so this accessor does not depend on any Provider field having been
      // assigned.
      return ApplicationModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(applicationModule);
    }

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
