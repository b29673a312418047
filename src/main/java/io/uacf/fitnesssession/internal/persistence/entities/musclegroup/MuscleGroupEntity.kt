/*
 * Persistence form of a muscle group; the secondary constructor fills both fields from a
 * MuscleGroup, so the id default applies only to direct primary-constructor calls.
 */
package io.uacf.fitnesssession.internal.persistence.entities.musclegroup

import io.uacf.fitnesssession.internal.model.musclegroup.MuscleGroup
import io.uacf.fitnesssession.internal.model.musclegroup.MuscleGroupName

internal data class MuscleGroupEntity(
    var id: String = "",
    var muscleGroupNames: List<MuscleGroupName>?
) {
    constructor(
        muscleGroup: MuscleGroup
    ) : this(
        id = muscleGroup.id,
        muscleGroupNames = muscleGroup.muscleGroupNames
    )
}
