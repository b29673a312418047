/*
 * Tells whether a characteristic UUID resolves through AtlasCharacteristicSpec.fromUuid to a given
 * spec; a UUID that resolves to null gives false.
 */
package com.ua.qualevel.feature.deviceinfo;

import com.ua.qualevel.spec.AtlasCharacteristicSpec;

import java.util.UUID;

public class AtlasBleUtil {

    public static boolean isMatchingCharSpec(AtlasCharacteristicSpec targetSpec, UUID requestedUuid) {
        AtlasCharacteristicSpec requestedCharSpec = AtlasCharacteristicSpec.fromUuid(requestedUuid);
        return requestedCharSpec != null && targetSpec.compareTo(requestedCharSpec) == 0;
    }

}
