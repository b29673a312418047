package com.pelritor.privacy.presentation.state

import com.pelritor.privacy.domain.model.CountryRegion

/**
 * User actions on the privacy center's main screen.
 */
sealed class PrivacyCenterMainUiEvent {
    data object OnBackClicked : PrivacyCenterMainUiEvent()

    data object OnDataConsentsClicked : PrivacyCenterMainUiEvent()

    data object OnPrivacyChoicesClicked : PrivacyCenterMainUiEvent()

    data object OnPrivacyPolicyClicked : PrivacyCenterMainUiEvent()

    data object OnTermsOfUseClicked : PrivacyCenterMainUiEvent()

    data object OnContactSupportClicked : PrivacyCenterMainUiEvent()

    data object OnDeleteAccountClicked : PrivacyCenterMainUiEvent()

    data object OnLogOutClicked : PrivacyCenterMainUiEvent()

    data object OnCountryPickerOpened : PrivacyCenterMainUiEvent()

    data class OnCountryRegionSelected(val countryRegion: CountryRegion) : PrivacyCenterMainUiEvent()

    data object OnCountryChangeConfirmed : PrivacyCenterMainUiEvent()

    data object OnCountryChangeCancelled : PrivacyCenterMainUiEvent()

    data object OnLoadCountriesRequest : PrivacyCenterMainUiEvent()
}
