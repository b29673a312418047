package com.pelritor.privacy.domain.model

/**
 * User's privacy settings
 */
data class PrivacySettings(
    val countryRegion: CountryRegion,
    val consents: List<ConsentStatus>,
    val allRequiredConsentsAccepted: Boolean = false,
    val lastUpdated: Long? = null
) {
    /**
     * Check if all required consents are granted
     */
    fun areAllRequiredConsentsGranted(): Boolean =
        consents.isEmpty() || consents.all { it.isGranted }
    
    /**
     * Get consent status by ID
     */
    fun getConsent(consentId: String): ConsentStatus? =
        consents.find { it.consentId == consentId }
    
    /**
     * Check if specific consent is granted
     */
    fun isConsentGranted(consentId: String): Boolean =
        getConsent(consentId)?.isGranted ?: false
    
    /**
     * createDefault leaves allRequiredConsentsAccepted false and both consents ungranted, so
     * areAllRequiredConsentsGranted is false until the user acts. The region flag is passed as
     * true, and consents is never empty here, so the empty-list shortcut does not apply.
     */
    companion object {
        /**
         * Default privacy settings for initial app state
         */
        fun createDefault(
            code: CountryCode = CountryCode.UNITED_STATES
        ) = PrivacySettings(
            countryRegion = CountryRegion(code, true),
            consents = listOf(
                ConsentStatus(
                    consentId = "sensitive_data_processing_default",
                    title = "Sensitive Data Processing",
                    consentText = "Example Health Ltd. and its affiliates are allowed to process my sensitive personal data to provide wellness and fitness services.",
                    isGranted = false
                ),
                ConsentStatus(
                    consentId = "transfer_outside_country_default",
                    title = "Transfer Outside of Country/Region",
                    consentText =
                        "Example Health Ltd. is allowed to transfer my personal data to the US to enable this service. I'm aware US laws may be less protective than those of my country/region.",
                    isGranted = false
                )
            ),
            allRequiredConsentsAccepted = false
        )
    }
}
