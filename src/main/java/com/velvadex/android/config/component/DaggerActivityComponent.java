/*
 * Builds the object graph for one activity and injects it into a fixed set of screens. A Builder
 * collects an ActivityModule and the parent ApplicationComponent, checks that both were set, and
 * constructs ActivityComponentImpl. Its initialize step wires Provider objects for the deep-link
 * routers, the navigation drawer and the record-screen popups. Most accessor methods forward to
 * the parent component and reject a null result, while each inject method fills a screen's fields
 * through that screen's MembersInjector helpers. Only the activity Context and the
 * PopupCoordinator are wrapped in DoubleCheck, so within one component those two are created once
 * and shared by everything that reads them. The small static Provider classes at the end adapt
 * single parent methods to the Provider interface, so the factories can fetch parent bindings on
 * demand.
 */
package com.velvadex.android.config.component;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.velvadex.android.activity.activitytype.ActivityTypeCategoriesHelper;
import com.velvadex.android.activity.core.ExternalActivityLaunchManager;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.core.HostActivity_MembersInjector;
import com.velvadex.android.activity.core.LaunchActivity;
import com.velvadex.android.activity.core.LaunchActivity_MembersInjector;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentsRepository;
import com.velvadex.android.activity.device.atlas.AtlasProductUpsellActivity;
import com.velvadex.android.activity.device.atlas.AtlasProductUpsellActivity_MembersInjector;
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
import com.velvadex.android.activity.navigationdrawer.NavigationDrawerMenuAdapter;
import com.velvadex.android.activity.navigationdrawer.NavigationDrawerMenuAdapter_Factory;
import com.velvadex.android.activity.navigationdrawer.NavigationHelper;
import com.velvadex.android.activity.navigationdrawer.NavigationHelper_Factory;
import com.velvadex.android.activity.navigationdrawer.NavigationHelper_MembersInjector;
import com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper;
import com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper_Factory;
import com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper_MembersInjector;
import com.velvadex.android.activity.onboarding.AtlasOnboardingActivity;
import com.velvadex.android.activity.onboarding.AtlasOnboardingActivity_MembersInjector;
import com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutRepository;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsRepository;
import com.velvadex.android.activity.settings.workoutsettings.formcoaching.FormCoachingSettingsRepository;
import com.velvadex.android.activity.workout.WorkoutDebugSettingsManager;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper_Factory;
import com.velvadex.android.analytics.AnalyticsLogHarness;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.AnalyticsToolController;
import com.velvadex.android.analytics.AnalyticsToolController_Factory;
import com.velvadex.android.analytics.AnalyticsToolController_MembersInjector;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.analytics.RecordAnalyticsManager;
import com.velvadex.android.analytics.RecordQualityAnalyticsCoordinator;
import com.velvadex.android.analytics.SessionStartedManager;
import com.velvadex.android.analytics.ViewTrackingAnalyticsHelper;
import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.auth.ClientId;
import com.velvadex.android.cache.WorkoutInfoMemoryCache;
import com.velvadex.android.cache.WorkoutMemoryCache;
import com.velvadex.android.commands.deeplink.BaseDeepLinkHandler_MembersInjector;
import com.velvadex.android.commands.deeplink.BranchManager;
import com.velvadex.android.commands.deeplink.DeepLinkController;
import com.velvadex.android.commands.deeplink.DeepLinkController_Factory;
import com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider;
import com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider_Factory;
import com.velvadex.android.commands.deeplink.ExternalDeepLinkHandler;
import com.velvadex.android.commands.deeplink.ExternalDeepLinkHandler_Factory;
import com.velvadex.android.commands.deeplink.routers.ActivityFeedRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.AtlasConnectRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.AtlasDetailRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.BrandChallengeRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ChallengeHistoryRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ChallengesRouter;
import com.velvadex.android.commands.deeplink.routers.ChallengesRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ConnectRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ConnectTypeRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ContactSupportRouter;
import com.velvadex.android.commands.deeplink.routers.ContactSupportRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.CourseRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.DashboardRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.DeleteAccountRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.DeprecatedRoutineRouter;
import com.velvadex.android.commands.deeplink.routers.DeprecatedRoutineRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ExploreFeedRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ExploreRoutinesRouter;
import com.velvadex.android.commands.deeplink.routers.ExploreRoutinesRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FeedStoryItemRouter;
import com.velvadex.android.commands.deeplink.routers.FeedStoryItemRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeCreateRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeCreateRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeJoinRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeJoinRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeViewRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeViewRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FriendChallengesMineRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengesMineRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FriendsFeedRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FriendsRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.InsightsRouter;
import com.velvadex.android.commands.deeplink.routers.InternalLinkRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.LinkRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.LiveTrackingRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.MeFeedRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.MvpRouter;
import com.velvadex.android.commands.deeplink.routers.MvpRouter_Factory;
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
import com.velvadex.android.commands.deeplink.routers.SettingsRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.StoreRouter;
import com.velvadex.android.commands.deeplink.routers.StoreRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.TrainingSessionRouter;
import com.velvadex.android.commands.deeplink.routers.TrainingSessionRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.TrainingSessionsRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.WorkoutCommentsRouter;
import com.velvadex.android.commands.deeplink.routers.WorkoutCommentsRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.WorkoutLogRouter;
import com.velvadex.android.commands.deeplink.routers.WorkoutLogRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.WorkoutsRouter;
import com.velvadex.android.common.AnalyticsDebugCache;
import com.velvadex.android.common.CalorieCalculator;
import com.velvadex.android.common.FusedLocationDeviceManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MfpApiManager;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.common.PackageFeatures;
import com.velvadex.android.common.PackageFeatures_Factory;
import com.velvadex.android.common.PackageFeatures_MembersInjector;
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
import com.velvadex.android.config.module.ActivityModule;
import com.velvadex.android.config.module.ActivityModule_ProvidesBaseActivityFactory;
import com.velvadex.android.configuration.ConfigurationManager;
import com.velvadex.android.dal.notificationsettings.NotificationSettingsStore;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager_Factory;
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
import com.velvadex.android.device.shoehome.list.ShoeHomeActivity;
import com.velvadex.android.device.shoehome.list.ShoeHomeActivity_MembersInjector;
import com.velvadex.android.email.EmailVerificationManager;
import com.velvadex.android.formcoaching.FormCoachingPreferences;
import com.velvadex.android.formcoaching.FormCoachingPreferences_Factory;
import com.velvadex.android.formcoaching.FormCoachingPreferences_MembersInjector;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.gymworkouts.GymWorkoutManager;
import com.velvadex.android.loyalty.datastorage.LoyaltyStorage;
import com.velvadex.android.loyalty.enrollment.LoyaltyEnrollmentManager;
import com.velvadex.android.loyalty.repository.preference.PreferenceManager;
import com.velvadex.android.loyalty.ui.LoyaltyWhatsNewFullScreenPopup;
import com.velvadex.android.loyalty.ui.LoyaltyWhatsNewFullScreenPopup_Factory;
import com.velvadex.android.map.data.MapDataEmitter;
import com.velvadex.android.media.MediaEmitter;
import com.velvadex.android.media.MediaUploadManager;
import com.velvadex.android.messaging.CloudMessagingManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumProductHelper;
import com.velvadex.android.record.CameraManager;
import com.velvadex.android.record.CameraManager_Factory;
import com.velvadex.android.record.CameraManager_MembersInjector;
import com.velvadex.android.record.RecordDataManager;
import com.velvadex.android.record.RecordManager;
import com.velvadex.android.record.RecordNotificationManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.ShoeConnectionDrawerController;
import com.velvadex.android.record.ShoeConnectionDrawerController_Factory;
import com.velvadex.android.record.popups.AtlasAutoDetectPopup;
import com.velvadex.android.record.popups.AtlasAutoDetectPopup_Factory;
import com.velvadex.android.record.popups.BatteryOptimizationPopup;
import com.velvadex.android.record.popups.BatteryOptimizationPopup_Factory;
import com.velvadex.android.record.popups.CommunityMetricsPopup;
import com.velvadex.android.record.popups.CommunityMetricsPopup_Factory;
import com.velvadex.android.record.popups.EmailVerificationPopup;
import com.velvadex.android.record.popups.EmailVerificationPopup_Factory;
import com.velvadex.android.record.popups.HikeRetirementDialogPopup;
import com.velvadex.android.record.popups.HikeRetirementDialogPopup_Factory;
import com.velvadex.android.record.popups.HikeRetirementFullScreenPopup;
import com.velvadex.android.record.popups.HikeRetirementFullScreenPopup_Factory;
import com.velvadex.android.record.popups.LocationPermissionsPopup;
import com.velvadex.android.record.popups.LocationPermissionsPopup_Factory;
import com.velvadex.android.record.popups.MvpNagPopup;
import com.velvadex.android.record.popups.MvpNagPopup_Factory;
import com.velvadex.android.record.popups.NotificationPermissionsPopup;
import com.velvadex.android.record.popups.NotificationPermissionsPopup_Factory;
import com.velvadex.android.record.popups.PopupCoordinator;
import com.velvadex.android.record.popups.PopupCoordinator_Factory;
import com.velvadex.android.record.popups.PopupDataEmitter;
import com.velvadex.android.record.popups.PopupSettings;
import com.velvadex.android.record.popups.RecordIntroCarouselPopup;
import com.velvadex.android.record.popups.RecordIntroCarouselPopup_Factory;
import com.velvadex.android.record.popups.ShoeConnectionDrawerPopup;
import com.velvadex.android.record.popups.ShoeConnectionDrawerPopup_Factory;
import com.velvadex.android.record.popups.TrainingPlanTodayPopup;
import com.velvadex.android.record.popups.TrainingPlanTodayPopup_Factory;
import com.velvadex.android.record.popups.content.BottomSheetContentModal;
import com.velvadex.android.record.popups.content.BottomSheetContentModal_MembersInjector;
import com.velvadex.android.record.popups.content.PostWorkoutContentManager;
import com.velvadex.android.record.prefs.ConnectedShoeUserTypeStorage;
import com.velvadex.android.record.prefs.ConnectedShoeUserTypeStorage_Factory;
import com.velvadex.android.record.prefs.ConnectedShoeUserTypeStorage_MembersInjector;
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
import com.velvadex.android.user.UserProfilePhotoHack;
import com.velvadex.android.user.UserProfilePhotoHack_Factory;
import com.velvadex.android.user.UserProfilePhotoHack_MembersInjector;
import com.velvadex.android.voice.AudioStreamManager;
import com.velvadex.android.voice.FormCoachingOverlayController;
import com.velvadex.android.voice.FormCoachingOverlayController_Factory;
import com.velvadex.android.voice.FormCoachingOverlayController_MembersInjector;
import com.velvadex.android.voice.RawAudioManager;
import com.velvadex.android.voice.TextToSpeechManager;
import com.velvadex.android.voice.VoiceFeedbackDebugCache;
import com.velvadex.android.voice.VoiceFeedbackManager;
import com.velvadex.android.voice.VoiceFeedbackQueue;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.velvadex.android.workout.WorkoutAttributionHelper_Factory;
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

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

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

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Outer holder for the Builder, the component implementation and the provider adapters; callers
 * can get a component only through builder(), because the constructor is private and no other
 * factory method is declared.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerActivityComponent {
  // Private and empty, so nothing outside this class can create an instance; all state lives in
  // ActivityComponentImpl objects produced by Builder.build().
  private DaggerActivityComponent() {
  }

  // Each call returns a new, empty Builder, and builders share nothing, so two separate build
  // sequences produce two independent graphs, each with its own cached activity Context and its
  // own PopupCoordinator.
  public static Builder builder() {
    return new Builder();
  }

  // Mutable collector for the two required inputs. The setters may be called in either order and
  // may be repeated, with the last value winning; nothing is validated as a whole until build()
  // runs.
  public static final class Builder {
    /**
     * Supplies the activity Context through its provides method; it stays null until
     * activityModule() is called, and build() refuses to proceed while it is null.
     */
    private ActivityModule activityModule;

    /**
     * Parent graph that backs almost every binding exposed by the finished component; build()
     * refuses to proceed while it is null.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null argument, so a missing
     * module fails at this setter rather than later inside build(); returning this allows chained
     * calls.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Follows the same null rule as the module setter, so a null parent is rejected immediately
     * here and is never stored in the builder.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Checks both requirements before anything is constructed; if either setter was never called,
     * checkBuilderRequirement throws IllegalStateException naming the missing class, and no
     * half-wired component escapes. The builder keeps its fields afterwards, so a second build()
     * call yields a second, separate component that shares the same module and parent objects.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new ActivityComponentImpl(activityModule, applicationComponent);
    }
  }

  // Per-activity graph. It keeps the parent component for the forwarding accessors and holds
  // Provider fields for the bindings it assembles itself; those fields are assigned once, in
  // initialize, and the shown code never reassigns them.
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Every forwarding accessor and inject helper reads through this reference at call time, so a
     * value always comes from the parent at the moment it is requested rather than from a copy
     * stored in this component.
     */
    private final ApplicationComponent applicationComponent;

    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * The Provider fields from here on are filled by initialize in dependency order; the ones
     * typed to parent bindings hold adapters that call the parent on each get().
     */
    private Provider<BaseApplication> providesApplicationContextProvider;

    private Provider<WorkoutManager> providesDalWorkoutManagerProvider;

    /**
     * Activity Context from ActivityModule, wrapped in DoubleCheck so the module's provides method
     * runs at most once per component; the routers, the popups, CameraManager, NavigationHelper
     * and AnalyticsToolController read this one instead of the application context.
     */
    private Provider<Context> providesBaseActivityProvider;

    private Provider<AnalyticsManager> providesAnalyticsManagerProvider;

    private Provider<RolloutManager> providesRolloutManagerProvider;

    /**
     * Routers that need constructor arguments are kept as fields because DeepLinkRoutesProvider
     * takes them; routers with no arguments are created inline in initialize and never get a
     * field.
     */
    private Provider<ChallengesRouter> challengesRouterProvider;

    private Provider<ActivityTypeManager> providesActivityTypeManagerProvider;

    private Provider<FriendChallengeCreateRouter> friendChallengeCreateRouterProvider;

    private Provider<UserManager> providesUserManagerProvider;

    private Provider<GroupManager> providesGroupManagerProvider;

    private Provider<GroupUserManager> providesGroupUserManagerProvider;

    private Provider<FriendChallengeJoinRouter> friendChallengeJoinRouterProvider;

    private Provider<FriendChallengeViewRouter> friendChallengeViewRouterProvider;

    private Provider<FriendChallengesMineRouter> friendChallengesMineRouterProvider;

    private Provider<PremiumProductHelper> providesPremiumProductHelperProvider;

    private Provider<MvpRouter> mvpRouterProvider;

    private Provider<RouteManager> providesRouteManagerProvider;

    private Provider<ActivityTypeManagerHelper> providesActivityTypeManagerHelperProvider;

    private Provider<RecordRouter> recordRouterProvider;

    private Provider<PackageFeatures> packageFeaturesProvider;

    private Provider<ShopNavigationHelper> shopNavigationHelperProvider;

    private Provider<StoreRouter> storeRouterProvider;

    private Provider<ActivityStoryManager> providesActivityStoryManagerProvider;

    private Provider<FeedStoryItemRouter> feedStoryItemRouterProvider;

    private Provider<TrainingPlanManager> providesTrainingPlanManagerProvider;

    private Provider<TrainingSessionRouter> trainingSessionRouterProvider;

    private Provider<ProfileRouter> profileRouterProvider;

    private Provider<ProfileEditRouter> profileEditRouterProvider;

    /**
     * Fully qualified because it is the workout package's WorkoutManager, a different type from
     * the dal WorkoutManager in providesDalWorkoutManagerProvider; the two are wired into
     * different consumers.
     */
    private Provider<com.ua.zenvenix.workout.WorkoutManager> providesWorkoutManagerProvider;

    /**
     * Declared before workoutAttributionHelperProvider but must be assigned after it, since its
     * factory takes that provider as an argument.
     */
    private Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

    private Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

    private Provider<WorkoutCommentsRouter> workoutCommentsRouterProvider;

    private Provider<WorkoutLogRouter> workoutLogRouterProvider;

    /**
     * Filled from the parent component rather than from a local factory, so this router arrives
     * already built and the route table only forwards it.
     */
    private Provider<WorkoutsRouter> providesWorkoutsRouterProvider;

    private Provider<PurchaseRouter> purchaseRouterProvider;

    private Provider<InsightsRouter> providesInsightsRouterProvider;

    private Provider<AuthenticationManager> providesAuthAuthenticationManagerProvider;

    private Provider<ExploreRoutinesRouter> exploreRoutinesRouterProvider;

    private Provider<BranchManager> providesBranchManagerProvider;

    private Provider<DeprecatedRoutineRouter> deprecatedRoutineRouterProvider;

    private Provider<RoutineRouter> routineRouterProvider;

    private Provider<ContactSupportRouter> contactSupportRouterProvider;

    /**
     * Holds every router, local or parent-owned, and is the route table that DeepLinkController
     * receives.
     */
    private Provider<DeepLinkRoutesProvider> deepLinkRoutesProvider;

    /**
     * Given to ExternalDeepLinkHandler as a Provider rather than as an instance, so building the
     * handler does not build the controller or the router graph behind it.
     */
    private Provider<DeepLinkController> deepLinkControllerProvider;

    private Provider<MmfSystemTime> providesMmfSystemTimeProvider;

    private Provider<ImageCache> providesImageCacheProvider;

    private Provider<DispatcherProvider> providesDispatcherProvider;

    /**
     * Factory-built variant used only by NavigationDrawerMenuAdapter; NavigationHelper is given a
     * separately member-injected UserProfilePhotoHack from userProfilePhotoHack().
     */
    private Provider<UserProfilePhotoHack> userProfilePhotoHackProvider;

    /**
     * Handed to NavigationHelper as the Provider itself, so injecting the helper does not build an
     * adapter.
     */
    private Provider<NavigationDrawerMenuAdapter> navigationDrawerMenuAdapterProvider;

    /**
     * Read by every popup factory; several of those factories take it in two parameter positions.
     */
    private Provider<PopupSettings> providesPopupSettingsProvider;

    private Provider<DeviceManagerWrapper> providesDeviceManagerWrapperProvider;

    private Provider<RecordTimer> providesRecordTimerProvider;

    private Provider<TrainingPlanDataEmitter> providesTrainingPlanDataEmitterProvider;

    private Provider<PopupDataEmitter> providesPopupDataEmitterProvider;

    private Provider<SyncDataEmitter> providesSyncDataEmitterProvider;

    private Provider<PermissionsManager> providesPermissionsManagerProvider;

    /**
     * The popup providers from here to the loyalty popup are inputs of PopupCoordinator; none of
     * them is wrapped in DoubleCheck, so this component stores no popup instance itself.
     */
    private Provider<LocationPermissionsPopup> locationPermissionsPopupProvider;

    private Provider<NotificationPermissionsPopup> notificationPermissionsPopupProvider;

    private Provider<RecordIntroCarouselPopup> recordIntroCarouselPopupProvider;

    private Provider<TrainingPlanTodayPopup> trainingPlanTodayPopupProvider;

    private Provider<AtlasShoeHomeLoaderImpl> providesAtlasShoeHomeLoaderImplProvider;

    private Provider<AtlasShoeManagerImpl> providesAtlasShoeManagerImplProvider;

    private Provider<UIDataEmitter> providesUIDataEmitterProvider;

    /**
     * Built from image cache, activity Context, Atlas shoe loader and manager, record timer,
     * analytics and two emitters, and read only by the shoe connection drawer popup.
     */
    private Provider<ShoeConnectionDrawerController> shoeConnectionDrawerControllerProvider;

    private Provider<ShoeConnectionDrawerPopup> shoeConnectionDrawerPopupProvider;

    private Provider<PremiumManager> providesPremiumManagerProvider;

    private Provider<MvpNagPopup> mvpNagPopupProvider;

    private Provider<AtlasAutoDetectPopup> atlasAutoDetectPopupProvider;

    private Provider<CommunityMetricsPopup> communityMetricsPopupProvider;

    private Provider<EmailVerificationManager> providesEmailVerificationManagerProvider;

    private Provider<EmailVerificationPopup> emailVerificationPopupProvider;

    /**
     * Adapter for the parent's proivdesAppConfig binding; the full-screen and dialog hike
     * retirement popups are its only consumers here.
     */
    private Provider<AppConfig> proivdesAppConfigProvider;

    private Provider<HikeRetirementFullScreenPopup> hikeRetirementFullScreenPopupProvider;

    private Provider<HikeRetirementDialogPopup> hikeRetirementDialogPopupProvider;

    private Provider<BatteryOptimizationManager> providesBatteryOptimizationManagerProvider;

    private Provider<BatteryOptimizationPopup> batteryOptimizationPopupProvider;

    private Provider<LoyaltyStorage> providesLoyaltyStorageProvider;

    private Provider<LoyaltyEnrollmentManager> providesLoyaltyEnrollmentManagerProvider;

    private Provider<LoyaltyWhatsNewFullScreenPopup> loyaltyWhatsNewFullScreenPopupProvider;

    /**
     * The only DoubleCheck-wrapped field besides the activity Context, so this component creates
     * at most one PopupCoordinator, and providesRecordFragmentPopupCoordinator returns that one on
     * every call.
     */
    private Provider<PopupCoordinator> popupCoordinatorProvider;

    /**
     * Stores the parent before initialize runs. initialize also receives the parent as a
     * parameter, so each provider adapter captures the parent object directly rather than reading
     * this field.
     */
    private ActivityComponentImpl(ActivityModule activityModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      initialize(activityModuleParam, applicationComponentParam);

    }

    /**
     * Assigns every Provider field. Order matters: a factory's create call captures the provider
     * objects passed to it at that moment, so each field must be assigned before any later line
     * hands it on, and a field passed too early would be captured as null. For example,
     * workoutAttributionHelperProvider is set before activityFeedAnalyticsHelperProvider even
     * though the fields are declared in the opposite order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam,
        final ApplicationComponent applicationComponentParam) {
      // Adapters like this one only store the parent; no parent method runs until get() is called,
      // so constructing the component does not resolve any parent binding.
      this.providesApplicationContextProvider = new ProvidesApplicationContextProvider(applicationComponentParam);
      this.providesDalWorkoutManagerProvider = new ProvidesDalWorkoutManagerProvider(applicationComponentParam);
      // The module's provides method is deferred to the first get(); after that DoubleCheck
      // returns the stored Context for the life of this component.
      this.providesBaseActivityProvider = DoubleCheck.provider(ActivityModule_ProvidesBaseActivityFactory.create(activityModuleParam));
      this.providesAnalyticsManagerProvider = new ProvidesAnalyticsManagerProvider(applicationComponentParam);
      this.providesRolloutManagerProvider = new ProvidesRolloutManagerProvider(applicationComponentParam);
      // Router factories are given providers rather than resolved values, so nothing about
      // rollouts is looked up at this point.
      this.challengesRouterProvider = ChallengesRouter_Factory.create(providesRolloutManagerProvider);
      this.providesActivityTypeManagerProvider = new ProvidesActivityTypeManagerProvider(applicationComponentParam);
      // Takes the application context, not the cached activity Context, together with the activity
      // type and rollout adapters.
      this.friendChallengeCreateRouterProvider = FriendChallengeCreateRouter_Factory.create(providesApplicationContextProvider, providesActivityTypeManagerProvider, providesRolloutManagerProvider);
      this.providesUserManagerProvider = new ProvidesUserManagerProvider(applicationComponentParam);
      this.providesGroupManagerProvider = new ProvidesGroupManagerProvider(applicationComponentParam);
      this.providesGroupUserManagerProvider = new ProvidesGroupUserManagerProvider(applicationComponentParam);
      // Join router needs the user, group and group-user managers; the same adapter objects are
      // reused by the view router next, rather than being created again.
      this.friendChallengeJoinRouterProvider = FriendChallengeJoinRouter_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesGroupManagerProvider, providesGroupUserManagerProvider, providesRolloutManagerProvider);
      this.friendChallengeViewRouterProvider = FriendChallengeViewRouter_Factory.create(providesApplicationContextProvider, providesGroupManagerProvider, providesRolloutManagerProvider);
      this.friendChallengesMineRouterProvider = FriendChallengesMineRouter_Factory.create(providesRolloutManagerProvider);
      this.providesPremiumProductHelperProvider = new ProvidesPremiumProductHelperProvider(applicationComponentParam);
      // MvpRouter and PurchaseRouter are the routers tied to providesBaseActivityProvider, so they
      // see the DoubleCheck-cached activity Context rather than the application context.
      this.mvpRouterProvider = MvpRouter_Factory.create(providesBaseActivityProvider, providesPremiumProductHelperProvider, providesAnalyticsManagerProvider, providesRolloutManagerProvider);
      this.providesRouteManagerProvider = new ProvidesRouteManagerProvider(applicationComponentParam);
      this.providesActivityTypeManagerHelperProvider = new ProvidesActivityTypeManagerHelperProvider(applicationComponentParam);
      // UserRoutePreferenceManager is supplied by its own factory inline here, whereas
      // HostActivity receives a directly constructed UserRoutePreferenceManager in
      // injectHostActivity.
      this.recordRouterProvider = RecordRouter_Factory.create(providesRouteManagerProvider, providesActivityTypeManagerHelperProvider, UserRoutePreferenceManager_Factory.create());
      // This factory-based PackageFeatures feeds ShopNavigationHelper_Factory and thus
      // StoreRouter; the member-injected PackageFeatures from packageFeatures() serves
      // ShopNavigationHelper injection and AtlasProductUpsellActivity instead.
      this.packageFeaturesProvider = PackageFeatures_Factory.create(providesApplicationContextProvider);
      this.shopNavigationHelperProvider = ShopNavigationHelper_Factory.create(providesApplicationContextProvider, packageFeaturesProvider, providesUserManagerProvider);
      this.storeRouterProvider = StoreRouter_Factory.create(shopNavigationHelperProvider);
      // Story manager adapter exists only to feed FeedStoryItemRouter on the next line.
      this.providesActivityStoryManagerProvider = new ProvidesActivityStoryManagerProvider(applicationComponentParam);
      this.feedStoryItemRouterProvider = FeedStoryItemRouter_Factory.create(providesActivityStoryManagerProvider);
      // Training plan manager adapter feeds TrainingSessionRouter and nothing else in this graph.
      this.providesTrainingPlanManagerProvider = new ProvidesTrainingPlanManagerProvider(applicationComponentParam);
      this.trainingSessionRouterProvider = TrainingSessionRouter_Factory.create(providesTrainingPlanManagerProvider);
      this.profileRouterProvider = ProfileRouter_Factory.create(providesUserManagerProvider);
      this.profileEditRouterProvider = ProfileEditRouter_Factory.create(providesUserManagerProvider);
      // Workout-package WorkoutManager; only ActivityFeedAnalyticsHelper consumes it here, while
      // DeepLinkController takes the dal WorkoutManager.
      this.providesWorkoutManagerProvider = new ProvidesWorkoutManagerProvider(applicationComponentParam);
      // Must precede the next assignment, which passes workoutAttributionHelperProvider into
      // ActivityFeedAnalyticsHelper_Factory; with the two lines swapped the analytics helper
      // factory would capture a null provider.
      this.workoutAttributionHelperProvider = WorkoutAttributionHelper_Factory.create(providesActivityTypeManagerHelperProvider, providesRolloutManagerProvider);
      this.activityFeedAnalyticsHelperProvider = ActivityFeedAnalyticsHelper_Factory.create(providesUserManagerProvider, providesAnalyticsManagerProvider, workoutAttributionHelperProvider, providesActivityTypeManagerHelperProvider, providesWorkoutManagerProvider);
      // Longest router chain in this graph: activity type helper and rollout feed the attribution
      // helper, which with user, analytics and workout managers feeds the analytics helper, which
      // feeds this comments router.
      this.workoutCommentsRouterProvider = WorkoutCommentsRouter_Factory.create(activityFeedAnalyticsHelperProvider, providesRolloutManagerProvider);
      this.workoutLogRouterProvider = WorkoutLogRouter_Factory.create(providesRolloutManagerProvider);
      // Workouts and insights routers come from the parent, so the route table below mixes
      // parent-owned routers with routers built locally.
      this.providesWorkoutsRouterProvider = new ProvidesWorkoutsRouterProvider(applicationComponentParam);
      this.purchaseRouterProvider = PurchaseRouter_Factory.create(providesPremiumProductHelperProvider, providesAnalyticsManagerProvider, providesBaseActivityProvider);
      this.providesInsightsRouterProvider = new ProvidesInsightsRouterProvider(applicationComponentParam);
      this.providesAuthAuthenticationManagerProvider = new ProvidesAuthAuthenticationManagerProvider(applicationComponentParam);
      // The explore-routines, deprecated routine, routine and contact support routers all share
      // this one AuthenticationManager adapter; the two routine routers also share the Branch
      // adapter.
      this.exploreRoutinesRouterProvider = ExploreRoutinesRouter_Factory.create(providesRolloutManagerProvider, providesAuthAuthenticationManagerProvider);
      this.providesBranchManagerProvider = new ProvidesBranchManagerProvider(applicationComponentParam);
      this.deprecatedRoutineRouterProvider = DeprecatedRoutineRouter_Factory.create(providesRolloutManagerProvider, providesBranchManagerProvider, providesAuthAuthenticationManagerProvider);
      this.routineRouterProvider = RoutineRouter_Factory.create(providesRolloutManagerProvider, providesBranchManagerProvider, providesAuthAuthenticationManagerProvider);
      this.contactSupportRouterProvider = ContactSupportRouter_Factory.create(providesAuthAuthenticationManagerProvider);
      // Arguments are positional and must match the parameter order of
      // DeepLinkRoutesProvider_Factory.create. Routers without dependencies are passed as the
      // result of their own factory's create(), and routers with dependencies as the fields
      // prepared above, so adding a router means assigning its provider earlier and inserting it
      // at the matching position.
      this.deepLinkRoutesProvider = DeepLinkRoutesProvider_Factory.create(ActivityFeedRouter_Factory.create(), AtlasConnectRouter_Factory.create(), challengesRouterProvider, ConnectRouter_Factory.create(), ConnectTypeRouter_Factory.create(), friendChallengeCreateRouterProvider, friendChallengeJoinRouterProvider, friendChallengeViewRouterProvider, friendChallengesMineRouterProvider, FriendsRouter_Factory.create(), LinkRouter_Factory.create(), LiveTrackingRouter_Factory.create(), mvpRouterProvider, NutritionRouter_Factory.create(), PersonalGoalsCreateRouter_Factory.create(), AtlasDetailRouter_Factory.create(), recordRouterProvider, storeRouterProvider, InternalLinkRouter_Factory.create(), feedStoryItemRouterProvider, trainingSessionRouterProvider, PersonalGoalsDetailsRouter_Factory.create(), PersonalGoalsRouter_Factory.create(), profileRouterProvider, profileEditRouterProvider, RouteDetailsRouter_Factory.create(), RoutesBookmarkedRouter_Factory.create(), RoutesMineRouter_Factory.create(), RoutesRouter_Factory.create(), SettingsRouter_Factory.create(), TrainingSessionsRouter_Factory.create(), workoutCommentsRouterProvider, workoutLogRouterProvider, providesWorkoutsRouterProvider, CourseRouter_Factory.create(), purchaseRouterProvider, DeleteAccountRouter_Factory.create(), providesInsightsRouterProvider, exploreRoutinesRouterProvider, deprecatedRoutineRouterProvider, routineRouterProvider, contactSupportRouterProvider, BrandChallengeRouter_Factory.create(), ExploreFeedRouter_Factory.create(), FriendsFeedRouter_Factory.create(), MeFeedRouter_Factory.create(), ChallengeHistoryRouter_Factory.create(), DashboardRouter_Factory.create());
      // Controller combines the application context, the dal WorkoutManager, the cached activity
      // Context, analytics and the route table; it is reached only through this provider, which
      // injectExternalDeepLinkHandler passes on unresolved.
      this.deepLinkControllerProvider = DeepLinkController_Factory.create(providesApplicationContextProvider, providesDalWorkoutManagerProvider, providesBaseActivityProvider, providesAnalyticsManagerProvider, deepLinkRoutesProvider);
      this.providesMmfSystemTimeProvider = new ProvidesMmfSystemTimeProvider(applicationComponentParam);
      this.providesImageCacheProvider = new ProvidesImageCacheProvider(applicationComponentParam);
      this.providesDispatcherProvider = new ProvidesDispatcherProviderProvider(applicationComponentParam);
      // Drawer-side photo hack; its four inputs are adapters, so the image cache, time source and
      // dispatcher are looked up only when the photo hack itself is built.
      this.userProfilePhotoHackProvider = UserProfilePhotoHack_Factory.create(providesApplicationContextProvider, providesImageCacheProvider, providesMmfSystemTimeProvider, providesDispatcherProvider);
      // Drawer adapter combines the user manager, the factory-built photo hack and analytics; it
      // is not scoped, and NavigationHelper receives this provider instead of an instance.
      this.navigationDrawerMenuAdapterProvider = NavigationDrawerMenuAdapter_Factory.create(providesUserManagerProvider, userProfilePhotoHackProvider, providesAnalyticsManagerProvider);
      // The adapters from here to the permissions manager exist mainly for the popup factories and
      // PopupCoordinator.
      this.providesPopupSettingsProvider = new ProvidesPopupSettingsProvider(applicationComponentParam);
      this.providesDeviceManagerWrapperProvider = new ProvidesDeviceManagerWrapperProvider(applicationComponentParam);
      this.providesRecordTimerProvider = new ProvidesRecordTimerProvider(applicationComponentParam);
      this.providesTrainingPlanDataEmitterProvider = new ProvidesTrainingPlanDataEmitterProvider(applicationComponentParam);
      this.providesPopupDataEmitterProvider = new ProvidesPopupDataEmitterProvider(applicationComponentParam);
      this.providesSyncDataEmitterProvider = new ProvidesSyncDataEmitterProvider(applicationComponentParam);
      this.providesPermissionsManagerProvider = new ProvidesPermissionsManagerProvider(applicationComponentParam);
      // Location and notification permission popups take identical argument lists: the
      // PopupSettings adapter fills the second and fifth positions and the activity Context comes
      // last.
      this.locationPermissionsPopupProvider = LocationPermissionsPopup_Factory.create(providesPermissionsManagerProvider, providesPopupSettingsProvider, providesPopupDataEmitterProvider, providesDispatcherProvider, providesPopupSettingsProvider, providesBaseActivityProvider);
      this.notificationPermissionsPopupProvider = NotificationPermissionsPopup_Factory.create(providesPermissionsManagerProvider, providesPopupSettingsProvider, providesPopupDataEmitterProvider, providesDispatcherProvider, providesPopupSettingsProvider, providesBaseActivityProvider);
      // Intro carousel and training-plan-today popups both repeat the PopupSettings adapter around
      // the activity Context, in the first and third positions.
      this.recordIntroCarouselPopupProvider = RecordIntroCarouselPopup_Factory.create(providesPopupSettingsProvider, providesBaseActivityProvider, providesPopupSettingsProvider);
      this.trainingPlanTodayPopupProvider = TrainingPlanTodayPopup_Factory.create(providesPopupSettingsProvider, providesBaseActivityProvider, providesPopupSettingsProvider);
      this.providesAtlasShoeHomeLoaderImplProvider = new ProvidesAtlasShoeHomeLoaderImplProvider(applicationComponentParam);
      this.providesAtlasShoeManagerImplProvider = new ProvidesAtlasShoeManagerImplProvider(applicationComponentParam);
      this.providesUIDataEmitterProvider = new ProvidesUIDataEmitterProvider(applicationComponentParam);
      // Drawer controller mixes the image cache, activity Context, Atlas shoe loader and manager,
      // record timer, analytics, popup emitter and UI emitter; the popup on the next line wraps
      // it.
      this.shoeConnectionDrawerControllerProvider = ShoeConnectionDrawerController_Factory.create(providesImageCacheProvider, providesBaseActivityProvider, providesAtlasShoeHomeLoaderImplProvider, providesAtlasShoeManagerImplProvider, providesRecordTimerProvider, providesAnalyticsManagerProvider, providesPopupDataEmitterProvider, providesUIDataEmitterProvider);
      this.shoeConnectionDrawerPopupProvider = ShoeConnectionDrawerPopup_Factory.create(providesPopupSettingsProvider, shoeConnectionDrawerControllerProvider);
      this.providesPremiumManagerProvider = new ProvidesPremiumManagerProvider(applicationComponentParam);
      // Nag popup depends on the premium manager adapter created on the line before it, plus
      // settings and the activity Context.
      this.mvpNagPopupProvider = MvpNagPopup_Factory.create(providesPopupSettingsProvider, providesBaseActivityProvider, providesPremiumManagerProvider);
      // Atlas auto-detect popup pairs PopupSettings with the device manager wrapper; the community
      // metrics popup after it needs only PopupSettings.
      this.atlasAutoDetectPopupProvider = AtlasAutoDetectPopup_Factory.create(providesPopupSettingsProvider, providesDeviceManagerWrapperProvider);
      this.communityMetricsPopupProvider = CommunityMetricsPopup_Factory.create(providesPopupSettingsProvider);
      this.providesEmailVerificationManagerProvider = new ProvidesEmailVerificationManagerProvider(applicationComponentParam);
      // Email verification popup reads the email verification manager adapter assigned on the line
      // before it.
      this.emailVerificationPopupProvider = EmailVerificationPopup_Factory.create(providesPopupSettingsProvider, providesBaseActivityProvider, providesEmailVerificationManagerProvider);
      this.proivdesAppConfigProvider = new ProivdesAppConfigProvider(applicationComponentParam);
      // Full-screen and dialog hike retirement popups receive the same four inputs in the same
      // order: settings, app config, activity Context and rollout.
      this.hikeRetirementFullScreenPopupProvider = HikeRetirementFullScreenPopup_Factory.create(providesPopupSettingsProvider, proivdesAppConfigProvider, providesBaseActivityProvider, providesRolloutManagerProvider);
      this.hikeRetirementDialogPopupProvider = HikeRetirementDialogPopup_Factory.create(providesPopupSettingsProvider, proivdesAppConfigProvider, providesBaseActivityProvider, providesRolloutManagerProvider);
      this.providesBatteryOptimizationManagerProvider = new ProvidesBatteryOptimizationManagerProvider(applicationComponentParam);
      // Battery optimization popup reads the manager adapter created just before it.
      this.batteryOptimizationPopupProvider = BatteryOptimizationPopup_Factory.create(providesPopupSettingsProvider, providesBaseActivityProvider, providesBatteryOptimizationManagerProvider);
      this.providesLoyaltyStorageProvider = new ProvidesLoyaltyStorageProvider(applicationComponentParam);
      this.providesLoyaltyEnrollmentManagerProvider = new ProvidesLoyaltyEnrollmentManagerProvider(applicationComponentParam);
      // Loyalty popup has the longest argument list of the popups, with PopupSettings again in two
      // positions, here the seventh and the ninth.
      this.loyaltyWhatsNewFullScreenPopupProvider = LoyaltyWhatsNewFullScreenPopup_Factory.create(providesBaseActivityProvider, providesLoyaltyStorageProvider, providesDispatcherProvider, providesRolloutManagerProvider, providesAnalyticsManagerProvider, providesUserManagerProvider, providesPopupSettingsProvider, providesLoyaltyEnrollmentManagerProvider, providesPopupSettingsProvider);
      // Coordinator takes the shared settings, device, timer, emitters and dispatcher first, then
      // each popup as a provider. DoubleCheck makes the coordinator a single instance per
      // component, created on the first providesRecordFragmentPopupCoordinator call; the popups
      // themselves are not built at this point.
      this.popupCoordinatorProvider = DoubleCheck.provider(PopupCoordinator_Factory.create(providesBaseActivityProvider, providesPopupSettingsProvider, providesDeviceManagerWrapperProvider, providesRecordTimerProvider, providesTrainingPlanDataEmitterProvider, providesPopupDataEmitterProvider, providesDispatcherProvider, providesSyncDataEmitterProvider, locationPermissionsPopupProvider, notificationPermissionsPopupProvider, recordIntroCarouselPopupProvider, trainingPlanTodayPopupProvider, shoeConnectionDrawerPopupProvider, mvpNagPopupProvider, atlasAutoDetectPopupProvider, communityMetricsPopupProvider, emailVerificationPopupProvider, hikeRetirementFullScreenPopupProvider, hikeRetirementDialogPopupProvider, batteryOptimizationPopupProvider, loyaltyWhatsNewFullScreenPopupProvider));
    }

    /**
     * Builds a ShopNavigationHelper by field injection instead of through
     * shopNavigationHelperProvider; its only caller is injectNavigationHelper.
     */
    private ShopNavigationHelper shopNavigationHelper() {
      return injectShopNavigationHelper(ShopNavigationHelper_Factory.newInstance());
    }

    /**
     * Only HostActivity receives this controller; its fields are filled by
     * injectFormCoachingOverlayController right after newInstance.
     */
    private FormCoachingOverlayController formCoachingOverlayController() {
      return injectFormCoachingOverlayController(FormCoachingOverlayController_Factory.newInstance());
    }

    /**
     * Used only when injecting AtlasOnboardingActivity; the preferences object is given the
     * application context.
     */
    private FormCoachingPreferences formCoachingPreferences() {
      return injectFormCoachingPreferences(FormCoachingPreferences_Factory.newInstance());
    }

    /**
     * Used only when injecting AtlasOnboardingActivity, paired with the form coaching preferences
     * from the method above.
     */
    private ConnectedShoeUserTypeStorage connectedShoeUserTypeStorage() {
      return injectConnectedShoeUserTypeStorage(ConnectedShoeUserTypeStorage_Factory.newInstance());
    }

    /**
     * Gives HostActivity an analytics tool controller whose Context is the activity from
     * providesBaseActivityProvider, not the application.
     */
    private AnalyticsToolController analyticsToolController() {
      return injectAnalyticsToolController(AnalyticsToolController_Factory.newInstance());
    }

    /**
     * Handler starts empty and then receives only the deep-link controller provider, so creating
     * it resolves none of the routers.
     */
    private ExternalDeepLinkHandler externalDeepLinkHandler() {
      return injectExternalDeepLinkHandler(ExternalDeepLinkHandler_Factory.newInstance());
    }

    /**
     * Member-injected PackageFeatures used by ShopNavigationHelper and AtlasProductUpsellActivity
     * injection; a separate path from packageFeaturesProvider.
     */
    private PackageFeatures packageFeatures() {
      return injectPackageFeatures(PackageFeatures_Factory.newInstance());
    }

    /**
     * Camera manager for AtlasProductUpsellActivity; injecting it reads the cached activity
     * Context.
     */
    private CameraManager cameraManager() {
      return injectCameraManager(CameraManager_Factory.newInstance());
    }

    /**
     * Navigation helper for HostActivity; building it also builds a ShopNavigationHelper, a
     * PackageFeatures and a UserProfilePhotoHack through their member-injection paths.
     */
    private NavigationHelper navigationHelper() {
      return injectNavigationHelper(NavigationHelper_Factory.newInstance());
    }

    /**
     * Member-injected UserProfilePhotoHack for NavigationHelper, separate from
     * userProfilePhotoHackProvider, which serves the drawer adapter.
     */
    private UserProfilePhotoHack userProfilePhotoHack() {
      return injectUserProfilePhotoHack(UserProfilePhotoHack_Factory.newInstance());
    }

    /**
     * Public inject methods forward to private helpers that return the same instance; the return
     * value is dropped here, which the CanIgnoreReturnValue annotation on those helpers allows.
     */
    @Override
    public void inject(HostActivity hostActivity) {
      injectHostActivity(hostActivity);
    }

    /**
     * LaunchActivity needs only three parent bindings, so injecting it builds nothing in this
     * component.
     */
    @Override
    public void inject(LaunchActivity launchActivity) {
      injectLaunchActivity(launchActivity);
    }

    /**
     * Upsell activity injection is the only path that builds a CameraManager.
     */
    @Override
    public void inject(AtlasProductUpsellActivity upsellActivity) {
      injectAtlasProductUpsellActivity(upsellActivity);
    }

    /**
     * Onboarding injection builds two small objects locally, connected shoe storage and form
     * coaching preferences, and takes the rest from the parent.
     */
    @Override
    public void inject(AtlasOnboardingActivity atlasOnboardingActivity) {
      injectAtlasOnboardingActivity(atlasOnboardingActivity);
    }

    /**
     * ShoeHomeActivity receives a single field, the parent's ViewModelFactory.
     */
    @Override
    public void inject(ShoeHomeActivity shoeHomeActivity) {
      injectShoeHomeActivity(shoeHomeActivity);
    }

    /**
     * Bottom sheet modal receives two parent bindings, analytics and configuration, and no locally
     * built objects.
     */
    @Override
    public void inject(BottomSheetContentModal bottomSheetContentModal) {
      injectBottomSheetContentModal(bottomSheetContentModal);
    }

    /**
     * The forwarding accessors from here on call the parent on every request and pass the result
     * through checkNotNullFromComponent, which throws NullPointerException when the parent returns
     * null; this component caches none of these values.
     */
    @Override
    public ConfigurationManager providesConfigurationManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesConfigurationManager());
    }

    @Override
    public ClientId providesClientId() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesClientId());
    }

    /**
     * Same binding the routine, explore-routines and contact support routers resolve through
     * providesAuthAuthenticationManagerProvider, and the one HostActivity stores as its
     * authentication manager.
     */
    @Override
    public AuthenticationManager providesAuthAuthenticationManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesAuthAuthenticationManager());
    }

    /**
     * Returns the application, as opposed to the activity Context kept in
     * providesBaseActivityProvider; PackageFeatures, ShopNavigationHelper,
     * FormCoachingPreferences, ConnectedShoeUserTypeStorage and UserProfilePhotoHack are given
     * this one.
     */
    @Override
    public BaseApplication providesApplicationContext() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesApplicationContext());
    }

    @Override
    public StudioAnalytics providesStudioAnalytics() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesStudioAnalytics());
    }

    @Override
    public EventLogHarness providesEventLogHarness() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesEventLogHarness());
    }

    @Override
    public NotificationRegistrationManager providesNotificationRegistrationManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesNotificationRegistrationManager());
    }

    @Override
    public UacfConfigurationSdk providesUacfConfigurationSdk() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesUacfConfigurationSdk());
    }

    /**
     * The identity SDK accessors here and in the next four methods only forward; no provider or
     * inject helper in this component reads them.
     */
    @Override
    public UacfPasswordIdentitySdk providesPasswordIdentitySdk() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesPasswordIdentitySdk());
    }

    @Override
    public UacfUserIdentitySdk providesUserIdentitySdk() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesUserIdentitySdk());
    }

    @Override
    public UacfUserSessionIdentitySdk providesUserSessionIdentitySdk() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesUserSessionIdentitySdk());
    }

    @Override
    public UacfVerifierIdentitySdk providesVerifierIdentitySdk() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesVerifierIdentitySdk());
    }

    @Override
    public UacfTokenIdentitySdk providesTokenIdentitySdk() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesTokenIdentitySdk());
    }

    @Override
    public UacfSdkConfig providesUacfSdkConfig() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesUacfSdkConfig());
    }

    @Override
    public ActivityManager provideActivityManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideActivityManager());
    }

    @Override
    public PowerManager providesPowerManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesPowerManager());
    }

    @Override
    public NotificationManager providesNotificationManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesNotificationManager());
    }

    @Override
    public AudioStreamManager providesAudioStreamManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesAudioStreamManager());
    }

    @Override
    public LayoutInflater providesLayoutInflater() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesLayoutInflater());
    }

    @Override
    public Resources providesResources() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesResources());
    }

    @Override
    public DataPrivacyConsentsRepository providesDataPrivacyConsentsRepository() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesDataPrivacyConsentsRepository());
    }

    @Override
    public DataPrivacyConsentsManager providesDataPrivacyConsentsManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesDataPrivacyConsentsManager());
    }

    @Override
    public LocationProvider providesLocationProvider() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesLocationProvider());
    }

    @Override
    public UacfVariantSdk providesUacfVariantSdk() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesUacfVariantSdk());
    }

    /**
     * Also read separately by the HostActivity, NavigationHelper, AtlasProductUpsellActivity and
     * CameraManager injections, each through its own parent call.
     */
    @Override
    public AppConfig proivdesAppConfig() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.proivdesAppConfig());
    }

    @Override
    public SensorManager providesSensorManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesSensorManager());
    }

    /**
     * HostActivity receives the same binding during injection, so overriding the parent's method
     * changes both places at once.
     */
    @Override
    public InputMethodManager providesInputMethodManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesInputMethodManager());
    }

    @Override
    public OkHttpClient providesOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesOkHttpClient());
    }

    @Override
    public UaExceptionHandler providesUaExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesUaExceptionHandler());
    }

    /**
     * Time source also given to UserProfilePhotoHack and AtlasProductUpsellActivity; the adapter
     * used by the photo hack factory calls this same parent method.
     */
    @Override
    public MmfSystemTime providesMmfSystemTime() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesMmfSystemTime());
    }

    /**
     * One of the most shared bindings: several routers, the drawer adapter, NavigationHelper,
     * ShopNavigationHelper, the loyalty popup, HostActivity and LaunchActivity all receive it.
     */
    @Override
    public UserManager providesUserManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesUserManager());
    }

    @Override
    public ContentResolver providesContentResolver() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesContentResolver());
    }

    /**
     * Also consumed by MvpNagPopup through providesPremiumManagerProvider and injected into
     * HostActivity and NavigationHelper.
     */
    @Override
    public PremiumManager providesPremiumManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesPremiumManager());
    }

    @Override
    public SelectedGearManager providesSelectedGearManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesSelectedGearManager());
    }

    @Override
    public GearSettingsDao providesGearSettingsDao() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesGearSettingsDao());
    }

    @Override
    public NotificationSettingsStore providesNotificationSettingsStore() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesNotificationSettingsStore());
    }

    @Override
    public FeatureManager providesFeatureManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesFeatureManager());
    }

    @Override
    public WorkoutSettingsRepository providesWorkoutSettingsRepository() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesWorkoutSettingsRepository());
    }

    @Override
    public ActionToVerbFormat providesActionToVerbFormat() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesActionToVerbFormat());
    }

    @Override
    public DistanceFormat providesDistanceFormat() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesDistanceFormat());
    }

    @Override
    public DurationFormat providesDurationFormat() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesDurationFormat());
    }

    @Override
    public CadenceFormat providesCadenceFormat() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesCadenceFormat());
    }

    @Override
    public PaceSpeedFormat providesPaceSpeedFormat() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesPaceSpeedFormat());
    }

    @Override
    public CaloriesFormat providesCaloriesFormat() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesCaloriesFormat());
    }

    @Override
    public WorkoutNameFormat providesWorkoutNameFormat() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesWorkoutNameFormat());
    }

    @Override
    public SessionStartedManager providesSessionStartedManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesSessionStartedManager());
    }

    @Override
    public RecordSettingsStorage providesWorkoutSettingStorage() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesWorkoutSettingStorage());
    }

    @Override
    public WorkoutMemoryCache providesWorkoutMemoryCache() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesWorkoutMemoryCache());
    }

    /**
     * Image cache shared with the drawer controller, the photo hacks and NavigationHelper, each
     * reaching the parent independently.
     */
    @Override
    public ImageCache providesImageCache() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesImageCache());
    }

    @Override
    public SocialInviteManager providesSocialManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesSocialManager());
    }

    @Override
    public SupportManager providesSupportManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesSupportManager());
    }

    @Override
    public FitnessSessionServiceSdk providesFitnessSessionServiceSdk() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesFitnessSessionServiceSdk());
    }

    @Override
    public UacfNotificationSdk providesUacfNotificationSdk() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesUacfNotificationSdk());
    }

    @Override
    public SensorDataConsumer providesSensorDataConsumer() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesSensorDataConsumer());
    }

    @Override
    public GpsStatsStorage providesGpsStatsStorage() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesGpsStatsStorage());
    }

    @Override
    public HrDeviceStateStorage providesHrDeviceStateStorage() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesHrDeviceStateStorage());
    }

    @Override
    public BluetoothBroadcastReceiver providesBluetoothBroadcastReceiver() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesBluetoothBroadcastReceiver());
    }

    @Override
    public RecordEmitter providesRecordEmitter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesRecordEmitter());
    }

    @Override
    public GearManager providesGearManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesGearManager());
    }

    @Override
    public HwSensorController providesHwSensorController() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesHwSensorController());
    }

    @Override
    public LocalBroadcastManager providesLocalBroadcastManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesLocalBroadcastManager());
    }

    @Override
    public LocationDebugSettingsManager providesLocationDebugSettingsManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesLocationDebugSettingsManager());
    }

    @Override
    public RecordConsumer providesRecordConsumer() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesRecordConsumer());
    }

    @Override
    public android.location.LocationManager providesLocationManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesLocationManager());
    }

    @Override
    public UacfAlgorithmsSdk providesUacfAlgorithmsSdk() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesUacfAlgorithmsSdk());
    }

    @Override
    public PendingWorkoutsDao providesPendingWorkoutsDao() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesPendingWorkoutsDao());
    }

    @Override
    public PendingWorkoutPhotoUriDao providesPendingWorkoutPhotoUriDao() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesPendingWorkoutPhotoUriDao());
    }

    @Override
    public ServerApiUrlBuilder providesServerApiUrlBuilder() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesServerApiUrlBuilder());
    }

    @Override
    public SystemFeatures providesSystemFeatures() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesSystemFeatures());
    }

    @Override
    public RemoteManager providesRemoteManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesRemoteManager());
    }

    @Override
    public AppStateManager providesAppStateManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesAppStateManager());
    }

    @Override
    public RecordTimerStorage providesRecordTimerStorage() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesRecordTimerStorage());
    }

    @Override
    public CloudMessagingManager providesCloudMessagingManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesCloudMessagingManager());
    }

    @Override
    public ActivityFeedSyncEmitter providesActivityFeedSyncEmitter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesActivityFeedSyncEmitter());
    }

    @Override
    public HwSensorManager providesHwSensorManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesHwSensorManager());
    }

    /**
     * Permissions manager reaches the two permission popups, CameraManager and HostActivity, all
     * resolved from the parent when each is built.
     */
    @Override
    public PermissionsManager providesPermissionsManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesPermissionsManager());
    }

    @Override
    public RoutinesRepository providesRoutinesRepository() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesRoutinesRepository());
    }

    /**
     * EmailVerificationPopup reaches this same parent method through
     * providesEmailVerificationManagerProvider.
     */
    @Override
    public EmailVerificationManager providesEmailVerificationManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesEmailVerificationManager());
    }

    @Override
    public FormCoachingSettingsRepository providesFormCoachingSettingsRepository() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesFormCoachingSettingsRepository());
    }

    @Override
    public WorkoutInfoMemoryCache providesWorkoutInfoMemoryCache() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesWorkoutInfoMemoryCache());
    }

    @Override
    public WorkoutDebugSettingsManager providesWorkoutDebugSettingsManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesWorkoutDebugSettingsManager());
    }

    @Override
    public RecordNotificationManager providesRecordNotificationManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesRecordNotificationManager());
    }

    @Override
    public RemoteConnectionTypeManager providesRemoteConnectionTypeManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesRemoteConnectionTypeManager());
    }

    @Override
    public GoogleApiClient providesGoogleApiClient() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesGoogleApiClient());
    }

    @Override
    public PlaybackDataEmitter providesPlaybackDataEmitter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesPlaybackDataEmitter());
    }

    @Override
    public io.uacf.studio.Studio providesStudio() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesStudio());
    }

    @Override
    public AtlasSupportHelper providesAtlasSupportHelper() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesAtlasSupportHelper());
    }

    @Override
    public AudioManager providesAudioManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesAudioManager());
    }

    @Override
    public FusedLocationDeviceManager providesFusedDebugManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesFusedDebugManager());
    }

    @Override
    public FriendshipManager providesFriendshipManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesFriendshipManager());
    }

    @Override
    public MfpApiManager providesMfpApiManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesMfpApiManager());
    }

    @Override
    public WorkoutInfoDao providesWorkoutInfoDao() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesWorkoutInfoDao());
    }

    @Override
    public LiveTrackingSharedPrefManager providesLiveTrackingSharedPrefManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesLiveTrackingSharedPrefManager());
    }

    @Override
    public HrZonesSettingsStorage providesHrZonesSettingsStorage() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesHrZonesSettingsStorage());
    }

    @Override
    public GpsStatusManager providesGpsStatusManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesGpsStatusManager());
    }

    @Override
    public DataSourceManager providesDataSourceManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesDataSourceManager());
    }

    @Override
    public MmfSyncOpDelegate providesMmfSyncOpDelegate() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesMmfSyncOpDelegate());
    }

    @Override
    public LocationManager providesGpsLocationManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesGpsLocationManager());
    }

    @Override
    public TrainingPlanSettings providesTrainingPlanSettings() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesTrainingPlanSettings());
    }

    @Override
    public NtpSystemTime providesNtpSystemTime() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesNtpSystemTime());
    }

    @Override
    public DeviceDataEmitter providesDeviceDataEmitter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesDeviceDataEmitter());
    }

    @Override
    public CalorieCalculator providesCalorieCalculator() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesCalorieCalculator());
    }

    /**
     * The dal WorkoutManager, the one DeepLinkController uses; the next accessor returns the
     * workout package's WorkoutManager, a different type.
     */
    @Override
    public WorkoutManager providesDalWorkoutManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesDalWorkoutManager());
    }

    @Override
    public com.ua.zenvenix.workout.WorkoutManager providesWorkoutManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesWorkoutManager());
    }

    @Override
    public CommunityMetricsManager providesCommunityMetricsManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesCommunityMetricsManager());
    }

    @Override
    public FilemobileCredentialManager providesFilemobileCredentialManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesFilemobileCredentialManager());
    }

    @Override
    public RemoteConnectionInternalManager providesRemoteConnectionInternalManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesRemoteConnectionInternalManager());
    }

    @Override
    public ModerationManager providesModerationManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesModerationManager());
    }

    @Override
    public ModerationHelper providesModerationHelper() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesModerationHelper());
    }

    /**
     * FeedStoryItemRouter reaches this manager through providesActivityStoryManagerProvider, which
     * calls the same parent method.
     */
    @Override
    public ActivityStoryManager providesActivityStoryManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesActivityStoryManager());
    }

    @Override
    public MapDataEmitter providesMapDataEmitter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesMapDataEmitter());
    }

    @Override
    public MapConsumer providesMapConsumer() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesMapConsumer());
    }

    @Override
    public ActivityTypeMapper providesActivityTypeMapper() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesActivityTypeMapper());
    }

    @Override
    public GoogleFitManager providesGoogleFitManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesGoogleFitManager());
    }

    @Override
    public SyncDataConsumer providesSyncDataConsumer() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesSyncDataConsumer());
    }

    /**
     * PopupCoordinator receives this emitter through providesSyncDataEmitterProvider.
     */
    @Override
    public SyncDataEmitter providesSyncDataEmitter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesSyncDataEmitter());
    }

    @Override
    public AtlasDataConsumer providesAtlasDataConsumer() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesAtlasDataConsumer());
    }

    @Override
    public PermissionDataConsumer providesPermissionDataConsumer() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesPermissionDataConsumer());
    }

    @Override
    public HeartRateDataEmitter providesHeartRateDataEmitter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesHeartRateDataEmitter());
    }

    @Override
    public PostWorkoutContentManager providesPostWorkoutContentManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesPostWorkoutContentManager());
    }

    @Override
    public CoreAppDataConsumer providesCoreAppDataConsumer() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesCoreAppDataConsumer());
    }

    @Override
    public FeedbackSettingsDao providesFeedbackSettingsDao() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesFeedbackSettingsDao());
    }

    @Override
    public TrainingPlanSessionManager providesTrainingPlanSessionManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesTrainingPlanSessionManager());
    }

    @Override
    public TrainingPlanDynamicManager providesTrainingPlanDynamicManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesTrainingPlanDynamicManager());
    }

    @Override
    public TrainingPlanWorkoutStatsManager providesTrainingPlanWorkoutStatsManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesTrainingPlanWorkoutStatsManager());
    }

    @Override
    public TrainingPlanProgramManager providesTrainingPlanProgramManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesTrainingPlanProgramManager());
    }

    @Override
    public UserStatsManager providesUserStatsManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesUserStatsManager());
    }

    @Override
    public CoachingSettingsDao providesCoachingSettingsDao() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesCoachingSettingsDao());
    }

    @Override
    public PreferenceManager providesPreferenceManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesPreferenceManager());
    }

    /**
     * RecordRouter reaches the route manager through providesRouteManagerProvider.
     */
    @Override
    public RouteManager providesRouteManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesRouteManager());
    }

    @Override
    public TrainingPlanRepository providesTrainingPlanRepository() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesTrainingPlanRepository());
    }

    /**
     * Popups resolve settings through providesPopupSettingsProvider, which calls this same parent
     * method, so the two paths agree whenever the parent keeps a single instance.
     */
    @Override
    public PopupSettings providesPopupSettings() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesPopupSettings());
    }

    /**
     * Unlike the surrounding accessors, this one is served locally from the DoubleCheck provider,
     * so repeated calls on one component return the same coordinator, and no null check is applied
     * to the result here.
     */
    @Override
    public PopupCoordinator providesRecordFragmentPopupCoordinator() {
      return popupCoordinatorProvider.get();
    }

    /**
     * PopupCoordinator, the permission popups and the drawer controller all reach this emitter
     * through the popup data adapter.
     */
    @Override
    public PopupDataEmitter providesPopupDataEmitter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesPopupDataEmitter());
    }

    @Override
    public AttachmentCompositionManager providesAttachmentCompositionManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesAttachmentCompositionManager());
    }

    /**
     * FriendChallengeCreateRouter is the one local consumer, through
     * providesActivityTypeManagerProvider.
     */
    @Override
    public ActivityTypeManager providesActivityTypeManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesActivityTypeManager());
    }

    @Override
    public RecordLiveTrackingManager providesRecordLiveTrackingManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesRecordLiveTrackingManager());
    }

    @Override
    public MediaUploadManager providesMediaUploadManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesMediaUploadManager());
    }

    /**
     * HostActivity stores this binding as its logout consumer, and NavigationHelper stores it as
     * its auth consumer.
     */
    @Override
    public AuthConsumer providesAuthConsumer() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesAuthConsumer());
    }

    /**
     * AtlasOnboardingActivity stores this as its studio form coaching state storage during
     * injection.
     */
    @Override
    public FormCoachingStateStorage providesFormCoachingStateStorage() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesFormCoachingStateStorage());
    }

    /**
     * Analytics is the most widely wired binding here: routers, the drawer adapter and controller,
     * the loyalty popup and five injected classes all read it.
     */
    @Override
    public AnalyticsManager providesAnalyticsManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesAnalyticsManager());
    }

    @Override
    public ExistingUserConsentNavigationController providesExistingUserConsentNavigationController() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesExistingUserConsentNavigationController());
    }

    @Override
    public CoreStudioDataEmitter providesCoreStudioDataEmitter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesCoreStudioDataEmitter());
    }

    @Override
    public BrandChallengeManager providesBrandChallengeManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesBrandChallengeManager());
    }

    @Override
    public MmfSyncScheduler providesMmfSyncScheduler() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesMmfSyncScheduler());
    }

    /**
     * The generic type parameter narrows the scheduler engine to MmfSyncGroup jobs; only the
     * parent decides which engine instance is returned.
     */
    @Override
    public UacfSchedulerEngine<MmfSyncGroup> providesUacfSchedulerEngine() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesUacfSchedulerEngine());
    }

    @Override
    public GymWorkoutManager providesGymWorkoutTemplateModelManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesGymWorkoutTemplateModelManager());
    }

    /**
     * AnalyticsToolController stores this value as its analytics debug cache during injection.
     */
    @Override
    public AnalyticsDebugCache providesAnalyticsCache() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesAnalyticsCache());
    }

    @Override
    public ShoeOobeGearCallback providesAtlasOobeGearCallback() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesAtlasOobeGearCallback());
    }

    @Override
    public UserGearManager providesUserGearManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesUserGearManager());
    }

    @Override
    public HeartRateZonesManager providesHeartRateZonesManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesHeartRateZonesManager());
    }

    @Override
    public ShoeFirmwareIntegrationCallback providesAtlasFirmwareIntegrationCallback() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesAtlasFirmwareIntegrationCallback());
    }

    @Override
    public AtlasFirmwareUpdateManager providesAtlasFirmwareUpdateManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesAtlasFirmwareUpdateManager());
    }

    @Override
    public RemoteConnectionManager providesRemoteConnectionManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesRemoteConnectionManager());
    }

    @Override
    public FileDigestUtil providesFileDigestItil() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesFileDigestItil());
    }

    @Override
    public AtlasDataEmitter providesAtlasDataEmitter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesAtlasDataEmitter());
    }

    @Override
    public DeviceFirmwareManager providesDeviceFirmwareManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesDeviceFirmwareManager());
    }

    @Override
    public AtlasShoeHomeLoaderImpl providesAtlasShoeHomeLoaderImpl() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesAtlasShoeHomeLoaderImpl());
    }

    @Override
    public AtlasShoeWorkoutManagerImpl providesAtlasShoeWorkoutManagerImpl() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesAtlasShoeWorkoutManagerImpl());
    }

    /**
     * The drawer controller and AtlasProductUpsellActivity both take the Atlas shoe manager, the
     * first through an adapter and the second directly.
     */
    @Override
    public AtlasShoeManagerImpl providesAtlasShoeManagerImpl() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesAtlasShoeManagerImpl());
    }

    @Override
    public UIDataEmitter providesUIDataEmitter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesUIDataEmitter());
    }

    @Override
    public VoiceFeedbackManager providesVoiceFeedbackManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesVoiceFeedbackManager());
    }

    @Override
    public VoiceFeedbackQueue providesVoiceFeedbackQueue() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesVoiceFeedbackQueue());
    }

    @Override
    public VoiceSettingsDao providesVoiceSettingsDao() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesVoiceSettingsDao());
    }

    /**
     * FormCoachingOverlayController receives this debug cache together with the record timer,
     * dispatcher and two emitters.
     */
    @Override
    public VoiceFeedbackDebugCache providesVoiceFeedbackDebugCache() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesVoiceFeedbackDebugCache());
    }

    @Override
    public TextToSpeechManager providesTextToSpeechManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesTextToSpeechManager());
    }

    @Override
    public RawAudioManager providesToneManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesToneManager());
    }

    @Override
    public PendingWorkoutManager providesPendingWorkoutManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesPendingWorkoutManager());
    }

    @Override
    public MediaEmitter providesMediaEmitter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesMediaEmitter());
    }

    @Override
    public ShareStoryPrivacyListener providesShareStoryPrivacyListener() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesShareStoryPrivacyListener());
    }

    @Override
    public WeatherAssociationManager providesWeatherAssociationManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesWeatherAssociationManager());
    }

    @Override
    public VersionManager providesVersionManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesVersionManager());
    }

    /**
     * AtlasAutoDetectPopup and PopupCoordinator both reach the wrapper through
     * providesDeviceManagerWrapperProvider.
     */
    @Override
    public DeviceManagerWrapper providesDeviceManagerWrapper() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesDeviceManagerWrapper());
    }

    /**
     * PopupCoordinator is the only local consumer, through
     * providesTrainingPlanDataEmitterProvider.
     */
    @Override
    public TrainingPlanDataEmitter providesTrainingPlanDataEmitter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesTrainingPlanDataEmitter());
    }

    @Override
    public PremiumStatusManager providesPremiumStatusManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesPremiumStatusManager());
    }

    @Override
    public PendingWorkoutDataEmitter providesPendingWorkoutDataEmitter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesPendingWorkoutDataEmitter());
    }

    @Override
    public TrainingPlanConsumer providesTrainingPlanConsumer() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesTrainingPlanConsumer());
    }

    @Override
    public ChallengesManager providesChallengesManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesChallengesManager());
    }

    @Override
    public GroupInviteManager providesGroupInviteManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesGroupInviteManager());
    }

    @Override
    public ZendeskAuthManager providesZendeskAuthManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesZendeskAuthManager());
    }

    /**
     * MvpRouter and PurchaseRouter reach the product helper through
     * providesPremiumProductHelperProvider.
     */
    @Override
    public PremiumProductHelper providesPremiumProductHelper() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesPremiumProductHelper());
    }

    @Override
    public BillingClient.Builder providesBillingClientBuilder() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesBillingClientBuilder());
    }

    @Override
    public MyFitnessPal providesMyFitnessPal() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesMyFitnessPal());
    }

    @Override
    public WorkoutPhotoDeleteHelper providesWorkoutPhotoDeleteHelper() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesWorkoutPhotoDeleteHelper());
    }

    @Override
    public ViewTrackingAnalyticsHelper providesViewTrackingAnalyticsHelper() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesViewTrackingAnalyticsHelper());
    }

    @Override
    public RecordAnalyticsManager providesRecordEventAnalyticsManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesRecordEventAnalyticsManager());
    }

    @Override
    public io.uacf.studio.StudioManager providesStudioManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesStudioManager());
    }

    @Override
    public SpeedDataEmitter providesSpeedDataEmitter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesSpeedDataEmitter());
    }

    @Override
    public RouteCoursesManager providesRouteCoursesManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesRouteCoursesManager());
    }

    @Override
    public LocationDataEmitter providesLocationDataEmitter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesLocationDataEmitter());
    }

    @Override
    public CadenceDataEmitter providesCadenceDataEmitter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesCadenceDataEmitter());
    }

    @Override
    public LoyaltyManager providesLoyaltyManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesLoyaltyManager());
    }

    @Override
    public LogHarnessCoordinator providesLogHarnessCoordinator() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesLogHarnessCoordinator());
    }

    @Override
    public RouteGeniusManager providesRouteGeniusManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesRouteGeniusManager());
    }

    @Override
    public GaitCoachingManager providesGaitCoachingManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesGaitCoachingManager());
    }

    /**
     * Loyalty enrollment is read by the loyalty what's-new popup through its adapter, together
     * with the loyalty storage.
     */
    @Override
    public LoyaltyEnrollmentManager providesLoyaltyEnrollmentManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesLoyaltyEnrollmentManager());
    }

    @Override
    public GaitCoachingTestManager providesGaitCoachingTestManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesGaitCoachingTestManager());
    }

    @Override
    public RouteLeaderboardManager providesRouteLeaderboardManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesRouteLeaderboardManager());
    }

    @Override
    public InsightConfigManager providesInsightConfigManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesInsightConfigManager());
    }

    @Override
    public TrainingPlanProgramCategoriesManager providesTrainingPlanProgramCategoriesManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesTrainingPlanProgramCategoriesManager());
    }

    /**
     * BatteryOptimizationPopup reaches this manager through
     * providesBatteryOptimizationManagerProvider.
     */
    @Override
    public BatteryOptimizationManager providesBatteryOptimizationManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesBatteryOptimizationManager());
    }

    /**
     * Rollout state feeds most routers, both hike retirement popups, the loyalty popup and the
     * HostActivity, NavigationHelper, upsell and onboarding injections.
     */
    @Override
    public RolloutManager providesRolloutManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesRolloutManager());
    }

    /**
     * CameraManager stores this during injection, and no other local consumer reads it.
     */
    @Override
    public RecordStatsStorage providesRecordStatsStorage() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesRecordStatsStorage());
    }

    @Override
    public StudioDataConsumer providesStudioDataConsumer() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesStudioDataConsumer());
    }

    @Override
    public ScreenGlanceCountStorage providesScreenGlanceCountStorage() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesScreenGlanceCountStorage());
    }

    @Override
    public RecentActivityDao providesRecentActivityDao() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesRecentActivityDao());
    }

    @Override
    public RecentlyDeletedDao providesRecentlyDeletedDao() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesRecentlyDeletedDao());
    }

    @Override
    public TimeSeriesDao providesTimeSeriesDao() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesTimeSeriesDao());
    }

    @Override
    public RecentlyDeletedWorkoutRepository providesRecentlyDeletedWorkoutRepository() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesRecentlyDeletedWorkoutRepository());
    }

    @Override
    public TimeSeriesWriter providesTimeSeriesWriter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesTimeSeriesWriter());
    }

    @Override
    public ActivityFeedSyncConsumer providesActivityFeedSyncConsumer() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesActivityFeedSyncConsumer());
    }

    @Override
    public EnvironmentAlignmentHelper providesEnvironmentAlignmentHelper() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesEnvironmentAlignmentHelper());
    }

    /**
     * Activity type helper feeds RecordRouter, WorkoutAttributionHelper and
     * ActivityFeedAnalyticsHelper through providesActivityTypeManagerHelperProvider.
     */
    @Override
    public ActivityTypeManagerHelper providesActivityTypeManagerHelper() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesActivityTypeManagerHelper());
    }

    @Override
    public PendingWorkoutConsumer providesPendingWorkoutConsumer() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesPendingWorkoutConsumer());
    }

    @Override
    public CustomUaProviderImpl providesCustomUaProviderImpl() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesCustomUaProviderImpl());
    }

    @Override
    public ActivityTypeCategoriesHelper providesActivityTypeCategoriesHelper() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesActivityTypeCategoriesHelper());
    }

    @Override
    public WeatherManager providesWeatherManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesWeatherManager());
    }

    /**
     * TrainingSessionRouter reaches the training plan manager through
     * providesTrainingPlanManagerProvider.
     */
    @Override
    public TrainingPlanManager providesTrainingPlanManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesTrainingPlanManager());
    }

    @Override
    public UacfConsentServiceSdk provideUacfConsentServiceSdk() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideUacfConsentServiceSdk());
    }

    @Override
    public AnalyticsLogHarness providesAnalyticsLogHarness() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesAnalyticsLogHarness());
    }

    /**
     * Both HostActivity and LaunchActivity receive the lifecycle binding, each by its own parent
     * call.
     */
    @Override
    public ApplicationLifecycle providesApplicationLifecycle() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesApplicationLifecycle());
    }

    /**
     * The deprecated routine and routine routers take this through an adapter, and HostActivity
     * takes it directly.
     */
    @Override
    public BranchManager providesBranchManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesBranchManager());
    }

    /**
     * LaunchActivity stores this emitter; nothing else in this component reads it.
     */
    @Override
    public CoreAppDataEmitter providesCoreAppDataEmitter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesCoreAppDataEmitter());
    }

    @Override
    public DeviceDataConsumer providesDeviceDataConsumer() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesDeviceDataConsumer());
    }

    /**
     * Dispatcher source for the photo hacks, the permission and loyalty popups, PopupCoordinator,
     * NavigationHelper, AnalyticsToolController and FormCoachingOverlayController.
     */
    @Override
    public DispatcherProvider providesDispatcherProvider() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesDispatcherProvider());
    }

    @Override
    public EmailMarketingManager providesEmailMarketingManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesEmailMarketingManager());
    }

    /**
     * HostActivity is the only local consumer of the external launch manager.
     */
    @Override
    public ExternalActivityLaunchManager providesExternalActivityLaunchManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesExternalActivityLaunchManager());
    }

    @Override
    public FirebaseAnalytics providesFirebaseAnalytics() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesFirebaseAnalytics());
    }

    @Override
    public FirebaseCrashlytics providesFirebaseCrashlytics() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesFirebaseCrashlytics());
    }

    @Override
    public FirebaseMessaging providesFirebaseMessaging() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesFirebaseMessaging());
    }

    @Override
    public GoogleConsumer providesGoogleConsumer() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesGoogleConsumer());
    }

    @Override
    public GroupLeaderboardManager providesGroupLeaderboardManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesGroupLeaderboardManager());
    }

    /**
     * The friend challenge join and view routers reach this through providesGroupManagerProvider;
     * the join router alone also takes the group user manager below.
     */
    @Override
    public GroupManager providesGroupManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesGroupManager());
    }

    @Override
    public GroupUserManager providesGroupUserManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesGroupUserManager());
    }

    /**
     * Placed straight into the route table through providesInsightsRouterProvider instead of being
     * built from a local factory.
     */
    @Override
    public InsightsRouter providesInsightsRouter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesInsightsRouter());
    }

    @Override
    public LiveTrackingManager providesLiveTrackingManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesLiveTrackingManager());
    }

    @Override
    public LiveTrackingRepository providesLiveTrackingRepository() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesLiveTrackingRepository());
    }

    @Override
    public NotificationSubscriptionManager providesNotificationSubscriptionManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesNotificationSubscriptionManager());
    }

    @Override
    public PromotionalManager providesPromotionalManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesPromotionalManager());
    }

    @Override
    public RecordQualityAnalyticsCoordinator providesRecordQualityAnalyticsCoordinator() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesRecordQualityAnalyticsCoordinator());
    }

    @Override
    public RecordQualityDataEmitter providesRecordQualityDataEmitter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesRecordQualityDataEmitter());
    }

    /**
     * RecordTimer reaches the drawer controller and PopupCoordinator through an adapter, and
     * HostActivity and FormCoachingOverlayController directly.
     */
    @Override
    public RecordTimer providesRecordTimer() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesRecordTimer());
    }

    @Override
    public SHealthConnectManager providesSHealthConnectManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesSHealthConnectManager());
    }

    @Override
    public SHealthDataEmitter providesSHealthDataEmitter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesSHealthDataEmitter());
    }

    @Override
    public SHealthSyncManager providesSHealthSyncManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesSHealthSyncManager());
    }

    @Override
    public SensorDataEmitter providesSensorDataEmitter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesSensorDataEmitter());
    }

    @Override
    public ServerEnvironmentManager providesServerEnvironmentManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesServerEnvironmentManager());
    }

    @Override
    public SponsorCampaignManager providesSponsorshipCampaignManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesSponsorshipCampaignManager());
    }

    @Override
    public SponsorshipManager providesSponsorshipManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesSponsorshipManager());
    }

    @Override
    public RecordDataManager providesStatsDataManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesStatsDataManager());
    }

    @Override
    public StrideLengthDataEmitter providesStrideLengthDataEmitter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesStrideLengthDataEmitter());
    }

    @Override
    public StudioPlayback providesStudioPlayback() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesStudioPlayback());
    }

    @Override
    public StudioPlaybackCoordinator providesStudioPlaybackCoordinator() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesStudioPlaybackCoordinator());
    }

    @Override
    public StudioStorage providesStudioStorage() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesStudioStorage());
    }

    @Override
    public StudioTapeStorage providesStudioTapeStorage() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesStudioTapeStorage());
    }

    @Override
    public StudioUploadManager providesStudioUploadManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesStudioUploadManager());
    }

    @Override
    public TosManager providesTosManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesTosManager());
    }

    @Override
    public TrainingPlanRecurringManager providesTrainingPlanRecurringManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesTrainingPlanRecurringManager());
    }

    @Override
    public UacfAuthProvider providesUacfAuthProvider() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesUacfAuthProvider());
    }

    @Override
    public UserCreationModelManager providesUserCreationModelManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesUserCreationModelManager());
    }

    /**
     * NavigationHelper stores this emitter; no router or popup reads it.
     */
    @Override
    public UserDataEmitter providesUserDataEmitter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesUserDataEmitter());
    }

    @Override
    public UserGoalManager providesUserGoalManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesUserGoalManager());
    }

    @Override
    public UserGoalProgressManager providesUserGoalProgressManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesUserGoalProgressManager());
    }

    /**
     * NavigationHelper receives this binding twice, into two differently named fields, with a
     * separate parent call each time.
     */
    @Override
    public UserProfilePhotoManager providesUserProfilePhotoManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesUserProfilePhotoManager());
    }

    /**
     * The only value ShoeHomeActivity receives from this component.
     */
    @Override
    public ViewModelFactory providesViewModelFactory() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesViewModelFactory());
    }

    @Override
    public WearDataEmitter providesWearDataEmitter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesWearDataEmitter());
    }

    @Override
    public WorkoutDatabase providesWorkoutDatabase() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesWorkoutDatabase());
    }

    /**
     * Placed directly into the route table through providesWorkoutsRouterProvider.
     */
    @Override
    public WorkoutsRouter providesWorkoutsRouter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesWorkoutsRouter());
    }

    /**
     * Fills HostActivity through a fixed sequence of injector calls. Most values come straight
     * from the parent with a null check; four objects are built locally (deep-link handler,
     * navigation helper, analytics tool controller, form coaching overlay controller), and
     * UserRoutePreferenceManager is constructed directly. A null from any parent binding throws
     * partway through, leaving earlier fields set and later ones unset.
     */
    @CanIgnoreReturnValue
    private HostActivity injectHostActivity(HostActivity instance) {
      HostActivity_MembersInjector.injectApplicationLifecycle(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesApplicationLifecycle()));
      HostActivity_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(applicationComponent.proivdesAppConfig()));
      HostActivity_MembersInjector.injectInputMethodManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesInputMethodManager()));
      HostActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesUserManager()));
      // The handler carries only a provider of the deep-link controller, so injecting HostActivity
      // does not build the router graph.
      HostActivity_MembersInjector.injectExternalDeepLinkHandler(instance, externalDeepLinkHandler());
      HostActivity_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesAnalyticsManager()));
      // Building the navigation helper reads the activity Context from the DoubleCheck provider,
      // which runs the module's provides method if nothing earlier has.
      HostActivity_MembersInjector.injectNavigationHelper(instance, navigationHelper());
      HostActivity_MembersInjector.injectMfpApiManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesMfpApiManager()));
      HostActivity_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesPremiumManager()));
      HostActivity_MembersInjector.injectSupportManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesSupportManager()));
      // EcommManager reaches HostActivity and NavigationHelper from the same parent binding,
      // through separate calls.
      HostActivity_MembersInjector.injectEcommManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcommManager()));
      HostActivity_MembersInjector.injectAnalyticsToolController(instance, analyticsToolController());
      HostActivity_MembersInjector.injectFormCoachingOverlayController(instance, formCoachingOverlayController());
      HostActivity_MembersInjector.injectSessionStartedManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesSessionStartedManager()));
      HostActivity_MembersInjector.injectExternalActivityLaunchManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesExternalActivityLaunchManager()));
      HostActivity_MembersInjector.injectAnalyticsLogHarness(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesAnalyticsLogHarness()));
      // Created with new rather than fetched from the parent, so each HostActivity injection gets
      // its own UserRoutePreferenceManager.
      HostActivity_MembersInjector.injectUserRoutePreferenceManager(instance, new UserRoutePreferenceManager());
      HostActivity_MembersInjector.injectAuthenticationManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesAuthAuthenticationManager()));
      HostActivity_MembersInjector.injectDataPrivacyConsentsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDataPrivacyConsentsManager()));
      HostActivity_MembersInjector.injectBranchManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesBranchManager()));
      HostActivity_MembersInjector.injectRecordTimer(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesRecordTimer()));
      HostActivity_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesPermissionsManager()));
      HostActivity_MembersInjector.injectFitnessSessionServiceSdk(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesFitnessSessionServiceSdk()));
      HostActivity_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesRolloutManager()));
      HostActivity_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesConfigurationManager()));
      // The injector calls this field a logout consumer, and it is filled from the parent's
      // AuthConsumer binding.
      HostActivity_MembersInjector.injectLogoutConsumer(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesAuthConsumer()));
      HostActivity_MembersInjector.injectCoreAppDataConsumer(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesCoreAppDataConsumer()));
      HostActivity_MembersInjector.injectGoogleConsumer(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesGoogleConsumer()));
      HostActivity_MembersInjector.injectLocationDataEmitter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesLocationDataEmitter()));
      return instance;
    }

    /**
     * The loyalty popup reads the same binding through providesLoyaltyStorageProvider.
     */
    @Override
    public LoyaltyStorage providesLoyaltyStorage() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesLoyaltyStorage());
    }

    @Override
    public RecordManager providesRecordManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesRecordManager());
    }

    /**
     * Takes the activity Context, resolved from the DoubleCheck provider at injection time, along
     * with the dispatcher and the analytics debug cache from the parent.
     */
    @CanIgnoreReturnValue
    private AnalyticsToolController injectAnalyticsToolController(
        AnalyticsToolController instance) {
      AnalyticsToolController_MembersInjector.injectContext(instance, providesBaseActivityProvider.get());
      AnalyticsToolController_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDispatcherProvider()));
      AnalyticsToolController_MembersInjector.injectAnalyticsDebugCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesAnalyticsCache()));
      return instance;
    }

    /**
     * Placed among the inject helpers but forwards to the parent exactly like the other accessors.
     */
    @Override
    public EcommManager providesEcommManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesEcommManager());
    }

    /**
     * Sets three fields, lifecycle, user manager and core app data emitter, all from the parent;
     * nothing built in this component is needed.
     */
    @CanIgnoreReturnValue
    private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
      LaunchActivity_MembersInjector.injectApplicationLifecycle(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesApplicationLifecycle()));
      LaunchActivity_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesUserManager()));
      LaunchActivity_MembersInjector.injectCoreAppDataEmitter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesCoreAppDataEmitter()));
      return instance;
    }

    /**
     * Receives the activity Context and many parent bindings. The drawer adapter is passed as
     * navigationDrawerMenuAdapterProvider itself, so no adapter is built during injection, while
     * the shop helper and the photo hack are built immediately through their member-injection
     * paths.
     */
    @CanIgnoreReturnValue
    private NavigationHelper injectNavigationHelper(NavigationHelper instance) {
      NavigationHelper_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDispatcherProvider()));
      NavigationHelper_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(applicationComponent.proivdesAppConfig()));
      NavigationHelper_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesPremiumManager()));
      NavigationHelper_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesUserManager()));
      NavigationHelper_MembersInjector.injectUserProfilePhotoManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesUserProfilePhotoManager()));
      // The activity Context, rather than the application context, so the navigation helper is
      // tied to this component's activity.
      NavigationHelper_MembersInjector.injectContext(instance, providesBaseActivityProvider.get());
      NavigationHelper_MembersInjector.injectSponsorshipManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesSponsorshipManager()));
      NavigationHelper_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesAnalyticsManager()));
      NavigationHelper_MembersInjector.injectNavAdapterProvider(instance, navigationDrawerMenuAdapterProvider);
      NavigationHelper_MembersInjector.injectEcommManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesEcommManager()));
      NavigationHelper_MembersInjector.injectShopNavigationHelper(instance, shopNavigationHelper());
      NavigationHelper_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesRolloutManager()));
      NavigationHelper_MembersInjector.injectAuthConsumer(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesAuthConsumer()));
      NavigationHelper_MembersInjector.injectSyncDataConsumer(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesSyncDataConsumer()));
      // Second field fed from the UserProfilePhotoManager binding, fetched again from the parent
      // rather than reused from the earlier call.
      NavigationHelper_MembersInjector.injectProfilePhotoManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesUserProfilePhotoManager()));
      NavigationHelper_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesImageCache()));
      NavigationHelper_MembersInjector.injectUserDataEmitter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesUserDataEmitter()));
      NavigationHelper_MembersInjector.injectUserProfilePhotoHack(instance, userProfilePhotoHack());
      return instance;
    }

    /**
     * Sets only the application context on a PackageFeatures built by newInstance.
     */
    @CanIgnoreReturnValue
    private PackageFeatures injectPackageFeatures(PackageFeatures instance) {
      PackageFeatures_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesApplicationContext()));
      return instance;
    }

    /**
     * Sets the context, a freshly member-injected PackageFeatures and the user manager, so one
     * call builds two objects.
     */
    @CanIgnoreReturnValue
    private ShopNavigationHelper injectShopNavigationHelper(ShopNavigationHelper instance) {
      ShopNavigationHelper_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesApplicationContext()));
      ShopNavigationHelper_MembersInjector.injectPackageFeatures(instance, packageFeatures());
      ShopNavigationHelper_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesUserManager()));
      return instance;
    }

    /**
     * Receives the same four bindings that UserProfilePhotoHack_Factory gets in initialize, here
     * set as fields on an existing instance.
     */
    @CanIgnoreReturnValue
    private UserProfilePhotoHack injectUserProfilePhotoHack(UserProfilePhotoHack instance) {
      UserProfilePhotoHack_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesApplicationContext()));
      UserProfilePhotoHack_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesImageCache()));
      UserProfilePhotoHack_MembersInjector.injectMmfSystemTime(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesMmfSystemTime()));
      UserProfilePhotoHack_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDispatcherProvider()));
      return instance;
    }

    /**
     * Mixes parent bindings with a member-injected PackageFeatures and CameraManager; the camera
     * manager brings the activity Context into this injection.
     */
    @CanIgnoreReturnValue
    private AtlasProductUpsellActivity injectAtlasProductUpsellActivity(
        AtlasProductUpsellActivity instance) {
      AtlasProductUpsellActivity_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(applicationComponent.proivdesAppConfig()));
      AtlasProductUpsellActivity_MembersInjector.injectPackageFeatures(instance, packageFeatures());
      AtlasProductUpsellActivity_MembersInjector.injectAtlasShoeManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesAtlasShoeManagerImpl()));
      AtlasProductUpsellActivity_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesRolloutManager()));
      AtlasProductUpsellActivity_MembersInjector.injectMmfSystemTime(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesMmfSystemTime()));
      AtlasProductUpsellActivity_MembersInjector.injectCameraManager(instance, cameraManager());
      return instance;
    }

    /**
     * Rollout and analytics come from the parent, the shoe storage and form coaching preferences
     * are built locally, and the studio form coaching storage is the parent's
     * FormCoachingStateStorage.
     */
    @CanIgnoreReturnValue
    private AtlasOnboardingActivity injectAtlasOnboardingActivity(
        AtlasOnboardingActivity instance) {
      AtlasOnboardingActivity_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesRolloutManager()));
      AtlasOnboardingActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesAnalyticsManager()));
      AtlasOnboardingActivity_MembersInjector.injectConnectedShoeUserTypeStorage(instance, connectedShoeUserTypeStorage());
      AtlasOnboardingActivity_MembersInjector.injectFormCoachingPreferences(instance, formCoachingPreferences());
      AtlasOnboardingActivity_MembersInjector.injectStudioFormCoachingStateStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesFormCoachingStateStorage()));
      return instance;
    }

    /**
     * The first field is the activity Context, which fails only if the module's provides method
     * does; the remaining four come from the parent with null checks.
     */
    @CanIgnoreReturnValue
    private CameraManager injectCameraManager(CameraManager instance) {
      CameraManager_MembersInjector.injectContext(instance, providesBaseActivityProvider.get());
      CameraManager_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(applicationComponent.proivdesAppConfig()));
      CameraManager_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesAnalyticsManager()));
      CameraManager_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesPermissionsManager()));
      CameraManager_MembersInjector.injectRecordStatsStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesRecordStatsStorage()));
      return instance;
    }

    /**
     * Gives the connected shoe storage the application context, so it does not hold the activity.
     */
    @CanIgnoreReturnValue
    private ConnectedShoeUserTypeStorage injectConnectedShoeUserTypeStorage(
        ConnectedShoeUserTypeStorage instance) {
      ConnectedShoeUserTypeStorage_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesApplicationContext()));
      return instance;
    }

    /**
     * Injection goes through BaseDeepLinkHandler_MembersInjector, so the controller provider is
     * set on a field of that base handler type.
     */
    @CanIgnoreReturnValue
    private ExternalDeepLinkHandler injectExternalDeepLinkHandler(
        ExternalDeepLinkHandler instance) {
      BaseDeepLinkHandler_MembersInjector.injectDeepLinkControllerProvider(instance, deepLinkControllerProvider);
      return instance;
    }

    /**
     * Sets five parent bindings: voice feedback debug cache, record timer, dispatcher, core studio
     * emitter and record emitter.
     */
    @CanIgnoreReturnValue
    private FormCoachingOverlayController injectFormCoachingOverlayController(
        FormCoachingOverlayController instance) {
      FormCoachingOverlayController_MembersInjector.injectVoiceFeedbackDebugCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesVoiceFeedbackDebugCache()));
      FormCoachingOverlayController_MembersInjector.injectRecordTimer(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesRecordTimer()));
      FormCoachingOverlayController_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesDispatcherProvider()));
      FormCoachingOverlayController_MembersInjector.injectCoreStudioDataEmitter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesCoreStudioDataEmitter()));
      FormCoachingOverlayController_MembersInjector.injectRecordEmitter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesRecordEmitter()));
      return instance;
    }

    /**
     * Sets only the application context on the preferences instance.
     */
    @CanIgnoreReturnValue
    private FormCoachingPreferences injectFormCoachingPreferences(
        FormCoachingPreferences instance) {
      FormCoachingPreferences_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesApplicationContext()));
      return instance;
    }

    /**
     * Fills the single ViewModelFactory field from the parent with a null check.
     */
    @CanIgnoreReturnValue
    private ShoeHomeActivity injectShoeHomeActivity(ShoeHomeActivity instance) {
      ShoeHomeActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesViewModelFactory()));
      return instance;
    }

    /**
     * Sets analytics and configuration managers from the parent; a null from either throws before
     * the modal is returned.
     */
    @CanIgnoreReturnValue
    private BottomSheetContentModal injectBottomSheetContentModal(
        BottomSheetContentModal instance) {
      BottomSheetContentModal_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesAnalyticsManager()));
      BottomSheetContentModal_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesConfigurationManager()));
      return instance;
    }
  }

  // Adapts one parent method to Provider. Each get() calls the parent afresh and throws
  // NullPointerException on a null result; nothing is stored, so any caching belongs to the
  // parent. Friend challenge routers, PackageFeatures, ShopNavigationHelper, DeepLinkController
  // and the photo hack factory use this one.
  private static final class ProvidesApplicationContextProvider implements Provider<BaseApplication> {
    private final ApplicationComponent applicationComponent;

    ProvidesApplicationContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BaseApplication get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesApplicationContext());
    }
  }

  // Used by DeepLinkController only; it resolves the dal WorkoutManager on every get().
  private static final class ProvidesDalWorkoutManagerProvider implements Provider<WorkoutManager> {
    private final ApplicationComponent applicationComponent;

    ProvidesDalWorkoutManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public WorkoutManager get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesDalWorkoutManager());
    }
  }

  // Shared by MvpRouter, PurchaseRouter, ActivityFeedAnalyticsHelper, DeepLinkController, the
  // drawer adapter, the drawer controller and the loyalty popup.
  private static final class ProvidesAnalyticsManagerProvider implements Provider<AnalyticsManager> {
    private final ApplicationComponent applicationComponent;

    ProvidesAnalyticsManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AnalyticsManager get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesAnalyticsManager());
    }
  }

  // Most widely passed adapter in initialize, reaching most routers plus the attribution helper
  // and several popups.
  private static final class ProvidesRolloutManagerProvider implements Provider<RolloutManager> {
    private final ApplicationComponent applicationComponent;

    ProvidesRolloutManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RolloutManager get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesRolloutManager());
    }
  }

  // Feeds only FriendChallengeCreateRouter.
  private static final class ProvidesActivityTypeManagerProvider implements Provider<ActivityTypeManager> {
    private final ApplicationComponent applicationComponent;

    ProvidesActivityTypeManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityTypeManager get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesActivityTypeManager());
    }
  }

  // Reaches the friend challenge join router, the shop helper, the profile routers, the analytics
  // helper, the drawer adapter and the loyalty popup.
  private static final class ProvidesUserManagerProvider implements Provider<UserManager> {
    private final ApplicationComponent applicationComponent;

    ProvidesUserManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserManager get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesUserManager());
    }
  }

  // Reaches the friend challenge join and view routers.
  private static final class ProvidesGroupManagerProvider implements Provider<GroupManager> {
    private final ApplicationComponent applicationComponent;

    ProvidesGroupManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GroupManager get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesGroupManager());
    }
  }

  // Feeds only the friend challenge join router.
  private static final class ProvidesGroupUserManagerProvider implements Provider<GroupUserManager> {
    private final ApplicationComponent applicationComponent;

    ProvidesGroupUserManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GroupUserManager get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesGroupUserManager());
    }
  }

  // MvpRouter and PurchaseRouter are the two consumers.
  private static final class ProvidesPremiumProductHelperProvider implements Provider<PremiumProductHelper> {
    private final ApplicationComponent applicationComponent;

    ProvidesPremiumProductHelperProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PremiumProductHelper get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesPremiumProductHelper());
    }
  }

  // Feeds RecordRouter only.
  private static final class ProvidesRouteManagerProvider implements Provider<RouteManager> {
    private final ApplicationComponent applicationComponent;

    ProvidesRouteManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RouteManager get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesRouteManager());
    }
  }

  // Feeds RecordRouter, WorkoutAttributionHelper and ActivityFeedAnalyticsHelper.
  private static final class ProvidesActivityTypeManagerHelperProvider implements Provider<ActivityTypeManagerHelper> {
    private final ApplicationComponent applicationComponent;

    ProvidesActivityTypeManagerHelperProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityTypeManagerHelper get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesActivityTypeManagerHelper());
    }
  }

  // Feeds FeedStoryItemRouter only.
  private static final class ProvidesActivityStoryManagerProvider implements Provider<ActivityStoryManager> {
    private final ApplicationComponent applicationComponent;

    ProvidesActivityStoryManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityStoryManager get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesActivityStoryManager());
    }
  }

  // Feeds TrainingSessionRouter only.
  private static final class ProvidesTrainingPlanManagerProvider implements Provider<TrainingPlanManager> {
    private final ApplicationComponent applicationComponent;

    ProvidesTrainingPlanManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public TrainingPlanManager get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesTrainingPlanManager());
    }
  }

  // Resolves the workout package's WorkoutManager, the type ActivityFeedAnalyticsHelper takes,
  // rather than the dal one.
  private static final class ProvidesWorkoutManagerProvider implements Provider<com.ua.zenvenix.workout.WorkoutManager> {
    private final ApplicationComponent applicationComponent;

    ProvidesWorkoutManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public com.ua.zenvenix.workout.WorkoutManager get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesWorkoutManager());
    }
  }

  // Its get() result goes into the route table as a finished router.
  private static final class ProvidesWorkoutsRouterProvider implements Provider<WorkoutsRouter> {
    private final ApplicationComponent applicationComponent;

    ProvidesWorkoutsRouterProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public WorkoutsRouter get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesWorkoutsRouter());
    }
  }

  // Like the workouts adapter, it puts a parent-built router into the route table.
  private static final class ProvidesInsightsRouterProvider implements Provider<InsightsRouter> {
    private final ApplicationComponent applicationComponent;

    ProvidesInsightsRouterProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public InsightsRouter get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesInsightsRouter());
    }
  }

  // Reaches the explore-routines, deprecated routine, routine and contact support routers.
  private static final class ProvidesAuthAuthenticationManagerProvider implements Provider<AuthenticationManager> {
    private final ApplicationComponent applicationComponent;

    ProvidesAuthAuthenticationManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AuthenticationManager get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesAuthAuthenticationManager());
    }
  }

  // Reaches the deprecated routine and routine routers.
  private static final class ProvidesBranchManagerProvider implements Provider<BranchManager> {
    private final ApplicationComponent applicationComponent;

    ProvidesBranchManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BranchManager get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesBranchManager());
    }
  }

  // Feeds the factory-built photo hack and the shoe connection drawer controller.
  private static final class ProvidesImageCacheProvider implements Provider<ImageCache> {
    private final ApplicationComponent applicationComponent;

    ProvidesImageCacheProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ImageCache get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesImageCache());
    }
  }

  // Feeds the factory-built photo hack only.
  private static final class ProvidesMmfSystemTimeProvider implements Provider<MmfSystemTime> {
    private final ApplicationComponent applicationComponent;

    ProvidesMmfSystemTimeProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MmfSystemTime get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesMmfSystemTime());
    }
  }

  // Feeds the photo hack, both permission popups, the loyalty popup and PopupCoordinator.
  private static final class ProvidesDispatcherProviderProvider implements Provider<DispatcherProvider> {
    private final ApplicationComponent applicationComponent;

    ProvidesDispatcherProviderProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DispatcherProvider get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesDispatcherProvider());
    }
  }

  // Appears in every popup factory call, sometimes twice per call, and in PopupCoordinator; each
  // get() is a separate parent call.
  private static final class ProvidesPopupSettingsProvider implements Provider<PopupSettings> {
    private final ApplicationComponent applicationComponent;

    ProvidesPopupSettingsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PopupSettings get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesPopupSettings());
    }
  }

  // Feeds AtlasAutoDetectPopup and PopupCoordinator.
  private static final class ProvidesDeviceManagerWrapperProvider implements Provider<DeviceManagerWrapper> {
    private final ApplicationComponent applicationComponent;

    ProvidesDeviceManagerWrapperProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DeviceManagerWrapper get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesDeviceManagerWrapper());
    }
  }

  // Feeds the shoe connection drawer controller and PopupCoordinator.
  private static final class ProvidesRecordTimerProvider implements Provider<RecordTimer> {
    private final ApplicationComponent applicationComponent;

    ProvidesRecordTimerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RecordTimer get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesRecordTimer());
    }
  }

  // Feeds PopupCoordinator only.
  private static final class ProvidesTrainingPlanDataEmitterProvider implements Provider<TrainingPlanDataEmitter> {
    private final ApplicationComponent applicationComponent;

    ProvidesTrainingPlanDataEmitterProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public TrainingPlanDataEmitter get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesTrainingPlanDataEmitter());
    }
  }

  // Feeds both permission popups, the drawer controller and PopupCoordinator.
  private static final class ProvidesPopupDataEmitterProvider implements Provider<PopupDataEmitter> {
    private final ApplicationComponent applicationComponent;

    ProvidesPopupDataEmitterProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PopupDataEmitter get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesPopupDataEmitter());
    }
  }

  // Feeds PopupCoordinator only.
  private static final class ProvidesSyncDataEmitterProvider implements Provider<SyncDataEmitter> {
    private final ApplicationComponent applicationComponent;

    ProvidesSyncDataEmitterProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SyncDataEmitter get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesSyncDataEmitter());
    }
  }

  // Feeds the location and notification permission popups.
  private static final class ProvidesPermissionsManagerProvider implements Provider<PermissionsManager> {
    private final ApplicationComponent applicationComponent;

    ProvidesPermissionsManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PermissionsManager get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesPermissionsManager());
    }
  }

  // Feeds the shoe connection drawer controller only.
  private static final class ProvidesAtlasShoeHomeLoaderImplProvider implements Provider<AtlasShoeHomeLoaderImpl> {
    private final ApplicationComponent applicationComponent;

    ProvidesAtlasShoeHomeLoaderImplProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AtlasShoeHomeLoaderImpl get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesAtlasShoeHomeLoaderImpl());
    }
  }

  // Feeds the shoe connection drawer controller; AtlasProductUpsellActivity gets the same binding
  // through a direct parent call.
  private static final class ProvidesAtlasShoeManagerImplProvider implements Provider<AtlasShoeManagerImpl> {
    private final ApplicationComponent applicationComponent;

    ProvidesAtlasShoeManagerImplProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AtlasShoeManagerImpl get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesAtlasShoeManagerImpl());
    }
  }

  // Feeds the shoe connection drawer controller only.
  private static final class ProvidesUIDataEmitterProvider implements Provider<UIDataEmitter> {
    private final ApplicationComponent applicationComponent;

    ProvidesUIDataEmitterProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UIDataEmitter get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesUIDataEmitter());
    }
  }

  // Feeds MvpNagPopup only.
  private static final class ProvidesPremiumManagerProvider implements Provider<PremiumManager> {
    private final ApplicationComponent applicationComponent;

    ProvidesPremiumManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PremiumManager get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesPremiumManager());
    }
  }

  // Feeds EmailVerificationPopup only.
  private static final class ProvidesEmailVerificationManagerProvider implements Provider<EmailVerificationManager> {
    private final ApplicationComponent applicationComponent;

    ProvidesEmailVerificationManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EmailVerificationManager get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesEmailVerificationManager());
    }
  }

  // Wraps the parent's proivdesAppConfig method for the two hike retirement popups.
  private static final class ProivdesAppConfigProvider implements Provider<AppConfig> {
    private final ApplicationComponent applicationComponent;

    ProivdesAppConfigProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppConfig get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.proivdesAppConfig());
    }
  }

  // Feeds BatteryOptimizationPopup only.
  private static final class ProvidesBatteryOptimizationManagerProvider implements Provider<BatteryOptimizationManager> {
    private final ApplicationComponent applicationComponent;

    ProvidesBatteryOptimizationManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BatteryOptimizationManager get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesBatteryOptimizationManager());
    }
  }

  // Feeds the loyalty what's-new popup, together with the enrollment adapter that follows.
  private static final class ProvidesLoyaltyStorageProvider implements Provider<LoyaltyStorage> {
    private final ApplicationComponent applicationComponent;

    ProvidesLoyaltyStorageProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LoyaltyStorage get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesLoyaltyStorage());
    }
  }

  // Feeds the loyalty what's-new popup only; a null enrollment manager from the parent throws when
  // that popup is built.
  private static final class ProvidesLoyaltyEnrollmentManagerProvider implements Provider<LoyaltyEnrollmentManager> {
    private final ApplicationComponent applicationComponent;

    ProvidesLoyaltyEnrollmentManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LoyaltyEnrollmentManager get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providesLoyaltyEnrollmentManager());
    }
  }
}
