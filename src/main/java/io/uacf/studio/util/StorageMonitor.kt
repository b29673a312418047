package io.uacf.studio.util

import io.uacf.studio.Monitor
import io.uacf.studio.events.AggregateEvent
import io.uacf.studio.events.AggregationFunction
import io.uacf.studio.events.EventInterface

/**
 * A monitor of an aggregator's results for [field] of [dataType]: each result is told by its
 * function (average, sum, maximum, minimum, last); the last value of a round closes it with
 * [onComplete].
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
        val point = dataPoint.getData()[dataType()] ?: return
        val value = point.getValue(field())?.getNumberValue()
        val time = dataPoint.timestamp
        when (dataPoint.getFunction()) {
            AggregationFunction.AVG -> onStoreAvg(time, time, value)
            AggregationFunction.SUM -> onStoreSum(time, time, value)
            AggregationFunction.MAX -> onStoreMax(time, time, value)
            AggregationFunction.MIN -> onStoreMin(time, time, value)
            AggregationFunction.LAST -> {
                onStoreLast(value, false)
                onComplete(false)
            }
        }
    }
}
