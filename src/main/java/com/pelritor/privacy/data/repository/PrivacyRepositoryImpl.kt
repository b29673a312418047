/*
 * Wraps a privacy data source so that callers get privacy settings, the country list, consent
 * updates and country-region changes through one repository, with each call logged at debug level.
 * Reads pass data-source values straight through, and their exceptions reach the caller. Writes
 * turn ordinary exceptions into Result.failure after reporting them, but rethrow cancellation.
 * areConsentsRequired builds on the one-shot settings read and checks the stored country code
 * against CountryCode.GDPR_COUNTRIES.
 */
package com.pelritor.privacy.data.repository

import com.velvadex.core.logging.FeatureLogger
import com.pelritor.privacy.data.datasource.PrivacyDataSource
import com.pelritor.privacy.domain.model.ConsentStatus
import com.pelritor.privacy.domain.model.CountryChangeResult
import com.pelritor.privacy.domain.model.CountryCode
import com.pelritor.privacy.domain.model.CountryRegion
import com.pelritor.privacy.domain.model.PrivacySettings
import com.pelritor.privacy.domain.repository.PrivacyRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/**
 * Implementation of PrivacyRepository.
 *
 * Delegates to PrivacyDataSource for actual data operations.
 */
@Singleton
class PrivacyRepositoryImpl @Inject constructor(
    private val dataSource: PrivacyDataSource,
    private val featureLogger: FeatureLogger,
) : PrivacyRepository {

    /**
     * The debug line is written each time this getter runs, not each time the flow emits, and the
     * flow itself comes unchanged from the data source.
     */
    override val privacySettings: Flow<PrivacySettings>
        get() {
            featureLogger.debug(TAG, "getPrivacySettings() called - delegating to dataSource")
            return dataSource.privacySettings
        }

    override suspend fun getPrivacySettingsOnce(): PrivacySettings {
        featureLogger.debug(TAG, "getPrivacySettingsOnce() called - delegating to dataSource")
        return dataSource.getPrivacySettingsOnce()
    }

    override suspend fun updateCountryRegion(countryRegion: CountryRegion): Result<CountryChangeResult> {
        featureLogger.debug(TAG, "updateCountryRegion() called with countryRegion=${countryRegion.code}")
        // Callers get no exception for ordinary failures here: a data-source exception is reported
        // through featureLogger and then returned as Result.failure.
        return try {
            val result = dataSource.updateCountryRegion(countryRegion)
            featureLogger.debug(TAG, "updateCountryRegion() - Success")
            Result.success(result)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            featureLogger.reportError(TAG, "updateCountryRegion() - Failed", e)
            Result.failure(e)
        }
    }

    /**
     * Only the consent's id and granted flag go into the log; the whole ConsentStatus is handed to
     * the data source unchanged.
     */
    override suspend fun updateConsent(consentStatus: ConsentStatus): Result<Unit> {
        featureLogger.debug(TAG, "updateConsent() called with consentId=${consentStatus.consentId}, isGranted=${consentStatus.isGranted}")
        return try {
            dataSource.updateConsent(consentStatus)
            featureLogger.debug(TAG, "updateConsent() - Success")
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            featureLogger.reportError(TAG, "updateConsent() - Failed", e)
            Result.failure(e)
        }
    }

    /**
     * The signup flag is only logged and forwarded, so any difference in behaviour for signup lies
     * in the data source.
     */
    override suspend fun acceptAllConsents(isSignupFlow: Boolean): Result<Unit> {
        featureLogger.debug(TAG, "acceptAllConsents() called (isSignupFlow=$isSignupFlow)")
        return try {
            dataSource.acceptAllConsents(isSignupFlow)
            featureLogger.debug(TAG, "acceptAllConsents() - Success")
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            featureLogger.reportError(TAG, "acceptAllConsents() - Failed (MMF-3012)", e)
            Result.failure(e)
        }
    }

    override suspend fun removeAllConsents(): Result<Unit> {
        featureLogger.debug(TAG, "removeAllConsents() called")
        return try {
            dataSource.removeAllConsents()
            featureLogger.debug(TAG, "removeAllConsents() - Success")
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            featureLogger.reportError(TAG, "removeAllConsents() - Failed", e)
            Result.failure(e)
        }
    }

    /**
     * Unlike the update methods, this read has no try/catch, so data-source failures propagate to
     * the caller as exceptions.
     */
    override suspend fun getAvailableCountries(): List<CountryRegion> {
        featureLogger.debug(TAG, "getAvailableCountries() called")
        val countries = dataSource.getAvailableCountries()
        featureLogger.debug(TAG, "getAvailableCountries() - returning ${countries.size} countries")
        return countries
    }

    /**
     * For example, if the stored region's code is in GDPR_COUNTRIES, this returns true, and for
     * any other code it returns false; because it calls getPrivacySettingsOnce, that method's
     * debug line is also written.
     */
    override suspend fun areConsentsRequired(): Boolean {
        featureLogger.debug(TAG, "areConsentsRequired() called")
        val settings = getPrivacySettingsOnce()
        val code = settings.countryRegion.code
        val result = CountryCode.GDPR_COUNTRIES.contains(code)
        featureLogger.debug(TAG, "areConsentsRequired() - country=$code, result=$result")
        return result
    }

    private companion object {
        /**
         * Every log entry in this class uses this tag.
         */
        const val TAG = "PrivacyRepository"
    }
}
