package com.fennora.core.util;

/**
 * A block of work that takes no argument and returns nothing.
 */
public interface Function0 {
    void execute();
}
