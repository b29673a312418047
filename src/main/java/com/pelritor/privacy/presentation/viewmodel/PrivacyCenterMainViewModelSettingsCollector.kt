package com.pelritor.privacy.presentation.viewmodel

import com.pelritor.privacy.domain.model.PrivacySettings
import com.pelritor.privacy.presentation.state.PrivacyCenterMainUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * collect block of loadPrivacySettings(): turns received settings into a Success state.
 */
class PrivacyCenterMainViewModelSettingsCollector(private val viewModel: PrivacyCenterMainViewModel) : FlowCollector<PrivacySettings> {
    override suspend fun emit(value: PrivacySettings) {
        val settings = value
        // Logs only the country code and the consent count, never the consent values.
        viewModel.featureLogger.debug("PrivacyCenterMainVM", "loadPrivacySettings() - collect: Received settings with country=${settings.countryRegion.code}, consents=${settings.consents.size}")
        // An empty consent list hides the manage-consents entry instead of showing an empty
        // screen.
        val showManageConsents = settings.consents.isNotEmpty()
        // Visibility of the privacy choices row depends on the country
        val showSellPersonalData = viewModel.shouldShowPrivacyChoicesRow(settings.countryRegion.code)
        
        // Update an existing Success state, or create one from the cached available countries.
        viewModel.updateState { state ->
            createSuccessState(
                viewModel = viewModel,
                settings = settings,
                showManageConsents = showManageConsents,
                showSellPersonalData = showSellPersonalData,
                state = state
            )
        }
    }

    companion object {
        /**
         * Creates a Success state from settings, using the cached available countries.
         * When state is already Success, only updates the settings, showManageConsents, and showSellPersonalData fields.
         */
        fun createSuccessState(
            viewModel: PrivacyCenterMainViewModel,
            settings: com.pelritor.privacy.domain.model.PrivacySettings,
            showManageConsents: Boolean,
            showSellPersonalData: Boolean,
            state: PrivacyCenterMainUiState
        ): PrivacyCenterMainUiState {
            // If state is already Success, update only these fields.
            if (state is PrivacyCenterMainUiState.Success) {
                viewModel.featureLogger.debug("PrivacyCenterMainVM", "loadPrivacySettings() - collect: Updating existing Success state")
                // Keeps availableCountries and any other fields of the current Success, so a
                // reload does not drop the country list already loaded.
                return state.copy(
                    privacySettings = settings,
                    hasConsents = showManageConsents,
                    showPrivacyChoicesRow = showSellPersonalData
                )
            }

            // Create new Success state with available countries cached
            viewModel.featureLogger.debug("PrivacyCenterMainVM", "loadPrivacySettings() - collect: Creating new Success state with ${viewModel.availableCountriesCache.size} cached countries")
            // With no Success yet, availableCountries comes from the cache. If the cache is empty,
            // the state starts with an empty country list.
            return PrivacyCenterMainUiState.Success(
                privacySettings = settings,
                availableCountries = viewModel.availableCountriesCache,
                hasConsents = showManageConsents,
                showPrivacyChoicesRow = showSellPersonalData
            )
        }
    }
}
