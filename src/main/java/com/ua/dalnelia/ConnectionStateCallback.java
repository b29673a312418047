package com.ua.dalnelia;

/**
 * Added to every connection the DeviceManager makes, so one listener sees all connection states.
 */
public interface ConnectionStateCallback extends DeviceCallback {
    void updateConnectionState(String deviceAddress, int status, int connectedStatus);
}
