package io.uacf.studio.util

import io.uacf.studio.Monitor
import io.uacf.studio.datapoint.AggregateStore
import io.uacf.studio.events.AggregateEvent
import io.uacf.studio.events.EventInterface

/**
 * A monitor of an aggregator's results for [field] of [dataType]: each [AggregateEvent] is told
 * value by value (average, sum, maximum, minimum, last), then [onComplete].
 */
interface StorageMonitor : Monitor {

    fun dataType(): String

    fun field(): String

    suspend fun onComplete(final: Boolean)

    suspend fun onStoreAvg(startTimestamp: Long, endTimestamp: Long, data: Number?) {}

    suspend fun onStoreSum(startTimestamp: Long, endTimestamp: Long, data: Number?) {}

    suspend fun onStoreMax(startTimestamp: Long, endTimestamp: Long, data: Number?) {}

    suspend fun onStoreMin(startTimestamp: Long, endTimestamp: Long, data: Number?) {}

    /** [end] is true for the closing value of a recording, false while it runs. */
    suspend fun onStoreLast(data: Number?, end: Boolean) {}

    override suspend fun onMonitor(dataPoint: EventInterface) {
        if (dataPoint !is AggregateEvent) return
        val store = dataPoint.getData()[dataType()] ?: return
        fun value(function: String) = store.getValue("${field()}.$function")?.getNumberValue()
        val start = store.getValue("${field()}.${AggregateStore.START}")?.longValue ?: dataPoint.timestamp
        val end = dataPoint.timestamp
        value(AggregateStore.AVG_FUNCTION)?.let { onStoreAvg(start, end, it) }
        value(AggregateStore.SUM_FUNCTION)?.let { onStoreSum(start, end, it) }
        value(AggregateStore.MAX_FUNCTION)?.let { onStoreMax(start, end, it) }
        value(AggregateStore.MIN_FUNCTION)?.let { onStoreMin(start, end, it) }
        value(AggregateStore.LAST_FUNCTION)?.let { onStoreLast(it, false) }
        onComplete(false)
    }
}
