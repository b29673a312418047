package com.ua.belrefen.spec;

import androidx.annotation.Nullable;

import com.ua.qualevel.core.util.AtlasBleSpecUtil;

import java.util.UUID;

/**
 * The services of an Atlas V2 device.
 */
public enum AtlasV2ServiceSpec {
    ATLAS_V2_DEVICE_SERVICE("org.bluetooth.service.atlas.v2.device", 0x4000),
    ATLAS_V2_WORKOUT_SERVICE("org.bluetooth.service.atlas.v2.workout", 0x4200)
    ;

    public final String type;
    public final int assignedNumber;
    public final UUID uuid;

    AtlasV2ServiceSpec(final String type, final int assignedNumber) {
        this.type = type;
        this.assignedNumber = assignedNumber;
        this.uuid = AtlasBleSpecUtil.generateUuid(assignedNumber);
    }

    /**
     * @return the service with this UUID, or null for any other service
     */
    @Nullable
    public static AtlasV2ServiceSpec getServiceFromUuid(@Nullable final UUID uuid) {
        for (final AtlasV2ServiceSpec spec : values()) {
            if (spec.uuid.equals(uuid)) {
                return spec;
            }
        }
        return null;
    }
}
