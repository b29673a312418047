package io.uacf.fitnesssession.sdk.model.activity

import io.uacf.fitnesssession.internal.model.activity.FitnessSessionActivityList

/**
 * Every activity the fitness session service knows, as SDK models.
 */
data class UacfFitnessSessionActivityList(val uacfActivityList: List<UacfFitnessSessionActivity>) {

    internal constructor(activityList: FitnessSessionActivityList) :
            this(activityList.activities.map { UacfFitnessSessionActivity(it) })
}
