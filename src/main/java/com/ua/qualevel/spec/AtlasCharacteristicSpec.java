package com.ua.qualevel.spec;

import androidx.annotation.Nullable;

import com.ua.qualevel.core.util.AtlasBleSpecUtil;

import java.util.UUID;

/**
 * Definitions for all Atlas BLE Characteristics.
 */
public enum AtlasCharacteristicSpec {
    ATLAS_DATETIME("org.bluetooth.characteristic.atlas.datetime", 0x2001),
    ATLAS_SETUP("org.bluetooth.characteristic.atlas.setup", 0x2002),
    ATLAS_STANDBY("org.bluetooth.characteristic.atlas.standby", 0x2003),
    ATLAS_LIFETIME_STATS("org.bluetooth.characteristic.atlas.life_time_stats", 0x2004),
    ATLAS_FILE_NOTIFY("org.bluetooth.characteristic.atlas.filenotify", 0x2005),

    ATLAS_ACTIVITY_DATA("org.bluetooth.characteristic.atlas.activitydata", 0x2101),
    ATLAS_ACTIVITY_SUMMARY("org.bluetooth.characteristic.atlas.activitysummary", 0x2102),
    ATLAS_ACTIVITY_FILE("org.bluetooth.characteristic.atlas.activityfile", 0x2103),

    ATLAS_WORKOUT_STATE("org.bluetooth.characteristic.atlas.workoutstate", 0x2201),
    ATLAS_WORKOUT_FILE("org.bluetooth.characteristic.atlas.workoutfile", 0x2202),

    /**
     * Uses the same assigned number as ATLAS_STANDBY, so both have the same UUID.
     */
    ATLAS_FOTA_TEST_MODE("org.bluetooth.characteristic.atlas.fota.testmode", 0x2003),    // same as standby
    /**
     * Uses the same assigned number as ATLAS_SETUP, so both have the same UUID.
     */
    ATLAS_FOTA_TEST_DATA("org.bluetooth.characteristic.atlas.fota.testdata", 0x2002),    // same as setup
    ATLAS_JUMP_TEST_NOTIFY("org.bluetooth.characteristic.atlas.jumptest.notify", 0x2302)
    ;

    public final String type;
    public final int assignedNumber;
    public final UUID uuid;

    /**
     * The UUID is built from the assigned number, so constants with equal numbers get equal UUIDs.
     */
    AtlasCharacteristicSpec(final String type, final int assignedNum) {
        this.type = type;
        this.assignedNumber = assignedNum;
        this.uuid = AtlasBleSpecUtil.generateUuid(assignedNum);
    }

    /**
     * Get the Atlas BLE Characteristic that matches the given UUID.
     *
     * @param uuid UUID to find as a characteristic.
     * @return     Atlas BLE Characteristic if matched given UUID, or null if not found.
     */
    @Nullable
    public static AtlasCharacteristicSpec fromUuid(final UUID uuid) {
        // Search follows declaration order, so a shared UUID always returns the earlier constant:
        // ATLAS_SETUP or ATLAS_STANDBY, never the FOTA aliases.
        for (final AtlasCharacteristicSpec charSpec : values()) {
            if (charSpec.uuid.equals(uuid)) {
                return charSpec;
            }
        }

        return null;
    }
}
