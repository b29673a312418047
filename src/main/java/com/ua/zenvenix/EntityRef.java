package com.ua.zenvenix;

/**
 * Reference to one entity of type T.
 */
public interface EntityRef<T> extends Reference {
}
