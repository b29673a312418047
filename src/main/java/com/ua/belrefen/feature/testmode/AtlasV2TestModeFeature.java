/*
 * Reads and writes the shoe's test mode through the standby characteristic. Each call builds one
 * BLE read or write operation with a 30 second timeout and sends it through the shared connection.
 * The outcome goes to the caller's callback on the callback executor. No state is kept between
 * calls beyond the connection and executor supplied at construction.
 */
package com.ua.belrefen.feature.testmode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ua.qualevel.core.AtlasConnection;
import com.ua.qualevel.core.BleException;
import com.ua.qualevel.core.deviceinfo.AtlasDeviceInfoUtil;
import com.ua.qualevel.core.feature.testmode.AtlasReadTestModeCallback;
import com.ua.qualevel.core.feature.testmode.AtlasSetTestModeCallback;
import com.ua.qualevel.core.feature.testmode.AtlasTestModeFeature;
import com.ua.belrefen.spec.AtlasV2CharacteristicSpec;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceReadSource;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.action.BleReadOperation;
import com.ua.dalnelia.ble.action.BleWriteOperation;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

import unnamed.ThrowIllegalArgumentPair;

public class AtlasV2TestModeFeature implements AtlasTestModeFeature {

    private static final String TAG = AtlasV2TestModeFeature.class.getSimpleName();

    private AtlasConnection connection;
    private Executor callbackExecutor;

    /**
     * Only the standby characteristic is needed; create returns null when the device does not
     * offer it.
     */
    private static final List<UUID> REQUIRED_UUIDS = Collections.singletonList(AtlasV2CharacteristicSpec.ATLAS_V2_STANDBY.uuid);

    /**
     * Returns a feature instance, or null when the required characteristics are not available.
     */
    @Nullable
    public static AtlasV2TestModeFeature create(@NonNull AtlasConnection connection, @NonNull Executor callbackExecutor, @NonNull Set<UUID> availableUuids) {
        if (availableUuids.containsAll(REQUIRED_UUIDS)) {
            return new AtlasV2TestModeFeature(connection, callbackExecutor);
        }
        return null;
    }

    public AtlasV2TestModeFeature(@NonNull AtlasConnection connection, @NonNull Executor callbackExecutor) {
        this.connection = connection;
        this.callbackExecutor = callbackExecutor;
    }

    @NonNull
    @Override
    public List<UUID> getRequiredCharacteristicUuids() {
        return REQUIRED_UUIDS;
    }

    @Override
    public void readTestMode(@NonNull final AtlasReadTestModeCallback callback) {
        if (callback == null) {
            // A null callback goes to ThrowIllegalArgumentPair.fail and no read is sent.
            ThrowIllegalArgumentPair.fail(TAG, "- readTestMode: callback cannot be null");
        } else {
            // 30_000L is the timeout passed to the read action; the anonymous callback's onRead
            // reports the value.
            BleReadOperation readAction = BleReadOperation.createAction(AtlasV2CharacteristicSpec.ATLAS_V2_STANDBY.uuid, 30_000L, new BleConnectionCallback() {
                @Override
                public void onRead(@NonNull UUID uuid, @Nullable final byte[] data, final int status, @NonNull DeviceReadSource readSource) {
                    // Reads of any other characteristic that reach this callback are ignored.
                    if (AtlasV2CharacteristicSpec.ATLAS_V2_STANDBY.uuid.equals(uuid)) {
                        callbackExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                // Parsing happens on the callback executor; a result of -1 is only
                                // logged, and the caller's callback is not invoked for that read.
                                int testMode = AtlasDeviceInfoUtil.readStandbyFromData(data);
                                if (testMode == -1) {
                                    DeviceLog.error(TAG + "- onRead: test mode was %d", testMode);
                                } else {
                                    callback.onReadTestMode(testMode);
                                }
                            }
                        });
                    }
                }
            });
            connection.sendBleAction(readAction);
        }
    }

    @Override
    public void setTestMode(final int testMode, @NonNull final AtlasSetTestModeCallback callback) {
        if (callback == null) {
            ThrowIllegalArgumentPair.fail(TAG, "- setTestMode: callback cannot be null");
        } else {
            // Only the low 8 bits of testMode are sent, so 258 becomes the byte 2.
            byte[] data = new byte[]{(byte) testMode};

            BleWriteOperation writeAction = BleWriteOperation.createAction(AtlasV2CharacteristicSpec.ATLAS_V2_STANDBY.uuid, data,
                    30_000L, new BleConnectionCallback() {
                        @Override
                        public void onWrite(UUID uuid, byte[] data, final int status) {
                            callbackExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    BleException bleException = null;
                                    // Status 0 counts as success and passes a null exception; any
                                    // other status is wrapped in a BleException that quotes the
                                    // status.
                                    if (status != 0) {
                                        bleException = new BleException("Error writing Standby. Status " + String
                                                .valueOf(status));
                                    }
                                    callback.onTestModeSet(bleException);
                                }
                            });
                        }
                    });

            connection.sendBleAction(writeAction);
        }
    }
}
