package io.uacf.studio.location

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.Processor
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import io.uacf.studio.events.FilterEvent

/** Filters a location whose latitude, longitude or accuracy is not a number. */
class LocationNanValueFilter(id: String) : Processor() {

    init {
        studioId = id
    }

    override suspend fun onInput(input: EventInterface) {
        if (input is DataEvent && input.getDataPoint(DataType.LOCATION) != null) {
            val values = listOf(Field.LATITUDE, Field.LONGITUDE, Field.HORIZONTAL_ACCURACY)
                .map { input.getDataValue(it, DataType.LOCATION)?.getNumberValue()?.toDouble() ?: Double.NaN }
            if (values.any { it.isNaN() }) {
                processCallback(FilterEvent(input))
                return
            }
        }
        processCallback(input)
    }
}
