/*
 * Every field is optional and defaults to null, except calibrationFactor, which defaults to 0.0,
 * so an omitted factor reads as zero.
 */
package com.velvadex.android.device

import com.ua.qualevel.core.scan.data.AtlasScanData
import com.ua.dalnelia.Device

data class ShoeGearCreationBundle(
    val serialNumber: String? = null,
    val device: Device? = null,
    val hardwareVersion: String? = null,
    val firmwareVersion: String? = null,
    val lifetimeSteps: Int? = null,
    val modelName: String? = null,
    val gearId: String? = null,
    val atlasScanData: AtlasScanData? = null,
    val calibrationFactor: Double? = 0.0
)
