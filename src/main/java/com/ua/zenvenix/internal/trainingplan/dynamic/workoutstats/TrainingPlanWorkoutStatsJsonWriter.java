package com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class TrainingPlanWorkoutStatsJsonWriter extends AbstractGsonWriter<TrainingPlanWorkoutStats> {

    public TrainingPlanWorkoutStatsJsonWriter() {
        super(GsonFactory.newTrainingPlanInstance());
    }

    @Override
    public void write(TrainingPlanWorkoutStats stats, Gson gson, OutputStreamWriter out) throws IOException {
        gson.toJson(stats, out);
    }
}
