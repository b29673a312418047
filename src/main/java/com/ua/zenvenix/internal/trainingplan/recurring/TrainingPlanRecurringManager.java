package com.ua.zenvenix.internal.trainingplan.recurring;

import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanRef;

/** Reads the user's recurring plans. */
public interface TrainingPlanRecurringManager {

    /** Blocking: the plan, or a UaException. */
    TrainingPlanRecurring fetchTrainingPlanRecurring(TrainingPlanRef ref) throws UaException;

    /** Reads the plan under the given policy, e.g. NETWORK_ONLY to start an edit from the server's copy. */
    Request fetchTrainingPlanRecurring(TrainingPlanRef ref, CachePolicy cachePolicy, FetchCallback<TrainingPlanRecurring> callback);
}
