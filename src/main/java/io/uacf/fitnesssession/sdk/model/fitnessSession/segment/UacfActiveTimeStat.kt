/*
 * Carries an optional active-time float as a UacfStat tagged ACTIVE_TIME. Init pushes the value
 * into the base class's dataValue, and the activeTime property reads and writes that store.
 * Parcelling writes a presence flag plus the constructor value, which CREATOR reads back in the
 * same order.
 */
package io.uacf.fitnesssession.sdk.model.fitnessSession.segment

import android.os.Parcel
import android.os.Parcelable

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.Stat

data class UacfActiveTimeStat(private val stat: Float?) : UacfStat(DataType.ACTIVE_TIME, Field.ACTIVE_TIME) {

    /**
     * A null Stat or a null value gives a null active time.
     */
    constructor(stat: Stat?) : this(stat?.value?.toFloat())

    var activeTime: Float?
        get() = super.dataValue.getFloatValue()
        set(value) { super.dataValue.setFloatValue(value) }

    init {
        activeTime = stat
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag precedes the value so that null survives the round trip
        stat?.let {
            dest.writeInt(1)
            dest.writeFloat(it)
            return
        }
        dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<UacfActiveTimeStat> {
        override fun createFromParcel(parcel: Parcel): UacfActiveTimeStat {
            // Reads in the order written: [1, 7.5] rebuilds 7.5f, while a lone 0 rebuilds null.
            return UacfActiveTimeStat(
                    if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<UacfActiveTimeStat?> {
            return arrayOfNulls(size)
        }
    }
}
