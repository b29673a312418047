package com.ua.qualevel.control.jumptest;

import java.security.InvalidParameterException;

/**
 * Simple helper class that allows to validate fields
 */
public class AtlasValidation {

    /**
     * Check that the object is not null. Throw
     * InvalidParameterException if it is null
     *
     * @param name     the name of the object
     * @param toVerify the object to check
     */
    public static void isNotNull(final String name, final Object toVerify) {
        // The message starts with the given name, so a null name yields "null Should not be null".
        if (toVerify == null) throw new InvalidParameterException(name + " Should not be null");
    }

}
