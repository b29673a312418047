package com.ua.dalnelia.ble.cache;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The last value read from each characteristic of a connection, so reads that prefer the cache are
 * answered without the radio. Cleared when the link drops.
 */
public class BleCharacteristicCache {

    private final Map<UUID, byte[]> cache = new ConcurrentHashMap<>();

    public void cacheData(UUID uuid, byte[] value) {
        if (uuid == null) {
            return;
        }
        if (value == null) {
            cache.remove(uuid);
        } else {
            cache.put(uuid, value.clone());
        }
    }

    public byte[] getDataForCharacteristic(UUID uuid) {
        byte[] value = uuid != null ? cache.get(uuid) : null;
        return value != null ? value.clone() : null;
    }

    public void clearCache() {
        cache.clear();
    }
}
