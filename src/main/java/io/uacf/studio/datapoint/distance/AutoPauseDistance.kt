/*
 * Wraps a Studio data point typed as auto-pause distance, and reads and writes its one float field
 * through getValue.
 */
package io.uacf.studio.datapoint.distance

import io.uacf.studio.datapoint.base.StudioDataPoint
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField

class AutoPauseDistance() : StudioDataPoint(
    dataType = StudioDataType.AUTO_PAUSE_DISTANCE
) {
    constructor(distance: Float) : this() {
        setDistance(distance)
    }

    fun setDistance(distance: Float?) {
        // A null distance leaves the stored value unchanged
        if (distance != null) {
            // If getValue gives null for this field, the safe call skips the write and the
            // distance is dropped without error.
            getValue(StudioField.AUTO_PAUSE_DISTANCE)?.floatValue = distance
        }
    }

    fun getDistance(): Float? {
        return getValue(StudioField.AUTO_PAUSE_DISTANCE)?.floatValue
    }
}
