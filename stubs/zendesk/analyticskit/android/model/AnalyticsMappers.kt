// Stands in for the Zendesk SDK (not served): the analytics kit's mapping
// of an event to the form it is sent in.
package zendesk.analyticskit.android.model

import zendesk.analyticskit.android.internal.model.AnalyticsEventDto
import zendesk.analyticskit.android.internal.model.UserActionDto
import zendesk.analyticskit.android.internal.model.ValueDto

internal fun AnalyticsEvent.toDto(): AnalyticsEventDto = AnalyticsEventDto(
    buid = buid,
    uuid = uuid,
    version = version,
    channel = channel,
    timestamp = timestamp,
    acceptLanguage = language,
    userAction = UserActionDto(
        category = userAction.category,
        action = userAction.action,
        label = userAction.label,
        value = ValueDto(
            operatingSystemVersion = userAction.value.operatingSystemVersion,
            channelName = userAction.value.channelName,
            conversationType = userAction.value.conversationType,
            device = userAction.value.device,
            userType = userAction.value.userType,
            source = userAction.value.source
        )
    )
)
