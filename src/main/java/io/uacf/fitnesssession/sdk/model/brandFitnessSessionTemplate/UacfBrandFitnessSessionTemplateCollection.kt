/*
 * Wraps an internal template collection as a Parcelable value: the internal constructor converts
 * the nested summary and each template into their public types. writeToParcel and
 * Creator.createFromParcel must keep the same field order, because the nested summary and template
 * records carry no type tag and are read back by their own CREATOR at the current parcel position.
 */
package io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate

import android.os.Parcel
import android.os.Parcelable

import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.BrandFitnessSessionTemplateCollection

data class UacfBrandFitnessSessionTemplateCollection(
    val id: String,
    val createdDate: String,
    val updatedDate: String,
    val summary: UacfBrandCollectionSummary,
    val templates: List<UacfBrandFitnessSessionTemplate>
) : Parcelable {

    internal constructor(collection: BrandFitnessSessionTemplateCollection) : this(
        collection.id,
        collection.createdDate,
        collection.updatedDate,
        UacfBrandCollectionSummary(collection.summary),
        collection.templates.map(::UacfBrandFitnessSessionTemplate)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(createdDate)
        dest.writeString(updatedDate)
        summary.writeToParcel(dest, flags)
        // The count goes before the records so the reader knows how many to rebuild: two templates
        // write 2 and then two template records, and an empty list writes only 0.
        dest.writeInt(templates.size)
        templates.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<UacfBrandFitnessSessionTemplateCollection> {
        override fun createFromParcel(source: Parcel): UacfBrandFitnessSessionTemplateCollection = UacfBrandFitnessSessionTemplateCollection(
            id = source.readString()!!,
            createdDate = source.readString()!!,
            updatedDate = source.readString()!!,
            summary = UacfBrandCollectionSummary.CREATOR.createFromParcel(source),
            templates = List(source.readInt()) { UacfBrandFitnessSessionTemplate.CREATOR.createFromParcel(source) }
        )

        override fun newArray(size: Int): Array<UacfBrandFitnessSessionTemplateCollection?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UacfBrandFitnessSessionTemplateCollection> = Creator()
    }
}
