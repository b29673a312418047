package com.ua.zenvenix.friendship;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

/** Writes a friend request for the server. */
public class FriendshipJsonWriter extends AbstractGsonWriter<Friendship> {

    public FriendshipJsonWriter() {
        super(GsonFactory.newInstance());
    }

    @Override
    public void write(Friendship value, Gson gson, OutputStreamWriter writer) throws IOException {
        gson.toJson(value, FriendshipImpl.class, writer);
    }
}
