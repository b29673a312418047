package com.velvadex.android.activity.dataprivacy

import com.pelritor.privacy.data.datasource.PrivacyDataSource
import com.pelritor.privacy.domain.model.CountryCode
import com.pelritor.privacy.domain.model.CountryRegion
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager
import io.uacf.consentservices.sdk.UacfAgeGateConsentLocation
import io.uacf.consentservices.sdk.UacfConsentLocation
import javax.inject.Inject

/**
 * The consent countries as the consent manager reads them, and the save of the member's country
 * through the privacy center's data source (it patches the member's account).
 */
class DataPrivacyConsentsRepository @Inject constructor(
    private val dataPrivacyConsentsManager: DataPrivacyConsentsManager,
    private val privacyDataSource: PrivacyDataSource,
) {
    fun getConsentLocations(): List<UacfConsentLocation>? = dataPrivacyConsentsManager.consentLocations

    fun getUsersCurrentConsentLocationGuess(): String? = dataPrivacyConsentsManager.getUsersCurrentConsentLocationGuess()

    fun getUacfConsentLocationFromDescription(description: String): UacfConsentLocation? =
        dataPrivacyConsentsManager.getUacfConsentLocationFromDescription(description)

    fun getAgeGateConsentLocation(isoCode: String): UacfAgeGateConsentLocation? =
        dataPrivacyConsentsManager.getAgeGateConsentLocation(isoCode)

    suspend fun sendLocationToServer(location: UacfConsentLocation) {
        val code = CountryCode.fromIsoCode(location.isoCode)
            ?: throw IllegalArgumentException("Not a country the privacy center knows: ${location.isoCode}")
        privacyDataSource.updateCountryRegion(CountryRegion(code))
    }
}
