package com.ua.belrefen.fota;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.CRC32;

/**
 * The 20-byte header that starts every container of an EMP file (little endian): type (1 byte),
 * format version (1), patch id (1), reserved (1), size of the whole container with its header
 * (4), load address on the pod (4), CRC-32 of the bytes after the header (4), reserved (4).
 */
public class ContainerHeader {

    public static final int SIZE = 20;
    public static final int TYPE_SIGNATURE = 0x01;
    public static final int TYPE_PATCH = 0x02;

    private final int type;
    private final int version;
    private final int patchId;
    private final int containerSize;
    private final int address;
    private final long crc;

    public ContainerHeader(int type, int version, int patchId, int containerSize, int address, long crc) {
        this.type = type;
        this.version = version;
        this.patchId = patchId;
        this.containerSize = containerSize;
        this.address = address;
        this.crc = crc;
    }

    /**
     * @return the header that starts at {@code offset}, or null when fewer than {@link #SIZE}
     * bytes remain
     */
    @Nullable
    public static ContainerHeader parse(byte[] data, int offset) {
        if (data == null || offset < 0 || data.length - offset < SIZE) {
            return null;
        }
        final ByteBuffer buffer = ByteBuffer.wrap(data, offset, SIZE).order(ByteOrder.LITTLE_ENDIAN);
        final int type = buffer.get() & 0xFF;
        final int version = buffer.get() & 0xFF;
        final int patchId = buffer.get() & 0xFF;
        buffer.get();
        final int size = buffer.getInt();
        final int address = buffer.getInt();
        final long crc = buffer.getInt() & 0xFFFFFFFFL;
        return new ContainerHeader(type, version, patchId, size, address, crc);
    }

    /**
     * @return whether {@code containerData} (header included) is as long as the header says and
     * its body matches the header's CRC
     */
    public boolean matches(byte[] containerData) {
        if (containerData == null || containerData.length != containerSize || containerSize < SIZE) {
            return false;
        }
        final CRC32 checksum = new CRC32();
        checksum.update(containerData, SIZE, containerSize - SIZE);
        return checksum.getValue() == crc;
    }

    public int getType() {
        return type;
    }

    public int getVersion() {
        return version;
    }

    public int getPatchId() {
        return patchId;
    }

    public int getContainerSize() {
        return containerSize;
    }

    public int getAddress() {
        return address;
    }

    public long getCrc() {
        return crc;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ContainerHeader)) {
            return false;
        }
        final ContainerHeader other = (ContainerHeader) obj;
        return type == other.type && version == other.version && patchId == other.patchId
                && containerSize == other.containerSize && address == other.address && crc == other.crc;
    }

    @Override
    public int hashCode() {
        int hash = type;
        hash = 31 * hash + version;
        hash = 31 * hash + patchId;
        hash = 31 * hash + containerSize;
        hash = 31 * hash + address;
        hash = 31 * hash + (int) (crc ^ (crc >>> 32));
        return hash;
    }

    @Override
    public String toString() {
        return String.format("Container Header: type %d, version %d, patch %d, size %d, address 0x%08X, crc 0x%08X%n",
                type, version, patchId, containerSize, address, crc);
    }
}
