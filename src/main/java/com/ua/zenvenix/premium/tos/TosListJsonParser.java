package com.ua.zenvenix.premium.tos;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

/** Reads a page of terms of service versions; the list's entries are read as {@link TosImpl}. */
public class TosListJsonParser extends AbstractGsonParser<TosList> {

    public TosListJsonParser() {
        super(GsonFactory.newInstance().newBuilder()
                .registerTypeAdapter(Tos.class,
                        (com.google.gson.JsonDeserializer<Tos>) (json, type, context) ->
                                context.deserialize(json, TosImpl.class))
                .create());
    }

    @Override
    public TosList read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, TosList.class);
    }
}
