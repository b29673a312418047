/*
 * One user action as category, action and label strings, with a nested ValueDto for its context.
 */
package zendesk.analyticskit.android.internal.model

import kotlinx.serialization.Serializable

@Serializable
data class UserActionDto(
    val category: String,
    val action: String,
    val label: String,
    val value: ValueDto
)
