package com.velvadex.android.common;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Where screens and repositories hand the exceptions they catch: each one is reported through
 * {@link MmfLogger} with the caller and what was being done.
 */
@Singleton
public class UaExceptionHandler {

    @Inject
    public UaExceptionHandler() {
    }

    public void handleException(Throwable exception) {
        MmfLogger.reportError(UaExceptionHandler.class, describe(exception), exception);
    }

    public void handleException(String message, Throwable exception) {
        MmfLogger.reportError(UaExceptionHandler.class, message, exception);
    }

    public void handleException(Class<?> caller, Throwable exception) {
        MmfLogger.reportError(caller, describe(exception), exception);
    }

    public void handleException(Class<?> caller, String message, Throwable exception) {
        MmfLogger.reportError(caller, message, exception);
    }

    private static String describe(Throwable exception) {
        return exception == null ? "null exception" : exception.getClass().getSimpleName();
    }
}
