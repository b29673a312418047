package com.ua.zenvenix.internal.remoteconnection;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

public class RemoteConnectionInternalJsonParser extends AbstractGsonParser<RemoteConnectionInternal> {

    public RemoteConnectionInternalJsonParser() {
        super(GsonFactory.newInstance());
    }

    @Override
    public RemoteConnectionInternal read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, RemoteConnectionInternalImpl.class);
    }
}
