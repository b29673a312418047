package com.ua.belrefen.fota.spec;

import androidx.annotation.Nullable;

import com.ua.belrefen.fota.AtlasV2FotaUtil;

import java.util.UUID;

/**
 * The characteristics of the Atlas V2 FOTA service: the profile version, the packets of the image,
 * the next address the pod expects, the detailed error, the control point (MACP), the FOTA mode,
 * the vendor specific information and the segments of the signature container.
 */
public enum AtlasV2FotaCharacteristicSpec {
    ATLAS_V2_FOTA_VERSION("org.bluetooth.characteristic.atlas.v2.fota.version", 0x7001),
    ATLAS_V2_FOTA_PACKET("org.bluetooth.characteristic.atlas.v2.fota.packet", 0x7002),
    ATLAS_V2_FOTA_NEXT_ADDRESS("org.bluetooth.characteristic.atlas.v2.fota.next_address", 0x7003),
    ATLAS_V2_FOTA_DETAILED_ERROR("org.bluetooth.characteristic.atlas.v2.fota.detailed_error", 0x7004),
    ATLAS_V2_FOTA_MACP("org.bluetooth.characteristic.atlas.v2.fota.macp", 0x7005),
    ATLAS_V2_FOTA_MODE("org.bluetooth.characteristic.atlas.v2.fota.mode", 0x7006),
    ATLAS_V2_FOTA_VENDOR_SPEC("org.bluetooth.characteristic.atlas.v2.fota.vendor_specific", 0x7007),
    ATLAS_V2_FOTA_SIGNATURE_A("org.bluetooth.characteristic.atlas.v2.fota.signature_a", 0x70F0),
    ATLAS_V2_FOTA_SIGNATURE_B("org.bluetooth.characteristic.atlas.v2.fota.signature_b", 0x70F1),
    ATLAS_V2_FOTA_SIGNATURE_C("org.bluetooth.characteristic.atlas.v2.fota.signature_c", 0x70F2),
    ATLAS_V2_FOTA_SIGNATURE_D("org.bluetooth.characteristic.atlas.v2.fota.signature_d", 0x70F3),
    ATLAS_V2_FOTA_DIGEST_A("org.bluetooth.characteristic.atlas.v2.fota.digest_a", 0x70F4),
    ATLAS_V2_FOTA_DIGEST_B("org.bluetooth.characteristic.atlas.v2.fota.digest_b", 0x70F5),
    ATLAS_V2_FOTA_KEY_CHECKSUM("org.bluetooth.characteristic.atlas.v2.fota.key_checksum", 0x70F6);

    public final String type;
    public final int assignedNumber;
    public final UUID uuid;

    AtlasV2FotaCharacteristicSpec(final String type, final int assignedNumber) {
        this.type = type;
        this.assignedNumber = assignedNumber;
        this.uuid = AtlasV2FotaUtil.generateFotaUUID(assignedNumber);
    }

    @Nullable
    public static AtlasV2FotaCharacteristicSpec getCharacteristicFromUuid(@Nullable final UUID uuid) {
        for (final AtlasV2FotaCharacteristicSpec spec : values()) {
            if (spec.uuid.equals(uuid)) {
                return spec;
            }
        }
        return null;
    }
}
