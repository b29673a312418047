package com.ua.zenvenix.workout;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class WorkoutJsonWriter extends AbstractGsonWriter<Workout> {

    public WorkoutJsonWriter() {
        super(GsonFactory.newWorkoutInstance());
    }

    @Override
    protected void write(Workout entity, Gson gson, OutputStreamWriter writer) throws IOException {
        gson.toJson(entity, entity.getClass(), writer);
    }
}
