package com.velvadex.android.config.component;
import com.velvadex.android.activity.challenge.model.YouVsYearChallengeManager;
import com.velvadex.android.activity.dashboard.viewmodel.WorkoutsTabViewModel;
import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsRepository;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsViewModel;
import com.velvadex.android.activity.settings.workoutsettings.voicefeedback.VoiceFeedbackViewModel;
import com.velvadex.android.activity.social.FriendshipHelper;
import com.velvadex.android.activity.social.FriendshipHelper_Factory;
import com.velvadex.android.activity.web.WebRepository;
import com.velvadex.android.activity.workout.WorkoutDebugSettingsManager;
import com.velvadex.android.activity.workout.edit.WorkoutEditRepository;
import com.velvadex.android.activity.workout.edit.WorkoutEditViewModel;
import com.velvadex.android.activity.workout.edit.WorkoutEditViewModelOld;
import com.velvadex.android.analytics.ViewTrackingAnalyticsHelper;
import com.velvadex.android.cache.WorkoutInfoMemoryCache;
import com.velvadex.android.cache.WorkoutMemoryCache;
import com.velvadex.android.commands.deeplink.routers.WorkoutsRouter;
import com.velvadex.android.config.module.AndroidModule;
import com.velvadex.android.config.module.AppStudioModule;
import com.velvadex.android.config.module.ApplicationModule;
import com.velvadex.android.config.module.GymWorkoutsSdkModule;
import com.velvadex.android.config.module.GymWorkoutsSdkModule_ProvideCurrentUserPreferencesFactory;
import com.velvadex.android.config.module.GymWorkoutsSdkModule_ProvideGymWorkoutsUserProviderFactory;
import com.velvadex.android.config.module.GymWorkoutsSdkModule_ProvideRolloutManagerFactory;
import com.velvadex.android.dal.settings.gear.GearSettingsDao;
import com.velvadex.android.dal.settings.gear.GearSettingsDatasource;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.WorkoutInfoByLocalIdRetriever;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.device.VersionManager;
import com.velvadex.android.device.managers.DeviceSyncNotificationManager;
import com.velvadex.android.device.managers.DeviceSyncNotificationManager_Factory;
import com.velvadex.android.gymworkouts.sdk.CurrentUserPreferences;
import com.velvadex.android.gymworkouts.sdk.CurrentUserPreferences_Factory;
import com.velvadex.android.gymworkouts.sdk.GymWorkoutSdkAnalyticsBridge;
import com.velvadex.android.gymworkouts.sdk.GymWorkoutSdkAnalyticsBridge_Factory;
import com.velvadex.android.gymworkouts.sdk.GymWorkoutsUiSdkCallbackImpl;
import com.velvadex.android.gymworkouts.sdk.GymWorkoutsUiSdkCallbackImpl_Factory;
import com.velvadex.android.gymworkouts.sdk.GymWorkoutsUserProviderImpl;
import com.velvadex.android.gymworkouts.sdk.GymWorkoutsUserProviderImpl_Factory;
import com.velvadex.android.record.intro.WhatsNewHelper;
import com.velvadex.android.record.intro.viewmodel.WhatsNewViewModel;
import com.velvadex.android.record.prefs.CoachingInsightStorage;
import com.velvadex.android.record.prefs.CoachingInsightStorage_Factory;
import com.velvadex.android.remote.wear.WearManager;
import com.velvadex.android.support.ZendeskMessagingAuthTask;
import com.velvadex.android.voice.VoiceFeedbackDebugCache;
import com.velvadex.android.voice.VoiceFeedbackManager;
import com.velvadex.android.voice.VoiceFeedbackQueue;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.velvadex.android.workout.model.WorkoutDetailsViewModel;
import com.velvadex.core.di.viewmodel.ViewModelFactory;

import dagger.internal.DaggerGenerated;
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsCurrentUserPreferences;
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsRolloutManager;
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsUserProvider;
import io.uacf.studio.di.StudioModule;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerApplicationComponent {
  /**
   * Holds the provider fields and the two kept module references for the whole object graph. The
   * constructor is private, so instances come only from within the enclosing class.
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

    private final ApplicationModule applicationModule;

    /**
     * Instance field initializers run before the constructor body, so this self-reference is
     * already set when the initialize steps are called.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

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
  }
}
