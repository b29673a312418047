/*
 * Holds an optional target repetition count, kept in the base class target value and tagged with
 * the VALUE target type on every construction. A StatTarget whose value text is not a whole number
 * yields a null count, and parceling round-trips the constructor value through a presence flag and
 * an int.
 */
package io.uacf.fitnesssession.sdk.model.fitnessSession.segment

import android.os.Parcel
import android.os.Parcelable
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.StatTarget
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.StatTargetType

/**
 * @param statTarget Target number of repetitions
 */
data class UacfRepetitionsStatTarget(private val statTarget: Int?) : UacfStatTarget(StatTargetType.REPETITIONS), Parcelable {

    /**
     * "10" gives 10, while "10.5" gives null because toIntOrNull accepts only whole numbers.
     */
    internal constructor(target: StatTarget) : this(target.target.value?.toIntOrNull())

    var repetitions: Int? get() = super.targetValue.getIntValue()
    set(value) { super.targetValue.setIntValue(value) }

    init {
        repetitions = statTarget
        targetTypeRawValue = UacfStatTarget.TargetType.VALUE.type
    }

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        statTarget?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
    }

    class Creator : Parcelable.Creator<UacfRepetitionsStatTarget> {
        override fun createFromParcel(parcel: Parcel): UacfRepetitionsStatTarget {
            // Reads the flag first; 0 means null and no int follows, matching writeToParcel.
            return UacfRepetitionsStatTarget(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
            )
        }

        override fun newArray(size: Int): Array<UacfRepetitionsStatTarget?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UacfRepetitionsStatTarget> = Creator()
    }
}
