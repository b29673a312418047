/*
 * Converts an internal collection summary into a Parcelable public value, wrapping its images and
 * nested summary in their public types. writeToParcel writes three strings, the template count,
 * then the images and summary records, and Creator reads them back in that order, so any change on
 * one side must be mirrored on the other.
 */
package io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate

import android.os.Parcel
import android.os.Parcelable

import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.BrandFitnessSessionTemplateCollectionSummary

data class UacfBrandFitnessSessionTemplateCollectionSummary(
    val id: String,
    val createdDate: String,
    val updatedDate: String,
    val templateCount: Int,
    val images: UacfBrandTemplateImages,
    val summary: UacfBrandCollectionSummary
) : Parcelable {

    /**
     * Inside this constructor, summary means the internal object being converted, not the property
     * of the same name.
     */
    internal constructor(summary: BrandFitnessSessionTemplateCollectionSummary) : this(
        summary.id,
        summary.createdDate,
        summary.updatedDate,
        summary.templateCount,
        UacfBrandTemplateImages(summary.images),
        UacfBrandCollectionSummary(summary.summary)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(createdDate)
        dest.writeString(updatedDate)
        dest.writeInt(templateCount)
        images.writeToParcel(dest, flags)
        summary.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<UacfBrandFitnessSessionTemplateCollectionSummary> {
        /**
         * Each readString()!! throws if the parcel holds null at that position, so the non-null id
         * and dates must have been written first.
         */
        override fun createFromParcel(source: Parcel): UacfBrandFitnessSessionTemplateCollectionSummary = UacfBrandFitnessSessionTemplateCollectionSummary(
            id = source.readString()!!,
            createdDate = source.readString()!!,
            updatedDate = source.readString()!!,
            templateCount = source.readInt(),
            images = UacfBrandTemplateImages.CREATOR.createFromParcel(source),
            summary = UacfBrandCollectionSummary.CREATOR.createFromParcel(source)
        )

        override fun newArray(size: Int): Array<UacfBrandFitnessSessionTemplateCollectionSummary?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UacfBrandFitnessSessionTemplateCollectionSummary> = Creator()
    }
}
