package com.ua.dalnelia;

import java.util.List;

/**
 * A link to one device: connects and disconnects it, reports status to its callbacks and gives the
 * features found on it.
 */
public interface DeviceConnection {
    void addCallback(DeviceCallback callback);

    boolean removeCallback(DeviceCallback callback);

    void close();

    boolean isClosed();

    Device getDevice();

    void connect();

    void connect(long timeoutMs);

    void disconnect();

    boolean isConnected();

    void refreshCachesOnDisconnect();

    void setConnectStrategy(ConnectStrategy connectStrategy);

    void discoverFeatures();

    <F extends DeviceFeature> F getFeature(Class<F> featureClass);

    List<DeviceFeature> getFeatures();
}
