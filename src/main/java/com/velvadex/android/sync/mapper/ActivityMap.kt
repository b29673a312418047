/*
 * Pairs a string activity value with an integer activity value.
 */
package com.velvadex.android.sync.mapper

/**
 * Data class, so equality and hashing compare both fields.
 */
data class ActivityMap(
    val googleFitActivity: String,
    val sHealthActivity: Int
)
