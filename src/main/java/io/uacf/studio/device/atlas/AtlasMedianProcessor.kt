package io.uacf.studio.device.atlas

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.DataPointMap
import io.uacf.studio.dataPointOf
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import io.uacf.studio.util.MedianProcessor
import java.util.LinkedList

/** The median of the shoe's last speeds, which smooths its single-stride readings. */
class AtlasMedianProcessor(studioId: String) : MedianProcessor() {

    override val listSize: Int = 5

    private val speeds = LinkedList<Double>()

    init {
        this.studioId = studioId
    }

    override suspend fun onInput(input: EventInterface) {
        val speed = (input as? DataEvent)?.getDataValue(Field.SPEED, DataType.SPEED)?.floatValue ?: return
        addItem(speeds, speed.toDouble())
        val median = getMedian(speeds) ?: return
        val data = DataPointMap()
        data[DataType.SPEED] = dataPointOf(DataType.SPEED, Field.SPEED to median)
        processCallback(DataEvent(input.sources, input.timestamp, data))
    }

    override suspend fun onReset() {
        speeds.clear()
    }
}
