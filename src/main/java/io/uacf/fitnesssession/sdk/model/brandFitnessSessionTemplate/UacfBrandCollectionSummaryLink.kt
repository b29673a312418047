/*
 * Parcelable link over a span of summary text, from rangeStart for rangeLength characters, with an
 * optional URL, copied from a BrandCollectionSummaryStyle by the secondary constructor.
 */
package io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate

import android.os.Parcelable
import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.BrandCollectionSummaryStyle
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UacfBrandCollectionSummaryLink(
    val rangeStart: Int,
    val rangeLength: Int,
    val urlString: String?
) : Parcelable {
    constructor(style: BrandCollectionSummaryStyle): this(
        style.rangeStart,
        style.rangeLength,
        style.urlString)
}
