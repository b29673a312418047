package com.ua.zenvenix.remoteconnection;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

public class RemoteConnectionTypeJsonParser extends AbstractGsonParser<RemoteConnectionType> {

    public RemoteConnectionTypeJsonParser() {
        super(GsonFactory.defaultGson());
    }

    @Override
    protected RemoteConnectionType read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, RemoteConnectionTypeImpl.class);
    }
}
