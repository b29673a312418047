package com.ua.zenvenix.internal.trainingplan.recurring;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

/** Reads a page of recurring plans; the entries are read as {@link TrainingPlanRecurringImpl}. */
public class TrainingPlanRecurringListJsonParser extends AbstractGsonParser<TrainingPlanRecurringList> {

    public TrainingPlanRecurringListJsonParser() {
        super(GsonFactory.newTrainingPlanInstance().newBuilder()
                .registerTypeAdapter(TrainingPlanRecurring.class, (JsonDeserializer<TrainingPlanRecurring>) (json, type, context) ->
                        context.deserialize(json, TrainingPlanRecurringImpl.class))
                .create());
    }

    @Override
    public TrainingPlanRecurringList read(Gson gson, JsonReader in) throws IOException {
        return gson.fromJson(in, TrainingPlanRecurringList.class);
    }
}
