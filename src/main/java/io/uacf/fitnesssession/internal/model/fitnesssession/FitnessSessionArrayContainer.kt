/*
 * Holds a JSON list of fitness sessions under fitness_sessions together with a nullable next_token
 * string.
 */
package io.uacf.fitnesssession.internal.model.fitnesssession

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal data class FitnessSessionArrayContainer(
    @SerializedName("fitness_sessions")
    @Expose
    var fitnessSessions: List<FitnessSession>,
    @SerializedName("next_token")
    @Expose
    var nextToken: String?
)
