/*
 * Wraps an optional completed repetition count as a training stat for Android parcels. The count
 * lives in the base class data value behind repetitions, and data class equality compares only the
 * constructor argument stat.
 */
package io.uacf.fitnesssession.sdk.model.fitnessSession.segment

import android.os.Parcel
import android.os.Parcelable
import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.Stat

/**
 * @param stat # of reps completed
 */
data class UacfRepetitionStat(private val stat: Int?) : UacfStat(DataType.TRAINING, Field.REPETITIONS), Parcelable {

    /**
     * A null Stat or a null value gives null repetitions.
     */
    constructor(stat: Stat?) : this(stat?.value?.toInt())

    var repetitions: Int? get() = super.getDataValue().getIntValue()
    set(value) { super.getDataValue().setIntValue(value) }

    init {
        repetitions = stat
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Sends flag 1 then the int, or 0 alone; a later change through repetitions is not written,
     * since only stat is read here.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        stat?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
    }

    class Creator : Parcelable.Creator<UacfRepetitionStat> {
        override fun createFromParcel(parcel: Parcel): UacfRepetitionStat {
            return UacfRepetitionStat(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
            )
        }

        override fun newArray(size: Int): Array<UacfRepetitionStat?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UacfRepetitionStat> = Creator()
    }
}
