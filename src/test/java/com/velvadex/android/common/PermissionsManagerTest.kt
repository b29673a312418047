package com.velvadex.android.common

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.core.ext.launchAndConsumeNullable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.Assert.assertArrayEquals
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
 * Runtime permissions through the host's injected manager: a location request is made only while
 * location is not granted, and the result that the host receives reaches the screens' flow.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionsManagerTest {
    private fun host(): HostActivity =
        Robolectric.buildActivity(HostActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HostActivity::class.java))
            .setup().get()

    @Test
    fun locationIsRequestedOnlyUntilGranted() {
        val host = host()
        val manager = host.permissionsManager

        assertFalse(manager.requestLocationPermissionsIfNecessary(host))
        val request = shadowOf(host).lastRequestedPermission
        assertEquals(PermissionsManager.REQUEST_CODE_LOCATION, request.requestCode)
        assertArrayEquals(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), request.requestedPermissions)
        assertTrue(manager.checkLocationPermissionsRequested(request.requestedPermissions))

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        assertTrue(manager.areLocationPermissionsGranted())
        assertTrue(manager.requestLocationPermissionsIfNecessary(host))
    }

    @Test
    fun hostPassesEachResultToTheFlow() {
        val host = host()
        val manager = host.permissionsManager
        val received = mutableListOf<PermissionResult>()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        manager.permissionResultFlow.launchAndConsumeNullable(scope) { it?.let(received::add) }
        shadowOf(Looper.getMainLooper()).idle()

        host.onRequestPermissionsResult(PermissionsManager.REQUEST_CODE_CAMERA, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()

        assertEquals(listOf(PermissionResult(1, listOf(Manifest.permission.CAMERA), listOf(PackageManager.PERMISSION_DENIED))), received)
        assertFalse(manager.areResultsGranted(received.single().grantResults))
    }

    @Test
    fun resultsAreGrantedOnlyWhenThereAreSomeAndAllAreGrants() {
        val manager = host().permissionsManager
        assertTrue(manager.areResultsGranted(intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED)))
        assertFalse(manager.areResultsGranted(intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)))
        assertFalse(manager.areResultsGranted(intArrayOf()))
        assertFalse(manager.areResultsGranted(null as IntArray?))
    }
}
