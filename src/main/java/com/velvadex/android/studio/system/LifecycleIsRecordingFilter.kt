package com.velvadex.android.studio.system

import androidx.annotation.VisibleForTesting
import com.velvadex.android.record.RecordTimer
import io.uacf.studio.Processor
import io.uacf.studio.events.EventInterface
import io.uacf.studio.events.FilterEvent
import java.util.UUID

/**
 * This filter tracks whether recording is happening. If so, all events get forwarded on.
 */
class LifecycleIsRecordingFilter(@field:VisibleForTesting var recordTimer: RecordTimer,
                                 studioId: String) : Processor() {

    init {
        // A random suffix gives each instance a unique id under a shared studioId.
        this.studioId = "$studioId-${UUID.randomUUID()}"
    }

    override fun onInput(input: EventInterface) {
        // Recording is checked per event, so events arriving before start or after stop are
        // wrapped as filtered.
        if (recordTimer.isRecordingWorkout()) {
            processCallback(input)
        } else {
            processCallback(FilterEvent(input))
        }
    }
}
