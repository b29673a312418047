/*
 * Sealed result of a consent check: consent not needed, consents required for a given country, or
 * an error carrying a message, so callers can match every case exhaustively.
 */
package com.pelritor.privacy.domain.usecase

import com.pelritor.privacy.domain.model.ConsentStatus
import com.pelritor.privacy.domain.model.CountryCode

sealed class ConsentCheckResult {
    data object NotRequired : ConsentCheckResult()
    data class Required(
        val consents: List<ConsentStatus>,
        val isFirstTime: Boolean,
        val countryCode: CountryCode,
    ) : ConsentCheckResult()
    data class Error(val message: String) : ConsentCheckResult()
}
