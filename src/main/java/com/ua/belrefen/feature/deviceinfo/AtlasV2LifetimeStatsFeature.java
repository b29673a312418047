/*
 * Reads the Atlas V2 lifetime-stats characteristic once per request and delivers an AtlasLifeStats
 * or an error to the caller on callbackExecutor. create() returns an instance only when that
 * characteristic was discovered. Parsing happens on the BLE callback thread through
 * AtlasV2DeviceInfoUtil.readLifeStatsFromData. That method yields null for missing or short data,
 * and the null selects the error path.
 */
package com.ua.belrefen.feature.deviceinfo;

import com.ua.qualevel.core.AtlasConnection;
import com.ua.qualevel.core.deviceinfo.AtlasLifeStats;
import com.ua.qualevel.core.feature.deviceinfo.callbacks.AtlasLifetimeStatsCallback;
import com.ua.qualevel.core.feature.lifestats.AtlasLifetimeStatsFeature;
import com.ua.belrefen.spec.AtlasV2CharacteristicSpec;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceReadSource;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.action.BleReadOperation;
import com.ua.dalnelia.exception.DeviceCallbackException;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * This feature encapsulates the Device Information Service's Lifetime Stats characteristic
 */
public class AtlasV2LifetimeStatsFeature implements AtlasLifetimeStatsFeature {

    // Private Statics

    private static final String TAG = AtlasV2LifetimeStatsFeature.class.getSimpleName();

    private static final List<UUID> REQUIRED_UUIDS = Collections.singletonList(AtlasV2CharacteristicSpec.ATLAS_V2_LIFETIME_STATS.uuid);

    private AtlasConnection connection;

    private Executor callbackExecutor;


    // Constructor

    public AtlasV2LifetimeStatsFeature(AtlasConnection connection, Executor callbackExecutor) {
        this.connection = connection;
        this.callbackExecutor = callbackExecutor;
    }

    // Feature Initialization

    public static AtlasV2LifetimeStatsFeature create(AtlasConnection connection, Executor executor, Set<UUID> discoveredUuids) {
        if (discoveredUuids.containsAll(REQUIRED_UUIDS)) {
            return new AtlasV2LifetimeStatsFeature(connection, executor);
        } else {
            return null;
        }
    }

    @Override
    public List<UUID> getRequiredCharacteristicUuids() {
        return REQUIRED_UUIDS;
    }


    @Override
    public void readLifetimeStats(AtlasLifetimeStatsCallback callback) {

        // Unlike the date-time feature, a null callback is not rejected here. The read is still
        // sent, and the null is only logged when the result arrives.
        BleReadOperation operation = BleReadOperation.createAction(AtlasV2CharacteristicSpec.ATLAS_V2_LIFETIME_STATS.uuid, 30000L, new BleConnectionCallback() {
            @Override
            public void onRead(UUID characteristicUuid, final byte[] value, int status, DeviceReadSource source) {

                // Neither the characteristic UUID nor the status is checked, so success depends
                // only on parsing. Parsing needs at least 15 bytes holding five 3-byte
                // little-endian counts, with the first and fourth doubled; for example, first
                // bytes 10 00 00 give 16 * 2 = 32 lifetime steps.
                final AtlasLifeStats lifeStats = AtlasV2DeviceInfoUtil.readLifeStatsFromData(value);

                callbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {

                        if(callback != null) {

                            if(lifeStats != null) {
                                callback.onReadLifeStats(lifeStats, null);
                            }
                            else{
                                // A null result, from null or under-15-byte data, is reported as a
                                // generic DeviceCallbackException with no status code.
                                callback.onReadLifeStats(null, new DeviceCallbackException("error retrieving lifetime stats"));
                            }
                        }
                        else{
                            DeviceLog.error(TAG + "- readLifetimeStats: callback is null");
                        }
                    }
                });
            }
        });

        connection.sendBleAction(operation);
    }
}
