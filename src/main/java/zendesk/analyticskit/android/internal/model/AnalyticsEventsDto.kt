/*
 * Wraps a list of events under a single events key.
 */
package zendesk.analyticskit.android.internal.model

import kotlinx.serialization.Serializable

@Serializable
internal data class AnalyticsEventsDto(
    val events: List<AnalyticsEventDto>,
)
