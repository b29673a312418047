package io.uacf.fitnesssession.internal.model.fitnesssession.segment

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field

/**
 * Recorded stats of a segment, keyed like StatTargetType ("<dataType id>.<field id>") so a stat
 * target written under a StatType name reads back through StatTargetType.
 */
internal enum class StatType(val dataType: DataType, val field: Field) {
    ACTIVE_TIME(DataType.ACTIVE_TIME, Field.ACTIVE_TIME),
    DISTANCE(DataType.DISTANCE, Field.DISTANCE),
    SPEED(DataType.SPEED, Field.SPEED),
    REPETITIONS(DataType.TRAINING, Field.REPETITIONS),
    LOAD(DataType.TRAINING, Field.LOAD);

    override fun toString(): String = "${dataType.id}.${field.id}"
}
