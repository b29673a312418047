package com.velvadex.android.config.component;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.PowerManager;
import android.view.LayoutInflater;

import com.android.billingclient.api.BillingClient;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ua.jalriro.api.zendeskAuth.ZendeskAuthManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.route.RouteManager;
import com.ua.zenvenix.user.stats.UserStatsManager;
import com.velvadex.android.ShoeGuideWebFragment;
import com.velvadex.android.ShoeGuideWebFragment_MembersInjector;
import com.velvadex.android.activity.activitytype.ActivityTypesFragment;
import com.velvadex.android.activity.activitytype.ActivityTypesFragment_MembersInjector;
import com.velvadex.android.activity.activitytype.ActivityTypesListFragment;
import com.velvadex.android.activity.activitytype.ActivityTypesListFragment_MembersInjector;
import com.velvadex.android.activity.activitytype.FullActivityTypesAdapter;
import com.velvadex.android.activity.activitytype.FullActivityTypesAdapter_Factory;
import com.velvadex.android.activity.activitytype.SimpleActivityTypesAdapter;
import com.velvadex.android.activity.activitytype.SimpleActivityTypesAdapter_Factory;
import com.velvadex.android.activity.activitytype.SimpleActivityTypesAdapter_MembersInjector;
import com.velvadex.android.activity.challenge.challengehistory.adapter.ChallengeHistoryAdapter;
import com.velvadex.android.activity.challenge.challengehistory.adapter.ChallengeHistoryAdapter_MembersInjector;
import com.velvadex.android.activity.challenge.challengehistory.fragment.ChallengeHistoryFragment;
import com.velvadex.android.activity.challenge.challengehistory.fragment.ChallengeHistoryFragment_MembersInjector;
import com.velvadex.android.activity.challenge.challengehome.adapter.ExploreChallengeAdapter;
import com.velvadex.android.activity.challenge.challengehome.adapter.ExploreChallengeAdapter_MembersInjector;
import com.velvadex.android.activity.challenge.challengehome.adapter.FeaturedChallengeAdapter;
import com.velvadex.android.activity.challenge.challengehome.adapter.FeaturedChallengeAdapter_MembersInjector;
import com.velvadex.android.activity.challenge.challengehome.adapter.MyChallengesAdapter;
import com.velvadex.android.activity.challenge.challengehome.adapter.MyChallengesAdapter_MembersInjector;
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeHomeFragment;
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeHomeFragment_MembersInjector;
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeWebViewFragment;
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeWebViewFragment_MembersInjector;
import com.velvadex.android.activity.challenge.challengehome.fragment.ExploreChallengeFragment;
import com.velvadex.android.activity.challenge.challengehome.fragment.ExploreChallengeFragment_MembersInjector;
import com.velvadex.android.activity.challenge.challengehome.fragment.FeaturedChallengeFragment;
import com.velvadex.android.activity.challenge.challengehome.fragment.FeaturedChallengeFragment_MembersInjector;
import com.velvadex.android.activity.challenge.challengehome.fragment.MyChallengesFragment;
import com.velvadex.android.activity.challenge.challengehome.fragment.MyChallengesFragment_MembersInjector;
import com.velvadex.android.activity.challenge.friendchallenge.adapter.FriendChallengeSelectFriendAdapter;
import com.velvadex.android.activity.challenge.friendchallenge.adapter.FriendChallengeSelectFriendAdapter_MembersInjector;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.ChooseChallengeDatesDialogFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.ChooseChallengeDatesDialogFragment_MembersInjector;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeCreateFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeCreateFragment_MembersInjector;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeDetailsFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeDetailsFragment_MembersInjector;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeLeaderboardFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeLeaderboardFragment_MembersInjector;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeParticipantFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeParticipantFragment_MembersInjector;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeReviewFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeReviewFragment_MembersInjector;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeSelectFriendsFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeSelectFriendsFragment_MembersInjector;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeSelectWorkoutTypeFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeSelectWorkoutTypeFragment_MembersInjector;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengesFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengesFragment_MembersInjector;
import com.velvadex.android.activity.challenge.friendchallenge.view.RecurrenceDialog;
import com.velvadex.android.activity.dashboard.DashboardFragment;
import com.velvadex.android.activity.dashboard.DashboardFragment_MembersInjector;
import com.velvadex.android.activity.dashboard.WeeklySummaryHelper;
import com.velvadex.android.activity.dashboard.WeeklySummaryHelper_MembersInjector;
import com.velvadex.android.activity.dashboard.tab.TrainingTabFragment;
import com.velvadex.android.activity.dashboard.tab.TrainingTabFragment_MembersInjector;
import com.velvadex.android.activity.dashboard.tab.adapter.ModuleRecyclerAdapter;
import com.velvadex.android.activity.dashboard.tab.adapter.ModuleViewHolderHelper;
import com.velvadex.android.activity.dashboard.tab.dashboard.DashboardTabFragment;
import com.velvadex.android.activity.dashboard.tab.dashboard.DashboardTabFragment_MembersInjector;
import com.velvadex.android.activity.dashboard.tab.workouts.WorkoutsListAdapter;
import com.velvadex.android.activity.dashboard.tab.workouts.WorkoutsListAdapter_MembersInjector;
import com.velvadex.android.activity.dashboard.tab.workouts.WorkoutsTabFragment;
import com.velvadex.android.activity.dashboard.tab.workouts.WorkoutsTabFragment_MembersInjector;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentSaveFailureAlertDialogFragment;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentSaveFailureAlertDialogFragment_Factory;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentSaveFailureAlertDialogFragment_MembersInjector;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentsFragment;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentsFragment_MembersInjector;
import com.velvadex.android.activity.dataprivacy.DataPrivacyLocationSelectionFragment;
import com.velvadex.android.activity.dataprivacy.DataPrivacyLocationSelectionFragment_MembersInjector;
import com.velvadex.android.activity.dataprivacy.ExistingUserTosFragment;
import com.velvadex.android.activity.dataprivacy.ExistingUserTosFragment_MembersInjector;
import com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment;
import com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment_Factory;
import com.velvadex.android.activity.device.AppsDevicesPhotoHelper;
import com.velvadex.android.activity.device.AppsDevicesPhotoHelper_Factory;
import com.velvadex.android.activity.device.connection.ConnectionAdapter;
import com.velvadex.android.activity.device.connection.ConnectionAdapter_Factory;
import com.velvadex.android.activity.device.connection.ConnectionFragment;
import com.velvadex.android.activity.device.connection.ConnectionFragment_MembersInjector;
import com.velvadex.android.activity.device.connectiondetails.ConnectionDetailsFragment;
import com.velvadex.android.activity.device.connectiondetails.ConnectionDetailsFragment_MembersInjector;
import com.velvadex.android.activity.device.connectionintro.ConnectIntroFragment;
import com.velvadex.android.activity.device.connectionintro.ConnectIntroFragment_MembersInjector;
import com.velvadex.android.activity.device.connectionweb.ConnectWebFragment;
import com.velvadex.android.activity.device.connectionweb.ConnectWebFragment_MembersInjector;
import com.velvadex.android.activity.device.heartrate.HrConnectFragment;
import com.velvadex.android.activity.device.heartrate.HrConnectFragment_MembersInjector;
import com.velvadex.android.activity.device.shealth.SHealthIntroFragment;
import com.velvadex.android.activity.device.shealth.SHealthIntroFragment_MembersInjector;
import com.velvadex.android.activity.dialog.AudioTypeDialog;
import com.velvadex.android.activity.dialog.CoachingTypeDialog;
import com.velvadex.android.activity.dialog.FeedbackDistanceDialog;
import com.velvadex.android.activity.dialog.FeedbackDistanceDialog_MembersInjector;
import com.velvadex.android.activity.dialog.FeedbackDurationDialog;
import com.velvadex.android.activity.dialog.FeedbackDurationDialog_MembersInjector;
import com.velvadex.android.activity.dialog.GymWorkoutsPrivacyMessageDialog;
import com.velvadex.android.activity.dialog.HeightDialog;
import com.velvadex.android.activity.dialog.HeightDialog_MembersInjector;
import com.velvadex.android.activity.dialog.HeightWeightInputDialog;
import com.velvadex.android.activity.dialog.HeightWeightInputDialog_MembersInjector;
import com.velvadex.android.activity.dialog.OldHeightDialog;
import com.velvadex.android.activity.dialog.OldHeightDialog_MembersInjector;
import com.velvadex.android.activity.dialog.OldWeightPickerDialog;
import com.velvadex.android.activity.dialog.OldWeightPickerDialog_MembersInjector;
import com.velvadex.android.activity.dialog.PaceDialog;
import com.velvadex.android.activity.dialog.PaceDialog_MembersInjector;
import com.velvadex.android.activity.dialog.PremiumNagDialog;
import com.velvadex.android.activity.dialog.PremiumNagDialog_Factory;
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog;
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog_Factory;
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog_MembersInjector;
import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.dialog.PrivacyDialog_Factory;
import com.velvadex.android.activity.dialog.ReportContentDialogFragment;
import com.velvadex.android.activity.dialog.RouteLengthDialog;
import com.velvadex.android.activity.dialog.RouteLengthDialog_RouteLengthDialogFactory_Factory;
import com.velvadex.android.activity.dialog.RouteLengthDialog_RouteLengthDialogFactory_MembersInjector;
import com.velvadex.android.activity.dialog.SocialPrivacyUpdateDialog;
import com.velvadex.android.activity.dialog.SplitsPickerDialog;
import com.velvadex.android.activity.dialog.SplitsPickerDialog_Factory;
import com.velvadex.android.activity.dialog.TrainingPlanCreateWarningDialog;
import com.velvadex.android.activity.dialog.TrainingPlanCreateWarningDialog_Factory;
import com.velvadex.android.activity.dialog.TrainingPlanEditDialogFragment;
import com.velvadex.android.activity.dialog.TrainingPlanEditWorkoutDialogFragment;
import com.velvadex.android.activity.dialog.TrainingPlanPairWorkoutDialogFragment;
import com.velvadex.android.activity.dialog.TrainingPlanTodayDialog;
import com.velvadex.android.activity.dialog.TrainingPlanTodayDialog_MembersInjector;
import com.velvadex.android.activity.dialog.WeightPickerDialog;
import com.velvadex.android.activity.dialog.WeightPickerDialog_MembersInjector;
import com.velvadex.android.activity.feed.FeedPreferencesStore;
import com.velvadex.android.activity.feed.FeedPreferencesStore_Factory;
import com.velvadex.android.activity.feed.FeedPreferencesStore_MembersInjector;
import com.velvadex.android.activity.feed.PopupMenuHelper;
import com.velvadex.android.activity.feed.PopupMenuHelper_Factory;
import com.velvadex.android.activity.feed.PopupMenuHelper_MembersInjector;
import com.velvadex.android.activity.feed.detail.ActivityStoryFragment;
import com.velvadex.android.activity.feed.detail.ActivityStoryFragment_MembersInjector;
import com.velvadex.android.activity.feed.list.FeedRecyclerAdapter;
import com.velvadex.android.activity.feed.list.FeedRecyclerAdapter_Factory;
import com.velvadex.android.activity.feed.list.FeedRecyclerAdapter_MembersInjector;
import com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment;
import com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment_MembersInjector;
import com.velvadex.android.activity.feed.list.fragment.BaseFeedListFragment_MembersInjector;
import com.velvadex.android.activity.feed.list.fragment.CommunityFeedFragment;
import com.velvadex.android.activity.feed.list.fragment.CommunityFeedFragment_MembersInjector;
import com.velvadex.android.activity.feed.list.fragment.FriendsFeedFragment;
import com.velvadex.android.activity.feed.list.fragment.FriendsFeedFragment_MembersInjector;
import com.velvadex.android.activity.feed.list.fragment.UserFeedFragment;
import com.velvadex.android.activity.feed.list.fragment.UserFeedFragment_MembersInjector;
import com.velvadex.android.activity.feed.list.item.AdItem;
import com.velvadex.android.activity.feed.list.item.AdItem_Factory;
import com.velvadex.android.activity.feed.list.item.FriendshipItem;
import com.velvadex.android.activity.feed.list.item.FriendshipItem_Factory;
import com.velvadex.android.activity.feed.list.item.GroupItem;
import com.velvadex.android.activity.feed.list.item.GroupItem_Factory;
import com.velvadex.android.activity.feed.list.item.GroupLeaderboardItem;
import com.velvadex.android.activity.feed.list.item.GroupLeaderboardItem_Factory;
import com.velvadex.android.activity.feed.list.item.StatusPostItem;
import com.velvadex.android.activity.feed.list.item.StatusPostItem_Factory;
import com.velvadex.android.activity.feed.list.item.SuggestedFriendsItem;
import com.velvadex.android.activity.feed.list.item.SuggestedFriendsItem_Factory;
import com.velvadex.android.activity.feed.list.item.WorkoutFeedItem;
import com.velvadex.android.activity.feed.list.item.WorkoutFeedItem_Factory;
import com.velvadex.android.activity.format.BaseFormat_MembersInjector;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DateDurationDistanceSpeedFormat;
import com.velvadex.android.activity.format.DateDurationDistanceSpeedFormat_Factory;
import com.velvadex.android.activity.format.DateDurationDistanceSpeedFormat_MembersInjector;
import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.DateTimeFormat_Factory;
import com.velvadex.android.activity.format.DateTimeFormat_MembersInjector;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.DurationSpeedFormat;
import com.velvadex.android.activity.format.DurationSpeedFormat_Factory;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.activity.format.ElevationFormat_Factory;
import com.velvadex.android.activity.format.EmailFormat;
import com.velvadex.android.activity.format.EmailFormat_Factory;
import com.velvadex.android.activity.format.FootStrikeAngleFormat;
import com.velvadex.android.activity.format.FootStrikeAngleFormat_Factory;
import com.velvadex.android.activity.format.GroundContactTimeFormat;
import com.velvadex.android.activity.format.GroundContactTimeFormat_Factory;
import com.velvadex.android.activity.format.HeightFormat;
import com.velvadex.android.activity.format.IntensityFormat;
import com.velvadex.android.activity.format.IntensityFormat_Factory;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.PercentFormat;
import com.velvadex.android.activity.format.PercentFormat_Factory;
import com.velvadex.android.activity.format.PowerFormat;
import com.velvadex.android.activity.format.PowerFormat_Factory;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.activity.format.StrideLengthFormat_Factory;
import com.velvadex.android.activity.format.TemperatureFormat;
import com.velvadex.android.activity.format.TemperatureFormat_Factory;
import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.activity.format.WorkoutFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.friend.FriendAdapter;
import com.velvadex.android.activity.friend.FriendAdapter_Factory;
import com.velvadex.android.activity.friend.FriendListFragment;
import com.velvadex.android.activity.friend.FriendListFragment_MembersInjector;
import com.velvadex.android.activity.friend.FriendOptionDialog;
import com.velvadex.android.activity.friend.FriendSearchAdapter;
import com.velvadex.android.activity.friend.FriendSearchAdapter_Factory;
import com.velvadex.android.activity.friend.FriendSearchChoice;
import com.velvadex.android.activity.friend.FriendSearchChoice_MembersInjector;
import com.velvadex.android.activity.friend.FriendSearchFragment;
import com.velvadex.android.activity.friend.FriendServerSearchFragment;
import com.velvadex.android.activity.friend.FriendServerSearchFragment_MembersInjector;
import com.velvadex.android.activity.goals.GoalDetailFragment;
import com.velvadex.android.activity.goals.GoalDetailFragment_MembersInjector;
import com.velvadex.android.activity.goals.GoalHelper;
import com.velvadex.android.activity.goals.GoalHelper_MembersInjector;
import com.velvadex.android.activity.goals.GoalsFragment;
import com.velvadex.android.activity.goals.GoalsFragment_MembersInjector;
import com.velvadex.android.activity.goals.create.CreateGoalFragment;
import com.velvadex.android.activity.goals.create.CreateGoalFragment_MembersInjector;
import com.velvadex.android.activity.goals.create.GoalDurationDialog;
import com.velvadex.android.activity.goals.create.NumberEntryDialog;
import com.velvadex.android.activity.livetracking.LiveTrackingAdapter;
import com.velvadex.android.activity.livetracking.LiveTrackingAdapter_Factory;
import com.velvadex.android.activity.livetracking.LiveTrackingFragment;
import com.velvadex.android.activity.livetracking.LiveTrackingFragment_MembersInjector;
import com.velvadex.android.activity.livetracking.LiveTrackingListFragment;
import com.velvadex.android.activity.livetracking.LiveTrackingListFragment_MembersInjector;
import com.velvadex.android.activity.livetracking.LiveTrackingStatFragment;
import com.velvadex.android.activity.livetracking.LiveTrackingStatFragment_MembersInjector;
import com.velvadex.android.activity.login.CreateAccountFragment;
import com.velvadex.android.activity.login.CreateAccountFragment_MembersInjector;
import com.velvadex.android.activity.login.EmailOptInFragmentController;
import com.velvadex.android.activity.login.EmailOptInFragmentController_Factory;
import com.velvadex.android.activity.login.LocationPermissionFragment;
import com.velvadex.android.activity.login.LocationPermissionFragment_MembersInjector;
import com.velvadex.android.activity.login.LoginIntroFragment;
import com.velvadex.android.activity.login.LoginIntroFragment_MembersInjector;
import com.velvadex.android.activity.login.PickYourPathFragment;
import com.velvadex.android.activity.login.PickYourPathFragmentController;
import com.velvadex.android.activity.login.PickYourPathFragmentController_Factory;
import com.velvadex.android.activity.login.PickYourPathFragmentController_MembersInjector;
import com.velvadex.android.activity.login.PickYourPathFragment_MembersInjector;
import com.velvadex.android.activity.login.UserCreationAndLoginHelper;
import com.velvadex.android.activity.login.UserCreationAndLoginHelper_MembersInjector;
import com.velvadex.android.activity.login.view.CompleteAccountFragment;
import com.velvadex.android.activity.login.view.CompleteAccountFragment_MembersInjector;
import com.velvadex.android.activity.login.view.ForgotPasswordFragment;
import com.velvadex.android.activity.login.view.ForgotPasswordFragment_MembersInjector;
import com.velvadex.android.activity.login.view.LoginFragment;
import com.velvadex.android.activity.login.view.LoginFragment_MembersInjector;
import com.velvadex.android.activity.login.view.PersonalizationUserFragment;
import com.velvadex.android.activity.login.view.PersonalizationUserFragment_MembersInjector;
import com.velvadex.android.activity.login.view.SignUpFragment;
import com.velvadex.android.activity.login.view.SignUpFragment_MembersInjector;
import com.velvadex.android.activity.map.GoogleMapController;
import com.velvadex.android.activity.map.GoogleMapController_Factory;
import com.velvadex.android.activity.map.MapFragment;
import com.velvadex.android.activity.map.MapFragment_MembersInjector;
import com.velvadex.android.activity.map.plugin.LiveTrackingPlugin;
import com.velvadex.android.activity.map.plugin.LiveTrackingPlugin_Factory;
import com.velvadex.android.activity.map.plugin.LiveTrackingPlugin_MembersInjector;
import com.velvadex.android.activity.map.plugin.RoutePlugin;
import com.velvadex.android.activity.mfp.MyFitnessPalConnectFragment;
import com.velvadex.android.activity.mfp.MyFitnessPalConnectFragment_MembersInjector;
import com.velvadex.android.activity.navigationdrawer.NavigationDrawerMenuAdapter;
import com.velvadex.android.activity.navigationdrawer.NavigationDrawerMenuAdapter_Factory;
import com.velvadex.android.activity.navigationdrawer.NavigationHelper;
import com.velvadex.android.activity.navigationdrawer.NavigationHelper_Factory;
import com.velvadex.android.activity.navigationdrawer.NavigationHelper_MembersInjector;
import com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper;
import com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper_Factory;
import com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper_MembersInjector;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.notifications.BellIconManager_Factory;
import com.velvadex.android.activity.notifications.BellIconManager_MembersInjector;
import com.velvadex.android.activity.notifications.NotificationInboxFragment;
import com.velvadex.android.activity.notifications.NotificationInboxFragment_MembersInjector;
import com.velvadex.android.activity.notificationsettings.NotificationSettingsFragment;
import com.velvadex.android.activity.notificationsettings.NotificationSettingsFragment_MembersInjector;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.activity.record.MultiProgressController_Factory;
import com.velvadex.android.activity.record.RecordFragment;
import com.velvadex.android.activity.record.RecordFragment_MembersInjector;
import com.velvadex.android.activity.record.WorkoutTrimmerFragment;
import com.velvadex.android.activity.record.WorkoutTrimmerFragment_MembersInjector;
import com.velvadex.android.activity.record.shoehomebutton.ShoeHomeController;
import com.velvadex.android.activity.record.shoehomebutton.ShoeHomeController_Factory;
import com.velvadex.android.activity.record.shoehomebutton.ShoeHomeController_MembersInjector;
import com.velvadex.android.activity.route.RouteDetailsFragment;
import com.velvadex.android.activity.route.RouteDetailsFragment_MembersInjector;
import com.velvadex.android.activity.route.RoutesFragment;
import com.velvadex.android.activity.route.RoutesFragment_MembersInjector;
import com.velvadex.android.activity.route.RoutesListFragment;
import com.velvadex.android.activity.route.RoutesListFragment_MembersInjector;
import com.velvadex.android.activity.settings.appsettings.PendingWorkoutsFragment;
import com.velvadex.android.activity.settings.appsettings.PendingWorkoutsFragment_MembersInjector;
import com.velvadex.android.activity.settings.appsettings.SettingsFragment;
import com.velvadex.android.activity.settings.appsettings.SettingsFragment_MembersInjector;
import com.velvadex.android.activity.settings.appsettings.heartratezone.HrZoneEditDialog;
import com.velvadex.android.activity.settings.appsettings.heartratezone.HrZonesSettingFragment;
import com.velvadex.android.activity.settings.appsettings.heartratezone.HrZonesSettingFragment_MembersInjector;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment_MembersInjector;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsHelper;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsHelper_MembersInjector;
import com.velvadex.android.activity.settings.workoutsettings.coaching.fragment.CoachingIntervalSetupFragment;
import com.velvadex.android.activity.settings.workoutsettings.coaching.fragment.CoachingIntervalSetupFragment_MembersInjector;
import com.velvadex.android.activity.settings.workoutsettings.coaching.fragment.CoachingSetupFragment;
import com.velvadex.android.activity.settings.workoutsettings.coaching.fragment.CoachingSetupFragment_MembersInjector;
import com.velvadex.android.activity.settings.workoutsettings.coaching.fragment.CoachingTrainingPlanIntervalsFragment;
import com.velvadex.android.activity.settings.workoutsettings.coaching.fragment.CoachingTrainingPlanIntervalsFragment_MembersInjector;
import com.velvadex.android.activity.settings.workoutsettings.formcoaching.FormCoachingSettingsFragment;
import com.velvadex.android.activity.settings.workoutsettings.formcoaching.FormCoachingSettingsFragment_MembersInjector;
import com.velvadex.android.activity.settings.workoutsettings.voicefeedback.VoiceFeedbackFragment;
import com.velvadex.android.activity.settings.workoutsettings.voicefeedback.VoiceFeedbackFragment_MembersInjector;
import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.activity.social.LikeCommentHelper_Factory;
import com.velvadex.android.activity.social.LikeCommentHelper_MembersInjector;
import com.velvadex.android.activity.social.LikeSummaryAdapter;
import com.velvadex.android.activity.social.LikeSummaryAdapter_Factory;
import com.velvadex.android.activity.social.LikeSummaryAdapter_MembersInjector;
import com.velvadex.android.activity.social.LikeSummaryFragment;
import com.velvadex.android.activity.social.LikeSummaryFragment_MembersInjector;
import com.velvadex.android.activity.social.SocialPhotoHelper;
import com.velvadex.android.activity.social.SocialPhotoHelper_Factory;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder_Factory;
import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper;
import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper_Factory;
import com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController;
import com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController_MembersInjector;
import com.velvadex.android.activity.trainingplan.calendar.LocalDateUtil_Factory;
import com.velvadex.android.activity.trainingplan.calendar.SessionActionViewController_Factory;
import com.velvadex.android.activity.trainingplan.calendar.SessionDetailsFragment;
import com.velvadex.android.activity.trainingplan.calendar.SessionDetailsFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.dialog.TrainingPlanLongDaySelectorDialog;
import com.velvadex.android.activity.trainingplan.dialog.TrainingPlanLongDaySelectorDialog_Factory;
import com.velvadex.android.activity.trainingplan.dialog.TrainingPlanSessionSkipDialogFragment;
import com.velvadex.android.activity.trainingplan.dialog.TrainingPlanSessionSkipDialogFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.edit.EditCustomPlanController;
import com.velvadex.android.activity.trainingplan.edit.EditCustomPlanController_Factory;
import com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanController;
import com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanController_Factory;
import com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanFragment;
import com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanController;
import com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanController_Factory;
import com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanController_MembersInjector;
import com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanFragment;
import com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.edit.TrainingPlanCustomActivityFragment;
import com.velvadex.android.activity.trainingplan.edit.TrainingPlanCustomActivityFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateCreateFragment;
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateCreateFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateRecyclerAdapter;
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateRecyclerAdapter_Factory;
import com.velvadex.android.activity.trainingplan.inprogress.TrainingPlanInProgressAdapter;
import com.velvadex.android.activity.trainingplan.inprogress.TrainingPlanInProgressAdapter_Factory;
import com.velvadex.android.activity.trainingplan.inprogress.TrainingPlanInProgressAdapter_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomRepeatActivityController;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomRepeatActivityController_Factory;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomRepeatActivityController_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomRepeatActivityFragment;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomRepeatActivityFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleController;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleController_Factory;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleController_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleFragment;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanChooseDistanceFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanChooseDistanceViewController_Factory;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanDistanceEstimateAdapter;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanDistanceEstimateAdapter_Factory;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanDistanceEstimateFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanDistanceEstimateFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceCalculatorFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceCalculatorFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceCalculatorViewController;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceCalculatorViewController_Factory;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceCalculatorViewController_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceEstimatorViewController;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceEstimatorViewController_Factory;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceEstimatorViewController_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanProgramController;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanProgramController_Factory;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanProgramController_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutAdapter;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutAdapter_Factory;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutViewController;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutViewController_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionCard_Factory;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionViewController;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionViewController_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanViewProgramFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanViewProgramFragment_MembersInjector;
import com.velvadex.android.activity.web.DeleteAccountWebViewFragment;
import com.velvadex.android.activity.web.JoinBetaWebViewFragment;
import com.velvadex.android.activity.web.WebViewFragment;
import com.velvadex.android.activity.web.WebViewFragment_MembersInjector;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragmentOld;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragmentOld_MembersInjector;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment_MembersInjector;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper_Factory;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper_MembersInjector;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.AnalyticsToolFragment;
import com.velvadex.android.analytics.AnalyticsToolFragment_MembersInjector;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.analytics.ViewTrackingRecyclerAdapter_MembersInjector;
import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.auth.Oauth2WebViewHelper;
import com.velvadex.android.auth.Oauth2WebViewHelper_Factory;
import com.velvadex.android.auth.Oauth2WebViewHelper_MembersInjector;
import com.velvadex.android.auth.login.CheckRecoveryProcess;
import com.velvadex.android.auth.login.CheckRecoveryProcess_Factory;
import com.velvadex.android.auth.login.ClearUserSettingsProcess;
import com.velvadex.android.auth.login.ClearUserSettingsProcess_Factory;
import com.velvadex.android.auth.login.RegisterNotificationsProcess;
import com.velvadex.android.auth.login.RegisterNotificationsProcess_Factory;
import com.velvadex.android.auth.login.UpdateUserAnalyticsProcess;
import com.velvadex.android.auth.login.UpdateUserAnalyticsProcess_Factory;
import com.velvadex.android.auth.login.UpdateUserCacheProcess;
import com.velvadex.android.auth.login.UpdateUserCacheProcess_Factory;
import com.velvadex.android.auth.login.UserAnalyticsProcess;
import com.velvadex.android.auth.login.UserAnalyticsProcess_Factory;
import com.velvadex.android.auth.login.UserLoginProcess;
import com.velvadex.android.auth.login.UserLoginProcess_Factory;
import com.velvadex.android.commands.deeplink.BaseDeepLinkHandler_MembersInjector;
import com.velvadex.android.commands.deeplink.BranchManager;
import com.velvadex.android.commands.deeplink.DeepLinkController;
import com.velvadex.android.commands.deeplink.DeepLinkController_Factory;
import com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider;
import com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider_Factory;
import com.velvadex.android.commands.deeplink.InternalDeepLinkHandler;
import com.velvadex.android.commands.deeplink.InternalDeepLinkHandler_Factory;
import com.velvadex.android.commands.deeplink.routers.ActivityFeedRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.AtlasConnectRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.AtlasDetailRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.BrandChallengeRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ChallengeHistoryRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ChallengesRouter;
import com.velvadex.android.commands.deeplink.routers.ChallengesRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ChallengesRouter_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.ConnectRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ConnectTypeRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ContactSupportRouter;
import com.velvadex.android.commands.deeplink.routers.ContactSupportRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ContactSupportRouter_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.CourseRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.DashboardRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.DeleteAccountRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.DeprecatedRoutineRouter;
import com.velvadex.android.commands.deeplink.routers.DeprecatedRoutineRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ExploreFeedRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ExploreRoutinesRouter;
import com.velvadex.android.commands.deeplink.routers.ExploreRoutinesRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ExploreRoutinesRouter_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.FeedStoryItemRouter;
import com.velvadex.android.commands.deeplink.routers.FeedStoryItemRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FeedStoryItemRouter_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeCreateRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeCreateRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeCreateRouter_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeJoinRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeJoinRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeJoinRouter_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeViewRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeViewRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeViewRouter_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.FriendChallengesMineRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengesMineRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FriendChallengesMineRouter_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.FriendsFeedRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FriendsRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.InsightsRouter;
import com.velvadex.android.commands.deeplink.routers.InternalLinkRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.LinkRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.LiveTrackingRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.MeFeedRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.MvpRouter;
import com.velvadex.android.commands.deeplink.routers.MvpRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.MvpRouter_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.NutritionRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.PersonalGoalsCreateRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.PersonalGoalsDetailsRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.PersonalGoalsRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ProfileEditRouter;
import com.velvadex.android.commands.deeplink.routers.ProfileEditRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ProfileRouter;
import com.velvadex.android.commands.deeplink.routers.ProfileRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.PurchaseRouter;
import com.velvadex.android.commands.deeplink.routers.PurchaseRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.RecordRouter;
import com.velvadex.android.commands.deeplink.routers.RecordRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.RouteDetailsRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.RoutesBookmarkedRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.RoutesMineRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.RoutesRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.RoutineRouter;
import com.velvadex.android.commands.deeplink.routers.RoutineRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.RoutineRouter_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.SettingsRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.StoreRouter;
import com.velvadex.android.commands.deeplink.routers.StoreRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.SuperRoutesRouter_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.TrainingSessionRouter;
import com.velvadex.android.commands.deeplink.routers.TrainingSessionRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.TrainingSessionRouter_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.TrainingSessionsRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.WorkoutCommentsRouter;
import com.velvadex.android.commands.deeplink.routers.WorkoutCommentsRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.WorkoutCommentsRouter_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.WorkoutLogRouter;
import com.velvadex.android.commands.deeplink.routers.WorkoutLogRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.WorkoutLogRouter_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.WorkoutsRouter;
import com.velvadex.android.common.ActivityFeedStorage;
import com.velvadex.android.common.ActivityFeedStorage_Factory;
import com.velvadex.android.common.CustomUrlBuilder;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.KeyboardLayoutAdjustment;
import com.velvadex.android.common.MfpApiManager;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.common.PackageFeatures;
import com.velvadex.android.common.PackageFeatures_Factory;
import com.velvadex.android.common.PackageFeatures_MembersInjector;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.common.SystemSettings_Factory;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.common.UserLogoutPreferencesManager;
import com.velvadex.android.common.UserLogoutPreferencesManager_Factory;
import com.velvadex.android.common.UserLogoutPreferencesManager_MembersInjector;
import com.velvadex.android.common.battery.BatteryOptimizationFragment;
import com.velvadex.android.common.battery.BatteryOptimizationFragment_MembersInjector;
import com.velvadex.android.common.util.MmfDateTime;
import com.velvadex.android.common.util.MmfDateTime_Factory;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.AppStoreHelper;
import com.velvadex.android.config.AppStoreHelper_Factory;
import com.velvadex.android.config.AppStoreHelper_MembersInjector;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseDialogFragment;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.config.BaseListFragment;
import com.velvadex.android.config.BaseListFragment_MembersInjector;
import com.velvadex.android.config.UacfSdkConfig;
import com.velvadex.android.config.module.FragmentModule;
import com.velvadex.android.config.module.FragmentModule_ProvidesContextFactory;
import com.velvadex.android.config.url.WebViewUrlBuilder;
import com.velvadex.android.config.url.WebViewUrlBuilder_MembersInjector;
import com.velvadex.android.dal.notificationsettings.NotificationSettingsStore;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager_Factory;
import com.velvadex.android.dal.settings.fit.FitFragment;
import com.velvadex.android.dal.settings.fit.FitFragment_MembersInjector;
import com.velvadex.android.dal.settings.gear.GearSettingsDao;
import com.velvadex.android.dal.settings.gear.GearSettingsDatasource;
import com.velvadex.android.dal.settings.gear.GearSettingsDatasource_Factory;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.WorkoutDataSource_Factory;
import com.velvadex.android.dal.workouts.WorkoutInfoDao;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutsDao;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter_Factory;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter_MembersInjector;
import com.velvadex.android.dal.workouts.pendingphotouri.PendingWorkoutPhotoUriDao;
import com.velvadex.android.dal.workouts.recentactivity.RecentActivityDao;
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao;
import com.velvadex.android.dal.workouts.timeseries.TimeSeriesDao;
import com.velvadex.android.dataconsumer.consumers.PermissionDataConsumer;
import com.velvadex.android.dataconsumer.consumers.RecordEmitter;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager_MembersInjector;
import com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask;
import com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask_Factory;
import com.velvadex.android.debug.DebugSettingsFragment;
import com.velvadex.android.debug.DebugSettingsFragment_MembersInjector;
import com.velvadex.android.debug.DebugSettingsStorage;
import com.velvadex.android.debug.DebugSettingsStorage_Factory;
import com.velvadex.android.debug.DebugSettingsStorage_MembersInjector;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.ScreenOnManager;
import com.velvadex.android.device.ScreenOnManager_Factory;
import com.velvadex.android.device.ScreenOnManager_MembersInjector;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.email.EmailVerificationManager;
import com.velvadex.android.formcoaching.FormCoachingEducationModalFragment;
import com.velvadex.android.formcoaching.FormCoachingEducationModalFragment_MembersInjector;
import com.velvadex.android.formcoaching.FormCoachingManager;
import com.velvadex.android.formcoaching.FormCoachingManager_Factory;
import com.velvadex.android.formcoaching.FormCoachingManager_MembersInjector;
import com.velvadex.android.formcoaching.FormCoachingPreferences;
import com.velvadex.android.formcoaching.FormCoachingPreferences_Factory;
import com.velvadex.android.formcoaching.FormCoachingPreferences_MembersInjector;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.graphs.filters.UacfBiquadFilter_Factory;
import com.velvadex.android.graphs.filters.UacfRdpFilter_Factory;
import com.velvadex.android.graphs.line.CourseGraphData;
import com.velvadex.android.graphs.line.CourseGraphData_Factory;
import com.velvadex.android.graphs.line.CourseGraphFragment;
import com.velvadex.android.graphs.line.CourseGraphFragment_MembersInjector;
import com.velvadex.android.graphs.line.LineGraphData;
import com.velvadex.android.graphs.line.LineGraphData_CadenceData_Factory;
import com.velvadex.android.graphs.line.LineGraphData_ElevationData_Factory;
import com.velvadex.android.graphs.line.LineGraphData_FootStrikeAngleData_Factory;
import com.velvadex.android.graphs.line.LineGraphData_GroundContactTimeData_Factory;
import com.velvadex.android.graphs.line.LineGraphData_HeartRateData_Factory;
import com.velvadex.android.graphs.line.LineGraphData_PowerData_Factory;
import com.velvadex.android.graphs.line.LineGraphData_SpeedData_Factory;
import com.velvadex.android.graphs.line.LineGraphData_StrideLengthData_Factory;
import com.velvadex.android.graphs.line.LineGraphHelper;
import com.velvadex.android.graphs.line.LineGraphHelper_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphController;
import com.velvadex.android.graphs.splits.SplitsGraphController_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData;
import com.velvadex.android.graphs.splits.SplitsGraphData_CadenceData_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData_DistanceHeaderData_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData_ElevationData_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData_FootStrikeAngleSplitsData_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData_GroundContactTimeSplitsData_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData_HeartRateData_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData_PaceData_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData_PowerSplitsData_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData_StrideLengthData_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData_TimeHeaderData_Factory;
import com.velvadex.android.gymworkouts.GymWorkoutManager;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter_MembersInjector;
import com.velvadex.android.gymworkouts.entrypoints.EntryPointPagerAdapter;
import com.velvadex.android.gymworkouts.entrypoints.EntryPointPagerAdapter_Factory;
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutController;
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutController_Factory;
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutController_MembersInjector;
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutFragment;
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutFragment_MembersInjector;
import com.velvadex.android.loyalty.enrollment.LoyaltyEnrollmentManager;
import com.velvadex.android.loyalty.enrollment.LoyaltyEnrollmentStatusProcess;
import com.velvadex.android.loyalty.enrollment.LoyaltyEnrollmentStatusProcess_Factory;
import com.velvadex.android.loyalty.repository.preference.PreferenceManager;
import com.velvadex.android.loyalty.ui.LoyaltyCongratulationsFragment;
import com.velvadex.android.loyalty.ui.LoyaltyCongratulationsFragment_MembersInjector;
import com.velvadex.android.loyalty.ui.LoyaltyFailureInterstitialFragment;
import com.velvadex.android.loyalty.ui.LoyaltyFailureInterstitialFragment_MembersInjector;
import com.velvadex.android.loyalty.ui.LoyaltyUARewardLockerFragment;
import com.velvadex.android.loyalty.ui.LoyaltyUARewardLockerFragment_MembersInjector;
import com.velvadex.android.map.MapController;
import com.velvadex.android.map.MapController_Factory;
import com.velvadex.android.map.MapController_MembersInjector;
import com.velvadex.android.map.plugin.google.GoogleMapCameraPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapHeatmapPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapLiveTrackingPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapLiveTrackingPlugin_MembersInjector;
import com.velvadex.android.map.plugin.google.GoogleMapLocationPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapRecordingPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin;
import com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin_Factory;
import com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin_MembersInjector;
import com.velvadex.android.map.plugin.google.GoogleMapRouteTrimPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapRouteTrimPlugin_MembersInjector;
import com.velvadex.android.messaging.CloudMessagingManager;
import com.velvadex.android.messaging.CloudMessagingRegisterTask;
import com.velvadex.android.messaging.CloudMessagingRegisterTask_Factory;
import com.velvadex.android.messaging.NotificationChannelHelper;
import com.velvadex.android.messaging.NotificationChannelHelper_Factory;
import com.velvadex.android.messaging.NotificationChannelHelper_MembersInjector;
import com.velvadex.android.messaging.onesignal.OneSignalManager;
import com.velvadex.android.messaging.onesignal.OneSignalManager_Factory;
import com.velvadex.android.notification.inbox.NotificationsPendingCountCache;
import com.velvadex.android.notification.inbox.NotificationsPendingCountCache_Factory;
import com.velvadex.android.notification.inbox.NotificationsPendingCountCache_MembersInjector;
import com.velvadex.android.premium.OnboardingPremiumUpsellFragment;
import com.velvadex.android.premium.OnboardingPremiumUpsellFragment_MembersInjector;
import com.velvadex.android.premium.OnboardingUpsellPerksAdapter;
import com.velvadex.android.premium.OnboardingUpsellPerksAdapter_Factory;
import com.velvadex.android.premium.OnboardingUpsellPerksAdapter_MembersInjector;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumProductButtonsController;
import com.velvadex.android.premium.PremiumProductButtonsController_Factory;
import com.velvadex.android.premium.PremiumProductButtonsController_MembersInjector;
import com.velvadex.android.premium.PremiumProductHelper;
import com.velvadex.android.premium.PremiumProductItem;
import com.velvadex.android.premium.PremiumProductItem_Factory;
import com.velvadex.android.premium.PremiumStatusProcess;
import com.velvadex.android.premium.PremiumStatusProcess_Factory;
import com.velvadex.android.premium.PremiumUpgradeFragment;
import com.velvadex.android.premium.PremiumUpgradeFragmentController;
import com.velvadex.android.premium.PremiumUpgradeFragmentController_Factory;
import com.velvadex.android.premium.PremiumUpgradeFragmentController_MembersInjector;
import com.velvadex.android.premium.PremiumUpgradeFragment_MembersInjector;
import com.velvadex.android.premium.PremiumUpgradeRecyclerAdapter;
import com.velvadex.android.premium.PremiumUpgradeRecyclerAdapter_Factory;
import com.velvadex.android.premium.PremiumUpgradeRecyclerAdapter_MembersInjector;
import com.velvadex.android.premium.PremiumUpsellFragment;
import com.velvadex.android.premium.PremiumUpsellFragment_MembersInjector;
import com.velvadex.android.premium.PremiumUpsellPerksAdapter;
import com.velvadex.android.premium.PremiumUpsellPerksAdapter_Factory;
import com.velvadex.android.premium.ProductFragment;
import com.velvadex.android.premium.google.GoogleBillingHelper;
import com.velvadex.android.premium.google.GoogleBillingHelper_Factory;
import com.velvadex.android.premium.google.GoogleBillingHelper_MembersInjector;
import com.velvadex.android.premium.google.PurchaseAcknowledgementHandler;
import com.velvadex.android.premium.google.PurchaseAcknowledgementHandler_Factory;
import com.velvadex.android.premium.model.PremiumUpgradeModelManager;
import com.velvadex.android.premium.model.PremiumUpgradeModelManager_Factory;
import com.velvadex.android.premium.model.PremiumUpgradeModelManager_MembersInjector;
import com.velvadex.android.record.CameraManager;
import com.velvadex.android.record.CameraManager_Factory;
import com.velvadex.android.record.CameraManager_MembersInjector;
import com.velvadex.android.record.DelayStartTimerDialog;
import com.velvadex.android.record.GpsOverviewFragment;
import com.velvadex.android.record.GpsOverviewFragment_MembersInjector;
import com.velvadex.android.record.GpsStatusController;
import com.velvadex.android.record.GpsStatusController_MembersInjector;
import com.velvadex.android.record.RecordButtonsController;
import com.velvadex.android.record.RecordButtonsController_Factory;
import com.velvadex.android.record.RecordController;
import com.velvadex.android.record.RecordController_Factory;
import com.velvadex.android.record.RecordController_MembersInjector;
import com.velvadex.android.record.RecordHeaderController;
import com.velvadex.android.record.RecordHeaderController_Factory;
import com.velvadex.android.record.RecordHeaderController_MembersInjector;
import com.velvadex.android.record.RecordManager;
import com.velvadex.android.record.RecordPhotoAdapter;
import com.velvadex.android.record.RecordPhotoAdapter_Factory;
import com.velvadex.android.record.RecordPhotoAdapter_MembersInjector;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.ShoeConnectionDrawerController;
import com.velvadex.android.record.ShoeConnectionDrawerController_Factory;
import com.velvadex.android.record.ShoeConnectionDrawerController_MembersInjector;
import com.velvadex.android.record.finish.ChallengesInterstitialManager;
import com.velvadex.android.record.finish.GoogleAdsManager;
import com.velvadex.android.record.finish.GoogleAdsManager_Factory;
import com.velvadex.android.record.finish.PhotoComposerStatHelper;
import com.velvadex.android.record.finish.PhotoComposerStatHelper_Factory;
import com.velvadex.android.record.finish.PhotoComposerStatHelper_MembersInjector;
import com.velvadex.android.record.finish.PostSaveContentManager;
import com.velvadex.android.record.finish.PostSaveContentManager_Factory;
import com.velvadex.android.record.finish.PostSaveContentManager_MembersInjector;
import com.velvadex.android.record.finish.dialog.AddPhotosDialog;
import com.velvadex.android.record.finish.dialog.AddPhotosDialog_MembersInjector;
import com.velvadex.android.record.finish.fragment.RecordSaveBaseFragment_MembersInjector;
import com.velvadex.android.record.finish.fragment.RecordSaveEditPhotoFragment;
import com.velvadex.android.record.finish.fragment.RecordSaveFragment;
import com.velvadex.android.record.finish.fragment.RecordSaveFragment_MembersInjector;
import com.velvadex.android.record.intro.WhatsNewCarouselFragment;
import com.velvadex.android.record.intro.WhatsNewCarouselFragment_MembersInjector;
import com.velvadex.android.record.popups.HikeRetirementDialog;
import com.velvadex.android.record.popups.HikeRetirementFragment;
import com.velvadex.android.record.popups.HikeRetirementFragment_MembersInjector;
import com.velvadex.android.record.popups.content.BottomSheetContentFragment;
import com.velvadex.android.record.popups.content.BottomSheetContentFragment_MembersInjector;
import com.velvadex.android.record.popups.content.ChallengesContentFragment;
import com.velvadex.android.record.popups.content.ChallengesContentFragment_MembersInjector;
import com.velvadex.android.record.popups.content.ChallengesInterstitialContentFragment;
import com.velvadex.android.record.popups.content.ChallengesInterstitialContentFragment_MembersInjector;
import com.velvadex.android.record.popups.content.YouVsYearContentFragment;
import com.velvadex.android.record.popups.content.YouVsYearContentFragment_MembersInjector;
import com.velvadex.android.record.prefs.AutoPauseSettingStorage;
import com.velvadex.android.record.prefs.AutoPauseSettingStorage_Factory;
import com.velvadex.android.record.prefs.AutoPauseSettingStorage_MembersInjector;
import com.velvadex.android.record.prefs.CoachingInsightStorage;
import com.velvadex.android.record.prefs.CoachingInsightStorage_Factory;
import com.velvadex.android.record.prefs.CoachingInsightStorage_MembersInjector;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.registration.AgeRequirementManager;
import com.velvadex.android.registration.AgeRequirementManager_Factory;
import com.velvadex.android.registration.AgeRequirementManager_MembersInjector;
import com.velvadex.android.registration.UserCreateProcess;
import com.velvadex.android.registration.UserCreateProcessManager;
import com.velvadex.android.registration.UserCreateProcessManager_MembersInjector;
import com.velvadex.android.registration.UserCreateProcess_Factory;
import com.velvadex.android.registration.UserCreationModelManager;
import com.velvadex.android.remote.RemoteManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorManager;
import com.velvadex.android.sensor.SensorDataEmitter;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.social.DownloadBitmapProcess;
import com.velvadex.android.social.DownloadBitmapProcess_Factory;
import com.velvadex.android.social.LegacySocialShareProcess;
import com.velvadex.android.social.LegacySocialShareProcess_Factory;
import com.velvadex.android.social.ShareStoryPrivacyListener;
import com.velvadex.android.social.SocialShareProcess;
import com.velvadex.android.social.SocialShareProcess_Factory;
import com.velvadex.android.social.StoryComposerHelper;
import com.velvadex.android.social.StoryComposerHelper_Factory;
import com.velvadex.android.social.view.ShareStyledMapCoordinator;
import com.velvadex.android.social.view.ShareStyledMapCoordinator_Factory;
import com.velvadex.android.social.view.SocialShareFragment;
import com.velvadex.android.social.view.SocialShareFragment_MembersInjector;
import com.velvadex.android.social.view.SocialShareMapCoordinator;
import com.velvadex.android.social.view.SocialShareMapCoordinator_Factory;
import com.velvadex.android.stats.record.CadenceGaugeItem;
import com.velvadex.android.stats.record.CadenceGaugeItem_Factory;
import com.velvadex.android.stats.record.CadenceStatItem;
import com.velvadex.android.stats.record.CadenceStatItem_Factory;
import com.velvadex.android.stats.record.CaloriesStatItem;
import com.velvadex.android.stats.record.CaloriesStatItem_Factory;
import com.velvadex.android.stats.record.CoachingTipItem;
import com.velvadex.android.stats.record.CoachingTipItem_Factory;
import com.velvadex.android.stats.record.CustomizeStatDialog;
import com.velvadex.android.stats.record.CustomizeStatDialog_MembersInjector;
import com.velvadex.android.stats.record.DistanceStatItem;
import com.velvadex.android.stats.record.DistanceStatItem_Factory;
import com.velvadex.android.stats.record.DurationStatItem;
import com.velvadex.android.stats.record.DurationStatItem_Factory;
import com.velvadex.android.stats.record.HeartRateStatItem;
import com.velvadex.android.stats.record.HeartRateStatItem_Factory;
import com.velvadex.android.stats.record.IntensityStatItem;
import com.velvadex.android.stats.record.IntensityStatItem_Factory;
import com.velvadex.android.stats.record.RecordStatsController;
import com.velvadex.android.stats.record.RecordStatsController_Factory;
import com.velvadex.android.stats.record.RecordStatsController_MembersInjector;
import com.velvadex.android.stats.record.StepsStatItem;
import com.velvadex.android.stats.record.StepsStatItem_Factory;
import com.velvadex.android.stats.record.StrideLengthStatItem;
import com.velvadex.android.stats.record.StrideLengthStatItem_Factory;
import com.velvadex.android.stats.record.VelocityStatItem;
import com.velvadex.android.stats.record.VelocityStatItem_Factory;
import com.velvadex.android.support.DiagnosticInfoStorage;
import com.velvadex.android.support.DiagnosticInfoStorage_Factory;
import com.velvadex.android.support.ZendeskAuthTask;
import com.velvadex.android.support.ZendeskAuthTask_Factory;
import com.velvadex.android.support.ZendeskCreateTicketFragment;
import com.velvadex.android.support.ZendeskCreateTicketFragment_MembersInjector;
import com.velvadex.android.support.ZendeskCreateTicketProcess;
import com.velvadex.android.support.ZendeskCreateTicketProcess_MembersInjector;
import com.velvadex.android.support.ZendeskMenuFragment;
import com.velvadex.android.support.ZendeskMenuFragment_MembersInjector;
import com.velvadex.android.sync.engine.ForegroundSyncEngineCallback;
import com.velvadex.android.sync.engine.ForegroundSyncEngineCallback_Factory;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.sync.shealth.jobs.SHealthJobHelper;
import com.velvadex.android.sync.shealth.jobs.SHealthJobHelper_Factory;
import com.velvadex.android.sync.shealth.jobs.SHealthJobHelper_MembersInjector;
import com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess;
import com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess_Factory;
import com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess_MembersInjector;
import com.velvadex.android.trainingplan.TrainingPlanManager;
import com.velvadex.android.ui.controller.EditPhotoController;
import com.velvadex.android.ui.controller.EditPhotoController_Factory;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;
import com.velvadex.android.ui.widget.BottomSheetAttachmentDialog;
import com.velvadex.android.ui.widget.BottomSheetAttachmentDialog_MembersInjector;
import com.velvadex.android.ui.widget.PhotoOptionsBottomSheetDialog;
import com.velvadex.android.ui.widget.ShareOptionsBottomSheetDialog;
import com.velvadex.android.user.UserDataEmitter;
import com.velvadex.android.user.UserHeightWeightStorage;
import com.velvadex.android.user.UserHeightWeightStorage_Factory;
import com.velvadex.android.user.UserHeightWeightStorage_MembersInjector;
import com.velvadex.android.user.UserLocationStore;
import com.velvadex.android.user.UserLocationStore_Factory;
import com.velvadex.android.user.UserLocationStore_MembersInjector;
import com.velvadex.android.user.UserProfilePhotoHack;
import com.velvadex.android.user.UserProfilePhotoHack_Factory;
import com.velvadex.android.user.UserProfilePhotoHack_MembersInjector;
import com.velvadex.android.user.UserSettingsHelper;
import com.velvadex.android.user.UserSettingsHelper_Factory;
import com.velvadex.android.user.UserSettingsHelper_MembersInjector;
import com.velvadex.android.workout.MapDetailsController;
import com.velvadex.android.workout.MapDetailsController_Factory;
import com.velvadex.android.workout.MapDetailsController_MembersInjector;
import com.velvadex.android.workout.MapDetailsFragment;
import com.velvadex.android.workout.MapDetailsFragment_MembersInjector;
import com.velvadex.android.workout.WorkoutAnalysisAdapter;
import com.velvadex.android.workout.WorkoutAnalysisAdapter_Factory;
import com.velvadex.android.workout.WorkoutAnalysisFragment;
import com.velvadex.android.workout.WorkoutAnalysisFragment_MembersInjector;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.velvadex.android.workout.WorkoutAttributionHelper_Factory;
import com.velvadex.android.workout.WorkoutAttributionHelper_MembersInjector;
import com.velvadex.android.workout.WorkoutDetailModelManager;
import com.velvadex.android.workout.WorkoutDetailModelManager_Factory;
import com.velvadex.android.workout.WorkoutDetailsFragment;
import com.velvadex.android.workout.WorkoutDetailsFragment_MembersInjector;
import com.velvadex.android.workout.WorkoutDetailsRepository;
import com.velvadex.android.workout.WorkoutDetailsRepository_MembersInjector;
import com.velvadex.android.workout.coaching.FormCoachingCalculatorController;
import com.velvadex.android.workout.coaching.FormCoachingCalculatorController_MembersInjector;
import com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper;
import com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper_MembersInjector;
import com.velvadex.android.workout.coaching.FormCoachingFragment;
import com.velvadex.android.workout.coaching.FormCoachingFragment_MembersInjector;
import com.velvadex.android.workout.coaching.FormCoachingHelper;
import com.velvadex.android.workout.coaching.FormCoachingHelper_MembersInjector;
import com.velvadex.android.workout.coaching.FormCoachingProgressGraphController;
import com.velvadex.android.workout.coaching.FormCoachingProgressGraphController_MembersInjector;
import com.velvadex.android.workout.coaching.FormCoachingRepository;
import com.velvadex.android.workout.coaching.FormCoachingRepository_MembersInjector;
import com.velvadex.android.workout.coaching.FormCoachingTargetRangeGraphController;
import com.velvadex.android.workout.coaching.FormCoachingTargetRangeGraphController_MembersInjector;
import com.velvadex.android.workout.coaching.adapter.FormCoachingRecyclerAdapter;
import com.velvadex.android.workout.photos.PhotoFragment;
import com.velvadex.android.workout.photos.PhotoFragment_MembersInjector;
import com.velvadex.android.workout.photos.PhotoViewerFragment;
import com.velvadex.android.workout.photos.PhotoViewerFragment_MembersInjector;
import com.velvadex.android.workout.photos.WorkoutPhotoDeleteHelper;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.group.GroupManager;
import com.ua.zenvenix.group.user.GroupUserManager;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.remoteconnection.RemoteConnectionManager;
import com.ua.jalriro.api.premiumStatus.PremiumStatusManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.identity.sdk.UacfUserIdentitySdk;
import io.uacf.identity.sdk.UacfUserSessionIdentitySdk;
import io.uacf.inbox.sdk.UacfNotificationSdk;
import io.uacf.studio.data.CadenceDataEmitter;
import io.uacf.studio.data.CoreStudioDataEmitter;
import io.uacf.studio.data.DeviceDataEmitter;
import io.uacf.studio.data.HeartRateDataEmitter;
import io.uacf.studio.data.SpeedDataEmitter;
import io.uacf.studio.data.StrideLengthDataEmitter;

import javax.inject.Provider;

/**
 * Entry point for building a FragmentComponent. The outer class only hosts the builder and the
 * implementation. Callers obtain components through builder() and never through this type
 * directly.
 *
 * Outer holder for the generated fragment-level component. The wiring itself lives in the nested
 * implementation class.
 *
 * Wires FragmentComponent. Each binding is a javax.inject.Provider held in a field, so the bound
 * object is built on a get() call rather than when this component is set up.
 *
 * Dagger component that builds fragment-scoped objects from bindings supplied by a parent
 * ActivityComponent.
 *
 * Holder for the fragment-level component implementation.
 *
 * Generated Dagger component for fragments. Injects members into fragments, dialogs and a
 * router, using providers from the activity component.
 *
 * Holds the FragmentComponent implementation that is backed by an ActivityComponent.
 *
 * Holds the fragment-level injection graph. Every member-injection helper in it fills fields on an
 * instance that already exists; none of them construct the target object.
 *
 * Entry point that holds the fragment-level component implementation.
 *
 * Holder for the FragmentComponent implementation. It declares no members of its own apart from
 * the nested class.
 *
 * Entry point for fragment-level injection. Fragment and helper dependencies are resolved either
 * from the enclosing ActivityComponent or from providers held by FragmentComponentImpl.
 *
 * Wires up member injection for fragments, controllers and routers.
 *
 * Generated component whose helpers inject dependencies into fragments, dialogs, adapters
 * and helper objects, reading shared services from the activity component.
 *
 * Holder for the FragmentComponent implementation. Every dependency it hands out comes either from
 * the parent ActivityComponent or from the implementation's own factory methods and providers.
 *
 * Generated component; these helpers fill fragments, controllers, routers and adapters
 * from the activity component.
 *
 * Holds the fragment-level implementation as a nested class; its only member is
 * FragmentComponentImpl.
 *
 * Holds the fragment-level injection graph. Every dependency not built locally is read from the
 * enclosing ActivityComponent.
 *
 * Holds the FragmentComponent implementation as a private nested class, so callers see only the
 * FragmentComponent interface.
 *
 * Holder for the fragment-level component. Every object it hands out is built from the enclosing
 * ActivityComponent, so the activity component must exist before any fragment binding is asked
 * for.
 *
 * The outer class has no members except the nested FragmentComponentImpl. All injection and
 * provision goes through that implementation.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {
  /**
   * Private so the class cannot be instantiated. The static builder() is the only way in.
   */
  private DaggerFragmentComponent() {
  }

  /**
   * Returns a fresh, empty Builder on every call, so builders never share state. Both
   * fragmentModule(...) and activityComponent(...) must be called on it before build(), in either
   * order.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two inputs a FragmentComponent needs. Each setter returns this so calls can be
   * chained. Calling a setter again replaces the earlier value, and only the last value set
   * reaches build().
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * Rejects null at the moment it is passed. Preconditions.checkNotNull throws
     * NullPointerException here, so a null parent component fails at the call site rather than
     * later inside build() or at injection time.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Validates the builder and creates a new component. Every call returns a distinct
     * FragmentComponentImpl, even on the same builder. Each such instance still receives the very
     * same FragmentModule and ActivityComponent references that were set.
     */
    public FragmentComponent build() {
      // The checks run in this order, so when both inputs are missing the IllegalStateException
      // names FragmentModule, not ActivityComponent. A second build() after fixing only the module
      // then reports the missing ActivityComponent.
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      // The constructor takes the module first and the parent component second. Keep that argument
      // order if either parameter type changes, or the two values will be swapped.
      return new FragmentComponentImpl(fragmentModule, activityComponent);
    }

    /**
     * Same null rule as activityComponent(...). Passing null throws NullPointerException
     * immediately instead of leaving the field unset for build() to report.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }
  }

  /**
   * The concrete FragmentComponent handed out by build(). It is private, so callers only ever see
   * the FragmentComponent interface. Each field holds a javax.inject.Provider rather than the
   * object itself: an instance is obtained only when get() is called on it, and whether repeated
   * get() calls return the same object depends on how that binding is provided.
   *
   * Implements FragmentComponent on top of a parent ActivityComponent. Whatever it does not build
   * locally is requested from that parent at the time of use.
   *
   * Holds one Provider per binding. Only the Context and ActivityFeedStorage providers are wrapped
   * in DoubleCheck, so only those two are cached per instance of this class. Every other provider
   * caches nothing at this level.
   *
   * Holds one Provider per binding of the fragment graph. A provider made by a _Factory.create
   * call and not wrapped in DoubleCheck builds a new object on every get(). Objects that must be
   * shared across injections need the DoubleCheck wrapper used for lineGraphHelperProvider.
   *
   * Holds one Provider per binding. Unless wrapped in DoubleCheck, a Provider builds a new
   * instance on every get(), so two injections of the same type share nothing.
   *
   * Fills the fields of objects created elsewhere. Values not built here come from
   * activityComponent. Each inject method returns the instance it was given, so callers may chain
   * or ignore the result. Supertype injectors run before subtype injectors, as JSR-330 requires,
   * so a subclass injector never sees base fields unset.
   *
   * Implementation of FragmentComponent. It holds no activity-level state of its own: every value
   * not built by a local method such as multiProgressController() is fetched from
   * activityComponent at the moment of injection.
   *
   * Each injectX method writes the base-class fields first, then the subclass fields, and returns
   * the instance it was given. Values from the activity component are fetched on every call and
   * never cached here. Two fragments share an object only if the activity component returns the
   * same one each time.
   *
   * Fills fragment and helper fields from activityComponent and from this class's own helper
   * methods. Each inject method asks activityComponent again on every call. Whether two
   * injections share an object therefore depends on how activityComponent supplies it, not on
   * this class.
   *
   * Holds the provider fields and member-injection methods for the fragments, dialogs, adapters,
   * routers and helpers this component can fill. Every binding not built here is read through
   * activityComponent, so this component cannot be used without a parent ActivityComponent.
   *
   * Bindings that are not local to this component come from activityComponent. Values built by
   * this class's own helper methods are passed straight through, while anything fetched from
   * activityComponent is first passed through checkNotNullFromComponent.
   *
   * Fills the fields of fragments, dialogs, adapters and deep-link routers. Anything this class
   * does not build itself is read from activityComponent, so these objects share the parent
   * component's bindings.
   *
   * Fragment-scoped component. It depends on activityComponent for all activity-level bindings,
   * and activityComponent must be set before any inject method runs, since every injector reads
   * from it.
   *
   * Fragment-level component that fills the injected members of fragments, controllers, an adapter
   * and a router. Activity-level bindings are read from activityComponent on every call. Helpers
   * built with "new" here are created again for each injection, so no two injected objects share
   * them.
   *
   * Implements FragmentComponent by member injection. Each inject method fills the fields of an
   * existing object and returns that same object.
   *
   * Per-fragment component. Activity-level objects are fetched from the activity component on
   * every injection. Objects local to this component come from its own helper methods or provider
   * fields.
   *
   * Implements FragmentComponent on top of a parent ActivityComponent. Anything this class does
   * not build itself is fetched from the parent on each injection call. The shown code holds no
   * cached copy of those values.
   *
   * Injects the training-plan fragments, dialogs, view controllers and adapters shown here. Shared
   * services come from activityComponent. Providers and helper calls belonging to this component
   * supply the rest.
   *
   * Fills fields on fragments, dialogs, controllers and helpers. Most values come from
   * activityComponent; the rest come from this class's own Provider fields or helper methods. Each
   * inject method sets fields on the instance it is given and returns that same object, so a
   * caller may ignore the result.
   *
   * Sets members on objects that were constructed elsewhere, such as fragments, dialogs and
   * helpers. Each inject method asks activityComponent again for every parent-supplied dependency
   * instead of caching it in a field, so repeated injections reflect whatever the parent returns
   * at that moment.
   *
   * Fills the fields of fragments and of WorkoutDetailsRepository. Each injectX method sets
   * fields on an instance the caller already created. It never constructs the target itself.
   *
   * Implements FragmentComponent by filling each target's members in place. Objects scoped to the
   * activity are read from activityComponent, and the rest come from this class's own providers
   * and methods.
   *
   * Each private method below builds a new object on every call and keeps no reference to it.
   * Two calls for the same type return two different instances, so any state meant to be shared
   * must live in an object supplied by activityComponent, not in these.
   *
   * Forwards each inject call to its matching injection method; the nested provider
   * classes read their dependencies from the activity component.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Provider fields are declared one per bound type. Names are not required to match the type
     * name exactly. Look a binding up by its generic type, not by its field name.
     */
    private Provider<AuthenticationManager> providesAuthAuthenticationManagerProvider;

    private Provider<CheckRecoveryProcess> checkRecoveryProcessProvider;

    /**
     * Shared by the PrivacyDialog, LegacySocialShareProcess and UpdateUserAnalyticsProcess
     * factories, so all three take AppConfig from the same provider object.
     */
    private Provider<AppConfig> proivdesAppConfigProvider;

    private Provider<ActivityManager> provideActivityManagerProvider;

    private Provider<MfpApiManager> providesMfpApiManagerProvider;

    /**
     * MapFragment receives this unresolved, so injecting the fragment never obtains a
     * GoogleMapController. The fragment gets one when it calls get().
     */
    private Provider<GoogleMapController> googleMapControllerProvider;

    private Provider<PackageFeatures> packageFeaturesProvider;

    private Provider<CloudMessagingRegisterTask> cloudMessagingRegisterTaskProvider;

    private Provider<BaseApplication> providesApplicationContextProvider;

    private Provider<DataPrivacyConsentsManager> providesDataPrivacyConsentsManagerProvider;

    /**
     * Passed to the personalization fragment as a Provider rather than as an instance.
     */
    private Provider<GetUnacceptedConsentsStatusTask> getUnacceptedConsentsStatusTaskProvider;

    private Provider<OneSignalManager> oneSignalManagerProvider;

    private Provider<RecordManager> providesRecordManagerProvider;

    private Provider<CadenceDataEmitter> providesCadenceDataEmitterProvider;

    private Provider<CoreStudioDataEmitter> providesCoreStudioDataEmitterProvider;

    private Provider<DeviceDataEmitter> providesDeviceDataEmitterProvider;

    /**
     * The one binding taken from FragmentModule. Every factory that needs a fragment-level Context
     * reads this field, while the ones that need the application context read
     * providesApplicationContextProvider.
     *
     * BellIconManager and CameraManager take their Context from this provider. The other injectees
     * take activityComponent.providesApplicationContext() instead. Its get() result is injected
     * without a null check.
     *
     * Assigned outside the constructor-final field, so it is not final.
     * injectDateDurationDistanceSpeedFormat reads it directly without a null check.
     *
     * Supplies the Context given to FormCoachingFragment's own context field. This is a separate
     * binding from activityComponent.providesApplicationContext(), which fills the base fragment's
     * appContext.
     *
     * A separate Context source from activityComponent.providesApplicationContext(). It must be
     * assigned before any inject method calls get() on it, or injection fails with a
     * NullPointerException.
     *
     * Held as a Provider; the inject methods call get() during injection, so the Context is
     * resolved at that moment, not when the component is built.
     *
     * Used only for the perks adapter's context. It is separate from the application context that
     * activityComponent supplies to every other type here.
     *
     * Read with get() on each injection that needs a Context. It must be assigned before any
     * inject method is called.
     *
     * This Context comes from this component's own provider, not from
     * providesApplicationContext(). Controllers that take both (RecordController) receive two
     * different bindings under different fields.
     *
     * Not final, so it stays null until assigned. It must be set before any injector that
     * calls get() on it runs (the shoe drawer, shoe home controller and activity types
     * adapter), or that call throws NullPointerException.
     *
     * Read with get() at each injection. Each target therefore holds whatever Context the provider
     * returns at that moment, not a value cached in this class.
     *
     * The Context this yields goes to the injectContext/injectAppContext members of subclasses. It
     * is a separate binding from activityComponent.providesApplicationContext(), which fills the
     * BaseFragment and BaseDialogFragment field, so one object can hold two context fields with
     * different sources.
     *
     * These providers are read with get() while injecting, or passed on as they are. Each one must
     * be assigned before any inject method that uses it runs. Otherwise the access fails with
     * NullPointerException.
     *
     * Not final and not set in the code shown, so it must be assigned before
     * multiProgressController() runs. Otherwise that call throws a NullPointerException.
     */
    private Provider<Context> providesContextProvider;

    private Provider<LayoutInflater> providesLayoutInflaterProvider;

    private Provider<AnalyticsManager> providesAnalyticsManagerProvider;

    private Provider<PremiumManager> providesPremiumManagerProvider;

    private Provider<CloudMessagingManager> providesCloudMessagingManagerProvider;

    /**
     * A factory receives the current value of a field, not the field itself. Reassigning a
     * field after a factory has taken it does not change what that factory uses.
     */
    private Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

    private Provider<MvpRouter> mvpRouterProvider;

    private Provider<LocationManager> providesGpsLocationManagerProvider;

    private Provider<PermissionsManager> providesPermissionsManagerProvider;

    private Provider<ImageCache> providesImageCacheProvider;

    private Provider<DownloadBitmapProcess> downloadBitmapProcessProvider;

    private Provider<NotificationSettingsStore> providesNotificationSettingsStoreProvider;

    /**
     * Provides a BillingClient.Builder, not a BillingClient. Code that receives it must call
     * build() on the builder to get a client.
     *
     * Also passed on as a Provider, so billing code can ask for a builder when it needs one
     * instead of receiving one at injection time.
     */
    private Provider<BillingClient.Builder> providesBillingClientBuilderProvider;

    private Provider<DispatcherProvider> providesDispatcherProvider;

    private Provider<LikeCommentHelper> likeCommentHelperProvider;

    private Provider<PremiumStatusManager> providesPremiumStatusManagerProvider;

    private Provider<RemoteManager> providesRemoteManagerProvider;

    private Provider<RemoteConnectionManager> providesRemoteConnectionManagerProvider;

    private Provider<PermissionDataConsumer> providesPermissionDataConsumerProvider;

    private Provider<FriendAdapter> friendAdapterProvider;

    /**
     * NavigationHelper receives this provider itself rather than an adapter, so adapters are
     * obtained whenever the helper calls get(), not during injection.
     */
    private Provider<NavigationDrawerMenuAdapter> navigationDrawerMenuAdapterProvider;

    private Provider<PremiumProductHelper> providesPremiumProductHelperProvider;

    private Provider<RecordTimer> providesRecordTimerProvider;

    /**
     * Held as a Provider, not an instance. InternalDeepLinkHandler and the other consumers of
     * these three fields receive the Provider itself, so nothing is built at injection time; the
     * consumer obtains a value each time it calls get().
     */
    private Provider<DeepLinkController> deepLinkControllerProvider;

    /**
     * This field shares its name with the deepLinkRoutesProvider() method below. The field holds a
     * Provider, while the method builds a new instance on each call, so one cannot stand in for
     * the other.
     */
    private Provider<DeepLinkRoutesProvider> deepLinkRoutesProvider;

    private Provider<HeartRateZonesManager> providesHeartRateZonesManagerProvider;

    private Provider<HwSensorManager> providesHwSensorManagerProvider;

    private Provider<HwSensorController> providesHwSensorControllerProvider;

    private Provider<AtlasShoeManagerImpl> providesAtlasShoeManagerImplProvider;

    private Provider<GymWorkoutManager> providesGymWorkoutTemplateModelManagerProvider;

    private Provider<EntryPointPagerAdapter> entryPointPagerAdapterProvider;

    /**
     * Handed to GoogleBillingHelper as a Provider, not as an item, so the helper decides when and
     * how often to obtain product items. It must be non-null by the time that helper is injected.
     */
    private Provider<PremiumProductItem> premiumProductItemProvider;

    private Provider<GroupItem> groupItemProvider;

    private Provider<GroupLeaderboardItem> groupLeaderboardItemProvider;

    private Provider<GearSettingsDao> providesGearSettingsDaoProvider;

    /**
     * Kept as a Provider so it can be handed to RecordSaveFragment unresolved. The fragment
     * decides when, and whether, a dialog is obtained.
     *
     * Shared by WorkoutEditFragment and WorkoutEditFragmentOld. Both receive this same
     * Provider object.
     */
    private Provider<PrivacyDialog> privacyDialogProvider;

    private Provider<GroupUserManager> providesGroupUserManagerProvider;

    private Provider<GroupManager> providesGroupManagerProvider;

    private Provider<FriendSearchAdapter> friendSearchAdapterProvider;

    /**
     * Handed over as a Provider, not an instance, so ActivityStoryFragment decides when and how
     * often to call get(). Whatever this field holds at injection time is what the fragment keeps.
     */
    private Provider<FriendshipItem> friendshipItemProvider;

    private Provider<ProfileRouter> profileRouterProvider;

    private Provider<ProfileEditRouter> profileEditRouterProvider;

    private Provider<AtlasFirmwareUpdateManager> providesAtlasFirmwareUpdateManagerProvider;

    private Provider<Resources> providesResourcesProvider;

    private Provider<HeartRateDataEmitter> providesHeartRateDataEmitterProvider;

    /**
     * Passed as a Provider, not resolved, into both premium fragments.
     */
    private Provider<PremiumNagDialog> premiumNagDialogProvider;

    private Provider<GoogleBillingHelper> googleBillingHelperProvider;

    /**
     * Passed as a Provider, not resolved, into PremiumProductButtonsController.
     */
    private Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider;

    private Provider<FeedStoryItemRouter> feedStoryItemRouterProvider;

    private Provider<PremiumStatusProcess> premiumStatusProcessProvider;

    private Provider<AdItem> adItemProvider;

    /**
     * Passed as a Provider, not resolved, into PhotoViewerFragment.
     *
     * This and the Provider fields after it are handed to targets as Providers, not resolved
     * values. The target chooses when to call get(), so nothing is built while injection runs.
     */
    private Provider<LegacySocialShareProcess> legacySocialShareProcessProvider;

    private Provider<MultiProgressController> multiProgressControllerProvider;

    private Provider<DeprecatedRoutineRouter> deprecatedRoutineRouterProvider;

    private Provider<ExploreRoutinesRouter> exploreRoutinesRouterProvider;

    private Provider<ContactSupportRouter> contactSupportRouterProvider;

    private Provider<InsightsRouter> providesInsightsRouterProvider;

    private Provider<ChallengesRouter> challengesRouterProvider;

    private Provider<FriendChallengeJoinRouter> friendChallengeJoinRouterProvider;

    private Provider<FriendChallengeCreateRouter> friendChallengeCreateRouterProvider;

    private Provider<FriendChallengeViewRouter> friendChallengeViewRouterProvider;

    private Provider<FriendChallengesMineRouter> friendChallengesMineRouterProvider;

    /**
     * DoubleCheck-wrapped in initialize: the first get() builds the storage, and every later get()
     * on this component returns that same object.
     *
     * Not final, unlike activityComponent. Anything that calls providesActivityFeedStorage relies
     * on this field having been assigned first.
     */
    private Provider<ActivityFeedStorage> activityFeedStorageProvider;

    private Provider<FullActivityTypesAdapter> fullActivityTypesAdapterProvider;

    private Provider<ConnectionAdapter> connectionAdapterProvider;

    private Provider<LiveTrackingAdapter> liveTrackingAdapterProvider;

    private Provider<RecordEmitter> providesRecordEmitterProvider;

    private Provider<LoyaltyEnrollmentStatusProcess> loyaltyEnrollmentStatusProcessProvider;

    /**
     * The provider fields below are not final. They must be assigned before any inject method
     * runs. Otherwise lineGraphHelperProvider.get() throws NullPointerException, and the other
     * providers are handed to fragments as null.
     *
     * These Provider fields are not final. Each must be set before any inject method that calls
     * get() on it, or that call throws NullPointerException.
     *
     * Non-final like activityFeedStorageProvider. providesLineGraphHelper reads it on every call.
     */
    private Provider<LineGraphHelper> lineGraphHelperProvider;

    private Provider<ClearUserSettingsProcess> clearUserSettingsProcessProvider;

    private Provider<EcommManager> providesEcommManagerProvider;

    private Provider<PendingWorkoutsDao> providesPendingWorkoutsDaoProvider;

    private Provider<PendingWorkoutPhotoUriDao> providesPendingWorkoutPhotoUriDaoProvider;

    private Provider<ActivityTypeManager> providesActivityTypeManagerProvider;

    private Provider<ActivityTypeManagerHelper> providesActivityTypeManagerHelperProvider;

    private Provider<NotificationsPendingCountCache> notificationsPendingCountCacheProvider;

    private Provider<GearSettingsDatasource> gearSettingsDatasourceProvider;

    private Provider<PendingWorkoutManager> providesPendingWorkoutManagerProvider;

    private Provider<WorkoutManager> providesDalWorkoutManagerProvider;

    private Provider<ActivityStoryManager> providesActivityStoryManagerProvider;

    /**
     * Passed the same way as the task provider, so nothing is built from it during injection.
     */
    private Provider<DataPrivacyConsentSaveFailureAlertDialogFragment> dataPrivacyConsentSaveFailureAlertDialogFragmentProvider;

    /**
     * Held as a Provider so that consent fragments can obtain the dialog when they need it,
     * not at injection time. Its type is PrivacyConsentSaveFailureAlertDialogFragment, which
     * is a different class from the DataPrivacyConsentSaveFailureAlertDialogFragment injected
     * below.
     */
    private Provider<PrivacyConsentSaveFailureAlertDialogFragment> privacyConsentSaveFailureAlertDialogFragmentProvider;

    private Provider<ForegroundSyncEngineCallback> foregroundSyncEngineCallbackProvider;

    private Provider<PreferenceManager> providesPreferenceManagerProvider;

    private Provider<MmfSystemTime> providesMmfSystemTimeProvider;

    private Provider<LoyaltyEnrollmentManager> providesLoyaltyEnrollmentManagerProvider;

    private Provider<GoogleAdsManager> googleAdsManagerProvider;

    private Provider<PowerManager> providesPowerManagerProvider;

    private Provider<NotificationManager> providesNotificationManagerProvider;

    private Provider<CoachingInsightStorage> coachingInsightStorageProvider;

    private Provider<RecentlyDeletedDao> providesRecentlyDeletedDaoProvider;

    private Provider<RecentActivityDao> providesRecentActivityDaoProvider;

    private Provider<FormCoachingPreferences> formCoachingPreferencesProvider;

    private Provider<FormCoachingManager> formCoachingManagerProvider;

    private Provider<AttachmentCompositionManager> providesAttachmentCompositionManagerProvider;

    private Provider<DateTimeFormat> dateTimeFormatProvider;

    private Provider<DeviceManagerWrapper> providesDeviceManagerWrapperProvider;

    private Provider<EmailVerificationManager> providesEmailVerificationManagerProvider;

    private Provider<BranchManager> providesBranchManagerProvider;

    /**
     * LineGraphData.ElevationData and SplitsGraphData.ElevationData share the simple name
     * ElevationData. The trailing 2 on the next field is the only thing keeping the two field
     * names apart, so neither may be renamed to the other's name.
     */
    private Provider<LineGraphData.ElevationData> elevationDataProvider;

    /**
     * Holds the SplitsGraphData variant. The unsuffixed field above holds the LineGraphData
     * variant. Swapping them would not compile, because the generic types differ.
     */
    private Provider<SplitsGraphData.ElevationData> elevationDataProvider2;

    private Provider<GoogleMapRoutePlugin> googleMapRoutePluginProvider;

    private Provider<CadenceStatItem> cadenceStatItemProvider;

    /**
     * Provider fields for the record-screen stat items. They are only forwarded to
     * RecordStatsController and are never unwrapped in this class.
     */
    private Provider<CadenceGaugeItem> cadenceGaugeItemProvider;

    private Provider<HeartRateStatItem> heartRateStatItemProvider;

    private Provider<DistanceStatItem> distanceStatItemProvider;

    private Provider<IntensityStatItem> intensityStatItemProvider;

    private Provider<CaloriesStatItem> caloriesStatItemProvider;

    private Provider<DurationStatItem> durationStatItemProvider;

    private Provider<LineGraphData.PowerData> powerDataProvider;

    private Provider<SplitsGraphData.PowerSplitsData> powerSplitsDataProvider;

    private Provider<CoachingTipItem> coachingTipItemProvider;

    /**
     * LineGraphData.CadenceData and SplitsGraphData.CadenceData share a simple name. This field is
     * the LineGraphData one, and the suffixed field that follows is the SplitsGraphData one.
     */
    private Provider<LineGraphData.CadenceData> cadenceDataProvider;

    /**
     * Suffixed with 2 only to avoid clashing with cadenceDataProvider. The element type is
     * SplitsGraphData.CadenceData.
     */
    private Provider<SplitsGraphData.CadenceData> cadenceDataProvider2;

    private Provider<LineGraphData.FootStrikeAngleData> footStrikeAngleDataProvider;

    private Provider<SplitsGraphData.FootStrikeAngleSplitsData> footStrikeAngleSplitsDataProvider;

    private Provider<LineGraphData.GroundContactTimeData> groundContactTimeDataProvider;

    private Provider<SplitsGraphData.GroundContactTimeSplitsData> groundContactTimeSplitsDataProvider;

    /**
     * LineGraphData.HeartRateData and SplitsGraphData.HeartRateData share a simple name. The
     * unsuffixed field holds the LineGraphData type, and the suffixed one holds the
     * SplitsGraphData type.
     */
    private Provider<LineGraphData.HeartRateData> heartRateDataProvider;

    /**
     * Suffixed with 2 only to keep it distinct from heartRateDataProvider. It serves
     * SplitsGraphData.HeartRateData, not the line graph's type.
     */
    private Provider<SplitsGraphData.HeartRateData> heartRateDataProvider2;

    private Provider<SplitsGraphData.DistanceHeaderData> distanceHeaderDataProvider;

    private Provider<SplitsGraphData.PaceData> paceDataProvider;

    private Provider<DistanceFormat> providesDistanceFormatProvider;

    private Provider<DurationFormat> providesDurationFormatProvider;

    private Provider<IntensityFormat> intensityFormatProvider;

    private Provider<CaloriesFormat> providesCaloriesFormatProvider;

    private Provider<ElevationFormat> elevationFormatProvider;

    private Provider<PaceSpeedFormat> providesPaceSpeedFormatProvider;

    private Provider<CadenceFormat> providesCadenceFormatProvider;

    private Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider;

    private Provider<GroundContactTimeFormat> groundContactTimeFormatProvider;

    private Provider<PercentFormat> percentFormatProvider;

    /**
     * The four Provider fields are handed to fragments as providers, not as resolved values. The
     * receiving class decides when and how often get() runs, and nothing in this class calls
     * get().
     */
    private Provider<CourseGraphData> courseGraphDataProvider;

    /**
     * Self-reference kept as a field. It always equals this and is never reassigned.
     */
    private final FragmentComponentImpl fragmentComponentImpl = this;

    /**
     * Set once in the constructor and read by every method below that needs a dependency from the
     * parent. Values obtained through it are not cached here, so each call goes back to the
     * parent.
     *
     * Parent component. The providesX() calls below go to it on every injection, and this class
     * does not cache the results.
     *
     * Every value read from this component goes through checkNotNullFromComponent. A null from the
     * parent therefore throws at injection time, not later when the fragment first uses the field.
     *
     * Parent component that supplies the application-wide and activity-wide bindings. It is final,
     * so an instance stays tied to one activity component for its whole life.
     *
     * Every dependency not built locally comes from here. Each provision result is null-checked
     * where it is used, so a null from any provides method throws during injection rather than
     * leaving a null field in the fragment.
     *
     * Source of every dependency wrapped in checkNotNullFromComponent below. Each inject call asks
     * it again, so no value is cached in this class between injections.
     *
     * The source for all shared app-wide objects. Each injection call re-reads from it, so a
     * fragment injected twice receives whatever the parent component returns at that moment.
     *
     * Source of nearly every binding. Each value taken from it is null-checked separately on every
     * call.
     *
     * Every inject method below reads bindings from this, so it must be set before any injection
     * runs.
     *
     * Source of the shared services read below. Each inject method asks it again for every member,
     * so values are resolved at injection time and nothing is cached in this class.
     *
     * Parent component. All calls wrapped in checkNotNullFromComponent read from it.
     *
     * The parent component supplies every provides...() dependency used below. Each inject method
     * reads from it on every call.
     *
     * Parent component. Every dependency wrapped in checkNotNullFromComponent comes from here,
     * so a null from any of its provision methods stops injection with a NullPointerException.
     *
     * Parent component. Every value read from it goes through checkNotNullFromComponent, so a null
     * from any of its methods stops injection with a NullPointerException rather than leaving a
     * null field on the target.
     *
     * Source of every activity-level binding below. Each value read from it goes through
     * Preconditions.checkNotNullFromComponent, so a null provision fails at injection with a
     * NullPointerException rather than later on use.
     *
     * Final and used by every inject method below. If it were null, the first call that reads it
     * would throw NullPointerException.
     *
     * The parent graph. Every "provides..." call in this class goes to it, including the one
     * spelled proivdesAppConfig. Each call is made fresh per field, so whether two fields
     * share one object depends on that method's scope, not on this class.
     *
     * Parent component that supplies every null-checked dependency in this class. All
     * checkNotNullFromComponent calls read from it.
     *
     * The single source of activity-wide bindings. Every checkNotNullFromComponent call below
     * reads from it.
     *
     * This is the one activity component that every nested provider reads from. Because this
     * instance holds it, the activity component stays reachable for as long as this component is
     * referenced.
     */
    private final ActivityComponent activityComponent;

    /**
     * The Provider fields are not final because the initialize steps fill them after construction
     * begins, not field initializers. Reading one before those steps have run yields null.
     */
    private Provider<StatusPostItem> statusPostItemProvider;

    /**
     * Passed to feed fragments as a Provider rather than resolved here.
     *
     * These Provider fields are not final and must be assigned before any inject method runs. An
     * inject method that runs earlier would hand a null Provider to the receiver.
     */
    private Provider<WorkoutFeedItem> workoutFeedItemProvider;

    private Provider<SuggestedFriendsItem> suggestedFriendsItemProvider;

    private Provider<com.ua.zenvenix.workout.WorkoutManager> providesWorkoutManagerProvider;

    private Provider<WorkoutDataSource> workoutDataSourceProvider;

    private Provider<ZendeskAuthManager> providesZendeskAuthManagerProvider;

    private Provider<SystemFeatures> providesSystemFeaturesProvider;

    private Provider<ZendeskAuthTask> zendeskAuthTaskProvider;

    private Provider<SyncDataEmitter> providesSyncDataEmitterProvider;

    private Provider<WorkoutsRouter> providesWorkoutsRouterProvider;

    private Provider<UserCreationModelManager> providesUserCreationModelManagerProvider;

    private Provider<VelocityStatItem> velocityStatItemProvider;

    private Provider<SystemSettings> systemSettingsProvider;

    private Provider<SpeedDataEmitter> providesSpeedDataEmitterProvider;

    private Provider<LineGraphData.SpeedData> speedDataProvider;

    private Provider<TrainingPlanManager> providesTrainingPlanManagerProvider;

    private Provider<WorkoutPhotoDeleteHelper> providesWorkoutPhotoDeleteHelperProvider;

    private Provider<UserDataEmitter> providesUserDataEmitterProvider;

    private Provider<StepsStatItem> stepsStatItemProvider;

    private Provider<SensorDataEmitter> providesSensorDataEmitterProvider;

    private Provider<StrideLengthStatItem> strideLengthStatItemProvider;

    private Provider<StrideLengthDataEmitter> providesStrideLengthDataEmitterProvider;

    private Provider<RouteManager> providesRouteManagerProvider;

    private Provider<SelectedGearManager> providesSelectedGearManagerProvider;

    private Provider<LineGraphData.StrideLengthData> strideLengthDataProvider;

    private Provider<SplitsGraphData.TimeHeaderData> timeHeaderDataProvider;

    /**
     * Non-final. providesWorkoutDetailModelManager reads it on every call without checking for
     * null.
     */
    private Provider<WorkoutDetailModelManager> workoutDetailModelManagerProvider;

    private Provider<WorkoutAnalysisAdapter> workoutAnalysisAdapterProvider;

    private Provider<RolloutManager> providesRolloutManagerProvider;

    private Provider<StoryComposerHelper> storyComposerHelperProvider;

    private Provider<ShopNavigationHelper> shopNavigationHelperProvider;

    private Provider<UserProfilePhotoHack> userProfilePhotoHackProvider;

    private Provider<SplitsPickerDialog> splitsPickerDialogProvider;

    private Provider<UserCreateProcess> userCreateProcessProvider;

    private Provider<RoutineRouter> routineRouterProvider;

    private Provider<SocialPhotoHelper> socialPhotoHelperProvider;

    private Provider<PurchaseAcknowledgementHandler> purchaseAcknowledgementHandlerProvider;

    private Provider<UserLoginProcess> userLoginProcessProvider;

    private Provider<RegisterNotificationsProcess> registerNotificationsProcessProvider;

    private Provider<WorkoutLogRouter> workoutLogRouterProvider;

    private Provider<WorkoutCommentsRouter> workoutCommentsRouterProvider;

    private Provider<UserAnalyticsProcess> userAnalyticsProcessProvider;

    private Provider<UpdateUserAnalyticsProcess> updateUserAnalyticsProcessProvider;

    private Provider<UpdateUserCacheProcess> updateUserCacheProcessProvider;

    private Provider<ShareStoryPrivacyListener> providesShareStoryPrivacyListenerProvider;

    /**
     * Passed to fragments as the Provider itself, not an instance, so no share process is
     * created at injection time.
     */
    private Provider<SocialShareProcess> socialShareProcessProvider;

    private Provider<UserManager> providesUserManagerProvider;

    private Provider<UserStatsManager> providesUserStatsManagerProvider;

    private Provider<UacfNotificationSdk> providesUacfNotificationSdkProvider;

    private Provider<UacfUserIdentitySdk> providesUserIdentitySdkProvider;

    private Provider<UacfUserSessionIdentitySdk> providesUserSessionIdentitySdkProvider;

    private Provider<UacfSdkConfig> providesUacfSdkConfigProvider;

    private Provider<UacfAuthProvider> providesUacfAuthProvider;

    private Provider<UserLogoutPreferencesManager> userLogoutPreferencesManagerProvider;

    private Provider<WorkoutConverter> workoutConverterProvider;

    private Provider<WorkoutInfoDao> providesWorkoutInfoDaoProvider;

    private Provider<TimeSeriesDao> providesTimeSeriesDaoProvider;

    /**
     * The "2" suffix only separates this SplitsGraphData.StrideLengthData provider from the
     * LineGraphData.StrideLengthData one above, because both simple names are StrideLengthData.
     */
    private Provider<SplitsGraphData.StrideLengthData> strideLengthDataProvider2;

    private Provider<WorkoutNameFormat> providesWorkoutNameFormatProvider;

    private Provider<UserSettingsHelper> userSettingsHelperProvider;

    private Provider<RecordSettingsStorage> providesWorkoutSettingStorageProvider;

    private Provider<StrideLengthFormat> strideLengthFormatProvider;

    /**
     * ActivityTypesListFragment receives both adapter providers and can pick one at runtime.
     * ActivityTypesFragment instead gets one SimpleActivityTypesAdapter instance up front.
     */
    private Provider<SimpleActivityTypesAdapter> simpleActivityTypesAdapterProvider;

    private Provider<UaExceptionHandler> providesUaExceptionHandlerProvider;

    private Provider<TrainingPlanRecentWorkoutAdapter> trainingPlanRecentWorkoutAdapterProvider;

    /**
     * Passed on as a Provider rather than a resolved adapter. The receiving controller can then
     * ask for adapters later, when it needs them, instead of taking one fixed at injection time.
     */
    private Provider<TrainingPlanDistanceEstimateAdapter> trainingPlanDistanceEstimateAdapterProvider;

    private Provider<UserHeightWeightStorage> userHeightWeightStorageProvider;

    /**
     * Raw Provider: get() returns Object, so any reader must cast, and the compiler checks neither
     * the stored factory nor that cast.
     */
    private Provider trainingPlanSelectionCardProvider;

    private Provider<TrainingPlanLongDaySelectorDialog> trainingPlanLongDaySelectorDialogProvider;

    private Provider<TrainingPlanCreateWarningDialog> trainingPlanCreateWarningDialogProvider;

    private Provider<UserLocationStore> userLocationStoreProvider;

    private Provider<TrainingSessionRouter> trainingSessionRouterProvider;

    private Provider<PurchaseRouter> purchaseRouterProvider;

    private Provider<StoreRouter> storeRouterProvider;

    private Provider<RecordRouter> recordRouterProvider;

    private Provider<TrainingPlanEmptyStateRecyclerAdapter> trainingPlanEmptyStateRecyclerAdapterProvider;

    private Provider<SHealthConnectManager> providesSHealthConnectManagerProvider;

    private Provider<ShareStyledMapCoordinator> shareStyledMapCoordinatorProvider;

    private Provider<SocialShareMapCoordinator> socialShareMapCoordinatorProvider;

    private Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

    /**
     * Private, so instances can only be created from within DaggerFragmentComponent. The module
     * parameter is only handed to the initialize steps and is not stored in a field.
     */
    private FragmentComponentImpl(FragmentModule fragmentModuleParam,
        ActivityComponent activityComponentParam) {
      // Assigned before any initialize step, so anything run during those steps that goes through
      // activityComponent already finds it set.
      this.activityComponent = activityComponentParam;
      // The three initialize steps run in this fixed order, and each one assigns part of the
      // Provider fields. A later step can depend on providers created by an earlier one, so
      // reordering them can leave a field still null at the point it is wired into another
      // provider.
      initialize(fragmentModuleParam, activityComponentParam);
      initialize2(fragmentModuleParam, activityComponentParam);
      initialize3(fragmentModuleParam, activityComponentParam);
    }

    /**
     * Most methods below follow this pattern. The factory creates a bare instance, then the
     * matching inject method fills its injected members. Nothing is cached, so every call returns
     * a new, separately injected object.
     */
    private ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper() {
      return injectActivityFeedAnalyticsHelper(ActivityFeedAnalyticsHelper_Factory.newInstance());
    }

    private AgeRequirementManager ageRequirementManager() {
      return injectAgeRequirementManager(AgeRequirementManager_Factory.newInstance());
    }

    private AppStoreHelper appStoreHelper() {
      return injectAppStoreHelper(AppStoreHelper_Factory.newInstance());
    }

    private AutoPauseSettingStorage autoPauseSettingStorage() {
      return injectAutoPauseSettingStorage(AutoPauseSettingStorage_Factory.newInstance());
    }

    private BellIconManager bellIconManager() {
      return injectBellIconManager(BellIconManager_Factory.newInstance());
    }

    private CameraManager cameraManager() {
      return injectCameraManager(CameraManager_Factory.newInstance());
    }

    /**
     * Built through its constructor rather than by member injection. Each value taken from the
     * parent goes through checkNotNullFromComponent, which throws NullPointerException if the
     * parent returns null. The Context from providesContextProvider is passed without that check.
     */
    private ChallengesInterstitialManager challengesInterstitialManager() {
      return new ChallengesInterstitialManager(providesContextProvider.get(),
          Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()),
          Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()),
          Preconditions.checkNotNullFromComponent(activityComponent.providesConfigurationManager()),
          Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
    }

    private ChallengesRouter challengesRouter() {
      return injectChallengesRouter(ChallengesRouter_Factory.newInstance());
    }

    private CoachingInsightStorage coachingInsightStorage() {
      return injectCoachingInsightStorage(CoachingInsightStorage_Factory.newInstance());
    }

    private ContactSupportRouter contactSupportRouter() {
      return injectContactSupportRouter(ContactSupportRouter_Factory.newInstance());
    }

    private CustomUrlBuilder customUrlBuilder() {
      // Same null check as above: a null UacfSdkConfig from the parent fails here with
      // NullPointerException, before CustomUrlBuilder is constructed.
      return new CustomUrlBuilder(Preconditions.checkNotNullFromComponent(activityComponent.providesUacfSdkConfig()));
    }

    private DateDurationDistanceSpeedFormat dateDurationDistanceSpeedFormat() {
      return injectDateDurationDistanceSpeedFormat(DateDurationDistanceSpeedFormat_Factory.newInstance());
    }

    private DateTimeFormat dateTimeFormat() {
      return injectDateTimeFormat(DateTimeFormat_Factory.newInstance());
    }

    private DebugSettingsStorage debugSettingsStorage() {
      return injectDebugSettingsStorage(DebugSettingsStorage_Factory.newInstance());
    }

    /**
     * A fresh DeepLinkRoutesProvider per call. Callers that need one shared instance must keep the
     * returned object themselves.
     */
    private DeepLinkRoutesProvider deepLinkRoutesProvider() {
      return injectDeepLinkRoutesProvider(DeepLinkRoutesProvider_Factory.newInstance());
    }

    private DeprecatedRoutineRouter deprecatedRoutineRouter() {
      return injectDeprecatedRoutineRouter(DeprecatedRoutineRouter_Factory.newInstance());
    }

    private DiagnosticInfoStorage diagnosticInfoStorage() {
      return injectDiagnosticInfoStorage(DiagnosticInfoStorage_Factory.newInstance());
    }

    private DownloadBitmapProcess downloadBitmapProcess() {
      return injectDownloadBitmapProcess(DownloadBitmapProcess_Factory.newInstance());
    }

    private DurationSpeedFormat durationSpeedFormat() {
      return injectDurationSpeedFormat(DurationSpeedFormat_Factory.newInstance());
    }

    /**
     * Each call yields a separate controller, so two screens asking for one do not share edit
     * state held in its fields.
     */
    private EditCustomPlanController editCustomPlanController() {
      return injectEditCustomPlanController(EditCustomPlanController_Factory.newInstance());
    }

    /**
     * Same per-call behaviour as the custom plan controller above: a separate, freshly injected
     * instance every time.
     */
    private EditDynamicPlanController editDynamicPlanController() {
      return injectEditDynamicPlanController(EditDynamicPlanController_Factory.newInstance());
    }

    private EditPhotoController editPhotoController() {
      return injectEditPhotoController(EditPhotoController_Factory.newInstance());
    }

    private ElevationFormat elevationFormat() {
      return injectElevationFormat(ElevationFormat_Factory.newInstance());
    }

    private EmailFormat emailFormat() {
      return injectEmailFormat(EmailFormat_Factory.newInstance());
    }

    private EmailOptInFragmentController emailOptInFragmentController() {
      return injectEmailOptInFragmentController(EmailOptInFragmentController_Factory.newInstance());
    }

    /**
     * A new pager adapter per call, injected before it is returned, so callers receive it with its
     * members already filled.
     */
    private EntryPointPagerAdapter entryPointPagerAdapter() {
      return injectEntryPointPagerAdapter(EntryPointPagerAdapter_Factory.newInstance());
    }

    private ExploreRoutinesRouter exploreRoutinesRouter() {
      return injectExploreRoutinesRouter(ExploreRoutinesRouter_Factory.newInstance());
    }

    /**
     * A new store on each call, so any state it keeps in instance fields is not shared between
     * callers of this method.
     */
    private FeedPreferencesStore feedPreferencesStore() {
      return injectFeedPreferencesStore(FeedPreferencesStore_Factory.newInstance());
    }

    /**
     * A new adapter on each call. Two calls never return the same adapter, so one obtained here
     * cannot be compared by identity with one obtained earlier.
     */
    private FeedRecyclerAdapter feedRecyclerAdapter() {
      return injectFeedRecyclerAdapter(FeedRecyclerAdapter_Factory.newInstance());
    }

    /**
     * Assigns every provider field once, in dependency order. Factory.create receives the field's
     * current value, so a field read before its own assignment would hand the factory null. Any
     * new binding must be placed below all the providers it consumes. fragmentModuleParam is used
     * only for the Context binding; every other external input comes through activityComponent.
     */
    private void initialize(final FragmentModule fragmentModuleParam,
        final ActivityComponent activityComponent) {
      // DoubleCheck makes the first get() call through to the module and return that Context for
      // every later get(). Its double-checked locking means concurrent first calls still end up
      // with one instance.
      this.providesContextProvider = DoubleCheck.provider(FragmentModule_ProvidesContextFactory.create(fragmentModuleParam));
      // Needs the Context provider assigned on the previous line; otherwise create would capture
      // null.
      this.activityFeedStorageProvider = DoubleCheck.provider(ActivityFeedStorage_Factory.create(providesContextProvider));
      // From here on, bindings this component does not build itself are adapter providers
      // constructed around activityComponent.
      this.providesApplicationContextProvider = new ProvidesApplicationContextProvider(activityComponent);
      this.providesUserManagerProvider = new ProvidesUserManagerProvider(activityComponent);
      this.providesAnalyticsManagerProvider = new ProvidesAnalyticsManagerProvider(activityComponent);
      this.providesActivityStoryManagerProvider = new ProvidesActivityStoryManagerProvider(activityComponent);
      this.providesResourcesProvider = new ProvidesResourcesProvider(activityComponent);
      this.providesDispatcherProvider = new ProvidesDispatcherProviderProvider(activityComponent);
      // The first factory fed only by parent providers, so all five of them must be assigned
      // above. The feed item factories below all receive this same provider object. Since it is
      // not wrapped in DoubleCheck, sharing the provider does not by itself mean sharing one
      // helper.
      this.likeCommentHelperProvider = LikeCommentHelper_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesActivityStoryManagerProvider, providesResourcesProvider, providesDispatcherProvider);
      this.providesActivityTypeManagerHelperProvider = new ProvidesActivityTypeManagerHelperProvider(activityComponent);
      this.providesRolloutManagerProvider = new ProvidesRolloutManagerProvider(activityComponent);
      // Must come before ActivityFeedAnalyticsHelper and WorkoutFeedItem, which both take this
      // provider as input.
      this.workoutAttributionHelperProvider = WorkoutAttributionHelper_Factory.create(providesActivityTypeManagerHelperProvider, providesRolloutManagerProvider);
      this.providesWorkoutManagerProvider = new ProvidesWorkoutManagerProvider(activityComponent);
      // Depends on workoutAttributionHelperProvider from just above, as well as parent providers.
      this.activityFeedAnalyticsHelperProvider = ActivityFeedAnalyticsHelper_Factory.create(providesUserManagerProvider, providesAnalyticsManagerProvider, workoutAttributionHelperProvider, providesActivityTypeManagerHelperProvider, providesWorkoutManagerProvider);
      this.providesImageCacheProvider = new ProvidesImageCacheProvider(activityComponent);
      this.providesMmfSystemTimeProvider = new ProvidesMmfSystemTimeProvider(activityComponent);
      // Built before SocialPhotoHelper, whose factory takes this provider as its first argument.
      this.userProfilePhotoHackProvider = UserProfilePhotoHack_Factory.create(providesApplicationContextProvider, providesImageCacheProvider, providesMmfSystemTimeProvider, providesDispatcherProvider);
      this.socialPhotoHelperProvider = SocialPhotoHelper_Factory.create(userProfilePhotoHackProvider, providesApplicationContextProvider, providesUserManagerProvider, providesImageCacheProvider);
      this.providesDistanceFormatProvider = new ProvidesDistanceFormatProvider(activityComponent);
      this.providesPaceSpeedFormatProvider = new ProvidesPaceSpeedFormatProvider(activityComponent);
      this.providesDurationFormatProvider = new ProvidesDurationFormatProvider(activityComponent);
      this.providesCaloriesFormatProvider = new ProvidesCaloriesFormatProvider(activityComponent);
      this.providesCadenceFormatProvider = new ProvidesCadenceFormatProvider(activityComponent);
      this.providesWorkoutNameFormatProvider = new ProvidesWorkoutNameFormatProvider(activityComponent);
      this.providesActivityTypeManagerProvider = new ProvidesActivityTypeManagerProvider(activityComponent);
      this.providesHeartRateZonesManagerProvider = new ProvidesHeartRateZonesManagerProvider(activityComponent);
      // Takes the fragment-level Context, not the application one. LegacySocialShareProcess and
      // WorkoutFeedItem both consume this provider, so it must be assigned before either of them.
      this.storyComposerHelperProvider = StoryComposerHelper_Factory.create(providesContextProvider, providesWorkoutNameFormatProvider, providesDistanceFormatProvider, providesPaceSpeedFormatProvider, providesDurationFormatProvider, providesCaloriesFormatProvider, providesCadenceFormatProvider, providesWorkoutManagerProvider, providesImageCacheProvider, providesActivityTypeManagerProvider, providesHeartRateZonesManagerProvider);
      this.providesAttachmentCompositionManagerProvider = new ProvidesAttachmentCompositionManagerProvider(activityComponent);
      this.providesUacfAuthProvider = new ProvidesUacfAuthProviderProvider(activityComponent);
      this.providesGymWorkoutTemplateModelManagerProvider = new ProvidesGymWorkoutTemplateModelManagerProvider(activityComponent);
      this.providesWorkoutPhotoDeleteHelperProvider = new ProvidesWorkoutPhotoDeleteHelperProvider(activityComponent);
      // Twenty-one providers, matched to the factory's create parameters by position. Provider
      // generics catch most swaps at compile time, but two arguments of the same Provider type
      // could be exchanged unnoticed. Every provider listed here is assigned above.
      this.workoutFeedItemProvider = WorkoutFeedItem_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesAnalyticsManagerProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, socialPhotoHelperProvider, providesImageCacheProvider, providesResourcesProvider, providesDistanceFormatProvider, providesPaceSpeedFormatProvider, providesDurationFormatProvider, providesCaloriesFormatProvider, providesCadenceFormatProvider, providesActivityTypeManagerHelperProvider, storyComposerHelperProvider, workoutAttributionHelperProvider, providesRolloutManagerProvider, providesAttachmentCompositionManagerProvider, providesUacfAuthProvider, providesGymWorkoutTemplateModelManagerProvider, providesWorkoutPhotoDeleteHelperProvider);
      // The feed item factories from here through AdItem start with the same six providers in the
      // same order: application context, user, analytics, like/comment helper, feed analytics
      // helper, social photo helper.
      this.friendshipItemProvider = FriendshipItem_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesAnalyticsManagerProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, socialPhotoHelperProvider);
      this.suggestedFriendsItemProvider = SuggestedFriendsItem_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesAnalyticsManagerProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, socialPhotoHelperProvider, providesImageCacheProvider);
      this.statusPostItemProvider = StatusPostItem_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesAnalyticsManagerProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, socialPhotoHelperProvider, providesImageCacheProvider);
      this.groupItemProvider = GroupItem_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesAnalyticsManagerProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, socialPhotoHelperProvider);
      this.groupLeaderboardItemProvider = GroupLeaderboardItem_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesAnalyticsManagerProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, socialPhotoHelperProvider, providesDistanceFormatProvider, providesDurationFormatProvider, providesCaloriesFormatProvider, providesActivityTypeManagerProvider);
      this.providesPremiumManagerProvider = new ProvidesPremiumManagerProvider(activityComponent);
      this.providesUacfSdkConfigProvider = new ProvidesUacfSdkConfigProvider(activityComponent);
      // Uses the fragment-level Context, while AdItem below receives the application context. Must
      // be assigned before AdItem, which takes this provider.
      this.googleAdsManagerProvider = GoogleAdsManager_Factory.create(providesContextProvider, providesRolloutManagerProvider, providesUserManagerProvider, providesPremiumManagerProvider, providesAnalyticsManagerProvider, providesUacfSdkConfigProvider);
      this.adItemProvider = AdItem_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesAnalyticsManagerProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, socialPhotoHelperProvider, googleAdsManagerProvider);
      this.proivdesAppConfigProvider = new ProivdesAppConfigProvider(activityComponent);
      this.providesLayoutInflaterProvider = new ProvidesLayoutInflaterProvider(activityComponent);
      // Assigned before PrivacyDialog, whose factory takes it as its last argument.
      this.multiProgressControllerProvider = MultiProgressController_Factory.create(providesContextProvider);
      this.privacyDialogProvider = PrivacyDialog_Factory.create(providesApplicationContextProvider, providesAnalyticsManagerProvider, proivdesAppConfigProvider, providesLayoutInflaterProvider, multiProgressControllerProvider);
      this.providesPermissionsManagerProvider = new ProvidesPermissionsManagerProvider(activityComponent);
      this.providesShareStoryPrivacyListenerProvider = new ProvidesShareStoryPrivacyListenerProvider(activityComponent);
      this.providesPermissionDataConsumerProvider = new ProvidesPermissionDataConsumerProvider(activityComponent);
      // providesContextProvider is passed for two parameters. Because it is DoubleCheck-wrapped,
      // both receive the same Context instance once resolved.
      this.legacySocialShareProcessProvider = LegacySocialShareProcess_Factory.create(providesContextProvider, providesContextProvider, providesImageCacheProvider, storyComposerHelperProvider, providesActivityTypeManagerProvider, providesWorkoutManagerProvider, providesActivityStoryManagerProvider, providesPermissionsManagerProvider, providesAnalyticsManagerProvider, proivdesAppConfigProvider, providesShareStoryPrivacyListenerProvider, providesDispatcherProvider, providesPermissionDataConsumerProvider);
      // The simple and full activity type adapters are built from identical inputs, the fragment
      // Context plus the activity type manager helper.
      this.simpleActivityTypesAdapterProvider = SimpleActivityTypesAdapter_Factory.create(providesContextProvider, providesActivityTypeManagerHelperProvider);
      this.fullActivityTypesAdapterProvider = FullActivityTypesAdapter_Factory.create(providesContextProvider, providesActivityTypeManagerHelperProvider);
      this.providesAuthAuthenticationManagerProvider = new ProvidesAuthAuthenticationManagerProvider(activityComponent);
      this.providesSyncDataEmitterProvider = new ProvidesSyncDataEmitterProvider(activityComponent);
      this.providesUserIdentitySdkProvider = new ProvidesUserIdentitySdkProvider(activityComponent);
      this.providesUserSessionIdentitySdkProvider = new ProvidesUserSessionIdentitySdkProvider(activityComponent);
      // Needs only the user manager provider, which was assigned near the top.
      this.updateUserCacheProcessProvider = UpdateUserCacheProcess_Factory.create(providesUserManagerProvider);
      this.providesRecordManagerProvider = new ProvidesRecordManagerProvider(activityComponent);
      // Needs the RecordManager provider from the previous line.
      this.checkRecoveryProcessProvider = CheckRecoveryProcess_Factory.create(providesRecordManagerProvider);
      this.providesDalWorkoutManagerProvider = new ProvidesDalWorkoutManagerProvider(activityComponent);
      this.providesGearSettingsDaoProvider = new ProvidesGearSettingsDaoProvider(activityComponent);
      // Needs the GearSettingsDao provider assigned just above. UserSettingsHelper later consumes
      // this datasource provider.
      this.gearSettingsDatasourceProvider = GearSettingsDatasource_Factory.create(providesGearSettingsDaoProvider);
      this.providesDeviceManagerWrapperProvider = new ProvidesDeviceManagerWrapperProvider(activityComponent);
      this.providesSystemFeaturesProvider = new ProvidesSystemFeaturesProvider(activityComponent);
      this.providesHwSensorManagerProvider = new ProvidesHwSensorManagerProvider(activityComponent);
      this.providesCloudMessagingManagerProvider = new ProvidesCloudMessagingManagerProvider(activityComponent);
      this.providesMfpApiManagerProvider = new ProvidesMfpApiManagerProvider(activityComponent);
      // Takes only the application context. It is kept in a field because UserSettingsHelper
      // consumes it below.
      this.notificationsPendingCountCacheProvider = NotificationsPendingCountCache_Factory.create(providesApplicationContextProvider);
      this.userLogoutPreferencesManagerProvider = UserLogoutPreferencesManager_Factory.create(providesApplicationContextProvider);
      this.providesWorkoutSettingStorageProvider = new ProvidesWorkoutSettingStorageProvider(activityComponent);
      this.providesAtlasShoeManagerImplProvider = new ProvidesAtlasShoeManagerImplProvider(activityComponent);
      this.providesSelectedGearManagerProvider = new ProvidesSelectedGearManagerProvider(activityComponent);
      this.providesAtlasFirmwareUpdateManagerProvider = new ProvidesAtlasFirmwareUpdateManagerProvider(activityComponent);
      this.providesRecentlyDeletedDaoProvider = new ProvidesRecentlyDeletedDaoProvider(activityComponent);
      this.providesWorkoutInfoDaoProvider = new ProvidesWorkoutInfoDaoProvider(activityComponent);
      this.providesPendingWorkoutsDaoProvider = new ProvidesPendingWorkoutsDaoProvider(activityComponent);
      this.providesTimeSeriesDaoProvider = new ProvidesTimeSeriesDaoProvider(activityComponent);
      this.providesRecentActivityDaoProvider = new ProvidesRecentActivityDaoProvider(activityComponent);
      this.providesPendingWorkoutPhotoUriDaoProvider = new ProvidesPendingWorkoutPhotoUriDaoProvider(activityComponent);
      // Built before WorkoutDataSource, which takes it as its seventh argument.
      this.workoutConverterProvider = WorkoutConverter_Factory.create(providesWorkoutManagerProvider);
      // Eight inputs: six DAO providers, the converter and MmfSystemTime. All DAO providers are
      // assigned in the preceding block, so that block has to stay above this line.
      this.workoutDataSourceProvider = WorkoutDataSource_Factory.create(providesPendingWorkoutsDaoProvider, providesWorkoutInfoDaoProvider, providesTimeSeriesDaoProvider, providesRecentActivityDaoProvider, providesPendingWorkoutPhotoUriDaoProvider, providesRecentlyDeletedDaoProvider, workoutConverterProvider, providesMmfSystemTimeProvider);
      this.coachingInsightStorageProvider = CoachingInsightStorage_Factory.create(providesApplicationContextProvider);
      this.providesNotificationSettingsStoreProvider = new ProvidesNotificationSettingsStoreProvider(activityComponent);
      // Assigned before UserSettingsHelper, which takes it as its final argument.
      this.oneSignalManagerProvider = OneSignalManager_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPermissionsManagerProvider, providesNotificationSettingsStoreProvider, providesAnalyticsManagerProvider, providesDispatcherProvider);
      // Twenty-seven providers. The locally built ones it depends on (gear datasource, pending
      // count cache, logout preferences, workout data source, coaching storage, OneSignal manager)
      // must all be assigned above. The UserRoutePreferenceManager and MmfDateTime factories take
      // no inputs and are created inline without fields. No other binding in this component holds
      // those two factory objects.
      this.userSettingsHelperProvider = UserSettingsHelper_Factory.create(providesApplicationContextProvider, providesAuthAuthenticationManagerProvider, providesUserManagerProvider, providesDalWorkoutManagerProvider, gearSettingsDatasourceProvider, providesDeviceManagerWrapperProvider, providesSystemFeaturesProvider, providesActivityTypeManagerHelperProvider, providesHwSensorManagerProvider, providesCloudMessagingManagerProvider, providesMfpApiManagerProvider, notificationsPendingCountCacheProvider, userLogoutPreferencesManagerProvider, providesUacfAuthProvider, providesWorkoutSettingStorageProvider, providesAtlasShoeManagerImplProvider, providesSelectedGearManagerProvider, UserRoutePreferenceManager_Factory.create(), providesAtlasFirmwareUpdateManagerProvider, providesAnalyticsManagerProvider, providesRecentlyDeletedDaoProvider, providesWorkoutInfoDaoProvider, providesGymWorkoutTemplateModelManagerProvider, workoutDataSourceProvider, coachingInsightStorageProvider, MmfDateTime_Factory.create(), oneSignalManagerProvider);
      // Depends only on userSettingsHelperProvider, so it has to follow it.
      this.clearUserSettingsProcessProvider = ClearUserSettingsProcess_Factory.create(userSettingsHelperProvider);
      this.providesUacfNotificationSdkProvider = new ProvidesUacfNotificationSdkProvider(activityComponent);
      // Combines the rollout provider from early in this method with the notification SDK provider
      // assigned just above.
      this.foregroundSyncEngineCallbackProvider = ForegroundSyncEngineCallback_Factory.create(providesRolloutManagerProvider, providesUacfNotificationSdkProvider);
      this.providesUserStatsManagerProvider = new ProvidesUserStatsManagerProvider(activityComponent);
      this.userLocationStoreProvider = UserLocationStore_Factory.create(providesApplicationContextProvider);
      this.providesSHealthConnectManagerProvider = new ProvidesSHealthConnectManagerProvider(activityComponent);
      this.providesRemoteManagerProvider = new ProvidesRemoteManagerProvider(activityComponent);
      this.providesRemoteConnectionManagerProvider = new ProvidesRemoteConnectionManagerProvider(activityComponent);
      this.providesNotificationManagerProvider = new ProvidesNotificationManagerProvider(activityComponent);
      this.providesPowerManagerProvider = new ProvidesPowerManagerProvider(activityComponent);
      this.provideActivityManagerProvider = new ProvideActivityManagerProvider(activityComponent);
      // Takes three system service providers from the parent plus the application context. It is
      // assigned before UpdateUserAnalyticsProcess, which consumes it.
      this.systemSettingsProvider = SystemSettings_Factory.create(providesApplicationContextProvider, providesNotificationManagerProvider, providesPowerManagerProvider, provideActivityManagerProvider);
      this.providesPreferenceManagerProvider = new ProvidesPreferenceManagerProvider(activityComponent);
      this.providesEmailVerificationManagerProvider = new ProvidesEmailVerificationManagerProvider(activityComponent);
      // Fifteen providers, the last factory call in this method. Its inputs include
      // systemSettingsProvider and userLocationStoreProvider, which are built locally above. The
      // rest come from the parent adapters.
      this.updateUserAnalyticsProcessProvider = UpdateUserAnalyticsProcess_Factory.create(proivdesAppConfigProvider, providesUserManagerProvider, providesUserStatsManagerProvider, providesAnalyticsManagerProvider, providesPremiumManagerProvider, providesPermissionsManagerProvider, providesDeviceManagerWrapperProvider, userLocationStoreProvider, providesCloudMessagingManagerProvider, providesSHealthConnectManagerProvider, providesRemoteManagerProvider, providesRemoteConnectionManagerProvider, systemSettingsProvider, providesPreferenceManagerProvider, providesEmailVerificationManagerProvider);
      // Assigned last and passed to no factory in this method, so later code can only reach it
      // through this field.
      this.providesPremiumStatusManagerProvider = new ProvidesPremiumStatusManagerProvider(activityComponent);
    }

    /**
     * Factories capture the provider they are given at the moment create runs, so this method
     * is order-sensitive. Every field passed as an argument must already hold its provider by
     * then, whether assigned earlier in this method or before it runs. Examples are the
     * application context, app config, analytics, user manager, rollout and dispatcher
     * providers, which are read here but never assigned here. If one of them were still null,
     * the factory would keep null and fail on its first get(). When adding a binding, assign
     * it above every line that passes it on.
     */
    private void initialize2(final FragmentModule fragmentModuleParam,
            final ActivityComponent activityComponentParam) {
        // Each Provides...Provider here is constructed from activityComponentParam, so its
        // object comes from the activity-level graph. Whether that object is shared is decided
        // there, not by this component.
        this.providesUserDataEmitterProvider = new ProvidesUserDataEmitterProvider(activityComponentParam);
        // Must be assigned before googleBillingHelperProvider, which takes it as its third
        // argument.
        this.premiumProductItemProvider = PremiumProductItem_Factory.create(providesApplicationContextProvider, proivdesAppConfigProvider);
        this.providesPremiumProductHelperProvider = new ProvidesPremiumProductHelperProvider(activityComponentParam);
        this.providesEcommManagerProvider = new ProvidesEcommManagerProvider(activityComponentParam);
        this.providesBillingClientBuilderProvider = new ProvidesBillingClientBuilderProvider(activityComponentParam);
        this.providesBranchManagerProvider = new ProvidesBranchManagerProvider(activityComponentParam);
        // Must be assigned before googleBillingHelperProvider, which takes it as its last
        // argument.
        this.purchaseAcknowledgementHandlerProvider = PurchaseAcknowledgementHandler_Factory.create(providesAnalyticsManagerProvider, providesDispatcherProvider);
        // Takes eleven providers, including premiumProductItemProvider and
        // purchaseAcknowledgementHandlerProvider assigned just above. It is unscoped, so each
        // get() on premiumStatusProcessProvider below receives its own GoogleBillingHelper.
        this.googleBillingHelperProvider = GoogleBillingHelper_Factory.create(providesApplicationContextProvider, providesUserDataEmitterProvider, premiumProductItemProvider, providesPremiumProductHelperProvider, providesPremiumManagerProvider, providesAnalyticsManagerProvider, providesEcommManagerProvider, providesBillingClientBuilderProvider, providesBranchManagerProvider, providesDispatcherProvider, purchaseAcknowledgementHandlerProvider);
        // Must come after googleBillingHelperProvider. In turn it must come before
        // userAnalyticsProcessProvider, which consumes it.
        this.premiumStatusProcessProvider = PremiumStatusProcess_Factory.create(providesPremiumStatusManagerProvider, providesPremiumManagerProvider, googleBillingHelperProvider);
        this.providesLoyaltyEnrollmentManagerProvider = new ProvidesLoyaltyEnrollmentManagerProvider(activityComponentParam);
        this.loyaltyEnrollmentStatusProcessProvider = LoyaltyEnrollmentStatusProcess_Factory.create(providesLoyaltyEnrollmentManagerProvider);
        // Combines the premium and loyalty status processes assigned above.
        // updateUserAnalyticsProcessProvider must already be set when this method runs.
        this.userAnalyticsProcessProvider = UserAnalyticsProcess_Factory.create(updateUserAnalyticsProcessProvider, premiumStatusProcessProvider, loyaltyEnrollmentStatusProcessProvider);
        // Thirteen dependencies, and the chain runs both ways. This needs
        // userAnalyticsProcessProvider from the line above, and userCreateProcessProvider
        // below needs this one. checkRecoveryProcessProvider,
        // clearUserSettingsProcessProvider, foregroundSyncEngineCallbackProvider and
        // oneSignalManagerProvider must already be assigned when this method runs.
        this.userLoginProcessProvider = UserLoginProcess_Factory.create(providesApplicationContextProvider, providesAuthAuthenticationManagerProvider, proivdesAppConfigProvider, providesUserIdentitySdkProvider, providesUserSessionIdentitySdkProvider, providesAnalyticsManagerProvider, providesSyncDataEmitterProvider, updateUserCacheProcessProvider, checkRecoveryProcessProvider, clearUserSettingsProcessProvider, foregroundSyncEngineCallbackProvider, userAnalyticsProcessProvider, oneSignalManagerProvider);
        this.providesDataPrivacyConsentsManagerProvider = new ProvidesDataPrivacyConsentsManagerProvider(activityComponentParam);
        this.providesUserCreationModelManagerProvider = new ProvidesUserCreationModelManagerProvider(activityComponentParam);
        // Sits at the end of the login chain and takes userLoginProcessProvider. It also needs
        // the consents and user-creation model managers assigned on the two lines before it.
        this.userCreateProcessProvider = UserCreateProcess_Factory.create(providesUserManagerProvider, providesAuthAuthenticationManagerProvider, providesSyncDataEmitterProvider, userLoginProcessProvider, providesDataPrivacyConsentsManagerProvider, providesUserCreationModelManagerProvider);
        // oneSignalManagerProvider is the same binding handed to userLoginProcessProvider
        // above. Both processes draw from one source.
        this.registerNotificationsProcessProvider = RegisterNotificationsProcess_Factory.create(providesCloudMessagingManagerProvider, providesUserManagerProvider, providesAnalyticsManagerProvider, oneSignalManagerProvider);
        // Must follow registerNotificationsProcessProvider, which it wraps together with the
        // dispatcher.
        this.cloudMessagingRegisterTaskProvider = CloudMessagingRegisterTask_Factory.create(providesDispatcherProvider, registerNotificationsProcessProvider);
        this.providesHwSensorControllerProvider = new ProvidesHwSensorControllerProvider(activityComponentParam);
        // AppsDevicesPhotoHelper gets an inline factory that is not kept in a field. This
        // adapter is its only consumer in this method.
        this.connectionAdapterProvider = ConnectionAdapter_Factory.create(providesImageCacheProvider, providesApplicationContextProvider, providesHwSensorControllerProvider, providesHwSensorManagerProvider, providesUserManagerProvider, providesDeviceManagerWrapperProvider, providesSHealthConnectManagerProvider, providesRolloutManagerProvider, AppsDevicesPhotoHelper_Factory.create());
        this.friendAdapterProvider = FriendAdapter_Factory.create(providesImageCacheProvider);
        this.providesUaExceptionHandlerProvider = new ProvidesUaExceptionHandlerProvider(activityComponentParam);
        this.friendSearchAdapterProvider = FriendSearchAdapter_Factory.create(providesImageCacheProvider, providesUaExceptionHandlerProvider, providesUserManagerProvider);
        this.liveTrackingAdapterProvider = LiveTrackingAdapter_Factory.create(providesImageCacheProvider, providesDurationFormatProvider, providesRolloutManagerProvider);
        // providesAnalyticsManagerProvider fills two of this factory's parameters. Both are
        // fed from the same binding, each through its own get() call.
        // multiProgressControllerProvider and providesLayoutInflaterProvider must already be
        // assigned when this method runs.
        this.premiumUpgradeDialogProvider = PremiumUpgradeDialog_Factory.create(providesApplicationContextProvider, providesAnalyticsManagerProvider, proivdesAppConfigProvider, providesLayoutInflaterProvider, multiProgressControllerProvider, providesAnalyticsManagerProvider, providesContextProvider);
        this.privacyConsentSaveFailureAlertDialogFragmentProvider = PrivacyConsentSaveFailureAlertDialogFragment_Factory.create(providesApplicationContextProvider, providesAnalyticsManagerProvider, proivdesAppConfigProvider, providesLayoutInflaterProvider, multiProgressControllerProvider, providesUserManagerProvider);
        // Receives the dialog fragment provider rather than a fragment instance. Each get() on
        // it can therefore build a new failure dialog.
        // privacyConsentSaveFailureAlertDialogFragmentProvider must be assigned on the line
        // before.
        this.getUnacceptedConsentsStatusTaskProvider = GetUnacceptedConsentsStatusTask_Factory.create(providesDispatcherProvider, providesContextProvider, providesDataPrivacyConsentsManagerProvider, privacyConsentSaveFailureAlertDialogFragmentProvider);
        this.challengesRouterProvider = ChallengesRouter_Factory.create(providesRolloutManagerProvider);
        this.friendChallengeCreateRouterProvider = FriendChallengeCreateRouter_Factory.create(providesApplicationContextProvider, providesActivityTypeManagerProvider, providesRolloutManagerProvider);
        this.providesGroupManagerProvider = new ProvidesGroupManagerProvider(activityComponentParam);
        this.providesGroupUserManagerProvider = new ProvidesGroupUserManagerProvider(activityComponentParam);
        this.friendChallengeJoinRouterProvider = FriendChallengeJoinRouter_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesGroupManagerProvider, providesGroupUserManagerProvider, providesRolloutManagerProvider);
        this.friendChallengeViewRouterProvider = FriendChallengeViewRouter_Factory.create(providesApplicationContextProvider, providesGroupManagerProvider, providesRolloutManagerProvider);
        this.friendChallengesMineRouterProvider = FriendChallengesMineRouter_Factory.create(providesRolloutManagerProvider);
        this.mvpRouterProvider = MvpRouter_Factory.create(providesContextProvider, providesPremiumProductHelperProvider, providesAnalyticsManagerProvider, providesRolloutManagerProvider);
        this.providesRouteManagerProvider = new ProvidesRouteManagerProvider(activityComponentParam);
        // UserRoutePreferenceManager is created through an inline factory. No other binding
        // here shares it.
        this.recordRouterProvider = RecordRouter_Factory.create(providesRouteManagerProvider, providesActivityTypeManagerHelperProvider, UserRoutePreferenceManager_Factory.create());
        this.packageFeaturesProvider = PackageFeatures_Factory.create(providesApplicationContextProvider);
        // Needs packageFeaturesProvider from the line above. storeRouterProvider on the next
        // line needs this one.
        this.shopNavigationHelperProvider = ShopNavigationHelper_Factory.create(providesApplicationContextProvider, packageFeaturesProvider, providesUserManagerProvider);
        this.storeRouterProvider = StoreRouter_Factory.create(shopNavigationHelperProvider);
        // providesActivityStoryManagerProvider must already be assigned when this method runs.
        // It is not set in this method.
        this.feedStoryItemRouterProvider = FeedStoryItemRouter_Factory.create(providesActivityStoryManagerProvider);
        this.providesTrainingPlanManagerProvider = new ProvidesTrainingPlanManagerProvider(activityComponentParam);
        this.trainingSessionRouterProvider = TrainingSessionRouter_Factory.create(providesTrainingPlanManagerProvider);
        this.profileRouterProvider = ProfileRouter_Factory.create(providesUserManagerProvider);
        this.profileEditRouterProvider = ProfileEditRouter_Factory.create(providesUserManagerProvider);
        // activityFeedAnalyticsHelperProvider must already be assigned when this method runs.
        // It is not set in this method.
        this.workoutCommentsRouterProvider = WorkoutCommentsRouter_Factory.create(activityFeedAnalyticsHelperProvider, providesRolloutManagerProvider);
        this.workoutLogRouterProvider = WorkoutLogRouter_Factory.create(providesRolloutManagerProvider);
        this.providesWorkoutsRouterProvider = new ProvidesWorkoutsRouterProvider(activityComponentParam);
        this.purchaseRouterProvider = PurchaseRouter_Factory.create(providesPremiumProductHelperProvider, providesAnalyticsManagerProvider, providesContextProvider);
        this.providesInsightsRouterProvider = new ProvidesInsightsRouterProvider(activityComponentParam);
        this.exploreRoutinesRouterProvider = ExploreRoutinesRouter_Factory.create(providesRolloutManagerProvider, providesAuthAuthenticationManagerProvider);
        this.deprecatedRoutineRouterProvider = DeprecatedRoutineRouter_Factory.create(providesRolloutManagerProvider, providesBranchManagerProvider, providesAuthAuthenticationManagerProvider);
        this.routineRouterProvider = RoutineRouter_Factory.create(providesRolloutManagerProvider, providesBranchManagerProvider, providesAuthAuthenticationManagerProvider);
        this.contactSupportRouterProvider = ContactSupportRouter_Factory.create(providesAuthAuthenticationManagerProvider);
        // The 48 arguments are matched to the factory's parameters by position. Routers with
        // no dependencies get a fresh inline factory that is not stored in a field. Routers
        // with dependencies use the fields assigned above, which is why every router field is
        // set before this line. Each argument has a distinct router type, so moving one to
        // another position does not compile. deepLinkRoutesProvider is not
        // DoubleCheck-wrapped, so each get() returns a new DeepLinkRoutesProvider.
        this.deepLinkRoutesProvider = DeepLinkRoutesProvider_Factory.create(ActivityFeedRouter_Factory.create(), AtlasConnectRouter_Factory.create(), challengesRouterProvider, ConnectRouter_Factory.create(), ConnectTypeRouter_Factory.create(), friendChallengeCreateRouterProvider, friendChallengeJoinRouterProvider, friendChallengeViewRouterProvider, friendChallengesMineRouterProvider, FriendsRouter_Factory.create(), LinkRouter_Factory.create(), LiveTrackingRouter_Factory.create(), mvpRouterProvider, NutritionRouter_Factory.create(), PersonalGoalsCreateRouter_Factory.create(), AtlasDetailRouter_Factory.create(), recordRouterProvider, storeRouterProvider, InternalLinkRouter_Factory.create(), feedStoryItemRouterProvider, trainingSessionRouterProvider, PersonalGoalsDetailsRouter_Factory.create(), PersonalGoalsRouter_Factory.create(), profileRouterProvider, profileEditRouterProvider, RouteDetailsRouter_Factory.create(), RoutesBookmarkedRouter_Factory.create(), RoutesMineRouter_Factory.create(), RoutesRouter_Factory.create(), SettingsRouter_Factory.create(), TrainingSessionsRouter_Factory.create(), workoutCommentsRouterProvider, workoutLogRouterProvider, providesWorkoutsRouterProvider, CourseRouter_Factory.create(), purchaseRouterProvider, DeleteAccountRouter_Factory.create(), providesInsightsRouterProvider, exploreRoutinesRouterProvider, deprecatedRoutineRouterProvider, routineRouterProvider, contactSupportRouterProvider, BrandChallengeRouter_Factory.create(), ExploreFeedRouter_Factory.create(), FriendsFeedRouter_Factory.create(), MeFeedRouter_Factory.create(), ChallengeHistoryRouter_Factory.create(), DashboardRouter_Factory.create());
        // Must follow the routes provider assignment above. Because neither provider is
        // scoped, every get() here builds a new controller with its own
        // DeepLinkRoutesProvider.
        this.deepLinkControllerProvider = DeepLinkController_Factory.create(providesApplicationContextProvider, providesDalWorkoutManagerProvider, providesContextProvider, providesAnalyticsManagerProvider, deepLinkRoutesProvider);
        this.courseGraphDataProvider = CourseGraphData_Factory.create(providesPremiumManagerProvider, providesUserManagerProvider);
        this.dataPrivacyConsentSaveFailureAlertDialogFragmentProvider = DataPrivacyConsentSaveFailureAlertDialogFragment_Factory.create(providesApplicationContextProvider, providesAnalyticsManagerProvider, proivdesAppConfigProvider, providesLayoutInflaterProvider, multiProgressControllerProvider, providesUserManagerProvider);
        this.premiumNagDialogProvider = PremiumNagDialog_Factory.create(providesApplicationContextProvider, providesAnalyticsManagerProvider, proivdesAppConfigProvider, providesLayoutInflaterProvider, multiProgressControllerProvider);
        this.providesCoreStudioDataEmitterProvider = new ProvidesCoreStudioDataEmitterProvider(activityComponentParam);
        // Every stat item from here on takes the context, resources, dispatcher and core
        // studio emitter providers as its first four arguments. Keep
        // providesCoreStudioDataEmitterProvider above all of them.
        this.distanceStatItemProvider = DistanceStatItem_Factory.create(providesContextProvider, providesResourcesProvider, providesDispatcherProvider, providesCoreStudioDataEmitterProvider, providesDistanceFormatProvider);
        this.providesRecordTimerProvider = new ProvidesRecordTimerProvider(activityComponentParam);
        this.providesRecordEmitterProvider = new ProvidesRecordEmitterProvider(activityComponentParam);
        // Needs the record timer and record emitter providers from the two lines above.
        this.durationStatItemProvider = DurationStatItem_Factory.create(providesContextProvider, providesResourcesProvider, providesDispatcherProvider, providesCoreStudioDataEmitterProvider, providesRecordTimerProvider, providesDurationFormatProvider, providesRecordEmitterProvider);
        this.providesSpeedDataEmitterProvider = new ProvidesSpeedDataEmitterProvider(activityComponentParam);
        this.velocityStatItemProvider = VelocityStatItem_Factory.create(providesContextProvider, providesResourcesProvider, providesDispatcherProvider, providesCoreStudioDataEmitterProvider, providesPaceSpeedFormatProvider, providesActivityTypeManagerHelperProvider, providesRolloutManagerProvider, providesDeviceManagerWrapperProvider, providesRecordTimerProvider, providesSpeedDataEmitterProvider);
        this.caloriesStatItemProvider = CaloriesStatItem_Factory.create(providesContextProvider, providesResourcesProvider, providesDispatcherProvider, providesCoreStudioDataEmitterProvider);
        this.providesHeartRateDataEmitterProvider = new ProvidesHeartRateDataEmitterProvider(activityComponentParam);
        this.providesDeviceDataEmitterProvider = new ProvidesDeviceDataEmitterProvider(activityComponentParam);
        this.providesSensorDataEmitterProvider = new ProvidesSensorDataEmitterProvider(activityComponentParam);
        // Needs the heart-rate, device and sensor emitters assigned on the three lines before
        // it.
        this.heartRateStatItemProvider = HeartRateStatItem_Factory.create(providesHeartRateDataEmitterProvider, providesDeviceDataEmitterProvider, providesSensorDataEmitterProvider, providesContextProvider, providesResourcesProvider, providesDispatcherProvider, providesCoreStudioDataEmitterProvider);
        this.intensityFormatProvider = IntensityFormat_Factory.create(providesApplicationContextProvider, providesResourcesProvider, providesUserManagerProvider, providesUserCreationModelManagerProvider);
        // Needs intensityFormatProvider from the line above, plus the heart-rate emitter
        // assigned for the heart-rate stat item.
        this.intensityStatItemProvider = IntensityStatItem_Factory.create(providesContextProvider, providesResourcesProvider, providesDispatcherProvider, providesCoreStudioDataEmitterProvider, intensityFormatProvider, providesRecordTimerProvider, providesHeartRateDataEmitterProvider);
        this.providesCadenceDataEmitterProvider = new ProvidesCadenceDataEmitterProvider(activityComponentParam);
        // Reuses the device and sensor emitters assigned for the heart-rate stat item. Those
        // lines must stay above this one.
        this.cadenceStatItemProvider = CadenceStatItem_Factory.create(providesContextProvider, providesResourcesProvider, providesDispatcherProvider, providesCoreStudioDataEmitterProvider, providesActivityTypeManagerHelperProvider, providesCadenceFormatProvider, providesDeviceManagerWrapperProvider, providesRolloutManagerProvider, providesCadenceDataEmitterProvider, providesDeviceDataEmitterProvider, providesSensorDataEmitterProvider);
        this.formCoachingPreferencesProvider = FormCoachingPreferences_Factory.create(providesApplicationContextProvider);
        this.userHeightWeightStorageProvider = UserHeightWeightStorage_Factory.create(providesApplicationContextProvider);
        // Needs userHeightWeightStorageProvider from the line above. cadenceGaugeItemProvider
        // needs both this and the form coaching preferences.
        this.formCoachingManagerProvider = FormCoachingManager_Factory.create(providesApplicationContextProvider, userHeightWeightStorageProvider, providesResourcesProvider);
        this.cadenceGaugeItemProvider = CadenceGaugeItem_Factory.create(providesContextProvider, providesResourcesProvider, providesDispatcherProvider, providesCoreStudioDataEmitterProvider, formCoachingPreferencesProvider, formCoachingManagerProvider, providesCadenceFormatProvider, providesDurationFormatProvider, providesRolloutManagerProvider, providesDeviceManagerWrapperProvider, providesRecordTimerProvider, providesCadenceDataEmitterProvider, providesRecordEmitterProvider);
        // providesApplicationContextProvider fills two parameters here, first and fifth. Both
        // draw from the same binding.
        this.dateTimeFormatProvider = DateTimeFormat_Factory.create(providesApplicationContextProvider, providesResourcesProvider, providesUserManagerProvider, providesUserCreationModelManagerProvider, providesApplicationContextProvider);
        this.percentFormatProvider = PercentFormat_Factory.create(providesApplicationContextProvider, providesResourcesProvider, providesUserManagerProvider, providesUserCreationModelManagerProvider);
        // coachingInsightStorageProvider must already be assigned when this method runs. The
        // date-time and percent formats come from the two lines above.
        this.coachingTipItemProvider = CoachingTipItem_Factory.create(providesContextProvider, providesResourcesProvider, providesDispatcherProvider, providesCoreStudioDataEmitterProvider, coachingInsightStorageProvider, dateTimeFormatProvider, providesPaceSpeedFormatProvider, percentFormatProvider, providesRecordEmitterProvider);
        this.stepsStatItemProvider = StepsStatItem_Factory.create(providesContextProvider, providesResourcesProvider, providesDispatcherProvider, providesCoreStudioDataEmitterProvider);
        // providesUserManagerProvider fills two parameters here, third and fifth. This format
        // provider is shared by the stride-length stat item, all eight line graph data types
        // and LineGraphHelper, so it must stay above all of them.
        this.strideLengthFormatProvider = StrideLengthFormat_Factory.create(providesApplicationContextProvider, providesResourcesProvider, providesUserManagerProvider, providesUserCreationModelManagerProvider, providesUserManagerProvider);
        this.providesStrideLengthDataEmitterProvider = new ProvidesStrideLengthDataEmitterProvider(activityComponentParam);
        // Needs strideLengthFormatProvider and the stride-length emitter from the two lines
        // above.
        this.strideLengthStatItemProvider = StrideLengthStatItem_Factory.create(providesContextProvider, providesResourcesProvider, providesDispatcherProvider, providesCoreStudioDataEmitterProvider, strideLengthFormatProvider, providesRolloutManagerProvider, providesStrideLengthDataEmitterProvider);
        this.providesZendeskAuthManagerProvider = new ProvidesZendeskAuthManagerProvider(activityComponentParam);
        // Needs providesZendeskAuthManagerProvider from the line above.
        this.zendeskAuthTaskProvider = ZendeskAuthTask_Factory.create(providesDispatcherProvider, providesZendeskAuthManagerProvider, providesUserManagerProvider, providesRolloutManagerProvider);
        this.groundContactTimeFormatProvider = GroundContactTimeFormat_Factory.create(providesApplicationContextProvider, providesResourcesProvider, providesUserManagerProvider, providesUserCreationModelManagerProvider);
        this.footStrikeAngleFormatProvider = FootStrikeAngleFormat_Factory.create(providesApplicationContextProvider, providesResourcesProvider, providesUserManagerProvider, providesUserCreationModelManagerProvider);
        // The eight LineGraphData factories that follow take the same six providers in the
        // same order. The three format providers they use must be assigned before the first of
        // them.
        this.elevationDataProvider = LineGraphData_ElevationData_Factory.create(providesContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider);
        this.speedDataProvider = LineGraphData_SpeedData_Factory.create(providesContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider);
        this.heartRateDataProvider = LineGraphData_HeartRateData_Factory.create(providesContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider);
        this.powerDataProvider = LineGraphData_PowerData_Factory.create(providesContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider);
        this.cadenceDataProvider = LineGraphData_CadenceData_Factory.create(providesContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider);
        this.strideLengthDataProvider = LineGraphData_StrideLengthData_Factory.create(providesContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider);
        this.groundContactTimeDataProvider = LineGraphData_GroundContactTimeData_Factory.create(providesContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider);
        this.footStrikeAngleDataProvider = LineGraphData_FootStrikeAngleData_Factory.create(providesContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider);
        // Assigned here, after the line graph data types that do not use it, and before
        // LineGraphHelper, which does.
        this.elevationFormatProvider = ElevationFormat_Factory.create(providesApplicationContextProvider, providesResourcesProvider, providesUserManagerProvider, providesUserCreationModelManagerProvider);
        // This is the only provider in this method wrapped in DoubleCheck. One LineGraphHelper
        // is built lazily on the first get() and reused for the life of this component;
        // DoubleCheck's locking keeps concurrent first calls from building two. That single
        // helper therefore also keeps the one instance of each LineGraphData type it received.
        // The biquad and RDP filter factories are created inline, so no other binding shares
        // them. workoutAttributionHelperProvider and providesHeartRateZonesManagerProvider
        // must already be assigned when this method runs.
        this.lineGraphHelperProvider = DoubleCheck.provider(LineGraphHelper_Factory.create(providesContextProvider, providesPremiumManagerProvider, providesActivityTypeManagerHelperProvider, elevationDataProvider, speedDataProvider, heartRateDataProvider, powerDataProvider, cadenceDataProvider, strideLengthDataProvider, groundContactTimeDataProvider, footStrikeAngleDataProvider, providesCadenceFormatProvider, elevationFormatProvider, providesPaceSpeedFormatProvider, providesUserManagerProvider, providesDurationFormatProvider, providesHeartRateZonesManagerProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider, UacfBiquadFilter_Factory.create(), UacfRdpFilter_Factory.create(), providesRolloutManagerProvider, workoutAttributionHelperProvider, providesDispatcherProvider));
    }

    /**
     * Assigns the providers the rest of the component reads. Every factory captures the Provider
     * references passed to it at this moment. Fields read here but not assigned here (for example
     * providesContextProvider, lineGraphHelperProvider, providesUserManagerProvider) must already
     * be set before this runs, or the factory keeps a null and fails on its first get(). Within
     * this method, each field is assigned before the line that passes it on. Moving a consumer
     * above its dependency has the same effect.
     */
    private void initialize3(final FragmentModule fragmentModuleParam,
        final ActivityComponent activityComponentParam) {
      this.workoutAnalysisAdapterProvider = WorkoutAnalysisAdapter_Factory.create(providesContextProvider, lineGraphHelperProvider, providesPremiumManagerProvider, providesAnalyticsManagerProvider);
      // Must stay above workoutDetailModelManagerProvider, which takes it as its third argument.
      this.providesPendingWorkoutManagerProvider = new ProvidesPendingWorkoutManagerProvider(activityComponentParam);
      // DoubleCheck memoizes the factory: the first get() builds a WorkoutDetailModelManager, and
      // every later get() on this component returns that same object, also across threads. All
      // other providers in this method are unscoped and build a fresh instance per get().
      this.workoutDetailModelManagerProvider = DoubleCheck.provider(WorkoutDetailModelManager_Factory.create(providesWorkoutManagerProvider, providesDalWorkoutManagerProvider, providesPendingWorkoutManagerProvider, providesUserManagerProvider, providesRouteManagerProvider, providesActivityTypeManagerProvider));
      // Must stay above googleMapControllerProvider, which takes it.
      this.providesGpsLocationManagerProvider = new ProvidesGpsLocationManagerProvider(activityComponentParam);
      // Factory arguments are positional: context, GPS location manager, dispatcher. Swapping two
      // providers of compatible types would still compile and wire the wrong object.
      this.googleMapControllerProvider = GoogleMapController_Factory.create(providesContextProvider, providesGpsLocationManagerProvider, providesDispatcherProvider);
      this.trainingPlanSelectionCardProvider = TrainingPlanSelectionCard_Factory.create(providesAnalyticsManagerProvider);
      this.trainingPlanLongDaySelectorDialogProvider = TrainingPlanLongDaySelectorDialog_Factory.create(providesContextProvider);
      this.trainingPlanRecentWorkoutAdapterProvider = TrainingPlanRecentWorkoutAdapter_Factory.create(providesContextProvider, providesDurationFormatProvider, providesDistanceFormatProvider, providesPaceSpeedFormatProvider);
      // Must stay above trainingPlanEmptyStateRecyclerAdapterProvider, which takes it as its sixth
      // argument.
      this.trainingPlanCreateWarningDialogProvider = TrainingPlanCreateWarningDialog_Factory.create(providesApplicationContextProvider, providesAnalyticsManagerProvider, proivdesAppConfigProvider, providesLayoutInflaterProvider, multiProgressControllerProvider);
      // Must stay above trainingPlanEmptyStateRecyclerAdapterProvider, which takes it as its last
      // argument.
      this.entryPointPagerAdapterProvider = EntryPointPagerAdapter_Factory.create(providesContextProvider, providesImageCacheProvider);
      // DynamicPlanProgramsBuilder_Factory.create() takes no providers, so that builder depends on
      // nothing in this component.
      this.trainingPlanEmptyStateRecyclerAdapterProvider = TrainingPlanEmptyStateRecyclerAdapter_Factory.create(providesContextProvider, providesImageCacheProvider, providesPremiumManagerProvider, providesAnalyticsManagerProvider, DynamicPlanProgramsBuilder_Factory.create(), trainingPlanCreateWarningDialogProvider, providesEcommManagerProvider, providesRolloutManagerProvider, entryPointPagerAdapterProvider);
      this.trainingPlanDistanceEstimateAdapterProvider = TrainingPlanDistanceEstimateAdapter_Factory.create(providesContextProvider);
      // Must stay above both map coordinator providers. They share this one Provider, but it is
      // unscoped, so each coordinator still gets its own plugin instance.
      this.googleMapRoutePluginProvider = GoogleMapRoutePlugin_Factory.create(providesApplicationContextProvider);
      this.socialShareMapCoordinatorProvider = SocialShareMapCoordinator_Factory.create(googleMapRoutePluginProvider);
      this.shareStyledMapCoordinatorProvider = ShareStyledMapCoordinator_Factory.create(googleMapRoutePluginProvider);
      this.downloadBitmapProcessProvider = DownloadBitmapProcess_Factory.create(providesApplicationContextProvider, providesDispatcherProvider, proivdesAppConfigProvider);
      // Takes the two coordinator providers and downloadBitmapProcessProvider, so those three
      // assignments must stay above this line.
      this.socialShareProcessProvider = SocialShareProcess_Factory.create(providesContextProvider, storyComposerHelperProvider, proivdesAppConfigProvider, providesImageCacheProvider, providesDispatcherProvider, socialShareMapCoordinatorProvider, shareStyledMapCoordinatorProvider, downloadBitmapProcessProvider);
      this.splitsPickerDialogProvider = SplitsPickerDialog_Factory.create(providesApplicationContextProvider, providesAnalyticsManagerProvider, proivdesAppConfigProvider, providesLayoutInflaterProvider, multiProgressControllerProvider, providesUserManagerProvider);
      // Every SplitsGraphData factory below takes the same six providers in the same order:
      // application context, user manager, pace/speed, stride length, elevation, duration. Keep
      // that order when adding a new kind of split data. None of them receives a distance format.
      this.paceDataProvider = SplitsGraphData_PaceData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
      this.heartRateDataProvider2 = SplitsGraphData_HeartRateData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
      this.cadenceDataProvider2 = SplitsGraphData_CadenceData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
      this.distanceHeaderDataProvider = SplitsGraphData_DistanceHeaderData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
      this.timeHeaderDataProvider = SplitsGraphData_TimeHeaderData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
      this.strideLengthDataProvider2 = SplitsGraphData_StrideLengthData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
      this.elevationDataProvider2 = SplitsGraphData_ElevationData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
      this.footStrikeAngleSplitsDataProvider = SplitsGraphData_FootStrikeAngleSplitsData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
      this.groundContactTimeSplitsDataProvider = SplitsGraphData_GroundContactTimeSplitsData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
      this.powerSplitsDataProvider = SplitsGraphData_PowerSplitsData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
      this.navigationDrawerMenuAdapterProvider = NavigationDrawerMenuAdapter_Factory.create(providesUserManagerProvider, userProfilePhotoHackProvider, providesAnalyticsManagerProvider);
    }

    /**
     * Field injection for ActivityFeedAnalyticsHelper. It writes the members into the given
     * instance and returns that same instance, so callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private ActivityFeedAnalyticsHelper injectActivityFeedAnalyticsHelper(ActivityFeedAnalyticsHelper instance) {
      // checkNotNullFromComponent throws NullPointerException if the parent returns null for a
      // binding that is not marked nullable. A missing dependency therefore fails here, during
      // injection, not at first use.
      ActivityFeedAnalyticsHelper_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      ActivityFeedAnalyticsHelper_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      // Comes from this component, not from activityComponent, unlike the other members set here.
      ActivityFeedAnalyticsHelper_MembersInjector.injectWorkoutAttributionHelper(instance, workoutAttributionHelper());
      ActivityFeedAnalyticsHelper_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      ActivityFeedAnalyticsHelper_MembersInjector.injectWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutManager()));
      return instance;
    }

    /**
     * Field injection for ActivityFeedFragment. The inherited BaseFragment members are set first,
     * then the ActivityFeedFragment members, so by the time the subclass fields are written the
     * base-class fields are already in place.
     */
    @CanIgnoreReturnValue
    private ActivityFeedFragment injectActivityFeedFragment(ActivityFeedFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // Progress controller and bell icon manager come from this component's own methods. The
      // other base members come straight from the parent.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // Uses this component's activityFeedAnalyticsHelper(), not a value from the parent.
      ActivityFeedFragment_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelper());
      ActivityFeedFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      // Reads the field directly, so activityFeedStorageProvider must be assigned before any
      // fragment is injected. A null field throws here.
      ActivityFeedFragment_MembersInjector.injectActivityFeedStorage(instance, activityFeedStorageProvider.get());
      ActivityFeedFragment_MembersInjector.injectWorkoutMemoryCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutMemoryCache()));
      ActivityFeedFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    /**
     * Base dialog members first, then the subclass's CameraManager. The dialog base takes a
     * LayoutInflater and has no SyncDataEmitter or BellIconManager, unlike BaseFragment.
     */
    @CanIgnoreReturnValue
    private AddPhotosDialog injectAddPhotosDialog(AddPhotosDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      // Taken from multiProgressController() on every injection, not from the parent component,
      // and not wrapped in a null check.
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      AddPhotosDialog_MembersInjector.injectCameraManager(instance, cameraManager());
      return instance;
    }

    /**
     * Same sequence as AddPhotosDialog: the five BaseDialogFragment members, then a CameraManager
     * from cameraManager().
     */
    @CanIgnoreReturnValue
    private BottomSheetAttachmentDialog injectBottomSheetAttachmentDialog(BottomSheetAttachmentDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BottomSheetAttachmentDialog_MembersInjector.injectCameraManager(instance, cameraManager());
      return instance;
    }

    /**
     * Six BaseFragment members, then the debug analytics cache. Any BaseFragment subclass injected
     * here repeats the same six base calls in the same order.
     */
    @CanIgnoreReturnValue
    private AnalyticsToolFragment injectAnalyticsToolFragment(AnalyticsToolFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      // A BellIconManager is obtained from bellIconManager() for every BaseFragment injection.
      // Fragment injection therefore also depends on everything BellIconManager needs.
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      AnalyticsToolFragment_MembersInjector.injectAnalyticsDebugCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsCache()));
      return instance;
    }

    /**
     * Only the BaseDialogFragment members; AudioTypeDialog adds nothing of its own here.
     */
    @CanIgnoreReturnValue
    private AudioTypeDialog injectAudioTypeDialog(AudioTypeDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * Not a fragment, so no base injector runs, only this class's four members. Its Context is the
     * application context.
     */
    @CanIgnoreReturnValue
    private AutoPauseSettingStorage injectAutoPauseSettingStorage(AutoPauseSettingStorage instance) {
      AutoPauseSettingStorage_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      AutoPauseSettingStorage_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      AutoPauseSettingStorage_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      AutoPauseSettingStorage_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    /**
     * Uses providesContextProvider for the Context, unlike most other injectees here. The pending
     * count cache comes from notificationsPendingCountCache() in this component, not from the
     * parent.
     */
    @CanIgnoreReturnValue
    private BellIconManager injectBellIconManager(BellIconManager instance) {
      BellIconManager_MembersInjector.injectContext(instance, providesContextProvider.get());
      BellIconManager_MembersInjector.injectNotificationsPendingCountCache(instance, notificationsPendingCountCache());
      BellIconManager_MembersInjector.injectNotificationSdk(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUacfNotificationSdk()));
      BellIconManager_MembersInjector.injectVersionManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesVersionManager()));
      BellIconManager_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BellIconManager_MembersInjector.injectSyncDataConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataConsumer()));
      return instance;
    }

    /**
     * The base members, then systemSettings() from this component and the battery optimization
     * manager from the parent.
     */
    @CanIgnoreReturnValue
    private BatteryOptimizationFragment injectBatteryOptimizationFragment(BatteryOptimizationFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      BatteryOptimizationFragment_MembersInjector.injectSystemSettings(instance, systemSettings());
      BatteryOptimizationFragment_MembersInjector.injectBatteryOptimizationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesBatteryOptimizationManager()));
      return instance;
    }

    /**
     * The base members, then the parent's image cache.
     */
    @CanIgnoreReturnValue
    private BottomSheetContentFragment injectBottomSheetContentFragment(BottomSheetContentFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      BottomSheetContentFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      return instance;
    }

    /**
     * Only the application context is set; no base injector applies.
     */
    @CanIgnoreReturnValue
    private AppStoreHelper injectAppStoreHelper(AppStoreHelper instance) {
      AppStoreHelper_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    /**
     * Context comes from providesContextProvider. The other four members come from the parent and
     * are null-checked.
     */
    @CanIgnoreReturnValue
    private CameraManager injectCameraManager(CameraManager instance) {
      CameraManager_MembersInjector.injectContext(instance, providesContextProvider.get());
      CameraManager_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      CameraManager_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      CameraManager_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      CameraManager_MembersInjector.injectRecordStatsStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordStatsStorage()));
      return instance;
    }

    /**
     * Four members, all from the parent and all null-checked. No base injector applies.
     */
    @CanIgnoreReturnValue
    private AgeRequirementManager injectAgeRequirementManager(AgeRequirementManager instance) {
      AgeRequirementManager_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      AgeRequirementManager_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      AgeRequirementManager_MembersInjector.injectDataPrivacyConsentsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDataPrivacyConsentsManager()));
      AgeRequirementManager_MembersInjector.injectUacfConsentServiceSdk(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUacfConsentServiceSdk()));
      return instance;
    }

    /**
     * Largest injection here. The three providers (friendship item, status post item, privacy
     * dialog) are passed without calling get(). Helpers built in this component (social photo,
     * feed analytics, popup menu) are passed as instances.
     */
    @CanIgnoreReturnValue
    private ActivityStoryFragment injectActivityStoryFragment(ActivityStoryFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ActivityStoryFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      ActivityStoryFragment_MembersInjector.injectInputMethodManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInputMethodManager()));
      ActivityStoryFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      ActivityStoryFragment_MembersInjector.injectSocialPhotoHelper(instance, socialPhotoHelper());
      // The field itself is passed, not a freshly built object, so every injected
      // ActivityStoryFragment shares this Provider.
      ActivityStoryFragment_MembersInjector.injectFriendshipItemProvider(instance, friendshipItemProvider);
      ActivityStoryFragment_MembersInjector.injectStatusPostItemProvider(instance, statusPostItemProvider);
      ActivityStoryFragment_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelper());
      ActivityStoryFragment_MembersInjector.injectPopupMenuHelper(instance, popupMenuHelper());
      ActivityStoryFragment_MembersInjector.injectPrivacyDialogProvider(instance, privacyDialogProvider);
      ActivityStoryFragment_MembersInjector.injectModerationHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesModerationHelper()));
      ActivityStoryFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      ActivityStoryFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * The analytics manager is set twice, once through the BaseFragment injector and once through
     * this fragment's own injector. Both calls read the same parent method, so both fields get
     * what it returns at that moment.
     */
    @CanIgnoreReturnValue
    private ActivityTypesFragment injectActivityTypesFragment(ActivityTypesFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ActivityTypesFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      ActivityTypesFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      // A single adapter instance, fixed for the fragment's lifetime, unlike the providers given
      // to ActivityTypesListFragment.
      ActivityTypesFragment_MembersInjector.injectAdapter(instance, simpleActivityTypesAdapter());
      ActivityTypesFragment_MembersInjector.injectInputMethodManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInputMethodManager()));
      return instance;
    }

    /**
     * Sets only what BaseDialogFragment declares. Subclass members such as CameraManager are left
     * untouched by this method.
     */
    @CanIgnoreReturnValue
    private BaseDialogFragment injectBaseDialogFragment(BaseDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * Sets only what BaseFragment declares. Used when the injectee's static type is BaseFragment,
     * so subclass fields stay unset.
     */
    @CanIgnoreReturnValue
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      return instance;
    }

    /**
     * BaseListFragment has its own injector with four members. It has no SyncDataEmitter or
     * BellIconManager, so list fragments never build a BellIconManager here.
     */
    @CanIgnoreReturnValue
    private BaseListFragment injectBaseListFragment(BaseListFragment instance) {
      BaseListFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseListFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseListFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseListFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * Base members, then both adapter providers, then analytics again through this class's own
     * injector.
     */
    @CanIgnoreReturnValue
    private ActivityTypesListFragment injectActivityTypesListFragment(ActivityTypesListFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ActivityTypesListFragment_MembersInjector.injectSimpleActivityTypesAdapterProvider(instance, simpleActivityTypesAdapterProvider);
      ActivityTypesListFragment_MembersInjector.injectFullAdapterProvider(instance, fullActivityTypesAdapterProvider);
      ActivityTypesListFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      return instance;
    }

    /**
     * Fills a dialog fragment's members. Dialogs get the BaseDialogFragment set, which adds a
     * LayoutInflater and has no sync emitter or bell icon manager, unlike BaseFragment. Returns
     * the same instance it was given, so callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private ChooseChallengeDatesDialogFragment injectChooseChallengeDatesDialogFragment(
        ChooseChallengeDatesDialogFragment instance) {
      // checkNotNullFromComponent throws a NullPointerException as soon as the activity component
      // returns null. A missing binding therefore fails here, at injection, rather than later
      // inside the fragment.
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      // The progress controller comes from this component, not from activityComponent, so it is
      // not wrapped in the null check used for the activity-level values above.
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      // The view model factory is the only member specific to this dialog, and it is set after
      // every base dialog field.
      ChooseChallengeDatesDialogFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    /**
     * Injects the interstitial bottom-sheet content: BaseFragment fields, then the image cache
     * from BottomSheetContentFragment, then its own configuration manager, deep link handler and
     * interstitial manager.
     */
    @CanIgnoreReturnValue
    private ChallengesInterstitialContentFragment injectChallengesInterstitialContentFragment(
        ChallengesInterstitialContentFragment instance) {
      // Fields are set from the outermost base class inward: BaseFragment, then
      // BottomSheetContentFragment, then this class. Each call writes a separate member, so the
      // fragment is fully populated only after the last line.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      BottomSheetContentFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      ChallengesInterstitialContentFragment_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesConfigurationManager()));
      // internalDeepLinkHandler() and challengesInterstitialManager() are built by this component,
      // so they get no null check.
      ChallengesInterstitialContentFragment_MembersInjector.injectLinkHandler(instance, internalDeepLinkHandler());
      ChallengesInterstitialContentFragment_MembersInjector.injectChallengesInterstitialManager(instance, challengesInterstitialManager());
      return instance;
    }

    /**
     * Shares the BaseFragment and bottom-sheet steps with the interstitial fragment, but adds only
     * a rollout manager.
     */
    @CanIgnoreReturnValue
    private ChallengesContentFragment injectChallengesContentFragment(
        ChallengesContentFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      BottomSheetContentFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      ChallengesContentFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * A router, not a fragment, so it gets no base-class fields. Only its rollout manager is set.
     */
    @CanIgnoreReturnValue
    private ChallengesRouter injectChallengesRouter(ChallengesRouter instance) {
      ChallengesRouter_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * The longest chain here: BaseFragment fields, then the feed dependencies of
     * BaseFeedListFragment, then the two fields of CommunityFeedFragment.
     */
    @CanIgnoreReturnValue
    private CommunityFeedFragment injectCommunityFeedFragment(CommunityFeedFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      BaseFeedListFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      BaseFeedListFragment_MembersInjector.injectActivityFeedSyncConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityFeedSyncConsumer()));
      BaseFeedListFragment_MembersInjector.injectAdapter(instance, feedRecyclerAdapter());
      BaseFeedListFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      BaseFeedListFragment_MembersInjector.injectFeedPreferencesStore(instance, feedPreferencesStore());
      BaseFeedListFragment_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelper());
      // The Provider itself is handed over, not an instance, so the fragment decides when and how
      // often to call get(). Nothing is built here for the privacy dialog.
      BaseFeedListFragment_MembersInjector.injectPrivacyDialogProvider(instance, privacyDialogProvider);
      BaseFeedListFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFeedListFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      // As with the privacy dialog, the fragment receives the Provider and builds feed items on
      // demand.
      BaseFeedListFragment_MembersInjector.injectWorkoutFeedItemProvider(instance, workoutFeedItemProvider);
      BaseFeedListFragment_MembersInjector.injectPopupMenuHelper(instance, popupMenuHelper());
      // Also handed over as a Provider, so no share process is created until the fragment asks for
      // one.
      BaseFeedListFragment_MembersInjector.injectLegacySocialShareProcess(instance, legacySocialShareProcessProvider);
      BaseFeedListFragment_MembersInjector.injectGoogleAdsManager(instance, googleAdsManager());
      CommunityFeedFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      // feedPreferencesStore() is called a second time for this field. Both fields hold the same
      // object only if that method returns a shared instance.
      CommunityFeedFragment_MembersInjector.injectFeedPrefs(instance, feedPreferencesStore());
      return instance;
    }

    /**
     * Challenge home needs user and loyalty data, plus the shop navigation helper, on top of the
     * usual view model factory and rollout manager.
     */
    @CanIgnoreReturnValue
    private ChallengeHomeFragment injectChallengeHomeFragment(ChallengeHomeFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ChallengeHomeFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      ChallengeHomeFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      ChallengeHomeFragment_MembersInjector.injectLoyaltyStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLoyaltyStorage()));
      ChallengeHomeFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      ChallengeHomeFragment_MembersInjector.injectShopNavigationHelper(instance, shopNavigationHelper());
      return instance;
    }

    /**
     * Adds the SDK config and view model factory on top of the BaseFragment set.
     */
    @CanIgnoreReturnValue
    private ChallengeHistoryFragment injectChallengeHistoryFragment(
        ChallengeHistoryFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ChallengeHistoryFragment_MembersInjector.injectSdkConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUacfSdkConfig()));
      ChallengeHistoryFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    /**
     * An adapter rather than a fragment, so it receives only the image cache.
     */
    @CanIgnoreReturnValue
    private ChallengeHistoryAdapter injectChallengeHistoryAdapter(ChallengeHistoryAdapter instance) {
      ChallengeHistoryAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      return instance;
    }

    /**
     * Three layers: BaseFragment, then the OAuth2 helper and terms-of-service manager of
     * WebViewFragment, then the view model factory declared on this class.
     */
    @CanIgnoreReturnValue
    private ChallengeWebViewFragment injectChallengeWebViewFragment(
        ChallengeWebViewFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      WebViewFragment_MembersInjector.injectOauth2WebViewHelper(instance, oauth2WebViewHelper());
      WebViewFragment_MembersInjector.injectTosManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTosManager()));
      ChallengeWebViewFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    /**
     * Receives only the BaseDialogFragment fields. Nothing specific to this dialog is injected.
     */
    @CanIgnoreReturnValue
    private CoachingTypeDialog injectCoachingTypeDialog(CoachingTypeDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * Besides the view model factory, this fragment gets the duration, pace/speed and distance
     * formatters.
     */
    @CanIgnoreReturnValue
    private CoachingSetupFragment injectCoachingSetupFragment(CoachingSetupFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      CoachingSetupFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      CoachingSetupFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      CoachingSetupFragment_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      CoachingSetupFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      return instance;
    }

    /**
     * Like CoachingSetupFragment, but only the duration formatter is injected.
     */
    @CanIgnoreReturnValue
    private CoachingIntervalSetupFragment injectCoachingIntervalSetupFragment(
        CoachingIntervalSetupFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      CoachingIntervalSetupFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      CoachingIntervalSetupFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      return instance;
    }

    /**
     * Same set as CoachingIntervalSetupFragment: a view model factory plus a duration formatter.
     */
    @CanIgnoreReturnValue
    private CoachingTrainingPlanIntervalsFragment injectCoachingTrainingPlanIntervalsFragment(
        CoachingTrainingPlanIntervalsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      CoachingTrainingPlanIntervalsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      CoachingTrainingPlanIntervalsFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      return instance;
    }

    /**
     * A storage class, not a fragment. Its context is the value of providesApplicationContext(),
     * not the fragment's or activity's own context.
     */
    @CanIgnoreReturnValue
    private CoachingInsightStorage injectCoachingInsightStorage(CoachingInsightStorage instance) {
      CoachingInsightStorage_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    /**
     * The return value is the argument itself, which is why callers may ignore it.
     */
    @CanIgnoreReturnValue
    private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment instance) {
      // Base fields are set before subclass fields. If a subclass injector ever wrote a field the
      // base also sets, the later call would win.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // multiProgressController() and bellIconManager() are called again for every injection. Each
      // fragment receives whatever those calls return at that moment.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      CreateAccountFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      CreateAccountFragment_MembersInjector.injectUserCreateProcessManager(instance, userCreateProcessManager());
      CreateAccountFragment_MembersInjector.injectUserProfilePhotoHack(instance, userProfilePhotoHack());
      // The analytics manager is fetched a second time here for the subclass field. It is the same
      // object as the base field only if providesAnalyticsManager returns the same instance on
      // both calls.
      CreateAccountFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      CreateAccountFragment_MembersInjector.injectUserCreationAndLoginHelper(instance, userCreationAndLoginHelper());
      CreateAccountFragment_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      // The provider field goes through with no null check, unlike the provision results around
      // it. The fragment keeps whatever the field holds when this line runs.
      CreateAccountFragment_MembersInjector.injectNotificationRegisterTaskProvider(instance, cloudMessagingRegisterTaskProvider);
      CreateAccountFragment_MembersInjector.injectSupportManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSupportManager()));
      // appConfig follows the same pattern: the base field and the subclass field are each filled
      // from a separate call.
      CreateAccountFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      CreateAccountFragment_MembersInjector.injectAuthConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAuthConsumer()));
      CreateAccountFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      CreateAccountFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private CompleteAccountFragment injectCompleteAccountFragment(CompleteAccountFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      CompleteAccountFragment_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      // The dialog fragment is passed as a Provider, so an instance is obtained only when the
      // receiving fragment calls get().
      CompleteAccountFragment_MembersInjector.injectPrivacyConsentSaveFailureAlertDialogFragmentProvider(instance, privacyConsentSaveFailureAlertDialogFragmentProvider);
      CompleteAccountFragment_MembersInjector.injectExistingUserConsentNavigationController(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesExistingUserConsentNavigationController()));
      // The view model factory comes from the activity component on each injection, like every
      // other provides call in this class.
      CompleteAccountFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    @CanIgnoreReturnValue
    private CreateGoalFragment injectCreateGoalFragment(CreateGoalFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      CreateGoalFragment_MembersInjector.injectUserGoalManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserGoalManager()));
      CreateGoalFragment_MembersInjector.injectGoalHelper(instance, goalHelper());
      CreateGoalFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      CreateGoalFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      CreateGoalFragment_MembersInjector.injectInputMethodManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInputMethodManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private CourseGraphFragment injectCourseGraphFragment(CourseGraphFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      CourseGraphFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      // The elevation data field receives the course graph data provider, passed as a Provider
      // with no null check.
      CourseGraphFragment_MembersInjector.injectElevationDataProvider(instance, courseGraphDataProvider);
      return instance;
    }

    @CanIgnoreReturnValue
    private DashboardTabFragment injectDashboardTabFragment(DashboardTabFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      DashboardTabFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      DashboardTabFragment_MembersInjector.injectWeeklySummaryHelper(instance, weeklySummaryHelper());
      // goalHelper() is called separately here and in CreateGoalFragment injection. The two
      // fragments share a helper only if that method returns the same object.
      DashboardTabFragment_MembersInjector.injectGoalHelper(instance, goalHelper());
      DashboardTabFragment_MembersInjector.injectModuleAdapter(instance, moduleRecyclerAdapter());
      DashboardTabFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      DashboardTabFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      return instance;
    }

    @CanIgnoreReturnValue
    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      DashboardFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      DashboardFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      DashboardFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ConnectWebFragment injectConnectWebFragment(ConnectWebFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ConnectWebFragment_MembersInjector.injectOauth2WebViewHelper(instance, oauth2WebViewHelper());
      return instance;
    }

    @CanIgnoreReturnValue
    private ConnectIntroFragment injectConnectIntroFragment(ConnectIntroFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ConnectIntroFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      // A new helper is constructed on every injection, so no two fragments share one.
      ConnectIntroFragment_MembersInjector.injectAppDevicesPhotoHelper(instance, new AppsDevicesPhotoHelper());
      return instance;
    }

    @CanIgnoreReturnValue
    private ConnectionDetailsFragment injectConnectionDetailsFragment(
        ConnectionDetailsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ConnectionDetailsFragment_MembersInjector.injectRemoteConnectionManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRemoteConnectionManager()));
      ConnectionDetailsFragment_MembersInjector.injectExceptionHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUaExceptionHandler()));
      ConnectionDetailsFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      ConnectionDetailsFragment_MembersInjector.injectMfpApiManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMfpApiManager()));
      ConnectionDetailsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      // As in ConnectIntroFragment, each fragment instance gets its own freshly constructed
      // helper.
      ConnectionDetailsFragment_MembersInjector.injectAppDevicesPhotoHelper(instance, new AppsDevicesPhotoHelper());
      ConnectionDetailsFragment_MembersInjector.injectDateTimeFormat(instance, dateTimeFormat());
      return instance;
    }

    @CanIgnoreReturnValue
    private ConnectionFragment injectConnectionFragment(ConnectionFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ConnectionFragment_MembersInjector.injectHwSensorController(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHwSensorController()));
      // A Provider is passed instead of an adapter, so the fragment can ask for an adapter
      // whenever it needs one rather than holding one fixed at injection.
      ConnectionFragment_MembersInjector.injectConnectionAdapterProvider(instance, connectionAdapterProvider);
      ConnectionFragment_MembersInjector.injectSystemSettings(instance, systemSettings());
      ConnectionFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      ConnectionFragment_MembersInjector.injectSupportManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSupportManager()));
      ConnectionFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      ConnectionFragment_MembersInjector.injectDeviceDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceDataEmitter()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ContactSupportRouter injectContactSupportRouter(ContactSupportRouter instance) {
      // This router receives only the auth manager, and none of the BaseFragment members are
      // written.
      ContactSupportRouter_MembersInjector.injectAuthManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAuthAuthenticationManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private CustomizeStatDialog injectCustomizeStatDialog(CustomizeStatDialog instance) {
      // Dialogs go through BaseDialogFragment_MembersInjector. It sets a layout inflater, which
      // fragments here do not get, and sets no sync data emitter or bell icon manager.
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      CustomizeStatDialog_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      return instance;
    }

    /**
     * Returns the same instance it was given, so callers may ignore the result or chain on it.
     */
    @CanIgnoreReturnValue
    private DataPrivacyConsentSaveFailureAlertDialogFragment injectDataPrivacyConsentSaveFailureAlertDialogFragment(
            DataPrivacyConsentSaveFailureAlertDialogFragment instance) {
        // checkNotNullFromComponent throws a NullPointerException if activityComponent returns
        // null. Injection then stops partway through: fields set by earlier lines keep their
        // values and later ones are never set. Base-class members come before subclass
        // members, so keep any new subclass step after the BaseDialogFragment steps.
        BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
        BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
        BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
        BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
        BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
        DataPrivacyConsentSaveFailureAlertDialogFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
        return instance;
    }

    /**
     * The six BaseFragment steps run first and match the other fragments below. The
     * consent-specific fields follow them.
     */
    @CanIgnoreReturnValue
    private DataPrivacyConsentsFragment injectDataPrivacyConsentsFragment(
            DataPrivacyConsentsFragment instance) {
        BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
        BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
        BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
        BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
        BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
        BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
        // The Provider itself is passed, not a dialog instance. No dialog is requested until
        // the fragment calls get(), and each call goes back to this provider.
        DataPrivacyConsentsFragment_MembersInjector.injectPrivacyConsentSaveFailureAlertDialogFragmentProvider(instance, privacyConsentSaveFailureAlertDialogFragmentProvider);
        DataPrivacyConsentsFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
        DataPrivacyConsentsFragment_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
        DataPrivacyConsentsFragment_MembersInjector.injectDataPrivacyConsentsRepository(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDataPrivacyConsentsRepository()));
        return instance;
    }

    /**
     * This is a manager, not a fragment, so there are no base-class steps. Every field is set
     * directly on the manager in the order listed.
     */
    @CanIgnoreReturnValue
    private DataPrivacyConsentsManager injectDataPrivacyConsentsManager(
            DataPrivacyConsentsManager instance) {
        DataPrivacyConsentsManager_MembersInjector.injectConsentSdk(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUacfConsentServiceSdk()));
        DataPrivacyConsentsManager_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
        DataPrivacyConsentsManager_MembersInjector.injectUacfUserIdentitySdk(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserIdentitySdk()));
        // userLocationStore() is this component's own method and is not wrapped in a null
        // check. Only values taken from activityComponent pass through
        // checkNotNullFromComponent.
        DataPrivacyConsentsManager_MembersInjector.injectUserLocationStore(instance, userLocationStore());
        DataPrivacyConsentsManager_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
        DataPrivacyConsentsManager_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
        return instance;
    }

    @CanIgnoreReturnValue
    private DataPrivacyLocationSelectionFragment injectDataPrivacyLocationSelectionFragment(
            DataPrivacyLocationSelectionFragment instance) {
        BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
        BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
        BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
        BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
        BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
        BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
        // Shares the same failure-dialog Provider as DataPrivacyConsentsFragment, so both
        // screens draw the dialog from one source.
        DataPrivacyLocationSelectionFragment_MembersInjector.injectPrivacyConsentSaveFailureAlertDialogFragmentProvider(instance, privacyConsentSaveFailureAlertDialogFragmentProvider);
        DataPrivacyLocationSelectionFragment_MembersInjector.injectExistingUserConsentNavigationController(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesExistingUserConsentNavigationController()));
        return instance;
    }

    /**
     * The four BaseFormat steps come before the DateDurationDistanceSpeedFormat steps,
     * following the same base-first order as the fragments.
     */
    @CanIgnoreReturnValue
    private DateDurationDistanceSpeedFormat injectDateDurationDistanceSpeedFormat(
            DateDurationDistanceSpeedFormat instance) {
        BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
        BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
        BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
        BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
        // The Context comes from this component's own providesContextProvider, not from
        // activityComponent's application context as in DateTimeFormat below. That field must
        // be assigned before this method runs, or get() throws a NullPointerException.
        DateDurationDistanceSpeedFormat_MembersInjector.injectContext(instance, providesContextProvider.get());
        DateDurationDistanceSpeedFormat_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
        DateDurationDistanceSpeedFormat_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
        DateDurationDistanceSpeedFormat_MembersInjector.injectSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
        return instance;
    }

    @CanIgnoreReturnValue
    private DateTimeFormat injectDateTimeFormat(DateTimeFormat instance) {
        BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
        BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
        BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
        BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
        // The context field here gets the application context from activityComponent. It is
        // requested separately from the BaseFormat application context two lines up.
        DateTimeFormat_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
        return instance;
    }

    /**
     * This method covers the largest set of dependencies in the component. Every value from
     * activityComponent is null-checked, and a null anywhere leaves the fragment partly
     * injected.
     */
    @CanIgnoreReturnValue
    private DebugSettingsFragment injectDebugSettingsFragment(DebugSettingsFragment instance) {
        BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
        BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
        BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
        BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
        BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
        BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
        DebugSettingsFragment_MembersInjector.injectCoreStudioDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCoreStudioDataEmitter()));
        // The application context is requested again here for the application field. This is
        // separate from the app context set by the BaseFragment step above, so the two fields
        // hold whatever activityComponent returns on each call.
        DebugSettingsFragment_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
        DebugSettingsFragment_MembersInjector.injectPendingWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutManager()));
        DebugSettingsFragment_MembersInjector.injectGpsStatusManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGpsStatusManager()));
        DebugSettingsFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
        DebugSettingsFragment_MembersInjector.injectWorkoutDebugSettingsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutDebugSettingsManager()));
        DebugSettingsFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
        DebugSettingsFragment_MembersInjector.injectCustomUrlBuilder(instance, customUrlBuilder());
        DebugSettingsFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
        DebugSettingsFragment_MembersInjector.injectSponsorshipManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSponsorshipManager()));
        DebugSettingsFragment_MembersInjector.injectUacfSdkConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUacfSdkConfig()));
        DebugSettingsFragment_MembersInjector.injectSHealthConnectManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSHealthConnectManager()));
        DebugSettingsFragment_MembersInjector.injectSHealthSyncManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSHealthSyncManager()));
        DebugSettingsFragment_MembersInjector.injectSyncOpDelegate(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSyncOpDelegate()));
        DebugSettingsFragment_MembersInjector.injectSyncScheduler(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSyncScheduler()));
        DebugSettingsFragment_MembersInjector.injectUserIdentitySdk(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserIdentitySdk()));
        DebugSettingsFragment_MembersInjector.injectFusedLocationDeviceManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesFusedDebugManager()));
        DebugSettingsFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGpsLocationManager()));
        DebugSettingsFragment_MembersInjector.injectEventLogHarness(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesEventLogHarness()));
        DebugSettingsFragment_MembersInjector.injectAnalyticsLogHarness(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsLogHarness()));
        DebugSettingsFragment_MembersInjector.injectEmailVerificationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesEmailVerificationManager()));
        DebugSettingsFragment_MembersInjector.injectGearManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGearManager()));
        DebugSettingsFragment_MembersInjector.injectGearSettingsDatasource(instance, gearSettingsDatasource());
        DebugSettingsFragment_MembersInjector.injectDebugSettingsStorage(instance, debugSettingsStorage());
        DebugSettingsFragment_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesNotificationManager()));
        DebugSettingsFragment_MembersInjector.injectNotificationChannelHelper(instance, notificationChannelHelper());
        DebugSettingsFragment_MembersInjector.injectWorkoutAttributionHelper(instance, workoutAttributionHelper());
        DebugSettingsFragment_MembersInjector.injectGaitCoachingTestManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGaitCoachingTestManager()));
        DebugSettingsFragment_MembersInjector.injectUserLogoutPreferencesManager(instance, userLogoutPreferencesManager());
        DebugSettingsFragment_MembersInjector.injectFormCoachingPreferences(instance, formCoachingPreferences());
        DebugSettingsFragment_MembersInjector.injectLocationDebugSettingsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLocationDebugSettingsManager()));
        DebugSettingsFragment_MembersInjector.injectUserHeightWeightStorage(instance, userHeightWeightStorage());
        DebugSettingsFragment_MembersInjector.injectStudioFormCoachingStateStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesFormCoachingStateStorage()));
        DebugSettingsFragment_MembersInjector.injectStudioManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesStudioManager()));
        DebugSettingsFragment_MembersInjector.injectUserSettingsHelper(instance, userSettingsHelper());
        DebugSettingsFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
        DebugSettingsFragment_MembersInjector.injectRecordTimer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordTimer()));
        DebugSettingsFragment_MembersInjector.injectSHealthDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSHealthDataEmitter()));
        DebugSettingsFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
        DebugSettingsFragment_MembersInjector.injectSystemSettings(instance, systemSettings());
        // The sync data emitter is set a second time, this time on the subclass field. The
        // BaseFragment field was filled earlier from its own separate request.
        DebugSettingsFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
        DebugSettingsFragment_MembersInjector.injectGoogleAdsManager(instance, googleAdsManager());
        return instance;
    }

    /**
     * Only the context is injected here. Any other field DebugSettingsStorage declares stays
     * at its default after this call.
     */
    @CanIgnoreReturnValue
    private DebugSettingsStorage injectDebugSettingsStorage(DebugSettingsStorage instance) {
        DebugSettingsStorage_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
        return instance;
    }

    /**
     * Fills BaseFragment members first, then the terms-of-service dependencies. The same instance
     * is returned so callers can chain or ignore the result.
     */
    @CanIgnoreReturnValue
    private ExistingUserTosFragment injectExistingUserTosFragment(
        ExistingUserTosFragment instance) {
      // checkNotNullFromComponent throws a NullPointerException if the parent component returns
      // null. A missing binding therefore fails here, during injection, instead of later when the
      // fragment first uses the field.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // The progress controller and bell icon manager come from this component's own methods
      // rather than from activityComponent, so they are not wrapped in a null check.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // Supertype members are set before the subclass's own, following Dagger's member-injection
      // order. Keep this order if calls are added or moved.
      ExistingUserTosFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      ExistingUserTosFragment_MembersInjector.injectDataPrivacyConsentsRepository(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDataPrivacyConsentsRepository()));
      ExistingUserTosFragment_MembersInjector.injectExistingUserConsentNavigationController(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesExistingUserConsentNavigationController()));
      // The Provider itself is injected, not an instance. The fragment decides when, and how many
      // times, to obtain a failure dialog, and none is built at injection time.
      ExistingUserTosFragment_MembersInjector.injectSaveFailedDialogProvider(instance, privacyConsentSaveFailureAlertDialogFragmentProvider);
      return instance;
    }

    /**
     * Adapters only need the image cache; they have no BaseFragment members.
     */
    @CanIgnoreReturnValue
    private ExploreChallengeAdapter injectExploreChallengeAdapter(
        ExploreChallengeAdapter instance) {
      ExploreChallengeAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      return instance;
    }

    /**
     * Base fragment members first, then the SDK config and the view model factory the challenge
     * screen reads.
     */
    @CanIgnoreReturnValue
    private ExploreChallengeFragment injectExploreChallengeFragment(
        ExploreChallengeFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ExploreChallengeFragment_MembersInjector.injectSdkConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUacfSdkConfig()));
      ExploreChallengeFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    /**
     * Router members come straight from the parent component; there is no base class injector
     * step.
     */
    @CanIgnoreReturnValue
    private ExploreRoutinesRouter injectExploreRoutinesRouter(ExploreRoutinesRouter instance) {
      ExploreRoutinesRouter_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      ExploreRoutinesRouter_MembersInjector.injectAuthManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAuthAuthenticationManager()));
      return instance;
    }

    /**
     * Mirrors the explore adapter: only the image cache is set.
     */
    @CanIgnoreReturnValue
    private FeaturedChallengeAdapter injectFeaturedChallengeAdapter(
        FeaturedChallengeAdapter instance) {
      FeaturedChallengeAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      return instance;
    }

    /**
     * Same dependencies as the explore challenge fragment, set in the opposite order. Field
     * assignments do not depend on each other, so that order has no effect.
     */
    @CanIgnoreReturnValue
    private FeaturedChallengeFragment injectFeaturedChallengeFragment(
        FeaturedChallengeFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      FeaturedChallengeFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      FeaturedChallengeFragment_MembersInjector.injectSdkConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUacfSdkConfig()));
      return instance;
    }

    /**
     * Only the application context is set, taken from the parent and null-checked.
     */
    @CanIgnoreReturnValue
    private FeedPreferencesStore injectFeedPreferencesStore(FeedPreferencesStore instance) {
      FeedPreferencesStore_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    /**
     * Injects the feed list adapter: base adapter members, view-tracking analytics, then
     * feed-specific item providers and managers.
     */
    @CanIgnoreReturnValue
    private FeedRecyclerAdapter injectFeedRecyclerAdapter(FeedRecyclerAdapter instance) {
      // The BaseRecyclerAdapter, ViewTrackingRecyclerAdapter and FeedRecyclerAdapter injectors
      // each set members declared on their own class. The image cache is therefore passed twice,
      // once to the base injector and once to the feed adapter's injector, and dropping either
      // call leaves one of those members unset.
      BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      ViewTrackingRecyclerAdapter_MembersInjector.injectViewTrackingAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewTrackingAnalyticsHelper()));
      FeedRecyclerAdapter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      FeedRecyclerAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      // Each feed item type is injected as a Provider, so the adapter can obtain item objects on
      // demand, once per call to get(), instead of receiving one fixed item at injection time.
      FeedRecyclerAdapter_MembersInjector.injectWorkoutItemProvider(instance, workoutFeedItemProvider);
      FeedRecyclerAdapter_MembersInjector.injectFriendshipItemProvider(instance, friendshipItemProvider);
      FeedRecyclerAdapter_MembersInjector.injectSuggestedFriendsItemProvider(instance, suggestedFriendsItemProvider);
      FeedRecyclerAdapter_MembersInjector.injectStatusPostItemProvider(instance, statusPostItemProvider);
      FeedRecyclerAdapter_MembersInjector.injectGroupItemProvider(instance, groupItemProvider);
      FeedRecyclerAdapter_MembersInjector.injectGroupLeaderboardItemProvider(instance, groupLeaderboardItemProvider);
      FeedRecyclerAdapter_MembersInjector.injectAdItemProvider(instance, adItemProvider);
      FeedRecyclerAdapter_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      FeedRecyclerAdapter_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      FeedRecyclerAdapter_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      FeedRecyclerAdapter_MembersInjector.injectModerationHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesModerationHelper()));
      FeedRecyclerAdapter_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      // The ads manager is built by this component and not taken from activityComponent, so it
      // gets no null check here.
      FeedRecyclerAdapter_MembersInjector.injectGoogleAdsManager(instance, googleAdsManager());
      return instance;
    }

    /**
     * Sets only the activity story manager used by the feed story route.
     */
    @CanIgnoreReturnValue
    private FeedStoryItemRouter injectFeedStoryItemRouter(FeedStoryItemRouter instance) {
      FeedStoryItemRouter_MembersInjector.injectActivityStoryManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityStoryManager()));
      return instance;
    }

    /**
     * Injects the distance feedback dialog with base dialog members and a distance formatter.
     */
    @CanIgnoreReturnValue
    private FeedbackDistanceDialog injectFeedbackDistanceDialog(FeedbackDistanceDialog instance) {
      // Dialog fragments go through BaseDialogFragment's injector. It takes a layout inflater and
      // no sync emitter or bell icon manager, unlike the BaseFragment path used for full
      // fragments.
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      FeedbackDistanceDialog_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      return instance;
    }

    /**
     * Same base dialog members as the distance dialog, with a duration formatter instead.
     */
    @CanIgnoreReturnValue
    private FeedbackDurationDialog injectFeedbackDurationDialog(FeedbackDurationDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      FeedbackDurationDialog_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      return instance;
    }

    /**
     * Base fragment members, then the fit manager from the parent component.
     */
    @CanIgnoreReturnValue
    private FitFragment injectFitFragment(FitFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      FitFragment_MembersInjector.injectFitManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGoogleFitManager()));
      return instance;
    }

    /**
     * Only BaseFormat members are set; this format type has no injector of its own.
     */
    @CanIgnoreReturnValue
    private FootStrikeAngleFormat injectFootStrikeAngleFormat(FootStrikeAngleFormat instance) {
      BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      return instance;
    }

    /**
     * Base fragment members, then the system time source, view model factory and input method
     * manager for the reset form.
     */
    @CanIgnoreReturnValue
    private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ForgotPasswordFragment_MembersInjector.injectMmfSystemTime(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSystemTime()));
      ForgotPasswordFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      ForgotPasswordFragment_MembersInjector.injectInputMethodManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInputMethodManager()));
      return instance;
    }

    /**
     * Mixes parent-component formats with helpers built in this component: the form coaching graph
     * helper and the stride length format.
     */
    @CanIgnoreReturnValue
    private FormCoachingCalculatorController injectFormCoachingCalculatorController(
        FormCoachingCalculatorController instance) {
      FormCoachingCalculatorController_MembersInjector.injectCadenceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCadenceFormat()));
      FormCoachingCalculatorController_MembersInjector.injectFormCoachingGraphHelper(instance, formCoachingHelper());
      FormCoachingCalculatorController_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormat());
      FormCoachingCalculatorController_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      FormCoachingCalculatorController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      FormCoachingCalculatorController_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      // The Context comes from this component's providesContextProvider and is resolved once per
      // injection with get(). It is a separate binding from the application context, and the two
      // need not be the same object.
      FormCoachingCalculatorController_MembersInjector.injectContext(instance, providesContextProvider.get());
      return instance;
    }

    /**
     * Fills base dialog members, then the form coaching dependencies. The analytics manager is
     * fetched from the parent twice, once for the base dialog member and once for the modal's own
     * member.
     */
    @CanIgnoreReturnValue
    private FormCoachingEducationModalFragment injectFormCoachingEducationModalFragment(
        FormCoachingEducationModalFragment instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      // This Context is resolved from this component's provider, separately from the application
      // context passed to the base dialog injector just above.
      FormCoachingEducationModalFragment_MembersInjector.injectContext(instance, providesContextProvider.get());
      FormCoachingEducationModalFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      // The controller is produced by this component's own method rather than injected into an
      // existing instance, so the modal holds a controller created for this injection.
      FormCoachingEducationModalFragment_MembersInjector.injectFormCoachingCalculatorController(instance, formCoachingCalculatorController());
      FormCoachingEducationModalFragment_MembersInjector.injectFormCoachingManager(instance, formCoachingManager());
      FormCoachingEducationModalFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      FormCoachingEducationModalFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      return instance;
    }

    /**
     * Returns the same instance it was given, so callers may ignore the result. The annotation
     * marks that pattern as intended.
     */
    @CanIgnoreReturnValue
    private FormCoachingEligibilityHelper injectFormCoachingEligibilityHelper(
        FormCoachingEligibilityHelper instance) {
      FormCoachingEligibilityHelper_MembersInjector.injectWorkoutAttributionHelper(instance, workoutAttributionHelper());
      return instance;
    }

    /**
     * Fields are set in the same order as the class hierarchy: the six BaseFragment members first,
     * then the FormCoachingFragment members. If a provider throws part way through, the fields set
     * before it stay set and the rest stay unset.
     */
    @CanIgnoreReturnValue
    private FormCoachingFragment injectFormCoachingFragment(FormCoachingFragment instance) {
      // checkNotNullFromComponent throws NullPointerException if the parent component returns
      // null. A broken binding therefore fails here, at injection time, not later when the field
      // is used.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // This takes a Context from the provider, not the application context used at the line
      // above. The two fields can hold different objects.
      FormCoachingFragment_MembersInjector.injectContext(instance, providesContextProvider.get());
      FormCoachingFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      FormCoachingFragment_MembersInjector.injectDateTimeFormat(instance, dateTimeFormat());
      // The eligibility helper, repository, graph controllers and adapter are built by this class
      // rather than taken from activityComponent. Their null handling is whatever those builder
      // methods do.
      FormCoachingFragment_MembersInjector.injectEligibilityHelper(instance, formCoachingEligibilityHelper());
      FormCoachingFragment_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormat());
      FormCoachingFragment_MembersInjector.injectCadenceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCadenceFormat()));
      FormCoachingFragment_MembersInjector.injectInsightConfigManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInsightConfigManager()));
      FormCoachingFragment_MembersInjector.injectGaitCoachingManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGaitCoachingManager()));
      FormCoachingFragment_MembersInjector.injectFormCoachingManager(instance, formCoachingManager());
      FormCoachingFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      FormCoachingFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      // Both this field and the base analytics field come from providesAnalyticsManager. Whether
      // they are one object depends on that binding's scope in the parent component.
      FormCoachingFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      FormCoachingFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      FormCoachingFragment_MembersInjector.injectFormCoachingRepository(instance, formCoachingRepository());
      FormCoachingFragment_MembersInjector.injectFormCoachingCalculatorController(instance, formCoachingCalculatorController());
      FormCoachingFragment_MembersInjector.injectFormCoachingTargetRangeGraphController(instance, formCoachingTargetRangeGraphController());
      FormCoachingFragment_MembersInjector.injectFormCoachingProgressGraphController(instance, formCoachingProgressGraphController());
      FormCoachingFragment_MembersInjector.injectAdapter(instance, formCoachingRecyclerAdapter());
      return instance;
    }

    /**
     * Gives FormCoachingHelper the user, formatting, body-size storage and rollout dependencies.
     * It returns the instance unchanged.
     */
    @CanIgnoreReturnValue
    private FormCoachingHelper injectFormCoachingHelper(FormCoachingHelper instance) {
      FormCoachingHelper_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      FormCoachingHelper_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      FormCoachingHelper_MembersInjector.injectUserHeightWeightStorage(instance, userHeightWeightStorage());
      FormCoachingHelper_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * Injects the application context rather than the provider-backed context used by
     * FormCoachingFragment.
     */
    @CanIgnoreReturnValue
    private FormCoachingManager injectFormCoachingManager(FormCoachingManager instance) {
      FormCoachingManager_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      FormCoachingManager_MembersInjector.injectUserHeightWeightStorage(instance, userHeightWeightStorage());
      FormCoachingManager_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      return instance;
    }

    /**
     * Only the application context is injected here.
     */
    @CanIgnoreReturnValue
    private FormCoachingPreferences injectFormCoachingPreferences(FormCoachingPreferences instance) {
      FormCoachingPreferences_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    /**
     * The stride-length and date-time formats come from local builder methods. The distance, pace
     * and cadence formats come from the parent component.
     */
    @CanIgnoreReturnValue
    private FormCoachingProgressGraphController injectFormCoachingProgressGraphController(
        FormCoachingProgressGraphController instance) {
      FormCoachingProgressGraphController_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      FormCoachingProgressGraphController_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      FormCoachingProgressGraphController_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      FormCoachingProgressGraphController_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormat());
      FormCoachingProgressGraphController_MembersInjector.injectCadenceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCadenceFormat()));
      FormCoachingProgressGraphController_MembersInjector.injectDateTimeFormat(instance, dateTimeFormat());
      return instance;
    }

    /**
     * The two injector calls run in hierarchy order: BaseRecyclerAdapter's image cache first, then
     * ViewTrackingRecyclerAdapter's analytics helper. The adapter must extend both for these calls
     * to compile.
     */
    @CanIgnoreReturnValue
    private FormCoachingRecyclerAdapter injectFormCoachingRecyclerAdapter(
        FormCoachingRecyclerAdapter instance) {
      BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      ViewTrackingRecyclerAdapter_MembersInjector.injectViewTrackingAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewTrackingAnalyticsHelper()));
      return instance;
    }

    /**
     * Wires the insight and gait managers plus the dispatcher provider, all checked for null
     * before they are set.
     */
    @CanIgnoreReturnValue
    private FormCoachingRepository injectFormCoachingRepository(FormCoachingRepository instance) {
      FormCoachingRepository_MembersInjector.injectInsightConfigManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInsightConfigManager()));
      FormCoachingRepository_MembersInjector.injectGaitCoachingManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGaitCoachingManager()));
      FormCoachingRepository_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }

    /**
     * Sets the standard six BaseFragment fields and then the view model factory, which is this
     * fragment's only field of its own.
     */
    @CanIgnoreReturnValue
    private FormCoachingSettingsFragment injectFormCoachingSettingsFragment(
        FormCoachingSettingsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      FormCoachingSettingsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    /**
     * The percent and stride-length formats are built locally; the other formats and the context
     * come from the parent component.
     */
    @CanIgnoreReturnValue
    private FormCoachingTargetRangeGraphController injectFormCoachingTargetRangeGraphController(
        FormCoachingTargetRangeGraphController instance) {
      FormCoachingTargetRangeGraphController_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      FormCoachingTargetRangeGraphController_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      FormCoachingTargetRangeGraphController_MembersInjector.injectPercentFormat(instance, percentFormat());
      FormCoachingTargetRangeGraphController_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormat());
      FormCoachingTargetRangeGraphController_MembersInjector.injectCadenceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCadenceFormat()));
      return instance;
    }

    /**
     * Same BaseFragment prefix as the other fragments, followed only by the view model factory.
     */
    @CanIgnoreReturnValue
    private FriendChallengeCreateFragment injectFriendChallengeCreateFragment(
        FriendChallengeCreateFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      FriendChallengeCreateFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    /**
     * Routers are not fragments, so the BaseFragment injector is not applied. Each router field is
     * set directly from the parent component.
     */
    @CanIgnoreReturnValue
    private FriendChallengeCreateRouter injectFriendChallengeCreateRouter(
        FriendChallengeCreateRouter instance) {
      FriendChallengeCreateRouter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      FriendChallengeCreateRouter_MembersInjector.injectActivityTypeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManager()));
      FriendChallengeCreateRouter_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * After the BaseFragment fields, the view model factory is set before the image cache.
     */
    @CanIgnoreReturnValue
    private FriendChallengeDetailsFragment injectFriendChallengeDetailsFragment(
        FriendChallengeDetailsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      FriendChallengeDetailsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      FriendChallengeDetailsFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      return instance;
    }

    /**
     * Needs the user, group and group-user managers along with the rollout manager. Each one is
     * null-checked before it is set.
     */
    @CanIgnoreReturnValue
    private FriendChallengeJoinRouter injectFriendChallengeJoinRouter(
        FriendChallengeJoinRouter instance) {
      FriendChallengeJoinRouter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      FriendChallengeJoinRouter_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      FriendChallengeJoinRouter_MembersInjector.injectGroupManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGroupManager()));
      FriendChallengeJoinRouter_MembersInjector.injectGroupUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGroupUserManager()));
      FriendChallengeJoinRouter_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * Same shape as the details fragment: BaseFragment fields first, then the view model factory
     * and the image cache.
     */
    @CanIgnoreReturnValue
    private FriendChallengeLeaderboardFragment injectFriendChallengeLeaderboardFragment(
        FriendChallengeLeaderboardFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      FriendChallengeLeaderboardFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      FriendChallengeLeaderboardFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      return instance;
    }

    /**
     * Here the image cache is set before the view model factory, the reverse of the sibling
     * challenge fragments. Each call sets a separate field.
     */
    @CanIgnoreReturnValue
    private FriendChallengeParticipantFragment injectFriendChallengeParticipantFragment(
        FriendChallengeParticipantFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      FriendChallengeParticipantFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      FriendChallengeParticipantFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    /**
     * BaseFragment fields first, then the view model factory and the image cache, matching the
     * details and leaderboard fragments.
     */
    @CanIgnoreReturnValue
    private FriendChallengeReviewFragment injectFriendChallengeReviewFragment(
        FriendChallengeReviewFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      FriendChallengeReviewFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      FriendChallengeReviewFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      return instance;
    }

    /**
     * Each inject method fills fields on an instance that already exists and returns that same
     * instance. Callers may ignore the result because the object is changed in place, not created
     * here.
     */
    @CanIgnoreReturnValue
    private FriendChallengeSelectFriendAdapter injectFriendChallengeSelectFriendAdapter(FriendChallengeSelectFriendAdapter instance) {
      // checkNotNullFromComponent throws a NullPointerException when the parent component returns
      // null. A missing image cache therefore fails here, while the adapter is being set up,
      // rather than at first use. Every wrapped call in this class follows the same rule.
      FriendChallengeSelectFriendAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      return instance;
    }

    @CanIgnoreReturnValue
    private FriendChallengeSelectFriendsFragment injectFriendChallengeSelectFriendsFragment(FriendChallengeSelectFriendsFragment instance) {
      // The base fields come first: context, analytics, config, sync emitter, progress controller
      // and bell icon manager. The progress controller and bell icon manager come from this
      // component's own methods, not from activityComponent.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The challenge fragments share the six base fields and differ only in the view model
      // factory each receives.
      FriendChallengeSelectFriendsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    @CanIgnoreReturnValue
    private FriendChallengeSelectWorkoutTypeFragment injectFriendChallengeSelectWorkoutTypeFragment(FriendChallengeSelectWorkoutTypeFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      FriendChallengeSelectWorkoutTypeFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    @CanIgnoreReturnValue
    private FriendChallengeViewRouter injectFriendChallengeViewRouter(FriendChallengeViewRouter instance) {
      // Routers get the application context, not an activity, and none of the BaseFragment fields.
      FriendChallengeViewRouter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      FriendChallengeViewRouter_MembersInjector.injectGroupManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGroupManager()));
      FriendChallengeViewRouter_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private FriendChallengesFragment injectFriendChallengesFragment(FriendChallengesFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      FriendChallengesFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    @CanIgnoreReturnValue
    private FriendChallengesMineRouter injectFriendChallengesMineRouter(FriendChallengesMineRouter instance) {
      // This router receives nothing but the rollout manager.
      FriendChallengesMineRouter_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private FriendListFragment injectFriendListFragment(FriendListFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The provider is handed over, not an adapter, so no FriendAdapter is created during
      // injection. The fragment decides when and how often to call get().
      FriendListFragment_MembersInjector.injectFriendAdapterProvider(instance, friendAdapterProvider);
      FriendListFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    @CanIgnoreReturnValue
    private FriendOptionDialog injectFriendOptionDialog(FriendOptionDialog instance) {
      // Dialog fragments get a layout inflater in place of the sync emitter and bell icon manager
      // that BaseFragment subclasses receive.
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    @CanIgnoreReturnValue
    private FriendSearchChoice injectFriendSearchChoice(FriendSearchChoice instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      FriendSearchChoice_MembersInjector.injectInputMethodManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInputMethodManager()));
      FriendSearchChoice_MembersInjector.injectSocialManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSocialManager()));
      // The analytics manager is requested a second time for this class's own field. Both this
      // field and the base analytics field come from providesAnalyticsManager.
      FriendSearchChoice_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      return instance;
    }

    /**
     * Only the BaseFragment fields are set for this fragment.
     */
    @CanIgnoreReturnValue
    private FriendSearchFragment injectFriendSearchFragment(FriendSearchFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      return instance;
    }

    @CanIgnoreReturnValue
    private FriendServerSearchFragment injectFriendServerSearchFragment(FriendServerSearchFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      FriendServerSearchFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      FriendServerSearchFragment_MembersInjector.injectFriendshipManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesFriendshipManager()));
      FriendServerSearchFragment_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInputMethodManager()));
      FriendServerSearchFragment_MembersInjector.injectExceptionHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUaExceptionHandler()));
      // Search adapters also arrive as a provider. Whether each get() yields a new
      // FriendSearchAdapter depends on how that binding is scoped.
      FriendServerSearchFragment_MembersInjector.injectFriendSearchAdapterProvider(instance, friendSearchAdapterProvider);
      FriendServerSearchFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      return instance;
    }

    /**
     * Three layers are filled in order: the BaseFragment fields, then the BaseFeedListFragment
     * fields, then FriendsFeedFragment's own view model factory. Keep new fields within their
     * layer so superclass fields are always set before subclass ones.
     */
    @CanIgnoreReturnValue
    private FriendsFeedFragment injectFriendsFeedFragment(FriendsFeedFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      BaseFeedListFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      BaseFeedListFragment_MembersInjector.injectActivityFeedSyncConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityFeedSyncConsumer()));
      BaseFeedListFragment_MembersInjector.injectAdapter(instance, feedRecyclerAdapter());
      BaseFeedListFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      BaseFeedListFragment_MembersInjector.injectFeedPreferencesStore(instance, feedPreferencesStore());
      BaseFeedListFragment_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelper());
      // Like the workout item and share process fields below, this passes the Provider itself. The
      // feed fragment obtains privacy dialogs on demand, one get() per use, instead of receiving a
      // single instance now.
      BaseFeedListFragment_MembersInjector.injectPrivacyDialogProvider(instance, privacyDialogProvider);
      BaseFeedListFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFeedListFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      BaseFeedListFragment_MembersInjector.injectWorkoutFeedItemProvider(instance, workoutFeedItemProvider);
      BaseFeedListFragment_MembersInjector.injectPopupMenuHelper(instance, popupMenuHelper());
      BaseFeedListFragment_MembersInjector.injectLegacySocialShareProcess(instance, legacySocialShareProcessProvider);
      BaseFeedListFragment_MembersInjector.injectGoogleAdsManager(instance, googleAdsManager());
      FriendsFeedFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    @CanIgnoreReturnValue
    private GoalDetailFragment injectGoalDetailFragment(GoalDetailFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // GoalDetailFragment's own fields follow the base ones. The goal helper it receives is built
      // by this component through goalHelper(), not taken from activityComponent.
      GoalDetailFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      GoalDetailFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      GoalDetailFragment_MembersInjector.injectGoalManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserGoalManager()));
      GoalDetailFragment_MembersInjector.injectGoalProgressManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserGoalProgressManager()));
      GoalDetailFragment_MembersInjector.injectExceptionHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUaExceptionHandler()));
      GoalDetailFragment_MembersInjector.injectGoalHelper(instance, goalHelper());
      return instance;
    }

    @CanIgnoreReturnValue
    private GoalDurationDialog injectGoalDurationDialog(GoalDurationDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * GoalHelper has no BaseFragment layer, so it receives config, context, resources, formatters
     * and the user manager directly.
     */
    @CanIgnoreReturnValue
    private GoalHelper injectGoalHelper(GoalHelper instance) {
      GoalHelper_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      GoalHelper_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      GoalHelper_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      GoalHelper_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      GoalHelper_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      GoalHelper_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      GoalHelper_MembersInjector.injectCaloriesFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCaloriesFormat()));
      GoalHelper_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      return instance;
    }

    /**
     * Returns the same instance it was given, with its fields set, so callers may ignore the
     * result. Base-class fields are set first, then the subclass's own fields.
     */
    @CanIgnoreReturnValue
    private HikeRetirementFragment injectHikeRetirementFragment(HikeRetirementFragment instance) {
      // checkNotNullFromComponent throws a NullPointerException when the activity component
      // returns null. A missing dependency therefore fails at injection time instead of leaving a
      // null field to be hit later.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // The progress controller and bell icon manager come from this component's own methods, not
      // from activityComponent, and get no null check here.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      HikeRetirementFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      // A second Context field. The base appContext holds the application context, while this one
      // takes the providesContextProvider value. Swapping the two sources changes which Context
      // the fragment uses.
      HikeRetirementFragment_MembersInjector.injectContext(instance, providesContextProvider.get());
      return instance;
    }

    /**
     * Same base fields as the other fragments, plus device, sensor, permission, dispatcher and
     * heart-rate state dependencies. All of these come from activityComponent and are
     * null-checked.
     */
    @CanIgnoreReturnValue
    private HrConnectFragment injectHrConnectFragment(HrConnectFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      HrConnectFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      HrConnectFragment_MembersInjector.injectHwSensorManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHwSensorManager()));
      HrConnectFragment_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      HrConnectFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      HrConnectFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      HrConnectFragment_MembersInjector.injectDeviceDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceDataEmitter()));
      HrConnectFragment_MembersInjector.injectSensorDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSensorDataEmitter()));
      HrConnectFragment_MembersInjector.injectHrDeviceStateStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHrDeviceStateStorage()));
      return instance;
    }

    /**
     * Dialogs go through BaseDialogFragment's injector. Unlike fragments, they receive a
     * LayoutInflater but no sync data emitter or bell icon manager.
     */
    @CanIgnoreReturnValue
    private HrZoneEditDialog injectHrZoneEditDialog(HrZoneEditDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * Besides the base fragment fields, this fragment needs only a view model factory.
     */
    @CanIgnoreReturnValue
    private HrZonesSettingFragment injectHrZonesSettingFragment(HrZonesSettingFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      HrZonesSettingFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    /**
     * The goals repository and goal helper come from this component's own methods, not from
     * activityComponent.
     */
    @CanIgnoreReturnValue
    private GoalsFragment injectGoalsFragment(GoalsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      GoalsFragment_MembersInjector.injectGoalsRepository(instance, goalsRepository());
      GoalsFragment_MembersInjector.injectGoalHelper(instance, goalHelper());
      return instance;
    }

    /**
     * Not a fragment, so no base-class injection applies. weightFormat comes from this component,
     * while the distance, duration and pace/speed formats come from activityComponent.
     */
    @CanIgnoreReturnValue
    private GymWorkoutsFormatter injectGymWorkoutsFormatter(GymWorkoutsFormatter instance) {
      GymWorkoutsFormatter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      GymWorkoutsFormatter_MembersInjector.injectWeightFormat(instance, weightFormat());
      GymWorkoutsFormatter_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      GymWorkoutsFormatter_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      GymWorkoutsFormatter_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      return instance;
    }

    /**
     * Gets the base fragment fields plus its own analytics and rollout managers.
     */
    @CanIgnoreReturnValue
    private GpsOverviewFragment injectGpsOverviewFragment(GpsOverviewFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // This field is filled from the same activityComponent method as the base analytics field,
      // which is called a second time here.
      GpsOverviewFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      GpsOverviewFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * Takes its Context from providesContextProvider rather than from the application context that
     * most other targets receive.
     */
    @CanIgnoreReturnValue
    private GpsStatusController injectGpsStatusController(GpsStatusController instance) {
      GpsStatusController_MembersInjector.injectContext(instance, providesContextProvider.get());
      GpsStatusController_MembersInjector.injectRecordEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordEmitter()));
      GpsStatusController_MembersInjector.injectRecordManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordManager()));
      GpsStatusController_MembersInjector.injectPackageFeatures(instance, packageFeatures());
      GpsStatusController_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }

    /**
     * Only BaseFormat fields are set, because this type declares no injected members of its own.
     */
    @CanIgnoreReturnValue
    private GroundContactTimeFormat injectGroundContactTimeFormat(
        GroundContactTimeFormat instance) {
      BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      return instance;
    }

    /**
     * Draws on three sources: activityComponent for most managers, this component's providers, and
     * this component's purchase acknowledgement handler.
     */
    @CanIgnoreReturnValue
    private GoogleBillingHelper injectGoogleBillingHelper(GoogleBillingHelper instance) {
      GoogleBillingHelper_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      GoogleBillingHelper_MembersInjector.injectUserDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserDataEmitter()));
      // The Provider object is passed through as is, and no get() call happens during injection.
      GoogleBillingHelper_MembersInjector.injectPremiumProductItemProvider(instance, premiumProductItemProvider);
      GoogleBillingHelper_MembersInjector.injectProductHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumProductHelper()));
      GoogleBillingHelper_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      GoogleBillingHelper_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      GoogleBillingHelper_MembersInjector.injectEcommManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesEcommManager()));
      // Same as the product item provider: the helper receives the provider and fetches builders
      // itself.
      GoogleBillingHelper_MembersInjector.injectBillBuilderProvider(instance, providesBillingClientBuilderProvider);
      GoogleBillingHelper_MembersInjector.injectBranchManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesBranchManager()));
      GoogleBillingHelper_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      GoogleBillingHelper_MembersInjector.injectPurchaseAcknowledgementHandler(instance, purchaseAcknowledgementHandler());
      return instance;
    }

    /**
     * Base dialog fields plus a height format built by this component.
     */
    @CanIgnoreReturnValue
    private HeightDialog injectHeightDialog(HeightDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      HeightDialog_MembersInjector.injectHeightFormat(instance, heightFormat());
      return instance;
    }

    /**
     * Sets the same four BaseFormat fields as GroundContactTimeFormat and nothing else.
     */
    @CanIgnoreReturnValue
    private HeightFormat injectHeightFormat(HeightFormat instance) {
      BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      return instance;
    }

    /**
     * Only the base dialog fields are set; the dialog has no injected members of its own.
     */
    @CanIgnoreReturnValue
    private GymWorkoutsPrivacyMessageDialog injectGymWorkoutsPrivacyMessageDialog(
        GymWorkoutsPrivacyMessageDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * The heaviest dialog injection. It gets the base dialog fields plus a Context, user data,
     * both height and weight formats, and height/weight storage.
     */
    @CanIgnoreReturnValue
    private HeightWeightInputDialog injectHeightWeightInputDialog(HeightWeightInputDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      // Like HikeRetirementFragment, this dialog holds both the application context from the base
      // injector and the providesContextProvider value.
      HeightWeightInputDialog_MembersInjector.injectContext(instance, providesContextProvider.get());
      HeightWeightInputDialog_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      // The analytics manager goes into both the base field and this field, each time from the
      // same activityComponent method.
      HeightWeightInputDialog_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      HeightWeightInputDialog_MembersInjector.injectHeightFormat(instance, heightFormat());
      HeightWeightInputDialog_MembersInjector.injectWeightFormat(instance, weightFormat());
      HeightWeightInputDialog_MembersInjector.injectUserHeightWeightStorage(instance, userHeightWeightStorage());
      return instance;
    }

    /**
     * Only the base dialog fields are set, unlike HikeRetirementFragment, which also gets a
     * rollout manager and a Context.
     */
    @CanIgnoreReturnValue
    private HikeRetirementDialog injectHikeRetirementDialog(HikeRetirementDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * Map plugins receive only the members they declare, and no base-class injector applies to
     * them.
     */
    @CanIgnoreReturnValue
    private GoogleMapRouteTrimPlugin injectGoogleMapRouteTrimPlugin(
        GoogleMapRouteTrimPlugin instance) {
      GoogleMapRouteTrimPlugin_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    @CanIgnoreReturnValue
    private GoogleMapLiveTrackingPlugin injectGoogleMapLiveTrackingPlugin(
        GoogleMapLiveTrackingPlugin instance) {
      // Gets Resources instead of a Context, unlike the route and trim plugins.
      GoogleMapLiveTrackingPlugin_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      return instance;
    }

    @CanIgnoreReturnValue
    private GoogleMapRoutePlugin injectGoogleMapRoutePlugin(GoogleMapRoutePlugin instance) {
      GoogleMapRoutePlugin_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    /**
     * Each inject method fills the given instance in place and returns that same object. The
     * annotation lets callers drop the return value.
     */
    @CanIgnoreReturnValue
    private InternalDeepLinkHandler injectInternalDeepLinkHandler(InternalDeepLinkHandler instance) {
      // Only the deep link controller Provider is set; the handler has no other injected members
      // here.
      BaseDeepLinkHandler_MembersInjector.injectDeepLinkControllerProvider(instance, deepLinkControllerProvider);
      return instance;
    }

    @CanIgnoreReturnValue
    private JoinBetaWebViewFragment injectJoinBetaWebViewFragment(
        JoinBetaWebViewFragment instance) {
      // In every fragment injector the six BaseFragment members are set first, then the subclass's
      // own members, so superclass fields are set before subclass fields. A new BaseFragment
      // member must be added to each fragment injector here, or that fragment keeps it unset.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      // proivdesAppConfig is the method name as declared on ActivityComponent. Calls here must
      // keep that exact spelling.
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // multiProgressController() and bellIconManager() are built by this component rather than
      // taken from activityComponent, and their results are not null-checked.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      return instance;
    }

    @CanIgnoreReturnValue
    private LikeCommentHelper injectLikeCommentHelper(LikeCommentHelper instance) {
      LikeCommentHelper_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      LikeCommentHelper_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      LikeCommentHelper_MembersInjector.injectActivityStoryManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityStoryManager()));
      LikeCommentHelper_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      LikeCommentHelper_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }

    @CanIgnoreReturnValue
    private LikeSummaryAdapter injectLikeSummaryAdapter(LikeSummaryAdapter instance) {
      // The BaseRecyclerAdapter image cache is set before the adapter's own field, which again
      // puts superclass members first.
      BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      LikeSummaryAdapter_MembersInjector.injectActivityStoryManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityStoryManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private LikeSummaryFragment injectLikeSummaryFragment(LikeSummaryFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The helper and adapter come from this component's own factory methods, which build them
      // with injectLikeCommentHelper and injectLikeSummaryAdapter. The helper's injector uses the
      // application context.
      LikeSummaryFragment_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelper());
      LikeSummaryFragment_MembersInjector.injectActivityStoryManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityStoryManager()));
      LikeSummaryFragment_MembersInjector.injectLikeSummaryAdapter(instance, likeSummaryAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private LiveTrackingFragment injectLiveTrackingFragment(LiveTrackingFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      LiveTrackingFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      // The plugin reaches this fragment fully injected, through liveTrackingPlugin().
      LiveTrackingFragment_MembersInjector.injectLiveTrackingPlugin(instance, liveTrackingPlugin());
      return instance;
    }

    @CanIgnoreReturnValue
    private LiveTrackingListFragment injectLiveTrackingListFragment(LiveTrackingListFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The list fragment gets the adapter Provider, not an adapter, so it can obtain adapters on
      // demand after injection. Every other dependency here is resolved once, at injection.
      LiveTrackingListFragment_MembersInjector.injectLiveTrackingAdapterProvider(instance, liveTrackingAdapterProvider);
      LiveTrackingListFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      LiveTrackingListFragment_MembersInjector.injectBranchManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesBranchManager()));
      LiveTrackingListFragment_MembersInjector.injectPremiumProductButtonsController(instance, premiumProductButtonsController());
      LiveTrackingListFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      LiveTrackingListFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * The plugin is not a fragment, so no BaseFragment members are set. Every dependency comes
     * straight from activityComponent and is null-checked.
     */
    @CanIgnoreReturnValue
    private LiveTrackingPlugin injectLiveTrackingPlugin(LiveTrackingPlugin instance) {
      LiveTrackingPlugin_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      LiveTrackingPlugin_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      LiveTrackingPlugin_MembersInjector.injectRecordLiveTrackingManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordLiveTrackingManager()));
      LiveTrackingPlugin_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      LiveTrackingPlugin_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }

    @CanIgnoreReturnValue
    private LiveTrackingStatFragment injectLiveTrackingStatFragment(
        LiveTrackingStatFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      LiveTrackingStatFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      LiveTrackingStatFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      LiveTrackingStatFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      LiveTrackingStatFragment_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      // The stat fragment's clock is the NTP-backed system time from the activity component.
      LiveTrackingStatFragment_MembersInjector.injectSystemTime(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesNtpSystemTime()));
      return instance;
    }

    @CanIgnoreReturnValue
    private LocationPermissionFragment injectLocationPermissionFragment(
        LocationPermissionFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      LocationPermissionFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      // AppConfig is injected twice, into the BaseFragment field and into this fragment's own
      // field, from the same proivdesAppConfig() call. Whether both fields hold the same object
      // depends on how ActivityComponent provides it. The same applies to the analytics manager at
      // 169 and 177.
      LocationPermissionFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      LocationPermissionFragment_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      LocationPermissionFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      // Passed as a Provider, so the consents task is created only when the fragment calls get(),
      // not at injection.
      LocationPermissionFragment_MembersInjector.injectGetUnacceptedConsentsStatusTaskProvider(instance, getUnacceptedConsentsStatusTaskProvider);
      return instance;
    }

    @CanIgnoreReturnValue
    private LogGymWorkoutController injectLogGymWorkoutController(LogGymWorkoutController instance) {
      // This Context comes from the component's own providesContextProvider, read once here, not
      // from activityComponent.providesApplicationContext(). Unlike the activityComponent values,
      // it is not passed through checkNotNullFromComponent, so a null from that provider is stored
      // without an error.
      LogGymWorkoutController_MembersInjector.injectContext(instance, providesContextProvider.get());
      LogGymWorkoutController_MembersInjector.injectActivityTypeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManager()));
      LogGymWorkoutController_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      // dateTimeFormat(), gymWorkoutsFormatter() and workoutAttributionHelper() are produced by
      // this component, not by activityComponent, and are not null-checked here.
      LogGymWorkoutController_MembersInjector.injectDateTimeFormat(instance, dateTimeFormat());
      LogGymWorkoutController_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      LogGymWorkoutController_MembersInjector.injectCaloriesFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCaloriesFormat()));
      LogGymWorkoutController_MembersInjector.injectStatsDataManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesStatsDataManager()));
      LogGymWorkoutController_MembersInjector.injectPendingWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutManager()));
      LogGymWorkoutController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      LogGymWorkoutController_MembersInjector.injectGymWorkoutsFormatter(instance, gymWorkoutsFormatter());
      LogGymWorkoutController_MembersInjector.injectWorkoutAttributionHelper(instance, workoutAttributionHelper());
      // The field is filled by type. The provider method name differs from the injector name, so
      // renaming either one does not change what gets injected.
      LogGymWorkoutController_MembersInjector.injectGymWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGymWorkoutTemplateModelManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private LogGymWorkoutFragment injectLogGymWorkoutFragment(LogGymWorkoutFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The controller is built through logGymWorkoutController() and so goes through
      // injectLogGymWorkoutController before the fragment receives it.
      LogGymWorkoutFragment_MembersInjector.injectLogGymWorkoutController(instance, logGymWorkoutController());
      LogGymWorkoutFragment_MembersInjector.injectPopupCoordinator(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordFragmentPopupCoordinator()));
      return instance;
    }

    @CanIgnoreReturnValue
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The input method manager is taken from activityComponent, while the login helper is built
      // locally by userCreationAndLoginHelper().
      LoginFragment_MembersInjector.injectInputMethodManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInputMethodManager()));
      LoginFragment_MembersInjector.injectUserCreationAndLoginHelper(instance, userCreationAndLoginHelper());
      LoginFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    @CanIgnoreReturnValue
    private LoginIntroFragment injectLoginIntroFragment(LoginIntroFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      LoginIntroFragment_MembersInjector.injectConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      // A new KeyboardLayoutAdjustment is created on each injection, so every LoginIntroFragment
      // instance has its own and none is shared.
      LoginIntroFragment_MembersInjector.injectKeyboardLayoutAdjustment(instance, new KeyboardLayoutAdjustment());
      LoginIntroFragment_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      return instance;
    }

    /**
     * Each inject method sets members on the given instance and returns that same instance, so
     * callers may drop the result. BaseFragment members are always set before the subclass's own
     * members, so a subclass setter that reads a base field finds it filled.
     */
    @CanIgnoreReturnValue
    private LoyaltyCongratulationsFragment injectLoyaltyCongratulationsFragment(
        LoyaltyCongratulationsFragment instance) {
      // checkNotNullFromComponent throws NullPointerException if the activityComponent method
      // returns null. A missing binding therefore fails here, at injection, rather than on first
      // use inside the fragment.
      BaseFragment_MembersInjector.injectAppContext(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // The progress controller and bell icon manager come from this component's own helpers on
      // each injection, not from activityComponent.
      BaseFragment_MembersInjector.injectProgressController(
          instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // A new KeyboardLayoutAdjustment for each fragment instance; nothing in this class reuses
      // it.
      LoyaltyCongratulationsFragment_MembersInjector.injectKeyboardLayoutAdjustment(
          instance, new KeyboardLayoutAdjustment());
      LoyaltyCongratulationsFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      // Obtained from this component's navigationHelper() during injection, so it is ready before
      // the fragment's own code runs.
      LoyaltyCongratulationsFragment_MembersInjector.injectNavigationHelper(
          instance, navigationHelper());
      LoyaltyCongratulationsFragment_MembersInjector.injectShopNavigationHelper(
          instance, shopNavigationHelper());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoyaltyFailureInterstitialFragment injectLoyaltyFailureInterstitialFragment(
        LoyaltyFailureInterstitialFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(
          instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      LoyaltyFailureInterstitialFragment_MembersInjector.injectNavigationHelper(
          instance, navigationHelper());
      LoyaltyFailureInterstitialFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    @CanIgnoreReturnValue
    private LoyaltyUARewardLockerFragment injectLoyaltyUARewardLockerFragment(
        LoyaltyUARewardLockerFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(
          instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      LoyaltyUARewardLockerFragment_MembersInjector.injectLoyaltyManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLoyaltyManager()));
      LoyaltyUARewardLockerFragment_MembersInjector.injectUserManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      LoyaltyUARewardLockerFragment_MembersInjector.injectNavigationHelper(
          instance, navigationHelper());
      LoyaltyUARewardLockerFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    /**
     * MapController has no BaseFragment members. Its Context comes from this component's Context
     * provider, while Resources come from activityComponent, so the two are separate bindings.
     */
    @CanIgnoreReturnValue
    private MapController injectMapController(MapController instance) {
      MapController_MembersInjector.injectContext(instance, providesContextProvider.get());
      MapController_MembersInjector.injectResources(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      // The heatmap, location, recording and camera plugins are constructed directly, one set per
      // controller. The live-tracking, route and route-trim plugins come from helper methods of
      // this component instead.
      MapController_MembersInjector.injectGoogleMapHeatmapPlugin(
          instance, new GoogleMapHeatmapPlugin());
      MapController_MembersInjector.injectGoogleMapLiveTrackingPlugin(
          instance, googleMapLiveTrackingPlugin());
      MapController_MembersInjector.injectGoogleMapLocationPlugin(
          instance, new GoogleMapLocationPlugin());
      MapController_MembersInjector.injectGoogleMapRecordingPlugin(
          instance, new GoogleMapRecordingPlugin());
      MapController_MembersInjector.injectGoogleMapRoutePlugin(
          instance, googleMapRoutePlugin());
      MapController_MembersInjector.injectGoogleMapRouteTrimPlugin(
          instance, googleMapRouteTrimPlugin());
      MapController_MembersInjector.injectGoogleMapCameraPlugin(
          instance, new GoogleMapCameraPlugin());
      MapController_MembersInjector.injectWorkoutManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDalWorkoutManager()));
      MapController_MembersInjector.injectPermissionsManager(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      MapController_MembersInjector.injectLocationManager(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesGpsLocationManager()));
      MapController_MembersInjector.injectSensorManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSensorManager()));
      MapController_MembersInjector.injectRecordLiveTrackingManager(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesRecordLiveTrackingManager()));
      MapController_MembersInjector.injectUserManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      MapController_MembersInjector.injectImageCache(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      MapController_MembersInjector.injectAnalyticsManager(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      MapController_MembersInjector.injectRecordTimer(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordTimer()));
      MapController_MembersInjector.injectDispatcherProvider(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      MapController_MembersInjector.injectStudioDataConsumer(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesStudioDataConsumer()));
      MapController_MembersInjector.injectMapConsumer(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMapConsumer()));
      MapController_MembersInjector.injectMapDataEmitter(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMapDataEmitter()));
      MapController_MembersInjector.injectRecordConsumer(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordConsumer()));
      MapController_MembersInjector.injectPermissionDataConsumer(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionDataConsumer()));
      return instance;
    }

    /**
     * Plain controller, so only its own members are set; no BaseFragment members apply.
     */
    @CanIgnoreReturnValue
    private MapDetailsController injectMapDetailsController(MapDetailsController instance) {
      MapDetailsController_MembersInjector.injectWorkoutManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutManager()));
      MapDetailsController_MembersInjector.injectRouteManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRouteManager()));
      // A new UserRoutePreferenceManager for every controller rather than one read from
      // activityComponent.
      MapDetailsController_MembersInjector.injectUserRouteManager(
          instance, new UserRoutePreferenceManager());
      MapDetailsController_MembersInjector.injectWorkoutMemoryCache(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutMemoryCache()));
      MapDetailsController_MembersInjector.injectDispatcherProvider(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      MapDetailsController_MembersInjector.injectMapDataEmitter(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMapDataEmitter()));
      return instance;
    }

    @CanIgnoreReturnValue
    private MapDetailsFragment injectMapDetailsFragment(MapDetailsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(
          instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // Both controllers are obtained from this component's helpers while the fragment is being
      // injected, after all BaseFragment members are set.
      MapDetailsFragment_MembersInjector.injectMapController(instance, mapController());
      MapDetailsFragment_MembersInjector.injectMapDetailsController(
          instance, mapDetailsController());
      MapDetailsFragment_MembersInjector.injectRolloutManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private MapFragment injectMapFragment(MapFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(
          instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // MapFragment declares its own app-context member besides the BaseFragment one. It is set
      // afterwards from the same provision method, so both fields hold what
      // providesApplicationContext() returns.
      MapFragment_MembersInjector.injectAppContext(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      // Passing the Provider rather than a value defers obtaining the map controller until the
      // fragment asks for it.
      MapFragment_MembersInjector.injectGoogleMapProvider(instance, googleMapControllerProvider);
      MapFragment_MembersInjector.injectLocationManager(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesGpsLocationManager()));
      return instance;
    }

    /**
     * Router, not a fragment, so no BaseFragment members are set.
     */
    @CanIgnoreReturnValue
    private MvpRouter injectMvpRouter(MvpRouter instance) {
      // get() is called once here, so the router keeps whatever Context the provider returned at
      // injection time.
      MvpRouter_MembersInjector.injectContext(instance, providesContextProvider.get());
      MvpRouter_MembersInjector.injectProductHelper(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumProductHelper()));
      MvpRouter_MembersInjector.injectAnalyticsManager(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      MvpRouter_MembersInjector.injectRolloutManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * Adapter, not a fragment, so none of the BaseFragment members apply; only the image cache and
     * SDK config are set.
     */
    @CanIgnoreReturnValue
    private MyChallengesAdapter injectMyChallengesAdapter(MyChallengesAdapter instance) {
      MyChallengesAdapter_MembersInjector.injectImageCache(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      MyChallengesAdapter_MembersInjector.injectSdkConfig(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUacfSdkConfig()));
      return instance;
    }

    @CanIgnoreReturnValue
    private MyChallengesFragment injectMyChallengesFragment(MyChallengesFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(
          instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      MyChallengesFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      MyChallengesFragment_MembersInjector.injectSdkConfig(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUacfSdkConfig()));
      return instance;
    }

    @CanIgnoreReturnValue
    private MyFitnessPalConnectFragment injectMyFitnessPalConnectFragment(
        MyFitnessPalConnectFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(
          instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      MyFitnessPalConnectFragment_MembersInjector.injectMfpApiManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMfpApiManager()));
      MyFitnessPalConnectFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      // The date-time format comes from this component's helper on each injection, not from
      // activityComponent.
      MyFitnessPalConnectFragment_MembersInjector.injectDateTimeFormat(
          instance, dateTimeFormat());
      return instance;
    }

    /**
     * Not a fragment, so it receives only its own members. It gets the drawer-adapter provider
     * unresolved and a shop navigation helper from this component's helper.
     */
    @CanIgnoreReturnValue
    private NavigationHelper injectNavigationHelper(NavigationHelper instance) {
      NavigationHelper_MembersInjector.injectDispatcherProvider(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      NavigationHelper_MembersInjector.injectAppConfig(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      NavigationHelper_MembersInjector.injectPremiumManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      NavigationHelper_MembersInjector.injectUserManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      // The same provision method also feeds injectProfilePhotoManager below, so both members
      // receive what providesUserProfilePhotoManager() returns.
      NavigationHelper_MembersInjector.injectUserProfilePhotoManager(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesUserProfilePhotoManager()));
      // The Context is taken from this component's provider at this point of injection, after the
      // preceding members are set.
      NavigationHelper_MembersInjector.injectContext(instance, providesContextProvider.get());
      NavigationHelper_MembersInjector.injectSponsorshipManager(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesSponsorshipManager()));
      NavigationHelper_MembersInjector.injectAnalyticsManager(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      // Passed unresolved; adapters come from this provider each time the helper calls get().
      NavigationHelper_MembersInjector.injectNavAdapterProvider(
          instance, navigationDrawerMenuAdapterProvider);
      NavigationHelper_MembersInjector.injectEcommManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesEcommManager()));
      NavigationHelper_MembersInjector.injectShopNavigationHelper(
          instance, shopNavigationHelper());
      NavigationHelper_MembersInjector.injectRolloutManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      NavigationHelper_MembersInjector.injectAuthConsumer(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAuthConsumer()));
      NavigationHelper_MembersInjector.injectSyncDataConsumer(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataConsumer()));
      NavigationHelper_MembersInjector.injectProfilePhotoManager(
          instance,
          Preconditions.checkNotNullFromComponent(activityComponent.providesUserProfilePhotoManager()));
      NavigationHelper_MembersInjector.injectImageCache(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      NavigationHelper_MembersInjector.injectUserDataEmitter(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserDataEmitter()));
      // Obtained from this component's helper on each injection and set last, after every
      // activityComponent binding.
      NavigationHelper_MembersInjector.injectUserProfilePhotoHack(
          instance, userProfilePhotoHack());
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationChannelHelper injectNotificationChannelHelper(
        NotificationChannelHelper instance) {
      // checkNotNullFromComponent throws NullPointerException when activityComponent returns null.
      // Injection then stops at that member, and any fields set before it stay set.
      NotificationChannelHelper_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      NotificationChannelHelper_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesNotificationManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationInboxFragment injectNotificationInboxFragment(
        NotificationInboxFragment instance) {
      // Members declared on BaseFragment are set first, then the fragment's own. Keep that order
      // when adding members so the base-class fields are filled before the subclass fields.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // multiProgressController() and bellIconManager() come from this component, not from
      // activityComponent, so no null check is applied to them here.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      NotificationInboxFragment_MembersInjector.injectVersionManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesVersionManager()));
      NotificationInboxFragment_MembersInjector.injectPackageFeatures(instance, packageFeatures());
      NotificationInboxFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      NotificationInboxFragment_MembersInjector.injectLinkHandler(instance, internalDeepLinkHandler());
      // The analytics manager is requested a second time for the fragment's own field. Whether it
      // is the same object as the BaseFragment analytics value depends on how activityComponent
      // provides it.
      NotificationInboxFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      NotificationInboxFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      NotificationInboxFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      NotificationInboxFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationSettingsFragment injectNotificationSettingsFragment(
        NotificationSettingsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The application context is written twice, once to the BaseFragment field and once to this
      // fragment's own field. Each write goes through a separate checked call.
      NotificationSettingsFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      NotificationSettingsFragment_MembersInjector.injectNotificationSettingsStore(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesNotificationSettingsStore()));
      NotificationSettingsFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      NotificationSettingsFragment_MembersInjector.injectUaExceptionHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUaExceptionHandler()));
      NotificationSettingsFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      // oneSignalManager() is built by this component rather than read from activityComponent.
      NotificationSettingsFragment_MembersInjector.injectOneSignalManager(instance, oneSignalManager());
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationsPendingCountCache injectNotificationsPendingCountCache(
        NotificationsPendingCountCache instance) {
      // Only the context is injected. A null application context throws here before the cache is
      // returned.
      NotificationsPendingCountCache_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    @CanIgnoreReturnValue
    private NumberEntryDialog injectNumberEntryDialog(NumberEntryDialog instance) {
      // Dialog fragments get a layout inflater from activityComponent. They get neither the sync
      // emitter nor the bell icon manager that fragments receive.
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    @CanIgnoreReturnValue
    private Oauth2WebViewHelper injectOauth2WebViewHelper(Oauth2WebViewHelper instance) {
      // This is the helper's only dependency. A null from activityComponent throws before the
      // helper is returned.
      Oauth2WebViewHelper_MembersInjector.injectAuthManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAuthAuthenticationManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private OldHeightDialog injectOldHeightDialog(OldHeightDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      // heightFormat() is also called for the personalization fragment. Each call is separate, so
      // whether the two share an instance depends on that method.
      OldHeightDialog_MembersInjector.injectHeightFormat(instance, heightFormat());
      return instance;
    }

    @CanIgnoreReturnValue
    private OldWeightPickerDialog injectOldWeightPickerDialog(OldWeightPickerDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      // The weight format follows the same pattern and is likewise shared with the personalization
      // fragment.
      OldWeightPickerDialog_MembersInjector.injectWeightFormat(instance, weightFormat());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnboardingPremiumUpsellFragment injectOnboardingPremiumUpsellFragment(
        OnboardingPremiumUpsellFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      OnboardingPremiumUpsellFragment_MembersInjector.injectPremiumProductButtonsController(instance, premiumProductButtonsController());
      // The adapter is supplied by onboardingUpsellPerksAdapter() on this component, not by
      // activityComponent.
      OnboardingPremiumUpsellFragment_MembersInjector.injectPremiumUpgradePerksAdapter(instance, onboardingUpsellPerksAdapter());
      OnboardingPremiumUpsellFragment_MembersInjector.injectPremiumUpgradeModelManager(instance, premiumUpgradeModelManager());
      OnboardingPremiumUpsellFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private OnboardingUpsellPerksAdapter injectOnboardingUpsellPerksAdapter(
        OnboardingUpsellPerksAdapter instance) {
      // The member declared on BaseRecyclerAdapter is set before the adapter's own context.
      BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      // providesContextProvider must be assigned before this runs, or get() is called on null and
      // throws NullPointerException. The value it returns is not null-checked here.
      OnboardingUpsellPerksAdapter_MembersInjector.injectContext(instance, providesContextProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PaceDialog injectPaceDialog(PaceDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      // The pace format comes from activityComponent. The height and weight formats, by contrast,
      // are built by this component.
      PaceDialog_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PackageFeatures injectPackageFeatures(PackageFeatures instance) {
      // PackageFeatures receives only the application context.
      PackageFeatures_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PendingWorkoutsFragment injectPendingWorkoutsFragment(
        PendingWorkoutsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      PendingWorkoutsFragment_MembersInjector.injectPendingWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutManager()));
      // workoutConverter() and dateDurationDistanceSpeedFormat() come from this component. The
      // remaining members here are read from activityComponent and null-checked.
      PendingWorkoutsFragment_MembersInjector.injectWorkoutConverter(instance, workoutConverter());
      PendingWorkoutsFragment_MembersInjector.injectDateDurationDistanceSpeedFormat(instance, dateDurationDistanceSpeedFormat());
      PendingWorkoutsFragment_MembersInjector.injectWorkoutNameFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
      PendingWorkoutsFragment_MembersInjector.injectUaExceptionHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUaExceptionHandler()));
      PendingWorkoutsFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PercentFormat injectPercentFormat(PercentFormat instance) {
      // PercentFormat receives only the members declared on BaseFormat. None of its own members
      // are injected here.
      BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PersonalizationUserFragment injectPersonalizationUserFragment(
        PersonalizationUserFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      PersonalizationUserFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      PersonalizationUserFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      PersonalizationUserFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      // These two are handed over as Provider objects, unlike the formats below. The task and the
      // dialog are obtained only when the fragment calls get(), which it may do more than once.
      PersonalizationUserFragment_MembersInjector.injectCheckForUnacceptedConsentsStatusTaskProvider(instance, getUnacceptedConsentsStatusTaskProvider);
      PersonalizationUserFragment_MembersInjector.injectPrivacyConsentSaveFailureAlertDialogFragmentProvider(instance, dataPrivacyConsentSaveFailureAlertDialogFragmentProvider);
      PersonalizationUserFragment_MembersInjector.injectHeightFormat(instance, heightFormat());
      PersonalizationUserFragment_MembersInjector.injectWeightFormat(instance, weightFormat());
      PersonalizationUserFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PhotoComposerStatHelper injectPhotoComposerStatHelper(
        PhotoComposerStatHelper instance) {
      // All nine members come from activityComponent and each is null-checked. The first null
      // stops injection and leaves the later fields unset.
      PhotoComposerStatHelper_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      PhotoComposerStatHelper_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      PhotoComposerStatHelper_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      PhotoComposerStatHelper_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      PhotoComposerStatHelper_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      PhotoComposerStatHelper_MembersInjector.injectHeartRateZonesManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHeartRateZonesManager()));
      PhotoComposerStatHelper_MembersInjector.injectCaloriesFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCaloriesFormat()));
      PhotoComposerStatHelper_MembersInjector.injectRecordSettingsStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutSettingStorage()));
      PhotoComposerStatHelper_MembersInjector.injectCadenceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCadenceFormat()));
      return instance;
    }

    /**
     * The return value is the object passed in, so callers may ignore it.
     */
    @CanIgnoreReturnValue
    private PhotoFragment injectPhotoFragment(PhotoFragment instance) {
      // Every value read from activityComponent goes through checkNotNullFromComponent. It throws
      // NullPointerException when a provision method returns null, so injection stops here rather
      // than leaving a null field for the fragment to hit later.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // Values produced by this component's own methods are not wrapped in
      // checkNotNullFromComponent. Only values from activityComponent are checked here.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // Subclass members follow the base-class block. This matches the order Dagger uses for a
      // class hierarchy, so new base-class fields belong in the block above.
      PhotoFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      PhotoFragment_MembersInjector.injectActivityStoryManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityStoryManager()));
      return instance;
    }

    /**
     * Dialogs use the BaseDialogFragment members. They get a layout inflater, and no sync data
     * emitter or bell icon manager.
     */
    @CanIgnoreReturnValue
    private PhotoOptionsBottomSheetDialog injectPhotoOptionsBottomSheetDialog(
        PhotoOptionsBottomSheetDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * The widest injection in this component. Base-fragment members come first, then the viewer's
     * own members.
     */
    @CanIgnoreReturnValue
    private PhotoViewerFragment injectPhotoViewerFragment(PhotoViewerFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      PhotoViewerFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      PhotoViewerFragment_MembersInjector.injectActivityStoryManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityStoryManager()));
      PhotoViewerFragment_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelper());
      PhotoViewerFragment_MembersInjector.injectWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutManager()));
      PhotoViewerFragment_MembersInjector.injectDateTimeFormat(instance, dateTimeFormat());
      PhotoViewerFragment_MembersInjector.injectWorkoutNameFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
      PhotoViewerFragment_MembersInjector.injectActivityTypeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManager()));
      PhotoViewerFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      // A new KeyboardLayoutAdjustment is created on every injection, so two viewer fragments
      // never share one.
      PhotoViewerFragment_MembersInjector.injectKeyboardLayoutAdjustment(instance, new KeyboardLayoutAdjustment());
      PhotoViewerFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      PhotoViewerFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      // The Provider itself is injected, not a LegacySocialShareProcess. Nothing is built during
      // injection; an instance exists only when the fragment calls get().
      PhotoViewerFragment_MembersInjector.injectSocialShareHelper(instance, legacySocialShareProcessProvider);
      PhotoViewerFragment_MembersInjector.injectStoryPrivacyUpdateMonitor(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesShareStoryPrivacyListener()));
      return instance;
    }

    /**
     * The fragment receives its controller from pickYourPathFragmentController(), not from
     * activityComponent.
     */
    @CanIgnoreReturnValue
    private PickYourPathFragment injectPickYourPathFragment(PickYourPathFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      PickYourPathFragment_MembersInjector.injectPickYourPathFragmentController(instance, pickYourPathFragmentController());
      return instance;
    }

    @CanIgnoreReturnValue
    private PickYourPathFragmentController injectPickYourPathFragmentController(
        PickYourPathFragmentController instance) {
      // providesContextProvider.get() runs at injection time. The controller keeps whatever
      // Context that call returns; it does not keep the provider. If the field is still null when
      // this method runs, the call throws NullPointerException.
      PickYourPathFragmentController_MembersInjector.injectContext(instance, providesContextProvider.get());
      PickYourPathFragmentController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      // The application-context provision method fills the injectBaseApplication field.
      PickYourPathFragmentController_MembersInjector.injectBaseApplication(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    /**
     * Only a Context is injected. Without a set providesContextProvider this fails at get().
     */
    @CanIgnoreReturnValue
    private PopupMenuHelper injectPopupMenuHelper(PopupMenuHelper instance) {
      PopupMenuHelper_MembersInjector.injectContext(instance, providesContextProvider.get());
      return instance;
    }

    /**
     * Most members come from activityComponent. The challenges interstitial manager and the ads
     * manager come from this component's own methods and are not null-checked here.
     */
    @CanIgnoreReturnValue
    private PostSaveContentManager injectPostSaveContentManager(PostSaveContentManager instance) {
      PostSaveContentManager_MembersInjector.injectContext(instance, providesContextProvider.get());
      PostSaveContentManager_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      PostSaveContentManager_MembersInjector.injectTrainingPlanSettings(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanSettings()));
      PostSaveContentManager_MembersInjector.injectPostWorkoutContentManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPostWorkoutContentManager()));
      PostSaveContentManager_MembersInjector.injectSelectedGearManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSelectedGearManager()));
      PostSaveContentManager_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      PostSaveContentManager_MembersInjector.injectChallengesInterstitialManager(instance, challengesInterstitialManager());
      PostSaveContentManager_MembersInjector.injectGoogleAdsManager(instance, googleAdsManager());
      return instance;
    }

    /**
     * PowerFormat only receives the BaseFormat members; it has no members of its own to inject.
     */
    @CanIgnoreReturnValue
    private PowerFormat injectPowerFormat(PowerFormat instance) {
      // Application context and resources are separate provisions, each null-checked on its own.
      BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      return instance;
    }

    /**
     * PremiumNagDialog gets only the BaseDialogFragment members.
     */
    @CanIgnoreReturnValue
    private PremiumNagDialog injectPremiumNagDialog(PremiumNagDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * The Context is resolved at injection time, while the upgrade dialog is left behind its
     * Provider.
     */
    @CanIgnoreReturnValue
    private PremiumProductButtonsController injectPremiumProductButtonsController(
        PremiumProductButtonsController instance) {
      // Same pattern as in PhotoViewerFragment: the controller receives a Provider and creates
      // PremiumUpgradeDialog instances only when it calls get(). This keeps the dialog out of the
      // controller's own injection.
      PremiumProductButtonsController_MembersInjector.injectPremiumUpgradeDialogProvider(instance, premiumUpgradeDialogProvider);
      PremiumProductButtonsController_MembersInjector.injectContext(instance, providesContextProvider.get());
      PremiumProductButtonsController_MembersInjector.injectProductHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumProductHelper()));
      PremiumProductButtonsController_MembersInjector.injectEcommManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesEcommManager()));
      // The billing helper comes from this component's own method and is not null-checked here.
      PremiumProductButtonsController_MembersInjector.injectGoogleBillingHelper(instance, googleBillingHelper());
      PremiumProductButtonsController_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      PremiumProductButtonsController_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      PremiumProductButtonsController_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      PremiumProductButtonsController_MembersInjector.injectAuthConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAuthConsumer()));
      PremiumProductButtonsController_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * The base members are injected first, then the dialog's own fields.
     */
    @CanIgnoreReturnValue
    private PremiumUpgradeDialog injectPremiumUpgradeDialog(PremiumUpgradeDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      // This is the same analytics provision as the base injectAnalytics call. It is requested
      // again, so the subclass field is filled by its own call.
      PremiumUpgradeDialog_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      PremiumUpgradeDialog_MembersInjector.injectContext(instance, providesContextProvider.get());
      return instance;
    }

    /**
     * Takes the nag dialog as a Provider, and takes the controllers from this component's factory
     * methods.
     */
    @CanIgnoreReturnValue
    private PremiumUpgradeFragment injectPremiumUpgradeFragment(PremiumUpgradeFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The nag dialog is passed as a Provider, so injecting the fragment does not build a
      // PremiumNagDialog.
      PremiumUpgradeFragment_MembersInjector.injectPremiumNagDialogProvider(instance, premiumNagDialogProvider);
      PremiumUpgradeFragment_MembersInjector.injectPremiumUpgradeFragmentController(instance, premiumUpgradeFragmentController());
      // The buttons controller is injected through injectPremiumProductButtonsController as part
      // of premiumProductButtonsController().
      PremiumUpgradeFragment_MembersInjector.injectPremiumUpgradeButtonsController(instance, premiumProductButtonsController());
      PremiumUpgradeFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      PremiumUpgradeFragment_MembersInjector.injectProductHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumProductHelper()));
      PremiumUpgradeFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      PremiumUpgradeFragment_MembersInjector.injectBranchManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesBranchManager()));
      PremiumUpgradeFragment_MembersInjector.injectPopupDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPopupDataEmitter()));
      return instance;
    }

    /**
     * The adapter and the model manager come from this component's own methods.
     */
    @CanIgnoreReturnValue
    private PremiumUpgradeFragmentController injectPremiumUpgradeFragmentController(
        PremiumUpgradeFragmentController instance) {
      PremiumUpgradeFragmentController_MembersInjector.injectContext(instance, providesContextProvider.get());
      PremiumUpgradeFragmentController_MembersInjector.injectAdapter(instance, premiumUpgradeRecyclerAdapter());
      PremiumUpgradeFragmentController_MembersInjector.injectPremiumUpgradeModelManager(instance, premiumUpgradeModelManager());
      return instance;
    }

    /**
     * Needs only a Context and the rollout manager.
     */
    @CanIgnoreReturnValue
    private PremiumUpgradeModelManager injectPremiumUpgradeModelManager(
        PremiumUpgradeModelManager instance) {
      PremiumUpgradeModelManager_MembersInjector.injectContext(instance, providesContextProvider.get());
      PremiumUpgradeModelManager_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * The BaseRecyclerAdapter image cache is set before the adapter's own Context.
     */
    @CanIgnoreReturnValue
    private PremiumUpgradeRecyclerAdapter injectPremiumUpgradeRecyclerAdapter(
        PremiumUpgradeRecyclerAdapter instance) {
      BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      PremiumUpgradeRecyclerAdapter_MembersInjector.injectContext(instance, providesContextProvider.get());
      return instance;
    }

    /**
     * Shares the buttons controller and model manager factories with PremiumUpgradeFragment and
     * its controller.
     */
    @CanIgnoreReturnValue
    private PremiumUpsellFragment injectPremiumUpsellFragment(PremiumUpsellFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      PremiumUpsellFragment_MembersInjector.injectPremiumProductButtonsController(instance, premiumProductButtonsController());
      PremiumUpsellFragment_MembersInjector.injectPremiumUpgradeModelManager(instance, premiumUpgradeModelManager());
      PremiumUpsellFragment_MembersInjector.injectPremiumUpsellPerksAdapter(instance, premiumUpsellPerksAdapter());
      PremiumUpsellFragment_MembersInjector.injectProductHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumProductHelper()));
      PremiumUpsellFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      PremiumUpsellFragment_MembersInjector.injectBranchManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesBranchManager()));
      PremiumUpsellFragment_MembersInjector.injectPopupDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPopupDataEmitter()));
      // As in PremiumUpgradeFragment, the nag dialog stays behind a Provider and is built only
      // when the fragment asks for it.
      PremiumUpsellFragment_MembersInjector.injectPremiumNagDialogProvider(instance, premiumNagDialogProvider);
      return instance;
    }

    /**
     * Returns the same instance it was given, so callers may inject and use it in one expression
     * or ignore the result. Fields are set in the listed order, and later setters may not rely on
     * any field that is assigned after them.
     */
    @CanIgnoreReturnValue
    private RecordController injectRecordController(RecordController instance) {
      // Each checkNotNullFromComponent call throws NullPointerException when the activity
      // component's provision method returns null. A missing binding therefore fails injection at
      // this point instead of leaving a null field behind.
      RecordController_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      RecordController_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesUserManager()));
      RecordController_MembersInjector.injectRouteManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRouteManager()));
      // Resolved at injection time. The controller keeps whatever Context the provider returned at
      // that moment.
      RecordController_MembersInjector.injectContext(instance, providesContextProvider.get());
      RecordController_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.proivdesAppConfig()));
      RecordController_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesPermissionsManager()));
      // cameraManager(), whatsNewHelper(), screenOnManager(), coachingInsightStorage() and
      // systemSettings() are helpers of this component. They are not provided by the activity
      // component, so they skip the null check applied to the activity-level values.
      RecordController_MembersInjector.injectCameraManager(instance, cameraManager());
      RecordController_MembersInjector.injectGoogleFitManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesGoogleFitManager()));
      RecordController_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesActivityTypeManagerHelper()));
      RecordController_MembersInjector.injectRecordManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRecordManager()));
      RecordController_MembersInjector.injectRecordTimer(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRecordTimer()));
      RecordController_MembersInjector.injectTrainingPlanManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesTrainingPlanManager()));
      RecordController_MembersInjector.injectPendingWorkoutManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesPendingWorkoutManager()));
      RecordController_MembersInjector.injectGpsStatusManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesGpsStatusManager()));
      RecordController_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesGpsLocationManager()));
      // A new UserRoutePreferenceManager is built for every RecordController injected here. It is
      // never shared with the one given to RecordRouter, so state held in one instance is not seen
      // by the other.
      RecordController_MembersInjector.injectUserRouteManager(instance, new UserRoutePreferenceManager());
      RecordController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      RecordController_MembersInjector.injectSHealthConnectManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesSHealthConnectManager()));
      RecordController_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesDeviceManagerWrapper()));
      RecordController_MembersInjector.injectWhatsNewHelper(instance, whatsNewHelper());
      RecordController_MembersInjector.injectRecordStatsStorage(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRecordStatsStorage()));
      // The record-settings field is filled from providesWorkoutSettingStorage(). The field name
      // and the provision method name differ, and RecordSaveFragment uses the same pairing.
      RecordController_MembersInjector.injectRecordSettingsStorage(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesWorkoutSettingStorage()));
      RecordController_MembersInjector.injectSystemFeatures(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesSystemFeatures()));
      RecordController_MembersInjector.injectPopupSettings(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesPopupSettings()));
      RecordController_MembersInjector.injectScreenOnManager(instance, screenOnManager());
      RecordController_MembersInjector.injectWorkoutManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesWorkoutManager()));
      RecordController_MembersInjector.injectInsightConfigManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesInsightConfigManager()));
      RecordController_MembersInjector.injectGaitCoachingManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesGaitCoachingManager()));
      RecordController_MembersInjector.injectCoachingInsightStorage(instance, coachingInsightStorage());
      RecordController_MembersInjector.injectStudioPlayback(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesStudioPlayback()));
      RecordController_MembersInjector.injectSelectedGearManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesSelectedGearManager()));
      RecordController_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRolloutManager()));
      RecordController_MembersInjector.injectSystemSettings(instance, systemSettings());
      RecordController_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesDispatcherProvider()));
      RecordController_MembersInjector.injectPlaybackDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesPlaybackDataEmitter()));
      RecordController_MembersInjector.injectMapDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesMapDataEmitter()));
      RecordController_MembersInjector.injectTrainingPlanDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesTrainingPlanDataEmitter()));
      RecordController_MembersInjector.injectPopupDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesPopupDataEmitter()));
      RecordController_MembersInjector.injectRecordEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRecordEmitter()));
      RecordController_MembersInjector.injectSensorDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesSensorDataEmitter()));
      RecordController_MembersInjector.injectWearDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesWearDataEmitter()));
      RecordController_MembersInjector.injectLocationDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesLocationDataEmitter()));
      return instance;
    }

    /**
     * Base-class members (BaseFragment) are set before RecordFragment's own members. Keep that
     * order when adding fields, so subclass setters run after the superclass state exists.
     */
    @CanIgnoreReturnValue
    private RecordFragment injectRecordFragment(RecordFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      // The app config comes from proivdesAppConfig(), the provision method name used throughout
      // this component.
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      RecordFragment_MembersInjector.injectMapController(instance, mapController());
      // The controllers are obtained through this component's helper methods rather than the
      // activity component. They are built against the fragment-level Context.
      RecordFragment_MembersInjector.injectRecordController(instance, recordController());
      RecordFragment_MembersInjector.injectRecordHeaderController(instance, recordHeaderController());
      RecordFragment_MembersInjector.injectRecordButtonsController(instance, recordButtonsController());
      RecordFragment_MembersInjector.injectRecordStatsController(instance, recordStatsController());
      RecordFragment_MembersInjector.injectRecordTimer(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRecordTimer()));
      // This field and the BaseFragment analytics field both come from providesAnalyticsManager().
      // Whether they hold one object depends on how that binding is scoped in the activity
      // component.
      RecordFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      RecordFragment_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesDeviceManagerWrapper()));
      RecordFragment_MembersInjector.injectAtlasShoeHomeLoader(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAtlasShoeHomeLoaderImpl()));
      RecordFragment_MembersInjector.injectPopupCoordinator(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRecordFragmentPopupCoordinator()));
      RecordFragment_MembersInjector.injectShoeHomeController(instance, shoeHomeController());
      RecordFragment_MembersInjector.injectExistingUserConsentNavigationController(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesExistingUserConsentNavigationController()));
      RecordFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesGpsLocationManager()));
      RecordFragment_MembersInjector.injectGpsStatusController(instance, gpsStatusController());
      RecordFragment_MembersInjector.injectFormCoachingPreferences(instance, formCoachingPreferences());
      RecordFragment_MembersInjector.injectPostWorkoutContentManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesPostWorkoutContentManager()));
      RecordFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRolloutManager()));
      RecordFragment_MembersInjector.injectUiDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesUIDataEmitter()));
      return instance;
    }

    /**
     * The header controller gets its own recordStatsController() call, separate from the
     * fragment's. Whether the two share a stats controller depends on that helper.
     */
    @CanIgnoreReturnValue
    private RecordHeaderController injectRecordHeaderController(RecordHeaderController instance) {
      RecordHeaderController_MembersInjector.injectContext(instance, providesContextProvider.get());
      RecordHeaderController_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesActivityTypeManagerHelper()));
      RecordHeaderController_MembersInjector.injectRecordStatsController(instance, recordStatsController());
      RecordHeaderController_MembersInjector.injectRecordTimer(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRecordTimer()));
      RecordHeaderController_MembersInjector.injectSystemFeatures(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesSystemFeatures()));
      RecordHeaderController_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesDeviceManagerWrapper()));
      RecordHeaderController_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRolloutManager()));
      RecordHeaderController_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesDispatcherProvider()));
      RecordHeaderController_MembersInjector.injectRecordEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRecordEmitter()));
      return instance;
    }

    /**
     * The adapter's only injected dependency is the image cache. An adapter built without this
     * method has no cache set.
     */
    @CanIgnoreReturnValue
    private RecordPhotoAdapter injectRecordPhotoAdapter(RecordPhotoAdapter instance) {
      RecordPhotoAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesImageCache()));
      return instance;
    }

    /**
     * Every field here is injected through the superclass injector. RecordRouter adds no injected
     * members of its own, so its routing state comes entirely from the route manager, activity
     * type helper and preference manager.
     */
    @CanIgnoreReturnValue
    private RecordRouter injectRecordRouter(RecordRouter instance) {
      SuperRoutesRouter_MembersInjector.injectRouteManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRouteManager()));
      SuperRoutesRouter_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesActivityTypeManagerHelper()));
      // This is a fresh instance, separate from the one RecordController receives. Only a shared
      // binding would let the two see the same preferences object.
      SuperRoutesRouter_MembersInjector.injectUserRouteManager(instance, new UserRoutePreferenceManager());
      return instance;
    }

    /**
     * This fragment receives the BaseFragment and RecordSaveBase members only. None of
     * RecordSaveFragment's extra fields are set, so code shared through the base class must not
     * depend on them.
     */
    @CanIgnoreReturnValue
    private RecordSaveEditPhotoFragment injectRecordSaveEditPhotoFragment(
        RecordSaveEditPhotoFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      RecordSaveBaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesViewModelFactory()));
      RecordSaveBaseFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesActivityTypeManagerHelper()));
      RecordSaveBaseFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesImageCache()));
      RecordSaveBaseFragment_MembersInjector.injectEditPhotoControllerStatHelper(instance, photoComposerStatHelper());
      RecordSaveBaseFragment_MembersInjector.injectEditPhotoController(instance, editPhotoController());
      return instance;
    }

    /**
     * Injection runs in three layers: BaseFragment, then RecordSaveBase, then RecordSaveFragment.
     * The first two layers match the edit-photo fragment exactly, so a change to a base layer has
     * to be made in both methods.
     */
    @CanIgnoreReturnValue
    private RecordSaveFragment injectRecordSaveFragment(RecordSaveFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      RecordSaveBaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesViewModelFactory()));
      RecordSaveBaseFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesActivityTypeManagerHelper()));
      RecordSaveBaseFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesImageCache()));
      RecordSaveBaseFragment_MembersInjector.injectEditPhotoControllerStatHelper(instance, photoComposerStatHelper());
      RecordSaveBaseFragment_MembersInjector.injectEditPhotoController(instance, editPhotoController());
      RecordSaveFragment_MembersInjector.injectPostWorkoutContentManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesPostWorkoutContentManager()));
      RecordSaveFragment_MembersInjector.injectRecordStatsStorage(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRecordStatsStorage()));
      RecordSaveFragment_MembersInjector.injectWorkoutNameFormat(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesWorkoutNameFormat()));
      RecordSaveFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesUserManager()));
      // screenOnManager() is also used for RecordController. It is a helper of this component, not
      // an activity-level provision.
      RecordSaveFragment_MembersInjector.injectScreenOnManager(instance, screenOnManager());
      RecordSaveFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRolloutManager()));
      RecordSaveFragment_MembersInjector.injectAppStoreHelper(instance, appStoreHelper());
      RecordSaveFragment_MembersInjector.injectSupportManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesSupportManager()));
      RecordSaveFragment_MembersInjector.injectRecordSettingsStorage(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesWorkoutSettingStorage()));
      RecordSaveFragment_MembersInjector.injectGymWorkoutManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesGymWorkoutTemplateModelManager()));
      RecordSaveFragment_MembersInjector.injectPostSaveContentManager(instance, postSaveContentManager());
      // The fragment receives the provider itself rather than a dialog. No PrivacyDialog is
      // created during injection; one is obtained only when the fragment calls get().
      RecordSaveFragment_MembersInjector.injectPrivacyDialogProvider(instance, privacyDialogProvider);
      RecordSaveFragment_MembersInjector.injectRecordEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRecordEmitter()));
      RecordSaveFragment_MembersInjector.injectPendingWorkoutDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesPendingWorkoutDataEmitter()));
      RecordSaveFragment_MembersInjector.injectInputMethodManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesInputMethodManager()));
      // The photo adapter arrives through recordPhotoAdapter(), a helper of this component,
      // instead of being constructed by the fragment.
      RecordSaveFragment_MembersInjector.injectPhotoAdapter(instance, recordPhotoAdapter());
      return instance;
    }

    /**
     * Fills every injectable member of RecordStatsController and returns the same instance. The
     * return value can be ignored because the object is changed in place.
     */
    @CanIgnoreReturnValue
    private RecordStatsController injectRecordStatsController(RecordStatsController instance) {
      // get() is called on every injection, so each controller receives the Context that
      // providesContextProvider yields at that moment. It is not cached in this class.
      RecordStatsController_MembersInjector.injectContext(instance, providesContextProvider.get());
      RecordStatsController_MembersInjector.injectVoiceSettingsDataSource(instance, voiceSettingsDataSource());
      // The stat items are handed over as Providers, not as instances. No stat item is built
      // during injection. The controller decides when to call get() and how many items to obtain.
      RecordStatsController_MembersInjector.injectDistanceStatItemProvider(instance, distanceStatItemProvider);
      RecordStatsController_MembersInjector.injectDurationStatItemProvider(instance, durationStatItemProvider);
      RecordStatsController_MembersInjector.injectVelocityStatItemProvider(instance, velocityStatItemProvider);
      RecordStatsController_MembersInjector.injectCaloriesStatItemProvider(instance, caloriesStatItemProvider);
      RecordStatsController_MembersInjector.injectHeartRateStatItemProvider(instance, heartRateStatItemProvider);
      RecordStatsController_MembersInjector.injectIntensityStatItemProvider(instance, intensityStatItemProvider);
      RecordStatsController_MembersInjector.injectCadenceStatItemProvider(instance, cadenceStatItemProvider);
      RecordStatsController_MembersInjector.injectCadenceGaugeItemProvider(instance, cadenceGaugeItemProvider);
      RecordStatsController_MembersInjector.injectCoachingTipItemProvider(instance, coachingTipItemProvider);
      RecordStatsController_MembersInjector.injectStepsStatItemProvider(instance, stepsStatItemProvider);
      RecordStatsController_MembersInjector.injectStrideLengthStatItemProvider(instance, strideLengthStatItemProvider);
      // Every dependency taken from activityComponent is passed through checkNotNullFromComponent,
      // which throws a NullPointerException if the parent's provision method returns null. A
      // missing binding therefore fails while the object is being injected, not later on first
      // use. Values from this component's own helper methods, such as voiceSettingsDataSource()
      // below, are not wrapped in this check.
      RecordStatsController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      RecordStatsController_MembersInjector.injectSelectedGearManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSelectedGearManager()));
      RecordStatsController_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      RecordStatsController_MembersInjector.injectHwSensorController(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHwSensorController()));
      RecordStatsController_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      RecordStatsController_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      RecordStatsController_MembersInjector.injectRecordTimer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordTimer()));
      RecordStatsController_MembersInjector.injectSystemFeatures(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSystemFeatures()));
      // formCoachingPreferences() and coachingInsightStorage() below are obtained from this
      // component, not from activityComponent, so they skip the parent null check.
      RecordStatsController_MembersInjector.injectFormCoachingPreferences(instance, formCoachingPreferences());
      RecordStatsController_MembersInjector.injectAtlasShoeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasShoeManagerImpl()));
      RecordStatsController_MembersInjector.injectScreenGlanceCountStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesScreenGlanceCountStorage()));
      RecordStatsController_MembersInjector.injectCoachingInsightStorage(instance, coachingInsightStorage());
      RecordStatsController_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      RecordStatsController_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      RecordStatsController_MembersInjector.injectMapDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMapDataEmitter()));
      RecordStatsController_MembersInjector.injectRecordEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordEmitter()));
      RecordStatsController_MembersInjector.injectSensorEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSensorDataEmitter()));
      RecordStatsController_MembersInjector.injectDeviceDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceDataEmitter()));
      return instance;
    }

    /**
     * Sets only the BaseDialogFragment members. RecurrenceDialog receives no fields of its own
     * here.
     */
    @CanIgnoreReturnValue
    private RecurrenceDialog injectRecurrenceDialog(RecurrenceDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      // The progress controller comes from this component's multiProgressController(), not from
      // the parent.
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * The injection is the same as for RecurrenceDialog: only the five BaseDialogFragment members
     * are set.
     */
    @CanIgnoreReturnValue
    private ReportContentDialogFragment injectReportContentDialogFragment(ReportContentDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    @CanIgnoreReturnValue
    private RouteDetailsFragment injectRouteDetailsFragment(RouteDetailsFragment instance) {
      // Base-class members are assigned before the RouteDetailsFragment members. By the time the
      // subclass fields are set, the BaseFragment ones are already in place. Keep this order when
      // adding fields.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      RouteDetailsFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      RouteDetailsFragment_MembersInjector.injectDistanceText(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      RouteDetailsFragment_MembersInjector.injectElevationText(instance, elevationFormat());
      RouteDetailsFragment_MembersInjector.injectDurationSpeedFormat(instance, durationSpeedFormat());
      // A new RoutePlugin is constructed for every injected RouteDetailsFragment. Two fragments
      // never share a plugin through this method.
      RouteDetailsFragment_MembersInjector.injectRoutePlugin(instance, new RoutePlugin());
      RouteDetailsFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      // Like the plugin above, a fresh UserRoutePreferenceManager is created per fragment instead
      // of being read from activityComponent.
      RouteDetailsFragment_MembersInjector.injectUserRouteManager(instance, new UserRoutePreferenceManager());
      // The analytics manager is requested a second time here for the subclass field. The
      // base-class field set above comes from the same providesAnalyticsManager() call, but
      // whether both fields hold one object depends on that provision method.
      RouteDetailsFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      RouteDetailsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    /**
     * The factory needs only a distance format. No other members are assigned.
     */
    @CanIgnoreReturnValue
    private RouteLengthDialog.RouteLengthDialogFactory injectRouteLengthDialogFactory(RouteLengthDialog.RouteLengthDialogFactory instance) {
      RouteLengthDialog_RouteLengthDialogFactory_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      return instance;
    }

    /**
     * BaseFragment members are set before the route-specific ones.
     */
    @CanIgnoreReturnValue
    private RoutesFragment injectRoutesFragment(RoutesFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      RoutesFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      RoutesFragment_MembersInjector.injectUiDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUIDataEmitter()));
      // routeLengthDialogFactory() is a helper in this component. The fragment receives a factory
      // rather than a dialog, so dialogs are created on demand.
      RoutesFragment_MembersInjector.injectRouteLengthDialogFactory(instance, routeLengthDialogFactory());
      return instance;
    }

    /**
     * BaseFragment members are set first, then the list-specific formats, location manager,
     * rollout manager, view-model factory, image cache and UI emitter.
     */
    @CanIgnoreReturnValue
    private RoutesListFragment injectRoutesListFragment(RoutesListFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      RoutesListFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      RoutesListFragment_MembersInjector.injectElevationFormat(instance, elevationFormat());
      RoutesListFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGpsLocationManager()));
      RoutesListFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      RoutesListFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      RoutesListFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      RoutesListFragment_MembersInjector.injectUiDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUIDataEmitter()));
      return instance;
    }

    /**
     * RoutineRouter is not a fragment, so no BaseFragment members are set. Only rollout, branch
     * and auth managers are injected.
     */
    @CanIgnoreReturnValue
    private RoutineRouter injectRoutineRouter(RoutineRouter instance) {
      RoutineRouter_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      RoutineRouter_MembersInjector.injectBranchManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesBranchManager()));
      RoutineRouter_MembersInjector.injectAuthManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAuthAuthenticationManager()));
      return instance;
    }

    /**
     * BaseFragment members are set first, then the S Health managers, read process, date format
     * and data emitter.
     */
    @CanIgnoreReturnValue
    private SHealthIntroFragment injectSHealthIntroFragment(SHealthIntroFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      SHealthIntroFragment_MembersInjector.injectSHealthSyncManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSHealthSyncManager()));
      SHealthIntroFragment_MembersInjector.injectSHealthConnectManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSHealthConnectManager()));
      // sHealthReadExercisesProcess() is built by this component, not fetched from
      // activityComponent.
      SHealthIntroFragment_MembersInjector.injectSHealthReadProcess(instance, sHealthReadExercisesProcess());
      SHealthIntroFragment_MembersInjector.injectDateTimeFormat(instance, dateTimeFormat());
      SHealthIntroFragment_MembersInjector.injectSHealthDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSHealthDataEmitter()));
      return instance;
    }

    /**
     * Only the activity type mapper is injected here.
     */
    @CanIgnoreReturnValue
    private SHealthJobHelper injectSHealthJobHelper(SHealthJobHelper instance) {
      SHealthJobHelper_MembersInjector.injectActivityTypeMapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeMapper()));
      return instance;
    }

    /**
     * Every member comes from activityComponent except the job helper, which this component
     * supplies.
     */
    @CanIgnoreReturnValue
    private SHealthReadExercisesProcess injectSHealthReadExercisesProcess(SHealthReadExercisesProcess instance) {
      SHealthReadExercisesProcess_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      SHealthReadExercisesProcess_MembersInjector.injectMmfSystemTime(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSystemTime()));
      SHealthReadExercisesProcess_MembersInjector.injectSHealthConnectManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSHealthConnectManager()));
      SHealthReadExercisesProcess_MembersInjector.injectActivityTypeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManager()));
      SHealthReadExercisesProcess_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      SHealthReadExercisesProcess_MembersInjector.injectWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutManager()));
      SHealthReadExercisesProcess_MembersInjector.injectWorkoutNameFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
      // sHealthJobHelper() is a local helper and is not passed through the parent null check.
      SHealthReadExercisesProcess_MembersInjector.injectSHealthJobHelper(instance, sHealthJobHelper());
      SHealthReadExercisesProcess_MembersInjector.injectActivityTypeMapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeMapper()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ScreenOnManager injectScreenOnManager(ScreenOnManager instance) {
      // The Context comes from this component's providesContextProvider, not from the application
      // context that the fragments and dialogs receive from activityComponent.
      ScreenOnManager_MembersInjector.injectTestContext(instance, providesContextProvider.get());
      ScreenOnManager_MembersInjector.injectRecordSettingsStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutSettingStorage()));
      return instance;
    }

    /**
     * Receives only a Context from providesContextProvider, read at injection time.
     */
    @CanIgnoreReturnValue
    private SelectEditTrainingPlanController injectSelectEditTrainingPlanController(SelectEditTrainingPlanController instance) {
      SelectEditTrainingPlanController_MembersInjector.injectContext(instance, providesContextProvider.get());
      return instance;
    }

    /**
     * Sets fields on the given instance and returns that same instance, which callers may
     * ignore. The BaseFragment fields are set before the subclass fields so that a subclass
     * injector never runs against an uninitialised base. Keep that order when adding members.
     */
    @CanIgnoreReturnValue
    private SessionDetailsFragment injectSessionDetailsFragment(SessionDetailsFragment instance) {
        // If any check in this sequence throws, the fields assigned before it stay set and the
        // rest stay unset. A failing dependency therefore leaves a partly injected fragment
        // rather than an untouched one.
        BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
        BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
        BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
        BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
        // The progress controller and bell icon manager are built by this component's own
        // methods, not fetched from activityComponent. That is why they have no null check
        // here.
        BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
        BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
        SessionDetailsFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
        SessionDetailsFragment_MembersInjector.injectTrainingPlanManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanManager()));
        SessionDetailsFragment_MembersInjector.injectTrainingPlanDynamicManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanDynamicManager()));
        SessionDetailsFragment_MembersInjector.injectTrainingPlanRecurringManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanRecurringManager()));
        SessionDetailsFragment_MembersInjector.injectTrainingPlanProgramManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanProgramManager()));
        // The same provision method also feeds injectTrainingPlanSessionManager below. Whether
        // the two fields hold one object depends on how activityComponent provides it, not on
        // anything done here.
        SessionDetailsFragment_MembersInjector.injectTpSessionManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanSessionManager()));
        SessionDetailsFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
        SessionDetailsFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
        SessionDetailsFragment_MembersInjector.injectActivityTypeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManager()));
        SessionDetailsFragment_MembersInjector.injectExceptionHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUaExceptionHandler()));
        SessionDetailsFragment_MembersInjector.injectWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutManager()));
        SessionDetailsFragment_MembersInjector.injectWorkoutConverter(instance, workoutConverter());
        SessionDetailsFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
        SessionDetailsFragment_MembersInjector.injectRecordTimer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordTimer()));
        SessionDetailsFragment_MembersInjector.injectSponsorshipManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSponsorshipManager()));
        SessionDetailsFragment_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelper());
        // This controller comes from its factory, not from activityComponent, so the
        // fragment's controller is not one that other classes get from the parent.
        SessionDetailsFragment_MembersInjector.injectSessionDetailsController(instance, SessionActionViewController_Factory.newInstance());
        // Same source as injectTpSessionManager above. Both fields must be kept fed from one
        // provider if they are expected to agree.
        SessionDetailsFragment_MembersInjector.injectTrainingPlanSessionManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanSessionManager()));
        SessionDetailsFragment_MembersInjector.injectTrainingPlanAnalyticHelper(instance, trainingPlanAnalyticHelper());
        SessionDetailsFragment_MembersInjector.injectTrainingPlanConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanConsumer()));
        SessionDetailsFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
        return instance;
    }

    /**
     * Base fields first, then the single subclass dependency, which this component builds
     * itself.
     */
    @CanIgnoreReturnValue
    private SelectEditTrainingPlanFragment injectSelectEditTrainingPlanFragment(SelectEditTrainingPlanFragment instance) {
        BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
        BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
        BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
        BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
        BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
        BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
        // selectEditTrainingPlanController() is a local factory method, so no parent null
        // check applies.
        SelectEditTrainingPlanFragment_MembersInjector.injectSelectEditTrainingPlanController(instance, selectEditTrainingPlanController());
        return instance;
    }

    /**
     * All SettingsFragment-specific members come from activityComponent, so each one is
     * null-checked. Only the two base fields built locally skip the check.
     */
    @CanIgnoreReturnValue
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
        BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
        BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
        BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
        BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
        BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
        // Subclass members follow the six base fields. The order among these members has no
        // dependency between them, but they must all come after the base block.
        SettingsFragment_MembersInjector.injectMmfSystemTime(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSystemTime()));
        SettingsFragment_MembersInjector.injectFitManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGoogleFitManager()));
        SettingsFragment_MembersInjector.injectGcmManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCloudMessagingManager()));
        SettingsFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
        SettingsFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
        SettingsFragment_MembersInjector.injectRecordSettingsStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutSettingStorage()));
        SettingsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
        SettingsFragment_MembersInjector.injectPreferenceManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPreferenceManager()));
        SettingsFragment_MembersInjector.injectLoyaltyStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLoyaltyStorage()));
        SettingsFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
        SettingsFragment_MembersInjector.injectPopupSettings(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPopupSettings()));
        SettingsFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
        return instance;
    }

    /**
     * Dialog injection uses the BaseDialogFragment set. Unlike fragments, it gets a
     * LayoutInflater but no sync data emitter and no bell icon manager.
     */
    @CanIgnoreReturnValue
    private ShareOptionsBottomSheetDialog injectShareOptionsBottomSheetDialog(ShareOptionsBottomSheetDialog instance) {
        BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
        BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
        BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
        // The inflater comes from activityComponent and is null-checked like the other parent
        // dependencies.
        BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
        BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
        return instance;
    }

    /**
     * Not a fragment, so there is no base block. Context comes from providesContextProvider
     * rather than from the application context used by the fragments.
     */
    @CanIgnoreReturnValue
    private ShoeConnectionDrawerController injectShoeConnectionDrawerController(ShoeConnectionDrawerController instance) {
        ShoeConnectionDrawerController_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
        // Provider value, not null-checked here, unlike every other argument in this method.
        ShoeConnectionDrawerController_MembersInjector.injectContext(instance, providesContextProvider.get());
        ShoeConnectionDrawerController_MembersInjector.injectAtlasShoeHomeLoader(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasShoeHomeLoaderImpl()));
        ShoeConnectionDrawerController_MembersInjector.injectAtlasShoeManagerImpl(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasShoeManagerImpl()));
        ShoeConnectionDrawerController_MembersInjector.injectRecordTimer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordTimer()));
        ShoeConnectionDrawerController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
        ShoeConnectionDrawerController_MembersInjector.injectPopupDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPopupDataEmitter()));
        ShoeConnectionDrawerController_MembersInjector.injectUiDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUIDataEmitter()));
        return instance;
    }

    /**
     * Base fields first, then the subclass context field.
     */
    @CanIgnoreReturnValue
    private ShoeGuideWebFragment injectShoeGuideWebFragment(ShoeGuideWebFragment instance) {
        BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
        BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
        BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
        BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
        BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
        BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
        // Fed from the same provision method as the base app context above, so both context
        // fields come from providesApplicationContext.
        ShoeGuideWebFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
        return instance;
    }

    /**
     * Plain controller with no base block. Its context comes from providesContextProvider, and
     * its drawer controller is built by this component rather than taken from the parent.
     */
    @CanIgnoreReturnValue
    private ShoeHomeController injectShoeHomeController(ShoeHomeController instance) {
        ShoeHomeController_MembersInjector.injectContext(instance, providesContextProvider.get());
        ShoeHomeController_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
        ShoeHomeController_MembersInjector.injectSelectedGearManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSelectedGearManager()));
        ShoeHomeController_MembersInjector.injectAtlasSupportHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasSupportHelper()));
        ShoeHomeController_MembersInjector.injectAtlasShoeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasShoeManagerImpl()));
        ShoeHomeController_MembersInjector.injectSupportManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSupportManager()));
        ShoeHomeController_MembersInjector.injectPopupCoordinator(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordFragmentPopupCoordinator()));
        // Built locally through shoeConnectionDrawerController(). It needs
        // providesContextProvider to be assigned as well, since the drawer's own injector
        // reads it.
        ShoeHomeController_MembersInjector.injectShoeConnectionDrawerController(instance, shoeConnectionDrawerController());
        ShoeHomeController_MembersInjector.injectDeviceDataConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceDataConsumer()));
        ShoeHomeController_MembersInjector.injectAtlasDataConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasDataConsumer()));
        ShoeHomeController_MembersInjector.injectSensorDataConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSensorDataConsumer()));
        return instance;
    }

    /**
     * Helper with no base block. It uses the application context, not providesContextProvider.
     */
    @CanIgnoreReturnValue
    private ShopNavigationHelper injectShopNavigationHelper(ShopNavigationHelper instance) {
        ShopNavigationHelper_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
        // packageFeatures() is a local method of this component, so this argument has no
        // parent null check.
        ShopNavigationHelper_MembersInjector.injectPackageFeatures(instance, packageFeatures());
        ShopNavigationHelper_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
        return instance;
    }

    /**
     * Base fields first, then sign-up dependencies. emailFormat() is built locally, and the
     * rest come from activityComponent.
     */
    @CanIgnoreReturnValue
    private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
        BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
        BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
        BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
        BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
        BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
        BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
        SignUpFragment_MembersInjector.injectDataPrivacyConsentsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDataPrivacyConsentsManager()));
        SignUpFragment_MembersInjector.injectEmailFormat(instance, emailFormat());
        SignUpFragment_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
        SignUpFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
        return instance;
    }

    /**
     * Adapter with only two members. The context comes from the provider field, so this fails
     * if that field has not been assigned yet.
     */
    @CanIgnoreReturnValue
    private SimpleActivityTypesAdapter injectSimpleActivityTypesAdapter(SimpleActivityTypesAdapter instance) {
        // Unchecked provider value, unlike the helper on the next line.
        SimpleActivityTypesAdapter_MembersInjector.injectContext(instance, providesContextProvider.get());
        SimpleActivityTypesAdapter_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
        return instance;
    }

    /**
     * Same BaseDialogFragment set as the share options dialog, with no subclass members of its
     * own.
     */
    @CanIgnoreReturnValue
    private SocialPrivacyUpdateDialog injectSocialPrivacyUpdateDialog(SocialPrivacyUpdateDialog instance) {
        BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
        BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
        BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
        BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
        BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
        return instance;
    }

    /**
     * Base fields first, then share-specific members. socialShareProcess() is built locally,
     * and the rest come from activityComponent.
     */
    @CanIgnoreReturnValue
    private SocialShareFragment injectSocialShareFragment(SocialShareFragment instance) {
        BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
        BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
        BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
        BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
        BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
        BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
        SocialShareFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
        SocialShareFragment_MembersInjector.injectSocialShareProcess(instance, socialShareProcess());
        SocialShareFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
        SocialShareFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
        // The analytics manager was already passed to the base injectAnalytics above. This
        // second injection fills a separate subclass field from the same provision method.
        SocialShareFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
        return instance;
    }

    /**
     * Fills the members of an existing pace estimator controller and returns the same object. The
     * return value exists only for chaining, so callers may ignore it.
     */
    @CanIgnoreReturnValue
    private TrainingPlanPaceEstimatorViewController injectTrainingPlanPaceEstimatorViewController(
        TrainingPlanPaceEstimatorViewController instance) {
      TrainingPlanPaceEstimatorViewController_MembersInjector.injectContext(instance, providesContextProvider.get());

      // The Provider itself is handed over, not providesContextProvider-style get() output.
      // Changing this to an instance would change the controller's field type and when adapters
      // are created.
      TrainingPlanPaceEstimatorViewController_MembersInjector.injectAdapterProvider(instance, trainingPlanDistanceEstimateAdapterProvider);

      // Same checked pattern as the other parent values. A null analytics manager fails here,
      // before the controller is returned half-filled.
      TrainingPlanPaceEstimatorViewController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));

      TrainingPlanPaceEstimatorViewController_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));

      return instance;
    }

    /**
     * Only parent-component services are used here: the user manager and the distance and duration
     * formats. Each is null-checked.
     */
    @CanIgnoreReturnValue
    private TrainingPlanPaceCalculatorViewController injectTrainingPlanPaceCalculatorViewController(
        TrainingPlanPaceCalculatorViewController instance) {
      TrainingPlanPaceCalculatorViewController_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));

      TrainingPlanPaceCalculatorViewController_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));

      TrainingPlanPaceCalculatorViewController_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));

      return instance;
    }

    @CanIgnoreReturnValue
    private TrainingPlanDistanceEstimateFragment injectTrainingPlanDistanceEstimateFragment(
        TrainingPlanDistanceEstimateFragment instance) {
      // BaseFragment members are set before the subclass's own members, following Dagger's
      // supertype-first order. A subclass member injector may therefore rely on base fields
      // already being present.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));

      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));

      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));

      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));

      // These values come from methods of this component, not from activityComponent, so no null
      // check wraps them here.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());

      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());

      // The distance-estimate fragment receives its view controller from this component. That
      // controller is filled by injectTrainingPlanPaceEstimatorViewController, so context, adapter
      // provider, analytics and user manager arrive with it.
      TrainingPlanDistanceEstimateFragment_MembersInjector.injectTrainingPlanPaceViewController(instance, trainingPlanPaceEstimatorViewController());

      return instance;
    }

    @CanIgnoreReturnValue
    private TrainingPlanPaceCalculatorFragment injectTrainingPlanPaceCalculatorFragment(
        TrainingPlanPaceCalculatorFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));

      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));

      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));

      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));

      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());

      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());

      TrainingPlanPaceCalculatorFragment_MembersInjector.injectTrainingPlanPaceCalculatorViewController(instance, trainingPlanPaceCalculatorViewController());

      return instance;
    }

    /**
     * Needs a Context from this component's provider and an image cache from the parent.
     */
    @CanIgnoreReturnValue
    private TrainingPlanProgramController injectTrainingPlanProgramController(
        TrainingPlanProgramController instance) {
      TrainingPlanProgramController_MembersInjector.injectContext(instance, providesContextProvider.get());

      TrainingPlanProgramController_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));

      return instance;
    }

    /**
     * Base fragment members come first. Then come the schedule controller built by this component
     * and the recurring manager from the parent.
     */
    @CanIgnoreReturnValue
    private TrainingPlanCustomScheduleFragment injectTrainingPlanCustomScheduleFragment(
        TrainingPlanCustomScheduleFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));

      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));

      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));

      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));

      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());

      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());

      TrainingPlanCustomScheduleFragment_MembersInjector.injectTrainingPlanCustomScheduleController(instance, trainingPlanCustomScheduleController());

      // The recurring manager is taken from activityComponent on every injection. Whether two
      // fragments share one instance depends on the parent's binding.
      TrainingPlanCustomScheduleFragment_MembersInjector.injectTrainingPlanRecurringManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanRecurringManager()));

      return instance;
    }

    /**
     * The schedule controller's only injected member is the Context.
     */
    @CanIgnoreReturnValue
    private TrainingPlanCustomScheduleController injectTrainingPlanCustomScheduleController(
        TrainingPlanCustomScheduleController instance) {
      TrainingPlanCustomScheduleController_MembersInjector.injectContext(instance, providesContextProvider.get());

      return instance;
    }

    /**
     * The repeat-activity fragment receives trainingPlanCustomRepeatActivityController() through
     * the member injector method named for the schedule controller. The pairing is what the
     * fragment's injector expects, so keep both names when editing.
     */
    @CanIgnoreReturnValue
    private TrainingPlanCustomRepeatActivityFragment injectTrainingPlanCustomRepeatActivityFragment(
        TrainingPlanCustomRepeatActivityFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));

      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));

      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));

      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));

      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());

      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());

      TrainingPlanCustomRepeatActivityFragment_MembersInjector.injectTrainingPlanCustomScheduleController(instance, trainingPlanCustomRepeatActivityController());

      return instance;
    }

    /**
     * The repeat-activity controller depends only on a weekday selector controller supplied by
     * this component.
     */
    @CanIgnoreReturnValue
    private TrainingPlanCustomRepeatActivityController injectTrainingPlanCustomRepeatActivityController(
        TrainingPlanCustomRepeatActivityController instance) {
      TrainingPlanCustomRepeatActivityController_MembersInjector.injectWeekdaySelectorController(instance, trainingPlanWeekdaySelectorController());

      return instance;
    }

    /**
     * Beyond the base fragment members, this needs the recurring manager, distance and duration
     * formats and a view model factory. All come from the parent and are null-checked.
     */
    @CanIgnoreReturnValue
    private TrainingPlanCustomActivityFragment injectTrainingPlanCustomActivityFragment(
        TrainingPlanCustomActivityFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));

      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));

      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));

      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));

      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());

      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());

      TrainingPlanCustomActivityFragment_MembersInjector.injectTrainingPlanRecurringManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanRecurringManager()));

      TrainingPlanCustomActivityFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));

      TrainingPlanCustomActivityFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));

      TrainingPlanCustomActivityFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));

      return instance;
    }

    /**
     * Gets a recent-workout view controller that this component fills through
     * injectTrainingPlanRecentWorkoutViewController.
     */
    @CanIgnoreReturnValue
    private TrainingPlanRecentWorkoutFragment injectTrainingPlanRecentWorkoutFragment(
        TrainingPlanRecentWorkoutFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));

      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));

      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));

      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));

      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());

      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());

      TrainingPlanRecentWorkoutFragment_MembersInjector.injectTrainingPlanRecentWorkoutViewController(instance, trainingPlanRecentWorkoutViewController());

      return instance;
    }

    @CanIgnoreReturnValue
    private TrainingPlanRecentWorkoutViewController injectTrainingPlanRecentWorkoutViewController(
        TrainingPlanRecentWorkoutViewController instance) {
      TrainingPlanRecentWorkoutViewController_MembersInjector.injectContext(instance, providesContextProvider.get());

      // As with the distance-estimate adapter, the Provider is passed so the controller obtains
      // adapters on demand.
      TrainingPlanRecentWorkoutViewController_MembersInjector.injectTrainingPlanRecentWorkoutAdapterProvider(instance, trainingPlanRecentWorkoutAdapterProvider);

      return instance;
    }

    /**
     * The empty-state fragment gets an adapter Provider from this component and a view model
     * factory from the parent, after the base fragment members.
     */
    @CanIgnoreReturnValue
    private TrainingPlanEmptyStateCreateFragment injectTrainingPlanEmptyStateCreateFragment(
        TrainingPlanEmptyStateCreateFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));

      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));

      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));

      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));

      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());

      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());

      // Passed unresolved so the fragment decides when to obtain an adapter from it.
      TrainingPlanEmptyStateCreateFragment_MembersInjector.injectTrainingPlanEmptyStateRecyclerAdapterProvider(instance, trainingPlanEmptyStateRecyclerAdapterProvider);

      TrainingPlanEmptyStateCreateFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));

      return instance;
    }

    /**
     * Members are set from the top of the adapter hierarchy down: BaseRecyclerAdapter, then
     * ViewTrackingRecyclerAdapter, then the adapter's own field.
     */
    @CanIgnoreReturnValue
    private TrainingPlanInProgressAdapter injectTrainingPlanInProgressAdapter(
        TrainingPlanInProgressAdapter instance) {
      BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));

      ViewTrackingRecyclerAdapter_MembersInjector.injectViewTrackingAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewTrackingAnalyticsHelper()));

      // The entry-point pager adapter comes from this component, so no null check is applied.
      TrainingPlanInProgressAdapter_MembersInjector.injectEntryPointPagerAdapter(instance, entryPointPagerAdapter());

      return instance;
    }

    /**
     * Dialog fragments use BaseDialogFragment's injector. It sets a layout inflater, and unlike
     * BaseFragment it sets no sync data emitter or bell icon manager.
     */
    @CanIgnoreReturnValue
    private TrainingPlanEditDialogFragment injectTrainingPlanEditDialogFragment(
        TrainingPlanEditDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));

      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));

      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));

      // The layout inflater comes from the parent component, so it is tied to what
      // activityComponent provides rather than to the dialog's own context.
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));

      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());

      return instance;
    }

    /**
     * Same base dialog members as the edit dialog. This dialog has no members of its own to
     * inject.
     */
    @CanIgnoreReturnValue
    private TrainingPlanEditWorkoutDialogFragment injectTrainingPlanEditWorkoutDialogFragment(
        TrainingPlanEditWorkoutDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));

      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));

      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));

      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));

      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());

      return instance;
    }

    /**
     * Same base dialog members as the other two dialogs. There are no subclass members.
     */
    @CanIgnoreReturnValue
    private TrainingPlanPairWorkoutDialogFragment injectTrainingPlanPairWorkoutDialogFragment(
        TrainingPlanPairWorkoutDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));

      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));

      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));

      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));

      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());

      return instance;
    }

    /**
     * Requires providesContextProvider to be set before the call, since its get() runs here. If
     * any activityComponent provision is null, the NullPointerException leaves the earlier fields
     * already set and the later ones unset.
     */
    @CanIgnoreReturnValue
    private TrainingPlanScheduleController injectTrainingPlanScheduleController(
        TrainingPlanScheduleController instance) {
      TrainingPlanScheduleController_MembersInjector.injectContext(instance, providesContextProvider.get());
      // The weekday selector comes from this class's own trainingPlanWeekdaySelectorController()
      // rather than from activityComponent. Its fields are therefore filled by this component as
      // well.
      TrainingPlanScheduleController_MembersInjector.injectWeekdaySelectorController(instance, trainingPlanWeekdaySelectorController());
      TrainingPlanScheduleController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      TrainingPlanScheduleController_MembersInjector.injectTrainingPlanDynamicManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanDynamicManager()));
      TrainingPlanScheduleController_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      TrainingPlanScheduleController_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      TrainingPlanScheduleController_MembersInjector.injectBranchManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesBranchManager()));
      return instance;
    }

    /**
     * The fragment's fields are set in two groups. BaseFragment's six fields come first, then the
     * subclass's own. Each group uses its own MembersInjector, so adding a field to BaseFragment
     * means updating every fragment method here.
     */
    @CanIgnoreReturnValue
    private TrainingPlanScheduleFragment injectTrainingPlanScheduleFragment(
        TrainingPlanScheduleFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      TrainingPlanScheduleFragment_MembersInjector.injectContext(instance, providesContextProvider.get());
      TrainingPlanScheduleFragment_MembersInjector.injectTrainingPlanScheduleController(instance, trainingPlanScheduleController());
      TrainingPlanScheduleFragment_MembersInjector.injectPremiumProductButtonsController(instance, premiumProductButtonsController());
      // The long-day dialog is passed as a Provider. The fragment can then build a dialog whenever
      // one is shown, instead of holding one built during injection.
      TrainingPlanScheduleFragment_MembersInjector.injectTrainingPlanLongDaySelectorDialogProvider(instance, trainingPlanLongDaySelectorDialogProvider);
      TrainingPlanScheduleFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * Only one subclass field is set after the BaseFragment group. That view controller carries
     * the context, image cache and training plan managers this screen uses.
     */
    @CanIgnoreReturnValue
    private TrainingPlanSelectionFragment injectTrainingPlanSelectionFragment(
        TrainingPlanSelectionFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      TrainingPlanSelectionFragment_MembersInjector.injectTrainingPlanSelectionViewController(instance, trainingPlanSelectionViewController());
      return instance;
    }

    /**
     * Gets the selection card binding as a Provider, not as an instance. The controller then calls
     * get() once for each card it needs.
     */
    @CanIgnoreReturnValue
    private TrainingPlanSelectionViewController injectTrainingPlanSelectionViewController(
        TrainingPlanSelectionViewController instance) {
      TrainingPlanSelectionViewController_MembersInjector.injectContext(instance, providesContextProvider.get());
      TrainingPlanSelectionViewController_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      TrainingPlanSelectionViewController_MembersInjector.injectTrainingPlanSelectionCardProvider(instance, trainingPlanSelectionCardProvider);
      TrainingPlanSelectionViewController_MembersInjector.injectTrainingPlanWorkoutStatsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanWorkoutStatsManager()));
      TrainingPlanSelectionViewController_MembersInjector.injectTrainingPlanProgramManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanProgramManager()));
      return instance;
    }

    /**
     * Dialog fragments use BaseDialogFragment's injector. It sets a LayoutInflater where
     * BaseFragment sets a sync data emitter and a bell icon manager; the other base fields are the
     * same.
     */
    @CanIgnoreReturnValue
    private TrainingPlanSessionSkipDialogFragment injectTrainingPlanSessionSkipDialogFragment(
        TrainingPlanSessionSkipDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      TrainingPlanSessionSkipDialogFragment_MembersInjector.injectTpManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanManager()));
      return instance;
    }

    /**
     * Sets the same four BaseDialogFragment fields plus the progress controller, then four
     * training-plan and popup dependencies.
     */
    @CanIgnoreReturnValue
    private TrainingPlanTodayDialog injectTrainingPlanTodayDialog(TrainingPlanTodayDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      TrainingPlanTodayDialog_MembersInjector.injectTrainingPlanManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanManager()));
      TrainingPlanTodayDialog_MembersInjector.injectPopupSettings(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPopupSettings()));
      TrainingPlanTodayDialog_MembersInjector.injectTrainingPlanDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanDataEmitter()));
      TrainingPlanTodayDialog_MembersInjector.injectPopupDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPopupDataEmitter()));
      return instance;
    }

    /**
     * The analytics manager is set twice: once into the BaseFragment field, then again into this
     * fragment's own analyticsManager field. Both receive a value from the same
     * providesAnalyticsManager() binding.
     */
    @CanIgnoreReturnValue
    private TrainingPlanViewProgramFragment injectTrainingPlanViewProgramFragment(
        TrainingPlanViewProgramFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      TrainingPlanViewProgramFragment_MembersInjector.injectTrainingPlanProgramViewController(instance, trainingPlanProgramController());
      TrainingPlanViewProgramFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      return instance;
    }

    /**
     * Needs only a context and the analytics manager. The schedule controller reaches its instance
     * through trainingPlanWeekdaySelectorController() rather than building its own.
     */
    @CanIgnoreReturnValue
    private TrainingPlanWeekdaySelectorController injectTrainingPlanWeekdaySelectorController(
        TrainingPlanWeekdaySelectorController instance) {
      TrainingPlanWeekdaySelectorController_MembersInjector.injectContext(instance, providesContextProvider.get());
      TrainingPlanWeekdaySelectorController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      return instance;
    }

    /**
     * The router needs only the training plan manager. No context or base-class fields are
     * injected.
     */
    @CanIgnoreReturnValue
    private TrainingSessionRouter injectTrainingSessionRouter(TrainingSessionRouter instance) {
      TrainingSessionRouter_MembersInjector.injectTrainingPlanManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanManager()));
      return instance;
    }

    /**
     * Fills the BaseFragment group, then the training tab's display dependencies: image cache,
     * view model factory, activity types, analytics helper, adapter, distance and duration
     * formats, and a date utility.
     */
    @CanIgnoreReturnValue
    private TrainingTabFragment injectTrainingTabFragment(TrainingTabFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      TrainingTabFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      TrainingTabFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      TrainingTabFragment_MembersInjector.injectActivityTypeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManager()));
      TrainingTabFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      TrainingTabFragment_MembersInjector.injectTrainingPlanAnalyticHelper(instance, trainingPlanAnalyticHelper());
      TrainingTabFragment_MembersInjector.injectTpAdapter(instance, trainingPlanInProgressAdapter());
      TrainingTabFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      TrainingTabFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      // LocalDateUtil comes from its own factory, not from activityComponent or a Provider field.
      TrainingTabFragment_MembersInjector.injectLocalDateUtil(instance, LocalDateUtil_Factory.newInstance());
      return instance;
    }

    /**
     * userCreateProcessProvider and userLoginProcessProvider are passed as Providers. The manager
     * obtains each process by calling get() when it needs one, not at injection time. The other
     * values are resolved here, and a null provision stops injection part way, as elsewhere.
     */
    @CanIgnoreReturnValue
    private UserCreateProcessManager injectUserCreateProcessManager(UserCreateProcessManager instance) {
      UserCreateProcessManager_MembersInjector.injectUacfUserIdentitySdk(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserIdentitySdk()));
      UserCreateProcessManager_MembersInjector.injectUserCreateProcessProvider(instance, userCreateProcessProvider);
      UserCreateProcessManager_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      UserCreateProcessManager_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      // Comes from this class's ageRequirementManager(), not from activityComponent.
      UserCreateProcessManager_MembersInjector.injectAgeRequirementManager(instance, ageRequirementManager());
      UserCreateProcessManager_MembersInjector.injectUserProfilePhotoManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserProfilePhotoManager()));
      UserCreateProcessManager_MembersInjector.injectMediaUploadManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMediaUploadManager()));
      UserCreateProcessManager_MembersInjector.injectPromotionalManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPromotionalManager()));
      UserCreateProcessManager_MembersInjector.injectUserLoginProcessProvider(instance, userLoginProcessProvider);
      UserCreateProcessManager_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      UserCreateProcessManager_MembersInjector.injectUserDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserDataEmitter()));
      return instance;
    }

    /**
     * The helper's appContext field is filled from providesContextProvider, not from
     * providesApplicationContext(), unlike the BaseFragment appContext fields.
     */
    @CanIgnoreReturnValue
    private UserCreationAndLoginHelper injectUserCreationAndLoginHelper(
        UserCreationAndLoginHelper instance) {
      UserCreationAndLoginHelper_MembersInjector.injectAppContext(instance, providesContextProvider.get());
      UserCreationAndLoginHelper_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      UserCreationAndLoginHelper_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      return instance;
    }

    /**
     * Fills three layers in order: BaseFragment, then BaseFeedListFragment, then UserFeedFragment.
     * Only the view model factory belongs to UserFeedFragment itself; everything from the image
     * cache through the ads manager is a BaseFeedListFragment field.
     */
    @CanIgnoreReturnValue
    private UserFeedFragment injectUserFeedFragment(UserFeedFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      BaseFeedListFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      BaseFeedListFragment_MembersInjector.injectActivityFeedSyncConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityFeedSyncConsumer()));
      BaseFeedListFragment_MembersInjector.injectAdapter(instance, feedRecyclerAdapter());
      BaseFeedListFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      BaseFeedListFragment_MembersInjector.injectFeedPreferencesStore(instance, feedPreferencesStore());
      BaseFeedListFragment_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelper());
      // The privacy dialog, workout feed items and the social share process all arrive as
      // Providers. The list can then build one per use, for example one WorkoutFeedItem per
      // workout row, by calling get() each time.
      BaseFeedListFragment_MembersInjector.injectPrivacyDialogProvider(instance, privacyDialogProvider);
      BaseFeedListFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFeedListFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      BaseFeedListFragment_MembersInjector.injectWorkoutFeedItemProvider(instance, workoutFeedItemProvider);
      BaseFeedListFragment_MembersInjector.injectPopupMenuHelper(instance, popupMenuHelper());
      BaseFeedListFragment_MembersInjector.injectLegacySocialShareProcess(instance, legacySocialShareProcessProvider);
      BaseFeedListFragment_MembersInjector.injectGoogleAdsManager(instance, googleAdsManager());
      UserFeedFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    /**
     * Members are set on the passed instance in place, and the same reference is returned, so
     * callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private WorkoutConverter injectWorkoutConverter(WorkoutConverter instance) {
      // checkNotNullFromComponent throws NullPointerException when the parent returns null. A
      // missing binding therefore fails here, at injection, instead of at the object's first use.
      WorkoutConverter_MembersInjector.injectWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private WorkoutCommentsRouter injectWorkoutCommentsRouter(WorkoutCommentsRouter instance) {
      WorkoutCommentsRouter_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelper());
      WorkoutCommentsRouter_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * The same six BaseFragment injections open every fragment injector here, so a change to
     * BaseFragment's members has to be made in each of them.
     */
    @CanIgnoreReturnValue
    private WhatsNewCarouselFragment injectWhatsNewCarouselFragment(
        WhatsNewCarouselFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      WhatsNewCarouselFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      WhatsNewCarouselFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    @CanIgnoreReturnValue
    private WorkoutAnalysisFragment injectWorkoutAnalysisFragment(WorkoutAnalysisFragment instance) {
      // BaseFragment members are injected first, then the fragment's own. Members added to
      // WorkoutAnalysisFragment belong after the BaseFragment block so that this order is kept.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // get() runs once, here, during injection. The fragment keeps the instance it received and
      // does not see what the provider would return later.
      WorkoutAnalysisFragment_MembersInjector.injectGraphHelper(instance, lineGraphHelperProvider.get());
      // The provider itself is handed over instead of an adapter, so the fragment decides when and
      // how many adapters to obtain. Each get() follows whatever scoping that provider has, so
      // separate calls need not return the same adapter.
      WorkoutAnalysisFragment_MembersInjector.injectAdapterProvider(instance, workoutAnalysisAdapterProvider);
      WorkoutAnalysisFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      // Resolved once at injection time, like the graph helper above. Only the adapters are
      // fetched lazily.
      WorkoutAnalysisFragment_MembersInjector.injectWorkoutDetailModelManager(instance, workoutDetailModelManagerProvider.get());
      WorkoutAnalysisFragment_MembersInjector.injectDateTimeFormat(instance, dateTimeFormat());
      WorkoutAnalysisFragment_MembersInjector.injectWorkoutNameFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
      WorkoutAnalysisFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      WorkoutAnalysisFragment_MembersInjector.injectHeartRateZonesManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHeartRateZonesManager()));
      WorkoutAnalysisFragment_MembersInjector.injectWorkoutMemoryCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutMemoryCache()));
      WorkoutAnalysisFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }

    /**
     * Every format object comes from the parent. The context is the only local dependency.
     */
    @CanIgnoreReturnValue
    private WeeklySummaryHelper injectWeeklySummaryHelper(WeeklySummaryHelper instance) {
      // The Context here comes from this component's own providesContextProvider, while the other
      // helpers take activityComponent.providesApplicationContext(). The two need not be the same
      // object, so switching sources can change which context this helper holds and how long it
      // keeps it alive.
      WeeklySummaryHelper_MembersInjector.injectContext(instance, providesContextProvider.get());
      WeeklySummaryHelper_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      WeeklySummaryHelper_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      WeeklySummaryHelper_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      WeeklySummaryHelper_MembersInjector.injectCaloriesFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCaloriesFormat()));
      WeeklySummaryHelper_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      return instance;
    }

    /**
     * Only BaseFormat members are set. WeightFormat adds no injected members of its own here.
     */
    @CanIgnoreReturnValue
    private WeightFormat injectWeightFormat(WeightFormat instance) {
      BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private WeightPickerDialog injectWeightPickerDialog(WeightPickerDialog instance) {
      // Dialogs go through BaseDialogFragment's injector. It takes a LayoutInflater and, unlike
      // the fragments, no sync data emitter and no bell icon manager.
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      // weightFormat() is this component's own method, not a value from activityComponent. The
      // dialog's WeightFormat therefore follows this component's wiring.
      WeightPickerDialog_MembersInjector.injectWeightFormat(instance, weightFormat());
      return instance;
    }

    @CanIgnoreReturnValue
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // oauth2WebViewHelper() is built by this component and is not fetched from the parent, so it
      // gets no null check at this call.
      WebViewFragment_MembersInjector.injectOauth2WebViewHelper(instance, oauth2WebViewHelper());
      WebViewFragment_MembersInjector.injectTosManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTosManager()));
      return instance;
    }

    /**
     * Besides the BaseFragment block, everything this fragment needs comes from the parent,
     * including the view model factory that WhatsNewCarouselFragment also takes.
     */
    @CanIgnoreReturnValue
    private VoiceFeedbackFragment injectVoiceFeedbackFragment(VoiceFeedbackFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      VoiceFeedbackFragment_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      VoiceFeedbackFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      VoiceFeedbackFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      VoiceFeedbackFragment_MembersInjector.injectTextToSpeechManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTextToSpeechManager()));
      VoiceFeedbackFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    /**
     * Only a Context is injected, taken from the parent's application context accessor.
     */
    @CanIgnoreReturnValue
    private UserLocationStore injectUserLocationStore(UserLocationStore instance) {
      UserLocationStore_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    @CanIgnoreReturnValue
    private UserProfilePhotoHack injectUserProfilePhotoHack(UserProfilePhotoHack instance) {
      UserProfilePhotoHack_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      UserProfilePhotoHack_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      UserProfilePhotoHack_MembersInjector.injectMmfSystemTime(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSystemTime()));
      UserProfilePhotoHack_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }

    /**
     * Calls run top to bottom with no rollback. If one null check throws partway through, the
     * helper is left with the earlier members set and the later ones unset.
     */
    @CanIgnoreReturnValue
    private UserSettingsHelper injectUserSettingsHelper(UserSettingsHelper instance) {
      UserSettingsHelper_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      UserSettingsHelper_MembersInjector.injectAuthManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAuthAuthenticationManager()));
      UserSettingsHelper_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      UserSettingsHelper_MembersInjector.injectWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDalWorkoutManager()));
      UserSettingsHelper_MembersInjector.injectGearSettingsDatasource(instance, gearSettingsDatasource());
      UserSettingsHelper_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      UserSettingsHelper_MembersInjector.injectSystemFeatures(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSystemFeatures()));
      UserSettingsHelper_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      UserSettingsHelper_MembersInjector.injectHwSensorManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHwSensorManager()));
      UserSettingsHelper_MembersInjector.injectGcmManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCloudMessagingManager()));
      UserSettingsHelper_MembersInjector.injectMfpApiManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMfpApiManager()));
      UserSettingsHelper_MembersInjector.injectNotificationsPendingCountCache(instance, notificationsPendingCountCache());
      UserSettingsHelper_MembersInjector.injectUserLogoutPreferencesManager(instance, userLogoutPreferencesManager());
      UserSettingsHelper_MembersInjector.injectAuthProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUacfAuthProvider()));
      UserSettingsHelper_MembersInjector.injectRecordSettingsStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutSettingStorage()));
      UserSettingsHelper_MembersInjector.injectAtlasShoeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasShoeManagerImpl()));
      UserSettingsHelper_MembersInjector.injectSelectedGearManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSelectedGearManager()));
      // A new UserRoutePreferenceManager is built on every injection, so two injected helpers
      // never share one, and any state kept inside it does not carry over between them.
      UserSettingsHelper_MembersInjector.injectUserRoutePreferenceManager(instance, new UserRoutePreferenceManager());
      UserSettingsHelper_MembersInjector.injectAtlasFirmwareUpdateManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasFirmwareUpdateManager()));
      UserSettingsHelper_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      UserSettingsHelper_MembersInjector.injectRecentlyDeletedDao(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecentlyDeletedDao()));
      UserSettingsHelper_MembersInjector.injectWorkoutInfoDao(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutInfoDao()));
      UserSettingsHelper_MembersInjector.injectGymWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGymWorkoutTemplateModelManager()));
      UserSettingsHelper_MembersInjector.injectWorkoutDataSource(instance, workoutDataSource());
      UserSettingsHelper_MembersInjector.injectCoachingInsightStorage(instance, coachingInsightStorage());
      // A fresh MmfDateTime is created per injected helper rather than taken from the parent, so
      // each helper has its own instance.
      UserSettingsHelper_MembersInjector.injectMmfDateTime(instance, new MmfDateTime());
      UserSettingsHelper_MembersInjector.injectOneSignalManager(instance, oneSignalManager());
      return instance;
    }

    /**
     * Both members come from the parent and are null-checked.
     */
    @CanIgnoreReturnValue
    private WorkoutAttributionHelper injectWorkoutAttributionHelper(
        WorkoutAttributionHelper instance) {
      WorkoutAttributionHelper_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      WorkoutAttributionHelper_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * Same single-Context pattern as UserLocationStore and UserHeightWeightStorage.
     */
    @CanIgnoreReturnValue
    private UserLogoutPreferencesManager injectUserLogoutPreferencesManager(
        UserLogoutPreferencesManager instance) {
      UserLogoutPreferencesManager_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    @CanIgnoreReturnValue
    private UserHeightWeightStorage injectUserHeightWeightStorage(
        UserHeightWeightStorage instance) {
      UserHeightWeightStorage_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    /**
     * Both values come from the parent, so the URL builder holds no state owned by this component.
     */
    @CanIgnoreReturnValue
    private WebViewUrlBuilder injectWebViewUrlBuilder(WebViewUrlBuilder instance) {
      WebViewUrlBuilder_MembersInjector.injectUacfSdkConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUacfSdkConfig()));
      WebViewUrlBuilder_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      return instance;
    }

    /**
     * Injects all members of WorkoutDetailsFragment and returns the same instance, so callers
     * may ignore the result.
     */
    @CanIgnoreReturnValue
    private WorkoutDetailsFragment injectWorkoutDetailsFragment(WorkoutDetailsFragment instance) {
        // BaseFragment members are injected before the subclass members, as JSR-330 requires
        // supertype fields to be set before subtype fields. If a checkNotNullFromComponent
        // call throws, every field set above it stays set. The fragment is then left partly
        // injected.
        BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
        // providesAnalyticsManager is called again below for injectAnalyticsManager. The base
        // field and the subclass field come from two separate calls.
        BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
        BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
        BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
        BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
        BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
        WorkoutDetailsFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
        WorkoutDetailsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
        WorkoutDetailsFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
        WorkoutDetailsFragment_MembersInjector.injectElevationFormat(instance, elevationFormat());
        WorkoutDetailsFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
        WorkoutDetailsFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
        WorkoutDetailsFragment_MembersInjector.injectPowerFormat(instance, powerFormat());
        WorkoutDetailsFragment_MembersInjector.injectCaloriesFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCaloriesFormat()));
        WorkoutDetailsFragment_MembersInjector.injectCadenceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCadenceFormat()));
        // Unlike the providers passed further down, this calls get() now. The fragment holds
        // one LineGraphHelper obtained at injection time.
        WorkoutDetailsFragment_MembersInjector.injectLineGraphHelper(instance, lineGraphHelperProvider.get());
        WorkoutDetailsFragment_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
        WorkoutDetailsFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
        WorkoutDetailsFragment_MembersInjector.injectWorkoutAttributionHelper(instance, workoutAttributionHelper());
        WorkoutDetailsFragment_MembersInjector.injectGroundContactTimeFormat(instance, groundContactTimeFormat());
        WorkoutDetailsFragment_MembersInjector.injectFootStrikeAngleFormat(instance, footStrikeAngleFormat());
        WorkoutDetailsFragment_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormat());
        WorkoutDetailsFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
        WorkoutDetailsFragment_MembersInjector.injectTemperatureFormat(instance, temperatureFormat());
        WorkoutDetailsFragment_MembersInjector.injectPercentFormat(instance, percentFormat());
        WorkoutDetailsFragment_MembersInjector.injectEcommManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesEcommManager()));
        WorkoutDetailsFragment_MembersInjector.injectWorkoutNameFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
        WorkoutDetailsFragment_MembersInjector.injectDateTimeFormat(instance, dateTimeFormat());
        WorkoutDetailsFragment_MembersInjector.injectMapController(instance, mapController());
        WorkoutDetailsFragment_MembersInjector.injectModerationHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesModerationHelper()));
        WorkoutDetailsFragment_MembersInjector.injectInputMethodManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInputMethodManager()));
        WorkoutDetailsFragment_MembersInjector.injectPopupMenuHelper(instance, popupMenuHelper());
        // The fragment receives the Provider, so it decides when and how often to call get()
        // for a share process.
        WorkoutDetailsFragment_MembersInjector.injectSocialShareHelper(instance, socialShareProcessProvider);
        WorkoutDetailsFragment_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelper());
        // Both dialog providers are handed over unresolved. A dialog is only requested when
        // the fragment calls get().
        WorkoutDetailsFragment_MembersInjector.injectSplitsPickerDialogProvider(instance, splitsPickerDialogProvider);
        WorkoutDetailsFragment_MembersInjector.injectPremiumUpgradeDialogProvider(instance, premiumUpgradeDialogProvider);
        // The repository comes from a local method, not from activityComponent. That method's
        // body decides whether the fragment and other callers share one repository.
        WorkoutDetailsFragment_MembersInjector.injectWorkoutDetailsRepository(instance, workoutDetailsRepository());
        WorkoutDetailsFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
        WorkoutDetailsFragment_MembersInjector.injectSocialBarViewHelper(instance, workoutDetailsSocialBarViewHelper());
        WorkoutDetailsFragment_MembersInjector.injectWorkoutConverter(instance, workoutConverter());
        WorkoutDetailsFragment_MembersInjector.injectWorkoutInfoMemoryCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutInfoMemoryCache()));
        WorkoutDetailsFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
        // The legacy share process is delivered through its own Provider, next to
        // socialShareProcessProvider. The fragment gets both and chooses between them.
        WorkoutDetailsFragment_MembersInjector.injectLegacySocialShareHelper(instance, legacySocialShareProcessProvider);
        WorkoutDetailsFragment_MembersInjector.injectFormCoachingManager(instance, formCoachingManager());
        WorkoutDetailsFragment_MembersInjector.injectPostWorkoutContentManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPostWorkoutContentManager()));
        WorkoutDetailsFragment_MembersInjector.injectSocialHelper(instance, socialPhotoHelper());
        WorkoutDetailsFragment_MembersInjector.injectWorkoutPhotoDeleteHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutPhotoDeleteHelper()));
        WorkoutDetailsFragment_MembersInjector.injectGoogleAdsManager(instance, googleAdsManager());
        return instance;
    }

    /**
     * Injects WorkoutDetailsRepository with the same fail-fast rule. A null from any
     * activityComponent provision method throws NullPointerException partway through, and
     * earlier fields stay set.
     */
    @CanIgnoreReturnValue
    private WorkoutDetailsRepository injectWorkoutDetailsRepository(WorkoutDetailsRepository instance) {
        WorkoutDetailsRepository_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
        WorkoutDetailsRepository_MembersInjector.injectRouteManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRouteManager()));
        WorkoutDetailsRepository_MembersInjector.injectWeatherManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWeatherManager()));
        WorkoutDetailsRepository_MembersInjector.injectWeatherAssociationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWeatherAssociationManager()));
        WorkoutDetailsRepository_MembersInjector.injectMediaUploadManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMediaUploadManager()));
        WorkoutDetailsRepository_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
        WorkoutDetailsRepository_MembersInjector.injectWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutManager()));
        WorkoutDetailsRepository_MembersInjector.injectActivityTypeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManager()));
        // workoutAttributionHelper(), workoutConverter() and likeCommentHelper() are also
        // injected into WorkoutDetailsFragment. Each call here is separate from the fragment's
        // call.
        WorkoutDetailsRepository_MembersInjector.injectWorkoutAttributionHelper(instance, workoutAttributionHelper());
        WorkoutDetailsRepository_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
        WorkoutDetailsRepository_MembersInjector.injectEligibilityHelper(instance, formCoachingEligibilityHelper());
        WorkoutDetailsRepository_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
        WorkoutDetailsRepository_MembersInjector.injectWorkoutNameFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
        WorkoutDetailsRepository_MembersInjector.injectDateTimeFormat(instance, dateTimeFormat());
        WorkoutDetailsRepository_MembersInjector.injectFitnessSessionServiceSdk(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesFitnessSessionServiceSdk()));
        WorkoutDetailsRepository_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
        WorkoutDetailsRepository_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
        WorkoutDetailsRepository_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
        WorkoutDetailsRepository_MembersInjector.injectActivityStoryManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityStoryManager()));
        WorkoutDetailsRepository_MembersInjector.injectPendingWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutManager()));
        WorkoutDetailsRepository_MembersInjector.injectWorkoutConverter(instance, workoutConverter());
        WorkoutDetailsRepository_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelper());
        WorkoutDetailsRepository_MembersInjector.injectModerationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesModerationManager()));
        // The injector method keeps its own spelling, injectUserGearManagaer. Its value comes
        // from providesUserGearManager.
        WorkoutDetailsRepository_MembersInjector.injectUserGearManagaer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserGearManager()));
        WorkoutDetailsRepository_MembersInjector.injectSplitsGraphController(instance, splitsGraphController());
        WorkoutDetailsRepository_MembersInjector.injectUacfAuthProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUacfAuthProvider()));
        WorkoutDetailsRepository_MembersInjector.injectWorkoutInfoDao(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutInfoDao()));
        WorkoutDetailsRepository_MembersInjector.injectPendingWorkoutsDao(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutsDao()));
        WorkoutDetailsRepository_MembersInjector.injectWorkoutDataSource(instance, workoutDataSource());
        WorkoutDetailsRepository_MembersInjector.injectWorkoutMemoryCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutMemoryCache()));
        WorkoutDetailsRepository_MembersInjector.injectGaitCoachingManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGaitCoachingManager()));
        // The field is named for a gym workout manager but is filled from
        // providesGymWorkoutTemplateModelManager. The same pairing is used in both edit
        // fragments.
        WorkoutDetailsRepository_MembersInjector.injectGymWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGymWorkoutTemplateModelManager()));
        WorkoutDetailsRepository_MembersInjector.injectVoiceSettingsDataSource(instance, voiceSettingsDataSource());
        WorkoutDetailsRepository_MembersInjector.injectTrainingPlanSessionManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanSessionManager()));
        WorkoutDetailsRepository_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
        return instance;
    }

    /**
     * Injects WorkoutEditFragment. Compared with WorkoutEditFragmentOld, it gets a cadence
     * format and no weight format. A change to the shared fields should be made in both
     * methods.
     */
    @CanIgnoreReturnValue
    private WorkoutEditFragment injectWorkoutEditFragment(WorkoutEditFragment instance) {
        BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
        BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
        BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
        BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
        BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
        BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
        // From here on, the subclass fields follow the six BaseFragment fields, matching the
        // supertype-first order used in every fragment method here.
        WorkoutEditFragment_MembersInjector.injectMmfSystemTime(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSystemTime()));
        WorkoutEditFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
        WorkoutEditFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
        WorkoutEditFragment_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
        WorkoutEditFragment_MembersInjector.injectCadenceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCadenceFormat()));
        WorkoutEditFragment_MembersInjector.injectPowerFormat(instance, powerFormat());
        WorkoutEditFragment_MembersInjector.injectWorkoutNameFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
        WorkoutEditFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
        WorkoutEditFragment_MembersInjector.injectRecordSettingsStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutSettingStorage()));
        WorkoutEditFragment_MembersInjector.injectWorkoutInfoMemoryCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutInfoMemoryCache()));
        WorkoutEditFragment_MembersInjector.injectCalorieCalculator(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCalorieCalculator()));
        // The privacy dialog is delivered as a Provider, so the fragment only requests a
        // dialog when it calls get().
        WorkoutEditFragment_MembersInjector.injectPrivacyDialogProvider(instance, privacyDialogProvider);
        WorkoutEditFragment_MembersInjector.injectGymWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGymWorkoutTemplateModelManager()));
        WorkoutEditFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
        WorkoutEditFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
        return instance;
    }

    /**
     * Injects WorkoutEditFragmentOld. It mirrors WorkoutEditFragment except for
     * injectWeightFormat in place of injectCadenceFormat.
     */
    @CanIgnoreReturnValue
    private WorkoutEditFragmentOld injectWorkoutEditFragmentOld(WorkoutEditFragmentOld instance) {
        BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
        BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
        BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
        BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
        BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
        BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
        WorkoutEditFragmentOld_MembersInjector.injectMmfSystemTime(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSystemTime()));
        WorkoutEditFragmentOld_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
        WorkoutEditFragmentOld_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
        WorkoutEditFragmentOld_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
        WorkoutEditFragmentOld_MembersInjector.injectWorkoutNameFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
        // weightFormat() is built locally, not fetched from activityComponent. No other method
        // in this class uses it.
        WorkoutEditFragmentOld_MembersInjector.injectWeightFormat(instance, weightFormat());
        WorkoutEditFragmentOld_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
        WorkoutEditFragmentOld_MembersInjector.injectRecordSettingsStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutSettingStorage()));
        WorkoutEditFragmentOld_MembersInjector.injectWorkoutInfoMemoryCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutInfoMemoryCache()));
        WorkoutEditFragmentOld_MembersInjector.injectCalorieCalculator(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCalorieCalculator()));
        // This is the same privacyDialogProvider field the newer edit fragment receives.
        WorkoutEditFragmentOld_MembersInjector.injectPrivacyDialogProvider(instance, privacyDialogProvider);
        WorkoutEditFragmentOld_MembersInjector.injectGymWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGymWorkoutTemplateModelManager()));
        WorkoutEditFragmentOld_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
        WorkoutEditFragmentOld_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
        return instance;
    }

    @CanIgnoreReturnValue
    private WorkoutFormat injectWorkoutFormat(WorkoutFormat instance) {
      // checkNotNullFromComponent fails fast with a NullPointerException if the parent component's
      // provision method returns null. A missing dependency surfaces here during injection, not
      // later inside WorkoutFormat.
      BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private WorkoutLogRouter injectWorkoutLogRouter(WorkoutLogRouter instance) {
      // The only member set on WorkoutLogRouter; anything else on the router is left untouched.
      WorkoutLogRouter_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private WorkoutSettingsFragment injectWorkoutSettingsFragment(WorkoutSettingsFragment instance) {
      // Superclass members (BaseFragment) are set before the subclass's own members. Every
      // fragment injector here keeps that order, matching Dagger's supertype-first member
      // injection.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // The progress controller and bell icon manager come from this component's own methods, not
      // from activityComponent, so they are not null-checked here.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // This Context comes from providesContextProvider, a separate binding from
      // activityComponent.providesApplicationContext() used for appContext above. The two should
      // not be swapped, even though both are Contexts.
      WorkoutSettingsFragment_MembersInjector.injectBaseContext(instance, providesContextProvider.get());
      WorkoutSettingsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      WorkoutSettingsFragment_MembersInjector.injectSupportManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSupportManager()));
      WorkoutSettingsFragment_MembersInjector.injectAtlasSupportHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasSupportHelper()));
      WorkoutSettingsFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      // analyticsManager and the BaseFragment analytics member each call
      // providesAnalyticsManager() separately. Whether they end up as the same object depends on
      // that binding's scope in the parent component.
      WorkoutSettingsFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      WorkoutSettingsFragment_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      WorkoutSettingsFragment_MembersInjector.injectFormCoachingManager(instance, formCoachingManager());
      WorkoutSettingsFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      WorkoutSettingsFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      WorkoutSettingsFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      WorkoutSettingsFragment_MembersInjector.injectWorkoutSettingsHelper(instance, workoutSettingsHelper());
      WorkoutSettingsFragment_MembersInjector.injectHwSensorManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHwSensorManager()));
      WorkoutSettingsFragment_MembersInjector.injectHwSensorController(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHwSensorController()));
      WorkoutSettingsFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private WorkoutSettingsHelper injectWorkoutSettingsHelper(WorkoutSettingsHelper instance) {
      // WorkoutSettingsHelper has no BaseFragment layer; every member comes from activityComponent
      // and is null-checked.
      WorkoutSettingsHelper_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      WorkoutSettingsHelper_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      WorkoutSettingsHelper_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      WorkoutSettingsHelper_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      WorkoutSettingsHelper_MembersInjector.injectSponsorshipManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSponsorshipManager()));
      WorkoutSettingsHelper_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    @CanIgnoreReturnValue
    private WorkoutTrimmerFragment injectWorkoutTrimmerFragment(WorkoutTrimmerFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The trimmer's context comes from providesContextProvider, not from the application context
      // passed to BaseFragment two lines up.
      WorkoutTrimmerFragment_MembersInjector.injectContext(instance, providesContextProvider.get());
      WorkoutTrimmerFragment_MembersInjector.injectMapController(instance, mapController());
      WorkoutTrimmerFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      WorkoutTrimmerFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      WorkoutTrimmerFragment_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      WorkoutTrimmerFragment_MembersInjector.injectWorkoutConverter(instance, workoutConverter());
      WorkoutTrimmerFragment_MembersInjector.injectWorkoutDataSource(instance, workoutDataSource());
      WorkoutTrimmerFragment_MembersInjector.injectWorkoutNameFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
      WorkoutTrimmerFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      WorkoutTrimmerFragment_MembersInjector.injectPendingWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutManager()));
      // get() is called once per injection, so each trimmer fragment takes whatever
      // lineGraphHelperProvider yields at that moment.
      WorkoutTrimmerFragment_MembersInjector.injectGraphHelper(instance, lineGraphHelperProvider.get());
      WorkoutTrimmerFragment_MembersInjector.injectActivityTypeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManager()));
      WorkoutTrimmerFragment_MembersInjector.injectCalorieCalculator(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCalorieCalculator()));
      WorkoutTrimmerFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }

    @CanIgnoreReturnValue
    private WorkoutsListAdapter injectWorkoutsListAdapter(WorkoutsListAdapter instance) {
      // The BaseRecyclerAdapter member is set before the adapter's own members, following the same
      // supertype-first order as the fragments.
      BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      WorkoutsListAdapter_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      WorkoutsListAdapter_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      WorkoutsListAdapter_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      WorkoutsListAdapter_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      WorkoutsListAdapter_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      // The adapter's speed format is fed from providesPaceSpeedFormat(); the setter name differs
      // from the provision method, but the binding is the same one the trimmer and settings helper
      // use.
      WorkoutsListAdapter_MembersInjector.injectSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      WorkoutsListAdapter_MembersInjector.injectWorkoutNameFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
      WorkoutsListAdapter_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      WorkoutsListAdapter_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private WorkoutsTabFragment injectWorkoutsTabFragment(WorkoutsTabFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      WorkoutsTabFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      // The adapter is obtained from this component's workoutsListAdapter() rather than the
      // parent, unlike the other members of this fragment.
      WorkoutsTabFragment_MembersInjector.injectWorkoutsAdapter(instance, workoutsListAdapter());
      WorkoutsTabFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private YouVsYearContentFragment injectYouVsYearContentFragment(YouVsYearContentFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // YouVsYearContentFragment has three layers, set in hierarchy order: BaseFragment, then
      // BottomSheetContentFragment, then its own rollout manager.
      BottomSheetContentFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      YouVsYearContentFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ZendeskCreateTicketFragment injectZendeskCreateTicketFragment(
        ZendeskCreateTicketFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ZendeskCreateTicketFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      ZendeskCreateTicketFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      ZendeskCreateTicketFragment_MembersInjector.injectFusedDebugManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesFusedDebugManager()));
      ZendeskCreateTicketFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      // emailFormat(), zendeskCreateTicketProcess(), diagnosticInfoStorage() and
      // internalDeepLinkHandler() are built by this component, so only the activityComponent
      // values pass through the null check.
      ZendeskCreateTicketFragment_MembersInjector.injectEmailFormat(instance, emailFormat());
      ZendeskCreateTicketFragment_MembersInjector.injectCreateZendeskTicketProcess(instance, zendeskCreateTicketProcess());
      // The Provider itself is handed over rather than one ZendeskAuthTask, so the fragment
      // decides when, and how many times, to call get(). Replacing it with
      // zendeskAuthTaskProvider.get() would fix a single task at injection time.
      ZendeskCreateTicketFragment_MembersInjector.injectZendeskAuthTaskProvider(instance, zendeskAuthTaskProvider);
      ZendeskCreateTicketFragment_MembersInjector.injectAtlasSupportHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasSupportHelper()));
      ZendeskCreateTicketFragment_MembersInjector.injectDiagnosticInfoStorage(instance, diagnosticInfoStorage());
      ZendeskCreateTicketFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      ZendeskCreateTicketFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      ZendeskCreateTicketFragment_MembersInjector.injectInternalDeepLinkHandler(instance, internalDeepLinkHandler());
      return instance;
    }

    @CanIgnoreReturnValue
    private ZendeskCreateTicketProcess injectZendeskCreateTicketProcess(
        ZendeskCreateTicketProcess instance) {
      ZendeskCreateTicketProcess_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      ZendeskCreateTicketProcess_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      ZendeskCreateTicketProcess_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      // userLocationStore(), autoPauseSettingStorage() and systemSettings() come from this
      // component, while the rest of the process's members come from activityComponent.
      ZendeskCreateTicketProcess_MembersInjector.injectUserLocationStore(instance, userLocationStore());
      ZendeskCreateTicketProcess_MembersInjector.injectEventLogHarness(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesEventLogHarness()));
      ZendeskCreateTicketProcess_MembersInjector.injectAtlasSupportHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasSupportHelper()));
      ZendeskCreateTicketProcess_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      ZendeskCreateTicketProcess_MembersInjector.injectAutoPauseSettingStorage(instance, autoPauseSettingStorage());
      ZendeskCreateTicketProcess_MembersInjector.injectSystemSettings(instance, systemSettings());
      return instance;
    }

    @CanIgnoreReturnValue
    private ZendeskMenuFragment injectZendeskMenuFragment(ZendeskMenuFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // ZendeskMenuFragment has its own appContext member beside the BaseFragment one. The base
      // member gets providesApplicationContext(), and this one gets the component's
      // providesContextProvider, so the two fields can hold different objects.
      ZendeskMenuFragment_MembersInjector.injectAppContext(instance, providesContextProvider.get());
      ZendeskMenuFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      ZendeskMenuFragment_MembersInjector.injectSupportManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSupportManager()));
      // Same Provider field as injectZendeskCreateTicketFragment. Both fragments draw tasks from
      // one binding; whether get() returns a shared or a new instance depends on how that Provider
      // was built.
      ZendeskMenuFragment_MembersInjector.injectZendeskAuthTaskProvider(instance, zendeskAuthTaskProvider);
      return instance;
    }

    /**
     * get() is called each time a controller is built, so the Context comes from whatever the
     * provider returns at that moment. It is not captured once.
     */
    private MultiProgressController multiProgressController() {
        return new MultiProgressController(providesContextProvider.get());
    }

    /**
     * Two-step construction used by most methods here: the factory runs the no-argument
     * constructor, then the matching inject method sets the member fields. Because the fields
     * are filled only after the constructor returns, a constructor that reads an injected
     * field sees null.
     */
    private RoutineRouter routineRouter() {
        return injectRoutineRouter(RoutineRouter_Factory.newInstance());
    }

    private MvpRouter mvpRouter() {
        return injectMvpRouter(MvpRouter_Factory.newInstance());
    }

    private PurchaseRouter purchaseRouter() {
        return injectPurchaseRouter(PurchaseRouter_Factory.newInstance());
    }

    private RecordRouter recordRouter() {
        return injectRecordRouter(RecordRouter_Factory.newInstance());
    }

    /**
     * Like the routers, it is created without arguments and only usable after its inject
     * method runs. Calling the factory alone gives a handler whose injected members are unset.
     */
    private InternalDeepLinkHandler internalDeepLinkHandler() {
        return injectInternalDeepLinkHandler(InternalDeepLinkHandler_Factory.newInstance());
    }

    private ProfileRouter profileRouter() {
        return injectProfileRouter(ProfileRouter_Factory.newInstance());
    }

    private StoreRouter storeRouter() {
        return injectStoreRouter(StoreRouter_Factory.newInstance());
    }

    private ProfileEditRouter profileEditRouter() {
        return injectProfileEditRouter(ProfileEditRouter_Factory.newInstance());
    }

    private OnboardingUpsellPerksAdapter onboardingUpsellPerksAdapter() {
        return injectOnboardingUpsellPerksAdapter(OnboardingUpsellPerksAdapter_Factory.newInstance());
    }

    private PremiumUpsellPerksAdapter premiumUpsellPerksAdapter() {
        return injectPremiumUpsellPerksAdapter(PremiumUpsellPerksAdapter_Factory.newInstance());
    }

    private PremiumUpgradeRecyclerAdapter premiumUpgradeRecyclerAdapter() {
        return injectPremiumUpgradeRecyclerAdapter(PremiumUpgradeRecyclerAdapter_Factory.newInstance());
    }

    private PremiumUpgradeModelManager premiumUpgradeModelManager() {
        return injectPremiumUpgradeModelManager(PremiumUpgradeModelManager_Factory.newInstance());
    }

    /**
     * Each adapter gets its own helper, because moduleViewHolderHelper() builds a new one per
     * call. Two adapters never share helper state through this path.
     */
    private ModuleRecyclerAdapter moduleRecyclerAdapter() {
        return new ModuleRecyclerAdapter(moduleViewHolderHelper());
    }

    /**
     * Constructor injection: the arguments are passed in the constructor's declared order, so
     * reordering the constructor's parameters means reordering these.
     * checkNotNullFromComponent throws a NullPointerException as soon as the activity
     * component returns null, rather than handing a null into the handler.
     */
    private PurchaseAcknowledgementHandler purchaseAcknowledgementHandler() {
        return new PurchaseAcknowledgementHandler(Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()), Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
    }

    private RecordStatsController recordStatsController() {
        return injectRecordStatsController(RecordStatsController_Factory.newInstance());
    }

    private NavigationHelper navigationHelper() {
        return injectNavigationHelper(NavigationHelper_Factory.newInstance());
    }

    private SHealthJobHelper sHealthJobHelper() {
        return injectSHealthJobHelper(SHealthJobHelper_Factory.newInstance());
    }

    private SocialShareProcess socialShareProcess() {
        return injectSocialShareProcess(SocialShareProcess_Factory.newInstance());
    }

    private SHealthReadExercisesProcess sHealthReadExercisesProcess() {
        return injectSHealthReadExercisesProcess(SHealthReadExercisesProcess_Factory.newInstance());
    }

    private LiveTrackingPlugin liveTrackingPlugin() {
        return injectLiveTrackingPlugin(LiveTrackingPlugin_Factory.newInstance());
    }

    private SplitsGraphController splitsGraphController() {
        return injectSplitsGraphController(SplitsGraphController_Factory.newInstance());
    }

    private LikeCommentHelper likeCommentHelper() {
        return injectLikeCommentHelper(LikeCommentHelper_Factory.newInstance());
    }

    private LikeSummaryAdapter likeSummaryAdapter() {
        return injectLikeSummaryAdapter(LikeSummaryAdapter_Factory.newInstance());
    }

    private TemperatureFormat temperatureFormat() {
        return injectTemperatureFormat(TemperatureFormat_Factory.newInstance());
    }

    private PowerFormat powerFormat() {
        return injectPowerFormat(PowerFormat_Factory.newInstance());
    }

    private PercentFormat percentFormat() {
        return injectPercentFormat(PercentFormat_Factory.newInstance());
    }

    private StrideLengthFormat strideLengthFormat() {
        return injectStrideLengthFormat(StrideLengthFormat_Factory.newInstance());
    }

    private ScreenOnManager screenOnManager() {
        return injectScreenOnManager(ScreenOnManager_Factory.newInstance());
    }

    private SystemSettings systemSettings() {
        return injectSystemSettings(SystemSettings_Factory.newInstance());
    }

    /**
     * googleMapRoutePlugin() is called once per coordinator. This coordinator and the styled
     * one below each make their own call, not one shared call.
     */
    private SocialShareMapCoordinator socialShareMapCoordinator() {
        return new SocialShareMapCoordinator(googleMapRoutePlugin());
    }

    /**
     * Separate googleMapRoutePlugin() call from the one above, so building both coordinators
     * calls that method twice.
     */
    private ShareStyledMapCoordinator shareStyledMapCoordinator() {
        return new ShareStyledMapCoordinator(googleMapRoutePlugin());
    }

    private MapDetailsController mapDetailsController() {
        return injectMapDetailsController(MapDetailsController_Factory.newInstance());
    }

    private MapController mapController() {
        return injectMapController(MapController_Factory.newInstance());
    }

    private LogGymWorkoutController logGymWorkoutController() {
        return injectLogGymWorkoutController(LogGymWorkoutController_Factory.newInstance());
    }

    /**
     * All six dependencies come straight from activityComponent and are null-checked one by
     * one, left to right. If one returns null, the NullPointerException is thrown before the
     * later provision methods are called and before the manager exists.
     */
    private OneSignalManager oneSignalManager() {
        return new OneSignalManager(Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()), Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()), Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()), Preconditions.checkNotNullFromComponent(activityComponent.providesNotificationSettingsStore()), Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()), Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
    }

    private NotificationChannelHelper notificationChannelHelper() {
        return injectNotificationChannelHelper(NotificationChannelHelper_Factory.newInstance());
    }

    private NotificationsPendingCountCache notificationsPendingCountCache() {
        return injectNotificationsPendingCountCache(NotificationsPendingCountCache_Factory.newInstance());
    }

    private PremiumUpgradeFragmentController premiumUpgradeFragmentController() {
        return injectPremiumUpgradeFragmentController(PremiumUpgradeFragmentController_Factory.newInstance());
    }

    private PremiumProductButtonsController premiumProductButtonsController() {
        return injectPremiumProductButtonsController(PremiumProductButtonsController_Factory.newInstance());
    }

    private ShopNavigationHelper shopNavigationHelper() {
        return injectShopNavigationHelper(ShopNavigationHelper_Factory.newInstance());
    }

    private PopupMenuHelper popupMenuHelper() {
        return injectPopupMenuHelper(PopupMenuHelper_Factory.newInstance());
    }

    private PackageFeatures packageFeatures() {
        return injectPackageFeatures(PackageFeatures_Factory.newInstance());
    }

    private RecordController recordController() {
        return injectRecordController(RecordController_Factory.newInstance());
    }

    private RecordButtonsController recordButtonsController() {
        return injectRecordButtonsController(RecordButtonsController_Factory.newInstance());
    }

    private ShoeHomeController shoeHomeController() {
        return injectShoeHomeController(ShoeHomeController_Factory.newInstance());
    }

    private ShoeConnectionDrawerController shoeConnectionDrawerController() {
        return injectShoeConnectionDrawerController(ShoeConnectionDrawerController_Factory.newInstance());
    }

    private RecordHeaderController recordHeaderController() {
        return injectRecordHeaderController(RecordHeaderController_Factory.newInstance());
    }

    private PickYourPathFragmentController pickYourPathFragmentController() {
        return injectPickYourPathFragmentController(PickYourPathFragmentController_Factory.newInstance());
    }

    private Oauth2WebViewHelper oauth2WebViewHelper() {
        return injectOauth2WebViewHelper(Oauth2WebViewHelper_Factory.newInstance());
    }

    private RecordPhotoAdapter recordPhotoAdapter() {
        return injectRecordPhotoAdapter(RecordPhotoAdapter_Factory.newInstance());
    }

    private PostSaveContentManager postSaveContentManager() {
        return injectPostSaveContentManager(PostSaveContentManager_Factory.newInstance());
    }

    private StoryComposerHelper storyComposerHelper() {
        return injectStoryComposerHelper(StoryComposerHelper_Factory.newInstance());
    }

    private PhotoComposerStatHelper photoComposerStatHelper() {
        return injectPhotoComposerStatHelper(PhotoComposerStatHelper_Factory.newInstance());
    }

    /**
     * Declared as Object because only the factory is imported here, not the controller class.
     * Any caller needs a cast to use controller methods, and the inject method must accept
     * whatever newInstance() returns.
     */
    private Object trainingPlanChooseDistanceViewController() {
        return injectTrainingPlanChooseDistanceViewController(TrainingPlanChooseDistanceViewController_Factory.newInstance());
    }

    /**
     * Same factory-then-inject pattern. The line break before the closing parenthesis has no
     * effect; the method takes no parameters.
     */
    private TrainingPlanPaceEstimatorViewController trainingPlanPaceEstimatorViewController(
            ) {
        return injectTrainingPlanPaceEstimatorViewController(TrainingPlanPaceEstimatorViewController_Factory.newInstance());
    }

    private TrainingPlanPaceCalculatorViewController trainingPlanPaceCalculatorViewController(
            ) {
        return injectTrainingPlanPaceCalculatorViewController(TrainingPlanPaceCalculatorViewController_Factory.newInstance());
    }

    /**
     * Mixes a local binding with three activity-level ones. userProfilePhotoHack() is not
     * null-checked here, unlike the other three arguments, which throw a NullPointerException
     * if the activity component returns null.
     */
    private SocialPhotoHelper socialPhotoHelper() {
        return new SocialPhotoHelper(userProfilePhotoHack(), Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()), Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()), Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
    }

    private TrainingPlanProgramController trainingPlanProgramController() {
        return injectTrainingPlanProgramController(TrainingPlanProgramController_Factory.newInstance());
    }

    private SelectEditTrainingPlanController selectEditTrainingPlanController() {
        return injectSelectEditTrainingPlanController(SelectEditTrainingPlanController_Factory.newInstance());
    }

    private TrainingPlanAnalyticHelper trainingPlanAnalyticHelper() {
        return injectTrainingPlanAnalyticHelper(TrainingPlanAnalyticHelper_Factory.newInstance());
    }

    private TrainingPlanCustomScheduleController trainingPlanCustomScheduleController() {
        return injectTrainingPlanCustomScheduleController(TrainingPlanCustomScheduleController_Factory.newInstance());
    }

    private TrainingPlanCustomRepeatActivityController trainingPlanCustomRepeatActivityController(
            ) {
        return injectTrainingPlanCustomRepeatActivityController(TrainingPlanCustomRepeatActivityController_Factory.newInstance());
    }

    private TrainingPlanInProgressAdapter trainingPlanInProgressAdapter() {
        return injectTrainingPlanInProgressAdapter(TrainingPlanInProgressAdapter_Factory.newInstance());
    }

    private SimpleActivityTypesAdapter simpleActivityTypesAdapter() {
        return injectSimpleActivityTypesAdapter(SimpleActivityTypesAdapter_Factory.newInstance());
    }

    /**
     * Builds the nested RouteLengthDialog.RouteLengthDialogFactory, not the dialog itself.
     * Callers get a new factory on each call, with its members set by the inject method.
     */
    private RouteLengthDialog.RouteLengthDialogFactory routeLengthDialogFactory() {
        return injectRouteLengthDialogFactory(RouteLengthDialog_RouteLengthDialogFactory_Factory.newInstance());
    }

    /**
     * Built directly through its constructor: two dependencies come from activityComponent and
     * are checked for null, and the third comes from goalHelper() without a check. The
     * arguments must stay in the constructor's order: duration format, activity-type helper,
     * goal helper.
     */
    private ModuleViewHolderHelper moduleViewHolderHelper() {
        return new ModuleViewHolderHelper(Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()), Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()), goalHelper());
    }

    /**
     * This provider keeps no instance of its own and asks the activity component again on every
     * get(). Whether callers share one BaseApplication depends on how the activity component binds
     * it, not on this class. The other nested providers follow the same rule.
     */
    private static final class ProvidesApplicationContextProvider implements Provider<BaseApplication> {
      private final ActivityComponent activityComponent;

      ProvidesApplicationContextProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public BaseApplication get() {
        // checkNotNullFromComponent throws NullPointerException if providesApplicationContext()
        // returns null. A null binding in the activity component therefore fails at this get()
        // call, before any fragment receives it. Each nested provider below uses the same check
        // for its own type.
        return Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext());
      }
    }

    private static final class ProvidesUserManagerProvider implements Provider<UserManager> {
      private final ActivityComponent activityComponent;

      ProvidesUserManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public UserManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager());
      }
    }

    private static final class ProvidesAnalyticsManagerProvider implements Provider<AnalyticsManager> {
      private final ActivityComponent activityComponent;

      ProvidesAnalyticsManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public AnalyticsManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager());
      }
    }

    private static final class ProvidesActivityStoryManagerProvider implements Provider<ActivityStoryManager> {
      private final ActivityComponent activityComponent;

      ProvidesActivityStoryManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public ActivityStoryManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesActivityStoryManager());
      }
    }

    private static final class ProvidesResourcesProvider implements Provider<Resources> {
      private final ActivityComponent activityComponent;

      ProvidesResourcesProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public Resources get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesResources());
      }
    }

    private static final class ProvidesDispatcherProviderProvider implements Provider<DispatcherProvider> {
      private final ActivityComponent activityComponent;

      ProvidesDispatcherProviderProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public DispatcherProvider get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider());
      }
    }

    private static final class ProvidesActivityTypeManagerHelperProvider implements Provider<ActivityTypeManagerHelper> {
      private final ActivityComponent activityComponent;

      ProvidesActivityTypeManagerHelperProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public ActivityTypeManagerHelper get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper());
      }
    }

    private static final class ProvidesRolloutManagerProvider implements Provider<RolloutManager> {
      private final ActivityComponent activityComponent;

      ProvidesRolloutManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public RolloutManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager());
      }
    }

    /**
     * The return type is written fully qualified because WorkoutManager is not among the imports.
     * The binding still comes from activityComponent.providesWorkoutManager() and is null-checked
     * like the others.
     */
    private static final class ProvidesWorkoutManagerProvider implements Provider<com.ua.zenvenix.workout.WorkoutManager> {
      private final ActivityComponent activityComponent;

      ProvidesWorkoutManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public com.ua.zenvenix.workout.WorkoutManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutManager());
      }
    }

    private static final class ProvidesImageCacheProvider implements Provider<ImageCache> {
      private final ActivityComponent activityComponent;

      ProvidesImageCacheProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public ImageCache get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache());
      }
    }

    private static final class ProvidesMmfSystemTimeProvider implements Provider<MmfSystemTime> {
      private final ActivityComponent activityComponent;

      ProvidesMmfSystemTimeProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public MmfSystemTime get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSystemTime());
      }
    }

    private static final class ProvidesDistanceFormatProvider implements Provider<DistanceFormat> {
      private final ActivityComponent activityComponent;

      ProvidesDistanceFormatProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public DistanceFormat get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat());
      }
    }

    @Override
    public void inject(EditDynamicPlanFragment fragment) {
      injectEditDynamicPlanFragment(fragment);
    }

    @Override
    public void inject(SelectEditTrainingPlanFragment fragment) {
      injectSelectEditTrainingPlanFragment(fragment);
    }

    @Override
    public void inject(TrainingPlanCustomActivityFragment fragment) {
      injectTrainingPlanCustomActivityFragment(fragment);
    }

    @Override
    public void inject(TrainingPlanEmptyStateCreateFragment fragment) {
      injectTrainingPlanEmptyStateCreateFragment(fragment);
    }

    @Override
    public void inject(TrainingPlanCustomRepeatActivityFragment fragment) {
      injectTrainingPlanCustomRepeatActivityFragment(fragment);
    }

    @Override
    public void inject(TrainingPlanCustomScheduleFragment fragment) {
      injectTrainingPlanCustomScheduleFragment(fragment);
    }

    @Override
    public void inject(TrainingPlanChooseDistanceFragment fragment) {
      injectTrainingPlanChooseDistanceFragment(fragment);
    }

    @Override
    public void inject(TrainingPlanDistanceEstimateFragment fragment) {
      injectTrainingPlanDistanceEstimateFragment(fragment);
    }

    @Override
    public void inject(TrainingPlanPaceCalculatorFragment fragment) {
      injectTrainingPlanPaceCalculatorFragment(fragment);
    }

    @Override
    public void inject(TrainingPlanRecentWorkoutFragment fragment) {
      injectTrainingPlanRecentWorkoutFragment(fragment);
    }

    @Override
    public void inject(TrainingPlanScheduleFragment fragment) {
      injectTrainingPlanScheduleFragment(fragment);
    }

    @Override
    public void inject(TrainingPlanSelectionFragment fragment) {
      injectTrainingPlanSelectionFragment(fragment);
    }

    @Override
    public void inject(TrainingPlanViewProgramFragment fragment) {
      injectTrainingPlanViewProgramFragment(fragment);
    }

    @Override
    public void inject(DeleteAccountWebViewFragment fragment) {
      injectDeleteAccountWebViewFragment(fragment);
    }

    @Override
    public void inject(JoinBetaWebViewFragment fragment) {
      injectJoinBetaWebViewFragment(fragment);
    }

    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }

    @Override
    public void inject(WorkoutEditFragment fragment) {
      injectWorkoutEditFragment(fragment);
    }

    @Override
    public void inject(WorkoutEditFragmentOld fragment) {
      injectWorkoutEditFragmentOld(fragment);
    }

    @Override
    public void inject(AnalyticsToolFragment fragment) {
      injectAnalyticsToolFragment(fragment);
    }

    @Override
    public void inject(BatteryOptimizationFragment fragment) {
      injectBatteryOptimizationFragment(fragment);
    }

    /**
     * As with BaseFragment, the overload is chosen by declared type. A dialog held as a
     * BaseDialogFragment reference gets only the injection done for BaseDialogFragment.
     */
    @Override
    public void inject(BaseDialogFragment fragment) {
      injectBaseDialogFragment(fragment);
    }

    /**
     * Java picks one of these inject overloads at compile time, from the argument's declared type.
     * A subclass passed through a BaseFragment reference lands here, not in its own overload. It
     * then gets only the members this overload covers.
     */
    @Override
    public void inject(BaseFragment fragment) {
      injectBaseFragment(fragment);
    }

    /**
     * Chosen by declared type like the other base-class overloads. A subclass referenced as
     * BaseListFragment gets only the base-class injection.
     */
    @Override
    public void inject(BaseListFragment fragment) {
      injectBaseListFragment(fragment);
    }

    @Override
    public void inject(FitFragment fragment) {
      injectFitFragment(fragment);
    }

    /**
     * Not every target of this component is a fragment. This manager, and RecordPhotoAdapter
     * below, are injected through the same component. They receive the same activity-level
     * dependencies as the fragments do.
     */
    @Override
    public void inject(DataPrivacyConsentsManager dataPrivacyConsentsManager) {
      injectDataPrivacyConsentsManager(dataPrivacyConsentsManager);
    }

    @Override
    public void inject(DebugSettingsFragment fragment) {
      injectDebugSettingsFragment(fragment);
    }

    @Override
    public void inject(FormCoachingEducationModalFragment fragment) {
      injectFormCoachingEducationModalFragment(fragment);
    }

    @Override
    public void inject(CourseGraphFragment fragment) {
      injectCourseGraphFragment(fragment);
    }

    @Override
    public void inject(LogGymWorkoutFragment fragment) {
      injectLogGymWorkoutFragment(fragment);
    }

    @Override
    public void inject(LoyaltyCongratulationsFragment fragment) {
      injectLoyaltyCongratulationsFragment(fragment);
    }

    @Override
    public void inject(LoyaltyFailureInterstitialFragment fragment) {
      injectLoyaltyFailureInterstitialFragment(fragment);
    }

    @Override
    public void inject(LoyaltyUARewardLockerFragment fragment) {
      injectLoyaltyUARewardLockerFragment(fragment);
    }

    @Override
    public void inject(OnboardingPremiumUpsellFragment fragment) {
      injectOnboardingPremiumUpsellFragment(fragment);
    }

    @Override
    public void inject(PremiumUpgradeFragment fragment) {
      injectPremiumUpgradeFragment(fragment);
    }

    @Override
    public void inject(PremiumUpsellFragment fragment) {
      injectPremiumUpsellFragment(fragment);
    }

    @Override
    public void inject(ProductFragment fragment) {
      injectProductFragment(fragment);
    }

    @Override
    public void inject(DelayStartTimerDialog fragment) {
      injectDelayStartTimerDialog(fragment);
    }

    @Override
    public void inject(GpsOverviewFragment fragment) {
      injectGpsOverviewFragment(fragment);
    }

    /**
     * The adapter is injected like the fragments and receives its dependencies from the same
     * activity component.
     */
    @Override
    public void inject(RecordPhotoAdapter recordPhotoAdapter) {
      injectRecordPhotoAdapter(recordPhotoAdapter);
    }

    @Override
    public void inject(AddPhotosDialog fragment) {
      injectAddPhotosDialog(fragment);
    }

    @Override
    public void inject(RecordSaveEditPhotoFragment fragment) {
      injectRecordSaveEditPhotoFragment(fragment);
    }

    @Override
    public void inject(RecordSaveFragment fragment) {
      injectRecordSaveFragment(fragment);
    }

    @Override
    public void inject(WhatsNewCarouselFragment fragment) {
      injectWhatsNewCarouselFragment(fragment);
    }

    /**
     * Dialogs are injected through the same component as fragments. This overload takes the
     * HikeRetirementDialog type directly, so a HikeRetirementDialog reference resolves here rather
     * than to a base-class overload.
     */
    @Override
    public void inject(HikeRetirementDialog dialogFragment) {
      injectHikeRetirementDialog(dialogFragment);
    }

    @Override
    public void inject(HikeRetirementFragment fragment) {
      injectHikeRetirementFragment(fragment);
    }

    @Override
    public void inject(BottomSheetContentFragment fragment) {
      injectBottomSheetContentFragment(fragment);
    }

    @Override
    public void inject(ChallengesContentFragment fragment) {
      injectChallengesContentFragment(fragment);
    }

    @Override
    public void inject(ChallengesInterstitialContentFragment fragment) {
      injectChallengesInterstitialContentFragment(fragment);
    }

    @Override
    public void inject(YouVsYearContentFragment fragment) {
      injectYouVsYearContentFragment(fragment);
    }

    @Override
    public void inject(SocialShareFragment fragment) {
      injectSocialShareFragment(fragment);
    }

    @Override
    public void inject(CustomizeStatDialog dialogFragment) {
      injectCustomizeStatDialog(dialogFragment);
    }

    @Override
    public void inject(ZendeskCreateTicketFragment fragment) {
      injectZendeskCreateTicketFragment(fragment);
    }

    @Override
    public void inject(ZendeskMenuFragment fragment) {
      injectZendeskMenuFragment(fragment);
    }

    /**
     * The bottom sheet dialogs each have their own overload. A reference of one of these exact
     * types reaches its specific injection method, not a base-class one.
     */
    @Override
    public void inject(BottomSheetAttachmentDialog bottomSheetDialogFragment) {
      injectBottomSheetAttachmentDialog(bottomSheetDialogFragment);
    }

    @Override
    public void inject(PhotoOptionsBottomSheetDialog bottomSheetDialogFragment) {
      injectPhotoOptionsBottomSheetDialog(bottomSheetDialogFragment);
    }

    @Override
    public void inject(ShareOptionsBottomSheetDialog bottomSheetDialogFragment) {
      injectShareOptionsBottomSheetDialog(bottomSheetDialogFragment);
    }

    @Override
    public void inject(MapDetailsFragment fragment) {
      injectMapDetailsFragment(fragment);
    }

    @Override
    public void inject(WorkoutAnalysisFragment workoutAnalysisFragment) {
      injectWorkoutAnalysisFragment(workoutAnalysisFragment);
    }

    @Override
    public void inject(WorkoutDetailsFragment workoutDetailFragment) {
      injectWorkoutDetailsFragment(workoutDetailFragment);
    }

    @Override
    public void inject(FormCoachingFragment formCoachingFragment) {
      injectFormCoachingFragment(formCoachingFragment);
    }

    @Override
    public void inject(PhotoFragment photoFragment) {
      injectPhotoFragment(photoFragment);
    }

    @Override
    public void inject(PhotoViewerFragment photoViewerFragment) {
      injectPhotoViewerFragment(photoViewerFragment);
    }

    /**
     * Returns whatever activityFeedStorageProvider yields on this call. Whether repeated calls
     * share one instance is up to that provider. The field must hold a provider before the first
     * call, because it is dereferenced here without a null check.
     */
    @Override
    public ActivityFeedStorage providesActivityFeedStorage() {
      return activityFeedStorageProvider.get();
    }

    /**
     * Same rule as providesActivityFeedStorage: the result comes from lineGraphHelperProvider on
     * every call. The field must be assigned before this runs.
     */
    @Override
    public LineGraphHelper providesLineGraphHelper() {
      return lineGraphHelperProvider.get();
    }

    /**
     * Same rule as the two methods above: each call goes to workoutDetailModelManagerProvider. The
     * field must be non-null before first use.
     */
    @Override
    public WorkoutDetailModelManager providesWorkoutDetailModelManager() {
      return workoutDetailModelManagerProvider.get();
    }
  }
}
