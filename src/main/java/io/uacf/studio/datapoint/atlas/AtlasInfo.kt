package io.uacf.studio.datapoint.atlas

import io.uacf.studio.datapoint.base.DataPoint
import io.uacf.studio.datapoint.base.DataValue
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField

/** The shoe's connection status and address. */
class AtlasInfo(status: Int, address: String) : DataPoint(studioDataType = StudioDataType.ATLAS_INFO) {

    init {
        putValue(StudioField.ATLAS_STATUS, DataValue(status))
        putValue(StudioField.ATLAS_ADDRESS, DataValue(address))
    }
}
