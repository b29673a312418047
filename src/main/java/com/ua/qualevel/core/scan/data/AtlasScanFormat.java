package com.ua.qualevel.core.scan.data;

/**
 * The mode an Atlas pod advertises in, from the low nibble of the device status byte of its
 * manufacturer data.
 */
public enum AtlasScanFormat {
    /** Fresh from the factory, not yet ready to pair. */
    ATLAS_V2_5_FACTORY(0x0),
    /** Normal use. */
    ATLAS_V2_5(0x1),
    /** Shipping (deep sleep) mode, woken for pairing. */
    ATLAS_V2_5_SHIPPING(0x2),
    UNKNOWN(-1);

    private final int code;

    AtlasScanFormat(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static AtlasScanFormat fromCode(int code) {
        for (AtlasScanFormat format : values()) {
            if (format != UNKNOWN && format.code == code) {
                return format;
            }
        }
        return UNKNOWN;
    }
}
