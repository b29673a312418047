package com.ua.zenvenix.internal.trainingplan.dynamic.program;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class TrainingPlanProgramJsonWriter extends AbstractGsonWriter<TrainingPlanProgram> {

    public TrainingPlanProgramJsonWriter() {
        super(GsonFactory.newTrainingPlanInstance());
    }

    @Override
    public void write(TrainingPlanProgram program, Gson gson, OutputStreamWriter out) throws IOException {
        gson.toJson(program, out);
    }
}
