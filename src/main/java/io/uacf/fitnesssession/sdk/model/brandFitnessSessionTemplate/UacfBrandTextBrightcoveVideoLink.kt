package io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate

import android.os.Parcel
import android.os.Parcelable

/**
 * A range of a brand template's text that plays an exercise video, by its video id.
 */
data class UacfBrandTextBrightcoveVideoLink(
    override val rangeStart: Int,
    override val rangeLength: Int,
    val brightcoveId: String?
) : UacfBrandTextStyle() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(rangeStart)
        dest.writeInt(rangeLength)
        dest.writeString(brightcoveId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UacfBrandTextBrightcoveVideoLink> {
            override fun createFromParcel(source: Parcel) =
                UacfBrandTextBrightcoveVideoLink(source.readInt(), source.readInt(), source.readString())

            override fun newArray(size: Int): Array<UacfBrandTextBrightcoveVideoLink?> = arrayOfNulls(size)
        }
    }
}
