/*
 * Forwards a chosen country region to the privacy repository and returns the repository's Result
 * of the country change unchanged, adding no checks or mapping of its own.
 */
package com.pelritor.privacy.domain.usecase

import com.pelritor.privacy.domain.model.CountryChangeResult
import com.pelritor.privacy.domain.model.CountryRegion
import com.pelritor.privacy.domain.repository.PrivacyRepository
import javax.inject.Inject

class UpdateCountryRegionUseCase @Inject constructor(
    private val repository: PrivacyRepository,
) {
    suspend operator fun invoke(region: CountryRegion): Result<CountryChangeResult> {
        return repository.updateCountryRegion(region)
    }
}
