package io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate

import android.os.Parcel
import android.os.Parcelable
import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.BrandCollectionSummary

/**
 * Title and description of a brand template collection, with the web links in the description.
 */
data class UacfBrandCollectionSummary(
    val title: String,
    val long: String,
    val links: List<UacfBrandTextStyle>?
) : Parcelable {

    internal constructor(summary: BrandCollectionSummary) : this(
        summary.title,
        summary.long,
        summary.links?.map { UacfBrandTextLink(it.rangeStart, it.rangeLength, it.urlString) }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(long)
        links?.let { nonNullLinks ->
            dest.writeInt(1)
            dest.writeInt(nonNullLinks.size)
            nonNullLinks.forEach { dest.writeParcelable(it, flags) }
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UacfBrandCollectionSummary> {
            override fun createFromParcel(source: Parcel) = UacfBrandCollectionSummary(
                source.readString()!!,
                source.readString()!!,
                if (source.readInt() == 0) null else List(source.readInt()) {
                    source.readParcelable<UacfBrandTextStyle>(UacfBrandCollectionSummary::class.java.classLoader)!!
                }
            )

            override fun newArray(size: Int): Array<UacfBrandCollectionSummary?> = arrayOfNulls(size)
        }
    }
}
