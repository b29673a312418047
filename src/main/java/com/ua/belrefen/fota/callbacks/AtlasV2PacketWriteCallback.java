package com.ua.belrefen.fota.callbacks;

/**
 * Result of writing one FOTA packet (address and data).
 */
public interface AtlasV2PacketWriteCallback {
    void onPacketWritten(byte[] packet);

    void onPacketFailed(int status, byte[] packet);
}
