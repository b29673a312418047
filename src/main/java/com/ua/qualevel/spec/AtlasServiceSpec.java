package com.ua.qualevel.spec;

import androidx.annotation.Nullable;

import com.ua.qualevel.core.util.AtlasBleSpecUtil;

import java.util.UUID;

/**
 * Definitions for all Atlas BLE Services.
 */
public enum AtlasServiceSpec {
    ATLAS_DEVICE_INFO_SERVICE("org.bluetooth.service.atlas.device_info", 0x2000),
    ATLAS_ACTIVITY_SERVICE("org.bluetooth.service.atlas.activityservice", 0x2100),
    ATLAS_WORKOUT_SERVICE("org.bluetooth.service.atlas.workoutservice", 0x2200)
    ;

    public final String type;
    public final int assignedNumber;
    final AtlasCharacteristicSpec[] characteristics;
    public final UUID uuid;

    /**
     * No constant passes any characteristics, so the array is always empty.
     */
    AtlasServiceSpec(final String type, final int assignedNum, final AtlasCharacteristicSpec...characteristics) {
        this.type = type;
        this.assignedNumber = assignedNum;
        this.characteristics = characteristics;
        this.uuid = AtlasBleSpecUtil.generateUuid(assignedNum);
    }

    /**
     * Get the Atlas BLE Service that matches the given UUID.
     *
     * @param uuid UUID to find as a service.
     * @return     Atlas BLE Service if matched given UUID, or null if not found.
     */
    @Nullable
    public static AtlasServiceSpec fromUuid(final UUID uuid) {
        // Linear search over three constants; an unknown or null UUID returns null.
        for (final AtlasServiceSpec serviceSpec : values()) {
            if (serviceSpec.uuid.equals(uuid)) {
                return serviceSpec;
            }
        }

        return null;
    }
}
