package com.pelritor.privacy.presentation.sdk

import android.app.Activity
import android.app.Application

import com.pelritor.privacy.domain.model.DeviceTrackingConsentStatus
import com.pelritor.privacy.domain.model.DidomiConsentUpdate

import kotlinx.coroutines.flow.Flow

/**
 * SDK for managing Didomi consent preferences.
 */
interface ConsentSdk {

    /**
     * Presumably called before the other members are used; isReady reports when consent can be
     * read and enforced.
     */
    fun initialize(application: Application)

    /**
     * Needs an Activity rather than the Application, since the preferences UI is shown on top of a
     * screen.
     */
    fun launchPreferences(activity: Activity)

    /**
     * Each emission carries a list, so several consent updates can arrive in a single emission.
     */
    fun observeDidomiConsentUpdates(): Flow<List<DidomiConsentUpdate>>

    /** Gets the consent status for a specific vendor. Returns null if not determinable. */
    fun getVendorConsentStatus(vendorId: String): Boolean?

    /**
     * Sets the organization user ID for the current session.
     *
     * @see reinitializeWithRegion
     */
    fun setOrganizationUser(userId: String?)

    /**
     * Whether the SDK is ready to report and enforce consent.
     */
    val isReady: Boolean

    /**
     * Checks if a consent regulation applies to the user.
     */
    fun hasApplicableRegulation(): Boolean

    /**
     * Provides the current device tracking consent status synchronously.
     */
    val deviceTrackingConsentStatus: DeviceTrackingConsentStatus

    /**
     * Reinitializes SDK with [region] and an optional [regionOverride].
     */
    fun reinitializeWithRegion(application: Application, region: String, regionOverride: String? = null)

    /**
     * Clears the region override and reinitializes.
     */
    fun clearRegionOverride(application: Application)
}
