package com.ua.dalnelia.ble.feature.fota.ti;

import androidx.annotation.NonNull;

import com.ua.dalnelia.ble.feature.fota.Firmware;

/**
 * A TI over-the-air download image: the bytes sent to the device's image block characteristic.
 * Its header holds, from byte 4, the image version (little endian; bit 0 tells image A from B,
 * the bits above it are the version number).
 */
public class TiFirmware implements Firmware<byte[]> {

    private static final int HEADER_VERSION_OFFSET = 4;

    private final byte[] image;

    public TiFirmware(@NonNull byte[] image) {
        this.image = image;
    }

    @Override
    public byte[] getFirmware() {
        return image;
    }

    /** The version number the image header holds, or "" when the image is shorter than its header. */
    @Override
    public String getVersion() {
        if (image.length < HEADER_VERSION_OFFSET + 2) {
            return "";
        }
        int version = (image[HEADER_VERSION_OFFSET] & 0xFF) | ((image[HEADER_VERSION_OFFSET + 1] & 0xFF) << 8);
        return String.valueOf(version >> 1);
    }
}
