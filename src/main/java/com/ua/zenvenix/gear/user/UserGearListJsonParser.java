package com.ua.zenvenix.gear.user;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;

import java.io.IOException;

public class UserGearListJsonParser extends AbstractGsonParser<UserGearList> {

    public UserGearListJsonParser() {
        super(UserGearJsonParser.newUserGearInstance());
    }

    @Override
    protected UserGearList read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, UserGearList.class);
    }
}
