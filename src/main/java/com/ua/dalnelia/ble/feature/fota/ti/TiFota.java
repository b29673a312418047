package com.ua.dalnelia.ble.feature.fota.ti;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;

import androidx.annotation.Nullable;

import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.BleFeature;
import com.ua.dalnelia.ble.action.BleNotificationOperation;
import com.ua.dalnelia.ble.action.BleWriteOperation;
import com.ua.dalnelia.ble.feature.fota.ti.callback.TiInternalFotaCallback;
import com.ua.dalnelia.ble.feature.fota.ti.steps.CheckActiveImageStep;

import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * The TI over-the-air download (OAD) service of a BLE connection. A write to its image identify
 * characteristic makes the device notify the header of the image it runs; bit 0 of the header's
 * version tells image A (0) from image B (1).
 */
public class TiFota extends BleFeature<TiInternalFotaCallback> {

    private static final String TAG = TiFota.class.getSimpleName();

    public static final UUID SERVICE_UUID = UUID.fromString("f000ffc0-0451-4000-b000-000000000000");
    public static final UUID IMAGE_IDENTIFY_UUID = UUID.fromString("f000ffc1-0451-4000-b000-000000000000");
    public static final UUID IMAGE_BLOCK_UUID = UUID.fromString("f000ffc2-0451-4000-b000-000000000000");

    private volatile TiInternalFotaCallback callback;

    private final BleConnectionCallback identifyCallback = new BleConnectionCallback() {
        @Override
        public void onChanged(UUID uuid, byte[] value) {
            final TiInternalFotaCallback current = callback;
            final CheckActiveImageStep.Image image = imageOf(value);
            if (current == null || image == null) {
                DeviceLog.warn("%s image identify notification not used (%s)", TAG, image == null ? "short header" : "no callback");
                return;
            }
            mCallbackExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    current.currentImage(image, BluetoothGatt.GATT_SUCCESS);
                }
            });
        }
    };

    public TiFota(BluetoothGattService service, BleConnection connection, Executor callbackExecutor) {
        super(service, connection, callbackExecutor);
    }

    /** The image that an image header names, or null when the header is too short to tell. */
    @Nullable
    public static CheckActiveImageStep.Image imageOf(@Nullable byte[] header) {
        if (header == null || header.length < 2) {
            return null;
        }
        int version = (header[0] & 0xFF) | ((header[1] & 0xFF) << 8);
        return (version & 0x01) == 0 ? CheckActiveImageStep.Image.A : CheckActiveImageStep.Image.B;
    }

    /**
     * Asks the device which image it runs: turns on the image identify notifications and writes
     * the value to the characteristic; the answer goes to the callback on the callback executor.
     */
    public void checkCurrentImage(byte[] value, TiInternalFotaCallback callback) {
        registerCallback(callback);
        mConnection.sendBleAction(BleNotificationOperation.createAction(IMAGE_IDENTIFY_UUID, true, identifyCallback));
        mConnection.sendBleAction(BleWriteOperation.createAction(IMAGE_IDENTIFY_UUID, value, new BleConnectionCallback()));
    }

    @Override
    public BleConnectionCallback getCallback() {
        return identifyCallback;
    }

    @Deprecated
    @Override
    public void setCallback(TiInternalFotaCallback callback) {
        this.callback = callback;
    }

    @Override
    public void registerCallback(TiInternalFotaCallback callback) {
        this.callback = callback;
    }

    @Override
    public void unregisterCallback() {
        this.callback = null;
    }
}
