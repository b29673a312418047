// Stands in for the Zendesk SDK (not served): the analytics kit's settings
// (the client id events are sent for, and how many events make a batch).
package zendesk.analyticskit.android.model

internal data class AnalyticsSettings(
    val clientId: String,
    val threshold: Int
)
