package com.velvadex.core.logging;

import com.velvadex.android.common.MmfLogger;

/**
 * The logger that feature modules are given: lines carry a caller tag and a message, warnings and
 * errors may carry a throwable.
 */
public interface FeatureLogger {

    void debug(String tag, String message);

    void info(String tag, String message);

    void warn(String tag, String message, Throwable throwable);

    default void warn(String tag, String message) {
        warn(tag, message, null);
    }

    void error(String tag, String message, Throwable throwable);

    default void error(String tag, String message) {
        error(tag, message, null);
    }

    /** Reports the error to the app's error reporting, whatever the implementation logs. */
    default void reportError(String tag, String message, Throwable throwable) {
        MmfLogger.reportError(tag + ": " + message, throwable);
    }

    default void reportError(String tag, String message) {
        reportError(tag, message, null);
    }
}
