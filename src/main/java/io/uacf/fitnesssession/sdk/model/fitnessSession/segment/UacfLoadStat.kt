/*
 * Wraps an optional load weight as a training stat that can cross Android parcels. The constructor
 * value is pushed into the base class data value through load, and parceling writes that same
 * constructor value as a presence flag plus a float.
 */
package io.uacf.fitnesssession.sdk.model.fitnessSession.segment

import android.os.Parcel
import android.os.Parcelable
import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.Stat

/**
 * @param stat Weight
 */
data class UacfLoadStat(private val stat: Float?) : UacfStat(DataType.TRAINING, Field.LOAD), Parcelable {

    /**
     * A null Stat or a null value gives a null load.
     */
    constructor(stat: Stat?) : this(stat?.value?.toFloat())

    var load: Float? get() = super.getDataValue().getFloatValue()
    set(value) { super.getDataValue().setFloatValue(value) }

    init {
        load = stat
    }

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes flag 1 and the float, or 0 alone for null; Creator must read in that same order.
        stat?.let {
            dest.writeInt(1)
            dest.writeFloat(it)
        } ?: dest.writeInt(0)
    }

    class Creator : Parcelable.Creator<UacfLoadStat> {
        override fun createFromParcel(parcel: Parcel): UacfLoadStat {
            return UacfLoadStat(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readFloat()
                    }
            )
        }

        override fun newArray(size: Int): Array<UacfLoadStat?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UacfLoadStat> = Creator()
    }
}
