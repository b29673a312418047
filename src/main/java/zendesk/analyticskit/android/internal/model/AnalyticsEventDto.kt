/*
 * Serializable record of one analytics event and its user action.
 */
package zendesk.analyticskit.android.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only acceptLanguage is renamed to accept_language; the other keys, including userAction, keep
 * their property names.
 */
@Serializable
internal data class AnalyticsEventDto(
    val buid: String,
    val uuid: String,
    val version: String,
    val channel: String,
    val timestamp: String,
    @SerialName("accept_language") val acceptLanguage: String,
    val userAction: UserActionDto,
)
