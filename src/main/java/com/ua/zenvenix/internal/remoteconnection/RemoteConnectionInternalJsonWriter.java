package com.ua.zenvenix.internal.remoteconnection;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class RemoteConnectionInternalJsonWriter extends AbstractGsonWriter<RemoteConnectionInternal> {

    public RemoteConnectionInternalJsonWriter() {
        super(GsonFactory.newInstance());
    }

    @Override
    public void write(RemoteConnectionInternal connection, Gson gson, OutputStreamWriter writer) throws IOException {
        gson.toJson(connection, connection.getClass(), writer);
    }
}
