/*
 * Builds WorkoutSettingsViewModel instances for Dagger from seven providers. create stores the
 * providers, get reads one value from each and passes them to newInstance, and newInstance calls
 * the view model constructor. Each call to get makes a new view model, and whether its
 * dependencies are shared between calls depends on how each provider is bound.
 */
package com.velvadex.android.activity.settings.workoutsettings;

import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.prefs.AutoPauseSettingStorage;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.sensor.SensorDataEmitter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.uacf.studio.data.DeviceDataEmitter;

public final class WorkoutSettingsViewModel_Factory implements Factory<WorkoutSettingsViewModel> {
  /**
   * The provider fields are only read in get, so building the factory does not fetch or create any
   * dependency.
   */
  private final Provider<WorkoutSettingsRepository> workoutSettingsRepositoryProvider;

  private final Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<SensorDataEmitter> sensorDataEmitterProvider;

  private final Provider<DeviceDataEmitter> deviceDataEmitterProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  /**
   * Private; create is the way to obtain a factory, and it stores the seven providers unchanged.
   */
  private WorkoutSettingsViewModel_Factory(
      Provider<WorkoutSettingsRepository> workoutSettingsRepositoryProvider,
      Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<SensorDataEmitter> sensorDataEmitterProvider,
      Provider<DeviceDataEmitter> deviceDataEmitterProvider,
      Provider<PremiumManager> premiumManagerProvider) {
    this.workoutSettingsRepositoryProvider = workoutSettingsRepositoryProvider;
    this.autoPauseSettingStorageProvider = autoPauseSettingStorageProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.sensorDataEmitterProvider = sensorDataEmitterProvider;
    this.deviceDataEmitterProvider = deviceDataEmitterProvider;
    this.premiumManagerProvider = premiumManagerProvider;
  }

  /**
   * Fetches the dependencies in constructor argument order, so if a provider throws, the providers
   * after it are not called and no view model is made.
   */
  @Override
  public WorkoutSettingsViewModel get() {
    return newInstance(workoutSettingsRepositoryProvider.get(), autoPauseSettingStorageProvider.get(), recordSettingsStorageProvider.get(), recordTimerProvider.get(), sensorDataEmitterProvider.get(), deviceDataEmitterProvider.get(), premiumManagerProvider.get());
  }

  /**
   * A new factory object is created on each call, and each get call on it builds a separate view
   * model.
   */
  public static WorkoutSettingsViewModel_Factory create(
      Provider<WorkoutSettingsRepository> workoutSettingsRepositoryProvider,
      Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<SensorDataEmitter> sensorDataEmitterProvider,
      Provider<DeviceDataEmitter> deviceDataEmitterProvider,
      Provider<PremiumManager> premiumManagerProvider) {
    return new WorkoutSettingsViewModel_Factory(workoutSettingsRepositoryProvider, autoPauseSettingStorageProvider, recordSettingsStorageProvider, recordTimerProvider, sensorDataEmitterProvider, deviceDataEmitterProvider, premiumManagerProvider);
  }

  /**
   * Builds the view model from values already in hand, bypassing the providers; the argument order
   * must match the WorkoutSettingsViewModel constructor.
   */
  public static WorkoutSettingsViewModel newInstance(
      WorkoutSettingsRepository workoutSettingsRepository,
      AutoPauseSettingStorage autoPauseSettingStorage,
      RecordSettingsStorage recordSettingsStorage, RecordTimer recordTimer,
      SensorDataEmitter sensorDataEmitter, DeviceDataEmitter deviceDataEmitter,
      PremiumManager premiumManager) {
    return new WorkoutSettingsViewModel(workoutSettingsRepository, autoPauseSettingStorage, recordSettingsStorage, recordTimer, sensorDataEmitter, deviceDataEmitter, premiumManager);
  }
}
