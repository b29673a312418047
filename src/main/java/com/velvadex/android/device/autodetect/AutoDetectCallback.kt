package com.velvadex.android.device.autodetect

/**
 * Told by DeviceAutoDiscoveryManager when auto detect has found a shoe that no user has set up
 * yet and its gear has been looked up.
 */
interface AutoDetectCallback {
    fun onAtlasShoeAutoDetected()
}
