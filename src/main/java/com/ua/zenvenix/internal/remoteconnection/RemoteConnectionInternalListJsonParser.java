package com.ua.zenvenix.internal.remoteconnection;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

/** Reads a page of connections; the list's entries are read as {@link RemoteConnectionInternalImpl}. */
public class RemoteConnectionInternalListJsonParser extends AbstractGsonParser<RemoteConnectionInternalList> {

    public RemoteConnectionInternalListJsonParser() {
        super(GsonFactory.newInstance().newBuilder()
                .registerTypeAdapter(RemoteConnectionInternal.class,
                        (com.google.gson.JsonDeserializer<RemoteConnectionInternal>) (json, type, context) ->
                                context.deserialize(json, RemoteConnectionInternalImpl.class))
                .create());
    }

    @Override
    public RemoteConnectionInternalList read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, RemoteConnectionInternalList.class);
    }
}
