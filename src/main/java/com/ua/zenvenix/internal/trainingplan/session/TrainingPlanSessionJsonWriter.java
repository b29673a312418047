/*
 * Serializes a training plan session as JSON onto a stream, using the training plan Gson setup
 * that TrainingPlanSessionImpl.toJson also uses, so both give the same field names.
 */
package com.ua.zenvenix.internal.trainingplan.session;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * Provides the ability to write {@link com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession} objects to a JSON representation.
 */
public class TrainingPlanSessionJsonWriter extends AbstractGsonWriter<TrainingPlanSession> {

    public TrainingPlanSessionJsonWriter() {
        super(GsonFactory.newTrainingPlanInstance());
    }

    @Override
    public void write(TrainingPlanSession sessionObject, Gson gson, OutputStreamWriter out)
            throws IOException {
        // Gson takes the object's runtime class here, so an Impl is written with its annotated
        // field names.
        gson.toJson(sessionObject, out);
    }
}
