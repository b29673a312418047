package com.pelritor.privacy.presentation.didomi

import android.app.Application
import com.pelritor.privacy.domain.model.DeviceTrackingConsentStatus
import com.velvadex.core.logging.FeatureLogger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The consent SDK the app binds: it starts the consent vendor with the region the user picked
 * (kept across starts until cleared) and reports the user's choices once the vendor is ready.
 */
@RunWith(RobolectricTestRunner::class)
class DidomiConsentSdkImplTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val logger = object : FeatureLogger {
        override fun debug(tag: String, message: String) {}
        override fun info(tag: String, message: String) {}
        override fun warn(tag: String, message: String, throwable: Throwable?) {}
        override fun error(tag: String, message: String, throwable: Throwable?) {}
    }

    private fun sdk() = DidomiConsentSdkImpl_Factory.newInstance(
        logger,
        { throw UnsupportedOperationException("no server hash") },
        DidomiRegionOverrideStore(app),
    )

    @Test
    fun aPickedRegionIsKeptForTheNextStartUntilCleared() {
        sdk().reinitializeWithRegion(app, "US", "CA")
        assertEquals(RegionOverride("US", "CA"), DidomiRegionOverrideStore(app).getRegionOverride())

        sdk().clearRegionOverride(app)
        assertNull(DidomiRegionOverrideStore(app).getRegionOverride())
    }

    @Test
    fun onceInitialisedTheUsersChoicesAreReported() = runBlocking {
        val sdk = sdk()
        sdk.initialize(app)

        assertTrue(sdk.isReady)
        // The vendor's notice holds no purpose or vendor the user has answered yet.
        assertEquals(emptyList<Any>(), withTimeout(30_000) { sdk.observeDidomiConsentUpdates().first() })
        assertEquals(DeviceTrackingConsentStatus.NONE, sdk.deviceTrackingConsentStatus)
    }
}
