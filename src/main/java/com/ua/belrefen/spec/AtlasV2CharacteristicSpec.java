package com.ua.belrefen.spec;

import androidx.annotation.Nullable;

import com.ua.qualevel.core.util.AtlasBleSpecUtil;

import java.util.UUID;

/**
 * The characteristics of an Atlas V2 device, numbered like those of Atlas V1 in the 0x4000 range.
 */
public enum AtlasV2CharacteristicSpec {
    ATLAS_V2_DATETIME("org.bluetooth.characteristic.atlas.v2.datetime", 0x4001),
    ATLAS_V2_SETUP("org.bluetooth.characteristic.atlas.v2.setup", 0x4002),
    ATLAS_V2_STANDBY("org.bluetooth.characteristic.atlas.v2.standby", 0x4003),
    ATLAS_V2_LIFETIME_STATS("org.bluetooth.characteristic.atlas.v2.life_time_stats", 0x4004),
    ATLAS_V2_FILE_NOTIFICATION("org.bluetooth.characteristic.atlas.v2.filenotification", 0x4005),
    ATLAS_V2_FILE_DOWNLOAD("org.bluetooth.characteristic.atlas.v2.filedownload", 0x4006),

    ATLAS_V2_WORKOUT_STATE("org.bluetooth.characteristic.atlas.v2.workoutstate", 0x4201),
    ATLAS_V2_WORKOUT_DATA("org.bluetooth.characteristic.atlas.v2.workoutdata", 0x4202),

    ATLAS_V2_JUMP_DATA("org.bluetooth.characteristic.atlas.v2.jumpdata", 0x4302),

    ATLAS_V2_5_ADVANCED_RSC_MEASUREMENT("org.bluetooth.characteristic.atlas.v2_5.advanced_rsc_measurement", 0x4401)
    ;

    public final String type;
    public final int assignedNumber;
    public final UUID uuid;

    AtlasV2CharacteristicSpec(final String type, final int assignedNumber) {
        this.type = type;
        this.assignedNumber = assignedNumber;
        this.uuid = AtlasBleSpecUtil.generateUuid(assignedNumber);
    }

    @Nullable
    public static AtlasV2CharacteristicSpec fromUuid(@Nullable final UUID uuid) {
        for (final AtlasV2CharacteristicSpec spec : values()) {
            if (spec.uuid.equals(uuid)) {
                return spec;
            }
        }
        return null;
    }
}
