package com.ua.dalnelia;

/**
 * A found device with the signal strength it was seen at (null when unknown).
 */
public class DiscoveryResult {
    private final Device device;
    private final Integer rssi;

    public DiscoveryResult(Device device, Integer rssi) {
        this.device = device;
        this.rssi = rssi;
    }

    public Device getDevice() {
        return device;
    }

    public Integer getRssi() {
        return rssi;
    }

    @Override
    public String toString() {
        return "DiscoveryResult{device=" + device + ", rssi=" + rssi + "}";
    }
}
