package com.ua.zenvenix.user;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

public class UserJsonParser extends AbstractGsonParser<User> {

    public UserJsonParser() {
        super(GsonFactory.newUserInstance());
    }

    @Override
    protected User read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, UserImpl.class);
    }
}
