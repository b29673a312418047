package com.ua.zenvenix.gear.user;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

public class UserGearJsonParser extends AbstractGsonParser<UserGear> {

    public UserGearJsonParser() {
        super(GsonFactory.defaultGson());
    }

    @Override
    protected UserGear read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, UserGearImpl.class);
    }

    /** Each user gear of a page read as its implementation. */
    static Gson newUserGearInstance() {
        return GsonFactory.baseGson()
                .registerTypeAdapter(UserGear.class, (JsonDeserializer<UserGear>) (json, type, context) ->
                        context.deserialize(json, UserGearImpl.class))
                .create();
    }
}
