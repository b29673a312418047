package com.pelritor.privacy.domain.usecase

import com.pelritor.privacy.domain.model.CountryCode
import com.pelritor.privacy.domain.repository.PrivacyRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Use case for checking consent status
 */
class CheckConsentStatusUseCase(
    private val privacyRepository: PrivacyRepository
) {
    /**
     * Every exception from the repository except cancellation becomes Error rather than
     * propagating, so callers must handle Error as a result, not catch it.
     */
    suspend operator fun invoke(): ConsentCheckResult {
        return try {
            val settings = privacyRepository.getPrivacySettingsOnce()
            
            // An empty consent list counts as all granted, so a region with no consents yields
            // NotRequired.
            if (settings.areAllRequiredConsentsGranted()) {
                ConsentCheckResult.NotRequired
            } else {
                // Consents not yet granted
                val missingConsents = settings.consents
                    .filter { !it.isGranted }
                
                // True when every consent carries an update timestamp
                val allConsentsExplicitlySet = settings.consents
                    .all { it.lastUpdated != null }
                
                // allConsentsExplicitlySet is true when every consent has a non-null lastUpdated, so
                // it is false when any lacks a timestamp.
                ConsentCheckResult.Required(
                    missingConsents = missingConsents,
                    allConsentsExplicitlySet = allConsentsExplicitlySet,
                    countryCode = settings.countryRegion.code
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ConsentCheckResult.Error(e.message ?: "Failed to check consent status")
        }
    }
    
    /**
     * Check if this is a GDPR region
     */
    suspend fun isGdprRegion(): Boolean {
        // Any failure reading settings other than cancellation reports the region as non-GDPR,
        // the same answer as a country outside GDPR_COUNTRIES.
        return try {
            val settings = privacyRepository.getPrivacySettingsOnce()
            CountryCode.GDPR_COUNTRIES.contains(settings.countryRegion.code)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }
    
    /**
     * Emit the current consent status once
     */
    fun observeConsentStatus(): Flow<ConsentCheckResult> = flow {
        // The flow emits once and completes; it does not follow later repository changes.
        emit(invoke())
    }

    /**
     * Error maps to false here, so a failed check reads as consents not required.
     */
    suspend fun areConsentsRequired(): Boolean =
        invoke() is ConsentCheckResult.Required
}
