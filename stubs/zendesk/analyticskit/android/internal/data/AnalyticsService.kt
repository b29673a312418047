// Stands in for the Zendesk SDK (not served): the analytics kit's upload of
// events. No Zendesk service is reached here: the batches sent are kept in memory.
package zendesk.analyticskit.android.internal.data

import javax.inject.Inject
import zendesk.analyticskit.android.internal.model.AnalyticsEventsDto

internal class AnalyticsService @Inject constructor() {
    val sent = mutableListOf<Pair<String, AnalyticsEventsDto>>()

    suspend fun sendAnalyticsEvents(clientId: String, events: AnalyticsEventsDto) {
        synchronized(sent) { sent.add(clientId to events) }
    }
}
