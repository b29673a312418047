/*
 * Provides one shared FeatureLogger whose debug, info, warn and error methods have empty bodies,
 * so calls to them return at once with no effect, and a null throwable is accepted. Only
 * reportError behaves differently: it passes its three arguments on to the interface's default
 * reportError, so whatever that default does still runs.
 */
package com.pelritor.workout.photos.presentation.logging;

import com.velvadex.core.logging.FeatureLogger;

/**
 * No-op [FeatureLogger]. Used as the default [LocalFeatureLogger] value so
 * composables used outside a provider scope do not crash; events logged
 * through this implementation are dropped.
 */
final class NoOpFeatureLogger implements com.velvadex.core.logging.FeatureLogger {
    /**
     * The sole instance, because the private constructor stops any other from being made.
     */
    @org.jetbrains.annotations.NotNull()
    public static final com.pelritor.workout.photos.presentation.logging.NoOpFeatureLogger INSTANCE = new NoOpFeatureLogger();
    
    private NoOpFeatureLogger() {
        super();
    }
    
    @java.lang.Override()
    public void debug(@org.jetbrains.annotations.NotNull()
    java.lang.String tag, @org.jetbrains.annotations.NotNull()
    java.lang.String message) {
    }
    
    @java.lang.Override()
    public void info(@org.jetbrains.annotations.NotNull()
    java.lang.String tag, @org.jetbrains.annotations.NotNull()
    java.lang.String message) {
    }
    
    @java.lang.Override()
    public void warn(@org.jetbrains.annotations.NotNull()
    java.lang.String tag, @org.jetbrains.annotations.NotNull()
    java.lang.String message, @org.jetbrains.annotations.Nullable()
    java.lang.Throwable throwable) {
    }
    
    @java.lang.Override()
    public void error(@org.jetbrains.annotations.NotNull()
    java.lang.String tag, @org.jetbrains.annotations.NotNull()
    java.lang.String message, @org.jetbrains.annotations.Nullable()
    java.lang.Throwable throwable) {
    }
    
    @java.lang.Override()
    public void reportError(@org.jetbrains.annotations.NotNull()
    java.lang.String tag, @org.jetbrains.annotations.NotNull()
    java.lang.String message, @org.jetbrains.annotations.Nullable()
    java.lang.Throwable throwable) {
        // This defers to the interface default instead of dropping the call, so any change to that
        // default also changes this logger.
        FeatureLogger.super.reportError(tag, message, throwable);
    }
}
