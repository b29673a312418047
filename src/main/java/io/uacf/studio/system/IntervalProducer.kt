/*
 * Emits an IntervalEvent stamped with the coordinator's system time once per interval, on a
 * coroutine running on the given dispatcher, from onStart until onStop. The started flag keeps the
 * loop going, and a new intervalScope is built on each start. onStop must follow onStart, because
 * the lateinit scope is otherwise unset and cancelling it throws.
 */
package io.uacf.studio.system

import io.uacf.studio.Producer
import io.uacf.studio.coordinator.StudioEventQueueCoordinator
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.events.IntervalEvent
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Creates a simple time based interval producer
 */
class IntervalProducer(private val studioSystemCoordinator: StudioSystemCoordinator,
                       private val interval: Long, private val unit: TimeUnit,
                       private val intervalDispatcher: CoroutineDispatcher,
                       private val studioEventQueueCoordinator: StudioEventQueueCoordinator, id: String): Producer() {

    init {
        studioId = id
    }

    private lateinit var intervalScope: CoroutineScope

    var started = false

    /**
     * The first event fires at once and each later one follows a delay of interval in
     * milliseconds, so 5 SECONDS waits 5000 ms; the loop ends when started is cleared or the scope
     * is cancelled during the delay.
     */
    private suspend fun intervalLoop() {
        while (started) {
            onProduce(IntervalEvent(studioSystemCoordinator.systemTime(), studioId ?: "", interval, unit))
            delay(unit.toMillis(interval))
        }
    }

    override fun getEventQueueCoordinator(): StudioEventQueueCoordinator {
        return studioEventQueueCoordinator
    }

    // runs the interval loop in its own scope
    override fun onStart() {
        super.onStart()
        started = true
        // A fresh Job on every start keeps the scope from an earlier onStop, which was cancelled,
        // from being reused.
        intervalScope = CoroutineScope(Job() + intervalDispatcher)
        intervalScope.launch {
            intervalLoop()
        }
    }

    override fun onStop() {
        super.onStop()
        started = false
        intervalScope.cancel()
    }


}
