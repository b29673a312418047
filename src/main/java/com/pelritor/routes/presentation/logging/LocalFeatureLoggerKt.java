/*
 * Supplies a FeatureLogger to Compose UI through a static composition local. When no provider sets
 * one, the default is the shared no-op logger.
 */
package com.pelritor.routes.presentation.logging;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.velvadex.core.logging.FeatureLogger;

/**
 * CompositionLocal providing FeatureLogger to Compose UI.
 * <p>
 * Default is a no-op implementation.
 */
public final class LocalFeatureLoggerKt {
    /**
     * A static local means that changing the provided logger recomposes the whole providing
     * subtree, rather than only the readers that use it.
     */
    private static final ProvidableCompositionLocal<FeatureLogger> LocalFeatureLogger = CompositionLocalKt.staticCompositionLocalOf(
            LocalFeatureLoggerKt::createNoOpFeatureLogger
    );

    public static FeatureLogger createNoOpFeatureLogger() {
        return NoOpFeatureLogger.INSTANCE;
    }

    public static final ProvidableCompositionLocal<FeatureLogger> getLocalFeatureLogger() {
        return LocalFeatureLogger;
    }
}
