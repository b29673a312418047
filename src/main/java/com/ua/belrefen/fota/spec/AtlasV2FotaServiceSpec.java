package com.ua.belrefen.fota.spec;

import com.ua.belrefen.fota.AtlasV2FotaUtil;

import java.util.UUID;

/**
 * The firmware update (FOTA) service of an Atlas V2 pod.
 */
public enum AtlasV2FotaServiceSpec {
    ATLAS_V2_FOTA("org.bluetooth.service.atlas.v2.fota", 0x7000);

    public final String type;
    public final int assignedNumber;
    public final UUID uuid;

    AtlasV2FotaServiceSpec(final String type, final int assignedNumber) {
        this.type = type;
        this.assignedNumber = assignedNumber;
        this.uuid = AtlasV2FotaUtil.generateFotaUUID(assignedNumber);
    }
}
