package com.pelritor.privacy.presentation.didomi

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.pelritor.privacy.domain.model.DeviceTrackingConsentStatus
import com.pelritor.privacy.domain.model.DidomiConsentUpdate
import com.pelritor.privacy.presentation.sdk.ConsentSdk
import com.velvadex.core.logging.FeatureLogger
import io.didomi.sdk.CurrentUserStatus
import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters
import io.didomi.sdk.Regulation
import io.didomi.sdk.UserAuthWithHashParams
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.EventListener
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * [ConsentSdk] over the Didomi consent SDK: initialises it with the app's notice (and the region
 * override the user picked, if any), reports the user's purpose and vendor choices as
 * [DidomiConsentUpdate]s when it is ready and each time they change, identifies the signed-in user
 * to it as an organization user, and opens its preferences in [DidomiActivity].
 */
@Singleton
class DidomiConsentSdkImpl @Inject constructor(
    internal val featureLogger: FeatureLogger,
    private val didomiAuthProvider: DidomiAuthProvider,
    private val regionOverrideStore: DidomiRegionOverrideStore,
) : ConsentSdk {

    internal val didomiInstanceProvider: () -> Didomi = { Didomi.getInstance() }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The latest updates are kept for a collector that comes after the SDK is ready. */
    internal val _didomiConsentUpdates = MutableSharedFlow<List<DidomiConsentUpdate>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    private val listenerRegistered = AtomicBoolean(false)

    private val consentChangedListener = object : EventListener() {
        override fun consentChanged(event: ConsentChangedEvent) {
            scope.launch(block = DidomiConsentSdkImplConsentChangedTask(this@DidomiConsentSdkImpl))
        }
    }

    override fun initialize(application: Application) {
        val regionOverride = regionOverrideStore.getRegionOverride()
        initializeDidomi(application, regionOverride?.countryCode, regionOverride?.regionCode)
    }

    override fun launchPreferences(activity: Activity) {
        activity.startActivity(Intent(activity, DidomiActivity::class.java))
    }

    override fun observeDidomiConsentUpdates(): Flow<List<DidomiConsentUpdate>> =
        _didomiConsentUpdates.asSharedFlow()

    override fun getVendorConsentStatus(vendorId: String): Boolean? {
        val didomi = didomiInstanceProvider()
        if (!didomi.isReady) return null
        return didomi.currentUserStatus.vendors[vendorId]?.enabled
    }

    override fun setOrganizationUser(userId: String?) {
        val didomi = didomiInstanceProvider()
        if (userId == null) {
            didomi.clearUser()
            return
        }
        scope.launch(block = DidomiConsentSdkImplApplyOrganizationUserTask(this, userId))
    }

    override val isReady: Boolean
        get() = didomiInstanceProvider().isReady

    override fun hasApplicableRegulation(): Boolean {
        val didomi = didomiInstanceProvider()
        return didomi.isReady && didomi.applicableRegulation != Regulation.NONE
    }

    override val deviceTrackingConsentStatus: DeviceTrackingConsentStatus
        get() {
            val didomi = didomiInstanceProvider()
            if (!didomi.isReady) return DeviceTrackingConsentStatus.NONE
            val purpose = didomi.currentUserStatus.purposes[DidomiConsentSdkImplKt.DEVICE_TRACKING_PURPOSE_ID]
                ?: return DeviceTrackingConsentStatus.NONE
            return if (purpose.enabled) DeviceTrackingConsentStatus.ENABLED else DeviceTrackingConsentStatus.DISABLED
        }

    override fun reinitializeWithRegion(application: Application, region: String, regionOverride: String?) {
        regionOverrideStore.setRegionOverride(RegionOverride(countryCode = region, regionCode = regionOverride))
        initializeDidomi(application, region, regionOverride)
    }

    override fun clearRegionOverride(application: Application) {
        regionOverrideStore.setRegionOverride(null)
        initializeDidomi(application, null, null)
    }

    private fun initializeDidomi(application: Application, countryCode: String?, regionCode: String?) {
        try {
            didomiInstanceProvider().initialize(
                application,
                DidomiInitializeParameters(
                    DidomiConsentSdkImplKt.DIDOMI_API_KEY,
                    DidomiConsentSdkImplKt.DIDOMI_NOTICE_ID,
                    countryCode,
                    regionCode,
                ),
            )
            registerOnReadyAndListener()
        } catch (error: Exception) {
            featureLogger.error(DidomiConsentSdkImplKt.TAG, "Error initializing Didomi", error)
        }
    }

    private fun registerOnReadyAndListener() {
        val didomi = didomiInstanceProvider()
        didomi.onReady {
            featureLogger.debug(DidomiConsentSdkImplKt.TAG, "Didomi ready")
            _didomiConsentUpdates.tryEmit(mapCurrentUserStatusToUpdates(didomi.currentUserStatus))
        }
        if (listenerRegistered.compareAndSet(false, true)) {
            didomi.addEventListener(consentChangedListener)
        }
    }

    /** One update per purpose and per vendor of the notice, with the user's choice. */
    internal fun mapCurrentUserStatusToUpdates(userStatus: CurrentUserStatus): List<DidomiConsentUpdate> =
        userStatus.purposes.values.map { DidomiConsentUpdate(purposeId = it.id, vendorId = null, isGranted = it.enabled) } +
            userStatus.vendors.values.map { DidomiConsentUpdate(purposeId = null, vendorId = it.id, isGranted = it.enabled) }

    /**
     * Identifies the user to Didomi with the hash the server made for them; without it (the
     * request failed), by the organization user id alone.
     */
    internal fun applyAuthenticatedUser(userId: String) {
        val didomi = didomiInstanceProvider()
        val auth = try {
            didomiAuthProvider.fetchUserAuth()
        } catch (error: Exception) {
            featureLogger.error(DidomiConsentSdkImplKt.TAG, "Error fetching the Didomi user auth", error)
            null
        }
        if (auth == null) {
            didomi.setUser(DidomiConsentSdkImplKt.ORG_USER_PREFIX + userId)
        } else {
            didomi.setUser(UserAuthWithHashParams(auth.id, auth.algorithm, auth.secretId, auth.digest, auth.salt, auth.expiration))
        }
    }
}
