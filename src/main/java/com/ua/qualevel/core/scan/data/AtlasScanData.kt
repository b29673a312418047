package com.ua.qualevel.core.scan.data

/**
 * What a shoe advertises in its scan record: its model (style number), its color code, and
 * whether a user has already set it up (auto detect only offers shoes that are not configured).
 */
data class AtlasScanData(
    val model: Int,
    val color: Int,
    val isUserConfigured: Boolean = false
)
