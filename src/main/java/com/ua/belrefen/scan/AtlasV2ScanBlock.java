/*
 * Holds one advertisement block as parsed: its raw size byte, its type byte, and the block bytes
 * passed in, which the parser fills starting with those two header bytes.
 */
package com.ua.belrefen.scan;

public class AtlasV2ScanBlock {

    //members
    private byte size;
    private byte type;
    private byte[] data;

    public AtlasV2ScanBlock(byte size, byte type, byte[] data) {
        this.size = size;
        this.type = type;
        this.data = data;
    }


    public byte getSize() {
        return size;
    }

    public byte getType() {
        return type;
    }

    public byte[] getData() {
        return data;
    }
}
