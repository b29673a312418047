package com.velvadex.android.dataprivacy

import android.content.Context
import com.velvadex.android.registration.UserCreationModelManager
import dagger.hilt.android.qualifiers.ApplicationContext
import io.uacf.consentservices.sdk.UacfAgeGateConsentLocation
import io.uacf.consentservices.sdk.UacfConsent
import io.uacf.consentservices.sdk.UacfConsentIsoCodeProvider
import io.uacf.consentservices.sdk.UacfConsentLocation
import io.uacf.consentservices.sdk.UacfConsentServiceSdk
import io.uacf.consentservices.sdk.UacfConsentStatus
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The member's data privacy consents. Keeps the consent status last read for the signed-in member
 * in private preferences; signing out clears it so the next member's status is read afresh.
 */
@Singleton
class DataPrivacyConsentsManager @Inject constructor(
    @param:ApplicationContext private val context: Context
) {
    private val prefs
        get() = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /** The consent service, set by the component (the one over the member's identity record). */
    var consentSdk = UacfConsentServiceSdk()

    /** The sign-up being made, set by the component (its members injector gives it one). */
    var userCreationModelManager = UserCreationModelManager()

    /** The age gate of the country with this ISO code, from the consent service; null when it has none. */
    fun getAgeGateConsentLocation(isoCode: String): UacfAgeGateConsentLocation? =
        consentSdk.getAgeGateConsentLocation(isoCode)

    /**
     * The consent status of the member's own country, from the consent service; while a sign-up
     * holds the country the new member picked, that country's (no member is signed in yet).
     */
    fun getConsentStatus(): UacfConsentStatus = consentSdk.getConsentStatus(
        userCreationModelManager.consentLocation?.isoCode?.let { isoCode -> UacfConsentIsoCodeProvider { isoCode } }
    )

    /**
     * The required consents (the terms among them) of the member's country that they have not
     * accepted; null when the consent service could not be read.
     */
    val requiredUnacceptedContents: List<UacfConsent>?
        get() = try { getConsentStatus() } catch (e: IOException) { null }
            ?.let { status -> listOfNotNull(status.tos) + status.consents }
            ?.filter { it.isRequired && !it.isAccepted }

    /**
     * The optional consents of the member's country that they have not accepted; null when the
     * consent service could not be read.
     */
    fun getOptionalUnacceptedConsents(): List<UacfConsent>? =
        try { getConsentStatus() } catch (e: IOException) { null }
            ?.consents?.filter { !it.isRequired && !it.isAccepted }

    /** Whether the member has optional consents of their country left to accept. */
    fun shouldShowOptionalConsent(): Boolean = !getOptionalUnacceptedConsents().isNullOrEmpty()

    /** The country the consent service holds for the member; null when it holds none. */
    fun getUsersSelectedCountryIsoCodeFromNewSdk(): String? = getConsentStatus().gdprIsoCode

    /** The countries that ask for consents, from the consent service; null when it lists none. */
    val consentLocations: List<UacfConsentLocation>?
        get() = consentSdk.getConsentLocations()

    /** The consent location whose shown name is this one (as the sign-up country menu lists them); null when none is. */
    fun getUacfConsentLocationFromDescription(description: String): UacfConsentLocation? =
        consentLocations?.firstOrNull { it.displayName == description }

    /** The device's country when the consent service lists it among its consent locations; null otherwise. */
    fun getUsersCurrentConsentLocationGuess(): String? {
        val country = Locale.getDefault().country
        return consentSdk.getConsentLocations()?.firstOrNull { it.isoCode.equals(country, ignoreCase = true) }?.isoCode
    }

    fun clearCachedConsentStatus() {
        prefs.edit().clear().apply()
    }

    companion object {
        private const val PREF_NAME = "data_privacy_consent_status"
    }
}
