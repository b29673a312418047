package com.ua.zenvenix;

/**
 * Receives the result of an asynchronous save: the saved entity, or the exception that stopped it.
 */
public interface SaveCallback<T> {

    void onSaved(T entity, UaException e);
}
