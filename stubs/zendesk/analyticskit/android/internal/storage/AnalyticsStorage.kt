// Stands in for the Zendesk SDK (not served): the analytics kit's store of
// events not yet sent, kept in memory.
package zendesk.analyticskit.android.internal.storage

import javax.inject.Inject
import zendesk.analyticskit.android.model.AnalyticsEvent

internal class AnalyticsStorage @Inject constructor() {
    private val events = mutableListOf<AnalyticsEvent>()

    fun saveAnalyticsEvent(event: AnalyticsEvent) {
        synchronized(events) { events.add(event) }
    }

    fun getAnalyticsEvents(): List<AnalyticsEvent> = synchronized(events) { events.toList() }

    fun removeAnalytics(toRemove: List<AnalyticsEvent>) {
        synchronized(events) { events.removeAll(toRemove) }
    }
}
