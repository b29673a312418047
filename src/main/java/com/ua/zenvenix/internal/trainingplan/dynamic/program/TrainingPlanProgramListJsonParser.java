package com.ua.zenvenix.internal.trainingplan.dynamic.program;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

/** Reads a page of programs; the list's entries are read as {@link TrainingPlanProgramImpl}. */
public class TrainingPlanProgramListJsonParser extends AbstractGsonParser<TrainingPlanProgramList> {

    public TrainingPlanProgramListJsonParser() {
        super(GsonFactory.newTrainingPlanInstance().newBuilder()
                .registerTypeAdapter(TrainingPlanProgram.class, (JsonDeserializer<TrainingPlanProgram>) (json, type, context) ->
                        context.deserialize(json, TrainingPlanProgramImpl.class))
                .create());
    }

    @Override
    public TrainingPlanProgramList read(Gson gson, JsonReader in) throws IOException {
        return gson.fromJson(in, TrainingPlanProgramList.class);
    }
}
