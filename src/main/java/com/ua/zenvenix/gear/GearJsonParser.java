package com.ua.zenvenix.gear;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

public class GearJsonParser extends AbstractGsonParser<Gear> {

    public GearJsonParser() {
        super(GsonFactory.defaultGson());
    }

    @Override
    protected Gear read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, GearImpl.class);
    }
}
