package io.uacf.studio

import io.uacf.datapoint.base.generated.DataType
import io.uacf.studio.datapoint.AggregateStore
import io.uacf.studio.datapoint.base.DataPoint
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.events.AggregateEvent
import io.uacf.studio.events.AggregationFunction
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

/**
 * Aggregates the value of [field] in the [dataType] points that pass it, read as [klass] (an int
 * aggregator drops fractions). After each value it hands on one [AggregateEvent] for each of the
 * average, sum, maximum, minimum and, last, the value itself, each holding a [dataType] point
 * with that result; it keeps the results as an [AggregateStore] for a restore. Negative values
 * are invalid readings and are left out unless [acceptNegativeValues] (e.g. a foot strike angle).
 */
open class Aggregator @JvmOverloads constructor(
    private val field: String,
    private val dataType: String,
    private val klass: Class<*>,
    id: String,
    private val acceptNegativeValues: Boolean = false
) : Processor() {

    private var sum = 0.0
    private var count = 0
    private var min: Double? = null
    private var max: Double? = null
    private var last: Double? = null
    private var startTime: Long? = null

    init {
        studioId = id
    }

    override suspend fun onInput(input: EventInterface) {
        if (input !is DataEvent) return
        val number = input.getData()[dataType]?.getValue(field)?.getNumberValue() ?: return
        val value = when (klass) {
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> number.toInt().toDouble()
            Long::class.javaPrimitiveType, Long::class.javaObjectType -> number.toLong().toDouble()
            Float::class.javaPrimitiveType, Float::class.javaObjectType -> number.toFloat().toDouble()
            else -> number.toDouble()
        }
        if (value.isNaN() || (value < 0 && !acceptNegativeValues)) return
        sum += value
        count++
        min = minOf(min ?: value, value)
        max = maxOf(max ?: value, value)
        last = value
        if (startTime == null) startTime = input.timestamp

        val results = listOf(
            AggregationFunction.AVG to sum / count,
            AggregationFunction.SUM to sum,
            AggregationFunction.MAX to max,
            AggregationFunction.MIN to min,
            AggregationFunction.LAST to value
        )
        for ((function, result) in results) {
            val point = pointOf(result ?: continue) ?: return
            processCallback(AggregateEvent(ArrayList(input.sources), input.timestamp, hashMapOf(dataType to point), function))
        }
        storeCallback(studioId, AggregateEvent(ArrayList(), input.timestamp, hashMapOf(dataType to toStore()), AggregationFunction.LAST))
    }

    override suspend fun onReset() {
        sum = 0.0
        count = 0
        min = null
        max = null
        last = null
        startTime = null
    }

    override suspend fun onRestore(ei: EventInterface) {
        val store = (ei as? DataEvent)?.getData()?.get(dataType) ?: return
        fun value(function: String) = store.getValue("$field.$function")?.getNumberValue()?.toDouble()
        count = value(AggregateStore.SIZE)?.toInt() ?: return
        sum = value(AggregateStore.SUM_FUNCTION) ?: 0.0
        min = value(AggregateStore.MIN_FUNCTION)
        max = value(AggregateStore.MAX_FUNCTION)
        last = value(AggregateStore.LAST_FUNCTION)
        startTime = value(AggregateStore.START)?.toLong()
    }

    /** A point of [dataType] whose [field] holds [value], or null for a data type no list has. */
    private fun pointOf(value: Double): DataPoint? {
        val point = DataType.get(dataType)?.let { DataPoint(it) }
            ?: StudioDataType.values().find { it.id == dataType }?.let { DataPoint(studioDataType = it) }
            ?: return null
        point.getValue(field)?.setNumberValue(value)
        return point
    }

    /** The kept results, under [dataType] (as the tape's line names it) so [onRestore] finds them. */
    private fun toStore(): AggregateStore = AggregateStore(field).apply {
        this.dataType = DataType.get(this@Aggregator.dataType)
        studioDataType = StudioDataType.values().find { it.id == this@Aggregator.dataType }
        setSum(sum.forStore(fieldType))
        setAvg((sum / count).forStore(fieldType))
        setLast(last?.forStore(fieldType))
        setMin(min?.forStore(fieldType))
        setMax(max?.forStore(fieldType))
        setSize(count)
        setStart(startTime)
    }

    /** The value in the Kotlin type [AggregateStore] keeps for a field of [type]. */
    private fun Double.forStore(type: io.uacf.studio.datapoint.base.StudioFieldType): Number = when (type) {
        io.uacf.studio.datapoint.base.StudioFieldType.INT32 -> toInt()
        io.uacf.studio.datapoint.base.StudioFieldType.FLOAT32 -> toFloat()
        io.uacf.studio.datapoint.base.StudioFieldType.TIME -> toLong()
        else -> this
    }
}
