/*
 * Reads one dynamic training plan from a JSON stream with the training plan Gson setup, always
 * creating the concrete TrainingPlanDynamicImpl behind the interface.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

public class TrainingPlanDynamicJsonParser extends AbstractGsonParser<TrainingPlanDynamic> {

    public TrainingPlanDynamicJsonParser() {
        super(GsonFactory.newTrainingPlanInstance());
    }

    @Override
    public TrainingPlanDynamic read(Gson gson, JsonReader in) throws IOException {
        // Naming the implementation class is what lets Gson create an object for the interface
        // type.
        return gson.fromJson(in, TrainingPlanDynamicImpl.class);
    }
}
