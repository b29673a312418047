package com.velvadex.core.navigation

/**
 * Navigation destinations for type-safe navigation between modules.
 *
 * Destinations are grouped by area:
 * 1. Routes
 * 2. Record
 * 3. Settings
 * 4. Privacy center
 * 5. External destinations
 * 6. System actions
 */
sealed class NavigationDestination {
    // ==================== Main Navigation Routes ====================

    /**
     * Route destinations.
     */
    sealed class Routes : NavigationDestination() {
        /**
         * Navigate to the main routes screen
         */
        data object Main : Routes()

        /**
         * Navigate to route detail view
         */
        data class RouteDetail(val routeId: String) : Routes()

        /**
         * Navigate to bookmarked routes
         */
        data object Bookmarked : Routes()
    }

    /**
     * Record destinations.
     */
    sealed class Record : NavigationDestination() {
        /**
         * Start recording with an optional route and activity type.
         */
        data class WithRoute(val routeId: String?, val activityTypeId: String?) : Record()
    }

    // ==================== Settings Sub-Destinations ====================

    /**
     * Settings sub-screens.
     */
    sealed class Settings : NavigationDestination() {
        /**
         * Navigate to the legacy Privacy Settings screen.
         */
        data object PrivacySettingsLegacy : Settings()

        /**
         * Navigate to App Settings.
         */
        data object AppSettings : Settings()

        /**
         * Navigate to Notification Settings.
         */
        data object NotificationSettings : Settings()

        /**
         * Navigate to Privacy Policy screen.
         */
        data object PrivacyPolicy : Settings()

        /**
         * Navigate to Terms of Use screen.
         */
        data object TermsOfUse : Settings()
    }

    // ==================== Privacy Center Sub-Destinations ====================

    /**
     * Privacy Center sub-screens.
     */
    sealed class PrivacyCenter : NavigationDestination() {
        // --- Main Hub ---

        /**
         * Navigate to Privacy Center main hub.
         */
        data object Main : PrivacyCenter()

        // --- Data Type Consents ---

        /**
         * Navigate to Data Consents.
         *
         * @param isFirstTime Whether this is the first visit
         * @param requiresConsentUpdate Whether the consents need to be updated
         */
        data class DataConsents(
            val isFirstTime: Boolean = false,
            val requiresConsentUpdate: Boolean = false,
        ) : PrivacyCenter()

        // --- Remove Consents Flow ---

        /**
         * Navigate to Remove Consents main screen.
         */
        data object RemoveConsents : PrivacyCenter()

        // --- Country Selection ---

        /**
         * Navigate to Country Picker.
         */
        data object CountryPicker : PrivacyCenter()
    }

    // ==================== External App Destinations ====================

    /**
     * External navigation destinations, such as web pages and help links.
     */
    sealed class External : NavigationDestination() {
        /**
         * Open a consent "learn more" page.
         */
        data class ConsentLearnMore(
            /** The URL to open */
            val url: String,
            /** Title for the page */
            val title: String,
            /** Analytics type key for tracking */
            val analyticsKey: String? = null,
        ) : External()

        /**
         * Carries no data, so every request for it is equal to every other and any target detail
         * is left to the handler.
         */
        data object ContactSupport : External()

        /**
         * Has no account or user argument, so whichever handler consumes it must supply that
         * context itself.
         */
        data object DeleteAccount : External()

        /**
         * Parameterless like the other help targets, so equality and hashCode are fixed and it can
         * be matched with a plain when branch.
         */
        data object ExportDataHelp : External()

        /**
         * A general web link; title defaults to null, so a handler must cope with a missing title
         * and fall back to something of its own choosing.
         */
        data class OpenUrl(
            val url: String,
            val title: String? = null,
        ) : External()

        /**
         * Kept distinct from PrivacyCenter.Main because this is an External destination, so a when
         * over the sealed hierarchy routes it to external handling instead.
         */
        data object PrivacyCenterHelp : External()
    }

    // ==================== System Navigation ====================

    /**
     * System navigation actions.
     */
    sealed class System : NavigationDestination() {
        /**
         * Navigate back to previous screen.
         */
        data object Back : System()

        /**
         * Finish the current screen.
         */
        data object Finish : System()
    }
}
