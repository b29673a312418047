package com.ua.zenvenix;

/**
 * Receives the result of an asynchronous delete: the reference that was deleted, or the exception
 * that stopped it.
 */
public interface DeleteCallback<T extends Reference> {

    void onDeleted(T ref, UaException e);
}
