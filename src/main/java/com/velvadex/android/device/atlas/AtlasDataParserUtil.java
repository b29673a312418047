package com.velvadex.android.device.atlas;

import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * Renders the raw bytes a shoe sends (its life stats) for the sync log: as hex, and as the
 * unsigned value of each byte.
 */
public final class AtlasDataParserUtil {

    private AtlasDataParserUtil() {
    }

    /** "0A FF 03" for {10, -1, 3}; empty for no bytes. */
    public static String bytesToHexString(@Nullable byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(data.length * 3);
        for (int i = 0; i < data.length; i++) {
            if (i > 0) {
                builder.append(' ');
            }
            builder.append(String.format(Locale.US, "%02X", data[i]));
        }
        return builder.toString();
    }

    /** "10, 255, 3" for {10, -1, 3}: each byte read unsigned; empty for no bytes. */
    public static String bytesToParsedString(@Nullable byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(data.length * 4);
        for (int i = 0; i < data.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(data[i] & 0xFF);
        }
        return builder.toString();
    }
}
