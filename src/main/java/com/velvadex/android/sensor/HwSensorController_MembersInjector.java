/*
 * Dagger members injector for HwSensorController. injectMembers fills the six @Inject fields of an
 * already constructed controller, and HwSensorController_Factory uses the static inject methods to
 * set the same fields one by one after building an instance. The static setters assign the fields
 * directly, which works only because this class shares the controller's package and those fields
 * are not private. Four dependencies are resolved from their providers at injection time, while
 * the two heart-rate sensor providers are stored as providers.
 */
package com.velvadex.android.sensor;

import android.content.Context;

import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.sensor.btle.BleSensorHeartRate;
import com.velvadex.android.sensor.btle.BtleSensorHeartRate;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HwSensorController_MembersInjector implements MembersInjector<HwSensorController> {
  /**
   * Supplied through create, since the constructor is private. Each injectMembers call asks these
   * providers again.
   */
  private final Provider<Context> contextProvider;
  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;
  private final Provider<BtleSensorHeartRate> btleSensorHeartRateProvider;
  private final Provider<BleSensorHeartRate> bleSensorHeartRateProvider;
  private final Provider<SystemFeatures> systemFeaturesProvider;
  private final Provider<SystemSettings> systemSettingsProvider;

  private HwSensorController_MembersInjector(Provider<Context> contextProvider,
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
  public void injectMembers(HwSensorController instance) {  
    // Every field is overwritten on each call, so injecting the same controller twice replaces the
    // earlier dependencies.
    injectContext(instance, contextProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    // Passes the provider itself, so sensor objects are obtained later, when the controller
    // creates a sensor.
    injectBtleSensorHeartRateProvider(instance, btleSensorHeartRateProvider);
    injectBleSensorHeartRateProvider(instance, bleSensorHeartRateProvider);
    injectSystemFeatures(instance, systemFeaturesProvider.get());
    injectSystemSettings(instance, systemSettingsProvider.get());
  }

  public static MembersInjector<HwSensorController> create(Provider<Context> contextProvider, Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider, Provider<BtleSensorHeartRate> btleSensorHeartRateProvider, Provider<BleSensorHeartRate> bleSensorHeartRateProvider, Provider<SystemFeatures> systemFeaturesProvider, Provider<SystemSettings> systemSettingsProvider) {  
    return new HwSensorController_MembersInjector(contextProvider, activityTypeManagerHelperProvider, btleSensorHeartRateProvider, bleSensorHeartRateProvider, systemFeaturesProvider, systemSettingsProvider);
  }

  /**
   * Assigns with no null check. With a null context, hasNativeBLESupport in the controller returns
   * false.
   */
  public static void injectContext(HwSensorController instance, Context context) {  
    instance.context = context;
  }

  public static void injectActivityTypeManagerHelper(HwSensorController instance, ActivityTypeManagerHelper activityTypeManagerHelper) {  
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  /**
   * Takes a javax.inject.Provider, the type the controller field declares, so the provider passed
   * in is stored as is.
   */
  public static void injectBtleSensorHeartRateProvider(HwSensorController instance, javax.inject.Provider<BtleSensorHeartRate> btleSensorHeartRateProvider) {  
    instance.btleSensorHeartRateProvider = btleSensorHeartRateProvider;
  }

  public static void injectBleSensorHeartRateProvider(HwSensorController instance, javax.inject.Provider<BleSensorHeartRate> bleSensorHeartRateProvider) {  
    instance.bleSensorHeartRateProvider = bleSensorHeartRateProvider;
  }

  public static void injectSystemFeatures(HwSensorController instance, SystemFeatures systemFeatures) {  
    instance.systemFeatures = systemFeatures;
  }

  public static void injectSystemSettings(HwSensorController instance, SystemSettings systemSettings) {  
    instance.systemSettings = systemSettings;
  }
}
