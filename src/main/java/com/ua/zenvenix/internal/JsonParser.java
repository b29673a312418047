package com.ua.zenvenix.internal;

import com.ua.zenvenix.UaException;

import java.io.InputStream;

/**
 * Reads one T from the server's JSON.
 */
public interface JsonParser<T> {

    T parse(InputStream inputStream) throws UaException;
}
