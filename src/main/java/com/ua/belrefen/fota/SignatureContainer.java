/*
 * Holds the header, container data, key checksum, two digests and four signature parts that
 * EmpTransmitter writes to the device before the packet data. Instances come only from Builder.
 * Its setters copy each array, and build returns null after logging the reason unless every field
 * is set with exactly the required length. equals and hashCode compare the header and the seven
 * checksum, digest and signature arrays by content but ignore data, and toString prints them as
 * hex rows for the transmission log.
 */
package com.ua.belrefen.fota;

import com.velvadex.core.logging.tags.LogTags;
import com.ua.dalnelia.DeviceLog;

import java.util.Arrays;
import java.util.List;

public class SignatureContainer implements Container {

    private static final String TAG = SignatureContainer.class.getSimpleName();
    /**
     * Multiplier and starting value for hashCode's combination of the header and the seven arrays.
     */
    private static final int HASH_SEED = 43;
    /**
     * The 120-byte payload, left out of equals, hashCode and toString.
     */
    private byte[] data;
    private byte[] keyChecksum;
    private byte[] digest0;
    private byte[] digest1;
    private byte[] signature0;
    private byte[] signature1;
    private byte[] signature2;
    private byte[] signature3;
    private ContainerHeader header;

    /**
     * Takes the builder's arrays as they are; they are already copies made by its setters.
     */
    private SignatureContainer(Builder builder) {
        header = builder.header;
        data = builder.data;
        keyChecksum = builder.keyChecksum;
        digest0 = builder.digest0;
        digest1 = builder.digest1;
        signature0 = builder.signature0;
        signature1 = builder.signature1;
        signature2 = builder.signature2;
        signature3 = builder.signature3;
    }

    /**
     * Writes one tab-indented row with each byte as two uppercase hex digits and a trailing space,
     * so bytes 0x0A and -1 give "\t0A FF \n".
     */
    private void appendByteArray(StringBuilder stringBuilder, byte[] bytes) {
        int length = bytes.length;
        stringBuilder.append("\t");
        for(int i=0;i<length;i++) {
            stringBuilder.append(String.format("%02X ", bytes[i]));
        }
        stringBuilder.append("\n");
    }

    /**
     * Unlike Arrays.equals, two null arrays count as unequal; lengths are compared before any
     * element.
     */
    private boolean byteArraysAreEqual(byte[] first, byte[] second) {
        if(first==null || second == null || first.length != second.length)
            return false;

        for(int i=0;i<first.length;i++) {
            if(first[i]!=second[i])
                return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        // Only the header and the seven checksum, digest and signature arrays take part, so
        // containers differing only in data are equal, matching hashCode.
        if(obj == null || !(obj instanceof SignatureContainer))
            return false;

        if(!header.equals(((SignatureContainer) obj).getHeader()))
            return false;

        if(!byteArraysAreEqual(keyChecksum, ((SignatureContainer) obj).getKeyChecksum()))
            return false;

        if(!byteArraysAreEqual(digest0, ((SignatureContainer) obj).getDigest0()))
            return false;

        if(!byteArraysAreEqual(digest1, ((SignatureContainer) obj).getDigest1()))
            return false;

        if(!byteArraysAreEqual(signature0, ((SignatureContainer) obj).getSignature0()))
            return false;

        if(!byteArraysAreEqual(signature1, ((SignatureContainer) obj).getSignature1()))
            return false;

        if(!byteArraysAreEqual(signature2, ((SignatureContainer) obj).getSignature2()))
            return false;

        if(!byteArraysAreEqual(signature3, ((SignatureContainer) obj).getSignature3()))
            return false;

        return true;
    }

    @Override
    public byte[] getData() {
        // Returns the stored array rather than a copy; the same holds for the other array getters.
        return data;
    }

    public byte[] getDigest0() {
        return digest0;
    }

    public byte[] getDigest1() {
        return digest1;
    }

    @Override
    public ContainerHeader getHeader() {
        return header;
    }

    public byte[] getKeyChecksum() {
        return keyChecksum;
    }

    public byte[] getSignature0() {
        return signature0;
    }

    public byte[] getSignature1() {
        return signature1;
    }

    public byte[] getSignature2() {
        return signature2;
    }

    public byte[] getSignature3() {
        return signature3;
    }

    @Override
    public int hashCode() {
        // Polynomial combination in int arithmetic that wraps on overflow; after the header step,
        // hash is 43 * 43 + header.hashCode(). Reordering the terms changes every hash value.
        int hash = HASH_SEED;
        hash = (HASH_SEED * hash) + header.hashCode();
        hash = (HASH_SEED * hash) + Arrays.hashCode(keyChecksum);
        hash = (HASH_SEED * hash) + Arrays.hashCode(digest0);
        hash = (HASH_SEED * hash) + Arrays.hashCode(digest1);
        hash = (HASH_SEED * hash) + Arrays.hashCode(signature0);
        hash = (HASH_SEED * hash) + Arrays.hashCode(signature1);
        hash = (HASH_SEED * hash) + Arrays.hashCode(signature2);
        hash = (HASH_SEED * hash) + Arrays.hashCode(signature3);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(header.toString());
        builder.append("\tKey Checksum:\n");
        appendByteArray(builder, keyChecksum);
        builder.append("\tDigest:\n");
        appendByteArray(builder, digest0);
        appendByteArray(builder, digest1);
        builder.append("\tSignature:\n");
        appendByteArray(builder, signature0);
        appendByteArray(builder, signature1);
        appendByteArray(builder, signature2);
        appendByteArray(builder, signature3);
        return builder.toString();
    }

    /**
     * Each array setter clones its argument, so a null argument throws NullPointerException there
     * rather than failing validation, while setHeader keeps the given reference.
     */
    public static class Builder {

        /**
         * Per-builder tag list used by the validation logs.
         */
        private List<LogTags> logTags = Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE);
        private ContainerHeader header;
        private byte[] data;
        private byte[] keyChecksum;
        private byte[] digest0;
        private byte[] digest1;
        private byte[] signature0;
        private byte[] signature1;
        private byte[] signature2;
        private byte[] signature3;

        /**
         * Checks first that no field is null, then exact lengths: data 120 bytes, key checksum 4,
         * and each digest and signature part 16. The first failed check logs and stops, so only
         * one reason is reported.
         */
        private boolean isValid() {
            if(header==null || data==null || keyChecksum==null || digest0==null || digest1==null
                    || signature0==null || signature1==null || signature2==null
                    || signature3==null) {
                DeviceLog.error(logTags, TAG, "Signature Container must not have null fields");
                return false;
            }

            // Lengths must match exactly; 119 and 121 bytes are both rejected.
            if(data.length!=120) {
                DeviceLog.error("Signature Does Not Have Enough Data");
                return false;
            }

            if(keyChecksum.length!=4) {
                DeviceLog.error(logTags, TAG, "Key Checksum Does not have enough data");
                return false;
            }

            if(digest0.length!=16){
                DeviceLog.error(logTags, TAG, "Digest 0 Does not have enough data");
                return false;
            }

            if(digest1.length!=16){
                DeviceLog.error(logTags, TAG, "Digest 1 Does not have enough data");
                return false;
            }

            if(signature0.length!=16){
                DeviceLog.error(logTags, TAG, "Signature 0 Does not have enough data");
                return false;
            }

            if(signature1.length!=16){
                DeviceLog.error(logTags, TAG, "Signature 1 Does not have enough data");
                return false;
            }

            if(signature2.length!=16){
                DeviceLog.error(logTags, TAG, "Signature 2 Does not have enough data");
                return false;
            }

            if(signature3.length!=16) {
                DeviceLog.error(logTags, TAG, "Signature 3 Does not have enough data");
                return false;
            }

            return true;
        }

        /**
         * Returns null instead of throwing when validation fails, so callers must check the
         * result.
         */
        public SignatureContainer build() {
            if(!isValid())
                return null;
            return new SignatureContainer(this);
        }

        public Builder setData(byte[] data) {
            // Cloning here means later changes to the caller's array do not affect the built
            // container.
            this.data = data.clone();
            return this;
        }

        public Builder setDigest0(byte[] digest0) {
            this.digest0 = digest0.clone();
            return this;
        }

        public Builder setDigest1(byte[] digest1) {
            this.digest1 = digest1.clone();
            return this;
        }

        public Builder setHeader(ContainerHeader header) {
            this.header = header;
            return this;
        }

        public Builder setKeyChecksum(byte[] keyChecksum) {
            this.keyChecksum = keyChecksum.clone();
            return this;
        }

        public Builder setSignature0(byte[] signature0) {
            this.signature0 = signature0.clone();
            return this;
        }

        public Builder setSignature1(byte[] signature1) {
            this.signature1 = signature1.clone();
            return this;
        }

        public Builder setSignature2(byte[] signature2) {
            this.signature2 = signature2.clone();
            return this;
        }

        public Builder setSignature3(byte[] signature3) {
            this.signature3 = signature3.clone();
            return this;
        }
    }
}
