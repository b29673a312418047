/*
 * Adapts a brand routine template into the plain strings a card view binds, keeping the template
 * so a click can hand it back.
 */
package io.uacf.gymworkouts.ui.internal.brandroutines

import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplate

data class BrandRoutineCardItem(private val brandRoutine: UacfBrandFitnessSessionTemplate) {
    /**
     * The adapter parses this back with toInt, so it must print as an integer.
     */
    val brandRoutineDuration: String
        get() = brandRoutine.estimatedDuration.toString()

    val brandRoutineEquipment: String
        get() =  brandRoutine.equipmentDescription

    val brandRoutineImageUrl: String
        get() = brandRoutine.keyArtURLString

    val brandRoutineSummaryShort: String
        get() =  brandRoutine.summary.short

    val brandRoutineTitle: String
        get() = brandRoutine.summary.title

    /**
     * Gives click handlers the original template rather than the string views of it.
     */
    fun getOffering(): UacfBrandFitnessSessionTemplate {
        return brandRoutine
    }
}
