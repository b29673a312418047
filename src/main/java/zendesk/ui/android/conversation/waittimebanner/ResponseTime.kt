package zendesk.ui.android.conversation.waittimebanner

/**
 * This model represents the results from the predicted response time from support.
 *
 * [lower] is the low end of the predicted reply time,
 * [upper] is the high end of the predicted reply time
 */
internal data class ResponseTime(
    val lower: Long = 0,
    val upper: Long = 0
)
