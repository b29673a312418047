package com.velvadex.android.record.popups

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.record.RecordFragment
import com.velvadex.android.premium.PremiumNagManager
import com.velvadex.android.premium.PremiumUpgradeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The record screen's popups as the app shows them: the screen opened in the host registers its
 * popup coordinator, which shows the first popup whose rule holds, the next one once it is answered,
 * and none whose rule no longer holds.
 */
@RunWith(RobolectricTestRunner::class)
class RecordPopupsTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun openRecordScreen(): ActivityController<HostActivity> {
        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, RecordFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, RecordFragment.createArgs())
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)
        return Robolectric.buildActivity(HostActivity::class.java, intent).setup()
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done())
    }

    private fun Activity.asked(permission: String) =
        shadowOf(this).lastRequestedPermission?.requestedPermissions?.contains(permission) == true

    @Test
    fun locationIsAskedOnTheRecordScreenThenNotificationsAndNoMoreOnceGranted() {
        // The member has turned the premium nag off, so the permission popups come first.
        PremiumNagManager(app).disableNag()
        val first = openRecordScreen()
        val host = first.get()
        waitFor { host.asked(Manifest.permission.ACCESS_FINE_LOCATION) }

        // The member grants it: that popup is done and the next one, notifications, is asked.
        val request = shadowOf(host).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        waitFor { host.asked(Manifest.permission.POST_NOTIFICATIONS) }
        first.pause().stop().destroy()

        // The next record screen asks for notifications first: location, granted, is not asked again.
        val again = openRecordScreen().get()
        waitFor { again.asked(Manifest.permission.POST_NOTIFICATIONS) }
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(again).lastRequestedPermission.requestedPermissions.toList())
        assertTrue(again.contentFragment is RecordFragment)
    }

    @Test
    fun thePremiumNagIsShownOnTheFirstRecordScreenOnly() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        val first = openRecordScreen()
        waitFor { first.get().contentFragment is PremiumUpgradeFragment }
        first.pause().stop().destroy()

        // Its one impression is counted: the coordinator's first pass, run as the screen opens,
        // leaves the next record screen in front.
        val again = openRecordScreen().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((again.contentFragment as RecordFragment).popupCoordinator.isRegistered())
    }
}
