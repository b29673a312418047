/*
 * Holds one stat target read by Gson from the "field" and "target" keys. It picks an SDK target
 * type by the field name, and it flattens itself into a Parcel: first the field string, then the
 * nested StatTargetData's own fields. The Creator reads them back in that same order.
 */
package io.uacf.fitnesssession.internal.model.fitnesssession.segment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfActiveTimeStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfDistanceStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionsStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSpeedStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfStatTarget

internal data class StatTarget (
        @SerializedName("field")
        @Expose
        var field: String,
        @SerializedName("target")
        @Expose
        var target: StatTargetData
): Parcelable {

    // Picks the SDK target matching the field name; unknown fields give null
    internal fun toUacfStatTarget(): UacfStatTarget? = when (StatTargetType.values().firstOrNull { it.toString() == field }) {
        // Matching is exact, case-sensitive string equality against each StatTargetType constant's
        // toString(). Each SDK wrapper receives this whole object, field included.
        StatTargetType.DISTANCE -> UacfDistanceStatTarget(this)
        StatTargetType.ACTIVE_TIME -> UacfActiveTimeStatTarget(this)
        StatTargetType.SPEED -> UacfSpeedStatTarget(this)
        StatTargetType.REPETITIONS -> UacfRepetitionsStatTarget(this)
        StatTargetType.LOAD -> UacfLoadStatTarget(this)
        else -> null
    }

    /**
     * No length or marker is written for the nested target, so createFromParcel must read the
     * field string first and then pass the same parcel to StatTargetData's creator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(field)
        target.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator: Parcelable.Creator<StatTarget> {
        override fun newArray(size: Int): Array<StatTarget?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): StatTarget {
            // The !! throws if the parcel holds a null string at this position.
            return StatTarget(parcel.readString()!!, StatTargetData.CREATOR.createFromParcel(parcel))
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<StatTarget> = Creator()
    }
}
