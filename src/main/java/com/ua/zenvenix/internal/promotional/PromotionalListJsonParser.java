package com.ua.zenvenix.internal.promotional;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

/** Reads a page of promotional consents; the list's entries are read as {@link PromotionalImpl}. */
public class PromotionalListJsonParser extends AbstractGsonParser<PromotionalList> {

    public PromotionalListJsonParser() {
        super(GsonFactory.newInstance().newBuilder()
                .registerTypeAdapter(Promotional.class,
                        (com.google.gson.JsonDeserializer<Promotional>) (json, type, context) ->
                                context.deserialize(json, PromotionalImpl.class))
                .create());
    }

    @Override
    public PromotionalList read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, PromotionalList.class);
    }
}
