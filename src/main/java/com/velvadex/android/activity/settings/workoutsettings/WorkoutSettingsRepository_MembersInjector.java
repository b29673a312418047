/*
 * Fills the dependency fields of an already constructed WorkoutSettingsRepository through Dagger's
 * MembersInjector contract. create wraps ten providers in an injector, and injectMembers later
 * pulls one value from each provider and hands it to a static setter that assigns the matching
 * field. Values are fetched when injectMembers runs, not when the injector is built, so a single
 * injector can fill any number of repository instances. The static setters can also be called on
 * their own to set one field without going through the providers.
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

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkoutSettingsRepository_MembersInjector implements MembersInjector<WorkoutSettingsRepository> {
  /**
   * Each field holds a source of a value rather than the value itself; nothing is read from these
   * providers until injectMembers runs.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<GearManager> gearManagerProvider;

  private final Provider<SystemFeatures> systemFeaturesProvider;

  private final Provider<UaExceptionHandler> exceptionHandlerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<CoachingSettingsDataSource> coachingSettingsDataSourceProvider;

  private final Provider<FeedbackSettingsDataSource> feedbackSettingsDataSourceProvider;

  /**
   * Only stores the providers; it is private, so instances come from create.
   */
  private WorkoutSettingsRepository_MembersInjector(
      Provider<UserManager> userManagerProvider, Provider<GearManager> gearManagerProvider,
      Provider<SystemFeatures> systemFeaturesProvider,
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

  /**
   * Each parameter has a distinct Provider type argument, so passing two providers in the wrong
   * order fails to compile rather than assigning the wrong dependency.
   */
  public static MembersInjector<WorkoutSettingsRepository> create(
      Provider<UserManager> userManagerProvider, Provider<GearManager> gearManagerProvider,
      Provider<SystemFeatures> systemFeaturesProvider,
      Provider<UaExceptionHandler> exceptionHandlerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<CoachingSettingsDataSource> coachingSettingsDataSourceProvider,
      Provider<FeedbackSettingsDataSource> feedbackSettingsDataSourceProvider) {
    return new WorkoutSettingsRepository_MembersInjector(userManagerProvider, gearManagerProvider, systemFeaturesProvider, exceptionHandlerProvider, dispatcherProvider, deviceManagerWrapperProvider, voiceSettingsDataSourceProvider, activityTypeManagerHelperProvider, coachingSettingsDataSourceProvider, feedbackSettingsDataSourceProvider);
  }

  /**
   * Calls get() once per provider per call, in the fixed order below; if one get() throws, the
   * fields set before it keep their new values and the later fields are left as they were.
   */
  @Override
  public void injectMembers(WorkoutSettingsRepository instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectGearManager(instance, gearManagerProvider.get());
    injectSystemFeatures(instance, systemFeaturesProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectVoiceSettingsDataSource(instance, voiceSettingsDataSourceProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectCoachingSettingsDataSource(instance, coachingSettingsDataSourceProvider.get());
    injectFeedbackSettingsDataSource(instance, feedbackSettingsDataSourceProvider.get());
  }

  /**
   * Writes straight to the repository's field, so that field must be visible from this package and
   * not final; the value is stored as given, with no null check.
   */
  public static void injectUserManager(WorkoutSettingsRepository instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectGearManager(WorkoutSettingsRepository instance, GearManager gearManager) {
    instance.gearManager = gearManager;
  }

  public static void injectSystemFeatures(WorkoutSettingsRepository instance,
      SystemFeatures systemFeatures) {
    instance.systemFeatures = systemFeatures;
  }

  /**
   * Same plain assignment as the other setters; the repository holds whatever handler is passed.
   */
  public static void injectExceptionHandler(WorkoutSettingsRepository instance,
      UaExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  /**
   * The parameter is an injected DispatcherProvider value, unlike the Provider-typed fields of
   * this class that share a similar name.
   */
  public static void injectDispatcherProvider(WorkoutSettingsRepository instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectDeviceManagerWrapper(WorkoutSettingsRepository instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  public static void injectVoiceSettingsDataSource(WorkoutSettingsRepository instance,
      VoiceSettingsDataSource voiceSettingsDataSource) {
    instance.voiceSettingsDataSource = voiceSettingsDataSource;
  }

  /**
   * Called from injectMembers with a freshly fetched value each time, so injecting twice replaces
   * the helper set earlier.
   */
  public static void injectActivityTypeManagerHelper(WorkoutSettingsRepository instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  public static void injectCoachingSettingsDataSource(WorkoutSettingsRepository instance,
      CoachingSettingsDataSource coachingSettingsDataSource) {
    instance.coachingSettingsDataSource = coachingSettingsDataSource;
  }

  /**
   * Last field set by injectMembers; it is assigned only if none of the earlier provider calls
   * threw.
   */
  public static void injectFeedbackSettingsDataSource(WorkoutSettingsRepository instance,
      FeedbackSettingsDataSource feedbackSettingsDataSource) {
    instance.feedbackSettingsDataSource = feedbackSettingsDataSource;
  }
}
