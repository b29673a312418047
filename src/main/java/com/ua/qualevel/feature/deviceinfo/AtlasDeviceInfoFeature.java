/*
 * Runs one GATT service as a BLE feature that handles standby and file-notify notifications and
 * issues FOTA test-mode and test-data commands. Notifications arrive in the listener from
 * getCallback: standby values go to the single notification callback kept in mCallback, and
 * file-notify changes are relayed to a separate file download listener. Each FOTA operation looks
 * up its characteristic through the overridden getCharacteristic, queues a write or read on the
 * inherited connection, and answers its AtlasFotaModeCallback or AtlasFotaModeReadCallback with a
 * boolean. Every result, success or failure, reaches the caller through the inherited callback
 * executor, never on the thread that delivered the BLE event.
 */
package com.ua.qualevel.feature.deviceinfo;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ua.qualevel.feature.deviceinfo.callbacks.AtlasDeviceInfoNotificationCallback;
import com.ua.qualevel.feature.deviceinfo.callbacks.AtlasFotaModeCallback;
import com.ua.qualevel.feature.deviceinfo.callbacks.AtlasFotaModeReadCallback;
import com.ua.qualevel.spec.AtlasCharacteristicSpec;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.BleFeature;
import com.ua.dalnelia.ble.FeatureNotSupportedException;
import com.ua.dalnelia.ble.action.BleReadOperation;
import com.ua.dalnelia.ble.action.BleWriteOperation;

import java.util.UUID;
import java.util.concurrent.Executor;

public class AtlasDeviceInfoFeature extends BleFeature<AtlasDeviceInfoNotificationCallback> {

    private final static String TAG = AtlasDeviceInfoFeature.class.getSimpleName();

    /**
     * Written to the ATLAS_FOTA_TEST_MODE characteristic by enableFotaTestMode.
     */
    public static final byte[] TEST_MODE_VALUE = {0x06};
    /**
     * Written to ATLAS_FOTA_TEST_DATA by enableFotaTestData; readFotaTestData does not compare its
     * reply with this array but with TEST_DATA_READ_VALUES, which holds a different byte at index
     * 6.
     */
    public static final byte[] TEST_DATA_VALUES = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x12, 0x09};
    public static final byte[] TEST_DATA_READ_VALUES = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, -0x45, 0x09};
    /**
     * Index of the standby byte within an ATLAS_STANDBY notification value.
     */
    private static final int FIRST_BYTE = 0;
    /**
     * Holds at most one notification callback; registerCallback replaces it, unregisterCallback
     * clears it, and runnables posted from onChanged read it when they run.
     */
    private AtlasDeviceInfoNotificationCallback mCallback;
    private BleConnectionCallback mFileDownloadCallback;

    public AtlasDeviceInfoFeature(BluetoothGattService service, BleConnection connection, Executor callbackExecutor) {
        super(service, connection, callbackExecutor);
    }

    /**
     * A characteristic the device lacks is a logged null, as in the V2 features, so each caller's
     * null check answers its callback with a failure.
     */
    @Override
    public BluetoothGattCharacteristic getCharacteristic(UUID uuid) {
        try {
            return super.getCharacteristic(uuid);
        } catch (FeatureNotSupportedException e) {
            DeviceLog.error("UnsupportedFeature", e);
        }
        return null;
    }

    @Override
    public BleConnectionCallback getCallback() {
        // A new listener is built on each call. The standby and file-notify checks are independent
        // ifs, so a UUID that matches neither spec is ignored once the base onChanged has run.
        return new BleConnectionCallback() {
            @Override
            public void onChanged(final UUID characteristicUUID, final byte[] value) {
                super.onChanged(characteristicUUID, value);

                if (AtlasBleUtil.isMatchingCharSpec(AtlasCharacteristicSpec.ATLAS_STANDBY, characteristicUUID)) {
                    final byte standby = value[FIRST_BYTE];
                    // The standby byte is captured before posting so the runnable reads a stable
                    // value. A standby notification while no callback is registered is dropped.
                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Reading the field once into a local means that an unregister landing
                            // between the null check and the call cannot cause a
                            // NullPointerException.
                            AtlasDeviceInfoNotificationCallback notificationCallback = mCallback;
                            if (notificationCallback != null) {
                                // The cast sign-extends the byte, so a standby byte of 0xFF
                                // reaches onChangedStandby as -1, not 255.
                                notificationCallback.onChangedStandby((int) standby);
                            }
                        }
                    });
                }

                // File-notify changes are passed through with the original UUID and value, without
                // going through the callback executor.
                if (AtlasBleUtil.isMatchingCharSpec(AtlasCharacteristicSpec.ATLAS_FILE_NOTIFY, characteristicUUID)) {
                    if (mFileDownloadCallback != null) {
                        mFileDownloadCallback.onChanged(characteristicUUID, value);
                    } else {
                        DeviceLog.warn("Null File Download Callback, will not receive updates.");
                    }
                }
            }
        };
    }

    @Deprecated
    @Override
    public void setCallback(@Nullable AtlasDeviceInfoNotificationCallback callback) {
        // The deprecated setter is kept as a thin switch: a null argument unregisters, and
        // anything else registers and replaces the current callback.
        if (callback != null) {
            registerCallback(callback);
        } else {
            unregisterCallback();
        }
    }

    @Override
    public void registerCallback(@NonNull AtlasDeviceInfoNotificationCallback callback) {
        // A null argument is ignored and leaves the previously registered callback in place.
        if (callback != null) {
            mCallback = callback;
        }
    }

    @Override
    public void unregisterCallback() {
        mCallback = null;
    }

    /**
     * Formats each byte as two uppercase hex digits and joins them, so {0x0A, -1} is logged as
     * "0AFF" with DataSize:2.
     */
    private void logData(String logType, byte[] data) {
        String rawData = "";
        for (int i = 0; i < data.length; i++) {
            rawData += String.format("%02X", data[i]);
        }
        DeviceLog.debug("%s-%s: DataSize:%d Data: %s", TAG, logType, data.length, rawData);
    }

    /**
     * Send the enable FOTA test mode command
     * Results from this call can be detected by adding an <code>AtlasFotaModeCallback</code>
     * to the calling method.
     */
    public void enableFotaTestMode(final AtlasFotaModeCallback callback) {
        BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasCharacteristicSpec.ATLAS_FOTA_TEST_MODE.uuid);
        if (characteristic != null) {
            // This createAction overload takes no data argument, so the payload has to be on the
            // characteristic before the action is built.
            characteristic.setValue(TEST_MODE_VALUE);
            // The write callback reports success only when the GATT status is success; a failed
            // write or a missing characteristic yields false.
            BleWriteOperation writeOperation = BleWriteOperation.createAction(characteristic, new BleConnectionCallback() {
                @Override
                public void onWrite(UUID uuid, byte[] data, int status) {
                    final boolean success = status == BluetoothGatt.GATT_SUCCESS;
                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onTestModeEnabled(success);
                            } else {
                                DeviceLog.error("Callback is null, cannot notify for onTestModeEnabled");
                            }
                        }
                    });
                }

            });

            // Only queues the write; the outcome comes back later through onWrite.
            mConnection.sendBleAction(writeOperation);
        } else {
            // The failure is still posted through the executor, so the callback runs on the same
            // executor whether or not the characteristic exists.
            mCallbackExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onTestModeEnabled(false);
                    } else {
                        DeviceLog.error("Callback is null, cannot notify for onTestModeEnabled");
                    }
                }
            });
        }
    }

    /**
     * Send the enable FOTA test data command
     * Results from this call can be detected by adding an <code>AtlasFotaModeCallback</code>
     * to the calling method.
     */
    public void enableFotaTestData(final AtlasFotaModeCallback callback) {
        BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasCharacteristicSpec.ATLAS_FOTA_TEST_DATA.uuid);
        if (characteristic != null) {
            characteristic.setValue(TEST_DATA_VALUES);
            // Logs the outgoing payload, for example "0000000000001209" for TEST_DATA_VALUES,
            // before the write is queued.
            logData("enableFotaTestDataSent", TEST_DATA_VALUES);
            // As with test mode, onTestDataEnabled(true) is sent only when the write completes
            // with GATT_SUCCESS.
            BleWriteOperation writeOperation = BleWriteOperation.createAction(characteristic, new BleConnectionCallback() {
                @Override
                public void onWrite(UUID uuid, final byte[] data, int status) {
                    // Logs the bytes handed back with the write result, so they can be compared
                    // with the payload sent.
                    logData("enableFotaTestDataResponse", data);
                    final boolean success = status == BluetoothGatt.GATT_SUCCESS;
                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onTestDataEnabled(success);
                            } else {
                                DeviceLog.error("Callback is null, cannot notify for onTestDataEnabled");
                            }
                        }
                    });
                }

            });

            // As with test mode, this only queues the write; onTestDataEnabled is called later
            // from onWrite.
            mConnection.sendBleAction(writeOperation);
        } else {
            mCallbackExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onTestDataEnabled(false);
                    } else {
                        DeviceLog.error("Callback is null, cannot notify for onTestDataEnabled");
                    }
                }
            });
        }
    }

    /**
     * Obtain the test data response for the Atlas device and verify it
     * against the expected test data values.
     */
    public void readFotaTestData(final AtlasFotaModeReadCallback callback) {
        // Reads the same characteristic that enableFotaTestData writes to.
        BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasCharacteristicSpec.ATLAS_FOTA_TEST_DATA.uuid);
        if (characteristic != null) {

            BleReadOperation readOperation = BleReadOperation.createAction(characteristic, new BleConnectionCallback() {

                @Override
                public void onRead(UUID uuid, final byte[] data, int status) {
                    logData("enableFotaTestDataResponse", data);
                    // The result is true only when the reply has the same length as
                    // TEST_DATA_READ_VALUES and matches it byte for byte. For example, a 7-byte
                    // reply gives false, and so does an 8-byte reply that differs only at index 6.
                    final boolean result = AtlasV1DeviceInfoUtil.verifyTestDataResponse(TEST_DATA_READ_VALUES, data);
                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onFotaModeRead(result);
                            } else {
                                DeviceLog.error("Callback is null, cannot notify for onFotaModeRead");
                            }
                        }
                    });

                }
            });

            mConnection.sendBleAction(readOperation);
        } else {
            // A characteristic that cannot be found is reported as a failed verification, false,
            // through the executor.
            mCallbackExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onFotaModeRead(false);
                    } else {
                        DeviceLog.error("Callback is null, cannot notify for onFotaModeRead");
                    }
                }
            });
        }
    }

}
