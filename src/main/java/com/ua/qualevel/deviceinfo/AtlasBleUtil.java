package com.ua.qualevel.deviceinfo;

import com.ua.qualevel.spec.AtlasCharacteristicSpec;

import java.util.UUID;

/**
 * This is a very small class containing some helpful utility methods. The API here should live only on the atlas core,
 * and should not be advertised in the SDK
 */
public class AtlasBleUtil {

    /**
     * Returns true if the specified characteristic matches the uuid passed in
     *
     * @param expected reference to pre-defined characteristic known
     * @param currentUUID is the current characteristic reference which is from the device, which you are interested in
     */
    public static boolean isMatchingCharSpec(final AtlasCharacteristicSpec expected, final UUID currentUUID) {
        // The device UUID is mapped back to a known spec first, so any UUID outside the defined
        // set yields null here.
        final AtlasCharacteristicSpec current = AtlasCharacteristicSpec.fromUuid(currentUUID);
        // Unknown characteristics never match, and returning early keeps compareTo from being
        // called with null.
        if (current == null) return false;
        // Enum compareTo is zero only for the same constant, so this is an identity match on the
        // spec.
        return expected.compareTo(current) == 0;
    }
}
