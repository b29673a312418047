package com.pelritor.privacy.domain.usecase

import com.pelritor.privacy.domain.repository.PrivacyRepository
import javax.inject.Inject

/**
 * Use case for accepting all consents
 */
class AcceptAllConsentsUseCase @Inject constructor(
    private val repository: PrivacyRepository
) {
    /**
     * The flag is forwarded unchanged; this use case adds no logic, so the repository alone
     * decides what isSignupFlow triggers.
     */
    suspend operator fun invoke(isSignupFlow: Boolean = false): Result<Unit> =
        repository.acceptAllConsents(isSignupFlow)
}
