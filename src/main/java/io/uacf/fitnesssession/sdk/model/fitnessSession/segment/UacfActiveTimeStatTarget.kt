/*
 * Carries an optional active-time float as a UacfStatTarget of type ACTIVE_TIME. Init stores the
 * value in the base class's targetValue, which the activeTime property reads and writes, and marks
 * the target kind as a plain value. Parcelling writes a presence flag plus the constructor value
 * for CREATOR to read back in the same order.
 */
package io.uacf.fitnesssession.sdk.model.fitnessSession.segment

import android.os.Parcel
import android.os.Parcelable

import io.uacf.fitnesssession.internal.model.fitnesssession.segment.StatTarget
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.StatTargetType

data class UacfActiveTimeStatTarget(private val statTarget: Float?) : UacfStatTarget(StatTargetType.ACTIVE_TIME) {

    /**
     * The target text is parsed leniently: "3.5" gives 3.5f, while text that is not a number, or
     * no text, gives null rather than throwing.
     */
    internal constructor(target: StatTarget) : this(target.target.value?.toFloatOrNull())

    var activeTime: Float?
        get() = super.targetValue.getFloatValue()
        set(value) { super.targetValue.setFloatValue(value) }

    init {
        activeTime = statTarget
        targetTypeRawValue = TargetType.VALUE.type
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag precedes the value so that null survives the round trip
        statTarget?.let {
            dest.writeInt(1)
            dest.writeFloat(it)
            return
        }
        dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<UacfActiveTimeStatTarget> {
        override fun createFromParcel(parcel: Parcel): UacfActiveTimeStatTarget {
            return UacfActiveTimeStatTarget(
                    if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<UacfActiveTimeStatTarget?> {
            return arrayOfNulls(size)
        }
    }
}
