/*
 * Wraps a GATT service on the Atlas V2 as a BleFeature whose only device action is resetting IRAM
 * by writing a fixed payload to the setup characteristic. getCharacteristic() turns lookup
 * failures into null. resetIram() relies on that to skip the write without error when the
 * characteristic is unavailable.
 */
package com.ua.belrefen.feature.deviceinfo;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.ua.qualevel.core.feature.filetransfer.AtlasFileTransferFeature;
import com.ua.belrefen.deviceinfo.callbacks.AtlasV2DeviceInfoCallback;
import com.ua.belrefen.spec.AtlasV2CharacteristicSpec;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.BleFeature;
import com.ua.dalnelia.ble.FeatureNotSupportedException;
import com.ua.dalnelia.ble.action.BleWriteOperation;

import java.util.UUID;
import java.util.concurrent.Executor;

public class AtlasV2DeviceInfoFeature extends BleFeature<AtlasV2DeviceInfoCallback> implements AtlasFileTransferFeature {

    /**
     * Fixed 8-byte payload that resetIram() sets directly as the characteristic value on each
     * call.
     */
    private static final byte[] ATLAS_V2_RESET_IRAM_DATA = {0,0,0,0,(byte)0xAA,0,0,0};

    private AtlasV2DeviceInfoCallback deviceInfoCallback;

    public AtlasV2DeviceInfoFeature(BluetoothGattService service, BleConnection connection,
                                       Executor callbackExecutor) {
        super(service, connection, callbackExecutor);
    }

    @Override
    public BleConnectionCallback getCallback() {
        // Returns a new callback on each call that ignores every change notification, so this
        // feature reacts to none.
        return new BleConnectionCallback() {
            @Override
            public void onChanged(UUID characteristicUuid, byte[] characteristicValue) {

            }
        };
    }

    @Override
    public BluetoothGattCharacteristic getCharacteristic(UUID characteristicUuid) {
        // FeatureNotSupportedException and NullPointerException from the base lookup are both
        // logged and reported as null instead of propagating.
        try {
            return super.getCharacteristic(characteristicUuid);
        } catch (FeatureNotSupportedException ex) {
            DeviceLog.error("UnsupportedFeature", ex);
            return null;
        } catch (NullPointerException ex) {
            DeviceLog.error("Null Pointer", ex);
            return null;
        }
    }

    /**
     * Sets up the device info callbacks
     * @param callback
     */
    @Override
    public void registerCallback(AtlasV2DeviceInfoCallback callback) { deviceInfoCallback = callback; }

    @Override
    public void unregisterCallback() { deviceInfoCallback = null; }

    @Override
    @Deprecated
    public void setCallback(AtlasV2DeviceInfoCallback callback) { registerCallback(callback); }


    public void resetIram() {
        BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasV2CharacteristicSpec.ATLAS_V2_SETUP.uuid);
        if (characteristic != null) {
            characteristic.setValue(ATLAS_V2_RESET_IRAM_DATA);
            // The write sends the value set just above with a plain BleConnectionCallback, so no
            // result of the reset is handled here.
            BleWriteOperation writeAction = BleWriteOperation.createAction(characteristic, 30000L, new BleConnectionCallback());
            mConnection.sendBleAction(writeAction);
        }
    }

}
