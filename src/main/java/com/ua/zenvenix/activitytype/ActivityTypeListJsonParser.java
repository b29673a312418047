/*
 * Binds an activity type list envelope with Gson in one step, using GsonFactory's activity type
 * Gson instance; unlike ActivityTypeListParser, it neither sanitizes entries nor checks counts.
 */
package com.ua.zenvenix.activitytype;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

/**
 * Binds an activity type list envelope straight through Gson.
 */
public class ActivityTypeListJsonParser extends AbstractGsonParser<ActivityTypeList> {

    public ActivityTypeListJsonParser() {
        super(GsonFactory.newActivityTypeInstance());
    }

    @Override
    public ActivityTypeList read(Gson gson, JsonReader reader) throws IOException {
        // The anonymous TypeToken captures ActivityTypeList as a reflected type, and a field Gson
        // cannot bind fails the whole read.
        return gson.fromJson(reader, new TypeToken<ActivityTypeList>(){}.getType());
    }

}
