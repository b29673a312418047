package com.fennora.core.util;

/**
 * A block of work that takes no argument and returns a result.
 */
public interface ReturningFunction0<R> {
    R execute();
}
