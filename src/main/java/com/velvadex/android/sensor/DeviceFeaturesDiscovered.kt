package com.velvadex.android.sensor

/**
 * Device discovered event
 */
data class DeviceFeaturesDiscovered(val success: Boolean = true, val address: String? = null)
