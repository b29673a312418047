/*
 * Serializable record of one user action, its three strings plus a nested Value.
 */
package zendesk.analyticskit.android.model

import kotlinx.serialization.Serializable

@Serializable
data class UserAction(
    val category: String,
    val action: String,
    val label: String,
    val value: Value
)
