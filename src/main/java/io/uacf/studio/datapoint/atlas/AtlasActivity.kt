package io.uacf.studio.datapoint.atlas

import io.uacf.studio.datapoint.base.DataPoint
import io.uacf.studio.datapoint.base.DataValue
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField

/** The kind of motion the shoe detects. */
class AtlasActivity(exerciseType: String) : DataPoint(studioDataType = StudioDataType.ATLAS_MOTION_ACTIVITY) {

    init {
        putValue(StudioField.ACTIVITY_TYPE_KEY, DataValue(exerciseType))
    }
}
