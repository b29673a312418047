package com.velvadex.android.sensor;

import android.content.Context;
import com.ua.zenvenix.premium.user.UserManager;
import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.prefs.RecordTimerStorage;
import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Fills the sensor manager's fields, in their order.
 */
public final class HwSensorManager_MembersInjector implements MembersInjector<HwSensorManager> {
  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<RecordTimerStorage> recordTimerStorageProvider;

  private final Provider<HwSensorController> hwSensorControllerProvider;

  private final Provider<SensorDataEmitter> sensorDataEmitterProvider;

  private final Provider<SystemFeatures> systemFeaturesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private HwSensorManager_MembersInjector(Provider<RecordTimer> recordTimerProvider,
      Provider<RecordTimerStorage> recordTimerStorageProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<SensorDataEmitter> sensorDataEmitterProvider,
      Provider<SystemFeatures> systemFeaturesProvider,
      Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider) {
    this.recordTimerProvider = recordTimerProvider;
    this.recordTimerStorageProvider = recordTimerStorageProvider;
    this.hwSensorControllerProvider = hwSensorControllerProvider;
    this.sensorDataEmitterProvider = sensorDataEmitterProvider;
    this.systemFeaturesProvider = systemFeaturesProvider;
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<HwSensorManager> create(Provider<RecordTimer> recordTimerProvider,
      Provider<RecordTimerStorage> recordTimerStorageProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<SensorDataEmitter> sensorDataEmitterProvider,
      Provider<SystemFeatures> systemFeaturesProvider,
      Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider) {
    return new HwSensorManager_MembersInjector(recordTimerProvider, recordTimerStorageProvider, hwSensorControllerProvider, sensorDataEmitterProvider, systemFeaturesProvider, contextProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(HwSensorManager instance) {
    injectRecordTimer(instance, recordTimerProvider.get());
    injectRecordTimerStorage(instance, recordTimerStorageProvider.get());
    injectHwSensorController(instance, hwSensorControllerProvider.get());
    injectSensorDataEmitter(instance, sensorDataEmitterProvider.get());
    injectSystemFeatures(instance, systemFeaturesProvider.get());
    injectContext(instance, contextProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectRecordTimer(HwSensorManager instance, RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  public static void injectRecordTimerStorage(HwSensorManager instance, RecordTimerStorage recordTimerStorage) {
    instance.recordTimerStorage = recordTimerStorage;
  }

  public static void injectHwSensorController(HwSensorManager instance, HwSensorController hwSensorController) {
    instance.hwSensorController = hwSensorController;
  }

  public static void injectSensorDataEmitter(HwSensorManager instance, SensorDataEmitter sensorDataEmitter) {
    instance.sensorDataEmitter = sensorDataEmitter;
  }

  public static void injectSystemFeatures(HwSensorManager instance, SystemFeatures systemFeatures) {
    instance.systemFeatures = systemFeatures;
  }

  public static void injectContext(HwSensorManager instance, Context context) {
    instance.context = context;
  }

  public static void injectUserManager(HwSensorManager instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
