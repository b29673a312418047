package io.uacf.studio

import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

/**
 * A [Priority] that keeps the last [getBufferCapacity] data events of each producer: when the
 * selection moves to another producer, that producer's kept events from the last
 * [bufferReplayThresholdMillis] which came after the previous producer's last event are handed on
 * first, so the time the switch took is not lost.
 */
abstract class BufferedPriority : Priority() {

    private val buffers = HashMap<String, ArrayDeque<DataEvent>>()
    private var selected: String? = null
    private var selectedLastTime = 0L

    abstract fun bufferReplayThresholdMillis(): Long

    abstract fun getBufferCapacity(): Int

    override fun intervalInMillis(): Long = bufferReplayThresholdMillis()

    override suspend fun onInput(input: EventInterface) {
        val source = sourceOf(input) ?: return
        if (input is DataEvent) {
            lastDataTimes[source] = input.timestamp
        }
        val now = selectedSource(input.timestamp)
        if (now != selected && now == source) {
            buffers[source]?.filter {
                it.timestamp > selectedLastTime && input.timestamp - it.timestamp <= bufferReplayThresholdMillis()
            }?.forEach { processCallback(it) }
        }
        if (input is DataEvent) {
            val buffer = buffers.getOrPut(source) { ArrayDeque() }
            buffer.addLast(input)
            while (buffer.size > getBufferCapacity()) buffer.removeFirst()
        }
        selected = now
        if (now == source) {
            selectedLastTime = input.timestamp
            processCallback(input)
        }
    }

    override suspend fun onReset() {
        super.onReset()
        buffers.clear()
        selected = null
        selectedLastTime = 0L
    }
}
