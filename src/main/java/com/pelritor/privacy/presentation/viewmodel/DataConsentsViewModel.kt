/*
 * Backs a consent screen: it loads privacy settings into a UI state flow, tracks each consent
 * toggle, picks a required-consents or edit-consents mode, and sends one-shot effects for
 * navigation, errors and learn-more pages. Loading starts at construction, and again once the host
 * reports its flags through OnFlowModeResolved, but only when edit mode is forced. That event also
 * recomputes the mode, tracks one screen view and refreshes canAccept. The accept and back
 * handlers read the consent maps and flags held in this instance. Terminal effects such as
 * NavigateBack and ConsentsAccepted pass through a latch, so at most one is ever sent, while other
 * effects go straight to the channel.
 */
package com.pelritor.privacy.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvadex.core.analytics.FeatureAnalytics
import com.velvadex.core.logging.FeatureLogger
import com.velvadex.core.navigation.NavigationDestination
import com.velvadex.core.navigation.NavigationEventBus
import com.pelritor.privacy.domain.model.ConsentStatus
import com.pelritor.privacy.domain.model.CountryCode
import com.pelritor.privacy.domain.model.CountryRegion
import com.pelritor.privacy.domain.usecase.AcceptAllConsentsUseCase
import com.pelritor.privacy.domain.usecase.GetPrivacySettingsUseCase
import com.pelritor.privacy.domain.usecase.UpdateCountryRegionUseCase
import com.pelritor.privacy.presentation.R
import com.pelritor.privacy.presentation.state.DataConsentsFlowMode
import com.pelritor.privacy.presentation.state.DataConsentsUiEffect
import com.pelritor.privacy.presentation.state.DataConsentsUiEvent
import com.pelritor.privacy.presentation.state.DataConsentsUiState
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the Data Consents screen.
 * Manages consent state and handles user interactions.
 */
class DataConsentsViewModel @Inject constructor(
    private val getPrivacySettingsUseCase: GetPrivacySettingsUseCase,
    private val acceptAllConsentsUseCase: AcceptAllConsentsUseCase,
    private val updateCountryRegionUseCase: UpdateCountryRegionUseCase,
    private val featureAnalytics: FeatureAnalytics,
    private val navigationEventBus: NavigationEventBus,
    internal val featureLogger: FeatureLogger
) : ViewModel() {
    /**
     * TAG labels every log line. The fallback address is used when a consent id is unknown or its
     * content URL is blank.
     */
    companion object {
        private const val TAG = "DataConsentsViewModel"
        private const val FALLBACK_LEARN_MORE_URL = "https://help.fitness-app.example/hc/en-us/articles/36270208426391"
    }

    // ========== STATE MANAGEMENT ==========

    internal val _uiState = MutableStateFlow<DataConsentsUiState>(DataConsentsUiState.Loading)
    /**
     * Starts as Loading. The flow handlers attached in loadConsents receive this instance and can
     * replace it.
     */
    val uiState: StateFlow<DataConsentsUiState> = _uiState.asStateFlow()

    /**
     * The channel uses the default rendezvous capacity, so send suspends until a collector takes
     * the effect, which is why sendEffect launches a coroutine for each one. With receiveAsFlow,
     * each effect reaches only one collector.
     */
    private val _uiEffect = Channel<DataConsentsUiEffect>()
    val uiEffect: Flow<DataConsentsUiEffect> = _uiEffect.receiveAsFlow()

    // ========== INTERNAL STATE TRACKING ==========

    /** Current consent states */
    internal var currentConsents: MutableMap<String, Boolean> = mutableMapOf()

    /** Initial consent states from loading */
    internal var initialConsents: Map<String, Boolean> = emptyMap()

    /** Full consent data from loading */
    internal var currentConsentData: Map<String, ConsentStatus> = emptyMap()

    /** Flags for flow control */
    internal var isFirstTimeFlow: Boolean = false
    /**
     * Like isFirstTimeFlow, this is only ever ORed with incoming values, so once it is true it
     * stays true for the life of the ViewModel.
     */
    internal var requiresConsentUpdate: Boolean = false
    internal var isPreRecordInterruptFlow: Boolean = false
    private var isSignupFlow: Boolean = false
    internal var forceEditModeFromMain: Boolean = false
    internal var currentFlowMode: DataConsentsFlowMode = DataConsentsFlowMode.EditConsents
    /**
     * The country to restore when the user backs out of a required update without checking every
     * consent.
     */
    private var previousCountryIso: String? = null
    /**
     * Ensures the screen view is tracked at most once per ViewModel, even if OnFlowModeResolved
     * arrives several times.
     */
    private var hasTrackedScreenView: Boolean = false
    /**
     * Latched by dispatchTerminalEffect, and never reset in this class.
     */
    private var hasDispatchedTerminalEffect: Boolean = false

    /**
     * This first load runs before any flow flags arrive, so it sees the defaults: not first-time,
     * no forced edit mode, EditConsents.
     */
    init {
        loadConsents()
    }

    /**
     * The privacy policy, terms and help events go straight to the navigation bus rather than the
     * effect channel, so the terminal latch does not apply to them.
     */
    fun onEvent(event: DataConsentsUiEvent) {
        when (event) {
            is DataConsentsUiEvent.OnBackClicked -> handleBackClicked()
            is DataConsentsUiEvent.OnAcceptClicked -> handleAcceptClicked()
            is DataConsentsUiEvent.OnConsentChanged -> updateConsentState(event.consentId, event.isGranted)
            is DataConsentsUiEvent.OnLearnMoreClicked -> handleLearnMoreClicked(event.consentId)
            is DataConsentsUiEvent.OnPrivacyPolicyClicked -> navigationEventBus.emit(NavigationDestination.Settings.PrivacyPolicy)
            is DataConsentsUiEvent.OnTermsOfUseClicked -> navigationEventBus.emit(NavigationDestination.Settings.TermsOfUse)
            is DataConsentsUiEvent.OnHelpClicked -> navigationEventBus.emit(NavigationDestination.External.PrivacyCenterHelp)
            is DataConsentsUiEvent.OnFlowModeResolved -> handleFlowModeResolved(event)
        }
    }

    // ========== EVENT HANDLERS ==========

    private fun handleFlowModeResolved(event: DataConsentsUiEvent.OnFlowModeResolved) {
        // The OR keeps a true value from an earlier event even if a later event reports false.
        isFirstTimeFlow = isFirstTimeFlow || event.isFirstTime
        requiresConsentUpdate = requiresConsentUpdate || event.requiresConsentUpdate
        // Unlike the two flags above, these four are overwritten on every event.
        previousCountryIso = event.previousCountryIso
        isSignupFlow = event.isSignupFlow
        forceEditModeFromMain = event.forceEditModeFromMain
        isPreRecordInterruptFlow = event.isPreRecordInterruptFlow
        // The mode is resolved before tracking so the screen event name matches it. For example,
        // isFirstTime true without forced edit tracks "privacy_center_consents".
        currentFlowMode = resolveFlowMode()

        trackScreenViewIfNeeded(currentFlowMode)
        // This only changes a Success state, so while the state is still Loading it leaves the
        // state untouched.
        refreshAcceptState()
        // The load begun at construction filtered the list before this mode was known: the privacy
        // center's own visit lists every consent.
        if (forceEditModeFromMain) loadConsents()
    }

    /**
     * Back presses are ignored while a save or a country rollback is in progress.
     */
    private fun handleBackClicked() {
        val currentState = _uiState.value as? DataConsentsUiState.Success
        if (currentState?.isSaving == true) {
            return
        }

        // The property is a var, so it is copied into a local val to let the compiler smart-cast
        // it to non-null after the isNullOrBlank check.
        val previousCountryIso = previousCountryIso
        // Example: if an update is required, a previous iso is known and one consent is unchecked,
        // the country is rolled back. With every consent checked it simply navigates back. An
        // empty consent map also counts as not all checked.
        if (requiresConsentUpdate && !previousCountryIso.isNullOrBlank() && !areAllConsentsChecked()) {
            rollbackCountryAndNavigateBack(previousCountryIso)
            return
        }

        dispatchTerminalEffect(DataConsentsUiEffect.NavigateBack)
    }

    /**
     * Accept does nothing until consents have loaded, and while a save is already running.
     */
    private fun handleAcceptClicked() {
        val currentState = _uiState.value as? DataConsentsUiState.Success ?: return
        if (currentState.isSaving) {
            return
        }

        when (currentFlowMode) {
            // Every consent must be granted here, and an empty list can never be accepted.
            DataConsentsFlowMode.RequiredConsents -> {
                if (areAllConsentsChecked()) {
                    acceptAllConsents()
                }
            }
            // NavigateToRemoveConsents is not a terminal effect, so it can be sent again on every
            // click.
            DataConsentsFlowMode.EditConsents -> {
                if (hasAnyConsentUnchecked()) {
                    sendEffect(DataConsentsUiEffect.NavigateToRemoveConsents)
                }
            }
        }
    }

    private fun handleLearnMoreClicked(consentId: String) {
        // For an unknown id the lookup gives null, which yields the fallback URL and the title
        // "Consent".
        val consentStatus = currentConsentData[consentId]
        val resolvedUrl = consentStatus?.contentUrl
            ?.takeIf { it.isNotBlank() }
            ?: FALLBACK_LEARN_MORE_URL
        // The title is the consent's non-blank title, otherwise its consentText. The literal
        // "Consent" is used only when the id was not found.
        val title = consentStatus?.title?.takeIf { it.isNotBlank() }
            ?: if (consentStatus != null) consentStatus.consentText else "Consent"
        sendEffect(DataConsentsUiEffect.NavigateToLearnMore(resolvedUrl, title))
    }

    // ========== BUSINESS LOGIC ==========

    private fun loadConsents() {
        // Each call launches its own collection in viewModelScope, which is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            // onStart runs before the first value is emitted. catch only sees exceptions from
            // upstream, not exceptions thrown inside the collector.
            getPrivacySettingsUseCase()
                .onStart(DataConsentsViewModelLoadingOnStart(this@DataConsentsViewModel))
                .catch(DataConsentsViewModelErrorOnCatch(this@DataConsentsViewModel))
                .collect(DataConsentsViewModelSettingsCollector(this@DataConsentsViewModel))
        }
    }

    private fun updateConsentState(consentId: String, isGranted: Boolean) {
        // The map is written first so that canAccept, called inside the transform, sees the new
        // value. Example: in RequiredConsents with {a=true, b=false}, granting b makes canAccept
        // true.
        currentConsents[consentId] = isGranted
        updateState { current ->
            if (current is DataConsentsUiState.Success) {
                // Only the item with a matching id is copied. An id not in the list still gets an
                // entry in currentConsents above.
                val updatedConsents = current.consents.map {
                    if (it.consentId == consentId) {
                        it.copy(isGranted = isGranted)
                    } else {
                        it
                    }
                }
                current.copy(consents = updatedConsents, canAccept = canAccept())
            } else {
                // Outside Success, the visible state is left unchanged, even though the map was
                // updated.
                current
            }
        }
    }

    /**
     * isSaving is set first, which blocks further accept and back clicks while the use case call
     * suspends.
     */
    private fun acceptAllConsents() {
        viewModelScope.launch {
            updateState { current ->
                if (current is DataConsentsUiState.Success) {
                    current.copy(isSaving = true)
                } else {
                    current
                }
            }

            val result = acceptAllConsentsUseCase(isSignupFlow = isSignupFlow)

            // On success the screen ends. On failure isSaving is cleared and an error is shown, so
            // the user can try again.
            if (result.isSuccess) {
                dispatchTerminalEffect(DataConsentsUiEffect.ConsentsAccepted)
            } else {
                updateState { current ->
                    if (current is DataConsentsUiState.Success) {
                        current.copy(isSaving = false)
                    } else {
                        current
                    }
                }
                sendEffect(DataConsentsUiEffect.ShowErrorRes(R.string.cannot_update_consents_at_this_time))
            }
        }
    }

    private fun rollbackCountryAndNavigateBack(previousCountryIso: String) {
        // If the iso code cannot be resolved, a warning is logged and the screen navigates back
        // without restoring the country.
        val previousCountry = CountryCode.fromIsoCode(previousCountryIso)
        if (previousCountry == null) {
            featureLogger.warn(
                TAG,
                "rollbackCountryAndNavigateBack() - Unknown previous country iso=$previousCountryIso"
            )
            dispatchTerminalEffect(DataConsentsUiEffect.NavigateBack)
            return
        }

        // The previous country is restored before leaving. If that fails, the user stays on the
        // screen with an error instead.
        viewModelScope.launch {
            updateState { current ->
                if (current is DataConsentsUiState.Success) {
                    current.copy(isSaving = true)
                } else {
                    current
                }
            }

            updateCountryRegionUseCase(
                CountryRegion(
                    code = previousCountry
                )
            )
                .onSuccess {
                    dispatchTerminalEffect(DataConsentsUiEffect.NavigateBack)
                }
                .onFailure { error ->
                    featureLogger.error(
                        TAG,
                        "rollbackCountryAndNavigateBack() - Failed to restore previous country/region",
                        error
                    )
                    updateState { current ->
                        if (current is DataConsentsUiState.Success) {
                            current.copy(isSaving = false)
                        } else {
                            current
                        }
                    }
                    sendEffect(DataConsentsUiEffect.ShowErrorRes(R.string.cannot_update_consents_at_this_time))
                }
        }
    }

    /**
     * The mode is resolved again so the state reflects the latest flags, even when this is called
     * on its own.
     */
    private fun refreshAcceptState() {
        currentFlowMode = resolveFlowMode()
        updateState { current ->
            if (current is DataConsentsUiState.Success) {
                current.copy(
                    flowMode = currentFlowMode,
                    isFirstTimeFlow = isFirstTimeFlow,
                    requiresConsentUpdate = requiresConsentUpdate,
                    isForcedConsentFlow = isPreRecordInterruptFlow,
                    canAccept = canAccept()
                )
            } else {
                current
            }
        }
    }

    /**
     * Forced edit mode wins over every other flag. Otherwise a required update or a first-time
     * visit selects RequiredConsents, and anything else selects EditConsents.
     */
    internal fun resolveFlowMode(): DataConsentsFlowMode {
        if (forceEditModeFromMain) {
            return DataConsentsFlowMode.EditConsents
        }
        return if (requiresConsentUpdate || isFirstTimeFlow) {
            DataConsentsFlowMode.RequiredConsents
        } else {
            DataConsentsFlowMode.EditConsents
        }
    }

    /**
     * Example: with {a=true, b=false}, RequiredConsents gives false and EditConsents gives true.
     * An empty map gives false in both modes.
     */
    internal fun canAccept(): Boolean {
        return when (currentFlowMode) {
            DataConsentsFlowMode.RequiredConsents -> areAllConsentsChecked()
            DataConsentsFlowMode.EditConsents -> hasAnyConsentUnchecked()
        }
    }

    private fun areAllConsentsChecked(): Boolean {
        // The isNotEmpty check is needed because all returns true on an empty collection.
        return currentConsents.isNotEmpty() && currentConsents.values.all { it }
    }

    private fun hasAnyConsentUnchecked(): Boolean {
        return currentConsents.isNotEmpty() && currentConsents.values.any { !it }
    }

    /**
     * Only the first call counts, so the mode at that moment decides which event name is recorded.
     */
    private fun trackScreenViewIfNeeded(mode: DataConsentsFlowMode) {
        if (hasTrackedScreenView) return
        val eventName = when (mode) {
            DataConsentsFlowMode.RequiredConsents -> "privacy_center_consents"
            DataConsentsFlowMode.EditConsents -> "privacy_center_consents_edit"
        }
        featureAnalytics.trackScreen(eventName)
        hasTrackedScreenView = true
    }

    /**
     * After the latch is set, this logs the reason and returns false.
     */
    internal fun canDispatchTerminalEffect(reason: String): Boolean {
        if (hasDispatchedTerminalEffect) {
            featureLogger.debug(TAG, "Skipping terminal effect; already dispatched (reason=$reason)")
            return false
        }
        return true
    }

    internal fun dispatchTerminalEffect(effect: DataConsentsUiEffect) {
        // The class's simple name is used only as the log reason. A class without one, such as an
        // anonymous class, falls back to "Unknown".
        val reason = effect::class.simpleName ?: "Unknown"
        if (!canDispatchTerminalEffect(reason)) return
        // The latch is set before the send is launched, so a second terminal effect is rejected
        // immediately, even before the first one has been delivered.
        hasDispatchedTerminalEffect = true
        sendEffect(effect)
    }

    // ========== HELPER FUNCTIONS ==========

    private fun updateState(transform: (DataConsentsUiState) -> DataConsentsUiState) {
        // The current state is transformed and assigned back. The transforms here return the same
        // object for non-Success states, and StateFlow does not emit a value equal to its current
        // one, so nothing is emitted in that case.
        _uiState.value = transform(_uiState.value)
    }

    internal fun sendEffect(effect: DataConsentsUiEffect) {
        // A coroutine is launched for each effect because send suspends until a collector receives
        // it, and this lets the caller return at once.
        viewModelScope.launch {
            _uiEffect.send(effect)
        }
    }
}
