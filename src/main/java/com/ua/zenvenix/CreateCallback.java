package com.ua.zenvenix;

/**
 * Receives the result of an asynchronous create: the created entity, or the exception that stopped it.
 */
public interface CreateCallback<T> {

    void onCreated(T entity, UaException e);
}
