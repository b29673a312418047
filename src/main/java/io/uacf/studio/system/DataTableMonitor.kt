package io.uacf.studio.system

import io.uacf.studio.Monitor
import io.uacf.studio.events.EventInterface
import io.uacf.studio.logging.EventLogHarness

/** Writes each event it sees to the workout's data table (when logging is on). */
class DataTableMonitor(private val eventLogHarness: EventLogHarness) : Monitor {

    override fun getMonitorId(): String = "DataTableMonitor"

    override suspend fun onMonitor(dataPoint: EventInterface) {
        eventLogHarness.appendToDataTable(dataPoint)
    }
}
