package io.uacf.studio.datapoint.atlas

import io.uacf.studio.datapoint.base.DataPoint
import io.uacf.studio.datapoint.base.DataValue
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField

/** The strides the shoe counted in all. */
class AtlasStrides(totalStrides: Long) : DataPoint(studioDataType = StudioDataType.ATLAS_STRIDES) {

    init {
        putValue(StudioField.ATLAS_TOTAL_STRIDES, DataValue(totalStrides.toFloat()))
    }
}
