package io.uacf.studio.gaitcoaching

import io.uacf.studio.Monitor
import io.uacf.studio.data.CadenceDataEmitter
import io.uacf.studio.events.EventInterface

/**
 * Would speak the coaching messages through [cadenceDataEmitter]; gait coaching's messages come
 * from the shoe (a stand-in here), so there is nothing to speak.
 */
class CadenceVoiceFeedbackMonitor(private val cadenceDataEmitter: CadenceDataEmitter) : Monitor {

    override fun getMonitorId(): String = "CadenceVoiceFeedbackMonitor"

    override suspend fun onMonitor(dataPoint: EventInterface) {}
}
