package io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate

import android.os.Parcel
import android.os.Parcelable

/**
 * A range of a brand template's text that opens a web page.
 */
data class UacfBrandTextLink(
    override val rangeStart: Int,
    override val rangeLength: Int,
    val urlString: String?
) : UacfBrandTextStyle() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(rangeStart)
        dest.writeInt(rangeLength)
        dest.writeString(urlString)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UacfBrandTextLink> {
            override fun createFromParcel(source: Parcel) =
                UacfBrandTextLink(source.readInt(), source.readInt(), source.readString())

            override fun newArray(size: Int): Array<UacfBrandTextLink?> = arrayOfNulls(size)
        }
    }
}
