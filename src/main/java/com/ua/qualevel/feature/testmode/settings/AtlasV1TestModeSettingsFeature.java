/*
 * Reads and writes the band's setup characteristic as AtlasSetupData. create returns an instance
 * only when service discovery reported the setup UUID, and null otherwise. A write sends the raw
 * bytes of the given setup data. A read parses the returned bytes with AtlasV1DeviceInfoUtil. Both
 * paths check the characteristic UUID in their connection callback and report to the caller on
 * callbackExecutor. Apart from the connection and the executor, no state is held between calls.
 */
package com.ua.qualevel.feature.testmode.settings;

import androidx.annotation.NonNull;

import com.ua.qualevel.core.AtlasConnection;
import com.ua.qualevel.core.feature.testmode.settings.AtlasReadTestModeSettingsCallback;
import com.ua.qualevel.deviceinfo.AtlasSetupData;
import com.ua.qualevel.core.feature.testmode.settings.AtlasSetupTestModeSettingsCallback;
import com.ua.qualevel.core.feature.testmode.settings.AtlasTestModeSettingsFeature;
import com.ua.qualevel.feature.deviceinfo.AtlasBleUtil;
import com.ua.qualevel.feature.deviceinfo.AtlasV1DeviceInfoUtil;
import com.ua.qualevel.spec.AtlasCharacteristicSpec;
import com.ua.dalnelia.DeviceReadSource;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.action.BleReadOperation;
import com.ua.dalnelia.ble.action.BleWriteOperation;
import com.ua.dalnelia.exception.DeviceCallbackException;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * V1 implementation of the testmode settings feature of the atlas sdk.
 */

public class AtlasV1TestModeSettingsFeature implements AtlasTestModeSettingsFeature {

    private static final String TAG = AtlasV1TestModeSettingsFeature.class.getSimpleName();

    /**
     * Only the setup characteristic is required. create and getRequiredCharacteristicUuids both
     * use this list.
     */
    private static final List<UUID> REQUIRED_UUIDS = Collections.singletonList(AtlasCharacteristicSpec.ATLAS_SETUP.uuid);

    private AtlasConnection bluetoothGattManager;
    private Executor callbackExecutor;

    /**
     * Returns null when discovery did not report the setup UUID, so callers must null-check the
     * result. supportedUuids must be non-null because containsAll is called on it.
     */
    public static AtlasV1TestModeSettingsFeature create(AtlasConnection bluetoothGattManager, Executor callbackExecutor, Set<UUID> supportedUuids) {

        if (supportedUuids.containsAll(REQUIRED_UUIDS)) {
            return new AtlasV1TestModeSettingsFeature(bluetoothGattManager, callbackExecutor);
        } else {
            return null;
        }
    }

    public AtlasV1TestModeSettingsFeature(AtlasConnection bluetoothGattManager, Executor callbackExecutor) {
        this.bluetoothGattManager = bluetoothGattManager;
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public void setupTestModeSettings(@NonNull AtlasSetupData atlasSetupData, @NonNull final AtlasSetupTestModeSettingsCallback callback) {

        // Both arguments are checked before anything is sent. The callback is checked first, so
        // when both are null the exception message names the callback.
        if (callback == null) {
            throw new IllegalArgumentException(TAG + ": setupTestModeSettings callback was null");
        }

        if (atlasSetupData == null){
            throw new IllegalArgumentException(TAG + ": setupTestModeSettings atlasSetupData was null");
        }

        // The setup data's raw bytes are written unchanged; their content is not validated here.
        BleWriteOperation writeOperation = BleWriteOperation.createAction(AtlasCharacteristicSpec.ATLAS_SETUP.uuid,
                                                                          atlasSetupData.getRawData(), new BleConnectionCallback() {
            @Override
            public void onWrite(UUID characteristicUuid, byte[] value, int status) {
                super.onWrite(characteristicUuid, value, status);
                if (AtlasBleUtil.isMatchingCharSpec(AtlasCharacteristicSpec.ATLAS_SETUP, characteristicUuid)) {
                    // Only status 0 reaches the caller, through onWriteSetupData, which takes no
                    // error argument.
                    if (status == 0) {
                        callbackExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                callback.onWriteSetupData();
                            }
                        });
                    }
                }
            }
        });
        bluetoothGattManager.sendBleAction(writeOperation);
    }

    @Override
    public void readTestModeSettings(@NonNull final AtlasReadTestModeSettingsCallback callback) {

        if (callback == null) {
            throw new IllegalArgumentException(TAG + ": readTestModeSettings callback was null");
        }

        BleReadOperation readOperation = BleReadOperation.createAction(AtlasCharacteristicSpec.ATLAS_SETUP.uuid, new BleConnectionCallback() {

            @Override
            public void onRead(UUID characteristicUuid, byte[] data, int status, DeviceReadSource source) {
                // Results for other characteristics are ignored and never reach the caller.
                if (AtlasBleUtil.isMatchingCharSpec(AtlasCharacteristicSpec.ATLAS_SETUP, characteristicUuid)) {

                    // Parsing runs on the BLE callback thread before the result is dispatched. A
                    // null result is how a parse failure is signalled.
                    final AtlasSetupData setupData = AtlasV1DeviceInfoUtil.readSetupDataFromData(characteristicUuid, data);

                    callbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Exactly one of the two arguments is non-null: parsed data with a
                            // null error, or null data with a DeviceCallbackException.
                            if (setupData != null) {
                                callback.onReadSetupData(setupData, null);
                            } else {
                                callback.onReadSetupData(null, new DeviceCallbackException("setup data was null"));
                            }
                        }
                    });
                }
            }
        });
        // The read result arrives later through onRead; nothing is returned here.
        bluetoothGattManager.sendBleAction(readOperation);
    }

    @Override
    public List<UUID> getRequiredCharacteristicUuids() {
        return REQUIRED_UUIDS;
    }
}
