package io.uacf.fitnesssession.sdk.model.fitnessSession.segment

import android.os.Parcel
import android.os.Parcelable
import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.Stat

/**
 * A class representing a segment statistic specific to speed.
 *
 * Note: Speed unit type is ambiguous, depending on any app unit switcher.
 * Regardless, these values might not necessarily match the global unit type switcher.
 */
data class UacfSpeedStat(
    private val stat: Float?
) : UacfStat(DataType.SPEED, Field.SPEED) {
    /**
     * Converts the internal stat value to Float. A null stat or a null value gives a null speed.
     */
    internal constructor(stat: Stat?) : this(stat?.value?.toFloat())

    /**
     * The speed, whose units are determined at the application level.
     */
    var speed: Float?
        get() = dataValue.getFloatValue()
        set(value) {
            dataValue.setFloatValue(value)
        }

    /**
     * Pushes the constructor value into the shared dataValue, so the speed getter reflects it
     * right after construction.
     */
    init {
        speed = stat
    }

    override fun describeContents(): Int =
        0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // Only the constructor value is parcelled, not later changes made through the speed
            // setter. A null value writes just the 0 flag and returns.
            stat ?: run {
                writeInt(0)
                return
            }

            // The 1 flag tells CREATOR that a Float follows.
            writeInt(1)
            writeFloat(stat)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UacfSpeedStat?> {
            override fun createFromParcel(parcel: Parcel): UacfSpeedStat =
                UacfSpeedStat(if (parcel.readInt() == 0) null else parcel.readFloat())

            override fun newArray(size: Int): Array<UacfSpeedStat?> =
                arrayOfNulls(size)
        }
    }
}
