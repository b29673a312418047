/*
 * Declares the Dagger component tree Hilt uses for injection: one root singleton component, seven
 * subcomponents, and one module per subcomponent that binds its builder. Nesting follows those
 * modules: the singleton component creates the activity-retained and service components, the
 * retained component creates the activity and view-model components, the activity component
 * creates the fragment and view components, and the fragment component creates the
 * view-with-fragment component. Each component extends the injector interfaces of the Android
 * classes it injects, plus the entry points that Hilt's component managers use to fetch child
 * builders. Bindings declared at one level are visible at every level below it.
 */
package com.velvadex.android.config;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.velvadex.android.ShoeGuideWebFragment_GeneratedInjector;
import com.velvadex.android.activity.activitytype.ActivityTypesFragment_GeneratedInjector;
import com.velvadex.android.activity.activitytype.ActivityTypesListFragment_GeneratedInjector;
import com.velvadex.android.activity.activitytype.viewmodel.ActivityTypesViewModel_HiltModules;
import com.velvadex.android.activity.challenge.challengehistory.fragment.ChallengeHistoryFragment_GeneratedInjector;
import com.velvadex.android.activity.challenge.challengehistory.viewmodel.ChallengeHistoryViewModel_HiltModules;
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeHomeFragment_GeneratedInjector;
import com.velvadex.android.activity.challenge.challengehome.fragment.ExploreChallengeFragment_GeneratedInjector;
import com.velvadex.android.activity.challenge.challengehome.fragment.FeaturedChallengeFragment_GeneratedInjector;
import com.velvadex.android.activity.challenge.challengehome.fragment.MyChallengesFragment_GeneratedInjector;
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeHomeViewModel_HiltModules;
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeWebDetailViewModel_HiltModules;
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ExploreChallengeViewModel_HiltModules;
import com.velvadex.android.activity.challenge.challengehome.viewmodel.FeaturedChallengeViewModel_HiltModules;
import com.velvadex.android.activity.challenge.challengehome.viewmodel.MyChallengesViewModel_HiltModules;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.ChooseChallengeDatesDialogFragment_GeneratedInjector;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeCreateFragment_GeneratedInjector;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeDetailsFragment_GeneratedInjector;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeLeaderboardFragment_GeneratedInjector;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeParticipantFragment_GeneratedInjector;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeReviewFragment_GeneratedInjector;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeSelectFriendsFragment_GeneratedInjector;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeSelectWorkoutTypeFragment_GeneratedInjector;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengesFragment_GeneratedInjector;
import com.velvadex.android.activity.challenge.friendchallenge.view.DurationTypeDialog_GeneratedInjector;
import com.velvadex.android.activity.challenge.friendchallenge.view.RecurrenceDialog_GeneratedInjector;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel_HiltModules;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel_HiltModules;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeLeaderboardViewModel_HiltModules;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeParticipantViewModel_HiltModules;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel_HiltModules;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectFriendsViewModel_HiltModules;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectWorkoutTypeViewModel_HiltModules;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengesViewModel_HiltModules;
import com.velvadex.android.activity.core.HostActivity_GeneratedInjector;
import com.velvadex.android.activity.core.LaunchActivity_GeneratedInjector;
import com.velvadex.android.activity.dashboard.DashboardFragment_GeneratedInjector;
import com.velvadex.android.activity.dashboard.tab.TrainingTabFragment_GeneratedInjector;
import com.velvadex.android.activity.dashboard.tab.dashboard.DashboardTabFragment_GeneratedInjector;
import com.velvadex.android.activity.dashboard.tab.workouts.WorkoutsTabFragment_GeneratedInjector;
import com.velvadex.android.activity.dashboard.viewmodel.DashboardPagerViewModel_HiltModules;
import com.velvadex.android.activity.dashboard.viewmodel.DashboardTabViewModel_HiltModules;
import com.velvadex.android.activity.dashboard.viewmodel.TrainingPlanTabViewModel_HiltModules;
import com.velvadex.android.activity.dashboard.viewmodel.WorkoutsTabViewModel_HiltModules;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentSaveFailureAlertDialogFragment_GeneratedInjector;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentsViewModel_HiltModules;
import com.velvadex.android.activity.dataprivacy.DataPrivacyLocationSelectionViewModel_HiltModules;
import com.velvadex.android.activity.dataprivacy.ExistingUserTosFragment_GeneratedInjector;
import com.velvadex.android.activity.dataprivacy.ExistingUserTosViewModel_HiltModules;
import com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment_GeneratedInjector;
import com.velvadex.android.activity.debugsettings.DeeplinksTestFragment_GeneratedInjector;
import com.velvadex.android.activity.device.DeviceConnectionFragment_GeneratedInjector;
import com.velvadex.android.activity.device.DeviceConnectionViewModel_HiltModules;
import com.velvadex.android.activity.device.atlas.AtlasProductUpsellActivity_GeneratedInjector;
import com.velvadex.android.activity.device.connection.ConnectionFragment_GeneratedInjector;
import com.velvadex.android.activity.device.connection.ConnectionViewModel_HiltModules;
import com.velvadex.android.activity.device.connectiondetails.ConnectionDetailsFragment_GeneratedInjector;
import com.velvadex.android.activity.device.connectiondetails.ConnectionDetailsViewModel_HiltModules;
import com.velvadex.android.activity.device.connectionintro.ConnectIntroFragment_GeneratedInjector;
import com.velvadex.android.activity.device.connectionweb.ConnectWebFragment_GeneratedInjector;
import com.velvadex.android.activity.device.healthconnect.HealthConnectIntroFragment_GeneratedInjector;
import com.velvadex.android.activity.device.heartrate.HrConnectFragment_GeneratedInjector;
import com.velvadex.android.activity.device.shealth.SHealthIntroFragment_GeneratedInjector;
import com.velvadex.android.activity.dialog.AudioTypeDialog_GeneratedInjector;
import com.velvadex.android.activity.dialog.CalorieDialog_GeneratedInjector;
import com.velvadex.android.activity.dialog.CoachingTypeDialog_GeneratedInjector;
import com.velvadex.android.activity.dialog.DistanceDialog_GeneratedInjector;
import com.velvadex.android.activity.dialog.DistancePickerDialogFragment_GeneratedInjector;
import com.velvadex.android.activity.dialog.DurationDialog_GeneratedInjector;
import com.velvadex.android.activity.dialog.DurationPickerDialogFragment_GeneratedInjector;
import com.velvadex.android.activity.dialog.FeedbackDistanceDialog_GeneratedInjector;
import com.velvadex.android.activity.dialog.FeedbackDurationDialog_GeneratedInjector;
import com.velvadex.android.activity.dialog.GymWorkoutsPrivacyMessageDialog_GeneratedInjector;
import com.velvadex.android.activity.dialog.HeartRateZoneDialog_GeneratedInjector;
import com.velvadex.android.activity.dialog.HeightDialog_GeneratedInjector;
import com.velvadex.android.activity.dialog.HeightWeightInputDialog_GeneratedInjector;
import com.velvadex.android.activity.dialog.OldHeightDialog_GeneratedInjector;
import com.velvadex.android.activity.dialog.OldWeightPickerDialog_GeneratedInjector;
import com.velvadex.android.activity.dialog.PaceDialog_GeneratedInjector;
import com.velvadex.android.activity.dialog.PremiumNagDialog_GeneratedInjector;
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog_GeneratedInjector;
import com.velvadex.android.activity.dialog.PrivacyAlertDialogFragment_GeneratedInjector;
import com.velvadex.android.activity.dialog.PrivacyDialog_GeneratedInjector;
import com.velvadex.android.activity.dialog.RepetitionsDialog_GeneratedInjector;
import com.velvadex.android.activity.dialog.ReportContentDialogFragment_GeneratedInjector;
import com.velvadex.android.activity.dialog.RouteNameDialog_GeneratedInjector;
import com.velvadex.android.activity.dialog.SpeedDialog_GeneratedInjector;
import com.velvadex.android.activity.dialog.SplitsPickerDialog_GeneratedInjector;
import com.velvadex.android.activity.dialog.TrainingPlanCoachInfoDialog_GeneratedInjector;
import com.velvadex.android.activity.dialog.TrainingPlanCreateWarningDialog_GeneratedInjector;
import com.velvadex.android.activity.dialog.TrainingPlanEditDialogFragment_GeneratedInjector;
import com.velvadex.android.activity.dialog.TrainingPlanEditWorkoutDialogFragment_GeneratedInjector;
import com.velvadex.android.activity.dialog.TrainingPlanPairWorkoutDialogFragment_GeneratedInjector;
import com.velvadex.android.activity.dialog.TrainingPlanTodayDialog_GeneratedInjector;
import com.velvadex.android.activity.dialog.WeightPickerDialog_GeneratedInjector;
import com.velvadex.android.activity.feed.PrivacyErrorDialog_GeneratedInjector;
import com.velvadex.android.activity.feed.detail.ActivityStoryFragment_GeneratedInjector;
import com.velvadex.android.activity.feed.detail.FeedDetailViewModel_HiltModules;
import com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment_GeneratedInjector;
import com.velvadex.android.activity.feed.list.fragment.BaseFeedListFragment_GeneratedInjector;
import com.velvadex.android.activity.feed.list.viewmodel.CommunityFeedViewModel_HiltModules;
import com.velvadex.android.activity.feed.list.viewmodel.FeedParentViewModel_HiltModules;
import com.velvadex.android.activity.feed.list.viewmodel.FriendFeedListViewModel_HiltModules;
import com.velvadex.android.activity.feed.list.viewmodel.UserFeedViewModel_HiltModules;
import com.velvadex.android.activity.friend.FriendListFragment_GeneratedInjector;
import com.velvadex.android.activity.friend.FriendOptionDialog_GeneratedInjector;
import com.velvadex.android.activity.friend.FriendSearchChoice_GeneratedInjector;
import com.velvadex.android.activity.friend.FriendSearchFragment_GeneratedInjector;
import com.velvadex.android.activity.friend.FriendServerSearchFragment_GeneratedInjector;
import com.velvadex.android.activity.friend.SuggestedFriendsFragment_GeneratedInjector;
import com.velvadex.android.activity.friend.viewmodel.FriendListViewModel_HiltModules;
import com.velvadex.android.activity.friend.viewmodel.SuggestedFriendsViewModel_HiltModules;
import com.velvadex.android.activity.goals.GoalDetailFragment_GeneratedInjector;
import com.velvadex.android.activity.goals.GoalsFragment_GeneratedInjector;
import com.velvadex.android.activity.goals.create.CreateGoalFragment_GeneratedInjector;
import com.velvadex.android.activity.goals.create.CreateGoalViewModel_HiltModules;
import com.velvadex.android.activity.goals.create.NumberEntryDialog_GeneratedInjector;
import com.velvadex.android.activity.livetracking.LiveTrackingFragment_GeneratedInjector;
import com.velvadex.android.activity.livetracking.LiveTrackingListFragment_GeneratedInjector;
import com.velvadex.android.activity.livetracking.LiveTrackingListViewModel_HiltModules;
import com.velvadex.android.activity.livetracking.LiveTrackingStatFragment_GeneratedInjector;
import com.velvadex.android.activity.livetracking.LiveTrackingViewModel_HiltModules;
import com.velvadex.android.activity.login.CreateAccountFragment_GeneratedInjector;
import com.velvadex.android.activity.login.EmailOptInFragment_GeneratedInjector;
import com.velvadex.android.activity.login.LocationPermissionFragment_GeneratedInjector;
import com.velvadex.android.activity.login.LoginIntroFragment_GeneratedInjector;
import com.velvadex.android.activity.login.PickYourPathFragment_GeneratedInjector;
import com.velvadex.android.activity.login.view.CompleteAccountFragment_GeneratedInjector;
import com.velvadex.android.activity.login.view.ForgotPasswordFragment_GeneratedInjector;
import com.velvadex.android.activity.login.view.LoginFragment_GeneratedInjector;
import com.velvadex.android.activity.login.view.PersonalizationUserFragment_GeneratedInjector;
import com.velvadex.android.activity.login.view.SignUpFragment_GeneratedInjector;
import com.velvadex.android.activity.login.viewmodel.CompleteAccountViewModel_HiltModules;
import com.velvadex.android.activity.login.viewmodel.ForgotPasswordViewModel_HiltModules;
import com.velvadex.android.activity.login.viewmodel.LoginViewModel_HiltModules;
import com.velvadex.android.activity.login.viewmodel.PersonalizationUserViewModel_HiltModules;
import com.velvadex.android.activity.login.viewmodel.SignUpViewModel_HiltModules;
import com.velvadex.android.activity.map.MapFragment_GeneratedInjector;
import com.velvadex.android.activity.mfp.MFPConnectViewModel_HiltModules;
import com.velvadex.android.activity.mfp.MyFitnessPalConnectFragment_GeneratedInjector;
import com.velvadex.android.activity.notifications.NotificationInboxFragment_GeneratedInjector;
import com.velvadex.android.activity.notifications.NotificationsViewModel_HiltModules;
import com.velvadex.android.activity.notificationsettings.NotificationSettingsFragment_GeneratedInjector;
import com.velvadex.android.activity.notificationsettings.NotificationSettingsViewModel_HiltModules;
import com.velvadex.android.activity.onboarding.AtlasOnboardingActivity_GeneratedInjector;
import com.velvadex.android.activity.profile.ProfileEditFragment_GeneratedInjector;
import com.velvadex.android.activity.profile.ProfileFragment_GeneratedInjector;
import com.velvadex.android.activity.profile.viewmodel.ProfileDetailViewModel_HiltModules;
import com.velvadex.android.activity.profile.viewmodel.ProfileEditViewModel_HiltModules;
import com.velvadex.android.activity.record.RecordFragment_GeneratedInjector;
import com.velvadex.android.activity.record.StatTypeDialog_GeneratedInjector;
import com.velvadex.android.activity.settings.appsettings.PendingWorkoutsFragment_GeneratedInjector;
import com.velvadex.android.activity.settings.appsettings.PendingWorkoutsViewModel_HiltModules;
import com.velvadex.android.activity.settings.appsettings.PrivacyOptionsDialog_GeneratedInjector;
import com.velvadex.android.activity.settings.appsettings.PrivacySettingsFragment_GeneratedInjector;
import com.velvadex.android.activity.settings.appsettings.SettingsFragment_GeneratedInjector;
import com.velvadex.android.activity.settings.appsettings.SettingsViewModel_HiltModules;
import com.velvadex.android.activity.settings.appsettings.heartratezone.HrZoneEditDialog_GeneratedInjector;
import com.velvadex.android.activity.settings.appsettings.heartratezone.HrZoneSettingViewModel_HiltModules;
import com.velvadex.android.activity.settings.appsettings.heartratezone.HrZonesSettingFragment_GeneratedInjector;
import com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutViewModel_HiltModules;
import com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutsFragment_GeneratedInjector;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment_GeneratedInjector;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsViewModel_HiltModules;
import com.velvadex.android.activity.settings.workoutsettings.coaching.fragment.CoachingIntervalSetupFragment_GeneratedInjector;
import com.velvadex.android.activity.settings.workoutsettings.coaching.fragment.CoachingSetupFragment_GeneratedInjector;
import com.velvadex.android.activity.settings.workoutsettings.coaching.fragment.CoachingTrainingPlanIntervalsFragment_GeneratedInjector;
import com.velvadex.android.activity.settings.workoutsettings.coaching.viewmodel.CoachingIntervalSetupViewModel_HiltModules;
import com.velvadex.android.activity.settings.workoutsettings.coaching.viewmodel.CoachingSetupViewModel_HiltModules;
import com.velvadex.android.activity.settings.workoutsettings.coaching.viewmodel.CoachingTrainingPlanIntervalsViewModel_HiltModules;
import com.velvadex.android.activity.settings.workoutsettings.delaytimer.DelayTimerSettingsFragment_GeneratedInjector;
import com.velvadex.android.activity.settings.workoutsettings.delaytimer.DelayTimerSettingsViewModel_HiltModules;
import com.velvadex.android.activity.settings.workoutsettings.formcoaching.FormCoachingSettingsFragment_GeneratedInjector;
import com.velvadex.android.activity.settings.workoutsettings.formcoaching.FormCoachingSettingsViewModel_HiltModules;
import com.velvadex.android.activity.settings.workoutsettings.voicefeedback.VoiceFeedbackFragment_GeneratedInjector;
import com.velvadex.android.activity.settings.workoutsettings.voicefeedback.VoiceFeedbackViewModel_HiltModules;
import com.velvadex.android.activity.social.LikeSummaryFragment_GeneratedInjector;
import com.velvadex.android.activity.trainingplan.calendar.SessionDetailsFragment_GeneratedInjector;
import com.velvadex.android.activity.trainingplan.dialog.TrainingPlanConfirmEndDialog_GeneratedInjector;
import com.velvadex.android.activity.trainingplan.dialog.TrainingPlanSessionSkipDialogFragment_GeneratedInjector;
import com.velvadex.android.activity.trainingplan.edit.EditCustomPlanFragment_GeneratedInjector;
import com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanFragment_GeneratedInjector;
import com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanFragment_GeneratedInjector;
import com.velvadex.android.activity.trainingplan.edit.TrainingPlanCustomActivityFragment_GeneratedInjector;
import com.velvadex.android.activity.trainingplan.edit.TrainingPlanCustomActivityViewModel_HiltModules;
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateCreateFragment_GeneratedInjector;
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateViewModel_HiltModules;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomRepeatActivityFragment_GeneratedInjector;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleFragment_GeneratedInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanChooseDistanceFragment_GeneratedInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanDistanceEstimateFragment_GeneratedInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceCalculatorFragment_GeneratedInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutFragment_GeneratedInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleFragment_GeneratedInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionFragment_GeneratedInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanViewProgramFragment_GeneratedInjector;
import com.velvadex.android.activity.web.DeleteAccountWebViewFragment_GeneratedInjector;
import com.velvadex.android.activity.web.JoinBetaWebViewFragment_GeneratedInjector;
import com.velvadex.android.activity.web.WebViewFragment_GeneratedInjector;
import com.velvadex.android.activity.web.viewmodel.DeleteAccountViewModel_HiltModules;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment_GeneratedInjector;
import com.velvadex.android.activity.workout.edit.WorkoutEditViewModelOld_HiltModules;
import com.velvadex.android.activity.workout.edit.WorkoutEditViewModel_HiltModules;
import com.velvadex.android.analytics.AnalyticsToolFragment_GeneratedInjector;
import com.velvadex.android.analytics.AppInstalledReceiver_GeneratedInjector;
import com.velvadex.android.analytics.AppUpgradedReceiver_GeneratedInjector;
import com.velvadex.android.analytics.SocialShareReceiver_GeneratedInjector;
import com.velvadex.android.common.battery.BatteryOptimizationFragment_GeneratedInjector;
import com.velvadex.android.common.calories.AlgorithmsDataProviderModule;
import com.velvadex.android.config.module.AndroidModule;
import com.velvadex.android.config.module.AppStudioModule;
import com.velvadex.android.config.module.ApplicationModule;
import com.velvadex.android.config.module.FeatureAnalyticsModule;
import com.velvadex.android.config.module.FeatureLoggerModule;
import com.velvadex.android.config.module.GymWorkoutsSdkModule;
import com.velvadex.android.config.module.RoutesBridgeModule;
import com.velvadex.android.dataprivacy.GdprIsoCodeModule;
import com.velvadex.android.debug.AppsFlyerDebugFragment_GeneratedInjector;
import com.velvadex.android.debug.ChallengeInterstitialDebugFragment_GeneratedInjector;
import com.velvadex.android.debug.DebugSettingsFragment_GeneratedInjector;
import com.velvadex.android.device.BluetoothBroadcastReceiver_GeneratedInjector;
import com.velvadex.android.device.atlas.AtlasWorkoutImportIntentService_GeneratedInjector;
import com.velvadex.android.device.shoehome.ShoeHomeViewModel_HiltModules;
import com.velvadex.android.device.shoehome.list.ShoeHomeActivity_GeneratedInjector;
import com.velvadex.android.formcoaching.FormCoachingEducationModalFragment_GeneratedInjector;
import com.velvadex.android.graphs.line.CourseGraphFragment_GeneratedInjector;
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutFragment_GeneratedInjector;
import com.velvadex.android.messaging.MapMyPushListenerService_GeneratedInjector;
import com.velvadex.android.navigation.RecordNavigationModule;
import com.velvadex.android.navigation.SettingsNavigationModule;
import com.velvadex.android.notification.NotificationActionBroadcastReceiver;
import com.velvadex.android.notification.NotificationActionIntentService_GeneratedInjector;
import com.velvadex.android.permissions.healthconnect.HealthConnectPermissionRationaleActivity_GeneratedInjector;
import com.velvadex.android.permissions.healthconnect.HealthConnectPermissionRationaleViewModel_HiltModules;
import com.velvadex.android.premium.OnboardingPremiumUpsellExplainerFragment_GeneratedInjector;
import com.velvadex.android.premium.OnboardingPremiumUpsellFragment_GeneratedInjector;
import com.velvadex.android.premium.PremiumUpgradeFragment_GeneratedInjector;
import com.velvadex.android.premium.PremiumUpsellFragment_GeneratedInjector;
import com.velvadex.android.premium.PremiumUpsellViewModel_HiltModules;
import com.velvadex.android.premium.ProductFragment_GeneratedInjector;
import com.velvadex.android.record.DelayStartTimerDialog_GeneratedInjector;
import com.velvadex.android.record.GpsOverviewFragment_GeneratedInjector;
import com.velvadex.android.record.RecordForegroundNotificationService_GeneratedInjector;
import com.velvadex.android.record.finish.dialog.AddPhotosDialog_GeneratedInjector;
import com.velvadex.android.record.finish.dialog.DiscardWorkoutDialog_GeneratedInjector;
import com.velvadex.android.record.finish.fragment.RecordSaveBaseFragment_GeneratedInjector;
import com.velvadex.android.record.finish.fragment.RecordSaveFragment_GeneratedInjector;
import com.velvadex.android.record.finish.photos.WorkoutPhotosActivityBridgeModule;
import com.velvadex.android.record.finish.photos.WorkoutPhotosBridgeModule;
import com.velvadex.android.record.finish.viewmodel.RecordSaveViewModel_HiltModules;
import com.velvadex.android.record.intro.WhatsNewCarouselFragment_GeneratedInjector;
import com.velvadex.android.record.intro.viewmodel.WhatsNewViewModel_HiltModules;
import com.velvadex.android.record.popups.content.BottomSheetContentFragment_GeneratedInjector;
import com.velvadex.android.record.popups.content.BottomSheetContentModal_GeneratedInjector;
import com.velvadex.android.record.popups.content.ChallengeInterstitialContentFragment_GeneratedInjector;
import com.velvadex.android.record.popups.content.ChallengesContentFragment_GeneratedInjector;
import com.velvadex.android.record.popups.content.TrainingPlanContentFragment_GeneratedInjector;
import com.velvadex.android.record.popups.content.WorkoutRoutineContentFragment_GeneratedInjector;
import com.velvadex.android.remote.wear.WearRemoteService_GeneratedInjector;
import com.velvadex.android.social.bridge.WorkoutShareActivityBridgeModule;
import com.velvadex.android.social.bridge.WorkoutShareBridgeModule;
import com.velvadex.android.stats.record.CustomizeStatDialog_GeneratedInjector;
import com.velvadex.android.support.ZendeskCreateTicketFragment_GeneratedInjector;
import com.velvadex.android.support.ZendeskMenuFragment_GeneratedInjector;
import com.velvadex.android.ui.widget.BottomSheetAttachmentDialog_GeneratedInjector;
import com.velvadex.android.ui.widget.EditPhotoView;
import com.velvadex.android.ui.widget.PhotoOptionsBottomSheetDialog_GeneratedInjector;
import com.velvadex.android.worker.AmplitudeQueueFlushWorker_HiltModule;
import com.velvadex.android.worker.AssetPreCacheWorker_HiltModule;
import com.velvadex.android.worker.ClearRecentlyDeletedWorkoutsWorker_HiltModule;
import com.velvadex.android.worker.EnvironmentAlignmentWorker_HiltModule;
import com.velvadex.android.worker.FileCleanupWorker_HiltModule;
import com.velvadex.android.worker.GymWorkoutsActivityListWorker_HiltModule;
import com.velvadex.android.worker.MmfSyncBackgroundWorker_HiltModule;
import com.velvadex.android.worker.PendingWorkoutWorker_HiltModule;
import com.velvadex.android.worker.PremiumStatusWorker_HiltModule;
import com.velvadex.android.worker.RestartRecordFgsWorker_HiltModule;
import com.velvadex.android.worker.SevenDayPeriodicWorker_HiltModule;
import com.velvadex.android.worker.SingleDayPeriodicWorker_HiltModule;
import com.velvadex.android.worker.TwelveHourPeriodicWorker_HiltModule;
import com.velvadex.android.worker.UserInfoWorker_HiltModule;
import com.velvadex.android.worker.UserLocationWorker_HiltModule;
import com.velvadex.android.workout.DeleteWorkoutDialog_GeneratedInjector;
import com.velvadex.android.workout.HovrConversionDismissDialog_GeneratedInjector;
import com.velvadex.android.workout.MapDetailsFragment_GeneratedInjector;
import com.velvadex.android.workout.WorkoutAnalysisFragment_GeneratedInjector;
import com.velvadex.android.workout.WorkoutDetailsFragment_GeneratedInjector;
import com.velvadex.android.workout.coaching.FormCoachingFragment_GeneratedInjector;
import com.velvadex.android.workout.coaching.FormCoachingViewModel_HiltModules;
import com.velvadex.android.workout.model.WorkoutDetailsViewModel_HiltModules;
import com.velvadex.android.workout.photo.WorkoutPhotoCompositionWorker_HiltModule;
import com.velvadex.android.workout.photo.WorkoutPhotoReorderWorker_HiltModule;
import com.velvadex.android.workout.photo.WorkoutPhotoUploadRetryReceiver_GeneratedInjector;
import com.velvadex.android.workout.photo.WorkoutPhotoUploadWorker_HiltModule;
import com.velvadex.core.calories.CalorieCalculatorModule;
import com.velvadex.core.di.CoreModule;
import com.pelritor.mapping.presentation.di.MappingPresentationEntryPoint;
import com.pelritor.premium.data.di.PremiumDataModule;
import com.pelritor.privacy.data.di.PrivacyDataModule;
import com.pelritor.privacy.presentation.PrivacyCenterActivity_GeneratedInjector;
import com.pelritor.privacy.presentation.di.ConsentSdkModule;
import com.pelritor.privacy.presentation.di.PrivacyCenterNavigationModule;
import com.pelritor.privacy.presentation.didomi.DidomiActivity_GeneratedInjector;
import com.pelritor.privacy.presentation.viewmodel.DataConsentsViewModel_HiltModules;
import com.pelritor.privacy.presentation.viewmodel.PrivacyCenterMainViewModel_HiltModules;
import com.pelritor.privacy.presentation.viewmodel.RemoveConsentsViewModel_HiltModules;
import com.pelritor.routes.data.di.RoutesDataModule;
import com.pelritor.routes.presentation.RoutesActivity_GeneratedInjector;
import com.pelritor.routes.presentation.di.RoutesNavigationModule;
import com.pelritor.routes.presentation.di.RoutesPresentationEntryPoint;
import com.pelritor.routes.presentation.di.RoutesPresentationModule;
import com.pelritor.routes.presentation.viewmodel.RouteDetailViewModel_HiltModules;
import com.pelritor.routes.presentation.viewmodel.RouteFiltersViewModel_HiltModules;
import com.pelritor.routes.presentation.viewmodel.RoutesListViewModel_HiltModules;
import com.pelritor.workout.photos.data.di.WorkoutPhotosDataModule;
import com.pelritor.workout.photos.presentation.WorkoutPhotoListActivity_GeneratedInjector;
import com.pelritor.workout.photos.presentation.WorkoutPhotoViewerActivity_GeneratedInjector;
import com.pelritor.workout.photos.presentation.WorkoutPhotosActivity_GeneratedInjector;
import com.pelritor.workout.photos.presentation.screen.WorkoutPhotoListEntryPoint;
import com.pelritor.workout.photos.presentation.screen.WorkoutPhotoViewerEntryPoint;
import com.pelritor.workout.photos.presentation.viewmodel.WorkoutPhotoListViewModel_HiltModules;
import com.pelritor.workout.photos.presentation.viewmodel.WorkoutPhotoViewerViewModel_HiltModules;
import com.pelritor.workout.photos.presentation.viewmodel.WorkoutPhotosViewModel_HiltModules;
import com.pelritor.workout.share.data.di.WorkoutShareDataModule;
import com.pelritor.workout.share.presentation.ChallengeShareActivity_GeneratedInjector;
import com.pelritor.workout.share.presentation.WorkoutShareActivity_GeneratedInjector;
import com.pelritor.workout.share.presentation.viewmodel.ChallengeShareViewModel_HiltModules;
import com.pelritor.workout.share.presentation.viewmodel.WorkoutShareV2ViewModel_HiltModules;
import com.pelritor.workout.share.presentation.viewmodel.WorkoutShareViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import io.uacf.rollouts.ui.debug.UacfRolloutsDevToolActivity_GeneratedInjector;
import io.uacf.studio.di.StudioModule;

import jakarta.inject.Singleton;

/**
 * Holds the component classes and their builder modules, all nested and static, so none of them
 * needs an instance of the outer class. Several interfaces used here, such as
 * BaseApplication_GeneratedInjector, BaseIntentService_GeneratedInjector,
 * BaseFragment_GeneratedInjector and HiltEarlyInjectionHelper, have no import. By Java's rules
 * they must therefore be declared in this same package, and moving the class to another package
 * would break those references unless imports are added. Being final, the holder cannot be
 * subclassed to add components.
 */
public final class BaseApplication_HiltComponents {
  /**
   * The private constructor stops the holder from being instantiated. Nothing here reads instance
   * state, since every nested type is either static or an interface, and the class declares no
   * other members.
   */
  private BaseApplication_HiltComponents() {
  }

  /**
   * Innermost component, created from FragmentC through ViewWithFragmentCBuilderModule, which is
   * FragmentC's only module. It declares no modules and no injector interfaces, so it adds no
   * bindings of its own and only passes down what it inherits from FragmentC, ActivityC,
   * ActivityRetainedC and SingletonC. A view that needs injection at this level would need its
   * injector interface added to the implements clause; without one, the component has no inject
   * method for it. GeneratedComponent marks it as one of Hilt's components.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Adds nothing to ViewWithFragmentComponentBuilder, so every caller builds this component
     * through that library interface and its methods. ViewWithFragmentCBuilderModule binds this
     * type to the library one, and FragmentC exposes the result through
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint. Within this tree the
     * builder is bound only on FragmentC, the one component that installs that module.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Retained-scope component, a child of SingletonC because SingletonC installs
   * ActivityRetainedCBuilderModule. ActivityCBuilderModule and ViewModelCBuilderModule make it the
   * parent of ActivityC and ViewModelC, so both inherit what is bound here. The two HiltWrapper
   * modules supply this scope's lifecycle and saved-state bindings, and the lifecycle entry point
   * lets Hilt's manager reach that lifecycle from outside. Every other module is a view model's
   * KeyModule, one half of a pair whose other half sits on ViewModelC. Through
   * ActivityComponentManager.ActivityComponentBuilderEntryPoint it exposes the
   * ActivityComponentBuilder that ActivityCBuilderModule binds, and each ActivityC is built from
   * that builder.
   */
  @Subcomponent(
      modules = {
          ActivityTypesViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ChallengeHistoryViewModel_HiltModules.KeyModule.class,
          ChallengeHomeViewModel_HiltModules.KeyModule.class,
          ChallengeShareViewModel_HiltModules.KeyModule.class,
          ChallengeWebDetailViewModel_HiltModules.KeyModule.class,
          CoachingIntervalSetupViewModel_HiltModules.KeyModule.class,
          CoachingSetupViewModel_HiltModules.KeyModule.class,
          CoachingTrainingPlanIntervalsViewModel_HiltModules.KeyModule.class,
          CommunityFeedViewModel_HiltModules.KeyModule.class,
          CompleteAccountViewModel_HiltModules.KeyModule.class,
          ConnectionDetailsViewModel_HiltModules.KeyModule.class,
          ConnectionViewModel_HiltModules.KeyModule.class,
          CreateGoalViewModel_HiltModules.KeyModule.class,
          DashboardPagerViewModel_HiltModules.KeyModule.class,
          DashboardTabViewModel_HiltModules.KeyModule.class,
          DataConsentsViewModel_HiltModules.KeyModule.class,
          DataPrivacyConsentsViewModel_HiltModules.KeyModule.class,
          DataPrivacyLocationSelectionViewModel_HiltModules.KeyModule.class,
          DelayTimerSettingsViewModel_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          DeviceConnectionViewModel_HiltModules.KeyModule.class,
          ExistingUserTosViewModel_HiltModules.KeyModule.class,
          ExploreChallengeViewModel_HiltModules.KeyModule.class,
          FeaturedChallengeViewModel_HiltModules.KeyModule.class,
          FeedDetailViewModel_HiltModules.KeyModule.class,
          FeedParentViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          FormCoachingSettingsViewModel_HiltModules.KeyModule.class,
          FormCoachingViewModel_HiltModules.KeyModule.class,
          FriendChallengeCreateViewModel_HiltModules.KeyModule.class,
          FriendChallengeDetailsViewModel_HiltModules.KeyModule.class,
          FriendChallengeLeaderboardViewModel_HiltModules.KeyModule.class,
          FriendChallengeParticipantViewModel_HiltModules.KeyModule.class,
          FriendChallengeReviewViewModel_HiltModules.KeyModule.class,
          FriendChallengeSelectFriendsViewModel_HiltModules.KeyModule.class,
          FriendChallengeSelectWorkoutTypeViewModel_HiltModules.KeyModule.class,
          FriendChallengesViewModel_HiltModules.KeyModule.class,
          FriendFeedListViewModel_HiltModules.KeyModule.class,
          FriendListViewModel_HiltModules.KeyModule.class,
          HealthConnectPermissionRationaleViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          HrZoneSettingViewModel_HiltModules.KeyModule.class,
          LiveTrackingListViewModel_HiltModules.KeyModule.class,
          LiveTrackingViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MFPConnectViewModel_HiltModules.KeyModule.class,
          MyChallengesViewModel_HiltModules.KeyModule.class,
          NotificationSettingsViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          PendingWorkoutsViewModel_HiltModules.KeyModule.class,
          PersonalizationUserViewModel_HiltModules.KeyModule.class,
          PremiumUpsellViewModel_HiltModules.KeyModule.class,
          PrivacyCenterMainViewModel_HiltModules.KeyModule.class,
          ProfileDetailViewModel_HiltModules.KeyModule.class,
          ProfileEditViewModel_HiltModules.KeyModule.class,
          RecentlyDeletedWorkoutViewModel_HiltModules.KeyModule.class,
          RecordSaveViewModel_HiltModules.KeyModule.class,
          RemoveConsentsViewModel_HiltModules.KeyModule.class,
          RouteDetailViewModel_HiltModules.KeyModule.class,
          RouteFiltersViewModel_HiltModules.KeyModule.class,
          RoutesListViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          ShoeHomeViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          SuggestedFriendsViewModel_HiltModules.KeyModule.class,
          TrainingPlanCustomActivityViewModel_HiltModules.KeyModule.class,
          TrainingPlanEmptyStateViewModel_HiltModules.KeyModule.class,
          TrainingPlanTabViewModel_HiltModules.KeyModule.class,
          UserFeedViewModel_HiltModules.KeyModule.class,
          VoiceFeedbackViewModel_HiltModules.KeyModule.class,
          WhatsNewViewModel_HiltModules.KeyModule.class,
          WorkoutDetailsViewModel_HiltModules.KeyModule.class,
          WorkoutEditViewModelOld_HiltModules.KeyModule.class,
          WorkoutEditViewModel_HiltModules.KeyModule.class,
          WorkoutPhotoListViewModel_HiltModules.KeyModule.class,
          WorkoutPhotoViewerViewModel_HiltModules.KeyModule.class,
          WorkoutPhotosViewModel_HiltModules.KeyModule.class,
          WorkoutSettingsViewModel_HiltModules.KeyModule.class,
          WorkoutShareV2ViewModel_HiltModules.KeyModule.class,
          WorkoutShareViewModel_HiltModules.KeyModule.class,
          WorkoutsTabViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder with no methods beyond ActivityRetainedComponentBuilder.
    // ActivityRetainedCBuilderModule, installed on SingletonC, binds it to that library type, and
    // SingletonC returns it through
    // HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint.
    // Hilt's retained-component manager builds this component so that it outlives a single
    // activity instance across configuration changes. The view model keys registered above
    // therefore persist while activities are recreated beneath them.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level component, created from SingletonC through ServiceCBuilderModule and handed out
   * by SingletonC's ServiceComponentManager.ServiceComponentBuilderEntryPoint. It declares no
   * modules, so a service sees only what the singleton scope provides and nothing from the
   * activity or fragment branches. Each _GeneratedInjector it extends contributes the inject
   * method for one service class; a service missing from this list has no inject method in this
   * component. BaseIntentService_GeneratedInjector has no import, so it resolves from this
   * package.
   */
  @Subcomponent
  public abstract static class ServiceC implements
      BaseIntentService_GeneratedInjector,
      AtlasWorkoutImportIntentService_GeneratedInjector,
      MapMyPushListenerService_GeneratedInjector,
      NotificationActionIntentService_GeneratedInjector,
      RecordForegroundNotificationService_GeneratedInjector,
      WearRemoteService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Builder that ServiceCBuilderModule binds to ServiceComponentBuilder. It declares nothing of
     * its own, so the service instance reaches the graph through the library builder's methods,
     * and building a ServiceC never depends on this concrete type.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Fragment-level component, a child of ActivityC, which installs FragmentCBuilderModule. Its
   * only module, ViewWithFragmentCBuilderModule, makes it the parent of ViewWithFragmentC, and it
   * hands that builder out through
   * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint. Every _GeneratedInjector it
   * extends adds an inject method for one class, so that class receives bindings from this scope
   * and every scope above it. DefaultViewModelFactories.FragmentEntryPoint gives fragments the
   * factory path that ends in ViewModelC. BaseDialogFragment_GeneratedInjector,
   * BaseFragment_GeneratedInjector and BaseListFragment_GeneratedInjector are not imported and
   * come from this package.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements
      ShoeGuideWebFragment_GeneratedInjector,
      ActivityTypesFragment_GeneratedInjector,
      ActivityTypesListFragment_GeneratedInjector,
      ChallengeHistoryFragment_GeneratedInjector,
      ChallengeHomeFragment_GeneratedInjector,
      ExploreChallengeFragment_GeneratedInjector,
      FeaturedChallengeFragment_GeneratedInjector,
      MyChallengesFragment_GeneratedInjector,
      ChooseChallengeDatesDialogFragment_GeneratedInjector,
      FriendChallengeCreateFragment_GeneratedInjector,
      FriendChallengeDetailsFragment_GeneratedInjector,
      FriendChallengeLeaderboardFragment_GeneratedInjector,
      FriendChallengeParticipantFragment_GeneratedInjector,
      FriendChallengeReviewFragment_GeneratedInjector,
      FriendChallengeSelectFriendsFragment_GeneratedInjector,
      FriendChallengeSelectWorkoutTypeFragment_GeneratedInjector,
      FriendChallengesFragment_GeneratedInjector,
      DurationTypeDialog_GeneratedInjector,
      RecurrenceDialog_GeneratedInjector,
      DashboardFragment_GeneratedInjector,
      TrainingTabFragment_GeneratedInjector,
      DashboardTabFragment_GeneratedInjector,
      WorkoutsTabFragment_GeneratedInjector,
      DataPrivacyConsentSaveFailureAlertDialogFragment_GeneratedInjector,
      ExistingUserTosFragment_GeneratedInjector,
      PrivacyConsentSaveFailureAlertDialogFragment_GeneratedInjector,
      DeeplinksTestFragment_GeneratedInjector,
      DeviceConnectionFragment_GeneratedInjector,
      ConnectionFragment_GeneratedInjector,
      ConnectionDetailsFragment_GeneratedInjector,
      ConnectIntroFragment_GeneratedInjector,
      ConnectWebFragment_GeneratedInjector,
      HealthConnectIntroFragment_GeneratedInjector,
      HrConnectFragment_GeneratedInjector,
      SHealthIntroFragment_GeneratedInjector,
      AudioTypeDialog_GeneratedInjector,
      CalorieDialog_GeneratedInjector,
      CoachingTypeDialog_GeneratedInjector,
      DistanceDialog_GeneratedInjector,
      DistancePickerDialogFragment_GeneratedInjector,
      DurationDialog_GeneratedInjector,
      DurationPickerDialogFragment_GeneratedInjector,
      FeedbackDistanceDialog_GeneratedInjector,
      FeedbackDurationDialog_GeneratedInjector,
      GymWorkoutsPrivacyMessageDialog_GeneratedInjector,
      HeartRateZoneDialog_GeneratedInjector,
      HeightDialog_GeneratedInjector,
      HeightWeightInputDialog_GeneratedInjector,
      OldHeightDialog_GeneratedInjector,
      OldWeightPickerDialog_GeneratedInjector,
      PaceDialog_GeneratedInjector,
      PremiumNagDialog_GeneratedInjector,
      PremiumUpgradeDialog_GeneratedInjector,
      PrivacyAlertDialogFragment_GeneratedInjector,
      PrivacyDialog_GeneratedInjector,
      RepetitionsDialog_GeneratedInjector,
      ReportContentDialogFragment_GeneratedInjector,
      RouteNameDialog_GeneratedInjector,
      SpeedDialog_GeneratedInjector,
      SplitsPickerDialog_GeneratedInjector,
      TrainingPlanCoachInfoDialog_GeneratedInjector,
      TrainingPlanCreateWarningDialog_GeneratedInjector,
      TrainingPlanEditDialogFragment_GeneratedInjector,
      TrainingPlanEditWorkoutDialogFragment_GeneratedInjector,
      TrainingPlanPairWorkoutDialogFragment_GeneratedInjector,
      TrainingPlanTodayDialog_GeneratedInjector,
      WeightPickerDialog_GeneratedInjector,
      PrivacyErrorDialog_GeneratedInjector,
      ActivityStoryFragment_GeneratedInjector,
      ActivityFeedFragment_GeneratedInjector,
      BaseFeedListFragment_GeneratedInjector,
      FriendListFragment_GeneratedInjector,
      FriendOptionDialog_GeneratedInjector,
      FriendSearchChoice_GeneratedInjector,
      FriendSearchFragment_GeneratedInjector,
      FriendServerSearchFragment_GeneratedInjector,
      SuggestedFriendsFragment_GeneratedInjector,
      GoalDetailFragment_GeneratedInjector,
      GoalsFragment_GeneratedInjector,
      CreateGoalFragment_GeneratedInjector,
      NumberEntryDialog_GeneratedInjector,
      LiveTrackingFragment_GeneratedInjector,
      LiveTrackingListFragment_GeneratedInjector,
      LiveTrackingStatFragment_GeneratedInjector,
      CreateAccountFragment_GeneratedInjector,
      EmailOptInFragment_GeneratedInjector,
      LocationPermissionFragment_GeneratedInjector,
      LoginIntroFragment_GeneratedInjector,
      PickYourPathFragment_GeneratedInjector,
      CompleteAccountFragment_GeneratedInjector,
      ForgotPasswordFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      PersonalizationUserFragment_GeneratedInjector,
      SignUpFragment_GeneratedInjector,
      MapFragment_GeneratedInjector,
      MyFitnessPalConnectFragment_GeneratedInjector,
      NotificationInboxFragment_GeneratedInjector,
      NotificationSettingsFragment_GeneratedInjector,
      ProfileEditFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      RecordFragment_GeneratedInjector,
      StatTypeDialog_GeneratedInjector,
      PendingWorkoutsFragment_GeneratedInjector,
      PrivacyOptionsDialog_GeneratedInjector,
      PrivacySettingsFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      HrZoneEditDialog_GeneratedInjector,
      HrZonesSettingFragment_GeneratedInjector,
      RecentlyDeletedWorkoutsFragment_GeneratedInjector,
      WorkoutSettingsFragment_GeneratedInjector,
      CoachingIntervalSetupFragment_GeneratedInjector,
      CoachingSetupFragment_GeneratedInjector,
      CoachingTrainingPlanIntervalsFragment_GeneratedInjector,
      DelayTimerSettingsFragment_GeneratedInjector,
      FormCoachingSettingsFragment_GeneratedInjector,
      VoiceFeedbackFragment_GeneratedInjector,
      LikeSummaryFragment_GeneratedInjector,
      SessionDetailsFragment_GeneratedInjector,
      TrainingPlanConfirmEndDialog_GeneratedInjector,
      TrainingPlanSessionSkipDialogFragment_GeneratedInjector,
      EditCustomPlanFragment_GeneratedInjector,
      EditDynamicPlanFragment_GeneratedInjector,
      SelectEditTrainingPlanFragment_GeneratedInjector,
      TrainingPlanCustomActivityFragment_GeneratedInjector,
      TrainingPlanEmptyStateCreateFragment_GeneratedInjector,
      TrainingPlanCustomRepeatActivityFragment_GeneratedInjector,
      TrainingPlanCustomScheduleFragment_GeneratedInjector,
      TrainingPlanChooseDistanceFragment_GeneratedInjector,
      TrainingPlanDistanceEstimateFragment_GeneratedInjector,
      TrainingPlanPaceCalculatorFragment_GeneratedInjector,
      TrainingPlanRecentWorkoutFragment_GeneratedInjector,
      TrainingPlanScheduleFragment_GeneratedInjector,
      TrainingPlanSelectionFragment_GeneratedInjector,
      TrainingPlanViewProgramFragment_GeneratedInjector,
      DeleteAccountWebViewFragment_GeneratedInjector,
      JoinBetaWebViewFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      WorkoutEditFragment_GeneratedInjector,
      AnalyticsToolFragment_GeneratedInjector,
      BatteryOptimizationFragment_GeneratedInjector,
      BaseDialogFragment_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      BaseListFragment_GeneratedInjector,
      AppsFlyerDebugFragment_GeneratedInjector,
      ChallengeInterstitialDebugFragment_GeneratedInjector,
      DebugSettingsFragment_GeneratedInjector,
      FormCoachingEducationModalFragment_GeneratedInjector,
      CourseGraphFragment_GeneratedInjector,
      LogGymWorkoutFragment_GeneratedInjector,
      OnboardingPremiumUpsellExplainerFragment_GeneratedInjector,
      OnboardingPremiumUpsellFragment_GeneratedInjector,
      PremiumUpgradeFragment_GeneratedInjector,
      PremiumUpsellFragment_GeneratedInjector,
      ProductFragment_GeneratedInjector,
      DelayStartTimerDialog_GeneratedInjector,
      GpsOverviewFragment_GeneratedInjector,
      AddPhotosDialog_GeneratedInjector,
      DiscardWorkoutDialog_GeneratedInjector,
      RecordSaveBaseFragment_GeneratedInjector,
      RecordSaveFragment_GeneratedInjector,
      WhatsNewCarouselFragment_GeneratedInjector,
      BottomSheetContentFragment_GeneratedInjector,
      BottomSheetContentModal_GeneratedInjector,
      ChallengeInterstitialContentFragment_GeneratedInjector,
      ChallengesContentFragment_GeneratedInjector,
      TrainingPlanContentFragment_GeneratedInjector,
      WorkoutRoutineContentFragment_GeneratedInjector,
      CustomizeStatDialog_GeneratedInjector,
      ZendeskCreateTicketFragment_GeneratedInjector,
      ZendeskMenuFragment_GeneratedInjector,
      BottomSheetAttachmentDialog_GeneratedInjector,
      PhotoOptionsBottomSheetDialog_GeneratedInjector,
      DeleteWorkoutDialog_GeneratedInjector,
      HovrConversionDismissDialog_GeneratedInjector,
      MapDetailsFragment_GeneratedInjector,
      WorkoutAnalysisFragment_GeneratedInjector,
      WorkoutDetailsFragment_GeneratedInjector,
      FormCoachingFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder with no methods beyond FragmentComponentBuilder. FragmentCBuilderModule on ActivityC
    // binds it to that type, and ActivityC's
    // FragmentComponentManager.FragmentComponentBuilderEntryPoint returns it. Because the builder
    // comes only from an activity's component, every FragmentC hangs below an ActivityC and shares
    // that component's activity, retained and singleton bindings.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View-level component, a child of ActivityC through ViewCBuilderModule. A view injected here
   * therefore sees activity-level bindings but nothing from FragmentC; ViewWithFragmentC is the
   * sibling path that does sit under FragmentC. It has no modules and no injector interfaces, so
   * it only passes down what it inherits.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder bound to ViewComponentBuilder by ViewCBuilderModule. ActivityC returns it through
     * ViewComponentManager.ViewComponentBuilderEntryPoint, so this builder is reached from an
     * activity's component, not from a fragment's.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * View-model component, a child of ActivityRetainedC through ViewModelCBuilderModule, so view
   * models see retained and singleton bindings but nothing from ActivityC or below. Each
   * BindsModule here pairs with a KeyModule on ActivityRetainedC, and both lists name the same
   * view models in the same order. Trace for LoginViewModel: its KeyModule on the retained
   * component registers the class as a Hilt view model, and its BindsModule here supplies the
   * provider that Hilt's factory, wired by HiltWrapper_HiltViewModelFactory_ViewModelModule, calls
   * to build it. A view model with only one half registered would not be built through that
   * factory.
   */
  @Subcomponent(
      modules = {
          ActivityTypesViewModel_HiltModules.BindsModule.class,
          ChallengeHistoryViewModel_HiltModules.BindsModule.class,
          ChallengeHomeViewModel_HiltModules.BindsModule.class,
          ChallengeShareViewModel_HiltModules.BindsModule.class,
          ChallengeWebDetailViewModel_HiltModules.BindsModule.class,
          CoachingIntervalSetupViewModel_HiltModules.BindsModule.class,
          CoachingSetupViewModel_HiltModules.BindsModule.class,
          CoachingTrainingPlanIntervalsViewModel_HiltModules.BindsModule.class,
          CommunityFeedViewModel_HiltModules.BindsModule.class,
          CompleteAccountViewModel_HiltModules.BindsModule.class,
          ConnectionDetailsViewModel_HiltModules.BindsModule.class,
          ConnectionViewModel_HiltModules.BindsModule.class,
          CreateGoalViewModel_HiltModules.BindsModule.class,
          DashboardPagerViewModel_HiltModules.BindsModule.class,
          DashboardTabViewModel_HiltModules.BindsModule.class,
          DataConsentsViewModel_HiltModules.BindsModule.class,
          DataPrivacyConsentsViewModel_HiltModules.BindsModule.class,
          DataPrivacyLocationSelectionViewModel_HiltModules.BindsModule.class,
          DelayTimerSettingsViewModel_HiltModules.BindsModule.class,
          DeleteAccountViewModel_HiltModules.BindsModule.class,
          DeviceConnectionViewModel_HiltModules.BindsModule.class,
          ExistingUserTosViewModel_HiltModules.BindsModule.class,
          ExploreChallengeViewModel_HiltModules.BindsModule.class,
          FeaturedChallengeViewModel_HiltModules.BindsModule.class,
          FeedDetailViewModel_HiltModules.BindsModule.class,
          FeedParentViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          FormCoachingSettingsViewModel_HiltModules.BindsModule.class,
          FormCoachingViewModel_HiltModules.BindsModule.class,
          FriendChallengeCreateViewModel_HiltModules.BindsModule.class,
          FriendChallengeDetailsViewModel_HiltModules.BindsModule.class,
          FriendChallengeLeaderboardViewModel_HiltModules.BindsModule.class,
          FriendChallengeParticipantViewModel_HiltModules.BindsModule.class,
          FriendChallengeReviewViewModel_HiltModules.BindsModule.class,
          FriendChallengeSelectFriendsViewModel_HiltModules.BindsModule.class,
          FriendChallengeSelectWorkoutTypeViewModel_HiltModules.BindsModule.class,
          FriendChallengesViewModel_HiltModules.BindsModule.class,
          FriendFeedListViewModel_HiltModules.BindsModule.class,
          FriendListViewModel_HiltModules.BindsModule.class,
          HealthConnectPermissionRationaleViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HrZoneSettingViewModel_HiltModules.BindsModule.class,
          LiveTrackingListViewModel_HiltModules.BindsModule.class,
          LiveTrackingViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MFPConnectViewModel_HiltModules.BindsModule.class,
          MyChallengesViewModel_HiltModules.BindsModule.class,
          NotificationSettingsViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          PendingWorkoutsViewModel_HiltModules.BindsModule.class,
          PersonalizationUserViewModel_HiltModules.BindsModule.class,
          PremiumUpsellViewModel_HiltModules.BindsModule.class,
          PrivacyCenterMainViewModel_HiltModules.BindsModule.class,
          ProfileDetailViewModel_HiltModules.BindsModule.class,
          ProfileEditViewModel_HiltModules.BindsModule.class,
          RecentlyDeletedWorkoutViewModel_HiltModules.BindsModule.class,
          RecordSaveViewModel_HiltModules.BindsModule.class,
          RemoveConsentsViewModel_HiltModules.BindsModule.class,
          RouteDetailViewModel_HiltModules.BindsModule.class,
          RouteFiltersViewModel_HiltModules.BindsModule.class,
          RoutesListViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          ShoeHomeViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          SuggestedFriendsViewModel_HiltModules.BindsModule.class,
          TrainingPlanCustomActivityViewModel_HiltModules.BindsModule.class,
          TrainingPlanEmptyStateViewModel_HiltModules.BindsModule.class,
          TrainingPlanTabViewModel_HiltModules.BindsModule.class,
          UserFeedViewModel_HiltModules.BindsModule.class,
          VoiceFeedbackViewModel_HiltModules.BindsModule.class,
          WhatsNewViewModel_HiltModules.BindsModule.class,
          WorkoutDetailsViewModel_HiltModules.BindsModule.class,
          WorkoutEditViewModelOld_HiltModules.BindsModule.class,
          WorkoutEditViewModel_HiltModules.BindsModule.class,
          WorkoutPhotoListViewModel_HiltModules.BindsModule.class,
          WorkoutPhotoViewerViewModel_HiltModules.BindsModule.class,
          WorkoutPhotosViewModel_HiltModules.BindsModule.class,
          WorkoutSettingsViewModel_HiltModules.BindsModule.class,
          WorkoutShareV2ViewModel_HiltModules.BindsModule.class,
          WorkoutShareViewModel_HiltModules.BindsModule.class,
          WorkoutsTabViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Builder bound to ViewModelComponentBuilder by ViewModelCBuilderModule. ActivityC reaches it
    // through HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint; this works because the
    // binding lives on ActivityRetainedC, ActivityC's parent, and is inherited. Hilt builds a
    // fresh ViewModelC for each view model, so bindings scoped here are never shared between two
    // view models.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component, a child of ActivityRetainedC, which installs ActivityCBuilderModule.
   * FragmentCBuilderModule and ViewCBuilderModule make it the parent of FragmentC and ViewC, and
   * the FragmentComponentBuilderEntryPoint and ViewComponentBuilderEntryPoint it implements return
   * those builders. The two HiltWrapper modules add activity-level library bindings, one of them
   * feeding the default view model factories read through
   * DefaultViewModelFactories.ActivityEntryPoint. WorkoutPhotosActivityBridgeModule and
   * WorkoutShareActivityBridgeModule sit here, so their bindings reach fragments and views but not
   * ViewModelC, services or the singleton scope. Each _GeneratedInjector adds one class's inject
   * method, including the one listed after GeneratedComponent, because Java gives the order of
   * implemented interfaces no meaning.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          WorkoutPhotosActivityBridgeModule.class,
          WorkoutShareActivityBridgeModule.class
      }
  )
  public abstract static class ActivityC implements
      HostActivity_GeneratedInjector,
      LaunchActivity_GeneratedInjector,
      AtlasProductUpsellActivity_GeneratedInjector,
      AtlasOnboardingActivity_GeneratedInjector,
      ShoeHomeActivity_GeneratedInjector,
      HealthConnectPermissionRationaleActivity_GeneratedInjector,
      PrivacyCenterActivity_GeneratedInjector,
      DidomiActivity_GeneratedInjector,
      RoutesActivity_GeneratedInjector,
      WorkoutPhotoListActivity_GeneratedInjector,
      WorkoutPhotoViewerActivity_GeneratedInjector,
      WorkoutPhotosActivity_GeneratedInjector,
      ChallengeShareActivity_GeneratedInjector,
      WorkoutShareActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      UacfRolloutsDevToolActivity_GeneratedInjector {
    // Builder bound to ActivityComponentBuilder by ActivityCBuilderModule on ActivityRetainedC,
    // and returned by that component's
    // ActivityComponentManager.ActivityComponentBuilderEntryPoint. Every ActivityC is therefore
    // created beneath a retained component and shares its retained-scope bindings and view model
    // keys.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ApplicationModule.class,
          AndroidModule.class,
          StudioModule.class,
          AppStudioModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          FeatureAnalyticsModule.class,
          FeatureLoggerModule.class,
          AlgorithmsDataProviderModule.class,
          CalorieCalculatorModule.class,
          SettingsNavigationModule.class,
          CoreModule.class,
          ActivityRetainedCBuilderModule.class,
          GymWorkoutsSdkModule.class,
          PremiumDataModule.class,
          GdprIsoCodeModule.class,
          ConsentSdkModule.class,
          PrivacyDataModule.class,
          EnvironmentAlignmentWorker_HiltModule.class,
          SevenDayPeriodicWorker_HiltModule.class,
          TwelveHourPeriodicWorker_HiltModule.class,
          SingleDayPeriodicWorker_HiltModule.class,
          FileCleanupWorker_HiltModule.class,
          PendingWorkoutWorker_HiltModule.class,
          WorkoutPhotoCompositionWorker_HiltModule.class,
          WorkoutPhotoUploadWorker_HiltModule.class,
          WorkoutPhotoReorderWorker_HiltModule.class,
          AssetPreCacheWorker_HiltModule.class,
          UserInfoWorker_HiltModule.class,
          GymWorkoutsActivityListWorker_HiltModule.class,
          PremiumStatusWorker_HiltModule.class,
          RestartRecordFgsWorker_HiltModule.class,
          ServiceCBuilderModule.class,
          AmplitudeQueueFlushWorker_HiltModule.class,
          MmfSyncBackgroundWorker_HiltModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          RoutesBridgeModule.class,
          RoutesDataModule.class,
          UserLocationWorker_HiltModule.class,
          WorkoutPhotosDataModule.class,
          ClearRecentlyDeletedWorkoutsWorker_HiltModule.class,
          PrivacyCenterNavigationModule.class,
          RecordNavigationModule.class,
          RoutesNavigationModule.class,
          RoutesPresentationModule.class,
          WorkoutPhotosBridgeModule.class,
          WorkoutShareBridgeModule.class,
          WorkoutShareDataModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements AppInstalledReceiver_GeneratedInjector,
      AppUpgradedReceiver_GeneratedInjector,
      SocialShareReceiver_GeneratedInjector,
      BaseApplication_GeneratedInjector,
      HiltEarlyInjectionHelper.HostActivityDependenciesEntryPoint,
      BluetoothBroadcastReceiver_GeneratedInjector,
      NotificationActionBroadcastReceiver.NotificationActionBroadcastReceiverEntryPoint,
      EditPhotoView.EditPhotoViewEntryPoint,
      WorkoutPhotoUploadRetryReceiver_GeneratedInjector,
      MappingPresentationEntryPoint,
      RoutesPresentationEntryPoint,
      WorkoutPhotoListEntryPoint,
      WorkoutPhotoViewerEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * A module whose subcomponents attribute names ViewWithFragmentC makes that class a child of
   * whatever component installs the module, and FragmentC is the only one that does. Dagger then
   * supplies ViewWithFragmentC.Builder inside FragmentC, which the bind method below relies on.
   * Without this module on FragmentC, the entry point that returns
   * ViewWithFragmentComponentBuilder would have nothing to return, and Dagger would reject the
   * graph at build time rather than fail when the app runs.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  public interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, so FragmentC becomes its child and inherits activity, retained and
   * singleton bindings. Dagger provides FragmentC.Builder inside ActivityC only because this
   * module lists FragmentC under subcomponents. The same holds for every builder module in this
   * class: each one pairs a subcomponent with the component that installs it. Installing it on
   * ActivityRetainedC instead would cut fragments off from activity-level bindings, such as those
   * of the two activity bridge modules.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  public interface FragmentCBuilderModule {
    /**
     * Binds the library type FragmentComponentBuilder to FragmentC.Builder, which extends it.
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint, implemented by ActivityC,
     * returns this binding. Code that knows only the library type and holds an activity's
     * component therefore builds a FragmentC whose parent is that component.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, making ViewC an activity-level child alongside FragmentC. Because
   * ViewC hangs directly under ActivityC rather than under FragmentC, views built from it cannot
   * see anything bound in FragmentC; the path through ViewWithFragmentCBuilderModule covers views
   * that need fragment bindings. Removing this module would leave ActivityC's
   * ViewComponentBuilderEntryPoint without a binding, and the graph would not build.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  public interface ViewCBuilderModule {
    /**
     * Answers requests for ViewComponentBuilder with ViewC.Builder, which is allowed because the
     * Builder extends that interface. ActivityC's
     * ViewComponentManager.ViewComponentBuilderEntryPoint returns this binding, so each ViewC is
     * created from an activity's component and inherits its activity, retained and singleton
     * bindings.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC rather than on ActivityC, so ViewModelC sits beside ActivityC
   * under the retained component. With this placement, view models can use retained and singleton
   * bindings but nothing from ActivityC, FragmentC or the views. It also lets
   * HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint on ActivityC find the builder,
   * which ActivityC inherits from its parent.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  public interface ViewModelCBuilderModule {
    /**
     * Binds ViewModelComponentBuilder to ViewModelC.Builder. Hilt's view model factory builds a
     * ViewModelC from this builder for each view model it creates, then calls the provider
     * registered by that view model's BindsModule. For RecordSaveViewModel, the key comes from
     * RecordSaveViewModel_HiltModules.KeyModule on ActivityRetainedC and the provider from its
     * BindsModule on ViewModelC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, so every ActivityC is a child of a retained component and
   * inherits its bindings, including the view model keys registered there. ActivityRetainedC
   * exposes the builder through ActivityComponentManager.ActivityComponentBuilderEntryPoint;
   * without this module, that entry point would have nothing to return and the graph would not
   * build.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  public interface ActivityCBuilderModule {
    /**
     * Maps ActivityComponentBuilder to ActivityC.Builder, which extends it, so Hilt's activity
     * component manager can build an ActivityC while working only with the library interface. The
     * activity instance reaches the graph through that interface's methods before build is called.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on SingletonC, making ActivityRetainedC a child of the root. Because the retained
   * component lives below SingletonC, everything bound at the singleton level, such as the data,
   * navigation and bridge modules, reaches view models, activities and fragments through it.
   * SingletonC returns the builder through
   * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  public interface ActivityRetainedCBuilderModule {
    /**
     * Answers requests for ActivityRetainedComponentBuilder with ActivityRetainedC.Builder. Each
     * retained component built from it becomes the parent of both ActivityC and ViewModelC, so an
     * activity and its view models share one branch under SingletonC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on SingletonC, so ServiceC is a direct child of the root. Holding no modules of its
   * own, it sees singleton bindings and nothing from the activity or fragment branches. SingletonC
   * returns the builder through ServiceComponentManager.ServiceComponentBuilderEntryPoint;
   * removing this module would leave that entry point unsatisfied and the graph unbuildable.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  public interface ServiceCBuilderModule {
    /**
     * Binds ServiceComponentBuilder to ServiceC.Builder, which extends it. Each service whose
     * injector ServiceC extends is injected through a ServiceC built from this binding. Adding a
     * new injected service therefore means adding its injector to ServiceC, not adding another
     * builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
