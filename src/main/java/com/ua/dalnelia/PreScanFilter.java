package com.ua.dalnelia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Limits what the radio reports before the DeviceFilter sees it: device names and advertised
 * service UUIDs. Empty lists let everything through.
 */
public class PreScanFilter {
    private final List<String> deviceNames;
    private final List<UUID> serviceUuids;

    private PreScanFilter(Builder builder) {
        this.deviceNames = Collections.unmodifiableList(new ArrayList<>(builder.deviceNames));
        this.serviceUuids = Collections.unmodifiableList(new ArrayList<>(builder.serviceUuids));
    }

    public List<String> getDeviceNames() {
        return deviceNames;
    }

    public List<UUID> getServiceUuids() {
        return serviceUuids;
    }

    public static class Builder {
        private final List<String> deviceNames = new ArrayList<>();
        private final List<UUID> serviceUuids = new ArrayList<>();

        public Builder addDeviceName(String name) {
            if (name != null) {
                deviceNames.add(name);
            }
            return this;
        }

        public Builder addServiceUuid(UUID uuid) {
            if (uuid != null) {
                serviceUuids.add(uuid);
            }
            return this;
        }

        public PreScanFilter build() {
            return new PreScanFilter(this);
        }
    }
}
