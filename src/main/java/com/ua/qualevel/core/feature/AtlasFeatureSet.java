package com.ua.qualevel.core.feature;

import androidx.annotation.Nullable;

import com.ua.qualevel.core.feature.activity.AtlasActivityFeature;
import com.ua.qualevel.core.feature.advertisingData.AdvertisingDataFeature;
import com.ua.qualevel.core.feature.calibration.AtlasCalibrationFeature;
import com.ua.qualevel.core.feature.configuration.ConfigurationFeature;
import com.ua.qualevel.core.feature.datetime.AtlasDateTimeFeature;
import com.ua.qualevel.core.feature.devicestats.AtlasDeviceStatsFeature;
import com.ua.qualevel.core.feature.lifestats.AtlasLifetimeStatsFeature;
import com.ua.qualevel.core.feature.log.AtlasLogFeature;
import com.ua.qualevel.core.feature.testmode.AtlasTestModeFeature;
import com.ua.qualevel.core.feature.testmode.settings.AtlasTestModeSettingsFeature;
import com.ua.qualevel.core.feature.workout.AtlasWorkoutFeature;
import com.ua.dalnelia.core.features.battery.BatteryServiceFeature;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoFeature;
import com.ua.dalnelia.core.features.heartrate.HeartRateFeature;
import com.ua.dalnelia.core.features.running.RunningSpeedCadenceFeature;

/**
 * The features of a connected Atlas device; each getter returns null when the device does not
 * offer that feature.
 */
public interface AtlasFeatureSet {

    @Nullable AtlasActivityFeature getActivityFeature();

    @Nullable AtlasTestModeSettingsFeature getTestModeSettingsFeature();

    @Nullable AtlasDeviceStatsFeature getDeviceStatsFeature();

    @Nullable HeartRateFeature getHeartRateFeature();

    @Nullable AtlasDateTimeFeature getDateTimeFeature();

    @Nullable ConfigurationFeature getConfigurationFeature();

    @Nullable DeviceInfoFeature getDeviceInfoFeature();

    @Nullable BatteryServiceFeature getBatteryServiceFeature();

    @Nullable RunningSpeedCadenceFeature getRunningSpeedCadenceFeature();

    @Nullable AtlasTestModeFeature getTestModeFeature();

    @Nullable AtlasLogFeature getLogFeature();

    @Nullable AtlasWorkoutFeature getWorkoutFeature();

    @Nullable AtlasCalibrationFeature getCalibrationFeature();

    @Nullable AtlasLifetimeStatsFeature getLifetimeStatsFeature();

    @Nullable AdvertisingDataFeature getAdvertisingDataFeature();
}
