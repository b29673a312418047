package com.velvadex.android.device.atlas

/**
 * State of the scan for remembered devices, posted by DeviceManagerWrapper as the scan starts,
 * stops or fails, so screens (the shoe home button) can show it.
 */
enum class AtlasScanStatus {
    SCAN_START,
    SCAN_STOP,
    SCAN_FAILURE
}
