package com.ua.zenvenix.internal.trainingplan.recurring;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class TrainingPlanRecurringJsonWriter extends AbstractGsonWriter<TrainingPlanRecurring> {

    public TrainingPlanRecurringJsonWriter() {
        super(GsonFactory.newTrainingPlanInstance());
    }

    @Override
    public void write(TrainingPlanRecurring plan, Gson gson, OutputStreamWriter out) throws IOException {
        gson.toJson(plan, plan.getClass(), out);
    }
}
