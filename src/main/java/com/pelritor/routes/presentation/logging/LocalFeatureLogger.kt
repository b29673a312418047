package com.pelritor.routes.presentation.logging

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.velvadex.core.logging.FeatureLogger

/**
 * The [FeatureLogger] of the routes screens. A static local: replacing the provided logger
 * recomposes the whole providing subtree. Without a provider, reads get the no-op logger.
 */
val LocalFeatureLogger: ProvidableCompositionLocal<FeatureLogger> =
    staticCompositionLocalOf { NoOpFeatureLogger }
