package com.pelritor.workout.photos.presentation.logging

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.velvadex.core.logging.FeatureLogger

/**
 * Called lazily only when no provider supplies a value; always returns the shared singleton.
 */
fun defaultFeatureLogger(): FeatureLogger = NoOpFeatureLogger.INSTANCE

/**
 * The current [FeatureLogger].
 * Defaults to a no-op implementation so usage outside of a provider
 * runs; events are only emitted when a real logger is provided. Static local: changing the
 * provided logger recomposes the whole providing subtree instead of tracking individual readers,
 * which suits a value that is set once and rarely replaced.
 */
val LocalFeatureLogger: ProvidableCompositionLocal<FeatureLogger> =
    staticCompositionLocalOf { defaultFeatureLogger() }
