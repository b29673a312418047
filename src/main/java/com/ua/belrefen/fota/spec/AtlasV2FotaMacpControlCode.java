package com.ua.belrefen.fota.spec;

/**
 * The first byte of a write to the FOTA control point (MACP).
 */
public enum AtlasV2FotaMacpControlCode {
    /** Enter FOTA mode; followed by the RAM option byte. */
    FOTA_ON((byte) 0x01),
    /** Leave FOTA mode; the pod restarts on its new image. */
    FOTA_OFF((byte) 0x02),
    /** Forget a partially uploaded image. */
    RESET_UPLOAD((byte) 0x03),
    /** Ask for the patch info of a container; followed by the patch id and container size. */
    PATCH_INFO((byte) 0x04);

    public final byte code;

    AtlasV2FotaMacpControlCode(byte code) {
        this.code = code;
    }
}
