package com.ua.zenvenix;

/**
 * Reference to one page of a query for entities of type T.
 */
public interface EntityListRef<T> extends Reference {
}
