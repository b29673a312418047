/*
 * Gson wrapper holding fitness session templates and an optional next token.
 */
package io.uacf.fitnesssession.internal.model.sessiontemplate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * nextToken is null when the JSON carries no next_token.
 */
internal data class FitnessSessionTemplateArrayContainer(
    @Expose
    @SerializedName("fitness_session_templates")
    var fitnessSessionTemplates: List<FitnessSessionTemplate>,

    @Expose
    @SerializedName("next_token")
    var nextToken: String?
)
