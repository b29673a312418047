/*
 * BLE connection for JBL devices. It adds a JBL custom feature on top of the features the base
 * connection creates. The constructor stores the callback executor before calling init, because
 * init builds the custom feature with that executor. When features are created, the custom feature
 * is always appended, and a warning is logged if any of its required characteristics are missing.
 * The feature getters look features up by class, and running speed and cadence always returns
 * null.
 */
package com.ua.ralteto.ble;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ua.dalnelia.BleDeviceFeature;
import com.ua.dalnelia.ConnectStrategy;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleDevice;
import com.ua.dalnelia.ble.GattWrapper;
import com.ua.dalnelia.core.features.battery.BatteryServiceFeature;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoFeature;
import com.ua.dalnelia.core.features.heartrate.HeartRateFeature;
import com.ua.dalnelia.core.features.running.RunningSpeedCadenceFeature;
import com.ua.ralteto.ble.feature.JblCustomFeature;
import com.ua.ralteto.ble.feature.JblFeatureSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Specific JBL device connection implementation.
 */
public class JblConnection extends BleConnection implements JblFeatureSet {

    private static final String TAG = JblConnection.class.getSimpleName();

    private List<BleDeviceFeature> jblFeatures;
    private Executor executor;

    protected JblConnection(BleDevice device, Context context, ConnectStrategy connectStrategy, DeviceCallback deviceCallback, Executor deviceCallbackExecutor, GattWrapper gattWrapper) {
        super(device, context, connectStrategy, deviceCallback, deviceCallbackExecutor, gattWrapper);
        // This must be set before init(), which passes the executor to the JblCustomFeature
        // constructor.
        executor = deviceCallbackExecutor;
        // Holds only the JBL-specific features; createFeatures merges them into the base list each
        // time it runs.
        jblFeatures = new ArrayList<BleDeviceFeature>();
        init();
    }

    @Override
    public List<BleDeviceFeature> createFeatures(Set<UUID> availableCharacteristics) {
        List<BleDeviceFeature> allFeatures = super.createFeatures(availableCharacteristics);
        for (BleDeviceFeature feature : jblFeatures) {
            // Both branches add the feature; the characteristic check only decides whether a
            // warning is logged.
            if (availableCharacteristics.containsAll(feature.getRequiredCharacteristicUuids())) {
                allFeatures.add(feature);
            } else {
                DeviceLog.warn(TAG + "- characteristics were missing for %s", feature.getClass().getSimpleName());
                allFeatures.add(feature);
            }
        }

        return allFeatures;
    }

    @Override
    @NonNull
    public JblCustomFeature getJblCustomFeature() {
        // Resolved by class from the feature list built in createFeatures.
        return getFeature(JblCustomFeature.class);
    }

    @Nullable
    @Override
    public RunningSpeedCadenceFeature getRunningSpeedCadenceFeature() {
        // Always null: this connection supplies no running speed and cadence feature, despite the
        // feature-set interface.
        return null;
    }

    @NonNull
    @Override
    public BatteryServiceFeature getBatteryServiceFeature() {
        return getFeature(BatteryServiceFeature.class);
    }

    @NonNull
    @Override
    public DeviceInfoFeature getDeviceInfoFeature() {
        return getFeature(DeviceInfoFeature.class);
    }

    @NonNull
    @Override
    public HeartRateFeature getHeartRateFeature() {
        return getFeature(HeartRateFeature.class);
    }

    private void init() {
        jblFeatures.add(new JblCustomFeature(this, executor));
    }
}
