package com.pelritor.privacy.domain.repository

import com.pelritor.privacy.domain.model.ConsentStatus
import com.pelritor.privacy.domain.model.CountryChangeResult
import com.pelritor.privacy.domain.model.CountryRegion
import com.pelritor.privacy.domain.model.PrivacySettings
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for privacy settings and consent management
 */
interface PrivacyRepository {
    
    /**
     * Get current privacy settings as Flow for observing changes
     */
    val privacySettings: Flow<PrivacySettings>
    
    /**
     * Update consent status
     */
    suspend fun updateConsent(consent: ConsentStatus): Result<Unit>
    
    /**
     * Accept all required consents
     */
    suspend fun acceptAllConsents(sdkCleanupRequired: Boolean = false): Result<Unit>
    
    /**
     * Remove all consents
     */
    suspend fun removeAllConsents(): Result<Unit>
    
    /**
     * Update country/region
     */
    suspend fun updateCountryRegion(region: CountryRegion): Result<CountryChangeResult>
    
    /**
     * Check if consents are required for current region.
     */
    suspend fun areConsentsRequired(): Boolean
    
    /**
     * Get list of available countries/regions
     */
    suspend fun getAvailableCountries(): List<CountryRegion>
    
    /**
     * Get privacy settings once (non-flow)
     */
    suspend fun getPrivacySettingsOnce(): PrivacySettings
}
