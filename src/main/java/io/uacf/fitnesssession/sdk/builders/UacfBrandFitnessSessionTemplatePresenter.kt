/*
 * Turns a brand fitness session template into an ordinary fitness session template for a chosen
 * owner and privacy level.
 */
package io.uacf.fitnesssession.sdk.builders

import io.uacf.fitnesssession.internal.constants.UacfFitnessSessionPrivacyPolicy
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate

class UacfBrandFitnessSessionTemplatePresenter(val brandTemplate: UacfBrandFitnessSessionTemplate) {
    /**
     * Seeded from the brand template once, at construction; every buildTemplate call reuses and
     * mutates this same builder.
     */
    val builder: UacfFitnessSessionTemplateBuilder = UacfFitnessSessionTemplateBuilder().init(brandTemplate)

    /**
     * Overwrites owner and privacy on the shared builder before building, so the last values
     * passed stay on it.
     */
    fun buildTemplate(owner: String, privacy: UacfFitnessSessionPrivacyPolicy): UacfFitnessSessionTemplate {
        builder.ownerId = owner
        builder.privacyLevel = privacy
        return builder.build()
    }
}
