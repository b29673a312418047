package com.pelritor.privacy.domain.usecase

import com.pelritor.privacy.domain.model.ConsentStatus
import com.pelritor.privacy.domain.repository.PrivacyRepository
import javax.inject.Inject

/**
 * Update user consent.
 */
class UpdateConsentUseCase @Inject constructor(
    private val repository: PrivacyRepository,
) {
    /**
     * Updates a user's consent.
     * 
     * @param status The consent status to update
     * @return Result indicating success or failure
     */
    suspend operator fun invoke(status: ConsentStatus): Result<Unit> {
        // Passes the status straight to the repository with no checks here, so any validation or
        // merging with existing consents happens there.
        return repository.updateConsent(status)
    }
}
