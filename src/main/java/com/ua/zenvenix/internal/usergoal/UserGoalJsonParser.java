package com.ua.zenvenix.internal.usergoal;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

public class UserGoalJsonParser extends AbstractGsonParser<UserGoal> {

    public UserGoalJsonParser() {
        super(GsonFactory.newInstance());
    }

    @Override
    public UserGoal read(Gson gson, JsonReader in) throws IOException {
        return gson.fromJson(in, UserGoalImpl.class);
    }
}
