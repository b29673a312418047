package io.uacf.fitnesssession.internal.model.fitnesssession.segment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields reflectively, so field may still be null at runtime despite its non-null
 * type.
 */
data class Stat(
    @Expose @SerializedName("field")
    var field: String,
    @Expose @SerializedName("value")
    var value: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order here must match the read order in createFromParcel: field first, then value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(field)
        parcel.writeString(value)
    }

    class Creator : Parcelable.Creator<Stat> {
        override fun createFromParcel(parcel: Parcel): Stat {
            // This throws if field was written as null, while a null value survives the round
            // trip.
            return Stat(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<Stat?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Stat> = Creator()
    }
}
