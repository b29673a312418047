/*
 * Fills the injectable fields of a SettingsFragment from 22 javax.inject providers. The providers
 * are handed to the constructor, or to the static create factory, and kept in final fields. Each
 * injectMembers call then asks each provider for a value and writes it into the fragment. The
 * first six values go to fields inherited from the base fragment through
 * BaseFragment_MembersInjector, and the other sixteen go through the static setters at the bottom
 * of this class. The premium upgrade dialog is the one exception: the fragment receives its
 * provider rather than an instance.
 */
package com.velvadex.android.activity.settings.appsettings;

import com.velvadex.android.activity.dialog.PremiumUpgradeDialog;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.messaging.CloudMessagingManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.support.SupportManager;
import com.velvadex.android.sync.googlefit.GoogleFitManager;
import com.velvadex.android.user.UserSettingsHelper;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no per-fragment state, so one instance can inject any number of fragments; each call draws
 * fresh values from the stored providers.
 */
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * Each of the 22 provider fields matches one constructor parameter and one assignment in
   * injectMembers; adding a dependency means touching all three places and create as well.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider;

  private final Provider<GoogleFitManager> fitManagerProvider;

  private final Provider<CloudMessagingManager> gcmManagerProvider;

  private final Provider<UaExceptionHandler> uaExceptionHandlerProvider;

  private final Provider<WorkoutDataSource> workoutDataSourceProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<UserSettingsHelper> userSettingsHelperProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<SupportManager> supportManagerProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  /**
   * Stores the providers as given with no null checks, so a null provider fails only later, when
   * injectMembers calls get on it. Every parameter has a distinct Provider type, so passing
   * arguments in the wrong order fails at compile time rather than wiring the wrong object.
   */
  public SettingsFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider, Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<UserManager> userManagerProvider,
      Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider,
      Provider<GoogleFitManager> fitManagerProvider,
      Provider<CloudMessagingManager> gcmManagerProvider,
      Provider<UaExceptionHandler> uaExceptionHandlerProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<UserSettingsHelper> userSettingsHelperProvider,
      Provider<PremiumManager> premiumManagerProvider, Provider<RecordTimer> recordTimerProvider,
      Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider) {
    // Only references are saved here; no provider is queried until injectMembers runs.
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
    this.userManagerProvider = userManagerProvider;
    this.voiceSettingsDataSourceProvider = voiceSettingsDataSourceProvider;
    this.fitManagerProvider = fitManagerProvider;
    this.gcmManagerProvider = gcmManagerProvider;
    this.uaExceptionHandlerProvider = uaExceptionHandlerProvider;
    this.workoutDataSourceProvider = workoutDataSourceProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.userSettingsHelperProvider = userSettingsHelperProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.premiumUpgradeDialogProvider = premiumUpgradeDialogProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.supportManagerProvider = supportManagerProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
  }

  /**
   * Static factory that forwards its 22 arguments unchanged, in the same order, to the constructor
   * and returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider, Provider<UserManager> userManagerProvider,
      Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider,
      Provider<GoogleFitManager> fitManagerProvider,
      Provider<CloudMessagingManager> gcmManagerProvider,
      Provider<UaExceptionHandler> uaExceptionHandlerProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<UserSettingsHelper> userSettingsHelperProvider,
      Provider<PremiumManager> premiumManagerProvider, Provider<RecordTimer> recordTimerProvider,
      Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider) {
    return new SettingsFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, mmfSystemTimeProvider, userManagerProvider, voiceSettingsDataSourceProvider, fitManagerProvider, gcmManagerProvider, uaExceptionHandlerProvider, workoutDataSourceProvider, deviceManagerWrapperProvider, userSettingsHelperProvider, premiumManagerProvider, recordTimerProvider, premiumUpgradeDialogProvider, rolloutManagerProvider, supportManagerProvider, recordSettingsStorageProvider, pendingWorkoutManagerProvider);
  }

  /**
   * Assigns fields in a fixed order, with base-fragment fields before SettingsFragment's own
   * fields. If any provider's get throws, the exception propagates and every field after it stays
   * unassigned.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    // These six setters live in BaseFragment_MembersInjector because the fields belong to the base
    // fragment class, and that injector owns writing them.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // From here on, the static setters of this class write SettingsFragment's own fields.
    injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectVoiceSettingsDataSource(instance, voiceSettingsDataSourceProvider.get());
    injectFitManager(instance, fitManagerProvider.get());
    injectGcmManager(instance, gcmManagerProvider.get());
    injectUaExceptionHandler(instance, uaExceptionHandlerProvider.get());
    injectWorkoutDataSource(instance, workoutDataSourceProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectUserSettingsHelper(instance, userSettingsHelperProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectRecordTimer(instance, recordTimerProvider.get());
    // Passes the provider object itself instead of calling get, so no dialog is created during
    // injection; the fragment can call get later, once for each time it needs a dialog.
    injectPremiumUpgradeDialogProvider(instance, premiumUpgradeDialogProvider);
    // Back to the ordinary pattern: the remaining four dependencies are resolved right away with
    // get.
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectSupportManager(instance, supportManagerProvider.get());
    injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
  }

  /**
   * The static setters write the fields directly, so those fields must be visible from this
   * package, and the fragment lives in the same package. Each setter overwrites any earlier value
   * without checks and accepts null.
   */
  public static void injectMmfSystemTime(SettingsFragment instance, MmfSystemTime mmfSystemTime) {
    instance.mmfSystemTime = mmfSystemTime;
  }

  /**
   * Stores the user manager from the premium user package, which is a different UserManager type
   * from any Android platform class of that name.
   */
  public static void injectUserManager(SettingsFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Like the other setters, this is public and static, so code other than injectMembers can call
   * it to set a single field, for example to swap in a test double.
   */
  public static void injectVoiceSettingsDataSource(SettingsFragment instance,
      VoiceSettingsDataSource voiceSettingsDataSource) {
    instance.voiceSettingsDataSource = voiceSettingsDataSource;
  }

  /**
   * Writes the fragment's fitManager field from the GoogleFitManager provider's value.
   */
  public static void injectFitManager(SettingsFragment instance, GoogleFitManager fitManager) {
    instance.fitManager = fitManager;
  }

  /**
   * The parameter and field name gcmManager hold a CloudMessagingManager; the setter name follows
   * the field, not the type.
   */
  public static void injectGcmManager(SettingsFragment instance,
      CloudMessagingManager gcmManager) {
    instance.gcmManager = gcmManager;
  }

  public static void injectUaExceptionHandler(SettingsFragment instance,
      UaExceptionHandler uaExceptionHandler) {
    instance.uaExceptionHandler = uaExceptionHandler;
  }

  /**
   * Writes the workout data source that injectMembers resolved just before the device manager
   * wrapper.
   */
  public static void injectWorkoutDataSource(SettingsFragment instance,
      WorkoutDataSource workoutDataSource) {
    instance.workoutDataSource = workoutDataSource;
  }

  public static void injectDeviceManagerWrapper(SettingsFragment instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  public static void injectUserSettingsHelper(SettingsFragment instance,
      UserSettingsHelper userSettingsHelper) {
    instance.userSettingsHelper = userSettingsHelper;
  }

  /**
   * Writes the premium manager, which is resolved before the record timer and before the dialog
   * provider.
   */
  public static void injectPremiumManager(SettingsFragment instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  public static void injectRecordTimer(SettingsFragment instance, RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  /**
   * This setter is the only one that takes a Provider, and it mirrors the fragment field, which
   * also has type Provider<PremiumUpgradeDialog>.
   */
  public static void injectPremiumUpgradeDialogProvider(SettingsFragment instance,
      Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider) {
    instance.premiumUpgradeDialogProvider = premiumUpgradeDialogProvider;
  }

  /**
   * Stores the rollout manager resolved in injectMembers right after the dialog provider is handed
   * over.
   */
  public static void injectRolloutManager(SettingsFragment instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  public static void injectSupportManager(SettingsFragment instance,
      SupportManager supportManager) {
    instance.supportManager = supportManager;
  }

  /**
   * Writes the record settings storage, the second to last field that injectMembers sets.
   */
  public static void injectRecordSettingsStorage(SettingsFragment instance,
      RecordSettingsStorage recordSettingsStorage) {
    instance.recordSettingsStorage = recordSettingsStorage;
  }

  /**
   * Writes the last field in the injection order, so it is set only if every earlier provider
   * returned without throwing.
   */
  public static void injectPendingWorkoutManager(SettingsFragment instance,
      PendingWorkoutManager pendingWorkoutManager) {
    instance.pendingWorkoutManager = pendingWorkoutManager;
  }
}
