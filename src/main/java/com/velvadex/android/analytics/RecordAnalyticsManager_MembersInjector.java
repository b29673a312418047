/*
 * Copies dependencies into a RecordAnalyticsManager that already exists, through Dagger's
 * MembersInjector contract. The twenty Provider fields are fixed when create builds the injector.
 * Each call to injectMembers then asks every provider for a value once and hands it to a matching
 * static inject method, which writes it straight into a field of the target. The static methods
 * are public, so other code, such as a factory that builds the manager itself, can set single
 * fields without holding an injector. No method checks for null, so whatever a provider returns is
 * stored as is.
 */
package com.velvadex.android.analytics;

import com.velvadex.android.common.FusedLocationDeviceManager;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.config.AppStateManager;
import com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource;
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDataSource;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.formcoaching.FormCoachingPreferences;
import com.velvadex.android.record.prefs.AutoPauseSettingStorage;
import com.velvadex.android.record.prefs.CoachingInsightStorage;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.record.prefs.ScreenGlanceCountStorage;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.voice.VoiceFeedbackManager;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.activitytype.ActivityTypeManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RecordAnalyticsManager_MembersInjector implements MembersInjector<RecordAnalyticsManager> {
  /**
   * One provider per injected field. Each is kept for the injector's lifetime and queried again on
   * every injectMembers call, so whether two targets share an instance depends on the provider's
   * own scoping, not on this class.
   */
  private final Provider<FusedLocationDeviceManager> fusedLocationDeviceManagerProvider;

  /**
   * Every provider field is final, so the set of sources cannot change after construction; only
   * the objects they return can differ between calls.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider;

  private final Provider<FeedbackSettingsDataSource> feedbackSettingsDataSourceProvider;

  private final Provider<CoachingSettingsDataSource> coachingSettingsDataSourceProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  private final Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<HwSensorController> hwSensorControllerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<AppStateManager> appStateManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<ScreenGlanceCountStorage> screenGlanceCountStorageProvider;

  private final Provider<CoachingInsightStorage> coachingInsightStorageProvider;

  private final Provider<VoiceFeedbackManager> voiceFeedbackManagerProvider;

  private final Provider<FormCoachingPreferences> formCoachingPreferencesProvider;

  /**
   * Despite its name, this field is a Provider wrapping a DispatcherProvider; calling get on it
   * yields the DispatcherProvider that ends up in the target's dispatcherProvider field.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<RecordQualityAnalyticsCoordinator> recordQualityAnalyticsCoordinatorProvider;

  /**
   * Private, so instances come only from create, which passes its twenty arguments through in the
   * same order.
   */
  private RecordAnalyticsManager_MembersInjector(
      Provider<FusedLocationDeviceManager> fusedLocationDeviceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider,
      Provider<FeedbackSettingsDataSource> feedbackSettingsDataSourceProvider,
      Provider<CoachingSettingsDataSource> coachingSettingsDataSourceProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<AppStateManager> appStateManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<ScreenGlanceCountStorage> screenGlanceCountStorageProvider,
      Provider<CoachingInsightStorage> coachingInsightStorageProvider,
      Provider<VoiceFeedbackManager> voiceFeedbackManagerProvider,
      Provider<FormCoachingPreferences> formCoachingPreferencesProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<RecordQualityAnalyticsCoordinator> recordQualityAnalyticsCoordinatorProvider) {
    // Plain assignments with no null checks; a null provider only fails later, when injectMembers
    // calls get on it.
    this.fusedLocationDeviceManagerProvider = fusedLocationDeviceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.voiceSettingsDataSourceProvider = voiceSettingsDataSourceProvider;
    this.feedbackSettingsDataSourceProvider = feedbackSettingsDataSourceProvider;
    this.coachingSettingsDataSourceProvider = coachingSettingsDataSourceProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
    this.autoPauseSettingStorageProvider = autoPauseSettingStorageProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.hwSensorControllerProvider = hwSensorControllerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.screenGlanceCountStorageProvider = screenGlanceCountStorageProvider;
    this.coachingInsightStorageProvider = coachingInsightStorageProvider;
    this.voiceFeedbackManagerProvider = voiceFeedbackManagerProvider;
    this.formCoachingPreferencesProvider = formCoachingPreferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.recordQualityAnalyticsCoordinatorProvider = recordQualityAnalyticsCoordinatorProvider;
  }

  /**
   * Static entry point for obtaining the injector; it returns the MembersInjector interface type,
   * so callers depend only on injectMembers and not on this class.
   */
  public static MembersInjector<RecordAnalyticsManager> create(
      Provider<FusedLocationDeviceManager> fusedLocationDeviceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider,
      Provider<FeedbackSettingsDataSource> feedbackSettingsDataSourceProvider,
      Provider<CoachingSettingsDataSource> coachingSettingsDataSourceProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<AppStateManager> appStateManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<ScreenGlanceCountStorage> screenGlanceCountStorageProvider,
      Provider<CoachingInsightStorage> coachingInsightStorageProvider,
      Provider<VoiceFeedbackManager> voiceFeedbackManagerProvider,
      Provider<FormCoachingPreferences> formCoachingPreferencesProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<RecordQualityAnalyticsCoordinator> recordQualityAnalyticsCoordinatorProvider) {
    // Builds a new injector on every call and caches nothing, so two calls yield two injectors
    // that share only the providers passed in.
    return new RecordAnalyticsManager_MembersInjector(fusedLocationDeviceManagerProvider, analyticsManagerProvider, voiceSettingsDataSourceProvider, feedbackSettingsDataSourceProvider, coachingSettingsDataSourceProvider, recordSettingsStorageProvider, autoPauseSettingStorageProvider, activityTypeManagerHelperProvider, activityTypeManagerProvider, hwSensorControllerProvider, deviceManagerWrapperProvider, appStateManagerProvider, rolloutManagerProvider, screenGlanceCountStorageProvider, coachingInsightStorageProvider, voiceFeedbackManagerProvider, formCoachingPreferencesProvider, dispatcherProvider, permissionsManagerProvider, recordQualityAnalyticsCoordinatorProvider);
  }

  /**
   * Fills all twenty fields in the order listed, calling get on each provider right before its
   * assignment. If a provider throws, the fields set before it keep their new values and the rest
   * keep their old ones, so the target can be left partly injected. Calling this twice on one
   * target overwrites every field with fresh provider results.
   */
  @Override
  public void injectMembers(RecordAnalyticsManager instance) {
    // The order of these steps only decides the order in which providers are asked; each step is a
    // single field write that does not read any other field of the target.
    injectFusedLocationDeviceManager(instance, fusedLocationDeviceManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectVoiceSettingsDataSource(instance, voiceSettingsDataSourceProvider.get());
    injectFeedbackSettingsDataSource(instance, feedbackSettingsDataSourceProvider.get());
    // The voice, feedback and coaching settings sources are fetched as separate objects; none is
    // derived from another here.
    injectCoachingSettingsDataSource(instance, coachingSettingsDataSourceProvider.get());
    injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    injectAutoPauseSettingStorage(instance, autoPauseSettingStorageProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    // The hardware sensor controller and the device manager wrapper come from unrelated providers,
    // so this class does not tie one device source to the other.
    injectHwSensorController(instance, hwSensorControllerProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectAppStateManager(instance, appStateManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectScreenGlanceCountStorage(instance, screenGlanceCountStorageProvider.get());
    injectCoachingInsightStorage(instance, coachingInsightStorageProvider.get());
    injectVoiceFeedbackManager(instance, voiceFeedbackManagerProvider.get());
    injectFormCoachingPreferences(instance, formCoachingPreferencesProvider.get());
    // Unwraps the provider field named dispatcherProvider, so the value passed on is the
    // DispatcherProvider itself.
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectRecordQualityAnalyticsCoordinator(instance, recordQualityAnalyticsCoordinatorProvider.get());
  }

  /**
   * Each static inject method is a single assignment to a field of the target. This works because
   * RecordAnalyticsManager shares this package and the fields are not private; making a field
   * private would break the matching method.
   */
  public static void injectActivityTypeManager(RecordAnalyticsManager instance,
      ActivityTypeManager activityTypeManager) {
    instance.activityTypeManager = activityTypeManager;
  }

  /**
   * The helper and the ActivityTypeManager are separate fields filled by separate providers;
   * setting one never touches the other.
   */
  public static void injectActivityTypeManagerHelper(RecordAnalyticsManager instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  /**
   * After this call the target's own field holds the analytics manager, so replacing it later
   * means calling this method again or assigning the field directly.
   */
  public static void injectAnalyticsManager(RecordAnalyticsManager instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAppStateManager(RecordAnalyticsManager instance,
      AppStateManager appStateManager) {
    instance.appStateManager = appStateManager;
  }

  public static void injectAutoPauseSettingStorage(RecordAnalyticsManager instance,
      AutoPauseSettingStorage autoPauseSettingStorage) {
    instance.autoPauseSettingStorage = autoPauseSettingStorage;
  }

  public static void injectCoachingInsightStorage(RecordAnalyticsManager instance,
      CoachingInsightStorage coachingInsightStorage) {
    instance.coachingInsightStorage = coachingInsightStorage;
  }

  public static void injectCoachingSettingsDataSource(RecordAnalyticsManager instance,
      CoachingSettingsDataSource coachingSettingsDataSource) {
    instance.coachingSettingsDataSource = coachingSettingsDataSource;
  }

  public static void injectDeviceManagerWrapper(RecordAnalyticsManager instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  /**
   * Takes the unwrapped DispatcherProvider, not the Provider, so a caller outside injectMembers
   * must call get itself before passing the value in.
   */
  public static void injectDispatcherProvider(RecordAnalyticsManager instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectFeedbackSettingsDataSource(RecordAnalyticsManager instance,
      FeedbackSettingsDataSource feedbackSettingsDataSource) {
    instance.feedbackSettingsDataSource = feedbackSettingsDataSource;
  }

  public static void injectFormCoachingPreferences(RecordAnalyticsManager instance,
      FormCoachingPreferences formCoachingPreferences) {
    instance.formCoachingPreferences = formCoachingPreferences;
  }

  /**
   * These methods are sorted by field name rather than by the order injectMembers uses, so reading
   * this list does not show the injection order.
   */
  public static void injectFusedLocationDeviceManager(RecordAnalyticsManager instance,
      FusedLocationDeviceManager fusedLocationDeviceManager) {
    instance.fusedLocationDeviceManager = fusedLocationDeviceManager;
  }

  /**
   * Each method returns void and stores exactly the reference it receives; no copy is made here.
   */
  public static void injectHwSensorController(RecordAnalyticsManager instance,
      HwSensorController hwSensorController) {
    instance.hwSensorController = hwSensorController;
  }

  public static void injectPermissionsManager(RecordAnalyticsManager instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  /**
   * Passing null here clears the coordinator field; the method accepts any value the type allows.
   */
  public static void injectRecordQualityAnalyticsCoordinator(RecordAnalyticsManager instance,
      RecordQualityAnalyticsCoordinator recordQualityAnalyticsCoordinator) {
    instance.recordQualityAnalyticsCoordinator = recordQualityAnalyticsCoordinator;
  }

  public static void injectRecordSettingsStorage(RecordAnalyticsManager instance,
      RecordSettingsStorage recordSettingsStorage) {
    instance.recordSettingsStorage = recordSettingsStorage;
  }

  public static void injectRolloutManager(RecordAnalyticsManager instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  public static void injectScreenGlanceCountStorage(RecordAnalyticsManager instance,
      ScreenGlanceCountStorage screenGlanceCountStorage) {
    instance.screenGlanceCountStorage = screenGlanceCountStorage;
  }

  /**
   * Like the other methods, this overwrites any value already in the field without reading it
   * first.
   */
  public static void injectVoiceFeedbackManager(RecordAnalyticsManager instance,
      VoiceFeedbackManager voiceFeedbackManager) {
    instance.voiceFeedbackManager = voiceFeedbackManager;
  }

  public static void injectVoiceSettingsDataSource(RecordAnalyticsManager instance,
      VoiceSettingsDataSource voiceSettingsDataSource) {
    instance.voiceSettingsDataSource = voiceSettingsDataSource;
  }
}
