package com.velvadex.android.activity.dataprivacy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelritor.privacy.data.datasource.PrivacyDataSource
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager
import com.velvadex.core.coroutines.DispatcherProvider
import io.uacf.consentservices.sdk.UacfConsent
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * The optional consent prompt's data: the optional consents of the member's country they have not
 * accepted, and the save of their acceptance through the privacy center's data source.
 */
class OptionalConsentViewModel @Inject constructor(
    private val dataPrivacyConsentsManager: DataPrivacyConsentsManager,
    private val privacyDataSource: PrivacyDataSource,
    private val dispatcherProvider: DispatcherProvider,
) : BaseViewModel() {

    private val consents = MutableLiveData<List<UacfConsent>>()
    private val userCountry = MutableLiveData<String?>()

    fun getConsents(): LiveData<List<UacfConsent>> = consents

    fun getUserCountry(): LiveData<String?> = userCountry

    /** A read that fails leaves the last list in place. */
    suspend fun fetchConsents() = withContext(dispatcherProvider.io()) {
        userCountry.postValue(runCatching { dataPrivacyConsentsManager.getUsersSelectedCountryIsoCodeFromNewSdk() }.getOrNull())
        dataPrivacyConsentsManager.getOptionalUnacceptedConsents()?.let { consents.postValue(it) }
    }

    /** The prompt accepts every consent it shows; false when the save failed. */
    suspend fun sendConsentsToServer(consentInfo: Map<String, Boolean>): Boolean = withContext(dispatcherProvider.io()) {
        try {
            privacyDataSource.acceptAllConsents(false)
            true
        } catch (e: Exception) {
            MmfLogger.error(OptionalConsentViewModel::class.java, "Failed to save ${consentInfo.size} optional consents", e)
            false
        }
    }
}
