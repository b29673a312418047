/*
 * Reassembles a file that arrives as indexed packets. Each packet starts with a little-endian
 * unsigned 16-bit index. Packet 0 is the header and also carries a one-byte file type and a 16-bit
 * expected total length; every packet's remaining bytes are stored by index. A running byte count
 * is compared with the expected length to decide whether the file is complete, and once they match
 * the payloads are joined in ascending index order. Packets other than 0 are rejected until a
 * header is stored, and reset readies the buffer for another transfer.
 */
package com.ua.belrefen.filetransfer;

import android.util.SparseArray;

import com.ua.dalnelia.DeviceLog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class AtlasV2FileTransferBuffer {

    /**
     * Payloads keyed by packet index; SparseArray keeps its keys sorted, which the gap count and
     * the file assembly rely on.
     */
    private SparseArray<byte[]> sparseArray;
    /**
     * -1 marks that no header has been read yet; reset restores it.
     */
    private int fileType = -1;
    private int expectedLength;
    /**
     * Sum of the stored payload lengths; a resent index replaces its old length instead of adding
     * to it.
     */
    private int currentLength;


    public AtlasV2FileTransferBuffer() {
        sparseArray = new SparseArray<>();
    }

    /**
     * Package-private so an existing SparseArray can be supplied instead of a new one.
     */
    AtlasV2FileTransferBuffer(SparseArray<byte[]> sparseArray) {
        this.sparseArray = sparseArray;
    }

    public int getFileType() {
        return fileType;
    }

    /**
     * Returns false and logs for null input or for packets shorter than the two index bytes.
     */
    public boolean addPacket(byte[] value) {
        boolean isSuccess = false;

        if (value != null && value.length >= 2) {
            ByteBuffer byteBuffer = ByteBuffer.wrap(value);
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

            // Masking keeps indices above 32767 positive, e.g. bytes FF FF give 65535 instead of
            // -1.
            int index = byteBuffer.getShort() & 0xFFFF;

            if (index == 0) {
                isSuccess = addHeaderPacket(index, byteBuffer);
            } else if (sparseArray.size() >= 1 && sparseArray.get(0) != null) {
                isSuccess = addDataPacket(index, byteBuffer);
            } else {
                DeviceLog.error("Data packet received before header packet");
            }
        } else {
            DeviceLog.error("Insufficient data in packet");
        }

        return isSuccess;
    }

    private boolean addHeaderPacket(int index, ByteBuffer byteBuffer) {
        boolean isSuccess = false;
        // Needs more than three bytes after the index (one type byte, two length bytes and at
        // least one payload byte), e.g. a 5-byte packet leaves 3 and fails.
        if (byteBuffer.remaining() <= 3) {
            DeviceLog.error("Insufficient Header Data");
        } else {
            // The byte is sign-extended, so type bytes 0x80 to 0xFF become negative ints.
            fileType = byteBuffer.get();
            expectedLength = byteBuffer.getShort() & 0xFFFF;
            // Whatever follows the length is stored as the payload of index 0.
            isSuccess = addDataPacket(index, byteBuffer);
        }
        return isSuccess;
    }

    private boolean addDataPacket(int index, ByteBuffer byteBuffer) {
        boolean isSuccess = false;
        if (byteBuffer.remaining() <= 0) {
            DeviceLog.error("Insufficient packet data");
        } else {
            byte[] bytes = new byte[byteBuffer.remaining()];
            byteBuffer.get(bytes);
            // A duplicate index overwrites the earlier payload, so its length is subtracted first
            // to keep currentLength equal to the stored total.
            byte[] previous = sparseArray.get(index);
            if (previous != null) {
                currentLength -= previous.length;
            }
            sparseArray.put(index, bytes);
            currentLength += bytes.length;
            isSuccess = true;
        }
        return isSuccess;
    }

    public int getCurrentLength() {
        return currentLength;
    }

    public boolean isMissingData() {
        // Completeness is judged by byte totals alone, not by which indices are present.
        return currentLength != expectedLength;
    }

    /**
     * Returns null when the byte count already matches the expected length.
     */
    public int[] getMissingIntermediatePackets() {

        int[] intArray = null;
        if (!isMissingData()) {
            return intArray;
        }

        // Gaps are counted below the highest stored key: keys 0,1,3,5 give lastIndex 5 and 5 - 3 =
        // 2 missing, filled as {2, 4}; packets beyond the last received one are not listed.
        int lastIndex = sparseArray.keyAt(sparseArray.size() - 1);
        int numberOfMissingKeys = lastIndex - (sparseArray.size() - 1);
        intArray = new int[numberOfMissingKeys];

        int index = 0;
        for (int i = 0; i < lastIndex; i++) {
            if (sparseArray.get(i) == null) {
                intArray[index] = i;
                index++;
            }
        }

        return intArray;
    }


    public byte[] getFileBytes() {
        byte[] fileBytes = null;
        if (isMissingData()) {
            return fileBytes;
        }

        // Sized from the header length; valueAt walks keys in ascending order, so payloads are
        // laid out by index.
        ByteBuffer fileByteBuffer = ByteBuffer.allocate(expectedLength);

        for (int i = 0; i < sparseArray.size(); i++) {
            byte[] bytes = sparseArray.valueAt(i);
            fileByteBuffer.put(bytes);
        }

        fileBytes = fileByteBuffer.array();

        return fileBytes;
    }


    /**
     * Clears the packets and restores the no-header state so the same instance can take a new
     * transfer.
     */
    public void reset() {
        sparseArray.clear();
        fileType = -1;
        expectedLength = 0;
        currentLength = 0;
    }
}
