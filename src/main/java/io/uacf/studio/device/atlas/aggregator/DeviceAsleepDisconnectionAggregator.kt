package io.uacf.studio.device.atlas.aggregator

import io.uacf.studio.Aggregator
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField

/** Counts the shoe's disconnections because it fell asleep. */
class DeviceAsleepDisconnectionAggregator(id: String) : Aggregator(StudioField.DEVICE_ASLEEP_DISCONNECTIONS.id, StudioDataType.ATLAS_DISCONNECT.id, Int::class.javaPrimitiveType!!, id)
