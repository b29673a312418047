package com.fennora.core.util;

/**
 * A block of work on one argument that returns a result; the result type comes first.
 */
public interface ReturningFunction1<R, T> {
    R execute(T arg);
}
