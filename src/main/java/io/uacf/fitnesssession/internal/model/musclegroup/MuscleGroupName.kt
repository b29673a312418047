/*
 * One name entry for a muscle group. primary is a nullable Boolean, so it may be true, false or
 * null.
 */
package io.uacf.fitnesssession.internal.model.musclegroup

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal data class MuscleGroupName (
    @SerializedName("name")
    @Expose
    var name: String,
    @SerializedName("primary")
    @Expose
    var primary: Boolean?
)
