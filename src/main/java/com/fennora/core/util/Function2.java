package com.fennora.core.util;

/**
 * A block of work on two arguments that returns nothing.
 */
public interface Function2<T1, T2> {
    void execute(T1 arg1, T2 arg2);
}
