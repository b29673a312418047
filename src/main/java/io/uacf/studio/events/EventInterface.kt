package io.uacf.studio.events

import io.uacf.datapoint.base.generated.DataType
import io.uacf.studio.datapoint.base.DataPoint
import io.uacf.studio.datapoint.base.StudioDataType
import java.util.concurrent.TimeUnit

/**
 * An event that travels through a Studio pipeline: the time it happened and the names of the
 * producers and processors it passed, the last one being the one that sent it on.
 *
 * [toString] gives the event's line in the source log: "timestamp,type,lastSource" followed by
 * the event's own values.
 */
abstract class EventInterface(val sources: ArrayList<String>, timestamp: Long) {

    var timestamp: Long = timestamp
        private set

    /** The event's type name as the source log writes it, e.g. "data" or "control". */
    abstract val type: String

    fun timestamp(): Long = timestamp

    /** Moves the event to another time (the playback shifts a recorded log to the current clock). */
    fun timestamp(timestamp: Long) {
        this.timestamp = timestamp
    }

    /** The producer the event started from (the first in its sources), or null if none. */
    fun producerSource(): String? = sources.firstOrNull()

    /** The component that sent the event on last, or null if none has yet. */
    fun lastSource(): String? = sources.lastOrNull()

    fun addSource(source: String): EventInterface {
        sources.add(source)
        return this
    }

    /** The event's values as ",key,value" pairs for the source log. */
    protected abstract fun valuesToLogString(): String

    override fun toString(): String {
        return "$timestamp,$type,${lastSource() ?: ""}${valuesToLogString()}"
    }

    companion object {

        /**
         * Reads an event back from its [toString] line, as the tape keeps events and the source log
         * writes them; its sources hold only the last one. A line of another type throws.
         */
        @JvmStatic
        fun buildEvent(line: String): EventInterface {
            val parts = line.split(",")
            val timestamp = parts[0].toDouble().toLong()
            val sources = if (parts[2].isEmpty()) ArrayList() else arrayListOf(parts[2])
            val values = parts.drop(3)
            return when (parts[1]) {
                "data" -> DataEvent(sources, timestamp, dataOf(values))
                "aggregate" -> AggregateEvent(sources, timestamp, dataOf(values.drop(2)),
                        AggregationFunction.valueOf(values[1].uppercase()))
                "control" -> ControlEvent(sources, timestamp, Control.valueOf(values[1].uppercase()),
                        Initiator.valueOf(values[3].uppercase()))
                "config" -> ConfigEvent(timestamp, values[1])
                "interval" -> IntervalEvent(timestamp, parts[2], values[1].toLong(), TimeUnit.MILLISECONDS)
                else -> throw IllegalArgumentException("Unknown event type in: $line")
            }
        }

        /** The ",<type id>.<field id>[.<function>],<value>" pairs of [DataPoint.toLogString], one point a type id. */
        private fun dataOf(values: List<String>): HashMap<String, DataPoint> {
            val data = HashMap<String, DataPoint>()
            for (i in 0 until values.size - 1 step 2) {
                val key = values[i].split(".")
                val point = data.getOrPut(key[0]) {
                    DataType.get(key[0])?.let { DataPoint(it) }
                            ?: StudioDataType.values().find { it.id == key[0] }?.let { DataPoint(studioDataType = it) }
                            ?: DataPoint()
                }
                point.putValue(key[1], values[i + 1], key.getOrNull(2))
            }
            return data
        }
    }
}
