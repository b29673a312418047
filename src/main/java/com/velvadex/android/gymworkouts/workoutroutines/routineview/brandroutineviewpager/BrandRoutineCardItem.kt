/*
 * Wraps one brand fitness session template so card code can read its display fields as properties,
 * which are re-read from the template on each access. The template itself is returned by
 * getOffering.
 */
package com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager

import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplate

/**
 * Data class containing [UacfBrandFitnessSessionTemplate]
 * and methods to access attributes of the template.
 */
data class BrandRoutineCardItem(private val brandRoutine: UacfBrandFitnessSessionTemplate)
{
    /**
     * Only the image URL may be null; the other fields are typed non-null.
     */
    val brandRoutineImageUrl: String? get() = brandRoutine.images.keyArtURLString
    val brandRoutineTitle: String get() = brandRoutine.summary.title
    val brandRoutineSummaryShort: String get() = brandRoutine.summary.short
    /**
     * The duration is turned into text with toString, so a caller needing a number must parse it
     * back.
     */
    val brandRoutineDuration: String get() = brandRoutine.estimatedDuration.toString()
    val brandRoutineEquipment: String get() = brandRoutine.equipmentDescription

    fun getOffering() : UacfBrandFitnessSessionTemplate
    {
        return brandRoutine
    }
}
