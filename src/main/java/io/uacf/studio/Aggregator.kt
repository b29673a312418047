package io.uacf.studio

import io.uacf.datapoint.base.generated.DataType
import io.uacf.studio.datapoint.AggregateStore
import io.uacf.studio.datapoint.base.StudioFieldType
import io.uacf.studio.events.AggregateEvent
import io.uacf.studio.events.AggregationFunction
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

/**
 * Aggregates the value of [field] in the [dataType] points that pass it, read as [klass] (an int
 * aggregator drops fractions): after each value it hands on an [AggregateEvent] whose
 * [AggregateStore] holds the running sum, average, last, minimum and maximum, the count and the
 * first value's time. Negative values are invalid readings and are left out unless
 * [acceptNegativeValues] (e.g. a foot strike angle).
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
        if (startTime == null) startTime = input.timestamp

        val store = AggregateStore(field)
        store.setSum(sum.asType(store.fieldType))
        store.setAvg((sum / count).asType(store.fieldType))
        store.setLast(value.asType(store.fieldType))
        store.setMin(min?.asType(store.fieldType))
        store.setMax(max?.asType(store.fieldType))
        store.setSize(count)
        store.setStart(startTime)
        val function = if (DataType.get(dataType)?.cumulative == true) AggregationFunction.SUM else AggregationFunction.AVG
        processCallback(AggregateEvent(ArrayList(input.sources), input.timestamp, hashMapOf(dataType to store), function))
    }

    override suspend fun onReset() {
        sum = 0.0
        count = 0
        min = null
        max = null
        startTime = null
    }

    /** The value in the Kotlin type [AggregateStore] keeps for a field of [type]. */
    private fun Double.asType(type: StudioFieldType): Number = when (type) {
        StudioFieldType.INT32 -> toInt()
        StudioFieldType.FLOAT32 -> toFloat()
        StudioFieldType.TIME -> toLong()
        else -> this
    }
}
