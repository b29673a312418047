package com.ua.zenvenix.workout;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

public class WorkoutListJsonParser extends AbstractGsonParser<WorkoutList> {

    public WorkoutListJsonParser() {
        super(GsonFactory.newWorkoutInstance());
    }

    @Override
    protected WorkoutList read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, WorkoutList.class);
    }
}
