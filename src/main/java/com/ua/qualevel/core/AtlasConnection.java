package com.ua.qualevel.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ua.qualevel.core.feature.AtlasFeatureSet;
import com.ua.dalnelia.BleDeviceFeature;
import com.ua.dalnelia.ConnectStrategy;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleDevice;
import com.ua.dalnelia.ble.GattWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * The connection to an Atlas shoe pod: a {@link BleConnection} whose subclasses add the Atlas
 * features in {@link #init(Set)} each time the services are discovered, and which grants access to
 * them through {@link AtlasFeatureSet}.
 */
public abstract class AtlasConnection extends BleConnection implements AtlasFeatureSet {

    /** The Atlas features that {@link #init(Set)} added for the current discovery. */
    protected final List<BleDeviceFeature> atlasFeatures = new ArrayList<>();

    protected final Executor callbackExecutor;

    protected AtlasConnection(@NonNull BleDevice device,
                              @NonNull Context context,
                              @NonNull ConnectStrategy connectStrategy,
                              @NonNull DeviceCallback deviceCallback,
                              @Nullable Executor callbackExecutor,
                              @NonNull GattWrapper gattWrapper) {
        super(device, context, connectStrategy, deviceCallback, callbackExecutor, gattWrapper);
        this.callbackExecutor = callbackExecutor;
    }

    /**
     * Adds the device's own features to {@link #atlasFeatures}.
     *
     * @param recommendedDeviceInfo the characteristic UUIDs the device offers
     */
    public abstract void init(@Nullable Set<UUID> recommendedDeviceInfo);

    /**
     * The standard features of the base connection, followed by the Atlas features that
     * {@link #init(Set)} adds for the discovered characteristics.
     */
    @Override
    public List<BleDeviceFeature> createFeatures(@Nullable Set<UUID> availableUuids) {
        final List<BleDeviceFeature> features = super.createFeatures(availableUuids);
        atlasFeatures.clear();
        init(availableUuids);
        features.addAll(atlasFeatures);
        return features;
    }
}
