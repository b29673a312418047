/*
 * Parses a JSON page of sessions into a TrainingPlanSessionList, using the same training plan Gson
 * setup as the single-session parser.
 */
package com.ua.zenvenix.internal.trainingplan.session;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

public class TrainingPlanSessionListJsonParser extends AbstractGsonParser<TrainingPlanSessionList> {

    public TrainingPlanSessionListJsonParser() {
        super(GsonFactory.newTrainingPlanInstance());
    }

    @Override
    public TrainingPlanSessionList read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, TrainingPlanSessionList.class);
    }
}
