package com.ua.zenvenix.workout;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

public class WorkoutJsonParser extends AbstractGsonParser<Workout> {

    public WorkoutJsonParser() {
        super(GsonFactory.newWorkoutInstance());
    }

    @Override
    protected Workout read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, WorkoutImpl.class);
    }
}
