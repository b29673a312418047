package com.ua.zenvenix.internal;

import com.google.gson.Gson;
import com.ua.zenvenix.UaException;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

/**
 * A writer that writes with its own configured Gson.
 */
public abstract class AbstractGsonWriter<T> implements JsonWriter<T> {

    protected final Gson gson;

    protected AbstractGsonWriter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(T entity, OutputStream outputStream) throws UaException {
        OutputStreamWriter writer = new OutputStreamWriter(outputStream, StandardCharsets.UTF_8);
        try {
            write(entity, gson, writer);
            writer.flush();
        } catch (IOException e) {
            throw new UaException("Unable to write JSON", e);
        }
    }

    protected abstract void write(T entity, Gson gson, OutputStreamWriter writer) throws IOException;
}
