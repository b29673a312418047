/*
 * Maps recorded SDK stats to and from Stat, a parcelable pair of a stat-type name and a text
 * value. toStat reads the typed data value through getFieldValue and stores the type's toString.
 * toUacfStat finds the type by that same string and rebuilds the matching SDK stat, so a stat
 * survives the round trip.
 */
package io.uacf.fitnesssession.internal.model.fitnesssession.segment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.fennora.core.util.Ln

import io.uacf.datapoint.base.generated.FieldType
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfActiveTimeStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfDistanceStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSpeedStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfStat

data class Stat(
    @Expose @SerializedName("field")
    var field: String,
    @Expose @SerializedName("value")
    var value: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Field is written before value, and createFromParcel must read them in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(field)
        parcel.writeString(value)
    }

    class Creator : Parcelable.Creator<Stat> {
        override fun createFromParcel(parcel: Parcel): Stat {
            // The non-null assertion on the first read throws if no field string was written.
            return Stat(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<Stat?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Stat> = Creator()
    }
}

internal fun FitnessSessionDataValue.getFieldValue(): String? {
    return when(fieldType) {
        // A missing field type is logged and yields an empty string rather than null, unlike a
        // typed getter with no value.
        null -> {
            Ln.e("Encountered null field type: $this")
            ""
        }
        FieldType.BOOL -> getBooleanValue()?.toString()
        // Both float widths are read through getFloatValue.
        FieldType.FLOAT32,
        FieldType.FLOAT64 -> {
            getFloatValue()?.toString()
        }
        FieldType.INT32 -> getIntValue()?.toString()
        FieldType.STRING -> getStringValue()
    }
}

/**
 * The stored form of a recorded stat: its StatType name and its value as text; null for a stat of
 * no known type.
 */
internal fun UacfStat.toStat(): Stat? = when (this) {
    is UacfDistanceStat -> StatType.DISTANCE
    is UacfActiveTimeStat -> StatType.ACTIVE_TIME
    is UacfLoadStat -> StatType.LOAD
    is UacfRepetitionStat -> StatType.REPETITIONS
    is UacfSpeedStat -> StatType.SPEED
    else -> null
}?.let { statType -> Stat(statType.toString(), dataValue.getFieldValue()) }

/**
 * first throws NoSuchElementException when field matches no StatType's string. For example, a Stat
 * built by toStat from a UacfLoadStat holds StatType.LOAD's string and comes back as a
 * UacfLoadStat.
 */
internal fun Stat.toUacfStat(): UacfStat = StatType.values().first { it.toString() == field }.let { statType ->
    when(statType) {
        StatType.DISTANCE -> UacfDistanceStat(this)
        StatType.ACTIVE_TIME -> UacfActiveTimeStat(this)
        StatType.LOAD -> UacfLoadStat(this)
        StatType.REPETITIONS -> UacfRepetitionStat(this)
        StatType.SPEED -> UacfSpeedStat(this)
    }
}
