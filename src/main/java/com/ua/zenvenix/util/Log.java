package com.ua.zenvenix.util;

import com.ua.zenvenix.UaLog;

/**
 * The SDK's log calls for code that reports exceptions it recovers from.
 */
public final class Log {

    private Log() {
    }

    public static void exception(Throwable t) {
        UaLog.error(t.getMessage() == null ? t.getClass().getName() : t.getMessage(), t);
    }
}
