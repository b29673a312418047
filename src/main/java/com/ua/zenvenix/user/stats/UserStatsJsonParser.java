package com.ua.zenvenix.user.stats;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

/** Parses a user's stats into a UserStatsImpl. */
public class UserStatsJsonParser extends AbstractGsonParser<UserStats> {

    public UserStatsJsonParser() {
        super(GsonFactory.newInstance());
    }

    @Override
    public UserStats read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, UserStatsImpl.class);
    }
}
