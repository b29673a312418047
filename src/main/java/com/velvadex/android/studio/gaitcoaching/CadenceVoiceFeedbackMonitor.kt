package com.velvadex.android.studio.gaitcoaching

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.voice.VoiceFeedbackManager
import io.uacf.studio.Monitor
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import javax.inject.Inject

/**
 * Speaks gait coaching feedback for events that carry a message resource id.
 */
class CadenceVoiceFeedbackMonitor @Inject constructor() : Monitor() {
    @Inject
    lateinit var voiceFeedbackManager: VoiceFeedbackManager

    override fun onMonitor(input: EventInterface) {
        try {
            if (input is DataEvent) {
                // Events without a form coaching resource id are ignored rather than spoken.
                val messageResId =
                    input.getDataValue(StudioField.GAIT_COACHING_MESSAGE_RESOURCE_ID, StudioDataType.FORM_COACHING)?.intValue
                        ?: return
                voiceFeedbackManager.onGaitCoachingFeedback(messageResId)
            }
        } catch (e: NumberFormatException) {
            MmfLogger.error(CadenceVoiceFeedbackMonitor::class.java, "Error parsing cadence message id")
        }
    }
}
