/*
 * Reads the ATLAS_LIFETIME_STATS characteristic and decodes it into AtlasLifeStats. The factory
 * builds an instance only when the discovered characteristic UUIDs include that characteristic,
 * and returns null otherwise. A read queues a BLE action on the AtlasConnection. Its listener
 * decodes the bytes and posts either the stats or an error to the callback through
 * callbackExecutor.
 */
package com.ua.qualevel.feature.deviceinfo;

import androidx.annotation.NonNull;

import com.ua.qualevel.core.AtlasConnection;
import com.ua.qualevel.core.deviceinfo.AtlasLifeStats;
import com.ua.qualevel.core.feature.deviceinfo.callbacks.AtlasLifetimeStatsCallback;
import com.ua.qualevel.core.feature.lifestats.AtlasLifetimeStatsFeature;
import com.ua.qualevel.spec.AtlasCharacteristicSpec;
import com.ua.dalnelia.DeviceReadSource;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.action.BleReadOperation;
import com.ua.dalnelia.exception.DeviceCallbackException;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

public class AtlasV1LifetimeStatsFeature implements AtlasLifetimeStatsFeature {

    private static final String TAG = "AtlasV1LifetimeStatsFeature";

    /**
     * This immutable list doubles as the capability check in create and as the value returned by
     * getRequiredCharacteristicUuids.
     */
    private static final List<UUID> REQUIRED_UUIDS =
            Collections.singletonList(AtlasCharacteristicSpec.ATLAS_LIFETIME_STATS.uuid);

    /**
     * For example, an empty featureUuids set yields null rather than a feature.
     */
    public static AtlasV1LifetimeStatsFeature create(AtlasConnection connection, Executor callbackExecutor, Set<UUID> featureUuids) {
        if (featureUuids.containsAll(REQUIRED_UUIDS)) {
            return new AtlasV1LifetimeStatsFeature(connection, callbackExecutor);
        } else {
            return null;
        }
    }

    private AtlasConnection connection;
    private Executor callbackExecutor;

    public AtlasV1LifetimeStatsFeature(AtlasConnection connection, Executor callbackExecutor) {
        this.connection = connection;
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public void readLifetimeStats(@NonNull final AtlasLifetimeStatsCallback callback) {
        // @NonNull is not enforced at runtime, so a null callback is rejected here; the posted
        // runnable then calls it without another check.
        if (callback == null) {
            throw new IllegalArgumentException(TAG + "- readLifetimeStats: callback was null");
        }

        BleReadOperation operation = BleReadOperation.createAction(
                AtlasCharacteristicSpec.ATLAS_LIFETIME_STATS.uuid, new BleConnectionCallback() {
                    @Override
                    public void onRead(final UUID uuid, byte[] data, int status, DeviceReadSource source) {
                        if (AtlasBleUtil.isMatchingCharSpec(AtlasCharacteristicSpec.ATLAS_LIFETIME_STATS, uuid)) {
                            // Decoding yields null for null data or for fewer than 8 bytes.
                            // Otherwise the first little-endian int, doubled, gives the lifetime
                            // steps, and the next two unsigned shorts give active and workout
                            // time.
                            final AtlasLifeStats lifeStats = AtlasV1DeviceInfoUtil.readLifeStatsFromData(data);
                            callbackExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    if (lifeStats != null) {
                                        callback.onReadLifeStats(lifeStats, null);
                                    } else {
                                        // A 6-byte reply, for instance, decodes to null and
                                        // arrives here as a null stats object with a
                                        // DeviceCallbackException.
                                        callback.onReadLifeStats(null,
                                                new DeviceCallbackException("error retrieving lifetime stats"));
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
        return REQUIRED_UUIDS;
    }
}
