package com.ua.qualevel.core.scan.data;

/**
 * The device status byte of an Atlas V2X advert: the scan format in bits 0-3 and whether a user
 * has set the shoe up in bit 4.
 */
public class AtlasDeviceStatus {

    private static final int SCAN_FORMAT_MASK = 0x0F;
    private static final int USER_CONFIGURED_BIT = 0x10;

    private final AtlasScanFormat atlasScanFormat;
    private final boolean userConfigured;

    public AtlasDeviceStatus(AtlasScanFormat atlasScanFormat, boolean userConfigured) {
        this.atlasScanFormat = atlasScanFormat;
        this.userConfigured = userConfigured;
    }

    public static AtlasDeviceStatus fromByte(byte status) {
        return new AtlasDeviceStatus(AtlasScanFormat.fromCode(status & SCAN_FORMAT_MASK),
                (status & USER_CONFIGURED_BIT) != 0);
    }

    public AtlasScanFormat getAtlasScanFormat() {
        return atlasScanFormat;
    }

    public boolean isUserConfigured() {
        return userConfigured;
    }
}
