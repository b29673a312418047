/*
 * Holds a step count, with a date and device address that may be null.
 */
package com.velvadex.android.device.atlas

import java.util.Date

data class AtlasShoeStepTodayData(
        val date: Date?,
        val todaysSteps: Int,
        val deviceAddress: String?
)
