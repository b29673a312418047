package com.ua.dalnelia.ble.action;

import com.ua.dalnelia.Action;
import com.ua.dalnelia.ble.BleConnectionCallback;

import java.util.UUID;

/**
 * A GATT operation on one characteristic, run by a BleConnection's action queue. The callback
 * hears the result.
 */
public abstract class BleAction implements Action {

    public static final long DEFAULT_TIMEOUT = 3000L;

    private final UUID characteristicUuid;
    private final byte[] value;
    private final long timeout;
    private final BleConnectionCallback callback;

    protected BleAction(UUID characteristicUuid, byte[] value, long timeout, BleConnectionCallback callback) {
        this.characteristicUuid = characteristicUuid;
        this.value = value;
        this.timeout = timeout;
        this.callback = callback != null ? callback : new BleConnectionCallback();
    }

    public UUID getCharacteristicUuid() {
        return characteristicUuid;
    }

    public byte[] getValue() {
        return value;
    }

    @Override
    public long getTimeout() {
        return timeout;
    }

    public BleConnectionCallback getCallback() {
        return callback;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName() + ":" + characteristicUuid;
    }
}
