package com.ua.ralteto.ble.spec;

import androidx.annotation.Nullable;

import java.util.UUID;

/**
 * The custom JBL GATT service, whose UUID is the base the characteristic UUIDs are derived from.
 */
public enum JblServiceSpec
{
    JBL_CUSTOM_SERVICE("org.bluetooth.service.jbl.custom", 0x00);

    /** The type name of the service. */
    public final String type;

    /** The number identifying the service. */
    public final int assignedNumber;

    /** The 128 bit UUID for the service. */
    public final UUID uuid;

    JblServiceSpec(String type, int assignedNumber)
    {
        this.type = type;
        this.assignedNumber = assignedNumber;

        // The assigned number is not mixed in here, unlike in the characteristic UUIDs.
        uuid = new UUID(-4272227195667934746L, -6240018747326348005L);
    }

    @Nullable
    public static JblServiceSpec fromUuid(UUID uuid)
    {
        for (JblServiceSpec spec : values())
        {
            if (spec.uuid.equals(uuid))
            {
                return spec;
            }
        }

        return null;
    }
}
