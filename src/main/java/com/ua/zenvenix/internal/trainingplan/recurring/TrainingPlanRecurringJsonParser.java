package com.ua.zenvenix.internal.trainingplan.recurring;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

public class TrainingPlanRecurringJsonParser extends AbstractGsonParser<TrainingPlanRecurring> {

    public TrainingPlanRecurringJsonParser() {
        super(GsonFactory.newTrainingPlanInstance());
    }

    @Override
    public TrainingPlanRecurring read(Gson gson, JsonReader in) throws IOException {
        return gson.fromJson(in, TrainingPlanRecurringImpl.class);
    }
}
