package com.ua.belrefen;

import com.ua.dalnelia.ble.spec.DescriptorSpec;

import java.util.UUID;

/**
 * Constants shared by the Atlas V2 features.
 */
public final class AtlasV2Constants {

    /** The client characteristic configuration descriptor, written to subscribe to a characteristic. */
    public static final UUID ATLAS_V2_CHARACTERISTIC_DESCRIPTOR_CONFIG_UUID = DescriptorSpec.CLIENT_CONFIG_CHAR.uuid;

    private AtlasV2Constants() {
    }
}
