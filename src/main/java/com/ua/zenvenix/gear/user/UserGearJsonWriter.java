package com.ua.zenvenix.gear.user;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class UserGearJsonWriter extends AbstractGsonWriter<UserGear> {

    public UserGearJsonWriter() {
        super(GsonFactory.defaultGson());
    }

    @Override
    protected void write(UserGear entity, Gson gson, OutputStreamWriter writer) throws IOException {
        gson.toJson(entity, entity.getClass(), writer);
    }
}
