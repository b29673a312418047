package io.uacf.studio.datapoint.atlas

import io.uacf.studio.datapoint.base.DataPoint
import io.uacf.studio.datapoint.base.DataValue
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField

/** One disconnection of the shoe, counted under the field of its reason. */
class AtlasDisconnect(reason: StudioField) : DataPoint(studioDataType = StudioDataType.ATLAS_DISCONNECT) {

    init {
        // Only the reason's count is set; the other reasons are left out of the point.
        values.clear()
        putValue(reason, DataValue(1))
    }
}
