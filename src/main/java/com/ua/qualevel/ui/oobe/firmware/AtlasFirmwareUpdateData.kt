/*
 * Holds firmware names, firmware objects and a fallback flag together.
 */
package com.ua.qualevel.ui.oobe.firmware

import com.ua.dalnelia.ble.feature.fota.Firmware

data class AtlasFirmwareUpdateData(
    val firmwareNames: List<String>,
    val firmwares: List<Firmware<*>>,
    val isFallback: Boolean,
)
