package io.uacf.studio.events

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.datapoint.base.DataPoint
import io.uacf.studio.datapoint.base.DataValue
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField

/**
 * An event carrying data points, keyed by the id of their data type.
 */
open class DataEvent(sources: ArrayList<String> = ArrayList(),
                     timestamp: Long,
                     private val data: HashMap<String, DataPoint>) : EventInterface(sources, timestamp) {

    constructor(sources: ArrayList<String>, timestamp: Long, studioDataType: StudioDataType, dataPoint: DataPoint) :
            this(sources, timestamp, hashMapOf(studioDataType.id to dataPoint))

    override val type: String
        get() = "data"

    fun getData(): Map<String, DataPoint?> = data

    fun getDataPoint(dataType: DataType): DataPoint? = data[dataType.id]

    fun getDataPoint(studioDataType: StudioDataType): DataPoint? = data[studioDataType.id]

    fun getDataValue(field: Field, dataType: DataType): DataValue? = getDataPoint(dataType)?.getValue(field)

    fun getDataValue(field: StudioField, studioDataType: StudioDataType): DataValue? =
            getDataPoint(studioDataType)?.getValue(field)

    override fun valuesToLogString(): String {
        val builder = StringBuilder()
        data.values.forEach { builder.append(it.toLogString()) }
        return builder.toString()
    }
}
