package com.ua.dalnelia.core.features;

import android.bluetooth.BluetoothGattService;

import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleFeature;
import com.ua.dalnelia.ble.feature.fota.ti.TiFota;

import java.util.concurrent.Executor;

/**
 * Builds a service-level feature for a discovered GATT service. The standard services (battery,
 * device information, heart rate, running speed and cadence) are built from their characteristics
 * by BleConnection.createFeatures, and product connections build their own services in
 * createFeature, so no standard service gets a second, service-level feature here; the one
 * service built here is TI's over-the-air download service, which product connections ask for.
 */
public final class FeatureFactory {

    private FeatureFactory() {
    }

    public static BleFeature getFeature(BluetoothGattService service, BleConnection connection, Executor callbackExecutor) {
        if (TiFota.SERVICE_UUID.equals(service.getUuid())) {
            return new TiFota(service, connection, callbackExecutor);
        }
        return null;
    }
}
