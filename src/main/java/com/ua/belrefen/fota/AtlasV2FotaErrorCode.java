package com.ua.belrefen.fota;

import androidx.annotation.Nullable;

/**
 * Why an Atlas V2 firmware update failed. The values from 0x10 up are the detailed error codes the
 * pod reports; the others are raised by the app's own steps.
 */
public enum AtlasV2FotaErrorCode {
    UNKNOWN_ERROR(0x01, "Unknown Error"),
    INVALID_FIRMWARE(0x02, "Invalid Firmware"),
    INVALID_EMP(0x03, "Invalid Emp"),
    NOTHING_TO_UPDATE(0x04, "Nothing To Update"),
    FOTA_FEATURE_MISSING(0x05, "Missing FOTA Feature"),
    DEVICE_DISCONNECTED(0x06, "Device Disconnected"),
    ACTION_TIME_OUT(0x07, "Action Timed Out"),
    COMMUNICATION_ERROR(0x08, "Communication Error"),
    FOTA_ALREADY_ENABLED(0x09, "Fota Already Enabled"),
    /** The pod could not allocate room for the image (the mock radio's injected error 0x15). */
    FREE_OTP_NOT_AVAILABLE(0x15, "Not enough space on the pod"),
    /** The pod already holds this image (accepted by the transmitter as a success). */
    EMP_ALREADY_ON_POD(0x1B, "Image already on the pod");

    public final int errorCode;
    public final String errorDescription;

    AtlasV2FotaErrorCode(int errorCode, String errorDescription) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    /**
     * @return the error with this code, or null for a code that is none of them
     */
    @Nullable
    public static AtlasV2FotaErrorCode getErrorCodeFromValue(int value) {
        for (AtlasV2FotaErrorCode code : values()) {
            if (code.errorCode == value) {
                return code;
            }
        }
        return null;
    }
}
