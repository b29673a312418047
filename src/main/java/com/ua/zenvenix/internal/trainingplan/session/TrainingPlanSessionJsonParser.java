/*
 * Parses one training plan session from JSON into a TrainingPlanSessionImpl, using the training
 * plan Gson setup that AbstractGsonParser passes to read.
 */
package com.ua.zenvenix.internal.trainingplan.session;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

/**
 * TrainingPlanSession-specific JSON-Parser.
 */
public class TrainingPlanSessionJsonParser extends AbstractGsonParser<TrainingPlanSession> {

    public TrainingPlanSessionJsonParser() {
        super(GsonFactory.newTrainingPlanInstance());
    }

    @Override
    public TrainingPlanSession read(Gson gson, JsonReader reader) throws IOException {
        // The concrete class is named because Gson cannot instantiate the TrainingPlanSession
        // interface.
        return gson.fromJson(reader, TrainingPlanSessionImpl.class);
    }
}
