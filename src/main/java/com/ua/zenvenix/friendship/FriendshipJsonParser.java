package com.ua.zenvenix.friendship;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

/** Parses the friendship the server answers a friend request with. */
public class FriendshipJsonParser extends AbstractGsonParser<Friendship> {

    public FriendshipJsonParser() {
        super(GsonFactory.newInstance());
    }

    @Override
    public Friendship read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, FriendshipImpl.class);
    }
}
