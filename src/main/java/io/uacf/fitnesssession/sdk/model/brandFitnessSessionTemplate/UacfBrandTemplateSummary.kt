/*
 * Builds a Parcelable public text summary from an internal one and maps each internal style by its
 * type to a link or a video link. The styles list may be null, so writeToParcel puts a presence
 * flag before it and Creator uses that flag to choose between null and a list.
 */
package io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate

import android.os.Parcel
import android.os.Parcelable

import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.BrandTemplateSummary
import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.UacfBrandTextStyleType

data class UacfBrandTemplateSummary(
    val title: String,
    val short: String,
    val long: String,
    val links: List<UacfBrandTextStyle>?
) : Parcelable {

    internal constructor(summary: BrandTemplateSummary) : this(
        summary.title,
        summary.short,
        summary.long,
        summary.styles?.map { style ->
            when (style.type) {
                // Both style kinds keep the range; LINK copies urlString and VIDEO_LINK copies
                // brightcoveId.
                UacfBrandTextStyleType.LINK -> UacfBrandTextLink(
                    rangeStart = style.rangeStart,
                    rangeLength = style.rangeLength,
                    urlString = style.urlString
                )
                UacfBrandTextStyleType.VIDEO_LINK -> UacfBrandTextBrightcoveVideoLink(
                    rangeStart = style.rangeStart,
                    rangeLength = style.rangeLength,
                    brightcoveId = style.brightcoveId
                )
            }
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(short)
        dest.writeString(long)

        // Flag, then count: three links write 1, 3 and three parcelables, null writes only 0, and
        // an empty list writes 1, 0, so it reads back as an empty list, not null.
        links?.let { nonNullLinks ->
            dest.writeInt(1)
            dest.writeInt(nonNullLinks.size)
            // writeParcelable records each element's class, so readParcelable can rebuild the
            // right subtype of UacfBrandTextStyle.
            nonNullLinks.forEach { dest.writeParcelable(it, flags) }
        } ?: dest.writeInt(0)
    }

    class Creator : Parcelable.Creator<UacfBrandTemplateSummary> {
        override fun createFromParcel(source: Parcel): UacfBrandTemplateSummary = UacfBrandTemplateSummary(
            title = source.readString()!!,
            short = source.readString()!!,
            long = source.readString()!!,
            links = when (source.readInt()) {
                0 -> null
                else -> List(source.readInt()) { source.readParcelable<UacfBrandTextStyle>(UacfBrandTemplateSummary::class.java.classLoader)!! }
            }
        )

        override fun newArray(size: Int): Array<UacfBrandTemplateSummary?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UacfBrandTemplateSummary> = Creator()
    }
}
