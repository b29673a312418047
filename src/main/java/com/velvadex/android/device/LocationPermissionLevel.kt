package com.velvadex.android.device

/**
 * How much location access the user granted: none, approximate only, or precise. Scanning for
 * Bluetooth devices needs FINE.
 */
enum class LocationPermissionLevel {
    NONE,
    COARSE,
    FINE
}
