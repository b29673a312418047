package com.ua.zenvenix.remoteconnection;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * Writes a RemoteConnection in the server's form, as a new connection is sent.
 */
public class RemoteConnectionJsonWriter extends AbstractGsonWriter<RemoteConnection> {

    public RemoteConnectionJsonWriter() {
        super(GsonFactory.newInstance());
    }

    @Override
    public void write(RemoteConnection connection, Gson gson, OutputStreamWriter writer) throws IOException {
        gson.toJson(connection, connection.getClass(), writer);
    }
}
