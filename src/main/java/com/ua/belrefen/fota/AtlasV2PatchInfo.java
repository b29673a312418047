package com.ua.belrefen.fota;

/**
 * The patch info an Atlas V2 pod answers on its control point: how many containers the patch has
 * and how many were transferred, the state of its patch manager and its power state.
 */
public class AtlasV2PatchInfo {

    private final short containerCount;
    private final short transferContainerCount;
    private final int patchManagerState;
    private final byte powerState;

    private AtlasV2PatchInfo(Builder builder) {
        containerCount = builder.containerCount;
        transferContainerCount = builder.transferContainerCount;
        patchManagerState = builder.patchManagerState;
        powerState = builder.powerState;
    }

    public short getContainerCount() {
        return containerCount;
    }

    public short getTransferContainerCount() {
        return transferContainerCount;
    }

    public int getPatchManagerState() {
        return patchManagerState;
    }

    public byte getPowerState() {
        return powerState;
    }

    public static class Builder {
        private short containerCount;
        private short transferContainerCount;
        private int patchManagerState;
        private byte powerState;

        public Builder setContainerCount(short containerCount) {
            this.containerCount = containerCount;
            return this;
        }

        public Builder setTransferContainerCount(short transferContainerCount) {
            this.transferContainerCount = transferContainerCount;
            return this;
        }

        public Builder setPatchManagerState(int patchManagerState) {
            this.patchManagerState = patchManagerState;
            return this;
        }

        public Builder setPowerState(byte powerState) {
            this.powerState = powerState;
            return this;
        }

        public AtlasV2PatchInfo build() {
            return new AtlasV2PatchInfo(this);
        }
    }
}
