package com.ua.zenvenix.internal;

import com.ua.zenvenix.UaException;

import java.io.OutputStream;

/**
 * Writes one T as the server's JSON.
 */
public interface JsonWriter<T> {

    void write(T entity, OutputStream outputStream) throws UaException;
}
