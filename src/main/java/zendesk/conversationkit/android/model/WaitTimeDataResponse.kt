/*
 * Holds the WaitTimeData that kotlinx.serialization reads from a JSON object's "data" key.
 */
package zendesk.conversationkit.android.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WaitTimeDataResponse(
    @SerialName("data") val waitTimeData: WaitTimeData
)
