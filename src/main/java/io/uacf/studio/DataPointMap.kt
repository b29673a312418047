package io.uacf.studio

import io.uacf.datapoint.base.generated.DataType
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

    fun put(studioDataType: StudioDataType, dataPoint: DataPoint): DataPoint? = put(studioDataType.id, dataPoint)
}
