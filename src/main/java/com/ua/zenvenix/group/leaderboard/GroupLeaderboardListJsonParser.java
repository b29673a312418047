package com.ua.zenvenix.group.leaderboard;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.lang.reflect.Type;

/** Parses a page of a group's leaderboard into the concrete GroupLeaderboardList. */
public class GroupLeaderboardListJsonParser extends AbstractGsonParser<EntityList<GroupLeaderboard>> {

    public GroupLeaderboardListJsonParser() {
        super(GsonFactory.newGroupInstance());
    }

    @Override
    public EntityList<GroupLeaderboard> read(Gson gson, JsonReader reader) throws IOException {
        Type type = new TypeToken<GroupLeaderboardList>(){}.getType();
        return gson.fromJson(reader, type);
    }
}
