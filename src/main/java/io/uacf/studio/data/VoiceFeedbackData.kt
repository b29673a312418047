/*
 * Carries one voice feedback message, with an optional cadence delta.
 */
package io.uacf.studio.data

data class VoiceFeedbackData(
    val messageId: String,
    val messageResourceId: Int,
    val cadenceDelta: Int?,
)
