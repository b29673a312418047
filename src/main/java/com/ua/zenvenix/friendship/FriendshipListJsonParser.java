package com.ua.zenvenix.friendship;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

/** Parses a page of friendships, each one a FriendshipImpl. */
public class FriendshipListJsonParser extends AbstractGsonParser<EntityList<Friendship>> {

    public FriendshipListJsonParser() {
        super(GsonFactory.baseGson()
                .registerTypeAdapter(Friendship.class, (JsonDeserializer<Friendship>) (json, type, context) ->
                        context.deserialize(json, FriendshipImpl.class))
                .create());
    }

    @Override
    public EntityList<Friendship> read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, FriendshipList.class);
    }
}
