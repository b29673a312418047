package com.fennora.core.util;

/**
 * A block of work that takes no argument, returns a result and may throw the checked exception E.
 */
public interface CheckedReturningFunction0<R, E extends Throwable> {
    R execute() throws E;
}
