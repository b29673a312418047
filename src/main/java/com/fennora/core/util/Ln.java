package com.fennora.core.util;

import android.util.Log;

import com.fennora.core.logging.BaseLogConfig;
import com.fennora.core.logging.RollingLogHelper;

import java.util.Locale;

/**
 * Logging front: messages are format strings with arguments, written to the Android log under the
 * configured tag; debug lines only when the config enables them. With a RollingLogHelper set, the
 * same lines are also kept in its files.
 */
public final class Ln {

    private static BaseLogConfig config = new BaseLogConfig(false, "UACF");

    private static RollingLogHelper rollingLogHelper;

    private Ln() {
    }

    public static void setRollingLogHelper(RollingLogHelper helper) {
        rollingLogHelper = helper;
    }

    public static void setConfig(BaseLogConfig newConfig) {
        if (newConfig != null) {
            config = newConfig;
        }
    }

    public static BaseLogConfig getConfig() {
        return config;
    }

    public static int d(Object message, Object... args) {
        return config.isDebugEnabled() ? write(Log.DEBUG, format(message, args), null) : 0;
    }

    public static int d(Throwable throwable, Object message, Object... args) {
        return config.isDebugEnabled() ? write(Log.DEBUG, format(message, args), throwable) : 0;
    }

    public static int w(Object message, Object... args) {
        return write(Log.WARN, format(message, args), null);
    }

    public static int w(Throwable throwable, Object message, Object... args) {
        return write(Log.WARN, format(message, args), throwable);
    }

    public static int e(Throwable throwable) {
        return write(Log.ERROR, Strings.toString(throwable == null ? null : throwable.getMessage()), throwable);
    }

    public static int e(Object message, Object... args) {
        return write(Log.ERROR, format(message, args), null);
    }

    public static int e(Throwable throwable, Object message, Object... args) {
        return write(Log.ERROR, format(message, args), throwable);
    }

    private static int write(int priority, String message, Throwable throwable) {
        String text = throwable == null ? message : message + '\n' + Log.getStackTraceString(throwable);
        RollingLogHelper helper = rollingLogHelper;
        if (helper != null) {
            helper.log(priority == Log.ERROR ? "E" : priority == Log.WARN ? "W" : "D", config.getTag(), text);
        }
        return Log.println(priority, config.getTag(), text);
    }

    private static String format(Object message, Object... args) {
        String text = Strings.toString(message);
        return args == null || args.length == 0 ? text : String.format(Locale.US, text, args);
    }
}
