package com.ua.zenvenix.internal;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.UaException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * A parser that reads with its own configured Gson.
 */
public abstract class AbstractGsonParser<T> implements JsonParser<T> {

    protected final Gson gson;

    protected AbstractGsonParser(Gson gson) {
        this.gson = gson;
    }

    @Override
    public T parse(InputStream inputStream) throws UaException {
        try (JsonReader reader = new JsonReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            return read(gson, reader);
        } catch (IOException | JsonParseException | IllegalStateException e) {
            throw new UaException("Unable to parse JSON", e);
        }
    }

    protected abstract T read(Gson gson, JsonReader reader) throws IOException;
}
