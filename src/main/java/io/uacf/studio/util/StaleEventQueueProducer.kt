/*
 * Relays the coordinator's last-event-queue timestamps as data events: between onStart and onStop,
 * each nonzero timestamp is produced as an INTERVAL event for this studio whose interval starts
 * and ends at that timestamp. The subscription runs in a private IO-dispatcher scope that onStart
 * creates once and onStop cancels.
 */
package io.uacf.studio.util

import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import io.uacf.studio.Producer
import io.uacf.studio.coordinator.StudioEventQueueCoordinator
import io.uacf.studio.datapoint.base.Interval
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.events.DataEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class StaleEventQueueProducer(
    studioId: String,
    private val dispatcherProvider: DispatcherProvider,
    private val studioEventQueueCoordinator: StudioEventQueueCoordinator
) : Producer() {

    private var producerScope: CoroutineScope? = null

    init {
        this.studioId = studioId
    }

    override fun onStart() {
        super.onStart()

        if (producerScope == null) {
            producerScope = CoroutineScope(Job() + dispatcherProvider.io()).apply {
                studioEventQueueCoordinator.getLastEventQueueTimestampFlow().launchAndConsume(this) { timestamp ->
                    if (timestamp != 0L) {
                        onProduce(DataEvent(arrayListOf(studioId ?: ""), timestamp, StudioDataType.INTERVAL, Interval(timestamp, timestamp)))
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        producerScope?.cancel()
        // Nulling the scope lets a later onStart subscribe anew, since the cancelled Job cannot
        // launch again.
        producerScope = null
    }
}
