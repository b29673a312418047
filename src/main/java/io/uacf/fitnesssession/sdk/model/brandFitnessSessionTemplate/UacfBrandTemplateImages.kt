/*
 * A Parcelable public holder for one optional key art URL, taken from the urls of the internal
 * images object and written to the parcel as a single string.
 */
package io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate

import android.os.Parcel
import android.os.Parcelable

import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.BrandTemplateImages

data class UacfBrandTemplateImages(
    val keyArtURLString: String?
) : Parcelable {

    internal constructor(images: BrandTemplateImages) : this(
        images.urls.keyArt
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null URL is written as a null string and readString returns it as null, so this field
        // needs no presence flag.
        dest.writeString(keyArtURLString)
    }

    class Creator : Parcelable.Creator<UacfBrandTemplateImages> {
        override fun createFromParcel(source: Parcel): UacfBrandTemplateImages = UacfBrandTemplateImages(
            keyArtURLString = source.readString()
        )

        override fun newArray(size: Int): Array<UacfBrandTemplateImages?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UacfBrandTemplateImages> = Creator()
    }
}
