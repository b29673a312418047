/*
 * Gives composables a FeatureLogger through a static CompositionLocal, and falls back to the no-op
 * logger when no ancestor provides one.
 */
package com.pelritor.privacy.presentation.logging;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.velvadex.core.logging.FeatureLogger;

/**
 * CompositionLocal holding the [FeatureLogger] used from composables.
 * Defaults to a [NoOpFeatureLogger].
 */
public final class LocalFeatureLoggerKt {
    /**
     * Reads of a static CompositionLocal are not tracked, so providing a different logger
     * recomposes the whole provided subtree.
     */
    private static final ProvidableCompositionLocal<FeatureLogger> LocalFeatureLogger =
            CompositionLocalKt.staticCompositionLocalOf(() -> NoOpFeatureLogger.INSTANCE);

    public static final ProvidableCompositionLocal<FeatureLogger> getLocalFeatureLogger() {
        return LocalFeatureLogger;
    }
}
