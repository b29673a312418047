package com.ua.dalnelia;

/**
 * How a connection is made and what happens when the link drops.
 * DIRECT_* strategies first connect directly; the reconnect part says whether a dropped link is
 * connected again, and whether that reconnect is a direct or an indirect (background) one.
 */
public enum ConnectStrategy {
    DEFAULT(true, false),
    DIRECT_NO_RECONNECT(false, false),
    DIRECT_WITH_RECONNECT(true, false),
    DIRECT_WITH_INDIRECT_RECONNECT(true, true);

    private final boolean reconnect;
    private final boolean indirectReconnect;

    ConnectStrategy(boolean reconnect, boolean indirectReconnect) {
        this.reconnect = reconnect;
        this.indirectReconnect = indirectReconnect;
    }

    public boolean shouldReconnect() {
        return reconnect;
    }

    public boolean isIndirectReconnect() {
        return indirectReconnect;
    }
}
