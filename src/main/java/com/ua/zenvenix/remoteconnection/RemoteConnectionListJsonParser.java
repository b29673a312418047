package com.ua.zenvenix.remoteconnection;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

public class RemoteConnectionListJsonParser extends AbstractGsonParser<RemoteConnectionList> {

    public RemoteConnectionListJsonParser() {
        super(GsonFactory.baseGson()
                .registerTypeAdapter(RemoteConnection.class, (JsonDeserializer<RemoteConnection>) (json, type, context) ->
                        context.deserialize(json, RemoteConnectionImpl.class))
                .create());
    }

    @Override
    protected RemoteConnectionList read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, RemoteConnectionList.class);
    }
}
