package io.uacf.studio

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.FieldType
import io.uacf.studio.datapoint.base.DataPoint
import io.uacf.studio.datapoint.base.StudioDataType

/** An event's data points, keyed by the id of their data type. */
class DataPointMap : HashMap<String, DataPoint>() {

    operator fun set(dataType: DataType, dataPoint: DataPoint) {
        put(dataType.id, dataPoint)
    }

    operator fun set(studioDataType: StudioDataType, dataPoint: DataPoint) {
        put(studioDataType.id, dataPoint)
    }

    fun put(dataType: DataType, dataPoint: DataPoint): DataPoint? = put(dataType.id, dataPoint)

    /** Keeps a point of the data SDK's form (e.g. a generated Speed) as a studio point of [dataType]. */
    operator fun set(dataType: DataType, dataPoint: io.uacf.datapoint.base.DataPoint) {
        put(dataType.id, DataPoint(dataType).apply {
            dataPoint.values.forEach { value ->
                val target = getValue(value.field) ?: return@forEach
                when (value.fieldType) {
                    FieldType.INT32 -> target.setNumberValue(value.intValue)
                    FieldType.FLOAT32, FieldType.FLOAT64 -> target.setNumberValue(value.floatValue)
                    FieldType.STRING -> target.stringValue = value.stringValue
                    FieldType.BOOL -> target.booleanValue = value.booleanValue
                    null -> {}
                }
            }
        })
    }

    fun put(dataType: DataType, dataPoint: io.uacf.datapoint.base.DataPoint) {
        set(dataType, dataPoint)
    }

    fun put(studioDataType: StudioDataType, dataPoint: DataPoint): DataPoint? = put(studioDataType.id, dataPoint)
}

/** A point of [dataType] holding [values]. */
internal fun dataPointOf(dataType: DataType, vararg values: Pair<io.uacf.datapoint.base.generated.Field, Number>): DataPoint =
    DataPoint(dataType).apply { values.forEach { (field, value) -> getValue(field)?.setNumberValue(value) } }
