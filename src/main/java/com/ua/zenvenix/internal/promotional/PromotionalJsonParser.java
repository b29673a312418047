package com.ua.zenvenix.internal.promotional;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

public class PromotionalJsonParser extends AbstractGsonParser<Promotional> {

    public PromotionalJsonParser() {
        super(GsonFactory.newInstance());
    }

    @Override
    public Promotional read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, PromotionalImpl.class);
    }
}
