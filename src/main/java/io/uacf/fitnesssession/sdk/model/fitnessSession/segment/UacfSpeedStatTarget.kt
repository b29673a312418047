package io.uacf.fitnesssession.sdk.model.fitnessSession.segment

import android.os.Parcel
import android.os.Parcelable
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.StatTarget
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.StatTargetType

/**
 * A class representing a exact stat target rule specific to speed.
 *
 * Note: Speed unit type is ambiguous, depending on any app unit switcher.
 * Regardless, these values might not necessarily match the global unit type switcher.
 */
data class UacfSpeedStatTarget(
    private val statTarget: Float?
) : UacfStatTarget(StatTargetType.SPEED) {
    /**
     * A target value that is missing or does not parse as a Float becomes null rather than
     * throwing.
     */
    internal constructor(statTarget: StatTarget) : this(
        statTarget.target.value?.toFloatOrNull()
    )

    /**
     * The speed, whose units are determined at the application level.
     */
    var speed: Float?
        get() = targetValue.getFloatValue()
        set(value) {
            targetValue.setFloatValue(value)
        }

    /**
     * Seeds targetValue and sets the target type. targetTypeRawValue is lateinit, so it must be
     * assigned before toStatTarget reads it.
     */
    init {
        speed = statTarget
        targetTypeRawValue = TargetType.VALUE.type
    }

    override fun describeContents(): Int =
        0

    /**
     * Only the constructor value is written, so a speed changed through the setter after
     * construction is not kept across parcelling.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // A null target writes the 0 flag and nothing else, and CREATOR reads no Float in that
            // case.
            statTarget ?: run {
                writeInt(0)
                return
            }

            writeInt(1)
            writeFloat(statTarget)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UacfSpeedStatTarget?> {
            override fun createFromParcel(parcel: Parcel): UacfSpeedStatTarget =
                UacfSpeedStatTarget(if (parcel.readInt() == 0) null else parcel.readFloat())

            override fun newArray(size: Int): Array<UacfSpeedStatTarget?> =
                arrayOfNulls(size)
        }
    }
}
