package io.uacf.studio.system

import io.uacf.studio.Monitor
import io.uacf.studio.events.EventInterface
import io.uacf.studio.logging.EventLogHarness

/** Writes each event a source makes to the workout's source log (when logging is on). */
class SourceLogMonitor(private val eventLogHarness: EventLogHarness) : Monitor {

    override fun getMonitorId(): String = "SourceLogMonitor"

    override suspend fun onMonitor(dataPoint: EventInterface) {
        eventLogHarness.appendToSourceLog(dataPoint)
    }
}
