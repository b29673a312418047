/*
 * Wraps a single fitness session so it reads and writes under the JSON key fitness_session.
 */
package io.uacf.fitnesssession.internal.model.fitnesssession

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal data class FitnessSessionContainer(@SerializedName("fitness_session") @Expose var fitnessSession: FitnessSession)
