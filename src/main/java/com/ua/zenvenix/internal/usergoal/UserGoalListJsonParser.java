package com.ua.zenvenix.internal.usergoal;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

/** Reads a page of user goals; the entries are read as {@link UserGoalImpl}. */
public class UserGoalListJsonParser extends AbstractGsonParser<UserGoalList> {

    public UserGoalListJsonParser() {
        super(GsonFactory.newInstance().newBuilder()
                .registerTypeAdapter(UserGoal.class, (JsonDeserializer<UserGoal>) (json, type, context) ->
                        context.deserialize(json, UserGoalImpl.class))
                .create());
    }

    @Override
    public UserGoalList read(Gson gson, JsonReader in) throws IOException {
        return gson.fromJson(in, UserGoalList.class);
    }
}
