/*
 * Reads and writes the ATLAS_DATETIME characteristic as an int. The factory builds an instance
 * only when the discovered characteristic UUIDs include ATLAS_DATETIME, and returns null
 * otherwise. Each operation rejects a null callback up front, queues a BLE action on the
 * AtlasConnection, and posts its result through callbackExecutor. Listener events for any other
 * UUID are ignored.
 */
package com.ua.qualevel.feature.deviceinfo;

import androidx.annotation.NonNull;

import com.ua.qualevel.core.AtlasConnection;
import com.ua.qualevel.core.feature.datetime.AtlasDateTimeFeature;
import com.ua.qualevel.core.feature.deviceinfo.callbacks.AtlasDeviceInfoReadDateTimeCallback;
import com.ua.qualevel.core.feature.deviceinfo.callbacks.AtlasDeviceInfoWriteDateTimeCallback;
import com.ua.qualevel.spec.AtlasCharacteristicSpec;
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

/**
 * This class represents a feature that exposes methods for:
 * Reading/Writing the Atlas Date-Time;
 */
public class AtlasV1DateTimeFeature implements AtlasDateTimeFeature {

    /**
     * This immutable single-element list serves both as the capability check in create and as the
     * value returned by getRequiredCharacteristicUuids.
     */
    private static final List<UUID> REQUIRED_UUIDS = Collections.singletonList(AtlasCharacteristicSpec.ATLAS_DATETIME.uuid);
    private static final String TAG = "AtlasV1DateTimeFeature";

    /**
     * For example, a featureUuids set without the ATLAS_DATETIME UUID yields null, so callers have
     * to null-check the result.
     */
    public static AtlasV1DateTimeFeature create(AtlasConnection connection, Executor callbackExecutor, Set<UUID> featureUuids) {
        if (featureUuids.containsAll(REQUIRED_UUIDS)) {
            return new AtlasV1DateTimeFeature(connection, callbackExecutor);
        } else {
            return null;
        }
    }

    private AtlasConnection connection;
    private Executor callbackExecutor;

    /**
     * Public constructor that skips the capability check done in create.
     */
    public AtlasV1DateTimeFeature(AtlasConnection connection, Executor callbackExecutor) {
        this.connection = connection;
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public void readDateTime(@NonNull final AtlasDeviceInfoReadDateTimeCallback callback) {
        // @NonNull is not enforced at runtime, so a null callback is rejected here before any BLE
        // action is queued.
        if (callback == null) {
            throw new IllegalArgumentException(TAG + "- readDateTime: callback was null");
        }

        BleReadOperation operation = BleReadOperation.createAction(
                AtlasCharacteristicSpec.ATLAS_DATETIME.uuid, new BleConnectionCallback() {
                    @Override
                    public void onRead(final UUID uuid, byte[] data, int status, DeviceReadSource source) {
                        // Guards against events for other characteristics that reach this
                        // listener.
                        if (AtlasBleUtil.isMatchingCharSpec(AtlasCharacteristicSpec.ATLAS_DATETIME, uuid)) {
                            final int dateTime = AtlasV1DeviceInfoUtil.readDateTimeFromData(data);
                            // The exception is derived from the status before posting, but it is
                            // only passed on when the decoded date-time is -1.
                            final DeviceCallbackException exception = DeviceCallbackExceptionUtil.getDiscoveredCallbackException(status);
                            callbackExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    // -1 signals an unreadable date-time
                                    if (dateTime != -1) {
                                        if (callback != null) {
                                            callback.onReadDateTime(dateTime, null);
                                        } else {
                                            DeviceLog.error(TAG + "- readDateTime: callback was null");
                                        }
                                    } else if (callback != null) {
                                        // If the status maps to no exception, a
                                        // BleDeviceCallbackException carrying the raw status is
                                        // built, so a failed read always comes with a non-null
                                        // exception.
                                        callback.onReadDateTime(dateTime, exception != null ? exception
                                                : new BleDeviceCallbackException("Error Reading Date Time", status));
                                    }
                                }
                            });
                        }
                    }
                }
        );
        connection.sendBleAction(operation);
    }

    @Override
    public void writeDateTime(int dateTime, @NonNull final AtlasDeviceInfoWriteDateTimeCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException(TAG + "- writeDateTime: callback was null");
        }

        // The int is split low byte first into 4 bytes, so 0x01020304 becomes {0x04, 0x03, 0x02,
        // 0x01}.
        byte data[] = AtlasV1DeviceInfoUtil.convertTimeToByteArray(dateTime);
        BleWriteOperation operation = BleWriteOperation.createAction(
                AtlasCharacteristicSpec.ATLAS_DATETIME.uuid, data, new BleConnectionCallback() {
                    @Override
                    public void onWrite(final UUID uuid, byte[] data, int status) {
                        if (AtlasBleUtil.isMatchingCharSpec(AtlasCharacteristicSpec.ATLAS_DATETIME, uuid)) {
                            // A write has no payload to check, so the exception derived from the
                            // GATT status is the only signal passed to the callback.
                            final DeviceCallbackException exception = DeviceCallbackExceptionUtil.getDiscoveredCallbackException(status);
                            callbackExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    if (callback != null) {
                                        callback.onWriteDateTime(exception);
                                    } else {
                                        DeviceLog.error(TAG + "- writeDateTime: callback was null");
                                    }
                                }
                            });
                        }
                    }
                }
        );
        connection.sendBleAction(operation);
    }

    @Override
    public List<UUID> getRequiredCharacteristicUuids() {
        // Returns the shared immutable list itself, not a copy.
        return REQUIRED_UUIDS;
    }
}
