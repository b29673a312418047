package com.ua.qualevel.control.scan;

import androidx.annotation.Nullable;

import com.ua.belrefen.scan.AtlasAdData;
import com.ua.belrefen.scan.AtlasAdDataUtil;
import com.ua.belrefen.scan.AtlasV2ScanBlock;
import com.ua.qualevel.core.scan.data.AtlasScanData;

import java.util.List;

/**
 * Reads the shoe's advertisement (the scan record a scan result carries) into AtlasScanData.
 *
 * The manufacturer specific block holds, after its size and type bytes, the company code, the data
 * version, the model, the colour, the size and the test mode (see AtlasAdDataUtil); a status byte
 * may follow, whose lowest bit is set once a user has configured the shoe.
 */
public class AtlasScanManager {

    private static final byte DATA_TYPE_MANUFACTURER_SPECIFIC_DATA = (byte) 0xFF;
    private static final int STATUS_BYTE_INDEX = 12;
    private static final int STATUS_USER_CONFIGURED = 0x01;

    /**
     * Returns null when the record is null or holds no manufacturer block long enough to parse.
     */
    @Nullable
    public AtlasScanData readScanData(@Nullable byte[] scanRecord) {
        if (scanRecord == null) {
            return null;
        }
        List<AtlasV2ScanBlock> blocks = AtlasAdDataUtil.parseAdDataBlocks(scanRecord);
        for (AtlasV2ScanBlock block : blocks) {
            if (block.getType() != DATA_TYPE_MANUFACTURER_SPECIFIC_DATA) {
                continue;
            }
            byte[] data = block.getData();
            AtlasAdData adData = AtlasAdDataUtil.parseManufacturingData(data);
            if (adData == null) {
                return null;
            }
            boolean userConfigured = data.length > STATUS_BYTE_INDEX
                    && (data[STATUS_BYTE_INDEX] & STATUS_USER_CONFIGURED) != 0;
            return new AtlasScanData(adData.getDataVersion(), adData.getModel(), adData.getColor(),
                    adData.getSize(), adData.getTestMode(), userConfigured);
        }
        return null;
    }
}
