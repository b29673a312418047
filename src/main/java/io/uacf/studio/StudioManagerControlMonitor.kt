/*
 * Logs each control event with the names of its control and its initiator under the control log
 * tag, and ignores every other event.
 */
package io.uacf.studio

import com.velvadex.core.logging.tags.LogTags

import io.uacf.studio.events.ControlEvent
import io.uacf.studio.events.EventInterface
import io.uacf.studio.util.StudioLogger

class StudioManagerControlMonitor : Monitor {

    override fun getMonitorId(): String = "StudioControlMonitor"

    override suspend fun onMonitor(ei: EventInterface) {
        if (ei is ControlEvent) {
            StudioLogger.d(StudioManager::class, "Studio produced control: ${ei.control.name} " +
                    "+ that was produced by: ${ei.initiator.name}", LogTags.CONTROL)
        }
    }
}
