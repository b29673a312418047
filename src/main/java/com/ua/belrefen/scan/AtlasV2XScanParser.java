package com.ua.belrefen.scan;

import androidx.annotation.Nullable;

import com.ua.qualevel.core.scan.data.AtlasDeviceStatus;
import com.ua.dalnelia.DeviceLog;

import java.util.List;

/**
 * Reads the advert of an Atlas V2X pod. Its manufacturer specific block holds, after the block
 * length and type: company code (2 bytes), data version (1), model (3), color (2), size (1),
 * test mode (1) and the device status (1).
 */
public class AtlasV2XScanParser {

    private static final byte DATA_TYPE_MANUFACTURER_SPECIFIC_DATA = (byte) 0xFF;
    /** Index of the device status byte in the block (length and type bytes included). */
    private static final int DEVICE_STATUS_INDEX = 12;

    /**
     * @return the scan data, or null when the record has no manufacturer block long enough to
     * hold the device status
     */
    @Nullable
    public AtlasV2XScanData getScanData(@Nullable byte[] scanRecord) {
        final List<AtlasV2ScanBlock> blocks = AtlasAdDataUtil.parseAdDataBlocks(scanRecord);
        for (AtlasV2ScanBlock block : blocks) {
            if (block.getType() != DATA_TYPE_MANUFACTURER_SPECIFIC_DATA) {
                continue;
            }
            final byte[] data = block.getData();
            if (data == null || data.length <= DEVICE_STATUS_INDEX) {
                DeviceLog.error("Atlas V2X manufacturer data too short for the device status");
                return null;
            }
            final AtlasAdData adData = AtlasAdDataUtil.parseManufacturingData(data);
            if (adData == null) {
                return null;
            }
            return new AtlasV2XScanData(adData, AtlasDeviceStatus.fromByte(data[DEVICE_STATUS_INDEX]));
        }
        return null;
    }
}
