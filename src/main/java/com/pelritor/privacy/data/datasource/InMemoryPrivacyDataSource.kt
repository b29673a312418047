/*
 * Keeps privacy settings in a single process-local MutableStateFlow seeded with defaults. Each
 * write replaces the held value, and collectors of privacySettings receive every new snapshot.
 * Consent and country changes go through update, so concurrent read-modify-write calls cannot
 * overwrite each other. Nothing outlives the instance, and as a singleton all injected users share
 * this one state. The country list is built once and never changes.
 */
package com.pelritor.privacy.data.datasource

import com.pelritor.privacy.domain.model.ConsentStatus
import com.pelritor.privacy.domain.model.CountryChangeResult
import com.pelritor.privacy.domain.model.CountryCode
import com.pelritor.privacy.domain.model.CountryRegion
import com.pelritor.privacy.domain.model.PrivacySettings

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * In-memory implementation of PrivacyDataSource
 */
@Singleton
class InMemoryPrivacyDataSource @Inject constructor() : PrivacyDataSource {
    
    /**
     * Only this class can write; outside code sees the read-only view published through
     * privacySettings.
     */
    private val _privacySettings = MutableStateFlow(PrivacySettings.createDefault())
    private val privacySettingsFlow: StateFlow<PrivacySettings> = _privacySettings.asStateFlow()
    
    /**
     * Computed at construction from every CountryCode, with only UNITED_STATES marked active and
     * the list sorted by code name. Each call to getAvailableCountries returns this same list.
     */
    private val availableCountries = CountryCode.all()
        .map { country -> 
            CountryRegion(
                code = country,
                isActive = country == CountryCode.UNITED_STATES // Default to US
            )
        }
        .sortedBy { it.code.name }
    
    override suspend fun getPrivacySettingsOnce(): PrivacySettings {
        return _privacySettings.value
    }
    
    override suspend fun savePrivacySettings(settings: PrivacySettings) {
        _privacySettings.value = settings
    }

    override val privacySettings: Flow<PrivacySettings> = privacySettingsFlow
    
    override suspend fun getAvailableCountries(): List<CountryRegion> {
        return availableCountries
    }
    
    override suspend fun updateConsent(status: ConsentStatus) {
        // update can rerun this lambda if another writer changed the value first, so the lambda
        // only builds new copies and has no other effects.
        _privacySettings.update { currentSettings ->
            val updatedConsents = currentSettings.consents.map { existing ->
                if (existing.consentId == status.consentId) {
                    // The incoming status replaces the matching entry field for field, with only
                    // lastUpdated overwritten. If no consentId matches, the list is unchanged but
                    // the settings timestamp still moves.
                    status.copy(lastUpdated = System.currentTimeMillis())
                } else {
                    existing
                }
            }
            
            // Only mandatory consents count here, so a declined optional consent leaves the flag set.
            val allGranted = updatedConsents.filter { it.isMandatory }.all { it.isGranted }
            
            currentSettings.copy(
                consents = updatedConsents,
                allMandatoryConsentsGranted = allGranted,
                lastUpdated = System.currentTimeMillis()
            )
        }
    }
    
    /**
     * Sets the flag to true even when the consent list is empty, and hasSeenIntro plays no part in
     * the result.
     */
    override suspend fun acceptAllConsents(hasSeenIntro: Boolean) {
        _privacySettings.update { currentSettings ->
            val allAccepted = currentSettings.consents.map { 
                it.copy(isGranted = true, lastUpdated = System.currentTimeMillis())
            }
            
            currentSettings.copy(
                consents = allAccepted,
                allMandatoryConsentsGranted = true,
                lastUpdated = System.currentTimeMillis()
            )
        }
    }
    
    /**
     * The flag is forced to false even when no consent is mandatory, which differs from what
     * updateConsent would compute for the same list.
     */
    override suspend fun removeAllConsents() {
        _privacySettings.update { currentSettings ->
            val allRejected = currentSettings.consents.map { 
                it.copy(isGranted = false, lastUpdated = System.currentTimeMillis())
            }
            
            currentSettings.copy(
                consents = allRejected,
                allMandatoryConsentsGranted = false,
                lastUpdated = System.currentTimeMillis()
            )
        }
    }
    
    /**
     * The region is stored as given without checking it against the available list. The result
     * always clears all three flags, and message holds the upper-cased ISO code, for example "de"
     * becomes "DE".
     */
    override suspend fun updateCountryRegion(region: CountryRegion): CountryChangeResult {
        _privacySettings.update { currentSettings ->
            currentSettings.copy(
                countryRegion = region,
                lastUpdated = System.currentTimeMillis()
            )
        }
        
        return CountryChangeResult(
            requiresPrivacyNotice = false,
            requiresLogin = false,
            dataWillBeDeleted = false,
            message = region.code.isoCode.uppercase()
        )
    }
}
