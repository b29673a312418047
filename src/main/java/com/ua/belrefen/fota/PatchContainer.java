package com.ua.belrefen.fota;

import androidx.annotation.NonNull;

/**
 * A container of firmware code: its header and the code the pod writes at the header's address.
 */
public class PatchContainer implements Container {

    private final ContainerHeader header;
    private final byte[] data;

    public PatchContainer(@NonNull ContainerHeader header, @NonNull byte[] data) {
        this.header = header;
        this.data = data.clone();
    }

    @Override
    public byte[] getData() {
        return data;
    }

    @Override
    public ContainerHeader getHeader() {
        return header;
    }
}
