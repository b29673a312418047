package com.ua.zenvenix.internal.trainingplan.dynamic.program;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

public class TrainingPlanProgramJsonParser extends AbstractGsonParser<TrainingPlanProgram> {

    public TrainingPlanProgramJsonParser() {
        super(GsonFactory.newTrainingPlanInstance());
    }

    @Override
    public TrainingPlanProgram read(Gson gson, JsonReader in) throws IOException {
        return gson.fromJson(in, TrainingPlanProgramImpl.class);
    }
}
