package com.ua.dalnelia;

/**
 * The settings of one discovery: filter, pre-scan filter, timeout and scan power.
 */
public class DiscoverySettings {
    private final DeviceFilter filter;
    private final PreScanFilter preScanFilter;
    private final long timeout;
    private final ScanPower power;

    private DiscoverySettings(Builder builder) {
        this.filter = builder.filter;
        this.preScanFilter = builder.preScanFilter;
        this.timeout = builder.timeout;
        this.power = builder.power;
    }

    public DeviceFilter getFilter() {
        return filter;
    }

    public PreScanFilter getPreScanFilter() {
        return preScanFilter;
    }

    public long getTimeout() {
        return timeout;
    }

    public ScanPower getPower() {
        return power;
    }

    public static class Builder {
        private DeviceFilter filter;
        private PreScanFilter preScanFilter;
        private long timeout = Defaults.SCAN_TIMEOUT;
        private ScanPower power = Defaults.SCAN_POWER;

        public Builder setFilter(DeviceFilter filter) {
            this.filter = filter;
            return this;
        }

        public Builder setPreScanFilter(PreScanFilter preScanFilter) {
            this.preScanFilter = preScanFilter;
            return this;
        }

        public Builder setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setScanPower(ScanPower power) {
            this.power = power;
            return this;
        }

        public DiscoverySettings build() {
            return new DiscoverySettings(this);
        }
    }
}
