package com.pelritor.privacy.domain.usecase

import com.pelritor.privacy.domain.repository.PrivacyRepository
import javax.inject.Inject

/**
 * Remove all user consents.
 */
class RemoveAllConsentsUseCase @Inject constructor(
    private val repository: PrivacyRepository,
) {
    /**
     * Clears all stored consents.
     * 
     * @return Result indicating success or failure
     */
    suspend operator fun invoke(): Result<Unit> {
        // Failures come back inside the Result rather than being thrown, so callers must check it
        // before treating consents as cleared.
        return repository.removeAllConsents()
    }
}
