/*
 * Exposes the band's standby characteristic as a "test mode" value that can be read or written.
 * Each request builds one BLE read or write operation and sends it through the connection. The
 * operation's callback ignores results for any other characteristic, then hands the outcome to the
 * caller on callbackExecutor rather than on the BLE thread. No per-request state is kept; all
 * requests share only the connection and the executor.
 */
package com.ua.qualevel.feature.testmode;

import androidx.annotation.NonNull;

import com.ua.qualevel.core.AtlasConnection;
import com.ua.qualevel.core.BleException;
import com.ua.qualevel.core.feature.testmode.AtlasReadTestModeCallback;
import com.ua.qualevel.core.feature.testmode.AtlasSetTestModeCallback;
import com.ua.qualevel.core.feature.testmode.AtlasTestModeFeature;
import com.ua.qualevel.feature.deviceinfo.AtlasBleUtil;
import com.ua.qualevel.feature.deviceinfo.AtlasV1DeviceInfoUtil;
import com.ua.qualevel.spec.AtlasCharacteristicSpec;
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

public class AtlasV1TestModeFeature implements AtlasTestModeFeature {

    private static final String TAG = AtlasV1TestModeFeature.class.getSimpleName();

    /**
     * Holds only the standby characteristic UUID. create checks discovered UUIDs against this
     * list, and getRequiredCharacteristicUuids returns the same list.
     */
    private static final List<UUID> REQUIRED_UUIDS =
            Collections.singletonList(AtlasCharacteristicSpec.ATLAS_STANDBY.uuid);

    private AtlasConnection connection;
    private Executor callbackExecutor;

    /**
     * Returns null, not an exception, when supportedUuids lacks the standby UUID, so callers must
     * null-check the result. supportedUuids must be non-null because containsAll is called on it.
     */
    public static AtlasV1TestModeFeature create(AtlasConnection connection, Executor callbackExecutor, Set<UUID> supportedUuids) {

        if (supportedUuids.containsAll(REQUIRED_UUIDS)) {
            return new AtlasV1TestModeFeature(connection, callbackExecutor);
        } else {
            return null;
        }
    }

    public AtlasV1TestModeFeature(AtlasConnection connection, Executor callbackExecutor) {
        this.connection = connection;
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public void readTestMode(@NonNull final AtlasReadTestModeCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException(TAG + "- readTestMode: callback cannot be null");
        }
        // The connection callback receives the read result. The UUID check drops results for any
        // other characteristic, and those never reach the caller's callback.
        BleReadOperation action = BleReadOperation.createAction(AtlasCharacteristicSpec.ATLAS_STANDBY.uuid, new BleConnectionCallback() {
            @Override
            public void onRead(final UUID characteristicUuid, byte[] value, int status, DeviceReadSource source) {
                if (AtlasBleUtil.isMatchingCharSpec(AtlasCharacteristicSpec.ATLAS_STANDBY, characteristicUuid)) {
                    int standby = AtlasV1DeviceInfoUtil.readStandbyFromData(value);

                    // -1 is what readStandbyFromData returns when it cannot parse the data. In
                    // that case the error is only logged and the caller's callback is never
                    // invoked.
                    if (standby == -1) {
                        DeviceLog.error(TAG + "- readTestMode: error parsing standby data");
                        return;
                    }

                    final int finalStandby = standby;
                    // The parsed value is delivered on callbackExecutor, so caller code runs on
                    // the executor's thread rather than inside the BLE callback.
                    callbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            callback.onReadTestMode(finalStandby);
                        }
                    });
                }
            }
        });
        connection.sendBleAction(action);
    }

    @Override
    public void setTestMode(int testModeValue, @NonNull final AtlasSetTestModeCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException(TAG + "- setTestMode: callback cannot be null");
        }

        // Only 0 through 6 are accepted, which also keeps the byte cast below lossless. For
        // example, 7 or -1 throw here before any operation is built.
        if (testModeValue < 0 || testModeValue > 6) {
            throw new IllegalArgumentException(TAG + "- setTestMode: standby must be in the range [0, 6]");
        }


        // The payload is a single byte holding the value; for example, 3 is written as {0x03}.
        BleWriteOperation writeOperation = BleWriteOperation.createAction(AtlasCharacteristicSpec.ATLAS_STANDBY.uuid, new byte[] {(byte) testModeValue}, new BleConnectionCallback() {
            @Override
            public void onWrite(UUID characteristicUuid, byte[] value, final int status) {
                super.onWrite(characteristicUuid, value, status);
                if (AtlasBleUtil.isMatchingCharSpec(AtlasCharacteristicSpec.ATLAS_STANDBY, characteristicUuid)) {
                    // Status 0 is reported as a null error. Any other status becomes a
                    // BleException carrying the code; for example, status 8 gives the message
                    // "Code 8".
                    if (status == 0) {
                        callbackExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                callback.onTestModeSet(null);
                            }
                        });
                    } else {
                        callbackExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                callback.onTestModeSet(new BleException("Code " + status));
                            }
                        });
                    }
                }
            }
        });
        // The outcome reaches the caller only through the onWrite callback above, never as a
        // return value.
        connection.sendBleAction(writeOperation);
    }

    @Override
    public List<UUID> getRequiredCharacteristicUuids() {
        return REQUIRED_UUIDS;
    }
}
