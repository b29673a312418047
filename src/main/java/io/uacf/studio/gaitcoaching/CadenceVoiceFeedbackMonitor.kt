/*
 * Pulls the message resource id, and the message id when there is one, out of each data event's
 * FORM_COACHING data and passes them to the emitter. Events without a resource id are skipped. A
 * NumberFormatException raised while reading the values is logged and swallowed rather than
 * propagated to the caller.
 */
package io.uacf.studio.gaitcoaching

import com.velvadex.android.common.MmfLogger
import io.uacf.studio.Monitor
import io.uacf.studio.data.CadenceDataEmitter
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

/**
 * Speaks gait coaching feedback for events that carry a message resource id: the message goes out
 * through [cadenceDataEmitter], whose listeners (the voice feedback) speak it.
 */
class CadenceVoiceFeedbackMonitor(private val cadenceDataEmitter: CadenceDataEmitter) : Monitor {

    /**
     * Fixed id under which this monitor reports itself.
     */
    override fun getMonitorId(): String = "CadenceVoiceFeedbackMonitor"

    override suspend fun onMonitor(input: EventInterface) {
        try {
            if (input is DataEvent) {
                val messageResId =
                    input.getDataValue(StudioField.GAIT_COACHING_MESSAGE_RESOURCE_ID, StudioDataType.FORM_COACHING)?.intValue
                        ?: return
                // A missing message id is sent as an empty string rather than skipping the event.
                val messageId = input.getDataValue(StudioField.GAIT_COACHING_MESSAGE_ID, StudioDataType.FORM_COACHING)?.stringValue ?: ""
                cadenceDataEmitter.updateCadenceVoiceFeedback(messageId, messageResId, null)
            }
        } catch (e: NumberFormatException) {
            // Logs only the class and a fixed text; the exception itself is not passed to the
            // logger.
            MmfLogger.error(CadenceVoiceFeedbackMonitor::class.java, "Error parsing cadence message id")
        }
    }
}
