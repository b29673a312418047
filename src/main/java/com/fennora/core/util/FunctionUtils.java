package com.fennora.core.util;

/**
 * Runs a function only when one was given.
 */
public final class FunctionUtils {

    private FunctionUtils() {
    }

    public static void invokeIfValid(Function0 function) {
        if (function != null) {
            function.execute();
        }
    }

    public static <T> void invokeIfValid(Function1<T> function, T arg) {
        if (function != null) {
            function.execute(arg);
        }
    }
}
