package io.uacf.studio.device.atlas.aggregator

import io.uacf.studio.Aggregator
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField

/** Counts the shoe's disconnections for no known reason. */
class UnknownDisconnectionAggregator(id: String) : Aggregator(StudioField.UNKNOWN_REASON_DISCONNECTIONS.id, StudioDataType.ATLAS_DISCONNECT.id, Int::class.javaPrimitiveType!!, id)
