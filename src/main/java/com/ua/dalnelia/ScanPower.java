package com.ua.dalnelia;

import android.bluetooth.le.ScanSettings;

/**
 * The scan mode a discovery runs with.
 */
public enum ScanPower {
    LOW_POWER(ScanSettings.SCAN_MODE_LOW_POWER),
    BALANCED(ScanSettings.SCAN_MODE_BALANCED),
    LOW_LATENCY(ScanSettings.SCAN_MODE_LOW_LATENCY);

    private final int scanMode;

    ScanPower(int scanMode) {
        this.scanMode = scanMode;
    }

    public int getScanMode() {
        return scanMode;
    }
}
