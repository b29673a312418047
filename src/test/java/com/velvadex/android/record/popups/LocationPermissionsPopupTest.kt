package com.velvadex.android.record.popups

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.common.PermissionsManager
import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The location permission popup on the host: it asks to be shown while location is not granted,
 * requests the permission when launched, and reports itself finished when that request's result
 * comes back; with location granted it does not ask to be shown.
 */
@RunWith(RobolectricTestRunner::class)
class LocationPermissionsPopupTest {

    /** Runs the settings' and popup's background work at once, so the test reads settled state. */
    private val dispatchers = object : DispatcherProvider() {
        override fun io(): CoroutineDispatcher = Dispatchers.Unconfined
    }

    private fun host(): HostActivity =
        Robolectric.buildActivity(HostActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HostActivity::class.java))
            .setup().get()

    private fun popup(host: HostActivity, emitter: PopupDataEmitter): LocationPermissionsPopup {
        val settings = PopupSettings_Factory.create({ host.applicationContext }, { dispatchers }, { emitter }).get()
        return LocationPermissionsPopup_Factory.create(
            { host.permissionsManager }, { settings }, { emitter }, { dispatchers }, { settings }, { host }
        ).get()
    }

    @Test
    fun missingPermissionIsRequestedOnceAndTheResultFinishesThePopup() {
        val host = host()
        val emitter = PopupDataEmitter(dispatchers)
        val popup = popup(host, emitter)
        assertTrue(popup.shouldShow())

        val finished = mutableListOf<String>()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
        emitter.popupFinished.onEach { finished.add(it) }.launchIn(scope)

        popup.launchPopup()
        val request = shadowOf(host).lastRequestedPermission
        assertEquals(PermissionsManager.REQUEST_CODE_LOCATION, request.requestCode)
        assertFalse(popup.shouldShow())

        host.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED)
        )
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()
        assertEquals(listOf("LOCATION_PERMISSIONS"), finished)
    }

    @Test
    fun grantedPermissionShowsNoPopup() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val popup = popup(host(), PopupDataEmitter(dispatchers))
        assertFalse(popup.shouldShow())
    }

    @Test
    fun otherPermissionResultsDoNotFinishThePopup() {
        val host = host()
        val emitter = PopupDataEmitter(dispatchers)
        val popup = popup(host, emitter)
        val finished = mutableListOf<String>()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
        emitter.popupFinished.onEach { finished.add(it) }.launchIn(scope)

        // A camera result before and after the popup's own request leaves it waiting.
        host.onRequestPermissionsResult(PermissionsManager.REQUEST_CODE_CAMERA, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        popup.launchPopup()
        host.onRequestPermissionsResult(PermissionsManager.REQUEST_CODE_CAMERA, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()
        assertTrue(finished.isEmpty())
    }

    @Test
    fun thePopupListensForPermissionResultsOnlyWhileItsRequestIsOut() {
        val host = host()
        val results = PermissionsManager::class.java.getDeclaredField("mutablePermissionResult")
            .apply { isAccessible = true }.get(host.permissionsManager) as MutableSharedFlow<*>
        val listening = results.subscriptionCount.value
        val popup = popup(host, PopupDataEmitter(dispatchers))
        assertEquals(listening, results.subscriptionCount.value)

        popup.launchPopup()
        val request = shadowOf(host).lastRequestedPermission
        host.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED)
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listening, results.subscriptionCount.value)
    }
}
