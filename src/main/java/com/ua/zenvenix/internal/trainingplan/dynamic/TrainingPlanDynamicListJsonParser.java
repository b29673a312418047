/*
 * Reads a page of dynamic training plans into a TrainingPlanDynamicList with the training plan
 * Gson setup.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

public class TrainingPlanDynamicListJsonParser extends AbstractGsonParser<TrainingPlanDynamicList> {

    public TrainingPlanDynamicListJsonParser() {
        super(GsonFactory.newTrainingPlanInstance());
    }

    @Override
    public TrainingPlanDynamicList read(Gson gson, JsonReader in) throws IOException {
        // The anonymous TypeToken captures TrainingPlanDynamicList as the target type; because
        // that type has no type arguments, this is the same as passing the class.
        return gson.fromJson(in, new TypeToken<TrainingPlanDynamicList>(){}.getType());
    }
}
