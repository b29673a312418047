package com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

public class TrainingPlanWorkoutStatsJsonParser extends AbstractGsonParser<TrainingPlanWorkoutStats> {

    public TrainingPlanWorkoutStatsJsonParser() {
        super(GsonFactory.newTrainingPlanInstance());
    }

    @Override
    public TrainingPlanWorkoutStats read(Gson gson, JsonReader in) throws IOException {
        return gson.fromJson(in, TrainingPlanWorkoutStatsImpl.class);
    }
}
