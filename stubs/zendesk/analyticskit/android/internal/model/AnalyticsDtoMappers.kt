// Stands in for the Zendesk SDK (not served): the analytics kit's mapping
// of a sent event back to the stored form.
package zendesk.analyticskit.android.internal.model

import zendesk.analyticskit.android.model.AnalyticsEvent
import zendesk.analyticskit.android.model.UserAction
import zendesk.analyticskit.android.model.Value

internal fun AnalyticsEventDto.toDomain(): AnalyticsEvent = AnalyticsEvent(
    buid = buid,
    uuid = uuid,
    version = version,
    channel = channel,
    timestamp = timestamp,
    language = acceptLanguage,
    userAction = UserAction(
        category = userAction.category,
        action = userAction.action,
        label = userAction.label,
        value = Value(
            operatingSystemVersion = userAction.value.operatingSystemVersion,
            channelName = userAction.value.channelName,
            conversationType = userAction.value.conversationType,
            device = userAction.value.device,
            userType = userAction.value.userType,
            source = userAction.value.source
        )
    )
)
