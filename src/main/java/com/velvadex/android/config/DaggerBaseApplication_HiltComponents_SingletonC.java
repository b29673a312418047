package com.velvadex.android.config;

import android.app.Activity;
import android.view.LayoutInflater;
import android.app.Service;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.res.Resources;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.PowerManager;
import android.os.Vibrator;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;

import com.velvadex.android.activity.core.ExternalActivityLaunchManager;
import com.velvadex.android.activity.core.ExternalActivityLaunchManager_Factory;
import com.velvadex.android.activity.device.atlas.AtlasProductUpsellActivity;
import com.velvadex.android.activity.device.atlas.AtlasProductUpsellActivity_GeneratedInjector;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.core.HostActivity_GeneratedInjector;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.velvadex.android.analytics.AnalyticsLogHarness;
import com.velvadex.android.analytics.AnalyticsLogHarness_Factory;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.AnalyticsManager_Factory;
import com.velvadex.android.analytics.UacfSessionTracker;
import com.velvadex.android.analytics.appsflyer.AppsFlyerDeepLinkRouter;
import com.velvadex.android.analytics.appsflyer.AppsFlyerManager;
import com.velvadex.android.analytics.queue.AmplitudeEventUploader;
import com.velvadex.android.analytics.queue.PendingAmplitudeEventFlusher;
import com.velvadex.android.analytics.queue.PendingAmplitudeEventStore;
import com.velvadex.android.activity.activitytype.ActivityTypeRefreshManager;
import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.auth.AuthenticationManager_Factory;
import com.velvadex.android.auth.ClientId;
import com.velvadex.android.automation.AutomationManager;
import com.velvadex.android.common.AnalyticsDebugCache;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.common.MmfSystemTime_Factory;
import com.velvadex.android.common.RequestHeadersHttpInterceptor;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.common.SystemSettings_Factory;
import com.velvadex.android.common.log.MmfLoggerHttpInterceptor;
import com.velvadex.android.config.environment.EnvironmentAlignmentHelper;
import com.velvadex.android.config.module.UaSdkModule_ProvideUaProviderFactory;
import com.velvadex.android.config.module.UaSdkModule_ProvideUserManagerFactory;
import com.velvadex.android.dataconsumer.consumers.RecordEmitter;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager;
import com.velvadex.android.notification.inbox.NotificationsPendingCountCache;
import com.velvadex.android.premium.google.GoogleBillingHelper;
import com.velvadex.android.record.RecordManager;
import com.velvadex.android.record.RecordStatsManager;
import com.velvadex.android.record.RecordStatsManager_Factory;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.RecordTimer_MembersInjector;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.record.prefs.RecordSettingsStorage_Factory;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.velvadex.android.record.prefs.RecordStatsStorage_Factory;
import com.velvadex.android.record.prefs.RecordTimerStorage;
import com.velvadex.android.record.prefs.RecordTimerStorage_Factory;
import com.velvadex.android.registration.UserCreationModelManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.android.time.NtpSystemTime;
import com.velvadex.android.worker.AmplitudeQueueFlushWorker_AssistedFactory;
import com.velvadex.android.worker.AmplitudeQueueFlushWorker_AssistedFactory_Impl;
import com.velvadex.android.worker.AmplitudeQueueFlushWorker_Factory;
import com.velvadex.android.user.UserLocationStore;
import com.pelritor.privacy.presentation.didomi.DidomiActivity;
import com.pelritor.privacy.presentation.didomi.DidomiActivity_GeneratedInjector;
import com.pelritor.privacy.presentation.didomi.DidomiActivity_MembersInjector;
import com.pelritor.privacy.presentation.didomi.DidomiAuthProvider;
import com.pelritor.privacy.presentation.didomi.DidomiConsentSdkImpl_Factory;
import com.pelritor.privacy.presentation.didomi.DidomiRegionOverrideStore;
import com.pelritor.privacy.presentation.didomi.DidomiRegionOverrideStore_Factory;
import com.pelritor.privacy.presentation.sdk.ConsentSdk;
import com.ua.zenvenix.premium.UaProviderPremiumImpl;
import com.ua.zenvenix.premium.user.UserManager;
import io.uacf.identity.sdk.UacfTokenIdentitySdk;
import io.uacf.identity.sdk.UacfUserIdentitySdk;
import io.uacf.identity.sdk.UacfUserSessionIdentitySdk;
import io.uacf.inbox.sdk.UacfNotificationSdk;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.ShoeGuideWebFragment;
import com.velvadex.android.ShoeGuideWebFragment_GeneratedInjector;
import com.velvadex.android.common.battery.BatteryOptimizationFragment;
import com.velvadex.android.common.battery.BatteryOptimizationFragment_GeneratedInjector;
import com.velvadex.android.common.battery.BatteryOptimizationFragment_MembersInjector;
import com.velvadex.android.common.battery.BatteryOptimizationManager;
import com.velvadex.android.record.popups.PopupDataEmitter;
import com.velvadex.android.record.popups.PopupSettings;
import com.velvadex.android.record.popups.PopupSettings_Factory;
import com.velvadex.android.dataconsumer.consumers.SyncDataConsumer;
import com.velvadex.android.device.atlas.AtlasRolloutManagerImpl;
import com.velvadex.android.device.atlas.AtlasRolloutManagerImpl_Factory;
import com.velvadex.android.device.managers.ConnectionStateManager;
import com.velvadex.android.sync.engine.MmfSyncEngineDelegate;
import com.velvadex.android.sync.engine.MmfSyncGroup;
import com.velvadex.android.sync.engine.MmfSyncOpDelegate;
import com.velvadex.android.sync.engine.MmfSyncScheduler;
import com.velvadex.android.sync.engine.MmfSyncSchedulerDelegate;
import com.velvadex.android.sync.engine.operation.UacfUserOp;
import com.fennora.core.preferences.KeyedSharedPreferences;
import io.uacf.core.auth.UacfAuthProvider;
import com.fennora.core.util.Strings;
import com.fennora.sync.engine.UacfSchedulerEngine;
import com.fennora.sync.engine.UacfSchedulerEngineBase;
import com.fennora.sync.provider.internal.model.SyncOpBase;
import com.ua.dalnelia.ui.connection.ConnectionStateProvider;
import com.velvadex.android.activity.dialog.HeightWeightInputDialog;
import com.velvadex.android.activity.dialog.HeightWeightInputDialog_GeneratedInjector;
import com.velvadex.android.activity.dialog.PremiumNagDialog;
import com.velvadex.android.activity.dialog.PremiumNagDialog_GeneratedInjector;
import com.velvadex.android.activity.format.HeightFormat;
import com.velvadex.android.activity.format.HeightFormat_Factory;
import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.activity.format.WeightFormat_Factory;
import com.velvadex.android.activity.web.WebViewFragment;
import com.velvadex.android.activity.web.WebViewFragment_GeneratedInjector;
import com.velvadex.android.activity.web.WebViewFragment_MembersInjector;
import com.velvadex.android.auth.Oauth2WebViewHelper_Factory;
import com.velvadex.android.config.module.UaSdkModule;
import com.velvadex.android.config.module.UaSdkModule_ProvidesAttachmentCompositionManagerFactory;
import com.velvadex.android.user.UserHeightWeightStorage;
import com.velvadex.android.user.UserHeightWeightStorage_Factory;
import com.velvadex.android.user.UserHeightWeightStorage_MembersInjector;
import com.velvadex.android.user.UserPreferredLanguageHelper_Factory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesUacfAchievementsSdkFactory;
import com.velvadex.android.worker.UserInfoWorker_AssistedFactory;
import com.velvadex.android.worker.UserInfoWorker_AssistedFactory_Impl;
import com.velvadex.android.worker.UserInfoWorker_Factory;
import com.velvadex.android.workout.photo.WorkoutPhotoCompositionWorker_AssistedFactory;
import com.velvadex.android.workout.photo.WorkoutPhotoCompositionWorker_AssistedFactory_Impl;
import com.velvadex.android.workout.photo.WorkoutPhotoCompositionWorker_Factory;
import com.velvadex.android.workout.photo.WorkoutPhotoUploadFailureClassifier_Factory;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager;
import com.ua.zenvenix.premium.tos.TosManager;
import com.velvadex.android.activity.dialog.PaceDialog;
import com.velvadex.android.activity.dialog.PaceDialog_GeneratedInjector;
import com.velvadex.android.activity.dialog.PaceDialog_MembersInjector;
import com.velvadex.android.activity.dialog.PremiumNagDialog_Factory;
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog;
import com.velvadex.android.activity.record.RecordFragment;
import com.velvadex.android.activity.record.RecordFragment_GeneratedInjector;
import com.velvadex.android.activity.record.RecordFragment_MembersInjector;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.cache.WorkoutMemoryCache;
import com.velvadex.android.commands.deeplink.BranchManager;
import com.velvadex.android.commands.deeplink.BranchManager_Factory;
import com.velvadex.android.common.CalorieCalculator;
import com.velvadex.android.common.CalorieCalculator_Factory;
import com.velvadex.android.config.module.UaSdkModule_ProvidesRouteManagerFactory;
import com.velvadex.android.config.module.UaSdkModule_ProvidesWorkoutManagerFactory;
import com.velvadex.android.dataconsumer.consumers.AuthConsumer;
import com.velvadex.android.map.MapController;
import com.velvadex.android.map.MapController_MembersInjector;
import com.velvadex.android.map.plugin.google.GoogleMapCameraPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin;
import com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin_MembersInjector;
import com.velvadex.android.premium.PremiumProductButtonsController;
import com.velvadex.android.premium.PremiumProductButtonsController_MembersInjector;
import com.velvadex.android.premium.PremiumProductHelper;
import com.velvadex.android.premium.PremiumProductHelper_Factory;
import com.velvadex.android.premium.PremiumUpgradeFragment;
import com.velvadex.android.premium.PremiumUpgradeFragmentController;
import com.velvadex.android.premium.PremiumUpgradeFragmentController_MembersInjector;
import com.velvadex.android.premium.PremiumUpgradeFragment_GeneratedInjector;
import com.velvadex.android.premium.PremiumUpgradeFragment_MembersInjector;
import com.velvadex.android.premium.PremiumUpgradeRecyclerAdapter;
import com.velvadex.android.premium.PremiumUpgradeRecyclerAdapter_MembersInjector;
import com.velvadex.android.premium.ProductFragment;
import com.velvadex.android.premium.ProductFragment_GeneratedInjector;
import com.velvadex.android.premium.ProductFragment_MembersInjector;
import com.velvadex.android.premium.model.PremiumUpgradeModelManager;
import com.velvadex.android.premium.model.PremiumUpgradeModelManager_MembersInjector;
import com.velvadex.android.record.intro.RecordIntroCarouselFragment;
import com.velvadex.android.record.intro.RecordIntroCarouselFragment_GeneratedInjector;
import com.velvadex.android.record.intro.RecordIntroCarouselFragment_MembersInjector;
import com.velvadex.android.record.intro.WhatsNewHelper_Factory;
import com.velvadex.android.user.UserDataEmitter;
import com.velvadex.android.workout.MapDetailsController;
import com.velvadex.android.workout.MapDetailsController_MembersInjector;
import com.velvadex.android.workout.MapDetailsFragment;
import com.velvadex.android.workout.MapDetailsFragment_GeneratedInjector;
import com.velvadex.android.workout.MapDetailsFragment_MembersInjector;
import com.velvadex.android.workout.photos.PhotoViewerFragment;
import com.velvadex.android.workout.photos.PhotoViewerFragment_GeneratedInjector;
import com.velvadex.android.workout.photos.PhotoViewerFragment_MembersInjector;
import com.ua.zenvenix.route.RouteManager;
import com.ua.zenvenix.workout.WorkoutManager;
import io.uacf.algorithms.sdk.UacfAlgorithmsSdk;
import com.pelritor.routes.data.RouteFilterStoreImpl;
import com.pelritor.routes.data.RouteFilterStoreImpl_Factory;
import com.pelritor.routes.data.RoutesRepositoryImpl;
import com.pelritor.routes.data.RoutesRepositoryImpl_Factory;
import com.pelritor.routes.data.UserRouteGatewayImpl;
import com.pelritor.routes.domain.usecase.ClearUserRouteUseCase_Factory;
import com.pelritor.routes.domain.usecase.FindRouteBookmarkUseCase_Factory;
import com.pelritor.routes.domain.usecase.GetActivityTypeUseCase_Factory;
import com.pelritor.routes.domain.usecase.GetRouteDetailUseCase_Factory;
import com.pelritor.routes.domain.usecase.UpdateRouteBookmarkUseCase_Factory;
import com.pelritor.routes.presentation.viewmodel.RouteDetailViewModel;
import com.pelritor.routes.presentation.viewmodel.RouteDetailViewModel_Factory;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.core.navigation.NavigationEventBus;
import com.pelritor.routes.domain.usecase.GetRoutesPageUseCase_Factory;
import com.pelritor.routes.domain.usecase.GetSavedRouteFilterUseCase_Factory;
import com.pelritor.routes.domain.usecase.SaveRouteFilterUseCase_Factory;
import com.pelritor.routes.presentation.RoutesActivity;
import com.pelritor.routes.presentation.RoutesActivity_GeneratedInjector;
import com.pelritor.routes.presentation.util.RoutePreviewCache;
import com.pelritor.routes.presentation.util.RoutePreviewCache_Factory;
import com.pelritor.routes.presentation.util.UnitSystemProviderImpl;
import com.pelritor.routes.presentation.util.UnitSystemProviderImpl_Factory;
import com.pelritor.routes.presentation.viewmodel.RouteFiltersViewModel;
import com.pelritor.routes.presentation.viewmodel.RouteFiltersViewModel_Factory;
import com.pelritor.routes.presentation.viewmodel.RoutesListViewModel;
import com.pelritor.routes.presentation.viewmodel.RoutesListViewModel_Factory;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.velvadex.android.config.module.UaSdkModule_ProvidesActivityTypeManagerFactory;
import android.hardware.SensorManager;
import com.velvadex.android.activity.device.heartrate.HrDeviceStateStorage;
import com.velvadex.android.activity.core.LaunchActivity;
import com.velvadex.android.activity.core.LaunchActivity_GeneratedInjector;
import com.velvadex.android.activity.core.LaunchActivity_MembersInjector;
import com.velvadex.android.activity.login.LoginIntroFragment;
import com.velvadex.android.activity.login.LoginIntroFragment_GeneratedInjector;
import com.velvadex.android.activity.login.LoginIntroFragment_MembersInjector;
import com.velvadex.android.common.KeyboardLayoutAdjustment;
import com.velvadex.android.common.KeyboardLayoutAdjustment_Factory;
import android.hardware.SensorManager;
import androidx.room.Room;
import com.velvadex.android.activity.device.atlas.ShoeFirmwareIntegrationCallback;
import com.velvadex.android.auth.UacfAppId;
import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.device.fota.ShoeFirmwareUpdateData;
import com.ua.dalnelia.ble.feature.fota.ti.TiFirmware;
import java.io.IOException;
import java.io.InputStream;
import org.apache.commons.io.IOUtils;
import com.velvadex.android.activity.device.heartrate.HrDeviceStateStorage;
import com.velvadex.android.activity.device.heartrate.HrDeviceStateStorageImpl_Factory;
import com.velvadex.android.activity.feed.FeedPreferencesStore;
import com.velvadex.android.activity.format.ActionToVerbFormat_Factory;
import com.velvadex.android.activity.format.DistanceFormat_Factory;
import com.velvadex.android.activity.format.DurationFormat_Factory;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat_Factory;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper_Factory;
import com.velvadex.android.analytics.DeviceManagerAnalyticsWrapper;
import com.velvadex.android.analytics.DeviceManagerAnalyticsWrapper_Factory;
import com.velvadex.android.common.PackageFeatures;
import com.velvadex.android.common.PackageFeatures_Factory;
import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.common.SystemFeatures_Factory;
import com.velvadex.android.configuration.ConfigurationManager;
import com.velvadex.android.device.VersionManager;
import com.velvadex.android.device.VersionManager_Factory;
import com.velvadex.android.config.module.AppStudioModule;
import com.velvadex.android.configuration.ConfigurationManager;
import com.velvadex.android.dal.settings.SettingsDatabase;
import com.velvadex.android.dal.settings.gear.GearSettingsDatasource;
import com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.dal.workouts.RecentlyDeletedWorkoutsDatabase;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.WorkoutDatabase;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper_Factory;
import com.velvadex.android.dal.workouts.pending.CreatePendingWorkoutTask;
import com.velvadex.android.dal.workouts.pending.DeleteAllCompletePendingWorkoutTask;
import com.velvadex.android.dal.workouts.pending.DeletePendingWorkout;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutDataEmitter;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager_Factory;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor_Factory;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter_Factory;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager_Factory;
import com.velvadex.android.dataconsumer.consumers.AtlasDataConsumer;
import com.velvadex.android.dataconsumer.consumers.DeviceDataConsumer;
import com.velvadex.android.dataconsumer.consumers.SensorDataConsumer;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.DeviceManagerWrapper_MembersInjector;
import com.velvadex.android.device.VersionManager;
import com.velvadex.android.device.VersionManager_Factory;
import com.velvadex.android.device.atlas.AtlasDataEmitter;
import com.velvadex.android.device.atlas.AtlasGearCreationTask;
import com.velvadex.android.device.atlas.AtlasGearCreationTask_Factory;
import com.velvadex.android.device.atlas.AtlasV2Shoe;
import com.velvadex.android.device.atlas.AtlasV2Shoe_Factory;
import com.velvadex.android.device.atlas.ShoeOobeGearCreationCallback;
import com.velvadex.android.device.atlas.ShoeOobeGearCreationCallback_Factory;
import com.velvadex.android.device.atlas.firmware.AtlasFileDownloadUtil;
import com.velvadex.android.device.atlas.firmware.AtlasFileDownloadUtil_Factory;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager_Factory;
import com.velvadex.android.device.atlas.firmware.FileDigestUtil;
import com.velvadex.android.device.data.HeartRateDeviceWrapper;
import com.velvadex.android.device.data.HeartRateDeviceWrapper_Factory;
import com.velvadex.android.sensor.SensorDataEmitter;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.gear.user.UserGearManager;
import io.uacf.configuration.sdk.UacfConfigurationSdk;
import io.uacf.studio.data.DeviceDataEmitter;
import io.uacf.studio.data.HeartRateDataEmitter;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeHomeLoaderImpl;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeHomeUserManagerImpl;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeHomeUserManagerImpl_Factory;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl_Factory;
import com.velvadex.android.device.data.HeartRateDeviceWrapper;
import com.velvadex.android.device.data.HeartRateDeviceWrapper_Factory;
import com.velvadex.android.device.managers.DeviceSyncNotificationManager;
import com.velvadex.android.device.managers.DeviceSyncNotificationManager_Factory;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.sensor.SensorDataEmitter;
import com.velvadex.android.support.SupportManager;
import com.velvadex.android.support.ZendeskMessagingAuthTask_Factory;
import com.velvadex.android.sync.healthconnect.DistanceRecordMapper_Factory;
import com.velvadex.android.sync.healthconnect.ElevationGainedRecordMapper_Factory;
import com.velvadex.android.sync.healthconnect.ExerciseSessionRecordMapper_Factory;
import com.velvadex.android.sync.healthconnect.ExerciseSessionTypeMapper_Factory;
import com.velvadex.android.sync.healthconnect.FloorsClimbedRecordMapper_Factory;
import com.velvadex.android.sync.healthconnect.HealthConnectManager;
import com.velvadex.android.sync.healthconnect.HealthConnectManager_Factory;
import com.velvadex.android.sync.healthconnect.HeartRateRecordMapper_Factory;
import com.velvadex.android.sync.healthconnect.SpeedRecordMapper_Factory;
import com.velvadex.android.sync.healthconnect.StepsRecordMapper_Factory;
import com.velvadex.android.sync.healthconnect.TotalCaloriesBurnedRecordMapper_Factory;
import com.velvadex.android.sync.mapper.ActivityTypeMapper;
import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.sync.shealth.SHealthSyncManager;
import com.velvadex.android.sync.shealth.data.SHealthDataEmitter;
import com.velvadex.android.sync.shealth.jobs.SHealthJobHelper;
import com.velvadex.android.sync.shealth.jobs.SHealthJobHelper_Factory;
import com.velvadex.android.sync.shealth.process.SHealthDeleteExerciseProcess;
import com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess_Factory;
import com.velvadex.android.sync.shealth.process.SHealthWriteExerciseProcess_Factory;
import com.velvadex.android.sync.shealth.process.SHealthWriteWorkoutsProcess_Factory;
import com.velvadex.android.trainingplan.TrainingPlanManager;
import com.velvadex.android.trainingplan.TrainingPlanManager_Factory;
import com.velvadex.android.workout.WorkoutAttributionHelper_Factory;
import com.velvadex.android.workout.photo.WorkoutPhotoUploadEligibilityChecker_Factory;
import com.ua.jalriro.api.UrlBuilderProvider;
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient;
import com.ua.jalriro.api.studio.StudioUploadManager;
import com.ua.jalriro.api.studio.StudioUploadManagerImpl;
import com.ua.jalriro.api.trainingPlans.TrainingPlanOfferingManager;
import com.ua.jalriro.api.trainingPlans.TrainingPlanOfferingManagerImpl;
import com.ua.jalriro.api.util.ServerApiUrlBuilder;
import com.ua.jalriro.api.zendeskAuth.ZendeskAuthManager;
import com.ua.jalriro.api.zendeskAuth.ZendeskAuthManagerImpl;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.gear.user.UserGearManager;
import com.ua.zenvenix.internal.UaProviderInternalImpl;
import io.uacf.configuration.sdk.UacfConfigurationSdk;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdkInitParams;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdkManager;
import io.uacf.studio.coordinator.LogHarnessCoordinator;
import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.data.DeviceDataEmitter;
import io.uacf.studio.data.HeartRateDataEmitter;
import io.uacf.studio.logging.EventLogHarness;
import com.velvadex.android.common.PermissionPrefs;
import com.velvadex.android.activity.format.CaloriesFormat_Factory;
import com.velvadex.android.activity.format.DistanceFormat_Factory;
import com.velvadex.android.activity.format.DurationFormat_Factory;
import com.velvadex.android.activity.format.WorkoutFormat_Factory;
import com.velvadex.android.activity.profile.ProfileEditFragment;
import com.velvadex.android.activity.profile.ProfileEditFragment_GeneratedInjector;
import com.velvadex.android.activity.profile.ProfileFragment;
import com.velvadex.android.activity.profile.ProfileFragment_GeneratedInjector;

// The login screens.
import android.view.inputmethod.InputMethodManager;
import com.velvadex.android.activity.login.LoginRepository;
import com.velvadex.android.activity.login.UserCreationAndLoginHelper;
import com.velvadex.android.activity.login.view.ForgotPasswordFragment;
import com.velvadex.android.activity.login.view.ForgotPasswordFragment_GeneratedInjector;
import com.velvadex.android.activity.login.view.LoginFragment;
import com.velvadex.android.activity.login.view.LoginFragment_GeneratedInjector;
import com.velvadex.android.activity.login.viewmodel.ForgotPasswordViewModel;
import com.velvadex.android.activity.login.viewmodel.LoginViewModel;
import com.velvadex.android.auth.login.RegisterNotificationsProcess;
import com.velvadex.android.auth.login.UserLoginProcess;
import com.velvadex.android.device.atlas.shoehome.PopulateShoeHomeTask;
import com.velvadex.android.messaging.CloudMessagingRegisterTask;
import com.velvadex.android.registration.AgeRequirementManager;
import com.velvadex.android.registration.UserCreateProcess;
import com.velvadex.android.registration.UserCreateProcessManager;
import io.uacf.identity.sdk.UacfPasswordIdentitySdk;
import com.velvadex.android.activity.profile.ProfileRepository;
import com.velvadex.android.activity.profile.viewmodel.ProfileDetailViewModel;
import com.velvadex.android.activity.profile.viewmodel.ProfileDetailViewModel_Factory;
import com.velvadex.android.activity.profile.viewmodel.ProfileEditViewModel;
import com.velvadex.android.activity.profile.viewmodel.ProfileEditViewModel_Factory;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.user.UserProfilePhotoHack;
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager;
import com.velvadex.android.media.ImageOptimizer;
import com.velvadex.android.media.ImageOptimizer_Factory;
import com.velvadex.android.media.MediaEmitter;
import com.velvadex.android.media.MediaUploadManager;
import com.velvadex.android.media.MediaUploadManager_Factory;
import com.velvadex.android.messaging.NotificationChannelHelper;
import com.velvadex.android.workout.photo.WorkoutPhotoUploadRetryNotificationHelper;
import com.velvadex.android.workout.photo.WorkoutPhotoUploadRetryNotificationHelper_Factory;
import com.velvadex.android.workout.photo.WorkoutPhotoUploadRetryReceiver;
import com.velvadex.android.workout.photo.WorkoutPhotoUploadRetryReceiver_GeneratedInjector;
import com.velvadex.android.workout.photo.WorkoutPhotoUploadRetryReceiver_MembersInjector;
import com.velvadex.android.workout.photo.WorkoutPhotoUploadScheduler;
import com.velvadex.android.workout.photo.WorkoutPhotoUploadScheduler_Factory;
import com.velvadex.android.workout.photo.WorkoutPhotoUploadWorker_AssistedFactory;
import com.velvadex.android.workout.photo.WorkoutPhotoUploadWorker_AssistedFactory_Impl;
import com.velvadex.android.workout.photo.WorkoutPhotoUploadWorker_Factory;
import com.ua.zenvenix.authentication.FilemobileCredentialManager;
import com.velvadex.android.common.PermissionPrefs_Factory;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.PermissionsManager_Factory;
import com.velvadex.android.sensor.gps.LocationPreferences;
import com.velvadex.android.sensor.gps.LocationPreferences_Factory;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumManager_Factory;
import com.velvadex.android.premium.PremiumNagManager;
import com.velvadex.android.record.popups.content.PostWorkoutContentManager;
import com.velvadex.android.record.popups.content.PostWorkoutContentManager_Factory;
import com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter;
import com.ua.zenvenix.friendship.FriendshipManager;
import com.ua.zenvenix.moderation.ModerationManager;
import com.ua.zenvenix.user.stats.UserStatsManager;
import com.velvadex.core.di.CoreModule_ProvideDispatcherProviderFactory;
import com.velvadex.android.config.module.FeatureAnalyticsModule;
import com.velvadex.android.config.module.FeatureLoggerModule;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.rollout.RolloutManager_Factory;
import com.velvadex.android.rollout.RolloutOverridePreferences;
import com.velvadex.android.rollout.RolloutOverridePreferences_Factory;
import com.velvadex.core.analytics.FeatureAnalytics;
import com.velvadex.core.logging.FeatureLogger;
import io.uacf.rollouts.sdk.UacfVariantSdk;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;

// The workout data layer and the screens it joins.
import androidx.room.Room;
import com.velvadex.android.activity.activitytype.ActivityTypeCategoriesHelper;
import com.velvadex.android.activity.activitytype.ActivityTypeCategoriesHelper_Factory;
import com.velvadex.android.activity.activitytype.ActivityTypesAdapter_Factory;
import com.velvadex.android.activity.activitytype.ActivityTypesFragment;
import com.velvadex.android.activity.activitytype.ActivityTypesFragment_GeneratedInjector;
import com.velvadex.android.activity.activitytype.repo.ActivityTypesRepository_Factory;
import com.velvadex.android.activity.activitytype.viewmodel.ActivityTypesViewModel;
import com.velvadex.android.activity.activitytype.viewmodel.ActivityTypesViewModel_Factory;
import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.format.ActionToVerbFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat_Factory;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment_GeneratedInjector;
import com.velvadex.android.cache.WorkoutInfoMemoryCache;
import com.velvadex.android.cache.WorkoutInfoMemoryCache_Factory;
import com.velvadex.android.activity.format.ActionToVerbFormat_Factory;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat_Factory;
import com.velvadex.android.dal.workouts.RecentlyDeletedWorkoutsDatabase;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.WorkoutDatabase;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper_Factory;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter_Factory;
import com.velvadex.android.gymworkouts.GymWorkoutManager;
import com.velvadex.android.activity.feed.ActivityFeedSyncEmitter;
import com.velvadex.android.activity.feed.ModerationHelper;
import com.velvadex.android.device.atlas.AtlasWorkoutImportIntentService;
import com.velvadex.android.device.atlas.AtlasWorkoutImportIntentService_GeneratedInjector;
import com.velvadex.android.device.atlas.AtlasWorkoutImportIntentService_MembersInjector;
import com.velvadex.android.common.CustomUrlBuilder;
import com.velvadex.android.config.CustomUrlBuilderProviderImpl;
import com.velvadex.android.record.finish.ChallengeInterstitial2Manager;
import com.velvadex.android.record.popups.content.BottomSheetContentFragment_MembersInjector;
import com.velvadex.android.record.popups.content.ChallengeInterstitial2ContentFragment;
import com.velvadex.android.record.popups.content.ChallengeInterstitial2ContentFragment_GeneratedInjector;
import com.velvadex.android.record.popups.content.ChallengeInterstitial2ContentFragment_MembersInjector;
import com.ua.jalriro.api.challenges.ChallengesManager;
import com.ua.jalriro.api.challenges.ChallengesManagerImpl;
import com.velvadex.android.device.shoehome.ShoeHomeViewModel;
import com.velvadex.android.device.shoehome.ShoeHomeViewModel_Factory;
import com.velvadex.android.device.shoehome.list.ShoeHomeActivity;
import com.velvadex.android.device.shoehome.list.ShoeHomeActivity_GeneratedInjector;
import com.velvadex.android.device.shoehome.list.ShoeHomeActivity_MembersInjector;
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog;
import com.velvadex.android.activity.dialog.SplitsPickerDialog;
import com.velvadex.android.activity.feed.PopupMenuHelper;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.CadenceFormat_Factory;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.DateTimeFormat_Factory;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.activity.format.ElevationFormat_Factory;
import com.velvadex.android.activity.format.FootStrikeAngleFormat;
import com.velvadex.android.activity.format.FootStrikeAngleFormat_Factory;
import com.velvadex.android.activity.format.GroundContactTimeFormat;
import com.velvadex.android.activity.format.GroundContactTimeFormat_Factory;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.PercentFormat_Factory;
import com.velvadex.android.activity.format.PowerFormat_Factory;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.activity.format.StrideLengthFormat_Factory;
import com.velvadex.android.activity.format.TemperatureFormat_Factory;
import com.velvadex.android.activity.format.WindSpeedFormat_Factory;
import com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutRepository;
import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.activity.social.SocialPhotoHelper;
import com.velvadex.android.graphs.filters.UacfBiquadFilter;
import com.velvadex.android.graphs.filters.UacfRdpFilter;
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
import com.velvadex.android.graphs.splits.SplitsGraphController_MembersInjector;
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
import com.velvadex.android.record.finish.ChallengeInterstitialManager;
import com.velvadex.android.record.finish.GoogleAdsManager;
import com.velvadex.android.record.finish.PhotoComposerStatHelper;
import com.velvadex.android.record.finish.PhotoComposerStatHelper_Factory;
import com.velvadex.android.record.finish.PostSaveContentManager_Factory;
import com.velvadex.android.workout.WorkoutDetailsFragment;
import com.velvadex.android.workout.WorkoutDetailsFragment_GeneratedInjector;
import com.velvadex.android.workout.WorkoutDetailsFragment_MembersInjector;
import com.velvadex.android.workout.WorkoutDetailsRepository;
import com.velvadex.android.workout.WorkoutDetailsRepository_MembersInjector;
import com.velvadex.android.workout.adapter.WorkoutDetailsSocialBarViewHelper;
import com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper;
import com.velvadex.android.workout.model.WorkoutDetailsViewModel;
import com.velvadex.android.workout.model.WorkoutDetailsViewModel_Factory;
import com.velvadex.android.workout.photo.WorkoutPhotoUploadEligibilityChecker_Factory;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import android.view.inputmethod.InputMethodManager;
import com.velvadex.android.activity.feed.FeedRepository;
import com.velvadex.android.activity.feed.list.viewmodel.CommunityFeedViewModel;
import com.velvadex.android.activity.feed.list.viewmodel.CommunityFeedViewModel_Factory;
import com.velvadex.android.activity.feed.list.viewmodel.FriendFeedListViewModel;
import com.velvadex.android.activity.feed.list.viewmodel.FriendFeedListViewModel_Factory;
import com.velvadex.android.activity.workout.edit.WorkoutEditRepository;
import com.velvadex.android.activity.workout.edit.WorkoutEditViewModelOld;
import com.velvadex.android.activity.workout.edit.WorkoutEditViewModelOld_Factory;
import com.velvadex.android.trainingplan.TrainingPlanSettings;
import com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment;
import com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment_GeneratedInjector;
import com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment_MembersInjector;
import com.velvadex.android.activity.feed.list.fragment.BaseFeedListFragment;
import com.velvadex.android.activity.feed.list.fragment.BaseFeedListFragment_GeneratedInjector;
import com.velvadex.android.activity.feed.list.viewmodel.FeedParentViewModel;
import com.velvadex.android.activity.feed.list.viewmodel.FeedParentViewModel_Factory;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper_Factory;
import com.velvadex.android.common.ActivityFeedStorage;
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeHomeFragment;
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeHomeFragment_GeneratedInjector;
import com.velvadex.android.activity.challenge.challengehome.fragment.FeaturedChallengeFragment;
import com.velvadex.android.activity.challenge.challengehome.fragment.FeaturedChallengeFragment_GeneratedInjector;
import com.velvadex.android.activity.challenge.challengehome.fragment.MyChallengesFragment;
import com.velvadex.android.activity.challenge.challengehome.fragment.MyChallengesFragment_GeneratedInjector;
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeHomeViewModel;
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeHomeViewModel_Factory;
import com.velvadex.android.activity.challenge.challengehome.viewmodel.FeaturedChallengeViewModel;
import com.velvadex.android.activity.challenge.challengehome.viewmodel.FeaturedChallengeViewModel_Factory;
import com.velvadex.android.activity.challenge.challengehome.viewmodel.MyChallengesViewModel;
import com.velvadex.android.activity.challenge.challengehome.viewmodel.MyChallengesViewModel_Factory;
import com.velvadex.android.activity.challenge.model.YouVsYearChallengeManager;
import com.velvadex.android.config.AppFlavorProvider;
import com.velvadex.android.sync.engine.WorkoutSyncItemHandler;
import com.velvadex.android.formcoaching.FormCoachingManager;
import com.velvadex.android.formcoaching.FormCoachingManager_Factory;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.velvadex.android.workout.WorkoutAttributionHelper_Factory;
import com.velvadex.android.workout.photos.WorkoutPhotoDeleteHelper;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.group.user.GroupUserManager;
import com.velvadex.android.record.popups.content.BottomSheetContentFinisher;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdkInitParams;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdkManager;
import com.velvadex.android.record.popups.content.BottomSheetContentModal;
import com.velvadex.android.record.popups.content.BottomSheetContentModal_GeneratedInjector;
import com.velvadex.android.record.popups.content.BottomSheetContentModal_MembersInjector;
import com.velvadex.android.sync.engine.operation.PendingWorkoutOp;
import com.velvadex.android.sync.engine.operation.SHealthOp;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import com.velvadex.android.commands.deeplink.DeepLinkController;
import com.velvadex.android.commands.deeplink.DeepLinkController_Factory;
import com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider;
import com.velvadex.android.commands.deeplink.ExternalDeepLinkHandler_Factory;
import com.velvadex.android.commands.deeplink.InternalDeepLinkHandler_Factory;
import com.velvadex.android.commands.deeplink.routers.LinkRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.MvpRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ProfileRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.PromoOfferRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.RecordRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.RouteDetailsRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.RoutesBookmarkedRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.RoutesMineRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.RoutesRouter_Factory;
import com.velvadex.android.dal.workouts.WorkoutInfoByLocalIdRetriever;
import com.velvadex.android.dal.workouts.timeseries.RecordTimeSeriesRetriever;
// The training plan database, its DAOs and the repository over them.
import com.velvadex.android.trainingplan.DynamicPlanDao;
import com.velvadex.android.trainingplan.RecurringPlanDao;
import com.velvadex.android.trainingplan.TrainingPlanDatabase;
import com.velvadex.android.trainingplan.TrainingPlanRepository;
import com.velvadex.android.trainingplan.TrainingPlanSessionDao;
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateViewModel;
import com.ua.jalriro.api.trainingPlans.TrainingPlanProgramCategoriesManager;
import com.ua.jalriro.api.trainingPlans.TrainingPlanProgramCategoriesManagerImpl;
import com.velvadex.android.activity.social.FriendshipHelper;
import com.velvadex.android.notification.NotificationActionIntentService;
import com.velvadex.android.notification.NotificationActionIntentService_GeneratedInjector;
import com.velvadex.android.notification.NotificationActionIntentService_MembersInjector;
import com.velvadex.android.permissions.healthconnect.HealthConnectPermissionRationaleActivity;
import com.velvadex.android.permissions.healthconnect.HealthConnectPermissionRationaleActivity_GeneratedInjector;
import com.velvadex.android.permissions.healthconnect.HealthConnectPermissionRationaleViewModel;
import com.velvadex.android.common.GzipHttpInterceptor;
import com.velvadex.android.common.GzipUaProviderImpl;
import com.ua.jalriro.api.retrofit.UnauthenticatedRetrofitClient;
import com.ua.jalriro.api.versionStatus.VersionStatus;
import com.ua.jalriro.api.versionStatus.VersionStatusImpl;
import com.velvadex.android.config.ForceUpdate;
import com.velvadex.android.sync.engine.BackgroundSyncEngineCallback;
import com.velvadex.android.sync.engine.BackgroundSyncEngineCallback_Factory;
import com.velvadex.android.versionstatus.VersionStatusManager;
import com.velvadex.android.worker.MmfSyncBackgroundWorker_AssistedFactory;
import com.velvadex.android.worker.MmfSyncBackgroundWorker_AssistedFactory_Impl;
import com.velvadex.android.worker.MmfSyncBackgroundWorker_Factory;
import com.velvadex.android.commands.deeplink.routers.ActivityFeedRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ChallengesRouter_Factory;
import com.velvadex.android.activity.feed.list.viewmodel.UserFeedViewModel;
import com.velvadex.android.activity.feed.list.viewmodel.UserFeedViewModel_Factory;

import com.velvadex.android.analytics.ViewTrackingAnalyticsHelper;
import com.velvadex.android.analytics.ViewTrackingAnalyticsHelper_Factory;
import com.velvadex.android.analytics.ViewTrackingRecyclerAdapter_MembersInjector;
import com.velvadex.android.device.ScreenOnManager_Factory;
import com.velvadex.android.email.EmailVerificationManager;
import com.velvadex.android.email.EmailVerificationManager_MembersInjector;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager_Factory;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter_Factory;
import com.velvadex.android.gymworkouts.GymWorkoutsPreferences;
import com.velvadex.android.gymworkouts.GymWorkoutsPreferences_Factory;
import com.velvadex.android.gymworkouts.activitysearch.ActivitiesSearchController_Factory;
import com.velvadex.android.gymworkouts.activitysearch.ActivitiesSearchFragment;
import com.velvadex.android.gymworkouts.activitysearch.ActivitiesSearchFragment_GeneratedInjector;
import com.velvadex.android.gymworkouts.activitysearch.ActivitiesSearchFragment_MembersInjector;
import com.velvadex.android.gymworkouts.activitysearch.RecentSearchCacheHelper;
import com.velvadex.android.gymworkouts.activitysearch.RecentSearchCacheHelper_Factory;
import com.velvadex.android.gymworkouts.editsheet.EditSheetBottomSheetFragment;
import com.velvadex.android.gymworkouts.editsheet.EditSheetBottomSheetFragment_GeneratedInjector;
import com.velvadex.android.gymworkouts.editsheet.EditSheetBottomSheetFragment_MembersInjector;
import com.velvadex.android.gymworkouts.editsheet.EditSheetEditTextRowItem_Factory;
import com.velvadex.android.gymworkouts.editsheet.EditSheetRecyclerAdapter_Factory;
import com.velvadex.android.gymworkouts.viewworkout.ViewGymWorkoutAdapter_Factory;
import com.velvadex.android.gymworkouts.viewworkout.ViewGymWorkoutController_Factory;
import com.velvadex.android.gymworkouts.viewworkout.ViewGymWorkoutFragment;
import com.velvadex.android.gymworkouts.viewworkout.ViewGymWorkoutFragment_GeneratedInjector;
import com.velvadex.android.gymworkouts.viewworkout.ViewGymWorkoutFragment_MembersInjector;
import com.velvadex.android.gymworkouts.workoutbuilder.BuildGymWorkoutController_Factory;
import com.velvadex.android.gymworkouts.workoutbuilder.BuildGymWorkoutFragment;
import com.velvadex.android.gymworkouts.workoutbuilder.BuildGymWorkoutFragment_GeneratedInjector;
import com.velvadex.android.gymworkouts.workoutbuilder.BuildGymWorkoutFragment_MembersInjector;
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutController;
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutController_Factory;
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutController_MembersInjector;
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutFragment;
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutFragment_GeneratedInjector;
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutFragment_MembersInjector;
import com.velvadex.android.gymworkouts.workoutroutines.WorkoutRoutinesController;
import com.velvadex.android.gymworkouts.workoutroutines.WorkoutRoutinesController_Factory;
import com.velvadex.android.gymworkouts.workoutroutines.WorkoutRoutinesController_MembersInjector;
import com.velvadex.android.gymworkouts.workoutroutines.WorkoutRoutinesFragment;
import com.velvadex.android.gymworkouts.workoutroutines.WorkoutRoutinesFragment_GeneratedInjector;
import com.velvadex.android.gymworkouts.workoutroutines.WorkoutRoutinesFragment_MembersInjector;
import com.velvadex.android.gymworkouts.workoutroutines.WorkoutRoutinesStorage;
import com.velvadex.android.gymworkouts.workoutroutines.WorkoutRoutinesStorage_Factory;
import com.velvadex.android.gymworkouts.workoutroutines.WorkoutRoutinesStorage_MembersInjector;
import com.velvadex.android.gymworkouts.workoutroutines.brandroutinedetails.BrandRoutineDetailsAdapter;
import com.velvadex.android.gymworkouts.workoutroutines.brandroutinedetails.BrandRoutineDetailsAdapter_Factory;
import com.velvadex.android.gymworkouts.workoutroutines.brandroutinedetails.BrandRoutineDetailsAdapter_MembersInjector;
import com.velvadex.android.gymworkouts.workoutroutines.brandroutinedetails.BrandRoutineDetailsController;
import com.velvadex.android.gymworkouts.workoutroutines.brandroutinedetails.BrandRoutineDetailsController_Factory;
import com.velvadex.android.gymworkouts.workoutroutines.brandroutinedetails.BrandRoutineDetailsController_MembersInjector;
import com.velvadex.android.gymworkouts.workoutroutines.brandroutinedetails.BrandRoutineDetailsFragment;
import com.velvadex.android.gymworkouts.workoutroutines.brandroutinedetails.BrandRoutineDetailsFragment_GeneratedInjector;
import com.velvadex.android.gymworkouts.workoutroutines.brandroutinedetails.BrandRoutineDetailsFragment_MembersInjector;
import com.velvadex.android.gymworkouts.workoutroutines.routineview.BrandRoutineView;
import com.velvadex.android.gymworkouts.workoutroutines.routineview.UserRoutinesListView;
import com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager.BrandRoutineCardPagerAdapter;
import com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager.BrandRoutineCardPagerAdapter_Factory;
import com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager.BrandRoutineCardPagerAdapter_MembersInjector;
import com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager.BrandRoutineRecyclerAdapter;
import com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager.BrandRoutineRecyclerAdapter_Factory;
import com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager.BrandRoutineRecyclerAdapter_MembersInjector;
import com.velvadex.android.gymworkouts.workoutroutines.tabcontroller.BrandRoutineExploreTabController;
import com.velvadex.android.gymworkouts.workoutroutines.tabcontroller.BrandRoutineExploreTabController_Factory;
import com.velvadex.android.gymworkouts.workoutroutines.tabcontroller.UserRoutinesListTabController;
import com.velvadex.android.gymworkouts.workoutroutines.tabcontroller.UserRoutinesListTabController_Factory;
import com.velvadex.android.gymworkouts.workoutroutines.tabcontroller.UserRoutinesRecyclerAdapter_Factory;
import com.velvadex.android.record.ShoeConnectionDrawerController;
import com.velvadex.android.record.popups.AtlasAutoDetectPopup;
import com.velvadex.android.record.popups.BatteryOptimizationPopup;
import com.velvadex.android.record.popups.BatteryOptimizationPopup_MembersInjector;
import com.velvadex.android.record.popups.CommunityMetricsPopup;
import com.velvadex.android.record.popups.EmailVerificationPopup;
import com.velvadex.android.record.popups.LocationPermissionsPopup;
import com.velvadex.android.record.popups.LocationPermissionsPopup_Factory;
import com.velvadex.android.record.popups.LocationPermissionsPopup_MembersInjector;
import com.velvadex.android.record.popups.MvpNagPopup;
import com.velvadex.android.record.popups.MvpNagPopup_MembersInjector;
import com.velvadex.android.record.popups.NotificationPermissionsPopup;
import com.velvadex.android.record.popups.NotificationPermissionsPopup_Factory;
import com.velvadex.android.record.popups.FragmentPopup;
import com.velvadex.android.record.popups.FragmentPopup_MembersInjector;
import com.velvadex.android.record.popups.NotificationPermissionsPopup_MembersInjector;
import com.velvadex.android.record.popups.FormCoachingIntroPopup;
import com.velvadex.android.record.popups.FormCoachingIntroPopup_MembersInjector;
import com.velvadex.android.record.popups.PopupCoordinator;
import com.velvadex.android.record.popups.PopupCoordinator_MembersInjector;
import com.velvadex.android.record.popups.RecordIntroCarouselPopup;
import com.velvadex.android.record.popups.ShoeConnectionDrawerPopup;
import com.velvadex.android.record.popups.TrainingPlanTodayPopup;
import com.velvadex.android.ui.UIDataEmitter;

/**
 * The app's Hilt component tree, in the form Dagger 2.57 generates it for
 * {@link BaseApplication_HiltComponents}: SingletonC (one per application) with its children
 * ActivityRetainedC, ActivityC, FragmentC, ViewModelC and ServiceC, each handed out through the
 * builder entry points that Hilt's component managers cast to.
 *
 * <p>Written by hand while {@code BaseApplication_HiltComponents} cannot compile (it names every
 * entry point's {@code _GeneratedInjector} in the app). Until then each component implements the
 * Hilt runtime's entry-point interfaces and the {@code _GeneratedInjector} interfaces of the entry
 * points that are built, and creates the app's objects through their {@code *_Factory} classes:
 * an entry point that comes into the build gets its inject method here, and a binding it needs
 * gets a provider in the component that owns its scope.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC {
  private DaggerBaseApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public SingletonComponent build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  private static final class FragmentCImpl implements LoginIntroFragment_GeneratedInjector,
      com.velvadex.android.analytics.AnalyticsToolFragment_GeneratedInjector,
      BatteryOptimizationFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector, ProfileEditFragment_GeneratedInjector,
      RecordFragment_GeneratedInjector, PaceDialog_GeneratedInjector,
      PremiumUpgradeFragment_GeneratedInjector, ProductFragment_GeneratedInjector,
      RecordIntroCarouselFragment_GeneratedInjector, MapDetailsFragment_GeneratedInjector,
      PhotoViewerFragment_GeneratedInjector,
      ShoeGuideWebFragment_GeneratedInjector, HeightWeightInputDialog_GeneratedInjector,
      PremiumNagDialog_GeneratedInjector, WebViewFragment_GeneratedInjector,
      ActivityTypesFragment_GeneratedInjector, BottomSheetContentModal_GeneratedInjector,
      WorkoutEditFragment_GeneratedInjector, ActivityFeedFragment_GeneratedInjector,
      BaseFeedListFragment_GeneratedInjector, WorkoutDetailsFragment_GeneratedInjector,
      ChallengeInterstitial2ContentFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector, ForgotPasswordFragment_GeneratedInjector,
      ChallengeHomeFragment_GeneratedInjector, FeaturedChallengeFragment_GeneratedInjector,
      MyChallengesFragment_GeneratedInjector,
      com.velvadex.android.workout.WorkoutAnalysisFragmentOld_GeneratedInjector,
      com.velvadex.android.activity.social.LikeSummaryFragment_GeneratedInjector,
      com.velvadex.android.activity.dataprivacy.OptionalConsentFragment_GeneratedInjector,
      com.velvadex.android.activity.login.view.CompleteAccountFragment_GeneratedInjector,
      com.velvadex.android.debug.DebugSettingsFragment_GeneratedInjector,
      com.velvadex.android.debug.AppsFlyerDebugFragment_GeneratedInjector,
      com.velvadex.android.debug.ChallengeInterstitialDebugFragment_GeneratedInjector,
      com.velvadex.android.support.ZendeskMenuFragment_GeneratedInjector,
      com.velvadex.android.activity.web.DeleteAccountWebViewFragment_GeneratedInjector,
      WorkoutRoutinesFragment_GeneratedInjector, BrandRoutineDetailsFragment_GeneratedInjector,
      BuildGymWorkoutFragment_GeneratedInjector, ViewGymWorkoutFragment_GeneratedInjector,
      ActivitiesSearchFragment_GeneratedInjector, EditSheetBottomSheetFragment_GeneratedInjector,
      LogGymWorkoutFragment_GeneratedInjector,
      com.velvadex.android.premium.PremiumUpsellFragment_GeneratedInjector,
      com.velvadex.android.loyalty.ui.LoyaltyZipCodeFragment_GeneratedInjector, com.velvadex.android.loyalty.ui.LoyaltyJoinWaitingListFragment_GeneratedInjector,
      com.velvadex.android.loyalty.ui.LoyaltyUARewardLockerFragment_GeneratedInjector, com.velvadex.android.loyalty.ui.LoyaltyCongratulationsFragment_GeneratedInjector,
      com.velvadex.android.loyalty.ui.LoyaltyFailureInterstitialFragment_GeneratedInjector,
      com.velvadex.android.premium.OnboardingPremiumUpsellFragment_GeneratedInjector, com.velvadex.android.activity.login.LocationPermissionFragment_GeneratedInjector,
      com.velvadex.android.activity.dashboard.tab.workouts.WorkoutsTabFragment_GeneratedInjector,
      com.velvadex.android.activity.dashboard.tab.dashboard.DashboardTabFragment_GeneratedInjector,
      com.velvadex.android.record.finish.fragment.RecordSaveBaseFragment_GeneratedInjector,
      com.velvadex.android.record.finish.fragment.RecordSaveFragment_GeneratedInjector,
      com.velvadex.android.activity.friend.FriendListFragment_GeneratedInjector,
      com.velvadex.android.activity.trainingplan.edit.TrainingPlanCustomActivityFragment_GeneratedInjector,
      com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleFragment_GeneratedInjector,
      com.velvadex.android.activity.dialog.DistancePickerDialogFragment_GeneratedInjector,
      com.velvadex.android.activity.notificationsettings.NotificationSettingsFragment_GeneratedInjector,
      com.velvadex.android.activity.settings.appsettings.PendingWorkoutsFragment_GeneratedInjector,
      com.velvadex.android.activity.livetracking.LiveTrackingListFragment_GeneratedInjector,
      com.velvadex.android.activity.goals.GoalsFragment_GeneratedInjector,
      com.velvadex.android.activity.goals.GoalDetailFragment_GeneratedInjector,
      com.velvadex.android.activity.goals.create.CreateGoalFragment_GeneratedInjector,
      com.velvadex.android.activity.device.connection.ConnectionFragment_GeneratedInjector,
      com.velvadex.android.activity.device.healthconnect.HealthConnectIntroFragment_GeneratedInjector,
      com.velvadex.android.activity.device.shealth.SHealthIntroFragment_GeneratedInjector,
      com.velvadex.android.activity.device.heartrate.HrConnectFragment_GeneratedInjector,
      com.velvadex.android.activity.device.DeviceConnectionFragment_GeneratedInjector,
      com.velvadex.android.activity.mfp.MyFitnessPalConnectFragment_GeneratedInjector,
      com.velvadex.android.activity.trainingplan.dialog.TrainingPlanConfirmEndDialog_GeneratedInjector,
      com.velvadex.android.activity.dashboard.tab.TrainingTabFragment_GeneratedInjector,
      com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateCreateFragment_GeneratedInjector,
      com.velvadex.android.activity.dashboard.DashboardFragment_GeneratedInjector,
      com.velvadex.android.activity.trainingplan.calendar.SessionDetailsFragment_GeneratedInjector,
      com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanFragment_GeneratedInjector,
      com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanFragment_GeneratedInjector,
      com.velvadex.android.activity.settings.HrZonesSettingFragment_GeneratedInjector,
      com.velvadex.android.activity.settings.DelayTimerSettingFragment_GeneratedInjector,
      com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment_GeneratedInjector,
      com.velvadex.android.activity.device.atlas.ManualAtlasPairingFragment_GeneratedInjector,
      com.velvadex.android.premium.NewUserUpsellFragment_GeneratedInjector,
      com.velvadex.android.activity.device.ConnectionPrioritiesFragment_GeneratedInjector,
      com.velvadex.android.dal.settings.fit.FitFragment_GeneratedInjector,
      com.velvadex.android.activity.settings.appsettings.PrivacySettingsFragment_GeneratedInjector,
      com.velvadex.android.activity.settings.appsettings.PrivacyOptionsDialog_GeneratedInjector,
      com.velvadex.android.activity.dialog.PrivacyAlertDialogFragment_GeneratedInjector,
      com.velvadex.android.activity.settings.VoiceFeedbackFragment_GeneratedInjector,
      com.velvadex.android.activity.coaching.CoachingSetupFragment_GeneratedInjector,
      com.velvadex.android.activity.coaching.CoachingTrainingPlanIntervalSetupFragment_GeneratedInjector,
      com.velvadex.android.activity.coaching.CoachingIntervalSetupFragment_GeneratedInjector,
      com.velvadex.android.activity.dialog.SpeedDialog_GeneratedInjector,
      com.velvadex.android.record.DelayStartTimerDialog_GeneratedInjector,
      com.velvadex.android.record.popups.HikeRetirementDialog_GeneratedInjector,
      com.velvadex.android.record.popups.HikeRetirementFragment_GeneratedInjector,
      com.velvadex.android.record.RecordSettingsFragment_GeneratedInjector,
      com.velvadex.android.formcoaching.FormCoachingIntroFragment_GeneratedInjector,
      com.velvadex.android.formcoaching.FormCoachingEducationModalFragment_GeneratedInjector,
      com.velvadex.android.workout.KalmanFilterEducationFragment_GeneratedInjector,
      com.velvadex.android.workout.KalmanFilterInfoWebViewFragment_GeneratedInjector,
      com.velvadex.android.activity.dialog.CountingCaloriesDialog_GeneratedInjector,
      com.velvadex.android.activity.challenge.challengehome.fragment.ExploreChallengeFragment_GeneratedInjector,
      com.velvadex.android.activity.settings.appsettings.SettingsFragment_GeneratedInjector,
      com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionFragment_GeneratedInjector,
      com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanViewProgramFragment_GeneratedInjector,
      com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleFragment_GeneratedInjector,
      com.velvadex.android.activity.trainingplan.edit.EditCustomPlanFragment_GeneratedInjector,
      com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomRepeatActivityFragment_GeneratedInjector,
      com.velvadex.android.activity.notifications.NotificationInboxFragment_GeneratedInjector,
      com.velvadex.android.activity.friend.FriendSearchFragment_GeneratedInjector,
      com.velvadex.android.activity.friend.FriendServerSearchFragment_GeneratedInjector,
      com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengesFragment_GeneratedInjector,
      com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanChooseDistanceFragment_GeneratedInjector,
      com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutFragment_GeneratedInjector,
      com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanDistanceEstimateFragment_GeneratedInjector,
      com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceCalculatorFragment_GeneratedInjector,
      com.velvadex.android.activity.login.view.SignUpFragment_GeneratedInjector,
      com.velvadex.android.activity.login.view.PersonalizationUserFragment_GeneratedInjector,
      com.velvadex.android.activity.login.CreateAccountFragment_GeneratedInjector,
      com.velvadex.android.activity.feed.detail.ActivityStoryFragment_GeneratedInjector,
      com.velvadex.android.activity.friend.SuggestedFriendsFragment_GeneratedInjector,
      com.velvadex.android.activity.login.EmailOptInFragment_GeneratedInjector,
      com.velvadex.android.activity.friend.FriendSearchChoice_GeneratedInjector,
      com.velvadex.android.activity.dialog.TrainingPlanCreateWarningDialog_GeneratedInjector,
      com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeCreateFragment_GeneratedInjector,
      com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeSelectWorkoutTypeFragment_GeneratedInjector,
      com.velvadex.android.activity.challenge.friendchallenge.fragment.ChooseChallengeDatesDialogFragment_GeneratedInjector,
      com.velvadex.android.activity.challenge.friendchallenge.view.DurationTypeDialog_GeneratedInjector,
      com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeSelectFriendsFragment_GeneratedInjector,
      com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeReviewFragment_GeneratedInjector,
      com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeDetailsFragment_GeneratedInjector,
      com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeLeaderboardFragment_GeneratedInjector,
      com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeParticipantFragment_GeneratedInjector,
      com.velvadex.android.gear.GearTrackerFragment_GeneratedInjector,
      com.velvadex.android.gear.GearEditFragment_GeneratedInjector,
      com.velvadex.android.gear.GearSetLifespanDialog_GeneratedInjector,
      com.velvadex.android.gear.GearDeleteDialog_GeneratedInjector,
      com.velvadex.android.gear.GearAddDistanceDialog_GeneratedInjector,
      com.velvadex.android.gear.GearAddedFragment_GeneratedInjector,
      com.velvadex.android.gear.GearWelcomeFragment_GeneratedInjector,
      com.velvadex.android.gear.GearSearchBrandFragment_GeneratedInjector,
      com.velvadex.android.gear.UserGearFragment_GeneratedInjector,
      com.velvadex.android.workout.coaching.FormCoachingFragment_GeneratedInjector,
      com.velvadex.android.activity.challenge.challengehistory.fragment.ChallengeHistoryFragment_GeneratedInjector,
      com.velvadex.android.activity.debugsettings.DeeplinksTestFragment_GeneratedInjector,
      com.velvadex.android.activity.map.MapFragment_GeneratedInjector,
      com.velvadex.android.record.GpsOverviewFragment_GeneratedInjector,
      com.velvadex.android.record.DropPinFragment_GeneratedInjector,
      com.velvadex.android.activity.route.routegenius.RouteGeniusFragment_GeneratedInjector,
      com.velvadex.android.activity.course.CourseDetailsFragment_GeneratedInjector,
      com.velvadex.android.activity.course.CourseSummaryFragment_GeneratedInjector,
      com.velvadex.android.activity.course.LeaderListFragment_GeneratedInjector,
      com.velvadex.android.activity.course.AwardListFragment_GeneratedInjector,
      com.velvadex.android.activity.record.WorkoutTrimmerFragment_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private final Fragment fragment;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragmentParam;
    }

    @Override
    public void injectBatteryOptimizationFragment(
        BatteryOptimizationFragment batteryOptimizationFragment) {
      injectBatteryOptimizationFragment2(batteryOptimizationFragment);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectLoginIntroFragment(LoginIntroFragment loginIntroFragment) {
      injectLoginIntroFragment2(loginIntroFragment);
    }

    @Override
    public void injectAnalyticsToolFragment(com.velvadex.android.analytics.AnalyticsToolFragment analyticsToolFragment) {
      injectBaseFragment(analyticsToolFragment);
      com.velvadex.android.analytics.AnalyticsToolFragment_MembersInjector.injectAnalyticsDebugCache(analyticsToolFragment, singletonCImpl.analyticsDebugCacheProvider.get());
    }

    private LoginIntroFragment injectLoginIntroFragment2(LoginIntroFragment instance) {
      injectBaseFragment(instance);
      LoginIntroFragment_MembersInjector.injectConfig(instance, singletonCImpl.appConfigProvider.get());
      LoginIntroFragment_MembersInjector.injectKeyboardLayoutAdjustment(instance, KeyboardLayoutAdjustment_Factory.newInstance());
      LoginIntroFragment_MembersInjector.injectDeviceManagerWrapper(instance, singletonCImpl.deviceManagerWrapperProvider.get());
      return instance;
    }

    private BellIconManager bellIconManager() {
      BellIconManager instance = new BellIconManager();
      instance.notificationsPendingCountCache = singletonCImpl.notificationsPendingCountCacheProvider.get();
      instance.notificationSdk = singletonCImpl.uacfNotificationSdkProvider;
      return instance;
    }

    /** BaseFragment's members first, then the screen's own. */
    private void injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, singletonCImpl.provideContextProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.analyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, singletonCImpl.providesSyncDataEmitterProvider.get());
      BaseFragment_MembersInjector.injectProgressController(instance, new MultiProgressController(singletonCImpl.provideContextProvider.get()));
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.eventBusProvider.get());
    }

    @Override
    public void injectShoeGuideWebFragment(ShoeGuideWebFragment shoeGuideWebFragment) {
      injectBaseFragment(shoeGuideWebFragment);
    }

    /** BaseDialogFragment's members, before a dialog's own. */
    private void injectBaseDialogFragment(BaseDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, singletonCImpl.provideBaseApplicationProvider.get());
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.analyticsManagerProvider.get());
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, LayoutInflater.from(singletonCImpl.provideContextProvider.get()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, new MultiProgressController(singletonCImpl.provideContextProvider.get()));
    }

    @Override
    public void injectHeightWeightInputDialog(HeightWeightInputDialog heightWeightInputDialog) {
      injectBaseDialogFragment(heightWeightInputDialog);
      heightWeightInputDialog.context = singletonCImpl.provideContextProvider.get();
      heightWeightInputDialog.userHeightWeightStorage = singletonCImpl.userHeightWeightStorageProvider.get();
      heightWeightInputDialog.weightFormat = singletonCImpl.weightFormatProvider.get();
      heightWeightInputDialog.heightFormat = singletonCImpl.heightFormatProvider.get();
      heightWeightInputDialog.userManager = singletonCImpl.provideUserManagerProvider.get();
      heightWeightInputDialog.analyticsManager = singletonCImpl.analyticsManagerProvider.get();
    }

    @Override
    public void injectPremiumNagDialog(PremiumNagDialog premiumNagDialog) {
      injectBaseDialogFragment(premiumNagDialog);
    }

    @Override
    public void injectWebViewFragment(WebViewFragment webViewFragment) {
      injectBaseFragment(webViewFragment);
      WebViewFragment_MembersInjector.injectTosManager(webViewFragment, singletonCImpl.providesTosManagerProvider.get());
      WebViewFragment_MembersInjector.injectOauth2WebViewHelper(webViewFragment, Oauth2WebViewHelper_Factory.create(singletonCImpl.authenticationManagerProvider).get());
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      injectBaseFragment(profileFragment);
      profileFragment.caloriesFormat = CaloriesFormat_Factory.create(singletonCImpl.provideContextProvider, singletonCImpl::resources, singletonCImpl.provideUserManagerProvider, singletonCImpl.userCreationModelManagerProvider).get();
      profileFragment.distanceFormat = DistanceFormat_Factory.create(singletonCImpl.provideContextProvider, singletonCImpl::resources, singletonCImpl.provideUserManagerProvider, singletonCImpl.userCreationModelManagerProvider).get();
      profileFragment.durationFormat = DurationFormat_Factory.create(singletonCImpl.provideContextProvider, singletonCImpl::resources, singletonCImpl.provideUserManagerProvider, singletonCImpl.userCreationModelManagerProvider).get();
      profileFragment.imageCache = singletonCImpl.providesImageCacheProvider.get();
      profileFragment.userManager = singletonCImpl.provideUserManagerProvider.get();
      profileFragment.workoutFormat = WorkoutFormat_Factory.create(singletonCImpl.provideContextProvider, singletonCImpl::resources, singletonCImpl.provideUserManagerProvider, singletonCImpl.userCreationModelManagerProvider).get();
      profileFragment.userProfilePhotoHack = singletonCImpl.userProfilePhotoHackProvider.get();
    }

    @Override
    public void injectProfileEditFragment(ProfileEditFragment profileEditFragment) {
      injectBaseFragment(profileEditFragment);
      profileEditFragment.heightFormat = singletonCImpl.heightFormatProvider.get();
      profileEditFragment.weightFormat = singletonCImpl.weightFormatProvider.get();
      profileEditFragment.imageCache = singletonCImpl.providesImageCacheProvider.get();
      profileEditFragment.userProfilePhotoHack = singletonCImpl.userProfilePhotoHackProvider.get();
    }

    @Override
    public void injectRecordFragment(RecordFragment recordFragment) {
      injectBaseFragment(recordFragment);
      RecordFragment_MembersInjector.injectRecordManager(recordFragment, singletonCImpl.recordManagerProvider.get());
      RecordFragment_MembersInjector.injectRecordTimer(recordFragment, singletonCImpl.recordTimerProvider.get());
      RecordFragment_MembersInjector.injectRecordEmitter(recordFragment, singletonCImpl.providesRecordEmitterProvider.get());
      RecordFragment_MembersInjector.injectDurationFormat(recordFragment, DurationFormat_Factory.create(singletonCImpl.provideContextProvider, singletonCImpl::resources, singletonCImpl.provideUserManagerProvider, singletonCImpl.userCreationModelManagerProvider).get());
      RecordFragment_MembersInjector.injectDistanceFormat(recordFragment, DistanceFormat_Factory.create(singletonCImpl.provideContextProvider, singletonCImpl::resources, singletonCImpl.provideUserManagerProvider, singletonCImpl.userCreationModelManagerProvider).get());
      // the start checks' prompt, a new one for each screen over the screen's activity.
      com.velvadex.android.record.GpsStatusController gpsStatusController = new com.velvadex.android.record.GpsStatusController();
      gpsStatusController.context = fragmentContext();
      gpsStatusController.recordEmitter = singletonCImpl.providesRecordEmitterProvider.get();
      gpsStatusController.packageFeatures = singletonCImpl.packageFeaturesProvider.get();
      gpsStatusController.recordManager = singletonCImpl.recordManagerProvider.get();
      gpsStatusController.dispatcherProvider = singletonCImpl.provideDispatcherProvider.get();
      RecordFragment_MembersInjector.injectGpsStatusController(recordFragment, gpsStatusController);
      // the record screen's popups, a coordinator for each screen, its popups over
      // the screen's activity (they open their screens in the host).
      RecordFragment_MembersInjector.injectPopupCoordinator(recordFragment, popupCoordinator());
      RecordFragment_MembersInjector.injectRecordStatsController(recordFragment, recordStatsController());
      RecordFragment_MembersInjector.injectActivityTypeManagerHelper(recordFragment, singletonCImpl.activityTypeManagerHelperProvider.get());
      RecordFragment_MembersInjector.injectDispatcherProvider(recordFragment, singletonCImpl.provideDispatcherProvider.get());
      recordFragment.recordController = recordController();
      recordFragment.recordHeaderController = new com.velvadex.android.record.RecordHeaderController();
      recordFragment.mapController = mapController();
    }

    @Override
    public void injectPaceDialog(PaceDialog paceDialog) {
      injectBaseDialogFragment(paceDialog);
      PaceDialog_MembersInjector.injectUserManager(paceDialog, singletonCImpl.provideUserManagerProvider.get());
    }

    @Override
    public void injectSpeedDialog(com.velvadex.android.activity.dialog.SpeedDialog speedDialog) {
      injectBaseDialogFragment(speedDialog);
      com.velvadex.android.activity.dialog.SpeedDialog_MembersInjector.injectUserManager(speedDialog, singletonCImpl.provideUserManagerProvider.get());
    }
    // the height and weight dialog of calorie counting (BaseDialogFragment's members, then its own)
    @Override
    public void injectCountingCaloriesDialog(com.velvadex.android.activity.dialog.CountingCaloriesDialog d) {
      injectBaseDialogFragment(d);
      com.velvadex.android.activity.dialog.CountingCaloriesDialog_MembersInjector.injectAnalyticsManager(d, singletonCImpl.analyticsManagerProvider.get());
      com.velvadex.android.activity.dialog.CountingCaloriesDialog_MembersInjector.injectUserManager(d, singletonCImpl.provideUserManagerProvider.get());
      com.velvadex.android.activity.dialog.CountingCaloriesDialog_MembersInjector.injectRolloutManager(d, singletonCImpl.rolloutManagerProvider.get());
    }
    // the form coaching pre-workout modal: BaseDialogFragment's members, then its own; its context
    // is the fragment's activity (the old component's fragment context), and its calculator the
    // gait coaching one, made as the form coaching screen makes its own
    @Override
    public void injectFormCoachingEducationModalFragment(com.velvadex.android.formcoaching.FormCoachingEducationModalFragment f) {
      injectBaseDialogFragment(f);
      f.context = fragmentContext();
      f.userManager = singletonCImpl.provideUserManagerProvider.get();
      com.velvadex.android.workout.coaching.GaitCoachingHelper gaitCoachingHelper = new com.velvadex.android.workout.coaching.GaitCoachingHelper();
      com.velvadex.android.workout.coaching.GaitCoachingHelper_MembersInjector.injectUserManager(gaitCoachingHelper, singletonCImpl.provideUserManagerProvider.get());
      com.velvadex.android.workout.coaching.GaitCoachingHelper_MembersInjector.injectPaceSpeedFormat(gaitCoachingHelper, singletonCImpl.paceSpeedFormatProvider.get());
      com.velvadex.android.workout.coaching.GaitCoachingHelper_MembersInjector.injectRolloutManager(gaitCoachingHelper, singletonCImpl.rolloutManagerProvider.get());
      com.velvadex.android.workout.coaching.GaitCoachingHelper_MembersInjector.injectUserHeightWeightStorage(gaitCoachingHelper, singletonCImpl.userHeightWeightStorageProvider.get());
      com.velvadex.android.workout.coaching.FormCoachingCalculatorController calculator = new com.velvadex.android.workout.coaching.FormCoachingCalculatorController();
      com.velvadex.android.workout.coaching.GaitCoachingCalculatorController_MembersInjector.injectCadenceFormat(calculator, singletonCImpl.cadenceFormatProvider.get());
      com.velvadex.android.workout.coaching.GaitCoachingCalculatorController_MembersInjector.injectGaitCoachingHelper(calculator, gaitCoachingHelper);
      com.velvadex.android.workout.coaching.GaitCoachingCalculatorController_MembersInjector.injectStrideLengthFormat(calculator, singletonCImpl.strideLengthFormatProvider.get());
      com.velvadex.android.workout.coaching.GaitCoachingCalculatorController_MembersInjector.injectPaceSpeedFormat(calculator, singletonCImpl.paceSpeedFormatProvider.get());
      com.velvadex.android.workout.coaching.GaitCoachingCalculatorController_MembersInjector.injectAnalyticsManager(calculator, singletonCImpl.analyticsManagerProvider.get());
      com.velvadex.android.workout.coaching.GaitCoachingCalculatorController_MembersInjector.injectRolloutManager(calculator, singletonCImpl.rolloutManagerProvider.get());
      com.velvadex.android.workout.coaching.GaitCoachingCalculatorController_MembersInjector.injectContext(calculator, fragmentContext());
      f.formCoachingCalculatorController = calculator;
      f.formCoachingManager = singletonCImpl.formCoachingManagerProvider.get();
      f.rolloutManager = singletonCImpl.rolloutManagerProvider.get();
      f.analyticsManager = singletonCImpl.analyticsManagerProvider.get();
    }
    // the GPS accuracy (Kalman filter) education screen and its article page: BaseFragment's members, then the analytics they report to
    @Override
    public void injectKalmanFilterEducationFragment(com.velvadex.android.workout.KalmanFilterEducationFragment f) {
      injectBaseFragment(f);
      f.analyticsManager = singletonCImpl.analyticsManagerProvider.get();
    }
    @Override
    public void injectKalmanFilterInfoWebViewFragment(com.velvadex.android.workout.KalmanFilterInfoWebViewFragment f) {
      injectBaseFragment(f);
      f.analyticsManager = singletonCImpl.analyticsManagerProvider.get();
    }

    @Override
    public void injectDelayStartTimerDialog(com.velvadex.android.record.DelayStartTimerDialog delayStartTimerDialog) {
      injectBaseDialogFragment(delayStartTimerDialog);
      delayStartTimerDialog.durationFormat = singletonCImpl.durationFormatProvider.get();
      delayStartTimerDialog.recordEmitter = singletonCImpl.providesRecordEmitterProvider.get();
      delayStartTimerDialog.recordManager = singletonCImpl.recordManagerProvider.get();
    }

    @Override
    public void injectHikeRetirementDialog(com.velvadex.android.record.popups.HikeRetirementDialog hikeRetirementDialog) {
      injectBaseDialogFragment(hikeRetirementDialog);
    }

    @Override
    public void injectHikeRetirementFragment(com.velvadex.android.record.popups.HikeRetirementFragment hikeRetirementFragment) {
      injectBaseFragment(hikeRetirementFragment);
      hikeRetirementFragment.context = fragmentContext();
      hikeRetirementFragment.rolloutManager = singletonCImpl.rolloutManagerProvider.get();
    }

    @Override
    public void injectPremiumUpgradeFragment(PremiumUpgradeFragment fragment) {
      injectBaseFragment(fragment);
      PremiumUpgradeFragment_MembersInjector.injectPremiumNagDialogProvider(fragment, PremiumNagDialog_Factory.create(singletonCImpl.provideBaseApplicationProvider, singletonCImpl.analyticsManagerProvider, singletonCImpl.appConfigProvider, () -> LayoutInflater.from(singletonCImpl.provideContextProvider.get()), () -> new MultiProgressController(singletonCImpl.provideContextProvider.get())));
      PremiumUpgradeFragment_MembersInjector.injectPremiumUpgradeFragmentController(fragment, premiumUpgradeFragmentController());
      PremiumUpgradeFragment_MembersInjector.injectPremiumUpgradeButtonsController(fragment, premiumProductButtonsController());
      PremiumUpgradeFragment_MembersInjector.injectPremiumManager(fragment, singletonCImpl.premiumManagerProvider.get());
      PremiumUpgradeFragment_MembersInjector.injectProductHelper(fragment, singletonCImpl.premiumProductHelperProvider.get());
      PremiumUpgradeFragment_MembersInjector.injectRolloutManager(fragment, singletonCImpl.rolloutManagerProvider.get());
      PremiumUpgradeFragment_MembersInjector.injectBranchManager(fragment, singletonCImpl.branchManagerProvider.get());
      PremiumUpgradeFragment_MembersInjector.injectPopupDataEmitter(fragment, singletonCImpl.providesPopupDataEmitterProvider.get());
    }

    private PremiumUpgradeFragmentController premiumUpgradeFragmentController() {
      PremiumUpgradeFragmentController instance = new PremiumUpgradeFragmentController();
      PremiumUpgradeRecyclerAdapter adapter = new PremiumUpgradeRecyclerAdapter();
      com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector.injectImageCache(adapter, singletonCImpl.providesImageCacheProvider.get());
      PremiumUpgradeRecyclerAdapter_MembersInjector.injectContext(adapter, singletonCImpl.provideContextProvider.get());
      PremiumUpgradeModelManager premiumUpgradeModelManager = new PremiumUpgradeModelManager();
      PremiumUpgradeModelManager_MembersInjector.injectContext(premiumUpgradeModelManager, singletonCImpl.provideContextProvider.get());
      PremiumUpgradeModelManager_MembersInjector.injectRolloutManager(premiumUpgradeModelManager, singletonCImpl.rolloutManagerProvider.get());
      PremiumUpgradeFragmentController_MembersInjector.injectContext(instance, singletonCImpl.provideContextProvider.get());
      PremiumUpgradeFragmentController_MembersInjector.injectAdapter(instance, adapter);
      PremiumUpgradeFragmentController_MembersInjector.injectPremiumUpgradeModelManager(instance, premiumUpgradeModelManager);
      return instance;
    }

    private PremiumProductButtonsController premiumProductButtonsController() {
      PremiumProductButtonsController instance = new PremiumProductButtonsController();
      PremiumProductButtonsController_MembersInjector.create(singletonCImpl.premiumManagerProvider, singletonCImpl.authConsumerProvider, singletonCImpl.premiumProductHelperProvider, singletonCImpl.googleBillingHelperProvider, singletonCImpl.ecommManagerProvider, singletonCImpl.analyticsManagerProvider, this::fragmentContext, singletonCImpl.appConfigProvider, singletonCImpl.rolloutManagerProvider, PremiumUpgradeDialog::new).injectMembers(instance);
      return instance;
    }

    @Override
    public void injectProductFragment(ProductFragment productFragment) {
      injectBaseFragment(productFragment);
      ProductFragment_MembersInjector.injectProductHelper(productFragment, singletonCImpl.premiumProductHelperProvider.get());
    }

    @Override
    public void injectRecordIntroCarouselFragment(
        RecordIntroCarouselFragment recordIntroCarouselFragment) {
      injectBaseFragment(recordIntroCarouselFragment);
      RecordIntroCarouselFragment_MembersInjector.injectWhatsNewHelper(recordIntroCarouselFragment, WhatsNewHelper_Factory.create(singletonCImpl.provideContextProvider).get());
      RecordIntroCarouselFragment_MembersInjector.injectImageCache(recordIntroCarouselFragment, singletonCImpl.providesImageCacheProvider.get());
      RecordIntroCarouselFragment_MembersInjector.injectPopupSettings(recordIntroCarouselFragment, singletonCImpl.popupSettingsProvider.get());
      RecordIntroCarouselFragment_MembersInjector.injectPopupDataEmitter(recordIntroCarouselFragment, singletonCImpl.providesPopupDataEmitterProvider.get());
    }

    /** The map of a screen, over the screen's own context (the old component's {@code @ForFragment}). */
    private MapController mapController() {
      SingletonCImpl s = singletonCImpl;
      return com.velvadex.android.map.MapController_Factory.create(fragment::requireContext, () -> fragment.requireContext().getResources(), com.velvadex.android.map.plugin.google.GoogleMapHeatmapPlugin::new, () -> { com.velvadex.android.map.plugin.google.GoogleMapLiveTrackingPlugin p = new com.velvadex.android.map.plugin.google.GoogleMapLiveTrackingPlugin(); com.velvadex.android.map.plugin.google.GoogleMapLiveTrackingPlugin_MembersInjector.injectResources(p, fragment.requireContext().getResources()); return p; }, com.velvadex.android.map.plugin.google.GoogleMapLocationPlugin::new, com.velvadex.android.map.plugin.google.GoogleMapRecordingPlugin::new, () -> { GoogleMapRoutePlugin p = new GoogleMapRoutePlugin(); GoogleMapRoutePlugin_MembersInjector.injectContext(p, s.provideContextProvider.get()); return p; }, () -> { com.velvadex.android.map.plugin.google.GoogleMapRouteTrimPlugin p = new com.velvadex.android.map.plugin.google.GoogleMapRouteTrimPlugin(); com.velvadex.android.map.plugin.google.GoogleMapRouteTrimPlugin_MembersInjector.injectContext(p, s.provideContextProvider.get()); return p; }, GoogleMapCameraPlugin::new, s.dalWorkoutManagerProvider, s.permissionsManagerProvider, s.locationManagerProvider, s.s18SensorManagerProvider, s.recordLiveTrackingManagerProvider, s.provideUserManagerProvider, s.providesImageCacheProvider, s.analyticsManagerProvider, s.recordTimerProvider, s.provideDispatcherProvider, s.studioDataConsumerProvider, s.providesMapConsumerProvider, s.providesMapDataEmitterProvider, s.providesRecordConsumerProvider, s.providesPermissionDataConsumerProvider).get(); // the record map's members (MapController_Factory)
    }

    @Override
    public void injectMapDetailsFragment(MapDetailsFragment mapDetailsFragment) {
      injectBaseFragment(mapDetailsFragment);
      MapDetailsController mapDetailsController = new MapDetailsController();
      MapDetailsController_MembersInjector.injectWorkoutManager(mapDetailsController, singletonCImpl.providesWorkoutManagerProvider.get());
      MapDetailsController_MembersInjector.injectRouteManager(mapDetailsController, singletonCImpl.providesRouteManagerProvider.get());
      MapDetailsController_MembersInjector.injectWorkoutMemoryCache(mapDetailsController, singletonCImpl.workoutMemoryCacheProvider.get());
      MapDetailsController_MembersInjector.injectDispatcherProvider(mapDetailsController, singletonCImpl.provideDispatcherProvider.get());
      MapDetailsFragment_MembersInjector.injectMapController(mapDetailsFragment, mapController());
      MapDetailsFragment_MembersInjector.injectMapDetailsController(mapDetailsFragment, mapDetailsController);
      MapDetailsFragment_MembersInjector.injectRolloutManager(mapDetailsFragment, singletonCImpl.rolloutManagerProvider.get());
    }

    @Override
    public void injectPhotoViewerFragment(PhotoViewerFragment photoViewerFragment) {
      injectBaseFragment(photoViewerFragment);
      PhotoViewerFragment_MembersInjector.injectImageCache(photoViewerFragment, singletonCImpl.providesImageCacheProvider.get());
    }

    // the activity-type picker and the post-workout sheet.
    @Override
    public void injectActivityTypesFragment(ActivityTypesFragment activityTypesFragment) {
      injectBaseFragment(activityTypesFragment);
      activityTypesFragment.adapter = ActivityTypesAdapter_Factory.create(singletonCImpl.activityTypeManagerHelperProvider).get();
    }

    @Override
    public void injectBottomSheetContentModal(BottomSheetContentModal bottomSheetContentModal) {
      BottomSheetContentModal_MembersInjector.injectFinisher(bottomSheetContentModal, activityCImpl.bottomSheetContentFinisherProvider.get());
    }

    @Override
    public void injectWorkoutEditFragment(WorkoutEditFragment workoutEditFragment) {
      injectBaseFragment(workoutEditFragment);
      workoutEditFragment.activityTypeManagerHelper = singletonCImpl.activityTypeManagerHelperProvider.get();
      workoutEditFragment.calorieCalculator = singletonCImpl.calorieCalculatorProvider.get();
      workoutEditFragment.distanceFormat = DistanceFormat_Factory.create(singletonCImpl.provideContextProvider, singletonCImpl::resources, singletonCImpl.provideUserManagerProvider, singletonCImpl.userCreationModelManagerProvider).get();
      workoutEditFragment.durationFormat = DurationFormat_Factory.create(singletonCImpl.provideContextProvider, singletonCImpl::resources, singletonCImpl.provideUserManagerProvider, singletonCImpl.userCreationModelManagerProvider).get();
      workoutEditFragment.gymWorkoutManager = singletonCImpl.gymWorkoutManagerProvider.get();
      workoutEditFragment.mmfSystemTime = singletonCImpl.mmfSystemTimeProvider.get();
      workoutEditFragment.paceSpeedFormat = PaceSpeedFormat_Factory.create(singletonCImpl.provideContextProvider, singletonCImpl::resources, singletonCImpl.provideUserManagerProvider, singletonCImpl.userCreationModelManagerProvider, singletonCImpl.activityTypeManagerHelperProvider, singletonCImpl.recordSettingsStorageProvider).get();
      workoutEditFragment.privacyDialogProvider = this::privacyDialog;
      workoutEditFragment.recordSettingsStorage = singletonCImpl.recordSettingsStorageProvider.get();
      workoutEditFragment.rolloutManager = singletonCImpl.rolloutManagerProvider.get();
      workoutEditFragment.weightFormat = singletonCImpl.weightFormatProvider.get();
      workoutEditFragment.workoutInfoMemoryCache = singletonCImpl.workoutInfoMemoryCacheProvider.get();
      workoutEditFragment.workoutNameFormat = singletonCImpl.workoutNameFormatProvider.get();
    }

    @Override
    public void injectActivityFeedFragment(ActivityFeedFragment activityFeedFragment) {
      injectBaseFragment(activityFeedFragment);
      ActivityFeedFragment_MembersInjector.injectActivityFeedAnalyticsHelper(activityFeedFragment, singletonCImpl.activityFeedAnalyticsHelperProvider.get());
      ActivityFeedFragment_MembersInjector.injectRolloutManager(activityFeedFragment, singletonCImpl.rolloutManagerProvider.get());
      ActivityFeedFragment_MembersInjector.injectActivityFeedStorage(activityFeedFragment, new ActivityFeedStorage(singletonCImpl.provideContextProvider.get()));
      ActivityFeedFragment_MembersInjector.injectWorkoutMemoryCache(activityFeedFragment, singletonCImpl.workoutMemoryCacheProvider.get());
    }

    /** The feed's pages (the community, friends and me tabs): BaseFragment's members and the list's. */
    @Override
    public void injectBaseFeedListFragment(BaseFeedListFragment baseFeedListFragment) {
      injectBaseFragment(baseFeedListFragment);
      // the list's members, the rows' adapter among them.
      com.velvadex.android.activity.feed.list.fragment.BaseFeedListFragment_MembersInjector.injectImageCache(baseFeedListFragment, singletonCImpl.providesImageCacheProvider.get());
      com.velvadex.android.activity.feed.list.fragment.BaseFeedListFragment_MembersInjector.injectActivityFeedSyncConsumer(baseFeedListFragment, singletonCImpl.activityFeedSyncConsumerProvider.get());
      com.velvadex.android.activity.feed.list.fragment.BaseFeedListFragment_MembersInjector.injectAdapter(baseFeedListFragment, singletonCImpl.feedRecyclerAdapter());
      com.velvadex.android.activity.feed.list.fragment.BaseFeedListFragment_MembersInjector.injectActivityTypeManagerHelper(baseFeedListFragment, singletonCImpl.activityTypeManagerHelperProvider.get());
      com.velvadex.android.activity.feed.list.fragment.BaseFeedListFragment_MembersInjector.injectFeedPreferencesStore(baseFeedListFragment, singletonCImpl.feedPreferencesStoreProvider.get());
      com.velvadex.android.activity.feed.list.fragment.BaseFeedListFragment_MembersInjector.injectActivityFeedAnalyticsHelper(baseFeedListFragment, singletonCImpl.activityFeedAnalyticsHelperProvider.get());
      com.velvadex.android.activity.feed.list.fragment.BaseFeedListFragment_MembersInjector.injectPrivacyDialogProvider(baseFeedListFragment, this::privacyDialog);
      com.velvadex.android.activity.feed.list.fragment.BaseFeedListFragment_MembersInjector.injectUserManager(baseFeedListFragment, singletonCImpl.provideUserManagerProvider.get());
      com.velvadex.android.activity.feed.list.fragment.BaseFeedListFragment_MembersInjector.injectWorkoutFeedItemProvider(baseFeedListFragment, singletonCImpl::workoutFeedItem);
      com.velvadex.android.activity.feed.list.fragment.BaseFeedListFragment_MembersInjector.injectPopupMenuHelper(baseFeedListFragment, new PopupMenuHelper());
      com.velvadex.android.activity.feed.list.fragment.BaseFeedListFragment_MembersInjector.injectGoogleAdsManager(baseFeedListFragment, singletonCImpl.googleAdsManagerProvider.get());
      com.velvadex.android.activity.feed.list.fragment.BaseFeedListFragment_MembersInjector.injectFeedRouteGeometryLoader(baseFeedListFragment, singletonCImpl.feedRouteGeometryLoader());
    }

    /** The workout details screen: the formats, graphs, helpers and repository its rows read. */
    @Override
    public void injectWorkoutDetailsFragment(WorkoutDetailsFragment instance) {
      injectBaseFragment(instance);
      SingletonCImpl s = singletonCImpl;
      WorkoutDetailsFragment_MembersInjector.injectImageCache(instance, s.providesImageCacheProvider.get());
      WorkoutDetailsFragment_MembersInjector.injectAnalyticsManager(instance, s.analyticsManagerProvider.get());
      WorkoutDetailsFragment_MembersInjector.injectElevationFormat(instance, s.elevationFormatProvider.get());
      WorkoutDetailsFragment_MembersInjector.injectDistanceFormat(instance, s.distanceFormatProvider.get());
      WorkoutDetailsFragment_MembersInjector.injectDurationFormat(instance, s.durationFormatProvider.get());
      WorkoutDetailsFragment_MembersInjector.injectPowerFormat(instance, PowerFormat_Factory.create(s.provideContextProvider, s::resources, s.provideUserManagerProvider, s.userCreationModelManagerProvider).get());
      WorkoutDetailsFragment_MembersInjector.injectCaloriesFormat(instance, s.caloriesFormatProvider.get());
      WorkoutDetailsFragment_MembersInjector.injectCadenceFormat(instance, s.cadenceFormatProvider.get());
      WorkoutDetailsFragment_MembersInjector.injectLineGraphHelper(instance, s.lineGraphHelperProvider.get());
      WorkoutDetailsFragment_MembersInjector.injectPaceSpeedFormat(instance, s.paceSpeedFormatProvider.get());
      WorkoutDetailsFragment_MembersInjector.injectActivityTypeManagerHelper(instance, s.activityTypeManagerHelperProvider.get());
      WorkoutDetailsFragment_MembersInjector.injectPhotoComposerStatHelper(instance, s.photoComposerStatHelperProvider.get());
      WorkoutDetailsFragment_MembersInjector.injectWorkoutAttributionHelper(instance, s.workoutAttributionHelperProvider.get());
      WorkoutDetailsFragment_MembersInjector.injectGroundContactTimeFormat(instance, s.groundContactTimeFormatProvider.get());
      WorkoutDetailsFragment_MembersInjector.injectFootStrikeAngleFormat(instance, s.footStrikeAngleFormatProvider.get());
      WorkoutDetailsFragment_MembersInjector.injectStrideLengthFormat(instance, s.strideLengthFormatProvider.get());
      WorkoutDetailsFragment_MembersInjector.injectPremiumManager(instance, s.premiumManagerProvider.get());
      WorkoutDetailsFragment_MembersInjector.injectTemperatureFormat(instance, TemperatureFormat_Factory.create(s.provideContextProvider, s::resources, s.provideUserManagerProvider, s.userCreationModelManagerProvider).get());
      WorkoutDetailsFragment_MembersInjector.injectWindSpeedFormat(instance, WindSpeedFormat_Factory.create(s.provideContextProvider, s::resources, s.provideUserManagerProvider, s.userCreationModelManagerProvider).get());
      WorkoutDetailsFragment_MembersInjector.injectPercentFormat(instance, PercentFormat_Factory.create(s.provideContextProvider, s::resources, s.provideUserManagerProvider, s.userCreationModelManagerProvider).get());
      WorkoutDetailsFragment_MembersInjector.injectEcommManager(instance, s.ecommManagerProvider.get());
      WorkoutDetailsFragment_MembersInjector.injectWorkoutNameFormat(instance, s.workoutNameFormatProvider.get());
      WorkoutDetailsFragment_MembersInjector.injectDateTimeFormat(instance, s.dateTimeFormatProvider.get());
      WorkoutDetailsFragment_MembersInjector.injectMapController(instance, mapController());
      WorkoutDetailsFragment_MembersInjector.injectModerationHelper(instance, s.providesModerationHelperProvider.get());
      WorkoutDetailsFragment_MembersInjector.injectInputMethodManager(instance, s.inputMethodManager());
      WorkoutDetailsFragment_MembersInjector.injectPopupMenuHelper(instance, new PopupMenuHelper());
      WorkoutDetailsFragment_MembersInjector.injectLikeCommentHelper(instance, s.likeCommentHelper());
      WorkoutDetailsFragment_MembersInjector.injectSplitsPickerDialogProvider(instance, SplitsPickerDialog::new);
      WorkoutDetailsFragment_MembersInjector.injectPremiumUpgradeDialogProvider(instance, PremiumUpgradeDialog::new);
      WorkoutDetailsFragment_MembersInjector.injectWorkoutDetailsRepository(instance, s.workoutDetailsRepository());
      WorkoutDetailsFragment_MembersInjector.injectRolloutManager(instance, s.rolloutManagerProvider.get());
      WorkoutDetailsFragment_MembersInjector.injectSocialBarViewHelper(instance, new WorkoutDetailsSocialBarViewHelper(s.inputMethodManager()));
      WorkoutDetailsFragment_MembersInjector.injectWorkoutConverter(instance, s.workoutConverterProvider.get());
      WorkoutDetailsFragment_MembersInjector.injectWorkoutInfoMemoryCache(instance, s.workoutInfoMemoryCacheProvider.get());
      WorkoutDetailsFragment_MembersInjector.injectUserManager(instance, s.provideUserManagerProvider.get());
      WorkoutDetailsFragment_MembersInjector.injectFormCoachingManager(instance, s.formCoachingManagerProvider.get());
      WorkoutDetailsFragment_MembersInjector.injectPostWorkoutContentManager(instance, s.postWorkoutContentManagerProvider.get());
      WorkoutDetailsFragment_MembersInjector.injectChallengeInterstitialManager(instance, s.challengeInterstitialManagerProvider.get());
      WorkoutDetailsFragment_MembersInjector.injectGoogleAdsManager(instance, s.googleAdsManagerProvider.get());
      WorkoutDetailsFragment_MembersInjector.injectPostSaveContentManager(instance, PostSaveContentManager_Factory.create(s.provideContextProvider, s.postWorkoutContentManagerProvider, s.selectedGearManagerProvider, s.provideUserManagerProvider, s.challengeInterstitialManagerProvider, s.googleAdsManagerProvider).get());
      WorkoutDetailsFragment_MembersInjector.injectSocialHelper(instance, new SocialPhotoHelper(s.userProfilePhotoHackProvider.get(), s.provideBaseApplicationProvider.get(), s.provideUserManagerProvider.get(), s.providesImageCacheProvider.get()));
      WorkoutDetailsFragment_MembersInjector.injectWorkoutPhotoDeleteHelper(instance, s.providesWorkoutPhotoDeleteHelperProvider.get());
    }

    @Override
    public void injectWorkoutAnalysisFragmentOld(com.velvadex.android.workout.WorkoutAnalysisFragmentOld instance) {
      injectBaseFragment(instance);
      SingletonCImpl s = singletonCImpl;
      // One graph helper for the screen and its adapter, as the first commit's fragment component scopes it.
      Provider<LineGraphHelper> graphHelper = DoubleCheck.provider(s.lineGraphHelperProvider);
      com.velvadex.android.workout.WorkoutAnalysisFragmentOld_MembersInjector.injectGraphHelper(instance, graphHelper.get());
      com.velvadex.android.workout.WorkoutAnalysisFragmentOld_MembersInjector.injectAdapterProvider(instance, com.velvadex.android.workout.WorkoutAnalysisAdapterOld_Factory.create(() -> fragmentContext(), graphHelper, s.premiumManagerProvider, s.analyticsManagerProvider));
      com.velvadex.android.workout.WorkoutAnalysisFragmentOld_MembersInjector.injectActivityTypeManagerHelper(instance, s.activityTypeManagerHelperProvider.get());
      com.velvadex.android.workout.WorkoutAnalysisFragmentOld_MembersInjector.injectWorkoutDetailModelManager(instance, com.velvadex.android.workout.WorkoutDetailModelManager_Factory.create(s.providesWorkoutManagerProvider, s.dalWorkoutManagerProvider, s.pendingWorkoutManagerProvider, s.provideUserManagerProvider, s.providesRouteManagerProvider, s.providesActivityTypeManagerProvider).get());
      com.velvadex.android.workout.WorkoutAnalysisFragmentOld_MembersInjector.injectDateTimeFormat(instance, s.dateTimeFormatProvider.get());
      com.velvadex.android.workout.WorkoutAnalysisFragmentOld_MembersInjector.injectWorkoutNameFormat(instance, s.workoutNameFormatProvider.get());
      com.velvadex.android.workout.WorkoutAnalysisFragmentOld_MembersInjector.injectUserManager(instance, s.provideUserManagerProvider.get());
      com.velvadex.android.workout.WorkoutAnalysisFragmentOld_MembersInjector.injectHeartRateZonesManager(instance, s.provideHeartRateZonesManagerProvider.get());
      com.velvadex.android.workout.WorkoutAnalysisFragmentOld_MembersInjector.injectWorkoutMemoryCache(instance, s.workoutMemoryCacheProvider.get());
      com.velvadex.android.workout.WorkoutAnalysisFragmentOld_MembersInjector.injectDispatcherProvider(instance, s.provideDispatcherProvider.get());
    }

    @Override
    public void injectLikeSummaryFragment(com.velvadex.android.activity.social.LikeSummaryFragment instance) {
      injectBaseFragment(instance);
      instance.activityStoryManager = singletonCImpl.provideActivityStoryManagerProvider.get();
      instance.dispatcherProvider = singletonCImpl.provideDispatcherProvider.get();
    }

    /** The post-workout sheet's challenge page. */
    @Override
    public void injectChallengeInterstitial2ContentFragment(ChallengeInterstitial2ContentFragment instance) {
      injectBaseFragment(instance);
      BottomSheetContentFragment_MembersInjector.injectImageCache(instance, singletonCImpl.providesImageCacheProvider.get());
      ChallengeInterstitial2ContentFragment_MembersInjector.injectChallengeInterstitial2Manager(instance, singletonCImpl.challengeInterstitial2ManagerProvider.get());
      ChallengeInterstitial2ContentFragment_MembersInjector.injectFinisher(instance, activityCImpl.bottomSheetContentFinisherProvider.get());
    }

    /** A new privacy dialog with BaseDialogFragment's members. */
    private PrivacyDialog privacyDialog() {
      PrivacyDialog instance = new PrivacyDialog();
      injectBaseDialogFragment(instance);
      return instance;
    }

    // The login screens: the login screen (which the login intro opens by name) and its
    // forgot-password screen.
    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectBaseFragment(loginFragment);
      UserCreationAndLoginHelper userCreationAndLoginHelper = new UserCreationAndLoginHelper();
      userCreationAndLoginHelper.appContext = singletonCImpl.provideContextProvider.get();
      loginFragment.userCreationAndLoginHelper = userCreationAndLoginHelper;
      loginFragment.inputMethodManager = singletonCImpl.systemService(InputMethodManager.class);
    }

    // The challenge home and its featured and my-challenges sections.
    @Override
    public void injectChallengeHomeFragment(ChallengeHomeFragment f) {
      injectBaseFragment(f);
      f.setUserManager(singletonCImpl.provideUserManagerProvider.get());
    }

    @Override
    public void injectFeaturedChallengeFragment(FeaturedChallengeFragment f) {
      injectBaseFragment(f);
      f.setSdkConfig(singletonCImpl.providesUasdkConfigProvider.get());
    }

    @Override
    public void injectMyChallengesFragment(MyChallengesFragment f) {
      injectBaseFragment(f);
      f.setSdkConfig(singletonCImpl.providesUasdkConfigProvider.get());
    }

    @Override
    public void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment) {
      injectBaseFragment(forgotPasswordFragment);
      forgotPasswordFragment.mmfSystemTime = singletonCImpl.mmfSystemTimeProvider.get();
      forgotPasswordFragment.inputMethodManager = singletonCImpl.systemService(InputMethodManager.class);
    }

    private BatteryOptimizationFragment injectBatteryOptimizationFragment2(
        BatteryOptimizationFragment instance) {
      injectBaseFragment(instance);
      BatteryOptimizationFragment_MembersInjector.injectBatteryOptimizationManager(instance, singletonCImpl.providesBatteryOptimizationManagerProvider.get());
      BatteryOptimizationFragment_MembersInjector.injectSystemSettings(instance, singletonCImpl.systemSettingsProvider.get());
      return instance;
    }

    // the debug settings screen and its sub-screens.
    @Override
    public void injectDebugSettingsFragment(com.velvadex.android.debug.DebugSettingsFragment instance) {
      injectBaseFragment(instance);
    }

    @Override
    public void injectAppsFlyerDebugFragment(com.velvadex.android.debug.AppsFlyerDebugFragment instance) {
      injectBaseFragment(instance);
      instance.appsFlyerManager = singletonCImpl.appsFlyerManagerProvider.get();
    }

    @Override
    public void injectOptionalConsentFragment(com.velvadex.android.activity.dataprivacy.OptionalConsentFragment instance) {
      injectBaseFragment(instance);
      instance.mmfSystemTime = singletonCImpl.mmfSystemTimeProvider.get();
      instance.optionalConsentStore = new com.velvadex.android.dataprivacy.OptionalConsentStore(singletonCImpl.provideContextProvider.get());
      instance.viewModelFactory = new com.velvadex.core.di.viewmodel.ViewModelFactory(java.util.Collections.<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>>singletonMap(com.velvadex.android.activity.dataprivacy.OptionalConsentViewModel.class, () -> new com.velvadex.android.activity.dataprivacy.OptionalConsentViewModel(singletonCImpl.dataPrivacyConsentsManagerProvider.get(), singletonCImpl.privacyDataSourceProvider.get(), singletonCImpl.provideDispatcherProvider.get())));
      instance.privacyConsentSaveFailureAlertDialogFragmentProvider = com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment::new;
    }

    @Override
    public void injectCompleteAccountFragment(com.velvadex.android.activity.login.view.CompleteAccountFragment instance) {
      injectBaseFragment(instance);
      instance.userCreationModelManager = singletonCImpl.userCreationModelManagerProvider.get();
      instance.existingUserConsentNavigationController = new com.velvadex.android.dataprivacy.ExistingUserConsentNavigationController(singletonCImpl.dataPrivacyConsentsManagerProvider.get(), singletonCImpl.provideDispatcherProvider.get());
      instance.privacyConsentSaveFailureAlertDialogFragmentProvider = com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment::new;
    }

    @Override
    public void injectChallengeInterstitialDebugFragment(
        com.velvadex.android.debug.ChallengeInterstitialDebugFragment instance) {
      injectBaseFragment(instance);
      instance.challengeInterstitial2Manager = singletonCImpl.challengeInterstitialManagerProvider.get();
    }

    // the help screen (BaseFragment's members through its first-commit injector, then
    // its own) and the account deletion page.
    @Override
    public void injectZendeskMenuFragment(
        com.velvadex.android.support.ZendeskMenuFragment zendeskMenuFragment) {
      com.velvadex.android.support.ZendeskMenuFragment_MembersInjector.create(singletonCImpl.provideContextProvider, singletonCImpl.analyticsManagerProvider, singletonCImpl.appConfigProvider, singletonCImpl.providesSyncDataEmitterProvider, () -> new MultiProgressController(singletonCImpl.provideContextProvider.get()), this::bellIconManager, singletonCImpl.provideContextProvider, singletonCImpl.rolloutManagerProvider, singletonCImpl.supportManagerProvider, () -> ZendeskMessagingAuthTask_Factory.create(singletonCImpl.provideDispatcherProvider, singletonCImpl.providesZendeskAuthManagerProvider, singletonCImpl.provideUserManagerProvider, singletonCImpl.rolloutManagerProvider).get()).injectMembers(zendeskMenuFragment);
    }

    @Override
    public void injectDeleteAccountWebViewFragment(
        com.velvadex.android.activity.web.DeleteAccountWebViewFragment deleteAccountWebViewFragment) {
      injectBaseFragment(deleteAccountWebViewFragment);
      deleteAccountWebViewFragment.connectivityManager = singletonCImpl.systemService(ConnectivityManager.class);
      deleteAccountWebViewFragment.oauth2WebViewHelper = Oauth2WebViewHelper_Factory.create(singletonCImpl.authenticationManagerProvider).get();
      deleteAccountWebViewFragment.urlBuilder = singletonCImpl.webViewUrlBuilderProvider.get();
      deleteAccountWebViewFragment.supportManager = singletonCImpl.supportManagerProvider.get();
    }

    // the gym screens: the routines screen with its explore and my-routines tabs, the
    // brand routine details, the routine view and builder, the exercise search, the edit sheet and
    // the log screen. The fragment's context (the old component's @ForFragment) is its activity;
    // so is the my-routines adapter's, which opens the builder through it as the host.
    private WorkoutRoutinesStorage workoutRoutinesStorage;

    private Context fragmentContext() {
      return fragment.requireActivity();
    }

    /** The routines screen's stored tab, one per screen (@ForFragment). */
    private WorkoutRoutinesStorage workoutRoutinesStorage() {
      if (workoutRoutinesStorage == null) {
        WorkoutRoutinesStorage instance = WorkoutRoutinesStorage_Factory.newInstance();
        WorkoutRoutinesStorage_MembersInjector.injectRolloutManager(instance, singletonCImpl.rolloutManagerProvider.get());
        WorkoutRoutinesStorage_MembersInjector.injectContext(instance, fragmentContext());
        workoutRoutinesStorage = instance;
      }
      return workoutRoutinesStorage;
    }

    private BrandRoutineCardPagerAdapter brandRoutineCardPagerAdapter() {
      BrandRoutineCardPagerAdapter instance = BrandRoutineCardPagerAdapter_Factory.newInstance();
      BrandRoutineCardPagerAdapter_MembersInjector.injectDurationFormat(instance, singletonCImpl.durationFormatProvider.get());
      BrandRoutineCardPagerAdapter_MembersInjector.injectImageCache(instance, singletonCImpl.providesImageCacheProvider.get());
      return instance;
    }

    private BrandRoutineRecyclerAdapter brandRoutineRecyclerAdapter() {
      BrandRoutineRecyclerAdapter instance = BrandRoutineRecyclerAdapter_Factory.newInstance();
      ViewTrackingRecyclerAdapter_MembersInjector.injectViewTrackingAnalyticsHelper(instance, singletonCImpl.viewTrackingAnalyticsHelperProvider.get());
      BrandRoutineRecyclerAdapter_MembersInjector.injectImageCache(instance, singletonCImpl.providesImageCacheProvider.get());
      BrandRoutineRecyclerAdapter_MembersInjector.injectContext(instance, fragmentContext());
      BrandRoutineRecyclerAdapter_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      BrandRoutineRecyclerAdapter_MembersInjector.injectBrandRoutineCardPagerAdapterProvider(instance, this::brandRoutineCardPagerAdapter);
      BrandRoutineRecyclerAdapter_MembersInjector.injectGymWorkoutTemplateModelManager(instance, singletonCImpl.gymWorkoutTemplateModelManagerProvider.get());
      return instance;
    }

    private WorkoutRoutinesController workoutRoutinesController() {
      SingletonCImpl s = singletonCImpl;
      Context context = fragmentContext();
      BrandRoutineExploreTabController exploreTab = BrandRoutineExploreTabController_Factory.provideInstance(() -> context, () -> new BrandRoutineView(context), this::brandRoutineRecyclerAdapter, s.providesFitnessSessionServiceSdkProvider, s.analyticsManagerProvider);
      UserRoutinesListTabController userRoutinesTab = UserRoutinesListTabController_Factory.provideInstance(() -> context, s.providesFitnessSessionServiceSdkProvider, s.analyticsManagerProvider, s.providesAuthProvider,
          () -> UserRoutinesRecyclerAdapter_Factory.provideInstance(s.providesImageCacheProvider, () -> context, s.branchManagerProvider, s.provideUserManagerProvider, s.durationFormatProvider, s.weightFormatProvider, s.caloriesFormatProvider, s.gymWorkoutTemplateModelManagerProvider, s.analyticsManagerProvider),
          s.gymWorkoutTemplateModelManagerProvider, () -> new UserRoutinesListView(context), s.gymWorkoutsPreferencesProvider);
      WorkoutRoutinesController instance = WorkoutRoutinesController_Factory.newInstance();
      WorkoutRoutinesController_MembersInjector.injectContext(instance, context);
      WorkoutRoutinesController_MembersInjector.injectAnalytics(instance, s.analyticsManagerProvider.get());
      WorkoutRoutinesController_MembersInjector.injectBrandRoutineExploreTabController(instance, exploreTab);
      WorkoutRoutinesController_MembersInjector.injectRolloutManager(instance, s.rolloutManagerProvider.get());
      WorkoutRoutinesController_MembersInjector.injectTemplateModelManager(instance, s.gymWorkoutTemplateModelManagerProvider.get());
      WorkoutRoutinesController_MembersInjector.injectUserRoutinesListTabController(instance, userRoutinesTab);
      WorkoutRoutinesController_MembersInjector.injectWorkoutRoutinesStorage(instance, workoutRoutinesStorage());
      return instance;
    }

    @Override
    public void injectWorkoutRoutinesFragment(WorkoutRoutinesFragment instance) {
      injectBaseFragment(instance);
      WorkoutRoutinesFragment_MembersInjector.injectRoutinesListController(instance, workoutRoutinesController());
      WorkoutRoutinesFragment_MembersInjector.injectWorkoutRoutinesStorage(instance, workoutRoutinesStorage());
      WorkoutRoutinesFragment_MembersInjector.injectPopupCoordinator(instance, popupCoordinator());
    }

    private BrandRoutineDetailsAdapter brandRoutineDetailsAdapter() {
      BrandRoutineDetailsAdapter instance = BrandRoutineDetailsAdapter_Factory.newInstance();
      BrandRoutineDetailsAdapter_MembersInjector.injectContext(instance, singletonCImpl.provideContextProvider.get());
      BrandRoutineDetailsAdapter_MembersInjector.injectGymWorkoutsFormatter(instance, singletonCImpl.gymWorkoutsFormatterProvider.get());
      BrandRoutineDetailsAdapter_MembersInjector.injectDistanceFormat(instance, singletonCImpl.distanceFormatProvider.get());
      return instance;
    }

    @Override
    public void injectBrandRoutineDetailsFragment(BrandRoutineDetailsFragment instance) {
      injectBaseFragment(instance);
      SingletonCImpl s = singletonCImpl;
      BrandRoutineDetailsController controller = BrandRoutineDetailsController_Factory.newInstance();
      BrandRoutineDetailsController_MembersInjector.injectContext(controller, fragmentContext());
      BrandRoutineDetailsController_MembersInjector.injectUserManager(controller, s.provideUserManagerProvider.get());
      BrandRoutineDetailsController_MembersInjector.injectUacfAuthProvider(controller, s.providesAuthProvider.get());
      BrandRoutineDetailsController_MembersInjector.injectFitnessSessionServiceSdk(controller, s.providesFitnessSessionServiceSdkProvider.get());
      BrandRoutineDetailsController_MembersInjector.injectDurationFormat(controller, s.durationFormatProvider.get());
      BrandRoutineDetailsController_MembersInjector.injectBrandRoutineDetailsAdapterProvider(controller, this::brandRoutineDetailsAdapter);
      BrandRoutineDetailsController_MembersInjector.injectImageCache(controller, s.providesImageCacheProvider.get());
      BrandRoutineDetailsController_MembersInjector.injectAnalytics(controller, s.analyticsManagerProvider.get());
      BrandRoutineDetailsFragment_MembersInjector.injectBrandRoutineDetailsController(instance, controller);
      BrandRoutineDetailsFragment_MembersInjector.injectPopupCoordinator(instance, popupCoordinator());
      BrandRoutineDetailsFragment_MembersInjector.injectRolloutManager(instance, s.rolloutManagerProvider.get());
    }

    @Override
    public void injectViewGymWorkoutFragment(ViewGymWorkoutFragment instance) {
      injectBaseFragment(instance);
      SingletonCImpl s = singletonCImpl;
      Context context = fragmentContext();
      ViewGymWorkoutFragment_MembersInjector.injectGymWorkoutsController(instance, ViewGymWorkoutController_Factory.provideInstance(() -> context, s.provideUserManagerProvider, s.branchManagerProvider,
          () -> ViewGymWorkoutAdapter_Factory.provideInstance(s.provideContextProvider, s.distanceFormatProvider, s.gymWorkoutsFormatterProvider),
          s.providesFitnessSessionServiceSdkProvider, s.providesAuthProvider, s.weightFormatProvider, s.durationFormatProvider, s.caloriesFormatProvider, s.gymWorkoutTemplateModelManagerProvider, s.analyticsManagerProvider, s.gymWorkoutsPreferencesProvider));
      ViewGymWorkoutFragment_MembersInjector.injectDistanceFormat(instance, s.distanceFormatProvider.get());
      ViewGymWorkoutFragment_MembersInjector.injectAnalyticsManager(instance, s.analyticsManagerProvider.get());
      ViewGymWorkoutFragment_MembersInjector.injectUserManager(instance, s.provideUserManagerProvider.get());
      ViewGymWorkoutFragment_MembersInjector.injectPopupCoordinator(instance, popupCoordinator());
    }

    @Override
    public void injectBuildGymWorkoutFragment(BuildGymWorkoutFragment instance) {
      injectBaseFragment(instance);
      SingletonCImpl s = singletonCImpl;
      Context context = fragmentContext();
      BuildGymWorkoutFragment_MembersInjector.injectGymWorkoutsController(instance, BuildGymWorkoutController_Factory.provideInstance(() -> context, s.provideUserManagerProvider, s.providesFitnessSessionServiceSdkProvider, s.providesAuthProvider, s.weightFormatProvider, s.durationFormatProvider, s.caloriesFormatProvider, s.gymWorkoutTemplateModelManagerProvider, s.gymWorkoutsFormatterProvider, s.analyticsManagerProvider,
          ScreenOnManager_Factory.create(s.provideContextProvider, s.recordSettingsStorageProvider), s.distanceFormatProvider));
      BuildGymWorkoutFragment_MembersInjector.injectDistanceFormat(instance, s.distanceFormatProvider.get());
      BuildGymWorkoutFragment_MembersInjector.injectTemplateModelManager(instance, s.gymWorkoutTemplateModelManagerProvider.get());
      BuildGymWorkoutFragment_MembersInjector.injectAnalyticsManager(instance, s.analyticsManagerProvider.get());
      BuildGymWorkoutFragment_MembersInjector.injectInputMethodManager(instance, s.inputMethodManager());
      BuildGymWorkoutFragment_MembersInjector.injectPopupCoordinator(instance, popupCoordinator());
    }

    @Override
    public void injectActivitiesSearchFragment(ActivitiesSearchFragment instance) {
      injectBaseFragment(instance);
      SingletonCImpl s = singletonCImpl;
      RecentSearchCacheHelper recentSearchCacheHelper = RecentSearchCacheHelper_Factory.provideInstance(s.provideBaseApplicationProvider);
      ActivitiesSearchFragment_MembersInjector.injectActivitiesSearchController(instance, ActivitiesSearchController_Factory.provideInstance(s.providesFitnessSessionServiceSdkProvider, () -> recentSearchCacheHelper));
      ActivitiesSearchFragment_MembersInjector.injectAnalyticsManager(instance, s.analyticsManagerProvider.get());
      ActivitiesSearchFragment_MembersInjector.injectRecentSearchCacheHelper(instance, recentSearchCacheHelper);
      ActivitiesSearchFragment_MembersInjector.injectPopupCoordinator(instance, popupCoordinator());
    }

    @Override
    public void injectEditSheetBottomSheetFragment(EditSheetBottomSheetFragment instance) {
      injectBaseDialogFragment(instance);
      SingletonCImpl s = singletonCImpl;
      EditSheetBottomSheetFragment_MembersInjector.injectDistanceFormat(instance, s.distanceFormatProvider.get());
      EditSheetBottomSheetFragment_MembersInjector.injectDurationFormat(instance, s.durationFormatProvider.get());
      EditSheetBottomSheetFragment_MembersInjector.injectWeightFormat(instance, s.weightFormatProvider.get());
      EditSheetBottomSheetFragment_MembersInjector.injectFitnessSessionServiceSdk(instance, s.providesFitnessSessionServiceSdkProvider.get());
      EditSheetBottomSheetFragment_MembersInjector.injectGymWorkoutsFormatter(instance, s.gymWorkoutsFormatterProvider.get());
      EditSheetBottomSheetFragment_MembersInjector.injectEditSheetRecyclerAdapterProvider(instance, () -> EditSheetRecyclerAdapter_Factory.provideInstance(s.gymWorkoutsFormatterProvider, s.gymWorkoutTemplateModelManagerProvider, s.durationFormatProvider,
          () -> EditSheetEditTextRowItem_Factory.provideInstance(this::fragmentContext, s.durationFormatProvider), this::fragmentContext));
      EditSheetBottomSheetFragment_MembersInjector.injectTemplateModelManager(instance, s.gymWorkoutTemplateModelManagerProvider.get());
    }

    @Override
    public void injectLogGymWorkoutFragment(LogGymWorkoutFragment instance) {
      injectBaseFragment(instance);
      SingletonCImpl s = singletonCImpl;
      LogGymWorkoutController controller = LogGymWorkoutController_Factory.newInstance();
      LogGymWorkoutController_MembersInjector.injectContext(controller, fragmentContext());
      LogGymWorkoutController_MembersInjector.injectUserManager(controller, s.provideUserManagerProvider.get());
      LogGymWorkoutController_MembersInjector.injectDateTimeFormat(controller, s.dateTimeFormatProvider.get());
      LogGymWorkoutController_MembersInjector.injectDurationFormat(controller, s.durationFormatProvider.get());
      LogGymWorkoutController_MembersInjector.injectCaloriesFormat(controller, s.caloriesFormatProvider.get());
      LogGymWorkoutController_MembersInjector.injectPendingWorkoutManager(controller, s.pendingWorkoutManagerProvider.get());
      LogGymWorkoutController_MembersInjector.injectAnalyticsManager(controller, s.analyticsManagerProvider.get());
      LogGymWorkoutController_MembersInjector.injectActivityTypeManagerHelper(controller, s.activityTypeManagerHelperProvider.get());
      LogGymWorkoutController_MembersInjector.injectGymWorkoutManager(controller, s.gymWorkoutTemplateModelManagerProvider.get());
      LogGymWorkoutFragment_MembersInjector.injectLogGymWorkoutController(instance, controller);
    }

    /** The record screen's stats panel and its stat items (new items for each stat it shows), over the screen's activity. */
    private com.velvadex.android.stats.record.RecordStatsController recordStatsController() {
      SingletonCImpl s = singletonCImpl;
      com.velvadex.android.stats.record.RecordStatsController c = new com.velvadex.android.stats.record.RecordStatsController();
      c.context = fragmentContext();
      c.heartRateStatItemProvider = () -> new com.velvadex.android.stats.record.HeartRateStatItem(s.provideDispatcherProvider.get(), s.providesHeartRateDataEmitterProvider.get());
      c.intensityStatItemProvider = () -> new com.velvadex.android.stats.record.IntensityStatItem(s.provideDispatcherProvider.get(), s.providesHeartRateDataEmitterProvider.get());
      c.distanceStatItemProvider = () -> new com.velvadex.android.stats.record.DistanceStatItem(s.provideDispatcherProvider.get(), s.providesCoreStudioDataEmitterProvider.get(), s.distanceFormatProvider.get());
      c.durationStatItemProvider = () -> new com.velvadex.android.stats.record.DurationStatItem(s.provideDispatcherProvider.get(), s.recordTimerProvider.get(), s.durationFormatProvider.get(), s.providesRecordEmitterProvider.get());
      c.coachingTipItemProvider = () -> new com.velvadex.android.stats.record.CoachingTipItem(s.provideDispatcherProvider.get());
      c.velocityStatItemProvider = () -> new com.velvadex.android.stats.record.VelocityStatItem(s.provideDispatcherProvider.get(), s.providesSpeedDataEmitterProvider.get(), s.paceSpeedFormatProvider.get());
      c.strideLengthStatItemProvider = () -> new com.velvadex.android.stats.record.StrideLengthStatItem(s.provideDispatcherProvider.get(), s.providesStrideLengthDataEmitterProvider.get(), s.strideLengthFormatProvider.get());
      c.caloriesStatItemProvider = () -> new com.velvadex.android.stats.record.CaloriesStatItem(s.provideDispatcherProvider.get(), s.providesCoreStudioDataEmitterProvider.get(), s.caloriesFormatProvider.get());
      c.cadenceGaugeItemProvider = () -> new com.velvadex.android.stats.record.CadenceGaugeItem(s.provideDispatcherProvider.get(), s.providesCadenceDataEmitterProvider.get(), s.cadenceFormatProvider.get());
      c.cadenceStatItemProvider = () -> new com.velvadex.android.stats.record.CadenceStatItem(s.provideDispatcherProvider.get(), s.providesCadenceDataEmitterProvider.get(), s.cadenceFormatProvider.get());
      c.stepsStatItemProvider = () -> new com.velvadex.android.stats.record.StepsStatItem(s.provideDispatcherProvider.get(), s.providesCoreStudioDataEmitterProvider.get());
      c.atlasShoeManager = s.atlasShoeManagerImplProvider.get();
      c.selectedGearManager = s.selectedGearManagerProvider.get();
      c.recordTimer = s.recordTimerProvider.get();
      c.hwSensorController = s.hwSensorControllerProvider.get();
      com.velvadex.android.formcoaching.FormCoachingPreferences formCoachingPreferences = new com.velvadex.android.formcoaching.FormCoachingPreferences();
      formCoachingPreferences.setContext(s.provideContextProvider.get());
      c.formCoachingPreferences = formCoachingPreferences;
      c.activityTypeManagerHelper = s.activityTypeManagerHelperProvider.get();
      c.recordEmitter = s.providesRecordEmitterProvider.get();
      c.mapDataEmitter = s.providesMapDataEmitterProvider.get();
      com.velvadex.android.record.prefs.CoachingInsightStorage coachingInsightStorage = new com.velvadex.android.record.prefs.CoachingInsightStorage();
      coachingInsightStorage.setContext(s.provideContextProvider.get());
      c.coachingInsightStorage = coachingInsightStorage;
      c.sensorEmitter = s.sensorDataEmitterProvider.get();
      c.deviceDataEmitter = s.providesDeviceDataEmitterProvider.get();
      c.deviceManagerWrapper = s.deviceManagerWrapperProvider.get();
      c.rolloutManager = s.rolloutManagerProvider.get();
      c.screenGlanceCountStorage = s.screenGlanceCountStorageProvider.get();
      c.systemFeatures = s.systemFeaturesProvider.get();
      c.analyticsManager = s.analyticsManagerProvider.get();
      c.voiceSettingsDataSource = s.voiceSettingsDataSourceProvider.get();
      c.permissionsManager = s.permissionsManagerProvider.get();
      c.dispatcherProvider = s.provideDispatcherProvider.get();
      return c;
    }

    /** The record screen's record controller, over the screen's activity (its camera too). */
    private com.velvadex.android.record.RecordController recordController() {
      SingletonCImpl s = singletonCImpl;
      com.velvadex.android.record.CameraManager cameraManager = new com.velvadex.android.record.CameraManager();
      cameraManager.analyticsManager = s.analyticsManagerProvider.get();
      cameraManager.appConfig = s.appConfigProvider.get();
      cameraManager.context = fragmentContext();
      cameraManager.permissionsManager = s.permissionsManagerProvider.get();
      cameraManager.recordStatsStorage = s.recordStatsStorageProvider.get();
      com.velvadex.android.record.prefs.CoachingInsightStorage coachingInsightStorage = new com.velvadex.android.record.prefs.CoachingInsightStorage();
      coachingInsightStorage.setContext(s.provideContextProvider.get());
      return com.velvadex.android.record.RecordController_Factory.create(s.provideContextProvider, s.provideUserManagerProvider, s.providesRouteManagerProvider, () -> fragmentContext(), s.appConfigProvider, s.permissionsManagerProvider, () -> cameraManager,
          s.activityTypeManagerHelperProvider, s.recordManagerProvider, s.recordTimerProvider, s.trainingPlanManagerProvider, s.pendingWorkoutManagerProvider, s.gpsStatusManagerProvider, s.locationManagerProvider,
          com.velvadex.android.dal.routes.UserRoutePreferenceManager_Factory.create(), s.analyticsManagerProvider, s.sHealthConnectManagerProvider, s.deviceManagerWrapperProvider, WhatsNewHelper_Factory.create(s.provideContextProvider),
          s.recordStatsStorageProvider, s.recordSettingsStorageProvider, s.systemFeaturesProvider, s.popupSettingsProvider, ScreenOnManager_Factory.create(() -> fragmentContext(), s.recordSettingsStorageProvider),
          s.providesWorkoutManagerProvider, s.providesInsightConfigManagerProvider, s.providesGaitCoachingManagerProvider, () -> coachingInsightStorage, s.studioPlaybackProvider, s.selectedGearManagerProvider,
          s.rolloutManagerProvider, s.systemSettingsProvider, s.provideDispatcherProvider, s.providesPlaybackDataEmitterProvider, s.providesMapDataEmitterProvider, s.providesTrainingPlanDataEmitterProvider,
          s.providesPopupDataEmitterProvider, s.providesRecordEmitterProvider, s.sensorDataEmitterProvider, s.providesWearDataEmitterProvider, s.providesLocationDataEmitterProvider, s.gymWorkoutsProvider).get();
    }

    /** The record screen's popup coordinator with its popups (over the screen's activity, in which they open their screens), as the gym screens hold it. */
    private PopupCoordinator popupCoordinator() {
      SingletonCImpl s = singletonCImpl;
      Context context = fragmentContext();
      PopupCoordinator instance = new PopupCoordinator();
      PopupCoordinator_MembersInjector.injectContext(instance, s.provideContextProvider.get());
      PopupCoordinator_MembersInjector.injectPopupSettings(instance, s.popupSettingsProvider.get());
      PopupCoordinator_MembersInjector.injectDeviceManagerWrapper(instance, s.deviceManagerWrapperProvider.get());
      PopupCoordinator_MembersInjector.injectRecordTimer(instance, s.recordTimerProvider.get());
      PopupCoordinator_MembersInjector.injectTrainingPlanDataEmitter(instance, s.providesTrainingPlanDataEmitterProvider.get());
      PopupCoordinator_MembersInjector.injectPopupDataEmitter(instance, s.providesPopupDataEmitterProvider.get());
      PopupCoordinator_MembersInjector.injectDispatcherProvider(instance, s.provideDispatcherProvider.get());
      PopupCoordinator_MembersInjector.injectSyncDataEmitter(instance, s.providesSyncDataEmitterProvider.get());
      LocationPermissionsPopup location = LocationPermissionsPopup_Factory.newInstance(s.permissionsManagerProvider.get(), s.popupSettingsProvider.get(), s.providesPopupDataEmitterProvider.get(), s.provideDispatcherProvider.get());
      LocationPermissionsPopup_MembersInjector.injectContext(location, context);
      PopupCoordinator_MembersInjector.injectLocationPermissionsPopup(instance, popup(location));
      NotificationPermissionsPopup notification = NotificationPermissionsPopup_Factory.newInstance(s.permissionsManagerProvider.get(), s.popupSettingsProvider.get(), s.providesPopupDataEmitterProvider.get(), s.provideDispatcherProvider.get());
      NotificationPermissionsPopup_MembersInjector.injectContext(notification, context);
      PopupCoordinator_MembersInjector.injectNotificationPermissionsPopup(instance, popup(notification));
      RecordIntroCarouselPopup carousel = new RecordIntroCarouselPopup();
      carousel.context = context;
      PopupCoordinator_MembersInjector.injectRecordIntroCarouselPopup(instance, popup(carousel));
      TrainingPlanTodayPopup trainingPlanToday = new TrainingPlanTodayPopup();
      trainingPlanToday.context = context;
      trainingPlanToday.popupDataEmitter = s.providesPopupDataEmitterProvider.get();
      trainingPlanToday.trainingPlanDataEmitter = s.providesTrainingPlanDataEmitterProvider.get();
      PopupCoordinator_MembersInjector.injectTrainingPlanTodayPopup(instance, popup(trainingPlanToday));
      ShoeConnectionDrawerController drawerController = new ShoeConnectionDrawerController();
      drawerController.analyticsManager = s.analyticsManagerProvider.get();
      drawerController.atlasShoeHomeLoader = s.atlasShoeHomeLoaderImplProvider.get();
      drawerController.context = context;
      drawerController.imageCache = s.providesImageCacheProvider.get();
      drawerController.popupDataEmitter = s.providesPopupDataEmitterProvider.get();
      drawerController.recordTimer = s.recordTimerProvider.get();
      drawerController.uiDataEmitter = s.providesUIDataEmitterProvider.get();
      drawerController.atlasShoeManagerImpl = s.atlasShoeManagerImplProvider.get();
      ShoeConnectionDrawerPopup drawer = new ShoeConnectionDrawerPopup();
      drawer.shoeConnectionDrawerController = drawerController;
      PopupCoordinator_MembersInjector.injectShoeConnectionDrawerPopup(instance, popup(drawer));
      MvpNagPopup mvpNag = new MvpNagPopup();
      MvpNagPopup_MembersInjector.injectContext(mvpNag, context);
      MvpNagPopup_MembersInjector.injectPremiumManager(mvpNag, s.premiumManagerProvider.get());
      PopupCoordinator_MembersInjector.injectMvpNagPopup(instance, popup(mvpNag));
      AtlasAutoDetectPopup autoDetect = new AtlasAutoDetectPopup();
      autoDetect.deviceManagerWrapper = s.deviceManagerWrapperProvider.get();
      PopupCoordinator_MembersInjector.injectAtlasAutoDetectPopup(instance, popup(autoDetect));
      CommunityMetricsPopup communityMetrics = new CommunityMetricsPopup();
      communityMetrics.popupDataEmitter = s.providesPopupDataEmitterProvider.get();
      PopupCoordinator_MembersInjector.injectCommunityMetricsPopup(instance, popup(communityMetrics));
      EmailVerificationManager emailVerificationManager = new EmailVerificationManager();
      EmailVerificationManager_MembersInjector.injectAnalyticsManager(emailVerificationManager, s.analyticsManagerProvider.get());
      EmailVerificationManager_MembersInjector.injectConfigurationManager(emailVerificationManager, s.configurationManagerProvider.get());
      EmailVerificationManager_MembersInjector.injectContext(emailVerificationManager, context);
      EmailVerificationManager_MembersInjector.injectRolloutManager(emailVerificationManager, s.rolloutManagerProvider.get());
      EmailVerificationManager_MembersInjector.injectSupportManager(emailVerificationManager, s.supportManagerProvider.get());
      EmailVerificationManager_MembersInjector.injectUserIdentitySdk(emailVerificationManager, s.provideUacfUserIdentitySdkProvider.get());
      EmailVerificationManager_MembersInjector.injectUserManager(emailVerificationManager, s.provideUserManagerProvider.get());
      EmailVerificationPopup emailVerification = new EmailVerificationPopup();
      emailVerification.context = context;
      emailVerification.emailVerificationManager = emailVerificationManager;
      PopupCoordinator_MembersInjector.injectEmailVerificationPopup(instance, popup(emailVerification));
      BatteryOptimizationPopup batteryOptimization = new BatteryOptimizationPopup();
      BatteryOptimizationPopup_MembersInjector.injectContext(batteryOptimization, context);
      BatteryOptimizationPopup_MembersInjector.injectBatteryOptimizationManager(batteryOptimization, s.providesBatteryOptimizationManagerProvider.get());
      PopupCoordinator_MembersInjector.injectBatteryOptimizationPopup(instance, popup(batteryOptimization));
      FormCoachingIntroPopup formCoachingIntro = new FormCoachingIntroPopup();
      FormCoachingIntroPopup_MembersInjector.injectContext(formCoachingIntro, context);
      FormCoachingIntroPopup_MembersInjector.injectPopupSettings(formCoachingIntro, s.popupSettingsProvider.get());
      instance.formCoachingIntroPopup = popup(formCoachingIntro);
      return instance;
    }

    /** FragmentPopup's member, before a popup's own. */
    private <T extends FragmentPopup> T popup(T instance) {
      FragmentPopup_MembersInjector.injectPopupSettings(instance, singletonCImpl.popupSettingsProvider.get());
      return instance;
    }

    // the premium upsell screen (BaseFragment's members, then its own, as its
    // first-commit injector names them), with the product buttons over the billing stand-in.
    @Override
    public void injectPremiumUpsellFragment(com.velvadex.android.premium.PremiumUpsellFragment fragment) {
      injectBaseFragment(fragment);
      com.velvadex.android.premium.PremiumUpsellFragment_MembersInjector.injectPremiumProductButtonsController(fragment, premiumProductButtonsController());
      PremiumUpgradeModelManager premiumUpgradeModelManager = new PremiumUpgradeModelManager();
      PremiumUpgradeModelManager_MembersInjector.injectContext(premiumUpgradeModelManager, singletonCImpl.provideContextProvider.get());
      PremiumUpgradeModelManager_MembersInjector.injectRolloutManager(premiumUpgradeModelManager, singletonCImpl.rolloutManagerProvider.get());
      com.velvadex.android.premium.PremiumUpsellFragment_MembersInjector.injectPremiumUpgradeModelManager(fragment, premiumUpgradeModelManager);
      com.velvadex.android.premium.PremiumUpsellFragment_MembersInjector.injectPremiumUpsellPerksAdapter(fragment, com.velvadex.android.premium.PremiumUpsellPerksAdapter_Factory.create(singletonCImpl.providesImageCacheProvider, singletonCImpl.provideContextProvider).get());
      com.velvadex.android.premium.PremiumUpsellFragment_MembersInjector.injectProductHelper(fragment, singletonCImpl.premiumProductHelperProvider.get());
      com.velvadex.android.premium.PremiumUpsellFragment_MembersInjector.injectPremiumManager(fragment, singletonCImpl.premiumManagerProvider.get());
      com.velvadex.android.premium.PremiumUpsellFragment_MembersInjector.injectBranchManager(fragment, singletonCImpl.branchManagerProvider.get());
      com.velvadex.android.premium.PremiumUpsellFragment_MembersInjector.injectPopupDataEmitter(fragment, singletonCImpl.providesPopupDataEmitterProvider.get());
      com.velvadex.android.premium.PremiumUpsellFragment_MembersInjector.injectPremiumNagDialogProvider(fragment, PremiumNagDialog_Factory.create(singletonCImpl.provideBaseApplicationProvider, singletonCImpl.analyticsManagerProvider, singletonCImpl.appConfigProvider, () -> LayoutInflater.from(singletonCImpl.provideContextProvider.get()), () -> new MultiProgressController(singletonCImpl.provideContextProvider.get())));
    }

    @Override
    public void injectLoyaltyZipCodeFragment(com.velvadex.android.loyalty.ui.LoyaltyZipCodeFragment fragment) {
      injectBaseFragment(fragment);
      com.velvadex.android.loyalty.ui.LoyaltyZipCodeFragment_MembersInjector.injectNavigationHelper(fragment, activityCImpl.navigationHelper(fragment.requireActivity()));
      com.velvadex.android.loyalty.ui.LoyaltyZipCodeFragment_MembersInjector.injectViewModelFactory(fragment, singletonCImpl.challengeViewModelFactory());
      com.velvadex.android.loyalty.ui.LoyaltyZipCodeFragment_MembersInjector.injectPreferenceManager(fragment, new com.velvadex.android.loyalty.repository.preference.PreferenceManager(singletonCImpl.provideContextProvider.get()));
      com.velvadex.android.loyalty.ui.LoyaltyZipCodeFragment_MembersInjector.injectLoyaltyManager(fragment, singletonCImpl.loyaltyManagerProvider.get());
      com.velvadex.android.loyalty.ui.LoyaltyZipCodeFragment_MembersInjector.injectUserManager(fragment, singletonCImpl.provideUserManagerProvider.get());
    }

    @Override
    public void injectLoyaltyJoinWaitingListFragment(com.velvadex.android.loyalty.ui.LoyaltyJoinWaitingListFragment fragment) {
      injectBaseFragment(fragment);
      com.velvadex.android.loyalty.ui.LoyaltyJoinWaitingListFragment_MembersInjector.injectUserManager(fragment, singletonCImpl.provideUserManagerProvider.get());
      com.velvadex.android.loyalty.ui.LoyaltyJoinWaitingListFragment_MembersInjector.injectImm(fragment, singletonCImpl.inputMethodManager());
      com.velvadex.android.loyalty.ui.LoyaltyJoinWaitingListFragment_MembersInjector.injectLoyaltyManager(fragment, singletonCImpl.loyaltyManagerProvider.get());
      com.velvadex.android.loyalty.ui.LoyaltyJoinWaitingListFragment_MembersInjector.injectPreferenceManager(fragment, new com.velvadex.android.loyalty.repository.preference.PreferenceManager(singletonCImpl.provideContextProvider.get()));
      com.velvadex.android.loyalty.ui.LoyaltyJoinWaitingListFragment_MembersInjector.injectViewModelFactory(fragment, singletonCImpl.challengeViewModelFactory());
      com.velvadex.android.loyalty.ui.LoyaltyJoinWaitingListFragment_MembersInjector.injectNavigationHelper(fragment, activityCImpl.navigationHelper(fragment.requireActivity()));
    }

    @Override
    public void injectLoyaltyUARewardLockerFragment(com.velvadex.android.loyalty.ui.LoyaltyUARewardLockerFragment fragment) {
      injectBaseFragment(fragment);
      fragment.loyaltyManager = singletonCImpl.loyaltyManagerProvider.get();
      fragment.userManager = singletonCImpl.provideUserManagerProvider.get();
      fragment.navigationHelper = activityCImpl.navigationHelper(fragment.requireActivity());
    }

    @Override
    public void injectLoyaltyCongratulationsFragment(com.velvadex.android.loyalty.ui.LoyaltyCongratulationsFragment fragment) {
      injectBaseFragment(fragment);
      fragment.navigationHelper = activityCImpl.navigationHelper(fragment.requireActivity());
      fragment.shopNavigationHelper = com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper_Factory.create(singletonCImpl.provideContextProvider, singletonCImpl.packageFeaturesProvider, singletonCImpl.provideUserManagerProvider).get();
      fragment.keyboardLayoutAdjustment = KeyboardLayoutAdjustment_Factory.newInstance();
    }

    @Override
    public void injectLoyaltyFailureInterstitialFragment(com.velvadex.android.loyalty.ui.LoyaltyFailureInterstitialFragment fragment) {
      injectBaseFragment(fragment);
      fragment.navigationHelper = activityCImpl.navigationHelper(fragment.requireActivity());
    }

    @Override
    public void injectOnboardingPremiumUpsellFragment(com.velvadex.android.premium.OnboardingPremiumUpsellFragment fragment) {
      injectBaseFragment(fragment);
      PremiumUpgradeModelManager premiumUpgradeModelManager = new PremiumUpgradeModelManager();
      PremiumUpgradeModelManager_MembersInjector.injectContext(premiumUpgradeModelManager, singletonCImpl.provideContextProvider.get());
      PremiumUpgradeModelManager_MembersInjector.injectRolloutManager(premiumUpgradeModelManager, singletonCImpl.rolloutManagerProvider.get());
      fragment.premiumUpgradeModelManager = premiumUpgradeModelManager;
      com.velvadex.android.premium.OnboardingUpsellPerksAdapter perksAdapter = new com.velvadex.android.premium.OnboardingUpsellPerksAdapter();
      com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector.injectImageCache(perksAdapter, singletonCImpl.providesImageCacheProvider.get());
      perksAdapter.context = singletonCImpl.provideContextProvider.get();
      fragment.premiumUpgradePerksAdapter = perksAdapter;
      fragment.premiumProductButtonsController = premiumProductButtonsController();
      fragment.permissionsManager = singletonCImpl.permissionsManagerProvider.get();
    }

    @Override
    public void injectLocationPermissionFragment(com.velvadex.android.activity.login.LocationPermissionFragment fragment) {
      injectBaseFragment(fragment);
    }

    // the dashboard's workouts tab: BaseFragment's members, then its own (the
    // list's adapter, unscoped as its class is, with BaseRecyclerAdapter's image cache).
    @Override
    public void injectWorkoutsTabFragment(
        com.velvadex.android.activity.dashboard.tab.workouts.WorkoutsTabFragment instance) {
      injectBaseFragment(instance);
      instance.rolloutManager = singletonCImpl.rolloutManagerProvider.get();
      com.velvadex.android.activity.dashboard.tab.workouts.WorkoutsListAdapter workoutsAdapter = new com.velvadex.android.activity.dashboard.tab.workouts.WorkoutsListAdapter(singletonCImpl.provideContextProvider.get(), singletonCImpl.durationFormatProvider.get(), singletonCImpl.distanceFormatProvider.get(), singletonCImpl.paceSpeedFormatProvider.get(), singletonCImpl.workoutNameFormatProvider.get(), singletonCImpl.activityTypeManagerHelperProvider.get());
      com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector.injectImageCache(workoutsAdapter, singletonCImpl.providesImageCacheProvider.get());
      instance.workoutsAdapter = workoutsAdapter;
    }

    // the dashboard's first tab (BaseFragment's members, then its own, as the older
    // component's injectDashboardTabFragment gave them; a new module adapter for each tab).
    @Override
    public void injectDashboardTabFragment(com.velvadex.android.activity.dashboard.tab.dashboard.DashboardTabFragment f) {
      injectBaseFragment(f);
      SingletonCImpl s = singletonCImpl;
      f.moduleAdapter = new com.velvadex.android.activity.dashboard.tab.adapter.ModuleRecyclerAdapter();
      f.distanceFormat = s.distanceFormatProvider.get();
      f.durationFormat = s.durationFormatProvider.get();
      f.goalHelper = goalHelper();
      f.weeklySummaryHelper = new com.velvadex.android.activity.dashboard.WeeklySummaryHelper(s.provideContextProvider.get(), s.distanceFormatProvider.get(), s.durationFormatProvider.get());
    }

    // the save screen of a finished recording, in three layers (BaseFragment, the
    // save screens' base, the screen), with the photo controller over the screen's activity.
    @Override
    public void injectRecordSaveBaseFragment(com.velvadex.android.record.finish.fragment.RecordSaveBaseFragment instance) {
      injectBaseFragment(instance);
      injectRecordSaveBase(instance);
    }

    @Override
    public void injectRecordSaveFragment(com.velvadex.android.record.finish.fragment.RecordSaveFragment instance) {
      SingletonCImpl s = singletonCImpl;
      injectBaseFragment(instance);
      injectRecordSaveBase(instance);
      com.velvadex.android.record.finish.fragment.RecordSaveFragment_MembersInjector.injectRecordStatsStorage(instance, s.recordStatsStorageProvider.get());
      com.velvadex.android.record.finish.fragment.RecordSaveFragment_MembersInjector.injectRecordSettingsStorage(instance, s.recordSettingsStorageProvider.get());
      com.velvadex.android.record.finish.fragment.RecordSaveFragment_MembersInjector.injectPostSaveContentManager(instance, PostSaveContentManager_Factory.create(s.provideContextProvider, s.postWorkoutContentManagerProvider, s.selectedGearManagerProvider, s.provideUserManagerProvider, s.challengeInterstitialManagerProvider, s.googleAdsManagerProvider).get());
      com.velvadex.android.record.finish.fragment.RecordSaveFragment_MembersInjector.injectChallengeInterstitialManager(instance, s.challengeInterstitialManagerProvider.get());
      com.velvadex.android.record.finish.fragment.RecordSaveFragment_MembersInjector.injectSupportManager(instance, s.supportManagerProvider.get());
      com.velvadex.android.record.finish.fragment.RecordSaveFragment_MembersInjector.injectRecordEmitter(instance, s.providesRecordEmitterProvider.get());
      com.velvadex.android.record.finish.fragment.RecordSaveFragment_MembersInjector.injectPendingWorkoutDataEmitter(instance, s.providesPendingWorkoutDataEmitterProvider.get());
      com.velvadex.android.record.RecordPhotoAdapter photoAdapter = new com.velvadex.android.record.RecordPhotoAdapter();
      photoAdapter.imageCache = s.providesImageCacheProvider.get();
      com.velvadex.android.record.finish.fragment.RecordSaveFragment_MembersInjector.injectPhotoAdapter(instance, photoAdapter);
      com.velvadex.android.record.finish.fragment.RecordSaveFragment_MembersInjector.injectRolloutManager(instance, s.rolloutManagerProvider.get());
      com.velvadex.android.record.finish.fragment.RecordSaveFragment_MembersInjector.injectPostWorkoutContentManager(instance, s.postWorkoutContentManagerProvider.get());
      com.velvadex.android.record.finish.fragment.RecordSaveFragment_MembersInjector.injectGymWorkoutManager(instance, s.gymWorkoutManagerProvider.get());
      com.velvadex.android.record.finish.fragment.RecordSaveFragment_MembersInjector.injectPrivacyDialogProvider(instance, PrivacyDialog::new);
      com.velvadex.android.record.finish.fragment.RecordSaveFragment_MembersInjector.injectScreenOnManager(instance, ScreenOnManager_Factory.create(() -> fragmentContext(), s.recordSettingsStorageProvider).get());
      com.velvadex.android.record.finish.fragment.RecordSaveFragment_MembersInjector.injectInputMethodManager(instance, s.inputMethodManager());
      com.velvadex.android.record.finish.fragment.RecordSaveFragment_MembersInjector.injectUserManager(instance, s.provideUserManagerProvider.get());
      com.velvadex.android.record.finish.fragment.RecordSaveFragment_MembersInjector.injectWorkoutNameFormat(instance, s.workoutNameFormatProvider.get());
      com.velvadex.android.record.finish.fragment.RecordSaveFragment_MembersInjector.injectWorkoutNotesHintFormat(instance, new com.velvadex.android.activity.format.WorkoutNotesHintFormat(s.provideContextProvider.get()));
      com.velvadex.android.record.finish.fragment.RecordSaveFragment_MembersInjector.injectAppStoreHelper(instance, new AppStoreHelper(s.provideContextProvider.get()));
    }

    private void injectRecordSaveBase(com.velvadex.android.record.finish.fragment.RecordSaveBaseFragment instance) {
      SingletonCImpl s = singletonCImpl;
      com.velvadex.android.record.finish.fragment.RecordSaveBaseFragment_MembersInjector.injectActivityTypeManagerHelper(instance, s.activityTypeManagerHelperProvider.get());
      com.velvadex.android.record.finish.fragment.RecordSaveBaseFragment_MembersInjector.injectImageCache(instance, s.providesImageCacheProvider.get());
      com.velvadex.android.record.finish.fragment.RecordSaveBaseFragment_MembersInjector.injectEditPhotoControllerStatHelper(instance, s.photoComposerStatHelperProvider.get());
      com.velvadex.android.ui.controller.EditPhotoController editPhotoController = new com.velvadex.android.ui.controller.EditPhotoController();
      com.velvadex.android.ui.controller.EditPhotoController_MembersInjector.create(s.providesImageCacheProvider, () -> fragmentContext(), s.caloriesFormatProvider, s.analyticsManagerProvider, s.permissionsManagerProvider, s.distanceFormatProvider, s.cadenceFormatProvider, s.paceSpeedFormatProvider, s.recordSettingsStorageProvider, s.activityTypeManagerHelperProvider, s.durationFormatProvider, s.photoComposerStatHelperProvider, s.provideHeartRateZonesManagerProvider).injectMembers(editPhotoController);
      com.velvadex.android.record.finish.fragment.RecordSaveBaseFragment_MembersInjector.injectEditPhotoController(instance, editPhotoController);
    }

    // the friend list (BaseFragment's members, then its own: the adapter's provider,
    // a new adapter for each get() with BaseRecyclerAdapter's image cache).
    @Override
    public void injectFriendListFragment(com.velvadex.android.activity.friend.FriendListFragment instance) {
      injectBaseFragment(instance);
      com.velvadex.android.activity.friend.FriendListFragment_MembersInjector.injectFriendAdapterProvider(instance, com.velvadex.android.activity.friend.FriendAdapter_Factory.create(singletonCImpl.providesImageCacheProvider));
    }

    // the custom plan's sign-up (its activity screen, with its view model from the
    // map, then its schedule, which saves the plan through the data SDK's recurring plan manager),
    // and the distance picker they show.
    @Override
    public void injectTrainingPlanCustomActivityFragment(com.velvadex.android.activity.trainingplan.edit.TrainingPlanCustomActivityFragment f) {
      injectBaseFragment(f);
      SingletonCImpl s = singletonCImpl;
      f.distanceFormat = s.distanceFormatProvider.get();
      f.durationFormat = s.durationFormatProvider.get();
      f.trainingPlanRecurringManager = s.internalUaProvider().getTrainingPlanRecurringManager();
    }

    @Override
    public void injectTrainingPlanCustomScheduleFragment(com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleFragment instance) {
      injectBaseFragment(instance);
      com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleFragment_MembersInjector.injectTrainingPlanRecurringManager(instance, singletonCImpl.internalUaProvider().getTrainingPlanRecurringManager());
    }

    @Override
    public void injectDistancePickerDialogFragment(com.velvadex.android.activity.dialog.DistancePickerDialogFragment instance) {
      injectBaseDialogFragment(instance);
      com.velvadex.android.activity.dialog.DistancePickerDialogFragment_MembersInjector.injectDistanceFormat(instance, singletonCImpl.distanceFormatProvider.get());
    }

    // the notification settings (BaseFragment's members, then the store, the
    // exception handler and OneSignal's manager, as the older component's injector gave them).
    @Override
    public void injectNotificationSettingsFragment(
        com.velvadex.android.activity.notificationsettings.NotificationSettingsFragment instance) {
      injectBaseFragment(instance);
      instance.notificationSettingsStore = singletonCImpl.provideNotificationSettingsStoreProvider.get();
      instance.uaExceptionHandler = singletonCImpl.uaExceptionHandlerProvider.get();
      instance.oneSignalManager = singletonCImpl.providesOneSignalManagerProvider.get();
    }

    // the unsynced workouts screen (BaseFragment's members, then its own, as its
    // first-commit injector names them; a new line formatter for each screen).
    @Override
    public void injectPendingWorkoutsFragment(
        com.velvadex.android.activity.settings.appsettings.PendingWorkoutsFragment instance) {
      SingletonCImpl s = singletonCImpl;
      injectBaseFragment(instance);
      com.velvadex.android.activity.settings.appsettings.PendingWorkoutsFragment_MembersInjector.injectPendingWorkoutManager(instance, s.pendingWorkoutManagerProvider.get());
      com.velvadex.android.activity.settings.appsettings.PendingWorkoutsFragment_MembersInjector.injectWorkoutConverter(instance, s.workoutConverterProvider.get());
      com.velvadex.android.activity.settings.appsettings.PendingWorkoutsFragment_MembersInjector.injectDateDurationDistanceSpeedFormat(instance, com.velvadex.android.activity.format.DateDurationDistanceSpeedFormat_Factory.create(s.provideContextProvider, s::resources, s.provideUserManagerProvider, s.userCreationModelManagerProvider, s.provideContextProvider, s.durationFormatProvider, s.distanceFormatProvider, s.paceSpeedFormatProvider).get());
      com.velvadex.android.activity.settings.appsettings.PendingWorkoutsFragment_MembersInjector.injectWorkoutNameFormat(instance, s.workoutNameFormatProvider.get());
      com.velvadex.android.activity.settings.appsettings.PendingWorkoutsFragment_MembersInjector.injectUaExceptionHandler(instance, s.uaExceptionHandlerProvider.get());
    }

    // the live tracking list (and the one user's screen that extends it), over the
    // data SDK's live tracking sessions.
    @Override
    public void injectLiveTrackingListFragment(com.velvadex.android.activity.livetracking.LiveTrackingListFragment instance) {
      injectBaseFragment(instance);
      instance.liveTrackingManager = singletonCImpl.liveTrackingManagerProvider.get();
      instance.userManager = singletonCImpl.provideUserManagerProvider.get();
      instance.dispatcherProvider = singletonCImpl.provideDispatcherProvider.get();
    }

    @Override
    public void injectMapFragment(com.velvadex.android.activity.map.MapFragment instance) {
      injectBaseFragment(instance);
      com.velvadex.android.activity.map.MapFragment_MembersInjector.injectAppContext(instance, singletonCImpl.provideContextProvider.get());
      com.velvadex.android.activity.map.MapFragment_MembersInjector.injectLocationManager(instance, singletonCImpl.locationManagerProvider.get());
      com.velvadex.android.activity.map.MapFragment_MembersInjector.injectGoogleMapProvider(instance, com.velvadex.android.activity.map.GoogleMapController_Factory.create(fragment::requireContext, singletonCImpl.locationManagerProvider, singletonCImpl.provideDispatcherProvider)::get);
    }

    @Override
    public void injectGpsOverviewFragment(com.velvadex.android.record.GpsOverviewFragment instance) {
      injectBaseFragment(instance);
      instance.analyticsManager = singletonCImpl.analyticsManagerProvider.get();
      instance.rolloutManager = singletonCImpl.rolloutManagerProvider.get();
    }

    // the drop pin screen: its map with the pin and POI plugins, and its controller
    @Override
    public void injectDropPinFragment(com.velvadex.android.record.DropPinFragment instance) {
      injectBaseFragment(instance);
      MapController mapController = mapController();
      com.velvadex.android.map.MapController_MembersInjector.injectGoogleMapPinPlugin(mapController, com.velvadex.android.map.plugin.google.GoogleMapPinPlugin_Factory.provideInstance());
      com.velvadex.android.map.MapController_MembersInjector.injectGoogleMapPoiPlugin(mapController, com.velvadex.android.map.plugin.google.GoogleMapPoiPlugin_Factory.provideInstance(fragment::requireContext, singletonCImpl.poiHelperProvider::get, singletonCImpl.provideUserManagerProvider::get));
      com.velvadex.android.map.MapController_MembersInjector.injectEventBus(mapController, singletonCImpl.eventBusProvider.get());
      com.velvadex.android.record.DropPinController dropPinController = new com.velvadex.android.record.DropPinController();
      com.velvadex.android.record.DropPinController_MembersInjector.injectContext(dropPinController, fragmentContext());
      com.velvadex.android.record.DropPinController_MembersInjector.injectEventBus(dropPinController, singletonCImpl.eventBusProvider.get());
      com.velvadex.android.record.DropPinController_MembersInjector.injectLocationManager(dropPinController, singletonCImpl.locationManagerProvider.get());
      com.velvadex.android.record.DropPinController_MembersInjector.injectSystemSettings(dropPinController, singletonCImpl.systemSettingsProvider.get());
      com.velvadex.android.record.DropPinController_MembersInjector.injectUserManager(dropPinController, singletonCImpl.provideUserManagerProvider.get());
      com.velvadex.android.record.DropPinController_MembersInjector.injectPoiHelper(dropPinController, singletonCImpl.poiHelperProvider.get());
      com.velvadex.android.record.DropPinController_MembersInjector.injectPoiManager(dropPinController, singletonCImpl.poiManagerProvider.get());
      com.velvadex.android.record.DropPinFragment_MembersInjector.injectMapController(instance, mapController);
      com.velvadex.android.record.DropPinFragment_MembersInjector.injectDropPinController(instance, dropPinController);
    }

    // route genius: the map's current location and route plugins, and the route request
    @Override
    public void injectRouteGeniusFragment(com.velvadex.android.activity.route.routegenius.RouteGeniusFragment instance) {
      injectBaseFragment(instance);
      com.velvadex.android.activity.map.plugin.CurrentLocationPlugin currentLocationPlugin = new com.velvadex.android.activity.map.plugin.CurrentLocationPlugin();
      com.velvadex.android.activity.map.plugin.CurrentLocationPlugin_MembersInjector.injectAppContext(currentLocationPlugin, singletonCImpl.provideBaseApplicationProvider.get());
      com.velvadex.android.activity.map.plugin.CurrentLocationPlugin_MembersInjector.injectLocationManager(currentLocationPlugin, singletonCImpl.locationManagerProvider.get());
      com.velvadex.android.activity.map.plugin.CurrentLocationPlugin_MembersInjector.injectSensorManager(currentLocationPlugin, singletonCImpl.s18SensorManagerProvider.get());
      com.velvadex.android.activity.map.plugin.CurrentLocationPlugin_MembersInjector.injectAnalytics(currentLocationPlugin, singletonCImpl.analyticsManagerProvider.get());
      com.velvadex.android.activity.map.plugin.CurrentLocationPlugin_MembersInjector.injectEventBus(currentLocationPlugin, singletonCImpl.eventBusProvider.get());
      com.velvadex.android.activity.route.routegenius.RouteGeniusFragment_MembersInjector.injectLocationManager(instance, singletonCImpl.locationManagerProvider.get());
      com.velvadex.android.activity.route.routegenius.RouteGeniusFragment_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      com.velvadex.android.activity.route.routegenius.RouteGeniusFragment_MembersInjector.injectRouteManager(instance, singletonCImpl.providesRouteManagerProvider.get());
      com.velvadex.android.activity.route.routegenius.RouteGeniusFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      com.velvadex.android.activity.route.routegenius.RouteGeniusFragment_MembersInjector.injectCurrentLocationPlugin(instance, currentLocationPlugin);
      com.velvadex.android.activity.route.routegenius.RouteGeniusFragment_MembersInjector.injectRoutePlugin(instance, new com.velvadex.android.activity.map.plugin.RoutePlugin());
      com.velvadex.android.activity.route.routegenius.RouteGeniusFragment_MembersInjector.injectRouteGeniusDataFactory(instance, singletonCImpl.routeGeniusDataFactoryProvider.get());
      com.velvadex.android.activity.route.routegenius.RouteGeniusFragment_MembersInjector.injectDistanceFormat(instance, singletonCImpl.distanceFormatProvider.get());
    }

    // a course's screen: its leaderboard, the member's history and the course's points
    @Override
    public void injectCourseDetailsFragment(com.velvadex.android.activity.course.CourseDetailsFragment instance) {
      injectBaseFragment(instance);
      com.velvadex.android.activity.course.CourseDetailsFragment_MembersInjector.injectPremiumManager(instance, singletonCImpl.premiumManagerProvider.get());
      com.velvadex.android.activity.course.CourseDetailsFragment_MembersInjector.injectCourseLeaderboardManager(instance, singletonCImpl.courseLeaderboardManagerProvider.get());
      com.velvadex.android.activity.course.CourseDetailsFragment_MembersInjector.injectLocationAndElevationManager(instance, singletonCImpl.courseLocationAndElevationManagerProvider.get());
      com.velvadex.android.activity.course.CourseDetailsFragment_MembersInjector.injectCourseUserHistoryManager(instance, singletonCImpl.courseUserHistoryManagerProvider.get());
      com.velvadex.android.activity.course.CourseDetailsFragment_MembersInjector.injectPremiumUpgradeDialogProvider(instance, com.velvadex.android.activity.dialog.PremiumUpgradeDialog::new);
    }

    // the course's summary tab, with its map's route and POI plugins
    @Override
    public void injectCourseSummaryFragment(com.velvadex.android.activity.course.CourseSummaryFragment instance) {
      injectBaseFragment(instance);
      com.velvadex.android.activity.map.plugin.PoiPlugin poiPlugin = new com.velvadex.android.activity.map.plugin.PoiPlugin(singletonCImpl.poiManagerProvider.get(), singletonCImpl.poiHelperProvider.get(), singletonCImpl.locationManagerProvider.get());
      com.velvadex.android.activity.course.CourseSummaryFragment_MembersInjector.injectActivityTypeManagerHelper(instance, singletonCImpl.activityTypeManagerHelperProvider.get());
      com.velvadex.android.activity.course.CourseSummaryFragment_MembersInjector.injectDurationFormat(instance, singletonCImpl.durationFormatProvider.get());
      com.velvadex.android.activity.course.CourseSummaryFragment_MembersInjector.injectDistanceFormat(instance, singletonCImpl.distanceFormatProvider.get());
      com.velvadex.android.activity.course.CourseSummaryFragment_MembersInjector.injectElevationFormat(instance, singletonCImpl.elevationFormatProvider.get());
      com.velvadex.android.activity.course.CourseSummaryFragment_MembersInjector.injectAwardImageResolver(instance, new com.velvadex.android.activity.components.AwardImageResolver());
      com.velvadex.android.activity.course.CourseSummaryFragment_MembersInjector.injectNameFormat(instance, com.velvadex.android.activity.format.NameFormat_Factory.create(singletonCImpl.provideContextProvider, () -> singletonCImpl.provideContextProvider.get().getResources(), singletonCImpl.provideUserManagerProvider, singletonCImpl.userCreationModelManagerProvider).get());
      com.velvadex.android.activity.course.CourseSummaryFragment_MembersInjector.injectImageCache(instance, singletonCImpl.providesImageCacheProvider.get());
      com.velvadex.android.activity.course.CourseSummaryFragment_MembersInjector.injectUserProfilePhotoManager(instance, singletonCImpl.provideUserProfilePhotoManagerProvider.get());
      com.velvadex.android.activity.course.CourseSummaryFragment_MembersInjector.injectRoutePlugin(instance, new com.velvadex.android.activity.map.plugin.RoutePlugin());
      com.velvadex.android.activity.course.CourseSummaryFragment_MembersInjector.injectPoiPlugin(instance, poiPlugin);
    }

    @Override
    public void injectLeaderListFragment(com.velvadex.android.activity.course.LeaderListFragment instance) {
      injectBaseFragment(instance);
      com.velvadex.android.activity.course.LeaderListFragment_MembersInjector.injectDurationFormat(instance, singletonCImpl.durationFormatProvider.get());
    }

    @Override
    public void injectAwardListFragment(com.velvadex.android.activity.course.AwardListFragment instance) {
      injectBaseFragment(instance);
      com.velvadex.android.activity.course.AwardListFragment_MembersInjector.injectAwardImageResolver(instance, new com.velvadex.android.activity.components.AwardImageResolver());
    }

    // the workout trim screen: the map, the formats, the pending workout's store and the graph
    @Override
    public void injectWorkoutTrimmerFragment(com.velvadex.android.activity.record.WorkoutTrimmerFragment instance) {
      injectBaseFragment(instance);
      SingletonCImpl s = singletonCImpl;
      com.velvadex.android.activity.record.WorkoutTrimmerFragment_MembersInjector.injectContext(instance, fragment.requireContext());
      com.velvadex.android.activity.record.WorkoutTrimmerFragment_MembersInjector.injectMapController(instance, mapController());
      com.velvadex.android.activity.record.WorkoutTrimmerFragment_MembersInjector.injectDistanceFormat(instance, s.distanceFormatProvider.get());
      com.velvadex.android.activity.record.WorkoutTrimmerFragment_MembersInjector.injectDurationFormat(instance, s.durationFormatProvider.get());
      com.velvadex.android.activity.record.WorkoutTrimmerFragment_MembersInjector.injectPaceSpeedFormat(instance, s.paceSpeedFormatProvider.get());
      com.velvadex.android.activity.record.WorkoutTrimmerFragment_MembersInjector.injectWorkoutConverter(instance, s.workoutConverterProvider.get());
      com.velvadex.android.activity.record.WorkoutTrimmerFragment_MembersInjector.injectWorkoutDataSource(instance, s.workoutDataSourceProvider.get());
      com.velvadex.android.activity.record.WorkoutTrimmerFragment_MembersInjector.injectWorkoutNameFormat(instance, s.workoutNameFormatProvider.get());
      com.velvadex.android.activity.record.WorkoutTrimmerFragment_MembersInjector.injectUserManager(instance, s.provideUserManagerProvider.get());
      com.velvadex.android.activity.record.WorkoutTrimmerFragment_MembersInjector.injectPendingWorkoutManager(instance, s.pendingWorkoutManagerProvider.get());
      com.velvadex.android.activity.record.WorkoutTrimmerFragment_MembersInjector.injectGraphHelper(instance, s.lineGraphHelperProvider.get());
      com.velvadex.android.activity.record.WorkoutTrimmerFragment_MembersInjector.injectActivityTypeManager(instance, s.providesActivityTypeManagerProvider.get());
      com.velvadex.android.activity.record.WorkoutTrimmerFragment_MembersInjector.injectCalorieCalculator(instance, s.calorieCalculatorProvider.get());
      com.velvadex.android.activity.record.WorkoutTrimmerFragment_MembersInjector.injectDispatcherProvider(instance, s.provideDispatcherProvider.get());
    }

    // the goal screens (BaseFragment's members, then their own, as the older fragment
    // component's injectors gave them; a goal helper for each screen).
    @Override
    public void injectGoalsFragment(com.velvadex.android.activity.goals.GoalsFragment instance) {
      injectBaseFragment(instance);
      instance.goalHelper = goalHelper();
      instance.goalsRepository = singletonCImpl.goalsRepository();
    }

    @Override
    public void injectGoalDetailFragment(com.velvadex.android.activity.goals.GoalDetailFragment instance) {
      SingletonCImpl s = singletonCImpl;
      injectBaseFragment(instance);
      instance.exceptionHandler = s.uaExceptionHandlerProvider.get();
      instance.goalHelper = goalHelper();
      instance.goalManager = s.provideUserGoalManagerProvider.get();
      instance.goalProgressManager = s.provideUserGoalProgressManagerProvider.get();
      instance.distanceFormat = s.distanceFormatProvider.get();
      instance.durationFormat = s.durationFormatProvider.get();
    }

    @Override
    public void injectCreateGoalFragment(com.velvadex.android.activity.goals.create.CreateGoalFragment instance) {
      SingletonCImpl s = singletonCImpl;
      injectBaseFragment(instance);
      instance.userGoalManager = s.provideUserGoalManagerProvider.get();
      instance.goalHelper = goalHelper();
      instance.distanceFormat = s.distanceFormatProvider.get();
      instance.inputMethodManager = s.inputMethodManager();
    }

    private com.velvadex.android.activity.goals.GoalHelper goalHelper() {
      SingletonCImpl s = singletonCImpl;
      com.velvadex.android.activity.goals.GoalHelper helper = new com.velvadex.android.activity.goals.GoalHelper(s.provideContextProvider.get(), s.distanceFormatProvider.get(), s.durationFormatProvider.get());
      helper.caloriesFormat = s.caloriesFormatProvider.get();
      return helper;
    }

    // the connections screen (BaseFragment's members, then its own: the adapter's
    // provider, a new adapter for each get(), and the managers it asks).
    @Override
    public void injectConnectionFragment(com.velvadex.android.activity.device.connection.ConnectionFragment instance) {
      SingletonCImpl s = singletonCImpl;
      injectBaseFragment(instance);
      com.velvadex.android.activity.device.connection.ConnectionFragment_MembersInjector.injectConnectionAdapterProvider(instance, com.velvadex.android.activity.device.connection.ConnectionAdapter_Factory.create(s.providesImageCacheProvider, s.provideContextProvider, s.hwSensorControllerProvider, s.hwSensorManagerProvider, s.provideUserManagerProvider, s.deviceManagerWrapperProvider, s.sHealthConnectManagerProvider, s.healthConnectManagerProvider, s.rolloutManagerProvider, com.velvadex.android.activity.device.AppsDevicesPhotoHelper::new));
      com.velvadex.android.activity.device.connection.ConnectionFragment_MembersInjector.injectDeviceDataEmitter(instance, s.providesDeviceDataEmitterProvider.get());
      com.velvadex.android.activity.device.connection.ConnectionFragment_MembersInjector.injectHealthConnectManager(instance, s.healthConnectManagerProvider.get());
      com.velvadex.android.activity.device.connection.ConnectionFragment_MembersInjector.injectHwSensorController(instance, s.hwSensorControllerProvider.get());
      com.velvadex.android.activity.device.connection.ConnectionFragment_MembersInjector.injectPermissionsManager(instance, s.permissionsManagerProvider.get());
      com.velvadex.android.activity.device.connection.ConnectionFragment_MembersInjector.injectSupportManager(instance, s.supportManagerProvider.get());
      com.velvadex.android.activity.device.connection.ConnectionFragment_MembersInjector.injectSystemSettings(instance, s.systemSettingsProvider.get());
    }

    // the screens the connections screen opens (BaseFragment's members, then each
    // one's own).
    @Override
    public void injectHealthConnectIntroFragment(com.velvadex.android.activity.device.healthconnect.HealthConnectIntroFragment instance) {
      injectBaseFragment(instance);
      com.velvadex.android.activity.device.healthconnect.HealthConnectIntroFragment_MembersInjector.injectHealthConnectManager(instance, singletonCImpl.healthConnectManagerProvider.get());
      com.velvadex.android.activity.device.healthconnect.HealthConnectIntroFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
    }

    @Override
    public void injectSHealthIntroFragment(com.velvadex.android.activity.device.shealth.SHealthIntroFragment instance) {
      SingletonCImpl s = singletonCImpl;
      injectBaseFragment(instance);
      com.velvadex.android.activity.device.shealth.SHealthIntroFragment_MembersInjector.injectSHealthSyncManager(instance, s.sHealthSyncManagerProvider.get());
      com.velvadex.android.activity.device.shealth.SHealthIntroFragment_MembersInjector.injectSHealthConnectManager(instance, s.sHealthConnectManagerProvider.get());
      com.velvadex.android.activity.device.shealth.SHealthIntroFragment_MembersInjector.injectSHealthReadProcess(instance, com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess_Factory.create(s.provideContextProvider, s.mmfSystemTimeProvider, s.sHealthConnectManagerProvider, s.providesActivityTypeManagerProvider, s.provideUserManagerProvider, s.providesWorkoutManagerProvider, s.workoutNameFormatProvider, s.sHealthJobHelperProvider, s.activityTypeMapperProvider).get());
      com.velvadex.android.activity.device.shealth.SHealthIntroFragment_MembersInjector.injectDateTimeFormat(instance, s.dateTimeFormatProvider.get());
      com.velvadex.android.activity.device.shealth.SHealthIntroFragment_MembersInjector.injectSHealthDataEmitter(instance, s.sHealthDataEmitterProvider.get());
    }

    @Override
    public void injectHrConnectFragment(com.velvadex.android.activity.device.heartrate.HrConnectFragment instance) {
      SingletonCImpl s = singletonCImpl;
      injectBaseFragment(instance);
      com.velvadex.android.activity.device.heartrate.HrConnectFragment_MembersInjector.injectHwSensorManager(instance, s.hwSensorManagerProvider.get());
      com.velvadex.android.activity.device.heartrate.HrConnectFragment_MembersInjector.injectDeviceManagerWrapper(instance, s.deviceManagerWrapperProvider.get());
      com.velvadex.android.activity.device.heartrate.HrConnectFragment_MembersInjector.injectPermissionsManager(instance, s.permissionsManagerProvider.get());
      com.velvadex.android.activity.device.heartrate.HrConnectFragment_MembersInjector.injectDispatcherProvider(instance, s.provideDispatcherProvider.get());
      com.velvadex.android.activity.device.heartrate.HrConnectFragment_MembersInjector.injectDeviceDataEmitter(instance, s.providesDeviceDataEmitterProvider.get());
      com.velvadex.android.activity.device.heartrate.HrConnectFragment_MembersInjector.injectSensorDataEmitter(instance, s.sensorDataEmitterProvider.get());
      com.velvadex.android.activity.device.heartrate.HrConnectFragment_MembersInjector.injectHrDeviceStateStorage(instance, s.providesHrDeviceStateStorageProvider.get());
    }

    @Override
    public void injectDeviceConnectionFragment(com.velvadex.android.activity.device.DeviceConnectionFragment instance) {
      injectBaseFragment(instance);
      // its own member, the art helper.
      instance.appsDevicesPhotoHelper = new com.velvadex.android.activity.device.AppsDevicesPhotoHelper();
    }

    @Override
    public void injectMyFitnessPalConnectFragment(com.velvadex.android.activity.mfp.MyFitnessPalConnectFragment instance) {
      injectBaseFragment(instance);
      // its own members, MyFitnessPal's manager and the art helper.
      instance.mfpApiManager = singletonCImpl.provideMfpApiManagerProvider.get();
      instance.appsDevicesPhotoHelper = new com.velvadex.android.activity.device.AppsDevicesPhotoHelper();
    }

    // the confirmation before a plan ends (BaseDialogFragment's members).
    @Override
    public void injectTrainingPlanConfirmEndDialog(com.velvadex.android.activity.trainingplan.dialog.TrainingPlanConfirmEndDialog d) {
      injectBaseDialogFragment(d);
    }

    // the dashboard's training plan tab, through its first-commit members
    // injector (BaseFragment's six members, then the tab's own).
    @Override
    public void injectTrainingTabFragment(
        com.velvadex.android.activity.dashboard.tab.TrainingTabFragment trainingTabFragment) {
      com.velvadex.android.activity.dashboard.tab.TrainingTabFragment_MembersInjector.create(singletonCImpl.provideContextProvider, singletonCImpl.analyticsManagerProvider, singletonCImpl.appConfigProvider, singletonCImpl.providesSyncDataEmitterProvider, () -> new MultiProgressController(singletonCImpl.provideContextProvider.get()), this::bellIconManager, singletonCImpl.providesImageCacheProvider, singletonCImpl.providesActivityTypeManagerProvider, singletonCImpl.activityTypeManagerHelperProvider, singletonCImpl::trainingPlanAnalyticHelper, () -> com.velvadex.android.activity.trainingplan.inprogress.TrainingPlanInProgressAdapter_Factory.create(singletonCImpl.providesImageCacheProvider, singletonCImpl.viewTrackingAnalyticsHelperProvider, singletonCImpl::entryPointPagerAdapter).get(), singletonCImpl::workoutRoutinesAnalytics, singletonCImpl.distanceFormatProvider, singletonCImpl.durationFormatProvider, com.velvadex.android.activity.trainingplan.calendar.LocalDateUtil::new).injectMembers(trainingTabFragment);
    }

    // (the training plans' empty state, which the tab opens: BaseFragment's members)
    @Override
    public void injectTrainingPlanEmptyStateCreateFragment(
        com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateCreateFragment trainingPlanEmptyStateCreateFragment) {
      injectBaseFragment(trainingPlanEmptyStateCreateFragment);
      trainingPlanEmptyStateCreateFragment.trainingPlanEmptyStateRecyclerAdapterProvider = this::trainingPlanEmptyStateRecyclerAdapter;
    }

    // the dashboard (the home: its pager holds the three tabs), and the training plan
    // screens the training tab opens (BaseFragment's members, then their own).
    @Override
    public void injectDashboardFragment(com.velvadex.android.activity.dashboard.DashboardFragment f) {
      injectBaseFragment(f);
      f.rolloutManager = singletonCImpl.rolloutManagerProvider.get();
      f.analyticsManager = singletonCImpl.analyticsManagerProvider.get();
    }

    @Override
    public void injectSessionDetailsFragment(com.velvadex.android.activity.trainingplan.calendar.SessionDetailsFragment f) {
      injectBaseFragment(f);
      f.tpSessionManager = singletonCImpl.internalUaProvider().getTrainingPlanSessionManager();
    }

    @Override
    public void injectSelectEditTrainingPlanFragment(com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanFragment f) {
      injectBaseFragment(f);
    }

    // the dynamic plan editor, through its members injector; its
    // controller through the first commit's factory (the data SDK's plan manager, a new weekday
    // selector), a new long day dialog over the screen's activity on each tap.
    @Override
    public void injectEditDynamicPlanFragment(com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanFragment f) {
      SingletonCImpl s = singletonCImpl;
      com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanFragment_MembersInjector.create(s.provideContextProvider, s.analyticsManagerProvider, s.appConfigProvider, s.providesSyncDataEmitterProvider, () -> new MultiProgressController(s.provideContextProvider.get()), this::bellIconManager,
          () -> new com.velvadex.android.activity.trainingplan.dialog.TrainingPlanLongDaySelectorDialog(f.requireActivity()),
          () -> s.internalUaProvider().getTrainingPlanTrainingPlanProgramManager(),
          com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanController_Factory.create(s.provideContextProvider, com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController::new, s.analyticsManagerProvider, () -> s.internalUaProvider().getTrainingPlanDynamicManager(), s::trainingPlanAnalyticHelper),
          s::trainingPlanAnalyticHelper, s.trainingPlanRepositoryProvider).injectMembers(f);
    }

    // the heart rate zones screen that the app settings screen opens (BaseFragment's
    // members, then the three its body marks @Inject).
    @Override
    public void injectHrZonesSettingFragment(com.velvadex.android.activity.settings.HrZonesSettingFragment instance) {
      injectBaseFragment(instance);
      instance.exceptionHandler = singletonCImpl.uaExceptionHandlerProvider.get();
      instance.heartRateZonesManager = singletonCImpl.provideHeartRateZonesManagerProvider.get();
      instance.userManager = singletonCImpl.provideUserManagerProvider.get();
    }

    // the record start delay screen and the privacy screen that the app settings
    // screen opens, with the privacy screen's two dialogs (BaseFragment's or BaseDialogFragment's
    // members, then the ones their bodies mark @Inject).
    @Override
    public void injectDelayTimerSettingFragment(com.velvadex.android.activity.settings.DelayTimerSettingFragment instance) {
      injectBaseFragment(instance);
      com.velvadex.android.activity.settings.DelayTimerSettingFragment_MembersInjector.injectRecordSettingsStorage(instance, singletonCImpl.recordSettingsStorageProvider.get());
    }

    @Override
    public void injectWorkoutSettingsFragment(com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment instance) {
      SingletonCImpl s = singletonCImpl;
      injectBaseFragment(instance);
      com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment_MembersInjector.injectBaseContext(instance, s.provideContextProvider.get());
      com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment_MembersInjector.injectPremiumManager(instance, s.premiumManagerWithMembers());
      com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment_MembersInjector.injectImageCache(instance, s.providesImageCacheProvider.get());
      com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment_MembersInjector.injectUserManager(instance, s.provideUserManagerProvider.get());
      com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment_MembersInjector.injectWorkoutSettingsHelper(instance, s.workoutSettingsHelper());
      com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment_MembersInjector.injectDeviceManagerWrapper(instance, s.deviceManagerWrapperProvider.get());
      com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment_MembersInjector.injectActivityTypeManagerHelper(instance, s.activityTypeManagerHelperProvider.get());
      com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment_MembersInjector.injectAnalyticsManager(instance, s.analyticsManagerProvider.get());
      com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment_MembersInjector.injectHwSensorManager(instance, s.hwSensorManagerProvider.get());
      com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment_MembersInjector.injectHwSensorController(instance, s.hwSensorControllerProvider.get());
      com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment_MembersInjector.injectRolloutManager(instance, s.rolloutManagerProvider.get());
      com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment_MembersInjector.injectSupportManager(instance, s.supportManagerProvider.get());
      com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment_MembersInjector.injectAtlasSupportHelper(instance, s.atlasSupportHelperProvider.get());
      com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment_MembersInjector.injectFormCoachingManager(instance, s.formCoachingManagerProvider.get());
    }

    @Override
    public void injectManualAtlasPairingFragment(com.velvadex.android.activity.device.atlas.ManualAtlasPairingFragment instance) {
      injectBaseFragment(instance);
      com.velvadex.android.activity.device.atlas.ManualAtlasPairingFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.analyticsManagerProvider.get());
      com.velvadex.android.activity.device.atlas.ManualAtlasPairingFragment_MembersInjector.injectShoeOobeGearCallback(instance, singletonCImpl.shoeOobeGearCreationCallbackProvider.get());
      com.velvadex.android.activity.device.atlas.ManualAtlasPairingFragment_MembersInjector.injectAtlasFirmwareIntegrationCallback(instance, singletonCImpl.shoeFirmwareIntegrationCallbackProvider.get());
      com.velvadex.android.activity.device.atlas.ManualAtlasPairingFragment_MembersInjector.injectDeviceManagerWrapper(instance, singletonCImpl.deviceManagerWrapperProvider.get());
      com.velvadex.android.activity.device.atlas.ManualAtlasPairingFragment_MembersInjector.injectRolloutManager(instance, singletonCImpl.rolloutManagerProvider.get());
    }

    @Override
    public void injectConnectionPrioritiesFragment(com.velvadex.android.activity.device.ConnectionPrioritiesFragment instance) {
      injectBaseFragment(instance);
      com.velvadex.android.activity.device.ConnectionPrioritiesFragment_MembersInjector.injectExceptionHandler(instance, singletonCImpl.uaExceptionHandlerProvider.get());
      com.velvadex.android.activity.device.ConnectionPrioritiesFragment_MembersInjector.injectRemoteConnectionTypeManager(instance, singletonCImpl.provideRemoteConnectionTypeManagerProvider.get());
    }

    @Override
    public void injectNewUserUpsellFragment(com.velvadex.android.premium.NewUserUpsellFragment instance) {
      injectBaseFragment(instance);
      com.velvadex.android.premium.NewUserUpsellFragment_MembersInjector.injectPremiumProductButtonsController(instance, premiumProductButtonsController());
      com.velvadex.android.premium.NewUserUpsellFragment_MembersInjector.injectNewUserUpsellController(instance, com.velvadex.android.premium.NewUserUpsellController_Factory.newInstance());
      com.velvadex.android.premium.NewUserUpsellFragment_MembersInjector.injectRolloutManager(instance, singletonCImpl.rolloutManagerProvider.get());
    }

    @Override
    public void injectFitFragment(com.velvadex.android.dal.settings.fit.FitFragment instance) {
      injectBaseFragment(instance);
      com.velvadex.android.dal.settings.fit.FitFragment_MembersInjector.injectFitManager(instance, singletonCImpl.googleFitManagerProvider.get());
      com.velvadex.android.dal.settings.fit.FitFragment_MembersInjector.injectRolloutManager(instance, singletonCImpl.rolloutManagerProvider.get());
    }

    @Override
    public void injectPrivacySettingsFragment(com.velvadex.android.activity.settings.appsettings.PrivacySettingsFragment instance) {
      injectBaseFragment(instance);
      instance.userManager = singletonCImpl.provideUserManagerProvider.get();
      instance.privacyDialogProvider = com.velvadex.android.activity.dialog.PrivacyDialog::new;
    }

    @Override
    public void injectPrivacyOptionsDialog(com.velvadex.android.activity.settings.appsettings.PrivacyOptionsDialog instance) {
      injectBaseDialogFragment(instance);
    }

    @Override
    public void injectPrivacyAlertDialogFragment(com.velvadex.android.activity.dialog.PrivacyAlertDialogFragment instance) {
      injectBaseDialogFragment(instance);
    }

    // the coaching setup screen (the record settings' coaching row opens it) and the two
    // screens it opens (BaseFragment's members, then their own through their members injectors).
    @Override
    public void injectCoachingSetupFragment(com.velvadex.android.activity.coaching.CoachingSetupFragment instance) {
      SingletonCImpl s = singletonCImpl;
      injectBaseFragment(instance);
      com.velvadex.android.activity.coaching.CoachingSetupFragment_MembersInjector.injectUserManager(instance, s.provideUserManagerProvider.get());
      com.velvadex.android.activity.coaching.CoachingSetupFragment_MembersInjector.injectVoiceFeedbackManager(instance, s.voiceFeedbackManagerProvider.get());
      com.velvadex.android.activity.coaching.CoachingSetupFragment_MembersInjector.injectCoachingSettingsDataSource(instance, s.coachingSettingsDataSourceProvider.get());
      com.velvadex.android.activity.coaching.CoachingSetupFragment_MembersInjector.injectVoiceSettingsDataSource(instance, s.voiceSettingsDataSourceProvider.get());
      com.velvadex.android.activity.coaching.CoachingSetupFragment_MembersInjector.injectDistanceFormat(instance, s.distanceFormatProvider.get());
      com.velvadex.android.activity.coaching.CoachingSetupFragment_MembersInjector.injectDurationFormat(instance, s.durationFormatProvider.get());
      com.velvadex.android.activity.coaching.CoachingSetupFragment_MembersInjector.injectPaceSpeedFormat(instance, s.paceSpeedFormatProvider.get());
    }

    @Override
    public void injectCoachingTrainingPlanIntervalSetupFragment(com.velvadex.android.activity.coaching.CoachingTrainingPlanIntervalSetupFragment instance) {
      SingletonCImpl s = singletonCImpl;
      injectBaseFragment(instance);
      com.velvadex.android.activity.coaching.CoachingTrainingPlanIntervalSetupFragment_MembersInjector.injectVoiceFeedbackManager(instance, s.voiceFeedbackManagerProvider.get());
      com.velvadex.android.activity.coaching.CoachingTrainingPlanIntervalSetupFragment_MembersInjector.injectDurationFormat(instance, s.durationFormatProvider.get());
      com.velvadex.android.activity.coaching.CoachingTrainingPlanIntervalSetupFragment_MembersInjector.injectCoachingSettingsDataSource(instance, s.coachingSettingsDataSourceProvider.get());
      com.velvadex.android.activity.coaching.CoachingTrainingPlanIntervalSetupFragment_MembersInjector.injectVoiceSettingsDatasource(instance, s.voiceSettingsDataSourceProvider.get());
    }

    @Override
    public void injectCoachingIntervalSetupFragment(com.velvadex.android.activity.coaching.CoachingIntervalSetupFragment instance) {
      SingletonCImpl s = singletonCImpl;
      injectBaseFragment(instance);
      com.velvadex.android.activity.coaching.CoachingIntervalSetupFragment_MembersInjector.injectCoachingSettingsDataSource(instance, s.coachingSettingsDataSourceProvider.get());
      com.velvadex.android.activity.coaching.CoachingIntervalSetupFragment_MembersInjector.injectDurationFormat(instance, s.durationFormatProvider.get());
    }

    // the voice feedback settings screen that the app settings screen opens
    // (BaseFragment's members, then its own through its members injector's setters).
    @Override
    public void injectVoiceFeedbackFragment(com.velvadex.android.activity.settings.VoiceFeedbackFragment instance) {
      SingletonCImpl s = singletonCImpl;
      injectBaseFragment(instance);
      com.velvadex.android.activity.settings.VoiceFeedbackFragment_MembersInjector.injectDeviceManagerWrapper(instance, s.deviceManagerWrapperProvider.get());
      com.velvadex.android.activity.settings.VoiceFeedbackFragment_MembersInjector.injectVoiceSettingsDataSource(instance, s.voiceSettingsDataSourceProvider.get());
      com.velvadex.android.activity.settings.VoiceFeedbackFragment_MembersInjector.injectFeedbackSettingsDataSource(instance, s.feedbackSettingsDataSourceProvider.get());
      com.velvadex.android.activity.settings.VoiceFeedbackFragment_MembersInjector.injectDistanceFormat(instance, s.distanceFormatProvider.get());
      com.velvadex.android.activity.settings.VoiceFeedbackFragment_MembersInjector.injectDurationFormat(instance, s.durationFormatProvider.get());
      com.velvadex.android.activity.settings.VoiceFeedbackFragment_MembersInjector.injectUserManager(instance, s.provideUserManagerProvider.get());
      com.velvadex.android.activity.settings.VoiceFeedbackFragment_MembersInjector.injectTextToSpeechManager(instance, s.textToSpeechManagerProvider.get());
    }

    // the record settings screen that the form coaching intro's "Get Started" opens (BaseFragment's
    // members, then its own through its first-commit members injector's setters); its workout
    // settings controller through the first commit's factory, over the screen's activity (the
    // controller opens its rows' screens in it); the recent activities, gear and devices controllers.
    @Override
    public void injectRecordSettingsFragment(com.velvadex.android.record.RecordSettingsFragment f) {
      SingletonCImpl s = singletonCImpl;
      injectBaseFragment(f);
      com.velvadex.android.record.RecordSettingsFragment_MembersInjector.injectRecentActivitiesController(f, new com.velvadex.android.record.RecentActivitiesController(s.activityTypeManagerHelperProvider.get()));
      com.velvadex.android.record.RecordSettingsFragment_MembersInjector.injectWorkoutSettingsController(f, com.velvadex.android.record.WorkoutSettingsController_Factory.create(
          fragment::requireActivity, s.voiceSettingsDataSourceProvider, s.coachingSettingsDataSourceProvider,
          com.velvadex.android.record.WorkoutSettingsHelper_Factory.create(s::premiumManagerWithMembers, s.durationFormatProvider, s.distanceFormatProvider, s.paceSpeedFormatProvider, s.sponsorshipManagerProvider, s.provideBaseApplicationProvider),
          s::premiumManagerWithMembers, s.eventBusProvider, com.velvadex.android.activity.dialog.PremiumUpgradeDialog::new, s.recordTimerProvider,
          s.recordSettingsStorageProvider, s.analyticsManagerProvider, s.rolloutManagerProvider, s.deviceManagerWrapperProvider).get());
      com.velvadex.android.record.RecordSettingsFragment_MembersInjector.injectGearSettingController(f, new com.velvadex.android.record.RecordGearSettingController(s.selectedGearManagerProvider.get()));
      com.velvadex.android.record.RecordSettingsFragment_MembersInjector.injectRecordDevicesController(f, new com.velvadex.android.record.RecordDevicesController(s.deviceManagerWrapperProvider.get()));
      com.velvadex.android.record.RecordSettingsFragment_MembersInjector.injectRecordTimer(f, s.recordTimerProvider.get());
      com.velvadex.android.record.RecordSettingsFragment_MembersInjector.injectDeviceManagerWrapper(f, s.deviceManagerWrapperProvider.get());
      com.velvadex.android.record.RecordSettingsFragment_MembersInjector.injectAtlasSupportHelper(f, s.atlasSupportHelperProvider.get());
      com.velvadex.android.record.RecordSettingsFragment_MembersInjector.injectSupportManager(f, s.supportManagerProvider.get());
      com.velvadex.android.record.RecordSettingsFragment_MembersInjector.injectRolloutManager(f, s.rolloutManagerProvider.get());
    }

    // the form coaching intro (BaseFragment's members, then the preferences where it keeps that it
    // was seen, over the application context as its member says).
    @Override
    public void injectFormCoachingIntroFragment(com.velvadex.android.formcoaching.FormCoachingIntroFragment f) {
      injectBaseFragment(f);
      com.velvadex.android.formcoaching.FormCoachingPreferences formCoachingPreferences = new com.velvadex.android.formcoaching.FormCoachingPreferences();
      formCoachingPreferences.setContext(singletonCImpl.provideContextProvider.get());
      f.formCoachingPreferences = formCoachingPreferences;
    }

    // the challenge home's explore section (as its featured and my-challenges
    // sections: BaseFragment's members, then the SDK config its card taps read).
    @Override
    public void injectExploreChallengeFragment(com.velvadex.android.activity.challenge.challengehome.fragment.ExploreChallengeFragment f) {
      injectBaseFragment(f);
      f.setSdkConfig(singletonCImpl.providesUasdkConfigProvider.get());
    }

    // the app settings screen (BaseFragment's members, then its own, as its
    // first-commit injector names them; a new upgrade dialog each time the screen asks).
    @Override
    public void injectSettingsFragment(com.velvadex.android.activity.settings.appsettings.SettingsFragment instance) {
      SingletonCImpl s = singletonCImpl;
      injectBaseFragment(instance);
      com.velvadex.android.activity.settings.appsettings.SettingsFragment_MembersInjector.injectMmfSystemTime(instance, s.mmfSystemTimeProvider.get());
      com.velvadex.android.activity.settings.appsettings.SettingsFragment_MembersInjector.injectUserManager(instance, s.provideUserManagerProvider.get());
      com.velvadex.android.activity.settings.appsettings.SettingsFragment_MembersInjector.injectVoiceSettingsDataSource(instance, s.voiceSettingsDataSourceProvider.get());
      com.velvadex.android.activity.settings.appsettings.SettingsFragment_MembersInjector.injectFitManager(instance, s.googleFitManagerProvider.get());
      com.velvadex.android.activity.settings.appsettings.SettingsFragment_MembersInjector.injectGcmManager(instance, s.cloudMessagingManagerProvider.get());
      com.velvadex.android.activity.settings.appsettings.SettingsFragment_MembersInjector.injectUaExceptionHandler(instance, s.uaExceptionHandlerProvider.get());
      com.velvadex.android.activity.settings.appsettings.SettingsFragment_MembersInjector.injectWorkoutDataSource(instance, s.workoutDataSourceProvider.get());
      com.velvadex.android.activity.settings.appsettings.SettingsFragment_MembersInjector.injectDeviceManagerWrapper(instance, s.deviceManagerWrapperProvider.get());
      com.velvadex.android.activity.settings.appsettings.SettingsFragment_MembersInjector.injectUserSettingsHelper(instance, s.userSettingsHelperProvider.get());
      com.velvadex.android.activity.settings.appsettings.SettingsFragment_MembersInjector.injectPremiumManager(instance, s.premiumManagerProvider.get());
      com.velvadex.android.activity.settings.appsettings.SettingsFragment_MembersInjector.injectRecordTimer(instance, s.recordTimerProvider.get());
      com.velvadex.android.activity.settings.appsettings.SettingsFragment_MembersInjector.injectPremiumUpgradeDialogProvider(instance, com.velvadex.android.activity.dialog.PremiumUpgradeDialog::new);
      com.velvadex.android.activity.settings.appsettings.SettingsFragment_MembersInjector.injectRolloutManager(instance, s.rolloutManagerProvider.get());
      com.velvadex.android.activity.settings.appsettings.SettingsFragment_MembersInjector.injectSupportManager(instance, s.supportManagerProvider.get());
      com.velvadex.android.activity.settings.appsettings.SettingsFragment_MembersInjector.injectRecordSettingsStorage(instance, s.recordSettingsStorageProvider.get());
      com.velvadex.android.activity.settings.appsettings.SettingsFragment_MembersInjector.injectPendingWorkoutManager(instance, s.pendingWorkoutManagerProvider.get());
    }

    // the dynamic plan's sign-up, which a plan of the empty state opens: the goal
    // and program choice (its controller over the data SDK's workout stats and program managers,
    // one new card per goal or program), the program's details, and the schedule, whose controller
    // creates the plan through the data SDK's dynamic plan manager (BaseFragment's members first).
    @Override
    public void injectTrainingPlanSelectionFragment(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionFragment f) {
      SingletonCImpl s = singletonCImpl;
      com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionFragment_MembersInjector.create(s.provideContextProvider, s.analyticsManagerProvider, s.appConfigProvider, s.providesSyncDataEmitterProvider, () -> new MultiProgressController(s.provideContextProvider.get()), this::bellIconManager,
          com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionViewController_Factory.create(this::fragmentContext, s.providesImageCacheProvider, com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionCard::new, () -> s.internalUaProvider().getTrainingPlanTrainingPlanWorkoutStatsManager(), () -> s.internalUaProvider().getTrainingPlanTrainingPlanProgramManager())::get).injectMembers(f);
    }

    @Override
    public void injectTrainingPlanViewProgramFragment(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanViewProgramFragment f) {
      SingletonCImpl s = singletonCImpl;
      com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanViewProgramFragment_MembersInjector.create(s.provideContextProvider, s.analyticsManagerProvider, s.appConfigProvider, s.providesSyncDataEmitterProvider, () -> new MultiProgressController(s.provideContextProvider.get()), this::bellIconManager,
          com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanProgramController_Factory.create(this::fragmentContext, s.providesImageCacheProvider), s.analyticsManagerProvider).injectMembers(f);
    }

    @Override
    public void injectTrainingPlanScheduleFragment(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleFragment f) {
      SingletonCImpl s = singletonCImpl;
      com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleFragment_MembersInjector.create(s.provideContextProvider, s.analyticsManagerProvider, s.appConfigProvider, s.providesSyncDataEmitterProvider, () -> new MultiProgressController(s.provideContextProvider.get()), this::bellIconManager,
          this::fragmentContext,
          () -> new com.velvadex.android.activity.trainingplan.dialog.TrainingPlanLongDaySelectorDialog(f.requireActivity()),
          s.rolloutManagerProvider,
          () -> {
            com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController controller = new com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController();
            com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController_MembersInjector.create(this::fragmentContext, com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController::new, s.analyticsManagerProvider, () -> s.internalUaProvider().getTrainingPlanDynamicManager(), s.premiumManagerProvider, s.rolloutManagerProvider, s.branchManagerProvider).injectMembers(controller);
            return controller;
          },
          this::premiumProductButtonsController).injectMembers(f);
    }

    // the recurring (custom) plan editor, through its first-commit members
    // injector; its controller through the first commit's factory (the data SDK's recurring plan,
    // session and activity type managers); and the repeat screen it opens (BaseFragment's members,
    // then its controller over a new weekday selector).
    @Override
    public void injectEditCustomPlanFragment(com.velvadex.android.activity.trainingplan.edit.EditCustomPlanFragment f) {
      SingletonCImpl s = singletonCImpl;
      com.velvadex.android.activity.trainingplan.edit.EditCustomPlanFragment_MembersInjector.create(s.provideContextProvider, s.analyticsManagerProvider, s.appConfigProvider, s.providesSyncDataEmitterProvider, () -> new MultiProgressController(s.provideContextProvider.get()), this::bellIconManager,
          com.velvadex.android.activity.trainingplan.edit.EditCustomPlanController_Factory.create(s.provideContextProvider, s.durationFormatProvider, s.distanceFormatProvider, s.activityTypeManagerHelperProvider, () -> s.internalUaProvider().getTrainingPlanRecurringManager(), () -> s.internalUaProvider().getTrainingPlanSessionManager(), s.providesActivityTypeManagerProvider, () -> s.internalUaProvider().getTrainingPlanRecurringManager(), s::trainingPlanAnalyticHelper),
          () -> s.internalUaProvider().getTrainingPlanRecurringManager(), s::trainingPlanAnalyticHelper, s.trainingPlanRepositoryProvider).injectMembers(f);
    }

    @Override
    public void injectTrainingPlanCustomRepeatActivityFragment(com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomRepeatActivityFragment f) {
      injectBaseFragment(f);
      com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomRepeatActivityFragment_MembersInjector.injectTrainingPlanCustomScheduleController(f, com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomRepeatActivityController_Factory.create(com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController::new).get());
    }

    // the notification inbox (BaseFragment's members, then its own, as the older
    // component's injector gave them; the link handler over the host's deep link controller).
    @Override
    public void injectNotificationInboxFragment(com.velvadex.android.activity.notifications.NotificationInboxFragment f) {
      injectBaseFragment(f);
      f.versionManager = singletonCImpl.versionManagerProvider.get();
      f.packageFeatures = singletonCImpl.packageFeaturesProvider.get();
      f.imageCache = singletonCImpl.providesImageCacheProvider.get();
      f.linkHandler = InternalDeepLinkHandler_Factory.create(activityCImpl.deepLinkControllerProvider).get();
      f.analyticsManager = singletonCImpl.analyticsManagerProvider.get();
      f.premiumManager = singletonCImpl.premiumManagerProvider.get();
    }

    // finding friends (BaseFragment's members only, as the older component set them),
    // and its server search of members through the first commit's members injector (the data
    // SDK's user and friendship managers, and a new search adapter for each get()).
    @Override
    public void injectFriendSearchFragment(com.velvadex.android.activity.friend.FriendSearchFragment instance) {
      injectBaseFragment(instance);
    }

    @Override
    public void injectFriendServerSearchFragment(com.velvadex.android.activity.friend.FriendServerSearchFragment f) {
      SingletonCImpl s = singletonCImpl;
      com.velvadex.android.activity.friend.FriendServerSearchFragment_MembersInjector.create(s.provideContextProvider, s.analyticsManagerProvider, s.appConfigProvider, s.providesSyncDataEmitterProvider, () -> new MultiProgressController(s.provideContextProvider.get()), this::bellIconManager,
          s.provideUserManagerProvider, s.provideFriendshipManagerProvider, s::inputMethodManager, s.uaExceptionHandlerProvider,
          com.velvadex.android.activity.friend.FriendSearchAdapter_Factory.create(s.providesImageCacheProvider, s.uaExceptionHandlerProvider, s.provideUserManagerProvider),
          s.analyticsManagerProvider).injectMembers(f);
    }

    // the friend challenges list (BaseFragment's members, then the image
    // cache and SDK config its cards read).
    @Override
    public void injectFriendChallengesFragment(com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengesFragment f) {
      injectBaseFragment(f);
      f.imageCache = singletonCImpl.providesImageCacheProvider.get();
      f.sdkConfig = singletonCImpl.providesUasdkConfigProvider.get();
    }

    // the dynamic plan sign-up's optional screens (BaseFragment's members, then each
    // screen's controller through its first-commit factory or members injector): the distance
    // (a plan of one's own distance, and the weekly distance after the goal), the recent workouts
    // (a new list adapter each time the controller registers), the fitness estimate (a new pace
    // list each time) and the race pace.
    @Override
    public void injectTrainingPlanChooseDistanceFragment(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanChooseDistanceFragment f) {
      SingletonCImpl s = singletonCImpl;
      com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanChooseDistanceFragment_MembersInjector.create(s.provideContextProvider, s.analyticsManagerProvider, s.appConfigProvider, s.providesSyncDataEmitterProvider, () -> new MultiProgressController(s.provideContextProvider.get()), this::bellIconManager,
          com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanChooseDistanceViewController_Factory.create(this::fragmentContext, s.provideUserManagerProvider, s.distanceFormatProvider, s.analyticsManagerProvider)::get).injectMembers(f);
    }

    @Override
    public void injectTrainingPlanRecentWorkoutFragment(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutFragment f) {
      SingletonCImpl s = singletonCImpl;
      com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutFragment_MembersInjector.create(s.provideContextProvider, s.analyticsManagerProvider, s.appConfigProvider, s.providesSyncDataEmitterProvider, () -> new MultiProgressController(s.provideContextProvider.get()), this::bellIconManager,
          () -> {
            com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutViewController controller = new com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutViewController();
            com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutViewController_MembersInjector.create(this::fragmentContext,
                com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutAdapter_Factory.create(this::fragmentContext, s.durationFormatProvider, s.distanceFormatProvider, s.paceSpeedFormatProvider)).injectMembers(controller);
            return controller;
          }).injectMembers(f);
    }

    @Override
    public void injectTrainingPlanDistanceEstimateFragment(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanDistanceEstimateFragment f) {
      SingletonCImpl s = singletonCImpl;
      com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanDistanceEstimateFragment_MembersInjector.create(s.provideContextProvider, s.analyticsManagerProvider, s.appConfigProvider, s.providesSyncDataEmitterProvider, () -> new MultiProgressController(s.provideContextProvider.get()), this::bellIconManager,
          com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceEstimatorViewController_Factory.create(this::fragmentContext, com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanDistanceEstimateAdapter_Factory.create(this::fragmentContext), s.analyticsManagerProvider, s.provideUserManagerProvider)::get).injectMembers(f);
    }

    @Override
    public void injectTrainingPlanPaceCalculatorFragment(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceCalculatorFragment f) {
      SingletonCImpl s = singletonCImpl;
      com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceCalculatorFragment_MembersInjector.create(s.provideContextProvider, s.analyticsManagerProvider, s.appConfigProvider, s.providesSyncDataEmitterProvider, () -> new MultiProgressController(s.provideContextProvider.get()), this::bellIconManager,
          com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceCalculatorViewController_Factory.create(s.provideUserManagerProvider, s.distanceFormatProvider, s.durationFormatProvider)::get).injectMembers(f);
    }

    // the sign-up screen (which the login intro's join opens by name: BaseFragment's
    // members, then its own, the model of the account being made among them) and the
    // personalization screen it goes on to (with its check for unaccepted consents, over the
    // host activity, and the dialog that offers a retry), then the create-account screen.
    @Override
    public void injectSignUpFragment(com.velvadex.android.activity.login.view.SignUpFragment f) {
      injectBaseFragment(f);
      f.emailFormat = com.velvadex.android.activity.format.EmailFormat_Factory.newInstance();
      f.userCreationModelManager = singletonCImpl.userCreationModelManagerProvider.get();
      f.dataPrivacyConsentsManager = singletonCImpl.dataPrivacyConsentsManagerProvider.get();
    }

    @Override
    public void injectPersonalizationUserFragment(com.velvadex.android.activity.login.view.PersonalizationUserFragment f) {
      injectBaseFragment(f);
      f.getUnacceptedConsentsStatusTaskProvider = () -> {
        com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask task = new com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask(singletonCImpl.provideDispatcherProvider.get());
        task.context = f.requireActivity();
        task.dataPrivacyConsentsManager = singletonCImpl.dataPrivacyConsentsManagerProvider.get();
        task.privacyConsentSaveFailureAlertDialogFragmentProvider = com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment::new;
        return task;
      };
      f.privacyConsentSaveFailureAlertDialogFragmentProvider = com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment::new;
      // the formats of the height and weight pickers' answers; the photo's image cache.
      f.heightFormat = singletonCImpl.heightFormatProvider.get();
      f.weightFormat = singletonCImpl.weightFormatProvider.get();
      f.imageCache = singletonCImpl.providesImageCacheProvider.get();
    }

    @Override
    public void injectCreateAccountFragment(com.velvadex.android.activity.login.CreateAccountFragment f) {
      injectBaseFragment(f);
      f.userCreateProcessManager = singletonCImpl.userCreateProcessManager();
      f.userDataEmitter = singletonCImpl.userDataEmitterProvider.get();
    }

    // a story's page (its row, comments and the comment box): BaseFragment's members,
    // then its own through its first-commit members injector, the rows as the feed's adapter
    // makes them.
    @Override
    public void injectActivityStoryFragment(com.velvadex.android.activity.feed.detail.ActivityStoryFragment f) {
      SingletonCImpl s = singletonCImpl;
      injectBaseFragment(f);
      com.velvadex.android.activity.feed.detail.ActivityStoryFragment_MembersInjector.injectWorkoutItemProvider(f, s::workoutFeedItem);
      com.velvadex.android.activity.feed.detail.ActivityStoryFragment_MembersInjector.injectFriendshipItemProvider(f, s::friendshipItem);
      com.velvadex.android.activity.feed.detail.ActivityStoryFragment_MembersInjector.injectStatusPostItemProvider(f, s::statusPostItem);
      com.velvadex.android.activity.feed.detail.ActivityStoryFragment_MembersInjector.injectLeaderboardItemProvider(f, s::groupLeaderboardItem);
      com.velvadex.android.activity.feed.detail.ActivityStoryFragment_MembersInjector.injectActivityStoryManager(f, s.provideActivityStoryManagerProvider.get());
      com.velvadex.android.activity.feed.detail.ActivityStoryFragment_MembersInjector.injectUserManager(f, s.provideUserManagerProvider.get());
      com.velvadex.android.activity.feed.detail.ActivityStoryFragment_MembersInjector.injectLikeCommentHelper(f, s.likeCommentHelper());
      com.velvadex.android.activity.feed.detail.ActivityStoryFragment_MembersInjector.injectUaExceptionHandler(f, s.uaExceptionHandlerProvider.get());
      com.velvadex.android.activity.feed.detail.ActivityStoryFragment_MembersInjector.injectModerationManager(f, s.provideModerationManagerProvider.get());
      com.velvadex.android.activity.feed.detail.ActivityStoryFragment_MembersInjector.injectModerationHelper(f, s.providesModerationHelperProvider.get());
      com.velvadex.android.activity.feed.detail.ActivityStoryFragment_MembersInjector.injectWorkoutConverter(f, s.workoutConverterProvider.get());
      com.velvadex.android.activity.feed.detail.ActivityStoryFragment_MembersInjector.injectWorkoutManager(f, s.providesWorkoutManagerProvider.get());
      com.velvadex.android.activity.feed.detail.ActivityStoryFragment_MembersInjector.injectRouteManager(f, s.providesRouteManagerProvider.get());
      com.velvadex.android.activity.feed.detail.ActivityStoryFragment_MembersInjector.injectActivityTypeManager(f, s.providesActivityTypeManagerProvider.get());
      com.velvadex.android.activity.feed.detail.ActivityStoryFragment_MembersInjector.injectExceptionHandler(f, s.uaExceptionHandlerProvider.get());
      com.velvadex.android.activity.feed.detail.ActivityStoryFragment_MembersInjector.injectActivityFeedAnalyticsHelper(f, s.activityFeedAnalyticsHelperProvider.get());
      com.velvadex.android.activity.feed.detail.ActivityStoryFragment_MembersInjector.injectImageCache(f, s.providesImageCacheProvider.get());
      com.velvadex.android.activity.feed.detail.ActivityStoryFragment_MembersInjector.injectPopupMenuHelper(f, new PopupMenuHelper());
      com.velvadex.android.activity.feed.detail.ActivityStoryFragment_MembersInjector.injectContext(f, fragmentContext());
      com.velvadex.android.activity.feed.detail.ActivityStoryFragment_MembersInjector.injectPrivacyDialogProvider(f, this::privacyDialog);
      com.velvadex.android.activity.feed.detail.ActivityStoryFragment_MembersInjector.injectWorkoutInfoMemoryCache(f, s.workoutInfoMemoryCacheProvider.get());
    }

    // the suggested friends (the find-friends screen's tab) through the first
    // commit's members injector: BaseFragment's members, then the image cache its rows load with.
    @Override
    public void injectSuggestedFriendsFragment(com.velvadex.android.activity.friend.SuggestedFriendsFragment f) {
      SingletonCImpl s = singletonCImpl;
      com.velvadex.android.activity.friend.SuggestedFriendsFragment_MembersInjector.create(s.provideContextProvider, s.analyticsManagerProvider, s.appConfigProvider, s.providesSyncDataEmitterProvider, () -> new MultiProgressController(s.provideContextProvider.get()), this::bellIconManager,
          s.providesImageCacheProvider).injectMembers(f);
    }

    // the email opt-in screen (which the personalization screen opens in its host outside
    // the US): BaseFragment's members, then its controller through the first-commit factory, over
    // the host activity and a new check for unaccepted consents for each get().
    @Override
    public void injectEmailOptInFragment(com.velvadex.android.activity.login.EmailOptInFragment f) {
      SingletonCImpl s = singletonCImpl;
      injectBaseFragment(f);
      com.velvadex.android.activity.login.EmailOptInFragment_MembersInjector.injectController(f, com.velvadex.android.activity.login.EmailOptInFragmentController_Factory.create(this::fragmentContext, s.permissionsManagerProvider,
          () -> {
            com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask task = new com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask(s.provideDispatcherProvider.get());
            task.context = fragmentContext();
            task.dataPrivacyConsentsManager = s.dataPrivacyConsentsManagerProvider.get();
            task.privacyConsentSaveFailureAlertDialogFragmentProvider = com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment::new;
            return task;
          },
          s.userCreationModelManagerProvider, s.provideUserManagerProvider, s.uaExceptionHandlerProvider, s.userCreationModelManagerProvider, s.analyticsManagerProvider).get());
    }

    // the friend search's invite tab (BaseFragment's members, then its own: the
    // input method manager, the invite manager and analytics).
    @Override
    public void injectFriendSearchChoice(com.velvadex.android.activity.friend.FriendSearchChoice f) {
      SingletonCImpl s = singletonCImpl;
      com.velvadex.android.activity.friend.FriendSearchChoice_MembersInjector.create(s.provideContextProvider, s.analyticsManagerProvider, s.appConfigProvider, s.providesSyncDataEmitterProvider, () -> new MultiProgressController(s.provideContextProvider.get()), this::bellIconManager,
          s::inputMethodManager, s.socialInviteManagerProvider, s.analyticsManagerProvider).injectMembers(f);
    }

    // the training plans' empty state's list, a new adapter for each view of the
    // screen, through its first-commit factory over the screen's activity (the host it opens the
    // sign-up on); the warning before a new plan while in one (BaseDialogFragment's members).
    private com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateRecyclerAdapter trainingPlanEmptyStateRecyclerAdapter() {
      SingletonCImpl s = singletonCImpl;
      return com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateRecyclerAdapter_Factory.create(this::fragmentContext, s.providesImageCacheProvider, s.premiumManagerProvider, s.analyticsManagerProvider, s::workoutRoutinesAnalytics,
          com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder::new,
          com.velvadex.android.activity.dialog.TrainingPlanCreateWarningDialog_Factory.create(s.provideBaseApplicationProvider, s.analyticsManagerProvider, s.appConfigProvider, () -> LayoutInflater.from(s.provideContextProvider.get()), () -> new MultiProgressController(s.provideContextProvider.get())),
          s.ecommManagerProvider, s.rolloutManagerProvider, s::entryPointPagerAdapter).get();
    }

    @Override
    public void injectTrainingPlanCreateWarningDialog(com.velvadex.android.activity.dialog.TrainingPlanCreateWarningDialog d) {
      injectBaseDialogFragment(d);
    }
    // the friend challenge create flow (the form, its challenge type screen, its
    // dates and duration dialogs, its friend selection and its review): BaseFragment's (or
    // BaseDialogFragment's) members, then the image cache the friend rows load avatars with.
    @Override
    public void injectFriendChallengeCreateFragment(com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeCreateFragment f) {
      injectBaseFragment(f);
    }

    @Override
    public void injectFriendChallengeSelectWorkoutTypeFragment(com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeSelectWorkoutTypeFragment f) {
      injectBaseFragment(f);
    }

    @Override
    public void injectChooseChallengeDatesDialogFragment(com.velvadex.android.activity.challenge.friendchallenge.fragment.ChooseChallengeDatesDialogFragment d) {
      injectBaseDialogFragment(d);
    }

    @Override
    public void injectDurationTypeDialog(com.velvadex.android.activity.challenge.friendchallenge.view.DurationTypeDialog d) {
      injectBaseDialogFragment(d);
    }

    @Override
    public void injectFriendChallengeSelectFriendsFragment(com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeSelectFriendsFragment f) {
      injectBaseFragment(f);
      f.imageCache = singletonCImpl.providesImageCacheProvider.get();
    }

    @Override
    public void injectFriendChallengeReviewFragment(com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeReviewFragment f) {
      injectBaseFragment(f);
      f.imageCache = singletonCImpl.providesImageCacheProvider.get();
    }

    // a friend challenge's page, its leaderboard (shown in the page) and its
    // participant list: BaseFragment's members, then the image cache the avatars load with.
    @Override
    public void injectFriendChallengeDetailsFragment(com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeDetailsFragment f) {
      injectBaseFragment(f);
      f.imageCache = singletonCImpl.providesImageCacheProvider.get();
    }

    @Override
    public void injectFriendChallengeLeaderboardFragment(com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeLeaderboardFragment f) {
      injectBaseFragment(f);
      f.imageCache = singletonCImpl.providesImageCacheProvider.get();
    }

    @Override
    public void injectFriendChallengeParticipantFragment(com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeParticipantFragment f) {
      injectBaseFragment(f);
      f.imageCache = singletonCImpl.providesImageCacheProvider.get();
    }

    // the member's gear (the tracker, through its members injector: BaseFragment's
    // members, then the data SDK's user and gear managers, the shoe pairing's callbacks and the
    // formats), a pair's edit screen and its dialogs, the add flow's catalogue and its end, and
    // the screen for no gear.
    @Override
    public void injectGearTrackerFragment(com.velvadex.android.gear.GearTrackerFragment f) {
      SingletonCImpl s = singletonCImpl;
      com.velvadex.android.gear.GearTrackerFragment_MembersInjector.create(s.provideContextProvider, s.analyticsManagerProvider, s.appConfigProvider, s.providesSyncDataEmitterProvider, () -> new MultiProgressController(s.provideContextProvider.get()), this::bellIconManager, s.eventBusProvider,
          s.provideUserManagerProvider, s.supportManagerProvider, s.uaExceptionHandlerProvider, s.provideGearManagerProvider, s.deviceManagerWrapperProvider, s.premiumManagerProvider, s.providesImageCacheProvider, s.distanceFormatProvider,
          s.shoeFirmwareIntegrationCallbackProvider::get, s.shoeOobeGearCreationCallbackProvider::get).injectMembers(f);
    }

    @Override
    public void injectGearEditFragment(com.velvadex.android.gear.GearEditFragment f) {
      SingletonCImpl s = singletonCImpl;
      injectBaseFragment(f);
      f.gearManager = s.provideGearManagerProvider.get();
      f.userManager = s.provideUserManagerProvider.get();
      f.imageCache = s.providesImageCacheProvider.get();
      f.selectedGearManager = s.selectedGearManagerProvider.get();
      f.premiumManager = s.premiumManagerProvider.get();
      f.mmfSystemTime = s.mmfSystemTimeProvider.get();
      f.uaExceptionHandler = s.uaExceptionHandlerProvider.get();
    }

    @Override
    public void injectUserGearFragment(com.velvadex.android.gear.UserGearFragment f) {
      SingletonCImpl s = singletonCImpl;
      injectBaseFragment(f);
      f.systemFeatures = s.systemFeaturesProvider.get();
      f.gearManager = s.provideGearManagerProvider.get();
      f.userManager = s.provideUserManagerProvider.get();
      f.imageCache = s.providesImageCacheProvider.get();
      f.premiumManager = s.premiumManagerProvider.get();
      f.selectedGearManager = s.selectedGearManagerProvider.get();
      f.deviceManagerWrapper = s.deviceManagerWrapperProvider.get();
      f.uaExceptionHandler = s.uaExceptionHandlerProvider.get();
    }

    @Override
    public void injectGearSetLifespanDialog(com.velvadex.android.gear.GearSetLifespanDialog d) {
      SingletonCImpl s = singletonCImpl;
      com.velvadex.android.gear.GearSetLifespanDialog_MembersInjector.create(s.provideBaseApplicationProvider, s.analyticsManagerProvider, s.appConfigProvider, s.eventBusProvider,
          () -> LayoutInflater.from(s.provideContextProvider.get()), () -> new MultiProgressController(s.provideContextProvider.get()), s.provideUserManagerProvider).injectMembers(d);
    }

    @Override
    public void injectGearDeleteDialog(com.velvadex.android.gear.GearDeleteDialog d) {
      injectBaseDialogFragment(d);
    }

    @Override
    public void injectGearAddDistanceDialog(com.velvadex.android.gear.GearAddDistanceDialog d) {
      injectBaseDialogFragment(d);
    }

    @Override
    public void injectGearAddedFragment(com.velvadex.android.gear.GearAddedFragment f) {
      injectBaseFragment(f);
    }

    @Override
    public void injectGearWelcomeFragment(com.velvadex.android.gear.GearWelcomeFragment f) {
      injectBaseFragment(f);
    }

    @Override
    public void injectGearSearchBrandFragment(com.velvadex.android.gear.GearSearchBrandFragment f) {
      injectBaseFragment(f);
      f.gearManager = singletonCImpl.provideGearManagerProvider.get();
      f.uaExceptionHandler = singletonCImpl.uaExceptionHandlerProvider.get();
    }

    // the form coaching screen (which the workout details' coaching banner opens):
    // BaseFragment's members, then its list's adapter, the repository its view model fetches
    // through (over ApplicationModule's insight config and gait coaching clients), the target range
    // and progress graph controllers, the older gait coaching calculator's controller and helper,
    // and the formats its cards bind with.
    @Override
    public void injectFormCoachingFragment(com.velvadex.android.workout.coaching.FormCoachingFragment f) {
      injectBaseFragment(f);
      com.velvadex.android.workout.coaching.adapter.FormCoachingRecyclerAdapter adapter = new com.velvadex.android.workout.coaching.adapter.FormCoachingRecyclerAdapter();
      com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector.injectImageCache(adapter, singletonCImpl.providesImageCacheProvider.get());
      ViewTrackingRecyclerAdapter_MembersInjector.injectViewTrackingAnalyticsHelper(adapter, singletonCImpl.viewTrackingAnalyticsHelperProvider.get());
      f.adapter = adapter;
      f.formCoachingRepository = com.velvadex.android.workout.coaching.FormCoachingRepository_Factory.create(singletonCImpl.providesInsightConfigManagerProvider, singletonCImpl.providesGaitCoachingManagerProvider, singletonCImpl.provideDispatcherProvider).get();
      f.formCoachingTargetRangeGraphController = com.velvadex.android.workout.coaching.FormCoachingTargetRangeGraphController_Factory.create(singletonCImpl.provideContextProvider, singletonCImpl.durationFormatProvider, com.velvadex.android.activity.format.PercentFormat_Factory.create(singletonCImpl.provideContextProvider, singletonCImpl::resources, singletonCImpl.provideUserManagerProvider, singletonCImpl.userCreationModelManagerProvider), singletonCImpl.strideLengthFormatProvider, singletonCImpl.cadenceFormatProvider).get();
      f.formCoachingProgressGraphController = com.velvadex.android.workout.coaching.FormCoachingProgressGraphController_Factory.create(singletonCImpl.provideContextProvider, singletonCImpl.distanceFormatProvider, singletonCImpl.paceSpeedFormatProvider, singletonCImpl.strideLengthFormatProvider, singletonCImpl.cadenceFormatProvider, singletonCImpl.dateTimeFormatProvider).get();
      com.velvadex.android.workout.coaching.GaitCoachingHelper gaitCoachingHelper = new com.velvadex.android.workout.coaching.GaitCoachingHelper();
      com.velvadex.android.workout.coaching.GaitCoachingHelper_MembersInjector.injectUserManager(gaitCoachingHelper, singletonCImpl.provideUserManagerProvider.get());
      com.velvadex.android.workout.coaching.GaitCoachingHelper_MembersInjector.injectPaceSpeedFormat(gaitCoachingHelper, singletonCImpl.paceSpeedFormatProvider.get());
      com.velvadex.android.workout.coaching.GaitCoachingHelper_MembersInjector.injectRolloutManager(gaitCoachingHelper, singletonCImpl.rolloutManagerProvider.get());
      com.velvadex.android.workout.coaching.GaitCoachingHelper_MembersInjector.injectUserHeightWeightStorage(gaitCoachingHelper, singletonCImpl.userHeightWeightStorageProvider.get());
      f.gaitCoachingHelper = gaitCoachingHelper;
      com.velvadex.android.workout.coaching.GaitCoachingCalculatorController calculatorController = new com.velvadex.android.workout.coaching.GaitCoachingCalculatorController();
      com.velvadex.android.workout.coaching.GaitCoachingCalculatorController_MembersInjector.injectCadenceFormat(calculatorController, singletonCImpl.cadenceFormatProvider.get());
      com.velvadex.android.workout.coaching.GaitCoachingCalculatorController_MembersInjector.injectGaitCoachingHelper(calculatorController, gaitCoachingHelper);
      com.velvadex.android.workout.coaching.GaitCoachingCalculatorController_MembersInjector.injectStrideLengthFormat(calculatorController, singletonCImpl.strideLengthFormatProvider.get());
      com.velvadex.android.workout.coaching.GaitCoachingCalculatorController_MembersInjector.injectPaceSpeedFormat(calculatorController, singletonCImpl.paceSpeedFormatProvider.get());
      com.velvadex.android.workout.coaching.GaitCoachingCalculatorController_MembersInjector.injectAnalyticsManager(calculatorController, singletonCImpl.analyticsManagerProvider.get());
      com.velvadex.android.workout.coaching.GaitCoachingCalculatorController_MembersInjector.injectRolloutManager(calculatorController, singletonCImpl.rolloutManagerProvider.get());
      com.velvadex.android.workout.coaching.GaitCoachingCalculatorController_MembersInjector.injectContext(calculatorController, singletonCImpl.provideContextProvider.get());
      f.gaitCoachingCalculatorController = calculatorController;
      f.formCoachingManager = singletonCImpl.formCoachingManagerProvider.get();
      f.strideLengthFormat = singletonCImpl.strideLengthFormatProvider.get();
      f.cadenceFormat = singletonCImpl.cadenceFormatProvider.get();
      f.dateTimeFormat = singletonCImpl.dateTimeFormatProvider.get();
    }

    // the challenge history: BaseFragment's members, then the image cache of the
    // brand cards and the SDK config (the challenges' web address).
    @Override
    public void injectChallengeHistoryFragment(com.velvadex.android.activity.challenge.challengehistory.fragment.ChallengeHistoryFragment f) {
      injectBaseFragment(f);
      f.imageCache = singletonCImpl.providesImageCacheProvider.get();
      f.sdkConfig = singletonCImpl.providesUasdkConfigProvider.get();
    }

    // the debug settings' deep link tester: BaseFragment's members, then its own as the
    // first commit's members injector gives them (the host's routers and link controller).
    @Override
    public void injectDeeplinksTestFragment(com.velvadex.android.activity.debugsettings.DeeplinksTestFragment f) {
      injectBaseFragment(f);
      com.velvadex.android.activity.debugsettings.DeeplinksTestFragment_MembersInjector.injectDeviceManagerWrapper(f, singletonCImpl.deviceManagerWrapperProvider.get());
      com.velvadex.android.activity.debugsettings.DeeplinksTestFragment_MembersInjector.injectDeepLinkControllerProvider(f, activityCImpl.deepLinkControllerProvider);
      com.velvadex.android.activity.debugsettings.DeeplinksTestFragment_MembersInjector.injectInternalDeepLinkHandler(f, InternalDeepLinkHandler_Factory.create(activityCImpl.deepLinkControllerProvider).get());
      com.velvadex.android.activity.debugsettings.DeeplinksTestFragment_MembersInjector.injectDeepLinkRoutesProvider(f, activityCImpl.deepLinkRoutesProvider.get());
    }
  }

  private static final class ActivityCImpl implements HostActivity_GeneratedInjector,
      LaunchActivity_GeneratedInjector,
      DidomiActivity_GeneratedInjector, AtlasProductUpsellActivity_GeneratedInjector,
      RoutesActivity_GeneratedInjector,
      ShoeHomeActivity_GeneratedInjector,
      HealthConnectPermissionRationaleActivity_GeneratedInjector,
      com.pelritor.privacy.presentation.PrivacyCenterActivity_GeneratedInjector,
      com.pelritor.workout.share.presentation.WorkoutShareActivity_GeneratedInjector,
      com.pelritor.workout.share.presentation.ChallengeShareActivity_GeneratedInjector,
      com.pelritor.workout.photos.presentation.WorkoutPhotoListActivity_GeneratedInjector,
      com.pelritor.workout.photos.presentation.WorkoutPhotosActivity_GeneratedInjector,
      com.pelritor.workout.photos.presentation.WorkoutPhotoViewerActivity_GeneratedInjector,
      com.velvadex.android.activity.device.jbl.UaJblOobeActivity_GeneratedInjector,
      com.velvadex.android.activity.device.jbl.UaJblSettingsActivity_GeneratedInjector,
      com.velvadex.android.activity.device.jbl.UaJblBluetoothSettings_GeneratedInjector,
      com.velvadex.android.activity.device.jbl.UaJblConnectionTipsActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    // activity-scoped bindings.
    Provider<BottomSheetContentFinisher> bottomSheetContentFinisherProvider;

    // The routers (a new set for each controller) and the deep link controller
    // over this activity (unscoped: each handler's get() builds a new one).
    Provider<DeepLinkRoutesProvider> deepLinkRoutesProvider;

    Provider<DeepLinkController> deepLinkControllerProvider;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.bottomSheetContentFinisherProvider = DoubleCheck.provider(BottomSheetContentFinisher::new);
      this.deepLinkRoutesProvider = () -> {
        DeepLinkRoutesProvider instance = new DeepLinkRoutesProvider();
        instance.linkRouter = LinkRouter_Factory.create().get();
        instance.mvpRouter = MvpRouter_Factory.create(singletonCImpl.premiumProductHelperProvider, singletonCImpl.analyticsManagerProvider, singletonCImpl.rolloutManagerProvider).get();
        instance.recordRouter = RecordRouter_Factory.create(singletonCImpl.providesRouteManagerProvider, singletonCImpl.activityTypeManagerHelperProvider, UserRoutePreferenceManager_Factory.create()).get();
        instance.profileRouter = ProfileRouter_Factory.create(singletonCImpl.provideUserManagerProvider).get();
        instance.routeDetailsRouter = RouteDetailsRouter_Factory.create().get();
        instance.routesBookmarkedRouter = RoutesBookmarkedRouter_Factory.create().get();
        instance.routesMineRouter = RoutesMineRouter_Factory.create().get();
        instance.routesRouter = RoutesRouter_Factory.create().get();
        instance.promoOfferRouter = PromoOfferRouter_Factory.create().get();
        instance.activityFeedRouter = ActivityFeedRouter_Factory.create().get();
        instance.challengesRouter = ChallengesRouter_Factory.create().get();
        instance.liveTrackingRouter = com.velvadex.android.commands.deeplink.routers.LiveTrackingRouter_Factory.create().get();
        instance.personalGoalsRouter = com.velvadex.android.commands.deeplink.routers.PersonalGoalsRouter_Factory.create().get();
        instance.personalGoalsDetailsRouter = com.velvadex.android.commands.deeplink.routers.PersonalGoalsDetailsRouter_Factory.create().get();
        instance.personalGoalsCreateRouter = com.velvadex.android.commands.deeplink.routers.PersonalGoalsCreateRouter_Factory.create().get();
        instance.brandChallengeDetailsRouter = com.velvadex.android.commands.deeplink.routers.BrandChallengeDetailsRouter_Factory.create().get();
        instance.friendChallengesMineRouter = com.velvadex.android.commands.deeplink.routers.FriendChallengesMineRouter_Factory.create(singletonCImpl.rolloutManagerProvider).get();
        instance.friendsRouter = com.velvadex.android.commands.deeplink.routers.FriendsRouter_Factory.create().get();
        instance.feedStoryItemRouter = com.velvadex.android.commands.deeplink.routers.FeedStoryItemRouter_Factory.create(singletonCImpl.provideActivityStoryManagerProvider).get();
        instance.settingsRouter = com.velvadex.android.commands.deeplink.routers.SettingsRouter_Factory.create().get();
        instance.purchaseRouter = com.velvadex.android.commands.deeplink.routers.PurchaseRouter_Factory.create(singletonCImpl.premiumProductHelperProvider, singletonCImpl.analyticsManagerProvider).get();
        instance.connectRouter = com.velvadex.android.commands.deeplink.routers.ConnectRouter_Factory.create().get();
        instance.workoutCommentsRouter = com.velvadex.android.commands.deeplink.routers.WorkoutCommentsRouter_Factory.create(singletonCImpl.activityFeedAnalyticsHelperProvider, singletonCImpl.rolloutManagerProvider).get();
        instance.workoutsRouter = com.velvadex.android.commands.deeplink.routers.WorkoutsRouter_Factory.create().get();
        instance.routineRouter = com.velvadex.android.commands.deeplink.routers.RoutineRouter_Factory.create(singletonCImpl.rolloutManagerProvider, singletonCImpl.branchManagerProvider, singletonCImpl.authenticationManagerProvider).get();
        instance.gearRouter = com.velvadex.android.commands.deeplink.routers.GearRouter_Factory.create().get();
        instance.workoutLogRouter = com.velvadex.android.commands.deeplink.routers.WorkoutLogRouter_Factory.create(singletonCImpl.rolloutManagerProvider).get();
        instance.trainingSessionsRouter = com.velvadex.android.commands.deeplink.routers.TrainingSessionsRouter_Factory.create().get();
        instance.trainingSessionRouter = com.velvadex.android.commands.deeplink.routers.TrainingSessionRouter_Factory.create(singletonCImpl.trainingPlanManagerProvider).get();
        instance.storeRouter = com.velvadex.android.commands.deeplink.routers.StoreRouter_Factory.create(com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper_Factory.create(singletonCImpl.provideContextProvider, singletonCImpl.packageFeaturesProvider, singletonCImpl.provideUserManagerProvider)).get();
        instance.nutritionRouter = com.velvadex.android.commands.deeplink.routers.NutritionRouter_Factory.create().get();
        instance.atlasConnectRouter = com.velvadex.android.commands.deeplink.routers.AtlasConnectRouter_Factory.create().get();
        instance.insightsRouter = com.velvadex.android.commands.deeplink.routers.InsightsRouter_Factory.create(singletonCImpl.activityFeedAnalyticsHelperProvider, singletonCImpl.rolloutManagerProvider).get();
        instance.exploreRoutinesRouter = com.velvadex.android.commands.deeplink.routers.ExploreRoutinesRouter_Factory.create(singletonCImpl.rolloutManagerProvider, singletonCImpl.authenticationManagerProvider).get();
        instance.friendChallengeCreateRouter = com.velvadex.android.commands.deeplink.routers.FriendChallengeCreateRouter_Factory.create(singletonCImpl.provideContextProvider, singletonCImpl.providesActivityTypeManagerProvider, singletonCImpl.rolloutManagerProvider).get();
        instance.friendChallengeJoinRouter = com.velvadex.android.commands.deeplink.routers.FriendChallengeJoinRouter_Factory.create(singletonCImpl.provideContextProvider, singletonCImpl.provideUserManagerProvider, () -> singletonCImpl.internalUaProvider().getGroupManager(), singletonCImpl.providesGroupUserManagerProvider, singletonCImpl.rolloutManagerProvider).get();
        instance.friendChallengeViewRouter = com.velvadex.android.commands.deeplink.routers.FriendChallengeViewRouter_Factory.create(singletonCImpl.provideContextProvider, () -> singletonCImpl.internalUaProvider().getGroupManager(), singletonCImpl.rolloutManagerProvider).get();
        return instance;
      };
      this.deepLinkControllerProvider = DeepLinkController_Factory.create(singletonCImpl.provideContextProvider, singletonCImpl.dalWorkoutManagerProvider, () -> activityParam, singletonCImpl.analyticsManagerProvider, deepLinkRoutesProvider);
    }

    @Override
    public void injectHostActivity(HostActivity hostActivity) {
      injectHostActivity2(hostActivity);
    }

    @Override
    public void injectLaunchActivity(LaunchActivity launchActivity) {
      injectLaunchActivity2(launchActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
          new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The keys of the @HiltViewModel classes in the build.
      Map<Class<?>, Boolean> keys = new LinkedHashMap<>();
      keys.put(ProfileDetailViewModel.class, true);
      keys.put(ProfileEditViewModel.class, true);
      keys.put(RoutesListViewModel.class, true);
      keys.put(RouteFiltersViewModel.class, true);
      keys.put(RouteDetailViewModel.class, true);
      keys.put(ActivityTypesViewModel.class, true);
      keys.put(FeedParentViewModel.class, true);
      keys.put(ShoeHomeViewModel.class, true);
      keys.put(WorkoutDetailsViewModel.class, true);
      keys.put(CommunityFeedViewModel.class, true);
      keys.put(FriendFeedListViewModel.class, true);
      keys.put(WorkoutEditViewModelOld.class, true);
      // The login screens' view models.
      keys.put(LoginViewModel.class, true);
      keys.put(ForgotPasswordViewModel.class, true);
      keys.put(ChallengeHomeViewModel.class, true);
      keys.put(FeaturedChallengeViewModel.class, true);
      keys.put(MyChallengesViewModel.class, true);
      keys.put(TrainingPlanEmptyStateViewModel.class, true);
      // The Health Connect permission rationale.
      keys.put(HealthConnectPermissionRationaleViewModel.class, true);
      keys.put(UserFeedViewModel.class, true);
      keys.put(com.velvadex.android.activity.web.viewmodel.DeleteAccountViewModel.class, true);
      keys.put(com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeWebDetailViewModel.class, true);
      keys.put(com.velvadex.android.activity.dashboard.viewmodel.WorkoutsTabViewModel.class, true);
      keys.put(com.velvadex.android.activity.dashboard.viewmodel.DashboardTabViewModel.class, true);
      keys.put(com.velvadex.android.record.finish.viewmodel.RecordSaveViewModel.class, true);
      keys.put(com.velvadex.android.activity.friend.viewmodel.FriendListViewModel.class, true);
      keys.put(com.velvadex.android.activity.trainingplan.edit.TrainingPlanCustomActivityViewModel.class, true);
      keys.put(com.pelritor.privacy.presentation.viewmodel.PrivacyCenterMainViewModel.class, true);
      keys.put(com.pelritor.privacy.presentation.viewmodel.DataConsentsViewModel.class, true);
      keys.put(com.pelritor.privacy.presentation.viewmodel.RemoveConsentsViewModel.class, true);
      keys.put(com.velvadex.android.activity.goals.create.CreateGoalViewModel.class, true);
      keys.put(com.velvadex.android.activity.device.connection.ConnectionViewModel.class, true);
      keys.put(com.velvadex.android.activity.dashboard.viewmodel.TrainingPlanTabViewModel.class, true);
      keys.put(com.velvadex.android.activity.dashboard.viewmodel.DashboardPagerViewModel.class, true);
      keys.put(com.velvadex.android.activity.device.DeviceConnectionViewModel.class, true);
      keys.put(com.velvadex.android.activity.mfp.MFPConnectViewModel.class, true);
      keys.put(com.velvadex.android.activity.challenge.challengehome.viewmodel.ExploreChallengeViewModel.class, true);
      keys.put(com.velvadex.android.activity.notifications.NotificationsViewModel.class, true);
      keys.put(com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengesViewModel.class, true);
      keys.put(com.velvadex.android.activity.login.viewmodel.SignUpViewModel.class, true);
      keys.put(com.velvadex.android.activity.login.viewmodel.PersonalizationUserViewModel.class, true);
      keys.put(com.velvadex.android.activity.feed.detail.FeedDetailViewModel.class, true);
      keys.put(com.velvadex.android.activity.friend.viewmodel.SuggestedFriendsViewModel.class, true);
      keys.put(com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel.class, true);
      keys.put(com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectWorkoutTypeViewModel.class, true);
      keys.put(com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectFriendsViewModel.class, true);
      keys.put(com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel.class, true);
      keys.put(com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel.class, true);
      keys.put(com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeLeaderboardViewModel.class, true);
      keys.put(com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeParticipantViewModel.class, true);
      keys.put(com.velvadex.android.workout.coaching.FormCoachingViewModel.class, true);
      keys.put(com.velvadex.android.activity.challenge.challengehistory.viewmodel.ChallengeHistoryViewModel.class, true);
      keys.put(com.pelritor.workout.share.presentation.viewmodel.WorkoutShareViewModel.class, true);
      keys.put(com.pelritor.workout.share.presentation.viewmodel.WorkoutShareV2ViewModel.class, true);
      keys.put(com.pelritor.workout.share.presentation.viewmodel.ChallengeShareViewModel.class, true);
      keys.put(com.pelritor.workout.photos.presentation.viewmodel.WorkoutPhotoListViewModel.class, true);
      keys.put(com.pelritor.workout.photos.presentation.viewmodel.WorkoutPhotosViewModel.class, true);
      keys.put(com.pelritor.workout.photos.presentation.viewmodel.WorkoutPhotoViewerViewModel.class, true);
      keys.put(com.velvadex.android.activity.login.viewmodel.CompleteAccountViewModel.class, true);
      keys.put(com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsViewModel.class, true);
      return Collections.unmodifiableMap(keys);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectAtlasProductUpsellActivity(
        AtlasProductUpsellActivity atlasProductUpsellActivity) {
    }

    public void injectUaJblOobeActivity(com.velvadex.android.activity.device.jbl.UaJblOobeActivity a) {
      com.velvadex.android.activity.device.jbl.UaJblOobeActivity_MembersInjector.injectDeviceManagerWrapper(a, singletonCImpl.deviceManagerWrapperProvider.get());
      com.velvadex.android.activity.device.jbl.UaJblOobeActivity_MembersInjector.injectDataSourceManager(a, singletonCImpl.provideDataSourceManagerProvider.get());
    }

    @Override
    public void injectUaJblSettingsActivity(com.velvadex.android.activity.device.jbl.UaJblSettingsActivity a) {
      com.velvadex.android.activity.device.jbl.UaJblSettingsActivity_MembersInjector.injectDeviceManagerWrapper(a, singletonCImpl.deviceManagerWrapperProvider.get());
      com.velvadex.android.activity.device.jbl.UaJblSettingsActivity_MembersInjector.injectDataSourceManager(a, singletonCImpl.provideDataSourceManagerProvider.get());
      com.velvadex.android.activity.device.jbl.UaJblSettingsActivity_MembersInjector.injectUserManager(a, singletonCImpl.provideUserManagerProvider.get());
    }

    @Override
    public void injectUaJblBluetoothSettings(com.velvadex.android.activity.device.jbl.UaJblBluetoothSettings a) {
      com.velvadex.android.activity.device.jbl.UaJblBluetoothSettings_MembersInjector.injectDeviceManagerWrapper(a, singletonCImpl.deviceManagerWrapperProvider.get());
      com.velvadex.android.activity.device.jbl.UaJblBluetoothSettings_MembersInjector.injectDataSourceManager(a, singletonCImpl.provideDataSourceManagerProvider.get());
    }

    @Override
    public void injectUaJblConnectionTipsActivity(com.velvadex.android.activity.device.jbl.UaJblConnectionTipsActivity a) {
      com.velvadex.android.activity.device.jbl.UaJblConnectionTipsActivity_MembersInjector.injectDeviceManagerWrapper(a, singletonCImpl.deviceManagerWrapperProvider.get());
    }

    @Override
    public void injectDidomiActivity(DidomiActivity didomiActivity) {
      injectDidomiActivity2(didomiActivity);
    }

    @Override
    public void injectRoutesActivity(RoutesActivity routesActivity) {
      routesActivity.featureLogger = singletonCImpl.provideFeatureLoggerProvider.get();
    }

    // the shoe home (its pages, ShoeFragment, share the activity's view model).
    @Override
    public void injectShoeHomeActivity(ShoeHomeActivity shoeHomeActivity) {
      ShoeHomeActivity_MembersInjector.injectVersionManager(shoeHomeActivity, singletonCImpl.versionManagerProvider.get());
    }

    private DidomiActivity injectDidomiActivity2(DidomiActivity instance) {
      DidomiActivity_MembersInjector.injectFeatureLogger(instance, singletonCImpl.provideFeatureLoggerProvider.get());
      DidomiActivity_MembersInjector.injectFeatureAnalytics(instance, singletonCImpl.provideFeatureAnalyticsProvider.get());
      return instance;
    }

    private LaunchActivity injectLaunchActivity2(LaunchActivity instance) {
      LaunchActivity_MembersInjector.injectApplicationLifecycle(instance, singletonCImpl.applicationLifecycleProvider.get());
      LaunchActivity_MembersInjector.injectCoreAppDataEmitter(instance, singletonCImpl.providesCoreAppDataEmitterProvider.get());
      LaunchActivity_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      LaunchActivity_MembersInjector.injectAutomationManager(instance, singletonCImpl.automationManagerProvider.get());
      return instance;
    }

    private HostActivity injectHostActivity2(HostActivity instance) {
      SingletonCImpl s = singletonCImpl;
      com.velvadex.android.activity.core.HostActivity_MembersInjector.create(s.applicationLifecycleProvider, s.appConfigProvider, s::inputMethodManager, s.provideUserManagerProvider,
          ExternalDeepLinkHandler_Factory.create(deepLinkControllerProvider), InternalDeepLinkHandler_Factory.create(deepLinkControllerProvider), s.analyticsManagerProvider,
          () -> navigationHelper(instance), s.provideMfpApiManagerProvider, s.premiumManagerProvider, s.premiumProductHelperProvider, s.googleBillingHelperProvider,
          s.subscriptionMessagingCoordinatorProvider, s.supportManagerProvider, s.ecommManagerProvider, () -> analyticsToolController(instance),
          com.velvadex.android.voice.FormCoachingOverlayController::new, s.sessionStartedManagerProvider, s.externalActivityLaunchManagerProvider, s.analyticsLogHarnessProvider,
          com.velvadex.android.dal.routes.UserRoutePreferenceManager_Factory.create(), s.authenticationManagerProvider, s.dataPrivacyConsentsManagerProvider, s.branchManagerProvider,
          s.appsFlyerDeepLinkRouterProvider, s.appsFlyerManagerProvider, s.recordTimerProvider, s.permissionsManagerProvider, s.providesFitnessSessionServiceSdkProvider,
          s.rolloutManagerProvider, s.configurationManagerProvider, s.authConsumerProvider, s.coreAppDataConsumerProvider, s.providesLocationDataEmitterProvider,
          s.appNavigationControllerProvider, s.navigationActivityTrackerProvider).injectMembers(instance);
      return instance;
    }

    private com.velvadex.android.analytics.AnalyticsToolController analyticsToolController(Activity activity) {
      com.velvadex.android.analytics.AnalyticsToolController instance = new com.velvadex.android.analytics.AnalyticsToolController();
      instance.dispatcherProvider = singletonCImpl.provideDispatcherProvider.get();
      instance.analyticsDebugCache = singletonCImpl.analyticsDebugCacheProvider.get();
      instance.context = activity;
      return instance;
    }

    // the host's navigation helper (unscoped, one per host, as the first-commit
    // HostActivity_MembersInjector receives it), over this activity.
    private com.velvadex.android.activity.navigationdrawer.NavigationHelper navigationHelper(Activity activity) {
      SingletonCImpl s = singletonCImpl;
      com.velvadex.android.activity.navigationdrawer.NavigationHelper instance = new com.velvadex.android.activity.navigationdrawer.NavigationHelper();
      instance.premiumManager = s.premiumManagerProvider.get();
      instance.shopNavigationHelper = com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper_Factory.create(s.provideContextProvider, s.packageFeaturesProvider, s.provideUserManagerProvider).get();
      instance.appConfig = s.appConfigProvider.get();
      instance.userProfilePhotoHack = s.userProfilePhotoHackProvider.get();
      instance.context = activity;
      instance.analyticsManager = s.analyticsManagerProvider.get();
      instance.profilePhotoManager = s.provideUserProfilePhotoManagerProvider.get();
      instance.imageCache = s.providesImageCacheProvider.get();
      instance.rolloutManager = s.rolloutManagerProvider.get();
      instance.userManager = s.provideUserManagerProvider.get();
      instance.sponsorshipManager = s.sponsorshipManagerProvider.get();
      instance.authConsumer = s.authConsumerProvider.get();
      instance.navAdapterProvider = com.velvadex.android.activity.navigationdrawer.NavigationDrawerMenuAdapter::new;
      instance.ecommManager = s.ecommManagerProvider.get();
      instance.userProfilePhotoManager = s.provideUserProfilePhotoManagerProvider.get();
      instance.userDataEmitter = s.userDataEmitterProvider.get();
      instance.syncDataConsumer = s.providesSyncDataConsumerProvider.get();
      instance.dispatcherProvider = s.provideDispatcherProvider.get();
      return instance;
    }

    // The Health Connect permission rationale (its view model reads the terms).
    @Override
    public void injectHealthConnectPermissionRationaleActivity(
        HealthConnectPermissionRationaleActivity healthConnectPermissionRationaleActivity) {
    }

    // the privacy center (the navigation menu's item opens it), as its first-commit
    // PrivacyCenterActivity_MembersInjector injects it.
    @Override
    public void injectPrivacyCenterActivity(
        com.pelritor.privacy.presentation.PrivacyCenterActivity privacyCenterActivity) {
      com.pelritor.privacy.presentation.PrivacyCenterActivity_MembersInjector.injectNavigationEventBus(privacyCenterActivity, singletonCImpl.navigationEventBusProvider.get());
      com.pelritor.privacy.presentation.PrivacyCenterActivity_MembersInjector.injectFeatureLogger(privacyCenterActivity, singletonCImpl.provideFeatureLoggerProvider.get());
      com.pelritor.privacy.presentation.PrivacyCenterActivity_MembersInjector.injectConsentSdk(privacyCenterActivity, singletonCImpl.consentSdkProvider.get());
    }

    @Override
    public void injectWorkoutPhotoListActivity(com.pelritor.workout.photos.presentation.WorkoutPhotoListActivity activity) {
      com.pelritor.workout.photos.presentation.WorkoutPhotoListActivity_MembersInjector.injectFeatureLogger(activity, singletonCImpl.provideFeatureLoggerProvider.get());
    }

    @Override
    public void injectWorkoutPhotosActivity(com.pelritor.workout.photos.presentation.WorkoutPhotosActivity activity) {
      com.velvadex.android.record.CameraManager cameraManager = new com.velvadex.android.record.CameraManager();
      cameraManager.analyticsManager = singletonCImpl.analyticsManagerProvider.get();
      cameraManager.appConfig = singletonCImpl.appConfigProvider.get();
      cameraManager.context = activity;
      cameraManager.permissionsManager = singletonCImpl.permissionsManagerProvider.get();
      cameraManager.recordStatsStorage = singletonCImpl.recordStatsStorageProvider.get();
      com.pelritor.workout.photos.presentation.WorkoutPhotosActivity_MembersInjector.create(singletonCImpl.provideFeatureLoggerProvider, (Provider) com.velvadex.android.record.finish.photos.CameraUriProviderImpl_Factory.create(() -> cameraManager), com.pelritor.workout.photos.presentation.composer.PickedPhotoPersister_Factory.create(singletonCImpl.provideContextProvider, singletonCImpl.provideFeatureLoggerProvider), (Provider) com.velvadex.android.record.finish.photos.WorkoutPhotosBrandingImpl_Factory.create(singletonCImpl.appConfigProvider)).injectMembers(activity);
    }

    @Override
    public void injectWorkoutPhotoViewerActivity(com.pelritor.workout.photos.presentation.WorkoutPhotoViewerActivity activity) {
      com.pelritor.workout.photos.presentation.WorkoutPhotoViewerActivity_MembersInjector.create(singletonCImpl.provideFeatureLoggerProvider, (Provider) com.velvadex.android.record.finish.photos.PhotoShareLauncherImpl_Factory.create(() -> activity), (Provider) com.velvadex.android.record.finish.photos.PrivacyErrorPresenterImpl_Factory.create(() -> activity), (Provider) com.velvadex.android.record.finish.photos.SocialBarHostImpl_Factory.create(singletonCImpl.provideUserManagerProvider), (Provider) com.velvadex.android.record.finish.photos.PhotoViewerAnalyticsImpl_Factory.create(singletonCImpl.analyticsManagerProvider)).injectMembers(activity);
    }

    @Override
    public void injectWorkoutShareActivity(com.pelritor.workout.share.presentation.WorkoutShareActivity activity) {
      Provider<com.pelritor.workout.share.domain.service.ShareContentGateway> gateway = singletonCImpl.shareContentGatewayProvider;
      com.pelritor.workout.share.presentation.WorkoutShareActivity_MembersInjector.create(singletonCImpl.provideFeatureLoggerProvider, (Provider) singletonCImpl.shareBrandingImplProvider, () -> com.velvadex.android.social.bridge.ShareIntentPresenterImpl_Factory.newInstance(activity, com.pelritor.workout.share.domain.usecase.ResolveShareDestinationUseCase_Factory.newInstance(), com.pelritor.workout.share.domain.usecase.BuildTaggedShareUrlUseCase_Factory.newInstance()),
          com.pelritor.workout.share.domain.usecase.LoadShareContentUseCase_Factory.create(gateway), com.pelritor.workout.share.domain.usecase.RefreshShareContentUseCase_Factory.create(gateway), (Provider) singletonCImpl.socialSharingVersionGateImplProvider).injectMembers(activity);
    }

    @Override
    public void injectChallengeShareActivity(com.pelritor.workout.share.presentation.ChallengeShareActivity activity) {
      com.pelritor.workout.share.presentation.ChallengeShareActivity_MembersInjector.create(() -> com.velvadex.android.social.bridge.ShareIntentPresenterImpl_Factory.newInstance(activity, com.pelritor.workout.share.domain.usecase.ResolveShareDestinationUseCase_Factory.newInstance(), com.pelritor.workout.share.domain.usecase.BuildTaggedShareUrlUseCase_Factory.newInstance()),
          (Provider) singletonCImpl.shareBrandingImplProvider, singletonCImpl.provideFeatureLoggerProvider).injectMembers(activity);
    }
  }

  private static final class ViewModelCImpl implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private final SavedStateHandle savedStateHandle;

    private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      Map<Class<?>, javax.inject.Provider<ViewModel>> viewModels = new LinkedHashMap<>();
      viewModels.put(ProfileDetailViewModel.class, (Provider) ProfileDetailViewModel_Factory.create(singletonCImpl::profileRepository));
      viewModels.put(ProfileEditViewModel.class, (Provider) ProfileEditViewModel_Factory.create(singletonCImpl::profileRepository, singletonCImpl.appConfigProvider, singletonCImpl.provideBaseApplicationProvider));
      viewModels.put(RoutesListViewModel.class, (Provider) RoutesListViewModel_Factory.create(GetRoutesPageUseCase_Factory.create((Provider) singletonCImpl.routesRepositoryImplProvider), GetSavedRouteFilterUseCase_Factory.create((Provider) singletonCImpl.routeFilterStoreImplProvider), SaveRouteFilterUseCase_Factory.create((Provider) singletonCImpl.routeFilterStoreImplProvider), (Provider) singletonCImpl.unitSystemProviderImplProvider, singletonCImpl.routePreviewCacheProvider, singletonCImpl.provideFeatureAnalyticsProvider));
      viewModels.put(RouteFiltersViewModel.class, (Provider) RouteFiltersViewModel_Factory.create(GetSavedRouteFilterUseCase_Factory.create((Provider) singletonCImpl.routeFilterStoreImplProvider)));
      // A route's detail screen; its cancel clears the route the member picked for the next recording.
      viewModels.put(RouteDetailViewModel.class, (Provider) RouteDetailViewModel_Factory.create(GetRouteDetailUseCase_Factory.create((Provider) singletonCImpl.routesRepositoryImplProvider), GetActivityTypeUseCase_Factory.create((Provider) singletonCImpl.routesRepositoryImplProvider), FindRouteBookmarkUseCase_Factory.create((Provider) singletonCImpl.routesRepositoryImplProvider), UpdateRouteBookmarkUseCase_Factory.create((Provider) singletonCImpl.routesRepositoryImplProvider), ClearUserRouteUseCase_Factory.create(() -> new UserRouteGatewayImpl(singletonCImpl.provideDispatcherProvider.get(), new UserRoutePreferenceManager())), singletonCImpl.routePreviewCacheProvider, singletonCImpl.navigationEventBusProvider, singletonCImpl.provideFeatureAnalyticsProvider));
      viewModels.put(ActivityTypesViewModel.class, (Provider) ActivityTypesViewModel_Factory.create(ActivityTypesRepository_Factory.create(singletonCImpl.provideDispatcherProvider, singletonCImpl.providesActivityTypeManagerProvider), singletonCImpl.activityTypeCategoriesHelperProvider, singletonCImpl.activityTypeManagerHelperProvider, singletonCImpl.provideDispatcherProvider, singletonCImpl.analyticsManagerProvider));
      viewModels.put(FeedParentViewModel.class, (Provider) FeedParentViewModel_Factory.create(singletonCImpl.provideUserManagerProvider));
      viewModels.put(ShoeHomeViewModel.class, (Provider) ShoeHomeViewModel_Factory.create(singletonCImpl.atlasShoeManagerImplProvider, singletonCImpl.atlasShoeWorkoutManagerImplProvider, singletonCImpl.provideUserManagerProvider));
      viewModels.put(WorkoutDetailsViewModel.class, (Provider) WorkoutDetailsViewModel_Factory.create(singletonCImpl.workoutAttributionHelperProvider, singletonCImpl.configurationManagerProvider, singletonCImpl.premiumManagerProvider, singletonCImpl.formCoachingManagerProvider, singletonCImpl.recentlyDeletedWorkoutRepositoryProvider, singletonCImpl.rolloutManagerProvider, singletonCImpl.providesWorkoutPhotoDeleteHelperProvider, singletonCImpl.activityFeedAnalyticsHelperProvider));
      viewModels.put(CommunityFeedViewModel.class, (Provider) CommunityFeedViewModel_Factory.create(singletonCImpl::feedRepository, singletonCImpl.analyticsManagerProvider, singletonCImpl.provideDispatcherProvider, singletonCImpl.activityFeedAnalyticsHelperProvider, singletonCImpl.providesModerationHelperProvider, singletonCImpl.provideUserManagerProvider, singletonCImpl.workoutAttributionHelperProvider, singletonCImpl.appFlavorProvider));
      viewModels.put(FriendFeedListViewModel.class, (Provider) FriendFeedListViewModel_Factory.create(singletonCImpl.provideUserManagerProvider, singletonCImpl::feedRepository, singletonCImpl.provideDispatcherProvider, singletonCImpl.analyticsManagerProvider, singletonCImpl.activityFeedAnalyticsHelperProvider, singletonCImpl.providesModerationHelperProvider, singletonCImpl.workoutAttributionHelperProvider));
      viewModels.put(WorkoutEditViewModelOld.class, (Provider) WorkoutEditViewModelOld_Factory.create(singletonCImpl::workoutEditRepository, singletonCImpl.analyticsManagerProvider, singletonCImpl.workoutNameFormatProvider, singletonCImpl.provideUserManagerProvider, singletonCImpl.pendingWorkoutManagerProvider, singletonCImpl.workoutInfoMemoryCacheProvider, singletonCImpl.workoutConverterProvider, singletonCImpl.activityFeedAnalyticsHelperProvider, singletonCImpl.workoutMemoryCacheProvider, () -> TrainingPlanSettings.getInstance(singletonCImpl.provideBaseApplicationProvider.get()), singletonCImpl.activityFeedSyncEmitterProvider));
      // The login screens' view models, over the login repository.
      viewModels.put(LoginViewModel.class, (Provider) () -> new LoginViewModel(singletonCImpl.loginRepository(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.userDataEmitterProvider.get()));
      viewModels.put(ForgotPasswordViewModel.class, (Provider) () -> new ForgotPasswordViewModel(singletonCImpl.loginRepository(), singletonCImpl.provideBaseApplicationProvider.get(), singletonCImpl.analyticsManagerProvider.get()));
      viewModels.put(com.velvadex.android.activity.login.viewmodel.CompleteAccountViewModel.class, (Provider) () -> new com.velvadex.android.activity.login.viewmodel.CompleteAccountViewModel(singletonCImpl.provideDispatcherProvider.get(), new com.velvadex.android.activity.dataprivacy.DataPrivacyConsentsRepository(singletonCImpl.dataPrivacyConsentsManagerProvider.get(), singletonCImpl.privacyDataSourceProvider.get()), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.userCreationModelManagerProvider.get(), singletonCImpl.provideUserManagerProvider.get(), new com.velvadex.android.user.UserPreferredLanguageHelper()));
      // The challenge home's view models, over ApplicationModule's challenges client.
      viewModels.put(ChallengeHomeViewModel.class, (Provider) singletonCImpl::challengeHomeViewModel);
      viewModels.put(MyChallengesViewModel.class, (Provider) MyChallengesViewModel_Factory.create(singletonCImpl.providesChallengesManagerProvider, singletonCImpl.provideUserManagerProvider));
      viewModels.put(FeaturedChallengeViewModel.class, (Provider) FeaturedChallengeViewModel_Factory.create(singletonCImpl.providesChallengesManagerProvider, singletonCImpl.provideUserManagerProvider, singletonCImpl.appFlavorProvider));
      // The training plans' empty state, over the training plan repository.
      viewModels.put(TrainingPlanEmptyStateViewModel.class, (Provider) () -> new TrainingPlanEmptyStateViewModel(singletonCImpl.trainingPlanRepositoryProvider.get(), singletonCImpl.rolloutManagerProvider.get(), singletonCImpl.appFlavorProvider.get()));
      // The Health Connect permission rationale, over the terms of service.
      viewModels.put(HealthConnectPermissionRationaleViewModel.class, (Provider) () -> new HealthConnectPermissionRationaleViewModel(singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.providesTosManagerProvider.get()));
      // the feed's own tab (the activity feed link opens the feed with its three tabs).
      viewModels.put(UserFeedViewModel.class, (Provider) UserFeedViewModel_Factory.create(singletonCImpl::feedRepository, singletonCImpl.provideUserManagerProvider, singletonCImpl.provideDispatcherProvider, singletonCImpl.analyticsManagerProvider, singletonCImpl.activityFeedAnalyticsHelperProvider, singletonCImpl.providesModerationHelperProvider, singletonCImpl.workoutAttributionHelperProvider));
      // the account deletion page's logout.
      viewModels.put(com.velvadex.android.activity.web.viewmodel.DeleteAccountViewModel.class, (Provider) () -> new com.velvadex.android.activity.web.viewmodel.DeleteAccountViewModel(singletonCImpl.authenticationManagerProvider.get(), singletonCImpl.provideDispatcherProvider.get()));
      // the challenge page (ChallengeWebViewFragment, injected as a WebViewFragment),
      // over ApplicationModule's challenges client and the share use cases.
      viewModels.put(com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeWebDetailViewModel.class, (Provider) com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeWebDetailViewModel_Factory.create(singletonCImpl.providesChallengesManagerProvider, singletonCImpl.provideUserManagerProvider, singletonCImpl.providesUasdkConfigProvider, singletonCImpl.appConfigProvider, (Provider) singletonCImpl.socialSharingVersionGateImplProvider, com.pelritor.workout.share.domain.usecase.ResolveChallengeHeadlineUseCase_Factory.create(), com.pelritor.workout.share.domain.usecase.BuildChallengeShareUrlUseCase_Factory.create()));
      // the workouts tab, over the data SDK's workout, activity type, route and
      // training plan session managers.
      viewModels.put(com.velvadex.android.activity.dashboard.viewmodel.WorkoutsTabViewModel.class, (Provider) com.velvadex.android.activity.dashboard.viewmodel.WorkoutsTabViewModel_Factory.create(singletonCImpl.providesWorkoutManagerProvider, singletonCImpl.providesActivityTypeManagerProvider, singletonCImpl.providesRouteManagerProvider, singletonCImpl.provideUserManagerProvider, () -> singletonCImpl.internalUaProvider().getTrainingPlanSessionManager(), singletonCImpl.workoutAttributionHelperProvider, singletonCImpl.sHealthSyncManagerProvider, singletonCImpl.analyticsManagerProvider, singletonCImpl.activityFeedAnalyticsHelperProvider, singletonCImpl.provideDispatcherProvider));
      // the dashboard tab's week summary, mileage and intensity.
      viewModels.put(com.velvadex.android.activity.dashboard.viewmodel.DashboardTabViewModel.class, (Provider) com.velvadex.android.activity.dashboard.viewmodel.DashboardTabViewModel_Factory.create(singletonCImpl.provideUserManagerProvider, singletonCImpl.premiumManagerProvider, singletonCImpl.provideUserStatsManagerProvider, singletonCImpl.provideUserGoalProgressManagerProvider, singletonCImpl.provideUserGoalManagerProvider, singletonCImpl.analyticsManagerProvider, singletonCImpl.provideDispatcherProvider));
      // the save screen's view model, over the pending workouts.
      // its factory also takes the photo composition store (the save keeps the stat layout).
      viewModels.put(com.velvadex.android.record.finish.viewmodel.RecordSaveViewModel.class, (Provider) com.velvadex.android.record.finish.viewmodel.RecordSaveViewModel_Factory.create(singletonCImpl.provideContextProvider, singletonCImpl.provideDispatcherProvider, singletonCImpl.pendingWorkoutManagerProvider, singletonCImpl.workoutConverterProvider, singletonCImpl.providesActivityTypeManagerProvider, singletonCImpl.distanceFormatProvider, singletonCImpl.durationFormatProvider, singletonCImpl.providesAttachmentCompositionManagerProvider, singletonCImpl.recordAnalyticsManagerProvider, singletonCImpl.selectedGearManagerProvider, singletonCImpl.deviceManagerWrapperProvider, singletonCImpl.provideUserManagerProvider));
      // the friend list's view model, over the member's friendships.
      viewModels.put(com.velvadex.android.activity.friend.viewmodel.FriendListViewModel.class, (Provider) () -> new com.velvadex.android.activity.friend.viewmodel.FriendListViewModel(singletonCImpl.friendListRepository(), singletonCImpl.provideUserManagerProvider.get()));
      // the custom plan's activity screen, over the activity types and the data
      // SDK's recurring plan manager.
      viewModels.put(com.velvadex.android.activity.trainingplan.edit.TrainingPlanCustomActivityViewModel.class, (Provider) com.velvadex.android.activity.trainingplan.edit.TrainingPlanCustomActivityViewModel_Factory.create(singletonCImpl.provideDispatcherProvider, singletonCImpl.activityTypeManagerHelperProvider, singletonCImpl.provideUserManagerProvider, () -> singletonCImpl.internalUaProvider().getTrainingPlanRecurringManager()));
      // the privacy center's screens, over the privacy repository.
      viewModels.put(com.pelritor.privacy.presentation.viewmodel.PrivacyCenterMainViewModel.class, (Provider) com.pelritor.privacy.presentation.viewmodel.PrivacyCenterMainViewModel_Factory.create(com.pelritor.privacy.domain.usecase.GetPrivacySettingsUseCase_Factory.create(singletonCImpl.privacyRepositoryProvider), com.pelritor.privacy.domain.usecase.UpdateCountryRegionUseCase_Factory.create(singletonCImpl.privacyRepositoryProvider), com.pelritor.privacy.domain.usecase.GetAvailableCountriesUseCase_Factory.create(singletonCImpl.privacyRepositoryProvider), singletonCImpl.navigationEventBusProvider, singletonCImpl.provideFeatureAnalyticsProvider, singletonCImpl.provideFeatureLoggerProvider, singletonCImpl.consentSdkProvider));
      viewModels.put(com.pelritor.privacy.presentation.viewmodel.DataConsentsViewModel.class, (Provider) com.pelritor.privacy.presentation.viewmodel.DataConsentsViewModel_Factory.create(com.pelritor.privacy.domain.usecase.GetPrivacySettingsUseCase_Factory.create(singletonCImpl.privacyRepositoryProvider), com.pelritor.privacy.domain.usecase.AcceptAllConsentsUseCase_Factory.create(singletonCImpl.privacyRepositoryProvider), com.pelritor.privacy.domain.usecase.UpdateCountryRegionUseCase_Factory.create(singletonCImpl.privacyRepositoryProvider), singletonCImpl.provideFeatureAnalyticsProvider, singletonCImpl.navigationEventBusProvider, singletonCImpl.provideFeatureLoggerProvider));
      viewModels.put(com.pelritor.privacy.presentation.viewmodel.RemoveConsentsViewModel.class, (Provider) com.pelritor.privacy.presentation.viewmodel.RemoveConsentsViewModel_Factory.create(singletonCImpl.provideFeatureAnalyticsProvider));
      // the goal creation screen's view model, over the goals repository.
      viewModels.put(com.velvadex.android.activity.goals.create.CreateGoalViewModel.class, (Provider) () -> new com.velvadex.android.activity.goals.create.CreateGoalViewModel(singletonCImpl.goalsRepository(), singletonCImpl.analyticsManagerProvider.get()));
      // the connections screen's view model, over the data SDK's remote connections.
      viewModels.put(com.velvadex.android.activity.device.connection.ConnectionViewModel.class, (Provider) () -> new com.velvadex.android.activity.device.connection.ConnectionViewModel(singletonCImpl.connectionRepository()));
      viewModels.put(com.velvadex.android.activity.dashboard.viewmodel.TrainingPlanTabViewModel.class, (Provider) com.velvadex.android.activity.dashboard.viewmodel.TrainingPlanTabViewModel_Factory.create(singletonCImpl.trainingPlanManagerProvider, singletonCImpl.trainingPlanRepositoryProvider, () -> ((UaProviderInternalImpl) singletonCImpl.provideUaProvider.get()).getTrainingPlanSessionManager(), singletonCImpl.providesActivityTypeManagerProvider, singletonCImpl::trainingPlanAnalyticHelper, singletonCImpl.rolloutManagerProvider, singletonCImpl.appFlavorProvider));
      // the dashboard's pager (the tab the member moves to)
      viewModels.put(com.velvadex.android.activity.dashboard.viewmodel.DashboardPagerViewModel.class, (Provider) com.velvadex.android.activity.dashboard.viewmodel.DashboardPagerViewModel_Factory.create(singletonCImpl.analyticsManagerProvider, () -> TrainingPlanSettings.getInstance(singletonCImpl.provideBaseApplicationProvider.get())));
      // the two screens the connections screen opens for an outside app, over its repository.
      viewModels.put(com.velvadex.android.activity.device.DeviceConnectionViewModel.class, (Provider) () -> new com.velvadex.android.activity.device.DeviceConnectionViewModel(singletonCImpl.connectionRepository()));
      viewModels.put(com.velvadex.android.activity.mfp.MFPConnectViewModel.class, (Provider) () -> new com.velvadex.android.activity.mfp.MFPConnectViewModel(singletonCImpl.connectionRepository()));
      // the challenge home's explore section, over ApplicationModule's challenges client.
      viewModels.put(com.velvadex.android.activity.challenge.challengehome.viewmodel.ExploreChallengeViewModel.class, (Provider) com.velvadex.android.activity.challenge.challengehome.viewmodel.ExploreChallengeViewModel_Factory.create(singletonCImpl.providesChallengesManagerProvider, singletonCImpl.provideUserManagerProvider, singletonCImpl.appFlavorProvider));
      // the notification inbox's view model, over the inbox SDK and the premium status.
      viewModels.put(com.velvadex.android.activity.notifications.NotificationsViewModel.class, (Provider) () -> {
        com.velvadex.android.activity.notifications.NotificationsViewModel viewModel = new com.velvadex.android.activity.notifications.NotificationsViewModel(singletonCImpl.providesPremiumStatusManagerProvider.get(), singletonCImpl.premiumManagerProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideDispatcherProvider.get(), singletonCImpl.providesSyncDataEmitterProvider.get());
        viewModel.notificationSdk = singletonCImpl.uacfNotificationSdkProvider.get();
        return viewModel;
      });
      // the friend challenges list's invited and joined sections, over the challenges client.
      viewModels.put(com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengesViewModel.class, (Provider) com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengesViewModel_Factory.create(singletonCImpl.providesChallengesManagerProvider, singletonCImpl.provideUserManagerProvider));
      // the sign-up screen's view model, over the login repository (the check of the
      // typed email) and the model of the account being made.
      viewModels.put(com.velvadex.android.activity.login.viewmodel.SignUpViewModel.class, (Provider) com.velvadex.android.activity.login.viewmodel.SignUpViewModel_Factory.create(singletonCImpl::loginRepository, singletonCImpl.userCreationModelManagerProvider, singletonCImpl.analyticsManagerProvider, singletonCImpl.provideUserManagerProvider, singletonCImpl.userDataEmitterProvider, UserPreferredLanguageHelper_Factory.create()));
      viewModels.put(com.velvadex.android.activity.login.viewmodel.PersonalizationUserViewModel.class, (Provider) () -> new com.velvadex.android.activity.login.viewmodel.PersonalizationUserViewModel(singletonCImpl.loginRepository(), singletonCImpl.userCreationModelManagerProvider.get(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.permissionsManagerProvider.get()));
      // a story's page (its story, comments and likes), over the feed's repository.
      viewModels.put(com.velvadex.android.activity.feed.detail.FeedDetailViewModel.class, (Provider) com.velvadex.android.activity.feed.detail.FeedDetailViewModel_Factory.create(singletonCImpl::feedRepository, singletonCImpl.analyticsManagerProvider, singletonCImpl.provideDispatcherProvider, singletonCImpl.activityFeedAnalyticsHelperProvider, singletonCImpl.providesModerationHelperProvider, singletonCImpl.provideUserManagerProvider));
      // the suggested friends, over the data SDK's user and friendship managers and
      // the member's friendships.
      viewModels.put(com.velvadex.android.activity.friend.viewmodel.SuggestedFriendsViewModel.class, (Provider) () -> new com.velvadex.android.activity.friend.viewmodel.SuggestedFriendsViewModel(singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.friendListRepository(), singletonCImpl.provideFriendshipManagerProvider.get(), singletonCImpl.uaExceptionHandlerProvider.get(), singletonCImpl.provideDispatcherProvider.get()));
      // the friend challenge create flow's view models (the form's, shared by its
      // screens through the host's store; the challenge type's; the friend selection's and the
      // review's, over the challenges repository) and the details' (which the friend selection
      // also reads from the host's store, to invite more friends to a challenge).
      viewModels.put(com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel.class, (Provider) com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel_Factory.create(singletonCImpl.provideBaseApplicationProvider, singletonCImpl.analyticsManagerProvider, singletonCImpl.activityTypeManagerHelperProvider, singletonCImpl.provideDispatcherProvider));
      viewModels.put(com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectWorkoutTypeViewModel.class, (Provider) com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectWorkoutTypeViewModel_Factory.create(singletonCImpl.provideBaseApplicationProvider));
      viewModels.put(com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectFriendsViewModel.class, (Provider) com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectFriendsViewModel_Factory.create(singletonCImpl::challengesRepository, singletonCImpl.provideUserManagerProvider, singletonCImpl.analyticsManagerProvider, singletonCImpl.provideDispatcherProvider));
      viewModels.put(com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel.class, (Provider) com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel_Factory.create(singletonCImpl::challengesRepository, singletonCImpl.providesChallengesManagerProvider, singletonCImpl.provideUserManagerProvider, singletonCImpl.activityTypeManagerHelperProvider, singletonCImpl.provideDispatcherProvider));
      viewModels.put(com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel.class, (Provider) com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel_Factory.create(singletonCImpl.providesChallengesManagerProvider, singletonCImpl::challengesRepository, com.velvadex.android.activity.activitytype.repo.ActivityTypesRepository_Factory.create(singletonCImpl.provideDispatcherProvider, singletonCImpl.providesActivityTypeManagerProvider), singletonCImpl.provideUserManagerProvider, singletonCImpl.providesUasdkConfigProvider, singletonCImpl.activityTypeManagerHelperProvider, singletonCImpl.provideDispatcherProvider));
      // a friend challenge's leaderboard and participant list, over the member and
      // the SDK config (the avatars' addresses).
      viewModels.put(com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeLeaderboardViewModel.class, (Provider) com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeLeaderboardViewModel_Factory.create(singletonCImpl.provideUserManagerProvider, singletonCImpl.providesUasdkConfigProvider));
      viewModels.put(com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeParticipantViewModel.class, (Provider) com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeParticipantViewModel_Factory.create(singletonCImpl.providesUasdkConfigProvider, singletonCImpl.provideUserManagerProvider));
      // the form coaching screen's cards, over the member, the rollouts and the
      // eligibility helper (with the workout attribution helper, as WorkoutDetailsRepository's).
      viewModels.put(com.velvadex.android.workout.coaching.FormCoachingViewModel.class, (Provider) () -> {
        FormCoachingEligibilityHelper eligibilityHelper = new FormCoachingEligibilityHelper();
        eligibilityHelper.workoutAttributionHelper = singletonCImpl.workoutAttributionHelperProvider.get();
        return new com.velvadex.android.workout.coaching.FormCoachingViewModel(singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.rolloutManagerProvider.get(), eligibilityHelper);
      });
      // the challenge history, over the challenges client and the member.
      viewModels.put(com.velvadex.android.activity.challenge.challengehistory.viewmodel.ChallengeHistoryViewModel.class, (Provider) com.velvadex.android.activity.challenge.challengehistory.viewmodel.ChallengeHistoryViewModel_Factory.create(singletonCImpl.providesChallengesManagerProvider, singletonCImpl.provideUserManagerProvider));
      viewModels.put(com.pelritor.workout.photos.presentation.viewmodel.WorkoutPhotoListViewModel.class, (Provider) com.pelritor.workout.photos.presentation.viewmodel.WorkoutPhotoListViewModel_Factory.create(com.pelritor.workout.photos.domain.usecase.RemoveWorkoutPhotoUseCase_Factory.create((Provider) singletonCImpl.workoutPhotosRepositoryImplProvider), singletonCImpl.provideFeatureLoggerProvider));
      com.pelritor.workout.photos.domain.service.PhotoSlotConfig photoSlotConfig = new com.pelritor.workout.photos.data.service.PhotoSlotConfigImpl();
      viewModels.put(com.pelritor.workout.photos.presentation.viewmodel.WorkoutPhotosViewModel.class, (Provider) com.pelritor.workout.photos.presentation.viewmodel.WorkoutPhotosViewModel_Factory.create(() -> savedStateHandle, com.pelritor.workout.photos.domain.usecase.EvaluatePhotoAddUseCase_Factory.create(() -> photoSlotConfig), com.pelritor.workout.photos.domain.usecase.MakeCoverPhotoUseCase_Factory.create(), com.pelritor.workout.photos.domain.usecase.RemovePhotoFromSelectionUseCase_Factory.create(), com.pelritor.workout.photos.domain.usecase.ExportComposedImageUseCase_Factory.create((Provider) com.pelritor.workout.photos.data.service.ComposerImageExporterImpl_Factory.create(singletonCImpl.provideContextProvider, singletonCImpl.provideDispatcherProvider)), () -> photoSlotConfig, singletonCImpl.provideFeatureLoggerProvider));
      viewModels.put(com.pelritor.workout.photos.presentation.viewmodel.WorkoutPhotoViewerViewModel.class, (Provider) com.pelritor.workout.photos.presentation.viewmodel.WorkoutPhotoViewerViewModel_Factory.create(com.pelritor.workout.photos.domain.usecase.RemovePhotoAtIndexUseCase_Factory.create((Provider) singletonCImpl.workoutPhotosRepositoryImplProvider), com.pelritor.workout.photos.domain.usecase.RefreshStoryUseCase_Factory.create((Provider) com.pelritor.workout.photos.data.repository.StoryRefreshGatewayImpl_Factory.create((Provider) singletonCImpl.workoutPhotosRepositoryImplProvider)), (Provider) com.velvadex.android.record.finish.photos.WorkoutHeaderGatewayImpl_Factory.create(singletonCImpl.providesWorkoutManagerProvider, singletonCImpl.providesActivityTypeManagerProvider, singletonCImpl.workoutNameFormatProvider, singletonCImpl.dateTimeFormatProvider, singletonCImpl.activityTypeManagerHelperProvider), (Provider) com.velvadex.android.record.finish.photos.LikeCommentGatewayImpl_Factory.create(singletonCImpl::likeCommentHelper), (Provider) com.velvadex.android.record.finish.photos.PrivacyUpdateSignalImpl_Factory.create(singletonCImpl.shareStoryPrivacyListenerProvider), singletonCImpl.provideFeatureLoggerProvider));
      SingletonCImpl s = singletonCImpl;
      Provider<com.pelritor.workout.share.domain.usecase.BuildShareUrlUseCase> buildShareUrl = com.pelritor.workout.share.domain.usecase.BuildShareUrlUseCase_Factory.create((Provider) s.shareUrlBuilderImplProvider);
      Provider<com.pelritor.workout.share.domain.usecase.AddPhotoToWorkoutUseCase> addPhoto = com.pelritor.workout.share.domain.usecase.AddPhotoToWorkoutUseCase_Factory.create(s.addPhotoGatewayProvider);
      viewModels.put(com.pelritor.workout.share.presentation.viewmodel.WorkoutShareViewModel.class, (Provider) com.pelritor.workout.share.presentation.viewmodel.WorkoutShareViewModel_Factory.create(com.pelritor.workout.share.domain.usecase.BuildImagePagesUseCase_Factory.create(),
          com.pelritor.workout.share.domain.usecase.ResolveShareOptionsUseCase_Factory.create((Provider) com.pelritor.workout.share.data.service.ShareAppAvailabilityImpl_Factory.create(s.provideContextProvider)), com.pelritor.workout.share.domain.usecase.ResolvePageOptionsUseCase_Factory.create(), com.pelritor.workout.share.domain.usecase.ShareImageTypeForPageUseCase_Factory.create(), buildShareUrl, addPhoto,
          com.pelritor.workout.share.domain.usecase.MakeWorkoutPublicUseCase_Factory.create(s.workoutPrivacyGatewayProvider), (Provider) com.pelritor.workout.share.data.service.ShareImageExporterImpl_Factory.create(s.provideContextProvider, s.provideDispatcherProvider),
          (Provider) com.pelritor.workout.share.data.service.ShareDownloaderImpl_Factory.create(s.provideContextProvider, s.provideDispatcherProvider, s.provideFeatureLoggerProvider), s.shareAnalyticsProvider, s.provideFeatureLoggerProvider));
      viewModels.put(com.pelritor.workout.share.presentation.viewmodel.WorkoutShareV2ViewModel.class, (Provider) com.pelritor.workout.share.presentation.viewmodel.WorkoutShareV2ViewModel_Factory.create(com.pelritor.workout.share.domain.usecase.ResolveShareVariantsUseCase_Factory.create(),
          (Provider) com.pelritor.workout.share.data.service.ShareCardRendererImpl_Factory.create(s.provideContextProvider, s.provideDispatcherProvider), (Provider) com.pelritor.workout.share.data.service.ShareCardWriterImpl_Factory.create(s.provideContextProvider, s.provideDispatcherProvider),
          buildShareUrl, addPhoto, s.shareAnalyticsProvider, s.provideFeatureLoggerProvider));
      viewModels.put(com.pelritor.workout.share.presentation.viewmodel.ChallengeShareViewModel.class, (Provider) com.pelritor.workout.share.presentation.viewmodel.ChallengeShareViewModel_Factory.create((Provider) com.pelritor.workout.share.data.service.ShareArtworkLoaderImpl_Factory.create(s.provideContextProvider, s.provideDispatcherProvider),
          (Provider) com.pelritor.workout.share.data.service.ShareCardRendererImpl_Factory.create(s.provideContextProvider, s.provideDispatcherProvider), (Provider) com.pelritor.workout.share.data.service.ShareCardWriterImpl_Factory.create(s.provideContextProvider, s.provideDispatcherProvider), s.shareAnalyticsProvider, s.provideFeatureLoggerProvider));
      viewModels.put(com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsViewModel.class, (Provider) com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsViewModel_Factory.create(
          com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsRepository_Factory.create(singletonCImpl.provideUserManagerProvider::get, singletonCImpl.provideGearManagerProvider::get, singletonCImpl.systemFeaturesProvider::get, singletonCImpl.uaExceptionHandlerProvider::get,
              singletonCImpl.provideDispatcherProvider::get, singletonCImpl.deviceManagerWrapperProvider::get, singletonCImpl.voiceSettingsDataSourceProvider::get, singletonCImpl.activityTypeManagerHelperProvider::get,
              singletonCImpl.coachingSettingsDataSourceProvider::get, singletonCImpl.feedbackSettingsDataSourceProvider::get),
          com.velvadex.android.record.prefs.AutoPauseSettingStorage::new, singletonCImpl.recordSettingsStorageProvider::get, singletonCImpl.recordTimerProvider::get,
          singletonCImpl.sensorDataEmitterProvider::get, singletonCImpl.providesDeviceDataEmitterProvider::get, singletonCImpl::premiumManagerWithMembers));
      return Collections.unmodifiableMap(viewModels);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }
  }

  private static final class ActivityRetainedCImpl implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(
          ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  private static final class ServiceCImpl implements AtlasWorkoutImportIntentService_GeneratedInjector,
      NotificationActionIntentService_GeneratedInjector,
      com.velvadex.android.activity.feed.CreatePostIntentService_GeneratedInjector,
      com.velvadex.android.record.RecordForegroundNotificationService_GeneratedInjector,
      com.velvadex.android.remote.SamsungGearMessageService_GeneratedInjector,
      com.velvadex.android.remote.RemoteControllerService_GeneratedInjector,
      com.velvadex.android.remote.WearRemoteControlHostService_GeneratedInjector,
      com.velvadex.android.remote.WearRemoteService_GeneratedInjector,
      ServiceComponent, GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    // the shoes' workout import service.
    @Override
    public void injectAtlasWorkoutImportIntentService(
        AtlasWorkoutImportIntentService atlasWorkoutImportIntentService) {
      AtlasWorkoutImportIntentService_MembersInjector.injectDeviceManagerWrapper(atlasWorkoutImportIntentService, singletonCImpl.deviceManagerWrapperProvider.get());
    }

    // The notification actions' service (like, comment, answer a friend request).
    @Override
    public void injectNotificationActionIntentService(
        NotificationActionIntentService notificationActionIntentService) {
      NotificationActionIntentService_MembersInjector.injectUserManager(notificationActionIntentService, singletonCImpl.provideUserManagerProvider.get());
      NotificationActionIntentService_MembersInjector.injectLikeCommentHelper(notificationActionIntentService, singletonCImpl.likeCommentHelper());
      NotificationActionIntentService_MembersInjector.injectFriendshipHelper(notificationActionIntentService, singletonCImpl.friendshipHelper());
      NotificationActionIntentService_MembersInjector.injectAnalyticsManager(notificationActionIntentService, singletonCImpl.analyticsManagerProvider.get());
      NotificationActionIntentService_MembersInjector.injectNotificationManager(notificationActionIntentService, singletonCImpl.providesNotificationManagerProvider.get());
    }

    @Override
    public void injectCreatePostIntentService(com.velvadex.android.activity.feed.CreatePostIntentService instance) {
      com.velvadex.android.activity.feed.CreatePostIntentService_MembersInjector.create(singletonCImpl.eventBusProvider::get, singletonCImpl.mediaUploadManagerProvider::get, singletonCImpl.providesNotificationManagerProvider::get, singletonCImpl.notificationChannelHelperProvider::get, singletonCImpl.provideBaseApplicationProvider::get, singletonCImpl.mmfSystemTimeProvider::get, singletonCImpl.appConfigProvider::get, singletonCImpl.provideUserManagerProvider::get, singletonCImpl.provideActivityStoryManagerProvider::get).injectMembers(instance);
    }

    // The recording's foreground notification service.
    @Override
    public void injectRecordForegroundNotificationService(com.velvadex.android.record.RecordForegroundNotificationService instance) {
      com.velvadex.android.record.RecordForegroundNotificationService_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      com.velvadex.android.record.RecordForegroundNotificationService_MembersInjector.injectNotificationManager(instance, singletonCImpl.providesNotificationManagerProvider.get());
      com.velvadex.android.record.RecordForegroundNotificationService_MembersInjector.injectLocalBroadcastManager(instance, singletonCImpl.providesLocalBroadcastManagerProvider.get());
    }

    // The Samsung Gear watch app's bridge: answers its sign-in and user requests.
    @Override
    public void injectSamsungGearMessageService(com.velvadex.android.remote.SamsungGearMessageService instance) {
      com.velvadex.android.remote.SamsungGearMessageService_MembersInjector.injectContext(instance, singletonCImpl.provideBaseApplicationProvider.get());
      com.velvadex.android.remote.SamsungGearMessageService_MembersInjector.injectAuthenticationManager(instance, singletonCImpl.authenticationManagerProvider.get());
      com.velvadex.android.remote.SamsungGearMessageService_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      com.velvadex.android.remote.SamsungGearMessageService_MembersInjector.injectClientId(instance, singletonCImpl.clientIdProvider.get());
      com.velvadex.android.remote.SamsungGearMessageService_MembersInjector.injectNotificationChannelHelper(instance, singletonCImpl.notificationChannelHelperProvider.get());
    }

    // The watch remotes: a bound remote control (Messenger) and the Wear message listeners.
    @Override
    public void injectRemoteControllerService(com.velvadex.android.remote.RemoteControllerService instance) {
      com.velvadex.android.remote.RemoteControllerService_MembersInjector.create(singletonCImpl.eventBusProvider, singletonCImpl.recordTimerProvider, singletonCImpl.remoteManagerProvider, singletonCImpl.pendingWorkoutManagerProvider, singletonCImpl.appConfigProvider, singletonCImpl.provideUserManagerProvider).injectMembers(instance);
    }
    @Override
    public void injectWearRemoteControlHostService(com.velvadex.android.remote.WearRemoteControlHostService instance) {
      com.velvadex.android.remote.WearRemoteControlHostService_MembersInjector.create(singletonCImpl.remoteManagerProvider, singletonCImpl.recordTimerProvider, singletonCImpl.eventBusProvider, singletonCImpl.provideUserManagerProvider, singletonCImpl.analyticsManagerProvider, singletonCImpl.locationManagerProvider, singletonCImpl.provideBaseApplicationProvider, singletonCImpl.providesImageCacheProvider).injectMembers(instance);
    }
    @Override
    public void injectWearRemoteService(com.velvadex.android.remote.WearRemoteService instance) {
      com.velvadex.android.remote.WearRemoteService_MembersInjector.create(singletonCImpl.eventBusProvider, singletonCImpl.remoteManagerProvider, singletonCImpl.analyticsManagerProvider, singletonCImpl.activityTypeManagerHelperProvider, singletonCImpl.wearManagerProvider, singletonCImpl.providesActivityTypeManagerProvider).injectMembers(instance);
    }
  }

  private static final class SingletonCImpl implements BaseApplication_GeneratedInjector,
      WorkoutPhotoUploadRetryReceiver_GeneratedInjector,
      com.velvadex.android.analytics.SocialShareReceiver_GeneratedInjector,
      com.velvadex.android.activity.components.CollapsibleLayoutEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent,
      com.pelritor.routes.presentation.di.RoutesPresentationEntryPoint,
      com.pelritor.mapping.presentation.di.MappingPresentationEntryPoint,
      com.velvadex.android.debug.DebugSettingsEntryPoint,
      com.pelritor.workout.photos.presentation.screen.WorkoutPhotoListEntryPoint,
      com.pelritor.workout.photos.presentation.screen.WorkoutPhotoViewerEntryPoint,
      com.velvadex.android.notification.NotificationActionBroadcastReceiver.NotificationActionBroadcastReceiverEntryPoint {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    Provider<Context> provideContextProvider;

    Provider<AppConfig> appConfigProvider;

    Provider<ExternalActivityLaunchManager> externalActivityLaunchManagerProvider;

    Provider<DispatcherProvider> provideDispatcherProvider;

    Provider<LocationPreferences> locationPreferencesProvider;

    Provider<PermissionPrefs> permissionPrefsProvider;

    Provider<PermissionsManager> permissionsManagerProvider;

    Provider<CoreAppDataEmitter> providesCoreAppDataEmitterProvider;

    Provider<SyncDataEmitter> providesSyncDataEmitterProvider;

    Provider<GoogleBillingHelper> googleBillingHelperProvider;

    Provider<NotificationsPendingCountCache> notificationsPendingCountCacheProvider;

    Provider<RecordEmitter> providesRecordEmitterProvider;

    Provider<RecordStatsStorage> recordStatsStorageProvider;

    Provider<RecordSettingsStorage> recordSettingsStorageProvider;

    Provider<RecordTimerStorage> recordTimerStorageProvider;

    Provider<NtpSystemTime> ntpSystemTimeProvider;

    Provider<MmfSystemTime> mmfSystemTimeProvider;

    Provider<SystemSettings> systemSettingsProvider;

    Provider<RecordStatsManager> recordStatsManagerProvider;

    Provider<RecordTimer> recordTimerProvider;

    Provider<RecordManager> recordManagerProvider;

    Provider<com.velvadex.android.record.RecordNotificationManager> recordNotificationManagerProvider;

    Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> providesLocalBroadcastManagerProvider;

    Provider<com.velvadex.android.worker.RestartRecordFgsWorker_AssistedFactory> restartRecordFgsWorker_AssistedFactoryProvider;

    Provider<BaseApplication> provideBaseApplicationProvider;

    Provider<ClientId> clientIdProvider;

    Provider<String> provideUaClientIdProvider;

    Provider<String> provideUaClientSecretProvider;

    Provider<RequestHeadersHttpInterceptor> requestHeadersHttpInterceptorProvider;

    Provider<MmfLoggerHttpInterceptor> mmfLoggerHttpInterceptorProvider;

    Provider<OkHttpClient> providesOkHttpClientProvider;

    Provider<EnvironmentAlignmentHelper> environmentAlignmentHelperProvider;

    Provider<UacfSdkConfig> providesUasdkConfigProvider;

    Provider<UacfUserSessionIdentitySdk> provideUacfUserSessionIdentitySdkProvider;

    Provider<UacfUserIdentitySdk> provideUacfUserIdentitySdkProvider;

    Provider<UacfTokenIdentitySdk> provideUacfTokenIdentitySdkProvider;

    Provider<UacfNotificationSdk> uacfNotificationSdkProvider;

    Provider<PendingAmplitudeEventStore> pendingAmplitudeEventStoreProvider;

    Provider<PendingAmplitudeEventFlusher> pendingAmplitudeEventFlusherProvider;

    Provider<UserCreationModelManager> userCreationModelManagerProvider;

    Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider;

    Provider<UserLocationStore> userLocationStoreProvider;

    Provider<DidomiAuthProvider> providesDidomiAuthProvider;

    Provider<DidomiRegionOverrideStore> didomiRegionOverrideStoreProvider;

    Provider<ConsentSdk> consentSdkProvider;

    Provider<ActivityTypeRefreshManager> activityTypeRefreshManagerProvider;

    Provider<AuthenticationManager> authenticationManagerProvider;

    Provider<UaProviderPremiumImpl> provideUaProvider;

    Provider<FriendshipManager> provideFriendshipManagerProvider;

    Provider<UserStatsManager> provideUserStatsManagerProvider;

    Provider<ModerationManager> provideModerationManagerProvider;

    Provider<PremiumNagManager> premiumNagManagerProvider;

    Provider<PremiumManager> premiumManagerProvider;

    Provider<PostWorkoutContentManager> postWorkoutContentManagerProvider;

    Provider<TrainingPlanDataEmitter> providesTrainingPlanDataEmitterProvider;

    Provider<UserManager> provideUserManagerProvider;

    Provider<AnalyticsLogHarness> analyticsLogHarnessProvider;

    Provider<AnalyticsDebugCache> analyticsDebugCacheProvider;

    Provider<AppsFlyerDeepLinkRouter> appsFlyerDeepLinkRouterProvider;

    Provider<AppsFlyerManager> appsFlyerManagerProvider;

    Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

    Provider<FirebaseCrashlytics> providesFirebaseCrashlyticsProvider;

    Provider<UacfSessionTracker> provideUacfSessionTrackerProvider;

    Provider<AnalyticsManager> analyticsManagerProvider;

    Provider<AppStartUpProcess> appStartUpProcessProvider;

    Provider<AutomationManager> automationManagerProvider;

    Provider<ApplicationLifecycle> applicationLifecycleProvider;

    // The launcher's start-up (ApplicationLifecycle): the device wrapper and the shoe classes,
    // the workout database and the pending-workout chain they read, as ApplicationModule,
    // UaSdkModule, StudioModule and AppStudioModule make them.
    Provider<SystemFeatures> systemFeaturesProvider;

    Provider<GearManager> provideGearManagerProvider;

    Provider<UserGearManager> provideUserGearManagerProvider;

    Provider<DataSourceManager> provideDataSourceManagerProvider;

    Provider<DeviceManagerAnalyticsWrapper> deviceManagerAnalyticsWrapperProvider;

    Provider<FileDigestUtil> provideFileDigestUtilProvider;

    Provider<AtlasFileDownloadUtil> atlasFileDownloadUtilProvider;

    Provider<AtlasFirmwareUpdateManager> atlasFirmwareUpdateManagerProvider;

    Provider<UacfConfigurationSdk> provideUacfConfigurationSdkProvider;

    Provider<ConfigurationManager> configurationManagerProvider;

    Provider<PackageFeatures> packageFeaturesProvider;

    Provider<VersionManager> versionManagerProvider;

    Provider<SensorDataEmitter> sensorDataEmitterProvider;
    Provider<com.velvadex.android.map.data.MapDataEmitter> providesMapDataEmitterProvider;
    Provider<com.velvadex.android.dataconsumer.consumers.MapConsumer> providesMapConsumerProvider;
    Provider<com.velvadex.android.record.prefs.ScreenGlanceCountStorage> screenGlanceCountStorageProvider;

    Provider<DeviceDataEmitter> providesDeviceDataEmitterProvider;

    Provider<HeartRateDataEmitter> providesHeartRateDataEmitterProvider;

    Provider<HeartRateDeviceWrapper> heartRateDeviceWrapperProvider;

    Provider<HrDeviceStateStorage> providesHrDeviceStateStorageProvider;

    Provider<AtlasDataEmitter> providesAtlasDataEmitterProvider;

    Provider<AtlasDataConsumer> providesAtlasDataConsumerProvider;

    Provider<DeviceDataConsumer> providesDeviceDataConsumerProvider;

    Provider<SensorDataConsumer> sensorDataConsumerProvider;

    Provider<WorkoutDatabase> provideWorkoutDatabaseProvider;

    Provider<RecentlyDeletedWorkoutsDatabase> provideRecentlyDeletedWorkoutsDatabaseProvider;

    Provider<FeedPreferencesStore> feedPreferencesStoreProvider;

    Provider<SettingsDatabase> provideSettingsDatabaseProvider;

    Provider<WorkoutConverter> workoutConverterProvider;

    Provider<WorkoutDataSource> workoutDataSourceProvider;

    Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

    Provider<WorkoutNameFormat> workoutNameFormatProvider;

    Provider<GearSettingsDatasource> gearSettingsDatasourceProvider;

    Provider<SelectedGearManager> selectedGearManagerProvider;

    Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

    Provider<AtlasShoeManagerImpl> atlasShoeManagerImplProvider;

    Provider<DeviceSyncNotificationManager> deviceSyncNotificationManagerProvider;

    Provider<AuthenticatedRetrofitClient> providesAuthenticatedRetrofitClientProvider;

    Provider<UrlBuilderProvider> urlBuilderProvider;

    Provider<ServerApiUrlBuilder> providesServerApiUrlBuilderProvider;

    Provider<ZendeskAuthManager> providesZendeskAuthManagerProvider;

    Provider<SupportManager> supportManagerProvider;

    Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider;

    Provider<CoachingSettingsDataSource> coachingSettingsDataSourceProvider;

    Provider<TrainingPlanOfferingManager> providesTrainingOfferingManagerProvider;

    Provider<TrainingPlanManager> trainingPlanManagerProvider;

    Provider<FitnessSessionServiceSdk> providesFitnessSessionServiceSdkProvider;

    Provider<PendingWorkoutDataEmitter> providesPendingWorkoutDataEmitterProvider;

    Provider<SHealthDataEmitter> sHealthDataEmitterProvider;

    Provider<SHealthConnectManager> sHealthConnectManagerProvider;

    Provider<ActivityTypeMapper> activityTypeMapperProvider;

    Provider<SHealthJobHelper> sHealthJobHelperProvider;

    Provider<SHealthSyncManager> sHealthSyncManagerProvider;

    Provider<HealthConnectManager> healthConnectManagerProvider;

    Provider<StudioUploadManager> providesStudioUploadManagerProvider;

    Provider<StudioSystemCoordinator> providesStudioSystemCoordinatorProvider;

    Provider<LogHarnessCoordinator> providesLogHarnessCoordinatorProvider;

    Provider<EventLogHarness> providesEventLogHarnessProvider;

    Provider<PendingWorkoutProcessor> pendingWorkoutProcessorProvider;

    Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

    Provider<AtlasShoeWorkoutManagerImpl> atlasShoeWorkoutManagerImplProvider;

    Provider<AtlasShoeHomeUserManagerImpl> atlasShoeHomeUserManagerImplProvider;

    Provider<AtlasV2Shoe> atlasV2ShoeProvider;

    Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

    Provider<AtlasGearCreationTask> atlasGearCreationTaskProvider;

    Provider<ShoeOobeGearCreationCallback> shoeOobeGearCreationCallbackProvider;

    Provider<AtlasShoeHomeLoaderImpl> atlasShoeHomeLoaderImplProvider;

    Provider<ShoeFirmwareIntegrationCallback> shoeFirmwareIntegrationCallbackProvider;


    Provider<AmplitudeQueueFlushWorker_AssistedFactory> amplitudeQueueFlushWorker_AssistedFactoryProvider;

    Provider<FeatureLogger> provideFeatureLoggerProvider;

    Provider<FeatureAnalytics> provideFeatureAnalyticsProvider;

    Provider<UacfVariantSdk> providesVariantSdkProvider;

    Provider<RolloutOverridePreferences> rolloutOverridePreferencesProvider;

    Provider<RolloutManager> rolloutManagerProvider;

    Provider<PopupDataEmitter> providesPopupDataEmitterProvider;

    Provider<PopupSettings> popupSettingsProvider;

    Provider<BatteryOptimizationManager> providesBatteryOptimizationManagerProvider;

    Provider<ConnectionStateManager> providesConnectionStateManagerProvider;

    Provider<ConnectionStateProvider> connectionStateProvider;

    Provider<AtlasRolloutManagerImpl> atlasRolloutManagerImplProvider;

    Provider<UacfAuthProvider> providesAuthProvider;

    Provider<SharedPreferences> providesSyncSettingsPrefsProvider;

    Provider<SyncOpBase> providesSyncV2OpProvider;

    Provider<MmfSyncEngineDelegate> mmfSyncEngineDelegateProvider;

    Provider<UacfSchedulerEngine<MmfSyncGroup>> providesSyncEngineProvider;

    Provider<SyncDataConsumer> providesSyncDataConsumerProvider;

    Provider<MmfSyncScheduler> mmfSyncSchedulerProvider;

    Provider<UserHeightWeightStorage> userHeightWeightStorageProvider;

    Provider<WeightFormat> weightFormatProvider;

    Provider<HeightFormat> heightFormatProvider;

    Provider<TosManager> providesTosManagerProvider;

    Provider<UserInfoWorker_AssistedFactory> userInfoWorker_AssistedFactoryProvider;

    Provider<AttachmentCompositionManager> providesAttachmentCompositionManagerProvider;

    Provider<WorkoutPhotoCompositionWorker_AssistedFactory> workoutPhotoCompositionWorker_AssistedFactoryProvider;

    Provider<MediaEmitter> providesMediaEmitterProvider;

    Provider<NotificationManager> providesNotificationManagerProvider;

    Provider<NotificationChannelHelper> notificationChannelHelperProvider;

    Provider<ImageOptimizer> imageOptimizerProvider;

    Provider<FilemobileCredentialManager> provideFilemobileCredentialManagerProvider;

    Provider<MediaUploadManager> mediaUploadManagerProvider;

    Provider<WorkoutPhotoUploadScheduler> workoutPhotoUploadSchedulerProvider;

    Provider<WorkoutPhotoUploadRetryNotificationHelper> workoutPhotoUploadRetryNotificationHelperProvider;

    Provider<WorkoutPhotoUploadWorker_AssistedFactory> workoutPhotoUploadWorker_AssistedFactoryProvider;

    Provider<ImageCache> providesImageCacheProvider;

    Provider<UserProfilePhotoHack> userProfilePhotoHackProvider;

    Provider<UserProfilePhotoManager> provideUserProfilePhotoManagerProvider;

    Provider<PremiumProductHelper> premiumProductHelperProvider;

    Provider<BranchManager> branchManagerProvider;

    Provider<EcommManager> ecommManagerProvider;

    Provider<UserDataEmitter> userDataEmitterProvider;

    Provider<AuthConsumer> authConsumerProvider;

    Provider<WorkoutManager> providesWorkoutManagerProvider;

    Provider<RouteManager> providesRouteManagerProvider;

    Provider<WorkoutMemoryCache> workoutMemoryCacheProvider;

    Provider<UacfAlgorithmsSdk> providesUacfAlgorithmsSdkProvider;

    Provider<CalorieCalculator> calorieCalculatorProvider;

    Provider<ActivityTypeManager> providesActivityTypeManagerProvider;

    Provider<RouteFilterStoreImpl> routeFilterStoreImplProvider;

    Provider<RoutesRepositoryImpl> routesRepositoryImplProvider;

    Provider<NavigationEventBus> navigationEventBusProvider;

    Provider<RoutePreviewCache> routePreviewCacheProvider;

    Provider<UnitSystemProviderImpl> unitSystemProviderImplProvider;

    // the helpers the injected screens read.
    Provider<ActionToVerbFormat> actionToVerbFormatProvider;

    Provider<ActivityTypeCategoriesHelper> activityTypeCategoriesHelperProvider;

    Provider<GymWorkoutManager> gymWorkoutManagerProvider;

    Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider;

    Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

    Provider<ModerationHelper> providesModerationHelperProvider;

    Provider<WorkoutPhotoDeleteHelper> providesWorkoutPhotoDeleteHelperProvider;

    Provider<FormCoachingManager> formCoachingManagerProvider;

    Provider<AppFlavorProvider> appFlavorProvider;

    Provider<ActivityStoryManager> provideActivityStoryManagerProvider;
    Provider<com.pelritor.workout.photos.data.repository.WorkoutPhotosRepositoryImpl> workoutPhotosRepositoryImplProvider;
    Provider<com.velvadex.android.workout.photo.WorkoutPhotoReorderWorker_AssistedFactory> workoutPhotoReorderWorker_AssistedFactoryProvider;

    Provider<GroupUserManager> providesGroupUserManagerProvider;

    Provider<ActivityFeedSyncEmitter> activityFeedSyncEmitterProvider;

    // The workout details screen's formats, graphs and helpers.
    Provider<DistanceFormat> distanceFormatProvider;

    Provider<DurationFormat> durationFormatProvider;

    Provider<CaloriesFormat> caloriesFormatProvider;

    Provider<PaceSpeedFormat> paceSpeedFormatProvider;

    Provider<CadenceFormat> cadenceFormatProvider;

    Provider<ElevationFormat> elevationFormatProvider;

    Provider<StrideLengthFormat> strideLengthFormatProvider;

    Provider<GroundContactTimeFormat> groundContactTimeFormatProvider;

    Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider;

    Provider<DateTimeFormat> dateTimeFormatProvider;

    Provider<HeartRateZonesManager> provideHeartRateZonesManagerProvider;

    Provider<LineGraphHelper> lineGraphHelperProvider;

    Provider<PhotoComposerStatHelper> photoComposerStatHelperProvider;

    Provider<RecentlyDeletedWorkoutRepository> recentlyDeletedWorkoutRepositoryProvider;

    Provider<ChallengeInterstitialManager> challengeInterstitialManagerProvider;

    Provider<GoogleAdsManager> googleAdsManagerProvider;

    Provider<CustomUrlBuilder> providesCustomUrlBuilderProvider;

    Provider<ChallengesManager> providesChallengesManagerProvider;

    Provider<ChallengeInterstitial2Manager> challengeInterstitial2ManagerProvider;
    // The login screens.
    Provider<UacfPasswordIdentitySdk> provideUacfPasswordIdentitySdkProvider;

    Provider<UserLoginProcess> userLoginProcessProvider;

    Provider<RegisterNotificationsProcess> registerNotificationsProcessProvider;

    Provider<CloudMessagingRegisterTask> cloudMessagingRegisterTaskProvider;

    Provider<PopulateShoeHomeTask> populateShoeHomeTaskProvider;

    Provider<UserCreateProcess> userCreateProcessProvider;

    // The app's own store of local workouts (the deep link controller takes it).
    Provider<com.velvadex.android.dal.workouts.WorkoutManager> dalWorkoutManagerProvider;
    // ApplicationModule's training plan database, its DAOs, and the repository.
    Provider<TrainingPlanDatabase> providesTrainingPlanDatabaseProvider;

    Provider<DynamicPlanDao> provideDynamicPlanDaoProvider;

    Provider<RecurringPlanDao> provideRecurringPlanDaoProvider;

    Provider<TrainingPlanSessionDao> provideTrainingPlanSessionDaoProvider;

    Provider<TrainingPlanProgramCategoriesManager> providesTrainingPlanProgramCategoriesManagerProvider;

    Provider<TrainingPlanRepository> trainingPlanRepositoryProvider;
    // the gym screens' shared objects (one routine being built per application) and the
    // record screen's popups' UI events.
    Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider;

    Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider;
    // the improved-sharing gate (a singleton, as its class is).
    Provider<com.velvadex.android.social.bridge.SocialSharingVersionGateImpl> socialSharingVersionGateImplProvider;
    // the share screen's gateways, branding, link builder and analytics (singletons
    // where their classes are), and the privacy listener ApplicationModule provides as one.
    Provider<com.pelritor.workout.share.domain.service.ShareContentGateway> shareContentGatewayProvider;
    Provider<com.velvadex.android.social.bridge.ShareBrandingImpl> shareBrandingImplProvider;
    Provider<com.velvadex.android.social.bridge.ShareUrlBuilderImpl> shareUrlBuilderImplProvider;
    Provider<com.pelritor.workout.share.domain.service.ShareAnalytics> shareAnalyticsProvider;
    Provider<com.pelritor.workout.share.domain.service.AddPhotoGateway> addPhotoGatewayProvider;
    Provider<com.velvadex.android.social.ShareStoryPrivacyListener> shareStoryPrivacyListenerProvider;
    Provider<com.pelritor.workout.share.domain.service.WorkoutPrivacyGateway> workoutPrivacyGatewayProvider;

    Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider;

    Provider<GymWorkoutsPreferences> gymWorkoutsPreferencesProvider;

    Provider<UIDataEmitter> providesUIDataEmitterProvider;

    // the notification settings (ApplicationModule's database, DAO and store over the
    // device's push registration) and OneSignal's managers.
    Provider<com.velvadex.android.dal.notificationsettings.NotificationSettingsDatabase> provideNotificationSettingsDatabaseProvider;

    Provider<com.velvadex.android.dal.notificationsettings.NotificationSettingsDao> provideNotificationSettingsDaoProvider;

    Provider<com.ua.zenvenix.internal.notifications.subscription.NotificationSubscriptionManager> providesNotificationSubscriptionManagerProvider;

    Provider<com.velvadex.android.messaging.CloudMessagingManager> cloudMessagingManagerProvider;

    Provider<com.velvadex.android.dal.notificationsettings.NotificationSettingsStore> provideNotificationSettingsStoreProvider;

    Provider<com.velvadex.android.messaging.onesignal.OneSignalIAMManager> oneSignalIAMManagerProvider;

    Provider<com.velvadex.android.messaging.onesignal.OneSignalManager> providesOneSignalManagerProvider;
    Provider<com.fennora.achievements.sdk.UacfAchievementsSdk> providesUacfAchievementsSdkProvider;

    Provider<com.velvadex.android.worker.UserAchievementWorker_AssistedFactory> userAchievementWorker_AssistedFactoryProvider;
    Provider<GzipUaProviderImpl> provideGzipUaProvider;
    // the debug screen's API environment switcher.
    Provider<com.velvadex.android.config.environment.ApiEnvironmentSwitcher> apiEnvironmentSwitcherProvider;
    // the version check (as ApplicationModule provides it) and the background sync
    // worker with its callback.
    Provider<UnauthenticatedRetrofitClient> providesUnauthenticatedRetrofitClientProvider;

    Provider<VersionStatus> providesVersionStatusProvider;

    Provider<VersionStatusManager> providesVersionStatusManagerProvider;

    Provider<ForceUpdate> forceUpdateProvider;

    Provider<BackgroundSyncEngineCallback> backgroundSyncEngineCallbackProvider;

    Provider<MmfSyncBackgroundWorker_AssistedFactory> mmfSyncBackgroundWorker_AssistedFactoryProvider;
    // the app's navigation controller over the feature controllers (the multibound set
    // of RecordNavigationModule, SettingsNavigationModule and RoutesNavigationModule), and the
    // tracker of the activity in front.
    Provider<com.velvadex.android.config.url.WebViewUrlBuilder> webViewUrlBuilderProvider;

    Provider<com.velvadex.android.navigation.RecordNavigationController> recordNavigationControllerProvider;
    Provider<com.pelritor.privacy.presentation.navigation.PrivacyCenterNavigationController> privacyCenterNavigationControllerProvider;

    Provider<com.velvadex.android.navigation.SettingsNavigationController> settingsNavigationControllerProvider;

    Provider<com.pelritor.routes.presentation.navigation.RoutesNavigationController> routesNavigationControllerProvider;

    Provider<Set<com.velvadex.core.navigation.FeatureNavigationController<?>>> setOfFeatureNavigationControllerProvider;

    Provider<com.velvadex.android.navigation.AppNavigationController> appNavigationControllerProvider;

    Provider<com.velvadex.android.navigation.NavigationActivityTracker> navigationActivityTrackerProvider;
    // the data SDK's goal managers (as ApplicationModule provides them).
    Provider<com.ua.zenvenix.internal.usergoal.UserGoalManager> provideUserGoalManagerProvider;

    Provider<com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressManager> provideUserGoalProgressManagerProvider;

    // the gym workouts SDK's set-up, the consent trackers, the app-loaded consumer and
    // the first-foreground start gate.
    Provider<com.velvadex.android.gymworkouts.sdk.GymWorkouts> gymWorkoutsProvider;

    Provider<com.velvadex.android.analytics.DidomiConsentAnalyticsTracker> didomiConsentAnalyticsTrackerProvider;

    Provider<com.velvadex.android.consent.VendorConsentTracker> vendorConsentTrackerProvider;

    Provider<com.velvadex.android.dataconsumer.consumers.CoreAppDataConsumer> coreAppDataConsumerProvider;

    Provider<ForegroundStartupGate> foregroundStartupGateProvider;

    Provider<com.velvadex.android.premium.SubscriptionMessagingCoordinator> subscriptionMessagingCoordinatorProvider;

    Provider<com.velvadex.android.analytics.SessionStartedManager> sessionStartedManagerProvider;

    // the training plan consumer, as ApplicationModule.providesTrainingPlanConsumer makes it.
    Provider<com.velvadex.android.dataconsumer.consumers.TrainingPlanConsumer> providesTrainingPlanConsumerProvider;

    // the route genius request (ApplicationModule.providesRouteGeniusManager) and its
    // data factory.
    Provider<com.ua.jalriro.api.routeGenius.RouteGeniusManager> providesRouteGeniusManagerProvider;

    Provider<com.velvadex.android.dal.routes.routegenius.RouteGeniusDataFactory> routeGeniusDataFactoryProvider;
    // the consent services SDK (the stand-in over the server and the member's
    // identity record), PrivacyDataModule's data source and repository, the sign-up's ISO code
    // provider and the store of consents accepted during a sign-up.
    Provider<io.uacf.consentservices.sdk.UacfConsentServiceSdk> uacfConsentServiceSdkProvider;

    Provider<com.velvadex.core.privacy.GdprIsoCodeProvider> gdprIsoCodeProvider;

    Provider<com.velvadex.core.privacy.ConsentAcceptanceStore> consentAcceptanceStoreProvider;

    Provider<com.pelritor.privacy.data.datasource.PrivacyDataSource> privacyDataSourceProvider;

    Provider<com.pelritor.privacy.domain.repository.PrivacyRepository> privacyRepositoryProvider;
    // the data SDK's live tracking sessions (as ApplicationModule provides them).
    Provider<com.ua.zenvenix.premium.livetracking.LiveTrackingManager> liveTrackingManagerProvider;
    // Google Fit's manager (over the stand-in Play services client, which never
    // connects), ApplicationModule's MyFitnessPal link manager, and the sign-out helper.
    Provider<com.velvadex.android.sync.googlefit.GoogleFitManager> googleFitManagerProvider;

    Provider<com.velvadex.android.common.MfpApiManager> provideMfpApiManagerProvider;

    Provider<com.velvadex.android.user.UserSettingsHelper> userSettingsHelperProvider;

    // the sponsor campaigns the drawer's menu reads (its first-commit factory).
    Provider<com.velvadex.android.sponsorship.SponsorshipManager> sponsorshipManagerProvider;

    // the premium status service's client (as ApplicationModule provides it).
    Provider<com.ua.jalriro.api.premiumStatus.PremiumStatusManager> providesPremiumStatusManagerProvider;

    // the insight config and gait coaching services' clients (as ApplicationModule
    // provides them).
    Provider<com.ua.jalriro.api.workout.InsightConfigManager> providesInsightConfigManagerProvider;

    Provider<com.ua.jalriro.api.gaitCoaching.GaitCoachingManager> providesGaitCoachingManagerProvider;
    // the studio (StudioModule's providers through their factories, AppStudioModule's
    // coordinators and storage), the studio manager, its data consumer and the GPS.
    final io.uacf.studio.di.StudioModule studioModule = new io.uacf.studio.di.StudioModule();

    final com.velvadex.android.config.module.ApplicationModule applicationModule = new com.velvadex.android.config.module.ApplicationModule();

    Provider<android.hardware.SensorManager> s18SensorManagerProvider;

    Provider<io.uacf.studio.Studio> providesStudioProvider;
    Provider<io.uacf.studio.storage.StudioTapeStorage> providesStudioTapeStorageProvider;
    Provider<io.uacf.studio.storage.StudioTape> studioTapeProvider;

    Provider<io.uacf.studio.coordinator.StudioLocationCoordinator> providesStudioLocationCoordinatorProvider;

    Provider<io.uacf.studio.coordinator.StudioDeviceCoordinator> providesStudioDeviceCoordinatorProvider;

    Provider<io.uacf.studio.coordinator.StudioFormCoachingCoordinator> providesStudioFormCoachingCoordinatorProvider;

    Provider<io.uacf.studio.gaitcoaching.FormCoachingStateStorage> providesFormCoachingStateStorageProvider;

    Provider<io.uacf.studio.data.TimeSeriesWriter> providesTimeSeriesWriterProvider;

    Provider<io.uacf.studio.storage.StudioStorage> providesStudioStorageProvider;

    Provider<io.uacf.studio.util.StudioAnalytics> providesStudioAnalyticsProvider;

    Provider<io.uacf.studio.storage.GpsStatsStorage> gpsStatsStorageProvider;

    Provider<io.uacf.studio.StudioManager> studioManagerProvider;

    Provider<com.velvadex.android.studio.config.StudioDataConsumer> studioDataConsumerProvider;

    Provider<com.velvadex.android.sensor.gps.LocationManager> locationManagerProvider;
    Provider<com.velvadex.android.sensor.gps.GpsStatusManager> gpsStatusManagerProvider;
    Provider<io.uacf.studio.coordinator.StudioPlaybackCoordinator> providesStudioPlaybackCoordinatorProvider;
    Provider<io.uacf.studio.playback.StudioPlayback> studioPlaybackProvider;
    Provider<com.velvadex.android.remote.wear.WearDataEmitter> providesWearDataEmitterProvider; // the class has no provider

    Provider<io.uacf.studio.location.LocationProducer> providesLocationProducerProvider;
    Provider<io.uacf.studio.data.LocationDataEmitter> providesLocationDataEmitterProvider;
    Provider<io.uacf.studio.location.MinimumHorizontalAccuracyFilter> providesMinimumHorizontalAccuracyFilterV2Provider;
    Provider<io.uacf.studio.location.NegativeTimeFilter> providesNegativeTimeFilterV2Provider;
    Provider<io.uacf.studio.location.LocationNanValueFilter> providesLocationNanValueFilterProvider;
    Provider<io.uacf.studio.location.SpeedProcessor> providesSpeedProcessorProvider;
    Provider<io.uacf.studio.kalman.KalmanProcessor> providesKalmanProcessorV2Provider;
    Provider<io.uacf.studio.kalman.UacfKalmanFilter> providesKalmanFilterProvider;
    Provider<io.uacf.studio.location.DataPointSkippingFilter> providesKalmanWarmUpFilterProvider;
    Provider<io.uacf.studio.kalman.KalmanMaximumSpeedProcessor> providesKalmanMaximumSpeedProcessorProvider;
    Provider<io.uacf.studio.location.DataPointSkippingFilter> providesLocationWarmUpFilterProvider;
    Provider<io.uacf.studio.location.FilteredLocationMonitor> providesFilteredLocationMonitorProvider;
    Provider<io.uacf.studio.location.RawLocationMonitor> providesRawLocationMonitorProvider;
    Provider<io.uacf.studio.location.HorizontalAccuracyStorageMonitor> providesHorizontalAccuracyStorageLocationMonitorProvider;
    Provider<io.uacf.studio.system.LifecycleIsNotPausedFilter> providesLifecycleIsNotPausedFilterProvider;
    Provider<io.uacf.studio.system.LifecycleIsRecordingFilter> providesLifecycleIsRecordingFilterProvider;
    Provider<io.uacf.studio.system.ActivityTypeLocationAwareFilter> providesActivityTypeLocationAwareFilterProvider;
    Provider<io.uacf.studio.system.ActivityTypeNotLocationAwareFilter> providesActivityTypeNotLocationAwareFilterProvider;
    Provider<io.uacf.studio.Aggregator> providesDistanceAggregatorProvider;
    Provider<io.uacf.studio.location.PaceMonitor> providesPaceMonitorProvider;
    Provider<io.uacf.studio.energy.EnergyMonitor> providesEnergyMonitorProvider;
    Provider<io.uacf.studio.energy.EnergyProcessor> providesEnergyFromSpeedProcessorProvider;
    Provider<io.uacf.studio.Aggregator> providesSpeedAggregatorProvider;
    Provider<io.uacf.studio.Aggregator> providesPedometerAggregatorProvider;
    Provider<io.uacf.studio.Aggregator> providesRawGpsHorizontalAccuracyAggregatorProvider;
    Provider<io.uacf.studio.Aggregator> providesHorizontalAccuracyAggregatorProvider;
    Provider<io.uacf.studio.Aggregator> providesGroundContactTimeAggregatorProvider;
    Provider<io.uacf.studio.Aggregator> providesStrideCadenceAggregatorProvider;
    Provider<io.uacf.studio.Aggregator> providesFootStrikeAngleAggregatorProvider;
    Provider<io.uacf.studio.Aggregator> providesHeartRateAggregatorProvider;
    Provider<io.uacf.studio.Aggregator> providesStrideLengthAggregatorProvider;
    Provider<io.uacf.studio.Aggregator> providesSpeedForUserInterfaceAggregatorProvider;
    Provider<io.uacf.studio.Aggregator> providesSpeedForTimeSeriesAggregatorProvider;
    Provider<io.uacf.studio.location.DistanceMovingAverageForAutoPauseSpeedProcessor> providesDistanceMovingAverageForAutoPauseSpeedProcessorProvider;
    Provider<io.uacf.studio.location.DistanceMovingAverageForSpeedProcessor> providesDistanceMovingAverageForSpeedProcessorProvider;
    Provider<io.uacf.studio.system.SourceLogMonitor> providesSourceLogMonitorProvider;
    Provider<io.uacf.studio.system.DataTableMonitor> providesDataTableMonitorProvider;
    Provider<io.uacf.studio.sensor.PedometerProducer> providesPedometerProducerProvider;
    Provider<io.uacf.studio.system.ControlProducer> providesControlProducerProvider;
    Provider<io.uacf.studio.system.IntervalProducer> providesIntervalProducerProvider;
    Provider<io.uacf.studio.device.atlas.AtlasProducer> providesAtlasProducerProvider;
    Provider<io.uacf.studio.sensor.AccelerometerProducer> providesAccelerometerProducerProvider;
    Provider<io.uacf.studio.device.heart.HeartRateProducer> providesBleHeartRateProducerProvider;
    Provider<io.uacf.studio.device.heart.HeartRateProducer> providesUaHeartRateProducerProvider;
    Provider<io.uacf.studio.device.heart.CurrentHeartRateMonitor> providesCurrentHeartRateMonitorProvider;
    Provider<io.uacf.studio.storage.TimeSeriesMonitor> providesTimeSeriesMonitorProvider;
    Provider<io.uacf.studio.util.StaleEventFilter> providesEventQueueStaleFilterProvider;
    Provider<io.uacf.studio.util.StaleEventFilter> providesGpsStaleFilterProvider;
    Provider<io.uacf.studio.data.CadenceDataEmitter> providesCadenceDataEmitterProvider;
    Provider<io.uacf.studio.gaitcoaching.CadenceVoiceFeedbackMonitor> providesCadenceVoiceFeedbackMonitorProvider;
    Provider<io.uacf.studio.data.SpeedDataEmitter> providesSpeedDataEmitterProvider;
    Provider<io.uacf.studio.data.StrideLengthDataEmitter> providesStrideLengthDataEmitterProvider;
    Provider<io.uacf.studio.data.RecordQualityDataEmitter> providesRecordQualityDataEmitterProvider;
    Provider<io.uacf.studio.Aggregator> providesStaleEventAggregatorProvider;
    Provider<io.uacf.studio.util.MedianProcessor> providesGaitCoachingMedianProcessorProvider;
    Provider<io.uacf.studio.util.MedianProcessor> providesAtlasMedianProcessorProvider;
    Provider<io.uacf.studio.util.TotalWorkoutTimeProcessor> providesTotalWorkoutTimeProcessorProvider;
    Provider<io.uacf.studio.gaitcoaching.CadenceStateProcessor> providesCadenceStateProcessorProvider;
    Provider<io.uacf.studio.gaitcoaching.CadenceTargetRangeProcessor> providesCadenceTargetRangeProcessorProvider;
    Provider<io.uacf.studio.gaitcoaching.CadenceMessageProcessor> providesCadenceMessageProcessorProvider;
    Provider<io.uacf.studio.util.AcceptableRangeProcessor> providesCadenceAcceptableRangeProcessorProvider;
    Provider<io.uacf.studio.gaitcoaching.CadencePercentInRangeProcessor> providesCadencePercentInRangeProcessorProvider;
    Provider<io.uacf.studio.util.TimeDeltaProcessor> providesCadenceTimeDeltaProcessorProvider;
    Provider<io.uacf.studio.data.CoreStudioDataEmitter> providesCoreStudioDataEmitterProvider;
    Provider<io.uacf.studio.playback.PlaybackDataEmitter> providesPlaybackDataEmitterProvider;
    Provider<io.uacf.studio.device.heart.IntensityProcessor> providesIntensityProcessorProvider;
    Provider<io.uacf.studio.system.ShoeNotConnectedFilter> providesShoeNotConnectedFilterProvider;
    Provider<io.uacf.studio.util.StaleEventQueueProducer> providesStaleEventQueueProducerProvider;
    Provider<io.uacf.studio.util.StaleEventQueueMonitor> providesStaleEventQueueMonitorProvider;
    Provider<io.uacf.studio.coordinator.StudioEventQueueCoordinator> providesStudioEventQueueCoordinatorProvider;
    Provider<io.uacf.studio.Aggregator> providesStaleGPSAggregatorProvider;
    Provider<io.uacf.studio.system.HeartRateValidationFilter> providesHeartRateValidityFilterProvider;
    Provider<io.uacf.studio.system.ShoeActivityTypeSelectedFilter> providesShoeActivityTypeSelectedFilterProvider;
    Provider<io.uacf.studio.system.ShoeActivityTypeSelectedFilter> providesStepsActivityTypeSelectedFilterProvider;
    // the recording notification's actions (pause/resume, the countdown's start now and cancel).
    Provider<com.velvadex.android.notification.NotificationActionImmediateService> notificationActionImmediateServiceProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.provideContextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam);
      this.appConfigProvider = DoubleCheck.provider(AppConfig_Factory.create(provideContextProvider));
      this.externalActivityLaunchManagerProvider = DoubleCheck.provider(ExternalActivityLaunchManager_Factory.create());
      this.provideDispatcherProvider = DoubleCheck.provider(CoreModule_ProvideDispatcherProviderFactory.create());
      this.locationPreferencesProvider = LocationPreferences_Factory.create(provideContextProvider);
      this.permissionPrefsProvider = DoubleCheck.provider(PermissionPrefs_Factory.create(provideContextProvider));
      this.permissionsManagerProvider = DoubleCheck.provider(PermissionsManager_Factory.create(provideContextProvider, locationPreferencesProvider, permissionPrefsProvider, provideDispatcherProvider));
      this.providesCoreAppDataEmitterProvider = DoubleCheck.provider(() -> new CoreAppDataEmitter(provideDispatcherProvider.get()));
      this.providesSyncDataEmitterProvider = DoubleCheck.provider(() -> new SyncDataEmitter(provideDispatcherProvider.get()));
      this.googleBillingHelperProvider = DoubleCheck.provider(() -> injectGoogleBillingHelper(new GoogleBillingHelper()));
      this.notificationsPendingCountCacheProvider = DoubleCheck.provider(() -> new NotificationsPendingCountCache(provideContextProvider.get()));
      this.providesRecordEmitterProvider = DoubleCheck.provider(() -> new RecordEmitter(provideDispatcherProvider.get()));
      this.recordStatsStorageProvider = DoubleCheck.provider(RecordStatsStorage_Factory.create(provideContextProvider));
      this.recordSettingsStorageProvider = DoubleCheck.provider(RecordSettingsStorage_Factory.create(provideContextProvider, providesRecordEmitterProvider));
      this.recordTimerStorageProvider = DoubleCheck.provider(RecordTimerStorage_Factory.create(provideContextProvider));
      this.ntpSystemTimeProvider = DoubleCheck.provider(() -> new NtpSystemTime(provideContextProvider.get(), recordTimerStorageProvider.get()));
      this.mmfSystemTimeProvider = DoubleCheck.provider(MmfSystemTime_Factory.create(ntpSystemTimeProvider));
      this.systemSettingsProvider = SystemSettings_Factory.create(provideContextProvider, () -> systemService(NotificationManager.class), () -> systemService(PowerManager.class), () -> systemService(ActivityManager.class));
      this.recordStatsManagerProvider = DoubleCheck.provider(RecordStatsManager_Factory.create());
      this.recordTimerProvider = DoubleCheck.provider(() -> injectRecordTimer(new RecordTimer()));
      this.recordManagerProvider = DoubleCheck.provider(() -> injectRecordManager(new RecordManager()));
      this.recordNotificationManagerProvider = DoubleCheck.provider(() -> injectRecordNotificationManager(new com.velvadex.android.record.RecordNotificationManager()));
      this.providesLocalBroadcastManagerProvider = DoubleCheck.provider(() -> androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(provideContextProvider.get()));
      this.restartRecordFgsWorker_AssistedFactoryProvider = com.velvadex.android.worker.RestartRecordFgsWorker_AssistedFactory_Impl.createFactoryProvider(com.velvadex.android.worker.RestartRecordFgsWorker_Factory.create(recordNotificationManagerProvider));
      // ApplicationModule's bindings, as its methods make them (ApplicationModule itself is not
      // yet in the build).
      this.provideBaseApplicationProvider = () -> (BaseApplication) provideContextProvider.get();
      this.clientIdProvider = ClientId::new;
      this.provideUaClientIdProvider = () -> clientIdProvider.get().getClientId();
      this.provideUaClientSecretProvider = () -> clientIdProvider.get().getClientSecret();
      this.requestHeadersHttpInterceptorProvider = () -> new RequestHeadersHttpInterceptor(provideContextProvider.get(), appConfigProvider.get(), clientIdProvider.get());
      this.mmfLoggerHttpInterceptorProvider = () -> new MmfLoggerHttpInterceptor(systemService(ConnectivityManager.class), systemService(PowerManager.class));
      this.providesOkHttpClientProvider = DoubleCheck.provider(() -> applicationModule.providesOkHttpClient(provideContextProvider.get(), requestHeadersHttpInterceptorProvider.get(), mmfLoggerHttpInterceptorProvider.get()));
      this.environmentAlignmentHelperProvider = () -> new EnvironmentAlignmentHelper(provideContextProvider.get());
      this.providesUasdkConfigProvider = DoubleCheck.provider(() -> new UacfSdkConfig(provideBaseApplicationProvider.get(), clientIdProvider.get(), providesOkHttpClientProvider.get(), environmentAlignmentHelperProvider.get(), analyticsManagerProvider)
          .setupUacfIdentitySdk()
          .setupUacfVariantSdk()
          .setupUacfNotificationSdk()
          .setupUacfConfigurationSdk()
          .setupUacfThumbprintUiSdk());
      this.provideUacfUserSessionIdentitySdkProvider = DoubleCheck.provider(() -> providesUasdkConfigProvider.get().createUserSessionIdentitySdk());
      this.provideUacfUserIdentitySdkProvider = DoubleCheck.provider(() -> providesUasdkConfigProvider.get().createUserIdentitySdk());
      this.provideUacfTokenIdentitySdkProvider = DoubleCheck.provider(() -> providesUasdkConfigProvider.get().createTokenIdentitySdk());
      this.uacfNotificationSdkProvider = DoubleCheck.provider(() -> providesUasdkConfigProvider.get().createNotificationSdk());
      this.pendingAmplitudeEventStoreProvider = DoubleCheck.provider(() -> new PendingAmplitudeEventStore(provideContextProvider.get()));
      this.pendingAmplitudeEventFlusherProvider = DoubleCheck.provider(() -> new PendingAmplitudeEventFlusher(pendingAmplitudeEventStoreProvider.get(), new AmplitudeEventUploader(), appConfigProvider.get(), providesUasdkConfigProvider.get()));
      this.userCreationModelManagerProvider = DoubleCheck.provider(UserCreationModelManager::new);
      this.dataPrivacyConsentsManagerProvider = () -> {
        DataPrivacyConsentsManager m = new DataPrivacyConsentsManager(provideContextProvider.get());
        m.setConsentSdk(uacfConsentServiceSdkProvider.get());
        m.setUserCreationModelManager(userCreationModelManagerProvider.get()); // a sign-up's consents are its picked country's (the first commit's DataPrivacyConsentsManager_MembersInjector.injectUserCreationModelManager)
        return m;
      };
      this.userLocationStoreProvider = () -> new UserLocationStore(provideContextProvider.get());
      this.providesDidomiAuthProvider = DoubleCheck.provider(() -> applicationModule.providesDidomiAuthProvider(applicationModule.providesDidomiAuthManager(providesAuthenticatedRetrofitClientProvider.get(), providesServerApiUrlBuilderProvider.get()), provideFeatureLoggerProvider.get()));
      this.didomiRegionOverrideStoreProvider = DoubleCheck.provider(DidomiRegionOverrideStore_Factory.create(provideContextProvider));
      // ConsentSdkModule.bindConsentSdk.
      this.consentSdkProvider = DoubleCheck.provider((Provider) DidomiConsentSdkImpl_Factory.create(() -> provideFeatureLoggerProvider.get(), providesDidomiAuthProvider, didomiRegionOverrideStoreProvider));
      this.activityTypeRefreshManagerProvider = () -> new ActivityTypeRefreshManager(provideContextProvider.get());
      this.authenticationManagerProvider = DoubleCheck.provider(AuthenticationManager_Factory.create(provideUacfUserSessionIdentitySdkProvider, provideUacfUserIdentitySdkProvider, provideUacfTokenIdentitySdkProvider, userCreationModelManagerProvider, dataPrivacyConsentsManagerProvider, userLocationStoreProvider, consentSdkProvider, () -> analyticsManagerProvider.get(), pendingAmplitudeEventStoreProvider, activityTypeRefreshManagerProvider, provideDispatcherProvider));
      // As ApplicationModule.provideUaProvider: the app's sign-in manager gets the provider's
      // user manager before the provider is handed out, so both share one user state.
      this.provideUaProvider = DoubleCheck.provider(() -> {
        UaProviderPremiumImpl uaProvider = new CustomUaProviderImpl(provideContextProvider.get(), providesCustomUrlBuilderProvider.get(), clientIdProvider.get(), providesOkHttpClientProvider.get(), authenticationManagerProvider.get());
        authenticationManagerProvider.get().initUserManager(uaProvider.getUserManager());
        return uaProvider;
      });
      this.provideUserManagerProvider = DoubleCheck.provider(UaSdkModule_ProvideUserManagerFactory.create(provideUaProvider));
      this.analyticsLogHarnessProvider = AnalyticsLogHarness_Factory.create(provideContextProvider, mmfSystemTimeProvider);
      this.analyticsDebugCacheProvider = DoubleCheck.provider(() -> injectAnalyticsDebugCache(new AnalyticsDebugCache()));
      this.appsFlyerDeepLinkRouterProvider = DoubleCheck.provider(() -> new AppsFlyerDeepLinkRouter(provideContextProvider.get()));
      this.appsFlyerManagerProvider = DoubleCheck.provider(() -> new AppsFlyerManager(provideContextProvider.get(), appConfigProvider.get(), provideUserManagerProvider.get(), appsFlyerDeepLinkRouterProvider.get()));
      this.providesFirebaseAnalyticsProvider = DoubleCheck.provider(() -> FirebaseAnalytics.getInstance(provideContextProvider.get()));
      this.providesFirebaseCrashlyticsProvider = DoubleCheck.provider(() -> FirebaseCrashlytics.getInstance());
      this.provideUacfSessionTrackerProvider = DoubleCheck.provider(() -> new UacfSessionTracker(provideBaseApplicationProvider.get()));
      this.analyticsManagerProvider = DoubleCheck.provider(AnalyticsManager_Factory.create(analyticsDebugCacheProvider, appConfigProvider, appsFlyerManagerProvider, authenticationManagerProvider, provideBaseApplicationProvider, provideDispatcherProvider, providesFirebaseAnalyticsProvider, providesFirebaseCrashlyticsProvider, pendingAmplitudeEventFlusherProvider, pendingAmplitudeEventStoreProvider, provideUacfUserIdentitySdkProvider, providesUasdkConfigProvider, provideUacfSessionTrackerProvider, provideUserManagerProvider));
      this.appStartUpProcessProvider = DoubleCheck.provider(() -> injectAppStartUpProcess(new AppStartUpProcess()));
      this.automationManagerProvider = DoubleCheck.provider(() -> new AutomationManager(authenticationManagerProvider.get(), provideDispatcherProvider.get()));
      this.amplitudeQueueFlushWorker_AssistedFactoryProvider = AmplitudeQueueFlushWorker_AssistedFactory_Impl.createFactoryProvider(AmplitudeQueueFlushWorker_Factory.create(pendingAmplitudeEventFlusherProvider));
      this.provideFeatureLoggerProvider = DoubleCheck.provider(FeatureLoggerModule::provideFeatureLogger);
      this.provideFeatureAnalyticsProvider = DoubleCheck.provider(() -> FeatureAnalyticsModule.provideFeatureAnalytics(analyticsManagerProvider.get()));
      // ApplicationModule.providesVariantSdk.
      this.providesVariantSdkProvider = DoubleCheck.provider(() -> providesUasdkConfigProvider.get().createVariantSdk());
      this.rolloutOverridePreferencesProvider = RolloutOverridePreferences_Factory.create(provideContextProvider);
      this.rolloutManagerProvider = DoubleCheck.provider(RolloutManager_Factory.create(provideContextProvider, providesVariantSdkProvider, provideUserManagerProvider, provideFeatureAnalyticsProvider, provideFeatureLoggerProvider, provideDispatcherProvider, rolloutOverridePreferencesProvider));
      // ApplicationModule.providesPopupDataEmitter.
      this.providesPopupDataEmitterProvider = DoubleCheck.provider(() -> new PopupDataEmitter(provideDispatcherProvider.get()));
      this.popupSettingsProvider = DoubleCheck.provider(PopupSettings_Factory.create(provideContextProvider, provideDispatcherProvider, providesPopupDataEmitterProvider));
      // ApplicationModule.providesBatteryOptimizationManager.
      this.providesBatteryOptimizationManagerProvider = DoubleCheck.provider(() -> new BatteryOptimizationManager(provideBaseApplicationProvider.get(), systemSettingsProvider.get(), popupSettingsProvider.get(), provideDispatcherProvider.get()));
      // ApplicationModule's connection state manager, bound as the shoe screens' ConnectionStateProvider.
      this.providesConnectionStateManagerProvider = DoubleCheck.provider(ConnectionStateManager::new);
      this.connectionStateProvider = () -> providesConnectionStateManagerProvider.get();
      this.atlasRolloutManagerImplProvider = DoubleCheck.provider(AtlasRolloutManagerImpl_Factory.create(providesVariantSdkProvider));
      // ApplicationModule's sync engine: the scheduler over the engine whose delegate runs the
      // sync operations; the operations keep their settings under the signed-in user's key.
      this.providesAuthProvider = DoubleCheck.provider(() -> providesUasdkConfigProvider.get().generateUacfAuthProvider());
      this.providesSyncSettingsPrefsProvider = DoubleCheck.provider(() -> new KeyedSharedPreferences(
          provideContextProvider.get().getSharedPreferences("sync-settings", Context.MODE_PRIVATE),
          () -> Strings.toString(providesAuthProvider.get().getUacfUserId())));
      this.providesSyncV2OpProvider = DoubleCheck.provider(() -> {
        MmfSyncOpDelegate opDelegate = new MmfSyncOpDelegate(providesSyncSettingsPrefsProvider.get());
        opDelegate.registerSyncItemHandler(new WorkoutSyncItemHandler(provideWorkoutDatabaseProvider.get().getWorkoutInfoDao()));
        return new SyncOpBase(opDelegate);
      });
      this.mmfSyncEngineDelegateProvider = DoubleCheck.provider(() -> new MmfSyncEngineDelegate(providesSyncDataEmitterProvider.get(), providesSyncV2OpProvider.get(), new SHealthOp(sHealthSyncManagerProvider.get()), new UacfUserOp(provideUacfUserIdentitySdkProvider.get()), new PendingWorkoutOp(pendingWorkoutManagerProvider.get()), uacfNotificationSdkProvider.get()));
      this.providesSyncEngineProvider = DoubleCheck.provider(() -> new UacfSchedulerEngineBase<>(provideContextProvider.get(), mmfSyncEngineDelegateProvider.get()));
      this.providesSyncDataConsumerProvider = DoubleCheck.provider(() -> new SyncDataConsumer(provideDispatcherProvider.get(), providesSyncDataEmitterProvider.get()));
      this.mmfSyncSchedulerProvider = DoubleCheck.provider(() -> new MmfSyncScheduler(new MmfSyncSchedulerDelegate(providesSyncEngineProvider.get(), providesAuthProvider.get()), providesSyncDataConsumerProvider.get()));
      // The social and stats managers come from the data SDK's provider, as the user manager does.
      this.provideFriendshipManagerProvider = DoubleCheck.provider(() -> provideUaProvider.get().getFriendshipManager());
      this.provideUserStatsManagerProvider = DoubleCheck.provider(() -> provideUaProvider.get().getUserStatsManager());
      this.provideModerationManagerProvider = DoubleCheck.provider(() -> provideUaProvider.get().getModerationManager());
      // Premium: the upgrade nag's state and the premium manager over the billing stand-in.
      this.premiumNagManagerProvider = DoubleCheck.provider(() -> new PremiumNagManager(provideContextProvider.get()));
      this.premiumManagerProvider = DoubleCheck.provider(PremiumManager_Factory.create(provideContextProvider, googleBillingHelperProvider, premiumNagManagerProvider));
      this.postWorkoutContentManagerProvider = DoubleCheck.provider(PostWorkoutContentManager_Factory.create());
      // ApplicationModule.providesTrainingPlanDataEmitter.
      this.providesTrainingPlanDataEmitterProvider = DoubleCheck.provider(() -> new TrainingPlanDataEmitter(provideDispatcherProvider.get()));
      // The height and weight the member enters, kept until UserInfoWorker sends them.
      this.userHeightWeightStorageProvider = DoubleCheck.provider(() -> {
        UserHeightWeightStorage instance = UserHeightWeightStorage_Factory.newInstance();
        UserHeightWeightStorage_MembersInjector.injectContext(instance, provideContextProvider.get());
        return instance;
      });
      this.weightFormatProvider = WeightFormat_Factory.create(provideContextProvider, () -> provideContextProvider.get().getResources(), provideUserManagerProvider, userCreationModelManagerProvider);
      this.heightFormatProvider = HeightFormat_Factory.create(provideContextProvider, () -> provideContextProvider.get().getResources(), provideUserManagerProvider, userCreationModelManagerProvider);
      this.providesTosManagerProvider = DoubleCheck.provider(() -> UaSdkModule.providesTosManager(provideUaProvider.get()));
      this.userInfoWorker_AssistedFactoryProvider = UserInfoWorker_AssistedFactory_Impl.createFactoryProvider(UserInfoWorker_Factory.create(provideUserManagerProvider, userHeightWeightStorageProvider, UserPreferredLanguageHelper_Factory.create()));
      this.providesAttachmentCompositionManagerProvider = DoubleCheck.provider(UaSdkModule_ProvidesAttachmentCompositionManagerFactory.create(provideUaProvider));
      this.workoutPhotoCompositionWorker_AssistedFactoryProvider = WorkoutPhotoCompositionWorker_AssistedFactory_Impl.createFactoryProvider(WorkoutPhotoCompositionWorker_Factory.create(providesAttachmentCompositionManagerProvider, WorkoutPhotoUploadFailureClassifier_Factory.create()));
      // The photo upload: ApplicationModule's media emitter, notification manager and credential
      // manager (from the data SDK's provider), the upload manager over them, and the upload
      // worker with its retry notification (whose receiver this component injects). The URL
      // builder is the provider's, the app's CustomUrlBuilder.
      this.providesMediaEmitterProvider = DoubleCheck.provider(() -> new MediaEmitter(provideDispatcherProvider.get()));
      this.providesNotificationManagerProvider = DoubleCheck.provider(() -> systemService(NotificationManager.class));
      this.notificationChannelHelperProvider = () -> new NotificationChannelHelper(provideContextProvider.get(), providesNotificationManagerProvider.get());
      this.imageOptimizerProvider = ImageOptimizer_Factory.create(provideContextProvider);
      this.provideFilemobileCredentialManagerProvider = DoubleCheck.provider(() -> provideUaProvider.get().getFilemobileCredentialManager());
      this.mediaUploadManagerProvider = DoubleCheck.provider(MediaUploadManager_Factory.create(provideContextProvider, () -> authenticationManagerProvider.get(), providesOkHttpClientProvider, () -> provideUaProvider.get().getUrlBuilder(), provideUserManagerProvider, provideFilemobileCredentialManagerProvider, providesMediaEmitterProvider, imageOptimizerProvider, notificationChannelHelperProvider, providesNotificationManagerProvider));
      this.workoutPhotoUploadSchedulerProvider = DoubleCheck.provider(WorkoutPhotoUploadScheduler_Factory.create(provideContextProvider));
      this.workoutPhotoUploadRetryNotificationHelperProvider = DoubleCheck.provider(WorkoutPhotoUploadRetryNotificationHelper_Factory.create(provideContextProvider, providesNotificationManagerProvider, notificationChannelHelperProvider, workoutPhotoUploadSchedulerProvider));
      this.workoutPhotoUploadWorker_AssistedFactoryProvider = WorkoutPhotoUploadWorker_AssistedFactory_Impl.createFactoryProvider(WorkoutPhotoUploadWorker_Factory.create(mediaUploadManagerProvider, providesMediaEmitterProvider, WorkoutPhotoUploadFailureClassifier_Factory.create(), workoutPhotoUploadRetryNotificationHelperProvider, analyticsManagerProvider));
      // The profile screens: ApplicationModule's image cache over the application, the profile
      // photo manager from the data SDK's provider.
      this.providesImageCacheProvider = DoubleCheck.provider(() -> new ImageCache(provideBaseApplicationProvider.get()));
      this.userProfilePhotoHackProvider = DoubleCheck.provider(() -> new UserProfilePhotoHack(providesImageCacheProvider.get()));
      this.provideUserProfilePhotoManagerProvider = DoubleCheck.provider(() -> provideUaProvider.get().getUserProfilePhotoManager());
      // The premium screens: the product list over the app's settings, Branch's links, the store
      // events, and ApplicationModule's auth consumer over the user data emitter.
      this.premiumProductHelperProvider = DoubleCheck.provider(PremiumProductHelper_Factory.create(provideContextProvider, appConfigProvider));
      this.branchManagerProvider = DoubleCheck.provider(BranchManager_Factory.create(analyticsManagerProvider, provideDispatcherProvider, () -> systemService(ConnectivityManager.class)));
      this.ecommManagerProvider = DoubleCheck.provider(() -> new EcommManager(analyticsManagerProvider.get()));
      this.userDataEmitterProvider = DoubleCheck.provider(UserDataEmitter::new);
      this.authConsumerProvider = DoubleCheck.provider(() -> new AuthConsumer(provideDispatcherProvider.get(), authenticationManagerProvider.get(), userDataEmitterProvider.get()));
      // The workout and route managers from the data SDK's provider; the workouts shown this run.
      this.providesWorkoutManagerProvider = DoubleCheck.provider(UaSdkModule_ProvidesWorkoutManagerFactory.create(() -> provideGzipUaProvider.get()));
      this.providesRouteManagerProvider = DoubleCheck.provider(UaSdkModule_ProvidesRouteManagerFactory.create(provideUaProvider));
      this.workoutMemoryCacheProvider = DoubleCheck.provider(WorkoutMemoryCache::new);
      // ApplicationModule.providesUacfAlgorithmsSdk, and the calorie calculator over it.
      this.providesUacfAlgorithmsSdkProvider = DoubleCheck.provider(UacfAlgorithmsSdk::new);
      this.calorieCalculatorProvider = DoubleCheck.provider(CalorieCalculator_Factory.create(provideUserManagerProvider, providesUacfAlgorithmsSdkProvider, rolloutManagerProvider));
      // The routes screens (RoutesDataModule, RoutesPresentationModule): the repository over the
      // data SDK's activity type, route and user managers, the saved filter, the preview cache.
      this.providesActivityTypeManagerProvider = DoubleCheck.provider(UaSdkModule_ProvidesActivityTypeManagerFactory.create(() -> provideGzipUaProvider.get()));
      this.routeFilterStoreImplProvider = DoubleCheck.provider(RouteFilterStoreImpl_Factory.create(provideContextProvider));
      this.routesRepositoryImplProvider = DoubleCheck.provider(RoutesRepositoryImpl_Factory.create(provideDispatcherProvider, providesActivityTypeManagerProvider, providesRouteManagerProvider, provideUserManagerProvider, provideFeatureLoggerProvider));
      this.navigationEventBusProvider = DoubleCheck.provider(NavigationEventBus::new);
      this.routePreviewCacheProvider = DoubleCheck.provider(RoutePreviewCache_Factory.create());
      this.unitSystemProviderImplProvider = DoubleCheck.provider(UnitSystemProviderImpl_Factory.create(provideUserManagerProvider));
      // The launcher's start-up: the device wrapper's dependencies (ApplicationModule, UaSdkModule,
      // StudioModule).
      this.systemFeaturesProvider = DoubleCheck.provider(SystemFeatures_Factory.create(provideContextProvider, () -> systemService(SensorManager.class)));
      this.provideGearManagerProvider = DoubleCheck.provider(() -> provideUaProvider.get().getGearManager());
      this.provideUserGearManagerProvider = DoubleCheck.provider(() -> provideUaProvider.get().getUserGearManager());
      this.provideDataSourceManagerProvider = DoubleCheck.provider(() -> provideUaProvider.get().getDataSourceManager());
      this.deviceManagerAnalyticsWrapperProvider = DoubleCheck.provider(DeviceManagerAnalyticsWrapper_Factory.create(analyticsManagerProvider));
      this.provideFileDigestUtilProvider = DoubleCheck.provider(FileDigestUtil::new);
      this.atlasFileDownloadUtilProvider = DoubleCheck.provider(AtlasFileDownloadUtil_Factory.create(providesOkHttpClientProvider, authenticationManagerProvider));
      this.atlasFirmwareUpdateManagerProvider = DoubleCheck.provider(AtlasFirmwareUpdateManager_Factory.create(provideContextProvider, provideFileDigestUtilProvider, atlasFileDownloadUtilProvider, providesVariantSdkProvider, analyticsManagerProvider, appConfigProvider, provideDispatcherProvider));
      this.provideUacfConfigurationSdkProvider = DoubleCheck.provider(() -> providesUasdkConfigProvider.get().createConfigurationSdk());
      this.configurationManagerProvider = DoubleCheck.provider(() -> new ConfigurationManager(provideUacfConfigurationSdkProvider.get()));
      this.packageFeaturesProvider = DoubleCheck.provider(PackageFeatures_Factory.create(provideContextProvider));
      this.versionManagerProvider = DoubleCheck.provider(VersionManager_Factory.create(provideBaseApplicationProvider, configurationManagerProvider, appConfigProvider, packageFeaturesProvider));
      this.sensorDataEmitterProvider = DoubleCheck.provider(() -> new SensorDataEmitter(provideDispatcherProvider.get()));
      this.providesDeviceDataEmitterProvider = DoubleCheck.provider(() -> new DeviceDataEmitter(provideDispatcherProvider.get().io()));
      this.providesHeartRateDataEmitterProvider = DoubleCheck.provider(() -> new HeartRateDataEmitter(provideDispatcherProvider.get().io()));
      this.heartRateDeviceWrapperProvider = HeartRateDeviceWrapper_Factory.create(provideContextProvider, providesDeviceDataEmitterProvider, () -> provideContextProvider.get().getResources(), recordTimerProvider, analyticsManagerProvider, providesHeartRateDataEmitterProvider, sensorDataEmitterProvider);
      this.providesHrDeviceStateStorageProvider = DoubleCheck.provider((Provider) HrDeviceStateStorageImpl_Factory.create(provideContextProvider));
      this.providesAtlasDataEmitterProvider = DoubleCheck.provider(() -> new AtlasDataEmitter(provideDispatcherProvider.get()));
      this.providesAtlasDataConsumerProvider = DoubleCheck.provider(() -> new AtlasDataConsumer(provideDispatcherProvider.get(), providesAtlasDataEmitterProvider.get()));
      this.providesDeviceDataConsumerProvider = DoubleCheck.provider(() -> new DeviceDataConsumer(provideDispatcherProvider.get(), providesDeviceDataEmitterProvider.get()));
      this.sensorDataConsumerProvider = DoubleCheck.provider(() -> new SensorDataConsumer(provideDispatcherProvider.get(), sensorDataEmitterProvider.get()));
      this.providesMapDataEmitterProvider = DoubleCheck.provider(() -> new com.velvadex.android.map.data.MapDataEmitter(provideDispatcherProvider.get()));
      this.providesMapConsumerProvider = DoubleCheck.provider(() -> new com.velvadex.android.dataconsumer.consumers.MapConsumer(provideDispatcherProvider.get(), providesMapDataEmitterProvider.get()));
      this.screenGlanceCountStorageProvider = DoubleCheck.provider(() -> { com.velvadex.android.record.prefs.ScreenGlanceCountStorage instance = new com.velvadex.android.record.prefs.ScreenGlanceCountStorage(); instance.setContext(provideContextProvider.get()); return instance; });
      // ApplicationModule's Room databases: the workouts (pending saves, time series, recent
      // activities, photo uris), the recently deleted workouts, and the settings.
      this.provideWorkoutDatabaseProvider = DoubleCheck.provider(() -> Room
          .databaseBuilder(provideContextProvider.get(), WorkoutDatabase.class, "workout.db")
          .addMigrations(WorkoutDatabase.buildLegacyMigrations())
          .addCallback(WorkoutDatabase.addRecentActivityCallback(provideContextProvider.get()))
          .fallbackToDestructiveMigration()
          .build());
      this.provideRecentlyDeletedWorkoutsDatabaseProvider = DoubleCheck.provider(() -> Room
          .databaseBuilder(provideContextProvider.get(), RecentlyDeletedWorkoutsDatabase.class, "recentltyDeletedworkout.db")
          .fallbackToDestructiveMigration()
          .build());
      this.feedPreferencesStoreProvider = DoubleCheck.provider(() -> new FeedPreferencesStore(provideContextProvider.get()));
      this.provideSettingsDatabaseProvider = DoubleCheck.provider(() -> Room
          .databaseBuilder(provideContextProvider.get(), SettingsDatabase.class, "settings.db")
          .addMigrations(SettingsDatabase.buildLegacyMigrations(feedPreferencesStoreProvider.get()))
          .fallbackToDestructiveMigration()
          .build());
      this.workoutConverterProvider = WorkoutConverter_Factory.create(providesWorkoutManagerProvider);
      this.workoutDataSourceProvider = () -> new WorkoutDataSource(provideWorkoutDatabaseProvider.get().getPendingWorkoutDao(), provideWorkoutDatabaseProvider.get().getWorkoutInfoDao(), provideWorkoutDatabaseProvider.get().getTimeSeriesDao(), provideWorkoutDatabaseProvider.get().getRecentActivityDao(), provideWorkoutDatabaseProvider.get().getPendingWorkoutPhotoUriDao(), provideRecentlyDeletedWorkoutsDatabaseProvider.get().getRecentlyDeletedDao(), workoutConverterProvider.get(), mmfSystemTimeProvider.get());
      this.activityTypeManagerHelperProvider = DoubleCheck.provider(ActivityTypeManagerHelper_Factory.create(provideBaseApplicationProvider, providesActivityTypeManagerProvider, workoutDataSourceProvider, mmfSystemTimeProvider, recordSettingsStorageProvider));
      this.workoutNameFormatProvider = DoubleCheck.provider(WorkoutNameFormat_Factory.create(provideContextProvider, () -> provideContextProvider.get().getResources(), provideUserManagerProvider, userCreationModelManagerProvider, providesActivityTypeManagerProvider, ActionToVerbFormat_Factory.create(), activityTypeManagerHelperProvider, DurationFormat_Factory.create(provideContextProvider, () -> provideContextProvider.get().getResources(), provideUserManagerProvider, userCreationModelManagerProvider), DistanceFormat_Factory.create(provideContextProvider, () -> provideContextProvider.get().getResources(), provideUserManagerProvider, userCreationModelManagerProvider)));
      // The shoes: the selected gear over the gear settings, the shoe manager, the wrapper (with
      // its field, HrDeviceStateStorage) over a new V2 shoe and heart-rate wrapper per device.
      this.gearSettingsDatasourceProvider = () -> new GearSettingsDatasource(provideSettingsDatabaseProvider.get().getGearSettingsDao());
      this.selectedGearManagerProvider = DoubleCheck.provider(() -> new SelectedGearManager(gearSettingsDatasourceProvider.get(), provideUserManagerProvider.get(), provideGearManagerProvider.get(), deviceManagerWrapperProvider.get(), providesConnectionStateManagerProvider.get(), provideDispatcherProvider.get()));
      this.activityFeedAnalyticsHelperProvider = ActivityFeedAnalyticsHelper_Factory.create(provideUserManagerProvider, analyticsManagerProvider, WorkoutAttributionHelper_Factory.create(activityTypeManagerHelperProvider, rolloutManagerProvider), activityTypeManagerHelperProvider, providesWorkoutManagerProvider);
      this.atlasShoeManagerImplProvider = DoubleCheck.provider(() -> new AtlasShoeManagerImpl(provideBaseApplicationProvider.get(), selectedGearManagerProvider.get(), provideGearManagerProvider.get(), deviceManagerWrapperProvider.get(), atlasFirmwareUpdateManagerProvider.get(), versionManagerProvider.get(), activityFeedAnalyticsHelperProvider.get(), connectionStateProvider.get(), provideDispatcherProvider.get(), providesDeviceDataConsumerProvider.get(), providesAtlasDataConsumerProvider.get(), sensorDataConsumerProvider.get(), rolloutManagerProvider.get()));
      this.deviceSyncNotificationManagerProvider = DoubleCheck.provider(DeviceSyncNotificationManager_Factory.create(provideBaseApplicationProvider, providesNotificationManagerProvider, notificationChannelHelperProvider));
      // The server clients over the signed-in user's token, with the app's CustomUrlBuilder (the
      // provider's URL builder), as ApplicationModule hands it to them.
      this.providesAuthenticatedRetrofitClientProvider = DoubleCheck.provider(() -> new AuthenticatedRetrofitClient(new CustomAuthenticationProviderImpl(authenticationManagerProvider.get()), providesOkHttpClientProvider.get(), new NetworkConnectionStatusProviderImpl(provideContextProvider.get())));
      this.urlBuilderProvider = () -> () -> provideUaProvider.get().getUrlBuilder().getBaseUrl();
      this.providesServerApiUrlBuilderProvider = DoubleCheck.provider(() -> new ServerApiUrlBuilder(provideBaseApplicationProvider.get()));
      this.providesZendeskAuthManagerProvider = DoubleCheck.provider(() -> new ZendeskAuthManagerImpl(providesAuthenticatedRetrofitClientProvider.get(), providesServerApiUrlBuilderProvider.get()));
      this.supportManagerProvider = DoubleCheck.provider(() -> new SupportManager(ZendeskMessagingAuthTask_Factory.create(provideDispatcherProvider, providesZendeskAuthManagerProvider, provideUserManagerProvider, rolloutManagerProvider), analyticsManagerProvider.get(), provideDispatcherProvider.get()));
      // The pending-workout chain: the training plan, the fitness-session SDK, S Health and
      // Health Connect, the studio upload and its event log, the photo upload.
      this.voiceSettingsDataSourceProvider = () -> new VoiceSettingsDataSource(provideSettingsDatabaseProvider.get().getVoiceSettingsDao());
      this.coachingSettingsDataSourceProvider = () -> new CoachingSettingsDataSource(provideSettingsDatabaseProvider.get().getCoachingSettingsDao());
      this.providesTrainingOfferingManagerProvider = DoubleCheck.provider(() -> new TrainingPlanOfferingManagerImpl(providesAuthenticatedRetrofitClientProvider.get(), urlBuilderProvider.get()));
      this.trainingPlanManagerProvider = DoubleCheck.provider(TrainingPlanManager_Factory.create(provideBaseApplicationProvider, voiceSettingsDataSourceProvider, coachingSettingsDataSourceProvider, provideDispatcherProvider, coachingSettingsDataSourceProvider, voiceSettingsDataSourceProvider, () -> ((UaProviderInternalImpl) provideUaProvider.get()).getTrainingPlanDynamicManager(), () -> ((UaProviderInternalImpl) provideUaProvider.get()).getTrainingPlanRecurringManager(), () -> ((UaProviderInternalImpl) provideUaProvider.get()).getTrainingPlanSessionManager(), mmfSystemTimeProvider, providesTrainingOfferingManagerProvider, provideUserManagerProvider, providesTrainingPlanDataEmitterProvider, analyticsManagerProvider));
      // ApplicationModule.providesFitnessSessionServiceSdk.
      this.providesFitnessSessionServiceSdkProvider = DoubleCheck.provider(() -> {
        UacfSdkConfig uacfSdkConfig = providesUasdkConfigProvider.get();
        FitnessSessionServiceSdkManager.initializeSdk(new FitnessSessionServiceSdkInitParams.Builder()
            .setAppId(UacfAppId.getUacfAppId())
            .setContext(provideContextProvider.get())
            .setAppVersion("26.9.0")
            .setUacfAuthProvider(providesAuthProvider.get())
            .setDeviceIdProvider(uacfSdkConfig.getDeviceIdProvider())
            .setEnvironmentProvider(uacfSdkConfig.getMobileBffEnvironment())
            .setOKHttpClient(providesOkHttpClientProvider.get())
            .build());
        return FitnessSessionServiceSdkManager.getInstance();
      });
      this.providesPendingWorkoutDataEmitterProvider = DoubleCheck.provider(() -> new PendingWorkoutDataEmitter(provideDispatcherProvider.get()));
      this.sHealthDataEmitterProvider = DoubleCheck.provider(SHealthDataEmitter::new);
      this.sHealthConnectManagerProvider = DoubleCheck.provider(() -> {
        SHealthConnectManager instance = new SHealthConnectManager();
        instance.dispatcherProvider = provideDispatcherProvider.get();
        instance.appContext = provideContextProvider.get();
        instance.sHealthDataEmitter = sHealthDataEmitterProvider.get();
        return instance;
      });
      this.activityTypeMapperProvider = () -> {
        ActivityTypeMapper instance = new ActivityTypeMapper();
        instance.context = provideContextProvider.get();
        return instance;
      };
      this.sHealthJobHelperProvider = SHealthJobHelper_Factory.create(activityTypeMapperProvider);
      this.sHealthSyncManagerProvider = DoubleCheck.provider(() -> new SHealthSyncManager(sHealthConnectManagerProvider.get(), SHealthReadExercisesProcess_Factory.create(provideContextProvider, mmfSystemTimeProvider, sHealthConnectManagerProvider, providesActivityTypeManagerProvider, provideUserManagerProvider, providesWorkoutManagerProvider, workoutNameFormatProvider, sHealthJobHelperProvider, activityTypeMapperProvider).get(), SHealthWriteWorkoutsProcess_Factory.create(provideContextProvider, mmfSystemTimeProvider, sHealthConnectManagerProvider, sHealthJobHelperProvider, provideUserManagerProvider, providesWorkoutManagerProvider).get(), SHealthWriteExerciseProcess_Factory.create(providesWorkoutManagerProvider, provideUserManagerProvider, sHealthConnectManagerProvider, sHealthJobHelperProvider).get(), new SHealthDeleteExerciseProcess(sHealthConnectManagerProvider.get()), provideDispatcherProvider.get()));
      this.healthConnectManagerProvider = DoubleCheck.provider(HealthConnectManager_Factory.create(provideContextProvider, provideDispatcherProvider, ExerciseSessionRecordMapper_Factory.create(ExerciseSessionTypeMapper_Factory.create()), HeartRateRecordMapper_Factory.create(), SpeedRecordMapper_Factory.create(), StepsRecordMapper_Factory.create(), DistanceRecordMapper_Factory.create(), TotalCaloriesBurnedRecordMapper_Factory.create(), ElevationGainedRecordMapper_Factory.create(), FloorsClimbedRecordMapper_Factory.create()));
      this.providesStudioUploadManagerProvider = DoubleCheck.provider(() -> new StudioUploadManagerImpl(providesAuthenticatedRetrofitClientProvider.get(), urlBuilderProvider.get()));
      this.providesStudioSystemCoordinatorProvider = DoubleCheck.provider(() -> AppStudioModule.providesStudioSystemCoordinator(activityTypeManagerHelperProvider.get(), recordTimerProvider.get(), deviceManagerWrapperProvider.get(), calorieCalculatorProvider.get(), mmfSystemTimeProvider.get(), rolloutManagerProvider.get()));
      this.providesLogHarnessCoordinatorProvider = DoubleCheck.provider(() -> AppStudioModule.providesLogHarnessCoordinator(provideContextProvider.get()));
      this.providesEventLogHarnessProvider = DoubleCheck.provider(() -> new EventLogHarness(providesStudioSystemCoordinatorProvider.get(), providesLogHarnessCoordinatorProvider.get()));
      this.pendingWorkoutProcessorProvider = PendingWorkoutProcessor_Factory.create(workoutDataSourceProvider, provideUserManagerProvider, providesWorkoutManagerProvider, trainingPlanManagerProvider, providesFitnessSessionServiceSdkProvider, workoutConverterProvider, analyticsManagerProvider, provideContextProvider, providesPendingWorkoutDataEmitterProvider, UserRoutePreferenceManager_Factory.create(), sHealthSyncManagerProvider, healthConnectManagerProvider, providesStudioUploadManagerProvider, providesEventLogHarnessProvider, deviceSyncNotificationManagerProvider, workoutPhotoUploadSchedulerProvider, WorkoutPhotoUploadEligibilityChecker_Factory.create(workoutDataSourceProvider));
      this.pendingWorkoutManagerProvider = DoubleCheck.provider(PendingWorkoutManager_Factory.create(workoutDataSourceProvider, () -> new CreatePendingWorkoutTask(provideDispatcherProvider.get(), workoutDataSourceProvider.get(), providesSyncDataEmitterProvider.get()), () -> new DeletePendingWorkout(provideDispatcherProvider.get(), workoutDataSourceProvider.get()), () -> new DeleteAllCompletePendingWorkoutTask(provideDispatcherProvider.get(), workoutDataSourceProvider.get()), pendingWorkoutProcessorProvider, provideUserManagerProvider, recordStatsStorageProvider, provideDispatcherProvider));
      this.atlasShoeWorkoutManagerImplProvider = DoubleCheck.provider(AtlasShoeWorkoutManagerImpl_Factory.create(providesActivityTypeManagerProvider, activityTypeManagerHelperProvider, provideUserGearManagerProvider, providesWorkoutManagerProvider, workoutConverterProvider, provideUserManagerProvider, pendingWorkoutManagerProvider, () -> deviceManagerWrapperProvider.get(), workoutNameFormatProvider, provideDispatcherProvider, providesAtlasDataConsumerProvider));
      this.atlasShoeHomeUserManagerImplProvider = DoubleCheck.provider(AtlasShoeHomeUserManagerImpl_Factory.create(provideUserManagerProvider, rolloutManagerProvider));
      this.atlasV2ShoeProvider = AtlasV2Shoe_Factory.create(provideContextProvider, analyticsManagerProvider, providesDeviceDataEmitterProvider, deviceSyncNotificationManagerProvider, pendingWorkoutManagerProvider, providesAtlasDataEmitterProvider, providesSyncDataEmitterProvider, sensorDataEmitterProvider, provideGearManagerProvider, provideUserManagerProvider, provideDataSourceManagerProvider, atlasShoeManagerImplProvider, recordTimerProvider, selectedGearManagerProvider, externalActivityLaunchManagerProvider, supportManagerProvider, provideDispatcherProvider, activityTypeManagerHelperProvider, atlasFirmwareUpdateManagerProvider);
      this.deviceManagerWrapperProvider = DoubleCheck.provider(() -> {
        DeviceManagerWrapper instance = new DeviceManagerWrapper(provideContextProvider.get(), permissionsManagerProvider.get(), provideUserManagerProvider.get(), recordTimerProvider.get(), provideGearManagerProvider.get(), systemSettingsProvider.get(), systemFeaturesProvider.get(), atlasV2ShoeProvider, heartRateDeviceWrapperProvider, deviceManagerAnalyticsWrapperProvider.get(), atlasFirmwareUpdateManagerProvider.get(), providesConnectionStateManagerProvider.get(), versionManagerProvider.get(), provideDispatcherProvider.get(), providesPopupDataEmitterProvider.get(), sensorDataEmitterProvider.get());
        DeviceManagerWrapper_MembersInjector.injectHrDeviceStateStorage(instance, providesHrDeviceStateStorageProvider.get());
        return instance;
      });
      this.atlasGearCreationTaskProvider = AtlasGearCreationTask_Factory.create(provideDispatcherProvider, premiumManagerProvider, atlasShoeManagerImplProvider, provideGearManagerProvider, provideUserManagerProvider, selectedGearManagerProvider, activityTypeManagerHelperProvider, provideContextProvider, analyticsManagerProvider, provideDataSourceManagerProvider, deviceManagerWrapperProvider);
      this.shoeOobeGearCreationCallbackProvider = DoubleCheck.provider(ShoeOobeGearCreationCallback_Factory.create(deviceManagerWrapperProvider, atlasGearCreationTaskProvider, provideGearManagerProvider, analyticsManagerProvider, providesAtlasDataEmitterProvider));
      this.atlasShoeHomeLoaderImplProvider = DoubleCheck.provider(() -> new AtlasShoeHomeLoaderImpl(atlasShoeManagerImplProvider.get(), atlasShoeWorkoutManagerImplProvider.get(), atlasShoeHomeUserManagerImplProvider.get(), providesActivityTypeManagerProvider.get(), activityTypeManagerHelperProvider.get(), providesWorkoutManagerProvider.get(), workoutConverterProvider.get(), provideUserManagerProvider.get(), pendingWorkoutManagerProvider.get(), deviceManagerWrapperProvider.get(), workoutNameFormatProvider.get(), provideDispatcherProvider.get()));
      this.shoeFirmwareIntegrationCallbackProvider = DoubleCheck.provider(() -> new ShoeFirmwareIntegrationCallback(atlasFirmwareUpdateManagerProvider.get(), com.velvadex.android.config.module.ApplicationModule.provideLatestFirmwareData(provideContextProvider.get()), recordTimerProvider.get(), provideDispatcherProvider.get()));
      this.applicationLifecycleProvider = DoubleCheck.provider(() -> injectApplicationLifecycle(new ApplicationLifecycle()));
      // the activity type categories, the gym workouts over the fitness-session
      // SDK, the workout infos shown this run.
      this.actionToVerbFormatProvider = DoubleCheck.provider(ActionToVerbFormat_Factory.create());
      this.activityTypeCategoriesHelperProvider = DoubleCheck.provider(ActivityTypeCategoriesHelper_Factory.create(providesActivityTypeManagerProvider));
      this.gymWorkoutManagerProvider = DoubleCheck.provider(() -> new GymWorkoutManager(providesFitnessSessionServiceSdkProvider.get(), provideDispatcherProvider.get()));
      this.workoutInfoMemoryCacheProvider = DoubleCheck.provider(WorkoutInfoMemoryCache_Factory.create());
      // The feed and workout screens' helpers (ApplicationModule's moderation and photo-delete
      // helpers; the story and group-member managers from the data SDK's provider).
      this.workoutAttributionHelperProvider = WorkoutAttributionHelper_Factory.create(activityTypeManagerHelperProvider, rolloutManagerProvider);
      this.providesModerationHelperProvider = DoubleCheck.provider(ModerationHelper::new);
      this.providesWorkoutPhotoDeleteHelperProvider = DoubleCheck.provider(WorkoutPhotoDeleteHelper::new);
      this.formCoachingManagerProvider = FormCoachingManager_Factory.create(provideContextProvider, userHeightWeightStorageProvider, this::resources);
      this.appFlavorProvider = DoubleCheck.provider(() -> new AppFlavorProvider(appConfigProvider.get()));
      this.provideActivityStoryManagerProvider = DoubleCheck.provider(() -> provideGzipUaProvider.get().getActivityStoryManager());
      this.workoutPhotosRepositoryImplProvider = DoubleCheck.provider(com.pelritor.workout.photos.data.repository.WorkoutPhotosRepositoryImpl_Factory.create(provideActivityStoryManagerProvider));
      this.workoutPhotoReorderWorker_AssistedFactoryProvider = com.velvadex.android.workout.photo.WorkoutPhotoReorderWorker_AssistedFactory_Impl.createFactoryProvider(com.velvadex.android.workout.photo.WorkoutPhotoReorderWorker_Factory.create(workoutPhotosRepositoryImplProvider::get, providesMediaEmitterProvider));
      this.providesGroupUserManagerProvider = DoubleCheck.provider(() -> provideUaProvider.get().getGroupUserManager());
      this.activityFeedSyncEmitterProvider = DoubleCheck.provider(() -> new ActivityFeedSyncEmitter(provideDispatcherProvider.get()));
      // The workout details screen (the first commit's FragmentComponent made these per screen).
      this.distanceFormatProvider = DistanceFormat_Factory.create(provideContextProvider, this::resources, provideUserManagerProvider, userCreationModelManagerProvider);
      this.durationFormatProvider = DurationFormat_Factory.create(provideContextProvider, this::resources, provideUserManagerProvider, userCreationModelManagerProvider);
      this.caloriesFormatProvider = CaloriesFormat_Factory.create(provideContextProvider, this::resources, provideUserManagerProvider, userCreationModelManagerProvider);
      this.paceSpeedFormatProvider = PaceSpeedFormat_Factory.create(provideContextProvider, this::resources, provideUserManagerProvider, userCreationModelManagerProvider, activityTypeManagerHelperProvider, recordSettingsStorageProvider);
      this.cadenceFormatProvider = CadenceFormat_Factory.create(provideContextProvider, this::resources, provideUserManagerProvider, userCreationModelManagerProvider, activityTypeManagerHelperProvider);
      this.elevationFormatProvider = ElevationFormat_Factory.create(provideContextProvider, this::resources, provideUserManagerProvider, userCreationModelManagerProvider);
      this.strideLengthFormatProvider = StrideLengthFormat_Factory.create(provideContextProvider, this::resources, provideUserManagerProvider, userCreationModelManagerProvider, provideUserManagerProvider);
      this.groundContactTimeFormatProvider = GroundContactTimeFormat_Factory.create(provideContextProvider, this::resources, provideUserManagerProvider, userCreationModelManagerProvider);
      this.footStrikeAngleFormatProvider = FootStrikeAngleFormat_Factory.create(provideContextProvider, this::resources, provideUserManagerProvider, userCreationModelManagerProvider);
      this.dateTimeFormatProvider = DateTimeFormat_Factory.create(provideContextProvider, this::resources, provideUserManagerProvider, userCreationModelManagerProvider, provideContextProvider);
      this.provideHeartRateZonesManagerProvider = DoubleCheck.provider(() -> provideUaProvider.get().getHeartRateZonesManager());
      this.lineGraphHelperProvider = LineGraphHelper_Factory.create(provideContextProvider, premiumManagerProvider, activityTypeManagerHelperProvider,
          LineGraphData_ElevationData_Factory.create(provideContextProvider, provideUserManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider),
          LineGraphData_SpeedData_Factory.create(provideContextProvider, provideUserManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider),
          LineGraphData_HeartRateData_Factory.create(provideContextProvider, provideUserManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider),
          LineGraphData_PowerData_Factory.create(provideContextProvider, provideUserManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider),
          LineGraphData_CadenceData_Factory.create(provideContextProvider, provideUserManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider),
          LineGraphData_StrideLengthData_Factory.create(provideContextProvider, provideUserManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider),
          LineGraphData_GroundContactTimeData_Factory.create(provideContextProvider, provideUserManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider),
          LineGraphData_FootStrikeAngleData_Factory.create(provideContextProvider, provideUserManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider),
          cadenceFormatProvider, elevationFormatProvider, paceSpeedFormatProvider, provideUserManagerProvider, durationFormatProvider, provideHeartRateZonesManagerProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider,
          UacfBiquadFilter::new, UacfRdpFilter::new, rolloutManagerProvider, workoutAttributionHelperProvider, provideDispatcherProvider);
      this.photoComposerStatHelperProvider = PhotoComposerStatHelper_Factory.create(provideContextProvider, distanceFormatProvider, durationFormatProvider, activityTypeManagerHelperProvider, paceSpeedFormatProvider, provideHeartRateZonesManagerProvider, caloriesFormatProvider, recordSettingsStorageProvider, cadenceFormatProvider, providesAttachmentCompositionManagerProvider, provideDispatcherProvider);
      this.recentlyDeletedWorkoutRepositoryProvider = DoubleCheck.provider(() -> {
        RecentlyDeletedWorkoutRepository instance = new RecentlyDeletedWorkoutRepository();
        instance.workoutDataSource = workoutDataSourceProvider.get();
        instance.workoutManager = providesWorkoutManagerProvider.get();
        instance.recentlyDeletedDao = provideRecentlyDeletedWorkoutsDatabaseProvider.get().getRecentlyDeletedDao();
        instance.workoutInfoDao = provideWorkoutDatabaseProvider.get().getWorkoutInfoDao();
        instance.workoutConverter = workoutConverterProvider.get();
        instance.pendingWorkoutManager = pendingWorkoutManagerProvider.get();
        instance.dispatcherProvider = provideDispatcherProvider.get();
        return instance;
      });
      // ApplicationModule: the app's URL builder, and the challenges client over the authenticated
      // Retrofit client with that builder's base URL.
      this.providesCustomUrlBuilderProvider = DoubleCheck.provider(() -> new CustomUrlBuilder(providesUasdkConfigProvider.get()));
      this.providesChallengesManagerProvider = DoubleCheck.provider(() -> new ChallengesManagerImpl(providesAuthenticatedRetrofitClientProvider.get(), new CustomUrlBuilderProviderImpl(providesCustomUrlBuilderProvider.get())));
      this.challengeInterstitial2ManagerProvider = DoubleCheck.provider(() -> new ChallengeInterstitial2Manager(provideContextProvider.get(), rolloutManagerProvider.get(), provideUserManagerProvider.get(), providesChallengesManagerProvider.get(), providesImageCacheProvider.get(), provideDispatcherProvider.get()));
      this.challengeInterstitialManagerProvider = DoubleCheck.provider(() -> new ChallengeInterstitialManager(provideContextProvider.get(), provideUserManagerProvider.get(), providesChallengesManagerProvider.get(), providesImageCacheProvider.get(), provideDispatcherProvider.get(), appFlavorProvider.get()));
      this.googleAdsManagerProvider = DoubleCheck.provider(() -> new GoogleAdsManager(provideContextProvider.get(), rolloutManagerProvider.get(), provideUserManagerProvider.get(), premiumManagerProvider.get(), analyticsManagerProvider.get(), providesUasdkConfigProvider.get()));
      // The login screens: the password SDK (for the reset link), the sign-in process (one per
      // attempt), the notification registration after sign-in and the task that runs it, the
      // shoe home's population after sign-in, and sign-up's account creation.
      this.provideUacfPasswordIdentitySdkProvider = DoubleCheck.provider(() -> providesUasdkConfigProvider.get().createPasswordIdentitySdk());
      this.userLoginProcessProvider = () -> new UserLoginProcess(authenticationManagerProvider.get(), provideUserManagerProvider.get(), userAnalyticsProcessProvider.get());
      this.registerNotificationsProcessProvider = () -> new RegisterNotificationsProcess(uacfNotificationSdkProvider.get());
      this.cloudMessagingRegisterTaskProvider = () -> {
        CloudMessagingRegisterTask instance = new CloudMessagingRegisterTask(provideDispatcherProvider.get());
        instance.registerNotificationsProcessProvider = registerNotificationsProcessProvider;
        return instance;
      };
      this.populateShoeHomeTaskProvider = () -> populateShoeHomeTask();
      this.userCreateProcessProvider = () -> new UserCreateProcess(provideUacfUserSessionIdentitySdkProvider.get(), userLoginProcessProvider.get(), provideUserManagerProvider.get());
      this.dalWorkoutManagerProvider = DoubleCheck.provider(() -> new com.velvadex.android.dal.workouts.WorkoutManager(
          () -> new WorkoutInfoByLocalIdRetriever(provideDispatcherProvider.get(), workoutDataSourceProvider.get()),
          () -> new RecordTimeSeriesRetriever(provideDispatcherProvider.get(), provideContextProvider.get(), workoutDataSourceProvider.get()),
          () -> new com.velvadex.android.dal.workouts.WorkoutManager.DeleteAllLocalWorkoutInfoTask(provideDispatcherProvider.get(), workoutDataSourceProvider.get())));
      // The training plan database as ApplicationModule.providesTrainingPlanDatabase
      // builds it, its DAOs, and the repository over them.
      this.providesTrainingPlanDatabaseProvider = DoubleCheck.provider(() -> Room
          .databaseBuilder(provideContextProvider.get(), TrainingPlanDatabase.class, TrainingPlanDatabase.TRAINING_PLAN_DATABASE_NAME)
          .fallbackToDestructiveMigration()
          .build());
      this.provideDynamicPlanDaoProvider = DoubleCheck.provider(() -> providesTrainingPlanDatabaseProvider.get().dynamicPlanDao());
      this.provideRecurringPlanDaoProvider = DoubleCheck.provider(() -> providesTrainingPlanDatabaseProvider.get().recurringPlanDao());
      this.provideTrainingPlanSessionDaoProvider = DoubleCheck.provider(() -> providesTrainingPlanDatabaseProvider.get().trainingPlanSessionDao());
      this.providesTrainingPlanProgramCategoriesManagerProvider = DoubleCheck.provider(() -> new TrainingPlanProgramCategoriesManagerImpl(providesAuthenticatedRetrofitClientProvider.get(), new CustomUrlBuilderProviderImpl(providesCustomUrlBuilderProvider.get())));
      this.trainingPlanRepositoryProvider = DoubleCheck.provider(() -> new TrainingPlanRepository(providesTrainingPlanProgramCategoriesManagerProvider.get(), providesFitnessSessionServiceSdkProvider.get(), provideDynamicPlanDaoProvider.get(), provideRecurringPlanDaoProvider.get(), provideDispatcherProvider.get()));
      // ApplicationModule's notification settings database (its 1-2 migration), DAO and
      // store, the subscription and registration managers from the data SDK's provider, and
      // ApplicationModule.providesOneSignalManager over the in-app messages' manager.
      this.provideNotificationSettingsDatabaseProvider = DoubleCheck.provider(() -> Room
          .databaseBuilder(provideContextProvider.get(), com.velvadex.android.dal.notificationsettings.NotificationSettingsDatabase.class, "notification_settings.db")
          .addMigrations(com.velvadex.android.dal.notificationsettings.NotificationSettingsDatabase.Companion.getMIGRATION_1_2())
          .fallbackToDestructiveMigration()
          .build());
      this.provideNotificationSettingsDaoProvider = DoubleCheck.provider(() -> provideNotificationSettingsDatabaseProvider.get().getNotificationSettingsDao());
      this.providesNotificationSubscriptionManagerProvider = DoubleCheck.provider(() -> internalUaProvider().getNotificationSubscriptionManager());
      this.cloudMessagingManagerProvider = DoubleCheck.provider(() -> new com.velvadex.android.messaging.CloudMessagingManager(provideContextProvider.get(), provideUserManagerProvider.get(), internalUaProvider().getNotificationRegistrationManager()));
      this.provideNotificationSettingsStoreProvider = DoubleCheck.provider(() -> new com.velvadex.android.dal.notificationsettings.NotificationSettingsStore(providesNotificationSubscriptionManagerProvider.get(), cloudMessagingManagerProvider.get(), provideNotificationSettingsDaoProvider.get(), provideDispatcherProvider.get()));
      this.oneSignalIAMManagerProvider = DoubleCheck.provider(() -> new com.velvadex.android.messaging.onesignal.OneSignalIAMManager(analyticsManagerProvider.get(), provideBaseApplicationProvider.get(), externalActivityLaunchManagerProvider.get(), provideDispatcherProvider.get()));
      this.providesOneSignalManagerProvider = DoubleCheck.provider(com.velvadex.android.messaging.onesignal.OneSignalManager_Factory.create(provideContextProvider, provideUserManagerProvider, permissionsManagerProvider, provideNotificationSettingsStoreProvider, analyticsManagerProvider, oneSignalIAMManagerProvider, providesNotificationManagerProvider, provideDispatcherProvider));
      // the achievements SDK as ApplicationModule.providesUacfAchievementsSdk builds
      // it, and the older worker's factory over it (UserAchievementWorker, in the worker map).
      this.providesUacfAchievementsSdkProvider = DoubleCheck.provider(ApplicationModule_ProvidesUacfAchievementsSdkFactory.create(applicationModule, provideBaseApplicationProvider, providesOkHttpClientProvider, providesAuthProvider, providesUasdkConfigProvider, UserPreferredLanguageHelper_Factory.create()));
      this.userAchievementWorker_AssistedFactoryProvider = DoubleCheck.provider(() -> new com.velvadex.android.worker.UserAchievementWorker_AssistedFactory(provideUserManagerProvider, providesUacfAchievementsSdkProvider));
      // ApplicationModule.provideGzipUaProvider: a second provider of the data SDK's managers over a
      // client derived from the shared one that gzips request bodies, with the main provider's user
      // manager; the activity stories, activity types and workouts come from it.
      this.provideGzipUaProvider = DoubleCheck.provider(() -> {
        OkHttpClient gzipClient = providesOkHttpClientProvider.get().newBuilder().addInterceptor(new GzipHttpInterceptor()).build();
        return new GzipUaProviderImpl(provideContextProvider.get(), providesCustomUrlBuilderProvider.get(), clientIdProvider.get(), gzipClient, authenticationManagerProvider.get(), provideUserManagerProvider.get());
      });
      // the API environment switcher, with the settings' sign-out it runs.
      this.apiEnvironmentSwitcherProvider = DoubleCheck.provider(com.velvadex.android.config.environment.ApiEnvironmentSwitcher_Factory.create(provideContextProvider, providesUasdkConfigProvider, provideUserManagerProvider, recordTimerProvider, providesFitnessSessionServiceSdkProvider, () -> new com.velvadex.android.activity.settings.appsettings.SettingsRepository(provideDispatcherProvider.get(), pendingWorkoutManagerProvider.get(), deviceManagerWrapperProvider.get(), authenticationManagerProvider.get()), provideDispatcherProvider));
      // the version check over the version status service, and the background sync
      // worker (the age check, then the background group) with its callback.
      this.providesUnauthenticatedRetrofitClientProvider = DoubleCheck.provider(() -> new UnauthenticatedRetrofitClient(providesOkHttpClientProvider.get(), new NetworkConnectionStatusProviderImpl(provideContextProvider.get())));
      this.providesVersionStatusProvider = DoubleCheck.provider(() -> new VersionStatusImpl(providesUnauthenticatedRetrofitClientProvider.get(), new CustomUrlBuilderProviderImpl(providesCustomUrlBuilderProvider.get())));
      this.providesVersionStatusManagerProvider = DoubleCheck.provider(() -> new VersionStatusManager(providesVersionStatusProvider.get()));
      this.forceUpdateProvider = () -> new ForceUpdate(provideContextProvider.get(), providesVersionStatusManagerProvider.get(), rolloutManagerProvider.get(), provideDispatcherProvider.get());
      this.backgroundSyncEngineCallbackProvider = BackgroundSyncEngineCallback_Factory.create(rolloutManagerProvider, uacfNotificationSdkProvider);
      this.mmfSyncBackgroundWorker_AssistedFactoryProvider = MmfSyncBackgroundWorker_AssistedFactory_Impl.createFactoryProvider(MmfSyncBackgroundWorker_Factory.create(forceUpdateProvider, mmfSyncSchedulerProvider, backgroundSyncEngineCallbackProvider));
      // the navigation controllers, singletons as their modules bind them.
      this.webViewUrlBuilderProvider = () -> {
        com.velvadex.android.config.url.WebViewUrlBuilder instance = new com.velvadex.android.config.url.WebViewUrlBuilder();
        instance.appConfig = appConfigProvider.get();
        instance.uacfSdkConfig = providesUasdkConfigProvider.get();
        return instance;
      };
      this.recordNavigationControllerProvider = DoubleCheck.provider(com.velvadex.android.navigation.RecordNavigationController_Factory.create(providesActivityTypeManagerProvider, provideDispatcherProvider));
      this.settingsNavigationControllerProvider = DoubleCheck.provider(com.velvadex.android.navigation.SettingsNavigationController_Factory.create());
      this.routesNavigationControllerProvider = DoubleCheck.provider(com.pelritor.routes.presentation.navigation.RoutesNavigationController::new);
      this.privacyCenterNavigationControllerProvider = DoubleCheck.provider(com.pelritor.privacy.presentation.navigation.PrivacyCenterNavigationController_Factory.create(provideFeatureLoggerProvider));
      this.setOfFeatureNavigationControllerProvider = () -> dagger.internal.SetBuilder.<com.velvadex.core.navigation.FeatureNavigationController<?>>newSetBuilder(4).add(recordNavigationControllerProvider.get()).add(settingsNavigationControllerProvider.get()).add(routesNavigationControllerProvider.get()).add(privacyCenterNavigationControllerProvider.get()).build();
      this.appNavigationControllerProvider = DoubleCheck.provider(com.velvadex.android.navigation.AppNavigationController_Factory.create(navigationEventBusProvider, setOfFeatureNavigationControllerProvider, supportManagerProvider, webViewUrlBuilderProvider));
      this.navigationActivityTrackerProvider = DoubleCheck.provider(com.velvadex.android.navigation.NavigationActivityTracker_Factory.create(appNavigationControllerProvider));
      // the gym screens' formatter, the routine being built (ONE per application: the
      // builder, the log screen, the routines tabs and the edit sheet share it), the view-tracking
      // helper (one per application), the gym preferences; ApplicationModule's UI data emitter.
      this.gymWorkoutsFormatterProvider = () -> GymWorkoutsFormatter_Factory.provideInstance(provideContextProvider, weightFormatProvider, distanceFormatProvider, durationFormatProvider, paceSpeedFormatProvider);
      this.gymWorkoutTemplateModelManagerProvider = DoubleCheck.provider(GymWorkoutTemplateModelManager_Factory.create(providesFitnessSessionServiceSdkProvider, gymWorkoutsFormatterProvider));
      this.viewTrackingAnalyticsHelperProvider = DoubleCheck.provider(ViewTrackingAnalyticsHelper_Factory.create(analyticsManagerProvider));
      this.gymWorkoutsPreferencesProvider = GymWorkoutsPreferences_Factory.create(provideContextProvider);
      this.providesUIDataEmitterProvider = DoubleCheck.provider(() -> new UIDataEmitter(provideDispatcherProvider.get()));
      // the improved-sharing gate over the rollouts.
      this.socialSharingVersionGateImplProvider = DoubleCheck.provider(() -> new com.velvadex.android.social.bridge.SocialSharingVersionGateImpl(rolloutManagerProvider.get()));
      this.shareContentGatewayProvider = () -> com.velvadex.android.social.bridge.ShareContentGatewayImpl_Factory.newInstance(providesWorkoutManagerProvider.get(), providesActivityTypeManagerProvider.get(), activityTypeManagerHelperProvider.get(),
          provideActivityStoryManagerProvider.get(), providesRouteManagerProvider.get(), storyComposerHelper(), provideDispatcherProvider.get());
      this.shareBrandingImplProvider = DoubleCheck.provider(() -> new com.velvadex.android.social.bridge.ShareBrandingImpl(appConfigProvider.get()));
      this.shareUrlBuilderImplProvider = DoubleCheck.provider(() -> new com.velvadex.android.social.bridge.ShareUrlBuilderImpl(appConfigProvider.get()));
      this.shareAnalyticsProvider = DoubleCheck.provider(() -> new com.velvadex.android.social.bridge.ShareAnalyticsImpl(analyticsManagerProvider.get()));
      this.addPhotoGatewayProvider = DoubleCheck.provider(() -> com.velvadex.android.social.bridge.AddPhotoGatewayImpl_Factory.newInstance(providesWorkoutManagerProvider.get(),
          WorkoutPhotoUploadEligibilityChecker_Factory.create(workoutDataSourceProvider).get(), workoutPhotoUploadSchedulerProvider.get(), providesMediaEmitterProvider.get(), provideDispatcherProvider.get()));
      this.shareStoryPrivacyListenerProvider = DoubleCheck.provider(com.velvadex.android.social.ShareStoryPrivacyListener::new);
      this.workoutPrivacyGatewayProvider = DoubleCheck.provider(() -> new com.velvadex.android.social.bridge.WorkoutPrivacyGatewayImpl(providesWorkoutManagerProvider.get(), provideActivityStoryManagerProvider.get(),
          shareStoryPrivacyListenerProvider.get(), provideDispatcherProvider.get()));
      this.provideUserGoalManagerProvider = DoubleCheck.provider(() -> ((com.ua.zenvenix.internal.UaProviderInternal) provideUaProvider.get()).getUserGoalManager());
      this.provideUserGoalProgressManagerProvider = DoubleCheck.provider(() -> ((com.ua.zenvenix.internal.UaProviderInternal) provideUaProvider.get()).getUserGoalProgressManager());
      // GymWorkoutsSdkModule's bindings as the first commit's component made them (the
      // user provider, the UI callback, the user preferences and the rollout bridge, each made
      // fresh), the SDK's set-up over them, the consent trackers, ApplicationModule's
      // coreAppDataConsumer, and the start gate.
      this.gymWorkoutsProvider = DoubleCheck.provider(() -> new com.velvadex.android.gymworkouts.sdk.GymWorkouts(provideBaseApplicationProvider.get(), gymWorkoutsUserProviderImpl(), providesFitnessSessionServiceSdkProvider.get(), gymWorkoutSdkAnalyticsBridge(), new com.velvadex.android.gymworkouts.sdk.GymWorkoutsUiSdkCallbackImpl(), currentUserPreferences(), rolloutManagerBridge()));
      this.didomiConsentAnalyticsTrackerProvider = DoubleCheck.provider(() -> new com.velvadex.android.analytics.DidomiConsentAnalyticsTracker(consentSdkProvider.get(), analyticsManagerProvider.get(), provideDispatcherProvider.get()));
      this.vendorConsentTrackerProvider = DoubleCheck.provider(() -> new com.velvadex.android.consent.VendorConsentTracker(consentSdkProvider.get(), analyticsManagerProvider.get(), appsFlyerManagerProvider.get(), googleAdsManagerProvider.get(), provideDispatcherProvider.get()));
      this.coreAppDataConsumerProvider = DoubleCheck.provider(() -> new com.velvadex.android.dataconsumer.consumers.CoreAppDataConsumer(provideDispatcherProvider.get(), providesCoreAppDataEmitterProvider.get()));
      this.foregroundStartupGateProvider = DoubleCheck.provider(() -> injectForegroundStartupGate(new ForegroundStartupGate()));
      this.subscriptionMessagingCoordinatorProvider = DoubleCheck.provider(() -> injectSubscriptionMessagingCoordinator(new com.velvadex.android.premium.SubscriptionMessagingCoordinator()));
      this.sessionStartedManagerProvider = DoubleCheck.provider(com.velvadex.android.analytics.SessionStartedManager_Factory.create(provideContextProvider, analyticsManagerProvider, recordTimerProvider, appConfigProvider, userLocationStoreProvider, provideDispatcherProvider));
      // the training plan consumer over the training plan emitter, and the route genius
      // request with its data factory (singletons where ApplicationModule makes them so).
      this.providesTrainingPlanConsumerProvider = DoubleCheck.provider(() -> new com.velvadex.android.dataconsumer.consumers.TrainingPlanConsumer(provideDispatcherProvider.get(), providesTrainingPlanDataEmitterProvider.get()));
      this.providesRouteGeniusManagerProvider = DoubleCheck.provider(() -> new com.ua.jalriro.api.routeGenius.RouteGeniusManagerImpl(providesAuthenticatedRetrofitClientProvider.get()));
      this.routeGeniusDataFactoryProvider = com.velvadex.android.dal.routes.routegenius.RouteGeniusDataFactory_Factory.create(com.velvadex.android.activity.route.routegenius.RouteGeniusRequestBodyHelper_Factory.create(provideUserManagerProvider, provideBaseApplicationProvider), providesRouteGeniusManagerProvider);
      this.uacfConsentServiceSdkProvider = DoubleCheck.provider(() -> applicationModule.providesUacfConsentServiceSdk(provideContextProvider.get(), providesOkHttpClientProvider.get(), providesAuthProvider.get(), providesUasdkConfigProvider.get(), UserPreferredLanguageHelper_Factory.create().get()));
      this.gdprIsoCodeProvider = DoubleCheck.provider(() -> new com.velvadex.android.dataprivacy.SignupGdprIsoCodeProvider(dataPrivacyConsentsManagerProvider.get(), userCreationModelManagerProvider.get()));
      this.consentAcceptanceStoreProvider = DoubleCheck.provider(() -> (consents, continuation) -> {
        userCreationModelManagerProvider.get().setAcceptedConsents(consents);
        return kotlin.Unit.INSTANCE;
      });
      this.privacyDataSourceProvider = DoubleCheck.provider((Provider) com.pelritor.privacy.data.datasource.UacfPrivacyDataSource_Factory.create(uacfConsentServiceSdkProvider, provideUacfUserIdentitySdkProvider, provideDispatcherProvider, gdprIsoCodeProvider, consentAcceptanceStoreProvider, provideFeatureLoggerProvider));
      this.privacyRepositoryProvider = DoubleCheck.provider((Provider) com.pelritor.privacy.data.repository.PrivacyRepositoryImpl_Factory.create(privacyDataSourceProvider, provideFeatureLoggerProvider));
      this.liveTrackingManagerProvider = DoubleCheck.provider(() -> provideUaProvider.get().getLiveTrackingManager());
      // GoogleFitManager is a singleton, its members set as Hilt sets them;
      // ApplicationModule.provideMfpApiManager (the data SDK's remote connections, its MyFitnessPal
      // client); UserSettingsHelper unscoped, as its class is, through its first-commit factory.
      this.googleFitManagerProvider = DoubleCheck.provider(() -> {
        com.velvadex.android.sync.googlefit.GoogleFitManager instance = new com.velvadex.android.sync.googlefit.GoogleFitManager();
        instance.setAppContext(provideContextProvider.get());
        instance.setActivityTypeManager(providesActivityTypeManagerProvider.get());
        instance.setActivityTypeMapper(activityTypeMapperProvider.get());
        instance.setClient(new com.google.android.gms.fitness.FitnessGoogleApiClient());
        instance.setDispatcherProvider(provideDispatcherProvider.get());
        instance.setRecordSettingsStorage(recordSettingsStorageProvider.get());
        instance.setRolloutManager(rolloutManagerProvider.get());
        return instance;
      });
      this.provideMfpApiManagerProvider = DoubleCheck.provider(() -> new com.velvadex.android.common.MfpApiManager(provideContextProvider.get(), internalUaProvider().getRemoteConnectionInternalManager(), new com.myfitnesspal.android.sdk.MyFitnessPal("velvadex"), provideUserManagerProvider.get()));
      this.userSettingsHelperProvider = com.velvadex.android.user.UserSettingsHelper_Factory.create(provideContextProvider, authenticationManagerProvider, provideUserManagerProvider, dalWorkoutManagerProvider, gearSettingsDatasourceProvider, deviceManagerWrapperProvider, systemFeaturesProvider, activityTypeManagerHelperProvider, hwSensorManagerProvider, cloudMessagingManagerProvider, provideMfpApiManagerProvider, notificationsPendingCountCacheProvider, () -> {
        com.velvadex.android.common.UserLogoutPreferencesManager instance = new com.velvadex.android.common.UserLogoutPreferencesManager();
        instance.setContext(provideContextProvider.get());
        return instance;
      }, providesAuthProvider, recordSettingsStorageProvider, atlasShoeManagerImplProvider, selectedGearManagerProvider, com.velvadex.android.dal.routes.UserRoutePreferenceManager_Factory.create(), atlasFirmwareUpdateManagerProvider, analyticsManagerProvider, () -> provideRecentlyDeletedWorkoutsDatabaseProvider.get().getRecentlyDeletedDao(), () -> provideWorkoutDatabaseProvider.get().getWorkoutInfoDao(), gymWorkoutManagerProvider, workoutDataSourceProvider, () -> {
        com.velvadex.android.record.prefs.CoachingInsightStorage instance = new com.velvadex.android.record.prefs.CoachingInsightStorage();
        instance.setContext(provideContextProvider.get());
        return instance;
      }, com.velvadex.android.common.util.MmfDateTime::new, providesOneSignalManagerProvider, premiumManagerProvider, userCreationModelManagerProvider, dataPrivacyConsentsManagerProvider);
      this.sponsorshipManagerProvider = DoubleCheck.provider(com.velvadex.android.sponsorship.SponsorshipManager_Factory.create(provideUserManagerProvider, () -> internalUaProvider().getSponsorCampaignManager(), providesTrainingPlanDataEmitterProvider));
      this.providesPremiumStatusManagerProvider = DoubleCheck.provider(() -> new com.ua.jalriro.api.premiumStatus.PremiumStatusManagerImpl(providesAuthenticatedRetrofitClientProvider.get(), providesServerApiUrlBuilderProvider.get()));
      this.providesInsightConfigManagerProvider = DoubleCheck.provider(() -> new com.ua.jalriro.api.workout.InsightConfigManagerImpl(providesAuthenticatedRetrofitClientProvider.get(), new CustomUrlBuilderProviderImpl(providesCustomUrlBuilderProvider.get())));
      this.providesGaitCoachingManagerProvider = DoubleCheck.provider(() -> new com.ua.jalriro.api.gaitCoaching.GaitCoachingManagerImpl(providesAuthenticatedRetrofitClientProvider.get(), new CustomUrlBuilderProviderImpl(providesCustomUrlBuilderProvider.get())));
      this.s18SensorManagerProvider = () -> systemService(android.hardware.SensorManager.class);
      this.providesStudioTapeStorageProvider = DoubleCheck.provider(() -> AppStudioModule.providesStudioTapeStorage(provideBaseApplicationProvider.get(), provideDispatcherProvider.get()));
      this.studioTapeProvider = DoubleCheck.provider(io.uacf.studio.storage.StudioTape_Factory.create(providesStudioTapeStorageProvider));
      this.providesStudioProvider = DoubleCheck.provider(() -> AppStudioModule.providesStudio(providesStudioSystemCoordinatorProvider.get(), studioTapeProvider.get(), provideDispatcherProvider.get()));
      this.providesStudioLocationCoordinatorProvider = DoubleCheck.provider(() -> AppStudioModule.providesStudioLocationCoordinator(activityTypeManagerHelperProvider.get()));
      this.providesStudioDeviceCoordinatorProvider = DoubleCheck.provider(() -> AppStudioModule.providesStudioDeviceCoordinator(deviceManagerWrapperProvider.get(), recordTimerProvider.get(), provideUserManagerProvider.get()));
      this.providesStudioFormCoachingCoordinatorProvider = DoubleCheck.provider(() -> AppStudioModule.providesStudioFormCoachingCoordinator(com.velvadex.android.workout.coaching.GaitCoachingHelper_Factory.provideInstance(provideUserManagerProvider, paceSpeedFormatProvider, rolloutManagerProvider, userHeightWeightStorageProvider), rolloutManagerProvider.get()));
      this.providesFormCoachingStateStorageProvider = DoubleCheck.provider(() -> AppStudioModule.providesFormCoachingStateStorage(com.velvadex.android.studio.storage.GaitCoachingStorage_Factory.provideInstance(provideBaseApplicationProvider, rolloutManagerProvider)));
      this.providesTimeSeriesWriterProvider = DoubleCheck.provider(() -> AppStudioModule.providesTimeSeriesWriter(workoutDataSourceProvider.get()));
      this.providesStudioStorageProvider = DoubleCheck.provider(() -> AppStudioModule.providesStudioStorage(recordSettingsStorageProvider.get(), mmfSystemTimeProvider.get()));
      this.providesStudioAnalyticsProvider = DoubleCheck.provider(() -> AppStudioModule.providesStudioAnalytics(analyticsManagerProvider.get()));
      this.gpsStatsStorageProvider = DoubleCheck.provider(io.uacf.studio.storage.GpsStatsStorage::new);
      this.providesLocationProducerProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesLocationProducerFactory.providesLocationProducer(studioModule, provideDispatcherProvider.get(), providesLocationDataEmitterProvider.get(), providesStudioSystemCoordinatorProvider.get(), providesStudioEventQueueCoordinatorProvider.get()));
      this.providesLocationDataEmitterProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesLocationDataEmitterFactory.providesLocationDataEmitter(studioModule, provideDispatcherProvider.get()));
      this.providesMinimumHorizontalAccuracyFilterV2Provider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesMinimumHorizontalAccuracyFilterV2Factory.providesMinimumHorizontalAccuracyFilterV2(studioModule, providesStudioLocationCoordinatorProvider.get()));
      this.providesNegativeTimeFilterV2Provider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesNegativeTimeFilterV2Factory.providesNegativeTimeFilterV2(studioModule, providesStudioLocationCoordinatorProvider.get()));
      this.providesLocationNanValueFilterProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesLocationNanValueFilterFactory.providesLocationNanValueFilter(studioModule));
      this.providesSpeedProcessorProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesSpeedProcessorFactory.providesSpeedProcessor(studioModule));
      this.providesKalmanProcessorV2Provider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesKalmanProcessorV2Factory.providesKalmanProcessorV2(studioModule, providesKalmanFilterProvider.get()));
      this.providesKalmanFilterProvider = () -> io.uacf.studio.di.StudioModule_ProvidesKalmanFilterFactory.providesKalmanFilter(studioModule);
      this.providesKalmanWarmUpFilterProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesKalmanWarmUpFilterFactory.providesKalmanWarmUpFilter(studioModule));
      this.providesKalmanMaximumSpeedProcessorProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesKalmanMaximumSpeedProcessorFactory.providesKalmanMaximumSpeedProcessor(studioModule, providesStudioLocationCoordinatorProvider.get()));
      this.providesLocationWarmUpFilterProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesLocationWarmUpFilterFactory.providesLocationWarmUpFilter(studioModule));
      this.providesFilteredLocationMonitorProvider = () -> io.uacf.studio.di.StudioModule_ProvidesFilteredLocationMonitorFactory.providesFilteredLocationMonitor(studioModule, providesLocationDataEmitterProvider.get());
      this.providesRawLocationMonitorProvider = () -> io.uacf.studio.di.StudioModule_ProvidesRawLocationMonitorFactory.providesRawLocationMonitor(studioModule, providesLocationDataEmitterProvider.get());
      this.providesHorizontalAccuracyStorageLocationMonitorProvider = () -> io.uacf.studio.di.StudioModule_ProvidesHorizontalAccuracyStorageLocationMonitorFactory.providesHorizontalAccuracyStorageLocationMonitor(studioModule, providesLocationDataEmitterProvider.get());
      this.providesLifecycleIsNotPausedFilterProvider = () -> io.uacf.studio.di.StudioModule_ProvidesLifecycleIsNotPausedFilterFactory.providesLifecycleIsNotPausedFilter(studioModule, providesStudioSystemCoordinatorProvider.get());
      this.providesLifecycleIsRecordingFilterProvider = () -> io.uacf.studio.di.StudioModule_ProvidesLifecycleIsRecordingFilterFactory.providesLifecycleIsRecordingFilter(studioModule, providesStudioSystemCoordinatorProvider.get());
      this.providesActivityTypeLocationAwareFilterProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesActivityTypeLocationAwareFilterFactory.providesActivityTypeLocationAwareFilter(studioModule, providesStudioSystemCoordinatorProvider.get()));
      this.providesActivityTypeNotLocationAwareFilterProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesActivityTypeNotLocationAwareFilterFactory.providesActivityTypeNotLocationAwareFilter(studioModule, providesStudioSystemCoordinatorProvider.get()));
      this.providesDistanceAggregatorProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesDistanceAggregatorFactory.providesDistanceAggregator(studioModule));
      this.providesPaceMonitorProvider = () -> io.uacf.studio.di.StudioModule_ProvidesPaceMonitorFactory.providesPaceMonitor(studioModule, providesSpeedDataEmitterProvider.get(), providesStudioSystemCoordinatorProvider.get());
      this.providesEnergyMonitorProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesEnergyMonitorFactory.providesEnergyMonitor(studioModule, providesCoreStudioDataEmitterProvider.get()));
      this.providesEnergyFromSpeedProcessorProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesEnergyFromSpeedProcessorFactory.providesEnergyFromSpeedProcessor(studioModule, providesStudioSystemCoordinatorProvider.get()));
      this.providesSpeedAggregatorProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesSpeedAggregatorFactory.providesSpeedAggregator(studioModule));
      this.providesPedometerAggregatorProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesPedometerAggregatorFactory.providesPedometerAggregator(studioModule));
      this.providesRawGpsHorizontalAccuracyAggregatorProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesRawGpsHorizontalAccuracyAggregatorFactory.providesRawGpsHorizontalAccuracyAggregator(studioModule));
      this.providesHorizontalAccuracyAggregatorProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesHorizontalAccuracyAggregatorFactory.providesHorizontalAccuracyAggregator(studioModule));
      this.providesGroundContactTimeAggregatorProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesGroundContactTimeAggregatorFactory.providesGroundContactTimeAggregator(studioModule));
      this.providesStrideCadenceAggregatorProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesStrideCadenceAggregatorFactory.providesStrideCadenceAggregator(studioModule));
      this.providesFootStrikeAngleAggregatorProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesFootStrikeAngleAggregatorFactory.providesFootStrikeAngleAggregator(studioModule));
      this.providesHeartRateAggregatorProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesHeartRateAggregatorFactory.providesHeartRateAggregator(studioModule));
      this.providesStrideLengthAggregatorProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesStrideLengthAggregatorFactory.providesStrideLengthAggregator(studioModule));
      this.providesSpeedForUserInterfaceAggregatorProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesSpeedForUserInterfaceAggregatorFactory.providesSpeedForUserInterfaceAggregator(studioModule));
      this.providesSpeedForTimeSeriesAggregatorProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesSpeedForTimeSeriesAggregatorFactory.providesSpeedForTimeSeriesAggregator(studioModule));
      this.providesDistanceMovingAverageForAutoPauseSpeedProcessorProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesDistanceMovingAverageForAutoPauseSpeedProcessorFactory.providesDistanceMovingAverageForAutoPauseSpeedProcessor(studioModule));
      this.providesDistanceMovingAverageForSpeedProcessorProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesDistanceMovingAverageForSpeedProcessorFactory.providesDistanceMovingAverageForSpeedProcessor(studioModule, providesStudioLocationCoordinatorProvider.get()));
      this.providesSourceLogMonitorProvider = () -> io.uacf.studio.di.StudioModule_ProvidesSourceLogMonitorFactory.providesSourceLogMonitor(studioModule, providesEventLogHarnessProvider.get());
      this.providesDataTableMonitorProvider = () -> io.uacf.studio.di.StudioModule_ProvidesDataTableMonitorFactory.providesDataTableMonitor(studioModule, providesEventLogHarnessProvider.get());
      this.providesPedometerProducerProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesPedometerProducerFactory.providesPedometerProducer(studioModule, s18SensorManagerProvider.get(), provideDispatcherProvider.get(), providesPlaybackDataEmitterProvider.get(), providesStudioSystemCoordinatorProvider.get(), providesStudioEventQueueCoordinatorProvider.get()));
      this.providesControlProducerProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesControlProducerFactory.providesControlProducer(studioModule, providesStudioSystemCoordinatorProvider.get()));
      this.providesIntervalProducerProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesIntervalProducerFactory.providesIntervalProducer(studioModule, providesStudioSystemCoordinatorProvider.get(), provideDispatcherProvider.get(), providesStudioEventQueueCoordinatorProvider.get()));
      this.providesAtlasProducerProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesAtlasProducerFactory.providesAtlasProducer(studioModule, provideDispatcherProvider.get(), providesStudioSystemCoordinatorProvider.get(), providesDeviceDataEmitterProvider.get(), providesStudioEventQueueCoordinatorProvider.get()));
      this.providesAccelerometerProducerProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesAccelerometerProducerFactory.providesAccelerometerProducer(studioModule, s18SensorManagerProvider.get(), providesStudioSystemCoordinatorProvider.get(), providesStudioEventQueueCoordinatorProvider.get()));
      this.providesBleHeartRateProducerProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesBleHeartRateProducerFactory.providesBleHeartRateProducer(studioModule, providesStudioSystemCoordinatorProvider.get(), provideDispatcherProvider.get(), providesHeartRateDataEmitterProvider.get(), providesStudioEventQueueCoordinatorProvider.get()));
      this.providesUaHeartRateProducerProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesUaHeartRateProducerFactory.providesUaHeartRateProducer(studioModule, providesStudioSystemCoordinatorProvider.get(), provideDispatcherProvider.get(), providesHeartRateDataEmitterProvider.get(), providesStudioEventQueueCoordinatorProvider.get()));
      this.providesCurrentHeartRateMonitorProvider = () -> io.uacf.studio.di.StudioModule_ProvidesCurrentHeartRateMonitorFactory.providesCurrentHeartRateMonitor(studioModule, providesHeartRateDataEmitterProvider.get(), providesStudioSystemCoordinatorProvider.get());
      this.providesTimeSeriesMonitorProvider = () -> io.uacf.studio.di.StudioModule_ProvidesTimeSeriesMonitorFactory.providesTimeSeriesMonitor(studioModule, providesStudioSystemCoordinatorProvider.get(), providesTimeSeriesWriterProvider.get(), provideDispatcherProvider.get());
      this.providesEventQueueStaleFilterProvider = () -> io.uacf.studio.di.StudioModule_ProvidesEventQueueStaleFilterFactory.providesEventQueueStaleFilter(studioModule, providesStudioSystemCoordinatorProvider.get());
      this.providesGpsStaleFilterProvider = () -> io.uacf.studio.di.StudioModule_ProvidesGpsStaleFilterFactory.providesGpsStaleFilter(studioModule, providesStudioSystemCoordinatorProvider.get());
      this.providesCadenceDataEmitterProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesCadenceDataEmitterFactory.providesCadenceDataEmitter(studioModule));
      this.providesCadenceVoiceFeedbackMonitorProvider = () -> io.uacf.studio.di.StudioModule_ProvidesCadenceVoiceFeedbackMonitorFactory.providesCadenceVoiceFeedbackMonitor(studioModule, providesCadenceDataEmitterProvider.get());
      this.providesSpeedDataEmitterProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesSpeedDataEmitterFactory.providesSpeedDataEmitter(studioModule));
      this.providesStrideLengthDataEmitterProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesStrideLengthDataEmitterFactory.providesStrideLengthDataEmitter(studioModule));
      this.providesRecordQualityDataEmitterProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesRecordQualityDataEmitterFactory.providesRecordQualityDataEmitter(studioModule));
      this.providesStaleEventAggregatorProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesStaleEventAggregatorFactory.providesStaleEventAggregator(studioModule));
      this.providesGaitCoachingMedianProcessorProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesGaitCoachingMedianProcessorFactory.providesGaitCoachingMedianProcessor(studioModule, providesFormCoachingStateStorageProvider.get()));
      this.providesAtlasMedianProcessorProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesAtlasMedianProcessorFactory.providesAtlasMedianProcessor(studioModule));
      this.providesTotalWorkoutTimeProcessorProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesTotalWorkoutTimeProcessorFactory.providesTotalWorkoutTimeProcessor(studioModule));
      this.providesCadenceStateProcessorProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesCadenceStateProcessorFactory.providesCadenceStateProcessor(studioModule, providesFormCoachingStateStorageProvider.get()));
      this.providesCadenceTargetRangeProcessorProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesCadenceTargetRangeProcessorFactory.providesCadenceTargetRangeProcessor(studioModule, providesStudioFormCoachingCoordinatorProvider.get(), providesFormCoachingStateStorageProvider.get()));
      this.providesCadenceMessageProcessorProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesCadenceMessageProcessorFactory.providesCadenceMessageProcessor(studioModule, providesStudioFormCoachingCoordinatorProvider.get()));
      this.providesCadenceAcceptableRangeProcessorProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesCadenceAcceptableRangeProcessorFactory.providesCadenceAcceptableRangeProcessor(studioModule));
      this.providesCadencePercentInRangeProcessorProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesCadencePercentInRangeProcessorFactory.providesCadencePercentInRangeProcessor(studioModule));
      this.providesCadenceTimeDeltaProcessorProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesCadenceTimeDeltaProcessorFactory.providesCadenceTimeDeltaProcessor(studioModule));
      this.providesCoreStudioDataEmitterProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesCoreStudioDataEmitterFactory.providesCoreStudioDataEmitter(studioModule, provideDispatcherProvider.get()));
      this.providesPlaybackDataEmitterProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesPlaybackDataEmitterFactory.providesPlaybackDataEmitter(studioModule, provideDispatcherProvider.get()));
      this.providesIntensityProcessorProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesIntensityProcessorFactory.providesIntensityProcessor(studioModule, providesStudioDeviceCoordinatorProvider.get()));
      this.providesShoeNotConnectedFilterProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesShoeNotConnectedFilterFactory.providesShoeNotConnectedFilter(studioModule, providesStudioSystemCoordinatorProvider.get()));
      this.providesStaleEventQueueProducerProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesStaleEventQueueProducerFactory.providesStaleEventQueueProducer(studioModule, provideDispatcherProvider.get(), providesStudioEventQueueCoordinatorProvider.get()));
      this.providesStaleEventQueueMonitorProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesStaleEventQueueMonitorFactory.providesStaleEventQueueMonitor(studioModule, providesRecordQualityDataEmitterProvider.get()));
      this.providesStudioEventQueueCoordinatorProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesStudioEventQueueCoordinatorFactory.providesStudioEventQueueCoordinator(studioModule, providesStudioSystemCoordinatorProvider.get()));
      this.providesStaleGPSAggregatorProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesStaleGPSAggregatorFactory.providesStaleGPSAggregator(studioModule));
      this.providesHeartRateValidityFilterProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesHeartRateValidityFilterFactory.providesHeartRateValidityFilter(studioModule));
      this.providesShoeActivityTypeSelectedFilterProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesShoeActivityTypeSelectedFilterFactory.providesShoeActivityTypeSelectedFilter(studioModule, providesStudioSystemCoordinatorProvider.get()));
      this.providesStepsActivityTypeSelectedFilterProvider = DoubleCheck.provider(() -> io.uacf.studio.di.StudioModule_ProvidesStepsActivityTypeSelectedFilterFactory.providesStepsActivityTypeSelectedFilter(studioModule, providesStudioSystemCoordinatorProvider.get()));
      this.studioManagerProvider = DoubleCheck.provider(() -> injectStudioManager(io.uacf.studio.StudioManager_Factory.newInstance()));
      this.studioDataConsumerProvider = DoubleCheck.provider(() -> new com.velvadex.android.studio.config.StudioDataConsumer(provideDispatcherProvider.get(), providesHeartRateDataEmitterProvider.get(), providesCadenceDataEmitterProvider.get(), providesSpeedDataEmitterProvider.get(), providesCoreStudioDataEmitterProvider.get(), providesLocationDataEmitterProvider.get(), providesPlaybackDataEmitterProvider.get()));
      this.locationManagerProvider = DoubleCheck.provider(() -> new com.velvadex.android.sensor.gps.LocationManager(provideContextProvider.get(), providesLocationDataEmitterProvider.get()));
      this.gpsStatusManagerProvider = DoubleCheck.provider(() -> new com.velvadex.android.sensor.gps.GpsStatusManager(provideContextProvider.get(), providesLocationDataEmitterProvider.get(), sensorDataEmitterProvider.get(), provideDispatcherProvider.get()));
      this.providesStudioPlaybackCoordinatorProvider = DoubleCheck.provider(() -> AppStudioModule.providesStudioPlaybackCoordinator(gpsStatusManagerProvider.get(), recordManagerProvider.get(), providesLocationDataEmitterProvider.get()));
      this.studioPlaybackProvider = DoubleCheck.provider(io.uacf.studio.playback.StudioPlayback_Factory.create(() -> studioManagerProvider.get(), () -> providesStudioPlaybackCoordinatorProvider.get(), io.uacf.studio.playback.PlaybackManager_Factory.create(() -> providesStudioSystemCoordinatorProvider.get(), () -> providesHeartRateDataEmitterProvider.get()), () -> provideDispatcherProvider.get(), () -> providesPlaybackDataEmitterProvider.get(), () -> providesHeartRateDataEmitterProvider.get(), () -> providesDeviceDataEmitterProvider.get(), () -> providesStudioSystemCoordinatorProvider.get(), () -> providesAtlasProducerProvider.get()));
      this.providesWearDataEmitterProvider = DoubleCheck.provider(() -> new com.velvadex.android.remote.wear.WearDataEmitter(provideDispatcherProvider.get())); // one for the app, as ApplicationModule.providesWearDataEmitter
      this.notificationActionImmediateServiceProvider = DoubleCheck.provider(() -> com.velvadex.android.notification.NotificationActionImmediateService_Factory.newInstance(recordTimerProvider.get(), recordManagerProvider.get(), studioManagerProvider.get(), new com.velvadex.android.config.AppStartupBarrier(providesCoreAppDataEmitterProvider.get()), provideDispatcherProvider.get()));
      //@@MORE_BINDINGS@@
    }

    Resources resources() {
      return provideContextProvider.get().getResources();
    }

    /** The feed's repository (unscoped, as its class is): the member's stories and pending workouts. */
    FeedRepository feedRepository() {
      return new FeedRepository(provideActivityStoryManagerProvider.get(), provideDispatcherProvider.get(), pendingWorkoutManagerProvider.get(), workoutConverterProvider.get(), providesActivityTypeManagerProvider.get(), providesWorkoutManagerProvider.get(), provideUserManagerProvider.get(), provideModerationManagerProvider.get(), workoutInfoMemoryCacheProvider.get(), providesFitnessSessionServiceSdkProvider.get(), provideFriendshipManagerProvider.get(), providesGroupUserManagerProvider.get());
    }

    /** The workout edit screen's repository (unscoped, as its class is). */
    WorkoutEditRepository workoutEditRepository() {
      return new WorkoutEditRepository(provideDispatcherProvider.get(), providesActivityTypeManagerProvider.get(), activityTypeManagerHelperProvider.get(), internalUaProvider().getTrainingPlanSessionManager(), providesWorkoutManagerProvider.get(), workoutConverterProvider.get());
    }

    /**
     * The data SDK's provider as the app makes it (UaSdkModule), for the managers only its internal
     * form has (ApplicationModule took them from the app's provider class).
     */
    UaProviderInternalImpl internalUaProvider() {
      return (UaProviderInternalImpl) provideUaProvider.get();
    }

    // the POI requests, and the POI types the server has sent so far
    final Provider<com.ua.jalriro.api.poi.PoiManager> poiManagerProvider = DoubleCheck.provider(() -> new com.ua.jalriro.api.poi.PoiManagerImpl(providesAuthenticatedRetrofitClientProvider.get(), urlBuilderProvider.get()));
    // the course screen's requests
    final Provider<com.ua.jalriro.api.courseLeaderboard.CourseLeaderboardManager> courseLeaderboardManagerProvider = DoubleCheck.provider(() -> new com.ua.jalriro.api.courseLeaderboard.CourseLeaderboardManagerImpl(providesAuthenticatedRetrofitClientProvider.get(), urlBuilderProvider.get()));
    final Provider<com.ua.jalriro.api.courseUserHistory.CourseUserHistoryManager> courseUserHistoryManagerProvider = DoubleCheck.provider(() -> new com.ua.jalriro.api.courseUserHistory.CourseUserHistoryManagerImpl(providesAuthenticatedRetrofitClientProvider.get(), urlBuilderProvider.get()));
    final Provider<com.ua.jalriro.api.locationAndElevation.CourseLocationAndElevationManager> courseLocationAndElevationManagerProvider = DoubleCheck.provider(() -> new com.ua.jalriro.api.locationAndElevation.CourseLocationAndElevationManagerImpl(providesAuthenticatedRetrofitClientProvider.get(), urlBuilderProvider.get()));
    final Provider<com.velvadex.android.common.poi.PoiHelper> poiHelperProvider = DoubleCheck.provider(com.velvadex.android.common.poi.PoiHelper::new);
    final Provider<com.ua.jalriro.api.loyalty.LoyaltyManager> loyaltyManagerProvider = DoubleCheck.provider(() -> new com.ua.jalriro.api.loyalty.LoyaltyManagerImpl(providesAuthenticatedRetrofitClientProvider.get(), urlBuilderProvider.get()));
    final Provider<com.velvadex.android.loyalty.datastorage.LoyaltyStorage> loyaltyStorageProvider = DoubleCheck.provider(() -> new com.velvadex.android.loyalty.datastorage.LoyaltyStorage(provideBaseApplicationProvider.get()));

    // the challenge home's view model (as the view-model map had it), with the loyalty storage its navigation flag is read from
    ChallengeHomeViewModel challengeHomeViewModel() {
      ChallengeHomeViewModel viewModel = ChallengeHomeViewModel_Factory.create(providesChallengesManagerProvider, provideUserManagerProvider, () -> { YouVsYearChallengeManager m = new YouVsYearChallengeManager(); m.setAppContext(provideContextProvider.get()); return m; }).get();
      viewModel.loyaltyStorage = loyaltyStorageProvider.get();
      return viewModel;
    }

    // the older screens' view-model factory (the loyalty zip code and waiting list screens take the challenge home's view model from it)
    com.velvadex.core.di.viewmodel.ViewModelFactory challengeViewModelFactory() {
      return new com.velvadex.core.di.viewmodel.ViewModelFactory(java.util.Collections.<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>>singletonMap(ChallengeHomeViewModel.class, this::challengeHomeViewModel));
    }

    InputMethodManager inputMethodManager() {
      return systemService(InputMethodManager.class);
    }

    LikeCommentHelper likeCommentHelper() {
      LikeCommentHelper instance = new LikeCommentHelper();
      instance.context = provideContextProvider.get();
      instance.res = resources();
      instance.userManager = provideUserManagerProvider.get();
      instance.activityStoryManager = provideActivityStoryManagerProvider.get();
      instance.dispatcherProvider = provideDispatcherProvider.get();
      return instance;
    }

    /** The splits graph of a workout, with its data types over the formats. */
    SplitsGraphController splitsGraphController() {
      SplitsGraphController instance = new SplitsGraphController();
      SplitsGraphController_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
      SplitsGraphController_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      SplitsGraphController_MembersInjector.injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
      SplitsGraphController_MembersInjector.injectPremiumManager(instance, premiumManagerProvider.get());
      SplitsGraphController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      SplitsGraphController_MembersInjector.injectLineGraphHelper(instance, lineGraphHelperProvider.get());
      SplitsGraphController_MembersInjector.injectPaceDataProvider(instance, SplitsGraphData_PaceData_Factory.create(provideBaseApplicationProvider, provideUserManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, durationFormatProvider));
      SplitsGraphController_MembersInjector.injectHeartRateDataProvider(instance, SplitsGraphData_HeartRateData_Factory.create(provideBaseApplicationProvider, provideUserManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, durationFormatProvider));
      SplitsGraphController_MembersInjector.injectCadenceDataProvider(instance, SplitsGraphData_CadenceData_Factory.create(provideBaseApplicationProvider, provideUserManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, durationFormatProvider));
      SplitsGraphController_MembersInjector.injectDistanceHeaderDataProvider(instance, SplitsGraphData_DistanceHeaderData_Factory.create(provideBaseApplicationProvider, provideUserManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, durationFormatProvider));
      SplitsGraphController_MembersInjector.injectTimeHeaderDataProvider(instance, SplitsGraphData_TimeHeaderData_Factory.create(provideBaseApplicationProvider, provideUserManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, durationFormatProvider));
      SplitsGraphController_MembersInjector.injectStrideLengthDataProvider(instance, SplitsGraphData_StrideLengthData_Factory.create(provideBaseApplicationProvider, provideUserManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, durationFormatProvider));
      SplitsGraphController_MembersInjector.injectElevationDataProvider(instance, SplitsGraphData_ElevationData_Factory.create(provideBaseApplicationProvider, provideUserManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, durationFormatProvider));
      SplitsGraphController_MembersInjector.injectFootStrikeAngleDataProvider(instance, SplitsGraphData_FootStrikeAngleSplitsData_Factory.create(provideBaseApplicationProvider, provideUserManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, durationFormatProvider));
      SplitsGraphController_MembersInjector.injectGroundContactTimeDataProvider(instance, SplitsGraphData_GroundContactTimeSplitsData_Factory.create(provideBaseApplicationProvider, provideUserManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, durationFormatProvider));
      SplitsGraphController_MembersInjector.injectPowerDataProvider(instance, SplitsGraphData_PowerSplitsData_Factory.create(provideBaseApplicationProvider, provideUserManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, durationFormatProvider));
      return instance;
    }

    /**
     * The workout details screen's repository, over the data SDK's managers and the app's workout
     * data. The photo list's repository is left out until its class builds.
     */
    WorkoutDetailsRepository workoutDetailsRepository() {
      WorkoutDetailsRepository instance = new WorkoutDetailsRepository();
      UaProviderInternalImpl sdk = internalUaProvider();
      FormCoachingEligibilityHelper eligibilityHelper = new FormCoachingEligibilityHelper();
      eligibilityHelper.workoutAttributionHelper = workoutAttributionHelperProvider.get();
      WorkoutDetailsRepository_MembersInjector.injectAppContext(instance, provideContextProvider.get());
      WorkoutDetailsRepository_MembersInjector.injectRouteManager(instance, providesRouteManagerProvider.get());
      WorkoutDetailsRepository_MembersInjector.injectWeatherManager(instance, sdk.getWeatherManager());
      WorkoutDetailsRepository_MembersInjector.injectWeatherAssociationManager(instance, sdk.getWeatherAssociationManager());
      WorkoutDetailsRepository_MembersInjector.injectMediaUploadManager(instance, mediaUploadManagerProvider.get());
      WorkoutDetailsRepository_MembersInjector.injectMediaEmitter(instance, providesMediaEmitterProvider.get());
      WorkoutDetailsRepository_MembersInjector.injectDispatcherProvider(instance, provideDispatcherProvider.get());
      WorkoutDetailsRepository_MembersInjector.injectWorkoutManager(instance, providesWorkoutManagerProvider.get());
      WorkoutDetailsRepository_MembersInjector.injectActivityTypeManager(instance, providesActivityTypeManagerProvider.get());
      WorkoutDetailsRepository_MembersInjector.injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
      WorkoutDetailsRepository_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
      WorkoutDetailsRepository_MembersInjector.injectEligibilityHelper(instance, eligibilityHelper);
      WorkoutDetailsRepository_MembersInjector.injectPremiumManager(instance, premiumManagerProvider.get());
      WorkoutDetailsRepository_MembersInjector.injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
      WorkoutDetailsRepository_MembersInjector.injectDateTimeFormat(instance, dateTimeFormatProvider.get());
      WorkoutDetailsRepository_MembersInjector.injectFitnessSessionServiceSdk(instance, providesFitnessSessionServiceSdkProvider.get());
      WorkoutDetailsRepository_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      WorkoutDetailsRepository_MembersInjector.injectWorkoutPhotoUploadScheduler(instance, workoutPhotoUploadSchedulerProvider.get());
      WorkoutDetailsRepository_MembersInjector.injectAttachmentCompositionManager(instance, providesAttachmentCompositionManagerProvider.get());
      WorkoutDetailsRepository_MembersInjector.injectPhotoComposerStatHelper(instance, photoComposerStatHelperProvider.get());
      WorkoutDetailsRepository_MembersInjector.injectWorkoutPhotoUploadEligibilityChecker(instance, WorkoutPhotoUploadEligibilityChecker_Factory.create(workoutDataSourceProvider).get());
      WorkoutDetailsRepository_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
      WorkoutDetailsRepository_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      WorkoutDetailsRepository_MembersInjector.injectActivityStoryManager(instance, provideActivityStoryManagerProvider.get());
      WorkoutDetailsRepository_MembersInjector.injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
      WorkoutDetailsRepository_MembersInjector.injectWorkoutConverter(instance, workoutConverterProvider.get());
      WorkoutDetailsRepository_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelper());
      WorkoutDetailsRepository_MembersInjector.injectModerationManager(instance, provideModerationManagerProvider.get());
      WorkoutDetailsRepository_MembersInjector.injectUserGearManagaer(instance, provideUserGearManagerProvider.get());
      WorkoutDetailsRepository_MembersInjector.injectSplitsGraphController(instance, splitsGraphController());
      WorkoutDetailsRepository_MembersInjector.injectUacfAuthProvider(instance, providesAuthProvider.get());
      WorkoutDetailsRepository_MembersInjector.injectWorkoutInfoDao(instance, provideWorkoutDatabaseProvider.get().getWorkoutInfoDao());
      WorkoutDetailsRepository_MembersInjector.injectPendingWorkoutsDao(instance, provideWorkoutDatabaseProvider.get().getPendingWorkoutDao());
      WorkoutDetailsRepository_MembersInjector.injectWorkoutDataSource(instance, workoutDataSourceProvider.get());
      WorkoutDetailsRepository_MembersInjector.injectWorkoutMemoryCache(instance, workoutMemoryCacheProvider.get());
      WorkoutDetailsRepository_MembersInjector.injectGymWorkoutManager(instance, gymWorkoutManagerProvider.get());
      WorkoutDetailsRepository_MembersInjector.injectVoiceSettingsDataSource(instance, voiceSettingsDataSourceProvider.get());
      WorkoutDetailsRepository_MembersInjector.injectTrainingPlanSessionManager(instance, sdk.getTrainingPlanSessionManager());
      WorkoutDetailsRepository_MembersInjector.injectSyncDataEmitter(instance, providesSyncDataEmitterProvider.get());
      WorkoutDetailsRepository_MembersInjector.injectWorkoutPhotosRepository(instance, workoutPhotosRepositoryImplProvider.get());
      return instance;
    }

    /** The profile screens' repository (unscoped, as its class is). */
    ProfileRepository profileRepository() {
      return new ProfileRepository(provideDispatcherProvider.get(), provideFriendshipManagerProvider.get(), provideUserProfilePhotoManagerProvider.get(), provideUserStatsManagerProvider.get(), provideUserManagerProvider.get(), provideUacfUserIdentitySdkProvider.get(), mediaUploadManagerProvider.get(), userProfilePhotoHackProvider.get());
    }

    /** The login screens' repository (unscoped, as its class is). */
    LoginRepository loginRepository() {
      return new LoginRepository(provideDispatcherProvider.get(), provideUacfPasswordIdentitySdkProvider.get(), userLoginProcessProvider, cloudMessagingRegisterTaskProvider, populateShoeHomeTaskProvider, dataPrivacyConsentsManagerProvider.get(), userCreateProcessManager(), ageRequirementManager());
    }

    /**
     * The shoe home's population after a sign-in. Its shoe manager (AtlasShoeManagerImpl) and
     * device wrapper are injected once the component has their bindings (the launcher's patch adds
     * the wrapper); until then the task reports that it cannot run and the sign-in goes on.
     */
    private PopulateShoeHomeTask populateShoeHomeTask() {
      PopulateShoeHomeTask instance = new PopulateShoeHomeTask(provideDispatcherProvider.get());
      instance.userManager = provideUserManagerProvider.get();
      instance.gearManager = provideGearManagerProvider.get();
      instance.atlasShoeManager = atlasShoeManagerImplProvider.get();
      instance.deviceManagerWrapper = deviceManagerWrapperProvider.get();
      instance.dataSourceManager = provideDataSourceManagerProvider.get();
      return instance;
    }

    /**
     * Sign-up's account check and creation. Its promotional manager (ApplicationModule's, from the
     * custom data SDK provider, which is not in the tree) is not injected yet: saving the
     * promotional opt-in then fails and is logged, as any failure of that step is.
     */
    private UserCreateProcessManager userCreateProcessManager() {
      UserCreateProcessManager instance = new UserCreateProcessManager();
      instance.userLoginProcessProvider = userLoginProcessProvider;
      instance.userCreateProcessProvider = userCreateProcessProvider;
      instance.uacfUserIdentitySdk = provideUacfUserIdentitySdkProvider.get();
      instance.dispatcherProvider = provideDispatcherProvider.get();
      instance.userCreationModelManager = userCreationModelManagerProvider.get();
      instance.mediaUploadManager = mediaUploadManagerProvider.get();
      instance.userProfilePhotoManager = provideUserProfilePhotoManagerProvider.get();
      instance.userManager = provideUserManagerProvider.get();
      instance.promotionalManager = internalUaProvider().getPromotionalManager(); // the member's email opt-in is saved with the account (ApplicationModule.providePromotionalManager)
      instance.ageRequirementManager = ageRequirementManager();
      instance.userDataEmitter = userDataEmitterProvider.get();
      return instance;
    }

    private AgeRequirementManager ageRequirementManager() {
      AgeRequirementManager instance = new AgeRequirementManager();
      instance.userCreationModelManager = userCreationModelManagerProvider.get();
      return instance;
    }

    private <T> T systemService(Class<T> serviceClass) {
      return provideContextProvider.get().getSystemService(serviceClass);
    }

    private AnalyticsDebugCache injectAnalyticsDebugCache(AnalyticsDebugCache instance) {
      instance.appConfig = appConfigProvider.get();
      instance.dispatcherProvider = provideDispatcherProvider.get();
      instance.mmfSystemTime = mmfSystemTimeProvider.get();
      instance.analyticsLogHarness = analyticsLogHarnessProvider.get();
      return instance;
    }

    private RecordTimer injectRecordTimer(RecordTimer instance) {
      RecordTimer_MembersInjector.injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
      RecordTimer_MembersInjector.injectPowerManager(instance, systemService(PowerManager.class));
      RecordTimer_MembersInjector.injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
      RecordTimer_MembersInjector.injectRecordTimerStorage(instance, recordTimerStorageProvider.get());
      RecordTimer_MembersInjector.injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
      RecordTimer_MembersInjector.injectRecordEmitter(instance, providesRecordEmitterProvider.get());
      RecordTimer_MembersInjector.injectRecordStatsManager(instance, recordStatsManagerProvider.get());
      RecordTimer_MembersInjector.injectRecordFormStatsManager(instance, new com.velvadex.android.record.RecordFormStatsManager(DoubleCheck.lazy(providesFormCoachingStateStorageProvider)));
      return instance;
    }

    private RecordManager injectRecordManager(RecordManager instance) {
      // through the first commit's members injector, its 39 members in its order.
      com.velvadex.android.record.RecordManager_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
      com.velvadex.android.record.RecordManager_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      com.velvadex.android.record.RecordManager_MembersInjector.injectRecordTimer(instance, recordTimerProvider.get());
      com.velvadex.android.record.RecordManager_MembersInjector.injectAnalytics(instance, analyticsManagerProvider.get());
      com.velvadex.android.record.RecordManager_MembersInjector.injectStudioManager(instance, studioManagerProvider.get());
      com.velvadex.android.record.RecordManager_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
      com.velvadex.android.record.RecordManager_MembersInjector.injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
      com.velvadex.android.record.RecordManager_MembersInjector.injectAppStartupBarrier(instance, new com.velvadex.android.config.AppStartupBarrier(providesCoreAppDataEmitterProvider.get()));
      com.velvadex.android.record.RecordManager_MembersInjector.injectSystemFeatures(instance, systemFeaturesProvider.get());
      com.velvadex.android.record.RecordManager_MembersInjector.injectSystemSettings(instance, systemSettingsProvider.get());
      com.velvadex.android.record.RecordManager_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
      com.velvadex.android.record.RecordManager_MembersInjector.injectGpsStatsStorage(instance, gpsStatsStorageProvider.get());
      com.velvadex.android.record.RecordManager_MembersInjector.injectHwSensorManager(instance, hwSensorManagerProvider.get());
      com.velvadex.android.record.RecordManager_MembersInjector.injectEventLogHarness(instance, providesEventLogHarnessProvider.get());
      com.velvadex.android.record.RecordManager_MembersInjector.injectGpsStatusManager(instance, gpsStatusManagerProvider.get());
      com.velvadex.android.record.RecordManager_MembersInjector.injectStatsDataManager(instance, new com.velvadex.android.record.RecordDataManager());
      com.velvadex.android.record.RecordManager_MembersInjector.injectCalorieCalculator(instance, calorieCalculatorProvider.get());
      com.velvadex.android.record.RecordManager_MembersInjector.injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
      com.velvadex.android.record.RecordManager_MembersInjector.injectSelectedGearManager(instance, selectedGearManagerProvider.get());
      com.velvadex.android.record.RecordManager_MembersInjector.injectVoiceFeedbackManager(instance, voiceFeedbackManagerProvider.get());
      com.velvadex.android.record.RecordManager_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
      com.velvadex.android.record.RecordManager_MembersInjector.injectUserRouteManager(instance, UserRoutePreferenceManager_Factory.newInstance());
      com.velvadex.android.record.RecordManager_MembersInjector.injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
      com.velvadex.android.record.RecordManager_MembersInjector.injectSessionStartedManager(instance, sessionStartedManagerProvider.get());
      com.velvadex.android.record.RecordManager_MembersInjector.injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
      com.velvadex.android.record.RecordManager_MembersInjector.injectNotificationManager(instance, recordNotificationManagerProvider.get());
      com.velvadex.android.record.RecordManager_MembersInjector.injectAutoPauseSettingStorage(instance, new com.velvadex.android.record.prefs.AutoPauseSettingStorage());
      com.velvadex.android.record.RecordManager_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
      com.velvadex.android.record.RecordManager_MembersInjector.injectRecordLiveTrackingManager(instance, com.velvadex.android.activity.livetracking.RecordLiveTrackingManager_Factory.create(provideContextProvider, liveTrackingManagerProvider, provideUserManagerProvider, ntpSystemTimeProvider, dalWorkoutManagerProvider, () -> new com.velvadex.android.activity.livetracking.RecordLiveTrackingHandler(provideDispatcherProvider.get()), recordStatsStorageProvider, recordTimerStorageProvider, provideDispatcherProvider, recordTimerProvider).get());
      com.velvadex.android.record.RecordManager_MembersInjector.injectRecordEventAnalyticsManager(instance, recordAnalyticsManagerProvider.get());
      com.velvadex.android.record.RecordManager_MembersInjector.injectVibrator(instance, systemService(Vibrator.class));
      com.velvadex.android.record.RecordManager_MembersInjector.injectDispatcherProvider(instance, provideDispatcherProvider.get());
      com.velvadex.android.record.RecordManager_MembersInjector.injectStudioDataConsumer(instance, studioDataConsumerProvider.get());
      com.velvadex.android.record.RecordManager_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
      com.velvadex.android.record.RecordManager_MembersInjector.injectRecordQualityAnalyticsCoordinator(instance, providesRecordQualityAnalyticsCoordinatorProvider.get());
      com.velvadex.android.record.RecordManager_MembersInjector.injectRecordEmitter(instance, providesRecordEmitterProvider.get());
      com.velvadex.android.record.RecordManager_MembersInjector.injectPendingWorkoutDataEmitter(instance, providesPendingWorkoutDataEmitterProvider.get());
      com.velvadex.android.record.RecordManager_MembersInjector.injectSensorDataEmitter(instance, sensorDataEmitterProvider.get());
      com.velvadex.android.record.RecordManager_MembersInjector.injectApplicationExitInfoStorage(instance, new com.velvadex.android.record.prefs.ApplicationExitInfoStorage(systemService(ActivityManager.class), provideContextProvider.get()));
      return instance;
    }

    private com.velvadex.android.record.RecordNotificationManager injectRecordNotificationManager(com.velvadex.android.record.RecordNotificationManager instance) {
      instance.context = provideContextProvider.get();
      instance.recordEmitter = providesRecordEmitterProvider.get();
      instance.durationFormat = durationFormatProvider.get();
      instance.distanceFormat = distanceFormatProvider.get();
      instance.dispatcherProvider = provideDispatcherProvider.get();
      instance.recordTimer = recordTimerProvider.get();
      instance.localBroadcastManager = providesLocalBroadcastManagerProvider.get();
      instance.notificationChannelHelper = notificationChannelHelperProvider.get();
      instance.nativeNotificationManager = providesNotificationManagerProvider.get();
      instance.recordStatsStorage = recordStatsStorageProvider.get();
      instance.recordTimerStorage = recordTimerStorageProvider.get();
      return instance;
    }

    private ApplicationLifecycle injectApplicationLifecycle(ApplicationLifecycle instance) {
      instance.applicationContext = (BaseApplication) provideContextProvider.get();
      instance.rolloutManager = rolloutManagerProvider.get();
      instance.syncScheduler = mmfSyncSchedulerProvider.get();
      instance.recordManager = recordManagerProvider.get();
      instance.analytics = analyticsManagerProvider.get();
      instance.appStartUpProcess = appStartUpProcessProvider.get();
      instance.coreAppDataEmitter = providesCoreAppDataEmitterProvider.get();
      instance.dispatcherProvider = provideDispatcherProvider.get();
      instance.googleBillingHelper = googleBillingHelperProvider.get();
      instance.shoeOobeGearCallback = shoeOobeGearCreationCallbackProvider.get();
      instance.deviceManagerWrapper = deviceManagerWrapperProvider.get();
      instance.atlasRolloutManagerImpl = atlasRolloutManagerImplProvider.get();
      instance.atlasShoeHomeLoader = atlasShoeHomeLoaderImplProvider.get();
      instance.connectionStateProvider = connectionStateProvider.get();
      instance.atlasFirmwareIntegrationCallback = shoeFirmwareIntegrationCallbackProvider.get();
      return instance;
    }

    private AppStartUpProcess injectAppStartUpProcess(AppStartUpProcess instance) {
      instance.context = provideContextProvider.get();
      instance.userManager = provideUserManagerProvider.get();
      instance.googleBillingHelper = googleBillingHelperProvider.get();
      instance.mmfWorkManager = new com.velvadex.android.worker.MmfWorkManager(provideContextProvider.get(), provideUserManagerProvider.get());
      instance.syncScheduler = mmfSyncSchedulerProvider.get();
      instance.foregroundSyncEngineCallback = new com.velvadex.android.sync.engine.ForegroundSyncEngineCallback(rolloutManagerProvider.get(), uacfNotificationSdkProvider.get());
      instance.googleFitManager = googleFitManagerProvider.get();
      instance.ntpSystemTime = ntpSystemTimeProvider.get();
      instance.activityTypeChecker = com.velvadex.android.checker.ActivityTypeChecker_Factory.provideInstance(provideBaseApplicationProvider, provideUserManagerProvider, ntpSystemTimeProvider, DoubleCheck.provider(com.velvadex.android.checker.CheckerRegistry_Factory.create()), providesActivityTypeManagerProvider);
      return instance;
    }

    @Override
    public DispatcherProvider dispatcherProvider() {
      return provideDispatcherProvider.get();
    }

    @Override
    public com.pelritor.workout.photos.domain.service.PhotoAttachmentUrlResolver photoAttachmentUrlResolver() {
      return new com.velvadex.android.record.finish.photos.PhotoAttachmentUrlResolverImpl();
    }

    @Override
    public void injectWorkoutPhotoUploadRetryReceiver(WorkoutPhotoUploadRetryReceiver receiver) {
      WorkoutPhotoUploadRetryReceiver_MembersInjector.injectRetryNotificationHelper(receiver, workoutPhotoUploadRetryNotificationHelperProvider.get());
    }

    @Override
    public void injectSocialShareReceiver(com.velvadex.android.analytics.SocialShareReceiver receiver) {
      com.velvadex.android.analytics.SocialShareReceiver_MembersInjector.injectAnalyticsManager(receiver, analyticsManagerProvider.get());
      com.velvadex.android.analytics.SocialShareReceiver_MembersInjector.injectResolveShareDestination(receiver, com.pelritor.workout.share.domain.usecase.ResolveShareDestinationUseCase_Factory.newInstance());
    }

    @Override
    public void injectBaseApplication(BaseApplication baseApplication) {
      injectBaseApplication2(baseApplication);
    }

    /** The workers built with Hilt, by class name (the map of the workers' {@code _HiltModule}s). */
    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
      Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workers = new LinkedHashMap<>();
      workers.put("com.velvadex.android.worker.AmplitudeQueueFlushWorker", (Provider) amplitudeQueueFlushWorker_AssistedFactoryProvider);
      workers.put("com.velvadex.android.worker.UserInfoWorker", (Provider) userInfoWorker_AssistedFactoryProvider);
      workers.put("com.velvadex.android.workout.photo.WorkoutPhotoCompositionWorker", (Provider) workoutPhotoCompositionWorker_AssistedFactoryProvider);
      workers.put("com.velvadex.android.workout.photo.WorkoutPhotoUploadWorker", (Provider) workoutPhotoUploadWorker_AssistedFactoryProvider);
      workers.put("com.velvadex.android.workout.photo.WorkoutPhotoReorderWorker", (Provider) workoutPhotoReorderWorker_AssistedFactoryProvider);
      // the older worker's ChildWorkerFactory serves as its WorkerAssistedFactory.
      workers.put("com.velvadex.android.worker.UserAchievementWorker", () -> (WorkerAssistedFactory<ListenableWorker>) userAchievementWorker_AssistedFactoryProvider.get()::create);
      workers.put("com.velvadex.android.worker.MmfSyncBackgroundWorker", (Provider) mmfSyncBackgroundWorker_AssistedFactoryProvider);
      workers.put("com.velvadex.android.worker.RestartRecordFgsWorker", (Provider) restartRecordFgsWorker_AssistedFactoryProvider);
      return Collections.unmodifiableMap(workers);
    }

    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    private BaseApplication injectBaseApplication2(BaseApplication instance) {
      instance.workerFactory = hiltWorkerFactory();
      // the start gate, made when the app first comes to the foreground.
      instance.foregroundStartupGate = DoubleCheck.lazy(foregroundStartupGateProvider);
      return instance;
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    // The friend request answers of the notification actions' service.
    FriendshipHelper friendshipHelper() {
      FriendshipHelper instance = new FriendshipHelper();
      instance.friendshipManager = provideFriendshipManagerProvider.get();
      return instance;
    }

    @Override
    public com.pelritor.routes.presentation.ui.RouteDistanceFormatter routeDistanceFormatter() {
      return com.pelritor.routes.presentation.ui.RouteDistanceFormatter_Factory.newInstance(unitSystemProviderImplProvider.get(), provideContextProvider.get());
    }

    @Override
    public com.pelritor.routes.presentation.ui.RouteElevationFormatter routeElevationFormatter() {
      return com.pelritor.routes.presentation.ui.RouteElevationFormatter_Factory.newInstance(unitSystemProviderImplProvider.get());
    }

    @Override
    public com.pelritor.mapping.data.mapper.RouteMapRenderSpecMapper routeMapRenderSpecMapper() {
      return com.pelritor.mapping.data.mapper.RouteMapRenderSpecMapper_Factory.newInstance(com.pelritor.mapping.data.mapper.RouteMapPathMapper_Factory.newInstance());
    }

    @Override
    public com.velvadex.android.config.environment.ApiEnvironmentSwitcher apiEnvironmentSwitcher() {
      return apiEnvironmentSwitcherProvider.get();
    }

    // the gym workouts SDK's parts and the start gate's members.
    private com.velvadex.android.gymworkouts.sdk.GymWorkoutsUserProviderImpl gymWorkoutsUserProviderImpl() {
      com.velvadex.android.gymworkouts.sdk.GymWorkoutsUserProviderImpl instance = new com.velvadex.android.gymworkouts.sdk.GymWorkoutsUserProviderImpl();
      instance.userManager = provideUserManagerProvider.get();
      return instance;
    }

    private com.velvadex.android.gymworkouts.sdk.GymWorkoutSdkAnalyticsBridge gymWorkoutSdkAnalyticsBridge() {
      com.velvadex.android.gymworkouts.sdk.GymWorkoutSdkAnalyticsBridge instance = new com.velvadex.android.gymworkouts.sdk.GymWorkoutSdkAnalyticsBridge();
      instance.analyticsManager = analyticsManagerProvider.get();
      return instance;
    }

    private com.velvadex.android.gymworkouts.sdk.CurrentUserPreferences currentUserPreferences() {
      com.velvadex.android.gymworkouts.sdk.CurrentUserPreferences instance = new com.velvadex.android.gymworkouts.sdk.CurrentUserPreferences();
      instance.userManager = provideUserManagerProvider.get();
      return instance;
    }

    private com.velvadex.android.gymworkouts.sdk.RolloutManagerBridge rolloutManagerBridge() {
      com.velvadex.android.gymworkouts.sdk.RolloutManagerBridge instance = new com.velvadex.android.gymworkouts.sdk.RolloutManagerBridge();
      instance.rolloutManager = rolloutManagerProvider.get();
      return instance;
    }

    private com.velvadex.android.premium.SubscriptionMessagingCoordinator injectSubscriptionMessagingCoordinator(com.velvadex.android.premium.SubscriptionMessagingCoordinator instance) {
      instance.applicationLifecycle = applicationLifecycleProvider.get();
      instance.premiumManager = premiumManagerProvider.get();
      instance.googleBillingHelper = googleBillingHelperProvider.get();
      instance.userManager = provideUserManagerProvider.get();
      instance.premiumStatusProcess = com.velvadex.android.premium.PremiumStatusProcess_Factory.create(providesPremiumStatusManagerProvider, premiumManagerProvider, googleBillingHelperProvider).get();
      instance.analyticsManager = analyticsManagerProvider.get();
      instance.dispatcherProvider = provideDispatcherProvider.get();
      return instance;
    }

    private ForegroundStartupGate injectForegroundStartupGate(ForegroundStartupGate instance) {
      instance.appContext = provideBaseApplicationProvider.get();
      instance.consentSdk = consentSdkProvider.get();
      instance.didomiConsentAnalyticsTracker = didomiConsentAnalyticsTrackerProvider.get();
      instance.vendorConsentTracker = vendorConsentTrackerProvider.get();
      instance.applicationLifecycle = applicationLifecycleProvider.get();
      instance.gymWorkouts = gymWorkoutsProvider.get();
      instance.appsFlyerManager = appsFlyerManagerProvider.get();
      instance.oneSignalManager = providesOneSignalManagerProvider.get();
      instance.coreAppDataConsumer = coreAppDataConsumerProvider.get();
      return instance;
    }

    // the friend list's repository, as the older component made it (the exception
    // handler a singleton, as its class is).
    Provider<com.velvadex.android.common.UaExceptionHandler> uaExceptionHandlerProvider = DoubleCheck.provider(com.velvadex.android.common.UaExceptionHandler_Factory.create());

    com.velvadex.android.activity.friend.repo.FriendListRepository friendListRepository() {
      return new com.velvadex.android.activity.friend.repo.FriendListRepository(provideDispatcherProvider.get(), provideFriendshipManagerProvider.get(), provideUserManagerProvider.get(), uaExceptionHandlerProvider.get(), friendshipHelper());
    }

    // the member's weekly goals, through the data SDK's goal managers (as
    // ApplicationModule provides them) (the goal details report to the exception handler above).

    com.velvadex.android.activity.goals.GoalsRepository goalsRepository() {
      return new com.velvadex.android.activity.goals.GoalsRepository(provideDispatcherProvider.get(), internalUaProvider().getUserGoalManager(), provideUserManagerProvider.get(), internalUaProvider().getUserGoalProgressManager());
    }
    // the data SDK's remote connection managers (one each, as ApplicationModule
    // gives them) and the connections screen's repository over them.
    Provider<com.ua.zenvenix.remoteconnection.RemoteConnectionManager> provideRemoteConnectionManagerProvider = DoubleCheck.provider(() -> internalUaProvider().getRemoteConnectionManager());

    Provider<com.ua.zenvenix.remoteconnection.RemoteConnectionTypeManager> provideRemoteConnectionTypeManagerProvider = DoubleCheck.provider(() -> internalUaProvider().getRemoteConnectionTypeManager());

    com.velvadex.android.activity.device.connection.ConnectionRepository connectionRepository() {
      // with MyFitnessPal's manager, the older factory's fourth part.
      return new com.velvadex.android.activity.device.connection.ConnectionRepository(provideDispatcherProvider.get(), provideRemoteConnectionTypeManagerProvider.get(), provideRemoteConnectionManagerProvider.get(), provideMfpApiManagerProvider.get());
    }

    // the sensor manager and controller (singletons, as their classes are) and the
    // heart-rate sensors the controller makes on demand.
    Provider<com.velvadex.android.sensor.HwSensorManager> hwSensorManagerProvider = DoubleCheck.provider(() -> {
      com.velvadex.android.sensor.HwSensorManager instance = new com.velvadex.android.sensor.HwSensorManager();
      com.velvadex.android.sensor.HwSensorManager_MembersInjector.create(recordTimerProvider, recordTimerStorageProvider, this.hwSensorControllerProvider, sensorDataEmitterProvider, systemFeaturesProvider, provideContextProvider, provideUserManagerProvider).injectMembers(instance);
      return instance;
    });

    Provider<com.velvadex.android.sensor.HwSensorController> hwSensorControllerProvider = DoubleCheck.provider(() -> com.velvadex.android.sensor.HwSensorController_Factory.create(provideContextProvider, activityTypeManagerHelperProvider, com.velvadex.android.sensor.btle.BtleSensorHeartRate_Factory.create(provideContextProvider, ntpSystemTimeProvider, dalWorkoutManagerProvider, hwSensorManagerProvider, provideUserManagerProvider, provideContextProvider, ntpSystemTimeProvider, recordTimerProvider, analyticsManagerProvider, systemSettingsProvider), com.velvadex.android.sensor.btle.BleSensorHeartRate_Factory.create(provideContextProvider, ntpSystemTimeProvider, dalWorkoutManagerProvider, hwSensorManagerProvider, provideUserManagerProvider, provideContextProvider, systemSettingsProvider, recordTimerProvider, provideContextProvider, ntpSystemTimeProvider, recordTimerProvider, analyticsManagerProvider), systemFeaturesProvider, systemSettingsProvider).get());

    private com.velvadex.android.gymworkouts.entrypoints.WorkoutRoutinesAnalytics workoutRoutinesAnalytics;

    com.velvadex.android.gymworkouts.entrypoints.WorkoutRoutinesAnalytics workoutRoutinesAnalytics() {
      if (workoutRoutinesAnalytics == null) {
        com.velvadex.android.gymworkouts.entrypoints.WorkoutRoutinesAnalytics instance = new com.velvadex.android.gymworkouts.entrypoints.WorkoutRoutinesAnalytics();
        instance.analyticsManager = analyticsManagerProvider.get();
        workoutRoutinesAnalytics = instance;
      }
      return workoutRoutinesAnalytics;
    }

    com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper trainingPlanAnalyticHelper() {
      com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper instance = new com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper();
      instance.analyticsManager = analyticsManagerProvider.get();
      return instance;
    }

    com.velvadex.android.gymworkouts.entrypoints.EntryPointPagerAdapter entryPointPagerAdapter() {
      com.velvadex.android.gymworkouts.entrypoints.EntryPointPagerAdapter instance = new com.velvadex.android.gymworkouts.entrypoints.EntryPointPagerAdapter();
      instance.imageCache = providesImageCacheProvider.get();
      instance.context = provideContextProvider.get();
      return instance;
    }

    // the shoe a support request is about (a singleton, as its class is).
    Provider<com.velvadex.android.activity.device.atlas.AtlasSupportHelper> atlasSupportHelperProvider = DoubleCheck.provider(() -> new com.velvadex.android.activity.device.atlas.AtlasSupportHelper(deviceManagerWrapperProvider.get(), selectedGearManagerProvider.get()));

    // the app's event bus (one, as its class is scoped), the feedback settings over the
    // settings database (as the voice settings above), and the text-to-speech engine over the
    // audio stream manager (singletons, as their classes are).
    Provider<com.velvadex.android.event.EventBus> eventBusProvider = DoubleCheck.provider(com.velvadex.android.event.EventBus::new);

    Provider<com.velvadex.android.dal.settings.voice.FeedbackSettingsDataSource> feedbackSettingsDataSourceProvider = () -> new com.velvadex.android.dal.settings.voice.FeedbackSettingsDataSource(provideSettingsDatabaseProvider.get().getFeedbackSettingsDao());

    Provider<com.velvadex.android.voice.AudioStreamManager> audioStreamManagerProvider = DoubleCheck.provider(() -> new com.velvadex.android.voice.AudioStreamManager((android.media.AudioManager) provideContextProvider.get().getSystemService(Context.AUDIO_SERVICE)));

    Provider<com.velvadex.android.voice.TextToSpeechManager> textToSpeechManagerProvider = DoubleCheck.provider(() -> new com.velvadex.android.voice.TextToSpeechManager(provideContextProvider.get(), audioStreamManagerProvider.get()));
    Provider<com.velvadex.android.voice.RawAudioManager> rawAudioManagerProvider = DoubleCheck.provider(() -> new com.velvadex.android.voice.RawAudioManager(provideContextProvider.get(), audioStreamManagerProvider.get()));
    Provider<com.velvadex.android.voice.VoiceFeedbackQueue> voiceFeedbackQueueProvider = DoubleCheck.provider(() -> new com.velvadex.android.voice.VoiceFeedbackQueue(textToSpeechManagerProvider.get(), rawAudioManagerProvider.get()));
    Provider<com.velvadex.android.voice.VoiceFeedbackDebugCache> voiceFeedbackDebugCacheProvider = DoubleCheck.provider(com.velvadex.android.voice.VoiceFeedbackDebugCache::new);
    Provider<com.velvadex.android.dataconsumer.consumers.RecordConsumer> providesRecordConsumerProvider = DoubleCheck.provider(() -> new com.velvadex.android.dataconsumer.consumers.RecordConsumer(provideDispatcherProvider.get(), providesRecordEmitterProvider.get()));
    Provider<com.velvadex.android.dataconsumer.consumers.PermissionDataConsumer> providesPermissionDataConsumerProvider = DoubleCheck.provider(() -> new com.velvadex.android.dataconsumer.consumers.PermissionDataConsumer(provideDispatcherProvider.get(), permissionsManagerProvider.get()));
    Provider<com.velvadex.android.activity.livetracking.RecordLiveTrackingManager> recordLiveTrackingManagerProvider = DoubleCheck.provider(() -> com.velvadex.android.activity.livetracking.RecordLiveTrackingManager_Factory.create(provideContextProvider, liveTrackingManagerProvider, provideUserManagerProvider, ntpSystemTimeProvider, dalWorkoutManagerProvider, () -> new com.velvadex.android.activity.livetracking.RecordLiveTrackingHandler(provideDispatcherProvider.get()), recordStatsStorageProvider, recordTimerStorageProvider, provideDispatcherProvider, recordTimerProvider).get());
    Provider<com.velvadex.android.voice.VoiceFeedbackManager> voiceFeedbackManagerProvider = DoubleCheck.provider(() -> injectVoiceFeedbackManager(new com.velvadex.android.voice.VoiceFeedbackManager()));
    // the record analytics (over its first-commit members injector) and its record quality coordinator (as ApplicationModule.providesRecordQualityAnalyticsCoordinator makes it), the watch remote's manager and the user analytics the login runs.
    Provider<com.velvadex.android.config.AppStateManager> appStateManagerProvider = () -> new com.velvadex.android.config.AppStateManager(provideContextProvider.get());
    Provider<com.velvadex.android.analytics.RecordQualityAnalyticsCoordinator> providesRecordQualityAnalyticsCoordinatorProvider = DoubleCheck.provider(() -> new com.velvadex.android.analytics.RecordQualityAnalyticsCoordinator(provideDispatcherProvider.get(), recordTimerProvider.get(), providesActivityTypeManagerProvider.get(), voiceSettingsDataSourceProvider.get(), deviceManagerWrapperProvider.get(), permissionsManagerProvider.get(), hwSensorControllerProvider.get(), analyticsManagerProvider.get(), providesRecordQualityDataEmitterProvider.get(), provideBaseApplicationProvider.get(), systemService(ConnectivityManager.class), providesLocationDataEmitterProvider.get(), appStateManagerProvider.get(), systemSettingsProvider.get(), providesRecordEmitterProvider.get()));
    Provider<com.velvadex.android.analytics.RecordAnalyticsManager> recordAnalyticsManagerProvider = DoubleCheck.provider(() -> { com.velvadex.android.analytics.RecordAnalyticsManager instance = new com.velvadex.android.analytics.RecordAnalyticsManager(); com.velvadex.android.analytics.RecordAnalyticsManager_MembersInjector.create(com.velvadex.android.common.FusedLocationDeviceManager_Factory.create(provideContextProvider, rolloutManagerProvider), analyticsManagerProvider, voiceSettingsDataSourceProvider, feedbackSettingsDataSourceProvider, coachingSettingsDataSourceProvider, recordSettingsStorageProvider, com.velvadex.android.record.prefs.AutoPauseSettingStorage::new, activityTypeManagerHelperProvider, providesActivityTypeManagerProvider, hwSensorControllerProvider, deviceManagerWrapperProvider, appStateManagerProvider, rolloutManagerProvider, screenGlanceCountStorageProvider, () -> { com.velvadex.android.record.prefs.CoachingInsightStorage c = new com.velvadex.android.record.prefs.CoachingInsightStorage(); c.setContext(provideContextProvider.get()); return c; }, voiceFeedbackManagerProvider, () -> { com.velvadex.android.formcoaching.FormCoachingPreferences f = new com.velvadex.android.formcoaching.FormCoachingPreferences(); f.setContext(provideContextProvider.get()); return f; }, provideDispatcherProvider, permissionsManagerProvider, providesRecordQualityAnalyticsCoordinatorProvider).injectMembers(instance); return instance; });
    Provider<com.velvadex.android.remote.RemoteManager> remoteManagerProvider = DoubleCheck.provider(() -> com.velvadex.android.remote.RemoteManager_Factory.create(provideContextProvider, recordTimerProvider, recordManagerProvider, studioManagerProvider, recordAnalyticsManagerProvider, workoutConverterProvider, deviceManagerWrapperProvider, selectedGearManagerProvider, pendingWorkoutManagerProvider, hwSensorControllerProvider, com.velvadex.android.activity.format.RouteNameFormat_Factory.create(provideContextProvider, () -> provideContextProvider.get().getResources(), provideUserManagerProvider, userCreationModelManagerProvider, providesActivityTypeManagerProvider, activityTypeManagerHelperProvider), workoutNameFormatProvider, activityTypeManagerHelperProvider, provideUserManagerProvider, actionToVerbFormatProvider, recordStatsStorageProvider, recordSettingsStorageProvider, provideDispatcherProvider, studioDataConsumerProvider, providesRecordEmitterProvider, DoubleCheck.provider(() -> new com.velvadex.android.dataconsumer.consumers.PendingWorkoutConsumer(provideDispatcherProvider.get(), providesPendingWorkoutDataEmitterProvider.get())), sensorDataEmitterProvider).get());
    Provider<com.velvadex.android.remote.WearManager> wearManagerProvider = DoubleCheck.provider(() -> com.velvadex.android.remote.WearManager_Factory.create(provideBaseApplicationProvider, provideUserManagerProvider, provideHeartRateZonesManagerProvider, activityTypeManagerHelperProvider, eventBusProvider, recordStatsStorageProvider, recordSettingsStorageProvider, recordTimerProvider).get());
    Provider<com.velvadex.android.auth.login.UserAnalyticsProcess> userAnalyticsProcessProvider = () -> new com.velvadex.android.auth.login.UserAnalyticsProcess(new com.velvadex.android.auth.login.UpdateUserAnalyticsProcess(appConfigProvider.get(), provideUserManagerProvider.get(), provideUserStatsManagerProvider.get(), analyticsManagerProvider.get(), premiumManagerProvider.get(), permissionsManagerProvider.get(), deviceManagerWrapperProvider.get(), userLocationStoreProvider.get(), cloudMessagingManagerProvider.get(), sHealthConnectManagerProvider.get(), remoteManagerProvider.get(), provideRemoteConnectionManagerProvider.get(), systemSettingsProvider.get(), com.velvadex.android.email.EmailVerificationManager_Factory.create(provideContextProvider, provideUserManagerProvider, provideUacfUserIdentitySdkProvider, rolloutManagerProvider, configurationManagerProvider, analyticsManagerProvider, supportManagerProvider).get(), consentSdkProvider.get()), com.velvadex.android.premium.PremiumStatusProcess_Factory.create(providesPremiumStatusManagerProvider, premiumManagerProvider, googleBillingHelperProvider).get());

    private com.velvadex.android.voice.VoiceFeedbackManager injectVoiceFeedbackManager(com.velvadex.android.voice.VoiceFeedbackManager instance) {
      com.velvadex.android.voice.VoiceFeedbackManager_MembersInjector.injectContext(instance, provideContextProvider.get());
      com.velvadex.android.voice.VoiceFeedbackManager_MembersInjector.injectStudioDataConsumer(instance, studioDataConsumerProvider.get());
      com.velvadex.android.voice.VoiceFeedbackManager_MembersInjector.injectVoiceSettingsDataSource(instance, voiceSettingsDataSourceProvider.get());
      com.velvadex.android.voice.VoiceFeedbackManager_MembersInjector.injectFeedbackSettingsDataSource(instance, feedbackSettingsDataSourceProvider.get());
      com.velvadex.android.voice.VoiceFeedbackManager_MembersInjector.injectCoachingSettingsDataSource(instance, coachingSettingsDataSourceProvider.get());
      com.velvadex.android.voice.VoiceFeedbackManager_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
      com.velvadex.android.voice.VoiceFeedbackManager_MembersInjector.injectHeartRateZonesManager(instance, provideHeartRateZonesManagerProvider.get());
      com.velvadex.android.voice.VoiceFeedbackManager_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      com.velvadex.android.voice.VoiceFeedbackManager_MembersInjector.injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
      com.velvadex.android.voice.VoiceFeedbackManager_MembersInjector.injectDispatcherProvider(instance, provideDispatcherProvider.get());
      com.velvadex.android.voice.VoiceFeedbackManager_MembersInjector.injectVoiceFeedbackQueue(instance, voiceFeedbackQueueProvider.get());
      com.velvadex.android.voice.VoiceFeedbackManager_MembersInjector.injectRecordTimer(instance, recordTimerProvider.get());
      com.velvadex.android.voice.VoiceFeedbackManager_MembersInjector.injectRecordTimerStorage(instance, recordTimerStorageProvider.get());
      com.velvadex.android.record.prefs.CoachingInsightStorage coachingInsightStorage = new com.velvadex.android.record.prefs.CoachingInsightStorage();
      coachingInsightStorage.setContext(provideContextProvider.get());
      com.velvadex.android.voice.VoiceFeedbackManager_MembersInjector.injectCoachingInsightStorage(instance, coachingInsightStorage);
      com.velvadex.android.voice.VoiceFeedbackManager_MembersInjector.injectMyVoiceInstanceProvider(instance, com.velvadex.android.voice.MyVoiceInstance::new);
      com.velvadex.android.voice.VoiceFeedbackManager_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
      com.velvadex.android.voice.VoiceFeedbackManager_MembersInjector.injectRecordConsumer(instance, providesRecordConsumerProvider.get());
      com.velvadex.android.voice.VoiceFeedbackManager_MembersInjector.injectAnalytics(instance, analyticsManagerProvider.get());
      com.velvadex.android.voice.VoiceFeedbackManager_MembersInjector.injectPremiumManager(instance, premiumManagerProvider.get());
      com.velvadex.android.voice.VoiceFeedbackManager_MembersInjector.injectCadenceFormat(instance, cadenceFormatProvider.get());
      com.velvadex.android.voice.VoiceFeedbackManager_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
      com.velvadex.android.voice.VoiceFeedbackManager_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
      com.velvadex.android.voice.VoiceFeedbackManager_MembersInjector.injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
      com.velvadex.android.voice.VoiceFeedbackManager_MembersInjector.injectVoiceFeedbackDebugCache(instance, voiceFeedbackDebugCacheProvider.get());
      com.velvadex.android.formcoaching.FormCoachingPreferences formCoachingPreferences = new com.velvadex.android.formcoaching.FormCoachingPreferences();
      formCoachingPreferences.setContext(provideContextProvider.get());
      com.velvadex.android.voice.VoiceFeedbackManager_MembersInjector.injectFormCoachingPreferences(instance, formCoachingPreferences);
      com.velvadex.android.voice.VoiceFeedbackManager_MembersInjector.injectTpSessionManager(instance, internalUaProvider().getTrainingPlanSessionManager());
      com.velvadex.android.voice.VoiceFeedbackManager_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
      return instance;
    }
    // the feed's rows. The adapter and each row are new for each list (with FeedItem's
    // members, as the rows' injectors set them); the feed sync consumer is a singleton, as
    // ApplicationModule provides it; the premium manager gets its user manager member.
    Provider<com.velvadex.android.dataconsumer.consumers.ActivityFeedSyncConsumer> activityFeedSyncConsumerProvider = DoubleCheck.provider(() -> new com.velvadex.android.dataconsumer.consumers.ActivityFeedSyncConsumer(provideDispatcherProvider.get(), activityFeedSyncEmitterProvider.get()));

    // the workout settings screen's helper, through its first-commit factory.
    com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsHelper workoutSettingsHelper() {
      return com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsHelper_Factory.create(this::premiumManagerWithMembers, durationFormatProvider::get, distanceFormatProvider::get,
          paceSpeedFormatProvider::get, sponsorshipManagerProvider::get, provideContextProvider::get).get();
    }

    com.velvadex.android.premium.PremiumManager premiumManagerWithMembers() {
      com.velvadex.android.premium.PremiumManager instance = premiumManagerProvider.get();
      instance.userManager = provideUserManagerProvider.get();
      return instance;
    }

    com.velvadex.android.activity.feed.map.FeedRouteGeometryLoader feedRouteGeometryLoader() {
      return com.velvadex.android.activity.feed.map.FeedRouteGeometryLoader_Factory.newInstance(providesWorkoutManagerProvider.get(), new com.pelritor.mapping.data.mapper.WorkoutTimeSeriesMapPathMapper(new com.pelritor.mapping.domain.usecase.SimplifyMapPathUseCase()), provideDispatcherProvider.get());
    }

    com.velvadex.android.social.StoryComposerHelper storyComposerHelper() {
      return com.velvadex.android.social.StoryComposerHelper_Factory.create(provideContextProvider, workoutNameFormatProvider, distanceFormatProvider, paceSpeedFormatProvider, durationFormatProvider, caloriesFormatProvider, cadenceFormatProvider, providesWorkoutManagerProvider, providesImageCacheProvider, providesActivityTypeManagerProvider, provideHeartRateZonesManagerProvider).get();
    }

    private <T extends com.velvadex.android.activity.feed.list.item.FeedItem> T injectFeedItem(T instance) {
      com.velvadex.android.activity.feed.list.item.FeedItem_MembersInjector.injectAnalytics(instance, analyticsManagerProvider.get());
      com.velvadex.android.activity.feed.list.item.FeedItem_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelper());
      com.velvadex.android.activity.feed.list.item.FeedItem_MembersInjector.injectSocialPhotoHelper(instance, new SocialPhotoHelper(userProfilePhotoHackProvider.get(), provideBaseApplicationProvider.get(), provideUserManagerProvider.get(), providesImageCacheProvider.get()));
      com.velvadex.android.activity.feed.list.item.FeedItem_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
      com.velvadex.android.activity.feed.list.item.FeedItem_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      com.velvadex.android.activity.feed.list.item.FeedItem_MembersInjector.injectContext(instance, provideContextProvider.get());
      return instance;
    }

    com.velvadex.android.activity.feed.list.item.WorkoutFeedItem workoutFeedItem() {
      com.velvadex.android.activity.feed.list.item.WorkoutFeedItem instance = injectFeedItem(new com.velvadex.android.activity.feed.list.item.WorkoutFeedItem());
      com.velvadex.android.activity.feed.list.item.WorkoutFeedItem_MembersInjector.injectImageCache(instance, providesImageCacheProvider.get());
      com.velvadex.android.activity.feed.list.item.WorkoutFeedItem_MembersInjector.injectRes(instance, resources());
      com.velvadex.android.activity.feed.list.item.WorkoutFeedItem_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
      com.velvadex.android.activity.feed.list.item.WorkoutFeedItem_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
      com.velvadex.android.activity.feed.list.item.WorkoutFeedItem_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
      com.velvadex.android.activity.feed.list.item.WorkoutFeedItem_MembersInjector.injectCaloriesFormat(instance, caloriesFormatProvider.get());
      com.velvadex.android.activity.feed.list.item.WorkoutFeedItem_MembersInjector.injectCadenceFormat(instance, cadenceFormatProvider.get());
      com.velvadex.android.activity.feed.list.item.WorkoutFeedItem_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
      com.velvadex.android.activity.feed.list.item.WorkoutFeedItem_MembersInjector.injectStoryComposerHelper(instance, storyComposerHelper());
      com.velvadex.android.activity.feed.list.item.WorkoutFeedItem_MembersInjector.injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
      com.velvadex.android.activity.feed.list.item.WorkoutFeedItem_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
      com.velvadex.android.activity.feed.list.item.WorkoutFeedItem_MembersInjector.injectAttachmentCompositionManager(instance, providesAttachmentCompositionManagerProvider.get());
      com.velvadex.android.activity.feed.list.item.WorkoutFeedItem_MembersInjector.injectUacfAuthProvider(instance, providesAuthProvider.get());
      com.velvadex.android.activity.feed.list.item.WorkoutFeedItem_MembersInjector.injectGymWorkoutManager(instance, gymWorkoutManagerProvider.get());
      com.velvadex.android.activity.feed.list.item.WorkoutFeedItem_MembersInjector.injectWorkoutPhotoDeleteHelper(instance, providesWorkoutPhotoDeleteHelperProvider.get());
      com.velvadex.android.activity.feed.list.item.WorkoutFeedItem_MembersInjector.injectFeedRouteGeometryLoader(instance, feedRouteGeometryLoader());
      com.velvadex.android.activity.feed.list.item.WorkoutFeedItem_MembersInjector.injectDispatcherProvider(instance, provideDispatcherProvider.get());
      return instance;
    }

    com.velvadex.android.activity.feed.list.item.AdItem adItem() {
      com.velvadex.android.activity.feed.list.item.AdItem instance = injectFeedItem(new com.velvadex.android.activity.feed.list.item.AdItem());
      com.velvadex.android.activity.feed.list.item.AdItem_MembersInjector.injectGoogleAdsManager(instance, googleAdsManagerProvider.get());
      return instance;
    }

    com.velvadex.android.activity.feed.list.item.StatusPostItem statusPostItem() {
      com.velvadex.android.activity.feed.list.item.StatusPostItem instance = injectFeedItem(new com.velvadex.android.activity.feed.list.item.StatusPostItem());
      instance.imageCache = providesImageCacheProvider.get();
      return instance;
    }

    com.velvadex.android.activity.feed.list.item.SuggestedFriendsItem suggestedFriendsItem() {
      com.velvadex.android.activity.feed.list.item.SuggestedFriendsItem instance = injectFeedItem(new com.velvadex.android.activity.feed.list.item.SuggestedFriendsItem());
      instance.imageCache = providesImageCacheProvider.get();
      return instance;
    }

    com.velvadex.android.activity.feed.list.item.GroupItem groupItem() {
      com.velvadex.android.activity.feed.list.item.GroupItem instance = injectFeedItem(new com.velvadex.android.activity.feed.list.item.GroupItem());
      instance.groupUserManager = providesGroupUserManagerProvider.get();
      return instance;
    }

    com.velvadex.android.activity.feed.list.item.GroupLeaderboardItem groupLeaderboardItem() {
      com.velvadex.android.activity.feed.list.item.GroupLeaderboardItem instance = injectFeedItem(new com.velvadex.android.activity.feed.list.item.GroupLeaderboardItem());
      instance.durationFormat = durationFormatProvider.get();
      instance.distanceFormat = distanceFormatProvider.get();
      instance.caloriesFormat = caloriesFormatProvider.get();
      instance.activityTypeManager = providesActivityTypeManagerProvider.get();
      return instance;
    }

    com.velvadex.android.activity.feed.list.FeedRecyclerAdapter feedRecyclerAdapter() {
      com.velvadex.android.activity.feed.list.FeedRecyclerAdapter instance = new com.velvadex.android.activity.feed.list.FeedRecyclerAdapter();
      com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, providesImageCacheProvider.get());
      com.velvadex.android.analytics.ViewTrackingRecyclerAdapter_MembersInjector.injectViewTrackingAnalyticsHelper(instance, viewTrackingAnalyticsHelperProvider.get());
      instance.context = provideContextProvider.get();
      instance.imageCache = providesImageCacheProvider.get();
      instance.adItemProvider = this::adItem;
      instance.workoutItemProvider = this::workoutFeedItem;
      instance.friendshipItemProvider = this::friendshipItem;
      instance.suggestedFriendsItemProvider = this::suggestedFriendsItem;
      instance.statusPostItemProvider = this::statusPostItem;
      instance.groupItemProvider = this::groupItem;
      instance.groupLeaderboardItemProvider = this::groupLeaderboardItem;
      instance.findFriendsCtaItemProvider = () -> injectFeedItem(new com.velvadex.android.activity.feed.list.item.FindFriendsCtaItem());
      instance.premiumManager = premiumManagerWithMembers();
      instance.appConfig = appConfigProvider.get();
      instance.moderationHelper = providesModerationHelperProvider.get();
      instance.activityTypeManagerHelper = activityTypeManagerHelperProvider.get();
      instance.rolloutManager = rolloutManagerProvider.get();
      instance.googleAdsManager = googleAdsManagerProvider.get();
      return instance;
    }

    // the feed's friendship row, the first commit's copy, with its members: the
    // friendship manager that sends its friend request, the profile photo manager and the story
    // manager that reads the story again.
    com.velvadex.android.activity.feed.list.item.FriendshipItem friendshipItem() {
      com.velvadex.android.activity.feed.list.item.FriendshipItem instance = injectFeedItem(new com.velvadex.android.activity.feed.list.item.FriendshipItem());
      instance.friendshipManager = provideFriendshipManagerProvider.get();
      instance.userProfilePictureManager = provideUserProfilePhotoManagerProvider.get();
      instance.activityStoryManager = provideActivityStoryManagerProvider.get();
      return instance;
    }

    // the invite manager (a singleton, as its class is), over the app's
    // configuration (read when first needed).
    Provider<com.velvadex.android.social.SocialInviteManager> socialInviteManagerProvider = DoubleCheck.provider(com.velvadex.android.social.SocialInviteManager_Factory.create(() -> appConfigProvider.get()));
    // the challenges repository (as ApplicationModule gives its parts: the data
    // SDK's group, invite, membership, friendship, leaderboard, brand challenge, user and activity
    // type managers), which the friend challenge screens create and invite through.
    com.velvadex.android.activity.challenge.ChallengesRepository challengesRepository() {
      return new com.velvadex.android.activity.challenge.ChallengesRepository(provideDispatcherProvider.get(), provideUserManagerProvider.get(), internalUaProvider().getGroupManager(), internalUaProvider().getBrandChallengeManager(), uaExceptionHandlerProvider.get(), internalUaProvider().getGroupInviteManager(), providesGroupUserManagerProvider.get(), activityTypeManagerHelperProvider.get(), provideFriendshipManagerProvider.get(), internalUaProvider().getGroupLeaderboardManager(), new com.velvadex.android.user.UserManagerHelper(provideUserManagerProvider.get()), providesActivityTypeManagerProvider.get());
    }
    // the billing stand-in lists the store's products in the app's product helper,
    // each a new product item (as GoogleBillingHelper_MembersInjector hands them).
    private GoogleBillingHelper injectGoogleBillingHelper(GoogleBillingHelper instance) {
      instance.productHelper = premiumProductHelperProvider.get();
      instance.premiumProductItemProvider = () -> new com.velvadex.android.premium.PremiumProductItem(provideContextProvider.get(), appConfigProvider.get());
      return instance;
    }

    // the studio manager's members, as StudioManager_MembersInjector sets them.
    private io.uacf.studio.StudioManager injectStudioManager(io.uacf.studio.StudioManager instance) {
      io.uacf.studio.StudioManager_MembersInjector.injectDistanceAggregator(instance, providesDistanceAggregatorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectActivityTypeNotLocationAwareFilterProvider(instance, providesActivityTypeNotLocationAwareFilterProvider);
      io.uacf.studio.StudioManager_MembersInjector.injectEnergyProcessor(instance, providesEnergyFromSpeedProcessorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectEnergyMonitor(instance, providesEnergyMonitorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectKalmanProcessor(instance, providesKalmanProcessorV2Provider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectKalmanMaximumSpeedProcessor(instance, providesKalmanMaximumSpeedProcessorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectKalmanWarmUpFilter(instance, providesKalmanWarmUpFilterProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectMinimumHorizontalAccuracyFilterV2(instance, providesMinimumHorizontalAccuracyFilterV2Provider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectLocationNanValueFilter(instance, providesLocationNanValueFilterProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectNegativeTimeFilter(instance, providesNegativeTimeFilterV2Provider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectLocationWarmUpFilter(instance, providesLocationWarmUpFilterProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectRawLocationMonitor(instance, providesRawLocationMonitorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectFilteredLocationMonitor(instance, providesFilteredLocationMonitorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectHorizontalAccuracyAggregator(instance, providesHorizontalAccuracyAggregatorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectSpeedProcessor(instance, providesSpeedProcessorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectPaceMonitor(instance, providesPaceMonitorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectDistanceMovingAverageForSpeedProcessor(instance, providesDistanceMovingAverageForSpeedProcessorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectActivityTypeLocationAwareFilterProvider(instance, providesActivityTypeLocationAwareFilterProvider);
      io.uacf.studio.StudioManager_MembersInjector.injectShoeNotConnectedFilterProvider(instance, providesShoeNotConnectedFilterProvider);
      io.uacf.studio.StudioManager_MembersInjector.injectDistanceMovingAverageForAutoPauseSpeedProcessor(instance, providesDistanceMovingAverageForAutoPauseSpeedProcessorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectStaleEventQueueFilter(instance, providesEventQueueStaleFilterProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectGpsStaleFilter(instance, providesGpsStaleFilterProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectHorizontalAccuracyStorageMonitor(instance, providesHorizontalAccuracyStorageLocationMonitorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectGpsStatsStorage(instance, gpsStatsStorageProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectStudioStorage(instance, providesStudioStorageProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectStudio(instance, providesStudioProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectSpeedForUserInterfaceAggregator(instance, providesSpeedForUserInterfaceAggregatorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectDataTableMonitor(instance, providesDataTableMonitorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectEventLogHarness(instance, providesEventLogHarnessProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectSourceLogMonitor(instance, providesSourceLogMonitorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectCadenceVoiceFeedbackMonitor(instance, providesCadenceVoiceFeedbackMonitorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectRecordQualityDataEmitter(instance, providesRecordQualityDataEmitterProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectHeartRateDataEmitter(instance, providesHeartRateDataEmitterProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectSpeedDataEmitter(instance, providesSpeedDataEmitterProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectCadenceDataEmitter(instance, providesCadenceDataEmitterProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectDeviceDataEmitter(instance, providesDeviceDataEmitterProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectStrideLengthDataEmitter(instance, providesStrideLengthDataEmitterProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectLocationDataEmitter(instance, providesLocationDataEmitterProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectStaleEventQueueCoordinator(instance, providesStudioEventQueueCoordinatorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectStudioSystemCoordinator(instance, providesStudioSystemCoordinatorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectStudioDeviceCoordinator(instance, providesStudioDeviceCoordinatorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectStudioAnalytics(instance, providesStudioAnalyticsProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectDispatcherProvider(instance, provideDispatcherProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectCurrentHeartRateMonitor(instance, providesCurrentHeartRateMonitorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectUaHeartRateProducer(instance, providesUaHeartRateProducerProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectBleHeartRateProducer(instance, providesBleHeartRateProducerProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectHeartRateValidationFilter(instance, providesHeartRateValidityFilterProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectHeartRateAggregator(instance, providesHeartRateAggregatorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectIntensityProcessor(instance, providesIntensityProcessorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectTimeSeriesMonitor(instance, providesTimeSeriesMonitorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectSpeedAggregator(instance, providesSpeedAggregatorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectPedometerAggregator(instance, providesPedometerAggregatorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectLifecycleIsRecordingFilterProvider(instance, providesLifecycleIsRecordingFilterProvider);
      io.uacf.studio.StudioManager_MembersInjector.injectLifecycleIsNotPausedFilterProvider(instance, providesLifecycleIsNotPausedFilterProvider);
      io.uacf.studio.StudioManager_MembersInjector.injectCoreStudioDataEmitter(instance, providesCoreStudioDataEmitterProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectLocationProducer(instance, providesLocationProducerProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectAccelerometerProducer(instance, providesAccelerometerProducerProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectPedometerProducer(instance, providesPedometerProducerProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectFootStrikeAngleAggregator(instance, providesFootStrikeAngleAggregatorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectGroundContactTimeAggregator(instance, providesGroundContactTimeAggregatorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectAtlasMedianProcessor(instance, providesAtlasMedianProcessorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectControlProducer(instance, providesControlProducerProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectStrideCadenceAggregator(instance, providesStrideCadenceAggregatorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectStrideLengthAggregator(instance, providesStrideLengthAggregatorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectAtlasProducer(instance, providesAtlasProducerProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectShoeActivityTypeSelectedFilter(instance, providesShoeActivityTypeSelectedFilterProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectStepsActivityTypeSelectedFilter(instance, providesStepsActivityTypeSelectedFilterProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectTotalWorkoutTimeProcessor(instance, providesTotalWorkoutTimeProcessorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectStaleEventAggregator(instance, providesStaleEventAggregatorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectStaleEventQueueProducer(instance, providesStaleEventQueueProducerProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectStaleEventQueueMonitor(instance, providesStaleEventQueueMonitorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectStaleGpsAggregator(instance, providesStaleGPSAggregatorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectIntervalProducer(instance, providesIntervalProducerProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectCadenceAcceptableRangeProcessor(instance, providesCadenceAcceptableRangeProcessorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectCadencePercentInRangeProcessor(instance, providesCadencePercentInRangeProcessorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectCadenceStateProcessor(instance, providesCadenceStateProcessorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectCadenceTargetRangeProcessor(instance, providesCadenceTargetRangeProcessorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectCadenceTimeDeltaProcessor(instance, providesCadenceTimeDeltaProcessorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectGaitCoachingMedianProcessor(instance, providesGaitCoachingMedianProcessorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectCadenceMessageProcessor(instance, providesCadenceMessageProcessorProvider.get());
      io.uacf.studio.StudioManager_MembersInjector.injectSpeedForTimeSeriesAggregator(instance, providesSpeedForTimeSeriesAggregatorProvider.get());
      return instance;
    }

    @Override
    public com.velvadex.android.notification.NotificationActionImmediateService getNotificationActionImmediateService() {
      return notificationActionImmediateServiceProvider.get();
    }
  }
}
