package com.pelritor.privacy.data.datasource

import com.pelritor.privacy.domain.model.ConsentStatus
import com.pelritor.privacy.domain.model.CountryChangeResult
import com.pelritor.privacy.domain.model.CountryRegion
import com.pelritor.privacy.domain.model.PrivacySettings

import kotlinx.coroutines.flow.Flow

/**
 * Data source interface for privacy operations
 */
interface PrivacyDataSource {
    /**
     * Get privacy settings as a flow
     */
    val privacySettings: Flow<PrivacySettings>
    
    /**
     * Get privacy settings once
     */
    suspend fun getPrivacySettingsOnce(): PrivacySettings
    
    /**
     * Save privacy settings
     */
    suspend fun savePrivacySettings(settings: PrivacySettings)
    
    /**
     * Get all available countries
     */
    suspend fun getAvailableCountries(): List<CountryRegion>
    
    /**
     * Update a specific consent status
     */
    suspend fun updateConsent(status: ConsentStatus)
    
    /**
     * Accept all consents
     */
    suspend fun acceptAllConsents(hasSeenIntro: Boolean = false)
    
    /**
     * Reject all consents
     */
    suspend fun removeAllConsents()
    
    /**
     * Update country region
     */
    suspend fun updateCountryRegion(region: CountryRegion): CountryChangeResult
}
