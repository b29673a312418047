/*
 * Runs the privacy center screen: it exposes a screen state that starts as Loading and a stream of
 * one-shot effects, and it turns UI events into effects, navigation-bus emissions or changes of
 * country. Creation records the screen view and starts two loads at once: the privacy settings and
 * the list of available countries. A country change happens in steps: a selection opens a
 * confirmation dialog with a pending region, then a confirm calls the update use case or a cancel
 * clears the pending region. Every state change goes through updateState, and the country steps
 * only change a Success state and leave any other state unchanged.
 */
package com.pelritor.privacy.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velvadex.core.analytics.FeatureAnalytics
import com.velvadex.core.logging.FeatureLogger
import com.velvadex.core.navigation.NavigationDestination
import com.velvadex.core.navigation.NavigationEventBus
import com.pelritor.privacy.domain.model.CountryCode
import com.pelritor.privacy.domain.model.CountryRegion
import com.pelritor.privacy.domain.usecase.GetAvailableCountriesUseCase
import com.pelritor.privacy.domain.usecase.GetPrivacySettingsUseCase
import com.pelritor.privacy.domain.usecase.UpdateCountryRegionUseCase
import com.pelritor.privacy.presentation.R
import com.pelritor.privacy.presentation.sdk.ConsentSdk
import com.pelritor.privacy.presentation.state.PrivacyCenterMainUiEffect
import com.pelritor.privacy.presentation.state.PrivacyCenterMainUiEvent
import com.pelritor.privacy.presentation.state.PrivacyCenterMainUiState

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The logger, the mutable state, the country cache and updateState are internal rather than
 * private, so other code in the same module can reach them.
 */
class PrivacyCenterMainViewModel @Inject constructor(
    private val getPrivacySettingsUseCase: GetPrivacySettingsUseCase,
    private val updateCountryRegionUseCase: UpdateCountryRegionUseCase,
    private val getAvailableCountriesUseCase: GetAvailableCountriesUseCase,
    private val navigationEventBus: NavigationEventBus,
    private val featureAnalytics: FeatureAnalytics,
    internal val featureLogger: FeatureLogger,
    private val consentSdk: ConsentSdk,
) : ViewModel() {

    /**
     * Holds Loading until the settings collection moves it on, and the country-change methods only
     * copy it while it is Success.
     */
    internal val _uiState = MutableStateFlow<PrivacyCenterMainUiState>(PrivacyCenterMainUiState.Loading)
    val uiState: StateFlow<PrivacyCenterMainUiState> = _uiState.asStateFlow()

    /**
     * A Channel with default capacity has no buffer, so each send suspends until a collector
     * receives it, and receiveAsFlow hands each effect to just one collector, so an effect is not
     * replayed to a later collector.
     */
    private val _uiEffect = Channel<PrivacyCenterMainUiEffect>()
    val uiEffect: Flow<PrivacyCenterMainUiEffect> = _uiEffect.receiveAsFlow()

    // Countries loaded in the background, kept for the next Success state.
    internal var availableCountriesCache: List<CountryRegion> = emptyList()

    /**
     * Both loads start their own coroutine and return at once, so the countries may arrive before
     * or after the settings; the cache covers the case where they arrive first.
     */
    init {
        featureAnalytics.trackScreen(
            "privacy_center",
        )
        featureLogger.debug(TAG, "ViewModel initialized, calling loadPrivacySettings() and loadAvailableCountries()")
        loadPrivacySettings()
        loadAvailableCountries()
    }

    /**
     * On failure the error is only logged: the cache stays as it was (empty at first) and the
     * state is left unchanged.
     */
    private fun loadAvailableCountries() {
        featureLogger.debug(TAG, "loadAvailableCountries() called")
        viewModelScope.launch {
            try {
                val countries = getAvailableCountriesUseCase()
                // Cache the countries for later use when entering Success state
                availableCountriesCache = countries
                featureLogger.debug(TAG, "loadAvailableCountries() - Loaded ${countries.size} countries (cached)")
                // Also update state immediately if already in Success state
                updateState { currentState ->
                    when (currentState) {
                        is PrivacyCenterMainUiState.Success -> {
                            // Merges the list into a Success state that is already showing; if the
                            // state is not yet Success, only the cache holds the list.
                            currentState.copy(availableCountries = countries)
                        }
                        else -> {
                            featureLogger.debug(TAG, "loadAvailableCountries() - State is ${currentState::class.simpleName}, countries cached for next Success state")
                            currentState
                        }
                    }
                }
            } catch (e: Exception) {
                featureLogger.warn(TAG, "loadAvailableCountries() - Failed to load countries", e)
            }
        }
    }

    /**
     * Routes each UI event. Most navigation goes out as an effect for the screen to handle, but
     * the privacy policy and terms of use rows go straight to the shared navigation bus. Only the
     * privacy choices row and the country selection record an analytics event.
     */
    fun onEvent(event: PrivacyCenterMainUiEvent) {
        featureLogger.debug(TAG, "onEvent() called with event: ${event::class.simpleName}")
        when (event) {
            is PrivacyCenterMainUiEvent.OnBackClicked -> {
                sendEffect(PrivacyCenterMainUiEffect.NavigateBack)
            }

            is PrivacyCenterMainUiEvent.OnDataConsentsClicked -> {
                sendEffect(PrivacyCenterMainUiEffect.NavigateToDataConsents)
            }

            is PrivacyCenterMainUiEvent.OnPrivacyChoicesClicked -> {
                featureAnalytics.trackEvent(
                    "button_tapped",
                    mapOf(
                        "screen_name" to "privacy_center",
                        "button_name" to "privacy_choices",
                    ),
                )
                sendEffect(PrivacyCenterMainUiEffect.NavigateToPrivacyChoices)
            }

            is PrivacyCenterMainUiEvent.OnPrivacyPolicyClicked -> {
                featureLogger.debug(TAG, "Emitting NavigationDestination.Settings.PrivacyPolicy")
                navigationEventBus.emit(NavigationDestination.Settings.PrivacyPolicy)
            }

            is PrivacyCenterMainUiEvent.OnTermsOfUseClicked -> {
                featureLogger.debug(TAG, "Emitting NavigationDestination.Settings.TermsOfUse")
                navigationEventBus.emit(NavigationDestination.Settings.TermsOfUse)
            }

            is PrivacyCenterMainUiEvent.OnContactSupportClicked -> {
                sendEffect(PrivacyCenterMainUiEffect.NavigateToContactSupport)
            }

            is PrivacyCenterMainUiEvent.OnDeleteAccountClicked -> {
                sendEffect(PrivacyCenterMainUiEffect.NavigateToDeleteAccount)
            }

            is PrivacyCenterMainUiEvent.OnLogOutClicked -> {
                sendEffect(PrivacyCenterMainUiEffect.LogOut)
            }

            is PrivacyCenterMainUiEvent.OnCountryPickerOpened -> {
                featureLogger.debug(TAG, "Country picker opened")
            }

            is PrivacyCenterMainUiEvent.OnCountryRegionSelected -> {
                // Selecting a region only opens the confirmation dialog; nothing is saved until
                // OnCountryChangeConfirmed arrives.
                handleCountryRegionSelected(event.countryRegion)
            }

            is PrivacyCenterMainUiEvent.OnCountryChangeConfirmed -> {
                confirmCountryChange()
            }

            is PrivacyCenterMainUiEvent.OnCountryChangeCancelled -> {
                cancelCountryChange()
            }

            is PrivacyCenterMainUiEvent.OnLoadCountriesRequest -> {
                // Countries are pre-loaded at init, no action needed
                featureLogger.debug(TAG, "OnLoadCountriesRequest - countries already loaded, skipping")
            }
        }
    }

    /**
     * Each call launches a new collection of the settings flow; it runs again after a country
     * change that needs no further consents.
     */
    private fun loadPrivacySettings() {
        featureLogger.debug(TAG, "loadPrivacySettings() started")
        viewModelScope.launch {
            // onStart runs before the upstream produces anything, and catch only handles errors
            // thrown upstream of it, not in the collector below.
            val flow =
                getPrivacySettingsUseCase()
                    .onStart(PrivacyCenterMainViewModelLoadingOnStart(this@PrivacyCenterMainViewModel))
                    .catch(PrivacyCenterMainViewModelErrorOnCatch(this@PrivacyCenterMainViewModel))

            flow.collect(PrivacyCenterMainViewModelSettingsCollector(this@PrivacyCenterMainViewModel))
        }
    }

    /**
     * The analytics value is the ISO code in uppercase, so "us" is sent as "US".
     */
    private fun handleCountryRegionSelected(region: CountryRegion) {
        featureAnalytics.trackEvent(
            "edit_location_tapped",
            mapOf(
                "country_selected" to region.code.isoCode.uppercase(),
                "screen_name" to "privacy_center",
            ),
        )
        // Choosing the country already in the settings closes the dialog and clears any pending
        // region; choosing a different one shows the dialog with that region pending. A state that
        // is not Success is left as it is.
        updateState { mapState ->
            when (mapState) {
                is PrivacyCenterMainUiState.Success ->
                    if (region.code == mapState.privacySettings.countryRegion.code) {
                        mapState.copy(
                            showCountryChangeDialog = false,
                            pendingCountryRegion = null,
                        )
                    } else {
                        mapState.copy(
                            showCountryChangeDialog = true,
                            pendingCountryRegion = region,
                        )
                    }
                else -> mapState
            }
        }
    }

    /**
     * Ends early, with a warning, unless the state is Success, no update is running and a region
     * is pending.
     */
    private fun confirmCountryChange() {
        val state = _uiState.value
        if (state !is PrivacyCenterMainUiState.Success) {
            featureLogger.warn(TAG, "confirmCountryChange() called but currentState is not Success")
            return
        }
        // Guards against a repeated confirm: isUpdatingCountry is set below, before the coroutine
        // starts, so a second tap made during the request stops here.
        if (state.isUpdatingCountry) {
            featureLogger.warn(TAG, "confirmCountryChange() ignored - update already in progress")
            return
        }

        val pendingCountry = state.pendingCountryRegion
        if (pendingCountry == null) {
            featureLogger.warn(TAG, "confirmCountryChange() called but pendingCountryRegion is null")
            return
        }

        // Taken before the update so that its ISO code can still go into the navigation effect
        // after the settings have changed.
        val previousCountry = state.privacySettings.countryRegion
        featureLogger.debug(TAG, "confirmCountryChange() - Confirming change to country=${pendingCountry.code} from ${previousCountry.code}")

        updateState { mapState ->
            when (mapState) {
                is PrivacyCenterMainUiState.Success -> mapState.copy(
                    isUpdatingCountry = true,
                )
                else -> mapState
            }
        }

        viewModelScope.launch {
            // The use case returns a Result, so success and failure are handled by the onSuccess
            // and onFailure branches below instead of by try/catch.
            val result = updateCountryRegionUseCase(pendingCountry)

            result
                .onSuccess { updateResult ->
                    featureLogger.debug(TAG, "confirmCountryChange() - Success: iso=${updateResult.newIsoCode}, needsTos=${updateResult.needsTos}, hasDifferentConsents=${updateResult.hasDifferentConsents}")

                    // Clears the pending region, the dialog and the busy flag before any effect is
                    // sent.
                    updateState { mapState ->
                        when (mapState) {
                            is PrivacyCenterMainUiState.Success -> mapState.copy(
                                pendingCountryRegion = null,
                                isUpdatingCountry = false,
                                showCountryChangeDialog = false,
                            )
                            else -> mapState
                        }
                    }

                    when {
                        // The checks run in order, so needsTos wins. If needsTos and
                        // requiresDataConsents are both true, one effect is sent with needsTos =
                        // true. The logged hasDifferentConsents value takes no part in choosing a
                        // branch.
                        updateResult.needsTos -> {
                            sendEffect(
                                PrivacyCenterMainUiEffect.NavigateToDataConsentsForRegionChange(
                                    needsTos = true,
                                    previousIsoCode = previousCountry.code.isoCode,
                                ),
                            )
                        }
                        // Both data-consent branches go to the consents screen with the previous
                        // ISO code and do not reload the settings here.
                        updateResult.requiresDataConsents -> {
                            sendEffect(
                                PrivacyCenterMainUiEffect.NavigateToDataConsentsForRegionChange(
                                    needsTos = false,
                                    previousIsoCode = previousCountry.code.isoCode,
                                ),
                            )
                        }
                        else -> {
                            // Only this branch reloads the settings, so the screen shows the new
                            // country, and then confirms the change with a toast.
                            loadPrivacySettings()
                            sendEffect(PrivacyCenterMainUiEffect.ShowToastRes(R.string.country_region_updated))
                        }
                    }
                }
                .onFailure { exception ->
                    featureLogger.error(TAG, "confirmCountryChange() - Failed to update country", exception)
                    // On failure the pending region is dropped as well, so the user has to pick
                    // the country again before retrying.
                    updateState { mapState ->
                        when (mapState) {
                            is PrivacyCenterMainUiState.Success -> mapState.copy(
                                isUpdatingCountry = false,
                                showCountryChangeDialog = false,
                                pendingCountryRegion = null,
                            )
                            else -> mapState
                        }
                    }
                    // The error message is a string resource id, so the screen resolves the text.
                    sendEffect(PrivacyCenterMainUiEffect.ShowErrorRes(R.string.cannot_update_consents_at_this_time))
                }
        }
    }

    /**
     * Closes the dialog and drops the pending region; the saved country is not touched.
     */
    private fun cancelCountryChange() {
        featureLogger.debug(TAG, "cancelCountryChange() called")
        updateState { mapState ->
            when (mapState) {
                is PrivacyCenterMainUiState.Success -> mapState.copy(
                    showCountryChangeDialog = false,
                    pendingCountryRegion = null,
                )
                else -> mapState
            }
        }
    }

    /** The Privacy Choices row is shown only for US users with an applicable regulation. */
    internal fun shouldShowPrivacyChoicesRow(code: CountryCode): Boolean = code == CountryCode.UNITED_STATES &&
            consentSdk.hasApplicableRegulation()

    /**
     * The send runs in its own coroutine so that callers such as onEvent do not suspend. With the
     * unbuffered channel, that coroutine waits until the screen collects the effect or the view
     * model scope is cancelled.
     */
    private fun sendEffect(effect: PrivacyCenterMainUiEffect) {
        featureLogger.debug("PrivacyCenterMainVM", "sendEffect: ${effect::class.simpleName}")
        viewModelScope.launch {
            _uiEffect.send(effect)
        }
    }

    /**
     * Reads the current value, applies the mapping and writes the result back. Writing a value
     * equal to the current one sends nothing to collectors, because StateFlow skips equal values,
     * so the log line is written only for real changes.
     */
    internal fun updateState(update: (PrivacyCenterMainUiState) -> PrivacyCenterMainUiState) {
        val oldState = _uiState.value
        val newState = update(oldState)
        if (oldState != newState) {
            featureLogger.debug("PrivacyCenterMainVM", "updateState: ${oldState::class.simpleName} -> ${newState::class.simpleName}")
        }
        _uiState.value = newState
    }

    /**
     * Tag used with the logger throughout this class.
     */
    companion object {
        private const val TAG = "PrivacyCenterMainVM"
    }
}
