package io.uacf.studio.events

import io.uacf.studio.datapoint.base.DataPoint
import io.uacf.studio.datapoint.base.StudioDataType

/**
 * The data event a producer makes from its raw input; the producer adds itself as the source.
 */
class ProduceEvent(timestamp: Long, data: HashMap<String, DataPoint>) : DataEvent(ArrayList(), timestamp, data) {

    constructor(timestamp: Long, studioDataType: StudioDataType, dataPoint: DataPoint) :
            this(timestamp, hashMapOf(studioDataType.id to dataPoint))
}
