/*
 * Creates WorkoutSettingsRepository objects for the dependency graph. get builds the repository
 * with its no-argument constructor, then hands a value from each of ten providers to the matching
 * static method on WorkoutSettingsRepository_MembersInjector, one call per dependency. Every get
 * returns a new repository; whether callers share one depends on how the graph scopes this
 * factory.
 */
package com.velvadex.android.activity.settings.workoutsettings;

import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource;
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDataSource;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkoutSettingsRepository_Factory implements Factory<WorkoutSettingsRepository> {
  // Ten providers follow, one per repository dependency, and each is used exactly once per get
  // call.
  private final Provider<UserManager> userManagerProvider;

  private final Provider<GearManager> gearManagerProvider;

  private final Provider<SystemFeatures> systemFeaturesProvider;

  private final Provider<UaExceptionHandler> exceptionHandlerProvider;

  // This field is a Provider of DispatcherProvider, so its get returns a DispatcherProvider
  // instance, which is what the repository receives.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<CoachingSettingsDataSource> coachingSettingsDataSourceProvider;

  private final Provider<FeedbackSettingsDataSource> feedbackSettingsDataSourceProvider;

  // Private and side-effect free: it only records the providers, so none of the repository's
  // dependencies is created until get runs, and a null provider surfaces only then.
  private WorkoutSettingsRepository_Factory(Provider<UserManager> userManagerProvider,
      Provider<GearManager> gearManagerProvider, Provider<SystemFeatures> systemFeaturesProvider,
      Provider<UaExceptionHandler> exceptionHandlerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<CoachingSettingsDataSource> coachingSettingsDataSourceProvider,
      Provider<FeedbackSettingsDataSource> feedbackSettingsDataSourceProvider) {
    this.userManagerProvider = userManagerProvider;
    this.gearManagerProvider = gearManagerProvider;
    this.systemFeaturesProvider = systemFeaturesProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.voiceSettingsDataSourceProvider = voiceSettingsDataSourceProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.coachingSettingsDataSourceProvider = coachingSettingsDataSourceProvider;
    this.feedbackSettingsDataSourceProvider = feedbackSettingsDataSourceProvider;
  }

  // Requests each dependency in field order and passes it along right after construction. If any
  // provider throws, the exception propagates and the partly filled repository is dropped, never
  // returned.
  @Override
  public WorkoutSettingsRepository get() {
    WorkoutSettingsRepository instance = newInstance();
    WorkoutSettingsRepository_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    WorkoutSettingsRepository_MembersInjector.injectGearManager(instance, gearManagerProvider.get());
    WorkoutSettingsRepository_MembersInjector.injectSystemFeatures(instance, systemFeaturesProvider.get());
    WorkoutSettingsRepository_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    // The static call takes its DispatcherProvider value from the field named dispatcherProvider,
    // the only provider field here without the usual Provider suffix on its type name.
    WorkoutSettingsRepository_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    WorkoutSettingsRepository_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    WorkoutSettingsRepository_MembersInjector.injectVoiceSettingsDataSource(instance, voiceSettingsDataSourceProvider.get());
    WorkoutSettingsRepository_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    WorkoutSettingsRepository_MembersInjector.injectCoachingSettingsDataSource(instance, coachingSettingsDataSourceProvider.get());
    WorkoutSettingsRepository_MembersInjector.injectFeedbackSettingsDataSource(instance, feedbackSettingsDataSourceProvider.get());
    // Returned only after all ten injector calls have run.
    return instance;
  }

  // Argument order decides which provider feeds which dependency; all ten types differ, so a swap
  // would not compile.
  public static WorkoutSettingsRepository_Factory create(Provider<UserManager> userManagerProvider,
      Provider<GearManager> gearManagerProvider, Provider<SystemFeatures> systemFeaturesProvider,
      Provider<UaExceptionHandler> exceptionHandlerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<CoachingSettingsDataSource> coachingSettingsDataSourceProvider,
      Provider<FeedbackSettingsDataSource> feedbackSettingsDataSourceProvider) {
    // Passes the providers straight through without calling any of them.
    return new WorkoutSettingsRepository_Factory(userManagerProvider, gearManagerProvider, systemFeaturesProvider, exceptionHandlerProvider, dispatcherProvider, deviceManagerWrapperProvider, voiceSettingsDataSourceProvider, activityTypeManagerHelperProvider, coachingSettingsDataSourceProvider, feedbackSettingsDataSourceProvider);
  }

  // Only constructs the repository; on its own it carries none of the ten dependencies, which get
  // supplies afterwards.
  public static WorkoutSettingsRepository newInstance() {
    return new WorkoutSettingsRepository();
  }
}
