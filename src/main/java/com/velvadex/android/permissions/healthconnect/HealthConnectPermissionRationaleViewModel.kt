/*
 * Supplies the state for a Health Connect permission rationale screen. On creation it asks the TOS
 * manager for the latest terms collection and publishes the privacy policy link from the first
 * entry. When the fetch fails, returns nothing or has no link, it publishes a fixed fallback link
 * instead. The screen observes viewState and calls trackScreenView and trackCloseClick to send
 * analytics events.
 */
package com.velvadex.android.permissions.healthconnect

import androidx.lifecycle.viewModelScope
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.FetchCallback
import com.ua.zenvenix.UaException
import com.ua.zenvenix.premium.tos.Tos
import com.ua.zenvenix.premium.tos.TosEntityListRef
import com.ua.zenvenix.premium.tos.TosManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HealthConnectPermissionRationaleViewModel
    @Inject
    constructor(
        private val analyticsManager: AnalyticsManager,
        private val tosManager: TosManager,
    ) : BaseViewModel() {
        // Only this class writes the mutable flow; the screen gets the read-only viewState.
        private val _viewState =
            MutableStateFlow(
                HealthConnectRationaleViewState(),
            )
        val viewState: StateFlow<HealthConnectRationaleViewState> = _viewState.asStateFlow()

        init {
            // The fetch starts at construction, so the state is already loading or done by the
            // time the screen first collects viewState.
            fetchPrivacyPolicyUrl()
        }

        private fun fetchPrivacyPolicyUrl() {
            viewModelScope.launch {
                // Marks loading and clears error before the callback-based request begins.
                _viewState.value = _viewState.value.copy(isLoading = true, error = false)

                tosManager.getTosCollection(
                    TosEntityListRef.getBuilder().setLatest(true).build(),
                    object : FetchCallback<EntityList<Tos>> {
                        override fun onFetched(
                            entity: EntityList<Tos>?,
                            e: UaException?,
                        ) {
                            // Launching in viewModelScope ties the state update to the view
                            // model's lifetime, so a callback that arrives after clearing makes no
                            // update.
                            viewModelScope.launch {
                                if (entity == null || entity.isEmpty()) {
                                    handleFetchError(e)
                                    return@launch
                                }

                                // Only the first entry is read. A null entry, a null HTML ref or a
                                // null href all reach the fallback path below.
                                val privacyPolicyUrl = entity[0]?.privacyPolicyHtmlRef?.href

                                if (privacyPolicyUrl != null) {
                                    MmfLogger.debug("HealthConnectRationaleViewModel - Fetched privacy policy URL: $privacyPolicyUrl")
                                    _viewState.value = _viewState.value.copy(isLoading = false, privacyPolicyUrl = privacyPolicyUrl, error = false)
                                } else {
                                    handleFetchError(e)
                                }
                            }
                        }
                    },
                )
            }
        }

        // e is null when the collection was empty or lacked a link without any exception. Each
        // case logs differently but ends in the same state: isLoading false, error false, fallback
        // URL.
        private fun handleFetchError(e: UaException?) {
            if (e != null) {
                MmfLogger.warn("HealthConnectRationaleViewModel - Error fetching privacy policy URL", e)
            } else {
                MmfLogger.warn("HealthConnectRationaleViewModel - Empty TOS response")
            }
            // Show the default privacy policy page instead of an error
            _viewState.value = _viewState.value.copy(isLoading = false, privacyPolicyUrl = FALLBACK_PRIVACY_URL, error = false)
        }

        // The close tap is sent as one generic event, with the action name repeated in the
        // attributes map.
        fun trackCloseClick() {
            analyticsManager.trackGenericEvent(
                ACTION_CLOSE_TAPPED,
                mapOf(
                    "screen_name" to SCREEN_NAME,
                    "category" to ANALYTICS_CATEGORY,
                    "action" to ACTION_CLOSE_TAPPED,
                ),
            )
        }

        // Each call sends two events with the same attributes: a view event under the screen name
        // and a generic event under the screen-viewed action.
        fun trackScreenView() {
            val attributes =
                mapOf(
                    "screen_name" to SCREEN_NAME,
                    "category" to ANALYTICS_CATEGORY,
                )
            analyticsManager.trackView(
                SCREEN_NAME,
                attributes,
            )
            analyticsManager.trackGenericEvent(
                ACTION_SCREEN_VIEWED,
                attributes,
            )
        }

        companion object {
            private const val ANALYTICS_CATEGORY = "health_connect_permissions"
            private const val SCREEN_NAME = "health_connect_permission_rationale"
            private const val ACTION_SCREEN_VIEWED = "permission_rationale_viewed"
            private const val ACTION_CLOSE_TAPPED = "permission_rationale_close_tapped"
            /**
             * Used only by handleFetchError.
             */
            private const val FALLBACK_PRIVACY_URL = "https://www.fitness-company.example/privacy-policy/"
        }
    }
