/*
 * Holds one fitness activity in the shape Gson reads from JSON, where each field carries an Expose
 * mark and a SerializedName key. Only id is non-nullable, so every list, rank and media field may
 * come back null when its key is absent. A second constructor builds the same model from a stored
 * FitnessSessionActivityEntity.
 */
package io.uacf.fitnesssession.internal.model.activity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.uacf.fitnesssession.internal.persistence.entities.activity.FitnessSessionActivityEntity

data class FitnessSessionActivity(
        @Expose @SerializedName("id") var id : String,
        @Expose @SerializedName("rank") var rank : String?,
        @Expose @SerializedName("names") var activityNames : List<ActivityName>?,
        @Expose @SerializedName("related_activities") var relatedActivities : List<RelatedActivity>?,
        @Expose @SerializedName("fields") var fields : List<ActivityField>?,
        @Expose @SerializedName("muscle_groups") var muscleGroups : List<ActivityMuscleGroup>?,
        @Expose @SerializedName("media") var media : ActivityMedia?)
{
    /**
     * Passes the entity's values straight through, in the primary constructor's parameter order.
     */
    constructor(entity: FitnessSessionActivityEntity) :
            this(entity.id, entity.rank, entity.activityNames, entity.relatedActivities, entity.fields,
                    entity.muscleGroups, entity.media)
}
