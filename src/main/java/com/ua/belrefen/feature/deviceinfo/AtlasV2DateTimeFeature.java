/*
 * Reads and writes the Atlas V2 date-time characteristic over an AtlasConnection, and create()
 * returns an instance only when that characteristic was discovered. Each read or write builds a
 * one-shot BLE operation whose callback filters on the date-time UUID and turns the GATT status
 * into a DeviceCallbackException. The result is then forwarded to the caller's callback on
 * callbackExecutor, not on the thread that invoked onRead or onWrite.
 */
package com.ua.belrefen.feature.deviceinfo;

import com.ua.qualevel.core.AtlasConnection;
import com.ua.qualevel.core.feature.datetime.AtlasDateTimeFeature;
import com.ua.qualevel.core.deviceinfo.AtlasDeviceInfoUtil;
import com.ua.qualevel.core.feature.deviceinfo.callbacks.AtlasDeviceInfoReadDateTimeCallback;
import com.ua.qualevel.core.feature.deviceinfo.callbacks.AtlasDeviceInfoWriteDateTimeCallback;
import com.ua.belrefen.spec.AtlasV2CharacteristicSpec;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceReadSource;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.action.BleReadOperation;
import com.ua.dalnelia.ble.action.BleWriteOperation;
import com.ua.dalnelia.ble.exception.BleDeviceCallbackException;
import com.ua.dalnelia.ble.exception.DeviceCallbackExceptionUtil;
import com.ua.dalnelia.exception.DeviceCallbackException;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

import unnamed.ThrowIllegalArgumentPair;

/**
 * This feature encapsulates the Device Information Service's Date Time characteristic
 */
public class AtlasV2DateTimeFeature implements AtlasDateTimeFeature {

    // Private Statics

    private static final String TAG = AtlasV2DateTimeFeature.class.getSimpleName();

    private static final List<UUID> REQUIRED_UUIDS = Collections.singletonList(AtlasV2CharacteristicSpec.ATLAS_V2_DATETIME.uuid);

    // Private Members

    private AtlasConnection connection;

    /**
     * Results are posted to this executor, so it must be non-null by the time a read or write
     * completes.
     */
    private Executor callbackExecutor;


    // Constructor

    public AtlasV2DateTimeFeature(AtlasConnection connection, Executor callbackExecutor) {
        this.connection = connection;
        this.callbackExecutor = callbackExecutor;
    }

    // Feature Initialization

    public static AtlasV2DateTimeFeature create(AtlasConnection connection, Executor executor, Set<UUID> discoveredUuids) {
        // A null return means the device lacks the date-time characteristic, and callers must
        // handle it.
        if (discoveredUuids.containsAll(REQUIRED_UUIDS)) {
            return new AtlasV2DateTimeFeature(connection, executor);
        } else {
            return null;
        }
    }

    @Override
    public List<UUID> getRequiredCharacteristicUuids() {
        return REQUIRED_UUIDS;
    }


    /**
     * This method reads the date and time from the ATLAS V2 Firmware.
     *
     * @param callback - an instance of AtlasDeviceInfoReadDateTimeCallback.
     */
    @Override
    public void readDateTime(AtlasDeviceInfoReadDateTimeCallback callback) {

        if(callback != null) {

            // 30000L is passed as the operation timeout, and the read result arrives
            // asynchronously in onRead.
            BleReadOperation operation = BleReadOperation.createAction(AtlasV2CharacteristicSpec.ATLAS_V2_DATETIME.uuid, 30000L, new BleConnectionCallback() {
                @Override
                public void onRead(UUID characteristicUuid, final byte[] value, int status, DeviceReadSource source) {
                    if (AtlasV2CharacteristicSpec.ATLAS_V2_DATETIME.uuid.equals(characteristicUuid)) {

                        // Decoded on the BLE callback thread before the hop to the executor. The
                        // value -1 is treated below as a decode failure.
                        final int dateTime = AtlasDeviceInfoUtil.readDateTimeFromData(value);

                        callbackExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                // A non-null exception here comes from the GATT status. When the
                                // status reports success but decoding gave -1, a
                                // BleDeviceCallbackException carrying the status is substituted.
                                // The callback therefore receives either a decoded time with a
                                // null exception or a non-null exception.
                                DeviceCallbackException exception = DeviceCallbackExceptionUtil.getDiscoveredCallbackException(status);

                                if(dateTime == -1 && exception == null) {
                                    exception = new BleDeviceCallbackException("Error Reading Date Time", status);
                                }

                                if(callback != null) {
                                    callback.onReadDateTime(dateTime, exception);
                                }
                                else{
                                    DeviceLog.error(TAG + "- readDateTime: callback was null");
                                }
                            }
                        });
                    }
                }
            });

            connection.sendBleAction(operation);
        }
        else{
            // Null callbacks are rejected up front through ThrowIllegalArgumentPair.fail, and no
            // BLE operation is sent.
            ThrowIllegalArgumentPair.fail(TAG, "- readDateTime: callback was null");
        }
    }

    /**
     * This method writes the provided date and time to the ATLAS V2 Firmware.
     *
     * @param dateTimeUnix - date and time value to write.
     * @param callback - an instance of AtlasDeviceInfoWriteDateTimeCallback.
     */
    @Override
    public void writeDateTime(int dateTimeUnix, AtlasDeviceInfoWriteDateTimeCallback callback) {

        if(callback != null) {

            // Encodes the int as 4 little-endian bytes; for example, 0x01020304 becomes {0x04,
            // 0x03, 0x02, 0x01}.
            byte[] bytes = AtlasV2DeviceInfoUtil.convertTimeToByteArray(dateTimeUnix);

            BleWriteOperation operation = BleWriteOperation.createAction(AtlasV2CharacteristicSpec.ATLAS_V2_DATETIME.uuid, bytes, 30000L, new BleConnectionCallback() {
                @Override
                public void onWrite(UUID characteristicUuid, byte[] value, int status) {
                    if (AtlasV2CharacteristicSpec.ATLAS_V2_DATETIME.uuid.equals(characteristicUuid)) {

                        // Only the status is inspected, and the echoed value is not compared with
                        // what was written. A null exception signals success to the caller.
                        final DeviceCallbackException exception = DeviceCallbackExceptionUtil.getDiscoveredCallbackException(status);

                        if(exception != null) {
                            DeviceLog.error(TAG + "- writeDateTime: failed");
                        }

                        // The failure is logged on the BLE thread, while the callback itself runs
                        // on callbackExecutor.
                        callbackExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                if(callback != null) {
                                    callback.onWriteDateTime(exception);
                                }
                                else{
                                    DeviceLog.error(TAG + "- writeDateTime: callback was null");
                                }
                            }
                        });
                    }
                }
            });

            connection.sendBleAction(operation);
        }
        else{
            // Same up-front rejection as readDateTime: nothing is encoded or sent.
            ThrowIllegalArgumentPair.fail(TAG, "- writeDateTime: callback was null");
        }
    }
}
