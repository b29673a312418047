package com.pelritor.workout.photos.presentation.logging;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.velvadex.core.logging.FeatureLogger;

public final class LocalFeatureLoggerKt {
    /**
     * Static local: changing the provided logger recomposes the whole providing subtree instead of
     * tracking individual readers, which suits a value that is set once and rarely replaced.
     */
    private static final ProvidableCompositionLocal<FeatureLogger> LocalFeatureLogger = CompositionLocalKt.staticCompositionLocalOf(LocalFeatureLoggerKt::defaultFeatureLogger);

    /**
     * Called lazily only when no provider supplies a value; always returns the shared singleton.
     */
    public static FeatureLogger defaultFeatureLogger() {
        return NoOpFeatureLogger.INSTANCE;
    }
    
    /**
     * The current [FeatureLogger].
     * Defaults to a no-op implementation so usage outside of a provider
     * runs; events are only emitted when a real logger is provided.
     */
    public static final ProvidableCompositionLocal<FeatureLogger> getLocalFeatureLogger() {
        return LocalFeatureLogger;
    }
}
