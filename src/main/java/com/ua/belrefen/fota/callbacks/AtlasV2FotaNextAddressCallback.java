package com.ua.belrefen.fota.callbacks;

/**
 * Result of reading the address at which the pod expects the next FOTA packet.
 */
public interface AtlasV2FotaNextAddressCallback {
    void onNextAddressRead(int address, Exception exception);
}
