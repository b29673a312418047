package io.uacf.studio.events

import io.uacf.studio.datapoint.base.DataPoint

/**
 * A data event whose values an aggregator combined with [getFunction].
 */
class AggregateEvent(sources: ArrayList<String>,
                     timestamp: Long,
                     data: HashMap<String, DataPoint>,
                     private val function: AggregationFunction) : DataEvent(sources, timestamp, data) {

    override val type: String
        get() = "aggregate"

    fun getFunction(): AggregationFunction = function

    override fun valuesToLogString(): String {
        return ",function," + function.name.lowercase() + super.valuesToLogString()
    }
}
