package com.ua.belrefen.scan;

import androidx.annotation.NonNull;

import com.ua.qualevel.core.scan.data.AtlasDeviceStatus;
import com.ua.qualevel.core.scan.data.AtlasScanData;

/**
 * What an Atlas V2X pod advertises: the manufacturer data of every Atlas V2 pod followed by its
 * device status.
 */
public class AtlasV2XScanData {

    private final AtlasAdData adData;
    private final AtlasDeviceStatus atlasDeviceStatus;

    public AtlasV2XScanData(@NonNull AtlasAdData adData, @NonNull AtlasDeviceStatus atlasDeviceStatus) {
        this.adData = adData;
        this.atlasDeviceStatus = atlasDeviceStatus;
    }

    public AtlasAdData getAdData() {
        return adData;
    }

    public AtlasDeviceStatus getAtlasDeviceStatus() {
        return atlasDeviceStatus;
    }

    public AtlasScanData toAtlasScanData() {
        return new AtlasScanData(adData.getDataVersion(), adData.getModel(), adData.getColor(),
                adData.getSize(), adData.getTestMode(), atlasDeviceStatus.isUserConfigured());
    }
}
