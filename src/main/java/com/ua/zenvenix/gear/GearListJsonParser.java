package com.ua.zenvenix.gear;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

public class GearListJsonParser extends AbstractGsonParser<GearList> {

    public GearListJsonParser() {
        super(GsonFactory.baseGson()
                .registerTypeAdapter(Gear.class, (JsonDeserializer<Gear>) (json, type, context) ->
                        context.deserialize(json, GearImpl.class))
                .create());
    }

    @Override
    protected GearList read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, GearList.class);
    }
}
