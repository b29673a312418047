package com.velvadex.android.analytics

import com.pelritor.privacy.domain.model.DidomiConsentUpdate
import com.pelritor.privacy.presentation.sdk.ConsentSdk
import com.velvadex.core.coroutines.DispatcherProvider

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Reports each change of the user's Didomi consent to the app's analytics: the purposes and
 * vendors granted and denied.
 */
@Singleton
class DidomiConsentAnalyticsTracker @Inject constructor(
    private val consentSdk: ConsentSdk,
    private val analyticsManager: AnalyticsManager,
    dispatcherProvider: DispatcherProvider
) {
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.default())

    fun startObserving() {
        consentSdk.observeDidomiConsentUpdates()
            .onEach { updates -> analyticsManager.trackGenericEvent(EVENT_CONSENT_UPDATED, attributes(updates)) }
            .launchIn(scope)
    }

    private fun attributes(updates: List<DidomiConsentUpdate>): Map<String, Any?> {
        val (purposes, vendors) = updates.partition { it.purposeId != null }
        return mapOf(
            ATTR_PURPOSES_GRANTED to purposes.filter { it.isGranted }.joinToString(",") { it.purposeId.orEmpty() },
            ATTR_PURPOSES_DENIED to purposes.filterNot { it.isGranted }.joinToString(",") { it.purposeId.orEmpty() },
            ATTR_VENDORS_GRANTED to vendors.filter { it.isGranted }.joinToString(",") { it.vendorId.orEmpty() },
            ATTR_VENDORS_DENIED to vendors.filterNot { it.isGranted }.joinToString(",") { it.vendorId.orEmpty() },
        )
    }

    private companion object {
        const val EVENT_CONSENT_UPDATED = "didomi_consent_updated"
        const val ATTR_PURPOSES_GRANTED = "purposes_granted"
        const val ATTR_PURPOSES_DENIED = "purposes_denied"
        const val ATTR_VENDORS_GRANTED = "vendors_granted"
        const val ATTR_VENDORS_DENIED = "vendors_denied"
    }
}
