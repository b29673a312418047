@file:JvmName("MMFDimensionsKt")

package com.fennora.baselayer.compose.theme

import androidx.compose.material3.MaterialTheme

/**
 * The shared dimensions, reached from the theme as `MaterialTheme.dimensions`; the theme itself is
 * not consulted, every call gives the same object.
 */
val MaterialTheme.dimensions: MMFDimensions
    get() = MMFDimensions

/**
 * Function form of [dimensions], for callers that read it as `MaterialTheme.getDimensions()`.
 */
@JvmName("dimensionsOf")
fun MaterialTheme.getDimensions(): MMFDimensions = MMFDimensions
