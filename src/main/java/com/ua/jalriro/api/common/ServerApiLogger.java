/*
 * Static logging front end: every debug, info, warn, error and report call forwards to one shared
 * ApiLogger along with its level, and setLogger swaps that logger for all callers. The default
 * AndroidLogger drops messages below its threshold. It formats the rest with US locale rules and
 * writes them to the Android log under a single tag.
 */
package com.ua.jalriro.api.common;

import android.util.Log;

import java.util.Locale;

/**
 * This class provides a simpler logging facility than the Android 'standard' logging facility,
 * and provides a place to hook in a custom logging solution.
 *
 */
@SuppressWarnings({"nls", "javadoc"})
public class ServerApiLogger {

    // Shared default instance; setLogger(null) restores it, so a level set on it with setLogLevel
    // still holds after swapping back.
    public static final AndroidLogger DEFAULT_LOGGER = new AndroidLogger();

    // Every static method below reads this field at call time, so a logger set by setLogger
    // applies to all later calls from every caller.
    private static ApiLogger apiLogger = DEFAULT_LOGGER;

    public static void setLogger(ApiLogger logger) {
        if (logger == null) {
            apiLogger = DEFAULT_LOGGER;
        } else {
            apiLogger = logger;
        }
    }

    public static void debug(String format, Object... args) {
        apiLogger.log(ApiLogger.DEBUG, format, args);
    }

    // Passed on as is, not as a format, so a "%" in the message is printed literally by
    // AndroidLogger.
    public static void debug(String message) {
        apiLogger.log(ApiLogger.DEBUG, message);
    }

    // Java picks these fixed-arity overloads over the varargs one for one or two arguments, so no
    // array is built for the common cases.
    public static void debug(String format, Object val1) {
        apiLogger.log(ApiLogger.DEBUG, format, val1);
    }

    public static void debug(String format, Object val1, Object val2) {
        apiLogger.log(ApiLogger.DEBUG, format, val1, val2);
    }

    // With a Throwable argument this overload is more specific than the one-Object format
    // overload, so the exception goes to the logger as a throwable rather than being formatted
    // into the text.
    public static void debug(String message, Throwable throwable) {
        apiLogger.log(ApiLogger.DEBUG, message, throwable);
    }

    public static void info(String format, Object... args) {
        apiLogger.log(ApiLogger.INFO, format, args);
    }

    public static void info(String message) {
        apiLogger.log(ApiLogger.INFO, message);
    }

    public static void info(String format, Object val1) {
        apiLogger.log(ApiLogger.INFO, format, val1);
    }

    public static void info(String format, Object val1, Object val2) {
        apiLogger.log(ApiLogger.INFO, format, val1, val2);
    }

    public static void info(String message, Throwable throwable) {
        apiLogger.log(ApiLogger.INFO, message, throwable);
    }

    public static void warn(String format, Object... args) {
        apiLogger.log(ApiLogger.WARN, format, args);
    }

    public static void warn(String message) {
        apiLogger.log(ApiLogger.WARN, message);
    }

    public static void warn(String format, Object val1) {
        apiLogger.log(ApiLogger.WARN, format, val1);
    }

    public static void warn(String format, Object val1, Object val2) {
        apiLogger.log(ApiLogger.WARN, format, val1, val2);
    }

    public static void warn(String message, Throwable throwable) {
        apiLogger.log(ApiLogger.WARN, message, throwable);
    }

    public static void error(String format, Object... args) {
        apiLogger.log(ApiLogger.ERROR, format, args);
    }

    public static void error(String message) {
        apiLogger.log(ApiLogger.ERROR, message);
    }

    public static void error(String format, Object val1) {
        apiLogger.log(ApiLogger.ERROR, format, val1);
    }

    public static void error(String format, Object val1, Object val2) {
        apiLogger.log(ApiLogger.ERROR, format, val1, val2);
    }

    public static void error(String message, Throwable throwable) {
        apiLogger.log(ApiLogger.ERROR, message, throwable);
    }

    // REPORT has the highest level, 8, and AndroidLogger writes it as an error.
    public static void report(String format, Object... args) {
        apiLogger.log(ApiLogger.REPORT, format, args);
    }

    public static void report(String message) {
        apiLogger.log(ApiLogger.REPORT, message);
    }

    public static void report(String format, Object val1) {
        apiLogger.log(ApiLogger.REPORT, format, val1);
    }

    public static void report(String format, Object val1, Object val2) {
        apiLogger.log(ApiLogger.REPORT, format, val1, val2);
    }

    public static void report(String message, Throwable throwable) {
        apiLogger.log(ApiLogger.REPORT, message, throwable);
    }

    // Locale.US keeps number formatting independent of the device; e.g. "%.1f" with 2.5 gives
    // "2.5", not "2,5" on a German device. A format that does not fit its arguments throws
    // IllegalFormatException.
    public static String buildMessage(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    // Levels are ordered integers, so a logger filters by comparing against one threshold; REPORT
    // at 8 stays above the others.
    public static interface ApiLogger {
        final static int DEBUG = 3;
        final static int INFO = 4;
        final static int WARN = 5;
        final static int ERROR = 6;
        final static int REPORT = 8;

        void log(int level, String message);
        void log(int level, String format, Object... args);
        void log(int level, String format, Object val1);
        void log(int level, String format, Object val1, Object val2);
        void log(int level, String message, Throwable throwable);
        boolean isLoggable(int level);
    }

    public static class AndroidLogger implements ApiLogger {
        private static final String TAG = "sdk";
        /**
         * Starts at INFO, so debug calls print nothing until setLogLevel lowers the threshold.
         */
        private int mLogLevel = ApiLogger.INFO;

        @Override
        public void log(int level, String message) {
            if (level >= mLogLevel) {
                // A level at or above the threshold that matches no case, e.g. 7, is dropped
                // silently.
                switch (level) {
                    case DEBUG:
                        Log.d(TAG, message);
                        break;
                    case INFO:
                        Log.i(TAG, message);
                        break;
                    case WARN:
                        Log.w(TAG, message);
                        break;
                    case ERROR:
                        Log.e(TAG, message);
                        break;
                    case REPORT:
                        Log.e(TAG, message);
                        break;
                }
            }
        }

        @Override
        public void log(int level, String format, Object... args) {
            // The check before buildMessage skips the formatting work for dropped messages; the
            // call it then makes checks the level again.
            if (level >= mLogLevel) {
                log(level, buildMessage(format, args));
            }
        }

        @Override
        public void log(int level, String format, Object val1) {
            if (level >= mLogLevel) {
                log(level, buildMessage(format, val1));
            }
        }

        @Override
        public void log(int level, String format, Object val1, Object val2) {
            if (level >= mLogLevel) {
                log(level, buildMessage(format, val1, val2));
            }
        }

        @Override
        public void log(int level, String message, Throwable throwable) {
            if (level >= mLogLevel) {
                switch (level) {
                    case DEBUG:
                        Log.d(TAG, message, throwable);
                        break;
                    case INFO:
                        Log.i(TAG, message, throwable);
                        break;
                    case WARN:
                        Log.w(TAG, message, throwable);
                        break;
                    case ERROR:
                        Log.e(TAG, message, throwable);
                        break;
                    case REPORT:
                        Log.e(TAG, message, throwable);
                        break;
                }
            }
        }

        @Override
        public boolean isLoggable(int level) {
            return (level >= mLogLevel);
        }

        /**
         * No range check: a value above 8, e.g. 9, silences every level, and a value at or below 3
         * lets all levels through.
         */
        public void setLogLevel(int logLevel) {
            mLogLevel = logLevel;
        }
    }

}
