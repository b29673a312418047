package com.ua.zenvenix.remoteconnection;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

public class RemoteConnectionTypeListJsonParser extends AbstractGsonParser<RemoteConnectionTypeList> {

    public RemoteConnectionTypeListJsonParser() {
        super(GsonFactory.baseGson()
                .registerTypeAdapter(RemoteConnectionType.class, (JsonDeserializer<RemoteConnectionType>) (json, type, context) ->
                        context.deserialize(json, RemoteConnectionTypeImpl.class))
                .create());
    }

    @Override
    protected RemoteConnectionTypeList read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, RemoteConnectionTypeList.class);
    }
}
