/*
 * Builds WorkoutSettingsController instances for Dagger. The constructor, or the static create
 * that forwards to it, stores twelve providers. Each get passes them to provideInstance, which
 * builds a new controller with its no-argument constructor and then sets every dependency through
 * WorkoutSettingsController_MembersInjector. Eleven providers are resolved right away with get.
 * The premium upgrade dialog provider is handed over as it is, so the controller can ask it for a
 * dialog later. newWorkoutSettingsController returns a controller with nothing injected.
 */
package com.velvadex.android.record;

import android.content.Context;

import com.velvadex.android.activity.dialog.PremiumUpgradeDialog;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.rollout.RolloutManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, whose get supplies one controller per call.
 */
public final class WorkoutSettingsController_Factory implements Factory<WorkoutSettingsController> {
  /**
   * One provider per dependency. Values are fetched at build time, except the dialog provider,
   * which is passed on whole.
   */
  private final Provider<Context> contextProvider;

  private final Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider;

  private final Provider<CoachingSettingsDataSource> coachingSettingsDataSourceProvider;

  private final Provider<WorkoutSettingsHelper> workoutSettingsHelperProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  /**
   * The order of these parameters must match create, provideInstance and the calls that forward
   * between them.
   */
  public WorkoutSettingsController_Factory(Provider<Context> contextProvider,
      Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider,
      Provider<CoachingSettingsDataSource> coachingSettingsDataSourceProvider,
      Provider<WorkoutSettingsHelper> workoutSettingsHelperProvider,
      Provider<PremiumManager> premiumManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider) {
    this.contextProvider = contextProvider;
    this.voiceSettingsDataSourceProvider = voiceSettingsDataSourceProvider;
    this.coachingSettingsDataSourceProvider = coachingSettingsDataSourceProvider;
    this.workoutSettingsHelperProvider = workoutSettingsHelperProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.premiumUpgradeDialogProvider = premiumUpgradeDialogProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
  }

  @Override
  public WorkoutSettingsController get() {
    // Each call builds a new controller, because provideInstance always uses new. Any reuse of one
    // controller has to come from whatever wraps this factory.
    return provideInstance(contextProvider, voiceSettingsDataSourceProvider, coachingSettingsDataSourceProvider, workoutSettingsHelperProvider, premiumManagerProvider, eventBusProvider, premiumUpgradeDialogProvider, recordTimerProvider, recordSettingsStorageProvider, analyticsManagerProvider, rolloutManagerProvider, deviceManagerWrapperProvider);
  }

  /**
   * A static method, so a controller can be built from providers without a factory instance.
   */
  public static WorkoutSettingsController provideInstance(Provider<Context> contextProvider,
      Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider,
      Provider<CoachingSettingsDataSource> coachingSettingsDataSourceProvider,
      Provider<WorkoutSettingsHelper> workoutSettingsHelperProvider,
      Provider<PremiumManager> premiumManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider) {
    // Dependencies are set as fields after construction, so none of them is available while the
    // constructor runs.
    WorkoutSettingsController instance = new WorkoutSettingsController();
    // The injections happen in this order, so providers that build new objects create them in this
    // order too.
    WorkoutSettingsController_MembersInjector.injectContext(instance, contextProvider.get());
    WorkoutSettingsController_MembersInjector.injectVoiceSettingsDataSource(instance, voiceSettingsDataSourceProvider.get());
    WorkoutSettingsController_MembersInjector.injectCoachingSettingsDataSource(instance, coachingSettingsDataSourceProvider.get());
    WorkoutSettingsController_MembersInjector.injectWorkoutSettingsHelper(instance, workoutSettingsHelperProvider.get());
    WorkoutSettingsController_MembersInjector.injectPremiumManager(instance, premiumManagerProvider.get());
    WorkoutSettingsController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // The provider itself is stored, not a dialog. The controller can then get a dialog only when
    // it needs one, and can ask again later.
    WorkoutSettingsController_MembersInjector.injectPremiumUpgradeDialogProvider(instance, premiumUpgradeDialogProvider);
    WorkoutSettingsController_MembersInjector.injectRecordTimer(instance, recordTimerProvider.get());
    WorkoutSettingsController_MembersInjector.injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    WorkoutSettingsController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    WorkoutSettingsController_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    WorkoutSettingsController_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    return instance;
  }

  /**
   * Returns the factory typed as its own class, forwarding the twelve providers in constructor
   * order.
   */
  public static WorkoutSettingsController_Factory create(
      Provider<Context> contextProvider,
      Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider,
      Provider<CoachingSettingsDataSource> coachingSettingsDataSourceProvider,
      Provider<WorkoutSettingsHelper> workoutSettingsHelperProvider,
      Provider<PremiumManager> premiumManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider) {
    return new WorkoutSettingsController_Factory(contextProvider, voiceSettingsDataSourceProvider, coachingSettingsDataSourceProvider, workoutSettingsHelperProvider, premiumManagerProvider, eventBusProvider, premiumUpgradeDialogProvider, recordTimerProvider, recordSettingsStorageProvider, analyticsManagerProvider, rolloutManagerProvider, deviceManagerWrapperProvider);
  }

  /**
   * Returns a controller with every injected field unset. A caller has to inject those fields
   * before the controller relies on them.
   */
  public static WorkoutSettingsController newWorkoutSettingsController() {
    return new WorkoutSettingsController();
  }
}
