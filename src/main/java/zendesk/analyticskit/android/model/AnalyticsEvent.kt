/*
 * Holds one analytics event as a serializable record, so the storage serializer can turn it into
 * JSON text and back.
 */
package zendesk.analyticskit.android.model

import kotlinx.serialization.Serializable

@Serializable
internal data class AnalyticsEvent(
    val buid: String,
    val uuid: String,
    val version: String,
    val channel: String,
    val timestamp: String,
    val language: String,
    val userAction: UserAction
)
