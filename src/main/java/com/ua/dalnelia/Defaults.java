package com.ua.dalnelia;

/**
 * The SDK's default settings.
 */
public final class Defaults {
    public static final ScanPower SCAN_POWER = ScanPower.LOW_LATENCY;
    public static final long SCAN_TIMEOUT = 12000L;

    private Defaults() {
    }
}
