package io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate

import android.os.Parcel
import android.os.Parcelable
import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.BrandFitnessSessionTemplate
import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.PaidAccessLevel
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup

/**
 * A routine a brand publishes: its summary, key art, equipment, estimated duration, who may use it,
 * and the segment tree a user's own template is made from.
 */
data class UacfBrandFitnessSessionTemplate(
    val id: String,
    val createdDate: String,
    val updatedDate: String,
    val equipmentDescription: String,
    val images: UacfBrandTemplateImages,
    val summary: UacfBrandTemplateSummary,
    val estimatedDuration: Int,
    val paidAccessLevel: List<PaidAccessLevel>,
    val segmentTree: UacfTemplateSegmentGroup
) : Parcelable {

    internal constructor(template: BrandFitnessSessionTemplate) : this(
        template.id,
        template.createdDate,
        template.updatedDate,
        template.equipment.description,
        UacfBrandTemplateImages(template.images),
        UacfBrandTemplateSummary(template.summary),
        template.estimatedDuration,
        template.paidAccessLevel,
        UacfTemplateSegmentGroup(template.segmentTree)
    )

    /** Only premium members may use the routine. */
    fun isPremium(): Boolean = paidAccessLevel.contains(PaidAccessLevel.PREMIUM)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(createdDate)
        dest.writeString(updatedDate)
        dest.writeString(equipmentDescription)
        images.writeToParcel(dest, flags)
        summary.writeToParcel(dest, flags)
        dest.writeInt(estimatedDuration)
        dest.writeStringList(paidAccessLevel.map { it.name })
        segmentTree.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UacfBrandFitnessSessionTemplate> {
            override fun createFromParcel(source: Parcel) = UacfBrandFitnessSessionTemplate(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                UacfBrandTemplateImages.CREATOR.createFromParcel(source),
                UacfBrandTemplateSummary.CREATOR.createFromParcel(source),
                source.readInt(),
                source.createStringArrayList().orEmpty().map { PaidAccessLevel.valueOf(it) },
                UacfTemplateSegmentGroup.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<UacfBrandFitnessSessionTemplate?> = arrayOfNulls(size)
        }
    }
}
