package com.ua.zenvenix.internal.trainingplan.recurring;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanRef;

/** Makes, reads and changes the user's recurring plans. */
public interface TrainingPlanRecurringManager {

    TrainingPlanRecurringBuilder getBuilder();

    /** A builder seeded from an existing plan, for building a patch. */
    TrainingPlanRecurringBuilder getPatchBuilder(TrainingPlanRecurring trainingPlanRecurring);

    Request createTrainingPlanRecurring(TrainingPlanRecurring trainingPlanRecurring, CreateCallback<TrainingPlanRecurring> callback);

    Request patchTrainingPlanRecurring(TrainingPlanRecurring trainingPlanRecurring, TrainingPlanRef ref, CreateCallback<TrainingPlanRecurring> callback);

    /** Blocking: the plan, or a UaException. */
    TrainingPlanRecurring fetchTrainingPlanRecurring(TrainingPlanRef ref) throws UaException;

    /** Reads the plan under the given policy, e.g. NETWORK_ONLY to start an edit from the server's copy. */
    Request fetchTrainingPlanRecurring(TrainingPlanRef ref, CachePolicy cachePolicy, FetchCallback<TrainingPlanRecurring> callback);
}
