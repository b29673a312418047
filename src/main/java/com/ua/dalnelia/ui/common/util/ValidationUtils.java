package com.ua.dalnelia.ui.common.util;

/**
 * Argument checks of the device SDK's screens and features.
 */
public final class ValidationUtils {

    private ValidationUtils() {
    }

    /**
     * Throws an IllegalArgumentException naming the argument when it is null.
     */
    public static void notNull(Object argument, String argumentName) {
        if (argument == null) {
            throw new IllegalArgumentException(argumentName + " must not be null");
        }
    }
}
