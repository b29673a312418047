/*
 * Wraps a single description string that Gson reads from the "description" key.
 */
package io.uacf.fitnesssession.internal.model.musclegroup

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal data class MuscleGroupDescription(
    @SerializedName("description")
    @Expose
    var description: String
)
