package com.ua.zenvenix.internal.trainingplan.dynamic.program;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;

/** Reads the programs a dynamic plan can be made from. */
public interface TrainingPlanProgramManager {

    Request fetchProgram(TrainingPlanProgramRef ref, FetchCallback<TrainingPlanProgram> callback);

    Request fetchProgramList(TrainingPlanProgramListRef ref, FetchCallback<EntityList<TrainingPlanProgram>> callback);
}
