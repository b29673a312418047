package com.velvadex.android.common;

import android.util.Log;

import com.velvadex.core.logging.Logger;

/**
 * The app's logging facade: every line goes to logcat under one tag, laid out by the core
 * {@link Logger} as "|| [TAGS] || Caller || message ||". Tags are the enum constants of
 * {@code com.velvadex.core.logging.tags.LogTags}.
 */
public final class MmfLogger {

    public static final String TAG = "MMF";

    public enum SEVERITY {
        VERBOSE(Log.VERBOSE), DEBUG(Log.DEBUG), INFO(Log.INFO), WARN(Log.WARN), ERROR(Log.ERROR);

        final int priority;

        SEVERITY(int priority) {
            this.priority = priority;
        }
    }

    public enum Level {
        VERBOSE(Log.VERBOSE), DEBUG(Log.DEBUG), INFO(Log.INFO), WARN(Log.WARN), ERROR(Log.ERROR);

        final int priority;

        Level(int priority) {
            this.priority = priority;
        }
    }

    private static final MmfLogger INSTANCE = new MmfLogger();

    private static volatile int minPriority = Log.DEBUG;

    private final Logger logger = new Logger();

    private MmfLogger() {
    }

    public static MmfLogger getInstance() {
        return INSTANCE;
    }

    /** Lines below this severity are dropped. */
    public static void setMinimumSeverity(SEVERITY severity) {
        minPriority = severity.priority;
    }

    public static boolean isLoggable(SEVERITY severity) {
        return severity.priority >= minPriority;
    }

    public static boolean isLoggable(Level level) {
        return level.priority >= minPriority;
    }

    // ---- debug ----

    public static void debug(String message) {
        write(Log.DEBUG, null, message, null, null);
    }

    public static void debug(String message, Throwable throwable) {
        write(Log.DEBUG, null, message, throwable, null);
    }

    public static void debug(Class<?> caller, String message, Enum<?>... tags) {
        write(Log.DEBUG, caller, message, null, tags);
    }

    /** With {@code report} the line is reported as {@link #reportError} reports, else logged. */
    public static void debug(Class<?> caller, String message, boolean report, Enum<?>... tags) {
        if (report) {
            reportError(caller, message, tags);
        } else {
            debug(caller, message, tags);
        }
    }

    public static void debug(Class<?> caller, String message, Throwable throwable, Enum<?>... tags) {
        write(Log.DEBUG, caller, message, throwable, tags);
    }

    // ---- info ----

    public static void info(String message) {
        write(Log.INFO, null, message, null, null);
    }

    public static void info(String message, Throwable throwable) {
        write(Log.INFO, null, message, throwable, null);
    }

    public static void info(Class<?> caller, String message, Enum<?>... tags) {
        write(Log.INFO, caller, message, null, tags);
    }

    public static void info(Class<?> caller, String message, Throwable throwable, Enum<?>... tags) {
        write(Log.INFO, caller, message, throwable, tags);
    }

    // ---- warn ----

    public static void warn(String message) {
        write(Log.WARN, null, message, null, null);
    }

    public static void warn(String message, Throwable throwable) {
        write(Log.WARN, null, message, throwable, null);
    }

    public static void warn(Class<?> caller, String message, Enum<?>... tags) {
        write(Log.WARN, caller, message, null, tags);
    }

    public static void warn(Class<?> caller, String message, Throwable throwable, Enum<?>... tags) {
        write(Log.WARN, caller, message, throwable, tags);
    }

    // ---- error ----

    public static void error(String message) {
        write(Log.ERROR, null, message, null, null);
    }

    public static void error(String message, Throwable throwable) {
        write(Log.ERROR, null, message, throwable, null);
    }

    public static void error(Class<?> caller, String message, Enum<?>... tags) {
        write(Log.ERROR, caller, message, null, tags);
    }

    public static void error(Class<?> caller, String message, Throwable throwable, Enum<?>... tags) {
        write(Log.ERROR, caller, message, throwable, tags);
    }

    // ---- reported errors: logged at error level with the throwable's stack trace ----

    public static void reportError(String message, Throwable throwable) {
        report(null, message, throwable, null);
    }

    public static void reportError(Class<?> caller, String message, Enum<?>... tags) {
        report(caller, message, null, tags);
    }

    public static void reportError(Class<?> caller, String message, Throwable throwable, Enum<?>... tags) {
        report(caller, message, throwable, tags);
    }

    /** One line of the recording log: what the workout recorder did. */
    public static void logWorkout(String message) {
        write(Log.INFO, null, "WORKOUT: " + message, null, null);
    }

    private static void report(Class<?> caller, String message, Throwable throwable, Enum<?>[] tags) {
        String line = INSTANCE.format(caller, message, throwable, tags);
        Log.e(TAG, "REPORTED " + line, throwable);
    }

    private static void write(int priority, Class<?> caller, String message, Throwable throwable, Enum<?>[] tags) {
        if (priority < minPriority) {
            return;
        }
        String line = INSTANCE.format(caller, message, throwable, tags);
        if (throwable != null && priority >= Log.WARN) {
            Log.println(priority, TAG, line + '\n' + Log.getStackTraceString(throwable));
        } else {
            Log.println(priority, TAG, line);
        }
    }

    private String format(Class<?> caller, String message, Throwable throwable, Enum<?>[] tags) {
        StringBuilder tagText = new StringBuilder(Logger.TAG_OPENER);
        if (tags != null) {
            for (int i = 0; i < tags.length; i++) {
                if (i > 0) {
                    tagText.append(Logger.TAG_SEPARATOR);
                }
                tagText.append(tags[i] == null ? "null" : tags[i].name());
            }
        }
        tagText.append(Logger.TAG_CLOSER);
        String text = message == null ? "null" : message;
        if (throwable != null) {
            text += Logger.SPACE + throwable;
        }
        return Logger.DELIM + Logger.SPACE + tagText + Logger.SEPARATOR
                + (caller == null ? Logger.NO_CLASS : caller.getSimpleName())
                + Logger.SEPARATOR + text + Logger.SPACE + Logger.DELIM;
    }
}
