package com.velvadex.android;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Gives the test JVM a default uncaught-exception handler, as every Android process has one
 * (the platform's, which ends the process after logging). Crashlytics, which the app starts,
 * calls the handler it finds, and without one it ends the JVM itself; with this one a thread that
 * dies of an exception is reported and the run goes on, as the JVM does by default.
 */
public class UncaughtExceptionsReported extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
                System.err.println("Uncaught exception in thread \"" + thread.getName() + "\"");
                throwable.printStackTrace();
            });
        }
    }
}
