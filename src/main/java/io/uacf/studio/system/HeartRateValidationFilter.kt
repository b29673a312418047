/*
 * Passes heart-rate data events on unchanged when the rate lies between 20 and 220 inclusive,
 * wraps out-of-range ones in a FilterEvent, and forwards non-data events as they are.
 */
package io.uacf.studio.system

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.Processor
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import io.uacf.studio.events.FilterEvent
import java.util.UUID

class HeartRateValidationFilter(id: String) : Processor() {

    init {
        // The random suffix gives each instance a distinct studioId even when several are built
        // with the same id.
        studioId = "$id-${UUID.randomUUID()}"
    }

    companion object {
        const val MIN_HRM = 20.0f
        const val MAX_HRM = 220.0f
    }

    override suspend fun onInput(ei: EventInterface) {
        when (ei) {
            is DataEvent -> {
                val dataPoint = ei.getDataPoint(DataType.HEART_RATE)

                val rate = dataPoint?.getValue(Field.HEART_RATE)?.getNumberValue()?.toFloat()

                // events without a heart rate value are dropped
                if (rate != null) {
                    // The range is closed, so 220.0 passes while 220.1 or 19.9 is wrapped as
                    // filtered.
                    if (rate !in MIN_HRM..MAX_HRM) {
                        processCallback(FilterEvent(ei))
                    } else {
                        processCallback(ei)
                    }
                }

            }

            else -> processCallback(ei)
        }
    }
}
