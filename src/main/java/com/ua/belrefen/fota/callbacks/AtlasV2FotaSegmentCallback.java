package com.ua.belrefen.fota.callbacks;

import java.util.UUID;

/**
 * Results of reading and writing a signature, digest or key checksum segment.
 */
public interface AtlasV2FotaSegmentCallback {
    void onSegmentRead(UUID segmentId, byte[] data, Exception exception);

    void onSegmentWritten(UUID segmentId, byte[] data, Exception exception);
}
