package com.ua.dalnelia.core.features.deviceinfo;

/**
 * The IEEE 11073-20601 regulatory certification data list, kept as the bytes the device sent.
 */
public class IeeeRegCertDataList {
    private final byte[] data;

    public IeeeRegCertDataList(byte[] data) {
        this.data = data != null ? data.clone() : new byte[0];
    }

    public byte[] getData() {
        return data.clone();
    }
}
