/*
 * Defines how dynamic training plans are built, created, fetched, patched and deleted.
 * Asynchronous calls take a callback and return a Request, while one fetch overload returns the
 * plan directly or throws UaException.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanRef;

public interface TrainingPlanDynamicManager {
    TrainingPlanDynamicBuilder getBuilder();

    /**
     * Returns a builder seeded from an existing plan, for use when preparing a patch.
     */
    TrainingPlanDynamicBuilder getBuilderPatch(TrainingPlanDynamic trainingPlanDynamic);

    Request createTrainingPlanDynamic(TrainingPlanDynamic trainingPlanDynamic, CreateCallback<TrainingPlanDynamic> callback);
    Request fetchTrainingPlanDynamic(TrainingPlanRef ref, FetchCallback<TrainingPlanDynamic> callback);
    /**
     * The plan carries the changed values and the ref selects which stored plan gets them.
     */
    Request patchTrainingPlanDynamic(TrainingPlanDynamic trainingPlanDynamic, TrainingPlanRef ref, CreateCallback<TrainingPlanDynamic> callback);
    Request deleteTrainingPlanDynamic(TrainingPlanRef ref, DeleteCallback<TrainingPlanRef> callback);

    /**
     * Returns the plan itself rather than reporting through a callback, and signals failure with
     * UaException.
     */
    TrainingPlanDynamic fetchTrainingPlanDynamic(TrainingPlanRef ref) throws UaException;
}
