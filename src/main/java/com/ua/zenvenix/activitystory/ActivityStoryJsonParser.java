package com.ua.zenvenix.activitystory;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

public class ActivityStoryJsonParser extends AbstractGsonParser<ActivityStory> {

    public ActivityStoryJsonParser() {
        super(GsonFactory.newActivityStoryInstance());
    }

    @Override
    protected ActivityStory read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, ActivityStoryImpl.class);
    }
}
