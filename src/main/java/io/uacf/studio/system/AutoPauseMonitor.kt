package io.uacf.studio.system

import io.uacf.studio.Monitor
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

/**
 * Auto-pause on one value ([field] of [dataType]): a value below [eventThresholdValue] pauses the
 * recording, one at or above it resumes a recording it paused.
 */
abstract class AutoPauseMonitor : Monitor {

    abstract fun dataType(): String

    abstract fun field(): String

    abstract fun eventThresholdValue(): Float

    abstract fun isAutoPaused(): Boolean

    abstract fun onAutoPause()

    abstract fun onAutoResume()

    override suspend fun onMonitor(dataPoint: EventInterface) {
        val value = (dataPoint as? DataEvent)?.getData()?.get(dataType())?.getValue(field())?.getNumberValue()?.toFloat() ?: return
        if (value < eventThresholdValue()) {
            if (!isAutoPaused()) onAutoPause()
        } else if (isAutoPaused()) {
            onAutoResume()
        }
    }
}
