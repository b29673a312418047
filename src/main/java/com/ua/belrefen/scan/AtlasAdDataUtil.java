package com.ua.belrefen.scan;

import com.ua.dalnelia.DeviceLog;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AtlasAdDataUtil {
    private static final int BYTE_MASK = 0xFF;
    private static final int SHORT_MASK = 0xFFFF;

    private static final byte DATA_TYPE_MANUFACTURER_SPECIFIC_DATA = (byte) 0xFF;

    private static final byte[] EMPTY_ARRAY = new byte[0];


    /**
     * Returns an empty list, never null, for null input or fewer than 2 bytes.
     */
    public static List<AtlasV2ScanBlock> parseAdDataBlocks(final byte[] scanRecord) {
        List<AtlasV2ScanBlock> blocks;

        if (scanRecord == null) {
            DeviceLog.error("Cannot Parse Null data");
            return Collections.emptyList();
        } else if (scanRecord.length < 2) {
            DeviceLog.error("Not enough data to parse");
            return Collections.emptyList();
        }

        blocks = new ArrayList<>();

        ByteBuffer byteBuffer = ByteBuffer.wrap(scanRecord);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        do {

                /* Ad Blocks are as follows:
                AD Block Size: 1 Byte
                AD Block Type: 1 Byte
                AD Block Data
                */

            byte blockSize = byteBuffer.get();

            int blockSizeUnsigned = (blockSize & BYTE_MASK);
            // A zero size byte also ends parsing when zero padding follows the real blocks.
            if (blockSizeUnsigned == 0) {
                // Block size of 0 means the data is over
                break;
            }
            // The size counts the type byte plus data, so it must fit in what follows the size
            // byte; this stops a read past the end.
            if (blockSizeUnsigned > byteBuffer.remaining()) {
                DeviceLog.error("Ad block size exceeds remaining data");
                break;
            }
            //read block type
            byte blockType = byteBuffer.get();

            //create block, including the size and type bytes
            byte[] blockData = new byte[blockSizeUnsigned + 1];
            ((Buffer) byteBuffer).position(byteBuffer.position() - 2);
            byteBuffer.get(blockData);
            AtlasV2ScanBlock block = new AtlasV2ScanBlock(blockSize, blockType, blockData);

            //add to list
            blocks.add(block);

        } while (byteBuffer.remaining() > 0);

        return blocks;
    }

    /**
     * Returns an empty array for null input or fewer than 19 bytes; otherwise everything from
     * offset 19 on.
     */
    public static byte[] getManufacturerData(final byte[] scanRecord) {
        byte[] manufacturerBytes = EMPTY_ARRAY;
        if (scanRecord == null) {
            return manufacturerBytes;
        }

        // Verify the scanRecord length
        if (scanRecord.length < 12 || scanRecord.length < 19) {
            // Cannot parse scan data as there is not enough length
            return manufacturerBytes;
        }

        ByteBuffer byteBuffer = ByteBuffer.wrap(scanRecord);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        ((Buffer) byteBuffer).position(19);

        manufacturerBytes = new byte[byteBuffer.remaining()];
        byteBuffer.get(manufacturerBytes);

        return manufacturerBytes.clone();
    }

    /**
     * Only the first manufacturer specific block is used; returns null when there is none or it is
     * too short.
     */
    public static AtlasAdData parseAdData(List<AtlasV2ScanBlock> blocks) {
        AtlasAdData atlasAdData = null;
        for (AtlasV2ScanBlock block : blocks) {

            //see if its manufacturer data field
            if (block.getType() == DATA_TYPE_MANUFACTURER_SPECIFIC_DATA) {
                //get data from block
                atlasAdData = parseManufacturingData(block.getData());

                //break
                break;
            }
        }

        return atlasAdData;
    }

    /**
     * Maps the manufacturer specific advertisement block to an AtlasAdData object.
     *
     * @param buffer the byte array containing the manufacturer specific block, starting with its size and type bytes.
     * @return returns a pojo of the advertisement data, or null if the block is too short.
     */
    public static AtlasAdData parseManufacturingData(final byte[] buffer) {
        if (buffer == null || buffer.length < 12) {
            DeviceLog.error("Not enough manufacturer data to parse");
            return null;
        }
        final ByteBuffer byteBuffer = ByteBuffer.wrap(buffer);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        ((Buffer) byteBuffer).position(2);

        AtlasAdData.Builder atlasAdDataBuilder = new AtlasAdData.Builder()
                .setCompanyCode(byteBuffer.getShort())
                .setDataVersion(byteBuffer.get());


        byte[] modelBytes = new byte[3];
        byteBuffer.get(modelBytes);

        // Three bytes little endian into one unsigned value: bytes 01 02 03 give 0x030201.
        int modelNumber = (modelBytes[0] & BYTE_MASK) |
                ((modelBytes[1] & BYTE_MASK) << 8) |
                ((modelBytes[2] & BYTE_MASK) << 16);

        atlasAdDataBuilder
                .setModel(modelNumber)
                .setColor(byteBuffer.getShort() & SHORT_MASK)
                .setSize(byteBuffer.get() & BYTE_MASK)
                .setTestMode(byteBuffer.get() & BYTE_MASK);

        return atlasAdDataBuilder.build();
    }

    public static AtlasAdData parseAdDataFromScanRecord(final byte[] buffer) {
        List<AtlasV2ScanBlock> blocks = parseAdDataBlocks(buffer);

        return parseAdData(blocks);
    }
}
