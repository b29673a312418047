package io.uacf.studio.autopause

import io.uacf.studio.Monitor
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

/**
 * Auto-pause on one value ([field] of [dataType]) that must stay below [eventThresholdValue] for
 * [timeThresholdValue] msec before the recording pauses, and at or above it as long before a
 * recording it paused resumes.
 */
abstract class StatefulAutoPauseMonitor : Monitor {

    /** When the value last crossed to the side that would change the state, or null. */
    private var crossedAt: Long? = null

    abstract fun dataType(): String

    abstract fun field(): String

    abstract fun eventThresholdValue(): Float

    abstract fun timeThresholdValue(): Long

    abstract fun isAutoPaused(): Boolean

    abstract fun onAutoPause()

    abstract fun onAutoResume()

    override suspend fun onMonitor(dataPoint: EventInterface) {
        if (dataPoint !is DataEvent) return
        val value = dataPoint.getData()[dataType()]?.getValue(field())?.getNumberValue()?.toFloat() ?: return
        val paused = isAutoPaused()
        val wantsChange = if (paused) value >= eventThresholdValue() else value < eventThresholdValue()
        if (!wantsChange) {
            crossedAt = null
            return
        }
        val since = crossedAt ?: dataPoint.timestamp.also { crossedAt = it }
        if (dataPoint.timestamp - since >= timeThresholdValue()) {
            crossedAt = null
            if (paused) onAutoResume() else onAutoPause()
        }
    }

    override suspend fun onReset() {
        crossedAt = null
    }
}
