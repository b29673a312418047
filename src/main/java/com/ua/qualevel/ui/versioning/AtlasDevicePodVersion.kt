package com.ua.qualevel.ui.versioning

/**
 *  Multi Pod Versioning Compatibility enum
 */
enum class AtlasDevicePodVersion {
    /**
     * Fallback value when the pod version cannot be matched.
     */
    ATLAS_DEVICE_POD_VERSION_UNKNOWN,
    ATLAS_DEVICE_POD_VERSION_V1,
    ATLAS_DEVICE_POD_VERSION_V2,
    ATLAS_DEVICE_POD_VERSION_V2X,
    ;
}
