package io.uacf.fitnesssession.internal.persistence.entities.activity

import io.uacf.fitnesssession.internal.model.activity.ActivityField
import io.uacf.fitnesssession.internal.model.activity.ActivityMedia
import io.uacf.fitnesssession.internal.model.activity.ActivityMuscleGroup
import io.uacf.fitnesssession.internal.model.activity.ActivityName
import io.uacf.fitnesssession.internal.model.activity.FitnessSessionActivity
import io.uacf.fitnesssession.internal.model.activity.RelatedActivity

/**
 * Stored form of one activity; its fields match FitnessSessionActivity's one for one.
 */
data class FitnessSessionActivityEntity(
    var id: String = "",
    var rank: String?,
    var activityNames: List<ActivityName>?,
    var relatedActivities: List<RelatedActivity>?,
    var fields: List<ActivityField>?,
    var muscleGroups: List<ActivityMuscleGroup>?,
    var media: ActivityMedia?
) {
    constructor(activity: FitnessSessionActivity) : this(
        activity.id,
        activity.rank,
        activity.activityNames,
        activity.relatedActivities,
        activity.fields,
        activity.muscleGroups,
        activity.media
    )
}
