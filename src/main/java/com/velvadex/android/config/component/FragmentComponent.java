/*
 * Declares a Dagger component that fills injected members of the fragments, dialogs, adapters,
 * view models, views and helpers named in its parameter lists, drawing bindings from
 * FragmentModule and from whatever ActivityComponent exposes. Dagger generates the implementation
 * at compile time, and its generated builder needs an ActivityComponent before it can build an
 * instance. A caller passes an object to the inject overload that matches the object's declared
 * type, and Dagger then assigns that object's @Inject fields and calls its @Inject methods.
 * Bindings marked with the ForFragment scope are cached per component instance, so objects
 * injected through the same instance share them. The three provision methods at the end hand out
 * single objects directly instead of filling another object.
 */
package com.velvadex.android.config.component;

import com.velvadex.android.ShoeGuideWebFragment;
import com.velvadex.android.activity.activitytype.ActivityTypesFragment;
import com.velvadex.android.activity.activitytype.ActivityTypesListFragment;
import com.velvadex.android.activity.challenge.challengehistory.adapter.ChallengeHistoryAdapter;
import com.velvadex.android.activity.challenge.challengehistory.fragment.ChallengeHistoryFragment;
import com.velvadex.android.activity.challenge.challengehome.adapter.ExploreChallengeAdapter;
import com.velvadex.android.activity.challenge.challengehome.adapter.FeaturedChallengeAdapter;
import com.velvadex.android.activity.challenge.challengehome.adapter.MyChallengesAdapter;
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeHomeFragment;
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeWebViewFragment;
import com.velvadex.android.activity.challenge.challengehome.fragment.ExploreChallengeFragment;
import com.velvadex.android.activity.challenge.challengehome.fragment.FeaturedChallengeFragment;
import com.velvadex.android.activity.challenge.challengehome.fragment.MyChallengesFragment;
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeHomeViewModel;
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeWebDetailViewModel;
import com.velvadex.android.activity.challenge.friendchallenge.adapter.FriendChallengeSelectFriendAdapter;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.ChooseChallengeDatesDialogFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeCreateFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeDetailsFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeLeaderboardFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeParticipantFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeReviewFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeSelectFriendsFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeSelectWorkoutTypeFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengesFragment;
import com.velvadex.android.activity.challenge.friendchallenge.view.DurationTypeDialog;
import com.velvadex.android.activity.challenge.friendchallenge.view.RecurrenceDialog;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeParticipantViewModel;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectFriendsViewModel;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengesViewModel;
import com.velvadex.android.activity.components.CommentsView;
import com.velvadex.android.activity.components.CommentsViewNew;
import com.velvadex.android.activity.dashboard.DashboardFragment;
import com.velvadex.android.activity.dashboard.tab.TrainingTabFragment;
import com.velvadex.android.activity.dashboard.tab.dashboard.DashboardTabFragment;
import com.velvadex.android.activity.dashboard.tab.workouts.WorkoutsTabFragment;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentSaveFailureAlertDialogFragment;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentsFragment;
import com.velvadex.android.activity.dataprivacy.DataPrivacyLocationSelectionFragment;
import com.velvadex.android.activity.dataprivacy.ExistingUserTosFragment;
import com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment;
import com.velvadex.android.activity.debugsettings.DeeplinksTestAdapter;
import com.velvadex.android.activity.debugsettings.DeeplinksTestFragment;
import com.velvadex.android.activity.device.DeviceConnectionFragment;
import com.velvadex.android.activity.device.connection.ConnectionFragment;
import com.velvadex.android.activity.device.connectiondetails.ConnectionDetailsFragment;
import com.velvadex.android.activity.device.connectionintro.ConnectIntroFragment;
import com.velvadex.android.activity.device.connectionweb.ConnectWebFragment;
import com.velvadex.android.activity.device.heartrate.HrConnectFragment;
import com.velvadex.android.activity.device.shealth.SHealthIntroFragment;
import com.velvadex.android.activity.dialog.AudioTypeDialog;
import com.velvadex.android.activity.dialog.CoachingTypeDialog;
import com.velvadex.android.activity.dialog.DistanceDialog;
import com.velvadex.android.activity.dialog.DistancePickerDialogFragment;
import com.velvadex.android.activity.dialog.DurationDialog;
import com.velvadex.android.activity.dialog.DurationPickerDialogFragment;
import com.velvadex.android.activity.dialog.FeedbackDistanceDialog;
import com.velvadex.android.activity.dialog.FeedbackDurationDialog;
import com.velvadex.android.activity.dialog.GymWorkoutsPrivacyMessageDialog;
import com.velvadex.android.activity.dialog.HeightDialog;
import com.velvadex.android.activity.dialog.HeightWeightInputDialog;
import com.velvadex.android.activity.dialog.OldHeightDialog;
import com.velvadex.android.activity.dialog.OldWeightPickerDialog;
import com.velvadex.android.activity.dialog.PaceDialog;
import com.velvadex.android.activity.dialog.PremiumNagDialog;
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog;
import com.velvadex.android.activity.dialog.PrivacyAlertDialogFragment;
import com.velvadex.android.activity.dialog.ReportContentDialogFragment;
import com.velvadex.android.activity.dialog.SocialPrivacyUpdateDialog;
import com.velvadex.android.activity.dialog.SpeedDialog;
import com.velvadex.android.activity.dialog.SplitsPickerDialog;
import com.velvadex.android.activity.dialog.TrainingPlanCoachInfoDialog;
import com.velvadex.android.activity.dialog.TrainingPlanCreateWarningDialog;
import com.velvadex.android.activity.dialog.TrainingPlanEditDialogFragment;
import com.velvadex.android.activity.dialog.TrainingPlanEditWorkoutDialogFragment;
import com.velvadex.android.activity.dialog.TrainingPlanPairWorkoutDialogFragment;
import com.velvadex.android.activity.dialog.TrainingPlanTodayDialog;
import com.velvadex.android.activity.dialog.WeightPickerDialog;
import com.velvadex.android.activity.feed.PopupMenuHelper;
import com.velvadex.android.activity.feed.PrivacyErrorDialog;
import com.velvadex.android.activity.feed.detail.ActivityStoryFragment;
import com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment;
import com.velvadex.android.activity.feed.list.fragment.CommunityFeedFragment;
import com.velvadex.android.activity.feed.list.fragment.FriendsFeedFragment;
import com.velvadex.android.activity.feed.list.fragment.UserFeedFragment;
import com.velvadex.android.activity.friend.FriendListFragment;
import com.velvadex.android.activity.friend.FriendOptionDialog;
import com.velvadex.android.activity.friend.FriendSearchChoice;
import com.velvadex.android.activity.friend.FriendSearchFragment;
import com.velvadex.android.activity.friend.FriendServerSearchFragment;
import com.velvadex.android.activity.friend.SuggestedFriendsFragment;
import com.velvadex.android.activity.goals.GoalDetailFragment;
import com.velvadex.android.activity.goals.GoalsFragment;
import com.velvadex.android.activity.goals.create.CreateGoalFragment;
import com.velvadex.android.activity.goals.create.GoalDurationDialog;
import com.velvadex.android.activity.goals.create.NumberEntryDialog;
import com.velvadex.android.activity.livetracking.LiveTrackingFragment;
import com.velvadex.android.activity.livetracking.LiveTrackingListFragment;
import com.velvadex.android.activity.livetracking.LiveTrackingStatFragment;
import com.velvadex.android.activity.login.CreateAccountFragment;
import com.velvadex.android.activity.login.EmailOptInFragment;
import com.velvadex.android.activity.login.LocationPermissionFragment;
import com.velvadex.android.activity.login.LoginIntroFragment;
import com.velvadex.android.activity.login.PickYourPathFragment;
import com.velvadex.android.activity.login.UserCreationAndLoginHelper;
import com.velvadex.android.activity.login.view.CompleteAccountFragment;
import com.velvadex.android.activity.login.view.ForgotPasswordFragment;
import com.velvadex.android.activity.login.view.LoginFragment;
import com.velvadex.android.activity.login.view.PersonalizationUserFragment;
import com.velvadex.android.activity.login.view.SignUpFragment;
import com.velvadex.android.activity.map.MapFragment;
import com.velvadex.android.activity.mfp.MyFitnessPalConnectFragment;
import com.velvadex.android.activity.notifications.NotificationInboxFragment;
import com.velvadex.android.activity.notificationsettings.NotificationSettingsFragment;
import com.velvadex.android.activity.profile.ProfileEditFragment;
import com.velvadex.android.activity.profile.ProfileFragment;
import com.velvadex.android.activity.record.RecordFragment;
import com.velvadex.android.activity.record.StatTypeDialog;
import com.velvadex.android.activity.record.WorkoutTrimmerFragment;
import com.velvadex.android.activity.route.RouteDetailsFragment;
import com.velvadex.android.activity.route.RoutesFragment;
import com.velvadex.android.activity.route.RoutesListFragment;
import com.velvadex.android.activity.settings.appsettings.PendingWorkoutsFragment;
import com.velvadex.android.activity.settings.appsettings.PrivacySettingsFragment;
import com.velvadex.android.activity.settings.appsettings.SettingsFragment;
import com.velvadex.android.activity.settings.appsettings.heartratezone.HrZoneEditDialog;
import com.velvadex.android.activity.settings.appsettings.heartratezone.HrZonesSettingFragment;
import com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutsFragment;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment;
import com.velvadex.android.activity.settings.workoutsettings.coaching.fragment.CoachingIntervalSetupFragment;
import com.velvadex.android.activity.settings.workoutsettings.coaching.fragment.CoachingSetupFragment;
import com.velvadex.android.activity.settings.workoutsettings.coaching.fragment.CoachingTrainingPlanIntervalsFragment;
import com.velvadex.android.activity.settings.workoutsettings.delaytimer.DelayTimerSettingsFragment;
import com.velvadex.android.activity.settings.workoutsettings.formcoaching.FormCoachingSettingsFragment;
import com.velvadex.android.activity.settings.workoutsettings.voicefeedback.VoiceFeedbackFragment;
import com.velvadex.android.activity.social.LikeSummaryAdapter;
import com.velvadex.android.activity.social.LikeSummaryFragment;
import com.velvadex.android.activity.trainingplan.calendar.SessionDetailsFragment;
import com.velvadex.android.activity.trainingplan.calendar.view.SessionListItemView;
import com.velvadex.android.activity.trainingplan.dialog.TrainingPlanSessionSkipDialogFragment;
import com.velvadex.android.activity.trainingplan.edit.EditCustomPlanFragment;
import com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanFragment;
import com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanFragment;
import com.velvadex.android.activity.trainingplan.edit.TrainingPlanCustomActivityFragment;
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateCreateFragment;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomRepeatActivityFragment;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanChooseDistanceFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanDistanceEstimateFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceCalculatorFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanViewProgramFragment;
import com.velvadex.android.activity.web.DeleteAccountWebViewFragment;
import com.velvadex.android.activity.web.JoinBetaWebViewFragment;
import com.velvadex.android.activity.web.WebViewFragment;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragmentOld;
import com.velvadex.android.analytics.AnalyticsToolFragment;
import com.velvadex.android.common.ActivityFeedStorage;
import com.velvadex.android.common.battery.BatteryOptimizationFragment;
import com.velvadex.android.config.BaseDialogFragment;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.BaseListFragment;
import com.velvadex.android.config.module.FragmentModule;
import com.velvadex.android.dal.settings.fit.FitFragment;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager;
import com.velvadex.android.debug.DebugSettingsFragment;
import com.velvadex.android.formcoaching.FormCoachingEducationModalFragment;
import com.velvadex.android.graphs.line.CourseGraphFragment;
import com.velvadex.android.graphs.line.LineGraphHelper;
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutFragment;
import com.velvadex.android.loyalty.ui.LoyaltyCongratulationsFragment;
import com.velvadex.android.loyalty.ui.LoyaltyFailureInterstitialFragment;
import com.velvadex.android.loyalty.ui.LoyaltyUARewardLockerFragment;
import com.velvadex.android.premium.OnboardingPremiumUpsellFragment;
import com.velvadex.android.premium.PremiumUpgradeFragment;
import com.velvadex.android.premium.PremiumUpsellFragment;
import com.velvadex.android.premium.ProductFragment;
import com.velvadex.android.record.DelayStartTimerDialog;
import com.velvadex.android.record.GpsOverviewFragment;
import com.velvadex.android.record.RecordPhotoAdapter;
import com.velvadex.android.record.finish.dialog.AddPhotosDialog;
import com.velvadex.android.record.finish.fragment.RecordSaveEditPhotoFragment;
import com.velvadex.android.record.finish.fragment.RecordSaveFragment;
import com.velvadex.android.record.intro.WhatsNewCarouselFragment;
import com.velvadex.android.record.popups.HikeRetirementDialog;
import com.velvadex.android.record.popups.HikeRetirementFragment;
import com.velvadex.android.record.popups.content.BottomSheetContentFragment;
import com.velvadex.android.record.popups.content.ChallengesContentFragment;
import com.velvadex.android.record.popups.content.ChallengesInterstitialContentFragment;
import com.velvadex.android.record.popups.content.YouVsYearContentFragment;
import com.velvadex.android.social.view.SocialShareFragment;
import com.velvadex.android.stats.record.CustomizeStatDialog;
import com.velvadex.android.support.ZendeskCreateTicketFragment;
import com.velvadex.android.support.ZendeskMenuFragment;
import com.velvadex.android.ui.widget.BottomSheetAttachmentDialog;
import com.velvadex.android.ui.widget.PhotoOptionsBottomSheetDialog;
import com.velvadex.android.ui.widget.ShareOptionsBottomSheetDialog;
import com.velvadex.android.workout.MapDetailsFragment;
import com.velvadex.android.workout.WorkoutAnalysisFragment;
import com.velvadex.android.workout.WorkoutDetailModelManager;
import com.velvadex.android.workout.WorkoutDetailsFragment;
import com.velvadex.android.workout.coaching.FormCoachingFragment;
import com.velvadex.android.workout.photos.PhotoFragment;
import com.velvadex.android.workout.photos.PhotoViewerFragment;
import com.velvadex.android.config.scope.ForFragment;

import dagger.Component;

/**
 * Fragment dependency graph. Contains all Dagger modules which can be injected into within fragments.
 */

@ForFragment
@Component(dependencies = ActivityComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {
    void inject(LogGymWorkoutFragment logGymWorkoutFragment);

    void inject(LoyaltyFailureInterstitialFragment loyaltyFailureInterstitialFragment);

    /**
     * Java picks among these same-named overloads at the call site from the argument's static
     * type. A call to inject(this) made in code where this is typed as CreateAccountFragment
     * reaches this injector, not the injector of one of its supertypes.
     */
    void inject(CreateAccountFragment createAccountFragment);

    void inject(PickYourPathFragment pickYourPathFragment);

    /**
     * Members injection also applies to objects that are not screens, such as this helper. Its
     * owner constructs it, and its injected members stay unset until a FragmentComponent instance
     * is handed the object through this method.
     */
    void inject(UserCreationAndLoginHelper userCreationAndLoginHelper);

    void inject(LocationPermissionFragment locationPermissionFragment);

    void inject(LoginIntroFragment loginIntroFragment);

    void inject(WorkoutAnalysisFragment workoutAnalysisFragment);

    void inject(ActivityTypesListFragment activityTypesListFragment);

    void inject(ActivityTypesFragment activityTypesFragment);

    void inject(EmailOptInFragment emailOptInFragment);


    /**
     * Each feed type has its own overload. When a call passes one of them through a reference
     * typed as another listed type, Java picks the overload for that reference's type, and only
     * that type's members and its supertypes' members are filled.
     */
    void inject(FriendsFeedFragment friendsFeedFragment);

    /**
     * Dialog types share this component with fragments. A ForFragment-scoped binding requested
     * here resolves to the same cached object that any other type injected through the same
     * component instance receives.
     */
    void inject(NumberEntryDialog numberEntryDialog);

    void inject(TrainingPlanPairWorkoutDialogFragment trainingPlanPairWorkoutDialogFragment);

    /**
     * The training plan editing and signup types from here on are independent entries. The order
     * of overloads in this interface has no effect on the generated code, so entries can be
     * regrouped or reordered without changing behaviour.
     */
    void inject(EditDynamicPlanFragment editDynamicPlanFragment);

    void inject(TrainingPlanDistanceEstimateFragment trainingPlanDistanceEstimateFragment);

    void inject(EditCustomPlanFragment editCustomPlanFragment);

    void inject(TrainingPlanCustomScheduleFragment trainingPlanCustomScheduleFragment);

    void inject(TrainingPlanScheduleFragment trainingPlanScheduleFragment);

    void inject(TrainingPlanSelectionFragment trainingPlanSelectionFragment);

    void inject(TrainingPlanCustomRepeatActivityFragment trainingPlanCustomRepeatActivityFragment);

    void inject(TrainingPlanChooseDistanceFragment trainingPlanChooseDistanceFragment);

    void inject(TrainingPlanEditDialogFragment trainingPlanEditDialogFragment);

    void inject(TrainingPlanEditWorkoutDialogFragment trainingPlanEditWorkoutDialogFragment);

    void inject(TrainingPlanCreateWarningDialog trainingPlanCreateWarningDialog);

    void inject(SessionDetailsFragment sessionDetailsFragment);

    void inject(TrainingPlanEmptyStateCreateFragment trainingPlanEmptyStateCreateFragment);

    void inject(TrainingPlanCustomActivityFragment trainingPlanCustomActivityFragment);

    void inject(SelectEditTrainingPlanFragment selectEditTrainingPlanFragment);

    void inject(TrainingPlanPaceCalculatorFragment trainingPlanPaceCalculatorFragment);

    void inject(BatteryOptimizationFragment batteryOptimizationFragment);

    /**
     * Parameter names such as obj, and the capitalised names used elsewhere in this interface,
     * play no part in injection. Only the parameter type selects which generated injector runs.
     */
    void inject(FitFragment obj);

    /**
     * This dialog and PrivacyConsentSaveFailureAlertDialogFragment further down are distinct types
     * with distinct injectors. Changing what one of them injects never requires editing the
     * other's overload.
     */
    void inject(DataPrivacyConsentSaveFailureAlertDialogFragment dialogFragment);

    void inject(ProfileEditFragment profileEditFragment);

    void inject(ProfileFragment profileFragment);

    void inject(CompleteAccountFragment completeAccountFragment);

    void inject(PrivacyErrorDialog privacyErrorDialog);

    void inject(SocialPrivacyUpdateDialog socialPrivacyUpdateDialog);

    void inject(CoachingIntervalSetupFragment coachingIntervalSetupFragment);

    void inject(CoachingTrainingPlanIntervalsFragment intervalsFragment);

    void inject(BottomSheetAttachmentDialog attachmentDialog);

    void inject(WorkoutsTabFragment workoutsTabFragment);

    void inject(ReportContentDialogFragment reportContentDialogFragment);

    void inject(TrainingTabFragment trainingTabFragment);

    void inject(DashboardTabFragment dashboardTabFragment);

    void inject(CoachingSetupFragment coachingSetupFragment);

    void inject(CommentsViewNew commentsViewNew);

    void inject(HrZoneEditDialog hrZoneEditDialog);

    void inject(OnboardingPremiumUpsellFragment onboardingPremiumUpsellFragment);

    void inject(DashboardFragment dashboardFragment);

    void inject(TrainingPlanSessionSkipDialogFragment TrainingPlanSessionSkipDialogFragment);

    void inject(LoyaltyUARewardLockerFragment loyaltyUARewardLockerFragment);

    void inject(PendingWorkoutsFragment pendingWorkoutsFragment);

    void inject(WhatsNewCarouselFragment whatsNewCarouselFragment);

    /**
     * Objects that come from ActivityComponent keep the lifetime ActivityComponent gives them.
     * This component only forwards to its provision methods, so a type injected here can receive
     * an object that outlives any single FragmentComponent instance.
     */
    void inject(LiveTrackingFragment liveTrackingFragment);

    void inject(DistanceDialog distanceDialog);

    void inject(PaceDialog paceDialog);

    void inject(LoyaltyCongratulationsFragment loyaltyCongratulationsFragment);

    void inject(StatTypeDialog statTypeDialog);

    void inject(PhotoFragment photoFragment);

    void inject(ZendeskMenuFragment zendeskMenuFragment);

    void inject(ZendeskCreateTicketFragment zendeskCreateTicketFragment);

    /**
     * Calling inject twice on the same object assigns its fields again. ForFragment-scoped
     * bindings from the same component instance come back as the same objects, while unscoped
     * bindings are built afresh on each call.
     */
    void inject(MapFragment MapFragment);

    /**
     * Adapters are filled by members injection as well. Each adapter instance has to be passed
     * here separately, because injecting one adapter object does nothing for another instance of
     * the same class.
     */
    void inject(ExploreChallengeAdapter ExploreChallengeAdapterAdapter);

    /**
     * The view model is created by other code and handed to this method afterwards. Any injected
     * member it uses in its own constructor is therefore not yet available, and it stays unset
     * until this call completes.
     */
    void inject(FriendChallengesViewModel friendChallengesViewModel);

    void inject(ChallengeWebViewFragment challengeWebViewFragment);

    void inject(ExploreChallengeFragment exploreChallengeFragment);

    void inject(FriendListFragment FriendListFragment);

    void inject(FriendChallengeDetailsFragment FriendChallengeDetailsFragment);

    void inject(WorkoutDetailsFragment WorkoutDetailsFragment);

    void inject(FriendOptionDialog FriendOptionDialog);

    void inject(TrainingPlanCoachInfoDialog TrainingPlanCoachInfoDialog);

    void inject(ActivityFeedFragment activityFeedFragment);

    void inject(ChallengeHomeFragment challengeHomeFragment);

    void inject(RouteDetailsFragment RouteDetailsFragment);

    /**
     * OldHeightDialog and HeightDialog each have their own generated injector. The same holds for
     * OldWeightPickerDialog and WeightPickerDialog below, so removing one overload of a pair does
     * not disturb the other.
     */
    void inject(OldHeightDialog oldHeightDialog);

    void inject(HrConnectFragment hrConnectFragment);

    void inject(GymWorkoutsPrivacyMessageDialog GymWorkoutsPrivacyMessageDialog);

    void inject(RecentlyDeletedWorkoutsFragment recentlyDeletedWorkoutsFragment);

    void inject(HeightDialog heightDialog);

    void inject(HeightWeightInputDialog heightWeightInputDialog);

    void inject(GoalsFragment goalsFragment);

    void inject(CourseGraphFragment CourseGraphFragment);

    void inject(CoachingTypeDialog coachingTypeDialog);

    void inject(TrainingPlanTodayDialog trainingPlanTodayDialog);

    void inject(DelayTimerSettingsFragment delayTimerSettingsFragment);

    void inject(DelayStartTimerDialog delayStartTimerDialog);

    void inject(FriendSearchChoice FriendSearchChoice);

    void inject(PremiumUpsellFragment premiumUpsellFragment);

    void inject(PrivacySettingsFragment privacySettingsFragment);

    void inject(TrainingPlanViewProgramFragment trainingPlanViewProgramFragment);

    void inject(FriendChallengeLeaderboardFragment FriendChallengeLeaderboardFragment);

    void inject(FriendChallengeSelectFriendAdapter FriendChallengeSelectFriendAdapter);

    void inject(SuggestedFriendsFragment SuggestedFriendsFragment);

    void inject(OldWeightPickerDialog oldWeightPickerDialog);

    void inject(WeightPickerDialog weightPickerDialog);

    void inject(FriendSearchFragment FriendSearchFragment);

    void inject(FriendServerSearchFragment FriendServerSearchFragment);

    void inject(ChallengeHistoryAdapter ChallengeHistoryAdapter);

    void inject(CreateGoalFragment createGoalFragment);

    void inject(AudioTypeDialog audioTypeDialog);

    void inject(LoginFragment loginFragment);

    void inject(DistancePickerDialogFragment distancePickerDialogFragment);

    void inject(WebViewFragment webviewFragment);

    void inject(DeleteAccountWebViewFragment deleteAccountWebViewFragment);

    void inject(YouVsYearContentFragment youVsYearContentFragment);

    void inject(DurationDialog durationDialog);

    void inject(RoutesListFragment RoutesListFragment);

    void inject(ExistingUserTosFragment existingUserTosFragment);

    void inject(DeviceConnectionFragment deviceConnectionFragment);

    void inject(MapDetailsFragment mapDetailsFragment);

    void inject(FriendChallengeCreateFragment friendChallengeCreateFragment);

    void inject(RoutesFragment RoutesFragment);

    void inject(GoalDurationDialog goalDurationDialog);

    void inject(PremiumUpgradeFragment premiumUpgradeFragment);

    void inject(JoinBetaWebViewFragment joinBetaWebViewFragment);

    void inject(UserFeedFragment userFeedFragment);

    void inject(FriendChallengeSelectWorkoutTypeFragment FriendChallengeSelectWorkoutTypeFragment);

    void inject(SignUpFragment signUpFragment);

    /**
     * CommentsView and CommentsViewNew above are injected through separate overloads. Each call
     * site must use the static type it actually holds, otherwise a different injector, or none at
     * all, is chosen.
     */
    void inject(CommentsView commentsView);

    void inject(FeaturedChallengeFragment FeaturedChallengeFragment);

    void inject(FriendChallengeSelectFriendsFragment FriendChallengeSelectFriendsFragment);

    void inject(HikeRetirementDialog hikeRetirementDialog);

    void inject(HikeRetirementFragment hikeRetirementFragment);

    void inject(PersonalizationUserFragment fragment);

    void inject(TrainingPlanRecentWorkoutFragment trainingPlanRecentWorkoutFragment);

    void inject(FormCoachingSettingsFragment formCoachingSettingsFragment);

    void inject(ConnectIntroFragment connectIntroFragment);

    void inject(ConnectWebFragment connectWebFragment);

    void inject(HrZonesSettingFragment hrZonesSettingFragment);

    void inject(FormCoachingEducationModalFragment formCoachingEducationModalFragment);

    void inject(CustomizeStatDialog customizeStatDialog);

    void inject(WorkoutTrimmerFragment workoutTrimmerFragment);

    void inject(BottomSheetContentFragment bottomSheetContentFragment);

    void inject(ChallengesContentFragment challengesContentFragment);

    void inject(ChallengesInterstitialContentFragment challengesInterstitialContentFragment);

    void inject(FeaturedChallengeAdapter featuredChallengeAdapter);

    /**
     * View models are listed alongside the screens that own them. Injecting a screen does not
     * reach its view model, so the view model needs its own call to this method on whichever
     * component instance it should share scoped objects with.
     */
    void inject(ChallengeHomeViewModel ChallengeHomeFragmentViewModel);

    void inject(ChallengeWebDetailViewModel challengeWebDetailViewModel);

    void inject(FriendChallengesFragment FriendChallengesFragment);

    void inject(ActivityStoryFragment activityStoryFragment);

    void inject(RecordSaveEditPhotoFragment recordSaveEditPhotoFragment);

    /**
     * Each friend challenge view model in this run has its own injector. The review, create,
     * participant and select-friends models are filled independently, even when they receive the
     * same ForFragment-scoped objects from one component instance.
     */
    void inject(FriendChallengeReviewViewModel friendChallengeReviewViewModel);

    void inject(FriendChallengeCreateViewModel friendChallengeCreateViewModel);

    void inject(FriendChallengeParticipantViewModel friendChallengeParticipantViewModel);

    void inject(FriendChallengeSelectFriendsViewModel friendChallengeSelectFriendsViewModel);

    void inject(RecordSaveFragment RecordSaveFragment);

    void inject(SplitsPickerDialog splitsPickerDialog);

    void inject(SpeedDialog speedDialog);

    void inject(LiveTrackingListFragment LiveTrackingListFragment);

    void inject(MyChallengesAdapter MyChallengesAdapter);

    void inject(FriendChallengeParticipantFragment FriendChallengeParticipantFragment);

    void inject(FriendChallengeReviewFragment friendChallengeReviewFragment);

    void inject(ShoeGuideWebFragment shoeGuideWebFragment);

    void inject(MyChallengesFragment MyChallengesFragment);

    void inject(AddPhotosDialog addPhotosDialog);

    void inject(DurationPickerDialogFragment durationPickerDialogFragment);

    void inject(CommunityFeedFragment communityFeedFragment);

    void inject(RecordPhotoAdapter recordPhotoAdapter);

    /**
     * A call whose argument's static type is a subtype of two listed types, with neither type more
     * specific than the other, fails to compile as ambiguous and has to be resolved with a cast at
     * the call site.
     */
    void inject(DeeplinksTestAdapter deeplinksTestAdapter);

    void inject(DeeplinksTestFragment deeplinksTestFragment);

    void inject(PremiumNagDialog premiumNagDialog);

    void inject(PremiumUpgradeDialog premiumUpgradeDialog);

    void inject(LiveTrackingStatFragment LiveTrackingStatFragment);

    void inject(ChooseChallengeDatesDialogFragment chooseChallengeDatesDialogFragment);

    void inject(DataPrivacyLocationSelectionFragment fragment);

    void inject(ProductFragment fragment);

    void inject(DebugSettingsFragment fragment);

    void inject(ForgotPasswordFragment fragment);

    void inject(PrivacyAlertDialogFragment fragment);

    void inject(PrivacyConsentSaveFailureAlertDialogFragment fragment);

    void inject(DataPrivacyConsentsFragment fragment);

    /**
     * This manager is filled by members injection rather than built by the component. Its owner
     * constructs it, and must call this method before it touches any injected member, or that
     * member is still null.
     */
    void inject(DataPrivacyConsentsManager dataPrivacyConsentsManager);

    void inject(AnalyticsToolFragment AnalyticsToolFragment);

    void inject(BaseDialogFragment baseDialogFragment);

    /**
     * Code inside BaseFragment that calls inject(this) resolves to this overload, because this has
     * static type BaseFragment there. Subclass fields are filled only by a separate call made with
     * the subclass's own type.
     */
    void inject(BaseFragment baseFragment);

    /**
     * The same rule as for BaseFragment applies here: only BaseListFragment's members and its
     * supertypes' members are injected, whatever the runtime class of the argument is.
     */
    void inject(BaseListFragment baseListFragment);

    /**
     * Like the other helpers, PopupMenuHelper has to be constructed first and then passed here.
     * The component does not create or hold on to it, only assigns its injected members.
     */
    void inject(PopupMenuHelper popupMenuHelper);

    void inject(GoalDetailFragment fragment);

    void inject(ShareOptionsBottomSheetDialog shareOptionsBottomSheetDialog);

    /**
     * WorkoutEditFragment and WorkoutEditFragmentOld are separate overloads. Each must be passed
     * with its own static type, or the other type's injector is never reached.
     */
    void inject(WorkoutEditFragment workoutEditFragment);

    void inject(LikeSummaryAdapter likeSummaryAdapter);

    void inject(LikeSummaryFragment likeSummaryFragment);

    void inject(SHealthIntroFragment sHealthIntroFragment);

    void inject(GpsOverviewFragment gpsOverviewFragment);

    /**
     * This item view has to be injected after construction, once for every instance that is
     * created. A view that is never passed here keeps its injected fields unset.
     */
    void inject(SessionListItemView sessionListItemView);

    void inject(ConnectionFragment connectionFragment);

    void inject(SocialShareFragment socialShareFragment);

    void inject(WorkoutEditFragmentOld workoutEditFragmentOld);

    void inject(MyFitnessPalConnectFragment myFitnessPalConnectFragment);

    void inject(ConnectionDetailsFragment connectionDetailsFragment);

    void inject(PhotoViewerFragment photoViewerFragment);

    void inject(NotificationInboxFragment notificationInboxFragment);

    void inject(DurationTypeDialog durationTypeDialog);

    void inject(RecurrenceDialog recurrenceDialog);

    /**
     * Objects injected into this fragment from ForFragment-scoped bindings are the same ones
     * handed to any other object injected through the same component instance, which lets such
     * objects share state through those bindings.
     */
    void inject(RecordFragment recordFragment);

    void inject(VoiceFeedbackFragment voiceFeedbackFragment);

    void inject(FeedbackDistanceDialog feedbackDistanceDialog);

    void inject(NotificationSettingsFragment notificationSettingsFragment);

    void inject(ChallengeHistoryFragment challengeHistoryFragment);

    void inject(PhotoOptionsBottomSheetDialog photoOptionsBottomSheetDialog);

    void inject(FeedbackDurationDialog feedbackDurationDialog);

    void inject(SettingsFragment settingsFragment);

    void inject(WorkoutSettingsFragment workoutSettingsFragment);

    /**
     * This is the last members-injection overload. The methods that follow return objects instead
     * of filling them.
     */
    void inject(FormCoachingFragment formCoachingFragment);

    /**
     * A provision method returns an object from the graph on each call. If ActivityFeedStorage is
     * bound with the ForFragment scope, repeated calls on one component instance return the same
     * object; otherwise each call runs its binding again.
     */
    ActivityFeedStorage providesActivityFeedStorage();

    /**
     * Provision methods are the only way a component that lists FragmentComponent as a dependency
     * can reach a binding from this graph. Without this method, WorkoutDetailModelManager would be
     * invisible to such components.
     */
    WorkoutDetailModelManager providesWorkoutDetailModelManager();

    LineGraphHelper providesLineGraphHelper();

}
