package com.ua.zenvenix.internal.usergoalprogress;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

/** Reads a page of progress; the entries are read as {@link UserGoalProgressImpl}. */
public class UserGoalProgressListJsonParser extends AbstractGsonParser<UserGoalProgressList> {

    public UserGoalProgressListJsonParser() {
        super(GsonFactory.newInstance().newBuilder()
                .registerTypeAdapter(UserGoalProgress.class, (JsonDeserializer<UserGoalProgress>) (json, type, context) ->
                        context.deserialize(json, UserGoalProgressImpl.class))
                .create());
    }

    @Override
    public UserGoalProgressList read(Gson gson, JsonReader in) throws IOException {
        return gson.fromJson(in, UserGoalProgressList.class);
    }
}
