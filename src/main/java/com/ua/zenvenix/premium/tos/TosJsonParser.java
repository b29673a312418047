package com.ua.zenvenix.premium.tos;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

/** Reads one terms of service version as {@link TosImpl}. */
public class TosJsonParser extends AbstractGsonParser<Tos> {

    public TosJsonParser() {
        super(GsonFactory.newInstance());
    }

    @Override
    public Tos read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, TosImpl.class);
    }
}
