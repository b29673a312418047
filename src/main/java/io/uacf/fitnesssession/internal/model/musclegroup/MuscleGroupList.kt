/*
 * Top-level Gson wrapper whose "muscle_groups" array becomes the list of MuscleGroup objects.
 */
package io.uacf.fitnesssession.internal.model.musclegroup

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal data class MuscleGroupList(
    @SerializedName("muscle_groups")
    @Expose
    var muscleGroupList: List<MuscleGroup>
)
