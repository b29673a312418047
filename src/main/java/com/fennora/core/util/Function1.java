package com.fennora.core.util;

/**
 * A block of work on one argument that returns nothing.
 */
public interface Function1<T> {
    void execute(T arg);
}
