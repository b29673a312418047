/*
 * Carries a muscle group's id and its list of names. Gson fills it from the "id" and "names" keys,
 * or the secondary constructor copies it from a stored MuscleGroupEntity.
 */
package io.uacf.fitnesssession.internal.model.musclegroup

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.uacf.fitnesssession.internal.persistence.entities.musclegroup.MuscleGroupEntity

internal data class MuscleGroup(
    @SerializedName("id")
    @Expose
    var id: String,
    @SerializedName("names")
    @Expose
    var muscleGroupNames: List<MuscleGroupName>?
) {
    constructor(entity: MuscleGroupEntity): this(entity.id, entity.muscleGroupNames)
}
