package com.velvadex.android.device.atlas

/**
 * Pairs an AtlasShoe with the firmware text read for that shoe.
 */
data class FirmwareRead(val shoe: AtlasShoe, val firmware: String)
