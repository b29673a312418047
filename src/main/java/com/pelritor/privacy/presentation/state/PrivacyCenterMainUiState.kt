/*
 * Models the screen as exactly one of three cases that can be matched exhaustively.
 */
package com.pelritor.privacy.presentation.state

import com.pelritor.privacy.domain.model.CountryRegion
import com.pelritor.privacy.domain.model.PrivacySettings

/**
 * Main UI state for the Privacy Center screen.
 */
sealed class PrivacyCenterMainUiState {
    data object Loading : PrivacyCenterMainUiState()
    
    /**
     * The defaults describe a plain loaded screen: no country update in progress, no dialog, no
     * pending region and an empty country list.
     */
    data class Success(
        val privacySettings: PrivacySettings,
        val isUpdatingCountry: Boolean = false,
        val showCountryChangeDialog: Boolean = false,
        val pendingCountryRegion: CountryRegion? = null,
        val availableCountries: List<CountryRegion> = emptyList(),
        val hasConsents: Boolean = false,
        val showPrivacyChoicesRow: Boolean = false
    ) : PrivacyCenterMainUiState()
    
    /**
     * Holds a string resource id, not text.
     */
    data class Error(val messageResId: Int) : PrivacyCenterMainUiState()
}
