/*
 * Builds the feature set for a footpod-type BLE connection. createFeature turns a discovered GATT
 * service into a feature object: the firmware-update service is matched by UUID, and the device
 * service is matched through the AtlasV2ServiceSpec lookup. init then adds features that do not
 * depend on any service, plus a command-backed configuration feature. Each getter either returns
 * null for a capability this device type lacks or looks a feature up by type through the inherited
 * getFeature. The features built here receive this connection and the inherited callbackExecutor,
 * which may be null.
 */
package com.ua.belrefen.common;

import android.bluetooth.BluetoothGattService;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ua.qualevel.core.AtlasConnection;
import com.ua.qualevel.core.feature.activity.AtlasActivityFeature;
import com.ua.qualevel.core.feature.advertisingData.AdvertisingDataFeature;
import com.ua.qualevel.core.feature.calibration.AtlasCalibrationFeature;
import com.ua.qualevel.core.feature.command.CommandFeature;
import com.ua.qualevel.core.feature.command.CommandParser;
import com.ua.qualevel.core.feature.configuration.ConfigurationCommandFeature;
import com.ua.qualevel.core.feature.configuration.ConfigurationFeature;
import com.ua.qualevel.core.feature.datetime.AtlasDateTimeFeature;
import com.ua.qualevel.core.feature.devicestats.AtlasDeviceStatsFeature;
import com.ua.qualevel.core.feature.lifestats.AtlasLifetimeStatsFeature;
import com.ua.qualevel.core.feature.log.AtlasLogFeature;
import com.ua.qualevel.core.feature.testmode.AtlasTestModeFeature;
import com.ua.qualevel.core.feature.testmode.settings.AtlasTestModeSettingsFeature;
import com.ua.qualevel.core.feature.workout.AtlasWorkoutFeature;
import com.ua.belrefen.feature.deviceinfo.AtlasV2DateTimeFeature;
import com.ua.belrefen.feature.deviceinfo.AtlasV2DeviceInfoFeature;
import com.ua.belrefen.feature.deviceinfo.AtlasV2LifetimeStatsFeature;
import com.ua.belrefen.feature.log.AtlasV2LogFeature;
import com.ua.belrefen.feature.testmode.AtlasV2TestModeFeature;
import com.ua.belrefen.feature.workout.AtlasV2CalibrationFeature;
import com.ua.belrefen.feature.workout.AtlasV2WorkoutFeature;
import com.ua.belrefen.fota.AtlasV2FotaFeature;
import com.ua.belrefen.fota.spec.AtlasV2FotaServiceSpec;
import com.ua.belrefen.spec.AtlasV2ServiceSpec;
import com.ua.dalnelia.ConnectStrategy;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.ble.BleDevice;
import com.ua.dalnelia.ble.BleFeature;
import com.ua.dalnelia.ble.GattWrapper;
import com.ua.dalnelia.core.features.battery.BatteryServiceFeature;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoFeature;
import com.ua.dalnelia.core.features.heartrate.HeartRateFeature;
import com.ua.dalnelia.core.features.running.RunningSpeedCadenceFeature;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * AtlasV2Connection is the concrete class for a BelreFen device
 *
 */
public class AtlasV2Connection extends AtlasConnection {

    /**
     * Adds no state of its own: all six arguments pass unchanged to the parent constructor. The
     * callbackExecutor used by the methods below is the inherited field, not this parameter.
     */
    public AtlasV2Connection(
            @NonNull final BleDevice device,
            @NonNull final Context context,
            @NonNull final ConnectStrategy connectStrategy,
            @NonNull final DeviceCallback deviceCallback,
            @Nullable final Executor callbackExecutor,
            @NonNull final GattWrapper gattWrapper) {

        super(
                device,
                context,
                connectStrategy,
                deviceCallback,
                callbackExecutor,
                gattWrapper);
    }

    /**
     * Create a feature for the given GATT service.
     *
     * @param service The GATT service
     * @return The device feature for the given service, or null if the feature is unknown
     */
    @Nullable
    @Override
    public BleFeature createFeature(@Nullable final BluetoothGattService service) {
        // A null service or a null UUID gives the same null answer as an unrecognised UUID, so
        // callers need only one null check.
        if (service == null) {
            return null;
        }
        final UUID serviceUuid = service.getUuid();
        if (serviceUuid == null) {
            return null;
        }
        // The FOTA UUID belongs to its own spec enum, outside AtlasV2ServiceSpec, so it is tested
        // before that lookup. A matching service returns here and never reaches the switch.
        if(serviceUuid.equals(AtlasV2FotaServiceSpec.ATLAS_V2_FOTA.uuid)) {
            return new AtlasV2FotaFeature(service, this, callbackExecutor);
        }
        // Null here means the UUID is not listed in AtlasV2ServiceSpec; such services get no
        // feature.
        final AtlasV2ServiceSpec serviceSpec = AtlasV2ServiceSpec.getServiceFromUuid(serviceUuid);
        if (serviceSpec == null) {
            return null;
        }

        // Only ATLAS_V2_DEVICE_SERVICE produces a feature. Any other AtlasV2ServiceSpec value
        // falls to default and returns null, so listing a service in the spec alone does not
        // create a feature for it.
        switch (serviceSpec) {
            case ATLAS_V2_DEVICE_SERVICE:
                return new AtlasV2DeviceInfoFeature(service, this, callbackExecutor);
            default:
                return null;
        }
    }

    /**
     * Initialize additional features.
     */

    @Override
    public void init(@Nullable final Set<UUID> reccomendedDeviceInfo) {
        // None of these six features depends on reccomendedDeviceInfo. They are added
        // unconditionally, in this order, to the inherited atlasFeatures collection.
        atlasFeatures.add(new AtlasV2LifetimeStatsFeature(this, callbackExecutor));
        atlasFeatures.add(new AtlasV2TestModeFeature(this, callbackExecutor));
        atlasFeatures.add(new AtlasV2CalibrationFeature(this, callbackExecutor));
        atlasFeatures.add(new AtlasV2LogFeature(this, callbackExecutor));
        atlasFeatures.add(new AtlasV2WorkoutFeature(this, callbackExecutor));
        atlasFeatures.add(new AtlasV2DateTimeFeature(this, callbackExecutor));

        // reccomendedDeviceInfo is used only here. CommandFeature.create may return null, and then
        // no ConfigurationCommandFeature is registered.
        final CommandFeature commandFeature = CommandFeature.create(this, callbackExecutor, new CommandParser(), reccomendedDeviceInfo);

        if (commandFeature != null) {
            atlasFeatures.add(new ConfigurationCommandFeature(commandFeature));
        }
    }


    // Atlas BleFeature Functions
    @Nullable
    @Override
    public AtlasActivityFeature getActivityFeature() {
        // Activity, test-mode settings, device stats and heart rate return null without any
        // lookup, whatever features were created. AtlasV2XConnection overrides the activity and
        // device-stats getters.
        return null;
    }
    @Nullable
    @Override
    public AtlasTestModeSettingsFeature getTestModeSettingsFeature() {
        return null;
    }
    @Nullable
    @Override
    public AtlasDeviceStatsFeature getDeviceStatsFeature() {
        return null;
    }
    @Nullable
    @Override
    public HeartRateFeature getHeartRateFeature() {
        return null;
    }
    @Nullable
    @Override
    public AtlasDateTimeFeature getDateTimeFeature() {
        // These getters ask getFeature for a general type rather than the concrete class added in
        // init: for example, the log lookup asks for AtlasLogFeature while init adds
        // AtlasV2LogFeature. What they return therefore depends on how getFeature matches types.
        return getFeature(AtlasDateTimeFeature.class);
    }
    @Nullable
    @Override
    public ConfigurationFeature getConfigurationFeature() {
        return getFeature(ConfigurationFeature.class);
    }
    @Nullable
    @Override
    public DeviceInfoFeature getDeviceInfoFeature() {
        // None of DeviceInfoFeature, BatteryServiceFeature or RunningSpeedCadenceFeature is
        // constructed by that name in this class. These lookups find only what was registered by
        // other means, or return null.
        return getFeature(DeviceInfoFeature.class);
    }
    @Nullable
    @Override
    public BatteryServiceFeature getBatteryServiceFeature() {
        return getFeature(BatteryServiceFeature.class);
    }
    @Nullable
    @Override
    public RunningSpeedCadenceFeature getRunningSpeedCadenceFeature() {
        return getFeature(RunningSpeedCadenceFeature.class);
    }
    @Nullable
    @Override
    public AtlasTestModeFeature getTestModeFeature() {
        return getFeature(AtlasTestModeFeature.class);
    }
    @Nullable
    @Override
    public AtlasLogFeature getLogFeature() {
        return getFeature(AtlasLogFeature.class);
    }
    @Nullable
    @Override
    public AtlasWorkoutFeature getWorkoutFeature() {
        return getFeature(AtlasWorkoutFeature.class);
    }
    @Nullable
    @Override
    public AtlasCalibrationFeature getCalibrationFeature() {
        return getFeature(AtlasCalibrationFeature.class);
    }
    @Nullable
    @Override
    public AtlasLifetimeStatsFeature getLifetimeStatsFeature() { return getFeature(AtlasLifetimeStatsFeature.class); }
    /**
     * Nothing in this class adds an advertising-data feature, so this lookup finds one only if it
     * was registered elsewhere.
     */
    @Nullable
    @Override
    public AdvertisingDataFeature getAdvertisingDataFeature() { return getFeature(AdvertisingDataFeature.class); }
    // End Atlas BleFeature Functions

}
