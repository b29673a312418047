package com.ua.zenvenix.user;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class UserJsonWriter extends AbstractGsonWriter<User> {

    public UserJsonWriter() {
        super(GsonFactory.newUserInstance());
    }

    @Override
    protected void write(User entity, Gson gson, OutputStreamWriter writer) throws IOException {
        gson.toJson(entity, entity.getClass(), writer);
    }
}
