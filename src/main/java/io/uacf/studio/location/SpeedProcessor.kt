package io.uacf.studio.location

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.DataPointMap
import io.uacf.studio.Processor
import io.uacf.studio.dataPointOf
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

/** The speed (m/s) of each distance step: its metres over the time its interval spans. */
class SpeedProcessor(id: String) : Processor() {

    init {
        studioId = id
    }

    override suspend fun onInput(input: EventInterface) {
        if (input !is DataEvent) return
        val metres = input.getDataValue(Field.DISTANCE, DataType.DISTANCE)?.floatValue ?: return
        val start = input.getDataValue(StudioField.START_TIME, StudioDataType.INTERVAL)?.longValue ?: return
        val end = input.getDataValue(StudioField.END_TIME, StudioDataType.INTERVAL)?.longValue ?: return
        if (end <= start) return
        val data = DataPointMap()
        data[DataType.SPEED] = dataPointOf(DataType.SPEED, Field.SPEED to metres / ((end - start) / 1000f))
        input.getDataPoint(StudioDataType.INTERVAL)?.let { data[StudioDataType.INTERVAL] = it }
        processCallback(DataEvent(input.sources, input.timestamp, data))
    }
}
