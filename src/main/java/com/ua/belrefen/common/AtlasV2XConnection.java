/*
 * Extends AtlasV2Connection for the V2X device type: it replaces the running speed and cadence
 * feature with an advanced one and layers command-based features over the parent's. createFeatures
 * edits the list the parent builds. init first runs the parent's init, then creates another
 * CommandFeature and wraps it in date-time, log, configuration, activity, device-stats and
 * advertising-data features. Several getters are overridden so that lookups reach these
 * command-based features instead of returning null or asking for the parent's types.
 */
package com.ua.belrefen.common;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ua.qualevel.core.feature.activity.ActivityCommandFeature;
import com.ua.qualevel.core.feature.activity.AtlasActivityFeature;
import com.ua.qualevel.core.feature.advertisingData.AdvertisingDataCommandFeature;
import com.ua.qualevel.core.feature.command.CommandFeature;
import com.ua.qualevel.core.feature.command.CommandParser;
import com.ua.qualevel.core.feature.configuration.ConfigurationCommandFeature;
import com.ua.qualevel.core.feature.configuration.ConfigurationFeature;
import com.ua.qualevel.core.feature.datetime.DateTimeCommandFeature;
import com.ua.qualevel.core.feature.devicestats.AtlasDeviceStatsFeature;
import com.ua.qualevel.core.feature.devicestats.DeviceStatsCommandFeature;
import com.ua.qualevel.core.feature.log.AtlasLogFeature;
import com.ua.qualevel.core.feature.log.LogCommandFeature;
import com.ua.belrefen.feature.arsc.AtlasV2XAdvancedRscFeature;
import com.ua.dalnelia.BleDeviceFeature;
import com.ua.dalnelia.ConnectStrategy;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.ble.BleDevice;
import com.ua.dalnelia.ble.GattWrapper;
import com.ua.dalnelia.core.features.running.RunningSpeedCadenceFeature;

import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * AtlasV2XConnection is the concrete class for a AtlasV2X device
 *
 */
public class AtlasV2XConnection extends AtlasV2Connection {

    public AtlasV2XConnection(@NonNull final BleDevice device,
                              @NonNull final Context context,
                              @NonNull final ConnectStrategy connectStrategy,
                              @NonNull final DeviceCallback deviceCallback,
                              @Nullable final Executor callbackExecutor,
                              @NonNull final GattWrapper gattWrapper) {
        // Adds no state; this connection differs from its parent only through the overridden
        // methods below.
        super(device, context, connectStrategy, deviceCallback, callbackExecutor, gattWrapper);
    }

    /**
     * Create a list of features that will be supported by this BleConnection
     *
     * @param reccomendedDeviceInfo Set<UUID> of service UUIDs
     */
    @Override
    public List<BleDeviceFeature> createFeatures(@Nullable final Set<UUID> reccomendedDeviceInfo) {
        // The list from the parent is edited in place and returned, so it must be a mutable list.
        final List<BleDeviceFeature> atlasV2Features = super.createFeatures(reccomendedDeviceInfo);

        // Swap out the RunningSpeedCadenceFeature for the AtlasV2XAdvancedRscFeature
        BleDeviceFeature feature = null;
        // Because of the break, only the first RunningSpeedCadenceFeature is removed. If the list
        // held two, the second would stay beside the new feature.
        for (final BleDeviceFeature bleDeviceFeature : atlasV2Features) {
            if (bleDeviceFeature instanceof RunningSpeedCadenceFeature) {
                feature = bleDeviceFeature;
                break;
            }
        }
        if (feature != null) {
            atlasV2Features.remove(feature);
        }
        // Added whether or not a standard RSC feature was found, so the advanced feature is always
        // part of the result.
        atlasV2Features.add(new AtlasV2XAdvancedRscFeature(this, callbackExecutor));

        return atlasV2Features;
    }

    /**
     * Initialize additional features.
     */
    @Override
    public void init(@Nullable Set<UUID> reccomendedDeviceInfo) {
        // Runs the parent's init first. atlasFeatures then already holds the six V2 features, plus
        // a ConfigurationCommandFeature when the parent's own CommandFeature.create succeeded.
        super.init(reccomendedDeviceInfo);

        // A second CommandFeature is created from the same arguments. If it is null, none of the
        // six command features below is registered.
        final CommandFeature commandFeature = CommandFeature.create(this, callbackExecutor, new CommandParser(), reccomendedDeviceInfo);

        if (commandFeature != null) {
            atlasFeatures.add(new DateTimeCommandFeature(commandFeature));
            atlasFeatures.add(new LogCommandFeature(this, commandFeature));
            atlasFeatures.add(new ConfigurationCommandFeature(commandFeature));
            atlasFeatures.add(new ActivityCommandFeature(this, commandFeature));
            atlasFeatures.add(new DeviceStatsCommandFeature(commandFeature));
            atlasFeatures.add(new AdvertisingDataCommandFeature(commandFeature));
        }
    }

    // Atlas Feature Functions
    @Nullable
    @Override
    public AtlasActivityFeature getActivityFeature() {
        // Replaces the parent's null by looking up the concrete ActivityCommandFeature registered
        // in init.
        return getFeature(ActivityCommandFeature.class);
    }
    @Nullable
    @Override
    public ConfigurationFeature getConfigurationFeature() {
        return getFeature(ConfigurationFeature.class);
    }
    /**
     * Also replaces the parent's null. It asks for the AtlasDeviceStatsFeature type rather than
     * DeviceStatsCommandFeature, so its result depends on how getFeature matches that type.
     */
    @Nullable
    @Override
    public AtlasDeviceStatsFeature getDeviceStatsFeature() { return getFeature(AtlasDeviceStatsFeature.class); }
    @Nullable
    @Override
    public AtlasLogFeature getLogFeature() {
        // Looks up LogCommandFeature by its concrete class, so it targets the command-based log
        // feature from init rather than the AtlasV2LogFeature that the parent's init also adds.
        return getFeature(LogCommandFeature.class);
    }
    // End Atlas Feature Functions

}
