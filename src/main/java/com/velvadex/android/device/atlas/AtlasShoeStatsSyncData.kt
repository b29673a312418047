/*
 * Bundles one device's lifetime stats, keyed by its address, with a distance value.
 */
package com.velvadex.android.device.atlas

import com.ua.qualevel.core.deviceinfo.AtlasLifeStats

data class AtlasShoeStatsSyncData(
        val atlasLifeStats: AtlasLifeStats,
        val deviceAddress: String,
        val distance: Double
)
