/*
 * Holds an optional target load weight for a segment, stored in the base class target value and
 * marked with the VALUE target type. Parceling sends the constructor value as a presence flag and
 * a float, and Creator rebuilds through the primary constructor, so init runs again on the
 * receiving side.
 */
package io.uacf.fitnesssession.sdk.model.fitnessSession.segment

import android.os.Parcel
import android.os.Parcelable
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.StatTarget
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.StatTargetType

/**
 * @param statTarget Weight
 */
data class UacfLoadStatTarget(private val statTarget: Float?) : UacfStatTarget(StatTargetType.LOAD), Parcelable {

    /**
     * Text that does not parse, such as "heavy", becomes null, while "12.5" gives 12.5.
     */
    internal constructor(target: StatTarget) : this(target.target.value?.toFloatOrNull())

    var load: Float? get() = super.targetValue.getFloatValue()
    set(value) { super.targetValue.setFloatValue(value) }

    init {
        load = statTarget
        // Runs for both constructors, so each instance ends up with the VALUE type.
        targetTypeRawValue = UacfStatTarget.TargetType.VALUE.type
    }

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        statTarget?.let {
            dest.writeInt(1)
            dest.writeFloat(it)
        } ?: dest.writeInt(0)
    }

    class Creator : Parcelable.Creator<UacfLoadStatTarget> {
        override fun createFromParcel(parcel: Parcel): UacfLoadStatTarget {
            return UacfLoadStatTarget(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readFloat()
                    }
            )
        }

        override fun newArray(size: Int): Array<UacfLoadStatTarget?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UacfLoadStatTarget> = Creator()
    }
}
