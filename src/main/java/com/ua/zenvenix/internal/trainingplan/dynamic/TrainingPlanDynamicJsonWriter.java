/*
 * Writes a dynamic training plan as JSON with the same Gson setup that the parser uses, so the
 * keys read back the same way.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class TrainingPlanDynamicJsonWriter extends AbstractGsonWriter<TrainingPlanDynamic> {

    public TrainingPlanDynamicJsonWriter() {
        super(GsonFactory.newTrainingPlanInstance());
    }

    @Override
    public void write(TrainingPlanDynamic trainingPlanDynamic, Gson gson, OutputStreamWriter out) throws IOException {
        // Gson picks the serializer from the object's runtime class, so the implementation's
        // @SerializedName keys apply.
        gson.toJson(trainingPlanDynamic, out);
    }

}
