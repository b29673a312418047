/*
 * Lists the custom service's characteristics, each with a type name, an assigned number and a UUID
 * derived from that number; fromUuid maps a UUID back to its constant.
 */
package com.ua.ralteto.ble.spec;

import androidx.annotation.Nullable;

import com.ua.dalnelia.ble.spec.UuidUtility;

import java.util.UUID;

public enum JblCharacteristicSpec
{
    JBL_AUDIO_PROMPT_ENABLE("org.bluetooth.characteristic.jbl.audioprompt.enable", 0x01),
    JBL_AUDIO_PROMPT_INTERVAL("org.bluetooth.characteristic.jbl.audioprompt.interval", 0x02);

    /** The type name of the characteristic. */
    public final String type;

    /** The number identifying the characteristic. */
    public final int assignedNumber;

    /** The 128 bit UUID for the characteristic. */
    public final UUID uuid;

    JblCharacteristicSpec(String type, int assignedNumber)
    {
        this.type = type;
        this.assignedNumber = assignedNumber;

        // The same two fixed 64-bit halves are passed to UuidUtility.createUuidFromBits for every
        // constant, so constants differ only in the assignedNumber passed in.
        uuid = UuidUtility.createUuidFromBits(-4272227195667934746L, assignedNumber, -6240018747326348005L);
    }

    @Nullable
    public static JblCharacteristicSpec fromUuid(UUID uuid)
    {
        // A linear scan over all constants; it returns null when none match, including when uuid
        // is null.
        for (JblCharacteristicSpec spec : values())
        {
            if (spec.uuid.equals(uuid))
            {
                return spec;
            }
        }

        return null;
    }
}
