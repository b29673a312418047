package com.velvadex.android.device.atlas.firmware;

/**
 * Told the firmware upgrade paths read from the server, or the exception that kept them from
 * being read.
 */
public interface AtlasFetchFirmwareUpgradePathsCallback {

    void onFetchFirmwareUpgradePaths(AtlasFirmwareUpgradePath[] firmwareUpgradePaths, Exception exception);
}
