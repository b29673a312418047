/*
 * Groups the firmware names, the firmware objects and a fallback flag into one value.
 */
package com.velvadex.android.device.fota

import com.ua.dalnelia.ble.feature.fota.Firmware

data class ShoeFirmwareUpdateData(val firmwareNames: List<String>, val firmwares: List<Firmware<*>>, val isFallback: Boolean)
