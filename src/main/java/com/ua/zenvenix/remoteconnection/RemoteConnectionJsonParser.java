package com.ua.zenvenix.remoteconnection;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

public class RemoteConnectionJsonParser extends AbstractGsonParser<RemoteConnection> {

    public RemoteConnectionJsonParser() {
        super(GsonFactory.defaultGson());
    }

    @Override
    protected RemoteConnection read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, RemoteConnectionImpl.class);
    }
}
