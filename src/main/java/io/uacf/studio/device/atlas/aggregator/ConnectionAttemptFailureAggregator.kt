package io.uacf.studio.device.atlas.aggregator

import io.uacf.studio.Aggregator
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField

/** Counts the shoe's disconnections after a failed connection attempt. */
class ConnectionAttemptFailureAggregator(id: String) : Aggregator(StudioField.CONNECTION_ATTEMPT_FAILURE_DISCONNECTIONS.id, StudioDataType.ATLAS_DISCONNECT.id, Int::class.javaPrimitiveType!!, id)
