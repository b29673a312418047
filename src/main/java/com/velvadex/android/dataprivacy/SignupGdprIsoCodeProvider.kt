/*
 * Resolves the ISO country code used for GDPR consent during signup. It returns the first non-null
 * candidate from four sources in fixed priority: the signup's chosen consent location, the cached
 * consent status, the selected-country SDK call, then the location guess. All four candidates are
 * computed and logged before choosing, so every source is queried on each call even when an
 * earlier one wins. Each resolver maps blank strings to null and uppercases with Locale.ROOT. The
 * three manager-backed resolvers catch and log exceptions and return null instead.
 */
package com.velvadex.android.dataprivacy

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.registration.UserCreationModelManager
import com.velvadex.core.privacy.GdprIsoCodeProvider
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SignupGdprIsoCodeProvider @Inject constructor(
    private val dataPrivacyConsentsManager: DataPrivacyConsentsManager,
    private val userCreationModelManager: UserCreationModelManager
) : GdprIsoCodeProvider {

    /**
     * Example: if the signup location code is "  " and the cached status holds "de", the first
     * candidate becomes null and the result is "DE".
     */
    override suspend fun getIsoCode(): String? {
        // Unlike the other three resolvers, this one is not wrapped in runCatching, so an
        // exception from userCreationModelManager propagates out of getIsoCode.
        val signupSelectionIso = resolveFromSignupSelection()
        val cachedConsentIso = resolveFromCachedConsentStatus()
        val selectedCountryApiIso = resolveFromSelectedCountryApi()
        val locationGuessIso = resolveFromLocationGuess()
        MmfLogger.debug(
            SignupGdprIsoCodeProvider::class.java,
            "getIsoCode() candidates - signupSelectionIso=$signupSelectionIso, cachedConsentIso=$cachedConsentIso, selectedCountryApiIso=$selectedCountryApiIso, locationGuessIso=$locationGuessIso"
        )
        // The branch order sets the priority, so reordering changes which source wins when several
        // are present.
        return when {
            signupSelectionIso != null -> {
                MmfLogger.debug(SignupGdprIsoCodeProvider::class.java, "Resolved GDPR ISO from signup selection: $signupSelectionIso")
                signupSelectionIso
            }
            cachedConsentIso != null -> {
                MmfLogger.debug(SignupGdprIsoCodeProvider::class.java, "Resolved GDPR ISO from cached consent status: $cachedConsentIso")
                cachedConsentIso
            }
            selectedCountryApiIso != null -> {
                MmfLogger.debug(SignupGdprIsoCodeProvider::class.java, "Resolved GDPR ISO from selected-country API: $selectedCountryApiIso")
                selectedCountryApiIso
            }
            locationGuessIso != null -> {
                MmfLogger.debug(SignupGdprIsoCodeProvider::class.java, "Resolved GDPR ISO from consent location guess: $locationGuessIso")
                locationGuessIso
            }
            else -> {
                // Null here means all four sources were null, blank or failed.
                MmfLogger.warn(SignupGdprIsoCodeProvider::class.java, "Unable to resolve GDPR ISO from signup context sources")
                null
            }
        }
    }

    private fun resolveFromSignupSelection(): String? =
        userCreationModelManager.getConsentLocation()?.isoCode?.takeIf { it.isNotBlank() }?.uppercase(Locale.ROOT)

    /**
     * A failure is logged and then turned into null by getOrNull. Blank codes become null, but
     * surrounding spaces are not trimmed, so " gb" yields " GB".
     */
    private fun resolveFromCachedConsentStatus(): String? = runCatching {
        dataPrivacyConsentsManager.getConsentStatus()?.gdprIsoCode
    }.onFailure {
        MmfLogger.warn(SignupGdprIsoCodeProvider::class.java, "Failed resolving GDPR ISO from cached consent status", it)
    }.getOrNull()
        ?.let { isoCode -> isoCode.takeIf { it.isNotBlank() } }
        ?.uppercase(Locale.ROOT)

    private fun resolveFromSelectedCountryApi(): String? = runCatching {
        dataPrivacyConsentsManager.getUsersSelectedCountryIsoCodeFromNewSdk()
    }.onFailure {
        MmfLogger.warn(SignupGdprIsoCodeProvider::class.java, "Failed resolving GDPR ISO from selected-country API", it)
    }.getOrNull()
        ?.let { isoCode -> isoCode.takeIf { it.isNotBlank() } }
        ?.uppercase(Locale.ROOT)

    private fun resolveFromLocationGuess(): String? = runCatching {
        dataPrivacyConsentsManager.getUsersCurrentConsentLocationGuess()
    }.onFailure {
        MmfLogger.warn(SignupGdprIsoCodeProvider::class.java, "Failed resolving GDPR ISO from consent location guess", it)
    }.getOrNull()
        ?.let { isoCode -> isoCode.takeIf { it.isNotBlank() } }
        ?.uppercase(Locale.ROOT)

    private companion object {
        const val TAG = "SignupGdprIsoProvider"
    }
}
