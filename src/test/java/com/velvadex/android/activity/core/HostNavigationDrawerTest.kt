package com.velvadex.android.activity.core

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.velvadex.android.R
import java.time.Duration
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
 * The host's navigation drawer: the host closes it (as a menu item does before it opens another
 * screen), and while navigation is locked (the sign-in screens) it stays shut.
 */
@RunWith(RobolectricTestRunner::class)
class HostNavigationDrawerTest {

    /** Lets the drawer's slide run to its end: frames are drawn as the clock advances, as on a device. */
    private fun settle(host: HostActivity) {
        val decor = host.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            decor.draw(canvas)
        }
    }

    @Test
    fun theHostClosesItsDrawerAndLockedNavigationKeepsItShut() {
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(HostActivity::class.java, Intent(app, HostActivity::class.java)).setup().get()
        val drawer = host.findViewById<DrawerLayout>(R.id.host_drawer_layout)
        drawer.openDrawer(GravityCompat.START, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))

        host.closeNavigationDrawer()
        settle(host)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))

        host.setNavigationLocked(true)
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START))
    }
}
