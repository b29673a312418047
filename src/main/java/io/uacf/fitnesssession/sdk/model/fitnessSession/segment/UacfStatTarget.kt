/*
 * Defines the base for typed stat targets. Each subclass stores its number in targetValue and sets
 * targetTypeRawValue. toStatTarget then turns the target into the internal StatTarget, choosing
 * the stat type from the subclass and the target kind from the raw string.
 */
package io.uacf.fitnesssession.sdk.model.fitnessSession.segment

import android.os.Parcelable
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.FitnessSessionDataValue
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.StatTarget
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.StatTargetData
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.StatTargetType
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.StatType
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.getFieldValue

abstract class UacfStatTarget internal constructor(type: StatTargetType) : Parcelable {
    private var dataType = type.dataType
    /**
     * This must be set before toStatTarget runs, because reading an unset lateinit throws.
     * UacfSpeedStatTarget sets it in its init block.
     */
    internal lateinit var targetTypeRawValue: String
    /**
     * Its field comes from the target type, and subclasses read and write their number through it.
     */
    var targetValue = FitnessSessionDataValue(
        field = type.field
    )

    /**
     * Entries are matched through toString, which returns the type string, so "value" gives VALUE.
     * Any unmatched raw value falls back to UNKNOWN instead of failing.
     */
    private fun getTargetType(): TargetType {
        return TargetType.values().firstOrNull {
            it.toString() == targetTypeRawValue
        } ?: TargetType.UNKNOWN
    }

    /**
     * Each listed subclass maps to its own StatType name, along with the target-type string and
     * the field value. Any other subclass gives null.
     */
    internal fun toStatTarget(): StatTarget? {
        return when (this) {
            is UacfDistanceStatTarget ->
                StatTarget(StatType.DISTANCE.toString(),
                    StatTargetData(getTargetType().type, targetValue.getFieldValue())
                )
            is UacfActiveTimeStatTarget ->
                StatTarget(StatType.ACTIVE_TIME.toString(),
                    StatTargetData(getTargetType().type, targetValue.getFieldValue())
                )
            is UacfSpeedStatTarget ->
                StatTarget(StatType.SPEED.toString(),
                    StatTargetData(getTargetType().type, targetValue.getFieldValue())
                )
            is UacfLoadStatTarget ->
                StatTarget(StatType.LOAD.toString(),
                    StatTargetData(getTargetType().type, targetValue.getFieldValue())
                )
            is UacfRepetitionsStatTarget ->
                StatTarget(StatType.REPETITIONS.toString(),
                    StatTargetData(getTargetType().type, targetValue.getFieldValue())
                )
            else -> null
        }
    }

    /**
     * Kind of a target as the service names it; toString gives that name, which
     * targetTypeRawValue holds.
     */
    enum class TargetType(val type: String) {
        VALUE("value"),
        /**
         * getTargetType returns this when targetTypeRawValue matches no entry.
         */
        UNKNOWN("unknown");

        override fun toString(): String = type
    }
}
