package com.pelritor.privacy.presentation.navigation

/**
 * Navigation routes for Privacy Center feature.
 * Centralised route definitions.
 */
sealed class PrivacyCenterRoute(val route: String) {
    /** Privacy Center Main screen - entry point */
    data object Main : PrivacyCenterRoute("privacy_center_main")

    /** Data Consents screen - manage consents */
    data object DataConsents : PrivacyCenterRoute(
        "data_consents/{isFirstTime}/{requiresConsentUpdate}/{previousCountryIso}/{isSignupFlow}/{forceEditModeFromMain}/{isPreRecordInterruptFlow}",
    ) {
        /** Create route with specific parameters */
        fun createRoute(
            isFirstTime: Boolean = false,
            requiresConsentUpdate: Boolean = false,
            previousCountryIso: String = "none",
            isSignupFlow: Boolean = false,
            forceEditModeFromMain: Boolean = false,
            isPreRecordInterruptFlow: Boolean = false,
        ): String {
            // Segment order must match the placeholder template above, because segments are
            // matched by position. Values are inserted unescaped, so previousCountryIso must not
            // contain "/". With all defaults this gives
            // "data_consents/false/false/none/false/false/false".
            return "data_consents/$isFirstTime/$requiresConsentUpdate/$previousCountryIso/$isSignupFlow/$forceEditModeFromMain/$isPreRecordInterruptFlow"
        }
    }

    /** Remove Consents screen */
    data object RemoveConsents : PrivacyCenterRoute("remove_consents")

    /** Country Picker screen */
    data object CountryPicker : PrivacyCenterRoute("country_picker")

    /**
     * allRoutes lists DataConsents by its placeholder template, not a filled route, and any new
     * route object must be added here as well.
     */
    companion object {
        /**
         * All route names for navigation graph setup.
         */
        fun allRoutes(): List<String> = listOf(
            Main.route,
            DataConsents.route,
            RemoveConsents.route,
            CountryPicker.route,
        )
    }
}
