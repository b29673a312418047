/*
 * Holds the "type" and "value" pair of a stat target for Gson. It parcels them as two strings in a
 * row, type then value, and reads them back in that order.
 */
package io.uacf.fitnesssession.internal.model.fitnesssession.segment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal data class StatTargetData (
        @SerializedName("type")
        @Expose
        var type: String,
        @SerializedName("value")
        @Expose
        var value: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(value)
    }

    class Creator: Parcelable.Creator<StatTargetData> {
        override fun newArray(size: Int): Array<StatTargetData?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): StatTargetData {
            // Only type is forced non-null with !!, so a null value written by writeToParcel comes
            // back as null.
            return StatTargetData(parcel.readString()!!, parcel.readString())
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<StatTargetData> = Creator()
    }
}
