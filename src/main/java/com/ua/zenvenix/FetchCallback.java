package com.ua.zenvenix;

/**
 * Receives the result of an asynchronous fetch: the entity, or the exception that stopped it.
 */
public interface FetchCallback<T> {

    void onFetched(T entity, UaException e);
}
