/*
 * Defines the closed set of user actions and flow signals a data-consents screen can emit; each
 * subtype is either a stateless object or carries the values its handler needs.
 */
package com.pelritor.privacy.presentation.state

sealed class DataConsentsUiEvent {
    data object OnBackClicked : DataConsentsUiEvent()

    data object OnHelpClicked : DataConsentsUiEvent()

    /**
     * Only the first two flags must be passed; the other four default to null or false when
     * omitted.
     */
    data class OnFlowModeResolved(
        val isFirstTime: Boolean,
        val requiresConsentUpdate: Boolean,
        val previousCountryIso: String? = null,
        val isSignupFlow: Boolean = false,
        val forceEditModeFromMain: Boolean = false,
        val isPreRecordInterruptFlow: Boolean = false
    ) : DataConsentsUiEvent()

    data class OnConsentChanged(val consentId: String, val isGranted: Boolean) : DataConsentsUiEvent()

    data class OnLearnMoreClicked(val consentId: String) : DataConsentsUiEvent()

    data object OnAcceptClicked : DataConsentsUiEvent()

    data object OnPrivacyPolicyClicked : DataConsentsUiEvent()

    data object OnTermsOfUseClicked : DataConsentsUiEvent()
}
