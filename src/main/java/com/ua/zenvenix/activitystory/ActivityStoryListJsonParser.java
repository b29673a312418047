package com.ua.zenvenix.activitystory;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

public class ActivityStoryListJsonParser extends AbstractGsonParser<ActivityStoryList> {

    public ActivityStoryListJsonParser() {
        super(GsonFactory.newActivityStoryInstance());
    }

    @Override
    protected ActivityStoryList read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, ActivityStoryList.class);
    }
}
