package com.ua.belrefen.fota;

import com.velvadex.core.logging.tags.LogTags;
import com.ua.qualevel.core.fota.AtlasFotaUtil;
import com.ua.dalnelia.DeviceLog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.UUID;

public class AtlasV2FotaUtil extends AtlasFotaUtil {

    /**
     * These constants fix every bit of the generated UUID except the upper 32 bits of the most
     * significant half, which carry the handle.
     */
    static final long FOTA_LEAST_SIG_BITS = 5498991117460635648L;
    static final long FOTA_MOST_SIG_BITS_HIGH = 0L;
    static final long FOTA_MOST_SIG_BITS_LOW = 65L;

    /**
     * This will generate a placeholder UUID to be used as a handle for referencing a new FOTA image
     * being selected for upload
     * @param handle Any number that won't collide
     * @return UUID a placeholder to uniquely identify a firmware image
     */
    public static UUID generateFotaUUID(int handle) {
        // The handle is cast to long before shifting so it lands in bits 32 to 63; a negative
        // handle sign-extends, but the shift removes the extended bits. For example, handle 1
        // gives a most significant half of 0x0000000100000041.
        return new UUID( ((long)handle) << 32 | FOTA_MOST_SIG_BITS_HIGH | FOTA_MOST_SIG_BITS_LOW, FOTA_LEAST_SIG_BITS);
    }

    /**
     * This parses the bytes returned when a Patch Info is requested by MACP
     * @param data The byte stream passed from the packet returned from a patch info request via MACP
     */
    public static AtlasV2PatchInfo parsePatchInfoData(byte[] data) {
        // Reads consume nine bytes (two shorts, an int and a byte), yet at least twelve are
        // required; shorter or null input returns null.
        if(data == null || data.length < 12) {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE), AtlasV2FotaUtil.class.getSimpleName(), "Not enough info to parse Patch Info Data");
            return null;
        }
        else {
            ByteBuffer buffer = ByteBuffer.wrap(data);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            // Field order matches the wire layout, so reordering these builder calls would
            // mis-assign the fields.
            return new AtlasV2PatchInfo.Builder()
                    .setContainerCount(buffer.getShort())
                    .setTransferContainerCount(buffer.getShort())
                    .setPatchManagerState(buffer.getInt())
                    .setPowerState(buffer.get())
                    .build();
        }
    }
}
