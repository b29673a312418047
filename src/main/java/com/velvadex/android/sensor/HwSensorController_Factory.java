/*
 * Dagger factory that builds HwSensorController. get() calls the no-argument constructor and then
 * sets each injected field through the static methods of HwSensorController_MembersInjector.
 * Context, ActivityTypeManagerHelper, SystemFeatures and SystemSettings are resolved once per
 * get(). The two heart-rate sensor providers are handed over unresolved, so the controller obtains
 * sensor instances only when it creates them.
 */
package com.velvadex.android.sensor;

import android.content.Context;

import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.sensor.btle.BleSensorHeartRate;
import com.velvadex.android.sensor.btle.BtleSensorHeartRate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HwSensorController_Factory implements Factory<HwSensorController> {
  /**
   * Held for the factory's lifetime. create is the only way to supply them, since the constructor
   * is private.
   */
  private final Provider<Context> contextProvider;
  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;
  private final Provider<BtleSensorHeartRate> btleSensorHeartRateProvider;
  private final Provider<BleSensorHeartRate> bleSensorHeartRateProvider;
  private final Provider<SystemFeatures> systemFeaturesProvider;
  private final Provider<SystemSettings> systemSettingsProvider;

  private HwSensorController_Factory(Provider<Context> contextProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<BtleSensorHeartRate> btleSensorHeartRateProvider,
      Provider<BleSensorHeartRate> bleSensorHeartRateProvider,
      Provider<SystemFeatures> systemFeaturesProvider,
      Provider<SystemSettings> systemSettingsProvider) {  
    this.contextProvider = contextProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.btleSensorHeartRateProvider = btleSensorHeartRateProvider;
    this.bleSensorHeartRateProvider = bleSensorHeartRateProvider;
    this.systemFeaturesProvider = systemFeaturesProvider;
    this.systemSettingsProvider = systemSettingsProvider;
  }

  @Override
  public HwSensorController get() {  
    // Fields are still null right after construction, so anything reading them must wait until
    // these injections finish.
    HwSensorController instance = newInstance();
    HwSensorController_MembersInjector.injectContext(instance, contextProvider.get());
    HwSensorController_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    // The provider itself is stored, not an instance, so each get() on it in the controller may
    // yield a separate sensor.
    HwSensorController_MembersInjector.injectBtleSensorHeartRateProvider(instance, btleSensorHeartRateProvider);
    HwSensorController_MembersInjector.injectBleSensorHeartRateProvider(instance, bleSensorHeartRateProvider);
    HwSensorController_MembersInjector.injectSystemFeatures(instance, systemFeaturesProvider.get());
    HwSensorController_MembersInjector.injectSystemSettings(instance, systemSettingsProvider.get());
    // Each call of get builds and returns a separate controller.
    return instance;
  }

  public static HwSensorController_Factory create(Provider<Context> contextProvider, Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider, Provider<BtleSensorHeartRate> btleSensorHeartRateProvider, Provider<BleSensorHeartRate> bleSensorHeartRateProvider, Provider<SystemFeatures> systemFeaturesProvider, Provider<SystemSettings> systemSettingsProvider) {  
    return new HwSensorController_Factory(contextProvider, activityTypeManagerHelperProvider, btleSensorHeartRateProvider, bleSensorHeartRateProvider, systemFeaturesProvider, systemSettingsProvider);
  }

  /**
   * Builds a bare controller with no injected fields, so callers must inject its members
   * themselves.
   */
  public static HwSensorController newInstance() {
    return new HwSensorController();
  }
}
