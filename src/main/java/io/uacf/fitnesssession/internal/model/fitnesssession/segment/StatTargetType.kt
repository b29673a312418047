/*
 * Pairs each target statistic with its data type and field. toString joins their ids with a dot,
 * so REPETITIONS and LOAD share a type but differ by field.
 */
package io.uacf.fitnesssession.internal.model.fitnesssession.segment

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field

internal enum class StatTargetType (val dataType: DataType, val field: Field) {
    ACTIVE_TIME(DataType.ACTIVE_TIME, Field.ACTIVE_TIME),
    DISTANCE(DataType.DISTANCE, Field.DISTANCE),
    SPEED(DataType.SPEED, Field.SPEED),
    REPETITIONS(DataType.TRAINING, Field.REPETITIONS),
    LOAD(DataType.TRAINING, Field.LOAD);


    override fun toString(): String = "${dataType.id}.${field.id}"
}
