package com.ua.dalnelia;

/**
 * How a connection behaves when the link drops: whether it reconnects at all, and whether the
 * reconnect waits for the device to be seen again by a scan (indirect) rather than connecting
 * straight away. Apps may build their own strategy from the two flags (1 for on, 0 for off).
 */
public final class ConnectStrategy {
    public static final ConnectStrategy DEFAULT = new ConnectStrategy(true, false);
    public static final ConnectStrategy DIRECT_NO_RECONNECT = new ConnectStrategy(false, false);
    public static final ConnectStrategy DIRECT_WITH_RECONNECT = new ConnectStrategy(true, false);
    public static final ConnectStrategy DIRECT_WITH_INDIRECT_RECONNECT = new ConnectStrategy(true, true);

    private final boolean reconnect;
    private final boolean indirectReconnect;

    public ConnectStrategy(int reconnect, int indirectReconnect) {
        this(reconnect != 0, indirectReconnect != 0);
    }

    private ConnectStrategy(boolean reconnect, boolean indirectReconnect) {
        this.reconnect = reconnect;
        this.indirectReconnect = indirectReconnect;
    }

    public boolean shouldReconnect() {
        return reconnect;
    }

    public boolean isIndirectReconnect() {
        return indirectReconnect;
    }

    @Override
    public String toString() {
        return "ConnectStrategy{reconnect=" + reconnect + ", indirectReconnect=" + indirectReconnect + '}';
    }
}
